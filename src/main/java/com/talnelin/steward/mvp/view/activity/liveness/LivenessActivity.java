/*
 * Shows a calendar of days on which the app was used, together with a paged, pull-to-refresh list
 * of usage records, and sends both requests through a LivenessPresenter that calls back
 * onGetMenuStatus and onGetUseRecords. endDate is fixed to today's date in initCalendar. startDate
 * follows the calendar page shown, and the month arrows and page changes refuse ranges that
 * DateUtils.getDifferMonth rates too far from endDate. Each record request always covers the same
 * range derived from today, so paging changes only pageNo, and the refreshing flag decides whether
 * a response replaces the list or is appended to it. Tapping an allowed day opens a tool page for
 * that date.
 */
package com.talnelin.steward.mvp.view.activity.liveness;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talnelin.steward.R;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.http.request.LivenessRequest;
import com.talnelin.steward.entity.http.response.LivenessRecordsResponse;
import com.talnelin.steward.entity.http.response.LivenessStatusResponse;
import com.talnelin.steward.mvp.model.LivenessContract;
import com.talnelin.steward.mvp.presenter.LivenessPresenter;
import com.talnelin.steward.mvp.view.adapter.LivenessRecyclerAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.widget.calendar.CalendarBean;
import com.talnelin.steward.mvp.view.widget.calendar.CalendarDateView;
import com.talnelin.steward.mvp.view.widget.calendar.CalendarUtil;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.ActivityUtil;
import com.talnelin.steward.util.DateUtils;
import com.talnelin.steward.util.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Receives presenter results through LivenessContract.View; the presenter is attached in initView
 * and unsubscribed in onDestroy.
 */
public class LivenessActivity extends BaseActivity implements LivenessContract.View {

    @BindView(R.id.iv_arrow_left)
    public ImageView ivArrowLeft;
    @BindView(R.id.tv_data)
    public TextView tvData;
    @BindView(R.id.iv_arrow_right)
    public ImageView ivArrowRight;
    @BindView(R.id.calendarDateView)
    public CalendarDateView calendarDateView;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.activity_main)
    public LinearLayout activityMain;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;

    /**
     * Static, so the 1500 ms window in isFastClick is shared by every instance of this activity.
     */
    private static long lastClickTime;
    private static final int fastClickInterval = 1500;
    private LivenessRecyclerAdapter adapter;
    /**
     * The adapter is given this same instance, so in-place clear/addAll calls appear in the list
     * after notifyDataSetChanged.
     */
    private List<LivenessRecordsResponse.DataBean.ItemsBean> records = new ArrayList<>();
    private LivenessPresenter presenter;
    /**
     * A yyyy-MM-dd string built with padNumber; set to today in initCalendar and then to the date
     * of each calendar page shown.
     */
    public String startDate; //起始时间
    /**
     * Set to today's date in initCalendar and not changed afterwards; every range check compares
     * against it.
     */
    private String endDate = ""; //结束时间
    private int pageSize = 15;
    private int pageNo = 1;
    /**
     * True means the next record response replaces records; false means it is appended (load
     * more).
     */
    private boolean refreshing = true;
    /**
     * Derived in onGetUseRecords: a page with fewer than pageSize items means there is nothing
     * more to load.
     */
    private boolean hasMore = true;
    public List<LivenessStatusResponse.DataBean> statusList = new ArrayList<>();
    public AlertDialogSimple dialog;

    @Override
    public int getLayout() {
        return R.layout.activity_liveness;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // initView must run first because it creates the presenter that the requests in initRv
        // use.
        initView();
        initCalendar();
        initRv();
    }

    /*
    * 日历按月前后切换
    * */
    private void switchMonth(Boolean isLeft) {
        if (isLeft) {
            if (DateUtils.getDifferMonth(startDate, endDate) >= 2) {
                showRangeLimitDialog();
            } else {
                // The page change requests the calendar status; the record list below keeps its
                // own range.
                calendarDateView.setCurrentItem(calendarDateView.getCurrentItem() - 1, true);
            }
        } else {
            if (DateUtils.getDifferMonth(startDate, endDate) <= 0) {
                showRangeLimitDialog();
            } else {
                calendarDateView.setCurrentItem(calendarDateView.getCurrentItem() + 1, true);
            }
        }
    }

    /**
     * Zero-pads to two digits so built dates read like yyyy-MM-dd, for example 7 gives "07" and 12
     * gives "12".
     */
    private String padNumber(int month) {
        return month < 10 ? "0" + month : month + "";
    }

    private void initRv() {
        adapter = new LivenessRecyclerAdapter(this, R.layout.item_liveness_layout, records);
        rvList.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayout.VERTICAL));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);

        swipeRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);

        //上拉加载/下拉刷新监听
        swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 with refreshing true makes the next response replace the
                // list rather than extend it.
                pageNo = 1;
                refreshing = true;
                hasMore = true;
                loadRecords();
                refreshLayout.finishRefresh();
                // Re-enables the footer in case an earlier load more had marked the list as
                // finished.
                refreshLayout.resetNoMoreData();
            }
        });

        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(this.getContext()));
        swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(this.getContext()));
        int[] todayArr = CalendarUtil.getYMD(new Date());
        String today = todayArr[0] + "-" + padNumber(todayArr[1]) + "-" + padNumber(todayArr[2]);
        // The start of the record range, derived from today by CalendarUtil.getDateStr with 30;
        // loadRecords derives it the same way.
        String oneMMonth = CalendarUtil.getDateStr(today, 30);
        // Loads the first page of records, then the calendar status, both for that same range.
        requestData(false, oneMMonth, today);
        requestData(true, oneMMonth, today);
    }

    private void initView() {
        tvTitle.setText("APP活跃度");
        presenter = new LivenessPresenter();
        presenter.attachView(this);
    }

    /**
     * Returns true when called within 1500 ms of the previous call; lastClickTime is updated on
     * every call, including fast ones.
     */
    public static boolean isFastClick() {
        boolean fastClick = false;
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 1500L) {
            fastClick = true;
        }

        lastClickTime = now;
        return fastClick;
    }

    /**
     * Rebuilds the range from today on each call, so refresh and load more differ only in pageNo.
     */
    private void loadRecords() {
        int[] todayArr = CalendarUtil.getYMD(new Date());
        String today = todayArr[0] + "-" + padNumber(todayArr[1]) + "-" + padNumber(todayArr[2]);
        String oneMMonth = CalendarUtil.getDateStr(today, 30);
        requestData(false, oneMMonth, today);
    }

    /**
     * Both requests carry the current pageSize and pageNo; isListRefresh picks which presenter
     * call receives it.
     */
    private void requestData(Boolean isListRefresh, String start, String end) {
        LivenessRequest livenessRequest = new LivenessRequest();
        livenessRequest.setBeginTime(start);
        livenessRequest.setEndTime(end);
        livenessRequest.setLimit(pageSize + "");
        livenessRequest.setPageNo(pageNo + "");
        if (isListRefresh) {
            //请求日历状态数据
            presenter.getMenuStatus(livenessRequest);
        } else {
            //请求使用记录列表（下半部分）
            presenter.getUseRecords(livenessRequest);
        }
    }

    private void initCalendar() {
        //绘制日历
        setupCalendarAdapter();

        //事件
        calendarDateView.setOnItemClickListener((view, position, date) -> {
            onCalendarItemClick(view, position, date);
        });

        //当月变化(月份切换)
        calendarDateView.addOnPageChangeListener((view, position, item) -> {
            onCalendarPageChanged(view, position, item);
        });

        //获取当前日期,加载今日选中
        int[] ymd = CalendarUtil.getYMD(new Date());
        tvData.setText(ymd[0] + "." + padNumber(ymd[1]));
        // Both ends start at today, so getDifferMonth starts at 0 and the right arrow is refused
        // until the calendar has moved back.
        startDate = endDate = ymd[0] + "-" + padNumber(ymd[1]) + "-" + padNumber(ymd[2]);

    }

    private void onCalendarItemClick(View view, int position, CalendarBean item) {
        String calenderStartDate = item.year + "-" + padNumber(item.moth) + "-" + padNumber(item.day);
        // Rejects the tapped day when DateUtils.isDateOneBigger holds for it against endDate, or
        // when it lies 3 or more months from endDate.
        if (DateUtils.isDateOneBigger(calenderStartDate, this.endDate) || DateUtils.getDifferMonth(calenderStartDate, this.endDate) >= 3l) {
            showRangeLimitDialog();
        } else {
            // calenderStartDate is built by concatenation, so it is not empty and the check below
            // always passes.
            String dateTime = calenderStartDate;
            if (!TextUtils.isEmpty(dateTime)) {
                ToolItem toolItem = new ToolItem();
                toolItem.setItemPushName("LIVE_NESS");
                // The page to open is NEW_H5_IP plus "alive", and the tapped date goes in
                // dateTime.
                toolItem.setItemHtmlPushUrl(NetWorkUtil.NEW_H5_IP + "alive");
                toolItem.setShowNavigationBar("Y");
                toolItem.setItemName(tvTitle.getText().toString());
                toolItem.setDateTime(dateTime);
                ActivityUtil.toSpecificToolActivity(this, toolItem, null);
            }
        }

    }

    private void onCalendarPageChanged(View view, int position, CalendarBean item) {
        // startDate is updated before the range check, so it holds the new page's date even when
        // the dialog is shown instead of a request.
        this.startDate = item.year + "-" + padNumber(item.moth) + "-" + padNumber(item.day);
        if (DateUtils.isDateOneBigger(startDate, endDate)) {
            showRangeLimitDialog();
        } else {
            if (DateUtils.getDifferMonth(startDate, endDate) >= 3l) {
                showRangeLimitDialog();
            } else {
                requestData(true, startDate, endDate);
            }
        }

        // The header shows the page's year and month whether or not the request was made.
        tvData.setText(item.year + "." + padNumber(item.moth));

    }

    private View getCalendarItemView(View view, ViewGroup parent, CalendarBean date) {
        // A view passed in is reused and only rebound; a new one is inflated only when none is
        // given, with a size of Utils.px(48) on both sides.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(Utils.px(48), Utils.px(48)));
        }
        //已点亮的日期显示小圆点
        TextView text = view.findViewById(R.id.text);
        TextView textOval = view.findViewById(R.id.text_oval);

        text.setText(date.day + "");
        // The dot shows only for days whose bean has isUsed set.
        textOval.setVisibility(date.isUsed ? View.VISIBLE : View.GONE);

        // A nonzero mothFlag selects the grey colour for unselected text; a zero one selects the
        // dark colour.
        if (date.mothFlag != 0) {
            styleDateText(text, date, R.color.white, R.color.color_grey_999999);
        } else {
            styleDateText(text, date, R.color.white, R.color.color_black_333333);
        }

        return view;
    }

    private void setupCalendarAdapter() {

        calendarDateView.setAdapter((view, parent, item) -> getCalendarItemView(view, parent, item));

    }

    private void styleDateText(TextView text, CalendarBean date, int clickColor, int noClickColor) {
        if (date.isClick) {
            text.setTextColor(getResources().getColor(clickColor));
            text.setBackground(getResources().getDrawable(R.drawable.background_item_oval));
        } else {
            text.setTextColor(getResources().getColor(noClickColor));
            // Reused views must drop the oval background here, or a day selected earlier would
            // keep its highlight when rebound.
            text.setBackgroundResource(0);
        }
    }

    private void showRangeLimitDialog() {
        // The dialog is built once and reused; it can be closed only through its own controls, not
        // by back or outside taps.
        if (dialog == null) {
            dialog = new AlertDialogSimple(this, "仅支持查看近3个月数据");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    public void loadMoreData() {
        // Makes the coming response append to records instead of replacing them.
        refreshing = false;
        if (hasMore) {
            pageNo++;
            hasMore = true;

            loadRecords();
        } else {
            // Nothing is requested when no more pages exist, so the footer is closed here, as
            // onGetUseRecords would otherwise do.
            swipeRefreshLayout.closeHeaderOrFooter();
        }

    }


    @OnClick({R.id.iv_arrow_left, R.id.iv_arrow_right, R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrow_left:
                switchMonth(true);
                break;
            case R.id.iv_arrow_right:
                switchMonth(false);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Stops the presenter's pending work before the activity is torn down.
            presenter.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onGetMenuStatus(List<LivenessStatusResponse.DataBean> mList) {
        // A null or empty result leaves the statusList and calendar from the previous response in
        // place.
        if (mList != null && mList.size() > 0) {
            statusList.clear();
            List<LivenessStatusResponse.DataBean> tempList = new ArrayList<>();
            for (LivenessStatusResponse.DataBean e : mList) {
                tempList.add(e);
            }
            statusList.addAll(tempList);
            // The calendar redraws from statusList, which now holds only this response's entries.
            calendarDateView.notifyDataSet(statusList);

        }
    }

    @Override
    public void onGetUseRecords(List<LivenessRecordsResponse.DataBean.ItemsBean> mList) {
        if (refreshing) {
            records.clear();
        }

        // With a null result the list is emptied, so the size branch below never reads mList when
        // it is null.
        if (mList == null) {
            records.clear();
        }
        if (mList != null && mList.size() > 0) {
            records.addAll(mList);
        }

        if (records.size() > 0) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            // For example, with pageSize 15 a page of 15 keeps hasMore true and a page of 9 sets
            // it false.
            hasMore = mList.size() >= pageSize;
        } else {
            // The refresh area is hidden whenever the list ends up empty.
            swipeRefreshLayout.setVisibility(View.GONE);
        }
        swipeRefreshLayout.closeHeaderOrFooter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}

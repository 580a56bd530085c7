/*
 * Shows a paged list of notices fetched through NoticePresenter for a start/end time window whose
 * end defaults to tonight at 23:59:59. initView builds the presenter, the adapter and the default
 * window, then requests page 0; pull-to-refresh, load-more and the search button all lead into
 * searchPushMessage, and the presenter answers through onNewsSerach. The fields pageNo,
 * isRefreshing and isLoadNextPage are state shared between those entry points. A refresh or search
 * resets to page 0 and replaces the list when the response arrives, while load-more appends the
 * next page until a short or empty page stops it. The optional search bar is shown only when the
 * fragment was created with the search flag.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.common.util.DateUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.http.response.GetDetailNoticeResponse;
import com.talnelin.steward.entity.http.response.NoticeResponse;
import com.talnelin.steward.mvp.model.NoticeContract;
import com.talnelin.steward.mvp.presenter.NoticePresenter;
import com.talnelin.steward.mvp.view.activity.main.MainWebViewActivity;
import com.talnelin.steward.mvp.view.adapter.NoticeRecyclerAdapter;
import com.talnelin.steward.mvp.view.base.BaseFragment;
import com.talnelin.steward.mvp.view.widget.PullRefreshLayout;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NoticeFragment extends BaseFragment implements NoticeContract.View, PullRefreshLayout.OnRefreshListener {
    @BindView(R.id.iv_no_msg)
    public ImageView ivNoMsg;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.ll_no_msg)
    public LinearLayout llNoMsg;
    @BindView(R.id.rv_notice_list)
    public RecyclerView rvNoticeList;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    public LinearLayout llStartTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    public LinearLayout llEndTime;
    @BindView(R.id.btn_search)
    public Button btnSearch;
    @BindView(R.id.ll_search_layout)
    public LinearLayout llSearchLayout;
    @BindView(R.id.btn_enter_criteria)
    public Button btnEnterCriteria;
    @BindView(R.id.ll_search)
    public LinearLayout llSearch;
    @BindView(R.id.main_pullrefresh_layout)
    public PullRefreshLayout mainPullrefreshLayout;


    public NoticePresenter presenter;
    /**
     * Initial date for both date pickers, taken from today in initContent and not changed
     * afterwards; the month is zero-based, as both Calendar and DatePickerDialog use it.
     */
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;

    /**
     * Query window bounds, sent to the presenter as text in dateFormat's pattern; startTime stays
     * null if DateUtil throws while building the default in initContent.
     */
    public String startTime = null;
    public String endTime = null;
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Page index of the last request: load-more pre-increments it, and refresh and search reset it
     * to 0.
     */
    public int pageNo = 0;
    public int pageSize = 20;
    /**
     * isRefreshing makes the next response replace noticeList instead of appending to it;
     * isLoadNextPage decides whether load-more sends another request.
     */
    private boolean isRefreshing = true;
    private boolean isLoadNextPage = true;

    public NoticeRecyclerAdapter adapter;
    /**
     * The adapter holds this same list, which is mutated in place and then announced with
     * notifyDataSetChanged, so the field must not be reassigned.
     */
    public List<NoticeResponse.DataBeanX.ResultBean.DataBean> noticeList = new ArrayList<>();
    public Boolean isShowSearch = false;

    /**
     * The bundle key must match the one read in initContent, spelling included, or the search bar
     * stays hidden.
     */
    public static NoticeFragment newInstance(boolean isShowSearch){
        NoticeFragment mNoticeFragment = new NoticeFragment();
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("isShowSerach",isShowSearch);
        mNoticeFragment.setArguments(mBundle);
        return mNoticeFragment;
    }

    /**
     * Sets the default window, attaches the presenter and wires the list; it must run before any
     * search, because searchPushMessage uses the presenter created here.
     */
    private void initContent() {
        tvContent.setText("暂无新闻公告");
        final Calendar c = Calendar.getInstance();
        selectedYear = c.get(Calendar.YEAR);
        selectedMonth = c.get(Calendar.MONTH);
        selectedDay = c.get(Calendar.DAY_OF_MONTH);
        // Both bounds start from today's date with the time written into the pattern, and only the
        // start is then moved through DateUtil.getDateBefore.
        String startTimeTemp = DateUtil.date2str(new Date(), "yyyy-MM-dd" + " 00:00:00");
        String endTimeTemp = DateUtil.date2str(new Date(), "yyyy-MM-dd" + " 23:59:59");

        try {
            startTime = DateUtil.getDateBefore(startTimeTemp, -3);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        endTime = endTimeTemp;
        presenter = new NoticePresenter();
        presenter.attachView(this);
        adapter = new NoticeRecyclerAdapter(getActivity(), R.layout.item_notice_layout, noticeList, presenter);
        rvNoticeList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rvNoticeList.setLayoutManager(new LinearLayoutManager(mContext));
        rvNoticeList.setAdapter(adapter);
        Bundle mBundle = getArguments();
        // Without arguments isShowSearch stays false, but neither branch runs, so the search views
        // keep the visibility set in the layout.
        if (null != mBundle) {
            isShowSearch = mBundle.getBoolean("isShowSerach",false);
            if (!isShowSearch) {
                llSearchLayout.setVisibility(LinearLayout.GONE);
                btnEnterCriteria.setVisibility(View.GONE);
            } else {
                llSearchLayout.setVisibility(LinearLayout.VISIBLE);
                btnEnterCriteria.setVisibility(LinearLayout.VISIBLE);
                tvStartTime.setText(startTime);
                tvEndTime.setText(endTime);
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice;
    }

    /**
     * Builds midnight of the picked day, passing the picker's zero-based month straight into
     * Calendar, and shows the result in the start field.
     */
    private void setStartDate(DatePicker view, int year, int month, int day) {
        final Calendar c = Calendar.getInstance();
        c.set(year, month, day, 0, 0, 0);
        startTime = dateFormat.format(c.getTime());
        tvStartTime.setText(startTime);
    }

    /**
     * Same as setStartDate but pinned to 23:59:59, so picking the same day for both bounds covers
     * that whole day.
     */
    private void setEndDate(DatePicker view, int year, int month, int day) {
        final Calendar c = Calendar.getInstance();
        c.set(year, month, day, 23, 59, 59);
        endTime = dateFormat.format(c.getTime());
        tvEndTime.setText(endTime);
    }

    private void showEmptyView(boolean isShow) {
        if (isShow) {
            rvNoticeList.setVisibility(View.GONE);
            llNoMsg.setVisibility(View.VISIBLE);
        } else {
            rvNoticeList.setVisibility(View.VISIBLE);
            llNoMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // initContent has to come before the listener and the first request, since both rely on
        // the presenter and adapter it creates.
        super.initView();
        initContent();
        mainPullrefreshLayout.setRefreshListener(this);
        rvNoticeList.setNestedScrollingEnabled(false);
        searchPushMessage(pageNo, true, true);
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time,
            R.id.btn_search, R.id.btn_enter_criteria})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // Each picker opens on the initial date rather than the current selection, and it
                // changes the bound only when a date is confirmed.
                new DatePickerDialog(mActivity, R.style.ThemeDialog, (view1, year, month, dayOfMonth) -> setStartDate(view1, year, month, dayOfMonth), selectedYear, selectedMonth, selectedDay).show();
                break;
            case R.id.tv_end_time:
                new DatePickerDialog(mActivity, R.style.ThemeDialog, (view1, year, month, dayOfMonth) -> setEndDate(view1, year, month, dayOfMonth), selectedYear, selectedMonth, selectedDay).show();
                break;
            case R.id.btn_search:
                // The range check uses the stored strings; when the result is over 30, only a
                // dialog appears, and pageNo, the list and the flags stay as they were.
                if (DateUtil.calculateDayStringDiff(endTime, startTime) > 30) {
                    //日期选择大于30
                    AlertDialogSimple alertDialog = new AlertDialogSimple(getContext(), "最多查询30天的数据，请重新选择时间");
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                } else {
                    //进行查询
                    isRefreshing = true;
                    // A valid search restarts paging at page 0, so its response replaces the list.
                    pageNo = 0;
                    searchPushMessage(pageNo, true, true);
                    hideSoftInput(btnEnterCriteria.getWindowToken());
                }
                break;
            case R.id.btn_enter_criteria:
                btnEnterCriteria.setVisibility(View.GONE);
                llSearch.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadFailure(String msg) {
        // BaseFragment handles the failure first, then the message is shown in a dialog; the
        // paging flags are left as they were.
        super.loadFailure(msg);
        showTip(msg);
    }

    @Override
    public void showTip(String msg) {
        // Skipped once the fragment is detached, because the dialog needs an Activity context.
        if (getActivity() != null) {
            AlertDialogSimple alertDialog = new AlertDialogSimple(getActivity(), msg);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }

    @Override
    public void onNewsSerach(List<NoticeResponse.DataBeanX.ResultBean.DataBean> data) {
        // Ends the pull indicator first, then clears the list only when the request was a refresh
        // or a search.
        mainPullrefreshLayout.scroll2NormalState();
        if (isRefreshing) {
            noticeList.clear();
        }
        // A null or empty page ends paging and shows the empty view when no rows remain.
        if (data != null && data.size() > 0) {
            showEmptyView(false);
            noticeList.addAll(data);
            if (noticeList.size() > 0) {
                // A page shorter than pageSize is the last one: with pageSize 20, a page of 20
                // rows keeps load-more on, and a page of 7 rows turns it off and shows the no-more
                // state.
                if (data.size() < pageSize) {
                    isRefreshing = false;
                    isLoadNextPage = false;
                    mainPullrefreshLayout.setNoMore2Load();
                } else {
                    isLoadNextPage = true;
                    mainPullrefreshLayout.setNoMore2Load(false);
                }
                showEmptyView(false);
            } else {
                //没有列表数据 展示空页面
                showEmptyView(true);
            }
        } else {
            isLoadNextPage = false;
            mainPullrefreshLayout.setNoMore2Load();
            showEmptyView(noticeList.isEmpty());
        }
        // The adapter reads noticeList directly, so this single notify covers the clear, append
        // and empty cases.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getNoticeDetail(GetDetailNoticeResponse.DataBeanX.ResultBean.DataBean data) {
        // Empty detail content shows a tip; otherwise the content is handed to
        // MainWebViewActivity.
        String content = data.getContent();
        if (TextUtils.isEmpty(content)) {
            showTip("暂无新闻公告详情");
        } else {
            MainWebViewActivity.show(getActivity(), content);
        }
    }

    /**
     * The parameters shadow the fields: the flags are stored for onNewsSerach to read, but pageNo
     * is only forwarded, so callers keep the field in step themselves.
     */
    public void searchPushMessage(int pageNo, boolean isRefreshing, boolean isNext) {
        this.isRefreshing = isRefreshing;
        this.isLoadNextPage = isNext;
        presenter.newsSerach(startTime, endTime, pageNo, pageSize);
    }

    @Override
    public void refreshFinished() {
        isRefreshing = true;
        pageNo = 0;
        searchPushMessage(pageNo, true, true);
    }

    @Override
    public void loadMoreFinished() {
        isRefreshing = false;
        if (isLoadNextPage)
            searchPushMessage(++pageNo, false, isLoadNextPage);
    }
}

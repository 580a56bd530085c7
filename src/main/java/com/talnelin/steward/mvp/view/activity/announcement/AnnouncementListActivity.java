/*
 * Shows a paged list of announcements that can be filtered by topic, status and publish time, with
 * pull-to-refresh and load-more. Every filter popup and both pull gestures write into one shared
 * SearchNoticeRequest and then ask the presenter for a page. The presenter answers through
 * onGetAnnouncementList, which either replaces the list (when refreshing) or appends to it.
 * pageIndex, hasMore and loadedCount together decide which page the next load-more asks for, and
 * which rows of a re-fetched page are new. The presenter is attached before the first request in
 * onViewCreated and unsubscribed in onDestroy.
 */
package com.talnelin.steward.mvp.view.activity.announcement;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.AnnouncementListItem;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.http.request.SearchNoticeRequest;
import com.talnelin.steward.mvp.model.AnnouncementListContract;
import com.talnelin.steward.mvp.presenter.AnnouncementListPresenter;
import com.talnelin.steward.mvp.view.adapter.AnnouncementAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.widget.PopAnnouncementStatus;
import com.talnelin.steward.mvp.view.widget.PopAnnouncementTime;
import com.talnelin.steward.mvp.view.widget.PopAnnouncementTopic;
import com.talnelin.steward.mvp.view.widget.PullRefreshLayout;
import com.talnelin.steward.util.HelpCenterUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 公告列表
 */
public class AnnouncementListActivity extends BaseActivity implements AnnouncementListContract.View, PullRefreshLayout.OnRefreshListener {
    public static String TAG = AnnouncementListActivity.class.getSimpleName();
    /**
     * Rows requested per page. A response shorter than this ends paging, and a loadedCount at or
     * above it means the previous page was full.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.ll_topic)
    public LinearLayout ll_topic;

    @BindView(R.id.ll_status)
    public LinearLayout ll_status;

    @BindView(R.id.ll_time)
    public LinearLayout ll_time;

    @BindView(R.id.tv_topic)
    public TextView tv_topic;

    @BindView(R.id.tv_status)
    public TextView tv_status;

    @BindView(R.id.tv_time)
    public TextView tv_time;

    @BindView(R.id.iv_topic)
    public ImageView iv_topic;

    @BindView(R.id.iv_status)
    public ImageView iv_status;

    @BindView(R.id.iv_time)
    public ImageView iv_time;

    @BindView(R.id.lv_announcement)
    public ListView lv_announcement;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.ll_jump)
    public LinearLayout ll_jump;

    @BindView(R.id.ll_conditions)
    public LinearLayout ll_conditions;

    @BindView(R.id.main_pullrefresh_layout)
    public PullRefreshLayout main_pullrefresh_layout;

    @BindView(R.id.ll_no_msg)
    public LinearLayout ll_no_msg;

    @BindView(R.id.tv_content)
    public TextView tv_content;

    @BindView(R.id.v_divider)
    public View v_divider;

    @BindView(R.id.ll_conditions_all)
    public ViewGroup ll_conditions_all;

    @BindView(R.id.iv_help)
    public ImageView iv_help;

    /**
     * Each popup is built on its first click and reused afterwards, so its confirm and dismiss
     * listeners are attached only once.
     */
    private PopAnnouncementTopic topicPopup;
    private PopAnnouncementStatus statusPopup;
    private PopAnnouncementTime timePopup;

    /**
     * One request object is reused for every call, so chosen filters stay in it across refreshes
     * and page loads, and only the page number changes between calls.
     */
    private SearchNoticeRequest request = new SearchNoticeRequest();
    /**
     * The adapter is given this same list, so it is changed in place and the adapter is notified;
     * it is never replaced.
     */
    private List<AnnouncementListItem> items = new ArrayList<>();
    private AnnouncementAdapter adapter;
    private AnnouncementListPresenter presenter;

    /**
     * When true, the next response replaces the list instead of appending to it. It starts true so
     * the first page fills the empty list.
     */
    private boolean refreshing = true;

    private int pageIndex = 1;//页码
    private boolean hasMore = true;// 是否有更多数据
    /**
     * Holds the size of the last non-empty response. When the same page is fetched again, it tells
     * how many leading rows are already shown.
     */
    private int loadedCount;//已经加载的

    @Override
    public int getLayout() {
        return R.layout.activity_announcement_list;
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        main_pullrefresh_layout.setRefreshListener(this);
        tv_title.setText("公告");
        tv_content.setText("暂无公告信息");
        ll_jump.setVisibility(View.GONE);

        // The view is attached before the first getAnnouncementList call below, because results
        // come back through this activity's view methods.
        presenter = new AnnouncementListPresenter();

        presenter.attachView(this);

        adapter = new AnnouncementAdapter(this, items);
        lv_announcement.setAdapter(adapter);
        // Opens the detail screen, then sets the clicked item's status locally and invalidates the
        // list, so the row redraws without waiting for a reload.
        lv_announcement.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AnnouncementDetailActivity.startActivity(AnnouncementListActivity.this, items.get(position).getNoticeId());
                items.get(position).setStatus("已读");
                adapter.notifyDataSetInvalidated();
            }
        });

        //构造第一页的请求参数
        request.setPageNo(pageIndex);
        request.setLimit(PAGE_SIZE);

        presenter.getAnnouncementList(request);

        // Read under the same extra key that startActivity writes. It is null when the screen was
        // started without it, and openHelpCenter handles that case.
        final ToolItem toolItem = (ToolItem) getIntent().getSerializableExtra("toolItem");
        iv_help.setVisibility(View.VISIBLE);
        iv_help.setOnClickListener(view -> openHelpCenter(toolItem, view));
    }

    private void openHelpCenter(ToolItem toolItem, View view) {
        HelpCenterEntity entity = new HelpCenterEntity();
        entity.setUrl("");
        entity.setIdentifier("");
        // Only the menu id varies. It falls back to an empty id when no tool item was passed in.
        entity.setMenuId(toolItem != null ? toolItem.getItemId() : "");
        HelpCenterUtil.helpCenterPage(this, entity);
    }

    /**
     * Called from the time popup. Each bound gets a time of day so the range covers whole days:
     * the start from its first second, the end through its last. A blank bound clears that side of
     * the filter, and the label shows only the end day. Dismissing the popup at the end also fires
     * its dismiss listener, which turns the arrow back.
     */
    private void applyTimeFilter(String startTime, String endTime) {
        if (StringUtil.isStringValid(startTime)) {
            request.setStartPushTime(startTime + " 00:00:00");
        } else {
            request.setStartPushTime(null);
        }
        if (StringUtil.isStringValid(endTime)) {
            tv_time.setText(endTime);
            request.setEndPushTime(endTime + " 23:59:59");
        } else {
            tv_time.setText("发布时间");
            request.setEndPushTime(null);
        }
        resetAndLoad();
        tv_time.setTextColor(getResources().getColor(R.color.text_black_grey));
        timePopup.dismiss();
    }

    /**
     * Starts the list over after a filter change. The response will replace the list, and hasMore
     * is reset here so paging can advance again after a filtered result ran out.
     */
    private void resetAndLoad() {
        refreshing = true;
        pageIndex = 1;
        loadedCount = 0;
        hasMore = true;

        request.setPageNo(pageIndex);
        presenter.getAnnouncementList(request);
    }


    @Override
    public void refreshFinished() {
        // Pull-to-refresh resets loadedCount but not hasMore. The refreshing path in
        // onGetAnnouncementList recomputes both from the new first page.
        refreshing = true;
        pageIndex = 1;
        loadedCount = 0;
        //重新加载第一页
        request.setPageNo(1);
        presenter.getAnnouncementList(request);
    }

    private void showDatePicker(final boolean isStart) {
        Calendar calendar = Calendar.getInstance();

        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Calendar selected = Calendar.getInstance();
                selected.setTime(date);
                if (isStart) {
                    calendar.set(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DATE), 0, 0, 0);
                } else {
                    calendar.set(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DATE), 23, 59, 59);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.bg_light_blue))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.text_black_grey))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white_hui))//标题背景颜色
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideCancelable(false)//是否点击Outisde后消失
                .setDecorView(ll_conditions_all)
                .build();

        pvTime.setDate(Calendar.getInstance());//弹出选择器时设置为当前时间
        pvTime.show();

    }

    @OnClick(R.id.ll_topic)
    public void topicClick() {
        // While the popup is open the arrow turns up and the label is highlighted. The dismiss
        // listener set below undoes both whenever the popup closes, whether by confirm or
        // otherwise.
        rotateArrow(iv_topic, true);
        tv_topic.setTextColor(getResources().getColor(R.color.bg_light_blue));
        if (topicPopup == null) {
            topicPopup = new PopAnnouncementTopic(this, new PopAnnouncementTopic.TopicConfirmListener() {
                @Override
                public void onTopicConfirm(String topic) {
                    // A blank topic removes the title filter and restores the default label. The
                    // dismiss that follows resets the label color in both cases.
                    if (StringUtil.isStringValid(topic)) {
                        request.setTitle(topic);
                        tv_topic.setTextColor(getResources().getColor(R.color.text_black_grey));
                        tv_topic.setText(topic);
                    } else {
                        request.setTitle(null);
                        tv_topic.setText("主题");
                    }
                    resetAndLoad();
                    topicPopup.dismiss();
                }
            });
            topicPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    rotateArrow(iv_topic, false);
                    tv_topic.setTextColor(getResources().getColor(R.color.text_black_grey));
                }
            });
        }
        topicPopup.showPopupWindow(v_divider, 0, 0);
    }

    @OnClick(R.id.ll_status)
    public void statusClick() {
        rotateArrow(iv_status, true);
        tv_status.setTextColor(getResources().getColor(R.color.bg_light_blue));
        if (statusPopup == null) {
            statusPopup = new PopAnnouncementStatus(this, new PopAnnouncementStatus.StatusConfirmListener() {
                @Override
                public void onStatusConfirm(String status, String statusName) {
                    // The status code and its display name arrive separately: the code goes into
                    // the request and the name into the label.
                    request.setStatus(status);
                    tv_status.setText(statusName);
                    tv_status.setTextColor(getResources().getColor(R.color.text_black_grey));
                    resetAndLoad();
                    statusPopup.dismiss();
                }
            });
            statusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    rotateArrow(iv_status, false);
                    tv_status.setTextColor(getResources().getColor(R.color.text_black_grey));
                }
            });
        }
        statusPopup.showPopupWindow(v_divider, 0, 0);

    }

    @OnClick(R.id.ll_time)
    public void timeClick() {
        rotateArrow(iv_time, true);
        tv_time.setTextColor(getResources().getColor(R.color.bg_light_blue));
        if (timePopup == null) {
            timePopup = new PopAnnouncementTime(this, (startTime, endTime) -> applyTimeFilter(startTime, endTime));
            timePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    rotateArrow(iv_time, false);
                    tv_time.setTextColor(getResources().getColor(R.color.text_black_grey));
                }
            });
        }
        // Set before every show, so the popup opens without taking focus each time.
        timePopup.setFocusable(false);
        timePopup.showPopupWindow(v_divider, 0, 0);
    }

    /**
     * Opening turns the arrow from 0 to 180 degrees and closing turns it from 180 to 360, so a
     * full open-close cycle ends looking like the start. Each turn runs for 500 ms.
     */
    public void rotateArrow(View view, boolean up) {
        ObjectAnimator animator;
        if (up) {
            view.setBackgroundResource(R.drawable.triangle_dao);
            animator = ObjectAnimator.ofFloat(view, "rotation", 0, 180);
        } else {
            view.setBackgroundResource(R.drawable.triangle_dao);
            animator = ObjectAnimator.ofFloat(view, "rotation", 180, 360);
        }
        animator.setDuration(500);
        animator.start();
    }


    /**
     * Puts the tool item under the key that onViewCreated reads back. The item travels as a
     * Serializable extra.
     */
    public static void startActivity(Context activity, ToolItem toolItem) {
        Intent intent = new Intent(activity, AnnouncementListActivity.class);
        intent.putExtra("toolItem", toolItem);
        activity.startActivity(intent);

    }

    /**
     * 返回
     */
    @OnClick(R.id.ll_back)
    public void back() {
        // Hides the keyboard using the conditions bar's window token before closing the screen.
        hideSoftInput(ll_conditions.getWindowToken());
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's subscriptions after the activity's own teardown.
        presenter.unsubscribe();
    }

    @Override
    public void loadFailure(String msg) {
        // Stops both the refresh and the load-more indicators, so the layout can accept the next
        // pull gesture.
        super.loadFailure(msg);
        closeLoadingDialog();
        main_pullrefresh_layout.loadMoreFinished();
        main_pullrefresh_layout.refreshFinished();
    }

    @Override
    public void loadFailure(String requestTag, String msg) {
        super.loadFailure(requestTag, msg);
    }

    @Override
    public void loadMoreFinished() {
        // Load-more always appends. The page advances only while hasMore is true; otherwise the
        // last page is requested again, and onGetAnnouncementList uses loadedCount to add only the
        // rows past those already shown. Example: page 3 returned 4 rows, so hasMore is false and
        // loadedCount is 4. Load-more asks for page 3 again, and if it now returns 6 rows, only
        // the rows at index 4 and 5 are added.
        refreshing = false;

        if (hasMore) {
            pageIndex++;
        }

        request.setPageNo(pageIndex);
        presenter.getAnnouncementList(request);
    }

    @Override
    public void onGetAnnouncementList(List<AnnouncementListItem> ls) {
        // Both indicators are stopped before the list is touched, whatever the result.
        closeLoadingDialog();
        main_pullrefresh_layout.loadMoreFinished();
        main_pullrefresh_layout.refreshFinished();
        if (refreshing) {
            //如果是刷新，则清空list
            items.clear();
        }
        // A null or empty response stops page advancing, and shows the no-notice view when the
        // list is empty.
        if (ls == null || ls.size() <= 0) {
            //如果没有获取到数据
            ll_no_msg.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            hasMore = false;
        } else {
            hasMore = true;
            ll_no_msg.setVisibility(View.GONE);
            int size = ls.size();

            // After a refresh, or after a previous full page, every row in the response is new.
            // Otherwise the same partial page was fetched again, and the rows before index
            // loadedCount are already in the list.
            if (refreshing || loadedCount >= PAGE_SIZE) {
                items.addAll(ls);
            } else {
                for (int i = 0; i < size; i++) {
                    if (i >= loadedCount) {
                        items.add(ls.get(i));
                    }
                }
            }

            // Recorded even when the size is below PAGE_SIZE, so a later re-fetch of this page
            // knows how many rows to skip.
            loadedCount = size;

            if (size < PAGE_SIZE) {//加载得数据小于每页的数据，则认为没有更多了
                hasMore = false;
            }
        }
        // The adapter is notified in every case, including the empty path where a refresh has just
        // cleared the list.
        adapter.notifyDataSetChanged();
    }
}

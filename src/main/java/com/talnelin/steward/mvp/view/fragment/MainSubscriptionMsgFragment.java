/*
 * Shows the user's recent waybill subscriptions on the home page as a paged list, five records per
 * request. The host drives paging through refreshFinished and loadMoreFinished. The presenter
 * answers through onGetSubscriptionList or loadFailure, and this fragment reports back through
 * OnDataChangeListener whether more pages exist. The fields refreshing, loadNextPage and pageNo
 * are shared between these calls and decide whether a result replaces or extends waybillInfos.
 * EventBus events reload page one after a subscription changes or start an unsubscribe request,
 * whose result removes the matching rows. setListener must be called before the first result
 * arrives, because results call the listener without a null check.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.event.SubscriptionMsgEvent;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.StationUser;
import com.talnelin.steward.entity.bean.SubscribeRevokeBO;
import com.talnelin.steward.entity.bean.SubscriptionWaybillInfoWithWaybill;
import com.talnelin.steward.entity.bean.SubscriptionWaybillInfoWrapper;
import com.talnelin.steward.entity.event.WaybillUnsubscribeEvent;
import com.talnelin.steward.mvp.model.SubscriptionCenterContract;
import com.talnelin.steward.mvp.presenter.SubscriptionCenterPresenter;
import com.talnelin.steward.mvp.view.activity.message.NewMsgCenterActivity;
import com.talnelin.steward.mvp.view.adapter.SubscriptionWaybillInfoAdapter;
import com.talnelin.steward.mvp.view.base.BaseFragment;
import com.talnelin.steward.mvp.view.widget.MyListView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页订阅信息 Fragment
 */
public class MainSubscriptionMsgFragment extends BaseFragment implements SubscriptionCenterContract.View {

    /**
     * 一页显示几条记录
     */
    private final static int PAGE_SIZE = 5;
    @BindView(R.id.iv_no_msg)
    public ImageView ivNoMsg;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.ll_no_msg)
    public LinearLayout llNoMsg;
    @BindView(R.id.lv_subscription_msg)
    public MyListView lvSubscriptionMsg;
    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;
    private SubscriptionCenterPresenter presenter;
    private SubscriptionWaybillInfoAdapter adapter;
    /**
     * Stays null until initDateRange succeeds, and keeps its previous value if a later date
     * calculation fails.
     */
    private String startDate = null;
    private String endDate = null;
    private OnDataChangeListener dataChangeListener;
    /**
     * The adapter is built on this same list instance, so rows change only by editing it and then
     * calling notifyDataSetChanged.
     */
    private List<SubscriptionWaybillInfoWithWaybill> waybillInfos = new ArrayList<>();
    /**
     * When true, the next result clears the list before adding rows (a refresh); when false, rows
     * are appended (next page).
     */
    private boolean refreshing = true;
    /**
     * Set from each result: true while fewer rows are held than the server total, which lets
     * loadMoreFinished request another page.
     */
    private boolean loadNextPage = true;
    /**
     * Page counter used by loadMoreFinished; refreshFinished and the update event reset it to 1.
     */
    private int pageNo = 1;

    /**
     * 初始化查询时间段
     */
    private void initDateRange() {
        // The time parts are fixed in the format strings, so the range covers whole days ending
        // today at 23:59:59.
        String startDateString = DateUtil.date2str(new Date(), "yyyy-MM-dd 00:00:00");
        String endDateString = DateUtil.date2str(new Date(), "yyyy-MM-dd 23:59:59");
        int iDateFlag = 3;//计算3天前
        try {
            // It is recomputed on every request, so a request made after midnight moves the window
            // forward.
            startDate = DateUtil.getDateBefore(startDateString, -iDateFlag);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        endDate = endDateString;
    }

    private void setupEmptyHint() {
        try {
            // 如果要修改提示文字请修改 setSpan 里的
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("当前没有订阅的消息，点击此处可新增订阅消息");
            // The span runs from index 10 to 14 of the text above, covering the four characters
            // "点击此处", so these offsets must change together with the text.
            spannableStringBuilder.setSpan(new ClickableSpan() {
                                               @Override
                                               public void onClick(View widget) {
                                                   // 点击去新增
                                                   NewMsgCenterActivity.startMsgCenterActivity(getActivity());
                                               }

                                               @Override
                                               public void updateDrawState(TextPaint ds) {
                                                   // Only the colour is set, so the link is drawn in
                                                   // that colour without the default underline styling.
                                                   ds.setColor(Color.parseColor("#2482FC"));
                                               }
                                           },
                    10, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod lets the TextView pass touches to the ClickableSpan; without it
            // the link would not respond.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(spannableStringBuilder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The list and the empty hint are always toggled together so that exactly one of them is
     * visible.
     */
    private void showEmptyView(boolean isShow) {
        if (isShow) {
            nestedScrollView.setVisibility(View.GONE);
            llNoMsg.setVisibility(View.VISIBLE);
        } else {
            nestedScrollView.setVisibility(View.VISIBLE);
            llNoMsg.setVisibility(View.GONE);
        }
    }

    public static MainSubscriptionMsgFragment newInstance() {
        MainSubscriptionMsgFragment fragment = new MainSubscriptionMsgFragment();
        return fragment;
    }

    /**
     * 获取单号订阅
     */
    public void getSubscriptionList(int pageNo, boolean refreshing, boolean loadNextPage) {
        this.refreshing = refreshing;
        this.loadNextPage = loadNextPage;
        initDateRange();
        try {
            // The presenter is created here if initView has not created it yet, so a load
            // requested early still has a presenter.
            if (presenter == null) {
                presenter = new SubscriptionCenterPresenter();
                presenter.attachView(this);
            }
            presenter.getSubscriptionList(pageNo, PAGE_SIZE, "", "", startDate, endDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        super.initView();
        setupEmptyHint();
        presenter = new SubscriptionCenterPresenter();
        presenter.attachView(this);
        // The adapter is given the shared waybillInfos list once, so later changes only need
        // notifyDataSetChanged.
        adapter = new SubscriptionWaybillInfoAdapter(getActivity(), waybillInfos, true);
        lvSubscriptionMsg.setAdapter(adapter);
        // Sets the initial date range so event-triggered reloads, which do not recompute it, have
        // dates to send.
        initDateRange();
    }


    @Override
    public void loadFailure(String errorMsg) {
        try {
            super.loadFailure(errorMsg);
            if (null != errorMsg) {
                //无更多数据时不清空已有数据
                if (!errorMsg.equals("无更多数据")) {
                    // Any other error empties the list and shows the empty hint; a message of
                    // exactly "无更多数据" only raises the toast.
                    waybillInfos.clear();
                    adapter.notifyDataSetChanged();
                    showEmptyView(true);
                }
                ToastUtil.showToast(mActivity, errorMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Called by the host when its load-more action finishes: if more pages exist, it fetches the
     * next page in append mode; otherwise it reports again that there is no more data.
     */
    public void loadMoreFinished() {
        if (loadNextPage) {
            // For example, after page 1 of a 12-row result, pageNo becomes 2 and rows 6 to 10 are
            // appended.
            pageNo += 1;
            refreshing = false;
            loadNextPage = true;
            getSubscriptionList(pageNo, false, true);
        } else {
            refreshing = false;
            dataChangeListener.isNoMoreData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids registering twice, which EventBus rejects, if onCreate runs again for
        // the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops event callbacks into a destroyed fragment; presenter.unsubscribe
        // relies on initView having created the presenter.
        EventBus.getDefault().unregister(this);
        presenter.unsubscribe();
    }


    @Override
    public void onGetSubscriptionList(SubscriptionWaybillInfoWrapper subscriptionWaybillInfoWrapper) {
        // The list is cleared before the null check, so a null wrapper during a refresh leaves an
        // empty list on screen.
        if (refreshing) {
            waybillInfos.clear();
        }
        if (subscriptionWaybillInfoWrapper != null) {
            List<SubscriptionWaybillInfoWithWaybill> list = subscriptionWaybillInfoWrapper.getItems();
            if (list != null) {
                waybillInfos.addAll(list);
            }
            if (waybillInfos.size() > 0) {
                showEmptyView(false);
                // With a total of 12 and pages of 5, the list holds 5 and then 10 rows (more to
                // load), then 12 rows, which is not below 12, so no more data is reported.
                if (waybillInfos.size() < subscriptionWaybillInfoWrapper.getTotal()) {
                    loadNextPage = true;
                    dataChangeListener.loadMoreData();
                } else {
                    loadNextPage = false;
                    dataChangeListener.isNoMoreData();
                }
            } else {
                showEmptyView(true);
                // An empty result reports that no more data can be loaded.
                loadNextPage = false;
                dataChangeListener.isNoMoreData();
            }
        }
        // The adapter is refreshed even for a null wrapper, so a refresh that cleared the list is
        // reflected on screen.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetUser(List<StationUser> userInfo) {
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resets the flag held by NewMsgCenterActivity each time this fragment becomes visible
        // again.
        NewMsgCenterActivity.startAddSubscriptionFlag = false;
    }

    /**
     * 订阅消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscriptionMsgUpdateEvent(SubscriptionMsgEvent event) {
        // Reloads page one in replace mode with the page size written as 5 and the last computed
        // dates; loadNextPage is then set again by the result.
        refreshing = true;
        pageNo = 1;
        presenter.getSubscriptionList(1, 5, "", "", startDate, endDate);
    }

    /**
     * 取消订阅事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscriptionMsgEvent(WaybillUnsubscribeEvent event) {
        // The revoke request is a one-element list holding only the waybill number from the event.
        List<SubscribeRevokeBO> waybillNos = new ArrayList<>(1);
        SubscribeRevokeBO subscribeRevokeBO = new SubscribeRevokeBO(null, event.getWaybillNo());
        waybillNos.add(subscribeRevokeBO);
        presenter.waybillNoUnsubscribe(waybillNos);
    }

    /**
     * 处理删除的更新的情况
     */
    @Override
    public void onWaybillNoUnsubscribe(List<SubscribeRevokeBO> subscribeRevokeBOs) {
        if (subscribeRevokeBOs != null && subscribeRevokeBOs.size() > 0) {
            // Only the first returned record is used to decide which rows to remove.
            SubscribeRevokeBO subscribeRevokeBO = subscribeRevokeBOs.get(0);
            if (subscribeRevokeBO != null) {
                List<SubscriptionWaybillInfoWithWaybill> deleteEntity = new ArrayList<>();
                for (int i = 0; i < waybillInfos.size(); i++) {
                    // Matching rows are gathered first and removed afterwards, so the index loop
                    // never runs over a list that is shrinking, and duplicate rows for one waybill
                    // are all removed.
                    if (subscribeRevokeBO.getWaybillNo().equals(waybillInfos.get(i).getWaybillNo())) {
                        deleteEntity.add(waybillInfos.get(i));
                    }
                }
                for (SubscriptionWaybillInfoWithWaybill item : deleteEntity) {
                    waybillInfos.remove(item);
                }
            }
            // When the last row goes, the empty hint is made visible.
            if (waybillInfos.size() == 0) {
                llNoMsg.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Called by the host's pull-to-refresh: it resets paging to page one in replace mode and
     * reloads the list.
     */
    public void refreshFinished() {
        refreshing = true;
        pageNo = 1;
        pageNo = 1;
        refreshing = true;
        loadNextPage = true;
        getSubscriptionList(1, true, true);
    }

    public void setListener(OnDataChangeListener listener) {
        this.dataChangeListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_subscription_center;
    }

    /**
     * Implemented by the host to switch its load-more control on or off after each result.
     */
    public interface OnDataChangeListener {
        void loadMoreData();//加载更多

        void isNoMoreData();//没有更多数据
    }
}

/*
 * Shows a paged list of subscription messages together with a call-name summary card and a badge
 * showing the count of unread call-names. The presenter fetches the data and answers through the
 * contract callbacks: onGetMsgList, onGetCallNameMsg, onGetCallNameMsgCount and onReadMsg. msgList
 * is handed to the adapter once and afterwards changed in place, each change followed by
 * notifyDataSetChanged. Each list request sets isRefresh, and onGetMsgList reads that flag when
 * the result arrives to decide whether to replace the list or append to it. Pull-to-refresh,
 * load-more and an EventBus SubscriptionMsgEvent all lead to list requests.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.nim.entity.event.SubscriptionMsgEvent;
import com.talnelin.steward.R;
import com.talnelin.steward.data.greendao.entity.SubscriptionMsgEntity;
import com.talnelin.steward.entity.bean.CallnameResult;
import com.talnelin.steward.entity.bean.SubscribeRevokeBO;
import com.talnelin.steward.entity.bean.SubscriptionMsg;
import com.talnelin.steward.entity.bean.SubscriptionMsgWrapper;
import com.talnelin.steward.mvp.model.SubscriptionMsgContract;
import com.talnelin.steward.mvp.presenter.SubscriptionMsgPresenter;
import com.talnelin.steward.mvp.view.activity.message.AddSubscriptionActivity;
import com.talnelin.steward.mvp.view.activity.message.CallMsgActivity;
import com.talnelin.steward.mvp.view.adapter.SubscriptionMsgRecyclerAdapter;
import com.talnelin.steward.mvp.view.base.BaseFragment;
import com.talnelin.steward.mvp.view.widget.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscriptionMsgFragment extends BaseFragment implements SubscriptionMsgContract.View, PullRefreshLayout.OnRefreshListener {

    public static final  String                     TAG               = SubscriptionMsgFragment.class.getSimpleName();
    /**
     * Every list request asks for 10 items per page.
     */
    private static final int                        pageSize          = 10;
    @BindView(R.id.main_pullrefresh_layout)
    public               PullRefreshLayout          main_pullrefresh_layout;
    @BindView(R.id.rv_msg_list)
    public               RecyclerView               rv_msg_list;
    @BindView(R.id.tv_call_content)
    public               TextView                   tv_call_content;
    @BindView(R.id.tv_time)
    public               TextView                   tv_time;
    @BindView(R.id.tv_msg_new)
    public               TextView                   tv_msg_new;
    @BindView(R.id.ll_no_msg)
    public               LinearLayout               ll_no_msg;
    @BindView(R.id.ll_call)
    public               LinearLayout               ll_call;
    /**
     * This list is passed to the adapter and only changed through clear, add and remove, each time
     * followed by notifyDataSetChanged.
     */
    private              List<SubscriptionMsgEntity>   msgList           = new ArrayList<>();
    private              SubscriptionMsgRecyclerAdapter msgAdapter;
    private              SubscriptionMsgPresenter       presenter;
    /**
     * This is the last page appended. It increases when a load-more result arrives and returns to
     * 1 when a refresh result arrives, so a failed load-more asks for the same page again.
     */
    private              int                            pageIndex        = 1;
    /**
     * When true, the next onGetMsgList clears the list and resets the page; when false, it appends
     * and advances the page. It starts true, so the first load replaces the list.
     */
    private              boolean                      isRefresh        = true;

    public static SubscriptionMsgFragment newInstance() {
        return new SubscriptionMsgFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subscription_msg;
    }

    // 新增订阅
    @OnClick(R.id.btn_add_subscribe)
    public void addSubscription() {
        AddSubscriptionActivity.startAddSubscriptionActivity(getActivity());
    }

    // 总裁点名
    @OnClick(R.id.ll_call)
    public void callName() {
        onEvent(getActivity(), "总裁点名");
        CallMsgActivity.startCallMsgActivity(getActivity());
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // EventBus refuses to register the same subscriber twice, so the check lets this method
        // run again without throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        main_pullrefresh_layout.setRefreshListener(this);
        // The presenter is created here, and onResume, onDestroy and the refresh callbacks all
        // dereference it, so they rely on this method having run first.
        presenter = new SubscriptionMsgPresenter();
        presenter.attachView(this);

        rv_msg_list.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives the presenter as well, so it can issue requests whose results come
        // back through onReadMsg.
        msgAdapter = new SubscriptionMsgRecyclerAdapter(getActivity(), R.layout.item_subscribe_msg, msgList, presenter);
        rv_msg_list.setAdapter(msgAdapter);
        // The first request is for page 1 while isRefresh is still true, so its result replaces
        // whatever the list holds.
        presenter.getMsgList(pageIndex, pageSize, 0);
    }

    @Override
    public void loadFailure(String errorMsg) {
        // Both spinners stop whichever request failed; pageIndex and msgList stay untouched.
        super.loadFailure(errorMsg);
        main_pullrefresh_layout.loadMoreFinished();
        main_pullrefresh_layout.refreshFinished();
    }

    @Override
    public void loadMoreFinished() {
        // Example: with pageIndex 2 this requests page 3, and pageIndex becomes 3 only when
        // onGetMsgList handles the result.
        presenter.getMsgList(pageIndex + 1, pageSize, 0);
        // The flag is set after the request is issued, and onGetMsgList reads it when the result
        // is handled.
        isRefresh = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register in initEventAndData, so events stop reaching
        // a destroyed fragment.
        EventBus.getDefault().unregister(this);
        presenter.unsubscribe();
    }

    @Override
    public void onGetCallNameMsg(CallnameResult callnameResult) {
        // A null result leaves the card exactly as it was.
        if (callnameResult != null) {
            ll_call.setVisibility(android.view.View.VISIBLE);//消息体出现
            // When isProcess is "1", a fixed text is shown and the title, the launcher's name and
            // the type are ignored.
            if ("1".equals(callnameResult.getIsProcess())) {
                tv_call_content.setText("暂无未回复点名");
            } else {
                StringBuilder builder = new StringBuilder();
                // Example: title "A", launcher "B" and type "1" give "A B点名表扬,未回复！". Any other
                // type, including null, gives "A B点名批评,未回复！".
                builder.append(callnameResult.getTitle()).append(" ").append(callnameResult.getLaunchEmpName()).append("点名");
                if ("1".equals(callnameResult.getType())) { //1表扬，其他批评
                    builder.append("表扬,");
                } else {
                    builder.append("批评,");
                }
                builder.append("未回复！");
                tv_call_content.setText(builder.toString());
            }
            // The launch time is shown in both branches.
            tv_time.setText(callnameResult.getLaunchTime());

        }
    }

    @Override
    public void onGetCallNameMsgCount(int num) {
        // Badge example: 5 shows "5", 99 shows "99", 100 or more shows "99+", and 0 or any
        // negative count hides the badge.
        if (num > 0) {
            tv_msg_new.setVisibility(android.view.View.VISIBLE);
            if (num < 100) {
                tv_msg_new.setText(num + "");
            } else {
                tv_msg_new.setText("99+");
            }
        } else {
            tv_msg_new.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void onGetMsgList(SubscriptionMsgWrapper subscriptionMsgWrapper) {
        // Both indicators are stopped, because the same callback serves a refresh and a load-more.
        main_pullrefresh_layout.loadMoreFinished();
        main_pullrefresh_layout.refreshFinished();
        if (isRefresh) {
            msgList.clear();
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        // With a null wrapper or no items, a refresh still leaves the list cleared and a load-more
        // still advances pageIndex, but nothing is added.
        if (subscriptionMsgWrapper != null) {
            List<SubscriptionMsg> subscriptionMsgList = subscriptionMsgWrapper.getItems();
            if (subscriptionMsgList != null && subscriptionMsgList.size() > 0) {
                // The empty-state view is hidden here and shown below when the list stays empty.
                ll_no_msg.setVisibility(android.view.View.GONE);
                for (SubscriptionMsg subscriptionMsg : subscriptionMsgList) {
                    // Each server item is copied into a new entity that is always marked unread,
                    // whatever state the server item had.
                    SubscriptionMsgEntity msgEntity = new SubscriptionMsgEntity();
                    msgEntity.setId(subscriptionMsg.getId());
                    msgEntity.setType(subscriptionMsg.getType());
                    msgEntity.setWaybillNo(subscriptionMsg.getWaybillNo());
                    msgEntity.setUnRead(true);
                    msgEntity.setCreateTime(subscriptionMsg.getCreateTime());
                    msgEntity.setMessage(subscriptionMsg.getMessage());
                    msgEntity.setRemark(subscriptionMsg.getRemark());
                    msgEntity.setUserCode(subscriptionMsg.getUserCode());
                    msgEntity.setSubscribeTime(subscriptionMsg.getSubscribeTime());
                    msgEntity.setExtraInfo(subscriptionMsg.getExtraInfo());

                    msgList.add(msgEntity);
                }
            }
        }
        // The empty-state view is shown only when nothing is left after the append or the replace.
        if (msgList.size() == 0) ll_no_msg.setVisibility(android.view.View.VISIBLE);
        msgAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReadMsg(SubscriptionMsgEntity subscriptionMsgEntity, boolean isUnscr) {
        // Matches are collected first and removed afterwards, because removing from msgList inside
        // the for-each would throw ConcurrentModificationException.
        List<SubscriptionMsgEntity> deleteIndexList = new ArrayList<>();
        for (SubscriptionMsgEntity subMsgEntity : msgList) {
            // Every entry whose id matches is affected, not just the first. A null argument
            // matches nothing, but the adapter is still notified.
            if (subscriptionMsgEntity != null && subMsgEntity.getId().equals(subscriptionMsgEntity.getId())) {
                if (isUnscr) {
                    deleteIndexList.add(subMsgEntity);
                } else {
                    subMsgEntity.setUnRead(false);
                }
            }
        }
        if (deleteIndexList.size() > 0) {
            for (SubscriptionMsgEntity index : deleteIndexList) {
                msgList.remove(index);
            }
        }
        // Removing the last entry switches to the empty-state view.
        if (msgList.size() == 0)ll_no_msg.setVisibility(android.view.View.VISIBLE);
        msgAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the badge and the card reflect changes made elsewhere, such as
        // in the call-name screen.
        presenter.getCallNameMsgCount();
        presenter.getCallNameMsg();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the later UI updates happen there.
     * The event always restarts from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscriptionMsgEvent(SubscriptionMsgEvent event) {
        presenter.getMsgList(1, pageSize, 0);
        isRefresh = true;
    }

    @Override
    public void onWaybillNoUnsubscribe(List<SubscribeRevokeBO> subscribeRevokeBOs) {

    }

    @Override
    public void refreshFinished() {
        // A refresh always asks for page 1; pageIndex is reset to 1 only when the result arrives.
        presenter.getMsgList(1, pageSize, 0);
        isRefresh = true;
    }
}

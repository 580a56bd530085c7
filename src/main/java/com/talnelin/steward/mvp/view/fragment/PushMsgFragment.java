package com.talnelin.steward.mvp.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.nim.entity.event.SubscriptionMsgEvent;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CallnameResult;
import com.talnelin.steward.entity.bean.PushMsgItem;
import com.talnelin.steward.entity.bean.PushMsgTypeItem;
import com.talnelin.steward.mvp.model.PushMsgContract;
import com.talnelin.steward.mvp.presenter.PushMsgPresenter;
import com.talnelin.steward.mvp.view.activity.message.CallMsgActivity;
import com.talnelin.steward.mvp.view.adapter.PushMsgRecyclerAdapter;
import com.talnelin.steward.mvp.view.base.BaseFragment;
import com.talnelin.steward.mvp.view.widget.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pushed-message list for one msgType, plus a roll-call summary with an unread badge. Pages start
 * at 1.
 */
public class PushMsgFragment extends BaseFragment implements PushMsgContract.View, PullRefreshLayout.OnRefreshListener {
    public static final String TAG = PushMsgFragment.class.getSimpleName();
    @BindView(R.id.main_pullrefresh_layout)
    public PullRefreshLayout main_pullrefresh_layout;
    @BindView(R.id.rv_msg_list)
    public RecyclerView rv_msg_list;

    @BindView(R.id.ll_call)
    public LinearLayout ll_call;
    @BindView(R.id.tv_call_content)
    public TextView tv_call_content;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_msg_new)
    public TextView tv_msg_new;

    @BindView(R.id.ll_no_msg)
    public LinearLayout ll_no_msg;


    private PushMsgRecyclerAdapter adapter;
    private int msgType;
    private PushMsgPresenter presenter;
    private int pageNo = 1;//页号
    private boolean isRefreshing = true;//是否刷新 默认进行刷新加载
    private List<PushMsgItem> msgList = new ArrayList<>();//消息列表数据


    public static PushMsgFragment newInstance(int msgType) {
        Bundle args = new Bundle();
        PushMsgFragment fragment = new PushMsgFragment();
        args.putInt("msgType", msgType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_push_msg;
    }


    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // EventBus throws when the same subscriber registers twice, hence the guard. onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this))//注册
            EventBus.getDefault().register(this);
        main_pullrefresh_layout.setRefreshListener(this);
        presenter = new PushMsgPresenter();
        presenter.attachView(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments msgType stays 0.
            msgType = bundle.getInt("msgType");
        }
        rv_msg_list.setLayoutManager(new LinearLayoutManager(mContext));
        // The first page is requested before the adapter is attached. The adapter shares msgList,
        // so rows added later still appear.
        presenter.getMsgList(pageNo, msgType);
        adapter = new PushMsgRecyclerAdapter(getActivity(), R.layout.item_push_msg, msgList, presenter);
        rv_msg_list.setAdapter(adapter);
    }

    @Override
    public void loadFailure(String msg) {
        super.loadFailure(msg);
        // Both indicators are stopped so that a failed request does not leave the layout spinning.
        main_pullrefresh_layout.loadMoreFinished();
        main_pullrefresh_layout.refreshFinished();
    }

    @Override
    public void loadMoreFinished() {
        // the page number only advances once the next page has arrived
        presenter.getMsgList(pageNo + 1, msgType);
        isRefreshing = false;
    }

    @Override
    public void refreshFinished() {
        // A refresh always asks for page 1. isRefreshing is set after the request is issued and is
        // read when the reply arrives.
        presenter.getMsgList(1, msgType);
        isRefreshing = true;
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onGetMsgList(List<PushMsgItem> datas) {
        main_pullrefresh_layout.loadMoreFinished();
        main_pullrefresh_layout.refreshFinished();
        // A refresh reply resets to page 1 and replaces the list. Any other reply moves pageNo
        // forward by one.
        if (isRefreshing) {
            pageNo = 1;
            msgList.clear();
        } else {
            pageNo++;
        }
        // The empty view is only hidden here and never shown again by this class.
        if (datas != null && datas.size() > 0) {
            ll_no_msg.setVisibility(View.GONE);
            msgList.addAll(datas);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetPushMsgType(List<PushMsgTypeItem> datas) {

    }

    @Override
    public void onGetCallNameMsg(CallnameResult callname) {
        if (callname != null) {
            ll_call.setVisibility(View.VISIBLE);
            // When isProcess is "1", the placeholder text is shown. Otherwise the text names the
            // caller, and type "1" selects praise while anything else selects criticism.
            if ("1".equals(callname.getIsProcess())) {
                tv_call_content.setText("暂无未回复点名");
            } else {
                tv_call_content.setText(callname.getTitle() + " " + callname.getLaunchEmpName() + "点名" +
                        ("1".equals(callname.getType()) ? "表扬," : "批评,") + "未回复！");
            }
            tv_time.setText(callname.getLaunchTime());
        }
    }

    @Override
    public void onGetCallNameMsgCount(int count) {
        // The badge is hidden at 0 or below. A count of 42 shows "42"; 100 or more shows "99+".
        if (count > 0) {
            tv_msg_new.setVisibility(View.VISIBLE);
            if (count < 100) {
                tv_msg_new.setText(count + "");
            } else {
                tv_msg_new.setText("99+");
            }
        } else {
            tv_msg_new.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReadMsg(long id) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解除注册
        // unsubscribe relies on the presenter that initEventAndData created.
        presenter.unsubscribe();
    }

    /**
     * @param msgEvent 收到有新消息推送 刷新消息界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscriptionMsgEvent(SubscriptionMsgEvent msgEvent) {
        // A new push reloads page 1, the same as a pull-to-refresh.
        presenter.getMsgList(1, msgType);
        isRefreshing = true;
    }

    @OnClick(R.id.ll_call)
    public void callName() {
        onEvent(getActivity(), "总裁点名");
        CallMsgActivity.startCallMsgActivity(getActivity());
    }
}

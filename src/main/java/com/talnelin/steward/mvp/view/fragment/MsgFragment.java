/*
 * Shows the employee's open conversations with a search filter, the employee's presence status and
 * customer counters, and keeps them in step with socket, network, status and message events
 * delivered on the main thread through EventBus. Status lives in two fields: requestedStatus is
 * what the user picked in the status popup, and currentStatus is what the last EmployeeStatusEvent
 * confirmed or what onResume reloaded from the "EmployeeStatus" preference. A pick either sends a
 * status request over the socket, or, while disconnected, asks the presenter for CS rights, after
 * which getSocketStateEvent sends the pending pick once the socket reports a non-zero state.
 * onResume rebuilds the list and adapter from the local subscriber store each time, and later
 * SubscriberEvent and MessageEvent update that adapter in place. EventBus registration and the
 * presenter are set up in onActivityCreated and torn down in onDestroy, and the touch listener
 * added in onAttach is removed there too.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.data.greendao.entity.MessageEntity;
import com.talnelin.steward.data.greendao.entity.SubscriberOpenEntity;
import com.talnelin.steward.data.websocket.SocketSendMsg;
import com.talnelin.steward.entity.event.EmployeeStatusEvent;
import com.talnelin.steward.entity.event.MessageEvent;
import com.talnelin.steward.entity.event.NetWorkStateEvent;
import com.talnelin.steward.entity.event.NotifyServicecountEvent;
import com.talnelin.steward.entity.event.NotifyWaitEvent;
import com.talnelin.steward.entity.event.SocketStateEvent;
import com.talnelin.steward.entity.event.SubscriberEvent;
import com.talnelin.steward.mvp.model.MsgListContract;
import com.talnelin.steward.mvp.presenter.MsgListPresenter;
import com.talnelin.steward.mvp.view.adapter.MsgRecyclerAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.base.BaseFragment;
import com.talnelin.steward.mvp.view.base.SimpleActivity;
import com.talnelin.steward.mvp.view.service.ChattingService;
import com.talnelin.steward.mvp.view.widget.PopUserState;
import com.talnelin.steward.util.AppUtil;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.NetUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;
import com.talnelin.widget.progressbar.ChromeFloatingCirclesDrawable;
import com.talnelin.widget.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MsgFragment extends BaseFragment implements BaseActivity.MyOnTouchListener, MsgListContract.View {
    /**
     * Log tag, also returned by getFragmentTag.
     */
    private static final String TAG2 = MsgFragment.class.getSimpleName();
    public @BindView(R.id.tv_my_name)
    TextView tv_my_name;
    public @BindView(R.id.iv_my_state)
    ImageView iv_my_state;
    public @BindView(R.id.rl_socket_state)
    RelativeLayout rl_socket_state;              //连接服务器
    public @BindView(R.id.pb_progress)
    ProgressBar pb_progress;            //进度条
    /**
     * Replaced in initView by the UserInfo that newInstance put in the arguments; onResume shows
     * its name only when it is non-null.
     */
    private UserInfo employeeInfo = new UserInfo();
    public @BindView(R.id.iv_input_close)
    ImageView iv_input_close;      //清除文字
    public @BindView(R.id.et_search)
    EditText et_search;            //输入文字
    public @BindView(R.id.rv_msg_list)
    SwipeMenuRecyclerView rv_msg_list;          //array出来的会话列表
    public @BindView(R.id.ll_no_msg)
    LinearLayout ll_no_msg;            //无消息提示
    public @BindView(R.id.tv_toast)
    TextView tv_toast;                 //找不到匹配的提示框
    public @BindView(R.id.ll_warn)
    LinearLayout ll_warn;
    public @BindView(R.id.tv_host_all)
    TextView tv_host_all;          //我的在线客户
    public @BindView(R.id.tv_host_current)
    TextView tv_host_current;
    public @BindView(R.id.tv_host_wait)
    TextView tv_host_wait;
    public @BindView(R.id.ll_my_state)
    LinearLayout ll_my_state;
    //全局变量
    private String currentStatus = "";       //当前状态
    /**
     * Read by getSocketStateEvent to decide which status to request after a connect; the initial
     * empty value matches no case there, so nothing is sent until the user picks one.
     */
    private String requestedStatus = "";     //用户选择的状态
    /**
     * Built on the first tap of ll_my_state and reused for every later tap.
     */
    private PopUserState popUserState;      //状态框

    /**
     * List the adapter shows; replaced on each search keystroke, in onResume and on non-removal
     * SubscriberEvents, and its size decides whether offline or disconnect may be chosen.
     */
    private List<SubscriberOpenEntity> subscriberOpenEntitys; //会话列表数据
    private MsgRecyclerAdapter msgAdapter;
    /**
     * Value shown in tv_host_current; set from the list size, lowered by one on each removal and
     * kept from going below 0.
     */
    private int subscriberCount;

    /**
     * Created in onActivityCreated, so loadCsRight and onDestroy rely on that callback having run
     * first.
     */
    private MsgListPresenter presenter;

    /**
     * The bundle key used here must match the one initView reads back, or employeeInfo ends up
     * null and no name is shown.
     */
    public static MsgFragment newInstance(UserInfo userInfo) {
        MsgFragment fragment = new MsgFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.talnelin.steward.bean.UserInfo", userInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used as the reconnect path when status is "disconnect"; does nothing when App holds no user,
     * so the connecting bar shown by the caller then stays visible.
     */
    private void loadCsRight() {
        UserInfo userInfo = App.getUserInfo();
        if (userInfo != null) {
            presenter.getCSRight(userInfo.getEmployee_code(), userInfo.getEmployee_node_code());
        }
    }

    @OnClick(R.id.iv_input_close)
    public void clearInput(View view) {
        // Clearing the text fires textWatcher, which fetches the list for an empty query and hides
        // both the no-match hint and the clear button.
        hideKeyboard(iv_input_close);
        et_search.setText("");         //清除输入框文字
    }

    /**
     * The four colours are read from resources on each call, and onResume calls this every time
     * the fragment resumes.
     */
    private Drawable createLoadingDrawable() {
        int[] colors = new int[]{ResourcesCompat.getColor(getResources(), R.color.red, null),
                ResourcesCompat.getColor(getResources(), R.color.blue, null),
                ResourcesCompat.getColor(getResources(), R.color.yellow, null),
                ResourcesCompat.getColor(getResources(), R.color.green, null)};
        return new ChromeFloatingCirclesDrawable.Builder(mContext).colors(colors).build();
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empties the old list in place before the helper returns a new list for the trimmed
            // query.
            if (subscriberOpenEntitys != null) {
                subscriberOpenEntitys.clear();
            }
            String input = et_search.getText().toString().trim();
            subscriberOpenEntitys = subscriberOpenEntityHelper.getSubscriberOpenEntitys(input);
            // The no-match hint shows only for non-empty input with no results; for example "zz"
            // with no matching subscriber shows tv_toast, while an empty box hides it whatever
            // comes back.
            if (input.equals("")) {
                tv_toast.setVisibility(View.GONE);
            } else {
                if (subscriberOpenEntitys.size() > 0) {
                    tv_toast.setVisibility(View.GONE);
                } else {
                    tv_toast.setVisibility(View.VISIBLE);
                }
            }
            // The adapter is created in onResume, so a keystroke before that only updates the
            // field.
            if (msgAdapter != null) {
                msgAdapter.refreshAll(subscriberOpenEntitys);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear button follows the raw text as judged by StringUtil, while filtering uses
            // the trimmed text.
            if (StringUtil.isStringValid(s.toString())) {
                iv_input_close.setVisibility(View.VISIBLE);
            } else {
                iv_input_close.setVisibility(View.GONE);
            }
        }
    };

    @OnClick({R.id.ll_my_state})
    public void showPopUserState(View view) {
        // The listener is attached once at construction; later taps only call update before the
        // popup is shown again at iv_my_state, shifted by -7 dp horizontally.
        if (null == popUserState) {
            popUserState = new PopUserState(getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.ll_online:
                            // Records the pick first. When disconnected it calls loadCsRight and
                            // shows the connecting bar, leaving the actual request to
                            // getSocketStateEvent; otherwise it sends the request now with
                            // currentStatus as the second argument.
                            requestedStatus = "online";
                            if (currentStatus.equals("disconnect")) {
                                //未登录情况下登录
                                loadCsRight();
                                if (rl_socket_state != null) {
                                    rl_socket_state.setVisibility(View.VISIBLE);
                                }
                            } else {
                                SocketSendMsg.getInstance(mActivity).SendEmployeeStatusRequest("online", currentStatus);
                            }
                            popUserState.dismiss();
                            break;
                        case R.id.ll_offline:
                            requestedStatus = "offline";
                            if (currentStatus.equals("disconnect")) {
                                //未登录情况下登录
                                loadCsRight();
                                if (rl_socket_state != null) {
                                    rl_socket_state.setVisibility(View.VISIBLE);
                                }
                                popUserState.dismiss();
                            } else {
                                // Offline is refused with a toast while any conversation is open,
                                // and the popup stays open in that case.
                                if (subscriberOpenEntitys.size() > 0) {
                                    ToastUtil.showToast(mContext, "当前还有客户在，无法切换离线状态");
                                } else {
                                    SocketSendMsg.getInstance(mActivity).SendEmployeeStatusRequest("offline", currentStatus);
                                    popUserState.dismiss();
                                }
                            }
                            break;
                        case R.id.ll_busy:
                            requestedStatus = "busy";
                            if (currentStatus.equals("disconnect")) {
                                //未登录情况下登录
                                if (rl_socket_state != null) {
                                    rl_socket_state.setVisibility(View.VISIBLE);
                                }
                                loadCsRight();
                            } else {
                                SocketSendMsg.getInstance(mActivity).SendEmployeeStatusRequest("busy", currentStatus);
                            }
                            popUserState.dismiss();
                            break;
                        case R.id.ll_disconnect:
                            // Disconnect goes through only with no open conversations: it stores
                            // "disconnect", sets both status fields so no pending pick is resent,
                            // hides the bar and stops ChattingService. Otherwise only a toast
                            // appears.
                            if (subscriberOpenEntitys == null || subscriberOpenEntitys.size() == 0) {
                                SharedPreferencesUtil.setParam("EmployeeStatus", "disconnect");
                                currentStatus = "disconnect";
                                requestedStatus = "disconnect";
                                if (rl_socket_state != null) {
                                    rl_socket_state.setVisibility(View.GONE);
                                }
                                ChattingService.stopChatingService(mContext);
                            } else {
                                ToastUtil.showToast(getContext(), "还有客户在呢！");
                            }
                            popUserState.dismiss();
                            break;
                        default:
                            break;
                    }
                    // Runs after every tap inside the popup, including ids that match no case.
                    onEvent(getActivity(), "employeeStatus");
                }
            });
        } else {
            popUserState.update();
        }
        popUserState.showPopupWindow(iv_my_state, -DeviceUtil.dp2px(7.0F), -DeviceUtil.dp2px(0.0F));
    }

    @Override
    public void initView() {
        // Depends on the arguments set by newInstance.
        employeeInfo = (UserInfo) getArguments().getSerializable("com.talnelin.steward.bean.UserInfo");
        // The watcher is attached before onResume creates the adapter; see the null check in
        // onTextChanged.
        et_search.addTextChangedListener(textWatcher);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws when a subscriber is registered twice, so the check keeps repeated calls
        // harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter = new MsgListPresenter();
        presenter.attachView(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSocketStateEvent(SocketStateEvent socketStateEvent) {
        if (null != socketStateEvent) {
            // State 0 shows the connecting bar unless the user chose disconnect, in which case it
            // shows the disconnected icon. Either way it wipes the local message and subscriber
            // stores and marks the socket as down, then returns.
            if (socketStateEvent.state == 0) {
                //未登录
                if (!requestedStatus.equals("disconnect")) {
                    if (rl_socket_state != null) {
                        rl_socket_state.setVisibility(View.VISIBLE);
                    }
                } else {
                    iv_my_state.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.duan, null));
                }
                messageEntityHelper.deleteAll();
                subscriberOpenEntityHelper.deleteAll();
                DynamicToolDataUtil.setSocketConneted(false);
                return;
            }

            // Every other state value is treated as connected: the bar is hidden and the connected
            // flag is set.
            if (rl_socket_state != null) {
                rl_socket_state.setVisibility(View.GONE);
            }

            //登录成功
            DynamicToolDataUtil.setSocketConneted(true);
            // Sends the pending pick only when it differs from currentStatus, with a fixed second
            // argument per case. For example, requested "busy" with current "disconnect" sends
            // ("busy", "online"). Requested offline with open conversations instead resets
            // requestedStatus to currentStatus and shows a toast.
            if (!requestedStatus.equals("disconnect")) {
                switch (requestedStatus) {
                    case "busy":
                        if (!currentStatus.equals("busy")) {
                            SocketSendMsg.getInstance(mActivity).SendEmployeeStatusRequest("busy", "online");
                        }
                        break;
                    case "online":
                        if (!currentStatus.equals("online")) {
                            SocketSendMsg.getInstance(mActivity).SendEmployeeStatusRequest("online", "busy");
                        }
                        break;
                    case "offline":
                        if (!currentStatus.equals("offline")) {
                            if (subscriberOpenEntitys.size() > 0) {
                                requestedStatus = currentStatus;
                                ToastUtil.showToast(mContext, "当前还有客户在，无法切换离线状态");
                            } else {
                                SocketSendMsg.getInstance(mActivity).SendEmployeeStatusRequest("offline", "busy");
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    //请求的状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEmployeeStatusEvent(final EmployeeStatusEvent employeeStatusEvent) {
        // Each of the four known values sets currentStatus, the icon and the stored preference, so
        // onResume restores the same state; "disconnect" also wipes the local stores. Other values
        // change nothing.
        String statue = employeeStatusEvent.status;
        LogUtil.d(TAG2, "statue = " + statue);
        if (statue.equals("busy")) {
            currentStatus = "busy";
            iv_my_state.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.my_state_busy, null));
            SharedPreferencesUtil.setParam("EmployeeStatus", "busy");
        } else if (statue.equals("online")) {
            currentStatus = "online";
            iv_my_state.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.my_state_online, null));
            SharedPreferencesUtil.setParam("EmployeeStatus", "online");
        } else if (statue.equals("offline")) {
            currentStatus = "offline";
            iv_my_state.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.my_state_offline, null));
            SharedPreferencesUtil.setParam("EmployeeStatus", "offline");
        } else if (statue.equals("disconnect")) {
            currentStatus = "disconnect";
            iv_my_state.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.duan, null));
            SharedPreferencesUtil.setParam("EmployeeStatus", "disconnect");
            messageEntityHelper.deleteAll();
            subscriberOpenEntityHelper.deleteAll();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg;
    }

    /**
     * Hides the connecting bar so a failed CS-right request does not leave it spinning.
     */
    @Override
    public void loadFailure(String msg) {
        super.loadFailure(msg);
        ToastUtil.showToast(getActivity(), msg);
        if (rl_socket_state != null) {
            rl_socket_state.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing changes the view on success; the connecting bar stays until a SocketStateEvent or
     * loadFailure hides it.
     */
    @Override
    public void onGetCSRight(String data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNetWorkStateEvent(NetWorkStateEvent employeeStatusEvent) {
        // Any positive state counts as connected and hides the warning bar; zero or negative shows
        // it.
        if (employeeStatusEvent.state > 0) {
            //网络连接，无网络的提示条
            ll_warn.setVisibility(View.GONE);
        } else {
            ll_warn.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNotifyServicecountEvent(NotifyServicecountEvent allEvent) {
        // A null event shows 0.
        if (allEvent != null) {
            tv_host_all.setText(allEvent.count + "");
        } else {
            tv_host_all.setText("0");
        }
    }

    /**
     * Casts the host to SimpleActivity to register for touch callbacks, so the fragment can only
     * be attached to that activity type; onDestroy unregisters.
     */
    @Override
    public void onAttach(Context context) {
        LogUtil.d(TAG2, "onAttach");
        super.onAttach(context);
        ((SimpleActivity) getActivity()).registerMyOnTouchListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtil.d(TAG2, "onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        LogUtil.d(TAG2, "onResume");
        super.onResume();
        // Falls back to "disconnect" when nothing is stored, and any unknown stored value is also
        // treated as disconnect.
        String statue = (String) SharedPreferencesUtil.getParam("EmployeeStatus", "disconnect");
        if (statue.equals("busy")) {
            currentStatus = "busy";
            iv_my_state.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.my_state_busy, null));
        } else if (statue.equals("online")) {
            currentStatus = "online";
            iv_my_state.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.my_state_online, null));
        } else if (statue.equals("offline")) {
            currentStatus = "offline";
            iv_my_state.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.my_state_offline, null));
        } else {
            currentStatus = "disconnect";
            iv_my_state.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.duan, null));
        }

        //网络连接状态
        if (NetUtil.isNetWorkAvailable()) {
            ll_warn.setVisibility(View.GONE);
        } else {
            ll_warn.setVisibility(View.VISIBLE);
        }

        // Keeps the old drawable's bounds so the new loading drawable draws at the same size.
        Rect rect = pb_progress.getIndeterminateDrawable().getBounds();
        pb_progress.setIndeterminateDrawable(createLoadingDrawable());
        pb_progress.getIndeterminateDrawable().setBounds(rect);

        if (null != rl_socket_state) {
            // The connecting bar shows only when the socket is not marked connected and the stored
            // status is not "disconnect".
            if (DynamicToolDataUtil.isSocketConneted() || statue.equals("disconnect")) {
                rl_socket_state.setVisibility(View.GONE);
            } else {
                rl_socket_state.setVisibility(View.VISIBLE);
            }
        }
        //用户名显示
        if (employeeInfo != null)
            tv_my_name.setText(employeeInfo.getEmployee_name());

        // A new layout manager and adapter are built on every resume, so earlier adapter state is
        // dropped.
        rv_msg_list.setLayoutManager(new LinearLayoutManager(mContext));
        //会话列表
        subscriberOpenEntitys = subscriberOpenEntityHelper.getSubscriberOpenEntitys();
        subscriberCount = subscriberOpenEntitys.size();
        tv_host_current.setText("" + subscriberCount);
        msgAdapter = new MsgRecyclerAdapter(mContext, R.layout.activity_msg_item, subscriberOpenEntitys);
        rv_msg_list.setAdapter(msgAdapter);
        // Chooses between the list and the empty-state view from the reloaded data.
        if (subscriberOpenEntitys != null && subscriberOpenEntitys.size() > 0) {
            rv_msg_list.setVisibility(View.VISIBLE);
            ll_no_msg.setVisibility(View.GONE);
        } else {
            rv_msg_list.setVisibility(View.GONE);
            ll_no_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        LogUtil.d(TAG2, "onStop");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Undoes the registrations from onActivityCreated and onAttach and releases the
        // presenter's subscriptions.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ((SimpleActivity) getActivity()).unregisterMyOnTouchListener(this);
        presenter.unsubscribe();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNotifyWaitEvent(NotifyWaitEvent waitEvent) {
        if (waitEvent != null) {
            tv_host_wait.setText("" + waitEvent.count);
        } else {
            tv_host_wait.setText("0");
        }
    }

    @Override
    public boolean onTouch(MotionEvent ev) {
        // Acts only on ACTION_DOWN; returning false leaves the touch for the activity to keep
        // handling.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && !isShouldHideInput(et_search, ev)) {
            hideKeyboard(et_search);
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSubscriberEvent(SubscriberEvent isReadEvent) {
        if (isReadEvent != null) {
            SubscriberOpenEntity subscriberOpenEntity = isReadEvent.subscriberOpenEntity;
            if (subscriberOpenEntity != null) {
                // State 3 with a tag other than 1 deletes the subscriber's messages and record,
                // removes its row and lowers the counter. In every state 3 case the launcher badge
                // becomes the total from getMessageNum minus this subscriber's num, for example 10
                // - 4 = 6.
                if (subscriberOpenEntity.state == 3) {
                    if (subscriberOpenEntity.getTag() != 1) {
                        messageEntityHelper.delMessage(subscriberOpenEntity.getSub_id());  //清除消息库中的数据
                        subscriberOpenEntityHelper.delSubscriber(subscriberOpenEntity);
                        msgAdapter.removeItem(subscriberOpenEntity);
                        subscriberCount--;
                        if (subscriberCount < 0) {
                            subscriberCount = 0;
                        }
                    }
                    //更新桌面角标数
                    ShortcutBadger.applyCount(AppUtil.getInstance(), subscriberOpenEntityHelper.getMessageNum() - subscriberOpenEntity.getNum());
                } else {
                    //重新加载会话列表
                    subscriberOpenEntitys = subscriberOpenEntityHelper.getSubscriberOpenEntitys();
                    // For any other state the whole list is reloaded from the store and the
                    // counter becomes its size.
                    msgAdapter.refreshAll(subscriberOpenEntitys);
                    subscriberCount = subscriberOpenEntitys.size();
                }
                // Sets the adapter again and updates the counter in both branches.
                rv_msg_list.setAdapter(msgAdapter);
                tv_host_current.setText("" + subscriberCount);
            }

            // Shows the list whenever an event arrives, even if a removal just left it empty.
            rv_msg_list.setVisibility(View.VISIBLE);
            ll_no_msg.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(final MessageEvent messageEvent) {
        if (messageEvent != null) {
            MessageEntity messageEntity = messageEvent.messageEntity;
            // Looks up the subscriber by the message's sub_id and refreshes only that row, then
            // shows the list.
            SubscriberOpenEntity subscriberOpenEntity = subscriberOpenEntityHelper.getSubscriberOpenEntity(messageEntity.getSub_id());
            msgAdapter.refreshItem(subscriberOpenEntity);
            rv_msg_list.setVisibility(View.VISIBLE);
            ll_no_msg.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the same tag used for logging.
     */
    @Override
    public String getFragmentTag() {
        return TAG2;
    }
}

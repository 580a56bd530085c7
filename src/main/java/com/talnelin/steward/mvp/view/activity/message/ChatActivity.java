/*
 * Runs one customer chat session for an employee. It loads the conversation from the local store
 * and the server, sends text over the socket, and reacts to session, transfer and delivery events
 * posted on EventBus. onViewCreated resolves subId and srvSsnId, registers for events and wires
 * the views; onResume then rebuilds the message list from local pages and asks the presenter for
 * newer history, whose reply arrives in LoadMoreMsg. Outgoing text is saved locally in a sending
 * state under a temporary id, and getRespMessageResponseEvent later finds that row by the id and
 * marks it delivered or failed. The subscriber's state decides which actions are allowed, with
 * state 3 blocking sending, transfer, survey and timeout closing.
 */
package com.talnelin.steward.mvp.view.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.talnelin.album.Album;
import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.common.Constant;
import com.talnelin.steward.data.greendao.entity.MessageEntity;
import com.talnelin.steward.data.greendao.entity.SubscriberOpenEntity;
import com.talnelin.steward.data.greendao.manager.EntityManager;
import com.talnelin.steward.data.websocket.SocketSendMsg;
import com.talnelin.steward.entity.bean.HistoryMessage;
import com.talnelin.steward.entity.event.AnswerStrEvent;
import com.talnelin.steward.entity.event.CheckStrEvent;
import com.talnelin.steward.entity.event.CheckWaybillEvent;
import com.talnelin.steward.entity.event.EmployeeStatusEvent;
import com.talnelin.steward.entity.event.MessageEvent;
import com.talnelin.steward.entity.event.RespMessageResponseEvent;
import com.talnelin.steward.entity.event.SubscriberEvent;
import com.talnelin.steward.entity.event.ToolPagerEvent;
import com.talnelin.steward.entity.event.TransferEvent;
import com.talnelin.steward.entity.socket.response.RespMessageResponse;
import com.talnelin.steward.mvp.model.ChatContract;
import com.talnelin.steward.mvp.presenter.ChatPresenter;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.adapter.ChatRecyclerAdapter;
import com.talnelin.steward.mvp.view.base.SimpleActivity;
import com.talnelin.steward.mvp.view.fragment.ChatTransferFragment;
import com.talnelin.steward.mvp.view.fragment.DynamicShortcutFragment;
import com.talnelin.steward.mvp.view.widget.PopChatTransfer;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogNotice;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.widget.recyclerview.autoload.AutoLoadRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the adapter's quick-check listener and as the presenter's view, so presenter
 * results come back through LoadMoreMsg, PostChatPic and loadFailure on this instance.
 */
public class ChatActivity extends SimpleActivity implements View.OnClickListener, ChatRecyclerAdapter.OpenQuickCheckLisenter, ChatContract.View {

    @BindView(R.id.btn_send)
    public Button btn_send;
    @BindView(R.id.et_sendmsg)
    public EditText et_sendmsg;
    @BindView(R.id.iv_chat_expression)
    public ImageView iv_chat_expression;
    @BindView(R.id.iv_chat_photo)
    public ImageView iv_chat_photo;
    @BindView(R.id.iv_chat_picture)
    public ImageView iv_chat_picture;
    @BindView(R.id.iv_chat_satisfaction)
    public ImageView iv_chat_satisfaction;
    @BindView(R.id.iv_chat_timeout)
    public ImageView iv_chat_timeout;
    @BindView(R.id.iv_quick)
    public ImageView iv_quick;
    @BindView(R.id.iv_tool_mdt)
    public ImageView iv_tool_mdt;
    @BindView(R.id.iv_tool_tag)
    public ImageView iv_tool_tag;
    @BindView(R.id.ll_activity_chat_content)
    public LinearLayout ll_activity_chat_content;
    @BindView(R.id.ll_activity_chat_right)
    public LinearLayout ll_activity_chat_right;
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.tv_cs_from)
    public TextView tv_cs_from;
    @BindView(R.id.tv_cs_name)
    public TextView tv_cs_name;
    @BindView(R.id.tv_message_num)
    public TextView tv_message_num;
    @BindView(R.id.activity_chat)
    public DrawerLayout activity_chat;
    @BindView(R.id.activity_chat_right_frame)
    public FrameLayout activity_chat_right_frame;
    @BindView(R.id.rv_chat)
    public AutoLoadRecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    private ChatTransferFragment transferFragment;
    private ChatRecyclerAdapter adapter;
    /**
     * Name and file of the pending camera capture: takePhoto sets them and onActivityResult reads
     * photoFile when the camera returns, so a REQUEST_TAKE_PHOTO result must follow a takePhoto
     * call on this instance.
     */
    private String photoName;
    private File photoFile;
    /**
     * Each dialog is kept in a field so that its own listener can dismiss it; every click builds a
     * new instance that replaces the previous one.
     */
    private AlertDialogSimple closeDialog, tagDialog, satisfactionDialog, timeoutDialog;
    private AlertDialogNotice noticeDialog;
    private UserInfo userInfo;
    private ChatPresenter presenter;
    private PopChatTransfer transferPopup;

    /**
     * Subscriber id and service session id of this chat, first read from the intent extras and
     * then, for srvSsnId, replaced by the stored subscriber's value; both go with every socket
     * request, and subId also keys every history query.
     */
    private long subId, srvSsnId;
    /**
     * Trimmed text of the input box, refreshed by textWatcher after each edit and read by the send
     * button.
     */
    private String messageInput;
    private SubscriberOpenEntity subscriber;
    /**
     * Set to "asc" when onResume asks for newer history after the last shown message, and to
     * "desc" when a pull-to-refresh asks for older history; LoadMoreMsg reads it to choose between
     * appending and saving, or inserting without saving.
     */
    private String sortOrder;
    /**
     * Rows handed to the adapter; onResume clears and refills it, and its size picks the scroll
     * target in several handlers.
     */
    private List<MessageEntity> messageList = new ArrayList<>();
    /**
     * Index of the oldest local page now shown: onResume derives it from the stored count divided
     * by 15, and each pull-to-refresh moves it down by one, clamped at 0.
     */
    private int pageIndex = 0;//所有消息的页码

    /**
     * Created once with the activity and reused; showShortcutFragment adds it under the tag "tag"
     * the first time and later only shows it.
     */
    private DynamicShortcutFragment shortcutFragment = DynamicShortcutFragment.newInstance();

    private static final String TAG = ChatActivity.class.getSimpleName();
    /** 拍照 */
    private static final int REQUEST_TAKE_PHOTO = 1;
    /** 从相册选择图片 */
    private static final int REQUEST_ALBUM = 100;

    /**
     * Checked only on ACTION_DOWN, so drags and lifts never trigger it; isShouldHideInput for the
     * input box decides whether the keyboard is hidden, and the event is always passed on so
     * normal touch handling still runs.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {  //把操作放在用户点击的时候
            if (!isShouldHideInput(et_sendmsg, ev)) {
                hideSoftInput(et_sendmsg.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//一定要加这个注解,否则EventBus.getDefault().register(this)的时候,会导致Subscriber crashed because it threw an exception
    public void getAnswerStrEvent(AnswerStrEvent event) {
        // Closing the drawer returns the user to the input box, which then receives the picked
        // reply text and replaces anything typed; setting the text also runs textWatcher, which
        // enables the send button if the text is not blank.
        activity_chat.closeDrawer(ll_activity_chat_right);
        et_sendmsg.setText(event.str);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//一定要加这个注解,否则EventBus.getDefault().register(this)的时候,会导致Subscriber crashed because it threw an exception
    public void getCheckStrEvent(CheckStrEvent event) {
        activity_chat.closeDrawer(ll_activity_chat_right);
        et_sendmsg.setText(event.str);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEmployeeStatusEvent(EmployeeStatusEvent event) {
        // The chat ends only when the employee's status is "disconnect"; every other status is
        // ignored.
        if (event.status.equals("disconnect"))
            finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(MessageEvent event) {
        if (event != null) {
            final MessageEntity messageEntity = event.messageEntity;
            // Only messages for this subscriber are added to the list, but messages for any chat
            // still refresh the unread label below.
            if (subId == messageEntity.getSub_id()) {
                adapter.addItem(messageEntity);
                mRecyclerView.smoothScrollToPosition(messageList.size());

                // Because the message is seen live, the stored session gets unread count 0, this
                // message as its preview and time, and state 1; state 1 later makes the timeout
                // close button refuse.
                SubscriberOpenEntity subscriberOpenEntity = subscriberOpenEntityHelper.getSubscriberOpenEntity(messageEntity.getSub_id());
                subscriberOpenEntity.setNum(0);
                subscriberOpenEntity.setMessage(messageEntity.getMessage());
                subscriberOpenEntity.setSubscriber_at(messageEntity.getTime());
                subscriberOpenEntity.setState(1);
                subscriberOpenEntityHelper.update(subscriberOpenEntity);
            }
            // The label shows the value of getMessageNum in parentheses, or just the plain word
            // when that value is 0 or less.
            if (subscriberOpenEntityHelper.getMessageNum() > 0)
                tv_message_num.setText("消息" + "(" + subscriberOpenEntityHelper.getMessageNum() + ")");
            else
                tv_message_num.setText("消息");
        }
    }

    /**
     * 发送消息（图片、文字）返回的数据
     *
     * @param event RespMessageResponseEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRespMessageResponseEvent(RespMessageResponseEvent event) {
        if (event != null) {
            RespMessageResponse respMessageResponse = event.respMessageResponse;
            // The response carries the temp_id that send stored, so this finds the pending local
            // row; it is null when no row was saved under that id, as with pictures sent through
            // PostChatPic.
            final MessageEntity messageEntity = messageEntityHelper.getMessageEntity(respMessageResponse.getTemp_id());
            // Code 0 stores the server message id and marks the message delivered. The listed
            // codes mark the session as state 3 and leave the message row unchanged. Any other
            // code marks the message failed. A locally stored row is redrawn in every case.
            if (respMessageResponse.getCode() == 0) {
                if (messageEntity != null) {
                    messageEntity.setMessage_id(respMessageResponse.getData().msg_id);
                    messageEntity.setMsg_state(Constant.MSG_STATE_VALID);
                    messageEntityHelper.update(messageEntity);
                }
            } else if ((respMessageResponse.getCode() == 40025) || (respMessageResponse.getCode() == 40007) || (respMessageResponse.getCode() == 40024)) {  //将会话状态改为已离开
                // Uses the sub_id from the response data rather than subId, so the session marked
                // as left is the one the server names.
                subscriberOpenEntityHelper.updateState(respMessageResponse.getData().sub_id, 3);
                ToastUtil.showToast(mContext, respMessageResponse.getMessage());
            } else {
                if (messageEntity != null) {
                    messageEntity.setMsg_state(Constant.MSG_STATE_INVALID);
                    messageEntityHelper.update(messageEntity);
                }
                ToastUtil.showToast(mContext, respMessageResponse.getMessage());
            }
            if (messageEntity != null)
                adapter.refreshItem(messageEntity);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSubscriberEvent(SubscriberEvent event) {
        if (null != event) {
            SubscriberOpenEntity subscriberOpenEntity = event.subscriberOpenEntity;
            // Events for other subscribers, or without a subscriber, are ignored.
            if (null != subscriberOpenEntity && subscriberOpenEntity.getSub_id() == subId) {
                // State 2 leaves for the message list and keeps all stored data.
                if (subscriberOpenEntity.state == 2) {
                    startActivity(new Intent(mContext, MsgActivity.class));// 跳转页面
                    this.finish();
                } else if (subscriberOpenEntity.state == 3) { //用户离开
                    if (subscriberOpenEntity.getTag() != 1) { //没有标记
                        // An untagged session is removed from local storage, messages first and
                        // then the subscriber row, so only sessions tagged 1 through the tag
                        // button keep their history after the customer leaves.
                        messageEntityHelper.delMessage(subscriberOpenEntity.getSub_id());
                        subscriberOpenEntityHelper.delSubscriber(subscriberOpenEntity);
                    }
                    startActivity(new Intent(mContext, MsgActivity.class));// 跳转页面
                    this.finish();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTransferEvent(TransferEvent event) {
        if (null != event) {
            // State 1 is treated as an accepted transfer and leaves for the message list, 2 shows
            // a rejection notice, and any other state shows a toast followed by a notice with the
            // event's own message.
            switch (event.state) {
                case 1:
                    startActivity(new Intent(mContext, MsgActivity.class));// 跳转页面
                    this.finish();
                    break;
                case 2:
                    showNoticeDialog("你的会话转移请求被拒绝了！");
                    break;
                default:
                    ToastUtil.showToast(mContext, "服务不存在或转移说明包含特殊字符或表情！");
                    showNoticeDialog(event.message);
                    break;
            }

        }
    }

    @Override
    @RequiresApi(api = 23)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return here before the request code is looked at, so
        // photoFile and the album data are only read on success.
        if (resultCode != Activity.RESULT_OK){
            return;
        }
        switch (requestCode){
            case REQUEST_TAKE_PHOTO:
                // 通过文件路径获取图片
                String photoPath = photoFile.getPath();
                presenter.PostChatPic(photoPath);
                break;

            case REQUEST_ALBUM:
                // Album.parseResult turns the returned intent into file paths, which
                // sendPickedPhotos passes on one by one.
                List<String> paths = Album.parseResult(data);
                sendPickedPhotos(paths);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Back first closes an open drawer and only otherwise opens the message list;
                // onKeyDown does the same for the hardware back key.
                if (activity_chat.isDrawerOpen(ll_activity_chat_right)) {
                    activity_chat.closeDrawer(ll_activity_chat_right);
                } else {
                    MsgActivity.toMsgActivity(mContext);
                }
                break;
            case R.id.iv_tool_tag://标记
                // Tag 1 marks a kept conversation: confirming sets it, saves the subscriber and
                // finishes the activity, and a tagged subscriber only gets a toast.
                if (subscriber.getTag() != 1) { //没有标记
                    tagDialog = new AlertDialogSimple(mContext, "标记此客户，并在会话列表保留此次对话", "取消", "确定", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                        @Override
                        public void onPositiveClick() {
                            subscriber.setTag(1);
                            subscriberOpenEntityHelper.update(subscriber);
                            tagDialog.dismiss();
                            finish();
                        }

                        @Override
                        public void onNegativeClick() {
                            tagDialog.dismiss();
                        }
                    });
                    tagDialog.show();
                } else
                    ToastUtil.showToast(mContext, "该客户已被标记");
                break;
            case R.id.iv_tool_mdt://转移
                // Transfer and force close are offered only while the session is not in state 3.
                if (subscriber.getState() != 3) {
                    // The popup is built on the first tap and refreshed with update on later taps,
                    // then shown against the transfer icon with offsets of minus 85 dp and minus
                    // 10 dp.
                    if (transferPopup == null) {
                        transferPopup = new PopChatTransfer(this, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    // Choosing transfer dismisses the popup, puts a new transfer
                                    // fragment for this session into the drawer frame and opens
                                    // the drawer.
                                    case R.id.ll_chat_transfer:
                                        transferPopup.dismiss();//关闭popwindow弹窗
                                        openTransferFragment();
                                        activity_chat.openDrawer(ll_activity_chat_right);
                                        break;
                                    case R.id.ll_chat_close:
                                        onEvent(ChatActivity.this,"closeButtonClicked");
                                        closeDialog = new AlertDialogSimple(mContext, "是否要强制关闭此客户？", "取消", "确定", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                                            @Override
                                            public void onPositiveClick() {
                                                // Sends the close request with reason emp_force;
                                                // this click does not leave the screen, leaving
                                                // happens in getSubscriberEvent on state 2 or 3.
                                                SocketSendMsg.getInstance(mContext).SendSessionCloseRequest(subId, srvSsnId, "emp_force");
                                                closeDialog.dismiss();
                                                onEvent(ChatActivity.this,"close_right");
                                            }

                                            @Override
                                            public void onNegativeClick() {
                                                closeDialog.dismiss();
                                            }
                                        });
                                        closeDialog.show();
                                        transferPopup.dismiss();
                                        break;
                                }
                            }
                        });
                    } else
                        transferPopup.update();
                    transferPopup.showPopupWindow(iv_tool_mdt, -DeviceUtil.dp2px(85), -DeviceUtil.dp2px(10));
                } else
                    ToastUtil.showToast(mContext, "该客户已关闭");
                break;
            case R.id.btn_send:  //点击发送
                // Blank input is not sent, but the box is cleared either way, and clearing it runs
                // textWatcher and disables the button.
                if (subscriber.getState() != 3) {
                    if (StringUtil.isStringValid(messageInput)) {
                        send("text", messageInput);
                    }
                    et_sendmsg.setText("");
                }else
                    ToastUtil.showToast(mContext,"该客户已关闭");
                break;
            case R.id.iv_chat_expression://表情
                ToastUtil.showToast(mContext, "暂无表情包");
                onEvent(this,"face");
                break;
            case R.id.iv_quick:
                showShortcutFragment();
                break;
            case R.id.iv_chat_photo://拍照
                ToastUtil.showToast(mContext, "暂不开通拍照功能");
                onEvent(this,"camera");
                break;
            case R.id.iv_chat_picture://打开相册
                ToastUtil.showToast(mContext, "暂不开通图片选择功能");
                onEvent(this,"photo");
                break;
            case R.id.iv_chat_satisfaction://员工满意度调查
                onEvent(this,"satisfaction");
                // The survey request, with reason emp_survey, goes out only after confirmation and
                // only while the state is not 3.
                if (subscriber.getState() != 3) {
                    satisfactionDialog = new AlertDialogSimple(mContext, "发送满意度调查，并关闭会话", "取消", "确定", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                        @Override
                        public void onPositiveClick() {
                            SocketSendMsg.getInstance(mContext).SendEmpSurveyRequest(subId, srvSsnId, "emp_survey");
                            satisfactionDialog.dismiss();
                        }

                        @Override
                        public void onNegativeClick() {
                            satisfactionDialog.dismiss();
                        }
                    });
                    satisfactionDialog.show();
                } else
                    ToastUtil.showToast(mContext, "该客户已关闭");
                break;
            case R.id.iv_chat_timeout: //超时关闭
                if (subscriber.getState() != 3) {
                    // Timeout close needs a state other than both 3 and 1; getMessageEvent sets
                    // state 1 whenever this subscriber's message arrives.
                    if (subscriber.getState() != 1) {
                        timeoutDialog = new AlertDialogSimple(mContext,"超时关闭对话，并发送满意度调查", "取消", "确定", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                            @Override
                            public void onPositiveClick() {
                                SocketSendMsg.getInstance(mContext).SendSessionCloseRequest(subId, srvSsnId, "emp_timeout");
                                timeoutDialog.dismiss();
                                onEvent(ChatActivity.this,"closed");
                            }

                            @Override
                            public void onNegativeClick() {
                                timeoutDialog.dismiss();
                            }
                        });
                        timeoutDialog.show();
                    }else
                        ToastUtil.showToast(mContext, "客户未超时，不能点击超时关闭");
                } else
                    ToastUtil.showToast(mContext, "该客户已关闭");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration and the presenter subscription made in onViewCreated.
        EventBus.getDefault().unregister(this);
        presenter.unsubscribe();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key mirrors the ll_back click: it closes an open drawer, otherwise it
        // opens the message list.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            if (activity_chat.isDrawerOpen(ll_activity_chat_right)) {
                activity_chat.closeDrawer(ll_activity_chat_right);
            } else {
                MsgActivity.toMsgActivity(mContext);
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opening the chat counts as reading it, so the stored unread count is zeroed before the
        // label is recomputed.
        subscriber.setNum(0);
        subscriberOpenEntityHelper.update(subscriber);
        if (subscriberOpenEntityHelper.getMessageNum() > 0)
            tv_message_num.setText("消息" + "(" + subscriberOpenEntityHelper.getMessageNum() + ")");
        else
            tv_message_num.setText("消息");
        // 进入页面，重新获取聊天历史记录，之前的记录也不会消失
        //第一个索引有多少页
        messageList.clear();
        // With 37 stored messages pageIndex is 37 / 15 = 2: pages 1 and 2 are shown and pageIndex
        // becomes 1, so the next pull-to-refresh loads page 0. With 10 messages it stays 0 and
        // only page 0 is shown, so a refresh goes to the server instead.
        pageIndex = (messageEntityHelper.getMessageEntitys(subId).size()) / 15;
        if (pageIndex > 0) {
            messageList.addAll(messageEntityHelper.getMessageEntitys(subId, pageIndex - 1));
            messageList.addAll(messageEntityHelper.getMessageEntitys(subId, pageIndex));
            pageIndex--;
        } else {
            messageList.addAll(messageEntityHelper.getMessageEntitys(subId, pageIndex));
        }
        // The adapter is reset with the rebuilt list and attached to the view again.
        adapter.refreshData(messageList);
        mRecyclerView.setAdapter(adapter);
        sortOrder = "asc";

        // Untagged sessions ask the server, in ascending order, for messages after the last shown
        // message id, or with an empty id when nothing is stored; tagged sessions show only local
        // history.
        if (subscriber.getTag() != 1) {
            if (messageList.size() > 0) {
                mRecyclerView.smoothScrollToPosition(messageList.size() - 1);
                presenter.LoadMoreMsg(subId + "", userInfo.getEmployee_code(), messageList.get(messageList.size() - 1).getMessage_id() + "", sortOrder);
            } else
                presenter.LoadMoreMsg(subId + "", userInfo.getEmployee_code(), "", sortOrder);
        } else {
            //是否加载更多
            if (messageList.size() > 0)
                mRecyclerView.smoothScrollToPosition(messageList.size() - 1);
        }
    }

    @Override
    public void onViewCreated() {
        // The helpers and the EventBus registration come first, because the subscriber lookup
        // below and any incoming event use them.
        subscriberOpenEntityHelper = EntityManager.getSubscriberOpenEntityHelper();
        messageEntityHelper = EntityManager.getMessageEntityHelper();
        EventBus.getDefault().register(this);
        userInfo = App.getUserInfo();
        presenter = new ChatPresenter();
        presenter.attachView(this);//订阅
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getLong returns 0 for a missing key, so absent extras leave both ids at 0.
            Long srvSsnId = extras.getLong("srv_ssn_id");
            if (srvSsnId != null)
                this.srvSsnId = srvSsnId;
            Long subId = extras.getLong("sub_id");
            if (subId != null)
                this.subId = subId;
        }
        // When the session row is gone, a toast appears and the screen is finished; otherwise the
        // stored srvSsnId overrides the intent's value and the header shows the nickname and
        // platform name, or empty text.
        subscriber = subscriberOpenEntityHelper.getSubscriberOpenEntity(subId);
        if (subscriber == null) {
            ToastUtil.toastCenter(mContext, "该客户已离开！");
            finish();
        } else {
            srvSsnId = subscriber.getSrv_ssn_id();
            tv_cs_name.setText(TextUtils.isEmpty(subscriber.getNickname()) ? "" : subscriber.getNickname());
            tv_cs_from.setText(!TextUtils.isEmpty(subscriber.getPlatform_name()) ? subscriber.getPlatform_name() : "");
        }
        // Locking the drawer closed stops swipe gestures from opening it; the openDrawer calls in
        // this class still open it.
        activity_chat.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //初始化recyclerview
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter is built with the shared message list and the subscriber, and this activity
        // handles its quick-check callbacks.
        adapter = new ChatRecyclerAdapter(mContext, messageList, subscriber);
        adapter.setOpenQuickCheckLisenter(this);
        mRecyclerView.setAdapter(adapter);
        // 加载的颜色
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Pull-to-refresh walks back through local pages first; once pageIndex would drop below 0
        // it asks the server in descending order, starting from the first shown message id, or
        // with an empty id when the list is empty.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sortOrder = "desc";
                pageIndex--;
                if (pageIndex < 0) {
                    pageIndex = 0;
                    if (messageList.size() > 0)
                        presenter.LoadMoreMsg(subId + "", userInfo.getEmployee_code(), messageList.get(0).getMessage_id() + "", sortOrder);
                    else
                        presenter.LoadMoreMsg(subId + "", userInfo.getEmployee_code(), "", sortOrder);

                } else {
                    List<MessageEntity> messageEntities = messageEntityHelper.getMessageEntitys(subId, pageIndex);
                    // The spinner is stopped here because no presenter reply ends it on this local
                    // path.
                    if (mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    adapter.insertData(messageEntities);
                    // Scrolls to the last index of the inserted page, for example position 14 for
                    // a page of 15 rows.
                    mRecyclerView.scrollToPosition(messageEntities.size() - 1);
                    mRecyclerView.loadFinish();
                }

            }
        });
        ll_back.setOnClickListener(this);
        iv_tool_tag.setOnClickListener(this);
        iv_tool_mdt.setOnClickListener(this);
        btn_send.setOnClickListener(this);
        iv_quick.setOnClickListener(this);
        et_sendmsg.addTextChangedListener(textWatcher);
        iv_chat_expression.setOnClickListener(this);
        iv_chat_photo.setOnClickListener(this);
        iv_chat_picture.setOnClickListener(this);
        iv_chat_satisfaction.setOnClickListener(this);
        iv_chat_timeout.setOnClickListener(this);
        observeKeyboardShown();
    }
    /**
     * The adapter supplies a string and an int, which are posted unchanged in a CheckWaybillEvent;
     * the drawer and shortcut fragment are shown first, and a Handler posts the event later on the
     * main thread, after the fragment transaction has had time to run.
     */
    @Override
    public void openQuickCheck(final String s, final int i) {
        showShortcutFragment(); //延迟10毫秒后再发送查件事件
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new CheckWaybillEvent(s, i));
            }
        }, 10);
    }

    /**
     * 监听软键盘的打开和关闭
     * 采用当键盘在弹出的时候，将布局重新滚动到最底部的方式
     */
    private void observeKeyboardShown() {
        // The listener runs on every layout pass of the content view and is never removed, so each
        // time isKeyboardShown reports the keyboard open, the list scrolls to its last row.
        final View content = getWindow().getDecorView().findViewById(android.R.id.content); //最外层布局
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isKeyboardShown(content)) {
                    if (messageList.size() > 0)
                        mRecyclerView.smoothScrollToPosition(messageList.size() - 1);
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_chat;
    }

    @Override
    public void loadFailure(String errorMsg) {
        super.loadFailure(errorMsg);
        ToastUtil.showToast(mContext, "获取数据异常");
    }

    /**
     * Handles the presenter's history reply as raw JSON: code 0 with data.total above 0 builds
     * rows from data.items, and any other code shows the reply's msg. Built rows get this chat's
     * ids, the valid state and an empty name.
     */
    @Override
    public void LoadMoreMsg(String arg0) {
        try {
            JSONObject jsonObject = new JSONObject(arg0);
            List<MessageEntity> messageEntityList = new ArrayList<>();
            if (jsonObject.getInt("code") == 0) {
                JSONObject data = jsonObject.getJSONObject("data");
                if (data.getInt("total") > 0) {
                    JSONArray jsonArray = data.getJSONArray("items");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        HistoryMessage historyMessage = JsonUtil.fromJson(((JSONObject) jsonArray.opt(i)).toString(), HistoryMessage.class);
                        MessageEntity messageEntity = new MessageEntity();
                        messageEntity.setSrv_ssn_id(srvSsnId);
                        messageEntity.setSub_id(subId);
                        messageEntity.setMessage_id(historyMessage.getId());
                        messageEntity.setMessage(historyMessage.getT_content());
                        messageEntity.setPic_url(historyMessage.getVpath());
                        messageEntity.setMsg_state(Constant.MSG_STATE_VALID);
                        // msgtype 1 becomes text, 2 becomes img, and every other value becomes
                        // image_text.
                        if (historyMessage.getMsgtype() == 1) {
                            messageEntity.setMsg_type("text");
                        } else if (historyMessage.getMsgtype() == 2) {
                            messageEntity.setMsg_type("img");
                        } else {
                            messageEntity.setMsg_type("image_text");
                        }
                        messageEntity.setTime(DateUtil.dateToStamp(historyMessage.getSend_at()));
                        messageEntity.setCategory(historyMessage.getCategory());
                        messageEntity.setName("");
                        messageEntityList.add(messageEntity);
                    }
                }
                // The spinner is stopped whether or not any rows came back, so an empty reply
                // still ends the refresh.
                if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                if (messageEntityList.size() > 0) {
                    // Older rows (desc) are only inserted into the adapter and are not saved.
                    // Newer rows (asc) are appended and saved, and the last of them becomes the
                    // session preview with unread count 0.
                    if (sortOrder.equals("desc")) {
                        adapter.insertData(messageEntityList);
                    } else {
                        adapter.addData(messageEntityList);
                        MessageEntity messageEntity = messageEntityList.get(messageEntityList.size() - 1);
                        SubscriberOpenEntity subscriberOpenEntity = subscriberOpenEntityHelper.getSubscriberOpenEntity(messageEntity.getSub_id());
                        subscriberOpenEntity.setNum(0);
                        subscriberOpenEntity.setMessage(messageEntity.getMessage());
                        subscriberOpenEntity.setSubscriber_at(messageEntity.getTime());
                        subscriberOpenEntityHelper.updateSubscriberOpenEntity(subscriberOpenEntity);
                        messageEntityHelper.save(messageEntityList);
                    }
                    // For example, after 15 older rows position 14 is shown; after newer rows are
                    // appended, the adapter's last item is shown.
                    mRecyclerView.scrollToPosition(sortOrder.equals("desc") ? messageEntityList.size() - 1 : adapter.getItemCount() - 1);
                }
                mRecyclerView.loadFinish();
            } else {
                if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                mRecyclerView.loadFinish();
                ToastUtil.toastCenter(mContext, jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void PostChatPic(String arg0) {
        // The temporary id joins subId and the current milliseconds as text, for example 42 and
        // 123456 give "42123456". The picture reference goes out as an img message, and no local
        // row is stored for it.
        String tempId = subId + String.valueOf(System.currentTimeMillis());
        SocketSendMsg.getInstance(mContext).SendMsg(tempId, arg0, subId, srvSsnId, "img");
    }

    /**
     * Disables the button before each change and re-enables it afterwards only when the trimmed
     * text is not empty, so whitespace alone never enables sending; each edit also keeps the list
     * at its last row.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            btn_send.setEnabled(false);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (messageList.size() > 0)//始终让软键盘可以顶上输入框
                mRecyclerView.smoothScrollToPosition(messageList.size() - 1);
            messageInput = et_sendmsg.getText().toString().trim();
            if ((messageInput != null && !"".equals(messageInput.trim()))) {
                btn_send.setEnabled(true);
            } else {
                btn_send.setEnabled(false);
            }
        }
    };

    /**
     * 拍照
     */
    public void takePhoto() {
            // The camera is told to write into a new file in App.PHOTO_DIR named after the current
            // milliseconds; any exception while starting it, such as no camera app, shows a toast
            // instead.
            try {
                if(null !=App.PHOTO_DIR){
                    photoName = System.currentTimeMillis() + ".jpg";
                    photoFile = new File(App.PHOTO_DIR, photoName);

                    // 打开相机拍照
                    Intent image = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
                    image.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    startActivityForResult(image, REQUEST_TAKE_PHOTO);
                }else{
                    ToastUtil.toastCenter(mContext, "存储卡不存在");
                }
            } catch (Exception e) {
                ToastUtil.toastCenter(mContext, "未找到系统相机程序");
            }
    }

    /**
     * The socket request goes out before anything is stored. The local row then keeps the same
     * temp id in MSG_STATE_SENDING, with the time in seconds, so getRespMessageResponseEvent can
     * later mark it valid or invalid. The session preview is updated only if the session row still
     * exists.
     */
    public void send(String msgType, String contString) {
        String tempId = subId + String.valueOf(System.currentTimeMillis());
        SocketSendMsg.getInstance(mContext).SendMsg(tempId, contString, subId, srvSsnId, msgType);
        MessageEntity messageEntity = new MessageEntity();
        messageEntity.setSrv_ssn_id(srvSsnId);
        messageEntity.setSub_id(subId);
        messageEntity.setName(userInfo.getEmployee_nickname());
        messageEntity.setTemp_id(tempId);
        messageEntity.setCategory(Constant.MSG_CATEGORY_YTO);
        messageEntity.setMessage(contString);
        messageEntity.setTime(System.currentTimeMillis() / 1000);
        messageEntity.setMsg_type(msgType);
        messageEntity.setMsg_state(Constant.MSG_STATE_SENDING);  //未发送完成
        messageEntityHelper.save(messageEntity);
        SubscriberOpenEntity subscriberOpenEntity = subscriberOpenEntityHelper.getSubscriberOpenEntity(messageEntity.getSub_id());
        if (subscriberOpenEntity != null) {
            subscriberOpenEntity.setNum(0);
            subscriberOpenEntity.setMessage(messageEntity.getMessage());
            subscriberOpenEntityHelper.update(subscriberOpenEntity);
        }
        adapter.addItem(messageEntity);
        mRecyclerView.smoothScrollToPosition(messageList.size());
    }

    /**
     * 打开转移聊表
     */
    private void openTransferFragment() {
        // replace removes whatever the drawer frame holds, including the shortcut fragment, so the
        // next showShortcutFragment takes its add branch again; commitAllowingStateLoss lets the
        // commit go ahead even after state has been saved.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.activity_chat_right_frame, transferFragment = ChatTransferFragment.newInstance(userInfo, subId, srvSsnId));
        transaction.commitAllowingStateLoss();
    }

    private void showShortcutFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The tag lookup decides between adding the single shortcutFragment the first time and
        // showing it again afterwards.
        if (fm.findFragmentByTag("tag") != null) {
            transaction.show(shortcutFragment);
        } else
            transaction.add(R.id.activity_chat_right_frame, shortcutFragment, "tag");
        transaction.commitAllowingStateLoss();
        if (activity_chat != null) {
            activity_chat.openDrawer(ll_activity_chat_right);
        }
        // Posted after the drawer is opened, carrying the quick-reply view name.
        EventBus.getDefault().post(new ToolPagerEvent("SearchQuickReplyViewController"));
    }

    //显示弹窗
    private void showNoticeDialog(String noticeStr) {
        // Each call builds a new notice whose only button dismisses it.
        noticeDialog = new AlertDialogNotice(mContext, noticeStr, "知道了", new AlertDialogNotice.AlertDialogNoticeOnClickListener() {
            @Override
            public void onPositiveClick() {
                noticeDialog.dismiss();
            }
        });
        noticeDialog.show();
    }

    private void openAlbum() {
        // Starts the album with the REQUEST_ALBUM code, so onActivityResult sends its result to
        // sendPickedPhotos; black is passed for both colour arguments.
        int color = ContextCompat.getColor(this, R.color.black);
        Album.startAlbum(this, REQUEST_ALBUM, 9, color, color);
    }

    /**
     * 将从相册中选择的图片交由服务器处理
     *
     * @param paths 相册选择的图片路径
     */
    private void sendPickedPhotos(List<String> paths) {
        // Each picked path is handed to the presenter separately, in list order; a null or empty
        // list only shows a toast.
        if (paths != null && paths.size() != 0) {
            for (int i = 0; i < paths.size(); i++) {
                String pictureURL = paths.get(i);
                presenter.PostChatPic(pictureURL);
            }
        } else {
            ToastUtil.showToast(mContext, "没有选择图片");
        }
    }
}

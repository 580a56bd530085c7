/*
 * Turns each JSON text frame received over the chat socket into local effects: rows saved or
 * updated through the greenDAO helpers, EventBus events for open screens, notifications, dialogs,
 * and replies sent back through SocketSendMsg. RouteGetMsg first reads only the common header
 * (type and id) and fills the shared ackEcho from it. It then switches on the type string and
 * parses the full payload into the matching response class. Most branches end by sending ackEcho
 * so the frame is acknowledged, while message.request sends its own ack shape and a few branches
 * send nothing. The wait and service counters are kept in the singleton between calls.
 */
package com.talnelin.steward.data.websocket;

import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.common.Constant;
import com.talnelin.steward.data.greendao.entity.MessageEntity;
import com.talnelin.steward.data.greendao.entity.SubscriberOpenEntity;
import com.talnelin.steward.data.greendao.helper.MessageEntityHelper;
import com.talnelin.steward.data.greendao.helper.SubscriberOpenEntityHelper;
import com.talnelin.steward.data.greendao.manager.EntityManager;
import com.talnelin.steward.entity.bean.DialogEntity;
import com.talnelin.steward.entity.event.EmployeeStatusEvent;
import com.talnelin.steward.entity.event.MessageEvent;
import com.talnelin.steward.entity.event.NotifyServicecountEvent;
import com.talnelin.steward.entity.event.NotifyWaitEvent;
import com.talnelin.steward.entity.event.RespMessageResponseEvent;
import com.talnelin.steward.entity.event.TransferEvent;
import com.talnelin.steward.entity.socket.echo.BaseEcho;
import com.talnelin.steward.entity.socket.echo.MessageRequestEcho;
import com.talnelin.steward.entity.socket.response.BaseResponse;
import com.talnelin.steward.entity.socket.response.EmployeeStatusResponse;
import com.talnelin.steward.entity.socket.response.MessageErrorResponse;
import com.talnelin.steward.entity.socket.response.MessageResponse;
import com.talnelin.steward.entity.socket.response.NotifyServicecountResponse;
import com.talnelin.steward.entity.socket.response.NotifyWaitResponse;
import com.talnelin.steward.entity.socket.response.PongResponse;
import com.talnelin.steward.entity.socket.response.RespEmployeeStatusResponse;
import com.talnelin.steward.entity.socket.response.RespMessageResponse;
import com.talnelin.steward.entity.socket.response.RespResponse;
import com.talnelin.steward.entity.socket.response.RespSessionCloseResponse;
import com.talnelin.steward.entity.socket.response.SubscriberOpenResponse;
import com.talnelin.steward.entity.socket.response.SubscriberTimeoutResponse;
import com.talnelin.steward.entity.socket.response.SubscriberUnsubResponse;
import com.talnelin.steward.entity.socket.response.SubscriebrCloseResponse;
import com.talnelin.steward.entity.socket.response.TransferAcceptResponse;
import com.talnelin.steward.entity.socket.response.TransferAcceptedResponse;
import com.talnelin.steward.entity.socket.response.TransferGetResponse;
import com.talnelin.steward.entity.socket.response.TransferRejectResponse;
import com.talnelin.steward.entity.socket.response.TransferRejectedResponse;
import com.talnelin.steward.entity.socket.response.TransferRequestResponse;
import com.talnelin.steward.mvp.view.activity.dialog.DialogActivity;
import com.talnelin.steward.mvp.view.activity.dialog.OfflineActivity;
import com.talnelin.steward.mvp.view.activity.message.TransferActivity;
import com.talnelin.steward.mvp.view.base.ActivityCollector;
import com.talnelin.steward.mvp.view.widget.CustomNotification;
import com.talnelin.steward.util.AppUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

/**
 * socket消息路由
 */
public class SocketGetMsg {
    private static final String TAG = "SocketGetMsg";
    /**
     * Single shared router. The first getInstance call builds it, and that caller's Context is
     * kept for every later notification, dialog and send.
     */
    private static SocketGetMsg instance;
    private Context context;
    /**
     * Type and id of the frame currently being routed. Both are overwritten at the start of each
     * RouteGetMsg call and are not reset afterwards.
     */
    private String messageType = null;
    private String messageId = null;
    private UserInfo userInfo;
    /**
     * Last counts received from the server. serviceCount is compared against each new value so
     * only changes are posted, while waitCount is posted every time.
     */
    private int serviceCount = 0;
    private int waitCount = 0;
    /**
     * Reusable acknowledgement, rebuilt for every incoming frame before the switch runs. Whichever
     * branch sends it therefore acknowledges the frame being handled and not an earlier one.
     */
    private BaseEcho ackEcho;
    /**
     * Cleared only after a successful employee status reply; nothing in this class adds to it.
     */
    private List<String> ackIds = new ArrayList<>();
    private SubscriberOpenEntityHelper subscriberOpenHelper;
    private MessageEntityHelper messageEntityHelper;

    /**
     * Double-checked lazy creation; the Context passed on later calls is ignored once the instance
     * exists.
     */
    public static SocketGetMsg getInstance(Context context) {
        if (instance == null) {
            synchronized (SocketGetMsg.class) {
                if (instance == null) {
                    instance = new SocketGetMsg(context);
                }
            }
        }
        return instance;
    }

    /**
     * Reads the current user and the two DAO helpers once, so they must be ready before the first
     * frame arrives; userInfo is read again in the subscriber.open branch.
     */
    public SocketGetMsg(Context context) {

        this.context = context;
        userInfo = App.getUserInfo();
        subscriberOpenHelper = EntityManager.getSubscriberOpenEntityHelper();
        messageEntityHelper = EntityManager.getMessageEntityHelper();
        ackEcho = new BaseEcho();
        ackEcho.setId("");
    }

    /**
     * Routes one raw frame. An unparsable header or a missing type ends the call with nothing
     * sent, and an unknown type is ignored without an ack.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void RouteGetMsg(String json) {
        LogUtil.d(TAG, "RouteGetMsg string = " + json);
        // This list holds the single id of the current frame, e.g. a frame with id "42" gives ack
        // data ids ["42"]. The message.request ack reuses the same list.
        List<String> ids = new ArrayList<>();
        try {
            // Any exception while reading the header, including a null result from the parser,
            // lands in the catch and stops routing before the switch.
            BaseResponse response = JsonUtil.fromJson(json, BaseResponse.class);
            messageType = response.getType();
            messageId = response.getId();
            ids.add(messageId);
            ackEcho.setData(new BaseEcho.Data(ids));
            ackEcho.setType("sysemp.ack");
            // The ack id is set to the incoming message type, not to the message id, which travels
            // in the data list instead.
            ackEcho.setId(messageType);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Guards the switch, which throws on a null string.
        if (messageType == null) {
            LogUtil.e(TAG, "RouteGetMsg missing type");
            return;
        }
        switch (messageType) {
            case "message.request": //接收消息请求
                // Stores the customer message first, then updates that subscriber's unread number,
                // last text and time, so list screens read matching data.
                MessageResponse.Data response = JsonUtil.fromJson(json, MessageResponse.class).getData();
                MessageEntity msg = new MessageEntity();
                msg.setSub_id(response.sub_id);
                msg.setCategory(Constant.MSG_CATEGORY_KEHU);
                msg.setPic_url(response.msg_body.pic_url);
                msg.setMessage(response.msg_body.content);
                msg.setTime(response.send_at);
                msg.setMsg_type(response.msg_type);
                msg.setMsg_state(Constant.MSG_STATE_GET);
                msg.setMessage_id(response.msg_id);
                messageEntityHelper.save(msg);
                // Relies on a local row already existing for sub_id, which the subscriber.open
                // branch creates.
                SubscriberOpenEntity entity = subscriberOpenHelper.getSubscriberOpenEntity(response.sub_id);
                entity.setNum(entity.getNum() + 1);
                entity.setMessage(response.msg_body.content);
                entity.setSubscriber_at(response.send_at);
                entity.setState(1);
                subscriberOpenHelper.update(entity);
                // With a screen in front, the message goes to listeners over EventBus. Otherwise
                // the launcher badge is set to the total unread count from the helper and a system
                // notification is shown. Sound and vibration follow in both cases.
                if (ActivityCollector.hasActivityInForeground()) {
                    EventBus.getDefault().post(new MessageEvent(msg));
                } else {
                    ShortcutBadger.applyCount(AppUtil.getInstance(), subscriberOpenHelper.getMessageNum());
                    CustomNotification.ChatNotification(context, msg);
                }
                AppUtil.startAlarm(context);
                AppUtil.startVibrate();
                // Acknowledges with type subemp.ack, the frame id list and the sub_id, in place of
                // the generic ackEcho.
                MessageRequestEcho ack = new MessageRequestEcho();
                ack.setId("");
                ack.setType("subemp.ack");
                ack.setData(new MessageRequestEcho.Data(ids, response.sub_id));
                SocketSendMsg.getInstance(context).SendSocketMsg(JsonUtil.toJson(ack));
                break;
            case "message.error": //发送消息错误
                MessageErrorResponse messageErrorResponse = JsonUtil.fromJson(json, MessageErrorResponse.class);
                // Only the error code "50000" changes the subscriber state, to 3; every other code
                // is just acknowledged.
                if(messageErrorResponse.getData().err_code.equals("50000")){
                    subscriberOpenHelper.updateState(messageErrorResponse.getData().sub_id, 3);
                }
                SocketSendMsg.getInstance(context).SendSocketMsg(JsonUtil.toJson(ackEcho));
                break;
            case "notify.wait": //等待用户数消息
                NotifyWaitResponse notifyWaitResponse = JsonUtil.fromJson(json, NotifyWaitResponse.class);
                // The event is posted even when the count is unchanged.
                if (waitCount != notifyWaitResponse.getData().count) {
                    waitCount = notifyWaitResponse.getData().count;
                }
                EventBus.getDefault().post(new NotifyWaitEvent(waitCount));
                break;
            case "notify.servicecount": //服务用户数消息
                NotifyServicecountResponse notifyServicecountResponse = JsonUtil.fromJson(json, NotifyServicecountResponse.class);
                // Posted only on change: two frames in a row with count 5 produce one event.
                if (serviceCount != notifyServicecountResponse.getData().count) {
                    serviceCount = notifyServicecountResponse.getData().count;
                    EventBus.getDefault().post(new NotifyServicecountEvent(serviceCount));
                }
                break;
            case "subscriber.open":  //用户进入
                // Builds a fresh subscriber row from the payload with state 1 and hands the whole
                // entity to updateSubscriberOpenEntity.
                SubscriberOpenResponse subscriberOpenResponse = JsonUtil.fromJson(json, SubscriberOpenResponse.class);
                SubscriberOpenEntity subscriberOpenEntity = new SubscriberOpenEntity();
                subscriberOpenEntity.setProfile_img(subscriberOpenResponse.getData().profile_img);
                subscriberOpenEntity.setNickname(subscriberOpenResponse.getData().nickname);
                subscriberOpenEntity.setPlatform_name(subscriberOpenResponse.getData().platform_name);
                subscriberOpenEntity.setPlatform(subscriberOpenResponse.getData().platform);
                subscriberOpenEntity.setSubscriber_at(subscriberOpenResponse.getData().ent_time);
                subscriberOpenEntity.setSub_id(subscriberOpenResponse.getData().sub_id);
                subscriberOpenEntity.setSrv_ssn_id(subscriberOpenResponse.getData().srv_ssn_id);
                subscriberOpenEntity.setState(1);
                // Read again here so the employee code stamped on the row follows the user
                // currently logged in, not the one at construction.
                userInfo = App.getUserInfo();
                subscriberOpenEntity.setEmployee_code(userInfo.getEmployee_code());
                subscriberOpenHelper.updateSubscriberOpenEntity(subscriberOpenEntity);
                // In the background a notification is shown; in the foreground only sound and
                // vibration play.
                if(!ActivityCollector.hasActivityInForeground()){
                    CustomNotification.SubscriberNotification(context,subscriberOpenEntity);
                }else{
                    AppUtil.startAlarm(context);
                    AppUtil.startVibrate();
                }
                SocketSendMsg.getInstance(context).SendSocketMsg(JsonUtil.toJson(ackEcho));
                break;
            case "employee.kick": //员工下线消息
                // The ack goes out before the offline screen opens.
                SocketSendMsg.getInstance(context).SendSocketMsg(JsonUtil.toJson(ackEcho));
                OfflineActivity.toOfflineActivity(context);
                break;
            case "ping": //员工ping消息
                // Answered with a fixed pong frame rather than ackEcho.
                SocketSendMsg.getInstance(context).SendSocketMsg("{\"id\":\"\",\"type\":\"pong\",\"data\":{}}");
                break;
            case "pong.response": //员工pongping消息
                // Only logs the server time formatted by DateUtil.
                PongResponse pongResponse = JsonUtil.fromJson(json, PongResponse.class);
                LogUtil.e("pong.response", DateUtil.getChatDate(pongResponse.getData().time));
                break;
            case "resp.session.close": //员工关闭用户会话回应
                RespSessionCloseResponse respSessionCloseResponse = JsonUtil.fromJson(json, RespSessionCloseResponse.class);
                // Code 0 sets the subscriber state to 3. Any other code shows the server message
                // in a dialog with action 2 and a single confirm button.
                if (respSessionCloseResponse.getCode() == 0) {
                    subscriberOpenHelper.updateState(respSessionCloseResponse.getData().sub_id, 3);
                } else {
                    DialogEntity dialogEntity = new DialogEntity();
                    dialogEntity.setTitle(respSessionCloseResponse.getMessage());
                    dialogEntity.setCancel("");
                    dialogEntity.setComfirm("知道了");
                    dialogEntity.setAction(2);
                    DialogActivity.toDialogActivity(context, dialogEntity);
                }
                SocketSendMsg.getInstance(context).SendSocketMsg(JsonUtil.toJson(ackEcho));
                break;
            case "subscriebr.close": //用户会话关闭
                SubscriebrCloseResponse subscriebrCloseResponse = JsonUtil.fromJson(json, SubscriebrCloseResponse.class);
                // The case label spelling must match the incoming type string exactly. The
                // subscriber state becomes 3.
                subscriberOpenHelper.updateState(subscriebrCloseResponse.getData().sub_id, 3);
                SocketSendMsg.getInstance(context).SendSocketMsg(JsonUtil.toJson(ackEcho));
                break;
            case "subscriber.timeout": //用户会话超时
                SubscriberTimeoutResponse subscriberTimeoutResponse = JsonUtil.fromJson(json, SubscriberTimeoutResponse.class);
                // Timeout sets state 2, unlike the closing branches, which set 3.
                subscriberOpenHelper.updateState(subscriberTimeoutResponse.getData().sub_id, 2);
                SocketSendMsg.getInstance(context).SendSocketMsg(JsonUtil.toJson(ackEcho));
                break;
            case "subscriber.unsubscribe": //取消订阅用户会话
                SubscriberUnsubResponse subscriberUnsubResponse = JsonUtil.fromJson(json, SubscriberUnsubResponse.class);
                // Sets state 3 and sends no ack back.
                subscriberOpenHelper.updateState(subscriberUnsubResponse.getData().sub_id, 3);
                break;
            case "transfer.request": //转移会话请求
                TransferGetResponse transferGetResponse = JsonUtil.fromJson(json, TransferGetResponse.class);
                // The parsed request is passed whole to the transfer screen before the ack is
                // sent.
                TransferActivity.toTransferActivity(context, transferGetResponse);
                SocketSendMsg.getInstance(context).SendSocketMsg(JsonUtil.toJson(ackEcho));
                break;
            case "resp.employee.status": //员工设置状态回应
                RespEmployeeStatusResponse respEmployeeStatusResponse = JsonUtil.fromJson(json, RespEmployeeStatusResponse.class);
                // On success the new status is saved under the preference key EmployeeStatus and
                // posted to listeners. On failure the server message is shown in a dialog with
                // action 3.
                if (respEmployeeStatusResponse.getCode() == 0) {
                    SharedPreferencesUtil.setParam("EmployeeStatus", respEmployeeStatusResponse.getData().status);
                    EventBus.getDefault().post(new EmployeeStatusEvent(respEmployeeStatusResponse.getData().status));
                    ackIds.clear();
                } else {
                    DialogEntity dialogEntity = new DialogEntity();
                    dialogEntity.setTitle(respEmployeeStatusResponse.getMessage());
                    dialogEntity.setCancel("");
                    dialogEntity.setComfirm("知道了");
                    dialogEntity.setAction(3);
                    DialogActivity.toDialogActivity(context, dialogEntity);
                }
                SocketSendMsg.getInstance(context).SendSocketMsg(JsonUtil.toJson(ackEcho));
                break;
            case "employee.status": //员工设置状态消息
                EmployeeStatusResponse employeeStatusResponse = JsonUtil.fromJson(json, EmployeeStatusResponse.class);
                // A status pushed by the server is saved and posted without any code check.
                SharedPreferencesUtil.setParam("EmployeeStatus", employeeStatusResponse.getData().status);
                EventBus.getDefault().post(new EmployeeStatusEvent(employeeStatusResponse.getData().status));
                SocketSendMsg.getInstance(context).SendSocketMsg(JsonUtil.toJson(ackEcho));
                break;
            case "resp.response": //员工回复用户消息结果
                // Parsed, but only acknowledged.
                RespResponse respResponse = JsonUtil.fromJson(json, RespResponse.class);
                SocketSendMsg.getInstance(context).SendSocketMsg(JsonUtil.toJson(ackEcho));
                break;
            case "resp.transfer.reject": //拒绝转移会话回应
                TransferRejectResponse transferRejectResponse = JsonUtil.fromJson(json, TransferRejectResponse.class);
                SocketSendMsg.getInstance(context).SendSocketMsg(JsonUtil.toJson(ackEcho));
                break;
            case "transfer.accepted": //转移会话接受回应
                TransferAcceptedResponse transferAcceptedResponse = JsonUtil.fromJson(json, TransferAcceptedResponse.class);
                LogUtil.e("ChattingService", "会话转移被接受");
                // An accepted transfer sets the subscriber to state 3 and posts a TransferEvent
                // with code 1. A rejected one posts code 2, and a failed transfer request posts
                // code 0 with the server message.
                subscriberOpenHelper.updateState(transferAcceptedResponse.getData().sub_id,3);
                EventBus.getDefault().post(new TransferEvent(1, ""));
                SocketSendMsg.getInstance(context).SendSocketMsg(JsonUtil.toJson(ackEcho));
                break;
            case "transfer.rejected": //转移会话拒绝回应
                TransferRejectedResponse transferRejectedResponse = JsonUtil.fromJson(json, TransferRejectedResponse.class);
                LogUtil.e("ChattingService", "会话转移被拒绝");
                EventBus.getDefault().post(new TransferEvent(2, ""));
                SocketSendMsg.getInstance(context).SendSocketMsg(JsonUtil.toJson(ackEcho));
                break;
            case "resp.transfer.accept": //接受转移会话回应
                TransferAcceptResponse transferAcceptResponse = JsonUtil.fromJson(json, TransferAcceptResponse.class);
                // Only a non-zero code shows a dialog; success is just acknowledged.
                if (transferAcceptResponse.getCode() != 0) {
                    DialogEntity dialogEntity = new DialogEntity();
                    dialogEntity.setTitle(transferAcceptResponse.getMessage());
                    dialogEntity.setCancel("");
                    dialogEntity.setComfirm("知道了");
                    dialogEntity.setAction(2);
                    DialogActivity.toDialogActivity(context, dialogEntity);
                }
                SocketSendMsg.getInstance(context).SendSocketMsg(JsonUtil.toJson(ackEcho));
                break;
            case "resp.message.response": //员工回复用户消息结果
                RespMessageResponse respMessageResponse = JsonUtil.fromJson(json, RespMessageResponse.class);
                // The whole parsed reply is posted to listeners before the ack.
                EventBus.getDefault().post(new RespMessageResponseEvent(respMessageResponse));
                SocketSendMsg.getInstance(context).SendSocketMsg(JsonUtil.toJson(ackEcho));
                break;
            case "resp.transfer.request": //转移会话请求回应
                TransferRequestResponse transferRequestResponse = JsonUtil.fromJson(json, TransferRequestResponse.class);
                // Only a failure produces an event.
                if (transferRequestResponse.getCode() != 0) {
                    EventBus.getDefault().post(new TransferEvent(0, transferRequestResponse.getMessage()));
                }
                SocketSendMsg.getInstance(context).SendSocketMsg(JsonUtil.toJson(ackEcho));
                break;
            // Unhandled types end here with no ack.
            default:

                break;
        }
    }
}

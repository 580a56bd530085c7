/*
 * Receives push callbacks and, for notification clicks, parses the JSON payload, updates the local
 * message and subscriber records, and opens the matching screen. The payload is parsed twice:
 * first as a BaseResponse to read its type, then again as the concrete response class for that
 * type. The helper and user fields are refetched on each click before the switch, so the branches
 * share them as per-call state. The other callbacks only log, except onCustomMessage, which opens
 * MsgActivity, and onRegister, which stores the token.
 */
package com.talnelin.steward.mvp.view.receiver;

import android.content.Context;
import android.content.Intent;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.push.BasePushReceiver;
import com.talnelin.steward.App;
import com.talnelin.steward.common.Constant;
import com.talnelin.steward.data.greendao.entity.MessageEntity;
import com.talnelin.steward.data.greendao.entity.SubscriberOpenEntity;
import com.talnelin.steward.data.greendao.helper.MessageEntityHelper;
import com.talnelin.steward.data.greendao.helper.SubscriberOpenEntityHelper;
import com.talnelin.steward.data.greendao.manager.EntityManager;
import com.talnelin.steward.entity.socket.response.BaseResponse;
import com.talnelin.steward.entity.socket.response.MessageResponse;
import com.talnelin.steward.entity.socket.response.SubscriberOpenResponse;
import com.talnelin.steward.entity.socket.response.TransferGetResponse;
import com.talnelin.steward.mvp.view.activity.dialog.OfflineActivity;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.activity.message.ChatActivity;
import com.talnelin.steward.mvp.view.activity.message.TransferActivity;
import com.talnelin.steward.util.AppUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Describe: 消息推送处理类
 */
public class PushReceiver extends BasePushReceiver {

    private static final String logTag = PushReceiver.class.getSimpleName();

    /**
     * Set from the parsed type on each click and read by the switch below.
     */
    private String notificationType;
    private SubscriberOpenEntityHelper subscriberOpenEntityHelper;
    private MessageEntityHelper messageEntityHelper;

    /**
     * Current user from App, refreshed per click; its employee code is stamped on newly opened
     * subscriber records.
     */
    private UserInfo userInfo;

    @Override
    public void onAlias(Context context, String alias) {
        LogUtil.e(logTag, "onAlias");
    }

    @Override
    public void onCustomMessage(Context context, String s) {
        LogUtil.e(logTag, s);
        // Every custom message, whatever its content, only logs and opens MsgActivity.
        MsgActivity.toMsgActivity(context);
    }

    @Override
    public void onPaused(Context context) {
        LogUtil.e(logTag, "onPaused");
    }

    /**
     * Arriving notifications are ignored; only clicks are handled.
     */
    @Override
    public void onReceiveNotification(Context context, String s) {

    }

    @Override
    public void onReceiveNotificationClick(Context context, String s) {
        BaseResponse response;
        try {
            // A payload that fails to parse as BaseResponse stops here, with nothing saved or
            // opened.
            response = JsonUtil.fromJson(s, BaseResponse.class);
            notificationType = response.getType();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Fetched only after a successful parse, so a malformed payload never touches the stores.
        subscriberOpenEntityHelper = EntityManager.getSubscriberOpenEntityHelper();
        messageEntityHelper = EntityManager.getMessageEntityHelper();
        userInfo = App.getUserInfo();
        switch (notificationType) {
            case "message.request": {
                // Stores the incoming customer message as received, then raises that subscriber's
                // unread count and updates its latest-message preview before opening the chat.
                MessageResponse messageResponse = JsonUtil.fromJson(s, MessageResponse.class);
                MessageResponse.Data data = messageResponse.getData();
                MessageEntity message = new MessageEntity();
                message.setSub_id(data.sub_id);
                message.setCategory(Constant.MSG_CATEGORY_KEHU);
                message.setPic_url(data.msg_body.pic_url);
                message.setMessage(data.msg_body.content);
                message.setTime(data.send_at);
                message.setMsg_type(data.msg_type);
                message.setMsg_state(Constant.MSG_STATE_GET);
                message.setMessage_id(data.msg_id);
                messageEntityHelper.save(message);

                // The subscriber record is looked up by sub_id and its count raised by one, so 3
                // becomes 4; the badge below then shows the helper's total message count.
                SubscriberOpenEntity subscriberOpenEntity = subscriberOpenEntityHelper.getSubscriberOpenEntity(data.sub_id);
                subscriberOpenEntity.setNum(subscriberOpenEntity.getNum() + 1);
                subscriberOpenEntity.setMessage(data.msg_body.content);
                subscriberOpenEntity.setSubscriber_at(data.send_at);
                subscriberOpenEntity.setState(1);
                subscriberOpenEntityHelper.update(subscriberOpenEntity);
                // 角标
                ShortcutBadger.applyCount(AppUtil.getInstance(), subscriberOpenEntityHelper.getMessageNum());

                Intent intent = new Intent(context, ChatActivity.class);
                // A receiver's context is not an Activity: starting a screen needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The chat opens with the session id from the stored subscriber record and the
                // sub_id from the message just saved.
                intent.putExtra("srv_ssn_id", subscriberOpenEntity.getSrv_ssn_id());
                intent.putExtra("sub_id", message.getSub_id());
                context.startActivity(intent);
                break;
            }

            case "transfer.request":
                // MsgActivity is started first and TransferActivity second, so the transfer screen stands on top.
                context.startActivity(new Intent(context, MsgActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                // The whole payload is parsed again as TransferGetResponse and handed to
                // TransferActivity.
                TransferActivity.toTransferActivity(context, JsonUtil.fromJson(s, TransferGetResponse.class));
                break;

            case "subscriber.open": {
                // Builds a fresh subscriber record from the payload, marks it with state 1 and the
                // current employee's code, writes it through updateSubscriberOpenEntity, then
                // opens its chat.
                SubscriberOpenResponse response1 = JsonUtil.fromJson(s, SubscriberOpenResponse.class);
                SubscriberOpenEntity openEntity = new SubscriberOpenEntity();
                openEntity.setProfile_img(response1.getData().profile_img);
                openEntity.setNickname(response1.getData().nickname);
                openEntity.setPlatform_name(response1.getData().platform_name);
                openEntity.setPlatform(response1.getData().platform);
                openEntity.setSubscriber_at(response1.getData().ent_time);
                openEntity.setSub_id(response1.getData().sub_id);
                openEntity.setSrv_ssn_id(response1.getData().srv_ssn_id);
                openEntity.setState(1);
                // userInfo is dereferenced here, so a logged-in user must be present when this
                // type is clicked.
                openEntity.setEmployee_code(userInfo.getEmployee_code());
                subscriberOpenEntityHelper.updateSubscriberOpenEntity(openEntity);
                Intent intent = new Intent(context, ChatActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("srv_ssn_id", openEntity.getSrv_ssn_id());
                intent.putExtra("sub_id", openEntity.getSub_id());
                context.startActivity(intent);
                break;
            }

            // A kick notice opens OfflineActivity; any unlisted type reaches default and is
            // ignored.
            case "employee.kick":
                OfflineActivity.toOfflineActivity(context);
                break;

            default:
                break;
        }
    }

    @Override
    public void onRegister(Context context, String s) {
        LogUtil.e(logTag, s);
        // The registration token is kept in shared preferences under the HW_Token key.
        SharedPreferencesUtil.setParam("HW_Token", s);
    }

    @Override
    public void onResume(Context context) {
        LogUtil.e(logTag, "onResume");
    }

    @Override
    public void onUnRegister(Context context) {
        LogUtil.e(logTag, "onUnRegister");
    }
}

/*
 * Builds outgoing socket frames and hands them off as in-app broadcasts. Each Send method fills a
 * request object with an empty id, a fixed type string and a typed data block, serializes it with
 * JsonUtil and passes the text to SendSocketMsg. SocketGetMsg also calls SendSocketMsg directly
 * for acks. The text is dropped silently unless it passes StringUtil's validity check and the
 * stored Context is an Activity or a Service.
 */
package com.talnelin.steward.data.websocket;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.entity.socket.request.EmpSurveyRequest;
import com.talnelin.steward.entity.socket.request.MessageRequest;
import com.talnelin.steward.entity.socket.request.PingRequest;
import com.talnelin.steward.entity.socket.request.RespEmployeeStatusRequest;
import com.talnelin.steward.entity.socket.request.SessionCloseRequest;
import com.talnelin.steward.entity.socket.request.TransferAcceptRequest;
import com.talnelin.steward.entity.socket.request.TransferRejectRequest;
import com.talnelin.steward.entity.socket.request.TransferRequest;

/**
 * socket消息发送
 */
public class SocketSendMsg {
    /**
     * Shared sender. The Context of the first getInstance call decides, for the life of the
     * instance, whether any broadcast can be sent.
     */
    private static SocketSendMsg instance;
    private Context context;

    /**
     * Double-checked lazy creation; later Context arguments are ignored.
     */
    public static SocketSendMsg getInstance(Context context) {
        if (instance == null) {
            synchronized (SocketSendMsg.class) {
                if (instance == null) {
                    instance = new SocketSendMsg(context);
                }
            }
        }
        return instance;
    }

    public SocketSendMsg(Context context) {
        this.context = context;
    }

    /**
     * 发送消息
     *
     * @param contString 发送信息
     */
    //发送消息
    public void SendMsg(String temp_id,String contString, long sub_id, long srv_ssn_id,String msg_type) {
        // Sent as message.response. The body holds only the text, and temp_id is passed through
        // from the caller unchanged.
        MessageRequest request = new MessageRequest();
        request.setId("");
        request.setType("message.response");
        request.setTemp_id(temp_id);
        MessageRequest.Data.MsgBody msgBody = new MessageRequest.Data.MsgBody(contString);
        MessageRequest.Data data = new MessageRequest.Data(sub_id, srv_ssn_id,msg_type, msgBody);
        request.setData(data);
        SendSocketMsg(JsonUtil.toJson(request));
    }

    /**
     * 发送转移订阅用户
     *
     * @param sub_id     订阅用户 ID
     * @param srv_ssn_id 员工会话 ID
     * @param dst_emp_code
     * @param note
     */
    public void SendTransferRequest(long sub_id, long srv_ssn_id, String dst_emp_code, String note) {
        TransferRequest request = new TransferRequest();
        request.setId("");
        request.setType("transfer.request");
        TransferRequest.Data data = new TransferRequest.Data(sub_id, srv_ssn_id, dst_emp_code, note);
        request.setData(data);
        SendSocketMsg(JsonUtil.toJson(request));
    }

    /**
     * 发送转移订阅用户接受事件
     *
     * @param sub_id     订阅用户 ID
     * @param srv_ssn_id 员工会话 ID
     * @param tran_ssn_id
     */
    public void SendTransferAcceptRequest(long sub_id, long srv_ssn_id, long tran_ssn_id) {
        TransferAcceptRequest request = new TransferAcceptRequest();
        request.setId("");
        request.setType("transfer.accept");
        // The Data constructor takes srv_ssn_id before sub_id, the reverse of this method's
        // parameters, so keep that order when changing either side.
        TransferAcceptRequest.Data data = new TransferAcceptRequest.Data(srv_ssn_id, sub_id, tran_ssn_id);
        request.setData(data);
        SendSocketMsg(JsonUtil.toJson(request));
    }

    /**
     * 发送转移订阅用户拒绝事件
     *
     * @param sub_id     订阅用户 ID
     * @param srv_ssn_id 员工会话 ID
     * @param tran_ssn_id
     */
    public void SendTransferRejectRequest(long sub_id, long srv_ssn_id, long tran_ssn_id) {
        TransferRejectRequest request = new TransferRejectRequest();
        request.setId("");
        request.setType("transfer.reject");
        // Same argument order as the accept request: srv_ssn_id, then sub_id, then tran_ssn_id.
        TransferRejectRequest.Data data = new TransferRejectRequest.Data(srv_ssn_id, sub_id, tran_ssn_id);
        request.setData(data);
        SendSocketMsg(JsonUtil.toJson(request));
    }

    /**
     * 发送 ping 请求
     *
     * @param emp_code
     */
    public void SendPingRequest(String emp_code) {
        PingRequest request = new PingRequest();
        request.setId("");
        request.setType("ping.request");
        // The data carries the current time in milliseconds since the epoch alongside the employee
        // code.
        PingRequest.Data data = new PingRequest.Data(System.currentTimeMillis(), emp_code);
        request.setData(data);
        SendSocketMsg(JsonUtil.toJson(request));
    }

    /**
     * 发送关闭当前订阅用户请求
     *
     * @param sub_id
     * @param srv_ssn_id
     */
    public void SendSessionCloseRequest(long sub_id, long srv_ssn_id, String stop_mode) {
        // The temp id is the current time in milliseconds as a decimal string, so two calls within
        // the same millisecond get the same id.
        String tmp_id = String.valueOf(System.currentTimeMillis());
        SessionCloseRequest.Data data = new SessionCloseRequest.Data(sub_id, srv_ssn_id, stop_mode);
        SessionCloseRequest request = new SessionCloseRequest();
        request.setId("");
        request.setType("session.close");
        request.setTemp_id(tmp_id);
        request.setData(data);
        SendSocketMsg(JsonUtil.toJson(request));
    }

    /***
     * 发送满意度请求
     * @param sub_id
     * @param srv_ssn_id
     * @param stop_mode
     */
    public void SendEmpSurveyRequest(long sub_id, long srv_ssn_id, String stop_mode) {
        String tmp_id = String.valueOf(System.currentTimeMillis());
        EmpSurveyRequest.Data data = new EmpSurveyRequest.Data(sub_id, srv_ssn_id, stop_mode);
        EmpSurveyRequest request = new EmpSurveyRequest();
        request.setId("");
        // Uses the same session.close type as SendSessionCloseRequest; only the Data class
        // differs.
        request.setType("session.close");
        request.setTemp_id(tmp_id);
        request.setData(data);
        SendSocketMsg(JsonUtil.toJson(request));
    }

    /**
     * 员工设置状态请求
     *
     * @param status
     */
    public void SendEmployeeStatusRequest(String status, String statusbefore) {
        RespEmployeeStatusRequest request = new RespEmployeeStatusRequest();
        request.setId("");
        request.setType("employee.status");
        // Sends both the requested status and the previous one in the data block.
        RespEmployeeStatusRequest.Data data = new RespEmployeeStatusRequest.Data(status, statusbefore);
        request.setData(data);
        SendSocketMsg(JsonUtil.toJson(request));
    }

    public void SendSocketMsg(String msg) {
        // An invalid string, or a Context that is neither an Activity nor a Service (such as the
        // Application), means nothing is broadcast and no error is reported.
        if (StringUtil.isStringValid(msg) && (context instanceof Activity || context instanceof Service)) {
            Intent sendIntent = new Intent();
            sendIntent.setAction("com.talnelin.steward.chat.socket.sendmsg");
            // Setting the package limits delivery to receivers in this app, and the frame text
            // travels as a string extra.
            sendIntent.setPackage(context.getPackageName());
            sendIntent.putExtra("com.talnelin.steward.chat.socket.message", msg);
            context.sendBroadcast(sendIntent);
        }
    }
}

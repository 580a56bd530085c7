/*
 * Takes a snapshot of an SDK message into a plain object that still implements IMMessage. The
 * constructor reads each source getter once and stores the result in a public field, and every
 * getter afterwards returns that field instead of asking the source. Reassigning a field never
 * affects the source, and later changes in the source are not seen here. Object values such as the
 * attachment, config and extension maps are kept as the references the getters returned, so
 * changing their contents in place affects both objects.
 */
package com.talnelin.nim.entity.bean;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.util.Map;

/**
 * 功能描述：复制系统消息变成bean
 */
public class IMMessage2 implements IMMessage {
    /**
     * Neither the constructor nor any method here sets this field, so it stays false unless a
     * caller assigns it. It is separate from the isTheSame(IMMessage) method.
     */
    public boolean isTheSame;
    public String SessionId;
    public String Uuid;
    public SessionTypeEnum SessionType;
    public String FromNick;
    public MsgTypeEnum MsgType;
    public MsgStatusEnum Status;
    public MsgDirectionEnum Direct;
    public String Content;
    public long Time;
    public String FromAccount;
    public MsgAttachment Attachment;
    public String AttachStr;
    public AttachStatusEnum AttachStatus;
    public CustomMessageConfig Config;
    public Map<String, Object> RemoteExtension;
    public Map<String, Object> LocalExtension;
    public String PushContent;
    public Map<String, Object> PushPayload;
    public MemberPushOption MemberPushOption;
    public boolean RemoteRead;
    public boolean needMsgAck;
    public boolean hasSendAck;
    public int TeamMsgAckCount;
    public int TeamMsgUnAckCount;
    public int FromClientType;
    public NIMAntiSpamOption NIMAntiSpamOption;
    public boolean isInBlackList;
    public long ServerId;
    /**
     * This is a Boolean, so it holds null when the source returns null. isChecked() passes that
     * null on unchanged.
     */
    public Boolean isChecked;

    /**
     * Reads every source getter exactly once, in this order; a null imMessage throws
     * NullPointerException at the first call. Only the isTheSame field is left at its default.
     */
    public IMMessage2(IMMessage imMessage) {
        Uuid = imMessage.getUuid();
        SessionId = imMessage.getSessionId();
        SessionType = imMessage.getSessionType();
        FromNick = imMessage.getFromNick();
        MsgType = imMessage.getMsgType();
        Status = imMessage.getStatus();
        Direct = imMessage.getDirect();
        Content = imMessage.getContent();
        Time = imMessage.getTime();
        FromAccount = imMessage.getFromAccount();
        Attachment = imMessage.getAttachment();
        AttachStr = imMessage.getAttachStr();
        AttachStatus = imMessage.getAttachStatus();
        Config = imMessage.getConfig();
        RemoteExtension = imMessage.getRemoteExtension();
        LocalExtension = imMessage.getLocalExtension();
        PushContent = imMessage.getPushContent();
        PushPayload = imMessage.getPushPayload();
        MemberPushOption = imMessage.getMemberPushOption();
        // Read and acknowledgement state are frozen at construction. If the source's receipt or
        // ack counts change later, this copy keeps the old values.
        RemoteRead = imMessage.isRemoteRead();
        needMsgAck = imMessage.needMsgAck();
        hasSendAck = imMessage.hasSendAck();
        TeamMsgAckCount = imMessage.getTeamMsgAckCount();
        TeamMsgUnAckCount = imMessage.getTeamMsgUnAckCount();
        FromClientType = imMessage.getFromClientType();
        NIMAntiSpamOption = imMessage.getNIMAntiSpamOption();
        isInBlackList = imMessage.isInBlackList();
        ServerId = imMessage.getServerId();
        isChecked = imMessage.isChecked();
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        return AttachStatus;
    }

    @Override
    public String getAttachStr() {
        return AttachStr;
    }

    @Override
    public MsgAttachment getAttachment() {
        return Attachment;
    }

    @Override
    public CustomMessageConfig getConfig() {
        return Config;
    }

    @Override
    public String getContent() {
        return Content;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return Direct;
    }

    @Override
    public String getFromAccount() {
        return FromAccount;
    }

    @Override
    public int getFromClientType() {
        return FromClientType;
    }

    @Override
    public String getFromNick() {
        return FromNick;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return LocalExtension;
    }

    @Override
    public MemberPushOption getMemberPushOption() {
        return MemberPushOption;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return MsgType;
    }

    @Override
    public NIMAntiSpamOption getNIMAntiSpamOption() {
        return NIMAntiSpamOption;
    }

    @Override
    public String getPushContent() {
        return PushContent;
    }

    @Override
    public Map<String, Object> getPushPayload() {
        return PushPayload;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return RemoteExtension;
    }

    @Override
    public long getServerId() {
        return ServerId;
    }

    /**
     * Session id, uuid, time, server id, the ack counts and the other values without a setter
     * change only by assigning their public fields.
     */
    @Override
    public String getSessionId() {
        return SessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return SessionType;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return Status;
    }

    @Override
    public int getTeamMsgAckCount() {
        return TeamMsgAckCount;
    }

    @Override
    public int getTeamMsgUnAckCount() {
        return TeamMsgUnAckCount;
    }

    @Override
    public long getTime() {
        return Time;
    }

    @Override
    public String getUuid() {
        return Uuid;
    }

    @Override
    public boolean hasSendAck() {
        return hasSendAck;
    }

    @Override
    public Boolean isChecked() {
        // Returns null if the source reported null or setChecked(null) was called. Callers that
        // unbox the result must check for null first.
        return isChecked;
    }

    @Override
    public boolean isInBlackList() {
        return isInBlackList;
    }

    @Override
    public boolean isRemoteRead() {
        return RemoteRead;
    }

    @Override
    public boolean needMsgAck() {
        return needMsgAck;
    }

    @Override
    public void setAttachStatus(AttachStatusEnum attachStatus) {
        this.AttachStatus = attachStatus;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        // Replaces only the attachment object. AttachStr keeps the string copied at construction,
        // so the two can disagree after this call.
        this.Attachment = attachment;
    }

    @Override
    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    @Override
    public void setClientAntiSpam(boolean hit) {
        //nothing to do
    }

    @Override
    public void setConfig(CustomMessageConfig config) {
        this.Config = config;
    }

    @Override
    public void setContent(String content) {
        Content = content;
    }

    @Override
    public void setDirect(MsgDirectionEnum direct) {
        Direct = direct;
    }

    @Override
    public void setForceUploadFile(boolean forceUpload) {
        //nothing to do
    }

    @Override
    public void setFromAccount(String fromAccount) {
        this.FromAccount = fromAccount;
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        LocalExtension = localExtension;
    }

    @Override
    public void setMemberPushOption(MemberPushOption memberPushOption) {
        this.MemberPushOption = memberPushOption;
    }

    /**
     * Can only switch acknowledgement on. No setter returns it to false; clearing it needs the
     * public needMsgAck field.
     */
    @Override
    public void setMsgAck() {
        this.needMsgAck = true;
    }

    /**
     * The parameter has the same name as the field, so "this." is required. Without it, the
     * assignment would write the parameter to itself and leave the field unchanged.
     */
    @Override
    public void setNIMAntiSpamOption(NIMAntiSpamOption NIMAntiSpamOption) {
        this.NIMAntiSpamOption = NIMAntiSpamOption;
    }

    @Override
    public void setPushContent(String pushContent) {
        PushContent = pushContent;
    }

    @Override
    public void setPushPayload(Map<String, Object> pushPayload) {
        PushPayload = pushPayload;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        // Stores the given map reference as is. A null argument leaves getRemoteExtension
        // returning null.
        RemoteExtension = remoteExtension;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        Status = status;
    }

    /**
     * Returns false for every argument, including this same object, so a comparison through this
     * method never reports a match.
     */
    @Override
    public boolean isTheSame(IMMessage imMessage) {
        return false;
    }
}

/*
 * Holds a message text plus a session id and session type for type-9 custom messages. packData and
 * parseData mirror the three fields one-to-one under the same key names.
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.extension.CustomAttachmentType;

public class DingAttachment extends CustomAttachment {

    private String msgContent;
    private String sessionId;
    private int sessionType;

    public DingAttachment() {
        super(CustomAttachmentType.DingPacket);
    }

    /**
     * Parser path: keeps whatever code the incoming message carried.
     */
    public DingAttachment(int type) {
        super(type);
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getSessionType() {
        return sessionType;
    }

    public static class MsgToUserBean {
        private String userId;
        private String userName;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

    }


    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("msgContent", msgContent);
        data.put("sessionId", sessionId);
        // sessionType is a primitive, so it is always written, as 0 when never set. A round trip
        // through parseData gives back the same number.
        data.put("sessionType", sessionType);
        return data;
    }

    /**
     * A missing "sessionType" reads as 0.
     */
    @Override
    public void parseData(JSONObject data) {
        // getString gives null for a missing key, so absent text fields stay null. The getters
        // here pass that null on without a fallback.
        msgContent = data.getString("msgContent");
        sessionId = data.getString("sessionId");
        sessionType = data.getIntValue("sessionType");
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }
}

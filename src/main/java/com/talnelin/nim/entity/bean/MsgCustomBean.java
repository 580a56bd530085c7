/*
 * Holds a fixed reference to one custom message found by a search, filled in full by its only
 * constructor and read through getters. Unlike MessageBean it keeps no content but keeps the
 * session type and id beside the uuid.
 */
package com.talnelin.nim.entity.bean;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * A custom message that a chat-record search found, by its uuid and session.
 */
public class MsgCustomBean {

    private String uuid;
    private SessionTypeEnum sessionType;
    private String sessionId;
    private String fromAccount;
    private long time;
    private String fromNick;

    /**
     * Four parameters are Strings, so the compiler cannot catch a swapped uuid, sessionId,
     * fromAccount or fromNick; keep the argument order as declared.
     */
    public MsgCustomBean(String uuid, SessionTypeEnum sessionType, String sessionId, String fromAccount, long time,
                         String fromNick) {
        this.uuid = uuid;
        this.sessionType = sessionType;
        this.sessionId = sessionId;
        this.fromAccount = fromAccount;
        this.time = time;
        this.fromNick = fromNick;
    }

    public String getUuid() {
        return uuid;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public long getTime() {
        return time;
    }

    public String getFromNick() {
        return fromNick;
    }
}

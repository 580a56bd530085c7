/*
 * Keeps a fixed record of one matched message: the constructor sets all five fields and only
 * getters follow, so a hit cannot change after it is built.
 */
package com.talnelin.nim.entity.bean;

/**
 * What a chat-record search hit keeps of its message.
 */
public class MessageBean {

    private String uuid;
    private String content;
    private String fromAccount;
    /**
     * time is a primitive long and so never null, unlike the String fields, which hold whatever
     * the caller passed, null included.
     */
    private long time;
    private String fromNick;

    public MessageBean(String uuid, String content, String fromAccount, long time, String fromNick) {
        this.uuid = uuid;
        this.content = content;
        this.fromAccount = fromAccount;
        this.time = time;
        this.fromNick = fromNick;
    }

    public String getUuid() {
        return uuid;
    }

    public String getContent() {
        return content;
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

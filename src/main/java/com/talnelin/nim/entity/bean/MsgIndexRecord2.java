/*
 * Turns an SDK search hit into a serializable record. The constructor keeps the index record,
 * query, hit ranges, session type and session id from the source, and rebuilds its message as a
 * MessageBean from five of its values. Count, text and time are read from the stored record each
 * time rather than copied, so they follow whatever setRecord last stored. compareTo puts newer
 * records first.
 */
package com.talnelin.nim.entity.bean;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;
import com.netease.nimlib.sdk.search.model.RecordHitInfo;
import com.netease.nimlib.search.model.NIMIndexRecord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：构造一条模拟的record
 */
public class MsgIndexRecord2 implements Comparable<MsgIndexRecord>, Serializable {
    private NIMIndexRecord record;
    private MessageBean messageBean;
    private String query;
    private List<RecordHitInfo> hitInfo;
    private SessionTypeEnum sessionType;
    private String sessionId;

    /**
     * msgIndexRecord and its message must not be null. MessageBean receives uuid, content, from
     * account, time and from nick in that order, and the hit-info list is kept as the same
     * reference.
     */
    public MsgIndexRecord2(MsgIndexRecord msgIndexRecord) {
        this.record = msgIndexRecord.getRecord();
        messageBean = new MessageBean(msgIndexRecord.getMessage().getUuid(),
                msgIndexRecord.getMessage().getContent(), msgIndexRecord.getMessage().getFromAccount(),
                msgIndexRecord.getMessage().getTime(), msgIndexRecord.getMessage().getFromNick());
        query = msgIndexRecord.getQuery();
        hitInfo = msgIndexRecord.getHitInfo();
        sessionType = msgIndexRecord.getSessionType();
        sessionId = msgIndexRecord.getSessionId();
    }

    /**
     * Builds a new list with a fresh RecordHitInfo for each range, so edits to the copies leave
     * this record's ranges alone. hitInfo must not be null, or size() throws.
     */
    public List<RecordHitInfo> cloneHitInfo() {
        getHitInfo();
        List<RecordHitInfo> out = new ArrayList<>(hitInfo.size());
        for (RecordHitInfo src : hitInfo) {
            out.add(new RecordHitInfo(src.start, src.end));
        }
        return out;
    }


    /**
     * Reads through to the stored record, so a null record throws NullPointerException here and
     * also in getText and getTime.
     */
    public int getCount() {
        return record.count;
    }

    public List<RecordHitInfo> getHitInfo() {
        return hitInfo;
    }

    public MessageBean getMessageBean() {
        return messageBean;
    }

    public String getQuery() {
        return query;
    }

    public NIMIndexRecord getRecord() {
        return record;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getText() {
        return record.content;
    }

    public long getTime() {
        return record.time;
    }

    public void setHitInfo(List<RecordHitInfo> hitInfo) {
        this.hitInfo = hitInfo;
    }

    public void setMessageBean(MessageBean messageBean) {
        this.messageBean = messageBean;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setRecord(NIMIndexRecord record) {
        this.record = record;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    @Override
    public String toString() {
        return "MsgIndexRecord2{" +
                "record=" + record +
                ", messageBean=" + messageBean +
                ", query='" + query + '\'' +
                ", hitInfo=" + hitInfo +
                ", sessionType=" + sessionType +
                ", sessionId='" + sessionId + '\'' +
                '}';
    }

    /**
     * Example: this record at time 100 and the other at time 200 gives Long.compare(200, 100) = 1,
     * so this record sorts after the newer one.
     */
    @Override
    public int compareTo(MsgIndexRecord msgIndexRecord) {
        // newest first
        return Long.compare(msgIndexRecord.getRecord().time, this.record.time);
    }
}

// Stand-in for the NIM SDK (NetEase IM) type of the same name, written from the app's calls;
// the in-process service behind it is com.netease.nimlib.InProcessNim.
package com.netease.nimlib.sdk.search.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.search.model.NIMIndexRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * A message whose text holds the query; count says how many messages of its session do.
 */
public class MsgIndexRecord {
    private final IMMessage message;
    private final String query;
    private final NIMIndexRecord record;
    private final List<RecordHitInfo> hitInfo = new ArrayList<>();

    public MsgIndexRecord(IMMessage message, String query, int count) {
        this.message = message;
        this.query = query;
        this.record = new NIMIndexRecord(message.getContent(), message.getTime(), count);
        String text = message.getContent().toLowerCase();
        String q = query.toLowerCase();
        for (int i = text.indexOf(q); i >= 0; i = text.indexOf(q, i + q.length())) {
            hitInfo.add(new RecordHitInfo(i, i + q.length()));
        }
    }

    public IMMessage getMessage() {
        return message;
    }

    public String getQuery() {
        return query;
    }

    public NIMIndexRecord getRecord() {
        return record;
    }

    public List<RecordHitInfo> getHitInfo() {
        return hitInfo;
    }

    public int getCount() {
        return record.count;
    }

    public String getSessionId() {
        return message.getSessionId();
    }

    public SessionTypeEnum getSessionType() {
        return message.getSessionType();
    }
}

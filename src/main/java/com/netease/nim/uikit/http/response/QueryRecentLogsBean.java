/*
 * One page of push logs: that page's entries in list and an int total kept beside them. Each _logs
 * entry holds a log id, the sender's account, the text and a creation timestamp.
 */
package com.netease.nim.uikit.http.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 一页推送记录
 */
public class QueryRecentLogsBean implements Serializable {
    /**
     * Null until set; the getter hands back this same list, not a copy.
     */
    private ArrayList<_logs> list;
    /**
     * total is stored apart from list, so list.size() need not equal it.
     */
    private int total;

    public ArrayList<_logs> getList() {
        return list;
    }

    public void setList(ArrayList<_logs> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * 一条推送记录
     */
    public static class _logs implements Serializable {
        private String id;
        private String fromAccid;
        private String content;
        /**
         * A primitive long, so an entry without a timestamp reads 0.
         */
        private long createTimeStamp;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFromAccid() {
            return fromAccid;
        }

        public void setFromAccid(String fromAccid) {
            this.fromAccid = fromAccid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTimeStamp() {
            return createTimeStamp;
        }

        public void setCreateTimeStamp(long createTimeStamp) {
            this.createTimeStamp = createTimeStamp;
        }
    }
}

/*
 * Holds a message list: the outer object has an int status, a message and a DataBean, and the
 * DataBean pairs an int total with a list of ItemsBean records made of string fields. total and
 * items are set separately and nothing here links them, so total may read 40 while items holds 10
 * entries. Every accessor stores or returns its field as is, with no copying or checks.
 */
package com.talnelin.steward.entity.http.response;

import java.util.List;

public class PushMessageItemResponse {


    private DataBean data;
    private String message;
    /**
     * Reads 0 until setStatus runs, so an unset status looks the same as a real 0.
     */
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        /**
         * Set independently of items and never derived from it; the number of records actually
         * held is items.size(), which need not equal total.
         */
        private int total;
        private List<ItemsBean> items;

        public int getTotal() {
            return total;
        }

        /**
         * Returns the same list that was set, not a copy, or null when none was set.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Every field is a String, including pushTime and readStatus, so no date parsing or
         * boolean conversion happens and readStatus has to be compared as text.
         */
        public static class ItemsBean {

            private String append;
            private String content;
            /**
             * forwardType and forwardValue are stored apart; setting one leaves the other as it
             * was.
             */
            private String forwardType;
            private String forwardValue;
            private String id;
            private String msgType;
            private String pushTime;
            private String readStatus;
            private String secTitle;
            private String subType;
            private String title;

            public String getAppend() {
                return append;
            }

            public String getContent() {
                return content;
            }

            public String getForwardType() {
                return forwardType;
            }

            public String getForwardValue() {
                return forwardValue;
            }

            public String getId() {
                return id;
            }

            public String getMsgType() {
                return msgType;
            }

            public String getPushTime() {
                return pushTime;
            }

            public String getReadStatus() {
                return readStatus;
            }

            public String getSecTitle() {
                return secTitle;
            }

            public String getSubType() {
                return subType;
            }

            public String getTitle() {
                return title;
            }

            public void setAppend(String append) {
                this.append = append;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setForwardType(String forwardType) {
                this.forwardType = forwardType;
            }

            public void setForwardValue(String forwardValue) {
                this.forwardValue = forwardValue;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMsgType(String msgType) {
                this.msgType = msgType;
            }

            public void setPushTime(String pushTime) {
                this.pushTime = pushTime;
            }

            public void setReadStatus(String readStatus) {
                this.readStatus = readStatus;
            }

            public void setSecTitle(String secTitle) {
                this.secTitle = secTitle;
            }

            public void setSubType(String subType) {
                this.subType = subType;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}

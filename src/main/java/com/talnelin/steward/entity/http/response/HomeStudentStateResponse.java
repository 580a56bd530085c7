/*
 * Holds a home-screen state notice: a code, a message and a DataBeanX with a flag, time frame,
 * title, topic and URL. Getters for code and for each DataBeanX string replace any value that
 * StringUtil.isStringValid rejects with "", while getMessage returns the raw value. The outer
 * class has no setters, but DataBeanX does.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.common.util.StringUtil;

public class HomeStudentStateResponse {

    private String code;
    private DataBeanX data;
    private String message;

    /**
     * Returns "" instead of the stored code whenever StringUtil.isStringValid rejects it.
     */
    public String getCode() {
        return StringUtil.isStringValid(code) ? code : "";
    }

    public DataBeanX getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }



    /**
     * Non-static inner class, so each instance is bound to an enclosing HomeStudentStateResponse.
     */
    public class DataBeanX {

        /**
         * Boxed Integer, so it can be null; auto-unboxing a null value into an int throws
         * NullPointerException.
         */
        private Integer alterFlag;
        private String timeFrame;
        private String title;
        private String topic;
        private String url;

        public Integer getAlterFlag() {
            return alterFlag;
        }

        /**
         * Getters filter through StringUtil.isStringValid while setters store values raw, so a
         * value the check rejects is kept by the setter but read back as "".
         */
        public String getTimeFrame() {
            return StringUtil.isStringValid(timeFrame) ? timeFrame : "";
        }

        public String getTitle() {
            return StringUtil.isStringValid(title) ? title : "";
        }

        public String getTopic() {
            return StringUtil.isStringValid(topic) ? topic : "";
        }

        public String getUrl() {
            return StringUtil.isStringValid(url) ? url : "";
        }

        public void setAlterFlag(Integer alterFlag) {
            this.alterFlag = alterFlag;
        }

        public void setTimeFrame(String timeFrame) {
            this.timeFrame = timeFrame;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}

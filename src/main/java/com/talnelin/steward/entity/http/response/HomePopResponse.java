/*
 * Describes a home pop-up: status, message and a DataBeanX with frequency type, jump type, id,
 * target URL, picture URL and title. No setters exist, so fields keep default values unless
 * assigned some other way. Each String getter in DataBeanX returns "" whenever
 * StringUtil.isStringValid rejects the stored value.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.common.util.StringUtil;

public class HomePopResponse {

    private DataBeanX data;
    private String message;
    private int status;

    public DataBeanX getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }


    /**
     * Non-static inner class, so an instance can only exist tied to an enclosing HomePopResponse.
     */
    public class DataBeanX {

        /**
         * frequencyType and jumpType are primitive ints and read as 0 when never assigned.
         */
        private int frequencyType;
        private String id;
        private int jumpType;
        private String jumpUrl;
        private String pictureUrl;
        private String title;

        public int getFrequencyType() {
            return frequencyType;
        }

        public String getId() {
            // Returns "" instead of the stored value whenever StringUtil.isStringValid rejects it;
            // the same rule applies to jumpUrl, pictureUrl and title below.
            return StringUtil.isStringValid(id) ? id : "";
        }

        public int getJumpType() {
            return jumpType;
        }

        public String getJumpUrl() {
            return StringUtil.isStringValid(jumpUrl) ? jumpUrl : "";
        }

        public String getPictureUrl() {
            return StringUtil.isStringValid(pictureUrl) ? pictureUrl : "";
        }

        public String getTitle() {
            return StringUtil.isStringValid(title) ? title : "";
        }

    }
}

/*
 * Holds a serializable response with a status, message, timestamp and a DataBeanX that lists
 * picture entries. Each entry getter passes its field through StringUtil.isStringValid and
 * substitutes an empty string when the value is rejected. The list getter in DataBeanX, by
 * contrast, returns its field as stored.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.common.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class PicturePathResponse implements Serializable {

    private DataBeanX data;
    private String message;
    private int status;
    private String timestamp;

    public DataBeanX getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Not static, so each instance keeps a reference to an enclosing PicturePathResponse, which is
     * serialized along with it; the class has no setters, so the shown code never assigns its
     * fields.
     */
    public class PicturePathResponseBean implements Serializable {

        private String describe;
        private String imageUrl;
        private String itemNativePushName;
        private String itemPushType;
        private String jumpUrl;
        private String showNavigationBar;
        private String title;

        public String getDescribe() {
            // For example, a stored value that isStringValid rejects comes back as "", while an
            // accepted value comes back unchanged.
            return StringUtil.isStringValid(describe) ? describe : "";
        }

        public String getImageUrl() {
            return StringUtil.isStringValid(imageUrl) ? imageUrl : "";
        }

        public String getItemNativePushName() {
            return StringUtil.isStringValid(itemNativePushName) ? itemNativePushName : "";
        }

        public String getItemPushType() {
            return StringUtil.isStringValid(itemPushType) ? itemPushType : "";
        }

        public String getJumpUrl() {
            return StringUtil.isStringValid(jumpUrl) ? jumpUrl : "";
        }

        public String getShowNavigationBar() {
            return StringUtil.isStringValid(showNavigationBar) ? showNavigationBar : "";
        }

        public String getTitle() {
            return StringUtil.isStringValid(title) ? title : "";
        }
    }

    public class DataBeanX implements Serializable {
        private ArrayList<PicturePathResponseBean> picturePathResponse;

        /**
         * Unlike the entry getters, applies no fallback: it returns whatever list was stored,
         * including null.
         */
        public ArrayList<PicturePathResponseBean> getPicturePathResponse() {
            return picturePathResponse;
        }
    }
}

/*
 * Virtual-number reply: the base status and message plus an XZGetPhoneBean in data, null until
 * set.
 */
package com.netease.nim.uikit.http.response;

import java.io.Serializable;

/**
 * 收件人的虚拟号
 */
public class XZGetPhoneResponse extends NewBaseResponseUikit implements Serializable {
    private XZGetPhoneBean data;

    public XZGetPhoneBean getData() {
        return data;
    }

    public void setData(XZGetPhoneBean data) {
        this.data = data;
    }

    /**
     * 虚拟号
     */
    public static class XZGetPhoneBean implements Serializable {
        /**
         * Getter only, so the number can be read but not changed from outside.
         */
        private String recipientVirtualNumber;

        public String getRecipientVirtualNumber() {
            return recipientVirtualNumber;
        }
    }
}

/*
 * Holds an app-binding result that can be serialized: an int status, a message and one DataBean
 * with the bound account's codes, names, node type, token and main-account flag. getMessage is the
 * only getter that changes its value, turning an empty or null message into an empty string.
 */
package com.talnelin.steward.entity.http.response;

import android.text.TextUtils;

import java.io.Serializable;

public class GetAppBindResponse implements Serializable{

    private DataBean data;
    private String message;
    /**
     * Primitive int, so an unset status reads as 0.
     */
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        // TextUtils.isEmpty is true for both null and zero length, so callers never receive null
        // here; a message set to null reads back as "".
        return TextUtils.isEmpty(message) ? "" : message;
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

    /**
     * A non-static inner class, so each instance keeps a hidden reference to its enclosing
     * GetAppBindResponse; serializing a DataBean therefore also writes out that outer object,
     * which works only because the outer class is Serializable too.
     */
    public class DataBean implements Serializable{

        private String subCode;
        private String subName;
        private String subNodeCode;
        private String subNodeName;
        private String subNodeType;
        /**
         * The token is kept as plain text with no handling beyond its getter and setter.
         */
        private String subToken;

        /**
         * Primitive boolean, so it is false unless explicitly set.
         */
        private boolean masterFlag; // 是否是主号
        public String getSubCode() {
            return subCode;
        }

        public String getSubName() {
            return subName;
        }

        public String getSubNodeCode() {
            return subNodeCode;
        }

        public String getSubNodeName() {
            return subNodeName;
        }

        public String getSubNodeType() {
            return subNodeType;
        }

        public String getSubToken() {
            return subToken;
        }

        public boolean isMasterFlag() {
            return masterFlag;
        }

        public void setMasterFlag(boolean masterFlag) {
            this.masterFlag = masterFlag;
        }

        public void setSubCode(String subCode) {
            this.subCode = subCode;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }

        public void setSubNodeCode(String subNodeCode) {
            this.subNodeCode = subNodeCode;
        }

        public void setSubNodeName(String subNodeName) {
            this.subNodeName = subNodeName;
        }

        public void setSubNodeType(String subNodeType) {
            this.subNodeType = subNodeType;
        }

        public void setSubToken(String subToken) {
            this.subToken = subToken;
        }
    }
}

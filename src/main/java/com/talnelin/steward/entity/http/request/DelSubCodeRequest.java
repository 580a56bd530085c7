/*
 * Names a master user code and a sub-user code for removing the sub-user; it implements
 * Serializable, and both fields are Strings.
 */
package com.talnelin.steward.entity.http.request;

import java.io.Serializable;

public class DelSubCodeRequest implements Serializable {
    private String masterUserCode;
    private String subUserCode;

    public String getMasterUserCode() {
        return masterUserCode;
    }

    public String getSubUserCode() {
        return subUserCode;
    }

    public void setMasterUserCode(String masterUserCode) {
        this.masterUserCode = masterUserCode;
    }

    public void setSubUserCode(String subUserCode) {
        this.subUserCode = subUserCode;
    }
}

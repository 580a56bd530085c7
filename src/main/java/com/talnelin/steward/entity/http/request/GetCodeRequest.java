/*
 * Carries a mobile number, an employee code and an integer code type for a request, with no
 * validation; it implements Serializable and every field is a String or an int.
 */
package com.talnelin.steward.entity.http.request;

import java.io.Serializable;

public class GetCodeRequest implements Serializable {
    private String subUserMobile;//手机号
    /**
     * An int, so an instance whose setter is never called holds 0 rather than a missing value.
     */
    private int getCodeType;
    private String subUserCode;//员工号

    public int getGetCodeType() {
        return getCodeType;
    }

    public String getSubUserCode() {
        return subUserCode;
    }

    public String getSubUserMobile() {
        return subUserMobile;
    }

    public void setGetCodeType(int getCodeType) {
        this.getCodeType = getCodeType;
    }

    public void setSubUserCode(String subUserCode) {
        this.subUserCode = subUserCode;
    }

    public void setSubUserMobile(String subUserMobile) {
        this.subUserMobile = subUserMobile;
    }
}

/*
 * Holds login data for an employee under a master account: account and employee codes, an
 * authorization value, an app name, a timestamp and a signature, plus a mobile number, an SMS code
 * and a code type. It implements Serializable, and all fields except getCodeType are strings.
 * Nothing here checks the values, so which group of fields to fill is up to the caller.
 */
package com.talnelin.steward.entity.http.request;

import java.io.Serializable;

public class SubCodeLoginRequest implements Serializable {
    private String masterUserCode;//账号
    private String subUserCode;//员工号
    private String authorization;
    private String app;//应用
    private String time;//时间戳 14
    /**
     * sign is stored as given; this class neither computes nor checks it, so the caller must
     * supply it already built.
     */
    private String sign;//md5 32

    private String subUserMobile;//手机号
    private String subUserSmsCode;//验证码
    /**
     * getCodeType is an int defaulting to 0, like the same-named int field in GetCodeRequest.
     */
    private int getCodeType;

    public String getApp() {
        return app;
    }

    public String getAuthorization() {
        return authorization;
    }

    public int getGetCodeType() {
        return getCodeType;
    }

    public String getMasterUserCode() {
        return masterUserCode;
    }

    public String getSign() {
        return sign;
    }

    public String getSubUserCode() {
        return subUserCode;
    }

    public String getSubUserMobile() {
        return subUserMobile;
    }

    public String getSubUserSmsCode() {
        return subUserSmsCode;
    }

    public String getTime() {
        return time;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setGetCodeType(int getCodeType) {
        this.getCodeType = getCodeType;
    }

    public void setMasterUserCode(String masterUserCode) {
        this.masterUserCode = masterUserCode;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSubUserCode(String subUserCode) {
        this.subUserCode = subUserCode;
    }

    public void setSubUserMobile(String subUserMobile) {
        this.subUserMobile = subUserMobile;
    }

    public void setSubUserSmsCode(String subUserSmsCode) {
        this.subUserSmsCode = subUserSmsCode;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

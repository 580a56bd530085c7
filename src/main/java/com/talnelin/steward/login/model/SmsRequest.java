package com.talnelin.steward.login.model;

public class SmsRequest {


    /**
     * Takes userCode first, the reverse of getSmsCode(mobile, userCode). Both are Strings, so a
     * swap still compiles. With this constructor smsCode stays null.
     */
    public SmsRequest(String userCode,String mobile){
        this.userCode = userCode;
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * 校验参数    必须   类型     说明
     * mobile     否     string   手机号已注册用户提供该字段，否则该字段为空
     */
    private String mobile;


    /**
     * 校验参数    是否必须     类型     说明
     * userCode        是        string   在员工信息那获取的userCode
     */
    private String userCode;

    /**
     * Three-argument form for oauth/getTokenBySmsCode. smsCode has no accessor and is set only
     * here.
     */
    public SmsRequest(String userCode, String mobile, String smsCode) {
        this.userCode = userCode;
        this.mobile = mobile;
        this.smsCode = smsCode;
    }

    /**
     * 校验参数    是否必须     类型     说明
     * smsCode        是        string   短信验证码
     */
    private String smsCode;
}

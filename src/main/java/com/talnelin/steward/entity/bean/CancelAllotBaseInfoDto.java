/*
 * Holds four string fields keyed by cancelAllotCode, each with a plain getter and setter. In the
 * sample, cancelAllotTime has only a date while createTime also has a time of day, and neither is
 * parsed here. memo can be an empty string as well as null, so checks for "no memo" should cover
 * both.
 */
package com.talnelin.steward.entity.bean;

public class CancelAllotBaseInfoDto {

    /**
     * cancelAllotCode : 888000001201911200000000001
     * cancelAllotTime : 2019-11-20
     * createTime : 2019-11-20 14:55:37
     * memo :
     */

    private String cancelAllotCode;
    private String cancelAllotTime;
    private String createTime;
    private String memo;

    public String getCancelAllotCode() {
        return cancelAllotCode;
    }

    public String getCancelAllotTime() {
        return cancelAllotTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMemo() {
        return memo;
    }

    public void setCancelAllotCode(String cancelAllotCode) {
        this.cancelAllotCode = cancelAllotCode;
    }

    public void setCancelAllotTime(String cancelAllotTime) {
        this.cancelAllotTime = cancelAllotTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}

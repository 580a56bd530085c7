/*
 * Holds a single Boolean telling whether licence details have been verified.
 */
package com.talnelin.steward.entity.bean;

/**
 * 判断是否验证过执照信息
 */
public class LicenseVerifyBean {

    /**
     * 是否验证过执照信息，true验证过
     */
    private Boolean realNameFlag;

    /**
     * May return null when the flag was never set, so an unchecked if on it would throw.
     */
    public Boolean getRealNameFlag() {
        return realNameFlag;
    }

    public void setRealNameFlag(Boolean realNameFlag) {
        this.realNameFlag = realNameFlag;
    }
}

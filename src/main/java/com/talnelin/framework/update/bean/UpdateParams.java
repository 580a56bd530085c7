/*
 * Holds the user, organization, device and installed-version values that the update check sends as
 * its body. It has setters only, so it is filled once and handed on whole, and nothing here reads
 * the values back.
 */
package com.talnelin.framework.update.bean;

/**
 * What the update check tells the server about the user and device; sent as the JSON body.
 */
public class UpdateParams {
    private String systemCode;
    private String deviceID;
    private String orgCode;
    private String orgName;
    private String accountID;
    /**
     * A primitive, so it stays 0 until set, while the unset String fields stay null.
     */
    private int versionCode;
    private String versionName;

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}

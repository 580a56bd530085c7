/*
 * A request body built through setters, where each field has a setter and getVerionCode is the
 * only getter.
 */
package com.talnelin.pda.update.managers;

/**
 * Body of the version check: who asks, from which device and version, and the query in data.
 */
public class ManageRequest<T> {
    private String deviceNo;
    private String orgCode;
    private String orgName;
    private String userCode;
    private String userName;
    /**
     * sign is stored as given; no signature is computed in this class.
     */
    private String sign;
    private String verionName;
    /**
     * The version code is held as a String, so comparing two codes as text orders "10" before "9".
     */
    private String verionCode;
    /**
     * data is generic, so the query's type is chosen by whoever builds the request.
     */
    private T data;

    public String getVerionCode() {
        return verionCode;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setVerionName(String verionName) {
        this.verionName = verionName;
    }

    public void setVerionCode(String verionCode) {
        this.verionCode = verionCode;
    }

    public void setData(T data) {
        this.data = data;
    }
}

/*
 * Payload of getFaceCertifyId. certifyId has a setter, while msg and deviceId can only be read.
 */
package com.talnelin.steward.login.model;

public class FaceResponse {

    private String certifyId;

    private String msg;

    public String getDeviceId() {
        return deviceId;
    }

    private String deviceId;


    public void setCertifyId(String certifyId) {
        this.certifyId = certifyId;
    }

    public String getCertifyId() {
        return certifyId;
    }


    public String getMsg() {
        return msg;
    }


}

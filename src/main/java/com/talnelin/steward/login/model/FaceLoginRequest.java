/*
 * Body of the faceLogin POST. It carries a certifyId of the kind FaceResponse returns, plus a
 * token and a device id.
 */
package com.talnelin.steward.login.model;

public class FaceLoginRequest {

    /**
     * All three fields are set here; the setters can only replace them afterwards.
     */
    public FaceLoginRequest(String certifyId,String token,String deviceId){
        this.certifyId = certifyId;
        this.token = token;
        this.deviceId = deviceId;
    }

    private String certifyId;

    private String token;

    private String deviceId;

    public String getCertifyId() {
        return certifyId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getToken() {
        return token;
    }

    public void setCertifyId(String certifyId) {
        this.certifyId = certifyId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

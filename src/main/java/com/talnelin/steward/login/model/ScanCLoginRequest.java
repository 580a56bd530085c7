/*
 * Shared body of both QR-code POSTs. It is created with no fields set, then filled through setters
 * with the PC client id, QR code id and app access token.
 */
package com.talnelin.steward.login.model;

public class ScanCLoginRequest {
    /**
     * Any field whose setter is not called stays null.
     */
    private String pcClientId;

    private String qrCodeId;


    private String appAccessToken;

    public String getAppAccessToken() {
        return appAccessToken;
    }

    public String getPcClientId() {
        return pcClientId;
    }

    public String getQrCodeId() {
        return qrCodeId;
    }

    public void setAppAccessToken(String appAccessToken) {
        this.appAccessToken = appAccessToken;
    }

    public void setPcClientId(String pcClientId) {
        this.pcClientId = pcClientId;
    }

    public void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }
}

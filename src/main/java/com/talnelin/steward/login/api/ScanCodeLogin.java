package com.talnelin.steward.login.api;

/**
 * QR login uses two requests keyed by the same mPCId and qrCodeId. Only the login request carries
 * appToken.
 */
public interface ScanCodeLogin {

    /**
     * 上传二维码信息
     * @param mPCId
     * @param qrCodeId
     */
    void scanCodeRequest(String mPCId, String qrCodeId, ScanCodeLoginCallBack scanCodeLoginCallBack);

    /**
     * 扫码登录
     * @param mPCId
     * @param qrCodeId
     * @param appToken                   app唯一标识
     * @param scanCodeLoginCallBack
     */
    void scanCodeLoginRequest(
            String mPCId, String qrCodeId, String appToken, ScanCodeLoginCallBack scanCodeLoginCallBack);

}

/*
 * Result of UniLogin.gpsUpload: a flag on success, else a code and message.
 */
package com.talnelin.steward.login.api;

public interface UniGpsUploadCallback {
    /**
     * 上传成功
     * @param isFace 是否需要人脸验证
     */
    void gpsUploadSuccess(boolean isFace);
    void gpsUploadError(int code,String msg);
}

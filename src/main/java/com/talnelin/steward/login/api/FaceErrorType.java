/*
 * Names the stage where a face check failed: certifyId request, SDK verification or login request.
 */
package com.talnelin.steward.login.api;

public enum FaceErrorType {

    /**
     * 请求后端获取certifyId出错
     */
    GET_FACE_CERTIFYID,

    /**
     * 阿里人脸验证出错
     */
    ALI_VERIFY,

    /**
     * 请求后端验证人脸出错
     */
    FACE_LOGIN

}

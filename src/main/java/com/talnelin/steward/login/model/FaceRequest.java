/*
 * Body of the getFaceCertifyId POST, carrying metaInfos, token, deviceType and deviceId, all set
 * by the constructor.
 */
package com.talnelin.steward.login.model;

public class FaceRequest {

    public FaceRequest(String metaInfos,
                       String token,
                       String deviceType,
                       String deviceId) {
        this.metaInfos = metaInfos;
        this.token = token;
        this.deviceType = deviceType;
        this.deviceId = deviceId;
    }

    /**
     * Like deviceId, this field has no getter or setter, so only the constructor gives it a value
     * and nothing in the class reads it back.
     */
    private String deviceType;

    public String getMetaInfos() {
        return metaInfos;
    }

    public String getToken() {
        return token;
    }

    public void setMetaInfos(String metaInfos) {
        this.metaInfos = metaInfos;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 校验参数    必须   类型     说明
     * token       是     string   获取access_token的token
     */
    private String token;


    /**
     * 校验参数    是否必须     类型     说明
     * metaInfos   是        object   初始化metaInfo接口获得的内容
     */
    private String metaInfos;

    private String deviceId;

}

package com.talnelin.framework.update.bean;

/**
 * The latest version the update server knows. type 1 is a forced update, any other value one the
 * user may put off.
 */
public class UpdateBean {
    public static final int TYPE_FORCE = 1;

    private int versionCode;
    private String versionName;
    private int type;
    private String content;
    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public String toString() {
        return "UpdateBean{versionCode=" + versionCode + ", versionName='" + versionName + "', type=" + type
                + ", content='" + content + "', downloadUrl='" + downloadUrl + "'}";
    }
}

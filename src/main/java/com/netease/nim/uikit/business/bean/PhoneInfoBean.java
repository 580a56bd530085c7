/*
 * Mutable, serializable bag of strings filled through setters: token, channel, platform, model,
 * build, version and device id. Every field starts null, and nothing is checked or derived here,
 * so whatever fills the bean decides the format of each value.
 */
package com.netease.nim.uikit.business.bean;

import java.io.Serializable;

/**
 * 交给 H5 的设备信息
 */
public class PhoneInfoBean implements Serializable {
    private String token;
    private String channel;
    private String platform;
    private String model;
    private String build;
    private String version;
    /**
     * A plain string; it stays null if setDeviceId is never called.
     */
    private String deviceId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}

/*
 * Read-only description of one scanning device: the fields have no setters, so they are filled by
 * deserialization and callers only read them.
 */
package com.talnelin.pda.device.bean;

/**
 * 扫描设备配置（assets/devices.json 中的一项）
 */
public class ScannerDevice {
    /**
     * 设备型号（大写），如 DT50
     */
    private String mode;
    /**
     * 设备类型：PDA / PHONE
     */
    private String type;
    /**
     * 扫描器类型，见 ScannerFactory
     */
    private String scanType;
    /**
     * 是否支持扫描存图
     */
    private boolean supportImg;

    public String getMode() {
        return mode;
    }

    public String getType() {
        return type;
    }

    public String getScanType() {
        return scanType;
    }

    /**
     * False unless the source sets it.
     */
    public boolean isSupportImg() {
        return supportImg;
    }
}

/*
 * Scan result for the H5 page: an int status, the decoded text in data and the image in img, each
 * set independently.
 */
package com.talnelin.steward.entity.bean;

/**
 * 扫码结果回给H5，img为图片的base64
 */
public class QRScanResult {
    private int status;
    private String data;
    private String img;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }

    public String getImg() {
        return img;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setImg(String img) {
        this.img = img;
    }
}

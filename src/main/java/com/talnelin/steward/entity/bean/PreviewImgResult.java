/*
 * Holds an image preview: an array of image addresses, plus a double index that says which of
 * those images is selected.
 */
package com.talnelin.steward.entity.bean;

public class PreviewImgResult {
    private double index; //选中第几张图片
    private String[] url; //图片地址

    public double getIndex() {
        return index;
    }

    public String[] getUrl() {
        return url;
    }

    public void setIndex(double index) {
        this.index = index;
    }

    public void setUrl(String[] url) {
        this.url = url;
    }
}

/*
 * Event that carries the text of one scan, fixed at construction and read through getText.
 */
package com.talnelin.steward.entity.event;

/**
 * 连续扫码给H5的结果
 */
public class MultipleScanH5Event {

    private String text;
    // 文件路径
    private String fileFullPath;

    public MultipleScanH5Event(String text) {
        this.text = text;
    }

    public String getFileFullPath() {
        return fileFullPath;
    }

    public String getText() {
        return text;
    }
}

/*
 * Carries scanned text with either an accept tag or a file path, depending on which constructor
 * builds it.
 */
package com.talnelin.steward.entity.event;

import android.text.TextUtils;

public class QRScanH5Event {

    private String acceptTag;
    private String text;
    // 文件路径
    private String fileFullPath;


    public QRScanH5Event(String text) {
        this.text = text;

    }

    public String getAcceptTag() {
        return acceptTag;
    }

    public String getFileFullPath() {
        // Returns an empty string instead of null when no path was set or the path is empty, so
        // callers need no null check.
        return TextUtils.isEmpty(fileFullPath) ? "" : fileFullPath;
    }

    public String getText() {
        return text;
    }

    public void setAcceptTag(String acceptTag) {
        this.acceptTag = acceptTag;
    }

    public void setFileFullPath(String fileFullPath) {
        this.fileFullPath = fileFullPath;
    }

    public void setText(String text) {
        this.text = text;
    }


    /**
     * The second string here is the file path, not an accept tag, unlike the two-string
     * constructor of QRScanEvent; acceptTag stays null.
     */
    public QRScanH5Event(String text, String fileFullPath) {
        this.text = text;
        this.fileFullPath = fileFullPath;
    }
}

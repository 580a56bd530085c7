/*
 * Carries scanned text and an optional accept tag. The one-argument constructor leaves acceptTag
 * null; the two-argument one sets both values.
 */
package com.talnelin.steward.entity.event;

public class QRScanEvent {

    private String acceptTag;

    public QRScanEvent(String text) {
        this.text = text;

    }

    public String getAcceptTag() {
        return acceptTag;
    }

    public String getText() {
        return text;
    }

    public void setAcceptTag(String acceptTag) {
        this.acceptTag = acceptTag;
    }

    public void setText(String text) {
        this.text = text;
    }

    private String text;

    public QRScanEvent(String text, String acceptTag) {
        this.text = text;

        this.acceptTag = acceptTag;
    }

}

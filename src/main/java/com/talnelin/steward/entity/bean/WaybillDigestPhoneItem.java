/*
 * Holds a receiver phone and a sender phone as plain strings, both null until set; no format check
 * happens here.
 */
package com.talnelin.steward.entity.bean;

public class WaybillDigestPhoneItem {
    private String receiverTel;
    private String senderTel;

    public String getReceiverTel() {
        return receiverTel;
    }

    public String getSenderTel() {
        return senderTel;
    }

    public void setReceiverTel(String receiverTel) {
        this.receiverTel = receiverTel;
    }

    public void setSenderTel(String senderTel) {
        this.senderTel = senderTel;
    }
}

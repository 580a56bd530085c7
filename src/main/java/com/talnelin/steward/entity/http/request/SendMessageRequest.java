/*
 * Request body with the phone number, held as a string, that the code is sent to.
 */
package com.talnelin.steward.entity.http.request;

/**
 * 发送验证码
 */
public class SendMessageRequest {
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}

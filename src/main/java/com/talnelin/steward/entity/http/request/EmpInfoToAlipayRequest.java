/*
 * Request body that holds one Alipay auth code, written only through its setter.
 */
package com.talnelin.steward.entity.http.request;

/**
 * 支付宝授权码
 */
public class EmpInfoToAlipayRequest {
    private String authCode;

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}

/*
 * Result of either QR-code request: a string, or a code and error text.
 */
package com.talnelin.steward.login.api;

public interface ScanCodeLoginCallBack {
    void Success(String str);
    void Error(int code,String error);
}

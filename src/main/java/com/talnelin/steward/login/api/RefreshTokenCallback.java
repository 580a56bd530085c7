/*
 * Reports a token refresh: the new token, or a code and message.
 */
package com.talnelin.steward.login.api;

public interface RefreshTokenCallback {

    void onSuccess(String uniToken);

    void onError(int code, String msg);
}

/*
 * Result of SMS-code login: a UniToken, or an error code and message.
 */
package com.talnelin.steward.login.api;

import com.talnelin.steward.login.model.UniToken;

public interface UniLoginCallback {

    void loginSuccess(UniToken token);

    void loginError(int code, String msg);

}

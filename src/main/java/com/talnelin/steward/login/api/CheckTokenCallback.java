/*
 * Receives a token check's result: validity, token and user, or an error.
 */
package com.talnelin.steward.login.api;

public interface CheckTokenCallback {

    void checkTokenSuccess(boolean validate,String token,String currentUserCode);

    void checkTokenError(int code, String msg);

}

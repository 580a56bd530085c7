/*
 * Payload-free result, used for requests such as sending an SMS code.
 */
package com.talnelin.steward.login.api;

public interface UniCallback {

    void onSuccess();

    void onError(int code, String msg);
}

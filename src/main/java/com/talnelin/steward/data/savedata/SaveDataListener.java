/*
 * Callbacks, posted on the main thread, that report the outcome of saving login data.
 */
package com.talnelin.steward.data.savedata;

public interface SaveDataListener {

    void onSuccess();

    void onError(String errorMsg);

    void onSetTextError(String errorMsg);
}

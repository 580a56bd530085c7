// Stand-in for the Huawei HMS SDK's pending result (com.huawei.hms.support.api.client), which no registry serves.
package com.huawei.hms.support.api.client;

/**
 * A result that is already there: the callback gets it at once.
 */
public class PendingResult<R> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<R> callback) {
        callback.onResult(result);
    }
}

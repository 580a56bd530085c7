// Stand-in for the NIM SDK (NetEase IM) type of the same name, written from the app's calls;
// the in-process service behind it is com.netease.nimlib.InProcessNim.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Outcome of a service call. The in-process services finish their work before returning; the
 * callback is told later, on the main thread, as the SDK tells it.
 */
public class AbortableFuture<T> {
    private final int code;
    private final T result;

    public AbortableFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code == 200) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(code);
            }
        });
    }

    /**
     * The work is already done when the future exists, so there is nothing left to abort.
     */
    public boolean abort() {
        return false;
    }
}

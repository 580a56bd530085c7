// Stand-in for the NIM SDK (NetEase IM) type of the same name, written from the app's calls;
// the in-process service behind it is com.netease.nimlib.InProcessNim.
package com.netease.nimlib.sdk;

/**
 * Folds the three outcomes into one call: code 200 on success, the failure code, or 1000 with the
 * exception.
 */
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {
    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T result) {
        onResult(200, result, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(1000, null, exception);
    }
}

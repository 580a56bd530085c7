package com.talnelin.net.callback;

/**
 * Callback of RetrofitManager.rxJson: the answer body as text. The tag is the request URL.
 */
public abstract class RxStringCallback {

    public abstract void onNext(Object tag, String response);

    public abstract void onError(Object tag, Throwable e);

    public abstract void onCancel(Object tag, Throwable e);
}

package com.talnelin.net.callback;

import okhttp3.Call;
import okhttp3.ResponseBody;

/**
 * Callback of RetrofitManager.rxDownload. onHandleResponse reads the body on the io thread; its
 * result reaches onNext on the main thread. The tag is the request URL.
 */
public abstract class ResponseCallback {

    public abstract Object onHandleResponse(ResponseBody response) throws Exception;

    public abstract void onNext(Object tag, Call call, Object response);

    public abstract void onError(Object tag, Throwable e);

    public abstract void onCancel(Object tag, Throwable e);
}

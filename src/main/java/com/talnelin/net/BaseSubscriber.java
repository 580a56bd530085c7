package com.talnelin.net;

import android.content.Context;

import com.talnelin.net.exception.NetException;
import com.talnelin.net.exception.Throwable;

import rx.Subscriber;

/**
 * Subscriber of a request: every failure reaches onError as a Throwable with a code and message.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    public BaseSubscriber() {
    }

    /**
     * Subclasses that need the context keep it themselves.
     */
    public BaseSubscriber(Context context) {
    }

    public abstract void onError(Throwable e);

    @Override
    public void onError(java.lang.Throwable e) {
        onError(NetException.handleException(e));
    }

    @Override
    public void onCompleted() {
    }
}

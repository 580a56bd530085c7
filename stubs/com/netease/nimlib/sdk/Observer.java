// Stand-in for the NIM SDK (NetEase IM) type of the same name, written from the app's calls;
// the in-process service behind it is com.netease.nimlib.InProcessNim.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Told of an event of the service, on the main thread. */
public interface Observer<T> extends Serializable {
    void onEvent(T event);
}

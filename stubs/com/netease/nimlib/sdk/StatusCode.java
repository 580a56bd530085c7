// Stand-in for the NIM SDK (NetEase IM) type of the same name, written from the app's calls;
// the in-process service behind it is com.netease.nimlib.InProcessNim.
package com.netease.nimlib.sdk;

/** Online state of the IM account; KICKOUT: it signed in elsewhere and this client was logged out. */
public enum StatusCode {
    KICKOUT
}

// Stand-in for the NIM SDK (NetEase IM) type of the same name, written from the app's calls;
// the in-process service behind it is com.netease.nimlib.InProcessNim.
package com.netease.nimlib.search.model;

import java.io.Serializable;

/** A search hit: the newest matching text of a session, its time, and how many messages match. */
public class NIMIndexRecord implements Serializable {
    public String content;
    public long time;
    public int count;

    public NIMIndexRecord(String content, long time, int count) {
        this.content = content;
        this.time = time;
        this.count = count;
    }
}

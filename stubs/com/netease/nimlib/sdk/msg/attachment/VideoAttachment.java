// Stand-in for the NIM SDK (NetEase IM) type of the same name, written from the app's calls;
// the in-process service behind it is com.netease.nimlib.InProcessNim.
package com.netease.nimlib.sdk.msg.attachment;

import java.util.Map;

public class VideoAttachment extends FileAttachment {
    private int width;
    private int height;
    private long duration;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** No thumbnails are cut here; the video itself is shown by its first frame. */
    public String getThumbUrl() {
        return getUrl();
    }

    @Override
    protected void putFields(Map<String, Object> fields) {
        fields.put("w", width);
        fields.put("h", height);
        fields.put("dur", duration);
    }
}

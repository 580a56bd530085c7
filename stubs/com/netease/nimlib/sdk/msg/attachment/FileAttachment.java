// Stand-in for the NIM SDK (NetEase IM) type of the same name, written from the app's calls;
// the in-process service behind it is com.netease.nimlib.InProcessNim.
package com.netease.nimlib.sdk.msg.attachment;

import com.netease.nimlib.InProcessNim;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A file kept in the file store (NosService): url is where it is kept, path a local copy.
 */
public class FileAttachment implements MsgAttachment {
    private String path;
    private long size;
    private String url;
    private String displayName;
    private String extension;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The local copy, which a downloaded image or video also shows as its thumbnail. */
    public String getThumbPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * Where a download of this file lands: one name per url, with the extension kept.
     */
    public String getPathForSave() {
        String name = UUID.nameUUIDFromBytes(String.valueOf(url).getBytes(StandardCharsets.UTF_8)).toString();
        if (extension != null && !extension.isEmpty()) {
            name += "." + extension;
        }
        return new File(InProcessNim.storageDir("file"), name).getPath();
    }

    protected void putFields(Map<String, Object> fields) {
    }

    @Override
    public String toJson(boolean send) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("url", url);
        fields.put("name", displayName);
        fields.put("size", size);
        fields.put("ext", extension);
        if (!send) {
            fields.put("path", path);
        }
        putFields(fields);
        return new JSONObject(fields).toString();
    }
}

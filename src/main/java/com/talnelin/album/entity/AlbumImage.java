package com.talnelin.album.entity;

/**
 * One picture on the device, with whether the user has picked it.
 */
public class AlbumImage {
    private final String path;
    private boolean checked;

    public AlbumImage(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

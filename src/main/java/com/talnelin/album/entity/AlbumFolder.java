package com.talnelin.album.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of one folder, newest first; checked marks the folder on show.
 */
public class AlbumFolder {
    private final String name;
    private final List<AlbumImage> photos = new ArrayList<>();
    private boolean checked;

    public AlbumFolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<AlbumImage> getPhotos() {
        return photos;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

/*
 * Three per-use subfolder names, each a relative path ending in a slash so it joins under an app
 * storage root.
 */
package com.netease.nim.uikit.common.util.storage;

/**
 * 应用文件夹下按用途分的子目录
 */
public enum StorageType {
    TYPE_VIDEO("video/"),
    TYPE_IMAGE("image/"),
    TYPE_FILE("file/");

    private final String storagePath;

    StorageType(String storagePath) {
        this.storagePath = storagePath;
    }

    public String getStoragePath() {
        return storagePath;
    }
}

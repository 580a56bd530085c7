package com.netease.nim.uikit.common.util.storage;

import com.netease.nim.uikit.api.NimUIKit;

import java.io.File;

/**
 * 应用自己的存储目录
 */
public class StorageUtil {

    /**
     * The path fileName gets in the folder of fileType under the app's external files (its
     * internal files when there is none); the folder is made.
     */
    public static String getWritePath(String fileName, StorageType fileType) {
        File root = NimUIKit.getContext().getExternalFilesDir(null);
        if (root == null) {
            root = NimUIKit.getContext().getFilesDir();
        }
        File dir = new File(root, fileType.getStoragePath());
        dir.mkdirs();
        return new File(dir, fileName).getPath();
    }
}

/*
 * File helpers: an existence test that accepts an empty path, and a copy that creates the target's
 * folders and reports the size.
 */
package com.netease.nim.uikit.common.util.file;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class AttachmentStore {

    public static boolean isFileExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * Copies srcPath to dstPath, making the folders; returns the bytes copied, -1 on failure.
     */
    public static long copy(String srcPath, String dstPath) {
        // A missing source or an empty target fails with -1 before any folder is made.
        if (!isFileExist(srcPath) || TextUtils.isEmpty(dstPath)) {
            return -1;
        }
        File dst = new File(dstPath);
        File parent = dst.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try {
            Files.copy(new File(srcPath).toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // Any existing target is overwritten; the result is the target's length after the
            // copy.
            return dst.length();
        } catch (IOException e) {
            return -1;
        }
    }
}

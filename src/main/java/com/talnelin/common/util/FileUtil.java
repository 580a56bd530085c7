/*
 * Exposes the external storage root and the public DCIM path, both read once when the class loads,
 * plus a mounted-storage check and a recursive wipe of a directory's contents.
 */
package com.talnelin.common.util;

import android.os.Environment;

import java.io.File;

/**
 * 文件工具类
 */
public class FileUtil {

    /**
     * 外部存储根目录
     */
    public static final String SDPATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * 无外部存储时的拍照目录
     */
    public static final String PHOTOPATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();

    public static boolean ExistSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 删除目录下的全部文件和子目录，目录本身保留
     */
    public static void deleteDir(String path) {
        File[] files = new File(path).listFiles();
        // listFiles returns null when the path is not a readable directory, and then nothing is
        // deleted.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // The subdirectory is emptied first because File.delete cannot remove a directory
                // that still has entries.
                deleteDir(file.getAbsolutePath());
            }
            file.delete();
        }
    }
}

/*
 * Measures and empties the app's internal cache directory and, only when external storage is
 * mounted, its external cache directory as well. getFolderSize and deleteContents walk the trees
 * recursively. getFormatSize turns the byte total into text in KB, MB, GB or TB, with at most two
 * decimals.
 */
package com.talnelin.steward.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache directories (internal and external).
 */
public class DataCleanManagerUtils {

    /** The size of both cache directories as text, e.g. "0.0KB", "1.25MB". */
    public static String getTotalCacheSize(Context context) {
        // getFolderSize returns 0 for a null or missing directory, so a null external cache adds
        // nothing.
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * Removes everything beneath dir but not dir itself. Children are emptied before they are
     * deleted, because File.delete fails on a non-empty directory. Delete results are not checked.
     */
    private static void deleteContents(File dir) {
        // listFiles returns null for plain files, which ends the recursion there.
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * The value always starts at KB, and TB is the top unit. For example, 512 bytes gives 0.5KB,
     * and 1,310,720 bytes is 1280 KB, which is 1.25MB.
     */
    static String getFormatSize(double size) {
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // The value is rounded half up to two places, then trailing zeros are stripped, so 1.50
        // becomes "1.5".
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }
}

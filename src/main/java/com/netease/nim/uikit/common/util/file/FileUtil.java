/*
 * Extracts a filename's extension and formats byte counts in binary units with one decimal place.
 */
package com.netease.nim.uikit.common.util.file;

import java.util.Locale;

public class FileUtil {

    /**
     * The text after the last dot, or "" when there is none.
     */
    public static String getExtensionName(String filename) {
        if (filename != null) {
            int dot = filename.lastIndexOf('.');
            // A trailing dot also gives an empty result: "a." returns "", while "a.tar.gz" gives
            // "gz".
            if (dot > -1 && dot < filename.length() - 1) {
                return filename.substring(dot + 1);
            }
        }
        return "";
    }

    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            // Locale.US keeps the dot as the decimal separator; for example, 1536 gives 1.5KB.
            return String.format(Locale.US, "%.1fKB", size / 1024.0);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1fMB", size / 1024.0 / 1024);
        }
        return String.format(Locale.US, "%.1fGB", size / 1024.0 / 1024 / 1024);
    }
}

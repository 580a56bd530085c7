/*
 * Picks a small drawable for a file from its extension, compared without regard to case. txt
 * shares the doc icon, and any other extension gets the generic one.
 */
package com.netease.nim.uikit.business.util;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.file.FileUtil;

import java.util.Locale;

/**
 * 文件的小图标，按扩展名区分
 */
public class FileIcons {

    public static int smallIcon(String fileName) {
        // Locale.ROOT keeps the lowercasing independent of the device language.
        switch (FileUtil.getExtensionName(fileName).toLowerCase(Locale.ROOT)) {
            case "doc":
            case "docx":
            case "txt":
                return R.drawable.nim_file_doc;
            case "xls":
            case "xlsx":
                return R.drawable.nim_file_xls;
            case "pdf":
                return R.drawable.nim_file_pdf;
            default:
                return R.drawable.nim_file_other;
        }
    }
}

/*
 * Opens a local file in another app: the extension picks a MIME type, the file is shared through a
 * FileProvider content URI, and a view intent is started; if no app can handle it, a toast says
 * so.
 */
package com.netease.nim.uikit.file;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * 用手机上的应用打开下载好的文件
 */
public class FileManager {

    /**
     * @param extension the file's extension with its dot, e.g. ".pdf"
     */
    public static void openFile(String path, Context context, String extension) {
        // extension must not be null; MimeTypeMap wants it without the dot and in lower case, so
        // ".PDF" becomes "pdf".
        String ext = extension.startsWith(".") ? extension.substring(1) : extension;
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ROOT));
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mime != null ? mime : "*/*");
        // The read grant lets the receiving app open the content URI; NEW_TASK lets a non-activity
        // context start it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }
}

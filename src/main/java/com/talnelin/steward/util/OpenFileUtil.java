/*
 * Opens a local file in another app by choosing a MIME type from its extension and sending an
 * ACTION_VIEW intent. openFile checks that the file exists and lowercases the text after the last
 * dot. It sends audio and video to createMediaIntent, HTML to createHtmlIntent, and everything
 * else to createIntent with a matching or wildcard type. Each builder gets the file URI from
 * getUri, which from Android 7.0 goes through the app's FileProvider and grants read access. The
 * single instance keeps the Context it was first given.
 */
package com.talnelin.steward.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * 打开各种文件
 **/
public class OpenFileUtil {

    //文件类型
    private static final String MIME_ANY = "*/*";//任意
    private static final String MIME_APK = "application/vnd.android.package-archive";//apk
    private static final String MIME_VIDEO = "video/*";//视频
    private static final String MIME_HTML = "text/html";//html
    private static final String MIME_IMAGE = "image/*";//图片
    private static final String MIME_PPT = "application/vnd.ms-powerpoint";//ppt
    private static final String MIME_XLS = "application/vnd.ms-excel";//xls
    private static final String MIME_DOC = "application/msword";//doc
    private static final String MIME_CHM = "application/x-chm";//chm
    private static final String MIME_TXT = "text/plain";//txt
    private static final String MIME_PDF = "application/pdf";//pdf
    private static final String MIME_AUDIO = "audio/*";//音频

    /**
     * Created on the first getInstance call; later calls ignore their Context argument, so every
     * caller shares that first Context.
     */
    private static OpenFileUtil instance;

    private Context context;

    private OpenFileUtil(Context context) {
        this.context = context;
    }

    /**
     * 获得单例的
     */
    public static OpenFileUtil getInstance(Context context) {

        if (instance == null) {
            instance = new OpenFileUtil(context);
        }

        return instance;
    }

    /**
     * 创建文件的Uri
     */
    public Uri getUri(Intent intent, File file) {

        Uri data;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果系统版本不低于7.0
            data = FileProvider.getUriForFile(context, "com.talnelin.steward.fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(file);
        }

        return data;
    }

    // Android获取一个用于打开文件的intent
    private Intent createIntent(String filePath, String dataType) {

        Intent intent = new Intent();
        // If getUri throws, the exception is printed and the intent is returned with its flags and
        // action but no data or type.
        try {

            // NEW_TASK lets this intent be started from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);

            intent.addCategory(Intent.CATEGORY_DEFAULT);

            Uri data;
            File file = new File(filePath);

            data = getUri(intent, file);

            intent.setDataAndType(data, dataType);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return intent;
    }

    /**
     * Builds the file URI through getUri, which adds the read grant where needed.
     */
    private Intent createHtmlIntent(String filePath) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = getUri(intent, new File(filePath));
        intent.setDataAndType(uri, MIME_HTML);

        return intent;

    }

    /**
     * 创建多媒体文件的Intent
     */
    private Intent createMediaIntent(String filePath, String dataType) {

        // 构造打开文件的intent
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // No NEW_TASK flag here; openFile adds it for a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);

        Uri data;
        File file = new File(filePath);

        data = getUri(intent, file);

        intent.setDataAndType(data, dataType);
        return intent;

    }


    /**
     * 提供指定的文件路径，然后打开文件
     */
    public void openFile(String filePath) {

        File file = new File(filePath);
        if (!file.exists()) {

            Toast.makeText(context, "打开失败，原因：文件已经被移动或者删除", Toast.LENGTH_SHORT).show();
            return;
        }
        // 获取文件后缀名
        String end = file.getName().substring(file.getName().lastIndexOf(".") + 1, file.getName().length()).toLowerCase(Locale.getDefault());

        /* 依扩展名的类型决定MimeType */
        Intent intent;
        if (end.equals("m4a") || end.equals("mp3") || end.equals("mid") || end.equals("xmf") || end.equals("ogg") || end.equals("wav")) {
            intent = createMediaIntent(filePath, MIME_AUDIO);

        } else if (end.equals("3gp") || end.equals("mp4")) {
            intent = createMediaIntent(filePath, MIME_VIDEO);
        } else if (end.equals("jpg") || end.equals("gif") || end.equals("png") || end.equals("jpeg") || end.equals("bmp")) {

            intent = createIntent(filePath, MIME_IMAGE);

        } else if (end.equals("apk")) {
            intent = createIntent(filePath, MIME_APK);
        }
        else if (end.equals("html") || end.equals("htm")) {

            intent = createHtmlIntent(filePath);

        } else if (end.contains("ppt")) {
            intent = createIntent(filePath, MIME_PPT);
        } else if (end.contains("xls")) {
            intent = createIntent(filePath, MIME_XLS);
        } else if (end.contains("doc")) {
            intent = createIntent(filePath, MIME_DOC);
        } else if (end.equals("pdf")) {
            intent = createIntent(filePath, MIME_PDF);
        } else if (end.equals("chm")) {
            intent = createIntent(filePath, MIME_CHM);
        } else if (end.equals("txt")) {
            intent = createIntent(filePath, MIME_TXT);
        }
        else {
            intent = createIntent(filePath, MIME_ANY);
        }
        // An Activity context launches directly. Any other context needs NEW_TASK, which
        // createMediaIntent and createHtmlIntent do not add themselves.
        if (context instanceof Activity) {
            ((Activity) context).startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}

/*
 * Uploads one local file to the NIM NOS service as image/jpeg and reports the outcome through a
 * single callback with URL, code and exception. Each instance holds the in-flight future and a
 * Handler that fires a 20-second timeout. The timeout aborts the upload, and each SDK callback
 * cancels the timeout. One instance therefore tracks one upload at a time: a new call clears the
 * previous timeout before starting.
 */
package com.netease.nim.uikit.business.util;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.nos.NosService;
import com.talnelin.common.util.ToastUtil;

import java.io.File;

public class RichTextUtilsNos {

    /**
     * The in-flight upload; the timeout checks it before aborting.
     */
    private AbortableFuture<String> uploadAvatarFuture;
    private Handler handler;

    /**
     * url is non-empty only on success, with code -1. A failure gives "" and the SDK code. An
     * exception gives "", -1 and the exception. Local checks and the timeout give "" with fixed
     * codes.
     */
    public interface UploadNosCallback {
        void onSuc(String url, int code, Throwable exception);
    }

    /**
     * Drops every pending timeout runnable and releases the Handler, so a completed upload cannot
     * later be reported as timed out.
     */
    private void removeHander() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void uploadNos(Activity activity, String filePath, UploadNosCallback callback, boolean delFile) {
        final File file = new File(filePath);
        // A missing path or a directory is reported immediately with a fixed code, and no upload
        // starts.
        if (!file.exists() || !file.isFile()) {
            if (callback != null) {
                callback.onSuc("", 1234511, null);
            }
            return;
        }
        if (!NetworkUtil.isNetAvailable(activity)) {
            ToastUtil.showToast(activity, R.string.network_is_not_available);
            if (callback != null) {
                callback.onSuc("", 1234522, null);
            }
            return;
        }

        AbsNimLog.d("RichTextUtils", "NosService.upload start");
        removeHander();
        // Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The future is present only while the upload has not been aborted. On timeout the
                // upload is aborted and the caller is told through the timeout code.
                if (uploadAvatarFuture != null) {
                    uploadAvatarFuture.abort();
                    AbsNimLog.d("RichTextUtils", "NosService.upload 上传超时");
                    uploadAvatarFuture = null;
                    if(callback!=null){
                        callback.onSuc("", 12345, null);
                    }
                    removeHander();
                }
            }
        }, 20 * 1000);

        uploadAvatarFuture = NIMClient.getService(NosService.class).upload(file, "image/jpeg");
        uploadAvatarFuture.setCallback(new RequestCallback<String>() {
            @Override
            public void onSuccess(String url) {
                AbsNimLog.d("RichTextUtils", "NosService.upload/onSuccess, url=" + url);
                removeHander();
                // With delFile set, the local file is removed after success, failure or exception.
                // A timeout leaves the file in place.
                if (delFile) file.delete();
                // An empty URL returns here without calling the callback, so the caller receives
                // no result for that upload.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                if (callback != null) {
                    callback.onSuc(url, -1, null);
                }
            }

            @Override
            public void onFailed(int code) {
                AbsNimLog.d("RichTextUtils", "NosService.upload/onFailed, code=" + code);
                removeHander();
                if (delFile) file.delete();
                if (callback != null) {
                    callback.onSuc("", code, null);
                }
            }

            @Override
            public void onException(Throwable exception) {
                AbsNimLog.d("RichTextUtils", "NosService.upload/onException, exception=" + exception.getMessage());
                removeHander();
                if (delFile) file.delete();
                if (callback != null) {
                    callback.onSuc("", -1, exception);
                }
            }
        });
    }

}

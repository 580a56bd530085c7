/*
 * Downloads a URL into a file through one shared OkHttpClient. Progress, success and failure are
 * reported to an OnDownloadListener. The request is enqueued, so download returns at once and
 * every listener call happens on the HTTP client's worker thread. The instance comes from a
 * double-checked, synchronized lazy singleton.
 */
package com.talnelin.steward.util;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LightFileDownloader {

    public static final MediaType mJSON = MediaType.parse("application/json; charset=utf-8");
    public static final String TAG = "LightFileDownloader";
    private static final String storageDir = Environment.getExternalStorageDirectory() + "/steward/";
    /**
     * A single client is shared by every download, so they share its connection pool and thread
     * pool.
     */
    private static final OkHttpClient httpClient = new OkHttpClient();
    private static LightFileDownloader singleton;
    private String extra;
    private String label = null;

    private LightFileDownloader() {
    }

    public static LightFileDownloader instance() {
        if (singleton == null) {
            synchronized (LightFileDownloader.class) {
                if (singleton == null) {
                    singleton = new LightFileDownloader();
                }
            }
        }
        return singleton;
    }

    /**
     * The listener is called with no null check, so it must be non-null. An existing file with the
     * same name is truncated, because FileOutputStream is opened without append.
     */
    public void download(final String url, final String directory, final String fileName,
                         final OnDownloadListener listener) {
        final Request request = new Request.Builder().url(url).build();
        final Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors, timeouts and cancellations arrive here without any file being
                // opened.
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                final File dirFile = new File(directory);
                if (!dirFile.exists()) {
                    // The mkdirs result is not checked; if the directory can't be created, opening
                    // the output stream throws and the error reaches onDownloadFailed.
                    dirFile.mkdirs();
                }
                final File file = new File(dirFile, fileName);
                try {
                    is = response.body().byteStream();
                    // A non-2xx status is turned into an exception before the output file is
                    // opened, so for example a 404 reports "HTTP 404" through onDownloadFailed and
                    // writes no file.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length; the total > 0 check
                    // then skips every progress callback.
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Worked example: after 1024 of 4096 bytes, 1024 * 1.0 / 4096 * 100
                            // gives 25. Progress fires once per read of up to 2048 bytes, so the
                            // same percentage can repeat.
                            int progress = (int) (sum * 1.0f / total * 100);
                            // 下载中
                            listener.onDownloading(progress);
                        }
                    }
                    fos.flush();
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    listener.onDownloadFailed(e);
                } finally {
                    // Closing the body stream also releases the response; close errors are ignored
                    // because the outcome has already been reported.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        });

    }

    public void stopLoad() {

    }

    /**
     * Implementations run on a background thread, so UI work must be posted to the main thread.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}

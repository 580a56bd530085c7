/*
 * Talks to the update server through a Retrofit service. checkAppVersion fetches the latest
 * version record, and downloadApk streams the package file into a fixed directory on external
 * storage. Both requests run on the IO scheduler and deliver their results on the Android main
 * thread, while download progress is reported from the IO thread as bytes are written. One shared
 * instance is built from the first context passed in, and that context also fixes the server base
 * URL.
 */
package com.talnelin.pda.update.managers;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.webkit.URLUtil;

import com.talnelin.net.util.LocalConfigUtils;
import com.talnelin.pda.update.managers.a.AppVersionService;
import com.talnelin.pda.update.managers.models.AppVersion;
import com.talnelin.pda.update.managers.models.CommonResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppVersionManager {
    private static final String TAG = "AppVersionManager";
    private static String BASE_URL = "";
    /**
     * Every downloaded package is saved in this one directory, under a file name guessed from the
     * download URL.
     */
    private static final String APK_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/yto_pda/apk/";
    private static AppVersionManager instance = null;
    private AppVersionService appVersionService = null;

    /**
     * Reads the base URL from local configuration and creates the service once. Later getInstance
     * calls reuse both, even when given another context.
     */
    private AppVersionManager(Context context) {
        if(context != null){
            BASE_URL = LocalConfigUtils.getUpdateUrl(context);
            appVersionService = createRetrofit(BASE_URL).create(AppVersionService.class);
        }
    }

    /**
     * Gson parses JSON bodies, the RxJava adapter lets service methods return observables, and the
     * shared OkHttp client supplies the 2-second timeouts.
     */
    private Retrofit createRetrofit(String url) {
        return new Retrofit.Builder().baseUrl(url).
                addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(OKHttpManager.getNewOkHttpClient())
                .build();
    }

    /**
     * Only the first call creates the instance; the context passed on any later call is ignored.
     */
    public static AppVersionManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppVersionManager(context);
        }
        return instance;
    }

    /**
     * 写入下载的apk文件，并暴露进度接口
     *
     * @param filename
     * @param body
     * @param onDownloadListener
     * @return
     */
    private boolean writeResponseBodyToDisk(String filename, ResponseBody body, OnDownloadListener onDownloadListener) {
        // Returns true when the whole stream was copied and false on any read, write or close
        // error. Progress is reported after each chunk on the thread doing the write, with
        // fileSize taken from contentLength.
        InputStream is = null;
        OutputStream os = null;
        try {
            // Creates the directory chain if it is missing, then deletes any earlier file with the
            // same name so the new download starts from empty.
            File file = new File(APK_DIR);
            if (!file.exists()) {
                file.mkdirs();
            }
            File destFile = new File(APK_DIR + filename);
            //如果已经存在apk文件了，删除
            if (destFile.exists()) {
                destFile.delete();
            }

            long fileSize = body.contentLength();  //文件的总大小
            long fileSizeDownloaded = 0;

            // Each read copies up to 64 KiB, so a 150 KiB body arrives in at least three chunks
            // and produces at least three progress calls.
            byte[] buffer = new byte[64 * 1024];

            is = body.byteStream();
            os = new FileOutputStream(destFile);

            int read;
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
                fileSizeDownloaded += read;
                Log.d(TAG, "file download: " + fileSizeDownloaded + " of " + fileSize);
                Log.d(TAG, Thread.currentThread().getName() + Thread.currentThread().getId());
                onDownloadListener.onDownloadProgress(fileSizeDownloaded, fileSize);
            }
            os.flush();

            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // a failed close counts as a failed download
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    return false;
                }
            }

            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    return false;
                }
            }
        }
    }

    public void checkAppVersion(ManageRequest versionRequest, OnCallListener callListener) {
        // An error is reported as onCall(null), the same value a response without data produces; a
        // success passes the response's data part.
        appVersionService.checkVersion(versionRequest).subscribeOn(Schedulers.io())
                //主线程订阅
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResponse<AppVersion>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callListener != null) {
                            callListener.onCall(null);
                        }
                    }

                    @Override
                    public void onNext(CommonResponse<AppVersion> response) {

                        if (callListener != null) {
                            callListener.onCall(response.getData());
                        }
                    }
                });
    }

    public void downloadApk(String fileUrl, OnDownloadListener onDownloadListener) {
        // map runs on the IO scheduler, so the whole file write happens off the main thread; only
        // its boolean result is observed on the main thread.
        appVersionService.downloadApkFile(fileUrl).subscribeOn(Schedulers.io())
                //可以设置在io线程进行写入操作
                .map(responseBody -> writeResponseBodyToDisk(URLUtil.guessFileName(fileUrl, null, null), responseBody, onDownloadListener))
                .observeOn(AndroidSchedulers.mainThread())//在主线程中处理写入成功或失败的事件
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors and exceptions thrown from the write step both end up
                        // here.
                        onDownloadListener.onDownloadFail();
                    }

                    @Override
                    public void onNext(Object aBoolean) {
                        // Rebuilds the path from the same URL-derived name used when writing, so
                        // the two must stay in step for the installer to find the file.
                        if ((Boolean) aBoolean) {
                            onDownloadListener.onDownloadSuccess(APK_DIR + URLUtil.guessFileName(fileUrl, null, null));
                            Log.d(TAG, "Download Success");
                        } else {
                            Log.d(TAG, "Download Fail");
                            onDownloadListener.onDownloadFail();
                        }
                    }
                });
    }

    /**
     * Receives the AppVersion record, or null on error or when no data came back.
     */
    public interface OnCallListener {
        void onCall(Object object);
    }

    /**
     * onDownloadProgress is called on the IO thread; onDownloadSuccess and onDownloadFail are
     * called on the main thread.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess(String filePath);

        void onDownloadFail();

        void onDownloadProgress(long size, long sum);
    }
}

/*
 * Checks for a newer app version and guides the user through updating. checkUpdate posts the
 * installed version as JSON, OkHttp answers on a worker thread, and each result is posted to the
 * main thread, where onAnswer reports a failure, no update, or a newer version. For a newer
 * version the listener may take over; otherwise the dialog's agree button starts download, which
 * streams update.apk with progress and then calls install. One shared instance holds the client,
 * the handler and the style fields, so style setters must run before the dialog they should affect
 * is shown.
 */
package com.talnelin.framework.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.framework.update.bean.UpdateBean;
import com.talnelin.framework.update.bean.UpdateParams;
import com.talnelin.framework.update.listener.OnCheckUpdateListener;
import com.talnelin.net.util.LocalConfigUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Asks the update server (the build's YTO_UPDATE host) for the latest version, compares it with the
 * installed version code and, unless the listener takes over, shows the update dialog that
 * downloads and installs the new APK.
 */
public class YtoUpdate {

    private static final String TAG = "YtoUpdate";
    static final String CHECK_PATH = "appManager/interface/appUpdate/checkUpdate";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Created lazily inside the synchronized getInstance, so every caller shares one client and
     * one set of dialog styles.
     */
    private static YtoUpdate instance;

    /**
     * Shared by the check and the APK download; the 30 s read timeout limits each wait for data,
     * not the whole download.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * OkHttp callbacks arrive on worker threads, so every listener call and view change after a
     * request is posted through this handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private boolean debug;
    /**
     * All dialog colors default to opaque black; a backgroundRes of 0 keeps the dialog's default
     * background.
     */
    private int titleTextColor = 0xFF000000;
    private int agreeTextColor = 0xFF000000;
    private int ignoreTextColor = 0xFF000000;
    private int descriptionTextColor = 0xFF000000;
    private int progressBarColor = 0xFF000000;
    private int backgroundRes;

    public static synchronized YtoUpdate getInstance() {
        if (instance == null) {
            instance = new YtoUpdate();
        }
        return instance;
    }

    /**
     * In debug mode the request and the server's answer are logged.
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Each style setter returns this for chaining, and showDialog reads the value only when it
     * builds a dialog.
     */
    public YtoUpdate dialogTitleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public YtoUpdate dialogButtonAgreeTextColor(int color) {
        agreeTextColor = color;
        return this;
    }

    public YtoUpdate dialogButtonIgnoreTextColor(int color) {
        ignoreTextColor = color;
        return this;
    }

    public YtoUpdate dialogButtonDescriptionTextColor(int color) {
        descriptionTextColor = color;
        return this;
    }

    public YtoUpdate dialogProgressBarColor(int color) {
        progressBarColor = color;
        return this;
    }

    public YtoUpdate dialogBackgroundRes(int resId) {
        backgroundRes = resId;
        return this;
    }

    /**
     * Sends the parameters with the installed version to the update server. A manual check also
     * tells the user when the installed version is the newest.
     */
    public void checkUpdate(final Activity activity, UpdateParams params, final boolean manual,
                            final OnCheckUpdateListener listener) {
        // Read once so that onAnswer compares against the same code that was sent. A failed
        // package lookup gives 0, which makes any server version of 1 or more look newer.
        final int installedCode = installedVersionCode(activity);
        String base = LocalConfigUtils.getUpdateUrl(activity);
        // Without a server address the listener is told at once, on the calling thread, and no
        // request is made.
        if (base == null || base.isEmpty()) {
            listener.checkFail(-1, "no update server configured");
            return;
        }
        // The caller's params object is overwritten with the installed version before it is
        // serialized.
        params.setVersionCode(installedCode);
        params.setVersionName(installedVersionName(activity));
        String body = JsonUtil.toJson(params);
        // A slash is added only when the base lacks one, so the path is never joined with a
        // doubled or missing separator.
        String url = (base.endsWith("/") ? base : base + "/") + CHECK_PATH;
        if (debug) {
            Log.d(TAG, "check " + url + " " + body);
        }
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, body)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures report code -1; String.valueOf turns a null exception message
                // into the text null.
                mainHandler.post(() -> listener.checkFail(-1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int httpCode = response.code();
                final String text;
                // The body is read and closed here on the worker thread, and only the status and
                // text cross to the main thread; a missing body counts as empty text.
                try (ResponseBody responseBody = response.body()) {
                    text = responseBody == null ? "" : responseBody.string();
                }
                if (debug) {
                    Log.d(TAG, "answer " + httpCode + " " + text);
                }
                mainHandler.post(() -> onAnswer(activity, httpCode, text, installedCode, manual, listener));
            }
        });
    }

    /**
     * Checks run in order: HTTP status, parse result, server code, then version. With installed
     * 12, a latest of 12 gives noUpdate and a latest of 13 goes on to the listener.
     */
    private void onAnswer(Activity activity, int httpCode, String text, int installedCode, boolean manual,
                          OnCheckUpdateListener listener) {
        if (httpCode != 200) {
            listener.checkFail(httpCode, "HTTP " + httpCode);
            return;
        }
        CheckResponse answer = JsonUtil.fromJson(text, CheckResponse.class);
        if (answer == null) {
            listener.checkFail(-1, "unreadable answer");
            return;
        }
        if (answer.code != 0) {
            listener.checkFail(answer.code, answer.message);
            return;
        }
        UpdateBean latest = answer.data;
        // Missing data is treated like an equal or older version, and only a manual check shows
        // the already-newest toast.
        if (latest == null || latest.getVersionCode() <= installedCode) {
            if (manual) {
                Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            listener.noUpdate();
            return;
        }
        // If hasNewVersion returns true, the listener handles the update itself; a finishing
        // activity gets neither a dialog nor any further callback.
        if (!listener.hasNewVersion(latest) && !activity.isFinishing()) {
            showDialog(activity, latest, listener);
        }
    }

    private void showDialog(final Activity activity, final UpdateBean latest, final OnCheckUpdateListener listener) {
        // A forced update has no later button, cannot be cancelled with back, and never calls
        // updateLater.
        final boolean force = latest.getType() == UpdateBean.TYPE_FORCE;
        final Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels, for example 32 px at density 2.0, used for the outer padding
        // and the description's vertical padding.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        if (backgroundRes != 0) {
            root.setBackgroundResource(backgroundRes);
        }

        TextView title = new TextView(activity);
        title.setText("发现新版本 " + (latest.getVersionName() == null ? "" : latest.getVersionName()));
        title.setTextColor(titleTextColor);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView description = new TextView(activity);
        description.setText(latest.getContent());
        description.setTextColor(descriptionTextColor);
        description.setPadding(0, pad, 0, pad);
        root.addView(description);

        // Horizontal style with a max of 100 to match the percent computed in download; hidden
        // until agree is pressed.
        final ProgressBar progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progress.setMax(100);
        progress.setProgressTintList(ColorStateList.valueOf(progressBarColor));
        progress.setVisibility(ProgressBar.GONE);
        root.addView(progress);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        if (!force) {
            Button later = new Button(activity);
            later.setText("稍后再说");
            later.setTextColor(ignoreTextColor);
            // dismiss does not fire the cancel listener, so updateLater runs once whether the user
            // taps here or presses back.
            later.setOnClickListener(v -> {
                dialog.dismiss();
                listener.updateLater();
            });
            buttons.addView(later);
        }
        final Button agree = new Button(activity);
        agree.setText("立即更新");
        agree.setTextColor(agreeTextColor);
        agree.setOnClickListener(v -> {
            // Disabled so that a second tap cannot start a parallel download into the same file;
            // downloadFailed enables it again.
            agree.setEnabled(false);
            progress.setVisibility(ProgressBar.VISIBLE);
            download(activity, latest, dialog, progress, agree);
        });
        buttons.addView(agree);
        root.addView(buttons);

        dialog.setContentView(root);
        dialog.setCancelable(!force);
        // Touches outside never close the dialog; only back on a non-forced dialog cancels it.
        dialog.setCanceledOnTouchOutside(false);
        if (!force) {
            dialog.setOnCancelListener(d -> listener.updateLater());
        }
        dialog.show();
    }

    private void download(final Activity activity, UpdateBean latest, final Dialog dialog,
                          final ProgressBar progress, final Button agree) {
        // The external cache is used if there is one, otherwise the internal cache; the fixed name
        // means each download overwrites the previous APK.
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        final File apk = new File(dir, "update.apk");
        Request request = new Request.Builder().url(LocalConfigUtils.toLocal(latest.getDownloadUrl())).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> downloadFailed(activity, agree));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A failed status or a missing body is thrown as IOException, so it goes
                    // through the same catch below as stream errors.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when unknown, and then the bar stays at 0. Long
                    // arithmetic avoids overflow; 3 MB done of 12 MB gives 25.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[64 * 1024];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            if (total > 0) {
                                final int percent = (int) (done * 100 / total);
                                // One post per buffer read, each carrying its own final percent
                                // value.
                                mainHandler.post(() -> progress.setProgress(percent));
                            }
                        }
                    }
                    // Runs after the inner try has closed the file, so the installer only sees a
                    // fully written APK.
                    mainHandler.post(() -> {
                        dialog.dismiss();
                        install(activity, apk);
                    });
                } catch (IOException e) {
                    mainHandler.post(() -> downloadFailed(activity, agree));
                }
            }
        });
    }

    /**
     * The progress bar stays visible at its last value; enabling agree again lets the user retry.
     */
    private void downloadFailed(Activity activity, Button agree) {
        agree.setEnabled(true);
        Toast.makeText(activity, "下载失败，请重试", Toast.LENGTH_SHORT).show();
    }

    private void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // From Android N a file URI cannot be handed to another app, so a FileProvider content URI
        // with read permission is used. The manifest must declare a provider with the authority
        // package name plus .fileProvider, and it must cover this cache file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets startActivity work from any Context, not only from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static int installedVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static String installedVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The server's answer: code 0 with the latest version in data, or an error code and message.
     */
    static class CheckResponse {
        int code;
        String message;
        UpdateBean data;
    }
}

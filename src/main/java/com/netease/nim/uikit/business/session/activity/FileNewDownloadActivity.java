/*
 * Screen that shows a file attachment from a message and either downloads it or opens it. The file
 * comes from the serialized IMMessage in the intent. Its local path is derived from the attachment
 * URL: the last URL segment is placed under a folder in the external cache directory. Whether the
 * file counts as downloaded depends only on whether a regular file exists at that path, and this
 * same check sets the button label and decides what a click does. Downloads go through
 * LoadFileModelNim, and the response body is streamed to that path inside the Retrofit callback.
 */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.session.LoadFileModelNim;
import com.netease.nim.uikit.business.session.extension.attachment.FileNewMsgAttachment;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.file.FileManager;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileNewDownloadActivity extends UI {

    // constant
    public static final String TAG = "FileNewDownloadActivity";
    /**
     * Intent key under which start() stores the serialized IMMessage and onParseIntent() reads it
     * back.
     */
    private static final String INTENT_EXTRA_DATA = "INTENT_EXTRA_DATA";

    // data
    private IMMessage message;
    private FileNewMsgAttachment attachment;

    // view
    private TextView fileNameText;
    private Button fileDownloadBtn;

    public static void start(Context context, IMMessage message) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_EXTRA_DATA, message);
        intent.setClass(context, FileNewDownloadActivity.class);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.filenew_download_activity);

        findViewById(R.id.app_bar_layout).setBackgroundColor(YtoNimCache.getThemeColor());
        StatusBarCompat.setStatusBarColor(this, YtoNimCache.getThemeColor());

        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText("查看文件");

        // onParseIntent() can call finish() when the attachment type or URL is wrong. The
        // isFinishing() check stops setup before findViews() and updateUI() run with a null
        // attachment.
        onParseIntent();
        if (isFinishing()) {
            return;
        }
        findViews();
        updateUI();
    }

    private void findViews() {
        fileNameText = findView(R.id.file_name);
        fileDownloadBtn = findView(R.id.download_btn);
        fileDownloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is made from the file on disk and not from the button's label. A file
                // left over from an earlier session is therefore opened without being downloaded
                // again.
                if (isOriginDataHasDownloaded(message)) {
                    // The extension is normalized to start with a dot: "pdf" becomes ".pdf", and
                    // ".pdf" stays as it is.
                    FileManager.openFile(getFileIn(), FileNewDownloadActivity.this, attachment.getExt().startsWith(".") ? attachment.getExt() : "." + attachment.getExt());
                } else {
                    // 下载文件
                    downloadFile();
                }
            }
        });
    }

    /**
     * 从网络上获取启用文件地址并下载文件
     */
    private void downloadFile() {
        // The dialog is dismissed on success, in the finally block, and in onFailure, so every
        // callback path closes it.
        DialogMaker.showProgressDialog(this, "loading");
        LoadFileModelNim.loadPdfFile(attachment.getUrl(), new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                int len = 0;
                byte[] buf = new byte[2048];
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    Log.d(TAG, "下载文件-->onResponse");
                    is = response.body().byteStream();
                    //获取到总长度
                    long total = response.body().contentLength();
                    //定义输出流,指定该文件保存位置
                    File file_out_dir = getfileNewDir2();// 获取存放目录的路径
                    // mkdirs() also creates any missing parent directories, whereas
                    // getfileNewDir2() only tried a single-level mkdir().
                    if (!file_out_dir.exists()) {
                        file_out_dir.mkdirs();
                        Log.d(TAG, "创建缓存目录： " + file_out_dir.toString());
                    }
                    // The target is the same path that isOriginDataHasDownloaded() checks, so
                    // after a full write the button switches to the open state.
                    File file = new File(getFileIn());
                    Log.d(TAG, "创建缓存文件：" + " " + file.toString());
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    //循环读取流的数据,到文件输出流中
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        // 计算进度
                        sum += len;
                        Log.d(TAG, "写入缓存文件" + file.getName() + "进度: " + (int) (sum * 1.0f / total * 100));
                    }
                    fos.flush();//清除缓存,避免不全
                    Log.d(TAG, "文件下载成功,准备展示文件。");
                    // 文件已写入则展示下载成功
                    if (isOriginDataHasDownloaded(message)) {
                        DialogMaker.dismissProgressDialog();
                        onDownloadSuccess(message);
                    }
                } catch (Exception e) {
                    // An exception takes the onFailure path, so the failure is shown and the
                    // partial file removed rather than later taken for a finished download.
                    Log.d(TAG, "文件下载异常 = " + e.toString());
                    onFailure(call, e);
                } finally {
                    //关闭流
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                    DialogMaker.dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d(TAG, "文件下载失败");
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(FileNewDownloadActivity.this, "download failed");
                onDownloadFailed();
                // Removes whatever was written, so the next click starts a fresh download rather
                // than opening a broken file.
                File file = new File(getFileIn());
                if (file.exists()) {
                    Log.d(TAG, "删除下载失败文件");
                    file.delete();
                }
            }
        });
    }

    /**
     * 获取映射路径
     */
    private String getFileIn() {
        // Takes the text after the last slash. For example, ".../docs/report.pdf" gives
        // "report.pdf". A query string stays in the name, and a URL with no slash is used whole,
        // because lastIndexOf returns -1 and the substring then starts at 0.
        String name = attachment.getUrl().substring(attachment.getUrl().lastIndexOf("/") + 1);
        return getfileNewDir() + "/" + name;
    }

    /**
     * 获取文件夹
     */
    private String getfileNewDir() {
        // Uses a single-level mkdir(). This succeeds because the external cache directory itself
        // already exists as the parent.
        String path = getfoldername();// 获取file路径
        File file = new File(path);
        if (!file.exists()) { // 判断目录是否存在
            file.mkdir();
        }
        return path;
    }

    /**
     * 获取文件夹
     */
    private File getfileNewDir2() {
        // Same as getfileNewDir() but returns the File object, which the download callback uses to
        // check and create the directory.
        String path = getfoldername();// 获取file路径
        File file = new File(path);
        if (!file.exists()) { // 判断目录是否存在
            file.mkdir();
        }
        return file;
    }

    /**
     * 获取文件夹名字
     */
    private String getfoldername() {
        String FILENEW_DATA_CACHE = "/ytonimfilenew";
        // The folder lives under the app's external cache directory, so the system may clear it
        // and the file would then show as not downloaded again.
        String foldername = this.getExternalCacheDir().getAbsolutePath() + FILENEW_DATA_CACHE;
        return foldername;
    }

    /**
     * 检查此文件是否已经下载好
     */
    private boolean isOriginDataHasDownloaded(IMMessage item) {
        // The argument is not consulted. The answer depends only on the path derived from the
        // attachment URL, and a directory at that path does not count as downloaded.
        String extension = getFileIn();
        File file = new File(extension);
        if (file.exists() && file.isFile()) {
            AbsNimLog.e(TAG, "downloadFilePath:" + extension);
            return true;
        }
        return false;
    }

    /**
     * 下载失败
     */
    private void onDownloadFailed() {
        // Also serves as the initial state of a file that has not been downloaded yet, leaving the
        // button labelled "下载" and enabled.
        fileDownloadBtn.setText("下载");
        fileDownloadBtn.setEnabled(true);
        fileDownloadBtn.setBackgroundResource(com.netease.nim.uikit.R.drawable.nim_team_create_btn_selector);
    }

    /**
     * 下载成功
     *
     * @param item
     */
    private void onDownloadSuccess(IMMessage item) {
        // Only the label and background change here. The button's enabled state is whatever
        // onDownloadFailed() last set.
        fileDownloadBtn.setText("用其他应用打开");
        fileDownloadBtn.setBackgroundResource(com.netease.nim.uikit.R.drawable.nim_team_create_btn_selector);
    }

    private void onParseIntent() {
        // An intent without this extra yields null here, and the getAttachment() call below then
        // throws.
        message = (IMMessage) getIntent().getSerializableExtra(INTENT_EXTRA_DATA);
        if (message.getAttachment() == null || !(message.getAttachment() instanceof FileNewMsgAttachment)) {
            finish();
            return;
        }
        attachment = (FileNewMsgAttachment) message.getAttachment();
        // Every path in this screen is built from the URL, so a message without one closes the
        // screen.
        if (TextUtils.isEmpty(attachment.getUrl())) {
            finish();
        }
    }

    private void updateUI() {
        if (attachment != null) {
            // The same dot normalization as the click handler. For example, name "a" with ext
            // "txt" is shown as "a.txt".
            String ext = attachment.getExt().startsWith(".") ? attachment.getExt() : "." + attachment.getExt();
            fileNameText.setText(attachment.getFileName() + ext);
        }
        // 下载状态
        if (isOriginDataHasDownloaded(message)) {
            onDownloadSuccess(message);
        } else {
            onDownloadFailed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

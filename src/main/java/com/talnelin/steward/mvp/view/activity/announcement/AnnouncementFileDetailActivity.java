/*
 * Shows one announcement attachment, given its remote URL and file name. The local copy is
 * resolved under a fixed storage directory and must stay inside it; otherwise a failure toast is
 * shown and nothing more happens. If the copy already exists it is displayed at once; otherwise
 * LightFileDownloader fetches it, and its callbacks post codes 1, 2 or 3 to a Handler that updates
 * the loading label, displays the file or shows a failure toast. Images are drawn in the WebView,
 * while other files are handed to OpenFileUtil and the screen closes. The "more" button shares the
 * local file through a chooser.
 */
package com.talnelin.steward.mvp.view.activity.announcement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.view.widget.CustomBridgeWebView;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.util.LightFileDownloader;
import com.talnelin.steward.util.OpenFileUtil;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Function: 公告文件详情页
 */
public class AnnouncementFileDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ll_reload)
    public LinearLayout ll_reload;
    @BindView(R.id.rl_content)
    public RelativeLayout rl_content;
    @BindView(R.id.tv_loading)
    public TextView tv_loading;
    @BindView(R.id.wv_content)
    public CustomBridgeWebView wv_content;

    private static final String TAG = AnnouncementFileDetailActivity.class.getSimpleName();
    /**
     * The single download directory; every local path is built by joining this directory with
     * fileName.
     */
    private static final String storageDir = Environment.getExternalStorageDirectory() + "/steward/";
    private String fileUrl;
    private String fileName;
    /**
     * Built during construction, so it uses the looper of the thread that creates the activity,
     * the main thread.
     */
    private DownloadHandler handler = new DownloadHandler(this);

    public static void startActivity(Activity activity, String fileUrl, String fileName) {
        Intent intent = new Intent(activity, AnnouncementFileDetailActivity.class);
        intent.putExtra("fileUrl", fileUrl);
        intent.putExtra("fileName", fileName);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_announcement_file_detail;
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    @Override
    public void loadFailure(String errorMsg) {
        super.loadFailure(errorMsg);
        closeLoadingDialog();
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // fileName comes straight from the intent and becomes a path component, which is why the
        // containment check below is needed.
        fileUrl = getIntent().getStringExtra("fileUrl");
        fileName = getIntent().getStringExtra("fileName");
        tv_title.setSelected(true);
        tv_title.setText(fileName);
        // A name such as "../x.pdf" resolves outside storageDir, fails the check and stops here
        // before any download or display.
        if (!isInStorageDir(getLocalFile())) {
            ToastUtil.showToastLonger(this, "文件下载失败");
            return;
        }
        if (isFileDownloaded()) {
            displayFile();
            tv_loading.setVisibility(View.GONE);
        } else {
            startDownload();
        }
    }

    @OnClick(R.id.ll_back)
    public void back() {
        finish();
    }

    /**
     * A path outside the directory passes null, which makes shareFile show its "file does not
     * exist" toast.
     */
    @OnClick(R.id.ll_more)
    public void moreClick(View view) {
        File file = getLocalFile();
        shareFile(this, isInStorageDir(file) ? file : null);
    }

    /**
     * If the file has appeared since the screen opened, this shows it; otherwise it only keeps the
     * label visible.
     */
    @OnClick(R.id.tv_loading)
    public void downloadClick(View view) {
        if (isFileDownloaded()) {
            tv_loading.setVisibility(View.GONE);
            displayFile();
        } else {
            tv_loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the downloader instance so a transfer does not keep running after the screen is
        // gone.
        LightFileDownloader.instance().stopLoad();
    }

    /**
     * 下载文件
     */
    private void startDownload() {
        // The callbacks only post message codes; the Handler does all view work on its own looper
        // thread.
        LightFileDownloader.instance().download(fileUrl, storageDir, fileName, new LightFileDownloader.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // The codes are 1 for progress, 2 for success and 3 for failure, and they match
                // the switch in handleMessage.
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onDownloading(int progress) {
                // The progress value is not passed on; each update just posts code 1 again.
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                handler.sendEmptyMessage(3);
            }
        });
    }

    /**
     * Messages are ignored once the weak reference to the activity has been cleared.
     */
    public class DownloadHandler extends Handler {

        private WeakReference<AnnouncementFileDetailActivity> activityRef;

        public DownloadHandler(AnnouncementFileDetailActivity activity) {
            activityRef = new WeakReference<AnnouncementFileDetailActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AnnouncementFileDetailActivity activity = activityRef.get();
            if (null != activity) {
                switch (msg.what) {
                    // Any code other than 1, 2 or 3 falls through the switch and is ignored.
                    case 1:
                        tv_loading.setText("正在下载：");
                        break;
                    case 2:
                        tv_loading.setVisibility(View.GONE);
                        onDownloadComplete(AnnouncementFileDetailActivity.this);
                        break;
                    case 3:
                        ToastUtil.showToastLonger(activity, "文件下载失败");
                        break;
                }
            }
        }
    }

    /**
     * 文件下载完成
     */
    public static void onDownloadComplete(AnnouncementFileDetailActivity activity) {
        // A static entry point that just calls the instance's displayFile.
        activity.displayFile();
    }

    /**
     * 显示文件
     */
    private void displayFile() {
        // The extension test is case-sensitive, so "A.JPG" takes the else branch. Images are
        // loaded from the remote fileUrl, not from the local copy.
        if (fileName.endsWith(".jpg") || fileName.endsWith(".png")) {
            String data = "<img  src=" + fileUrl + ">";
            wv_content.loadDataWithBaseURL(null, data, "text/html", "charset=UTF-8", null);
        } else {
            // The screen finishes right after handing the local path to the opener.
            OpenFileUtil.getInstance(this).openFile(storageDir + fileName);
            finish();
        }
    }

    /**
     * 在指定的已存在目录中获取文件
     */
    private File getLocalFile() {
        // Joining a name that contains ".." can point outside storageDir, which is why callers
        // pass the result through isInStorageDir.
        return new File(storageDir, fileName);
    }

    /**
     * 分享文件
     */
    public static void shareFile(Context context, File file) {
        if (file != null && file.exists()) {
            Intent share = new Intent(Intent.ACTION_SEND);
            Uri uri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(context,
                    "com.talnelin.steward.fileProvider", file) : Uri.fromFile(file);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.setType(getMimeType(file.getAbsolutePath()));
            // NEW_TASK lets a context that is not an Activity start the chooser.
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Lets the receiving app read the content URI.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(share, "分享文件"));
        } else {
            ToastUtil.showToast(context, "分享文件不存在");
        }
    }

    private static String getMimeType(String filePath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        String mime = "*/*";
        if (filePath != null) {
            try {
                mmr.setDataSource(filePath);
                mime = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (RuntimeException e) {
            }
        }
        try {
            // Release runs in its own try, so a failure here cannot hide the value already chosen.
            mmr.release();
        } catch (Exception e) {
        }
        return mime;
    }

    /**
     * 判断文件是否已下载完成
     */
    private boolean isFileDownloaded() {
        File file = getLocalFile();
        // A name that escapes the directory is reported as not downloaded, even if such a file
        // exists.
        return isInStorageDir(file) && file.exists();
    }

    private static boolean isInStorageDir(File file) {
        try {
            // The trailing separator stops sibling directories from matching: ".../stewardX/a"
            // does not start with ".../steward/". Canonical paths resolve "..", and an IOException
            // counts as outside the directory.
            String base = new File(storageDir).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

}

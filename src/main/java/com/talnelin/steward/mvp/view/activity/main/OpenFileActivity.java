/*
 * Shows a file named by a path or URL passed in the launching intent: show() packs path, title and
 * filename into extras, and onViewCreated sets up the web view, reads those extras into fields,
 * sets the title and calls showFile. A URL whose path ends in a web page or jpg extension is
 * loaded straight into the web view. Any other http path is downloaded through LoadFileModel into
 * a cache file in external storage's 007 folder, named by Md5Tool.hashKey plus the original
 * extension. After a successful download the web view is hidden and the llOther panel is shown;
 * its button hands the cached file to OpenFileUtil, found again through the cacheName field set
 * during the download.
 */
package com.talnelin.steward.mvp.view.activity.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.nim.view.widget.CustomBridgeWebView;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.util.OpenFileUtil;
import com.talnelin.steward.util.SuperFileView.LoadFileModel;
import com.talnelin.steward.util.SuperFileView.Md5Tool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpenFileActivity extends BaseActivity {
    /**
     * Title from the intent; when empty, initView keeps the default heading.
     */
    private String title;
    /**
     * Optional name from the intent; when set, it replaces the URL's last path segment as the
     * cache key, so its extension also becomes the cached file's extension.
     */
    private String fileName;
    @BindView(R.id.tv_gong_title)
    public TextView tvGongTitle;
    @BindView(R.id.btn_other)
    public Button btnOther;
    @BindView(R.id.iv_settings)
    public ImageView ivSettings;
    @BindView(R.id.ll_settings)
    public LinearLayout llSettings;
    @BindView(R.id.tv_ok)
    public TextView tvOk;
    @BindView(R.id.ll_ok)
    public LinearLayout llOk;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.ll_close)
    public LinearLayout llClose;
    @BindView(R.id.iv_scan)
    public ImageView ivScan;
    @BindView(R.id.ll_scan)
    public LinearLayout llScan;
    @BindView(R.id.webviewX5)
    public CustomBridgeWebView webviewX5;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.activity_file_display)
    public RelativeLayout activityFileDisplay;
    @BindView(R.id.ll_other)
    public LinearLayout llOther;
    private String tag = "OpenFileActivity";

    /**
     * Path or URL from the intent; showFile and downloadFile read it through getFilePath.
     */
    public String filePath;
    /**
     * Reads the three string extras written by show(). An empty path leaves filePath null, so
     * showFile later does nothing.
     */
    public void initData() {
        Intent intent =getIntent();
        String path = (String)intent.getSerializableExtra("path");
        title = (String)intent.getSerializableExtra("title");
        fileName = (String)intent.getSerializableExtra("filename");
        if (!TextUtils.isEmpty(path)){
            Log.d(tag,"文件path:"+path);
            setFilePath(path);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    @Deprecated
    public void onViewCreated() {
        // Order matters: setupWebView must configure the view before showFile can load into it,
        // and initData must fill filePath and title before initView reads them.
        super.onViewCreated();
        setupWebView();
        initData();
        initView();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_open_file;
    }

    /**
     * 设置文件路径
     * @param filePath 文件路径
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
    public void testClearDefault() {
        // Removes the preferred-activity defaults recorded for this app's own package.
        this.getPackageManager().clearPackagePreferredActivities(getPackageName());
    }
    /**
     * The extra keys used here must match the ones initData reads.
     */
    public static void show(Context context, String path, String title, String filename){
        Intent intent = new Intent(context, OpenFileActivity.class);
        Bundle bundle =new Bundle();
        bundle.putSerializable("path",path);
        bundle.putSerializable("title",title);
        bundle.putSerializable("filename",filename);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @OnClick({R.id.ll_back, R.id.btn_other})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_other:
                // cacheName is only set once a download response arrives, so before that the
                // button does nothing. The path built here is the same one cacheFile(cacheName)
                // produced in onResponse.
                if (!TextUtils.isEmpty(cacheName)){
                    OpenFileUtil.getInstance(this).openFile(Environment.getExternalStorageDirectory().getAbsolutePath() +"/007/"+cacheFileName(cacheName));
                }
                break;
        }
    }
    private void initView() {
        tvTitle.setText("打开文件");
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        showFile();
    }


    /**
     * Copies a fixed asset into the 007 folder under the same name, using copy below.
     */
    public void testCopy(Context context) {
        String ASSETS_NAME = "0a89a139b99d8c080e8602012a280c76.doc";// 要复制的文件名
        String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() +"/007/";
        String saveName = "0a89a139b99d8c080e8602012a280c76.doc";// 保存的文件名称
        copy(context, ASSETS_NAME, savePath, saveName);

    }


    /**
     * 将assets中的文件复制到 SD 卡中
     */
    public static void copy(Context myContext, String ASSETS_NAME, String savePath, String saveName) {
        String filename = savePath + "/" + saveName;
        File dir = new File(savePath);
        // 如果 SD 卡目录不存在创建
        if (!dir.exists()) {
            // mkdir creates only the last directory level, so the parent must already exist.
            dir.mkdir();
        }
        try {
            // An existing file is never overwritten, so a changed asset is not copied again while
            // the old copy exists.
            if (!(new File(filename)).exists()) {
                try (InputStream is = myContext.getResources().getAssets().open(ASSETS_NAME); // 读取 assets 目录下的文件
                     FileOutputStream fos = new FileOutputStream(filename)) {  // 写入到 sd 卡中
                    byte[] buffer = new byte[7168];
                    int count = 0;
                    while ((count = is.read(buffer)) > 0) {
                        fos.write(buffer, 0, count);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including a missing asset, is only printed; the caller gets no signal.
            e.printStackTrace();
        }
    }
    /**
     * Cache key hashed to find the downloaded file; onResponse sets it from fileName or from the
     * last segment of filePath.
     */
    public String cacheName;
    /**
     * Starts an asynchronous download through LoadFileModel.loadPdfFile; the callback writes the
     * body into the cache file and switches the visible views.
     */
    private void downloadFile(String fileUrl) {
        File cacheFile = null;
        if (TextUtils.isEmpty(fileName)){
            cacheFile = cacheFile(fileUrl.substring(fileUrl.lastIndexOf("/") + 1));
        }else{
            cacheFile = cacheFile(fileName);
        }
        // An existing zero-length cache file is deleted before the download starts.
        if (cacheFile.exists() && cacheFile.length() <= 0){
            Log.d(tag,"删除空文件！！");
            cacheFile.delete();
        }
        // Every callback path closes this dialog again, including the finally block in onResponse.
        showLoadingDialog();
        LoadFileModel.loadPdfFile(fileUrl, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d(tag, "下载文件-->onResponse");
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    // cacheFolder ignores its argument and returns the 007 folder; mkdirs also
                    // creates any missing parent folders.
                    File file = cacheFolder(null);
                    if (!file.exists()) {
                        file.mkdirs();
                        //这个file是一个文件夹。
                        Log.d(tag, "创建缓存目录： " + file.toString());
                    }

                    if (TextUtils.isEmpty(fileName)){
                        // The key here comes from filePath, while the cleanup at the top of
                        // downloadFile used fileUrl. Both are the same string, because showFile
                        // passes getFilePath().
                        cacheName = filePath.substring(filePath.lastIndexOf("/") + 1);
                    }else{
                        cacheName = fileName;
                    }
                    // The key is empty when filePath ends with a slash and no fileName was given;
                    // then nothing is written and the fallback panel is shown.
                    if (TextUtils.isEmpty(cacheName)){
                        webviewX5.setVisibility(View.GONE);
                        llOther.setVisibility(View.VISIBLE);
                        closeLoadingDialog();
                        return;
                    }else{
                        file = cacheFile(cacheName);
                    }
                    Log.d(tag, "创建缓存文件： " + file.toString());
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    // FileOutputStream truncates an existing file, so a stale cache entry is
                    // overwritten rather than appended to.
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        //下载进度值
                        int progress = (int) (sum * 1.0f / total * 100);
                        //下载中
                        Log.d(tag, "写入缓存文件" + file.getName() + "进度: " + progress);
                    }
                    fos.flush();
                    Log.d(tag, "文件下载成功,准备展示文件。");
                    // On success the web view is hidden and the llOther panel with its open button
                    // is shown.
                    webviewX5.setVisibility(View.GONE);
                    llOther.setVisibility(View.VISIBLE);
                    closeLoadingDialog();
                } catch (Exception e) {
                    // The views can be null here if the binding's unbind has already cleared them.
                    // On error both views end up hidden, and whatever part of the file was written
                    // stays on disk.
                    if (webviewX5 != null) {
                        webviewX5.setVisibility(View.GONE);
                    }
                    if (llOther != null) {
                        llOther.setVisibility(View.GONE);
                    }
                    Log.d(tag, "文件下载异常 = "+e.toString());
                } finally {
                    // Close errors are ignored so that the dialog below still gets closed.
                    if (is != null)
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    if (fos != null)
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    closeLoadingDialog();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d(tag, "文件下载失败");
                // Recomputes the cache file that downloadFile checked before the request, and
                // deletes any leftover copy of it.
                File cacheFile = cacheFile(TextUtils.isEmpty(fileName) ? fileUrl.substring(fileUrl.lastIndexOf("/") + 1) : fileName);
                if (cacheFile.exists()){
                    Log.d(tag, "删除下载失败文件");
                    cacheFile.delete();
                }
                if (webviewX5 != null){
                    webviewX5.setVisibility(View.GONE);
                }
                if (llOther != null){
                    llOther.setVisibility(View.GONE);
                }
                closeLoadingDialog();
            }
        });
    }

    /**
     * 缓存文件的根目录
     */
    private File cacheFolder(String cacheDir) {
        // The argument is ignored; the result is always the 007 folder on external storage.
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() +"/007/");
    }
    private File cacheFile(String url) {
        // For key a.pdf this yields the 007 folder plus hashKey("a.pdf") + ".pdf".
        File cacheDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +"/007/" + cacheFileName(url));
        Log.d(tag, "缓存文件 = " + cacheDir.toString());
        return cacheDir;
    }
    private String cacheFileName(String url) {
        // A key without a dot gives an empty extension, so the name ends with a bare dot.
        return Md5Tool.hashKey(url) + "." + getFileExtension(url);
    }
    private String getFilePath() {
        return filePath;
    }
    private void showFile(){
        // Only paths containing "http" are handled; local paths show nothing. The checks are
        // extension tests on the URL's path.
        if (!TextUtils.isEmpty(getFilePath()) && getFilePath().contains("http")){
            String ext = getFileExtension(Uri.parse(getFilePath()).getPath());
            // The comparison is case-sensitive: JPG or HTML falls through to the download branch.
            if (ext.equals("html") || ext.equals("htx") ||
                    ext.equals("htm") || ext.equals("jsp") ||
                    ext.equals("plg") || ext.equals("xhtml") ||
                    ext.equals("jpg")){
                webviewX5.setVisibility(View.VISIBLE);
                llOther.setVisibility(View.GONE);
                webviewX5.loadUrl(getFilePath());
            }else{
                downloadFile(getFilePath());
            }
        }
    }

    /**
     * Returns the text after the last dot. For example, a.tar.gz gives gz, and /v1.2/file gives
     * 2/file because the dot sits in a directory name.
     */
    private String getFileExtension(String paramString) {
        if (TextUtils.isEmpty(paramString)) {
            Log.d(tag, "paramString---->null");
            return "";
        }

        Log.d(tag, "paramString:" + paramString);
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            Log.d(tag, "i <= -1");
            return "";
        }

        String str = paramString.substring(i + 1);

        Log.d(tag, "paramString.substring(i + 1)------>" + str);
        return str;
    }
    // 加载样式
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // Local file access is off, JavaScript is on, nothing is cached and network images are
        // loaded.
        WebSettings settings = webviewX5.getSettings();
        settings.setAllowFileAccess(false);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists only from API 21, which is why it is guarded.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        // Starts the view on an empty page until showFile loads a URL.
        webviewX5.loadUrl("about:blank");
    }
    /**
     * Hands filePath to whichever app handles ACTION_VIEW for it; NEW_TASK lets that app open in
     * its own task.
     */
    private void openInBrowser() {
        Uri uri = Uri.parse(getFilePath());

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        startActivity(intent);
    }
    private boolean hasThirdPartyViewer() {
        PackageManager packageManager = getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getFilePath()));
        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // When several apps match and none is the default, resolveActivity returns the system
        // chooser, whose package is android. So true means one specific app would open the path.
        return !"android".equals(resolveInfo.activityInfo.packageName);
    }

}

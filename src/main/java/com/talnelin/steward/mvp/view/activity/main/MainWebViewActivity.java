/*
 * Shows a document whose http URL arrives in the launching intent. Pages with a web-type extension
 * render in the embedded web view; anything else is downloaded into a folder named 007 on external
 * storage and offered for opening in another app. show() stores the URL under the "path" extra,
 * and onViewCreated then runs initWebSettings, initData (which copies that extra into filePath)
 * and initView, whose loadContent chooses between loading the URL and calling downloadFile. The
 * download callback saves the file under a name taken from the Content-Disposition header and
 * keeps that name in fileName, which the btn_other click uses to rebuild the same cache path.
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
import android.widget.Toast;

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

public class MainWebViewActivity extends BaseActivity  {

    private String TAG = "MainWebViewActivity";

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_close)
    public LinearLayout llClose;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_scan)
    public ImageView ivScan;
    @BindView(R.id.ll_scan)
    public LinearLayout llScan;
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
    @BindView(R.id.webviewX5)
    public CustomBridgeWebView webviewX5;
    @BindView(R.id.activity_file_display)
    public RelativeLayout activityFileDisplay;
    @BindView(R.id.tv_gong_title)
    public TextView tvGongTitle;
    @BindView(R.id.btn_other)
    public Button btnOther;
    @BindView(R.id.ll_other)
    public LinearLayout llOther;

    /**
     * URL of the document to show; it stays null when the intent carries no non-empty "path", and
     * loadContent then does nothing.
     */
    public String filePath;

    /**
     * Filename parsed from the last download's Content-Disposition header; the download callback
     * writes it and the btn_other click reads it, so the click does nothing until a download has
     * produced a name.
     */
    public String fileName;

    /**
     * Copies an asset to savePath/saveName only when that file does not exist yet, so an existing
     * file is never overwritten; mkdir creates just the last folder level, so savePath's parent
     * must already exist.
     */
    public static void copy(Context myContext, String ASSETS_NAME, String savePath, String saveName){
        String filename = savePath + "/" + saveName;

        //如果文件夹不存在，就创建
        File dir = new File(savePath);
        if (!dir.exists()){
            dir.mkdir();
        }
        try {
            // On an IOException the partly written file is deleted before rethrowing; otherwise
            // the existence check would skip it on the next call and keep the truncated copy. The
            // outer catch only prints the stack trace.
            if(!(new File(filename)).exists()){
                try (InputStream is = myContext.getResources().getAssets().open(ASSETS_NAME);
                     FileOutputStream fos = new FileOutputStream(filename)) {
                    byte[] buffer = new byte[7168];
                    int count = 0;
                    while ((count = is.read(buffer)) > 0){
                        fos.write(buffer, 0, count);
                    }
                } catch (IOException e) {
                    new File(filename).delete();
                    throw e;
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Fetches the URL through LoadFileModel and handles the body in the callback; the loading
     * dialog opened here is closed on every path through onResponse and onFailure.
     */
    private void downloadFile(final String url) {
        final File file = getCacheFile(url);
        // A zero-length file left under the URL's cache name is removed before the request.
        if(file.exists()){
            if(file.length() <= 0){
                Log.d(TAG,"删除空文件！！");
                file.delete();
            }
        }
        showLoadingDialog();
        LoadFileModel.loadPdfFile(url, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;

                try {
                    Log.d(TAG,"下载文件-->onResponse");
                    byte[] bs = new byte[2048];

                    ResponseBody body = response.body();
                    inputStream = body.byteStream();

                    long total = body.contentLength();
                    long sum = 0;

                    File dir = getCacheDir(null);
                    if (!dir.exists()) {
                        dir.mkdirs();
                        Log.d(TAG,"创建缓存目录： "+dir.toString());
                    }

                    // The header value decides the saved file's name, e.g. attachment;
                    // filename="report.doc" yields report.doc after the text past the last '=' has
                    // its quotes removed and is trimmed. If the value lacks "filename", the whole
                    // header is used as the name.
                    fileName = response.headers().get("Content-Disposition");

                    // Without a header nothing is written, and fileName stays empty, so the
                    // btn_other click will not try to open a file.
                    if(TextUtils.isEmpty(fileName)){
                        //无文件名

                        webviewX5.setVisibility(View.GONE);
                        llOther.setVisibility(View.VISIBLE);
                    } else{
                        if(fileName.contains("filename")){
                            fileName = fileName.substring(fileName.lastIndexOf("=")+1).replace("\"","").trim();
                        }

                        // Cached under the hash of the parsed filename, not of the URL; the
                        // btn_other handler builds the same name from fileName, so both must keep
                        // using buildCacheFileName.
                        File fe = getCacheFile(fileName);

                        Log.d(TAG,"创建缓存文件： "+fe.toString());
                        if(!fe.exists()){
                            fe.createNewFile();
                        }

                        fileOutputStream = new FileOutputStream(fe);

                        while (true) {
                            int len = inputStream.read(bs);
                            if (len != -1) {
                                fileOutputStream.write(bs, 0, len);
                                sum += len;
                                // Percentage for the log only, e.g. 2048 bytes written of a
                                // 10000-byte body gives (int)(0.2048 * 100) = 20; an unknown
                                // length of -1 makes the value negative.
                                int progress = (int) (sum * 1.0f / total * 100);
                                Log.d(TAG, "写入缓存文件"+fe.getName()+"进度: " + progress);
                            } else {
                                break;
                            }
                        }
                        fileOutputStream.flush();
                        Log.d(TAG,"文件下载成功,准备展示文件。");


                        webviewX5.setVisibility(View.GONE);
                        llOther.setVisibility(View.VISIBLE);
                        tvGongTitle.setText(fileName);
                    }

                    closeLoadingDialog();
                } catch (Exception e) {

                    // The views are null-checked because the bindings may already be cleared when
                    // this callback runs; on failure both the web view and the btn_other panel are
                    // hidden.
                    if(webviewX5!=null){
                        webviewX5.setVisibility(View.GONE);
                    }
                    if(llOther!=null){
                        llOther.setVisibility(View.GONE);
                    }

                    Log.d(TAG,"文件下载异常 = "+e.toString());
                    Toast.makeText(MainWebViewActivity.this, "文件下载失败", Toast.LENGTH_SHORT).show();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {

                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {

                        }
                    }
                    closeLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d(TAG,"文件下载失败");
                // Removes any file stored under the URL's cache name.
                File fc = getCacheFile(url);
                if(fc.exists()){
                    Log.d(TAG,"删除下载失败文件");
                    fc.delete();
                }

                if(webviewX5!=null){
                    webviewX5.setVisibility(View.GONE);
                }
                if(llOther!=null){
                    llOther.setVisibility(View.GONE);
                }

                closeLoadingDialog();
            }
        });
    }

    /**
     * Builds the cache path from a key (a URL or a filename) under the fixed folder that
     * getCacheDir returns.
     */
    private File getCacheFile(String url) {
        String cacheFileName = buildCacheFileName(url);
        File cacheDir = getCacheDir(null);
        File file = new File(cacheDir.getAbsolutePath() + "/" + cacheFileName);
        Log.d(TAG,"缓存文件 = "+file.toString());
        return file;
    }
    /**
     * The argument is ignored; every caller gets the same 007 folder in the root of external
     * storage.
     */
    private File getCacheDir(String url) {
        File dir = null;

        dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/007/");

        return dir;
    }

    private void initView() {
        tvTitle.setText("新闻公告");
        loadContent();
    }

    /**
     * 加载新闻公告
     */
    private void loadContent() {
        // Only strings containing "http" are handled; anything else leaves the screen blank apart
        // from the title.
        if(TextUtils.isEmpty(getFilePath()) || !getFilePath().contains("http")){
            return;
        }
        // The extension comes from the URI's path, so query strings are excluded; the comparison
        // is case-sensitive, so ".HTML" goes to the download branch.
        String ext = getFileExtension(Uri.parse(getFilePath()).getPath());
        if (ext.equals("html")||ext.equals("htx")||ext.equals("htm")||ext.equals("jsp")||ext.equals("plg")||ext.equals("xhtml")||ext.equals("jpg")) {
            //是网页
            webviewX5.setVisibility(View.VISIBLE);
            llOther.setVisibility(View.GONE);
            webviewX5.loadUrl(getFilePath());
        } else {
            //其他文件需要本地打开
            downloadFile(getFilePath());
        }
    }

    /**
     * 获取文件扩展名
     */
    private String getFileExtension(String paramString) {
        // Returns the text after the last '.', or "" when there is no dot. For example
        // "/docs/a.pdf" gives "pdf", while "/v1.2/file" gives "2/file", which contains a separator
        // and so becomes "".
        if (TextUtils.isEmpty(paramString)) {
            Log.d(TAG, "paramString---->null");
            return "";
        }


        Log.d(TAG, "paramString:" + paramString);
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            Log.d(TAG, "i <= -1");
            return "";
        }
        paramString = paramString.substring(i + 1);
        Log.d(TAG, "paramString.substring(i + 1)------>" + paramString);
        if (paramString.indexOf('/') >= 0 || paramString.indexOf('\\') >= 0) {
            Log.d(TAG, "extension contains path separator");
            return "";
        }
        return paramString;
    }



    /**
     * The extension is taken from the whole key, not from a parsed path, so for a URL any query
     * text after the last dot stays in it, e.g. "a.pdf?x=1" gives "pdf?x=1".
     */
    private String buildCacheFileName(String url) {
        String name = Md5Tool.hashKey(url) + "."+getFileExtension(url);
        return name;
    }

    private String getFilePath() {
        return filePath;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSettings() {
        WebSettings webSettings = webviewX5.getSettings();
        //允许文件file
        webSettings.setAllowFileAccess(true);
        //设置是否支持缩放
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        //设置Https混合模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content blocking is only available from API 21, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //js可以打开新窗口
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //关闭webview中缓存
        webSettings.setBlockNetworkImage(false);//加载网络图片资源
        webSettings.setDomStorageEnabled(true);

        // Starts from an empty page so nothing is shown before loadContent decides what to load.
        webviewX5.loadUrl("about:blank");
    }

    private void openInExternalApp() {
        Uri uri = Uri.parse(getFilePath());
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Assumes resolveActivity returns a match; the result is decided by comparing that match's
     * package name with "android".
     */
    private boolean hasExternalHandler(){
        PackageManager pm= getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getFilePath()));
        ResolveInfo resolveInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        String packageName = resolveInfo.activityInfo.packageName;
        //android 是否有处理的activity，如果是则表示没有，反之则有
        return !"android".equals(packageName);
    }

    /**
     * Entry point for other screens; the "path" key must match the one initData reads.
     */
    public static void show(Context context, String url){
        Intent intent = new Intent(context, MainWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("path", url);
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
                //使用手机其他应用打开
                if(!TextUtils.isEmpty(fileName)){
                    OpenFileUtil.getInstance(this).openFile(Environment.getExternalStorageDirectory().getAbsolutePath() + "/007/" +
                            buildCacheFileName(fileName));
                }
                break;
        }
    }

    public void initData() {
        // An empty or missing extra leaves filePath unchanged.
        String path = (String) getIntent().getSerializableExtra("path");
        if (!TextUtils.isEmpty(path)) {
            Log.d(TAG,"文件path:"+path);
            setFilePath(path);
        }
    }


    @Override
    public void onDestroy() {
        // The web view is destroyed before the superclass teardown, while the bound field is still
        // set.
        if (webviewX5 != null) {
            webviewX5.destroy();
        }
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main_web_view;
    }

    @Deprecated
    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Order matters: the web settings must be applied before initView can load a URL, and
        // initData must set filePath before initView reads it.
        initWebSettings();
        initData();
        initView();
    }

    public void setFilePath(String path) {
        this.filePath = path;
    }


    /**
     * Copies a bundled .doc asset into the same 007 folder that the download cache uses.
     */
    public void testCopy(Context mContext){
        copy(mContext,"0a89a139b99d8c080e8602012a280c76.doc", Environment.getExternalStorageDirectory().getAbsolutePath()+"/007/","0a89a139b99d8c080e8602012a280c76.doc");

    }

    /**
     * Clears the default-app choices recorded for this app's package.
     */
    public void testClearDefault() {
        getPackageManager().clearPackagePreferredActivities(MainWebViewActivity.this.getPackageName());
    }

}

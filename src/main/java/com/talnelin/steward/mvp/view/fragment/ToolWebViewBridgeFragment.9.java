package com.talnelin.steward.mvp.view.fragment;
import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.nim.view.widget.CustomBridgeWebView;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.common.Constant;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.model.ToolWebViewContract;
import com.talnelin.steward.mvp.view.base.SubscribeBaseFragment;
import com.talnelin.steward.mvp.view.interfaces.IVideo;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;
import java.util.HashMap;
import java.util.List;

public class ToolWebViewBridgeFragment extends SubscribeBaseFragment implements ToolWebViewContract.View {

    private static final int MAX_RETRY_COUNT = 3;
    private static final int MODE_CONTINUOUS = 2;
    private static final int ALBUM_REQUEST_CODE = 100;
    private static final int PHOTO_REQUEST_CODE = 101;
    private static final String TOOL_ITEM_KEY = "toolItem";
    private static final String ODD_NUM_KEY = "oddNum";
    private static final String URL_KEY = "url";
    private static final String CONSULT_TYPE_KEY = "consultType";
    private static final int REQUEST_CODE_25 = 25;
    private static final int REQUEST_CODE_26 = 26;
    private static final int REQUEST_CODE_28 = 28;
    @BindView(R.id.wv_content)
    public CustomBridgeWebView wv_content;
    @BindView(R.id.ll_loading)
    public LinearLayout ll_loading;
    @BindView(R.id.iv_loading)
    public ImageView ivLoading;
    @BindView(R.id.ll_reload)
    public LinearLayout ll_reload;
    public static String TAG = ToolWebViewBridgeFragment.class.getSimpleName();
    public WebSettings mWebSettings;
    public String startUrl;
    public AlertDialogSimple alertDialog;
    private Integer requestCode;
    public Handler handler = new Handler();
    public String cachedData = "";

    public static boolean NEED_CLEAR = true;

    public class ShareListener implements PlatformActionListener {

        private ShareListener() {
        }

        @Override
        public void onCancel(Platform platform, int i) {
            ToolWebViewBridgeFragment.relayMessage(ToolWebViewBridgeFragment.this, "分享取消");
        }

        @Override
        public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {
            ToolWebViewBridgeFragment.relayMessage(ToolWebViewBridgeFragment.this, "分享成功");
        }

        @Override
        public void onError(final Platform platform, int i, Throwable throwable) {
            throwable.printStackTrace();
            throwable.getMessage();
            ToolWebViewBridgeFragment.relayMessage(ToolWebViewBridgeFragment.this, "分享失败");
        }
    }

    public class BridgeClient extends BridgeWebViewClient {

        public BridgeClient(BridgeWebView webView) {
            super(webView);
        }

        private boolean isNewDay() {
            if (App.getUserInfo() == null || App.getUserInfo().getEmployee_id() == null) {
                return false;
            }
            String key = DateUtil.getDate("yyyy-MM-dd") + App.getUserInfo().getEmployee_code();
            String value = (String) SharedPreferencesUtil.getRecodeParam("alert_frequency_jump_cai", "");
            return !key.equals(value);
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtil.d(TAG, "onPageFinished");
            wv_content.setVisibility(View.VISIBLE);
            try {
                closeLoadingDialog();
                if (!ToolWebViewBridgeFragment.isSelectingImage(ToolWebViewBridgeFragment.this)) {
                    if ("Certification".equals(ToolWebViewBridgeFragment.getSearchKeyword(ToolWebViewBridgeFragment.this))) {
                        view.loadUrl("javascript:var removeObj = document.getElementsByClassName(\"act\");removeObj[0].parentNode.removeChild(removeObj[0]);var divs  = document.getElementsByClassName(\"barcode\");divs[0].children[1].onclick = function () {window.app.nativeScan();}");
                    }
                    mWebSettings.setBlockNetworkImage(false);
                }
            } catch (Exception ignored) {
            }

            if (ToolWebViewBridgeFragment.getSearchKeyword(ToolWebViewBridgeFragment.this) != null && "GreenHand".equals(ToolWebViewBridgeFragment.getSearchKeyword(ToolWebViewBridgeFragment.this))) {
                if (isNewDay() && ToolWebViewBridgeFragment.isLongClickEnabled(ToolWebViewBridgeFragment.this)) {
                    handler.postDelayed(() -> {
                        ToolItem item = DynamicToolDataUtil.getToolItemByPushName("AutoGreenHandJS");
                        if (item != null && item.getItemHtmlPushUrl() != null) {
                            view.loadUrl("javascript:" + item.getItemHtmlPushUrl());
                        }
                        view.loadUrl("javascript:Array.from(document.querySelectorAll(\"span\")).filter(el=>el.innerText==\"菜鸟指数\"||el.innerText==\"快递指数\"||el.innerText==\"网点指数\")[0].parentNode.click()");
                    }, 2000);
                }
            }
            int environmentInt = Constant.getEnvironmentInt();
            String productTabType = environmentInt == 1 || environmentInt == 2 ? "ShoppingMall" : "Purchase";


            if (ToolWebViewBridgeFragment.getSearchKeyword(ToolWebViewBridgeFragment.this) != null && productTabType.equals(ToolWebViewBridgeFragment.getSearchKeyword(ToolWebViewBridgeFragment.this)) && url != null && url.contains("alipay")) {
                // evaluateJavascript 需要 API 19 及以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // 隐藏支付结果页的返回按钮
                    handler.postDelayed(() -> {
                        view.evaluateJavascript("javascript:function hiddenClose() { var element = document.querySelector('.result-back');  if (element) { element.style.display = 'none'; } }; hiddenClose();",
                                null);
                    }, 2000);

                }

            }

            if (url.contains("source=sys_wdgj") && url.contains("sys_tab_id")) {
                if (Build.VERSION.SDK_INT >= 19) {
                    NEED_CLEAR = false;
                }
            }


            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (Build.VERSION.SDK_INT < 17)
                view.loadUrl("javascript:if(window.Native == undefined){window.Native={call:function(arg0,arg1){prompt('{\"methodName\":' + arg0 + ',\"jsonValue\":' + arg1 + '}')}}};");
            try {
                view.loadUrl("javascript:var isNative=true");
                LogUtil.d(TAG, "onPageStarted");
                ll_loading.setVisibility(View.VISIBLE);
                wv_content.setVisibility(View.GONE);
                ll_reload.setVisibility(View.GONE);

                Glide.with(mContext).asGif().override(DeviceUtil.dp2px(300.0F), DeviceUtil.dp2px(150.0F)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).load(R.drawable.nim_lading).into(ivLoading);

                ToolWebViewBridgeFragment.setSelectingImage(ToolWebViewBridgeFragment.this, false);
                startUrl = url;
            } catch (Exception ignored) {
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            ToolWebViewBridgeFragment.setSelectingImage(ToolWebViewBridgeFragment.this, true);
            if (wv_content != null) {
                wv_content.setVisibility(View.GONE);
            }
            if (ll_reload != null) {
                ll_reload.setVisibility(View.VISIBLE);
                ll_loading.setVisibility(View.GONE);
            }

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            String packageName = getActivity().getPackageName();
            PackageManager pm = getActivity().getPackageManager();
            ApplicationInfo appInfo;
            try {
                appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                if ((appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    //debug, cancel the load
                    handler.cancel();
                } else {
                    //release, call super method
                    super.onReceivedSslError(view, handler, error);
                }
            } catch (PackageManager.NameNotFoundException e) {
                super.onReceivedSslError(view, handler, error);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String googleDocDel = "http://docs.google.com/viewer?url=";
            if (url.startsWith("tel:")) {
                String phoneNo = url.substring(url.lastIndexOf(":") + 1);
                // 检查是否有拨号权限
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    // 已经授权，显示复制拨号对话框
                    showCopyCallDialog(phoneNo);
                } else {
                    // 未授权，请求权限
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 991);
                }

                return true;

            } else if (url.endsWith(".pdf")) {
                String reload = googleDocDel + url;
                view.loadUrl(reload);
                return true;
            }

            boolean payResult = new PayTask(getActivity()).payInterceptorWithUrl(url, true, new H5PayCallback() {
                @Override
                public void onPayResult(final H5PayResultModel result) {
                    // 支付结果返回
                    final String url = result.getReturnUrl();
                    if (!TextUtils.isEmpty(url)) {
                        getActivity().runOnUiThread(() -> view.loadUrl(url));
                    } else {
                        if (!TextUtils.isEmpty(cachedData)) {
                            getActivity().runOnUiThread(() -> {
                                WebBackForwardList backForwardList = wv_content.copyBackForwardList();
                                if (backForwardList != null && backForwardList.getSize() > 0) {
                                    wv_content.goBackOrForward(-backForwardList.getCurrentIndex());
                                }
                            });
                        }
                    }
                }
            });

            //处理协议。
            if (url.startsWith("yy://return/") || url.startsWith("yy://")) {
                return super.shouldOverrideUrlLoading(view, url);

            } else if (url.startsWith("http") || url.startsWith("https")) {

                if (payResult) {
                    int environmentInt = Constant.getEnvironmentInt();
                    String productTabType = (environmentInt == 1 || environmentInt == 2) ? "ShoppingMall" : "Purchase";
                    if (ToolWebViewBridgeFragment.getSearchKeyword(ToolWebViewBridgeFragment.this) != null && ToolWebViewBridgeFragment.getSearchKeyword(ToolWebViewBridgeFragment.this).equals(productTabType)) {
                        cachedData = url;
                    }
                } else {
                    view.loadUrl(url);
                }
                return true;
            } else {
                return true;
            }
        }


    }


    public class VideoChromeClient extends WebChromeClient {
        private IVideo mIVideo;

        public VideoChromeClient(IVideo iVideo) {
            mIVideo = iVideo;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (!TextUtils.isEmpty(title) && !title.contains("-")) {
                if (ToolWebViewBridgeFragment.getTitleListener(ToolWebViewBridgeFragment.this) == null) {
                    return;
                }
                if (title.equals("统一走件查询")) {
                    ToolWebViewBridgeFragment.getTitleListener(ToolWebViewBridgeFragment.this).setTitle("查件");
                } else {
                    ToolWebViewBridgeFragment.getTitleListener(ToolWebViewBridgeFragment.this).setTitle(title);
                }
            }
        }

        @Override
        public void onHideCustomView() {
            if (mIVideo != null) {
                mIVideo.onHideCustomView();
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (mIVideo != null) {
                mIVideo.onShowCustomView(view, callback, ToolWebViewBridgeFragment.isAutoCaiNiao(ToolWebViewBridgeFragment.this), ToolWebViewBridgeFragment.getLatitude(ToolWebViewBridgeFragment.this), ToolWebViewBridgeFragment.getLongitude(ToolWebViewBridgeFragment.this));
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AlertDialogSimple alertDialog = new AlertDialogSimple(mContext, message);
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();
            return true;
        }

        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                boolean granted = XXPermissions.isGranted(getContext(), Manifest.permission.RECORD_AUDIO);
                if (granted) {
                    request.grant(request.getResources());
                } else {
                    //请求申请录音权限
                    XXPermissions.with(getActivity()).permission(Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            request.grant(request.getResources());
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                ToolWebViewBridgeFragment.relayMessage(ToolWebViewBridgeFragment.this, "被永久拒绝授权，请手动授予权限");
                                //如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(getContext(), permissions);
                            } else {
                                ToolWebViewBridgeFragment.relayMessage(ToolWebViewBridgeFragment.this, "获取权限失败");
                            }
                        }
                    });
                }
            }
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            ToolWebViewBridgeFragment.setFileChooserCallback(ToolWebViewBridgeFragment.this, valueCallback);
            String[] acceptTypes = fileChooserParams.getAcceptTypes();

            if (acceptTypes != null) {
                for (String acceptType : acceptTypes) {
                    Log.d(TAG, "acceptTypes=" + acceptType);
                }
            }
            String mimeType = "*/*";
            if (fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                if (fileChooserParams.getAcceptTypes()[0].contains("image")) {
                    mimeType = "image/*";
                } else if (fileChooserParams.getAcceptTypes()[0].contains("video")) {
                    mimeType = "video/*";
                }
            }
            if (StringUtil.isStringEqual("QianKe", ToolWebViewBridgeFragment.getToolItem(ToolWebViewBridgeFragment.this).getItemPushName())) {
                showBottomDialogSys(null);
            } else if (StringUtil.isStringEqual("yto_toutiao1522am", ToolWebViewBridgeFragment.getToolItem(ToolWebViewBridgeFragment.this).getItemPushName())) {
                if (!TextUtils.isEmpty(mimeType)) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);  //选择文件
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType(mimeType);
                    startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 5);
                }
            } else {
                showBottomDialogSys(acceptTypes);
            }
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMessage, String acceptType, String capture) {
            ToolWebViewBridgeFragment.setUploadCallback(ToolWebViewBridgeFragment.this, uploadMessage);
            String mimeType = "*/*";
            if (acceptType != null && acceptType.length() > 0) {
                if (acceptType.contains("image")) {
                    mimeType = "image/*";
                } else if (acceptType.contains("video")) {
                    mimeType = "video/*";
                }
            }
            if (StringUtil.isStringEqual("QianKe", ToolWebViewBridgeFragment.getToolItem(ToolWebViewBridgeFragment.this).getItemPushName())) {
                showBottomDialogSys(null);
            } else if (StringUtil.isStringEqual("yto_toutiao1522am", ToolWebViewBridgeFragment.getToolItem(ToolWebViewBridgeFragment.this).getItemPushName())) {
                if (!TextUtils.isEmpty(mimeType)) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);  //选择文件
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType(mimeType);
                    startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 5);
                }
            } else {
                showBottomDialogSys(null);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

    }

}

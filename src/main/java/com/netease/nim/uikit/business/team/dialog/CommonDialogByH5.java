/*
 * Shows an H5 page in a bottom-anchored, near-full-height dialog built around a BridgeWebView, and
 * answers the page's bridge calls. Callers construct it, set the URL, call builder() and then
 * showMy(). builder() inflates the view, registers the bridge handlers and the "app" JavaScript
 * interface, then loads the URL; the host Activity must forward picker results to
 * onActivityResultMy. In the image flow, YTONIMPicture opens the picker, and each picked image is
 * compressed and pushed to the page as base64 while mapPath records its compressed path; a later
 * YTONIMImageUploadResult call uploads those local paths to NOS and returns the final list.
 * Dismissing the dialog tears down the WebView, clears cookies and notifies whichever callback
 * matches the URL.
 */
package com.netease.nim.uikit.business.team.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.JwtTokenSdk;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.RetreatNimSdk;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.model.bean.MenuItemUikit;
import com.netease.nim.uikit.api.model.bean.NimToolItem;
import com.netease.nim.uikit.business.bean.PhoneInfoBean;
import com.netease.nim.uikit.business.util.RichTextUtils;
import com.netease.nim.uikit.business.util.RichTextUtilsNos;
import com.netease.nim.uikit.business.widget.AlertDialogSimpleCommon;
import com.netease.nim.uikit.business.widget.MyLoadingDialog;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.netease.nim.uikit.http.response.H5JwtTokenResponse;
import com.netease.nim.uikit.http.response.XZReplByH5Response;
import com.netease.nim.uikit.mvp.view.fragment.BottomMenuFragmentUikit;
import com.netease.nim.uikit.mvp.view.listeners.MenuItemOnClickListenerUikit;
import com.netease.nim.uikit.util.AppUtilUikit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.PicUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Not a Dialog subclass: it owns a Dialog created in builder(), so setCancelable,
 * setCanceledOnTouchOutside and showMy must be called only after builder(), when the dialog field
 * is set.
 */
public class CommonDialogByH5 {
    public String TAG = CommonDialogByH5.class.getSimpleName();
    public Activity activity;
    private Display display;

    private Dialog dialog;
    private View mView;


    private AlertDialogSimpleCommon alertDialogSimpleCommon;


    private RelativeLayout rl_title_bar;
    private LinearLayout ll_back;
    private TextView tv_title;
    private ProgressBar progressBar;
    public BridgeWebView wv_content;
    private WebSettings mWebSettings;
    private LinearLayout ll_reload;
    private Button btnReload;

    /**
     * Read by loadUrl during builder(), so setUrl must come before builder() for the page to load
     * at once; the dismiss listener also matches it against the two WithMe URLs to pick a
     * callback.
     */
    public String url = "";
    public boolean isAppWai = false;


    /**
     * At most one of these two callbacks is notified on dismiss, chosen by which WithMe URL the
     * page URL contains; callbackDetail also receives inner-reply messages from the page.
     */
    private WithmeCallback callback;
    private WithmeDetailCallback callbackDetail;

    /**
     * Maps each compressed local image path to its base64 data. It is filled by ToH5Pic and looked
     * up by findFilePath before upload. It is set to null after a successful upload and on
     * destroy, and rebuilt by onActivityResultMy on the next pick.
     */
    private Map<String, String> mapPath;
    /**
     * Counts the picked images that have finished, whether they failed compression or were
     * delivered to the page. The loading dialog closes when this count reaches the number picked.
     */
    private int countToH5Pic = 0;


    /**
     * Only stores the activity and prepares state; no view exists until builder() runs.
     */
    public CommonDialogByH5(Activity context) {
        this.activity = context;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        mapPath = new HashMap<>();
    }

    /**
     * Creates the view and the dialog in that order: initView needs mView, and the dialog's
     * content view is mView.
     */
    public CommonDialogByH5 builder() {
        // 获取Dialog布局
        mView = LayoutInflater.from(activity).inflate(R.layout.dialog_common_h5_nim, null);
        initView();

        // 定义Dialog布局和参数
        dialog = new Dialog(activity, R.style.ActionGeneralDialog_commonh5_nim);
        dialog.setContentView(mView);


        // 关闭时销毁 WebView 并通知回调
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Teardown runs first, so by the time the callbacks fire, wv_content is null and
                // cookies are cleared; a null url skips both callbacks.
                onDestroyCommon();
                if (url != null && url.contains(NimNetWorkUtil.getWithMe_URL())) {
                    if (callback != null) {
                        callback.clearWithMeDialog();
                    }
                } else if (url != null && url.contains(NimNetWorkUtil.getWithMeDetail_URL())) {   //详情
                    if (callbackDetail != null) {
                        callbackDetail.clearWithMeDialog();
                    }
                }
            }
        });

        // Turns the back key into WebView history navigation while the page can go back; otherwise
        // the key is left to the dialog's own handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean flag = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) { //监听返回键
                    // Both DOWN and UP are consumed but goBack runs only on ACTION_UP, so one key
                    // press steps back exactly one page.
                    if (wv_content.canGoBack()) {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            wv_content.goBack();
                        }
                        flag = true;
                    }
                }
                return flag;
            }
        });

        return this;
    }

    /**
     * Requires builder() to have run, since it reaches through to the dialog field.
     */
    public CommonDialogByH5 setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public CommonDialogByH5 setCanceledOnTouchOutside(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    /**
     * Has no effect on an already loaded page until loadUrl runs again, which happens on the
     * reload button.
     */
    public void setUrl(String url) {
        this.url = url;
    }


    // 供子类自定义扩展的钩子
    public void initMethodMy() {
        //在需要的地方,进行自定义设置

    }

    /**
     * Request code the picker is launched with and that onActivityResultMy matches; a value of 0
     * is used if it is never set.
     */
    private int requestCodePICK_IMAGE;

    // 图片选择的请求码,由外部设置
    public void setRequestCodePICK_IMAGE(int rqPICK_IMAGE) {
        this.requestCodePICK_IMAGE = rqPICK_IMAGE;
    }

    /**
     * Directory name handed to the compression, rich-text and cache-delete helpers; the same name
     * must be used at each step, so the cache that is deleted is the one that was filled.
     */
    private String NIM_IMAGE_CACHE = "";

    // 图片缓存目录名,由外部设置
    public void setNIM_IMAGE_CACHE(String name) {
        this.NIM_IMAGE_CACHE = name;
    }

    /**
     * Binds the title bar, back, progress and reload views.
     */
    private void initView() {
        rl_title_bar = mView.findViewById(R.id.rl_title_bar);
        rl_title_bar.setBackgroundColor(YtoNimCache.getThemeColor());
        ll_back = mView.findViewById(R.id.ll_back);
        // The back area steps through WebView history first and closes the dialog only when no
        // history is left; the null check covers a click after teardown.
        ll_back.setOnClickListener(v -> {
            if (wv_content != null && wv_content.canGoBack()) {
                wv_content.goBack();
            } else {
                dismissMy();
            }
        });
        tv_title = mView.findViewById(R.id.tv_title);

        progressBar = mView.findViewById(R.id.pb_progress);
        wv_content = mView.findViewById(R.id.webView);

        ll_reload = mView.findViewById(R.id.ll_reload);
        btnReload = mView.findViewById(R.id.btn_reload);
        btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadUrl();
            }
        });

        // Order matters: clients and settings first, then handlers and the "app" interface, so
        // both exist before loadUrl lets the page run scripts that call them.
        initWebSetting();
        initCommonMethod();
        initWebView();
        loadUrl();
    }


    /**
     * An empty url does nothing, so neither builder() nor the reload button can load a blank
     * address.
     */
    private void loadUrl() {
        if (!TextUtils.isEmpty(url)) {
            Log.i(TAG, "url:" + url);
            wv_content.loadUrl(url);
        }
    }

    /**
     * JavaScript and DOM storage are required by the JS bridge and the page; LOAD_NO_CACHE makes
     * each load fetch from the network.
     */
    private void initWebSetting() {
        mWebSettings = wv_content.getSettings();
        //支持Javascript
        mWebSettings.setJavaScriptEnabled(true);
        //允许JS弹窗
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        if (Build.VERSION.SDK_INT >= 21) {
            // https 页面仅按兼容模式加载 http 资源
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置data,database可缓存
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        //应用可以有缓存
        mWebSettings.setAppCacheEnabled(true);

        wv_content.setWebChromeClient(new MyWebChromeClient());
        // MyWebViewClient extends BridgeWebViewClient and calls super in each override, which lets
        // the bridge library handle its own messages alongside the handling below.
        wv_content.setWebViewClient(new MyWebViewClient(wv_content));
    }

    /**
     * Drives the progress bar and title bar from page loading events.
     */
    public class MyWebChromeClient extends WebChromeClient {
        private MyWebChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; below 100 it is made visible again. For example, a
            // redirect that restarts at 10 shows the bar again after it was hidden.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // An empty title keeps the previous text rather than blanking the bar.
            if (!TextUtils.isEmpty(title) && tv_title != null) {
                tv_title.setText(title);
            }
        }
    }

    /**
     * Switches between the WebView and the reload panel, and intercepts phone links.
     */
    public class MyWebViewClient extends BridgeWebViewClient {
        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        /**
         * Each new load hides the reload panel and shows the WebView again, which undoes the error
         * state after the reload button is pressed.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (wv_content != null) {
                wv_content.setVisibility(View.VISIBLE);
            }
            ll_reload.setVisibility(View.GONE);
        }

        /**
         * Any main-frame error swaps the page for the reload panel, whose button calls loadUrl
         * with the same url.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (wv_content != null) {
                wv_content.setVisibility(View.GONE);
            }
            ll_reload.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any URL containing "tel:" is consumed: the dialer opens if CALL_PHONE is granted;
            // otherwise the permission is requested with code 991 and the link is dropped, so the
            // user has to tap it again.
            if (url.contains("tel:")) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    activity.startActivity(intent);
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 991);
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

    }


    /**
     * Multi-select picker with camera, capped at size images. The result comes back through the
     * host Activity's onActivityResult, which must call onActivityResultMy.
     */
    private void GoImagePicker(int size) {
        ImagePickerOption imagePickerOption = DefaultImagePickerOption.getInstance()
                .setShowCamera(true)
                .setPickType(ImagePickerOption.PickType.Image)
                .setMultiMode(true)
                .setSelectMax(size);
        ImagePickerLauncher.selectImage(activity, requestCodePICK_IMAGE, imagePickerOption);
    }

    /**
     * JS function name the page gave in YTONIMPicture, used by ToH5Pic to deliver images; empty
     * means the fixed window.getPicture is used.
     */
    private String methods_YTONIMPicture;

    /**
     * Accepts only dotted identifiers, so "a.b_c" and "$cb" pass while "a()" or "x;y" fail. Only a
     * plain name can reach the javascript: call that ToH5Pic builds with this value.
     */
    private static boolean isJsFunctionName(Object name) {
        return name instanceof String
                && ((String) name).matches("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");
    }

    /**
     * Registers every bridge handler by name before the page loads, then calls the initMethodMy
     * hook last so a subclass can add or replace handlers.
     */
    private void initCommonMethod() {
        // Replies with an empty string and does not navigate; WebView history navigation is
        // handled by the back key and the back area instead.
        wv_content.registerHandler("goBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        function.onCallBack("");
                    }
                });
            }
        });

        // Closing this way goes through dismissMy, so the dismiss listener's teardown and
        // callbacks run as usual.
        wv_content.registerHandler("backClick", (data, function) -> {
            activity.runOnUiThread(() -> {
                dismissMy();
            });
        });

        // getAppInfo and getNewAppInfo behave the same: both reply with the device and token JSON
        // from getH5JwtToken, after refreshing the token if needed.
        wv_content.registerHandler("getAppInfo", (data, function) -> {
            try {
                activity.runOnUiThread(() -> {
                    getH5JwtToken(function);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        wv_content.registerHandler("getNewAppInfo", (data, function) -> {
            try {
                activity.runOnUiThread(() -> {
                    getH5JwtToken(function);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Expects JSON with a "url" string and opens it in a separate activity started by class
        // name, with the navigation bar shown. Empty data, an empty map or an invalid url does
        // nothing, and parse or cast errors are caught and logged.
        wv_content.registerHandler("lookShopDetails", (data, function) -> {
            try {
                if (!TextUtils.isEmpty(data)) {
                    LogUtil.e(TAG, "data>>>" + data);
                    HashMap<String, ? extends Object> mapOfSpecialType = JsonUtil.toHashMap(data);
                    if (mapOfSpecialType != null && mapOfSpecialType.size() > 0) {
                        String tempUrl = (String) mapOfSpecialType.get("url");
                        if (StringUtil.isStringValid(tempUrl)) {
                            NimToolItem nimToolItem = new NimToolItem();
                            nimToolItem.setItemHtmlPushUrl(tempUrl);
                            nimToolItem.setShowNavigationBar("Y");
                            nimToolItem.setItemName("");
                            Intent activityIntent = new Intent();
                            activityIntent.setComponent(new ComponentName(activity.getPackageName(), "com.talnelin.nim.view.activity.NimToolBridgeWebViewActivity"));
                            activityIntent.putExtra("toolItem", nimToolItem);
                            activityIntent.putExtra("receivedWaybillNo", (String) null);
                            activityIntent.putExtra("consultType", "consult");
                            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(activityIntent);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        // Expects JSON with "phoneNum"; if the key is missing or empty, no menu is shown and the
        // page gets no reply.
        wv_content.registerHandler("getPhoneNumber", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "getPhoneNumber:" + data);
                if (!TextUtils.isEmpty(data)) {
                    HashMap<String, ? extends Object> mapOfSpecialType = JsonUtil.toHashMap(data);
                    if (mapOfSpecialType != null && mapOfSpecialType.size() > 0) {
                        String phoneNum = "";
                        if (mapOfSpecialType.containsKey("phoneNum")) {
                            phoneNum = (String) mapOfSpecialType.get("phoneNum");
                        }
                        if (TextUtils.isEmpty(phoneNum)) {
                            return;
                        }
                        showCopyCallDialog(phoneNum);
                    }

                }

            }
        });


        // When RetreatNimSdk has a phone callback registered, the raw JSON goes to it and its
        // result is ignored; only without one does this fall back to the copy/call menu like
        // getPhoneNumber.
        wv_content.registerHandler("getNewPhoneNumber", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "getNewPhoneNumber:" + data);

                if (!TextUtils.isEmpty(data)) {
                    HashMap<String, ? extends Object> mapOfSpecialType = JsonUtil.toHashMap(data);
                    if (mapOfSpecialType != null && mapOfSpecialType.size() > 0) {
                        if (RetreatNimSdk.phoneCallbackI != null) {

                            RetreatNimSdk.refreshPhoneCallback(activity, data, new RetreatNimSdk.PhoneCallbackResult() {
                                @Override
                                public void result(boolean isSuc, String partyName) {
                                }
                            });

                        } else {
                            String phoneNum = "";
                            if (mapOfSpecialType.containsKey("phoneNum")) {
                                phoneNum = (String) mapOfSpecialType.get("phoneNum");
                            }
                            if (TextUtils.isEmpty(phoneNum)) {
                                return;
                            }
                            showCopyCallDialog(phoneNum);
                        }

                    }

                }

            }
        });

        /**
         * @description 定义监听，用于web调用APP,将APP 请求相机的函数名字，以及请求APP 返回图片的函数名字传过来
         * APP选择图片后，并将base64 的图片传入
         */
        wv_content.registerHandler("YTONIMPicture", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Empty data or an empty JSON map opens no picker.
                if (!TextUtils.isEmpty(data)) {
                    HashMap<String, ? extends Object> mapOfSpecialType = JsonUtil.toHashMap(data);
                    if (mapOfSpecialType != null && mapOfSpecialType.size() > 0) {
                        // Default picker limit when the page sends no "size".
                        double tempSize = 3;
                        if (mapOfSpecialType.containsKey("size")) {
                            // The value is unboxed as a Double, so it must parse as a JSON number;
                            // for example, size 5 becomes a picker limit of 5.
                            tempSize = (double) mapOfSpecialType.get("size");
                        }
                        // An invalid or missing "methods" clears any earlier name, so this pick
                        // falls back to window.getPicture rather than reusing the previous page's
                        // function.
                        if (mapOfSpecialType.containsKey("methods") && isJsFunctionName(mapOfSpecialType.get("methods"))) {
                            methods_YTONIMPicture = (String) mapOfSpecialType.get("methods");
                        } else {
                            methods_YTONIMPicture = "";
                        }
                        GoImagePicker((int) tempSize);

                    }

                }

            }
        });

        // H5 跟nim 复杂交互
        wv_content.registerHandler("YTONIMImageUploadResult", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (!TextUtils.isEmpty(data)) {
                    try {

                        // Expects a JSON array of strings. Entries starting with "http" are
                        // already uploaded; any other non-empty entry must be a path that ToH5Pic
                        // recorded in mapPath.
                        pathImgLists = JsonUtil.fromJson(data, new TypeToken<ArrayList<String>>() {
                        });
                        // Kept so sendImgsH5Ope can answer this request after all uploads finish,
                        // which may be much later.
                        pathImgSendSucCallBack = function;

                        if (pathImgLists != null) {
                            // Each new request starts with a fresh retry budget; upNosUrl gives up
                            // after three retry prompts.
                            reloadNos = 0;
                            upNosUrl(pathImgLists);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        });


        //内部回复通知
        wv_content.registerHandler("YTONIMInnerReplied", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    if (!TextUtils.isEmpty(data)) {
                        // The parsed reply is passed only to callbackDetail; without one the
                        // message is dropped, and parse errors are caught.
                        XZReplByH5Response message = JsonUtil.fromJson(data, XZReplByH5Response.class);
                        if (callbackDetail != null) {
                            callbackDetail.withMeSendMsgOpe(message);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        //发送前敏感词过滤分类监听
        wv_content.registerHandler("YTONIMAntiSpam", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (!TextUtils.isEmpty(data)) {

                    // Checks the text against the SDK's local sensitive-word list, with "**" as
                    // the replacement text.
                    LocalAntiSpamResult result = NIMClient.getService(MsgService.class).checkLocalAntiSpam(data, "**");
                    // A null result counts as operator 0. Only operator 1 returns the result's
                    // content; any other operator, and empty input, echoes the page's text back
                    // unchanged.
                    int operator = result == null ? 0 : result.getOperator();
                    if (operator == 1) {
                        if (function != null) {
                            function.onCallBack(result.getContent());
                        }
                    } else {
                        if (function != null) {
                            function.onCallBack(data);
                        }
                    }

                } else {
                    if (function != null) {
                        function.onCallBack(data);
                    }
                }

            }
        });

        initMethodMy();

    }


    /**
     * A single loading dialog is shared by the picker and upload flows; closing only dismisses it
     * and does not clear the field, so it can be shown again.
     */
    private MyLoadingDialog loadingDialog;

    /**
     * A non-empty message always replaces the dialog. An empty message reuses whatever dialog
     * exists, even one with an earlier custom message, and creates the default only when none
     * exists yet.
     */
    public void showMyLoadDialog(String loadStr) {
        if (!TextUtils.isEmpty(loadStr)) {
            closeMyLoadDialog();

            loadingDialog = new MyLoadingDialog.Builder(activity)
                    .setMessage(loadStr)
                    .setCancelable(true)
                    .setCancelOutside(false)
                    .create();
        } else {
            if (loadingDialog == null) {
                //不传就用默认值
                loadingDialog = new MyLoadingDialog.Builder(activity)
                        .setMessage("加载中...")
                        .setCancelable(true)
                        .setCancelOutside(false)
                        .create();
            }
        }

        // The isShowing check makes repeated calls safe, such as the call made once per image in
        // onActivityResultMy.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void closeMyLoadDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Turns one compressed image into base64 and calls the page's JS function with (base64,
     * sizeKB, index, path), where index is the image's position in the picked list. The path is
     * also recorded in mapPath so a later upload request can check it.
     */
    private void ToH5Pic(String pathParam2, int size, int index) {
        new RichTextUtils.RichTextTask(activity, pathParam2, new RichTextUtils.Callback() {
            @Override
            public void sendImage(Map<String, Bitmap> mapPathIn) {

                // Counted once per finished image, not per map entry, so the counter matches the
                // number of images picked.
                countToH5Pic++;
                if (mapPathIn != null && mapPathIn.size() > 0) {
                    for (Map.Entry<String, Bitmap> item : mapPathIn.entrySet()) {
                        String pathNew2 = item.getKey();
                        Bitmap bitmap = item.getValue();
                        // Size in whole kilobytes, using integer division: a bitmap of 1,500,000
                        // bytes reports 1464.
                        int bmp_size_kb = PicUtil.getBitmapSize(bitmap) / 1024;

                        String picData = PicUtil.imgToBase64(bitmap);

                        // The null checks on wv_content skip delivery when the dialog was torn
                        // down while compression was still running.
                        if (!TextUtils.isEmpty(methods_YTONIMPicture)) {
                            if (wv_content != null) {
                                wv_content.loadUrl("javascript:window." + methods_YTONIMPicture + "(" + "'" + picData + "'" + "," + bmp_size_kb + "," + index + "," + "'" + pathNew2 + "'" + ")");
                            }
                        } else {
                            if (wv_content != null) {
                                wv_content.loadUrl("javascript:window.getPicture(" + "'" + picData + "'" + "," + bmp_size_kb + "," + index + "," + "'" + pathNew2 + "'" + ")");
                            }
                        }
                        // mapPath is null after teardown; then the result is delivered but not
                        // recorded.
                        if (mapPath != null) {
                            mapPath.put(pathNew2, picData);
                        }
                        AbsNimLog.d(TAG, "ToH5Pic/onSuccess, pathNew2=" + pathNew2 + (picData != null ? ",picdata!=null" : ",picdata==null"));
                        // With 3 images picked, the dialog closes only when the third result
                        // arrives, whichever image it belongs to.
                        if (countToH5Pic == size) {
                            closeMyLoadDialog();
                        }
                    }

                } else if (countToH5Pic == size) {
                    closeMyLoadDialog();
                }
            }
        }, NIM_IMAGE_CACHE).execute();

    }

    /**
     * The same list object passed to upNosUrl: uploaded entries are replaced with URLs in place,
     * so a retry only uploads the entries that are still local.
     */
    private ArrayList<String> pathImgLists;
    private CallBackFunction pathImgSendSucCallBack;

    /**
     * Builds the device and token JSON sent to the page. Version and model are set only when
     * non-empty, and any exception returns "" instead.
     */
    private String getAppInfo() {
        try {
            PhoneInfoBean msg = new PhoneInfoBean();

            msg.setChannel(YtoNimCache.getChannel());
            msg.setPlatform("Android");
            String systemVersion = AppUtilUikit.getSystemVersion();
            if (!TextUtils.isEmpty(systemVersion)) {
                msg.setVersion(systemVersion);
            }
            msg.setBuild(AppUtilUikit.getVersionCode() + "");
            String systemModel = AppUtilUikit.getSystemModel();

            if (!TextUtils.isEmpty(systemModel)) {
                msg.setModel(systemModel);
            }
            //查询本机DeviceId
            String deviceId = AppUtilUikit.getDeviceId(activity);

            msg.setDeviceId(deviceId);
            msg.setToken(YtoNimCache.getJwtToken());

            return JsonUtil.toJson(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @param function
     * @des 先判断token 是否过期，未过期直接返回，过期则刷新后再返回
     */
    private void getH5JwtToken(CallBackFunction function) {
        // The cached token is used only when it is non-empty and its expire time is later than the
        // current time; otherwise a refresh is made before replying.
        if (!TextUtils.isEmpty(YtoNimCache.getJwtToken()) && DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(), DateUtil.getDate())) {
            //表示H5token有效
            if (function != null) {
                function.onCallBack(getAppInfo());
            }
        } else {
            //表示token 失效，需要重新获取
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse h5JwtTokenResponse) {
                    // A null refresh response leaves the cache unchanged, yet the page is still
                    // answered, possibly with the old or an empty token.
                    if (h5JwtTokenResponse != null) {
                        YtoNimCache.setJwtToken(h5JwtTokenResponse.getJwtToken());
                        YtoNimCache.setExpireTime(h5JwtTokenResponse.getExpireTime());
                    }
                    if (function != null) {
                        //解决onCallBack 回调，需要在UI线程
                        activity.runOnUiThread(() -> function.onCallBack(getAppInfo()));

                    }

                }
            });

        }

    }

    /**
     * @description 内部回复通知监听
     */
    public interface WithmeCallback {
        /**
         * Notified when a dialog whose URL contains the WithMe URL is dismissed.
         */
        void clearWithMeDialog();
    }

    /**
     * Used for the detail page: notified on dismiss and given each inner reply the page sends.
     */
    public interface WithmeDetailCallback {
        void clearWithMeDialog();

        void withMeSendMsgOpe(final XZReplByH5Response message);
    }

    /**
     * @param withmeCallback
     * @description 两处使用WithmeCallback -setWithmeDetailCallback
     */
    public void setWithmeCallback(WithmeCallback withmeCallback) {
        this.callback = withmeCallback;
    }

    public void setWithmeDetailCallback(WithmeDetailCallback withmeCallback) {
        this.callbackDetail = withmeCallback;
    }


    // 销毁函数
    public void onDestroyMy() {

    }

    /**
     * Closes the loading dialog, runs the onDestroyMy hook, drops mapPath and fully destroys the
     * WebView. Any exception in these steps is logged, and the rest of the teardown is skipped.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onDestroyCommon() {

        closeMyLoadDialog();
        try {
            onDestroyMy();
            // With mapPath null, a later upload request finds no recorded paths and shows the
            // error dialog instead of uploading.
            mapPath = null;
            if (wv_content != null) {
                // Blanking the page and stopping load before destroy ends running scripts and
                // pending loads, so no bridge call arrives during destroy.
                wv_content.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                wv_content.stopLoading();
                wv_content.getSettings().setJavaScriptEnabled(false);
                wv_content.removeAllViews();
                wv_content.clearHistory();

                // CookieManager is shared by the process, so this clears cookies for every WebView
                // in the app, not only this one.
                CookieSyncManager.createInstance(activity.getApplicationContext());
                CookieManager cookieManager = CookieManager.getInstance();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    cookieManager.removeSessionCookies(null);
                    cookieManager.removeAllCookie();
                    cookieManager.flush();
                } else {
                    cookieManager.removeSessionCookies(null);
                    cookieManager.removeAllCookie();
                    CookieSyncManager.getInstance().sync();
                }

                // The WebView must be detached from its parent before destroy; the field is then
                // nulled, and the other methods check it for null.
                ViewGroup parent = (ViewGroup) wv_content.getParent();
                parent.removeView(wv_content);//删除Webview
                wv_content.destroy();
                wv_content = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.i(TAG, "CommonDialogByH5 onDestroyMy()");
    }


    /**
     * Null-safe, so it can be called before builder() or from the JS interface at any time.
     */
    public void dismissMy() {
        if (this.dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Sets the window attributes after show(). Gravity is bottom, width fills the screen, and the
     * height leaves the status bar uncovered: a 2400 px real height with a 100 px status bar gives
     * 2300 px.
     */
    public void showMy() {
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtil.getRealHeight(activity) - ScreenUtil.getStatusBarHeight(activity);

        window.setAttributes(lp);
    }

    /**
     * Hides the soft keyboard using v's window token; it does nothing when the input method is
     * inactive.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }


    private int getImgCount(ArrayList<String> reqLists) {
        int countImg = 0;
        for (int index = 0; index < reqLists.size(); index++) {
            String oneImg = reqLists.get(index);

            if (!TextUtils.isEmpty(oneImg) && !oneImg.startsWith("http")) { //本地图片,尚未上传

                countImg++;
            }
        }
        return countImg;
    }


    /**
     * Returns the key only if this exact path was recorded by ToH5Pic in this session; otherwise,
     * or when mapPath is null, it returns "", which upNosUrl treats as an error.
     */
    private String findFilePath(String reqPath) {
        if (mapPath != null) {
            for (Map.Entry<String, String> item : mapPath.entrySet()) {

                if (reqPath.equals(item.getKey())) {
                    return item.getKey();
                }
            }

        }

        return "";
    }

    private void sendImgsH5Ope(final ArrayList<String> content) {
        // A non-empty list means the uploads finished, so the compressed-image cache is deleted
        // and mapPath is released; the page must pick images again to upload more.
        if (content != null && content.size() > 0) {
            for (int index = 0; index < content.size(); index++) {
                String pathPic = content.get(index);

                Log.i(TAG, "sendImgsH5Ope 成功 url：" + pathPic);
            }

            //成功之后,删除本地缓存的图片
            RichTextUtils.deleteRichCachePath(activity, NIM_IMAGE_CACHE);

            // 释放
            mapPath = null;

        } else {
            Log.i(TAG, "sendImgsH5Ope 失败");
        }

        // H5界面的刷新,必须从主线程进行
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Always answers the page with the list as JSON; it is empty when no images remain
                // or the retry limit forced an empty send.
                pathImgSendSucCallBack.onCallBack(JsonUtil.toJson(content));
            }
        });

    }

    /**
     * @des 调用 拨打 或者 复制 dialog
     */
    @SuppressLint("NewApi")
    public void showCopyCallDialog(final String text) {
        // Bottom menu with two actions on the same text: copy it as given, or dial the phone
        // number extracted from it.
        final BottomMenuFragmentUikit menu = new BottomMenuFragmentUikit();
        final List<MenuItemUikit> list = new ArrayList<>();
        MenuItemUikit menuCopy = new MenuItemUikit();
        menuCopy.setText("复制");
        menuCopy.setStyle(MenuItemUikit.MenuItemStyle.COMMON);
        menuCopy.setMenuItemOnClickListener(new MenuItemOnClickListenerUikit(menu, menuCopy) {
            @Override
            public void onClickMenuItem(View v, MenuItemUikit menuItem) {
                ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText(text);
                ToastUtil.showToast(activity, "已复制");
            }
        });

        MenuItemUikit menuCall = new MenuItemUikit();
        menuCall.setText("拨打");
        menuCall.setStyle(MenuItemUikit.MenuItemStyle.COMMON);
        menuCall.setMenuItemOnClickListener(new MenuItemOnClickListenerUikit(menu, menuCall) {
            @Override
            public void onClickMenuItem(View v, MenuItemUikit menuItem) {
                // The text may hold more than a number, so only the phone number part is passed to
                // the dialer.
                String noOnly = StringUtil.getPhoneNo(text);
                call(noOnly);
            }
        });

        list.add(menuCopy);
        list.add(menuCall);

        menu.setMenuItems(list);
        // Uses the framework FragmentManager of the activity, so the activity type must support
        // it.
        menu.show(activity.getFragmentManager(), "CopyCallDialog");
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user still has to press call.
     */
    private void call(String phone) {
        Uri uri = Uri.parse("tel:" + phone);
        Intent it = new Intent(Intent.ACTION_DIAL, uri);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(it);
    }

    /**
     * A one-button notice with a local dialog, separate from the retry dialog field, so showing it
     * does not affect a pending retry prompt.
     */
    private void showErrDialog(String des) {

        AlertDialogSimpleCommon alertDialogSimpleCommon = new AlertDialogSimpleCommon(activity)
                .builder("", des, "", "确定");

        alertDialogSimpleCommon.setCancelable(true);
        alertDialogSimpleCommon.setCanceledOnTouchOutside(false);

        alertDialogSimpleCommon.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogSimpleCommon.dismiss();
            }
        });

        alertDialogSimpleCommon.setPositiveButton(YtoNimCache.getThemeColor(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogSimpleCommon.dismiss();

            }
        });
        alertDialogSimpleCommon.show();

    }

    /**
     * Replaces any earlier retry prompt, so at most one is open at a time.
     */
    private void showReLoadNosUrlDialog() {
        dismiss();

        alertDialogSimpleCommon = new AlertDialogSimpleCommon(activity).builder("",
                "图片上传失败，请重新发送！",
                "",
                "确定");
        alertDialogSimpleCommon.setCancelable(true);
        alertDialogSimpleCommon.setCanceledOnTouchOutside(false);

        alertDialogSimpleCommon.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogSimpleCommon.dismiss();
            }
        });

        //确定是重新进行上传NOS
        alertDialogSimpleCommon.setPositiveButton(YtoNimCache.getThemeColor(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogSimpleCommon.dismiss();

                // Retries with the partly updated list, so entries that already uploaded are not
                // uploaded again.
                if (pathImgLists != null) {
                    upNosUrl(pathImgLists);
                }
            }
        });
        // Not shown if the activity is finishing, since showing a dialog then would fail; in that
        // case the page gets no answer for this request.
        if (activity != null && !activity.isFinishing()) {
            alertDialogSimpleCommon.show();
        }
    }


    private void dismiss() {
        if (alertDialogSimpleCommon != null) {
            alertDialogSimpleCommon.dismiss();
            alertDialogSimpleCommon = null;
        }

    }

    /**
     * Counts upload callbacks in the current round, success or failure; the round ends when it
     * equals the number of local images.
     */
    private int countNos = 0;
    /**
     * Counts failed rounds since the page's last upload request. Round 1 failing sets it to 1 and
     * prompts, up to a 4th failing round, which exceeds 3 and gives up.
     */
    private int reloadNos = 0;

    /**
     * @param content
     * @description 有需要上传的本地图片时,才显示加载框
     */
    private void upNosUrl(final ArrayList<String> content) {
        // Nothing to upload means the list goes straight back to the page, with no loading dialog.
        final int imgCount = getImgCount(content);
        if (imgCount == 0) {
            AbsNimLog.d("RichTextUtils", "不需要上传nos(http) 直接发送云信消息");

            sendImgsH5Ope(content);

            return;
        } else if (imgCount > 0) {
            showMyLoadDialog("");
        }

        AbsNimLog.d("RichTextUtils", "img总数：" + imgCount);
        // Reset before the loop, so callbacks from this round are compared only with this round's
        // image count.
        countNos = 0;
        for (int index = 0; index < content.size(); index++) {
            String oneImg = content.get(index);


            if (!TextUtils.isEmpty(oneImg) && !oneImg.startsWith("http")) { //本地图片,需要上传

                //找path
                String tempPath = findFilePath(oneImg);
                // An unrecorded path stops the loop and shows an error; uploads already started
                // for earlier entries in this round still run.
                if (TextUtils.isEmpty(tempPath)) {
                    closeMyLoadDialog();

                    showErrDialog("图片信息异常，请重新编辑！");
                    return;
                }

                // The index is captured for each upload, so each callback writes its URL back to
                // the slot it came from, whatever order the callbacks arrive in.
                int finalIndex = index;

                new RichTextUtilsNos().uploadNos(activity,
                        tempPath,
                        new RichTextUtilsNos.UploadNosCallback() {
                            @Override
                            public void onSuc(String url, int loadtimes, Throwable ex) {
                                // Failures count as well, so the round always ends after imgCount
                                // callbacks, even when every upload fails.
                                countNos++;

                                if (!TextUtils.isEmpty(url)) {
                                    AbsNimLog.d("RichTextUtils", "第" + countNos + "个，成功执行");
                                    content.set(finalIndex, url);
                                } else {
                                    AbsNimLog.d("RichTextUtils", "第" + countNos + "个，失败执行");
                                }
                                if (countNos == imgCount) {
                                    closeMyLoadDialog();

                                    // Rechecks the whole list: any entry still local, meaning its
                                    // upload failed, makes the round a failure.
                                    if (getImgCount(content) == 0) {   //成功
                                        sendImgsH5Ope(content);
                                    } else {  //失败
                                        //添加重试,或者发送失败
                                        reloadNos++;
                                        // After a fourth failed round the page receives an empty
                                        // list instead of a partial one, and no retry prompt is
                                        // shown.
                                        if (reloadNos > 3) {
                                            ToastUtil.showToast(activity, "重试次数超过限制");
                                            //强制发
                                            sendImgsH5Ope(new ArrayList<>());
                                            return;
                                        }
                                        showReLoadNosUrlDialog();
                                    }
                                }
                            }
                        }, false);
            }
        }


    }

    /**
     * Registered under the name "app" in initWebView; this is a second way, besides the bridge
     * handlers, for page scripts to call into the dialog.
     */
    @SuppressLint("JavascriptInterface")
    public class JavaScriptinterface {      //JavaScriptinterface类

        @JavascriptInterface
        public void backClick() {
            // Posted to the UI thread because JavascriptInterface methods are invoked off the UI
            // thread.
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    dismissMy();
                }
            });
        }


        // 获取联系客服端电话号码,方便网页调用客户端拨打电话
        @JavascriptInterface
        public void getPhoneNumber(String phoneNum) {
            // Shows the same copy/call menu as the getPhoneNumber bridge handler, but takes the
            // number as a plain string instead of JSON.
            showCopyCallDialog(phoneNum);

        }

    }

    private void initWebView() {
        javaScriptinterface = new JavaScriptinterface();
        // Added before loadUrl in initView, so the object exists when the page's first scripts
        // run.
        wv_content.addJavascriptInterface(javaScriptinterface, "app");
    }

    private JavaScriptinterface javaScriptinterface;

    /**
     * The host Activity must forward its results here; other request codes or a cancelled pick are
     * ignored.
     */
    public void onActivityResultMy(int requestCode, int resultCode, Intent data) {
        if (requestCode == requestCodePICK_IMAGE && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                ToastHelper.showToastLong(activity, R.string.picker_image_error);
                return;
            }

            // The picker returns the chosen images under this extra; a missing list shows the
            // picker error toast.
            final ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
            if (images == null) {
                ToastHelper.showToastLong(activity, R.string.picker_image_error);
                return;
            }

            // Rebuilt because a previous upload success or teardown sets mapPath to null.
            if (mapPath == null) {
                mapPath = new HashMap<>();
            }

            // Reset per pick, so counts from an earlier batch cannot close this batch's loading
            // dialog early.
            countToH5Pic = 0;
            for (int index1 = 0; index1 < images.size(); index1++) {
                // Called once per image, but with an empty message it reuses the existing dialog,
                // so only one dialog appears.
                showMyLoadDialog("");
                GLImage image = images.get(index1);
                String pathParam = image.getPath();

                final int finalI = index1;
                // 发图片之前,必须先进行图片压缩的处理
                RichTextUtils.compressImg(activity, pathParam, new RichTextUtils.CompressImgCallback() {
                    @Override
                    public void onSuc(String s) {

                        if (!TextUtils.isEmpty(s)) {

                            // Passes the total and this image's index, so ToH5Pic can tell when
                            // the batch is complete and the page can place each image.
                            ToH5Pic(s, images.size(), finalI);

                        } else if (++countToH5Pic == images.size()) {
                            closeMyLoadDialog();
                        }
                    }
                }, NIM_IMAGE_CACHE);

            }


        }
    }
}

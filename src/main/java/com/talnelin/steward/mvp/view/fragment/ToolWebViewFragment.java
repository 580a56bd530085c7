/*
 * Hosts a tool page in a WebView and bridges it to native features. initEventAndData reads the
 * arguments set by a newInstance overload, builds the page URL (appending the saved token when
 * needed), loads it, and exposes JavaScriptinterface to the page as "app". Page calls then drive
 * native flows: photos go through a bottom dialog, permission checks, camera or album,
 * onActivityResult and Luban compression before returning to the page as base64. Group chat goes
 * through the presenter, onGetGroupUser and an IM user lookup before the team creation screen
 * opens. Scan results and page titles flow back through getQRScanEvent and titleListener.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.bean.PhoneInfoBean;
import com.netease.nim.uikit.business.contact.core.model.NameCodeContact;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.album.Album;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.PicUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.MenuItem;
import com.talnelin.nim.entity.bean.SessionBean;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.entity.bean.WaybillChatBean;
import com.talnelin.nim.im.main.activity.NormalCreateTeamInfoActivity;
import com.talnelin.nim.im.main.activity.StationShowActivity;
import com.talnelin.nim.mvp.view.fragment.BottomMenuFragment;
import com.talnelin.nim.mvp.view.listeners.MenuItemOnClickListener;
import com.talnelin.nim.view.widget.AlwaysMarqueeTextView;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.ComplainCheckResponseInfo;
import com.talnelin.steward.entity.bean.QRScanResult;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.WaybillBean;
import com.talnelin.steward.entity.event.QRScanEvent;
import com.talnelin.steward.mvp.model.ToolWebViewContract;
import com.talnelin.steward.mvp.presenter.ToolWebViewPresenter;
import com.talnelin.steward.mvp.view.activity.ToolWebViewActivity;
import com.talnelin.steward.mvp.view.activity.complaint.ToolComplainCheckActivity;
import com.talnelin.steward.mvp.view.activity.complaint.ToolComplainRegisterActivity;
import com.talnelin.steward.mvp.view.activity.complaint.ToolUrgeRegisterActivity;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutSwitchActivity;
import com.talnelin.steward.mvp.view.activity.login.LoginActivity;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.activity.order.ToolOrderActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;
import com.talnelin.steward.mvp.view.activity.scan.QRScanActivity;
import com.talnelin.steward.mvp.view.base.SubscribeBaseFragment;
import com.talnelin.steward.mvp.view.widget.WaybillTrackInfoView;
import com.talnelin.steward.util.AppUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.MPermission;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Fragment behind the tool screens; it is also the presenter's view and receives onGetGroupUser
 * and loadFailure from it.
 */
public class ToolWebViewFragment extends SubscribeBaseFragment implements ToolWebViewContract.View {
    public static final String TAG = ToolWebViewFragment.class.getSimpleName();
    /**
     * Bundle keys written by the newInstance overloads and read back in initEventAndData;
     * COMPLAINT_ID and COMPLAINT_TYPE double as bundle keys for the complaint overload.
     */
    private static final String ARG_TOOL_ITEM = "toolItem";
    private static final String ARG_ODD_NUM = "oddNum";
    private static final String ARG_URL = "url";
    private static final String ARG_CONSULT_TYPE = "consultType";
    public static final String CONSULT = "consult";
    public static final String EXPRESS_SEARCH = "expressSearch";
    public static final String COMPLAINT_ID = "complaintId";
    public static final String COMPLAINT_TYPE = "complaintType";

    /**
     * Permission request codes handled in onRequestPermissionsResult; REQUEST_SCAN_PERMISSION also
     * has a case in onActivityResult.
     */
    private static final int REQUEST_SCAN_PERMISSION = 24;
    private static final int REQUEST_CAMERA_PERMISSION = 25;
    private static final int REQUEST_ALBUM_PERMISSION = 26;
    /**
     * Activity request codes for the album picker, the camera and the page's file chooser, matched
     * in onActivityResult.
     */
    private static final int REQUEST_ALBUM = 100;
    private static final int REQUEST_TAKE_PHOTO = 1;//拍摄照片
    private static final int REQUEST_CHOOSE_FILE = 5;//选择照片
    @BindView(R.id.wv_content)
    public WebView wv_content;
    @BindView(R.id.dl)
    public DrawerLayout dl;
    @BindView(R.id.tv_title)
    public AlwaysMarqueeTextView tvTitle;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_close)
    public LinearLayout llClose;
    @BindView(R.id.ll_right)
    public LinearLayout ll_right;
    @BindView(R.id.fl_right_frame)
    public FrameLayout fl_right_frame;
    @BindView(R.id.ll_main_content)
    public LinearLayout ll_main_content;
    @BindView(R.id.ll_reload)
    public LinearLayout ll_reload;
    @BindView(R.id.btn_reload)
    public Button btnReload;

    /**
     * Created and attached only at the end of initEventAndData, so groupChat depends on that
     * having run.
     */
    public ToolWebViewPresenter presenter8;
    /**
     * Chat type from the page's WaybillChatBean, later forwarded as the "TYPE" extra when the team
     * screen opens.
     */
    public Integer groupType;
    /**
     * Rebuilt on each successful onGetGroupUser lookup; holds the current user first, then the
     * other members.
     */
    public ArrayList<NameCodeContact> selectedContacts;
    public WebSettings mWebSettings;
    /**
     * URL of the most recent page load, recorded in onPageStarted.
     */
    public String startUrl;
    /**
     * Target file for the camera, set in takePhoto and read back when REQUEST_TAKE_PHOTO returns.
     */
    private File photoFile;
    /**
     * Optional host callback that receives page titles from onPageFinished and ToolChromeClient.
     */
    private titleListener titleCallback;
    private String waybillNo;
    private String consultType;
    private String complaintId;
    private String complaintType;
    private String newType;
    private String webUrl;
    private String photoName;
    private String itemPushName;
    private ToolTrackFragment trackFragment;
    private WaybillTrackInfoView trackInfoView;
    private boolean pageFinished;
    /**
     * Pending WebView file chooser callbacks, single and multi; each is answered once in
     * onActivityResult and then cleared.
     */
    private ValueCallback<Uri> uploadCallback;
    private ValueCallback<Uri[]> uploadCallbackMulti;
    /**
     * 保存用户选择的 图片地址
     */
    private List<String> selectedPictures = new ArrayList<>();
    private ExecutorService executor = Executors.newFixedThreadPool(5);
    /**
     * False while a batch of compressed pictures is being delivered, so picture() and
     * pictureImageKBytes() ignore new requests until the batch ends.
     */
    private boolean canPickPicture = true;
    /**
     * Compressed files delivered so far in the current batch; compared with
     * selectedPictures.size() to detect the last one.
     */
    private int uploadedCount;
    /**
     * Size in KB of the last picture sent, passed to window.getPicture as its second argument.
     */
    private int pictureIndex = 0;//让页面计量图片
    private JavaScriptinterface jsInterface;
    /**
     * Set by onReceivedError and reset in onPageStarted; onPageFinished skips its page tweaks
     * while it is true.
     */
    private boolean loadFailed = false;
    private ToolItem toolItem;
    /**
     * Permissions last requested from the bottom dialog, kept so onActivityResult can recheck them
     * for REQUEST_SCAN_PERMISSION.
     */
    private String[] permissions;
    /**
     * Maximum number of pictures the page still accepts, set by the bridge and reused when album
     * permission is granted later.
     */
    private int imageCount;

    /**
     * 多图忽略尺寸
     */
    private int ignoreSize = -1;

    /**
     * 返回ToolWebViewFragment
     *
     * @return ToolWebViewFragment
     */
    public static ToolWebViewFragment newInstance(String url) {
        // URL-only variant: no ToolItem is stored, so itemPushName stays null and no name-specific
        // behaviour applies.
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        ToolWebViewFragment fragment = new ToolWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Tool variant: initEventAndData uses the ToolItem's push URL in place of any ARG_URL.
     */
    public static ToolWebViewFragment newInstance(ToolItem toolItem, String oddNum, String consultType) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TOOL_ITEM, toolItem);
        args.putString(ARG_ODD_NUM, oddNum);
        args.putString(ARG_CONSULT_TYPE, consultType);
        ToolWebViewFragment fragment = new ToolWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Complaint variant; complaintId and complaintType reach the page through getParameters only
     * when non-empty.
     */
    public static ToolWebViewFragment newInstance(ToolItem toolItem, String oddNum, String consultType, String complaintId, String complaintType) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TOOL_ITEM, toolItem);
        args.putString(ARG_ODD_NUM, oddNum);
        args.putString(ARG_CONSULT_TYPE, consultType);
        args.putString(COMPLAINT_ID, complaintId);
        args.putString(COMPLAINT_TYPE, complaintType);
        ToolWebViewFragment fragment = new ToolWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tool_extend;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getQRScanEvent(final QRScanEvent event) {
        // For the Certification page the scanned text is written into the first child of the first
        // "barcode" element and the page's query button is clicked. Any other page gets
        // window.nativeApp.qrScan with a QRScanResult JSON of status 200. The text is placed
        // inside a quoted JavaScript literal, so a value containing a quote changes the script.
        if (event != null) {
            LogUtil.d(TAG, "getQRScanEvent = " + event.getText());
            if ("Certification".equals(itemPushName)) {
                wv_content.post(new Runnable() {
                    @Override
                    public void run() {
                        String javaScript = "document.getElementsByClassName(\"barcode\")[0].children[0].value = \"" + event.getText() + "\";\n" +
                                "    $('.query').click();";
                        wv_content.loadUrl("javascript:" + javaScript);
                    }
                });
            } else {
                QRScanResult result = new QRScanResult();
                result.setStatus(200);
                result.setData(event.getText());
                wv_content.loadUrl("javascript:window.nativeApp.qrScan('" + JsonUtil.toJson(result) + "')");
            }
        }
    }

    /**
     * Parses the page's JSON, stores oddNum and newtype, and asks the presenter for the waybill's
     * group members. The answer arrives in onGetGroupUser. An empty single number shows a toast,
     * and parse failures are only printed.
     */
    public void groupChat(String jsonStr) {
        try {
            if (!TextUtils.isEmpty(jsonStr)) {
                WaybillChatBean waybillChatBean = JsonUtil.fromJson(jsonStr, WaybillChatBean.class);
                if (waybillChatBean != null) {
                    waybillNo = waybillChatBean.getOddNum();
                    newType = waybillChatBean.getNewtype();
                    if (!TextUtils.isEmpty(waybillNo)) {
                        groupType = waybillChatBean.getType();
                        presenter8.getGroupUser(groupType, waybillNo);
                    } else {
                        ToastUtil.showToast(getActivity(), "您输入的单号不正确或尚未输入单号，请确认单号正确后重试~");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the whole page. It reads the arguments, finishes the URL, loads it, attaches the
     * bridge, applies the settings and clients, and creates the presenter.
     */
    @RequiresApi(api = 18)
    @Override
    public void initEventAndData() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        // The drawer is locked closed so it cannot be swiped open over the page.
        dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        Bundle arguments = getArguments();
        // getArguments is dereferenced directly, so the fragment must be created through a
        // newInstance overload.
        toolItem = (ToolItem) arguments.getSerializable(ARG_TOOL_ITEM);
        waybillNo = arguments.getString(ARG_ODD_NUM);
        consultType = arguments.getString(ARG_CONSULT_TYPE);
        complaintId = arguments.getString(COMPLAINT_ID);
        complaintType = arguments.getString(COMPLAINT_TYPE);
        webUrl = arguments.getString(ARG_URL);
        if (toolItem != null) {
            webUrl = toolItem.getItemHtmlPushUrl();
            itemPushName = toolItem.getItemPushName();
        }

        try {
            // For this tool the stored URL is expected to end where the token belongs; e.g. base
            // "...?token=" with token "abc" and waybill "123" becomes
            // "...?token=abc&waybillNo=123".
            if (itemPushName != null && itemPushName.equals("NoWorryCompensation")) { // 放心赔付 Token
                String token = (String) SharedPreferencesUtil.getParam("token", "");
                if (!TextUtils.isEmpty(waybillNo)) {
                    webUrl = webUrl + token + "&waybillNo=" + waybillNo;
                } else {
                    webUrl = webUrl + token;
                }
            } else { // 非放心赔付 Token
                // Other URLs get the token only when they end exactly with "token=" or "Token=";
                // anything else loads unchanged.
                if (webUrl != null && (webUrl.endsWith("token=") || webUrl.endsWith("Token="))) {
                    String token = (String) SharedPreferencesUtil.getParam("token", "");
                    webUrl = webUrl + token;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtil.d(TAG, "url = " + webUrl);

        String itemPushType = toolItem != null ? toolItem.getItemPushType() : null;
        // For H5 tools webUrl holds HTML body markup, not an address; it is wrapped by getHtmlData
        // and loaded with a null base URL, and the native title bar shows the tool name.
        if (itemPushType != null && "H5".equals(itemPushType)) {
            rlTitleBar.setVisibility(View.VISIBLE);
            tvTitle.setText(toolItem.getItemName());
            wv_content.loadDataWithBaseURL(null, getHtmlData(webUrl), "text/html", "utf-8", null);
        } else {
            // URL pages hide the native title bar; titles reach the host only through
            // titleCallback.
            rlTitleBar.setVisibility(View.GONE);
            wv_content.loadUrl(webUrl);
        }
        jsInterface = new JavaScriptinterface();

        // On API 17 and above the bridge is visible to scripts as window.app; below 17 only the
        // built-in searchBoxJavaBridge_ object is removed and the bridge is not added.
        if (Build.VERSION.SDK_INT >= 17) {
            wv_content.addJavascriptInterface(jsInterface, "app");
        } else {
            wv_content.removeJavascriptInterface("searchBoxJavaBridge_");
        }
        // Settings are applied after loading starts; network images stay blocked until
        // onPageFinished unblocks them.
        initWebSetting();
        wv_content.setWebChromeClient(new ToolChromeClient());
        wv_content.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.d(TAG, "onPageFinished");
                try {
                    closeLoadingDialog();
                    // After a failed load the page tweaks and the image unblock are skipped; the
                    // loading dialog is still closed.
                    if (!loadFailed) {
                        if ("Certification".equals(itemPushName)) {
                            // On Certification the first "act" element is removed and the second
                            // child of the first "barcode" element is rewired to call
                            // window.app.nativeScan, whose result returns via getQRScanEvent.
                            view.loadUrl("javascript:var removeObj = document.getElementsByClassName(\"act\");removeObj[0]" +
                                    ".parentNode.removeChild(removeObj[0]);" +
                                    "var divs  = document.getElementsByClassName(\"barcode\");divs[0].children[1].onclick = " +
                                    "function () {window.app.nativeScan();}");
                        }
                        pageFinished = true;

                        mWebSettings.setBlockNetworkImage(false);
                    }
                } catch (Exception e) {
                }

                String title = view.getTitle();
                // Titles containing "-" are not forwarded to the host.
                if (!TextUtils.isEmpty(title) && !title.contains("-") && titleCallback != null) {
                    titleCallback.setTitle(title);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Below API 17 there is no bridge, so a window.Native shim is injected that sends
                // a method name and JSON value through prompt().
                if (Build.VERSION.SDK_INT < 17) {
                    String naString = "javascript:if(window.Native == undefined){window.Native={call:function(arg0,arg1){prompt('{\"methodName\":' + arg0 + ',\"jsonValue\":' + arg1 + '}')}}};";
                    view.loadUrl(naString);
                }
                try {
                    LogUtil.d(TAG, "onPageStarted");
                    // The loading dialog shows for every page except the YJFeedbackProblem and
                    // YuanJie tools; without a ToolItem it always shows.
                    if (toolItem == null) {
                        showLoadingDialog();
                    } else if (!"YJFeedbackProblem".equals(toolItem.getItemPushName()) && !"YuanJie".equals(toolItem.getItemPushName())) {
                        showLoadingDialog();
                    }

                    // Each new load restores the WebView, hides the reload panel and clears
                    // loadFailed, undoing an earlier onReceivedError.
                    wv_content.setVisibility(View.VISIBLE);
                    ll_reload.setVisibility(View.GONE);
                    loadFailed = false;
                    startUrl = url;
                } catch (Exception e) {
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                loadFailed = true;
                if (wv_content != null) {
                    wv_content.setVisibility(View.GONE);
                }
                if (ll_reload != null) {
                    ll_reload.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Debuggable builds cancel the load through handler.cancel(); other builds, and
                // the case where the package cannot be found, use the default WebViewClient
                // handling.
                String packageName = getActivity().getPackageName();
                PackageManager pm = getActivity().getPackageManager();
                try {
                    ApplicationInfo appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);

                    if ((appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        handler.cancel();
                    } else {
                        super.onReceivedSslError(view, handler, error);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    super.onReceivedSslError(view, handler, error);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                final String googleViewerUrl = "http://docs.google.com/viewer?url=";
                // 点击拨打电话
                if (url.startsWith("tel:")) {
                    String substring = url.substring(url.lastIndexOf("/") + 1);
                    int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        showCopyCallDialog(substring);
                    } else {
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }
                    return true;
                }
                // PDF links are reopened through the online docs viewer, since the WebView does
                // not render PDF itself.
                if (url.endsWith(".pdf")) {
                    view.loadUrl(googleViewerUrl + url);
                } else if (url.startsWith("http") && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(webUrl).getHost())) {
                    //外部网站不在带 app 接口的页面中打开，交给系统浏览器
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    view.loadUrl(url);
                }
                // Returning true in every branch means the WebView never navigates by itself;
                // every load goes through view.loadUrl here.
                return true;
            }
        });

        presenter8 = new ToolWebViewPresenter();
        presenter8.attachView(this);

    }

    @SuppressLint({"JavascriptInterface"})
    public class JavaScriptinterface {

        @JavascriptInterface
        public void callJS() {
            LogUtil.d(TAG, "");
        }

        /**
         * 网络拨号
         *
         * @param phoneNum
         */
        @JavascriptInterface
        public void getPhoneNumber(String phoneNum) {
            showCopyCallDialog(phoneNum);
        }

        /**
         * 返回app登陆信息token
         */
        @JavascriptInterface
        public String getToken() {
            String token = (String) SharedPreferencesUtil.getParam("token", "");
            String t = "";
            try {
                t = URLEncoder.encode(URLEncoder.encode(token, "utf-8"), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (StringUtil.isStringValid(t)) {
                NetWorkUtil.authorization = t.trim();
            } else {
                LoginActivity.toLoginActivity(mView.getContext());
            }

            return t;
        }

        /**
         * 工具层级在第二层及以上时返回 true
         */
        @JavascriptInterface
        public boolean getShowClose() {
            return DynamicToolDataUtil.getLayers() >= 2 ? true : false;
        }

        @JavascriptInterface
        public void showTokenInvalidAlert() {
            TokenOutSwitchActivity.toTokenOutOfDateActivity(getActivity());
        }

        /**
         * 调用系统应用拍照
         */
        @JavascriptInterface
        public void picture(int count) {
            imageCount = count;
            if (!canPickPicture) {
                return;
            }
            if (count > 0) {
                showBottomDialog(count);
            } else {
                ToastUtil.showToast(getActivity(), "图片已满，不能添加更多！");
            }
        }

        /**
         * 过滤根据尺寸过滤多图
         */
        @JavascriptInterface
        public void pictureImageKBytes(int count, int KBytes) {
            imageCount = count;
            ignoreSize = KBytes;
            if (!canPickPicture) {
                return;
            }
            if (count > 0) {
                showBottomDialog(count);
            } else {
                ToastUtil.showToast(getActivity(), "图片已满，不能添加更多！");
            }
        }

        @JavascriptInterface
        public void backClick() {
            getActivity().finish();
        }

        @JavascriptInterface
        public void nativeScan() {
            toScanActivity();
        }


        /**
         * 根据页面名称打开对应的页面
         */
        @JavascriptInterface
        public void pushVCName(String vcName, String str) {
            if (vcName != null && vcName.equals("groupChat")) {
                groupChat(str);
            } else {
                WaybillBean waybillBean = JsonUtil.fromJson(str, WaybillBean.class);
                String oddNum = waybillBean.getOddNum();
                if (vcName.equals("SearchOddNumViewController")) {
                    vcName = "SearchInfoViewController";
                }
                ToolItem toolItem = DynamicToolDataUtil.getToolItemByPushName(vcName);
                if (toolItem == null) return;
                switch (vcName) {
                    case "SearchWaybillNoH5":
                    case "SearchFreightViewController":
                    case "SearchInfoViewController":
                    case "SearchOddNumViewController":
                    case "SearchTelViewController":
                        ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(getActivity(), toolItem, null, null, oddNum, false);
                        break;
                    case "SendViewController":
                        ToolOrderActivity.startToolOrderActivity(getActivity(), toolItem, null);
                        break;
                    case "ComplaintViewController":
                        ComplainCheckResponseInfo info = new ComplainCheckResponseInfo();
                        info.setWaybillNo(oddNum);
                        ToolComplainRegisterActivity.startToolComplainRegisterActivity(getActivity(), toolItem, info);
                        break;
                    case "SearchComplaintViewController":
                        ToolComplainCheckActivity.startToolComplainCheckActivity(getActivity(), toolItem, oddNum);
                        break;
                    case "ProblemHandle":
                        ToolWebViewActivity.startToolWebViewActivity(getActivity(), toolItem, oddNum, EXPRESS_SEARCH);
                        break;
                    case "UrgeParcelViewController":
                        ToolUrgeRegisterActivity.startToolUrgeRegisterActivity(getActivity(), toolItem, oddNum);
                        break;
                    case "UrgeParcelHandle":
                        ToolWebViewActivity.startToolWebViewActivity(getActivity(), toolItem, oddNum, EXPRESS_SEARCH);
                        break;
                    case "ProblemReport":
                        ToolWebViewActivity.startToolWebViewActivity(getActivity(), toolItem, oddNum, EXPRESS_SEARCH);
                        break;
                    case "ComplaintHandle":
                        ToolWebViewActivity.startToolWebViewActivity(getActivity(), toolItem, oddNum, EXPRESS_SEARCH);
                        break;
                    case "ProblemQuery":
                        ToolWebViewActivity.startToolWebViewActivity(getActivity(), toolItem, oddNum, EXPRESS_SEARCH);
                        break;
                    case "NewViewController":
                        ToolWebViewActivity.startToolWebViewActivity(getActivity(), toolItem, oddNum, EXPRESS_SEARCH);
                        break;
                    case "ConsultationRegistration":
                        ToolWebViewActivity.startToolWebViewActivity(getActivity(), toolItem, oddNum, EXPRESS_SEARCH);
                        break;
                }
            }
        }

        /***
         * app 返回根页面
         */
        @JavascriptInterface
        public void popRootClick() {
            MsgActivity.toMsgActivity(getActivity());
            getActivity().finish();
        }

        /**
         * 打开客户端单聊
         */
        @JavascriptInterface
        public void openP2PSession(String sessinInfo) {
            try {
                SessionBean sessionBean = JsonUtil.fromJson(sessinInfo, SessionBean.class);
                if (sessionBean != null) {
                    startP2P(sessionBean.getEmpCode(), sessionBean.getWayBill());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public boolean navigationBarHidden() {
            // Pages inside ToolWebViewActivity get false; any other host activity gets true.
            return getActivity() instanceof ToolWebViewActivity ? false : true;
        }

        @JavascriptInterface
        public boolean setP2PSessionColor(String sessinInfo) {
            try {
                SessionBean sessionBean = JsonUtil.fromJson(sessinInfo, SessionBean.class);
                if (sessionBean != null) {
                    return hasStationCode(sessionBean.getCreateUserCode());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @JavascriptInterface
        public void nativeOrgStation(String sessinInfo) {
            try {
                SessionBean sessionBean = JsonUtil.fromJson(sessinInfo, SessionBean.class);
                if (sessionBean != null) {
                    startStationShowActivity(sessionBean.getOrgCode(), sessionBean.getOrgName(), sessionBean.getWayBill());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public String getAppInfo() {
            try {
                PhoneInfoBean phoneInfoBean = new PhoneInfoBean();

                phoneInfoBean.setChannel(YtoNimCache.getChannel());
                phoneInfoBean.setPlatform("Android");

                String systemVersion = AppUtil.getSystemVersion();
                if (!TextUtils.isEmpty(systemVersion)) {
                    phoneInfoBean.setVersion(systemVersion);
                }

                phoneInfoBean.setBuild(AppUtil.getVersionCode() + "");

                String systemModel = AppUtil.getSystemModel();
                if (!TextUtils.isEmpty(systemModel)) {
                    phoneInfoBean.setModel(systemModel);
                }

                UserInfo userInfo = App.getUserInfo();
                if (userInfo != null) {
                    String jwtToken = userInfo.getJwtToken();
                    if (!TextUtils.isEmpty(jwtToken)) {
                        phoneInfoBean.setToken(jwtToken);
                    }
                }

                return JsonUtil.toJson(phoneInfoBean);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return "";
        }

        @JavascriptInterface
        public void addSubscribeClickWithWaybillNo(String waybillNo) {
            if (StringUtil.isStringValid(waybillNo)) {
                List<String> list=new ArrayList<String>();
                list.add(waybillNo);
                subscribeSettingsView.setWaybillNos(list);
                showSubscribeSettingsDialog();
            } else {
                ToastUtil.showToast(getActivity(), "您输入的单号不正确或尚未输入单号，请确认单号正确后重试~");
            }
        }

        /**
         * 扫码
         */
        @JavascriptInterface
        public void QRScan() {
            toScanActivity();
        }

        /**
         * 获取工具集合传入js界面的参数
         */
        @JavascriptInterface
        public String getParameters() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("oddNum", waybillNo);
                jsonObject.put("consultType", consultType);
                if (!TextUtils.isEmpty(complaintId)) jsonObject.put("complaintId", complaintId);
                if (!TextUtils.isEmpty(complaintType))
                    jsonObject.put("complaintType", complaintType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject.toString();
        }
    }

    public void initWebSetting() {
        // JavaScript and DOM storage are required by the bridge pages. Images start blocked so
        // text renders first, nothing is cached, and mixed content loads in compatibility mode on
        // API 21+.
        mWebSettings = wv_content.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setBlockNetworkImage(true);
        mWebSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setAppCacheEnabled(false);

    }

    @RequiresApi(api = 21)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On cancel the pending file chooser callback must still get null, otherwise the WebView
        // will not open another chooser. A cancelled team creation (6001) closes the whole screen,
        // and other cancelled requests are ignored.
        if (resultCode != Activity.RESULT_OK) {
            if (REQUEST_CHOOSE_FILE == requestCode) {
                if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(null);
                    uploadCallback = null;
                }
                if (uploadCallbackMulti != null) {
                    uploadCallbackMulti.onReceiveValue(null);
                    uploadCallbackMulti = null;
                }
            } else if (requestCode == 6001) {
                getActivity().finish();
            }
            return;
        }
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                //压缩图片
                String photoPath = photoFile.getPath();
                selectedPictures.add(photoPath);
                compressAndSendPictures();
                break;
            case REQUEST_ALBUM:
                // Album results may add several paths; all queued paths go through one compression
                // batch.
                selectedPictures.addAll(Album.parseResult(data));
                compressAndSendPictures();
                break;
            case REQUEST_CHOOSE_FILE:
                if (uploadCallback == null && uploadCallbackMulti == null) {
                    return;
                }
                // A single picked Uri is given to whichever callback is pending; the multi
                // callback receives it wrapped in a one-item array, and a missing Uri is passed as
                // null.
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = null;
                    if (data != null) {
                        uri = data.getData();
                    }
                    if (uploadCallback != null) {
                        uploadCallback.onReceiveValue(uri);
                        uploadCallback = null;
                    }
                    if (uploadCallbackMulti != null) {
                        uploadCallbackMulti.onReceiveValue(new Uri[]{uri});
                        uploadCallbackMulti = null;
                    }
                }
                break;
            case REQUEST_SCAN_PERMISSION:
                // Rechecks the permissions saved from the last dialog and only warns; nothing is
                // retried.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!MPermission.getInstance(getActivity()).checkAllPermissions(permissions)) {
                        ToastUtil.showToast(getContext(), "权限未获取！");
                    }
                }
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        LogUtil.d(TAG, "onBackPressed");
        // Only these tool pages pass the back press to the base class; every other page returns
        // false without handling it.
        if ("Certification".equals(itemPushName) || "KingKong".equals(itemPushName)
                || "MonitorManagement".equals(itemPushName) || "GreenHand".equals(itemPushName)
                || "BusinessVolume".equals(itemPushName) || "ElectronicSurface".equals(itemPushName)) {
            return super.onBackPressed();
        } else {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Set when a permission is denied and shouldShowRequestPermissionRationale is false, which
        // is what Android returns after "don't ask again"; it triggers the dialog pointing to app
        // settings.
        boolean hasPermissionDismiss = false;//有权限没有通过
        switch (requestCode) {
            // Each case continues the action that asked for permission only when every result is
            // granted; partial grants do nothing.
            case REQUEST_CAMERA_PERMISSION: {
                boolean allGranted = true;
                for (int i = 0; i < grantResults.length; i++) {
                    LogUtil.d(TAG, "grantResults" + i + " = " + grantResults[i]);
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        if (!shouldShowRequestPermissionRationale(permissions[i])) {
                            //拒绝，勾选了不再提示
                            hasPermissionDismiss = true;
                        }
                    }
                }

                if (allGranted) {//都同意了
                    takePhoto();
                }
                break;
            }
            case REQUEST_ALBUM_PERMISSION: {
                boolean allGranted = true;
                for (int i = 0; i < grantResults.length; i++) {
                    LogUtil.d(TAG, "grantResults" + i + " = " + grantResults[i]);
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        if (!shouldShowRequestPermissionRationale(permissions[i])) {
                            //拒绝，勾选了不再提示
                            hasPermissionDismiss = true;
                        }
                    }
                }

                if (allGranted) {//都同意了
                    openAlbum(imageCount);
                }
                break;
            }
            case REQUEST_SCAN_PERMISSION: {
                boolean allGranted = true;
                for (int i = 0; i < grantResults.length; i++) {
                    LogUtil.d(TAG, "grantResults" + i + " = " + grantResults[i]);
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        if (!shouldShowRequestPermissionRationale(permissions[i])) {
                            //拒绝，勾选了不再提示
                            hasPermissionDismiss = true;
                        }
                    }
                }

                if (allGranted) {//都同意了
                    // The scanner is started without a request code, so its result does not come
                    // back through onActivityResult.
                    getActivity().startActivity(new Intent(getContext(), QRScanActivity.class));
                }
                break;
            }
        }
        if (hasPermissionDismiss) {//如果有没有被允许的权限
            // Uses the permissions parameter from this callback, not the field, so the dialog
            // lists the permissions just requested.
            MPermission.getInstance(getActivity()).showDialogTipUserGoToAppSettting(permissions);
        }
    }

    @Override
    public void onDestroy() {
        // Tear-down order: blank the page and stop loading, disable scripts, clear child views and
        // history, then detach the WebView from its parent before destroy(). Nulling the field
        // lets callbacks that check for null skip it afterwards.
        if (wv_content != null) {
            wv_content.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wv_content.stopLoading();
            wv_content.getSettings().setJavaScriptEnabled(false);
            wv_content.removeAllViews();
            wv_content.clearHistory();

            ((ViewGroup) wv_content.getParent()).removeView(wv_content);
            wv_content.destroy();
            wv_content = null;
        }
        // Stops the thread pool and the presenter's subscriptions before the base class is torn
        // down.
        executor.shutdownNow();
        if (presenter8 != null) {
            presenter8.unsubscribe();
        }

        super.onDestroy();
    }

    @OnClick({R.id.ll_back, R.id.btn_reload})
    public void reload(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            getActivity().finish();
        } else if (id == R.id.btn_reload) {
            // Reload reuses webUrl with loadUrl for every page type, including H5 tools first
            // loaded as HTML data.
            wv_content.loadUrl(webUrl);
        }
    }

    /**
     * The host sets this to receive page titles; with none set, titles are dropped.
     */
    public void setTitleListener(titleListener titleListener) {
        this.titleCallback = titleListener;
    }

    /**
     * 调用系统应用拍照
     */
    public void takePhoto() {
        try {
            if (App.PHOTO_DIR != null) {
                // The file is named after the current millisecond time, so repeated shots do not
                // overwrite each other.
                photoName = System.currentTimeMillis() + ".jpg";
                photoFile = new File(App.PHOTO_DIR, photoName);
                // Any failure starting the camera, such as no camera app, ends in the toast below.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                startActivityForResult(intent, REQUEST_TAKE_PHOTO);
            } else {
                ToastUtil.toastCenter(mContext, "存储卡不存在");
            }
        } catch (Exception ex) {
            LogUtil.d(TAG, "takePhoto = " + ex.getMessage());
            ToastUtil.toastCenter(mContext, "未找到系统相机程序");
        }
    }

    /**
     * 通过选择弹窗调用系统应用获取相册照片
     */
    public void showBottomDialog(final int imageCount) {
        // Both entries check their permissions first; if any is missing the system request runs
        // and the action resumes in onRequestPermissionsResult, otherwise it starts at once.
        BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
        List<MenuItem> menuItems = new ArrayList<>();
        MenuItem menuItemName = new MenuItem();
        menuItemName.setText("拍照");
        menuItemName.setStyle(MenuItem.MenuItemStyle.COMMON);
        menuItemName.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, menuItemName) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                // Camera capture needs camera plus read and write storage; the array is stored in
                // the field for later rechecks.
                permissions = new String[]{MPermission.CAMERA, MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE};
                if (!MPermission.getInstance(getActivity()).checkAllPermissions(permissions)) {
                    requestPermissions(permissions, REQUEST_CAMERA_PERMISSION);
                } else {
                    takePhoto();
                }
            }
        });
        MenuItem menuItemGender = new MenuItem();
        menuItemGender.setText("从图库选");
        menuItemGender.setStyle(MenuItem.MenuItemStyle.COMMON);
        menuItemGender.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, menuItemGender) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                // The album needs only write storage here.
                permissions = new String[]{MPermission.WRITE_EXTERNAL_STORAGE};
                if (!MPermission.getInstance(getActivity()).checkAllPermissions(permissions)) {
                    requestPermissions(permissions, REQUEST_ALBUM_PERMISSION);
                } else {
                    openAlbum(imageCount);
                }
            }
        });

        menuItems.add(menuItemName);
        menuItems.add(menuItemGender);

        bottomMenuFragment.setMenuItems(menuItems);
        bottomMenuFragment.show(getActivity().getFragmentManager(), "BottomMenuFragment");
    }

    private void openAlbum(int imageCount) {
        // Opens the album picker limited to imageCount pictures, with both color arguments set to
        // black.
        Album.startAlbum(this, REQUEST_ALBUM, imageCount,
                ContextCompat.getColor(getContext(), R.color.black),
                ContextCompat.getColor(getContext(), R.color.black));
    }

    /**
     * Copy puts the raw string on the clipboard, while dial first normalizes it with
     * StringUtil.getPhoneNo.
     */
    public void showCopyCallDialog(final String phoneNumber) {
        BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
        List<MenuItem> menuItems = new ArrayList<>();
        MenuItem menuItemName = new MenuItem();
        menuItemName.setText("复制");
        menuItemName.setStyle(MenuItem.MenuItemStyle.COMMON);
        menuItemName.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, menuItemName) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(phoneNumber);
                ToastUtil.showToast(getActivity(), "已复制");
            }
        });
        MenuItem menuItemGender = new MenuItem();
        menuItemGender.setText("拨打");
        menuItemGender.setStyle(MenuItem.MenuItemStyle.COMMON);
        menuItemGender.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, menuItemGender) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                String phoneNo = StringUtil.getPhoneNo(phoneNumber);
                call(phoneNo);
            }
        });

        menuItems.add(menuItemName);
        menuItems.add(menuItemGender);

        bottomMenuFragment.setMenuItems(menuItems);
        bottomMenuFragment.show(getActivity().getFragmentManager(), "CopyCallDialog");
    }

    private void call(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
    }

    private void chooseAlbumPic() {
        // Used only for the WebView's own file input; the result comes back as
        // REQUEST_CHOOSE_FILE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), REQUEST_CHOOSE_FILE);
    }

    private void compressAndSendPictures() {
        // Runs after each camera or album result and sends every queued path, not only the newest.
        if (selectedPictures == null || selectedPictures.size() == 0) {
            ToastUtil.showToast(mContext, "没有选择图片");
            return;
        }

        // The target folder is created if missing so Luban can write the compressed files.
        if (StringUtil.isStringValid(App.photo_dir)) {
            File photoDir = new File(App.photo_dir);
            if (!photoDir.exists()) {
                photoDir.mkdirs();
            }
        }

        // Empty paths and GIFs are filtered out before compression; files below ignoreSize KB are
        // passed to Luban's ignoreBy.
        Luban.with(getActivity())
                .load(selectedPictures)
                .ignoreBy(ignoreSize)                               // 忽略尺寸
                .setTargetDir(App.photo_dir)                         //压缩后图片地址
                .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Each compressed file is decoded, measured in KB (e.g. 2,097,152 bytes
                        // gives 2048), encoded as base64 and sent with window.getPicture. Picking
                        // is blocked until the count reaches the queue size; e.g. with 3 queued,
                        // the third success clears the queue and re-enables picking.
                        uploadedCount++;
                        Bitmap bitmaps = BitmapFactory.decodeFile(file.getPath());
                        pictureIndex = PicUtil.getBitmapSize(bitmaps) / 1024;//将图片大小传入js
                        String imgBase64 = PicUtil.imgToBase64(bitmaps);
                        Bundle bundle = new Bundle();
                        bundle.putString("pictureData", imgBase64);
                        bundle.putBoolean("isLast", true);
                        Message msg = Message.obtain();
                        msg.setData(bundle);
                        canPickPicture = false;
                        wv_content.loadUrl("javascript:window.getPicture('" + imgBase64 + "'," + pictureIndex + ")");
                        if (uploadedCount == selectedPictures.size()) {
                            uploadedCount = 0;
                            selectedPictures.clear();
                            pictureIndex = 0;
                            canPickPicture = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    /**
     * Builds a contact entry from an IM account code and display name.
     */
    private NameCodeContact newContact(String code, String name) {
        NameCodeContact contact = new NameCodeContact();
        contact.setCode(code);
        contact.setName(name);
        return contact;
    }

    @Override
    public void onGetGroupUser(List<String> result) {
        // The presenter's member accounts are resolved to IM profiles. Only accounts other than
        // the current user are kept, and at least two must remain. The current user is then put
        // first, e.g. 3 accounts including self give [self, a, b]. With no logged-in user, every
        // account is skipped and the tip shows.
        if (result == null || result.size() <= 0) {
            showTip(getActivity(), "建群人数不足！");
        } else {
            final UserInfo userInfo = App.getUserInfo();
            selectedContacts = new ArrayList<>();
            NIMClient.getService(UserService.class).
                    fetchUserInfo(result)
                    .setCallback(new RequestCallback<List<NimUserInfo>>() {
                        @Override
                        public void onSuccess(List<NimUserInfo> data) {
                            for (NimUserInfo usr : data) {
                                if (usr != null && !TextUtils.isEmpty(usr.getAccount())) {
                                    if (userInfo != null && !usr.getAccount().equals(userInfo.getEmployee_code())) {
                                        selectedContacts.add(newContact(usr.getAccount(), usr.getName()));
                                    }
                                }
                            }
                            if (selectedContacts.size() > 1) {
                                if (userInfo != null) {
                                    selectedContacts.add(0, newContact(userInfo.getEmployee_code(), userInfo.getEmployee_name()));
                                }
                                Intent entryIntent = new Intent(getActivity(), NormalCreateTeamInfoActivity.class);
                                entryIntent.putExtra("EXTRA_DATA_NAME", selectedContacts);
                                entryIntent.putExtra("TYPE", groupType);
                                entryIntent.putExtra("WAYBILL", waybillNo);
                                entryIntent.putExtra("NEWTYPE", newType);
                                // Request code 6001 ties back to onActivityResult, where a
                                // cancelled team creation finishes the activity.
                                startActivityForResult(entryIntent, 6001);
                            } else {
                                showTip(getActivity(), "建群人数不足！");
                            }
                        }

                        @Override
                        public void onFailed(int code) {
                            LogUtil.d(TAG, code + "");
                            showTip(getActivity(), "建群人数不足！");
                        }

                        @Override
                        public void onException(Throwable exception) {
                        }
                    });
        }
    }

    @Override
    public void loadFailure(String msg) {
        super.loadFailure(msg);
        if (!NetWorkUtil.isHttp401(msg))
            showTip(getActivity(), msg);
    }

    private void startP2P(String create_user_code, String waybillNo) {
        // Exceptions from opening the chat are only printed, so a failure leaves the page
        // unchanged.
        try {
            NimUIKit.startP2PSessionWaybill(getActivity(), create_user_code, waybillNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startStationShowActivity(String orgCode, String orgName, String wayBillNo) {
        try {
            Intent intent = new Intent(getActivity(), StationShowActivity.class);
            intent.putExtra("wayBill", TextUtils.isEmpty(wayBillNo) ? "" : wayBillNo);
            intent.putExtra("orgCode", TextUtils.isEmpty(orgCode) ? "" : orgCode);
            intent.putExtra("orgName", TextUtils.isEmpty(orgName) ? "" : orgName);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the user's IM profile is available and its extension map has a non-empty
     * "stationCode". An empty code, a missing profile or map, or a non-string value
     * (ClassCastException caught) gives false.
     */
    private boolean hasStationCode(String createUserCode) {
        NimUserInfo userInfo = null;
        try {
            if (!TextUtils.isEmpty(createUserCode)) {
                userInfo = NimUIKit.getUserInfoProvider().getUserInfo(createUserCode);
            }
            if (userInfo != null) {
                Map<String, Object> map = userInfo.getExtensionMap();
                if (map != null && !TextUtils.isEmpty((String) map.get("stationCode"))) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private String getHtmlData(String bodyHTML) {
        // Wraps the body in a mobile viewport with zoom disabled and shrinks images to screen
        // width; e.g. "<p>x</p>" becomes head + "<p>x</p></body></html>".
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>";
        return head + bodyHTML + "</body></html>";
    }

    /**
     * Callback the host uses to show the page title in its own toolbar.
     */
    public interface titleListener {
        void setTitle(String title);
    }

    public class ToolChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Titles containing "-" are ignored, and the "统一走件查询" title is replaced by an empty
            // one.
            if (!TextUtils.isEmpty(title) && !title.contains("-") && titleCallback != null) {
                if (title.equals("统一走件查询")){
                    titleCallback.setTitle("");
                }else {
                    titleCallback.setTitle(title);
                }
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            uploadCallbackMulti = filePathCallback;
            chooseAlbumPic();
            return true;
        }

        /**
         * 系统回调file-chooser的url
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            uploadCallback = uploadMsg;
            chooseAlbumPic();
        }
    }
}

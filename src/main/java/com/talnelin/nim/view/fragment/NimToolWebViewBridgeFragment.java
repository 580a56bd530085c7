/*
 * Hosts a WebView that loads a tool page and lets that page call native features over two
 * channels: named handlers registered on the bridge WebView in initMethod, and the
 * JavaScriptinterface object exposed as window.app. initEventAndData runs setup in a fixed order:
 * layout, WebView settings, bridge handlers, then initData, which builds the page address from the
 * fragment arguments and starts loading. After that come the window.app interface, the presenter
 * and the WebView and Chrome clients. Page requests fan out to chat sessions, the station screen,
 * group creation (presenter round-trip ending in onGetGroupUser), per-account storage, the album
 * picker and a copy/call menu. Fields such as pushName, waybillNo, mProblemAttachment, url,
 * isError and the pending file-chooser callbacks are shared between these paths, and onDestroy
 * tears the WebView and its cookies down.
 */
package com.talnelin.nim.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.netease.nim.uikit.JwtTokenSdk;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.bean.NimToolItem;
import com.netease.nim.uikit.business.bean.PhoneInfoBean;
import com.netease.nim.uikit.business.contact.core.model.NameCodeContact;
import com.netease.nim.uikit.business.session.extension.attachment.ProblemAttachment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.widget.AlertDialogSimple;
import com.netease.nim.uikit.common.vo.MessageEntity;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.netease.nim.uikit.http.response.H5JwtTokenResponse;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.R;
import com.talnelin.nim.YtoNimSDK;
import com.talnelin.nim.entity.bean.LoginData;
import com.talnelin.nim.entity.bean.MenuItem;
import com.talnelin.nim.entity.bean.SessionBean;
import com.talnelin.nim.entity.bean.ShareBean;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.entity.bean.WaybillChatBean;
import com.talnelin.nim.im.main.activity.NormalCreateTeamInfoActivity;
import com.talnelin.nim.im.main.activity.SearchShowActivity;
import com.talnelin.nim.im.main.activity.StationShowActivity;
import com.talnelin.nim.im.main.fragment.BaseNimFragment;
import com.talnelin.nim.im.session.viewmode.ContactCommonData;
import com.talnelin.nim.im.session.viewmode.ContactsTextUtil;
import com.talnelin.nim.mvp.model.NimToolWebViewContract;
import com.talnelin.nim.mvp.prsenter.NimToolWebViewPresenter;
import com.talnelin.nim.mvp.view.fragment.BottomMenuFragment;
import com.talnelin.nim.mvp.view.listeners.MenuItemOnClickListener;
import com.talnelin.nim.util.AppUtil;
import com.talnelin.nim.util.CommonUtil;
import com.talnelin.nim.util.NimDeviceUtil;
import com.talnelin.nim.util.NimSPUtil;
import com.talnelin.nim.view.activity.NimToolBridgeWebViewActivity;
import com.talnelin.nim.view.widget.AlwaysMarqueeTextView;
import com.talnelin.nim.view.widget.CustomBridgeWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.text.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the presenter contract so NimToolWebViewPresenter can report back through
 * onGetGroupUser and loadFailure, and handles clicks on the reload button and the back area
 * itself.
 */
public class NimToolWebViewBridgeFragment extends BaseNimFragment implements NimToolWebViewContract.View, View.OnClickListener {
    /**
     * Static and mutable, so setFragmentTag changes the tag seen by every instance of this class,
     * not just the caller's.
     */
    public static String TAG = NimToolWebViewBridgeFragment.class.getSimpleName();
    public static final int LOCATION_CODE = 27;
    private NimToolItem toolItem;
    /**
     * 需要的权限
     */
    private String[] currentNeededPermissions;
    /**
     * 打开系统相册的请求码
     */
    private static final int REQUEST_CODE_ALBUM = 5;
    private static final int ACTIVITY_REQUEST_SELECT_PHOTO = 100;
    /**
     * 是否能继续添加图片
     */
    private boolean canAddPic = true;

    /**
     * Bundle keys written by the newInstance factories and read back in initData; the COMPLAINT
     * and TOOL_DATA keys are public so other classes can use the same names.
     */
    private static final String TOOL_NAME = "toolItem";
    private static final String ODD_NUM = "oddNum";
    private static final String CONSULT_TYPE = "consultType";
    public static final String COMPLAINT_ID = "complaintId";
    public static final String COMPLAINT_TYPE = "complaintType";
    public static final String TOOL_DATA = "toolData";
    private static final String URL = "url";
    /**
     * Comes from the TOOL_DATA argument; getAbnormalProblem hands its ext string to the page, and
     * the searchDepartmentUser branch of createChatRoom sends it as a custom message.
     */
    public ProblemAttachment mProblemAttachment;

    private static final int TAKE_PHOTO_PERMISSION_REQUEST_CODE = 25;
    private static final int QR_PERMISSION_REQUEST_CODE = 24;
    private static final int CHOOSE_PHOTO_PERMISSION_REQUEST_CODE = 26;

    /**
     * 图片地址集合
     */
    private List<String> pathList = new ArrayList<>();
    private int currentBitmapSize = 0;


    /**
     * Built in onGetGroupUser from the fetched NIM user list and passed to the group creation
     * screen.
     */
    public ArrayList<NameCodeContact> nameCodeContacts;
    /**
     * waybillNo starts as the ODD_NUM argument but groupChat overwrites it with the number the
     * page sends; newType and type are also set there and forwarded to the team creation screen.
     */
    private String waybillNo, newType;
    private Integer type;
    /**
     * Static flag shared across instances; onPageFinished and onDestroy only ever set it to false,
     * and nothing in this class sets it back to true.
     */
    public static boolean NEED_CLEAR = true;

    public String endUrl = "";
    public Boolean isPrintEnd = false;
    public static int REQCODE = 1101;
    /**
     * Addresses starting with these prefixes are passed to BridgeWebViewClient, which carries the
     * bridge messages between page and handlers. The return prefix is tested first because it also
     * starts with the plain schema.
     */
    public static final String YY_OVERRIDE_SCHEMA = "yy://";
    public static final String YY_RETURN_DATA = "yy://return/";
    /**
     * Obtained at the end of initData; the two vibrate handlers use it and onDestroy cancels any
     * running pattern.
     */
    private Vibrator myVibrator = null;
    public Handler handler = new Handler();

    /**
     * Taken from ContactsTextUtil when setup starts; its getShare() flag switches createChatRoom
     * and getGroupChatRoomMember into share mode.
     */
    public ContactCommonData commonData = null;

    /**
     * Optional receiver for page titles; onReceivedTitle checks it for null before use.
     */
    private titleListener titleListener;
    /**
     * The address computed in initData; the reload button loads it again, and
     * shouldOverrideUrlLoading compares link hosts against it.
     */
    private String url;
    public String startUrl;
    /**
     * Reset to false in onPageStarted and set to true in onReceivedError, so onPageFinished can
     * tell a failed load from a good one and keep the reload panel showing.
     */
    private boolean isError = false;

    /**
     * Callback the host screen can set to receive the page title as reported by MyChromeClient.
     */
    public interface titleListener {
        void setTitle(String name);
    }

    public void setTitleListener(NimToolWebViewBridgeFragment.titleListener titleListener) {
        this.titleListener = titleListener;
    }

    /**
     * View references bound in initView from the fragment layout; onDestroy nulls wv_content once
     * it has been destroyed.
     */
    public CustomBridgeWebView wv_content;
    public LinearLayout ll_reload;
    public DrawerLayout dl;//侧滑
    public LinearLayout ll_main_content;//内容布局
    public LinearLayout ll_right;//侧滑右侧布局
    public FrameLayout fl_right_frame;//侧滑右侧内容显示Frame（Fragment）
    public LinearLayout llBack;//返回按钮
    public LinearLayout llClose;//关闭按钮
    public AlwaysMarqueeTextView tvTitle;//标题
    public RelativeLayout rlTitleBar;//标题栏
    public Button btnReload;
    public LinearLayout ll_loading;
    public ImageView ivLoading;
    public ImageView ivReload;
    public FragmentTransaction transaction;//Fragment事务
    public NimToolWebViewPresenter mToolWebViewPresenter;
    private String consultType;//咨询类型
    private String complaintId;//投诉id
    private String complaintType;//投诉类型
    public String toolData;//功能栏json
    public WebSettings mWebSettings;
    private JavaScriptinterface javaScriptinterface;
    public Handler mHandler = new Handler();
    /**
     * Push name of the tool item; it selects how initData builds the address, how createChatRoom
     * routes, whether the file chooser opens, which page gets extra script, and how back presses
     * are handled.
     */
    private String pushName;
    private int picCount;//上传的图片数量
    private int pictureSize = -1;//上传图片尺寸
    private String methods;
    private String latestTrackWaybillNo;


    public NimToolWebViewBridgeFragment() {

    }

    /**
     * Factory for tool pages: all values go into the argument Bundle, and the attachment is stored
     * under TOOL_DATA. No URL key is set, so initData takes the address from the tool item.
     */
    public static NimToolWebViewBridgeFragment newInstance(NimToolItem toolItem, String odd_num, String consultType, String complaintId, String complaintType, ProblemAttachment mProblemAttachment) {
        Bundle args = new Bundle();
        args.putSerializable(TOOL_NAME, toolItem);
        args.putString(ODD_NUM, odd_num);
        args.putString(CONSULT_TYPE, consultType);
        args.putString(COMPLAINT_ID, complaintId);
        args.putString(COMPLAINT_TYPE, complaintType);
        args.putSerializable(TOOL_DATA, mProblemAttachment);
        NimToolWebViewBridgeFragment fragment = new NimToolWebViewBridgeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Factory for a plain address: with no tool item, initData hides the title bar and loads the
     * address directly.
     */
    public static NimToolWebViewBridgeFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(URL, url);
        NimToolWebViewBridgeFragment fragment = new NimToolWebViewBridgeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Writes the static TAG, so the new value also applies to every other instance.
     */
    public void setFragmentTag(String tag) {
        TAG = tag;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tool_extend_nim;
    }

    /**
     * Setup order matters: the settings are applied before initData starts the first load, and the
     * bridge handlers are registered before any page message can arrive. The JS interface,
     * presenter and clients are attached after loading has been started.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void initEventAndData() {
        commonData = ContactsTextUtil.getInstance().getCommonData();
        initViewLayout();
        initWebSetting();
        initMethod();
        initData();
        //webview交互
        initWebView();
        initRequest();
        wv_content.setWebChromeClient(new MyChromeClient());
        wv_content.setWebViewClient(new MyBridgeWebViewClient(wv_content));
    }

    /**
     * Creates the presenter and attaches this view, so groupChat can later ask it for group
     * members and get the answer in onGetGroupUser.
     */
    private void initRequest() {
        mToolWebViewPresenter = new NimToolWebViewPresenter();
        mToolWebViewPresenter.attachView(this);
    }

    /**
     * 注册供H5通过 window.app 调用的方法
     */
    private void initWebView() {
        // Registered under the name "app", so page script reaches these methods as window.app.*;
        // the script injected for Certification pages calls window.app.nativeScan this way.
        javaScriptinterface = new JavaScriptinterface();
        wv_content.addJavascriptInterface(javaScriptinterface, "app");
    }

    @Override
    public void initView() {
        super.initView();
        // Only the reload button and the back area get this fragment as click listener; the close
        // area is bound but has no listener here.
        wv_content = mView.findViewById(R.id.wv_content);
        ll_reload = mView.findViewById(R.id.ll_reload);
        dl = mView.findViewById(R.id.dl);
        ll_main_content = mView.findViewById(R.id.ll_main_content);
        ll_right = mView.findViewById(R.id.ll_right);
        fl_right_frame = mView.findViewById(R.id.fl_right_frame);
        llBack = mView.findViewById(R.id.ll_back);
        llClose = mView.findViewById(R.id.ll_close);
        tvTitle = mView.findViewById(R.id.tv_title);
        rlTitleBar = mView.findViewById(R.id.rl_title_bar);
        btnReload = mView.findViewById(R.id.btn_reload);
        ll_loading = mView.findViewById(R.id.ll_loading);
        ivLoading = mView.findViewById(R.id.iv_loading);
        ivReload = mView.findViewById(R.id.iv_reload);
        mView.findViewById(R.id.btn_reload).setOnClickListener(this);
        mView.findViewById(R.id.ll_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_reload) {
            // Reload asks the WebView to load the address computed in initData again.
            wv_content.loadUrl(url);
        } else if (id == R.id.ll_back) {
            // Back finishes the whole host activity rather than stepping back through the WebView
            // history.
            getActivity().finish();
        }
    }

    private void initViewLayout() {
        //加载webview全屏后不可操作侧滑
        dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        //gif圖片，一定要加override才能正常顯示出來。webview一併加進來顯示
        Glide.with(mContext).asGif().override(NimDeviceUtil.dp2px(300), NimDeviceUtil.dp2px(150)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).load(R.drawable.nim_lading).into(ivLoading);

    }

    /**
     * webview浏览器设置
     */
    private void initWebSetting() {
        // Settings must be in place before initData starts the first load.
        mWebSettings = wv_content.getSettings();
        //如果访问的页面中有Javascript，则WebView必须设置支持Javascript。
        mWebSettings.setJavaScriptEnabled(true);
        //支持通过js打开新的窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //先阻止网络图片加载，页面加载完成后再放开
        mWebSettings.setBlockNetworkImage(true);
        // Mixed content mode exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //兼容模式下加载https和http混合内容
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // LOAD_NO_CACHE makes every load fetch from the network instead of reusing cached
        // responses.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启DOM storage API 功能，开启本地db存储
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        // App cache is turned on together with DOM storage and database storage, so the page can
        // keep data locally.
        mWebSettings.setAppCacheEnabled(true);
    }

    /**
     * H5回调方法集合
     */
    private void initMethod() {
        // goBack only answers the page with an empty string on the UI thread; navigation itself is
        // left to the page.
        wv_content.registerHandler("goBack",
                new BridgeHandler() {

                    @Override
                    public void handler(String data, CallBackFunction function) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                function.onCallBack("");
                            }
                        });
                    }

                });
        // backClick closes the host activity outright.
        wv_content.registerHandler("backClick", (data, function) -> {
            getActivity().runOnUiThread(() -> getActivity().finish());
        });
        // Parses the org code, org name and waybill and opens the station screen through
        // nativeOrgStation.
        wv_content.registerHandler("nativeOrgStation", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                nativeOrgStation(data);
            }

        });
        // Checks whether the given userCode is a known NIM account and answers the page with
        // "true" or "false" via setP2PColor.
        wv_content.registerHandler("setP2PSessionColor", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    getActivity().runOnUiThread(() -> setP2PSessionColor(data, function));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

        // Opens a chat with the empCode field of the payload and pre-fills the waybill text,
        // unlike createChatRoom, which uses userCode.
        wv_content.registerHandler("openP2PSession", (data, function) -> {
            openP2PSession(data);
        });
        // Answers with device and app info JSON, refreshing the JWT first when it is missing or
        // expired; getNewAppInfo below does exactly the same.
        wv_content.registerHandler("getAppInfo", (data, function) -> {
            try {
                getActivity().runOnUiThread(() -> getH5JwtToken(function));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Parses the cached login JSON into LoginData and serialises it again, so the page only
        // receives fields LoginData models; if parsing gives null, the page gets no reply.
        wv_content.registerHandler("getUserInfo", (data, function) -> {
            try {
                String result = YtoNimCache.getLoginData();
                LoginData loginBean = JsonUtil.fromJson(result, LoginData.class);
                if (loginBean != null) {
                    String json = JsonUtil.toJson(loginBean);
                    function.onCallBack(json);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        wv_content.registerHandler("getNewAppInfo", (data, function) -> {
            try {
                getActivity().runOnUiThread(() -> getH5JwtToken(function));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Clears the static selection set of the search screen before closing, so a later search
        // starts with nothing selected.
        wv_content.registerHandler("cancleSearchUser", (data, function) -> {
            SearchShowActivity.selectedIds.clear();
            getActivity().finish();
        });
        // Routing for chat requests: share mode forwards to ContactsTextUtil.confirmSend; the two
        // search push names open a waybill chat; searchDepartmentUser sends the stored problem
        // attachment. Any other page is routed on the userCode, wayBill and userId fields of its
        // JSON.
        wv_content.registerHandler("createChatRoom", (data, function) -> {
            if (commonData != null && commonData.getShare()) {
                if (!TextUtils.isEmpty(data)) {
                    List<MessageEntity> messageList = new ArrayList<>();
                    ShareBean shareBean = JsonUtil.fromJson(data, ShareBean.class);
                    // Without a userCode the list stays empty and confirmSend still gets called
                    // with an empty list.
                    if (!TextUtils.isEmpty(shareBean.getUserCode())) {
                        MessageEntity messageEntity = new MessageEntity();
                        messageEntity.setUserId(shareBean.getUserCode());
                        messageEntity.setUserName(shareBean.getUserName());
                        messageEntity.setDepartCode(shareBean.getStationCode());
                        messageEntity.setDepartName(shareBean.getStationName());
                        messageEntity.setSessionType(SessionTypeEnum.P2P);
                        messageList.add(messageEntity);
                    }
                    //进入到对应聊天的界面
                    ContactsTextUtil.getInstance().confirmSend(getActivity(), messageList);
                }
            } else {
                // Waybill search pages always send the waybill as a pre-filled text message via
                // createChatRoom.
                if (pushName != null && ("SearchWaybillNoH5".equals(pushName) || "SearchInfoViewController".equals(pushName))) {
                    createChatRoom(data);
                    return;
                }
                if ("searchDepartmentUser".equals(pushName)) {
                    SessionBean sessionBean = JsonUtil.fromJson(data, SessionBean.class);
                    if (sessionBean != null) {
                        // Uses the attachment from this fragment's TOOL_DATA argument, which jump
                        // and startP2PCustom put there when they opened this department search
                        // page. Attachment type 1 and direction In make it show as an incoming
                        // card.
                        ProblemAttachment abnormalBean = mProblemAttachment;
                        abnormalBean.setAttachmentType(1);
                        IMMessage customMessage = MessageBuilder.createCustomMessage(sessionBean.getUserCode(), SessionTypeEnum.P2P, abnormalBean);
                        customMessage.setDirect(MsgDirectionEnum.In);
                        NimUIKit.startP2PSession(getActivity(), sessionBean.getUserCode(), customMessage);
                    }
                } else {
                    if (!TextUtils.isEmpty(data)) {
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(data);
                        if (jsonObject != null) {
                            String userCode = jsonObject.getString("userCode");
                            // A userCode with a wayBill opens a chat pre-filled with the waybill;
                            // a userCode alone opens a plain chat; without a userCode the userId
                            // field is tried instead.
                            if (!TextUtils.isEmpty(userCode)) {
                                String wayBill = jsonObject.getString("wayBill");
                                if (!TextUtils.isEmpty(wayBill)) {
                                    createChatRoom(data);
                                } else {
                                    NimUIKit.startP2PSession(getActivity(), userCode);
                                }
                            } else {
                                String employeeCode = jsonObject.getString("userId");
                                if (!TextUtils.isEmpty(employeeCode)) {
                                    NimUIKit.startP2PSession(getActivity(), employeeCode);
                                }
                            }
                        }
                    }
                }
            }
        });
        // Expects a JSON object whose values are arrays and stores each array string under the
        // key, prefixed with the current account when there is one. For example {"recent":[1,2]}
        // with account A1 stores "[1,2]" under "A1recent". A non-array value throws and stops the
        // remaining keys, but keys already written stay stored.
        wv_content.registerHandler("setStorage", (data, function) -> {
            if (data != null) {
                try {
                    JSONObject dataJson = new JSONObject(data);
                    Iterator<String> iterator = dataJson.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        JSONArray jsonArray = dataJson.getJSONArray(key);
                        String account = YtoNimCache.getAccount();
                        if (!TextUtils.isEmpty(account)) {
                            NimSPUtil.setPropertyParams(account + key, jsonArray.toString());
                        } else {
                            NimSPUtil.setPropertyParams(key, jsonArray.toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The payload is the plain key. The lookup uses the same account prefix as setStorage, and
        // a missing or empty value is answered with an empty string.
        wv_content.registerHandler("getStorage", (data, function) -> {
            if (data != null) {
                try {
                    String value = "";
                    String account = YtoNimCache.getAccount();
                    if (!TextUtils.isEmpty(account)) {
                        value = (String) NimSPUtil.getPropertyParams(account + data, "");
                    } else {
                        value = (String) NimSPUtil.getPropertyParams(data, "");
                    }
                    if (!TextUtils.isEmpty(value)) {
                        String finalValue = value;
                        getActivity().runOnUiThread(() -> function.onCallBack(finalValue));
                    } else {
                        getActivity().runOnUiThread(() -> function.onCallBack(""));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Clearing writes an empty string rather than removing the entry, and only happens when an
        // account is logged in; getStorage then answers "" for that key.
        wv_content.registerHandler("clearStorage", (data, function) -> {
            if (data != null) {
                String account = YtoNimCache.getAccount();
                if (!TextUtils.isEmpty(account)) {
                    NimSPUtil.setPropertyParams(account + data, "");
                }
            }
        });


        // Answers with the attachment's ext string, or an empty string when either the attachment
        // or its ext is missing.
        wv_content.registerHandler("getAbnormalProblem", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (mProblemAttachment != null) {
                                                        String ext = "";
                                                        if (!TextUtils.isEmpty(mProblemAttachment.getExt())) {
                                                            ext = mProblemAttachment.getExt();
                                                        }
                                                        function.onCallBack(ext);
                                                    } else {
                                                        function.onCallBack("");
                                                    }
                                                }
                                            }
                );
            }

        });

        // Answers only when the tool item has a date time; otherwise the page gets no reply.
        wv_content.registerHandler("getActivationTime", (data, function) -> {
            getActivity().runOnUiThread(() -> {
                if (toolItem != null && !TextUtils.isEmpty(toolItem.getDateTime())) {
                    function.onCallBack(toolItem.getDateTime());
                }

            });
        });
        // The payload is a JSON object with "name" and "param", which jump dispatches;
        // window.app.pushVCName does the same with two separate arguments.
        wv_content.registerHandler("pushVCName", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (!TextUtils.isEmpty(data)) {
                    HashMap<String, Object> hashMap = JsonUtil.toHashMap(data);
                    String vcName = (String) hashMap.get("name");
                    String param = (String) hashMap.get("param");
                    jump(vcName, param);
                }

            }
        });
        // In share mode the answer is the shared member list as JSON ("[]" when there are none);
        // outside share mode it is an empty string.
        wv_content.registerHandler("getGroupChatRoomMember", (data, function) -> {
            List<ShareBean> shareBeanList = new ArrayList<>();
            String result = "";
            if (commonData != null && commonData.getShare()) {
                shareBeanList = commonData.getShareBeanList();
                if (shareBeanList == null || shareBeanList.size() <= 0) {
                    shareBeanList = new ArrayList<>();
                }
                result = JsonUtil.toJson(shareBeanList);
            }
            function.onCallBack(result);
        });
        wv_content.registerHandler("shortSystemVibrate", (data, function) -> {
            // Pattern values alternate off and on in milliseconds: wait 100, buzz 10, wait 100,
            // buzz 1000; -1 means the pattern plays once without repeating.
            long[] mVibratePattern = new long[]{100, 10, 100, 1000};
            myVibrator.vibrate(mVibratePattern, -1);
        });
        wv_content.registerHandler("longSystemVibrate", (data, function) -> {
            myVibrator.vibrate(400);
        });
        // Shows the copy/call bottom menu for the number the page passes.
        wv_content.registerHandler("getPhoneNumber", (data, function) -> {
            showCopyCallDialog(data);
        });
    }

    /**
     * Parses the waybill chat request; a non-empty number asks the presenter for the group
     * members, and the result comes back in onGetGroupUser. An empty number shows a toast instead.
     * The waybill, type and newType are kept in fields because onGetGroupUser forwards them to the
     * team creation screen.
     */
    private void groupChat(String data) {
        try {
            if (!TextUtils.isEmpty(data)) {
                WaybillChatBean waybillSearchBean = JsonUtil.fromJson(data, WaybillChatBean.class);
                if (waybillSearchBean != null) {
                    waybillNo = waybillSearchBean.getOddNum();
                    newType = waybillSearchBean.getNewtype();
                    if (!TextUtils.isEmpty(waybillNo)) {
                        type = waybillSearchBean.getType();
                        mToolWebViewPresenter.getGroupUser(type, waybillNo);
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
     * Opens a chat with the payload's userCode, pre-filled with its waybill as message text.
     */
    private void createChatRoom(String data) {
        try {
            SessionBean sessionBean = JsonUtil.fromJson(data, SessionBean.class);
            if (sessionBean != null) {
                startP2P(sessionBean.getUserCode(), sessionBean.getWayBill());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the arguments, picks the address, adds the token or waybill to it, and starts loading.
     * The address from the URL argument is replaced whenever a tool item is present.
     */
    private void initData() {
        Bundle arguments = getArguments();

        try {
            toolItem = (NimToolItem) arguments.getSerializable(TOOL_NAME);
            waybillNo = arguments.getString(ODD_NUM);
            consultType = arguments.getString(CONSULT_TYPE);
            complaintId = arguments.getString(COMPLAINT_ID);
            complaintType = arguments.getString(COMPLAINT_TYPE);
            mProblemAttachment = (ProblemAttachment) arguments.getSerializable(TOOL_DATA);
        } catch (Exception e) {
            e.printStackTrace();
        }

        url = arguments.getString(URL);


        if (toolItem!=null){
            url = toolItem.getItemHtmlPushUrl();
            pushName = toolItem.getItemPushName();
        }

        try {
            // Because && binds tighter than ||, this is true for NoWorryCompensation or for any
            // address ending in token= or Token=. For example "page?token=" with token abc and
            // waybill W1 becomes "page?token=abc&waybillNo=W1".
            if (pushName != null && pushName.equals("NoWorryCompensation") || (url != null) && (url.endsWith("token=") || url.endsWith("Token="))) {
                String token = (String) NimSPUtil.getParam("token", "");
                if (!TextUtils.isEmpty(waybillNo)) {
                    url = url + token + "&waybillNo=" + waybillNo;
                } else {
                    url = url + token;
                }
            } else if (pushName != null && pushName.equals("SearchInfoViewController")) {
                // Adds the waybill only if the address has none yet, with ? or & depending on
                // whether a query already exists: "page" becomes "page?waybillNo=W1" and
                // "page?a=1" becomes "page?a=1&waybillNo=W1".
                if (url != null && !TextUtils.isEmpty(waybillNo) && !url.contains("waybillNo")) {
                    url = url + (url.contains("?") ? "&" : "?") + "waybillNo=" + waybillNo;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtil.d(TAG, "url = " + url);
        // For H5-type items the url value is treated as HTML body content, wrapped by getHtmlData
        // and loaded with no base URL, and the title bar shows the item name. Every other case
        // loads it as an address with the title bar hidden.
        if (toolItem != null && toolItem.getItemPushType() != null && "H5".equals(toolItem.getItemPushType())) {
            rlTitleBar.setVisibility(View.VISIBLE);
            tvTitle.setText(toolItem.getItemName());
            wv_content.loadDataWithBaseURL(null, getHtmlData(url), "text/html", "utf-8", null);
        } else {
            rlTitleBar.setVisibility(View.GONE);
            wv_content.loadUrl(url);
        }
        myVibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
    }

    /**
     * Wraps an HTML fragment in a page with a device-width viewport and image rules that scale
     * images down to the screen width.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>";
        return head + bodyHTML + "</body></html>";
    }

    /**
     * Dispatches page navigation requests. abnormalWaybillNumber parses the param into a
     * ProblemAttachment and keeps the unescaped param JSON as its ext, then routes on routerType.
     * groupChat starts group creation. Any other name, and any exception, is ignored.
     */
    public void jump(String vcName, String param) {
        try {
            if ("abnormalWaybillNumber".equals(vcName)) {
                if (!TextUtils.isEmpty(param)) {
                    ProblemAttachment abnormalBean = JsonUtil.fromJson(param, ProblemAttachment.class);
                    if (abnormalBean != null) {
                        abnormalBean.setExt(StringEscapeUtils.unescapeJson(param));
                        String routerType = abnormalBean.getRouterType();
                        // noWorry opens a new bridge activity on the department user search page
                        // for the responsible outlet, passing the attachment along. The
                        // createChatRoom handler there can then send it under the
                        // searchDepartmentUser push name.
                        if ("noWorry".equals(routerType)) {
                            abnormalBean.setType(20);
                            // 网点
                            String orgCode = abnormalBean.getDutyDotCode();
                            // 网点名称
                            String orgName = abnormalBean.getDutyDotName();
                            if (TextUtils.isEmpty(orgName)) {
                                orgName = "网点客服";
                            }

                            NimToolItem nimToolItem = new NimToolItem();
                            nimToolItem.setItemName(orgName);
                            nimToolItem.setItemPushName("searchDepartmentUser");
                            nimToolItem.setShowNavigationBar("Y");
                            // The outlet name is URL-encoded because it can hold non-ASCII text; a
                            // missing name falls back to a fixed default first.
                            String urlPath = NimNetWorkUtil.getNIM_H5_IP() + "searchGoodsByCode?wayBill=" +
                                    abnormalBean.getWaybillNo() + "&orgCode=" + orgCode + "&orgName=" +
                                    URLEncoder.encode(orgName, "UTF-8");
                            nimToolItem.setItemHtmlPushUrl(urlPath);
                            NimToolBridgeWebViewActivity.startToolBridgeWebViewActivity(getActivity(), nimToolItem, waybillNo, consultType, abnormalBean);
                        } else if ("problem".equals(routerType)) {
                            String problemDescribe = abnormalBean.getProblemDescribe();
                            // Problem and complaint texts are cut to their first 100 characters
                            // before going into the chat card.
                            if (!TextUtils.isEmpty(problemDescribe) && problemDescribe.length() > 100) {
                                problemDescribe = problemDescribe.substring(0, 100);
                                abnormalBean.setProblemDescribe(problemDescribe);
                            }

                            abnormalBean.setType(20);
                            startP2PCustom(abnormalBean);
                        } else if ("complain".equals(routerType)) {
                            String description = abnormalBean.getComplainContent();
                            if (!TextUtils.isEmpty(description) && description.length() > 100) {
                                description = description.substring(0, 100);
                                abnormalBean.setComplainContent(description);
                            }
                            abnormalBean.setType(20);
                            startP2PCustom(abnormalBean);
                        }
                    }
                }
            } else if ("groupChat".equals(vcName)) {
                groupChat(param);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parsing as openP2PSession on window.app: uses the empCode field and pre-fills the
     * waybill text.
     */
    private void openP2PSession(String param) {
        try {
            SessionBean sessionBean = JsonUtil.fromJson(param, SessionBean.class);
            if (sessionBean != null) {
                startP2P(sessionBean.getEmpCode(), sessionBean.getWayBill());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the userCode from the payload for setP2PColor; a null parse result means the page
     * gets no reply.
     */
    private void setP2PSessionColor(String param, CallBackFunction function) {
        try {
            SessionBean sessionBean = JsonUtil.fromJson(param, SessionBean.class);
            if (sessionBean != null) {
                setP2PColor(sessionBean.getUserCode(), function);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a text message whose body is the waybill and hands it to the session screen with the
     * chat, so the waybill is offered as the first message.
     */
    private void startP2P(String sessionId, String wayBill) {
        try {
            IMMessage textMessage = MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.P2P, wayBill);
            NimUIKit.startP2PSession(getActivity(), sessionId, textMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * problem always opens a chat with the creator, using a custom card shown as incoming.
     * complain does the same when a creator exists; without one it opens the outlet's user search
     * page, like the noWorry route in jump, encoding a missing outlet name as an empty string.
     */
    private void startP2PCustom(ProblemAttachment abnormalBean) {
        try {
            if (abnormalBean.getRouterType().equals("problem")) {
                abnormalBean.setAttachmentType(1);
                IMMessage customMessage = MessageBuilder.createCustomMessage(abnormalBean.getCreateUserCode(), SessionTypeEnum.P2P, abnormalBean);
                customMessage.setDirect(MsgDirectionEnum.In);
                NimUIKit.startP2PSession(getActivity(), abnormalBean.getCreateUserCode(), customMessage);
            } else if (abnormalBean.getRouterType().equals("complain")) {
                if (TextUtils.isEmpty(abnormalBean.getCreateUserCode())) {
                    // 没有创建人时，进入网点人员搜索页
                    NimToolItem nimToolItem = new NimToolItem();
                    nimToolItem.setItemName(abnormalBean.getDutyDotName());
                    nimToolItem.setItemPushName("searchDepartmentUser");
                    nimToolItem.setShowNavigationBar("Y");
                    String urlPath = NimNetWorkUtil.getNIM_H5_IP() + "searchGoodsByCode?wayBill=" +
                            abnormalBean.getWaybillNo() + "&orgCode=" + abnormalBean.getDutyDotCode() + "&orgName=" +
                            URLEncoder.encode(abnormalBean.getDutyDotName() == null ? "" : abnormalBean.getDutyDotName(), "UTF-8");
                    nimToolItem.setItemHtmlPushUrl(urlPath);
                    NimToolBridgeWebViewActivity.startToolBridgeWebViewActivity(getActivity(), nimToolItem, waybillNo, consultType, abnormalBean);
                } else {
                    abnormalBean.setAttachmentType(1);
                    IMMessage customMessage = MessageBuilder.createCustomMessage(abnormalBean.getCreateUserCode(), SessionTypeEnum.P2P, abnormalBean);
                    customMessage.setDirect(MsgDirectionEnum.In);
                    NimUIKit.startP2PSession(getActivity(), abnormalBean.getCreateUserCode(), customMessage);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void nativeOrgStation(String param) {
        try {
            SessionBean sessionBean = JsonUtil.fromJson(param, SessionBean.class);
            if (sessionBean != null) {
                startStationShowActivity(sessionBean.getOrgCode(), sessionBean.getOrgName(), sessionBean.getWayBill());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null or empty values are replaced by empty strings, so the station screen always finds all
     * three extras.
     */
    private void startStationShowActivity(String departCode, String departName, String wayBill) {
        try {
            Intent intent = new Intent(getActivity(), StationShowActivity.class);
            intent.putExtra("wayBill", TextUtils.isEmpty(wayBill) ? "" : wayBill);
            intent.putExtra("orgCode", TextUtils.isEmpty(departCode) ? "" : departCode);
            intent.putExtra("orgName", TextUtils.isEmpty(departName) ? "" : departName);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the app info JSON for the bridge: channel, platform, system version and model (when
     * known), version code, device id and current JWT. It returns an empty string if anything
     * throws.
     */
    private String getAppInfo() {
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
            phoneInfoBean.setDeviceId(AppUtil.getDeviceId(getActivity()));
            phoneInfoBean.setToken(YtoNimCache.getJwtToken());
            return JsonUtil.toJson(phoneInfoBean);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * jwtToken有效时直接返回应用信息，否则先刷新token再返回
     */
    public void getH5JwtToken(CallBackFunction function) {
        if (!TextUtils.isEmpty(YtoNimCache.getJwtToken()) && DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(), DateUtil.getDate())) {
            if (function != null) {
                function.onCallBack(getAppInfo());
            }
        } else {
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse tokenResponse) {
                    if (tokenResponse != null) {
                        YtoNimCache.setJwtToken(tokenResponse.getJwtToken());
                        YtoNimCache.setExpireTime(tokenResponse.getExpireTime());
                        CommonUtil.getInstance().setmH5JwtTokenResponse(tokenResponse);
                        if (function != null) {
                            getActivity().runOnUiThread(() -> function.onCallBack(getAppInfo()));
                        }
                    }
                }
            });
        }
    }

    /**
     * native给H5提供的方法
     */
    @SuppressLint("JavascriptInterface")
    public class JavaScriptinterface {
        @JavascriptInterface
        public void popRootClick() {
            getActivity().finish();
        }

        @JavascriptInterface
        public void backClick() {
            getActivity().finish();
        }

        @JavascriptInterface
        public String getToken() {
            // URL-encodes the stored token twice and also sets it as NimNetWorkUtil.authorization.
            // For example "a b" becomes "a+b" and then "a%2Bb". When StringUtil.isStringValid
            // rejects the result, the login screen opens in a cleared task.
            String token = (String) NimSPUtil.getParam("token", "");
            String encodedJsonData = "";
            try {
                encodedJsonData = URLEncoder.encode((URLEncoder.encode(token, "UTF-8")), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (StringUtil.isStringValid(encodedJsonData)) {
                NimNetWorkUtil.authorization = encodedJsonData.trim();
            } else {
                Intent intent = new Intent(mView.getContext(), YtoNimSDK.getLoginActivityCls());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                mView.getContext().startActivity(intent);
            }
            return encodedJsonData;
        }

        @JavascriptInterface
        public void getPhoneNumber(String phoneNum) {
            showCopyCallDialog(phoneNum);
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
                if (!TextUtils.isEmpty(YtoNimCache.getJwtToken())) {
                    phoneInfoBean.setToken(YtoNimCache.getJwtToken());
                }
                String appInfo = JsonUtil.toJson(phoneInfoBean);
                return appInfo;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        @JavascriptInterface
        public void nativeOrgStation(String param) {
            try {
                SessionBean sessionBean = JsonUtil.fromJson(param, SessionBean.class);
                if (sessionBean != null) {
                    startStationShowActivity(sessionBean.getOrgCode(), sessionBean.getOrgName(), sessionBean.getWayBill());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 是否隐藏头部导航
         *
         * @return true 隐藏，false 不隐藏
         */
        @JavascriptInterface
        public boolean navigationBarHidden() {
            // Returns false inside NimToolBridgeWebViewActivity, so the page draws no header of
            // its own there; in any other host activity it returns true.
            if (getActivity() instanceof NimToolBridgeWebViewActivity) {
                return false;
            } else {
                return true;
            }
        }

        @JavascriptInterface
        public boolean getShowClose() {
            return false;
        }

        /**
         * Returns the consultation context as JSON. org.json drops a key whose value is null, so
         * oddNum or consultType can be missing; the complaint fields are added only when
         * non-empty.
         */
        @JavascriptInterface
        public String getParameters() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("oddNum", waybillNo);

                jsonObject.put("consultType", consultType);
                if (!TextUtils.isEmpty(complaintId)) {
                    jsonObject.put("complaintId", complaintId);
                }
                if (!TextUtils.isEmpty(complaintType)) {
                    jsonObject.put("complaintType", complaintType);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject.toString();
        }

        @JavascriptInterface
        public void openP2PSession(String param) {
            try {
                SessionBean sessionBean = JsonUtil.fromJson(param, SessionBean.class);
                if (sessionBean != null) {
                    startP2P(sessionBean.getEmpCode(), sessionBean.getWayBill());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void pushVCName(String vcName, String param) {
            jump(vcName, param);
        }

        @JavascriptInterface
        public void showTokenInvalidAlert() {
        }

        @JavascriptInterface
        public void addSubscribeClickWithWaybillNo(String waybillNo) {

        }

        @JavascriptInterface
        public void nativeScan() {
        }

        @JavascriptInterface
        public void QRScan() {
        }

        @JavascriptInterface
        public void picture(int count) {
        }

        @JavascriptInterface
        public void pictureImageKBytes(int count, int max) {
        }
    }

    /**
     * Routes link clicks, keeps the loading, content and reload panels in step with the page
     * state, and adds page-specific script after a load.
     */
    public class MyBridgeWebViewClient extends BridgeWebViewClient {

        public MyBridgeWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @SuppressLint("NewApi")
        @SuppressWarnings({"rawtypes", "unchecked"})
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Wraps the address for an online document viewer; only the .pdf branch uses it.
            String ggurl = "http://docs.google.com/viewer?url=" + url;
            if (url.startsWith("tel:")) {
                String phone = url.substring(url.lastIndexOf("/") + 1);
                if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    showCopyCallDialog(phone);
                } else {
                    requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE}, 991);
                }
                return true;
            }
            if (url.endsWith(".pdf")) {
                view.loadUrl(ggurl);
                return true;
            } else if (url.startsWith(YY_RETURN_DATA)) {
                return super.shouldOverrideUrlLoading(view, url);
            } else if (url.startsWith(YY_OVERRIDE_SCHEMA)) {
                return super.shouldOverrideUrlLoading(view, url);
            } else if (url.startsWith("http") || url.startsWith("https")) {
                if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(NimToolWebViewBridgeFragment.this.url).getHost())) {
                    //外部网站不在带桥接的页面中打开，交给系统浏览器
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            } else {
                // Any other scheme is consumed without loading anything.
                return true;
            }
        }

        /**
         * Before API 17, a window.Native.call entry is injected that sends a JSON method call
         * through prompt(). Every page then gets an isNative flag, the loading animation is shown
         * in place of the content and reload panels, and the error flag is cleared.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            //低版本系统注入 window.Native 调用入口
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                String js = "javascript:" +
                        "if(window.Native == undefined){" +
                        "window.Native={call:function(arg0,arg1){" +
                        "prompt('{\"methodName\":' + arg0 + ',\"jsonValue\":' + arg1 + '}')" +
                        "}" +
                        "}" +
                        "};";
                view.loadUrl(js);
            }
            try {
                view.loadUrl("javascript:var isNative=true");//添加JS变量标识
                LogUtil.d(TAG, "onPageStarted");
                ll_loading.setVisibility(View.VISIBLE);
                wv_content.setVisibility(View.GONE);
                ll_reload.setVisibility(View.GONE);
                Glide.with(mContext).asGif().override(NimDeviceUtil.dp2px(300), NimDeviceUtil.dp2px(150)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).load(R.drawable.nim_lading).into(ivLoading);
                isError = false;
                startUrl = url;
            } catch (Exception e) {

            }
            super.onPageStarted(view, url, favicon);
        }

        /**
         * In a debuggable build the SSL error is answered with cancel; in other builds, or when
         * the package info cannot be read, the superclass decides.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            final String packageName = getActivity().getPackageName();
            final PackageManager pm = getActivity().getPackageManager();
            ApplicationInfo appInfo;
            try {
                appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                if ((appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    handler.cancel();
                } else {
                    super.onReceivedSslError(view, handler, error);
                }
            } catch (PackageManager.NameNotFoundException e) {
                super.onReceivedSslError(view, handler, error);
            }
        }

        /**
         * Hides the page and shows the reload panel; setting isError keeps onPageFinished, which
         * often follows an error, from showing the page again.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            isError = true;
            if (wv_content != null) {
                wv_content.setVisibility(View.GONE);
            }
            if (ll_reload != null) {
                ll_reload.setVisibility(View.VISIBLE);
                ll_loading.setVisibility(View.GONE);
            }
        }

        /**
         * Shows the page and turns network images back on only when no error was seen during this
         * load. For Certification pages it also removes the first "act" element and makes the
         * barcode's second child call window.app.nativeScan.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtil.d(TAG, "onPageFinished");
            if (!isError) {
                wv_content.setVisibility(View.VISIBLE);
            }
            try {
                closeLoadingDialog();
                //找不到页面的时候大概率会走onReceivedError和onPageFinished方法
                if (!isError) {
                    if ("Certification".equals(pushName)) {
                        view.loadUrl("javascript:var removeObj = document.getElementsByClassName(\"act\");" +
                                "removeObj[0].parentNode.removeChild(removeObj[0]);" +
                                "var divs  = document.getElementsByClassName(\"barcode\");" +
                                "divs[0].children[1].onclick = function () {" +
                                "window.app.nativeScan();" +
                                "}"
                        );
                    }
                    mWebSettings.setBlockNetworkImage(false);
                }
            } catch (Exception e) {

            }
            // Pages whose address carries both source=sys_wdgj and sys_tab_id clear NEED_CLEAR on
            // API 19 and above.
            if (url.contains("source=sys_wdgj") && url.contains("sys_tab_id")) {
                if (Build.VERSION.SDK_INT >= 19) {
                    NEED_CLEAR = false;
                }
            }
            super.onPageFinished(view, url);
        }
    }

    /**
     * Replaces page alerts with a native dialog, keeps a pending file chooser callback, and
     * forwards page titles to the listener.
     */
    public class MyChromeClient extends WebChromeClient {


        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
            AlertDialogSimple dialogBuilder = new AlertDialogSimple(mContext, message);
            dialogBuilder.setCanceledOnTouchOutside(true);
            dialogBuilder.show();
            // The alert is confirmed at once, so page script carries on without waiting for the
            // dialog to be closed.
            result.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onShowCustomView(View webView, CustomViewCallback callback) {

        }

        @Override
        public void onHideCustomView() {

        }

        //选择相册
        // For Android  >= 4.1
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            uploadMessage = valueCallback;
            if (!StringUtil.isStringEqual("QianKe", pushName)) {
                chooseAlbumPic();
            }
        }

        // For Android >= 5.0
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePathCallback;
            if (!StringUtil.isStringEqual("QianKe", pushName)) {
                chooseAlbumPic();
            } else {
                uploadMessageAboveL = null;
                filePathCallback.onReceiveValue(null);
            }
            return true;
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            // Titles that are empty or contain "-" are ignored, and one fixed title is replaced by
            // a shorter fixed label before reaching the listener.
            if (!TextUtils.isEmpty(title) && !title.contains("-")) {
                if (titleListener != null) {
                    if (title.equals("统一走件查询")) {
                        titleListener.setTitle("查件");
                    } else {
                        titleListener.setTitle(title);
                    }
                }
            }
        }
    }

    @Override
    public void loadFailure(String errorMsg) {
        super.loadFailure(errorMsg);
        showTip(errorMsg);
    }

    @Override
    public boolean onBackPressed() {
        LogUtil.d(TAG, "onBackPressed");
        if ("Certification".equals(pushName) || "KingKong".equals(pushName) || "MonitorManagement".equals(pushName) || "GreenHand".equals(pushName) || "BusinessVolume".equals(pushName) || "ElectronicSurface".equals(pushName)) {
            return super.onBackPressed();
        } else {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onDestroy() {
        try {
            if (wv_content != null) {
                Log.d("webDestroy", "OK");
                wv_content.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                wv_content.stopLoading();
                wv_content.getSettings().setJavaScriptEnabled(false);
                wv_content.removeAllViews();
                wv_content.clearHistory();
                if (toolItem != null && !TextUtils.isEmpty(toolItem.getItemName())
                        && toolItem.getItemName().equals("功能说明")) {
                    NEED_CLEAR = false;
                }
                // Both branches remove session and persistent cookies; only the persisting call
                // differs, flush on Lollipop and above, CookieSyncManager.sync before that.
                CookieSyncManager.createInstance(getActivity().getApplicationContext());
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
                ((ViewGroup) wv_content.getParent()).removeView(wv_content);
                wv_content.destroy();
                wv_content = null;
            }
            if (mToolWebViewPresenter != null) {
                mToolWebViewPresenter.unsubscribe();
            }
            if (myVibrator != null) {
                myVibrator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * 选择相册上传图片
     */
    private void chooseAlbumPic() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), REQUEST_CODE_ALBUM);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择的相册照片
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_ALBUM) {
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
            }
            return;
        }
        if (requestCode == REQUEST_CODE_ALBUM) {
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return;
            }
            Uri result = resultCode == Activity.RESULT_OK ? (data != null ? data.getData() : null) : null;
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                uploadMessageAboveL = null;
            }
        }
    }

    /**
     * Pending file chooser callbacks: uploadMessage for the older openFileChooser path,
     * uploadMessageAboveL for onShowFileChooser; each is cleared after one answer.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 991 is the call permission request from tel: links; only a denial of the first
        // permission produces the hint toast.
        if (requestCode == 991 && permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.showToastLonger(getActivity(), "提示：如果不能正常使用，请去应用设置里面打开 电话相关 权限");
        }
    }

    /**
     * Called by the presenter with the group member accounts for the waybill. Their NIM profiles
     * are fetched, and empty accounts and the current user are skipped. The current user is then
     * put first before the team creation screen opens. For example [A, B, me] becomes [me, A, B],
     * while a list holding only the current user shows the not-enough-members tip.
     */
    @Override
    public void onGetGroupUser(List<String> mList) {
        if (mList != null && mList.size() > 0) {
            nameCodeContacts = new ArrayList<>();
            NIMClient.getService(UserService.class).fetchUserInfo(mList).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> param) {
                    for (NimUserInfo nimUserInfo : param) {
                        if (nimUserInfo != null && !TextUtils.isEmpty(nimUserInfo.getAccount())
                                && !nimUserInfo.getAccount().equals(YtoNimCache.getAccount())) {
                            nameCodeContacts.add(setGroup(nimUserInfo, null));
                        }
                    }
                    if (nameCodeContacts.size() > 0) {
                        nameCodeContacts.add(0, setGroup());
                        //带群赋值的群组创建界面
                        Intent intent = new Intent(getActivity(), NormalCreateTeamInfoActivity.class);
                        intent.putExtra("EXTRA_DATA_NAME", nameCodeContacts);
                        intent.putExtra("TYPE", type);
                        intent.putExtra("WAYBILL", waybillNo);
                        intent.putExtra("NEWTYPE", newType);
                        startActivityForResult(intent, 6001);
                    } else {
                        showTip(getActivity(), "建群人数不足！");
                    }
                }

                @Override
                public void onFailed(int code) {
                    LogUtil.d(TAG, "" + code);
                    showTip(getActivity(), "创建失败！");
                }

                @Override
                public void onException(Throwable exception) {
                    // An exception during the fetch is only logged; no tip is shown.
                    LogUtil.d(TAG, "" + exception.getMessage());
                }
            });
        } else {
            showTip(getActivity(), "建群人数不足！");
        }
    }

    /**
     * Builds a contact either from a NIM profile or from a UserInfo. The only caller here passes
     * null for userInfo, so the profile path, which reads stationName and role from the extension
     * map, is the one used.
     */
    private NameCodeContact setGroup(NimUserInfo info, UserInfo userInfo) {
        NameCodeContact mNameCodeContact = new NameCodeContact();
        if (userInfo == null) {
            mNameCodeContact.setCode(info.getAccount());
            mNameCodeContact.setName(info.getName());
            Map<String, Object> map = info.getExtensionMap();
            if (map != null) {
                String departName = (String) map.get("stationName");
                if (!TextUtils.isEmpty(departName)) {
                    mNameCodeContact.setStationName(departName);
                }
                String role = (String) map.get("role");
                if (!TextUtils.isEmpty(role)) {
                    mNameCodeContact.setRole(role);
                }
            }
        } else {
            mNameCodeContact.setCode(userInfo.getEmployee_code());
            mNameCodeContact.setName(userInfo.getEmployee_name());
        }
        return mNameCodeContact;
    }

    /**
     * Contact entry for the logged-in account, named through UserInfoHelper.
     */
    private NameCodeContact setGroup() {
        String account = YtoNimCache.getAccount();
        String userName = UserInfoHelper.getUserName(account);
        NameCodeContact contact = new NameCodeContact();
        contact.setCode(account);
        contact.setName(userName);
        return contact;
    }

    /**
     * Answers "true" when the first fetched profile for the account is non-null, and "false" for
     * an empty result, a failure or an exception. An empty sessionId returns without answering.
     */
    private void setP2PColor(String sessionId, CallBackFunction function) {
        try {
            if (!TextUtils.isEmpty(sessionId)) {
                final List<String> account = new ArrayList<>();
                account.add(sessionId);

                NIMClient.getService(UserService.class).fetchUserInfo(account).setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> param) {
                        if (param != null && param.size() > 0) {
                            NimUserInfo imUserInfo = param.get(0);
                            if (imUserInfo != null) {
                                function.onCallBack("true");
                            } else {
                                function.onCallBack("false");
                            }
                        } else {
                            function.onCallBack("false");
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        function.onCallBack("false");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        function.onCallBack("false");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            function.onCallBack("false");
        }
    }

    /**
     * 弹出复制/拨打菜单
     */
    @SuppressLint("NewApi")
    public void showCopyCallDialog(final String text) {
        BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
        List<MenuItem> menuItemList = new ArrayList<>();
        MenuItem copyItem = new MenuItem();
        copyItem.setText("复制");
        MenuItem.MenuItemStyle style = MenuItem.MenuItemStyle.COMMON;
        copyItem.setStyle(style);
        copyItem.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, copyItem) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(text);
                ToastUtil.showToast(getActivity(), "已复制");
            }
        });
        MenuItem callItem = new MenuItem();
        callItem.setText("拨打");
        callItem.setStyle(style);
        callItem.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, callItem) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                String phoneNo = StringUtil.getPhoneNo(text);
                call(phoneNo);
            }
        });
        menuItemList.add(copyItem);
        menuItemList.add(callItem);
        bottomMenuFragment.setMenuItems(menuItemList);
        bottomMenuFragment.show(getActivity().getFragmentManager(), "CopyCallDialog");
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so the user still places the
     * call, and no call permission is needed for it.
     */
    private void call(String phone) {
        Intent myIntentDial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        myIntentDial.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(myIntentDial);
    }

}

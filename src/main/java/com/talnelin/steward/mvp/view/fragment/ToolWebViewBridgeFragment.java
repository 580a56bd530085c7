package com.talnelin.steward.mvp.view.fragment;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.mob.MobSDK;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.model.NameCodeContact;
import com.netease.nim.uikit.business.session.extension.attachment.ProblemAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.ShareMsgAttachment;
import com.netease.nim.uikit.common.vo.MessageEntity;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.talnelin.camera.CameraActivity;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.YtoNimSDK;
import com.talnelin.nim.entity.bean.SessionBean;
import com.talnelin.nim.entity.bean.ShareBean;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.im.session.viewmode.ContactCommonData;
import com.talnelin.nim.im.session.viewmode.ContactsTextUtil;
import com.talnelin.nim.view.widget.AlwaysMarqueeTextView;
import com.talnelin.nim.view.widget.CustomBridgeWebView;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CheckFeeTransmitData;
import com.talnelin.steward.entity.bean.ImgInfoBean;
import com.talnelin.steward.entity.bean.PlaceBean;
import com.talnelin.steward.entity.bean.PrintResponseBean;
import com.talnelin.steward.entity.bean.ShowAddressBean;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.model.ToolWebViewContract;
import com.talnelin.steward.mvp.presenter.ToolWebViewPresenter;
import com.talnelin.steward.mvp.view.activity.noworry.CompensateActivity;
import com.talnelin.steward.mvp.view.activity.sip.CloudConfigActivity;
import com.talnelin.steward.mvp.view.activity.sip.SipUtil;
import com.talnelin.steward.mvp.view.base.SubscribeBaseFragment;
import com.talnelin.steward.mvp.view.widget.WaybillTrackInfoView;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import sipmanager.SipConfig;
import sipmanager.SipConnectManager;
import sipmanager.SipDialListener;

public class ToolWebViewBridgeFragment extends SubscribeBaseFragment implements ToolWebViewContract.View {

    /**
     * Lets the host show or hide the title bar and set its text for the loaded page.
     */
    public interface titleListener {
        void isShowTitleBar(boolean show);

        void setTitle(String title);
    }

    public static final String TOOL_DATA = "toolData";

    private static final String URL_KEY = "url";
    private static final String TOOL_ITEM_KEY = "toolItem";
    private static final String ODD_NUM_KEY = "oddNum";
    private static final String CONSULT_TYPE_KEY = "consultType";

    @BindView(R.id.wv_content)
    public CustomBridgeWebView wv_content;
    @BindView(R.id.tv_title)
    public AlwaysMarqueeTextView tvTitle;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_close)
    public LinearLayout llClose;
    @BindView(R.id.ll_right)
    public LinearLayout ll_right;
    @BindView(R.id.dl)
    public DrawerLayout dl;
    @BindView(R.id.fl_right_frame)
    public FrameLayout fl_right_frame;
    @BindView(R.id.btn_reload)
    public Button btnReload;
    @BindView(R.id.iv_reload)
    public ImageView ivReload;
    @BindView(R.id.ll_reload)
    public LinearLayout ll_reload;
    @BindView(R.id.iv_loading)
    public ImageView ivLoading;
    @BindView(R.id.ll_loading)
    public LinearLayout ll_loading;
    @BindView(R.id.ll_main_content)
    public LinearLayout ll_main_content;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    public WebSettings mWebSettings;
    public ToolWebViewBridgeFragment mToolWebViewBridgeFragment;
    public String subToken;
    public UserInfo userInfo;
    /**
     * The value 6 is the only print type whose confirmation answer is returned to the page.
     */
    public int printType = 0;
    public PrintResponseBean printResponse;
    public ProblemAttachment mProblemAttachment;
    public Handler handler = new Handler();
    public ContactCommonData contactData = null;
    public String selectedWaybill;
    private titleListener titleCallback;
    public ToolWebViewPresenter presenter;
    public ArrayList<NameCodeContact> contacts;
    public FragmentTransaction transaction;
    private AlertDialogSimple alertDialog3;
    public AlertDialogSimple alertDialog;
    public AlertDialogSimple alertDialog2;
    public AlertDialogSimple printSettingDialog;
    private AlertDialogSimple cloudCallDialog;
    private String employeeCode;
    private static final int REQUEST_CODE_BASE = 1;
    private static final int MAX_RETRY_COUNT = 3;
    public static final String URL_SCHEME = "yy://";
    public static final String RETURN_PREFIX = "yy://return/";
    public static final String EXPRESS_SEARCH = "expressSearch";
    public static final String SUBTOKEN = "subToken";
    public String startUrl;
    private String waybillNo;
    private String barcodeValue;
    private String oddNum;
    private String consultType;
    private String toolUrl;
    private String currentUrl;
    private Integer toolType;
    public boolean continuousScan = false;
    public boolean isScanning = false;
    /**
     * This flag is static, so its value is shared by every instance of this fragment.
     */
    public static boolean NEED_CLEAR = true;
    private static final int ALBUM_REQUEST_CODE = 100;
    private static final int PHOTO_REQUEST_CODE = 101;

    private static final int REQUEST_CODE_24 = 24;

    private static final int REQUEST_CODE_25 = 25;
    private static final int REQUEST_CODE_26 = 26;
    public static final int LOCATION_CODE = 27;

    private static final int REQUEST_CODE_28 = 28;

    private static final int REQUEST_CODE_32 = 32;

    private static final int PICK_REQUEST_CODE = 29;

    private static final int PERMISSION_REQUEST_CODE = 31;

    private static final int PAY_REQUEST_CODE = 30;

    public static final String COMPLAINT_ID = "complaintId";
    public static final String COMPLAINT_TYPE = "complaintType";
    public static String TAG = ToolWebViewBridgeFragment.class.getSimpleName();
    private String pageType;
    public static int REQCODE = 1101;
    private static final int MODE_CONTINUOUS = 2;
    private Vibrator vibrator = null;
    public String cachedData = "";
    private int callCount;
    private int selectIndex;
    private String cacheKey;
    private List<String> itemList = new ArrayList<>();
    private WaybillTrackInfoView trackInfoView;
    private boolean enabled = true;
    private int count = 0;
    private int ignoreSizeKb = -1;
    private boolean hasLoaded = false;

    private File photoFile;
    private String photoFileName;
    private ImgInfoBean imgInfo;
    private static final int DEFAULT_PICTURE_LIMIT = 5;


    private CallBackFunction gpsCallback;
    private ValueCallback<Uri> uploadCallback;
    private ValueCallback<Uri[]> uploadCallbackArray;
    private List<PlaceBean> placeList = new ArrayList<>();
    private List<List<PlaceBean>> cities = new ArrayList<>();
    private List<List<List<PlaceBean>>> areas = new ArrayList<>();
    private String callbackName = "";
    private CallBackFunction pendingCallback;
    private boolean pendingAutoCaiNiao2 = false;
    private CheckFeeTransmitData feeTransmitData = new CheckFeeTransmitData();
    public ShowAddressBean selectedAddress = new ShowAddressBean();
    private boolean isLandscape = true;
    private double videoWidth = 0.0;
    private double videoHeight = 0.0;
    private String[] acceptTypes, acceptTypes2;
    //判断订单有没有打印成功
    public Boolean isPrintSuccess = false;
    public Handler delayHandler = new Handler();
    private boolean isPrintChecking = false;
    private CallBackFunction locationCallback;
    private JavaScriptinterface jsInterface;
    private ToolItem toolItem;
    private String pageTitle;


    /**
     * Runs on a delay after a print request. If `isPrintSuccess` is still false by then, it closes
     * the loading dialog and asks the user whether the print worked. Only when `printType` is 6 is
     * the user's answer sent back to the page, as the string "true" or "false". For any other
     * print type the dialog is shown and the answer is dropped.
     */
    public Runnable printCheckRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (!isPrintSuccess) {
                    closeLoadingDialog();
                    // The dialog is built once and reused on later checks. Its buttons read
                    // `printType` when clicked, not when the dialog was built.
                    if (alertDialog2 == null) {
                        alertDialog2 = new AlertDialogSimple(getContext(), "打印提示", "是否已成功打印？", "打印失败", "打印成功", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                            @Override
                            public void onNegativeClick() {
                                alertDialog2.dismiss();
                                if (printType == 6) {
                                    if (getPendingCallback(ToolWebViewBridgeFragment.this) != null) {
                                        getPendingCallback(ToolWebViewBridgeFragment.this).onCallBack("false");
                                    }
                                }
                            }

                            @Override
                            public void onPositiveClick() {
                                alertDialog2.dismiss();
                                if (printType == 6) {
                                    if (getPendingCallback(ToolWebViewBridgeFragment.this) != null) {
                                        getPendingCallback(ToolWebViewBridgeFragment.this).onCallBack("true");
                                    }
                                }
                            }
                        });
                    }
                    alertDialog2.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * These static accessors let code outside this class read private fields and call private
     * methods of a given instance. Their visibility is not widened.
     */
    public static String getOddNum(ToolWebViewBridgeFragment fragment) {
        return fragment.oddNum;
    }

    public static String getConsultType(ToolWebViewBridgeFragment fragment) {
        return fragment.consultType;
    }

    public static void invokeProcessData(ToolWebViewBridgeFragment fragment, String data, CallBackFunction function) {
        fragment.processData(data, function);
    }

    public static String getEmployeeCode(ToolWebViewBridgeFragment fragment) {
        return fragment.employeeCode;
    }

    public static void callToScanActivity(ToolWebViewBridgeFragment fragment) {
        fragment.toScanActivity();
    }

    /**
     * 分享相关处理
     *
     * @param data
     * @param function
     */
    private void share(final String data, final CallBackFunction function) {
        // Empty data, or JSON that yields no entries, does nothing. Both "type" and "url" must be
        // non-empty, and an unrecognised type is ignored.
        if (!TextUtils.isEmpty(data)) {
            LogUtil.e(TAG, "data>>>" + data);
            HashMap<String, Object> map = JsonUtil.toHashMap(data);
            if (map != null && map.size() > 0) {
                String url = "", type = "", title = "", content = "", thumburl = "";
                if (map.containsKey("url")) {
                    url = (String) map.get("url");
                }
                if (map.containsKey("type")) {
                    type = (String) map.get("type");
                }
                if (map.containsKey("title")) {
                    title = (String) map.get("title");
                }
                if (map.containsKey("content")) {
                    content = (String) map.get("content");
                }
                if (map.containsKey("thumburl")) {
                    thumburl = (String) map.get("thumburl");
                }
                if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(url)) {
                    if (type.equals("dingding")) {//钉钉
                        Platform ding = ShareSDK.getPlatform(Dingding.NAME);
                        // The values are copied into final locals because the `isClientValid`
                        // lambda captures them. The lambda gets whether the client app is usable
                        // and passes that on.
                        String finalContent = content;
                        String finalTitle = title;
                        String finalUrl = url;
                        String finalThumburl = thumburl;
                        ding.isClientValid(aBoolean -> {
                            shareToDingding(finalContent, finalTitle, finalUrl, finalThumburl, aBoolean);
                        });
                    } else if (type.equals("yuanding")) {
                        List<String> fromList = new ArrayList<>();
                        fromList.add("app");
                        ShareMsgAttachment shareMsgAttachment = new ShareMsgAttachment(title, content, url,
                                thumburl.contains("http") ? thumburl : "", "网点管家",
                                false, fromList, "0",
                                1);
                        YtoNimSDK.shareCustomMsg(getActivity(), shareMsgAttachment);
                    } else if (type.equals("weixin")) {//微信好友
                        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                        String finalType = type;
                        String finalContent1 = content;
                        String finalTitle1 = title;
                        String finalUrl1 = url;
                        String finalThumburl1 = thumburl;
                        wechat.isClientValid(aBoolean -> {
                            // "weixin" and "weixinCircle" take the same path. Only the passed
                            // `type` tells `shareToWechat` which one it is.
                            shareToWechat(finalType, finalContent1, finalTitle1, finalUrl1, finalThumburl1, aBoolean);
                        });

                    } else if (type.equals("weixinCircle")) {//微信朋友圈
                        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                        String finalType = type;
                        String finalContent1 = content;
                        String finalTitle1 = title;
                        String finalUrl1 = url;
                        String finalThumburl1 = thumburl;
                        wechat.isClientValid(aBoolean -> {
                            shareToWechat(finalType, finalContent1, finalTitle1, finalUrl1, finalThumburl1, aBoolean);
                        });

                    }
                }
            }
        }
    }

    //调用相机拍照
    private void takePhoto2(boolean isCompareblurred) {
        try {
            Intent intent = new Intent(getContext(), CameraActivity.class);
            // `imgInfo` must be set before this call, because its size becomes the camera's
            // "maxSize". The result comes back under request code 2.
            intent.putExtra("maxSize", imgInfo.getSize());
            intent.putExtra("isCompareblurred", isCompareblurred);
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            LogUtil.d(TAG, "takePhoto = " + e.getMessage());
            ToastUtil.toastCenter(mContext, "未找到系统相机程序");
        }
    }


    //聊天相关处理
    private void startChat(final String data, final CallBackFunction function) {
        // In share mode the contact list holds at most one entry. It is empty when the payload has
        // no user code, and it is still handed to `confirmSend`.
        if (contactData != null && contactData.getShare()) {
            if (!TextUtils.isEmpty(data)) {
                List<MessageEntity> list = new ArrayList<>();
                ShareBean bean = JsonUtil.fromJson(data, ShareBean.class);
                if (!TextUtils.isEmpty(bean.getUserCode())) {
                    MessageEntity entity = new MessageEntity();
                    entity.setUserId(bean.getUserCode());
                    entity.setUserName(bean.getUserName());
                    entity.setDepartCode(bean.getStationCode());
                    entity.setDepartName(bean.getStationName());
                    entity.setSessionType(SessionTypeEnum.P2P);
                    list.add(entity);
                }
                ContactsTextUtil.getInstance().confirmSend(getActivity(), list);
            }
        } else {
            if (pageType != null && ("SearchWaybillNoH5".equals(pageType) || "SearchInfoViewController".equals(pageType))) {
                //创建会话窗口
                createChatRoom(data);
            } else if ("searchDepartmentUser".equals(pageType)) {//直接发消息
                SessionBean sessionBean = JsonUtil.fromJson(data, SessionBean.class);
                if (sessionBean != null) {
                    // `mProblemAttachment` must already be set before this page type sends. It is
                    // marked as type 1 and added as an incoming message in the new P2P session.
                    mProblemAttachment.setAttachmentType(1);
                    IMMessage message = MessageBuilder.createCustomMessage(sessionBean.getUserCode(), SessionTypeEnum.P2P, mProblemAttachment);
                    message.setDirect(MsgDirectionEnum.In);
                    NimUIKit.startP2PSession(getActivity(), sessionBean.getUserCode(), message);
                }
            } else if (!TextUtils.isEmpty(data)) {
                JSONObject jo = JSON.parseObject(data);
                if (jo != null) {
                    String userCode = jo.getString("userCode");
                    if (!TextUtils.isEmpty(userCode)) {
                        if (getActivity() instanceof CompensateActivity) {
                            createChatRoom(data);
                        } else {
                            String wayBill = jo.getString("wayBill");
                            if (!TextUtils.isEmpty(wayBill)) {
                                //创建会话窗口
                                createChatRoom(data);
                            } else {
                                NimUIKit.startP2PSession(getActivity(), userCode);
                            }
                        }
                    } else {
                        String userId = jo.getString("userId");
                        if (!TextUtils.isEmpty(userId)) {
                            NimUIKit.startP2PSession(getActivity(), userId);
                        }
                    }
                }

            }
        }
    }

    private void showToast(final String msg) {
        // The toast is posted to the UI thread so that bridge handlers on other threads can call
        // this. Any error while showing it is swallowed.
        getActivity().runOnUiThread(() -> {
            try {
                Toast.makeText(MobSDK.getContext(), msg, Toast.LENGTH_LONG).show();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        });
    }

    // 读取H5传入的视频方向与尺寸
    private void setVideoOrientation(String data, CallBackFunction function) {
        try {
            if (!TextUtils.isEmpty(data)) {
                LogUtil.e(TAG, "data>>>" + data);
                HashMap<String, Object> map = JsonUtil.toHashMap(data);
                if (map != null && map.size() > 0) {
                    // A missing or different "orientation" value gives false, and so does the
                    // wrong letter case. Only the exact text "landscape" sets landscape, so a
                    // payload without the key switches away from the default of true.
                    isLandscape = (map.containsKey("orientation") ? (String) map.get("orientation") : "").equals("landscape");
                    // The fields are assigned in order. If a later read throws, the catch below
                    // leaves the earlier fields with their new values.
                    videoWidth = map.containsKey("videoWidth") ? ((Double) map.get("videoWidth")).doubleValue() : 0.0;
                    videoHeight = map.containsKey("videoHeight") ? ((Double) map.get("videoHeight")).doubleValue() : 0.0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 以空结果结束并清除文件选择回调
    private void clearUploadCallbacks() {
        // Each pending callback is read into a local, completed with null (no file chosen), then
        // cleared. This ends any waiting file request exactly once, and a second call does
        // nothing.
        ValueCallback<Uri> callback = uploadCallback;
        if (callback != null) {
            callback.onReceiveValue(null);
            uploadCallback = null;
        }
        ValueCallback<Uri[]> callbackArray = uploadCallbackArray;
        if (callbackArray != null) {
            callbackArray.onReceiveValue(null);
            uploadCallbackArray = null;
        }
    }

    // 将H5传入的键值保存到本地，有工号时以工号为前缀
    private void saveProperties(String data, CallBackFunction function) {
        if (data != null) {
            try {
                org.json.JSONObject object = new org.json.JSONObject(data);
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = object.get(key);
                    // Nothing is saved while `userInfo` is null. With an employee code, each key
                    // is stored under the code plus the key. For example, code "E1" and key "k"
                    // give "E1k", so different users on one device keep separate values.
                    UserInfo info = userInfo;
                    if (info != null) {
                        String employee_code = info.getEmployee_code();
                        if (!TextUtils.isEmpty(employee_code)) {
                            // Values are stored through `toString()`, so a nested object or array
                            // is saved as its JSON text.
                            SharedPreferencesUtil.setPropertyParams(employee_code + key, value.toString());
                            continue;
                        }
                        SharedPreferencesUtil.setPropertyParams(key, value.toString());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 通过云呼拨打电话，未配置时提示去设置
    private void cloudCall(String tel) {
        if (TextUtils.isEmpty(tel)) {
            return;
        }
        SipConfig config = SipConnectManager.getInstance(getActivity()).getConfig();
        // The listener is set before `initAndLogin()` so that the connect result reaches this
        // call. Each call replaces any listener from an earlier call.
        if (config != null && config.isValue()) {
            SipConnectManager.getInstance(getActivity()).setListener(new SipDialListener() {
                private void showCloudFailToast() {
                    ToastUtil.showToastLonger(getActivity(), getString(R.string.Cloud_fail_tips));
                }

                @Override
                public void onConnectSucceed(boolean connected, String result) {
                    if (!connected) {
                        // On a 403 result the local SIP config is refreshed and the cloud call
                        // registration is removed. The fragment's `subToken` is used, falling back
                        // to the stored "token" preference when it is empty.
                        if (SipUtil.is403Forbidden(result)) {
                            SipConnectManager.getInstance(getActivity()).UpdateConfigLocal();
                            String token = !TextUtils.isEmpty(subToken)
                                    ? subToken
                                    : (String) SharedPreferencesUtil.getParam("token", "");
                            SipUtil.cloudCallDel(getActivity(), false, token, null);
                        }
                        // The connect result may arrive off the main thread, so the failure toast
                        // is posted through the fragment's handler.
                        Handler uiHandler = handler;
                        if (uiHandler != null) {
                            uiHandler.post(() -> showCloudFailToast());
                        }
                    } else {
                        // The number is dialed only after a successful connect. The `tel` captured
                        // in the closure is used.
                        SipConnectManager.getInstance(getActivity()).call(tel);
                    }
                }

                @Override
                public void onHungUp() {}
            });
            SipConnectManager.getInstance(getActivity()).initAndLogin();
        } else {
            // Any previous prompt is dismissed and dropped first, so at most one "not logged in"
            // dialog is showing.
            AlertDialog dialog = this.cloudCallDialog;
            if (dialog != null) {
                dialog.dismiss();
                this.cloudCallDialog = null;
            }
            (this.cloudCallDialog = new AlertDialogSimple(mContext,
                    "您当前还没有登录云呼系统。请先到“云呼”菜单进行设置",
                    "取消", "去设置", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                @Override
                public void onNegativeClick() {
                    getCloudCallDialog(ToolWebViewBridgeFragment.this).dismiss();
                }

                @Override
                public void onPositiveClick() {
                    Intent intent = new Intent(getActivity(), CloudConfigActivity.class);
                    intent.putExtra("isStartCloudCallActivity", false);
                    getActivity().startActivity(intent);
                    getCloudCallDialog(ToolWebViewBridgeFragment.this).dismiss();
                }
            })).setCanceledOnTouchOutside(false);
            this.cloudCallDialog.setCancelable(true);
            this.cloudCallDialog.show();
        }
    }

}

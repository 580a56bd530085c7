/*
 * Hosts a bridged WebView that loads one H5 tool page and answers the page's requests with native
 * features: scanning, photos and album picks, Bluetooth printing, location, chat sessions,
 * sharing, payment launch, local storage and device info. initEventAndData wires the parts in a
 * fixed order: layout, WebView settings, bridge handler registration, argument parsing with the
 * first load, the JavaScript interface, the presenter, and last the chrome and view clients. Page
 * requests arrive through the named bridge handlers or the window.app interface, and replies go
 * back through CallBackFunction, callHandler or javascript: URLs. Many flows take two steps: a
 * field stores a callback, a mode or a list before an activity or permission request starts, and
 * the matching result method reads it back.
 */
package com.talnelin.steward.mvp.view.fragment;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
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
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.mob.MobSDK;
import com.netease.nim.uikit.JwtTokenSdk;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.bean.PhoneInfoBean;
import com.netease.nim.uikit.business.contact.core.model.NameCodeContact;
import com.netease.nim.uikit.business.session.extension.attachment.ProblemAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.ShareMsgAttachment;
import com.netease.nim.uikit.business.util.UrlReplaceUtil;
import com.netease.nim.uikit.common.vo.MessageEntity;
import com.netease.nim.uikit.http.response.H5JwtTokenResponse;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.album.Album;
import com.talnelin.camera.CameraActivity;
import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.PicUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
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
import com.talnelin.nim.im.session.viewmode.ContactCommonData;
import com.talnelin.nim.im.session.viewmode.ContactsTextUtil;
import com.talnelin.nim.mvp.view.fragment.BottomMenuFragment;
import com.talnelin.nim.mvp.view.listeners.MenuItemOnClickListener;
import com.talnelin.nim.util.CollectionUtils;
import com.talnelin.nim.util.CommonUtil;
import com.talnelin.nim.view.widget.AlwaysMarqueeTextView;
import com.talnelin.nim.view.widget.CustomBridgeWebView;
import com.talnelin.pda.printer.event.Event;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.common.Constant;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.CheckFeeTransmitData;
import com.talnelin.steward.entity.bean.ComplainCheckResponseInfo;
import com.talnelin.steward.entity.bean.DownFnBean;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.entity.bean.ImgInfoBean;
import com.talnelin.steward.entity.bean.LocationDetail;
import com.talnelin.steward.entity.bean.NoWorryData;
import com.talnelin.steward.entity.bean.PlaceBean;
import com.talnelin.steward.entity.bean.PreviewImgResult;
import com.talnelin.steward.entity.bean.PrintResponseBean;
import com.talnelin.steward.entity.bean.QRScanResult;
import com.talnelin.steward.entity.bean.ScanResultBean;
import com.talnelin.steward.entity.bean.ShowAddressBean;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.WaybillBean;
import com.talnelin.steward.entity.event.MultipleScanH5Event;
import com.talnelin.steward.entity.event.QRScanH5Event;
import com.talnelin.steward.login.util.FaceUtil;
import com.talnelin.steward.mvp.model.ToolWebViewContract;
import com.talnelin.steward.mvp.presenter.ToolWebViewPresenter;
import com.talnelin.steward.mvp.view.activity.complaint.ToolComplainCheckActivity;
import com.talnelin.steward.mvp.view.activity.complaint.ToolComplainRegisterActivity;
import com.talnelin.steward.mvp.view.activity.complaint.ToolUrgeRegisterActivity;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutSwitchActivity;
import com.talnelin.steward.mvp.view.activity.hik.HikPreviewActivity;
import com.talnelin.steward.mvp.view.activity.login.LoginActivity;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.activity.noworry.CompensateActivity;
import com.talnelin.steward.mvp.view.activity.noworry.ShowPicActivity;
import com.talnelin.steward.mvp.view.activity.order.ToolOrderActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;
import com.talnelin.steward.mvp.view.activity.scan.QRScanActivity;
import com.talnelin.steward.mvp.view.activity.sip.CloudConfigActivity;
import com.talnelin.steward.mvp.view.activity.sip.SipUtil;
import com.talnelin.steward.mvp.view.base.SubscribeBaseFragment;
import com.talnelin.steward.mvp.view.dialog.BottomDialogSys;
import com.talnelin.steward.mvp.view.dialog.WebviewSavePicDialog;
import com.talnelin.steward.mvp.view.interfaces.IVideo;
import com.talnelin.steward.mvp.view.interfaces.VideoImpl;
import com.talnelin.steward.mvp.view.widget.WaybillTrackInfoView;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.AppUtil;
import com.talnelin.steward.util.BridgeMethodUtil;
import com.talnelin.steward.util.CityDataUtil;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.HelpCenterUtil;
import com.talnelin.steward.util.JumpAppUrlUtil;
import com.talnelin.steward.util.LocationCallBackI;
import com.talnelin.steward.util.LocationNewUtil;
import com.talnelin.steward.util.LocationUtil;
import com.talnelin.steward.util.MPermission;
import com.talnelin.steward.util.SharedPreferencesUtil;
import com.talnelin.steward.util.SystemUtils;
import com.talnelin.steward.util.printset.PrintUtil;
import com.talnelin.steward.ytopay.YtoPayController;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.text.StringEscapeUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import rx.Subscriber;
import rx.functions.Action1;

import sipmanager.SipConfig;
import sipmanager.SipConnectManager;
import sipmanager.SipDialListener;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * WebView的Fragment界面
 * 仅支持JsBridge的H5工具类
 * 类描述:h5页面+业务处理
 * 网页工具Fragment
 * @Description Webview公共类
 */
public class ToolWebViewBridgeFragment extends SubscribeBaseFragment implements ToolWebViewContract.View {

    /**
     * Host callback set through setTitleListener: isShowTitleBar is called from the
     * appShowNativeHeader handler and setTitle from onReceivedTitle, and both calls are skipped
     * while no listener is set.
     */
    public interface titleListener {
        void isShowTitleBar(boolean show);

        void setTitle(String title);
    }

    /**
     * Bundle key for the ProblemAttachment; the seven-argument newInstance writes it and initData
     * reads the same literal into mProblemAttachment.
     */
    public static final String TOOL_DATA = "toolData";

    private static final String URL_KEY = "url";
    /**
     * These keys hold the same text as the literals initData reads, so changing one side alone
     * would stop that argument from arriving.
     */
    private static final String TOOL_ITEM_KEY = "toolItem";
    private static final String ODD_NUM_KEY = "oddNum";
    private static final String CONSULT_TYPE_KEY = "consultType";

    /**
     * 网页中控件
     */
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
    /**
     * Reload panel shown by onReceivedError in place of the WebView and hidden again each time
     * onPageStarted runs; its button reloads the stored url.
     */
    @BindView(R.id.ll_reload)
    public LinearLayout ll_reload;
    @BindView(R.id.iv_loading)
    public ImageView ivLoading;
    /**
     * Loading panel holding the GIF in ivLoading; onPageStarted shows it and hides the WebView,
     * and onReceivedError hides it again.
     */
    @BindView(R.id.ll_loading)
    public LinearLayout ll_loading;
    @BindView(R.id.ll_main_content)
    public LinearLayout ll_main_content;
    /**
     * Native title bar; initData shows it only for items pushed as H5 and hides it for every other
     * load.
     */
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    /**
     * Settings of wv_content kept by initWebSetting, so onPageFinished can turn network images
     * back on after a page finishes.
     */
    public WebSettings mWebSettings;
    public ToolWebViewBridgeFragment mToolWebViewBridgeFragment;
    /**
     * Token taken from the arguments. When it is non-empty it is used instead of the saved token
     * in the start url, in the token replies, and when further tool pages are opened, which
     * receive it in turn.
     */
    public String subToken;
    public UserInfo userInfo;
    /**
     * Chooses the PrintUtil call in printWithConnectionCheck: 1 calls printCanDan, 0 printReport,
     * 6 printCorrect, 7 print_retuenChange, and any other value printUnassured. Each print handler
     * sets it before calling printTicket, and only 6 reports the outcome back to the page.
     */
    public int printType = 0;
    /**
     * Print payload parsed by printTicket just before printWithConnectionCheck passes it to the
     * chosen PrintUtil call.
     */
    public PrintResponseBean printResponse;
    /**
     * Attachment read from the arguments: getAbnormalProblem returns its ext, and the
     * searchDepartmentUser branch of startChat sends it as a custom chat message.
     */
    public ProblemAttachment mProblemAttachment;
    /**
     * Handler bound to the looper of the thread that constructs the fragment; it runs the delayed
     * page scripts of BridgeClient and posts the cloud-call failure toast.
     */
    public Handler handler = new Handler();
    /**
     * 分享者的信息
     */
    public ContactCommonData contactData = null;
    public String selectedWaybill;
    //标题栏回调
    private titleListener titleCallback;
    /**
     * Created and attached in initRequest, after the handlers are registered and the first load
     * has started; groupChat asks it for group members, onGetGroupUser receives them, and
     * onDestroy unsubscribes it.
     */
    public ToolWebViewPresenter presenter;
    /**
     * Rebuilt by each onGetGroupUser call and passed to the team-creation screen with the current
     * user first.
     */
    public ArrayList<NameCodeContact> contacts;
    public FragmentTransaction transaction;
    private AlertDialogSimple alertDialog3;
    /**
     * Bluetooth settings prompt, built the first time printTicket finds Bluetooth off and reused
     * after that.
     */
    public AlertDialogSimple alertDialog;
    /**
     * Print confirmation dialog built once by printCheckRunnable and reused; its listeners read
     * printType and the pending callback when clicked, not when built.
     */
    public AlertDialogSimple alertDialog2;
    /**
     * 打印机管理
     */
    public AlertDialogSimple printSettingDialog;
    /**
     * Prompt to set up cloud calling; cloudCall dismisses and replaces any earlier one, so only
     * one is on screen.
     */
    private AlertDialogSimple cloudCallDialog;
    private String employeeCode;
    private static final int REQUEST_CODE_BASE = 1;
    private static final int MAX_RETRY_COUNT = 3;
    /**
     * Schemes
     */
    public static final String URL_SCHEME = "yy://";
    /**
     * Return scheme
     */
    public static final String RETURN_PREFIX = "yy://return/";
    public static final String EXPRESS_SEARCH = "expressSearch";
    public static final String SUBTOKEN = "subToken";
    /**
     * Url most recently reported to onPageStarted.
     */
    public String startUrl;
    /**
     * Waybill number from the oddNum argument. initData appends it to token urls and pushes it to
     * the page as a scan result; jump and groupChat overwrite it, and openToolItemPage picks a
     * push name from whether it is null.
     */
    private String waybillNo;
    /**
     * 内存中缓存的扫描条码
     */
    private String barcodeValue = "";
    /**
     * Sent to the page as oddNum by getParameters; initData stores the oddNum argument in
     * waybillNo, not here.
     */
    public String oddNum = "";
    private String consultType;
    private String toolUrl;
    /**
     * 当前加载的URL
     */
    private String currentUrl;
    private Integer toolType;
    /**
     * 连续扫描标识
     */
    public boolean continuousScan = false;
    public boolean isScanning = false;
    /**
     * Static, so shared by every instance: onDestroy wipes all WebStorage data only while it is
     * true. onPageFinished and onDestroy can set it to false, and nothing in this class sets it
     * back to true.
     */
    public static boolean NEED_CLEAR = true;
    /**
     * Request code for Album.startAlbum; onActivityResult adds the parsed paths to itemList and
     * compresses them with imgType 100, which skips the source cleanup done for imgType 2.
     */
    private static final int ALBUM_REQUEST_CODE = 100;
    private static final int PHOTO_REQUEST_CODE = 101;

    /**
     * Scan permission code: onRequestPermissionsResult keeps it from the superclass and opens
     * QRScanActivity once every permission is granted, and onActivityResult re-checks
     * mediaPermissions for it.
     */
    private static final int REQUEST_CODE_24 = 24;

    /**
     * Camera and storage permission code; a full grant runs takePhoto(1), the system camera path.
     */
    private static final int REQUEST_CODE_25 = 25;
    /**
     * Storage permission code for album picks; a full grant opens the album with callCount as the
     * limit.
     */
    private static final int REQUEST_CODE_26 = 26;
    public static final int LOCATION_CODE = 27;

    /**
     * Location permission code of getAppPosition; a full grant runs requestLocation with the
     * stored gpsCallback.
     */
    private static final int REQUEST_CODE_28 = 28;

    /**
     * Location permission code of getNewAppPosition; a full grant runs LocationNewUtil with the
     * stored locationCallback.
     */
    private static final int REQUEST_CODE_32 = 32;

    /**
     * Storage permission code of the gallery choice in showBottomDialogSys; a full grant calls
     * openGallery again.
     */
    private static final int PICK_REQUEST_CODE = 29;

    /**
     * Storage permission code of the document choice in showBottomDialogSys; a full grant reopens
     * the document picker with the acceptTypes stored when the sheet opened.
     */
    private static final int PERMISSION_REQUEST_CODE = 31;

    /**
     * Same value as the literal 30 that the camera choice of showBottomDialogSys requests with; a
     * full grant for 30 runs takePhoto(3).
     */
    private static final int PAY_REQUEST_CODE = 30;

    public static final String COMPLAINT_ID = "complaintId";
    public static final String COMPLAINT_TYPE = "complaintType";
    /**
     * Fragment标记
     */
    public static String TAG = ToolWebViewBridgeFragment.class.getSimpleName();
    /**
     * Push name of the tool item. It selects back-press handling, chat routing, how scan results
     * are delivered, file-chooser routing and the scripts run after loading, so a tool's push name
     * changes how this fragment behaves.
     */
    private String pageType;
    /**
     * Request code passed to PrintUtil.startPrintSetting by openPrintSetting; it is static and
     * public, so every instance shares it.
     */
    public static int REQCODE = 1101;
    private static final int MODE_CONTINUOUS = 2;
    /**
     * 震动
     */
    private Vibrator vibrator = null;
    /**
     * Last http url that the payment interceptor took over on the product tab. When a pay result
     * has no return url and this is non-empty, the view goes back to its first history entry.
     */
    public String cachedData = "";
    /**
     * 图片参数
     */
    private int callCount;
    private int selectIndex;
    private String cacheKey;
    /**
     * Image paths queued for compression. onActivityResult appends to it, and
     * compressAndSendImages sends each result and clears the list once the last file of the batch
     * is handled, so a pick that lands while a batch runs joins that batch's count.
     */
    private List<String> itemList = new ArrayList<>();
    private WaybillTrackInfoView trackInfoView;
    /**
     * Ready flag for photo sending: it is false while compressed images are being delivered and
     * true again when the batch ends, and handleAddImage, handleImagePermission and the picture
     * methods return early while it is false.
     */
    private boolean enabled = true;
    /**
     * Size in KB of the last compressed bitmap, passed to the page as the second callback
     * argument.
     */
    private int count = 0;
    /**
     * Luban ignoreBy threshold in KB, set by pictureImageKBytes; the default -1 is passed as is.
     */
    private int ignoreSizeKb = -1;
    private boolean hasLoaded = false;

    /**
     * Target file of the last system-camera capture; onActivityResult reads it for codes 1 and 3
     * and deletes it when a cancelled capture left it empty.
     */
    private File photoFile;
    private String photoFileName;
    /**
     * Image request parsed from the page by handleAddImage or handleImagePermission; its size is
     * also the CameraActivity maxSize, and its fImageKBytes is the target passed to
     * PicUtil.compress for each image.
     */
    private ImgInfoBean imgInfo;
    private static final int DEFAULT_PICTURE_LIMIT = 5;

    /**
     * Reply of getAppPosition kept while its location permission request is open.
     */
    private CallBackFunction gpsCallback;
    /**
     * Pending file-chooser replies from the WebView. Each one is answered once, with null on
     * cancel, and cleared afterwards; an answered callback must not be called again.
     */
    private ValueCallback<Uri> uploadCallback;
    private ValueCallback<Uri[]> uploadCallbackArray;
    /**
     * Province, city and area lists of the address picker, reloaded each time showCityPicker runs;
     * the nesting follows the three wheel positions, so areas.get(p).get(c) lists the areas of
     * city c in province p.
     */
    private List<PlaceBean> placeList = new ArrayList<>();
    private List<List<PlaceBean>> cities = new ArrayList<>();
    private List<List<List<PlaceBean>>> areas = new ArrayList<>();
    private String callbackName = "";
    /**
     * 打印结果回调js
     */
    private CallBackFunction pendingCallback;
    private boolean pendingAutoCaiNiao2 = false;
    private CheckFeeTransmitData feeTransmitData = new CheckFeeTransmitData();
    /**
     * Reused for every address pick; its three parts are overwritten before it is sent back as
     * JSON.
     */
    public ShowAddressBean selectedAddress = new ShowAddressBean();
    /**
     * Orientation and video size from the videoFullScreen handler, passed to IVideo when the page
     * enters full screen; before any call they are landscape with width and height 0.
     */
    private boolean isLandscape = true;
    private double videoWidth = 0.0;
    private double videoHeight = 0.0;
    /**
     * 参数
     */
    private String[] acceptTypes, mediaPermissions;
    //判断订单有没有打印成功
    public Boolean isPrintSuccess = false;
    /**
     * Runs printCheckRunnable 10 s after each print call.
     */
    public Handler delayHandler = new Handler();
    /**
     * True while a print result is awaited; onMessageEvent reacts to printer events only while it
     * is set, and codes 27, 28, 32 and 33 end the wait.
     */
    private boolean isPrintChecking = false;
    /**
     * Reply of getNewAppPosition kept while its location permission request is open.
     */
    private CallBackFunction locationCallback;
    private JavaScriptinterface jsInterface;
    /**
     * 当前加载的Tool
     */
    private ToolItem toolItem;
    private String pageTitle;

    /**
     * Fallback when no printer event has arrived within the delay: if isPrintSuccess is still
     * false it closes the loading dialog and asks the user whether the print worked.
     */
    public Runnable printCheckRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (!isPrintSuccess) {
                    closeLoadingDialog();
                    // Built once and reused; for printType 6 the user's answer goes to the page as
                    // "false" for the failure button and "true" for the success button.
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
     * Static accessors like this one are how the anonymous listeners and inner classes below read
     * or write the private fields; each one touches the field directly with no checks.
     */
    public static String getOddNum(ToolWebViewBridgeFragment fragment) {
        return fragment.oddNum;
    }

    public static String getConsultType(ToolWebViewBridgeFragment fragment) {
        return fragment.consultType;
    }

    public static void forwardShowCityPicker(ToolWebViewBridgeFragment fragment, String data, CallBackFunction function) {
        fragment.showCityPicker(data, function);
    }

    public static String getEmployeeCode(ToolWebViewBridgeFragment fragment) {
        return fragment.employeeCode;
    }

    public static void callToScanActivity(ToolWebViewBridgeFragment fragment) {
        fragment.toScanActivity();
    }

    public static AlertDialogSimple getCloudCallDialog(ToolWebViewBridgeFragment fragment) {
        return fragment.cloudCallDialog;
    }

    public static List getPlaceList(ToolWebViewBridgeFragment fragment) {
        return fragment.placeList;
    }

    public static String getNewType(ToolWebViewBridgeFragment fragment) {
        return fragment.newType;
    }

    public static String getComplaintId(ToolWebViewBridgeFragment fragment) {
        return fragment.complaintId;
    }

    public static String getComplaintType(ToolWebViewBridgeFragment fragment) {
        return fragment.complaintType;
    }

    public static boolean isLandscape(ToolWebViewBridgeFragment fragment) {
        return fragment.isLandscape;
    }

    /**
     * 分享相关处理
     *
     * @param data
     * @param function
     */
    private void share(final String data, final CallBackFunction function) {
        // Empty data does nothing; a share needs both type and url, and any missing key stays an
        // empty string.
        if (!TextUtils.isEmpty(data)) {
            LogUtil.e(TAG, "data>>>" + data);
            HashMap<String, Object> map = JsonUtil.toHashMap(data);
            // Each key is cast to String, so a key that holds another JSON type throws here.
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
                // Only the types dingding, yuanding, weixin and weixinCircle act; any other type
                // falls through without a reply.
                if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(url)) {
                    if (type.equals("dingding")) {//钉钉
                        Platform ding = ShareSDK.getPlatform(Dingding.NAME);
                        // The copies exist because the lambda below may only capture effectively
                        // final locals, and url, type and the rest are reassigned above.
                        String finalContent = content;
                        String finalTitle = title;
                        String finalUrl = url;
                        String finalThumburl = thumburl;
                        // isClientValid passes its result to the lambda; shareToDingding shows a
                        // toast and stops when it is false, and treats null as installed.
                        ding.isClientValid(aBoolean -> {
                            shareToDingding(finalContent, finalTitle, finalUrl, finalThumburl, aBoolean);
                        });
                    } else if (type.equals("yuanding")) {
                        ArrayList<String> fromList = new ArrayList<>();
                        fromList.add("app");
                        // Thumbnails without "http" are sent as an empty string, so only remote
                        // images go into the message; the remaining arguments are fixed values for
                        // the shared message.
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
                            shareToWechat(finalType, finalContent1, finalTitle1, finalUrl1, finalThumburl1, aBoolean);
                        });

                    } else if (type.equals("weixinCircle")) {//微信朋友圈
                        // Both WeChat types forward the same type, and shareToWechat picks the
                        // friend platform for weixin and the moments platform for weixinCircle.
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
        // Opens the in-app CameraActivity for request code 2, whose PATH_LIST result is compressed
        // with imgType 2. imgInfo must be set first; any exception, including one from a null
        // imgInfo, ends in the no-camera toast.
        try {
            Intent intent = new Intent(getContext(), CameraActivity.class);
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
        // Routing order: share mode wins, then pageType, then the fields of the JSON data.
        if (contactData != null && contactData.getShare()) {
            if (!TextUtils.isEmpty(data)) {
                List<MessageEntity> list = new ArrayList<>();
                ShareBean bean = JsonUtil.fromJson(data, ShareBean.class);
                // Only a non-empty userCode adds a recipient; with none the confirm flow still
                // runs with an empty list.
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
            // Both search pages open a waybill session from the parsed bean, also when data has no
            // wayBill.
            if (pageType != null && ("SearchWaybillNoH5".equals(pageType) || "SearchInfoViewController".equals(pageType))) {
                //创建会话窗口
                createChatRoom(data);
            } else if ("searchDepartmentUser".equals(pageType)) {//直接发消息
                SessionBean sessionBean = JsonUtil.fromJson(data, SessionBean.class);
                if (sessionBean != null) {
                    // The attachment type is set before the custom message is built, and the
                    // message is marked as incoming (MsgDirectionEnum.In) before the P2P session
                    // opens with it.
                    mProblemAttachment.setAttachmentType(1);
                    IMMessage message = MessageBuilder.createCustomMessage(sessionBean.getUserCode(), SessionTypeEnum.P2P, mProblemAttachment);
                    message.setDirect(MsgDirectionEnum.In);
                    NimUIKit.startP2PSession(getActivity(), sessionBean.getUserCode(), message);
                }
            } else if (!TextUtils.isEmpty(data)) {
                // Other pages: a non-empty userCode opens a waybill chat inside CompensateActivity
                // or when wayBill is set, and a plain P2P chat otherwise; userId is tried only
                // when userCode is empty.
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
        // Posts to the UI thread so callers on any thread can use it; the toast uses the MobSDK
        // context, and any throwable it raises is printed and dropped.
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
                    // Only the exact string landscape turns landscape on, and a missing key gives
                    // false. Width and height are cast to Double, so they must arrive as JSON
                    // numbers; a failing cast leaves the later fields unchanged.
                    isLandscape = (map.containsKey("orientation") ? (String) map.get("orientation") : "").equals("landscape");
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
        // Each pending callback gets null once and is then dropped, which lets the WebView open
        // its chooser again; the sheet's cancel and back actions end here.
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
                // Every key is stored as the string form of its value; with an employee code the
                // stored key is code plus key, e.g. code A1 and key city give A1city. Nothing is
                // stored while userInfo5 is null, and invalid JSON is printed and ignored.
                org.json.JSONObject object = new org.json.JSONObject(data);
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = object.get(key);
                    UserInfo info = userInfo5;
                    if (info != null) {
                        String employee_code = info.getEmployee_code();
                        if (!TextUtils.isEmpty(employee_code)) {
                            SharedPreferencesUtil.setPropertyParams(employee_code + key, value.toString());
                            // continue skips the unprefixed write below, so each key is stored
                            // once, under the prefix when there is a code and bare otherwise.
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
        // Empty numbers are ignored. With a valid SIP config the listener is set before
        // initAndLogin, so the connect result reaches it, and the call is placed only after a
        // successful connect.
        if (TextUtils.isEmpty(tel)) {
            return;
        }
        SipConfig config = SipConnectManager.getInstance(getActivity()).getConfig();
        if (config != null && config.isValue()) {
            SipConnectManager.getInstance(getActivity()).setListener(new SipDialListener() {
                private void showCloudFailToast() {
                    ToastUtil.showToastLonger(getActivity(), getString(R.string.Cloud_fail_tips));
                }

                @Override
                public void onConnectSucceed(boolean connected, String result) {
                    if (!connected) {
                        // On a 403 the local config is refreshed and the cloud-call entry is
                        // removed using the sub-token, or the saved token when there is none.
                        if (SipUtil.is403Forbidden(result)) {
                            SipConnectManager.getInstance(getActivity()).UpdateConfigLocal();
                            String token = !TextUtils.isEmpty(subToken)
                                    ? subToken
                                    : (String) SharedPreferencesUtil.getParam("token", "");
                            SipUtil.cloudCallDel(getActivity(), false, token, null);
                        }
                        // The failure toast is posted through handler, and only while that handler
                        // is set.
                        Handler uiHandler = handler;
                        if (uiHandler != null) {
                            uiHandler.post(() -> showCloudFailToast());
                        }
                    } else {
                        SipConnectManager.getInstance(getActivity()).call(tel);
                    }
                }

                @Override
                public void onHungUp() {}
            });
            SipConnectManager.getInstance(getActivity()).initAndLogin();
        } else {
            // Without a valid config any earlier prompt is dismissed and replaced, so repeated
            // calls leave one dialog; its positive button opens CloudConfigActivity.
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

    /**
     * Number of images handled in the current compression batch; compared with the size of
     * itemList to find the last one.
     */
    private int currentIndex;
    private AlertDialogSimple cloudConfigDialog;
    private String bizParam;
    private String bizValue;
    private Integer typeCode;
    private String extraData;
    private JavaScriptinterface javaScriptInterface;
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> filePathCallback;
    public ToolWebViewPresenter mPresenter;
    public ArrayList<NameCodeContact> contactList;
    /**
     * User from App.getUserInfo at init; the storage handlers use its employee code as the key
     * prefix and do nothing while it is null.
     */
    public UserInfo userInfo5;
    private boolean isFirstLoad = true;
    private int lastIndex = -1;
    private boolean isLoaded = false;
    public boolean scanMode = false;
    /**
     * 连续拍照时是否显示选择菜单
     */
    public boolean continuousMode = false;
    /**
     * continuousMode is set to true by pictureContinuity and to false by pictureImageKBytes and
     * the picture methods; showBottomDialog reads it for continuous requests.
     */
    public String resultText = "";
    private boolean permissionRequested = false;
    private String lastData = "";

    private void applyTitleBarVisibility(String data, CallBackFunction function) {

        // isshow defaults to true and must be a JSON boolean, since it is cast directly; a missing
        // listener makes the call a no-op.
        try {
            if (!TextUtils.isEmpty(data)) {
                    LogUtil.e(TAG, "data>>>" + data);
                    HashMap<String, Object> map = JsonUtil.toHashMap(data);
                    if (null == map || map.size() <= 0) return;
                    boolean isshow = true;
                    if (map.containsKey("isshow")) {
                        isshow = (boolean) map.get("isshow");
                    }
                    if (null != titleCallback) {
                        titleCallback.isShowTitleBar(isshow);
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCityPicker(String data, CallBackFunction function) {
        //选项选择器
        placeList = CityDataUtil.getOptions1Items();
        // The three lists are reloaded before the picker is built, so the wheel positions read in
        // the listener index the same lists that were shown.
        cities = CityDataUtil.getOptions2Items();
        areas = CityDataUtil.getOptions3Items();
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                try {
                    ShowAddressBean.ProvinceBean provinceBean = new ShowAddressBean.ProvinceBean();
                    // getPlaceList returns a raw List, hence the casts to PlaceBean; empty names
                    // or codes become "".
                    provinceBean.setName(!TextUtils.isEmpty(((PlaceBean) getPlaceList(ToolWebViewBridgeFragment.this).get(options1)).getValue()) ? ((PlaceBean) getPlaceList(ToolWebViewBridgeFragment.this).get(options1)).getValue() : "");
                    provinceBean.setValue(!TextUtils.isEmpty(((PlaceBean) getPlaceList(ToolWebViewBridgeFragment.this).get(options1)).getCode()) ? ((PlaceBean) getPlaceList(ToolWebViewBridgeFragment.this).get(options1)).getCode() : "");

                    ShowAddressBean.CityBean cityBean = new ShowAddressBean.CityBean();
                    cityBean.setName(!TextUtils.isEmpty(cities.get(options1).get(option2).getValue()) ? cities.get(options1).get(option2).getValue() : "");
                    cityBean.setValue(!TextUtils.isEmpty(cities.get(options1).get(option2).getCode()) ? cities.get(options1).get(option2).getCode() : "");

                    ShowAddressBean.AreaBean areaBean = new ShowAddressBean.AreaBean();
                    areaBean.setName(!TextUtils.isEmpty(areas.get(options1).get(option2).get(options3).getValue()) ? areas.get(options1).get(option2).get(options3).getValue() : "");
                    areaBean.setValue(!TextUtils.isEmpty(areas.get(options1).get(option2).get(options3).getCode()) ? areas.get(options1).get(option2).get(options3).getCode() :  "");

                    // The shared selectedAddress is filled and sent as JSON; any exception, such
                    // as an index out of range, is printed and no reply goes out.
                    selectedAddress.setProvince(provinceBean);
                    selectedAddress.setCity(cityBean);
                    selectedAddress.setArea(areaBean);

                    if (null != selectedAddress) {
                        function.onCallBack(JsonUtil.toJson(selectedAddress));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).setTitleText("选择地区")
                .setContentTextSize(24)
                .build();

        pvOptions.setPicker(placeList, cities, areas);//三级选择器
        pvOptions.show();
    }

    public static void forwardStartP2P(ToolWebViewBridgeFragment f, String empCode, String waybillNo) {
        f.startP2P(empCode, waybillNo);
    }

    private void readStoredProperty(String data, CallBackFunction function) {
        try {
            // Reads with the same employee prefix that saveProperties writes; a missing value
            // replies "" on the UI thread, and with data or userInfo5 null no reply is sent.
            if (data != null && userInfo5 != null) {
                String employeeCode = userInfo5.getEmployee_code();
                String propertyValue;
                if (!TextUtils.isEmpty(employeeCode)) {
                    propertyValue = (String) com.talnelin.steward.util.SharedPreferencesUtil.getPropertyParams(employeeCode + data, "");
                } else {
                    propertyValue = (String) com.talnelin.steward.util.SharedPreferencesUtil.getPropertyParams(data, "");
                }
                if (!TextUtils.isEmpty(propertyValue) && !"".equals(propertyValue)) {
                    String result = propertyValue;
                    getActivity().runOnUiThread(() -> function.onCallBack(result));
                } else {
                    getActivity().runOnUiThread(() -> function.onCallBack(""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void forwardStartStationShowActivity(ToolWebViewBridgeFragment f, String orgCode, String orgName, String wayBill) {
        f.startStationShowActivity(orgCode, orgName, wayBill);
    }

    /**
     * 回传 subToken，为空时取本地保存的 token 并做 URL 编码。
     */
    private void sendSubToken(String data, CallBackFunction function) {
        // The sub-token is sent as is; the saved token is URL-encoded once, e.g. a/b+c becomes
        // a%2Fb%2Bc. A token that StringUtil.isStringValid rejects is replied as the empty
        // fallback.
        boolean empty = TextUtils.isEmpty(this.subToken);
        String fallback = "";
        String token;
        if (!empty) {
            token = this.subToken;
        } else {
            token = (String) SharedPreferencesUtil.getParam("token", "");
            try {
                token = URLEncoder.encode(token, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (function != null) {
            function.onCallBack(StringUtil.isStringValid(token) ? token : fallback);
        }
    }

    public static int getIndex(ToolWebViewBridgeFragment f) {
        return f.currentIndex;
    }

    /**
     * Returns the value it stored, like the other setters of this group.
     */
    public static int setIndex(ToolWebViewBridgeFragment f, int i) {
        return f.currentIndex = i;
    }

    private void forwardJumpToAppUrl(String data, CallBackFunction function) {
        JumpAppUrlUtil.jump(getActivity(), data);
    }

    /**
     * Returns the old value and then adds one; the onError path of compressAndSendImages adds 1 to
     * the returned value to get the new count.
     */
    public static int getAndIncrementIndex(ToolWebViewBridgeFragment f) {
        return f.currentIndex++;
    }

    public static ImgInfoBean getImgInfo(ToolWebViewBridgeFragment f) {
        return f.imgInfo;
    }

    /**
     * 根据data中的url打开页面
     */
    private void openLinkByUrl(String data,CallBackFunction function) {
        // Only a non-empty url key acts; the url is opened through an ACTION_VIEW intent outside
        // this WebView.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        HashMap<String, Object> map = JsonUtil.toHashMap(data);
        if(null == map || map.size() <= 0) return;

        String url = "";
        if(map.containsKey("url")) {
            url = (String)map.get("url");
        }

        if(TextUtils.isEmpty(url)) {
            return;
        }

        openExternalUrl(getActivity(), url);
    }

    public static int getCount(ToolWebViewBridgeFragment f) {
        return f.count;
    }

    public static int setCount(ToolWebViewBridgeFragment f, int i) {
        return f.count = i;
    }

    private void flagAndLoad(String data,CallBackFunction function) {
        // continuousMode true makes showBottomDialog show the camera or album sheet for continuous
        // requests instead of going straight to the camera.
        continuousMode = true;
        handleAddImage(data);
    }

    /**
     * 启动人脸识别。
     */
    private void startFaceVerify(String data, CallBackFunction function) {
        // Needs a non-empty certifyId; FaceUtil's result code and message come back as
        // responseCode and responseSubCode in one JSON object.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        HashMap<String, Object> map = JsonUtil.toHashMap(data);
        if(null == map || map.size() <= 0) return;

        String certifyId = "";
        if(map.containsKey("certifyId")) {
            certifyId = (String)map.get("certifyId");
        }
        if(TextUtils.isEmpty(certifyId)) {
            return;
        }

        FaceUtil.face(getActivity(), certifyId, new FaceUtil.FaceCallback() {
            @Override
            public void faceBack(String code, String msg) {
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("responseCode", code);
                map.put("responseSubCode", msg);
                if(function != null) {
                    function.onCallBack(JsonUtil.MaptoJson(map));
                }
            }
        });
    }

    public static String getCallbackName(ToolWebViewBridgeFragment f) {
        return f.callbackName;
    }

    public static String getCacheKey(ToolWebViewBridgeFragment f) {
        return f.cacheKey;
    }

    public static String getJsCallbackName(ToolWebViewBridgeFragment f) {
        return f.callBackMethods;
    }

    public static String getUniqueId(ToolWebViewBridgeFragment f) {
        return f.uniqueId;
    }

    private void handleStoreProperty(String data, CallBackFunction function) {
        // Runs the permission-checked camera or album path of handleImagePermission, chosen by the
        // type in the request.
        handleImagePermission(data);
    }

    private void getFaceMetaInfos(String data, CallBackFunction function) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // Replies the FaceUtil meta info as a JSON object with the single key metaInfos.
        String metaInfos = FaceUtil.getAliMetaInfos(getActivity());
        map.put("metaInfos", metaInfos);

        if(function != null) {
            function.onCallBack(JsonUtil.MaptoJson(map));
        }
    }

    public static List getItemList(ToolWebViewBridgeFragment f) {
        return f.itemList;
    }

    public static void forwardDownloadFile(ToolWebViewBridgeFragment f, String url, String fileName) {
        f.openBrowsableUrl(url, fileName);
    }

    private void showImagePreview(String data, CallBackFunction function) {
        if (null != data) {
           PreviewImgResult mPreviewImgResult = JsonUtil.fromJson(data, PreviewImgResult.class);
            // An empty url array opens nothing. The index goes through Double.valueOf and is
            // truncated, e.g. 2.7 gives 2.
            if (null != mPreviewImgResult && null != mPreviewImgResult.getUrl() && mPreviewImgResult.getUrl().length > 0) {
                Intent mintent2 = new Intent(getContext(), ShowPicActivity.class);
                mintent2.putExtra("imgUrlArr", mPreviewImgResult.getUrl());
                mintent2.putExtra("Click_Index", Double.valueOf(mPreviewImgResult.getIndex()).intValue());
                startActivity(mintent2);
            }
        }
    }

    public static void forwardCall(ToolWebViewBridgeFragment f, String phone) {
        f.call(phone);
    }

    /**
     * 根据data中的url打开页面
     */
    private void handleJumpBrowserByUrl(String data,CallBackFunction function) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        HashMap<String, Object> map = JsonUtil.toHashMap(data);
        if(null == map || map.size() <= 0) return;

        String url = "";
        if(map.containsKey("url")) {
            url = (String)map.get("url");
        }

        if(TextUtils.isEmpty(url)) {
            return;
        }

        openExternalUrl(getActivity(), url);
    }

    public static String[] getMediaPermissions(ToolWebViewBridgeFragment f) {
        return f.mediaPermissions;
    }

    private void requestLocationPermission(String data, CallBackFunction function) {
        //判断是否打开GPS
        if (DeviceUtil.isGPSOn(getActivity())) {
            // With GPS on and permissions missing, the reply is parked in gpsCallback until
            // onRequestPermissionsResult; with GPS off only the settings prompt shows and the page
            // gets no reply.
            String[] permissions = new String[]{MPermission.ACCESS_COARSE_LOCATION, MPermission.ACCESS_FINE_LOCATION};
            if (!MPermission.getInstance(getActivity()).checkAllPermissions(permissions)) {
                this.gpsCallback = function;
                requestPermissions(permissions, REQUEST_CODE_28);
            } else {
                requestLocation(function);
            }
        } else {
            showLocationPermissionDialog();
        }

    }

    public static String[] setMediaPermissions(ToolWebViewBridgeFragment f, String[] ss) {
        return f.mediaPermissions = ss;
    }

    private void showTokenExpired(String data, CallBackFunction function) {
        TokenOutSwitchActivity.toTokenOutOfDateActivity(getActivity());
    }

    public static void forwardTakePhoto2(ToolWebViewBridgeFragment f, boolean b) {
        f.takePhoto2(b);
    }

    /**
     * 传递定位
     */
    private void requestLocationWithCallback(String data, CallBackFunction function) {
        //判断是否打开GPS
        if (DeviceUtil.isGPSOn(getActivity())) {
            // Unlike getAppPosition, this replies code 1002 at once whenever permission or GPS is
            // missing, and a later grant can send a second reply through locationCallback.
            String[] permissions = new String[]{MPermission.ACCESS_COARSE_LOCATION, MPermission.ACCESS_FINE_LOCATION};
            if (!MPermission.getInstance(getActivity()).checkAllPermissions(permissions)) {
                this.locationCallback = function;
                requestPermissions(permissions, REQUEST_CODE_32);
                LocationNewUtil.locationNot(function, 1002,"用户未开启定位权限");
            } else {
                LocationNewUtil.getLoactionNew(function);
            }
        } else {
            showLocationPermissionDialog();
            LocationNewUtil.locationNot(function, 1002,"用户未开启定位权限");
        }

    }

    public static void forwardOpenAlbum(ToolWebViewBridgeFragment f, int i) {
        f.openAlbum(i);
    }

    private void lookShopDetails(String data, CallBackFunction function) {
        if (!TextUtils.isEmpty(data)) {
            LogUtil.i(TAG, "data>>>" + data);
            // The sub-token is passed along with the data and the reply function to
            // BridgeMethodUtil.
            BridgeMethodUtil.bridgeLookShopDetailsWithParams(getActivity(),data,subToken,function);
        }

    }

    public static void forwardOpenGallery(ToolWebViewBridgeFragment f) {
        f.openGallery();
    }

    private void loadModeZero(String data, CallBackFunction function) {
        // Each print handler sets printType first and then calls printTicket; only mode 6 also
        // keeps its bridge reply in pendingCallback.
        this.printType = 0;
        printTicket(data);
    }

    public static void forwardOpenDocumentPicker(ToolWebViewBridgeFragment f, String[] ss) {
        f.openDocumentPicker(ss);
    }

    public static void forwardClearUploadCallbacks(ToolWebViewBridgeFragment f) {
        f.clearUploadCallbacks();
    }

    private void loadModeSix(String data, CallBackFunction function) {
        this.printType = 6;
        // The reply is stored so printCheckRunnable or onMessageEvent can later send "true" or
        // "false".
        pendingCallback = function;
        printTicket(data);
    }

    private void requestLoginData(String data, CallBackFunction function) {
        callLoginData(function);
    }

    public static NameCodeContact forwardSetGroup(ToolWebViewBridgeFragment f, NimUserInfo nimUserInfo, UserInfo userInfo) {
        return f.setGroup(nimUserInfo, userInfo);
    }

    public static Integer getChatType(ToolWebViewBridgeFragment f) {
        return f.chatType;
    }

    private void loadModeOne(String data, CallBackFunction function) {
        this.printType = 1;
        printTicket(data);
    }

    public static String getPageType(ToolWebViewBridgeFragment f) {
        return f.pageType;
    }

    private void handleDownloadFile(String data) {
        try {
            // Parses url and fileName, and only the url is used: it is opened with a browsable
            // ACTION_VIEW intent.
            DownFnBean downFnBean = JsonUtil.fromJson(data, DownFnBean.class);
            if (downFnBean != null) {
                openBrowsableUrl(downFnBean.getUrl(), downFnBean.getFileName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static AlertDialogSimple getSecondaryDialog(ToolWebViewBridgeFragment f) {
        return f.alertDialog3;
    }

    private void loadModeTwo(String data, CallBackFunction function) {
        this.printType = 2;
        printTicket(data);
    }

    private void call(String phone) {
        // With CALL_PHONE granted the dialer opens with the number. Otherwise the permission is
        // requested with code 991 and, after a grant, nothing redials; onRequestPermissionsResult
        // only shows a toast on denial.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
        } else {
            this.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 991);
        }
    }
    /**
     * 打开手机相册
     */
    private void chooseAlbumPic() {
        // The chooser result comes back as code 5, which onActivityResult sends to the pending
        // file-chooser callbacks.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        Intent chooserIntent = Intent.createChooser(intent, "Image Chooser");
        startActivityForResult(chooserIntent, 5);
    }

    /**
     * h5跳转聊天室页面。
     *
     * @param data data
     */
    private void createChatRoom(String data) {
        try {
            // Uses userCode and wayBill of the bean; openP2PSession uses empCode instead.
            SessionBean sessionBean = JsonUtil.fromJson(data, SessionBean.class);
            if (sessionBean != null) {
                startP2P(sessionBean.getUserCode(), sessionBean.getWayBill());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void forwardNativeOrgStation(ToolWebViewBridgeFragment f, String data) {
        f.nativeOrgStation(data);
    }

    public static String forwardGetAppInfo(ToolWebViewBridgeFragment f) {
        return f.getAppInfo();
    }

    public static void forwardOpenScan(ToolWebViewBridgeFragment f) {
        f.openScan();
    }

    public static void forwardOpenPrintSetting(ToolWebViewBridgeFragment f) {
        f.openPrintSetting();
    }

    private void createSubSession(String data, CallBackFunction function) {
        openP2PSession(data);
    }

    public static List getCities(ToolWebViewBridgeFragment f) {
        return f.cities;
    }

    public static CallBackFunction getPendingCallback(ToolWebViewBridgeFragment f) {
        return f.pendingCallback;
    }

    /**
     * 回传时间
     *
     * @param function function
     */
    private void callbackDateTime(final CallBackFunction function) {
        // No reply at all when toolItem or its dateTime is missing.
        if (null != toolItem && !TextUtils.isEmpty(toolItem.getDateTime())) {
            function.onCallBack(this.toolItem.getDateTime());
        }
    }

    public static List getAreas(ToolWebViewBridgeFragment f) {
        return f.areas;
    }

    public static AlertDialogSimple getCloudConfigDialog(ToolWebViewBridgeFragment f) {
        return f.cloudConfigDialog;
    }

    private void loadModeSeven(String data, CallBackFunction function) {
        this.printType = 7;
        printTicket(data);
    }

    private int mode;

    private String[] values;

    private String url;

    private String complaintId;

    private String complaintType;
    private String newType;
    private Integer chatType;

    private boolean autoCaiNiao = false;
    /**
     * 计数器
     */
    private double counter = 0;

    /**
     * Builds the device info JSON; optional fields stay unset when empty, the token comes from the
     * cached H5 JWT response, and any exception returns "".
     */
    private String getAppInfo() {
        String appInfo = "";
        try {
            PhoneInfoBean mPhoneInfoBean = new PhoneInfoBean();
            // 渠道标示
            mPhoneInfoBean.setChannel(YtoNimCache.getChannel());
            // 设备类型
            mPhoneInfoBean.setPlatform("Android");
            // 系统版本
            String mSystemVersion = AppUtil.getSystemVersion();
            if (!TextUtils.isEmpty(mSystemVersion)) {
                mPhoneInfoBean.setVersion(mSystemVersion);
            }
            // 应用版本
            mPhoneInfoBean.setBuild(AppUtil.getVersionCode()+"");
            // 设备型号
            String model = AppUtil.getSystemModel();
            if (!TextUtils.isEmpty(model)) {
                mPhoneInfoBean.setModel(model);
            }
            // 获取设备id
            String IMEI = AppUtil.getDeviceId(getActivity());
            mPhoneInfoBean.setDeviceId(IMEI);
            // 获取jwttoken
            H5JwtTokenResponse mH5JwtTokenResponse = CommonUtil.getInstance().getmH5JwtTokenResponse();
            // The token is added only when the cached response and its JWT are both present.
            if (mH5JwtTokenResponse != null) {
                if (!TextUtils.isEmpty(mH5JwtTokenResponse.getJwtToken())) {
                    mPhoneInfoBean.setToken(mH5JwtTokenResponse.getJwtToken());
                }
            }
            appInfo = JsonUtil.toJson(mPhoneInfoBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appInfo;
    }

    /**
     * 拼接HTML数据
     */
    private String getHtmlData(String bodyHTML) {
        // Wraps body HTML in a page whose viewport matches the device width and whose images scale
        // down to fit; initData uses it for items pushed as H5, where url holds HTML rather than
        // an address.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head>";
        return head + "<body>" + bodyHTML + "</body>" + "</html>";
    }
    private void groupChat(String data) {
        try {
            if (!TextUtils.isEmpty(data)) {
                WaybillChatBean mWaybillChatBean = JsonUtil.fromJson(data, WaybillChatBean.class);
                if (null != mWaybillChatBean) {
                    // waybillNo, newType and chatType are stored before the presenter call,
                    // because onGetGroupUser reads them back when the member list arrives.
                    waybillNo = mWaybillChatBean.getOddNum();
                    newType = mWaybillChatBean.getNewtype();
                    if (!TextUtils.isEmpty(waybillNo)) {
                        chatType = mWaybillChatBean.getType();
                        presenter.getGroupUser(chatType,waybillNo);
                    } else {
                        ToastUtil.showToast(getActivity(), "\u60a8\u8f93\u5165\u7684\u5355\u53f7\u4e0d\u6b63\u786e\u6216\u5c1a\u672a\u8f93\u5165\u5355\u53f7\uff0c\u8bf7\u786e\u8ba4\u5355\u53f7\u6b63\u786e\u540e\u91cd\u8bd5~");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ValueCallback setFileChooserCallback(ToolWebViewBridgeFragment fragment, ValueCallback newValue) {
        // Stores the array callback with an unchecked cast; onShowFileChooser is its caller.
        fragment.uploadCallbackArray = (ValueCallback<Uri[]>) newValue;
        return newValue;
    }

    public static void relayMessage(ToolWebViewBridgeFragment fragment, String reason) {
        fragment.showToast(reason);
    }

    private void dispatchCallback(final CallBackFunction fn) {
        returnAppInfo(fn);
    }

    public static ToolItem getToolItem(ToolWebViewBridgeFragment fragment) {
        return fragment.toolItem;
    }

    public static boolean setPrintChecking(ToolWebViewBridgeFragment fragment, boolean val) {
        fragment.isPrintChecking = val;
        return val;
    }

    /**
     * 群聊获取人员
     */
    private void sendGroupChatMembers(String data, CallBackFunction function) {
        // Outside share mode the reply is ""; in share mode a missing or empty list still sends
        // [].
        String callBackData = "";
        if (null != contactData && contactData.getShare()) {
            List<ShareBean> mShareBeanList = contactData.getShareBeanList();
            if (null == mShareBeanList || mShareBeanList.size() <= 0) {
                mShareBeanList = new ArrayList<ShareBean>();
            }
            // 还原群成员，通知H5
            callBackData = JsonUtil.toJson(mShareBeanList);
        }
        function.onCallBack(callBackData);
    }

    /**
     * Reads the arguments, builds the final url and starts the first load.
     */
    private void initData() {
        Bundle mBundle = getArguments();
        // The arguments are read inside try, so an exception leaves the later fields unread; the
        // url argument is read after the block.
        try {
            toolItem = (ToolItem) mBundle.getSerializable("toolItem");
            waybillNo = mBundle.getString("oddNum");
            consultType = mBundle.getString("consultType");
            complaintId = mBundle.getString("complaintId");
            complaintType = mBundle.getString("complaintType");//问题件
            autoCaiNiao = mBundle.getBoolean("isAutoCaiNiao",false);
            mProblemAttachment = (ProblemAttachment) mBundle.getSerializable("toolData");
            subToken = mBundle.getString("subToken");
            LogUtil.i(TAG, "subToken present = " + !TextUtils.isEmpty(subToken));
        } catch (Exception e) {
            e.printStackTrace();
        }
        url = mBundle.getString("url");
        // A tool item overrides the url argument with its push url and sets pageType.
        if (null != toolItem) {
            url = toolItem.getItemHtmlPushUrl();
            pageType = toolItem.getItemPushName();
        }
        // The sub-token is used when present, the saved token otherwise.
        String token = "";
        if(!TextUtils.isEmpty(subToken)){
            token = subToken;
        }else{
            token = (String) SharedPreferencesUtil.getParam("token","");
        }
        try {
            // For NoWorryCompensation the token is appended without checking the url's end, e.g.
            // p?token= with token T and waybill W1 gives p?token=T&waybillNo=W1.
            if (null != pageType && pageType.equals("NoWorryCompensation")) {
                //不愁赔修改补充资料
                if (!TextUtils.isEmpty(waybillNo)) {//不愁赔添加补充资料
                    url += token + "&waybillNo=" + waybillNo;
                } else {
                    url += token;
                }
            }else{
                //正常流程
                if (!TextUtils.isEmpty(url) && (url.endsWith("token=") || url.endsWith("Token="))) {
                    // On other pages the token is appended only when the url ends in token= or
                    // Token=.
                    if (!TextUtils.isEmpty(waybillNo)) {
                        url += token + "&waybillNo=" + waybillNo;
                    } else {
                        url += token;
                    }
                }else{
                    if (null != pageType && pageType.equals("SearchInfoViewController")) {
                        // SearchInfoViewController urls with no waybillNo yet get ?waybillNo= and
                        // the number appended once.
                        if(null != url && !TextUtils.isEmpty(waybillNo) && !url.contains("waybillNo")){
                            url += "?waybillNo=" + waybillNo;
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        url = UrlReplaceUtil.getUrlInit(url);
        LogUtil.d(TAG, "url loaded");
        String tooItemPushType=null!=toolItem?toolItem.getItemPushType():"";
        // H5 items carry HTML in url, so it loads as data with a null base url under the native
        // title; every other item loads as a normal page with the native bar hidden.
        if ("H5".equals(tooItemPushType)) {
            rlTitleBar.setVisibility(View.VISIBLE);
            tvTitle.setText(toolItem.getItemName());
            wv_content.loadDataWithBaseURL(null, getHtmlData(url), "text/html", "utf-8", null);
        } else {
            rlTitleBar.setVisibility(View.GONE);
            wv_content.loadUrl(url);
        }
        // A waybill argument is also pushed to the page as a scan result with status 200, in the
        // same shape as a real scan.
        if (!TextUtils.isEmpty(waybillNo)) {
            QRScanResult jso = new QRScanResult();
            jso.setStatus(200);
            jso.setData(waybillNo);
            String data = JsonUtil.toJson(jso);
            wv_content.callHandler("getScanResult", data, new CallBackFunction() {

                @Override
                public void onCallBack(String data) {

                }
            });
        }
        // The vibrator is fetched last; the vibrate handlers use it.
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Registers the bridge handlers. The names are the contract with the page, so renaming one
     * breaks the page's call; each handler receives the page's data string and a reply function,
     * which some handlers never call.
     */
    private void initMethod() {
        wv_content.registerHandler("goBack", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // Replies "" on the UI thread and does nothing else.
                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        function.onCallBack("");
                    }
                });
            }
        });
        // Closes the hosting activity on the UI thread.
        wv_content.registerHandler("backClick", (data, function) -> {
            finishOnUiThread(data, function);
        });
        //跳转到原生界面
        wv_content.registerHandler("nativeOrgStation", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // data carries orgCode, orgName and wayBill for the station screen.
                forwardNativeOrgStation(ToolWebViewBridgeFragment.this, data);

            }
        });
        //QR_扫描
        wv_content.registerHandler("QRScan", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // Scan flags are set before the scanner opens, because openScan reads
                // continuousScan when it starts the scan screen.
                continuousScan = false;
                forwardOpenScan(ToolWebViewBridgeFragment.this);

            }
        });

        //QR_连续扫描扫描
        wv_content.registerHandler("QRContinuityScan", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // Continuous scans arrive later as MultipleScanH5Event and go to
                // getContinuityScanResult.
                continuousScan = true;
                forwardOpenScan(ToolWebViewBridgeFragment.this);

            }
        });

        // The page sends a message after each continuous scan result, and it is shown as a centred
        // short toast.
        wv_content.registerHandler("QRContinuityScanResponse", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    HashMap<String, Object> mHashMap = JsonUtil.toHashMap(data);
                    if (null != mHashMap && mHashMap.size() > 0) {
                        String message = (String) mHashMap.get("message");
                        if (!TextUtils.isEmpty(message)) {
                            Toast mToast = Toast.makeText(App.getInstance() , message, Toast.LENGTH_SHORT);
                            //调整显示位置
                            mToast.setGravity(Gravity.CENTER, 0, 0);
                            //显示Toast
                            mToast.show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        wv_content.registerHandler("setP2PSessionColor", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // The user check runs on the UI thread, and its reply comes from the NIM
                    // callback.
                    getActivity().runOnUiThread(() -> {
                        setP2PSessionColor(ToolWebViewBridgeFragment.this, data, function);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //单聊入口
        wv_content.registerHandler("openP2PSession", (data, function) -> {
            // Opens a waybill P2P chat from empCode and wayBill.
            createSubSession(data, function);
        });

        // Replies device info, refreshing the JWT first when it is missing or expired.
        wv_content.registerHandler("getAppInfo", (data, function) -> {
            dispatchCallbackOnUiThread(data, function);
        });

        // Both user-info handlers reply the cached login data.
        wv_content.registerHandler("getUserInfo", (data, function) -> {
            callLoginDataDirectly(data, function);
        });

        wv_content.registerHandler("getNewUserInfo", (data, function) -> {
            requestLoginData(data, function);
        });

        // Same reply as getAppInfo, reached through returnAppInfoAsync.
        wv_content.registerHandler("getNewAppInfo", (data, function) -> {
            returnAppInfoOnUiThread(data, function);
        });

        // Clears the search selection and closes the page.
        wv_content.registerHandler("cancleSearchUser", (data, function) -> {
            clearSearchAndFinish(data, function);
        });

        wv_content.registerHandler("createChatRoom", (data, function) -> {
            startChat(data, function);
        });

        // Storage handlers share the employee-code prefix, so the page's keys are kept per
        // employee.
        wv_content.registerHandler("setStorage", (data, function) -> {
            saveProperties(data, function);
        });

        wv_content.registerHandler("getStorage", (data, function) -> {
            readStoredProperty(data, function);
        });

        wv_content.registerHandler("clearStorage", (data, function) -> {
            saveCachedParam(data, function);
        });

        // Replies the attachment's ext, or "" when there is no attachment or no ext.
        wv_content.registerHandler("getAbnormalProblem", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != mProblemAttachment) {
                            function.onCallBack(!TextUtils.isEmpty(mProblemAttachment.getExt()) ? mProblemAttachment.getExt() : "");
                        } else {
                            function.onCallBack("");
                        }
                    }
                });
            }
        });

        // Replies the tool item's dateTime, and nothing when it is missing.
        wv_content.registerHandler("getActivationTime", (data, function) -> {
           callDateTimeOnUiThread(data, function);
        });
        wv_content.registerHandler("pushVCName", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // data must be JSON with name and param; jump routes to the native screen for
                // name.
                if (!TextUtils.isEmpty(data)) {
                    HashMap<String, Object> mHashMap = JsonUtil.toHashMap(data);
                    String name = (String) mHashMap.get("name");
                    String param = (String) mHashMap.get("param");
                    jump(name, param);

                }
            }
        });
        // Opens a second tool page from the page's JSON in a new activity.
        wv_content.registerHandler("goH5page", (data, function) -> {
            openToolItemPage(data, function);
        });
        // Single-shot image request: continuousMode is cleared before handling.
        wv_content.registerHandler("pictureImageKBytes", (data, function) -> {
            resetAndHandleImageInfo(data, function);
        });
        // Continuous image request: continuousMode is set before handling.
        wv_content.registerHandler("pictureContinuity", (data, function) -> {
            flagAndLoad(data, function);
        });

        // Camera or album chosen by the request type, with a permission check first.
        wv_content.registerHandler("pictureAlbum", (data, function) -> {
            handleStoreProperty(data, function);
        });

        wv_content.registerHandler("appPreviewImg", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Expects a JSON array of strings; each element is cast to String, and an empty
                // array opens nothing.
                JSONArray mJSONArray = JSON.parseArray(data);
                if (null != mJSONArray && mJSONArray.size() > 0) {
                    Intent mIntent = new Intent(getContext(), ShowPicActivity.class);
                    String[] imgUrlsArr = new String[mJSONArray.size()];
                    for (int i = 0; i < mJSONArray.size(); i++) {
                        String img = (String) mJSONArray.get(i);
                        LogUtil.e(TAG, "\u56fe\u7247" + i + "\u5730\u5740>>>" + img);
                        imgUrlsArr[i] = img;
                    }
                    mIntent.putExtra("imgUrlArr", imgUrlsArr);
                    startActivity(mIntent);
                }
            }
        });

        // Preview with a start index, parsed as PreviewImgResult.
        wv_content.registerHandler("appNewPreviewImg", (data, function) -> {
            showImagePreview(data, function);
        });

        // Replies lat and lng from one location fix, or nothing on failure.
        wv_content.registerHandler("getAppPosition", (data, function) -> {
            requestLocationPermission(data, function);
        });

        // Replies through LocationNewUtil, with code 1002 when permission or GPS is missing.
        wv_content.registerHandler("getNewAppPosition", (data, function) -> {
            requestLocationWithCallback(data, function);
        });

        // Every print handler passes the page's JSON to printTicket after setting printType.
        wv_content.registerHandler("unassuredPrint", (data, function) -> {
            loadModeZero(data, function);
        });

        // Only this print mode keeps its reply for a "true" or "false" result.
        wv_content.registerHandler("correctPrint", (data, function) -> {
            loadModeSix(data, function);
        });

        wv_content.registerHandler("waybillNoPrint", (data, function) -> {
            loadModeOne(data, function);
        });

        wv_content.registerHandler("labelPrint", (data, function) -> {
            loadModeTwo(data, function);
        });
        wv_content.registerHandler("retuenChangePrint", (data, function) -> {
            loadModeSeven(data, function);
        });
        // Opens the three-level address picker and replies the chosen address as JSON.
        wv_content.registerHandler("showAppAddress", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (null != data) {
                    forwardShowCityPicker(ToolWebViewBridgeFragment.this, data, function);
                }
            }
        });

        // Replies the share members in share mode, "" otherwise.
        wv_content.registerHandler("getGroupChatRoomMember", (data, function) -> {
            sendGroupChatMembers(data, function);
        });
        // Opens the subscribe dialog for the waybill in data.
        wv_content.registerHandler("addSubscribeClickWithWaybillNo", (data, function) -> {
            handleWaybillQuery(data, function);
        });

        // The short handler plays the pattern of vibratePattern and the long one a single 400 ms
        // vibration.
        wv_content.registerHandler("shortSystemVibrate", (data, function) -> {
            vibratePattern(data, function);
        });

        wv_content.registerHandler("longSystemVibrate", (data, function) -> {
            vibrateShort(data, function);
        });

        // data is used as the help-center url.
        wv_content.registerHandler("goTip", (data, function) -> {
            openHelpCenter(data, function);
        });
        // Shows a copy or dial sheet for the number in data.
        wv_content.registerHandler("getPhoneNumber", (data, function) -> {
            showCopyDialog(data, function);
        });
        // Downloads started by the page leave the WebView: the url goes to a browsable ACTION_VIEW
        // intent and the file name is empty.
        wv_content.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                forwardDownloadFile(ToolWebViewBridgeFragment.this, url, "");
            }
        });

        // downLoadFn opens its url the same way as the download listener.
        wv_content.registerHandler("downLoadFn", (data, function) -> {
            handleCallbackData(data, function);
        });

        wv_content.registerHandler("viewClipboards", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // 1.查看剪贴版
                    ClipboardManager mCmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    //获取剪贴板的剪贴数据集
                    CharSequence cs = mCmb != null ? mCmb.getText() : "";//将其它应用复制的存入内部,形参弹出数据存在就显示最新的cs,没内容转字符串成空""
                    // Replies the clipboard text, or "" when the clipboard is empty or
                    // unavailable.
                    String result = cs!=null?cs.toString():"";//转字符串(有内容就显示最新的cs,不在空字符"")
                    // 2.回调
                    if (function != null) {
                        function.onCallBack(StringUtil.isStringValid(result) ? result : "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        wv_content.registerHandler("viewVideo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    HashMap<String, Object> mHashMap = JsonUtil.toHashMap(data);
                    if (null != mHashMap && mHashMap.size() > 0) {
                        // videoUrl is Java-unescaped first, so escapes left in the JSON text, e.g.
                        // a doubled backslash, turn into the character they stand for.
                        final String previeUri = StringEscapeUtils.unescapeJava((String) mHashMap.get("videoUrl"));
                        String titleString ="";
                        if(mHashMap.containsKey("title")){
                            titleString=(String) mHashMap.get("title");
                        }
                        String startTimeString ="";
                        if(mHashMap.containsKey("startTime")){
                            startTimeString=(String)mHashMap.get("startTime");
                        }
                        String endTimeString="";
                        if(mHashMap.containsKey("endTime")){
                            endTimeString=(String)mHashMap.get("endTime");
                        }

                        // Both times are needed for a time range; when either is missing only the
                        // uri and title extras are sent.
                        if(TextUtils.isEmpty(startTimeString) || TextUtils.isEmpty(endTimeString) ){
                            startActivity(new Intent(getActivity(), HikPreviewActivity.class)
                                    .putExtra("previewUri", previeUri)
                                    .putExtra("titleString", titleString)
                            );
                        }else{
                            startActivity(new Intent(getActivity(), HikPreviewActivity.class)
                                    .putExtra("previewUri", previeUri)
                                    .putExtra("titleString", titleString)
                                    .putExtra("startTime", startTimeString)
                                    .putExtra("endTime", endTimeString)
                            );
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Opens the url in data as a new tool page marked consult.
        wv_content.registerHandler("lookShopDetails", (data, function) -> {
            openConsultPage(data, function);
        });

        // Launches a mini program payment chosen by payType.
        wv_content.registerHandler("triggerPay", (data, function) -> {
            launchPayment(data, function);
        });

        wv_content.registerHandler("ShareVideo", (data, function) -> {
            share(data, function);
        });

        // Stores the orientation and size used when the page goes full screen.
        wv_content.registerHandler("videoFullScreen", (data, function) -> {
            setVideoOrientation(data, function);
        });

        // Shows or hides the host's title bar through titleCallback.
        wv_content.registerHandler("appShowNativeHeader", (data, function) -> {
            applyTitleBarVisibility(data, function);
        });

        // Replies the sub-token, or the saved token URL-encoded once.
        wv_content.registerHandler("getAccessToken", (data, function) -> {
            sendSubToken(data, function);
        });

        wv_content.registerHandler("jumpAppUrl", (data, function) -> {
            forwardJumpToAppUrl(data, function);
        });

        // jumpOriginBrowser and jumpSchemesApps both open the url key outside the WebView.
        wv_content.registerHandler("jumpOriginBrowser", (data, function) -> {
            openLinkByUrl(data, function);
        });

        // Starts face verification for certifyId and replies its result codes.
        wv_content.registerHandler("aliyunFaceAuth", (data, function) -> {
            startFaceVerify(data, function);
        });

        wv_content.registerHandler("getMetaInfo", (data, function) -> {
            getFaceMetaInfos(data, function);
        });

        wv_content.registerHandler("jumpSchemesApps", (data, function) -> {
            handleJumpBrowserByUrl(data, function);
        });

        // Opens the token-expired screen.
        wv_content.registerHandler("showTokenInvalidAlert", (data, function) -> {
            showTokenExpired(data, function);
        });

        // Passes the data and sub-token to BridgeMethodUtil.
        wv_content.registerHandler("lookShopDetailsWithParams", (data, function) -> {
            lookShopDetails(data, function);
        });
        // 回调 app 版本 code以及 version
        wv_content.registerHandler("getAppVersion", (data, function) -> {
            try {
                // Replies a JSON object with the version name and the build code.
                org.json.JSONObject jsn = new org.json.JSONObject();
                jsn.put("version", AppUtil.getVersionName());
                jsn.put("buildCode", AppUtil.getVersionCode());
                function.onCallBack(jsn.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }
    private AlertDialogSimple tipDialog;
    //继续扫描的标识
    public boolean isContinuousScan = false;
    public boolean isContinuousMode = false;
    private CallBackFunction showCallBack;
    private boolean pageFlag = false;
    private boolean enable = true;
    //还可添加的图片数量
    private int size;
    //自定义控制压缩
    private int fImageKB = -1;
    private String callBackMethods;
    private String uniqueId;
    //标识网页是否已加载
    private boolean isWebLoadFinish = false;
    //app跳转相机权限申请
    private String[] mMediaPermissions;
    private boolean isAutoCaiNiao2 = true;
    private double latitude = 0.0;
    private double longitude = 0.0;
    private List<PlaceBean> placeBeanList = new ArrayList<>();

    /**
     * A new listener is set for each share; each outcome shows a toast through showToast on the UI
     * thread.
     */
    public class ShareListener implements PlatformActionListener {

        private ShareListener() {
        }

        @Override
        public void onComplete(final Platform platform, final int action, HashMap<String, Object> stringObjectHashMap) {
            //分享成功的回调
            relayMessage(ToolWebViewBridgeFragment.this, "分享成功");
        }

        @Override
        public void onError(final Platform platform, final int action, Throwable throwable) {
            //分享失败的回调
            throwable.printStackTrace();
            throwable.getMessage();
            relayMessage(ToolWebViewBridgeFragment.this, "分享失败");
        }

        @Override
        public void onCancel(final Platform platform, final int action) {
            //分享取消的回调
            relayMessage(ToolWebViewBridgeFragment.this, "分享取消");
        }
    }

    /**
     * 新建实例
     *
     * @return 返回实例
     */
    public static ToolWebViewBridgeFragment newInstance(boolean isAutoCaiNiao,ToolItem toolItem,String waybillNo,String consultType) {
        // Uses the key constants, which match the literals initData reads; isAutoCaiNiao is read
        // by initData into the autoCaiNiao field.
        Bundle bundle =new Bundle();
        bundle.putSerializable(TOOL_ITEM_KEY,toolItem);
        bundle.putString(ODD_NUM_KEY,waybillNo);
        bundle.putString(CONSULT_TYPE_KEY,consultType);
        bundle.putBoolean("isAutoCaiNiao",isAutoCaiNiao);
        ToolWebViewBridgeFragment toolWebViewFragment = new ToolWebViewBridgeFragment();
        toolWebViewFragment.setArguments(bundle);
        return toolWebViewFragment;
    }

    private void initRequest() {
        presenter = new ToolWebViewPresenter();
        // attachView links the presenter to this fragment so results such as onGetGroupUser arrive
        // here.
        presenter.attachView(this);
    }

    private void initViewLayout() {
        //锁定侧滑菜单
        dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // Starts the loading GIF at 300 by 150 dp, caching the decoded resource on disk.
        Glide.with(mContext)
                .asGif()
                .override(DeviceUtil.dp2px(300.0F), DeviceUtil.dp2px(150.0F))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .load(R.drawable.nim_lading)
                .into(ivLoading);
    }

    private void initWebSetting() {
        // JavaScript and script-opened windows are on; network images stay blocked until
        // onPageFinished unblocks them; DOM storage, database and app cache are on, and the HTTP
        // cache is bypassed with LOAD_NO_CACHE.
        mWebSettings = this.wv_content.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        mWebSettings.setJavaScriptEnabled(true);
        //支持通过JS打开新窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //先阻止加载网络图片
        mWebSettings.setBlockNetworkImage(true);
        //设置混合模式 Android 5.0 以上默认不支持Mixed Content
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets https pages load some http content on 5.0 and above.
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //不使用缓存
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启 DOM storage API 功能
        mWebSettings.setDomStorageEnabled(true);
        //开启 database storage API 功能
        mWebSettings.setDatabaseEnabled(true);
        //开启 Application Caches 功能
        mWebSettings.setAppCacheEnabled(true);
    }

    private void initWebView() {
        // Exposes JavaScriptinterface to page scripts as window.app; the Certification script
        // calls window.app.nativeScan through it.
        jsInterface = new JavaScriptinterface();
        wv_content.addJavascriptInterface(jsInterface, "app");
    }

    public static ValueCallback setUploadCallback(ToolWebViewBridgeFragment toolWebViewFragment, ValueCallback mUploadMessage) {
        return toolWebViewFragment.uploadCallback = mUploadMessage;
    }

    public static void forwardPrintWithConnectionCheck(ToolWebViewBridgeFragment mToolWebViewFragment_) {
        mToolWebViewFragment_.printWithConnectionCheck();

    }

    /**
     * 分享到钉钉
     *
     * @param desc       描述
     * @param title      标题
     * @param url        分享的地址
     * @param icon       图标
     * @param clientFlag 是否安装客户端
     */
    private void shareToDingding(String desc, String title, String url, String icon, Boolean clientFlag) {
        Platform platform;
        // A null flag counts as installed. The icon is set only when it contains http, and the
        // share always goes out as a web page.
        if (null == clientFlag || clientFlag) {
            platform = ShareSDK.getPlatform("Dingding");
        } else {
            ToastUtil.showToast(getActivity(), "未安装【钉钉】客户端，无法分享");
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(desc);
        shareParams.setTitle(title);
        shareParams.setUrl(url);
        if (icon.contains("http")) {
            shareParams.setImageUrl(icon);
        }
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        platform.setPlatformActionListener(new ShareListener());
        platform.share(shareParams);
    }

    public static ToolWebViewBridgeFragment.titleListener getTitleListener(ToolWebViewBridgeFragment toolWebViewFragment) {
        return toolWebViewFragment.titleCallback;
    }

    public static List getPlaceBeanList(ToolWebViewBridgeFragment toolWebViewFragment) {
        return toolWebViewFragment.placeBeanList;
    }

    /**
     * 查询运单
     */
    private void handleWaybillQuery(String param, CallBackFunction myCallBack) {
            searchWaybill(param);
    }
    public static boolean isAutoCaiNiao2(ToolWebViewBridgeFragment toolWebViewFragment) {
        return  toolWebViewFragment.isAutoCaiNiao2;
    }

    /**
     * 分享到微信或朋友圈
     *
     * @param type       分享类型
     * @param desc       描述
     * @param title      标题
     * @param url        分享的地址
     * @param icon       图标
     * @param clientFlag 是否安装客户端
     */
    private void shareToWechat(String type, String desc, String title, String url, String icon, Boolean clientFlag) {
        // weixin picks the friend platform and any other type the moments platform; a missing
        // client shows a toast and stops.
        Platform platform;
        if (null == clientFlag || clientFlag) {
            platform = ShareSDK.getPlatform(type.equals("weixin") ? "Wechat" : "WechatMoments");
        } else {
            ToastUtil.showToast(getActivity(), "未安装【微信】客户端，无法分享");
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(desc);
        shareParams.setTitle(title);
        shareParams.setUrl(url);

        // Thumbnails without http are left out of the share parameters.
        if (icon.contains("http")) {
            shareParams.setImageUrl(icon);
        }
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        platform.setPlatformActionListener(new ShareListener());
        platform.share(shareParams);
    }

    /**
     * 清空所选的并关闭页面
     *
     * @param param      String
     * @param myCallBack CallBackFunction
     */
    private void clearSearchAndFinish(String param, CallBackFunction myCallBack) {
        // Clears the static selection of SearchShowActivity before closing, so the next search
        // starts empty.
        SearchShowActivity.selectedIds.clear();
        getActivity().finish();
    }

    /**
     * 清空缓存的参数
     *
     * @param param      String
     * @param myCallBack CallBackFunction
     */
    private void saveCachedParam(String param, CallBackFunction myCallBack) {
        // Clears by writing "" under the prefixed key only; without an employee code nothing is
        // cleared, while saveProperties writes the bare key in that case.
        if (param != null && userInfo5 != null) {
            String employeeCode = userInfo5.getEmployee_code();
            if (!TextUtils.isEmpty(employeeCode)) {
                SharedPreferencesUtil.setPropertyParams(employeeCode + param, "");
            }
        }
    }

    /**
     * 在主线程执行回调
     *
     * @param param      String
     * @param myCallBack CallBackFunction
     */
    private void callDateTimeOnUiThread(String param, CallBackFunction myCallBack) {
        // The reply is sent on the UI thread.
        getActivity().runOnUiThread(() -> callbackDateTime(myCallBack));
    }

    /**
     * 打开二级工具面板
     *
     * @param param      String
     * @param myCallBack CallBackFunction
     */
    private void openToolItemPage(String param, CallBackFunction myCallBack) {
        // Builds a tool item from the page's JSON and opens it in a new ToolBridgeWebViewActivity,
        // passing consultType and the sub-token when there is one.
        if (!TextUtils.isEmpty(param)) {
            LogUtil.e(TAG,"data>>>"+param);
            HashMap<String, Object> jsonMap = JsonUtil.toHashMap(param);
            String itemHtmlPushUrl = (String) jsonMap.get("itemHtmlPushUrl");
            ToolItem toolItem = new ToolItem();
            toolItem.setItemName((String) jsonMap.get("itemName"));
            toolItem.setShowNavigationBar((String) jsonMap.get("showNavigationBar"));
            // A null waybillNo gives SearchWaybillNoH5 and any other value
            // SearchInfoViewController.
            if(waybillNo == null){
                toolItem.setItemPushName("SearchWaybillNoH5");
            }else{
                toolItem.setItemPushName("SearchInfoViewController");
            }
            // The url prefix is picked by prefixUrlType and the page's itemHtmlPushUrl is appended
            // as given.
            toolItem.setItemHtmlPushUrl(NetWorkUtil.selectUrlNimH5((String) jsonMap.get("prefixUrlType")) + itemHtmlPushUrl);

            if(!TextUtils.isEmpty(subToken)){
                ToolBridgeWebViewActivity.startToolBridgeWebViewFlagActivitySubToken(getActivity(), toolItem, consultType, null,subToken);

            }else{
                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(getActivity(), toolItem, null, null, consultType,false);

            }

        }
    }

    /**
     * 关闭当前webview页
     *
     * @param param      String
     * @param myCallBack CallBackFunction
     */
    private void finishOnUiThread(String param, CallBackFunction myCallBack) {
        getActivity().runOnUiThread(this::finishActivity);
    }

    /**
     * 添加图片
     *
     * @param s
     */
    private void resetAndHandleImageInfo(String s, CallBackFunction function) {
        // continuousMode false makes showBottomDialog go straight to the camera for continuous
        // requests and show the sheet for single ones.
        continuousMode = false;
        handleAddImage(s);
    }

    private void dispatchCallbackOnUiThread(String param, CallBackFunction myCallBack) {
        try {
            // The app info is built and replied on the UI thread; an exception from getActivity or
            // posting is printed.
            getActivity().runOnUiThread(() -> dispatchCallback(myCallBack));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callLoginDataDirectly(String param, CallBackFunction myCallBack) {
        // Replies the cached login data.
        callLoginData(myCallBack);
    }

    private void returnAppInfoOnUiThread(String param, CallBackFunction myCallBack) {
        try {
            // Same as dispatchCallbackOnUiThread.
            getActivity().runOnUiThread(() -> returnAppInfoAsync(myCallBack));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭当前的activity
     */
    private void finishActivity() {
        getActivity().finish();
    }

    public static double getVideoWidth(ToolWebViewBridgeFragment toolWebViewFragment) {
        return  toolWebViewFragment.videoWidth;
    }

    /**
     * 打开相册选择图片
     *
     * @param maxSelectCount 最多选几张图片
     */
    private void openAlbum(int maxSelectCount) {
        // maxSelectCount limits the pick, and the result arrives as ALBUM_REQUEST_CODE.
        Album.startAlbum(this, ALBUM_REQUEST_CODE, maxSelectCount, ContextCompat.getColor(getContext(), R.color.black), ContextCompat.getColor(getContext(), R.color.black));
    }
    private void vibratePattern(String param, CallBackFunction myCallBack) {
        // The pattern waits 100 ms, vibrates 10 ms, waits 100 ms and vibrates 1000 ms, played once
        // because the repeat index is -1.
        vibrator.vibrate(new long[]{100, 10, 100, 1000}, -1);
    }

    public static double getVideoHeight(ToolWebViewBridgeFragment toolWebViewFragment) {
        return  toolWebViewFragment.videoHeight;
    }

    /**
     * 回调appInfo，token失效时重新获取
     *
     * @param callBack CallBackFunction
     */
    private void returnAppInfo(CallBackFunction callBack) {
        H5JwtTokenResponse response = CommonUtil.getInstance().getmH5JwtTokenResponse();
        // A missing token, or one whose expiry DateUtil.isDateBiggerMore does not find later than
        // now, is refreshed first and getH5JwtToken replies; otherwise the cached info is sent at
        // once.
        if (response == null || !DateUtil.isDateBiggerMore(response.getExpireTime(), DateUtil.getDate())) {
            getH5JwtToken(callBack);
        } else if (callBack != null) {
            callBack.onCallBack(getAppInfo());
        }
    }

    private void returnAppInfoAsync(final CallBackFunction myCallBack) {
        returnAppInfo(myCallBack);
    }

    /**
     * 打开网点展示页
     *
     * @param param String
     */
    private void nativeOrgStation(String param) {
        try {
            // Opens StationShowActivity with the orgCode, orgName and wayBill of the bean.
            SessionBean sessionBean = JsonUtil.fromJson(param, SessionBean.class);
            if (sessionBean != null) {
                startStationShowActivity(sessionBean.getOrgCode(), sessionBean.getOrgName(), sessionBean.getWayBill());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getWaybillNo(ToolWebViewBridgeFragment toolWebViewFragment) {
        return toolWebViewFragment.waybillNo;
    }

    /**
     * 解析图片参数并弹出选择框
     *
     * @param param String
     */
    private void handleAddImage(String param) {
        if (!TextUtils.isEmpty(param)) {
            // The fields are stored before the ready check, so a request made during a send still
            // updates size, fImageKB, callBackMethods and uniqueId.
            imgInfo = JsonUtil.fromJson(param, ImgInfoBean.class);
            size = imgInfo.getSize();
            fImageKB = imgInfo.getfImageKBytes();
            callBackMethods = imgInfo.getMethods();
            uniqueId = imgInfo.getUniqueId();
            if (!enabled) {
                return;
            }
            // size is the number of images still allowed; 0 or less shows the full toast.
            if (size > 0) {
                showBottomDialog(size);
            } else {
                ToastUtil.showToast(getActivity(), "图片已满，不能添加更多！");
            }
        }
    }

    /**
     * 短震动
     *
     * @param param
     * @param myCallBack
     */
    private void vibrateShort(String param, CallBackFunction myCallBack) {
        // One 400 ms vibration.
        vibrator.vibrate(400);
    }

    /**
     * 打开点对点会话窗口
     *
     * @param param String
     */
    private void openP2PSession(String param) {
        try {
            // Uses empCode and wayBill; createChatRoom uses userCode instead.
            SessionBean sessionBean = JsonUtil.fromJson(param, SessionBean.class);
            if (sessionBean != null) {
                startP2P(sessionBean.getEmpCode(), sessionBean.getWayBill());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setP2PSessionColor(ToolWebViewBridgeFragment toolWebViewFragment, String param, CallBackFunction myCallBack) {
        // Instance form of the handler's color check.
        toolWebViewFragment.setP2PSessionColor(param, myCallBack);
    }

    /**
     * 按类型检查权限后拍照或打开相册
     *
     * @param param String
     */
    private void handleImagePermission(String param) {
        if (TextUtils.isEmpty(param)) {
            return;
        }
        // A null parse or empty param ends here without a reply.
        imgInfo = JsonUtil.fromJson(param, ImgInfoBean.class);
        if(imgInfo ==null){
            return;
        }
        size = imgInfo.getSize();
        fImageKB = imgInfo.getfImageKBytes();
        callBackMethods = imgInfo.getMethods();
        uniqueId = imgInfo.getUniqueId();

        if (!enabled) {
            return;
        }
        if (size > 0) {
            // Type 1 asks for camera and storage, type 2 for storage only, and any other type does
            // nothing. A granted request continues in onRequestPermissionsResult, where 25 takes a
            // photo and 26 opens the album with callCount rather than size.
            if (imgInfo.getType() == 1) {
                mMediaPermissions = new String[]{MPermission.CAMERA, MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE};
                if (!MPermission.getInstance(getActivity()).checkAllPermissions(mMediaPermissions)) {
                    requestPermissions(mMediaPermissions, REQUEST_CODE_25);
                } else {
                    takePhoto(1);
                }
            } else if (imgInfo.getType() == 2) {
                mMediaPermissions = new String[]{MPermission.WRITE_EXTERNAL_STORAGE};
                if (!MPermission.getInstance(getActivity()).checkAllPermissions(mMediaPermissions)) {
                    requestPermissions(mMediaPermissions, REQUEST_CODE_26);
                } else {
                    openAlbum(size);
                }
            }
        } else {
            ToastUtil.showToast(getActivity(), "图片已满，不能添加更多！");
        }

    }
    public static boolean isWebLoadFinish(ToolWebViewBridgeFragment toolWebViewFragment) {
        return toolWebViewFragment.isWebLoadFinish;
    }

    /**
     * 获取用户当前位置
     *
     * @param myCallBack CallBackFunction
     */
    private void requestLocation(CallBackFunction myCallBack) {
        // One location fix: success replies a JSON object with lat and lng, both outcomes stop
        // location, and failure sends no reply.
        LocationUtil.getInstance().initLocationOne(new LocationCallBackI() {
            @Override
            public void callback(boolean isSuccess, LocationDetail locationDetail) {
                if (isSuccess && locationDetail != null) {
                    HashMap<String,Object> jsonLocation = new HashMap<>();
                    jsonLocation.put("lat", locationDetail.getLatitude());
                    jsonLocation.put("lng", locationDetail.getLongitude());
                    if (null != myCallBack) {
                        myCallBack.onCallBack(JsonUtil.MaptoJson(jsonLocation));
                    }
                    LocationUtil.getInstance().stopLocation();
                } else {
                    LocationUtil.getInstance().stopLocation();
                }

            }
        });
    }

    /**
     * 帮助中心
     *
     * @param param      String
     * @param myCallBack CallBackFunction
     */
    private void openHelpCenter(String param, CallBackFunction myCallBack) {
        //跳转帮助中心
        String url = TextUtils.isEmpty(param) ? "" : param;
        // The page's data is used directly as the help url and the tool item id as the menu id.
        HelpCenterEntity helpCenterEntity = new HelpCenterEntity();
        helpCenterEntity.setUrl(url);
        helpCenterEntity.setMenuId(toolItem == null ? "" : toolItem.getItemId());
        helpCenterEntity.setIdentifier("");
        HelpCenterUtil.helpCenterPage(getActivity(), helpCenterEntity);
    }

    /**
     * 打开扫码界面
     */
    private void openScan() {
        // continuousScan, set by the calling handler, picks single or continuous scanning.
        toScanActivity(continuousScan);
    }
    public static boolean setWebLoadFinish(ToolWebViewBridgeFragment toolWebViewFragment,boolean finish) {
        toolWebViewFragment.isWebLoadFinish = finish;
        return finish;
    }

    /**
     * 回传登录数据
     *
     * @param myCallBack
     */
    private void callLoginData(CallBackFunction myCallBack) {
        try {
            // Re-serializes the cached login JSON through LoginData, so only its mapped fields
            // reach the page; a cache that does not parse sends no reply.
            LoginData loginData = JsonUtil.fromJson(YtoNimCache.getLoginData(), LoginData.class);
            if (loginData != null && myCallBack != null) {
                myCallBack.onCallBack(JsonUtil.toJson(loginData));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 外部打开web
     *
     * @param context       Context
     * @param browseableUrl String
     */
    private void openExternalUrl(Context context, String browseableUrl) {
        // A null context does nothing. NEW_TASK lets the intent start from any context, and a bad
        // uri or missing handler is caught and printed.
        if (context == null) {
            return;
        }
        try {
            Uri uri = Uri.parse(browseableUrl);
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);
            launchBrowser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchBrowser);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static boolean getPageFlag(ToolWebViewBridgeFragment toolWebViewFragment) {
        return toolWebViewFragment.pageFlag;
    }

    private void setupLongClick() {
        //长按图片时弹出保存图片对话框
        wv_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long-pressing an image or a linked image opens the save dialog and consumes the
                // event; other targets return false so the WebView handles them.
                WebView.HitTestResult result = wv_content.getHitTestResult();
                int type = result.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    //获取图片图片地址
                    String saveImgUrl = StringUtil.isStringValid(result.getExtra()) ? result.getExtra() : "";
                    //保存图片至本地
                    WebviewSavePicDialog webviewSavePicDialog = new WebviewSavePicDialog(getActivity(), saveImgUrl);
                    webviewSavePicDialog.showBottomDialog();
                    return true;
                }
                return false;
            }
        });
        //魅族手机 Android 6.0 及以下版本的长按处理
        if (SystemUtils.getDeviceBrand().toLowerCase().contains("Meizu".toLowerCase()) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // For the brand in the check above at API 23 or lower, the listener is replaced by one
            // that consumes every long press, so the save dialog does not open there.
            wv_content.setClickable(true);
            wv_content.setOnLongClickListener(v -> true);
        }
    }

    private void showCopyDialog(String param, CallBackFunction myCallBack) {
        // Shows the copy or dial sheet for the page's number.
        showCopyCallDialog(param);
    }

    private void openBrowsableUrl(String browseableUrl, String position) {
        try {
            // position is not used; invalid urls are skipped and a missing handler is caught.
            if(StringUtil.isStringValid(browseableUrl)){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                Uri content_url = Uri.parse(browseableUrl);
                intent.setData(content_url);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据用户信息生成联系人
     *
     * @param info     NimUserInfo
     * @param userInfo UserInfo
     */
    private NameCodeContact setGroup(NimUserInfo info, UserInfo userInfo) {
        // Without userInfo the contact comes from the NIM user, with station name and role from
        // its extension map when present; with userInfo it is that user's code and name.
        NameCodeContact parent = new NameCodeContact();
        if (userInfo == null) {
            parent.setCode(info.getAccount());
            parent.setName(info.getName());
            Map<String, Object> group = info.getExtensionMap();
            if (null != group) {
                String stationName = (String) group.get("stationName");
                if (!TextUtils.isEmpty(stationName)) {
                    parent.setStationName(stationName);
                }
                String role = (String) group.get("role");
                if (!TextUtils.isEmpty(role)) {
                    parent.setRole(role);
                }
            }
        } else {
            parent.setCode(userInfo.getEmployee_code());
            parent.setName(userInfo.getEmployee_name());
        }
        return parent;
    }

    private static final int SDK_32 = 32;
    private static final int SDK_29 = 29;
    private static final int SDK_31 = 31;
    private static final int SDK_30 = 30;
    private static final int COUNT_5 = 5;

    private CallBackFunction callBackFunction;

    private String extraInfo;

    private String bizParamN;

    private String extraFlag;

    private void setP2PColor(String s, CallBackFunction function) {
        // Replies "true" when the user fetch returns a non-null first entry and "false" on an
        // empty, failed or thrown result; an empty id sends no reply.
        try {
            if (!TextUtils.isEmpty(s)) {
                List<String> ids = new ArrayList<String>();
                ids.add(s);
                NIMClient.getService(UserService.class).fetchUserInfo(ids).setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> param) {
                        if (param != null && param.size() > 0) {
                            if (param.get(0) != null) {

                                function.onCallBack("true");

                            }else {
                                function.onCallBack("false");
                            }
                        }else {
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
        }catch (Exception e){
            e.printStackTrace();
            function.onCallBack("false");
        }
    }
    private void setP2PSessionColor(String object, CallBackFunction function) {
        try {
            // A null bean sends no reply.
            SessionBean bean = JsonUtil.fromJson(object,  SessionBean.class);
            if (bean != null) {
                setP2PColor(bean.getUserCode(), function);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void startP2P(String yuangongbiankei, String sendName) {
        try {
            // Opens a waybill chat; exceptions are printed.
            NimUIKit.startP2PSessionWaybill(getActivity(), yuangongbiankei, sendName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void startP2PCustom(ProblemAttachment mAbnormalBean) {
        try {
            // problem opens a chat with the creator carrying the attachment, and so does complain
            // when there is a creator. Without a creator, complain opens a search page for the
            // duty outlet; other router types do nothing.
            if (mAbnormalBean.getRouterType().equals("problem")) {
                mAbnormalBean.setAttachmentType(1);
                IMMessage message = MessageBuilder.createCustomMessage(mAbnormalBean.getCreateUserCode(), SessionTypeEnum.P2P, mAbnormalBean);
                message.setDirect(MsgDirectionEnum.In);
                NimUIKit.startP2PSession(getActivity(), mAbnormalBean.getCreateUserCode(), message);
            }else if (mAbnormalBean.getRouterType().equals("complain")) {
                if (TextUtils.isEmpty(mAbnormalBean.getCreateUserCode())) {
                    ToolItem item = new ToolItem();
                    item.setItemName(mAbnormalBean.getDutyDotName());
                    item.setItemPushName("searchDepartmentUser");
                    item.setShowNavigationBar("Y");
                    // The outlet name is URL-encoded, and a null name becomes "".
                    item.setItemHtmlPushUrl(NetWorkUtil.NIM_H5_IP+"searchGoodsByCode?wayBill="+mAbnormalBean.getWaybillNo()+
                            "&orgCode="+mAbnormalBean.getDutyDotCode()+"&orgName="+ URLEncoder.encode(mAbnormalBean.getDutyDotName() == null ? "" : mAbnormalBean.getDutyDotName(),"UTF-8"));

                    // The sub-token follows the new page when there is one.
                    if (!TextUtils.isEmpty(subToken)) {
                        ToolBridgeWebViewActivity.startToolBridgeWebViewActivitySubToken(getActivity(), item, waybillNo, bizParamN, mAbnormalBean, subToken);
                    }else {
                        ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(getActivity(), item, waybillNo, bizParamN, mAbnormalBean);
                    }
                }else {
                    mAbnormalBean.setAttachmentType(1);
                    IMMessage message = MessageBuilder.createCustomMessage(mAbnormalBean.getCreateUserCode(), SessionTypeEnum.P2P, mAbnormalBean);
                    message.setDirect(MsgDirectionEnum.In);
                    NimUIKit.startP2PSession(getActivity(), mAbnormalBean.getCreateUserCode(), message);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void startStationShowActivity(String s, String s1, String s2) {
        try {
            Intent intent = new Intent(getActivity(), StationShowActivity.class);
            // Null or empty values become "" extras.
            intent.putExtra("wayBill",TextUtils.isEmpty(s2)?"":s2);
            intent.putExtra("orgCode",TextUtils.isEmpty(s)?"":s);
            intent.putExtra("orgName",TextUtils.isEmpty(s1)?"":s1);
            getActivity().startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void startScan(ToolWebViewBridgeFragment toolWebViewBridgeFragment) {
        toolWebViewBridgeFragment.toScanActivity();
    }

    private void compressAndSendImages(final int imgType) {
        // Compresses every queued path with Luban into App.photo_dir, then sends each result to
        // the page one at a time; imgType 2 also deletes the source files after the last one.
        List<String> data = itemList;
        if (data == null || data.size() == 0) {
            ToastUtil.showToast(mContext, "没有选择图片");
            return;
        }
        // The target directory is created first when it is missing.
        if (StringUtil.isStringValid(App.photo_dir)) {
            File file = new File(App.photo_dir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }

        // ignoreBy skips compression for files under ignoreSizeKb KB, and gif paths fail the
        // predicate, so Luban does not compress them.
        Luban.with(getActivity())
                .load(itemList).ignoreBy(ignoreSizeKb).setTargetDir(App.photo_dir)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path)
                                && !path.toLowerCase().endsWith(".gif");
                    }
                }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // The file is counted first, so currentIndex reaches the size of itemList on the
                // last one; e.g. with 3 queued files it becomes 1, 2 and 3.
                getAndIncrementIndex(ToolWebViewBridgeFragment.this);
                Bitmap bitmap = null;

                final String imgUri = file.getPath();
                int angle = 0;
                // The bitmap is decoded, turned by its EXIF angle, recompressed to imgInfo's
                // fImageKBytes when imgInfo is set, and then base64-encoded.
                bitmap = BitmapFactory.decodeFile(imgUri);
                angle = PicUtil.getExifOrientation(imgUri);
                bitmap = PicUtil.adjustPhotoRotation(bitmap, angle);

                if (getImgInfo(ToolWebViewBridgeFragment.this) != null){
                    bitmap  = PicUtil.compress(bitmap, getImgInfo(ToolWebViewBridgeFragment.this).getfImageKBytes());
                }
                if (bitmap != null) {
                    // count keeps the final size in KB, e.g. 307200 bytes gives 300.
                    setCount(ToolWebViewBridgeFragment.this, PicUtil.getBitmapSize(bitmap) / 1024);
                }
                String image = PicUtil.imgToBase64(bitmap);

                if (TextUtils.isEmpty(image)) {
                    image = "";
                }

                Bundle bundle = new Bundle();
                bundle.putString("pictureData", image);
                bundle.putBoolean("isLast", true);

                Message message = Message.obtain();
                message.setData(bundle);

                // New image requests are refused until the batch ends.
                setPhotoSendReady(ToolWebViewBridgeFragment.this, false);
                // The page receives the base64 image, the size in KB and the queue size, plus
                // uniqueId as a fourth argument when one is set; the function is the named
                // callback, or getPicture when no name is set.
                if (!TextUtils.isEmpty(getJsCallbackName(ToolWebViewBridgeFragment.this))) {

                    // The page gets (base64, sizeKb, totalCount) plus the uniqueId as a fourth
                    // argument when one is set. The function is the named callback, or getPicture
                    // when no name is set.
                    if (TextUtils.isEmpty(getUniqueId(ToolWebViewBridgeFragment.this))) {
                        wv_content.loadUrl("javascript:window." + getJsCallbackName(ToolWebViewBridgeFragment.this) + "('" + image +
                                "'," + getCount(ToolWebViewBridgeFragment.this) + "," + getItemList(ToolWebViewBridgeFragment.this).size() + ")");
                    }else {
                        wv_content.loadUrl("javascript:window." + getJsCallbackName(ToolWebViewBridgeFragment.this) + "('" + image +
                                "'," + getCount(ToolWebViewBridgeFragment.this) + "," + getItemList(ToolWebViewBridgeFragment.this).size()+ ",'"+ getUniqueId(ToolWebViewBridgeFragment.this)+"')");
                    }

                } else {
                    if (TextUtils.isEmpty(getUniqueId(ToolWebViewBridgeFragment.this))) {
                        wv_content.loadUrl("javascript:window.getPicture('" + image +
                                "'," + getCount(ToolWebViewBridgeFragment.this) + "," + getItemList(ToolWebViewBridgeFragment.this).size() + ")");
                    }else {
                        wv_content.loadUrl("javascript:window.getPicture('" + image +
                                "'," + getCount(ToolWebViewBridgeFragment.this) + "," + getItemList(ToolWebViewBridgeFragment.this).size() + ",'" + getUniqueId(ToolWebViewBridgeFragment.this) + "')");
                    }
                }

                // Output files that are not queued paths are deleted after sending, while a result
                // that is a queued source itself is kept.
                if (file.exists() && (getItemList(ToolWebViewBridgeFragment.this) == null || !getItemList(ToolWebViewBridgeFragment.this).contains(imgUri))) {
                    file.delete();
                }
                // After the last file: sources are deleted for imgType 2, then the index, queue
                // and count are reset and image requests are allowed again.
                if (getIndex(ToolWebViewBridgeFragment.this) == getItemList(ToolWebViewBridgeFragment.this).size()) {

                    try {
                        if (imgType==2) {
                            for (int i = 0; i < getItemList(ToolWebViewBridgeFragment.this).size(); i++) {
                                if (StringUtil.isStringValid((String) getItemList(ToolWebViewBridgeFragment.this).get(i))) {
                                    File tempFile = new File((String) getItemList(ToolWebViewBridgeFragment.this).get(i));
                                    if (tempFile.exists()) {
                                        tempFile.delete();
                                    }
                                }
                            }
                        }

                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                    setIndex(ToolWebViewBridgeFragment.this, 0);
                    getItemList(ToolWebViewBridgeFragment.this).clear();
                    setCount(ToolWebViewBridgeFragment.this, 0);
                    setPhotoSendReady(ToolWebViewBridgeFragment.this, true);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A file that fails still counts, so the batch still ends and the next one can start.
                if (getAndIncrementIndex(ToolWebViewBridgeFragment.this) + 1 == getItemList(ToolWebViewBridgeFragment.this).size()) {
                    // E.g. with 3 queued and the index at 2 before the failure, 2 + 1 equals 3, so
                    // the batch resets.
                    setIndex(ToolWebViewBridgeFragment.this, 0);
                    getItemList(ToolWebViewBridgeFragment.this).clear();
                    setCount(ToolWebViewBridgeFragment.this, 0);
                    setPhotoSendReady(ToolWebViewBridgeFragment.this, true);
                }
            }
        }).launch();
    }

    private void openDocumentPicker(String[] acceptTypes){
        // The picker opens for any MIME type, and the pick returns as code 101 to the file-chooser
        // branch of onActivityResult.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        // 启动文件选择界面
        try {
            startActivityForResult(intent, 101);
        } catch (android.content.ActivityNotFoundException e) {
            ToastUtil.showToast(getActivity(),"打开文件管理失败");
        }catch(SecurityException se){
        }
    }

    public static int setCallCount(ToolWebViewBridgeFragment toolWebViewBridgeFragment, int i) {
        return toolWebViewBridgeFragment.callCount = i;
    }
    private void handleCallbackData(String data, final CallBackFunction function) {
        handleDownloadFile(data);

    }

    private void openGallery() {
        // Below KitKat a GET_CONTENT intent is used; otherwise the intent is built as a pick on
        // external images and its action switched to OPEN_DOCUMENT. Both offer images and mp4
        // videos and return as code 101.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);

            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/mp4"});
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY,true);
            try {
                startActivityForResult(intent, 101);
            } catch (android.content.ActivityNotFoundException e) {
                ToastUtil.showToast(getActivity(),"打开相册失败");
            }
        }else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/mp4"});
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY,true);
            try {
                startActivityForResult(intent, 101);
            } catch (android.content.ActivityNotFoundException e) {
                ToastUtil.showToast(getActivity(),"打开相册失败");
            }catch(SecurityException se){
            }
        }
    }

    public static boolean isPhotoSendReady(ToolWebViewBridgeFragment toolWebViewBridgeFragment) {
        return toolWebViewBridgeFragment.enabled;
    }

    private void fillBarcodeToPage() {
        // Writes the escaped barcode into the first child of the first .barcode element and clicks
        // .query through jQuery's $, so the page must have both.
        wv_content.loadUrl("javascript:document.getElementsByClassName(\"barcode\")[0].children[0].value = \""+escapeJsString(barcodeValue)+"\";\n" +
                "    $('.query').click();");
    }

    private static String escapeJsString(String value) {
        // A null value becomes the text null.
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Each control character, quote, backslash, percent sign, angle bracket, line
            // separator or paragraph separator becomes backslash-u plus four hex digits, e.g. a
            // double quote becomes backslash-u0022; the percent sign is escaped because a
            // javascript: url is percent-decoded before it runs.
            if (c < 0x20 || c == '"' || c == '\'' || c == '\\' || c == '%' || c == '<' || c == '>'
                    || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static boolean setPhotoSendReady(ToolWebViewBridgeFragment toolWebViewBridgeFragment, boolean b) {
        // Returns the value it stored.
        return toolWebViewBridgeFragment.enabled = b;
    }

    private void openConsultPage(String data, CallBackFunction function) {
        if (!TextUtils.isEmpty(data)) {
            LogUtil.e(TAG, "data>>>" + data);
            HashMap<String, Object> map = JsonUtil.toHashMap(data);
            if (map != null && map.size() > 0) {
                // Needs a valid url key; the page opens as a consult tool page with the navigation
                // bar shown and an empty name.
                String mUrl = (String) map.get("url");
                if (StringUtil.isStringValid(mUrl)){
                    ToolItem item = new ToolItem();
                    item.setItemHtmlPushUrl(mUrl);
                    item.setShowNavigationBar("Y");
                    item.setItemName("");

                    if (!TextUtils.isEmpty(subToken)) {
                        ToolBridgeWebViewActivity.startToolBridgeWebViewFlagActivitySubToken(getActivity(), item, null,"consult", subToken);
                    }else {
                        ToolBridgeWebViewActivity.startToolBridgeWebViewFlagActivity(getActivity(), item, null,"consult");
                    }
                }
            }
        }
    }
    /**
     * @方法描述：展示蓝牙询问弹窗
     */
    private void showBluetoothPermissionDialog() {
        // Built once; the settings button opens the Bluetooth settings screen.
        if (alertDialog == null) {
            alertDialog = new AlertDialogSimple(getContext(), "蓝牙权限设置",
                    "请在Android的\\\"蓝牙\\\"页面中，打开蓝牙权限并允许新连接",
                    "取消", "去设置",
                    new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                        @Override
                        public void onNegativeClick() {
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onPositiveClick() {
                            Intent intent = new Intent("android.settings.BLUETOOTH_SETTINGS");
                            startActivity(intent);
                            alertDialog.dismiss();
                        }
                    });
        }
        alertDialog.show();
    }

    public static int setIgnoreSizeKb(ToolWebViewBridgeFragment toolWebViewBridgeFragment, int i) {
        return toolWebViewBridgeFragment.ignoreSizeKb = i;
    }
    /**
     * @方法描述：展示定位服务提示弹窗
     */
    private void showLocationPermissionDialog() {
        // Shares the cloudConfigDialog field; an open one is dismissed and replaced, and the new
        // one cannot be cancelled by back or by an outside touch.
        if (cloudConfigDialog != null) {
            if (cloudConfigDialog.isShowing()) {
                cloudConfigDialog.dismiss();
            }
        }
        cloudConfigDialog = new AlertDialogSimple(getActivity(), "提示",
                "请您授予获取位置信息的定位服务", "取消", "去设置",
                new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                    @Override
                    public void onNegativeClick() {
                        getCloudConfigDialog(ToolWebViewBridgeFragment.this).dismiss();
                    }

                    @Override
                    public void onPositiveClick() {
                        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                        getActivity().startActivity(intent);
                        getCloudConfigDialog(ToolWebViewBridgeFragment.this).dismiss();
                    }
                });
        cloudConfigDialog.setCanceledOnTouchOutside(false);// 外部不可点击
        cloudConfigDialog.setCancelable(false);// 不可取消
        cloudConfigDialog.show();
    }

    public static View getRootView(ToolWebViewBridgeFragment toolWebViewBridgeFragment) {
        // mView is the inflated root kept by the base class; getToken uses its context to open
        // login.
        return toolWebViewBridgeFragment.mView;
    }

    private void launchPayment(String data, CallBackFunction function) {
        if (!TextUtils.isEmpty(data)) {
            LogUtil.e(TAG, "data>>>" + data);
            HashMap<String, Object> map = JsonUtil.toHashMap(data);
            if (map != null && map.size() > 0) {
                String appId = (String) map.get("app_id");
                String page_path = (String) map.get("page_path");
                String payType = (String) map.get("payType");
                // payType 1 launches an Alipay mini program with appId and page as a query string,
                // 2 a WeChat mini program; any other or missing type does nothing.
                if (!TextUtils.isEmpty(payType)) {
                    if (payType.equals("1")) {
                        YtoPayController.getInstance().GoAlipays(getActivity(), "appId=" + appId + "&page=" + page_path);
                    } else if (payType.equals("2")) {
                        YtoPayController.getInstance().GoWXLaunchMini(getActivity(), appId, page_path);
                    }
                }
            }
        }
    }

    private void openPrintSetting() {
        // Uses REQCODE, which this class's onActivityResult has no case for.
        PrintUtil.startPrintSetting(mActivity, REQCODE);
    }
    @Override
    public String getFragmentTag() {
        return TAG;
    }

    public ToolWebViewPresenter presenter7;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void initEventAndData() {
        // User and share data are read before the handlers run, because several handlers check
        // them.
        userInfo5 = App.getUserInfo();
        contactData = ContactsTextUtil.getInstance().getCommonData();
        initViewLayout();
        initWebSetting();
        // Handlers are registered before initData starts the first load, and the WebChromeClient
        // and WebViewClient are set last.
        initMethod();
        initData();
        initWebView();
        initRequest();
        wv_content.setWebChromeClient(new ToolWebViewBridgeFragment.VideoChromeClient(new VideoImpl(getActivity(), wv_content)));
        wv_content.setWebViewClient(new ToolWebViewBridgeFragment.BridgeClient(wv_content));
        setupLongClick();
    }

    @Override
    public boolean onBackPressed() {
        LogUtil.d(TAG, "onBackPressed");
        // Only these page types let the superclass handle back; every other page returns false.
        if ("Certification".equals(pageType) || "KingKong".equals(pageType) || "MonitorManagement".equals(pageType)
                || "GreenHand".equals(pageType) || "BusinessVolume".equals(pageType) || "ElectronicSurface".equals(pageType)) {
            return super.onBackPressed();
        } else {
            return false;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result deletes an empty capture file and ends any pending chooser with null for
        // codes 5, 101 and 3.
        if (resultCode != Activity.RESULT_OK) {
            //取消时删除空的拍照文件，并通知网页文件选择结束
            if (photoFile != null && photoFile.exists() && photoFile.length() <= 0L) {
                photoFile.delete();
            }
            if (requestCode == 5 || requestCode == 101 || requestCode == 3) {
                if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(null);
                    uploadCallback = null;
                }
                if (uploadCallbackArray != null) {
                    uploadCallbackArray.onReceiveValue(null);
                    uploadCallbackArray = null;
                }
            }
            return;
        }
        switch (requestCode) {
            case 1:
            case 3: {
                //拍照结果：无网页回调时上传，否则回传给网页
                String path = photoFile.getPath();
                // photoFile must have been set by takePhoto before this result arrives. With no
                // chooser waiting, the photo is compressed and sent with imgType 1; otherwise its
                // file uri answers the chooser.
                if (uploadCallback == null && uploadCallbackArray == null) {
                    itemList.add(path);
                    compressAndSendImages(1);
                } else {
                    Uri uri = Uri.fromFile(photoFile);
                    if (uploadCallback != null) {
                        uploadCallback.onReceiveValue(uri);
                        uploadCallback = null;
                    }
                    if (uploadCallbackArray != null) {
                        uploadCallbackArray.onReceiveValue(new Uri[]{uri});
                        uploadCallbackArray = null;
                    }
                }
                break;
            }
            case 2: {
                // Code 2 is the in-app camera: its PATH_LIST is compressed with imgType 2, which
                // deletes the sources after sending.
                ArrayList<String> pathList = data.getStringArrayListExtra("PATH_LIST");
                if (!CollectionUtils.isEmpty(pathList)) {
                    itemList.addAll(pathList);
                    compressAndSendImages(2);
                }
                break;
            }
            case 5:
            case 101: {
                //文件选择结果回传给网页
                if (uploadCallback == null && uploadCallbackArray == null) {
                    break;
                }
                // A null data intent still sends null to the single callback and a one-element
                // array holding null to the array callback.
                Uri uri = data != null ? data.getData() : null;
                if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(uri);
                    uploadCallback = null;
                }
                if (uploadCallbackArray != null) {
                    uploadCallbackArray.onReceiveValue(new Uri[]{uri});
                    uploadCallbackArray = null;
                }
                break;
            }
            case REQUEST_CODE_24:
                // Below Android 6 permissions are granted at install, so only M and above re-check
                // mediaPermissions after returning from request 24.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && !MPermission.getInstance(getActivity()).checkAllPermissions(mediaPermissions)) {
                    ToastUtil.showToast(getContext(), "权限未获取！");
                }
                break;
            case ALBUM_REQUEST_CODE:
                // Album picks are compressed with imgType 100, so the picked files are kept.
                itemList.addAll(Album.parseResult(data));
                compressAndSendImages(100);
                break;
            default:
                break;
        }
    }

    /**
     * Routes pushVCName requests: NoWorryDetail, abnormalWaybillNumber and groupChat are handled
     * directly, and any other name is looked up as a dynamic tool item and opened by its name; a
     * name with no item does nothing.
     */
    public void jump(String pageName, String paramsMap) {
        try {
            if ("NoWorryDetail".equals(pageName)) {
                if (!TextUtils.isEmpty(paramsMap)) {
                    NoWorryData mData = JsonUtil.fromJson(paramsMap, NoWorryData.class);
                    waybillNo = mData.getWaybillNo();
                    // A missing noWorryId is passed as "".
                    String noWorryId = TextUtils.isEmpty(mData.getNoWorryId()) ? "" : mData.getNoWorryId();
                    CompensateActivity.startActivity(getActivity(), waybillNo, noWorryId);
                }
            } else if ("abnormalWaybillNumber".equals(pageName)) {
                if (!TextUtils.isEmpty(paramsMap)) {
                    ProblemAttachment mProblemAttachment = JsonUtil.fromJson(paramsMap, ProblemAttachment.class);
                    if (mProblemAttachment != null) {
                        // ext keeps the unescaped raw params, so getAbnormalProblem on the next
                        // page can return them.
                        mProblemAttachment.setExt(org.apache.commons.lang3.StringEscapeUtils.unescapeJson(paramsMap));
                        String routerType = mProblemAttachment.getRouterType();
                        if ("noWorry".equals(routerType)) {
                            mProblemAttachment.setType(20);
                            String dutyDotCode = mProblemAttachment.getDutyDotCode();
                            String dutyDotName = mProblemAttachment.getDutyDotName();
                            // An empty duty outlet name gets the fixed default label before it is
                            // URL-encoded.
                            if (TextUtils.isEmpty(dutyDotName)) {
                                dutyDotName = "网点客服";
                            }
                            ToolItem tooItem = new ToolItem();
                            tooItem.setItemName(dutyDotName);
                            tooItem.setItemPushName("searchDepartmentUser");
                            tooItem.setShowNavigationBar("Y");
                            tooItem.setItemHtmlPushUrl(NetWorkUtil.NIM_H5_IP + "searchGoodsByCode?wayBill=" + mProblemAttachment.getWaybillNo() + "&orgCode="
                                    + dutyDotCode + "&orgName=" + URLEncoder.encode(dutyDotName, "UTF-8"));
                            if (!TextUtils.isEmpty(subToken)) {
                                ToolBridgeWebViewActivity.startToolBridgeWebViewActivitySubToken(getActivity(),
                                        tooItem, waybillNo, bizParamN, mProblemAttachment, subToken);
                            } else {
                                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(getActivity(),
                                        tooItem, waybillNo, bizParamN, mProblemAttachment);
                            }
                        } else if ("problem".equals(routerType)) {
                            String problemDescribe = mProblemAttachment.getProblemDescribe();
                            // Descriptions over 100 characters are cut to their first 100, e.g.
                            // 130 characters become 100.
                            if (!TextUtils.isEmpty(problemDescribe) && problemDescribe.length() > 100) {
                                problemDescribe = problemDescribe.substring(0, 100);
                                mProblemAttachment.setProblemDescribe(problemDescribe);
                            }
                            mProblemAttachment.setType(20);
                            startP2PCustom(mProblemAttachment);
                        } else if ("complain".equals(routerType)) {
                            String complainContent = mProblemAttachment.getComplainContent();
                            if (!TextUtils.isEmpty(complainContent) && complainContent.length() > 100) {
                                complainContent = complainContent.substring(0, 100);
                                mProblemAttachment.setComplainContent(complainContent);
                            }
                            mProblemAttachment.setType(20);
                            startP2PCustom(mProblemAttachment);
                        }
                    }
                }
            } else if ("groupChat".equals(pageName)) {
                groupChat(paramsMap);
            } else {
                WaybillBean mWaybillBean = JsonUtil.fromJson(paramsMap, WaybillBean.class);
                String oddNum = mWaybillBean.getOddNum();
                // SearchOddNumViewController is looked up and routed as SearchInfoViewController.
                if (pageName.equals("SearchOddNumViewController")) {
                    pageName = "SearchInfoViewController";
                }
                ToolItem toolItem = DynamicToolDataUtil.getToolItemByPushName(pageName);
                if (toolItem == null) {
                    return;
                }
                switch (pageName) {
                    case "SearchOddNumViewController":
                    case "SearchFreightViewController":
                    case "SearchTelViewController":
                    case "SearchInfoViewController":
                    case "SearchWaybillNoH5":
                        if (!TextUtils.isEmpty(toolItem.getItemHtmlPushUrl())){
                            String itemHtmlPushUrl = toolItem.getItemHtmlPushUrl();
                            // Any existing query is dropped and replaced by the waybill, e.g.
                            // p?a=1 with W1 becomes p?waybillNo=W1.
                            if (itemHtmlPushUrl.contains("?")){
                                itemHtmlPushUrl = itemHtmlPushUrl.substring(0, itemHtmlPushUrl.indexOf("?"));
                            }
                            toolItem.setItemHtmlPushUrl(itemHtmlPushUrl + "?waybillNo=" + oddNum);
                        }
                        if (!TextUtils.isEmpty(subToken)) {
                            ToolBridgeWebViewActivity.startToolBridgeWebViewFlagActivitySubToken(getActivity(),
                                    toolItem, oddNum,null, subToken);
                        } else {
                            ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(getActivity(), toolItem,
                                    null,null, oddNum, false);
                        }
                        break;
                    case "SearchComplaintViewController":
                        ToolComplainCheckActivity.startToolComplainCheckActivity(getActivity(), toolItem, oddNum);
                        break;
                    case "SendViewController":
                        ToolOrderActivity.startToolOrderActivity(getActivity(), toolItem, null);
                        break;
                    case "ComplaintViewController":
                        ComplainCheckResponseInfo complainInfo = new ComplainCheckResponseInfo();
                        complainInfo.setWaybillNo(oddNum);
                        ToolComplainRegisterActivity.startToolComplainRegisterActivity(getActivity(), toolItem, complainInfo);
                        break;
                    case "UrgeParcelViewController":
                        ToolUrgeRegisterActivity.startToolUrgeRegisterActivity(getActivity(), toolItem, oddNum);
                        break;
                    case "NewViewController":
                    case "ConsultationRegistration":
                    case "UrgeParcelHandle":
                    case "ProblemQuery":
                    case "ProblemHandle":
                    case "ProblemReport":
                    case "ComplaintHandle":
                        // These pages open with the waybill and the expressSearch flag, with the
                        // sub-token when there is one.
                        if (!TextUtils.isEmpty(subToken)) {
                            ToolBridgeWebViewActivity.startToolBridgeWebViewActivitySubToken(getActivity(),toolItem, oddNum,"expressSearch", subToken);
                        } else {
                            ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(getActivity(), toolItem, oddNum,"expressSearch");
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void searchWaybill(String waybillStr) {
        // Puts the single waybill into subscribeSettingsView and shows the subscribe dialog; input
        // that StringUtil rejects shows a toast instead.
        if (StringUtil.isStringValid(waybillStr)) {
            List<String> waybillNos = new ArrayList<>();
            waybillNos.add(waybillStr);
            subscribeSettingsView.setWaybillNos(waybillNos);
            showSubscribeSettingsDialog();
        } else {
            ToastUtil.showToast(getActivity(), "您输入的单号不正确或尚未输入单号，请确认单号正确后重试~");
        }
    }

    /**
     * [加载失败]
     *
     * @param str
     */
    @Override
    public void loadFailure(String str) {
        super.loadFailure(str);
        // Messages that NetWorkUtil.isHttp401 matches get no tip here.
        if (!NetWorkUtil.isHttp401(str)) {
            showTip(getActivity(), str);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getQRScanH5Event(final QRScanH5Event event) {
        if (event != null) {
            // Delivered on the main thread by the event bus; an invalid text becomes "".
            barcodeValue = StringUtil.isStringValid(event.getText()) ? event.getText() : "";
            // A leading R02T or R02Z is removed, e.g. R02T123 becomes 123.
            if (barcodeValue.startsWith("R02T") || barcodeValue.startsWith("R02Z")) {
                barcodeValue = barcodeValue.substring(4);
            }
            LogUtil.d(TAG, "getQRScanEvent = " + barcodeValue);
            // Certification pages get the code typed into their form, after the view's current
            // work; other pages get the JSON result twice, once through the bridge and once
            // through window.nativeApp.qrScan.
            if ("Certification".equals(pageType)) {
                wv_content.post(() -> {
                    fillBarcodeToPage();
                });
            } else {
                QRScanResult qrScanResult = new QRScanResult();
                qrScanResult.setStatus(200);
                qrScanResult.setData(barcodeValue);
                if (!TextUtils.isEmpty(event.getFileFullPath())) {
                    // A scan image is added as base64, then its bitmap is recycled and its file
                    // deleted.
                    Bitmap bitmap = BitmapFactory.decodeFile(event.getFileFullPath());
                    qrScanResult.setImg(PicUtil.imgToBase64(bitmap));
                    if (bitmap!=null){
                        bitmap.recycle();
                    }
                    File file = new File(event.getFileFullPath());
                    if (file.exists()) {
                        file.delete();
                    }
                }
                wv_content.callHandler("getScanResult", JsonUtil.toJson(qrScanResult), data -> {
                });
                //转义后再拼入脚本，防止扫码内容注入脚本
                String jsArgument = String.valueOf(JsonUtil.toJson(qrScanResult))
                        .replace("\\", "\\\\").replace("'", "\\'");
                // Backslashes are doubled before single quotes are escaped, so the added
                // backslashes are not doubled again; e.g. a'b becomes a backslash-quote b inside
                // the single-quoted argument.
                wv_content.loadUrl("javascript:window.nativeApp." + "qrScan" + "('" + jsArgument + "')");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMultipleScanH5Event(MultipleScanH5Event event) {
        if (event != null) {
            String barcodeValue = StringUtil.isStringValid(event.getText()) ? event.getText() : "";
            // Empty codes are dropped; every other event sends a one-item list to
            // getContinuityScanResult.
            if (!StringUtil.isStringValid(barcodeValue)) {
                return;
            }
            if (barcodeValue.startsWith("R02T") || barcodeValue.startsWith("R02Z")) {
                barcodeValue = barcodeValue.substring(4);
            }
            List<String> data = new ArrayList<>();
            data.add(barcodeValue);
            ScanResultBean scanResult = new ScanResultBean();
            scanResult.setData(data);
            wv_content.callHandler("getContinuityScanResult", JsonUtil.toJson(scanResult), data1 -> {
            });
        }
    }

    /**
     * 回传Bridge硬件蓝牙打印
     */

    private void printWithConnectionCheck() {
        // Connected: shows loading, prints by printType and schedules the 10 s check. Not
        // connected or an error: opens the print settings.
        PrintUtil.isConnectAsync().subscribe(new Subscriber<Boolean>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                forwardOpenPrintSetting(ToolWebViewBridgeFragment.this);
            }

            @Override
            public void onNext(Boolean bl) {
                if (bl) {
                    showLoading("正在打印...");
                    if (printType == 1) {
                        PrintUtil.printCanDan(printResponse);
                    } else if (printType == 0) {
                        PrintUtil.printReport(printResponse);
                    } else if (printType == 6) {
                        PrintUtil.printCorrect(printResponse);
                    } else if (printType == 7) {
                        PrintUtil.print_retuenChange(printResponse);
                    } else {
                        PrintUtil.printUnassured(printResponse);
                    }
                    // The loading dialog is shown before printing. printCheckRunnable runs 10000
                    // ms (10 s) after the print call starts, on delayHandler.
                    delayHandler.postDelayed(printCheckRunnable, 10000);
                } else {
                    forwardOpenPrintSetting(ToolWebViewBridgeFragment.this);
                }
            }
        });
    }

    public void getH5JwtToken(CallBackFunction callBackFunction) {
        // Caches the new token and expiry in YtoNimCache and CommonUtil, then replies getAppInfo
        // on the UI thread; a null response sends no reply.
        JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
            @Override
            public void refreshjwtTokenCallBack(H5JwtTokenResponse h5JwtTokenResponse) {
                if (h5JwtTokenResponse != null) {
                    try {
                        YtoNimCache.setJwtToken(h5JwtTokenResponse.getJwtToken());
                        YtoNimCache.setExpireTime(h5JwtTokenResponse.getExpireTime());
                        CommonUtil.getInstance().setmH5JwtTokenResponse(h5JwtTokenResponse);
                        if (callBackFunction != null) {
                            ToolWebViewBridgeFragment.this.getActivity().runOnUiThread(() -> callBackFunction.onCallBack(forwardGetAppInfo(ToolWebViewBridgeFragment.this)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    private String pageUrl;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    @RequiresApi(api = 21)
    public void onDestroy() {
        // Teardown order: blank the page, stop loading, turn off JavaScript, clear history, wipe
        // storage when allowed, clear cookies, detach and destroy the view, then unsubscribe the
        // presenter and stop vibration.
        SipConnectManager.getInstance(getActivity()).clear();
        try {
            if (wv_content != null) {
                Log.d("webDestroy", "OK");
                wv_content.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                wv_content.stopLoading();
                wv_content.getSettings().setJavaScriptEnabled(false);
                wv_content.removeAllViews();
                wv_content.clearHistory();
                // The item with this name and urls containing the checked text keep web storage,
                // and because NEED_CLEAR is static this also holds for later instances.
                if (toolItem != null
                        && !TextUtils.isEmpty(toolItem.getItemName())
                        && toolItem.getItemName().equals("功能说明")) {
                    NEED_CLEAR = false;
                } else if (url != null && url.contains("yuantongjinrong")) {
                    NEED_CLEAR = false;
                }
                Log.i("yaoq", "NEED_CLEAR:::11111111111111111111111111111111111：" + NEED_CLEAR);
                if (NEED_CLEAR) {
                    //清除所有缓存
                    WebStorage.getInstance().deleteAllData();
                }
                //清除Cookie
                CookieSyncManager.createInstance(getActivity().getApplicationContext());
                // Session and persistent cookies are removed on both paths; 5.0 and above flush
                // through CookieManager, older versions through CookieSyncManager.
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
                // The view is removed from its parent before destroy, and the field is nulled
                // afterwards.
                wv_content.destroy();
                wv_content = null;
            }
            if (presenter != null) {
                presenter.unsubscribe();
            }
            if (vibrator != null) {
                vibrator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /****************************显示标题end********************************/

    /****************************发起群聊接口start********************************/
    private String[] requestedPermissions;

    @Override
    public void onGetGroupUser(List<String> mList) {
        // Fetches NIM profiles for the member codes, keeps everyone but the current user, and puts
        // the current user first; an empty list or no other member shows the not-enough-members
        // tip.
        if (mList != null && mList.size() > 0) {
            final UserInfo mUserInfo = App.getUserInfo();
            contacts = new ArrayList<>();
            NIMClient.getService(UserService.class).fetchUserInfo(mList).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> param) {
                    for (NimUserInfo mNimUserInfo : param) {
                        // Members are compared with the employee code of the user read at the
                        // start of this call.
                        if (mNimUserInfo != null && !TextUtils.isEmpty(mNimUserInfo.getAccount()) && mUserInfo != null && !mNimUserInfo.getAccount().equals(mUserInfo.getEmployee_code())) {
                            contacts.add(forwardSetGroup(ToolWebViewBridgeFragment.this, mNimUserInfo, null));
                        }
                    }
                    if (contacts.size() > 0) {
                        if (mUserInfo != null) {
                            contacts.add(0, forwardSetGroup(ToolWebViewBridgeFragment.this, null, mUserInfo));
                        }
                        // chatType, waybillNo and newType come from the groupChat call that
                        // started this request.
                        Intent intent = new Intent(getActivity(), NormalCreateTeamInfoActivity.class);
                        intent.putExtra("EXTRA_DATA_NAME", contacts);
                        intent.putExtra("TYPE", getChatType(ToolWebViewBridgeFragment.this));
                        intent.putExtra("WAYBILL", getWaybillNo(ToolWebViewBridgeFragment.this));
                        intent.putExtra("NEWTYPE", getNewType(ToolWebViewBridgeFragment.this));
                        startActivityForResult(intent, 6001);//创建群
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
                    LogUtil.d(TAG, "" + exception.getMessage());
                }
            });
        } else {
            showTip(getActivity(), "建群人数不足！");
        }
    }

    /****************************发起群聊接口end********************************/

    /****************************打印部分start********************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<String> event) {
        // Any printer event closes loading. While a check is pending it sets isPrintSuccess, which
        // stops printCheckRunnable from asking later.
        closeLoading();
        if (isPrintChecking) {
            isPrintSuccess = Boolean.TRUE;
            switch (event.getCode()) {
                // 27, 28 and 32 are failures, 29 keeps waiting and 33 is success; only printType 6
                // replies to the page.
                case 27:
                case 28:
                case 32:
                    isPrintChecking = false;
                    ToastUtil.showToast(getActivity(), "打印失败，请检查打印机设置，重新上传打印！");
                    if (printType == 6 && pendingCallback != null) {
                        Log.d(TAG, "onMessageEvent: 打印失败");
                        pendingCallback.onCallBack("false");
                    }
                    break;
                case 29://打印中
                    isPrintChecking = true;
                    break;
                case 33:
                    isPrintChecking = false;
                    ToastUtil.showToast(getActivity(), "打印成功");
                    if (printType == 6 && pendingCallback != null) {
                        Log.d(TAG, "onMessageEvent: 打印成功");
                        pendingCallback.onCallBack("true");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /****************************打印部分end********************************/

    /****************************权限管理start********************************/
    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The scan request (24) is answered below alone, so no second scan screen opens.
        if (requestCode != REQUEST_CODE_24) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        // 991 is the phone permission; only a denial gets a toast.
        if (requestCode == 991) {
            if (permissions.length != 0) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.showToastLonger(getActivity(), "请去应用设置里面打开 电话相关 权限");
                }
            }
        } else if (requestCode == REQUEST_CODE_28 || requestCode == REQUEST_CODE_32) {
            // Location needs every result granted. A denial where no rationale may be shown means
            // the user chose not to be asked again, so the settings prompt opens.
            boolean isBack = true;
            boolean isDisallow = false;
            for (int i = 0; i < grantResults.length; i++) {
                LogUtil.d(TAG, "grantResults" + i + " = " + grantResults[i]);
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    isBack = false;
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        isDisallow = true;
                    }
                }
            }
            if (isBack) {
                if (requestCode == REQUEST_CODE_28) {
                    requestLocation(gpsCallback);
                } else {
                    LocationNewUtil.getLoactionNew(locationCallback);
                }
            } else if (isDisallow) {
                MPermission.getInstance(getActivity()).showDialogTipUserGoToAppSettting2(getActivity(), permissions);
            }

        } else {
            boolean isBack = true;
            boolean isDisallow = false;
            switch (requestCode) {
                case REQUEST_CODE_25://拍照的权限
                case 30:
                    for (int i = 0; i < grantResults.length; i++) {
                        LogUtil.d(TAG, "grantResults" + i + " = " + grantResults[i]);
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            isBack = false;
                            if (!shouldShowRequestPermissionRationale(permissions[i])) {
                                isDisallow = true;
                            }
                        }
                    }
                    if (isBack) {
                        // 30 is the camera choice of the chooser sheet and takes a photo with code
                        // 3, whose result answers the page's chooser when one is waiting.
                        takePhoto(requestCode == REQUEST_CODE_25 ? 1 : 3);
                    }
                    break;
                case REQUEST_CODE_26:
                case PICK_REQUEST_CODE:
                case PERMISSION_REQUEST_CODE:
                case REQUEST_CODE_24:
                    for (int i = 0; i < grantResults.length; i++) {
                        LogUtil.d(TAG, "grantResults" + i + " = " + grantResults[i]);
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            isBack = false;
                            if (!shouldShowRequestPermissionRationale(permissions[i])) {
                                isDisallow = true;
                            }
                        }
                    }
                    if (isBack) {
                        // The resumed action uses continuousScan, callCount and acceptTypes as they
                        // were stored when the request was made.
                        if (requestCode == REQUEST_CODE_24) {
                            QRScanActivity.startQRScanActivity(getActivity(), getActivity().getLocalClassName(), continuousScan);
                        } else if (requestCode == REQUEST_CODE_26) {
                            openAlbum(callCount);
                        } else if (requestCode == PICK_REQUEST_CODE) {
                            openGallery();
                        } else {
                            openDocumentPicker(acceptTypes);
                        }
                    }
                    break;
            }
            // A permanent denial of any of these opens the app-settings prompt.
            if (isDisallow) {
                MPermission.getInstance(getActivity()).showDialogTipUserGoToAppSettting(permissions);
            }
        }
    }

    /****************************权限管理end********************************/

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Every resume resets continuousScan, so a scan mode set before the scanner opened
            // does not carry over to the next scan.
            if (continuousScan) {//扫码
                continuousScan = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_back, R.id.btn_reload})
    public void reload(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                // The back area closes the hosting activity.
                getActivity().finish();
                break;
            case R.id.btn_reload:
                // This reloads the stored url, not the page the user has navigated to
                // inside the view.
                wv_content.loadUrl(url);
                // The reload button loads the stored url, not the page the user had navigated to.
                break;
        }
    }

    public void setFragmentTag(String addTag) {
        // TAG is static, so this changes the tag of every instance.
        TAG = addTag;
    }

    public void setTitleListener(titleListener listener) {
        this.titleCallback = listener;
    }

    public void showBottomDialog(final int from) {
        // Continuous requests with continuousMode show a camera or album sheet whose camera is
        // CameraActivity; continuous requests without it go straight to CameraActivity; single
        // requests show a sheet whose camera is the system one. from is the album limit.
        if (imgInfo != null && imgInfo.isContinuous()) {//连续拍照
            if (continuousMode) {
                final BottomMenuFragment mMenuDialogFragment = new BottomMenuFragment();
                List<MenuItem> mMenuItems = new ArrayList<>();
                MenuItem mMenuItem = new MenuItem();
                mMenuItem.setText("拍照");
                mMenuItem.setStyle(MenuItem.MenuItemStyle.COMMON);
                mMenuItem.setMenuItemOnClickListener(new MenuItemOnClickListener(mMenuDialogFragment, mMenuItem) {
                    @Override
                    public void onClickMenuItem(View v, MenuItem menuItem) {
                        // Each menu choice checks its permissions first; a request ends the
                        // action, and onRequestPermissionsResult resumes it with the matching
                        // code.
                        setMediaPermissions(ToolWebViewBridgeFragment.this, new String[]{MPermission.CAMERA, MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE});
                        if (!MPermission.getInstance(ToolWebViewBridgeFragment.this.getActivity()).checkAllPermissions(getMediaPermissions(ToolWebViewBridgeFragment.this))) {
                            requestPermissions(getMediaPermissions(ToolWebViewBridgeFragment.this), REQUEST_CODE_25);
                        } else {
                            forwardTakePhoto2(ToolWebViewBridgeFragment.this, getImgInfo(ToolWebViewBridgeFragment.this).isCompareblurred());
                        }
                    }
                });
                mMenuItems.add(mMenuItem);

                MenuItem mMenuItem2 = new MenuItem();
                mMenuItem2.setText("从图库选");
                mMenuItem2.setStyle(MenuItem.MenuItemStyle.COMMON);
                mMenuItem2.setMenuItemOnClickListener(new MenuItemOnClickListener(mMenuDialogFragment, mMenuItem2) {
                    @Override
                    public void onClickMenuItem(View v, MenuItem menuItem) {
                        setMediaPermissions(ToolWebViewBridgeFragment.this, new String[]{MPermission.WRITE_EXTERNAL_STORAGE});
                        if (!MPermission.getInstance(ToolWebViewBridgeFragment.this.getActivity()).checkAllPermissions(getMediaPermissions(ToolWebViewBridgeFragment.this))) {
                            requestPermissions(getMediaPermissions(ToolWebViewBridgeFragment.this), REQUEST_CODE_26);
                        } else {
                            forwardOpenAlbum(ToolWebViewBridgeFragment.this, from);
                        }
                    }
                });
                mMenuItems.add(mMenuItem2);
                mMenuDialogFragment.setMenuItems(mMenuItems);
                mMenuDialogFragment.show(getActivity().getFragmentManager(), "BottomMenuFragment");
            } else {
                requestedPermissions = new String[]{MPermission.CAMERA, MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE};
                if (!MPermission.getInstance(getActivity()).checkAllPermissions(requestedPermissions)) {
                    requestPermissions(requestedPermissions, REQUEST_CODE_25);
                } else {//连续拍照
                    takePhoto2(imgInfo.isCompareblurred());
                }
            }

        } else {//单拍
            final BottomMenuFragment mMenuDialogFragment = new BottomMenuFragment();
            List<MenuItem> mMenuItems = new ArrayList<>();
            MenuItem mMenuItem = new MenuItem();
            mMenuItem.setText("拍照");
            mMenuItem.setStyle(MenuItem.MenuItemStyle.COMMON);
            mMenuItem.setMenuItemOnClickListener(new MenuItemOnClickListener(mMenuDialogFragment, mMenuItem) {
                @Override
                public void onClickMenuItem(View v, MenuItem menuItem) {
                    setMediaPermissions(ToolWebViewBridgeFragment.this, new String[]{MPermission.CAMERA, MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE});
                    if (!MPermission.getInstance(ToolWebViewBridgeFragment.this.getActivity()).checkAllPermissions(getMediaPermissions(ToolWebViewBridgeFragment.this))) {
                        requestPermissions(getMediaPermissions(ToolWebViewBridgeFragment.this), REQUEST_CODE_25);
                    } else {
                        takePhoto(1);
                    }
                }
            });
            mMenuItems.add(mMenuItem);
            MenuItem mMenuItem2 = new MenuItem();
            mMenuItem2.setText("从图库选");
            mMenuItem2.setStyle(MenuItem.MenuItemStyle.COMMON);
            mMenuItem2.setMenuItemOnClickListener(new MenuItemOnClickListener(mMenuDialogFragment, mMenuItem2) {
                @Override
                public void onClickMenuItem(View v, MenuItem menuItem) {
                    setMediaPermissions(ToolWebViewBridgeFragment.this, new String[]{MPermission.WRITE_EXTERNAL_STORAGE});
                    if (!MPermission.getInstance(ToolWebViewBridgeFragment.this.getActivity()).checkAllPermissions(getMediaPermissions(ToolWebViewBridgeFragment.this))) {
                        requestPermissions(getMediaPermissions(ToolWebViewBridgeFragment.this), REQUEST_CODE_26);
                    } else {
                        forwardOpenAlbum(ToolWebViewBridgeFragment.this, from);
                    }
                }
            });
            mMenuItems.add(mMenuItem2);
            mMenuDialogFragment.setMenuItems(mMenuItems);
            mMenuDialogFragment.show(getActivity().getFragmentManager(), "BottomMenuFragment");
        }
    }

    @Override
    public int getLayoutId() {
        return com.talnelin.steward.R.layout.fragment_tool_extend;
    }

    private Integer pendingCount;
    private ImgInfoBean imgInfoBean;

    /**
     * Methods callable from page scripts as window.app; the WebView calls JavascriptInterface
     * methods on its own background thread, not on the UI thread.
     */
    @SuppressLint("JavascriptInterface")
    public class JavaScriptinterface {

        @JavascriptInterface
        public void nativeScan() {
            startScan(ToolWebViewBridgeFragment.this);
        }

        /**
         * pendingCount is the album limit here and, through callCount, after a storage grant too.
         */
        @JavascriptInterface
        public void picture(int pendingCount) {
            setCallCount(ToolWebViewBridgeFragment.this, pendingCount);
            continuousMode = false;
            if (!isPhotoSendReady(ToolWebViewBridgeFragment.this)) return;
            if (pendingCount > 0) {
                showBottomDialog(pendingCount);
            } else {
                ToastUtil.showToast(getActivity(), "图片已满，不能添加更多！");
            }
        }

        /**
         * ignoreSizeKb is also kept as the compression threshold for the coming batch.
         */
        @JavascriptInterface
        public void pictureImageKBytes(int pendingCount, int ignoreSizeKb) {
            setCallCount(ToolWebViewBridgeFragment.this, pendingCount);
            setIgnoreSizeKb(ToolWebViewBridgeFragment.this, ignoreSizeKb);
            continuousMode = false;
            if (!isPhotoSendReady(ToolWebViewBridgeFragment.this)) return;
            if (pendingCount > 0) {
                showBottomDialog(pendingCount);
            } else {
                ToastUtil.showToast(getActivity(), "图片已满，不能添加更多！");
            }
        }

        @JavascriptInterface
        public void backClick() {
            getActivity().finish();
        }

        /**
         * Same fields as the outer getAppInfo, but the token comes from the current user's JWT,
         * not from the cached H5 response.
         */
        @JavascriptInterface
        public String getAppInfo() {
            try {
                PhoneInfoBean bean = new PhoneInfoBean();
                bean.setChannel(YtoNimCache.getChannel());
                bean.setPlatform("Android");
                String version = AppUtil.getSystemVersion();
                if (!TextUtils.isEmpty(version)) {
                    bean.setVersion(version);
                }
                bean.setBuild(AppUtil.getVersionCode() + "");
                String model = AppUtil.getSystemModel();
                if (!TextUtils.isEmpty(model)) {
                    bean.setModel(model);
                }
                UserInfo userInfo = App.getUserInfo();
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getJwtToken())) {
                    bean.setToken(userInfo.getJwtToken());
                }
                return JsonUtil.toJson(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * The saved token is encoded twice, e.g. a/b becomes a%2Fb and then a%252Fb. A valid
         * result is also stored trimmed as the network authorization, and an invalid one opens
         * login.
         */
        @JavascriptInterface
        public String getToken() {
            if (!TextUtils.isEmpty(subToken)) {
                return subToken;
            }
            String token = "";
            String oldToken = (String) SharedPreferencesUtil.getParam("token", "");
            try {
                token = URLEncoder.encode(oldToken, "UTF-8");
                token = URLEncoder.encode(token, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (StringUtil.isStringValid(token)) {
                NetWorkUtil.authorization = token.trim();
            } else {
                LoginActivity.toLoginActivity(getRootView(ToolWebViewBridgeFragment.this).getContext());
            }
            return token;
        }

        /**
         * oddNum and consultType are put on every call, and org.json leaves a key out when its
         * value is null; the complaint fields are added only when non-empty.
         */
        @JavascriptInterface
        public String getParameters() {
            org.json.JSONObject object = new org.json.JSONObject();
            try {
                object.put("oddNum", getOddNum(ToolWebViewBridgeFragment.this));
                object.put("consultType", getConsultType(ToolWebViewBridgeFragment.this));
                if (!TextUtils.isEmpty(getComplaintId(ToolWebViewBridgeFragment.this))) {
                    object.put("complaintId", getComplaintId(ToolWebViewBridgeFragment.this));
                }
                if (!TextUtils.isEmpty(getComplaintType(ToolWebViewBridgeFragment.this))) {
                    object.put("complaintType", getComplaintType(ToolWebViewBridgeFragment.this));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return object.toString();
        }

        @JavascriptInterface
        public void openP2PSession(String userInfo) {
            try {
                SessionBean session = JsonUtil.fromJson(userInfo, SessionBean.class);
                if (session != null) {
                    forwardStartP2P(ToolWebViewBridgeFragment.this, session.getEmpCode(), session.getWayBill());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void nativeOrgStation(String OrgInfo) {
            try {
                SessionBean session = JsonUtil.fromJson(OrgInfo, SessionBean.class);
                if (session != null) {
                    forwardStartStationShowActivity(ToolWebViewBridgeFragment.this, session.getOrgCode(),
                            session.getOrgName(), session.getWayBill());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * false inside ToolBridgeWebViewActivity and true in any other host.
         */
        @JavascriptInterface
        public boolean navigationBarHidden() {
            if (getActivity() instanceof ToolBridgeWebViewActivity) {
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
         * Opens the message screen, then closes this one.
         */
        @JavascriptInterface
        public void popRootClick() {
            MsgActivity.toMsgActivity(getActivity());
            getActivity().finish();
        }

        @JavascriptInterface
        public void showTokenInvalidAlert() {
            TokenOutSwitchActivity.toTokenOutOfDateActivity(getActivity());
        }

        @JavascriptInterface
        public void getPhoneNumber(String phoneNumber) {
            showCopyCallDialog(phoneNumber);
        }

        @JavascriptInterface
        public void addSubscribeClickWithWaybillNo(String WaybillNo) {
            searchWaybill(WaybillNo);
        }

        @JavascriptInterface
        public void QRScan() {
            callToScanActivity(ToolWebViewBridgeFragment.this);
        }

        @JavascriptInterface
        public void pushVCName(String vcName, String vcParams) {
            jump(vcName, vcParams);
        }

    }

    /**
     * 检查打印机连接后打印
     */
    public void printTicket(String data) {
        // Null data does nothing. With Bluetooth off the settings prompt opens; otherwise loading
        // shows while the connection is checked, and then either the printer setup prompt opens or
        // the payload is parsed, a check is marked pending and printing starts.
        if (data == null) return;
        if (!PrintUtil.isOpen()) {
            showBluetoothPermissionDialog();
            return;
        }
        showLoading("正在连接蓝牙设备...");
        PrintUtil.checkConnect().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean connect) {
                closeLoading();
                if (!connect) {
                    try {
                        if (printSettingDialog == null) {
                            printSettingDialog = new AlertDialogSimple(getContext(),
                                    "打印机连接设置", "请在网点管家APP的\\\"我的-打印机设置\\\"中，连接打印机",
                                    "取消", "去设置", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {

                                @Override
                                public void onNegativeClick() {
                                    printSettingDialog.dismiss();
                                }

                                @Override
                                public void onPositiveClick() {
                                    PrintUtil.startPrintSetting(getActivity());
                                    printSettingDialog.dismiss();
                                }
                            });
                        }
                        printSettingDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // A payload that does not parse is printed and ignored, and nothing is
                        // sent to the page.
                        printResponse = JsonUtil.fromJson(data,
                                PrintResponseBean.class);
                        if (printResponse != null) {
                            setPrintChecking(ToolWebViewBridgeFragment.this, true);
                            forwardPrintWithConnectionCheck(ToolWebViewBridgeFragment.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void showBottomDialogSys(String[] acceptTypes) {
        // acceptTypes is stored so the document picker can be reopened with it after a storage
        // grant.
        this.acceptTypes = acceptTypes;
        boolean isHave = false;
        if (acceptTypes != null) {
            for (int i = 0; i < acceptTypes.length; i++) {
                // isHave turns true as soon as any type mentions one of the listed document
                // formats, e.g. application/pdf, and is passed to the sheet.
                if (acceptTypes[i] != null &&
                        (acceptTypes[i].toLowerCase().contains("txt") || acceptTypes[i].toLowerCase().contains("doc") ||
                                acceptTypes[i].toLowerCase().contains("docx") || acceptTypes[i].toLowerCase().contains(
                                "xls") ||
                                acceptTypes[i].toLowerCase().contains("xlsx") || acceptTypes[i].toLowerCase().contains(
                                "ppt") ||
                                acceptTypes[i].toLowerCase().contains("pptx") || acceptTypes[i].toLowerCase().contains(
                                "pdf"))) {
                    isHave = true;
                    break;
                }
            }
        }
        new BottomDialogSys(getActivity()).showBottomDialog(new BottomDialogSys.ClickI() {
            @Override
            public void OnClick1() {
                setMediaPermissions(ToolWebViewBridgeFragment.this, new String[]{MPermission.CAMERA,
                        MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE}); //权限选择，可选择多个，不能少
                if (!MPermission.getInstance(ToolWebViewBridgeFragment.this.getActivity())
                        .checkAllPermissions(getMediaPermissions(ToolWebViewBridgeFragment.this))) {
                    ToolWebViewBridgeFragment.this.requestPermissions(
                            getMediaPermissions(ToolWebViewBridgeFragment.this), 30);
                    return;
                }
                takePhoto(3);
            }

            @Override
            public void OnClick2() {
                setMediaPermissions(ToolWebViewBridgeFragment.this, new String[]{
                        MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE}); //权限选择，可选择多个，不能少
                if (!MPermission.getInstance(ToolWebViewBridgeFragment.this.getActivity())
                        .checkAllPermissions(getMediaPermissions(ToolWebViewBridgeFragment.this))) {
                    ToolWebViewBridgeFragment.this.requestPermissions(
                            getMediaPermissions(ToolWebViewBridgeFragment.this), PICK_REQUEST_CODE);
                    return;
                }
                forwardOpenGallery(ToolWebViewBridgeFragment.this);
            }

            @Override
            public void OnClick3() {
                // Cancel and back both end the WebView chooser with null.
                forwardClearUploadCallbacks(ToolWebViewBridgeFragment.this);
            }

            @Override
            public void OnClick4() {
                String[] type = new String[]{MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE}; //权限选择，可选择多个，不能少

                if (!MPermission.getInstance(getActivity()).checkAllPermissions(type)) {
                    ToolWebViewBridgeFragment.this.requestPermissions(type, PERMISSION_REQUEST_CODE);
                    return;
                }

                // The document picker receives the types stored when the sheet opened.
                forwardOpenDocumentPicker(ToolWebViewBridgeFragment.this, acceptTypes);
            }

            @Override
            public void OnKeyCodeBack() {
                forwardClearUploadCallbacks(ToolWebViewBridgeFragment.this);
            }
        }, isHave);
    }

    @SuppressLint("NewApi")
    public void showCopyCallDialog(String phone) {
        final String number = phone;
        // Copy puts the raw text on the clipboard, and dial passes it through
        // StringUtil.getPhoneNo before call.
        BottomMenuFragment attentionDialogFragment = new BottomMenuFragment();
        List<MenuItem> menuItems1 = new ArrayList<>();

        MenuItem yto_notice_set_copy = new MenuItem();
        yto_notice_set_copy.setText("复制");
        yto_notice_set_copy.setStyle(MenuItem.MenuItemStyle.COMMON);
        yto_notice_set_copy.setMenuItemOnClickListener(new MenuItemOnClickListener(attentionDialogFragment, yto_notice_set_copy) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(number);
                ToastUtil.showToast(getActivity(), "已复制");
            }
        });

        MenuItem yto_notice_set_dail = new MenuItem();
        yto_notice_set_dail.setText("拨打");
        yto_notice_set_dail.setStyle(MenuItem.MenuItemStyle.COMMON);
        yto_notice_set_dail.setMenuItemOnClickListener(new MenuItemOnClickListener(attentionDialogFragment, yto_notice_set_dail) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                String phone = StringUtil.getPhoneNo(number);
                forwardCall(ToolWebViewBridgeFragment.this, phone);
            }
        });

        menuItems1.add(yto_notice_set_copy);
        menuItems1.add(yto_notice_set_dail);
        attentionDialogFragment.setMenuItems(menuItems1);
        attentionDialogFragment.show(getActivity().getFragmentManager(), "CopyCallDialog");
    }

    /**
     * 进行拍照
     */

    public void takePhoto(int takePhoto_requestCode) {
        // Captures into a timestamped jpg in App.PHOTO_DIR by passing a file uri as EXTRA_OUTPUT;
        // a null App.PHOTO_DIR shows the no-storage toast, and a missing camera app the no-camera
        // toast.
        try {
            if (App.PHOTO_DIR != null) {
                // The millisecond timestamp gives each capture its own name and replaces
                // photoFile, so only the latest capture is tracked.
                photoFileName = System.currentTimeMillis() + ".jpg";
                photoFile = new File(App.PHOTO_DIR, photoFileName);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));

                startActivityForResult(intent, takePhoto_requestCode);
            } else {
                ToastUtil.toastCenter(mContext,"存储卡不存在");
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "takePhoto = " + e.getMessage());
            ToastUtil.toastCenter(mContext,"未找到系统相机程序");
        }
    }

    /**
     * Fragment 的实例化
     *
     * @return 返回 Fragment
     */
    public static ToolWebViewBridgeFragment newInstance(ToolItem toolItem, String oddNum,
                                                        String consultType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("toolItem", toolItem);
        bundle.putString("oddNum", oddNum);
        bundle.putString("consultType", consultType);
        ToolWebViewBridgeFragment fragment = new ToolWebViewBridgeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ToolWebViewBridgeFragment newInstance(ToolItem toolItem, String oddNum, String consultType,
                                                        String complaintId, String complaintType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("toolItem", toolItem);
        bundle.putString("oddNum", oddNum);
        bundle.putString("consultType", consultType);
        bundle.putString("complaintId", complaintId);
        bundle.putString("complaintType", complaintType);
        ToolWebViewBridgeFragment fragment = new ToolWebViewBridgeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ToolWebViewBridgeFragment newInstance(ToolItem toolItem, String oddNum, String consultType,
                                                        String complaintId, String complaintType,
                                                        ProblemAttachment mProblemAttachment,
                                                        String subToken) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("toolItem", toolItem);
        bundle.putString("oddNum", oddNum);
        bundle.putString("consultType", consultType);
        bundle.putString("complaintId", complaintId);
        bundle.putString("complaintType", complaintType);
        bundle.putSerializable("toolData", mProblemAttachment);
        bundle.putString("subToken", subToken);
        ToolWebViewBridgeFragment fragment = new ToolWebViewBridgeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With only a url, pageType stays null, and initData uses the url as given apart from the
     * token checks.
     */
    public static ToolWebViewBridgeFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ToolWebViewBridgeFragment fragment = new ToolWebViewBridgeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    private Integer requestCode;

    public class BridgeClient extends BridgeWebViewClient {

        public BridgeClient(BridgeWebView webView) {
            super(webView);
        }

        private boolean isNewDay() {
            // Without a user or employee id this is false.
            if (App.getUserInfo() == null || App.getUserInfo().getEmployee_id() == null) {
                return false;
            }
            // The key is today's date followed by the employee code, e.g. date D and code E1 give
            // DE1; this is true until the stored alert_frequency_jump_cai value equals that key.
            String key = DateUtil.getDate("yyyy-MM-dd") + App.getUserInfo().getEmployee_code();
            String value = (String) SharedPreferencesUtil.getRecodeParam("alert_frequency_jump_cai", "");
            return !key.equals(value);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtil.d(TAG, "onPageFinished");
            // The first finish after a start shows the view, runs the Certification script and
            // unblocks images; after onReceivedError the flag is already true, so a failed page
            // stays hidden.
            if (!ToolWebViewBridgeFragment.isWebLoadFinish(ToolWebViewBridgeFragment.this)) {
                wv_content.setVisibility(View.VISIBLE);
            }
            try {
                closeLoadingDialog();
                if (!ToolWebViewBridgeFragment.isWebLoadFinish(ToolWebViewBridgeFragment.this)) {
                    if ("Certification".equals(ToolWebViewBridgeFragment.getPageType(ToolWebViewBridgeFragment.this))) {
                        // Removes the first .act element and makes the second child of the first
                        // .barcode element call window.app.nativeScan.
                        view.loadUrl("javascript:var removeObj = document.getElementsByClassName(\"act\");removeObj[0].parentNode.removeChild(removeObj[0]);var divs  = document.getElementsByClassName(\"barcode\");divs[0].children[1].onclick = function () {window.app.nativeScan();}");
                    }
                    mWebSettings.setBlockNetworkImage(false);
                }
            } catch (Exception ignored) {
            }

            // On GreenHand pages, a finish while isNewDay holds waits 2 s, runs the dynamic
            // AutoGreenHandJS script, then clicks the parent of the first span whose text matches
            // one of three labels.
            if (ToolWebViewBridgeFragment.getPageType(ToolWebViewBridgeFragment.this) != null && "GreenHand".equals(ToolWebViewBridgeFragment.getPageType(ToolWebViewBridgeFragment.this))) {
                if (isNewDay() && ToolWebViewBridgeFragment.isAutoCaiNiao2(ToolWebViewBridgeFragment.this)) {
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
            // Environments 1 and 2 use ShoppingMall as the product tab name, all others Purchase.
            String productTabType = environmentInt == 1 || environmentInt == 2 ? "ShoppingMall" : "Purchase";

            // On that tab, pages whose url contains alipay get a script 2 s later that hides
            // .result-back.
            if (ToolWebViewBridgeFragment.getPageType(ToolWebViewBridgeFragment.this) != null && productTabType.equals(ToolWebViewBridgeFragment.getPageType(ToolWebViewBridgeFragment.this)) && url != null && url.contains("alipay")) {
                // evaluateJavascript 需要 API 19 及以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // 隐藏支付结果页的返回按钮
                    handler.postDelayed(() -> {
                        view.evaluateJavascript("javascript:function hiddenClose() { var element = document.querySelector('.result-back');  if (element) { element.style.display = 'none'; } }; hiddenClose();",
                                null);
                    }, 2000);

                }

            }

            // A url carrying both source=sys_wdgj and sys_tab_id keeps web storage at onDestroy,
            // for later instances too.
            if (url.contains("source=sys_wdgj") && url.contains("sys_tab_id")) {
                if (Build.VERSION.SDK_INT >= 19) {
                    NEED_CLEAR = false;
                }
            }

            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Below API 17 a window.Native.call is defined that sends a JSON string through
            // prompt.
            if (Build.VERSION.SDK_INT < 17)
                view.loadUrl("javascript:if(window.Native == undefined){window.Native={call:function(arg0,arg1){prompt('{\"methodName\":' + arg0 + ',\"jsonValue\":' + arg1 + '}')}}};");
            try {
                // isNative lets the page detect it runs inside this view.
                view.loadUrl("javascript:var isNative=true");
                LogUtil.d(TAG, "onPageStarted");
                // Each start shows the loading panel, hides the view and the reload panel, and
                // clears isWebLoadFinish.
                ll_loading.setVisibility(View.VISIBLE);
                wv_content.setVisibility(View.GONE);
                ll_reload.setVisibility(View.GONE);

                Glide.with(mContext).asGif().override(DeviceUtil.dp2px(300.0F), DeviceUtil.dp2px(150.0F)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).load(R.drawable.nim_lading).into(ivLoading);

                ToolWebViewBridgeFragment.setWebLoadFinish(ToolWebViewBridgeFragment.this, false);
                startUrl = url;
            } catch (Exception ignored) {
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Marks loading as finished so onPageFinished does not reveal the failed page, and
            // swaps in the reload panel.
            ToolWebViewBridgeFragment.setWebLoadFinish(ToolWebViewBridgeFragment.this, true);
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
            // Debuggable builds cancel the load; other builds, or a failed package lookup, go to
            // super.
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
            // tel: links open the copy or dial sheet when CALL_PHONE is granted, and request it
            // otherwise; .pdf links are reloaded through the viewer prefix in googleDocDel.
            if (url.startsWith("tel:")) {
                // The number is the text after the last colon, e.g. tel:123 gives 123.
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

            // Every other url is first offered to PayTask.payInterceptorWithUrl, which returns
            // true when it takes the url as an H5 payment. Its callback later loads the return
            // url, or, when cachedData is set, goes back to the first history entry.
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
                                    // Stepping back by the current index lands on entry 0, e.g.
                                    // index 3 steps back 3.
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

                // On http urls a payment url is consumed and, on the product tab, cached; a url on
                // the same host as the start url loads here; other hosts open in the system
                // browser.
                if (payResult) {
                    int environmentInt = Constant.getEnvironmentInt();
                    String productTabType = (environmentInt == 1 || environmentInt == 2) ? "ShoppingMall" : "Purchase";
                    if (ToolWebViewBridgeFragment.getPageType(ToolWebViewBridgeFragment.this) != null && ToolWebViewBridgeFragment.getPageType(ToolWebViewBridgeFragment.this).equals(productTabType)) {
                        cachedData = url;
                    }
                } else if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(ToolWebViewBridgeFragment.this.url).getHost())) {
                    view.loadUrl(url);
                } else {
                    //外部网站不在带桥接的页面中打开，交给系统浏览器
                    openExternalUrl(getActivity(), url);
                }
                return true;
            } else {
                // Every other scheme is consumed and not loaded.
                return true;
            }
        }

    }

    /**
     * Passes full-screen video to IVideo with the orientation and size from videoFullScreen, and
     * shows page alerts as native dialogs.
     */
    public class VideoChromeClient extends WebChromeClient {
        private IVideo mIVideo;

        public VideoChromeClient(IVideo iVideo) {
            mIVideo = iVideo;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Empty titles and titles with a hyphen are ignored, and one fixed title is mapped to
            // a shorter label.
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
                mIVideo.onShowCustomView(view, callback, ToolWebViewBridgeFragment.isLandscape(ToolWebViewBridgeFragment.this), ToolWebViewBridgeFragment.getVideoWidth(ToolWebViewBridgeFragment.this), ToolWebViewBridgeFragment.getVideoHeight(ToolWebViewBridgeFragment.this));
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The alert is shown as a native dialog and confirmed at once, so the page script
            // continues without waiting for the user.
            AlertDialogSimple alertDialog = new AlertDialogSimple(mContext, message);
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();
            result.confirm();
            return true;
        }

        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            // Once RECORD_AUDIO is held, all the requested resources are granted; otherwise the
            // permission is asked first, and a denial shows a toast, plus the settings screen when
            // it is permanent.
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
            // Keeps the callback for onActivityResult. QianKe shows the sheet with no types,
            // yto_toutiao1522am opens a content picker filtered by the first accept type, and any
            // other page shows the sheet with the page's types.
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
            if (StringUtil.isStringEqual("QianKe", ToolWebViewBridgeFragment.getPageType(ToolWebViewBridgeFragment.this))) {
                showBottomDialogSys(null);
            } else if (StringUtil.isStringEqual("yto_toutiao1522am", ToolWebViewBridgeFragment.getPageType(ToolWebViewBridgeFragment.this))) {
                if (!TextUtils.isEmpty(mimeType)) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);  //选择文件
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType(mimeType);
                    startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 5);
                }
            } else {
                showBottomDialogSys(acceptTypes);
            }
            // Returning true tells the WebView the app handles the chooser and will answer the
            // callback.
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMessage, String acceptType, String capture) {
            // Same routing for the single-file callback, except that other pages get the sheet
            // with no types.
            ToolWebViewBridgeFragment.setUploadCallback(ToolWebViewBridgeFragment.this, uploadMessage);
            String mimeType = "*/*";
            if (acceptType != null && acceptType.length() > 0) {
                if (acceptType.contains("image")) {
                    mimeType = "image/*";
                } else if (acceptType.contains("video")) {
                    mimeType = "video/*";
                }
            }
            if (StringUtil.isStringEqual("QianKe", ToolWebViewBridgeFragment.getPageType(ToolWebViewBridgeFragment.this))) {
                showBottomDialogSys(null);
            } else if (StringUtil.isStringEqual("yto_toutiao1522am", ToolWebViewBridgeFragment.getPageType(ToolWebViewBridgeFragment.this))) {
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

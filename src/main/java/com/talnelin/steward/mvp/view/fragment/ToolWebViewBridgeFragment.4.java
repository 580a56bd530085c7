package com.talnelin.steward.mvp.view.fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.contact.core.model.NameCodeContact;
import com.netease.nim.uikit.http.response.H5JwtTokenResponse;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.album.Album;
import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.LoginData;
import com.talnelin.nim.entity.bean.SessionBean;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.im.main.activity.SearchShowActivity;
import com.talnelin.nim.im.session.viewmode.ContactCommonData;
import com.talnelin.nim.util.CommonUtil;
import com.talnelin.nim.view.widget.CustomBridgeWebView;
import com.talnelin.steward.R;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.entity.bean.ImgInfoBean;
import com.talnelin.steward.entity.bean.LocationDetail;
import com.talnelin.steward.entity.bean.PlaceBean;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.model.ToolWebViewContract;
import com.talnelin.steward.mvp.presenter.ToolWebViewPresenter;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;
import com.talnelin.steward.mvp.view.base.SubscribeBaseFragment;
import com.talnelin.steward.mvp.view.dialog.WebviewSavePicDialog;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.HelpCenterUtil;
import com.talnelin.steward.util.LocationCallBackI;
import com.talnelin.steward.util.LocationUtil;
import com.talnelin.steward.util.MPermission;
import com.talnelin.steward.util.SharedPreferencesUtil;
import com.talnelin.steward.util.SystemUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 仅支持JsBridge的H5工具类
 */

public class ToolWebViewBridgeFragment extends SubscribeBaseFragment implements ToolWebViewContract.View{

    public static String TAG = ToolWebViewBridgeFragment.class.getSimpleName();
    @BindView(R.id.iv_loading)
    public ImageView ivLoading;

    private static final String TOOL_ITEM_KEY ="toolItem";
    private static final String ODD_NUM_KEY = "oddNum";
    private static final String URL_KEY = "url";
    private static final String CONSULT_TYPE_KEY = "consultType";
    private static final int REQUEST_CODE_24 = 24;
    private static final int REQUEST_CODE_25 = 25;
    private static final int REQUEST_CODE_26 = 26;
    private static final int REQUEST_CODE_28 = 28;
    private static final int ALBUM_REQUEST_CODE = 100;
    private static final int PHOTO_REQUEST_CODE = 101;
    private static final int PERMISSION_REQUEST_CODE = 31;


    public ToolWebViewPresenter presenter;
    @BindView(R.id.wv_content)
    public CustomBridgeWebView wv_content;
    @BindView(R.id.dl)
    public DrawerLayout dl;
    public String subToken;
    public AlertDialogSimple alertDialog;
    private AlertDialogSimple tipDialog;
    public WebSettings mWebSettings;
    public Handler handler = new Handler();
    public UserInfo userInfo;
    public ContactCommonData contactData = null;
    //继续扫描的标识
    public boolean isContinuousScan = false;
    public boolean isContinuousMode = false;
    private Vibrator vibrator = null;
    public String oddNum = "";
    private CallBackFunction showCallBack;
    private boolean pageFlag = false;
    private boolean enable = true;
    //还可添加的图片数量
    private int size;
    //自定义控制压缩
    private int fImageKB = -1;
    private String callBackMethods;
    private String uniqueId;
    private ImgInfoBean imgInfo;
    //标识网页是否已加载
    private boolean isWebLoadFinish = false;
    //app跳转相机权限申请
    private String[] mAcceptTypes2;
    private ToolItem toolItem;
    private String waybillNo;
    private String consultType;
    private JavaScriptinterface jsInterface;
    private titleListener titleCallback;
    private boolean isAutoCaiNiao2 = true;
    private double latitude = 0.0;
    private double longitude = 0.0;
    private List<PlaceBean> placeBeanList = new ArrayList<>();


    private ValueCallback<Uri> uploadCallback;

    public interface titleListener {
        void isShowTitleBar(boolean isShow);

        void setTitle(String title);
    }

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
        presenter.attachView(this);
    }

    private void initViewLayout() {
        //锁定侧滑菜单
        dl.setDrawerLockMode(1);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        Glide.with(mContext)
                .asGif()
                .override(DeviceUtil.dp2px(300.0F), DeviceUtil.dp2px(150.0F))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .load(R.drawable.nim_lading)
                .into(ivLoading);
    }


    private void initWebSetting() {
        mWebSettings = this.wv_content.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        mWebSettings.setJavaScriptEnabled(true);
        //支持通过JS打开新窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //先阻止加载网络图片
        mWebSettings.setBlockNetworkImage(true);
        //设置混合模式 Android 5.0 以上默认不支持Mixed Content
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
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
        jsInterface = new JavaScriptinterface();
        wv_content.addJavascriptInterface(jsInterface, "app");
    }

    public static ValueCallback setUploadCallback(ToolWebViewBridgeFragment toolWebViewFragment, ValueCallback mUploadMessage) {
        return toolWebViewFragment.uploadCallback = mUploadMessage;
    }

    public static void refreshContent(ToolWebViewBridgeFragment mToolWebViewFragment_) {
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
        if (param != null && userInfo != null) {
            String employeeCode = userInfo.getEmployee_code();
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
        getActivity().runOnUiThread(() -> callbackDateTime(myCallBack));
    }

    /**
     * 打开二级工具面板
     *
     * @param param      String
     * @param myCallBack CallBackFunction
     */
    private void openToolItemPage(String param, CallBackFunction myCallBack) {
        if (!TextUtils.isEmpty(param)) {
            LogUtil.e(TAG,"data>>>"+param);
            HashMap<String, Object> jsonMap = JsonUtil.toHashMap(param);
            String itemHtmlPushUrl = (String) jsonMap.get("itemHtmlPushUrl");
            ToolItem toolItem = new ToolItem();
            toolItem.setItemName((String) jsonMap.get("itemName"));
            toolItem.setShowNavigationBar((String) jsonMap.get("showNavigationBar"));
            if(waybillNo == null){
                toolItem.setItemPushName("SearchWaybillNoH5");
            }else{
                toolItem.setItemPushName("SearchInfoViewController");
            }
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
        isContinuousMode = false;
        handleAddImage(s);
    }

    private void dispatchCallbackOnUiThread(String param, CallBackFunction myCallBack) {
        try {
            getActivity().runOnUiThread(() -> dispatchCallback(myCallBack));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callLoginDataDirectly(String param, CallBackFunction myCallBack) {
        callLoginData(myCallBack);
    }

    private void returnAppInfoOnUiThread(String param, CallBackFunction myCallBack) {
        try {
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

    public static double getLatitude(ToolWebViewBridgeFragment toolWebViewFragment) {
        return  toolWebViewFragment.latitude;
    }

    /**
     * 打开相册选择图片
     *
     * @param maxSelectCount 最多选几张图片
     */
    private void openAlbum(int maxSelectCount) {
        Album.startAlbum(this, ALBUM_REQUEST_CODE, maxSelectCount, ContextCompat.getColor(getContext(), R.color.black), ContextCompat.getColor(getContext(), R.color.black));
    }
    private void vibratePattern(String param, CallBackFunction myCallBack) {
        vibrator.vibrate(new long[]{100, 10, 100, 1000}, -1);
    }

    public static double getLongitude(ToolWebViewBridgeFragment toolWebViewFragment) {
        return  toolWebViewFragment.longitude;
    }

    /**
     * 回调appInfo，token失效时重新获取
     *
     * @param callBack CallBackFunction
     */
    private void returnAppInfo(CallBackFunction callBack) {
        H5JwtTokenResponse response = CommonUtil.getInstance().getmH5JwtTokenResponse();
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
            imgInfo = JsonUtil.fromJson(param, ImgInfoBean.class);
            size = imgInfo.getSize();
            fImageKB = imgInfo.getfImageKBytes();
            callBackMethods = imgInfo.getMethods();
            uniqueId = imgInfo.getUniqueId();
            if (!enable) {
                return;
            }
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
        vibrator.vibrate(400);
    }

    /**
     * 打开点对点会话窗口
     *
     * @param param String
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

    public static void setP2PSessionColor(ToolWebViewBridgeFragment toolWebViewFragment, String param, CallBackFunction myCallBack) {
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
        imgInfo = JsonUtil.fromJson(param, ImgInfoBean.class);
        if(imgInfo ==null){
            return;
        }
        size = imgInfo.getSize();
        fImageKB = imgInfo.getfImageKBytes();
        callBackMethods = imgInfo.getMethods();
        uniqueId = imgInfo.getUniqueId();

        if (!enable) {
            return;
        }
        if (size > 0) {
            if (imgInfo.getType() == 1) {
                mAcceptTypes2 = new String[]{MPermission.CAMERA, MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE};
                if (!MPermission.getInstance(getActivity()).checkAllPermissions(mAcceptTypes2)) {
                    requestPermissions(mAcceptTypes2, REQUEST_CODE_25);
                } else {
                    takePhoto(1);
                }
            } else if (imgInfo.getType() == 2) {
                mAcceptTypes2 = new String[]{MPermission.WRITE_EXTERNAL_STORAGE};
                if (!MPermission.getInstance(getActivity()).checkAllPermissions(mAcceptTypes2)) {
                    requestPermissions(mAcceptTypes2, REQUEST_CODE_26);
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
        toScanActivity(isContinuousScan);
    }
    public static boolean isWebLoadFinish2(ToolWebViewBridgeFragment toolWebViewFragment,boolean finish) {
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
            wv_content.setClickable(true);
            wv_content.setOnLongClickListener(v -> true);
        }
    }

    private void showCopyDialog(String param, CallBackFunction myCallBack) {
        showCopyCallDialog(param);
    }

    private void openBrowsableUrl(String browseableUrl, String position) {
        try {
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

}

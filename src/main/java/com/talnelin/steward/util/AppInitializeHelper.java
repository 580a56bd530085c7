/*
 * Starts the app's third-party SDKs from one lazily created singleton. A caller gets it with
 * getInstance(context), may call setVersionType, and then calls initAll. initAll sets up analytics
 * and crash reporting by version type, picks the IM key, and then runs the MobSDK, photo
 * directory, IM and map setup in that order. initNim hands the IM SDK callbacks that open web
 * pages, post button events, refresh tokens and print. isSound reads the user's stored
 * subscription settings to decide whether push notifications play a sound.
 */
package com.talnelin.steward.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.mob.MobSDK;
import com.netease.nim.avchatkit.config.AVChatOptionsApp;
import com.netease.nim.uikit.JwtTokenSdk;
import com.netease.nim.uikit.RetreatNimSdk;
import com.netease.nim.uikit.api.ToH5Listener;
import com.netease.nim.uikit.business.session.activity.YtoIMMessage;
import com.netease.nim.uikit.business.session.extension.attachment.YtoPushAttachment;
import com.netease.nim.uikit.business.session.viewholder.SingleOrMoreViewHolderCustom;
import com.netease.nim.uikit.business.session.viewholder.YtoPushViewHolderCustom;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.talnelin.common.util.FileUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.nim.YtoNimSDK;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.mvp.handler.NeteaseMixPushMessageHandler;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.common.Constant;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.data.greendao.entity.SubscriptionSettingsEntity;
import com.talnelin.steward.data.greendao.manager.EntityManager;
import com.talnelin.steward.entity.bean.SubscriptionSettingsItem;
import com.talnelin.steward.entity.bean.SubscriptionSettingsWrapper;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.event.CustomBtnClikEvent;
import com.talnelin.steward.mvp.view.activity.login.LoginActivity;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;
import com.talnelin.steward.mvp.view.receiver.NotificationClickReceiver;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AppInitializeHelper {
    public static final String TAG = "AppInitializeHelper";

    private static final String buglyAppId = "YOUR_BUGLY_APP_ID";

    /**
     * Never null, because the constructor rejects a null context.
     */
    private Context context;

    //网易IM的KEY
    public static String netEaseAppKey = "YOUR_NETEASE_APP_KEY_TEST";//这个是测试的KEY

    /**
     * initAll copies one of these into netEaseAppKey for TEST and PUBLISH, before initNim reads
     * it; DEVELOPMENT keeps the field's initial value.
     */
    public static final String NETEASE_APP_KEY_TEST = "YOUR_NETEASE_APP_KEY_TEST";
    public static final String NETEASE_APP_KEY_PUBLISH = "YOUR_NETEASE_APP_KEY_PUBLISH";
    //渠道标识
    public static String channel = "WDGJ";
    //Flyme AppKey和AppId和证书
    public static final String FLYME_APP_ID = "";
    public static final String FLYME_APP_KEY = "";
    public static final String FLYME_CERTIFICATE_NAME = "";
    //小米AppId和AppKey和小米证书
    public static final String MIUI_APP_ID = "YOUR_MIUI_APP_ID";
    /**
     * These vendor push credentials are copied into MixPushConfig in initNim.
     */
    public static final String MIUI_APP_KEY = "YOUR_MIUI_APP_KEY";
    public static final String MIUI_CERTIFICATE_NAME = "xiaomiWdgj";
    //华为证书
    public static final String EMUI_APP_ID = "YOUR_EMUI_APP_ID";
    public static final String EMUI_CERTIFICATE_NAME = "huaweiWdgj";
    //VIVO
    public static final String VIVO_CertificateName = "vivoWdgj";
    //OPPO
    public static final String OPPOAppId = "YOUR_OPPO_APP_ID";
    public static final String OPPOAppKey = "YOUR_OPPO_APP_KEY";
    public static final String OPPOAppSercet = "YOUR_OPPO_APP_SECRET";
    public static final String OPPOCertificateName = "oppoWdgj";

    /**
     * Created by the first getInstance call and reused afterwards, so the context passed to later
     * calls is ignored.
     */
    private static AppInitializeHelper instance;

    /**
     * Read only by initAll, so setVersionType has effect only when it is called before initAll.
     */
    private VersionType versionType = VersionType.PUBLISH;

    public VersionType getVersionType() {
        return versionType;
    }

    /**
     * Throws a checked Exception for a null context, and getInstance passes that exception on to
     * its caller.
     */
    private AppInitializeHelper(Context context) throws Exception {
        if (context == null) {
            throw new Exception("context can not be null");
        }
        this.context = context;
    }

    public void initAll() {
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        // DEVELOPMENT skips analytics, crash reporting and the IM key change entirely.
        switch (versionType) {
            case DEVELOPMENT:
                break;
            case TEST:
                netEaseAppKey = NETEASE_APP_KEY_TEST;
                UMConfigure.init(context, "YOUR_UMENG_APP_KEY"//友盟AppKey
                        , "DEBUG"//当前渠道标识
                        , UMConfigure.DEVICE_TYPE_PHONE, null);
                // 5 * 60 * 1000 = 300000 ms, so a return to the app within five minutes continues
                // the same analytics session.
                MobclickAgent.setSessionContinueMillis(5 * 60 * 1000);
                // 初始化Bugly
                initCrashReport();
                break;
            case PUBLISH:
                netEaseAppKey = NETEASE_APP_KEY_PUBLISH;
                UMConfigure.init(context, "YOUR_UMENG_APP_KEY"//友盟AppKey
                        , "RELEASE"//当前渠道标识
                        , UMConfigure.DEVICE_TYPE_PHONE, null);
                MobclickAgent.setSessionContinueMillis(5 * 60 * 1000);
                // 初始化Bugly
                initCrashReport();
                LogUtil.setDebug(true);
                break;
            default:
                break;
        }

        // The policy grant is reported as true right after init, so MobSDK features are not held
        // back waiting for consent.
        MobSDK.init(context);
        MobSDK.submitPolicyGrantResult(true);

        initUrls();
        initPhotoDir();
        // Must run after the version switch, because it reads the netEaseAppKey value chosen
        // there.
        initNim();
        initBaiduMap();
    }

    public void initUrls() {

    }

    /**
     * 初始化友盟
     */
    private void initUmeng() {
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY"//友盟AppKey
                ,"YTO"//当前渠道标识
                , UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    /**
     * 初始化地图SDK
     */
    private void initBaiduMap() {
        //在使用SDK各组件之前初始化context信息
        SDKInitializer.initialize(context);
        //设置坐标类型为百度经纬度坐标
        SDKInitializer.setCoordType(CoordType.BD09LL);

        // commit() writes synchronously, so the "infile" key is already removed when initAll
        // returns.
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove("infile").commit();
    }

    /**
     * 初始化系统拍照路径
     */
    private void initPhotoDir() {
        //生成拍摄文件保存目录
        if (FileUtil.ExistSDCard()) {
            // Prefers external storage; without an SD card the photo folder goes under
            // FileUtil.PHOTOPATH.
            App.photo_dir = FileUtil.SDPATH + "/Photo_CS/";
        } else {
            App.photo_dir = FileUtil.PHOTOPATH + "/Photo_CS/";
        }
        if (StringUtil.isStringValid(App.photo_dir)) {
            App.PHOTO_DIR = new File(App.photo_dir);
            // mkdirs also creates any missing parent folders.
            App.PHOTO_DIR.mkdirs();
        }
    }

    /**
     * 初始化异常上报处理器
     */
    private void initCrashReport() {
        // 初始化Bugly
        CrashReport.initCrashReport(context, buglyAppId, true);
    }

    @RequiresApi(api = Build.VERSION_CODES.FROYO)
    private void initNim() {
        // 0 sets a non-test environment, 1 sets test together with pre, and 2 sets test only; any
        // other value leaves the SDK's environment as it is.
        int environmentInt = Constant.getEnvironmentInt();
        if(environmentInt==0){
            //设置正式环境
            YtoNimSDK.setEnvironment(false);
        }else if(environmentInt==1){
            //设置测试环境
            YtoNimSDK.setEnvironment(true);
            YtoNimSDK.setPre(true);
        }else if(environmentInt==2){
            //设置测试环境
            YtoNimSDK.setEnvironment(true);
        }
        // Collects the vendor push credentials that YtoNimSDK.init uses for the mixed push
        // channels.
        MixPushConfig mixPushConfig=new MixPushConfig();
        mixPushConfig.xmAppId =MIUI_APP_ID;
        mixPushConfig.xmAppKey = MIUI_APP_KEY;
        mixPushConfig.xmCertificateName = MIUI_CERTIFICATE_NAME;
        //华为
        mixPushConfig.hwCertificateName = EMUI_CERTIFICATE_NAME;

        mixPushConfig.mzAppId =FLYME_APP_ID;
        mixPushConfig.mzAppKey =FLYME_APP_KEY;
        mixPushConfig.mzCertificateName =FLYME_CERTIFICATE_NAME;
        mixPushConfig.vivoCertificateName =VIVO_CertificateName;

        mixPushConfig.oppoAppId = OPPOAppId;
        mixPushConfig.oppoAppKey = OPPOAppKey;
        mixPushConfig.oppoAppSercet = OPPOAppSercet;
        mixPushConfig.oppoCertificateName = OPPOCertificateName;
        // The SDK receives the app key, the push config, logout as the forced-logout callback, the
        // channel, a JWT refresh delegate and the bridge web activity class, followed by listeners
        // for custom buttons, calls and H5 links.
        YtoNimSDK.init(context, netEaseAppKey, mixPushConfig, this::logout, channel, new JwtTokenSdk.RefreshjwtToken() {
            @Override
            public void refreshjwtToken(JwtTokenSdk.RefreshjwtTokenCallBack refreshjwtTokenCallBack) {
                // Token refresh is delegated; RefreshJwtTokenUtil reports its result through the
                // callback passed in by the SDK.
                RefreshJwtTokenUtil.getH5JwtToken(context, refreshjwtTokenCallBack);
            }
        }, ToolBridgeWebViewActivity.class,
                new YtoPushViewHolderCustom.ViewHolderCustomBtnCallback() {
                    @Override
                    public void ClickBtnCallback(boolean isH5, YtoIMMessage.ListButtonApp listButtonApp, Map<String, Object> append, YtoPushAttachment ytoPushAttachment) {
                        // Custom push button clicks are forwarded as CustomBtnClikEvent on the
                        // default EventBus for whichever screen subscribes.
                        EventBus.getDefault().post(new CustomBtnClikEvent(isH5, listButtonApp, append));
                    }

                }, new AVChatOptionsApp(LoginActivity.class, R.mipmap.logo),
                new SingleOrMoreViewHolderCustom.CommonCallback() {

                    @Override
                    public void ClickBtnCallback(String append) {

                    }
                }, new ToH5Listener() {

                    @Override
                    public void onH5Activity(String url, String title, boolean isNative) {
                        // Links without "http" in them are dropped and nothing opens.
                        if (StringUtil.isStringValid(url) && url.contains("http")) {
                            //只有本应用H5域名的链接才带token在桥接页中打开，其它链接交给系统浏览器
                            if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(NetWorkUtil.BASE_URL).getHost())) {
                                Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                // The activity is started from the application context, which
                                // needs FLAG_ACTIVITY_NEW_TASK.
                                browser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                try {
                                    App.getInstance().startActivity(browser);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                                return;
                            }
                            String tokenUrl = CustomBtnClickUtil.addAppToken(url);
                            Intent intent = new Intent(App.getInstance(), ToolBridgeWebViewActivity.class);
                            ToolItem toolItem = new ToolItem();
                            toolItem.setItemHtmlPushUrl(tokenUrl);
                            // A missing or invalid title becomes "" so the item always has a name.
                            toolItem.setItemName(!StringUtil.isStringValid(title) ? "" : title);
                            // The navigate extra tells ToolBridgeWebViewActivity which navigation
                            // style to use, ORIGINAL or H5.
                            if (isNative) {
                                intent.putExtra("navigate", "ORIGINAL");
                            } else {
                                intent.putExtra("navigate", "H5");
                            }
                            intent.putExtra("toolItem", toolItem);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            App.getInstance().startActivity(intent);
                        }
                    }
                });
        YtoNimSDK.setNotificationIconId(R.mipmap.logo);
        YtoNimSDK.setLoginActivityCls(LoginActivity.class);
        YtoNimSDK.setMsgActivityCls(MsgActivity.class);
        //设置是否有声音
        NeteaseMixPushMessageHandler.setSound(isSound());
        NeteaseMixPushMessageHandler.setIcon(R.mipmap.logo);
        NeteaseMixPushMessageHandler.setCls(NotificationClickReceiver.class);
        //主题颜色
        YtoNimSDK.setThemeColor(0xFF2482FC);
        RetreatNimSdk.registerAccessToken(new RetreatNimSdk.AccessTokenI() {
            @Override
            public void retreatToken(RetreatNimSdk.AccessTokenCallBack accessTokenCallBack) {
                // A null callback is ignored; otherwise the SDK gets the stored "token", or ""
                // when none is saved.
                if(accessTokenCallBack!=null) {
                    accessTokenCallBack.setAccessToken((String) SharedPreferencesUtil.getParam("token",""));
                }
            }
        });
        RetreatNimSdk.registerRetreatPrint(new RetreatNimSdk.RetreatPrintI() {
            @Override
            public void retreatPrint(Activity activity, String data, RetreatNimSdk.RetreatPrintCallBack callBack) {
                // Printing is handed to RetreatPrintUtil with the SDK's activity and data.
                RetreatPrintUtil.printData(activity,data);
            }
        });
    }


    /**
     * 登出网易IM
     */
    private void logout() {
        // Passed to the IM SDK as a method reference and run when the SDK asks the app to log out.
        MsgActivity.logout(context,true);
    }
    /**
     * App初始化辅助类静态获取方法
     *
     * @return AppInitializeHelper
     */
    public static AppInitializeHelper getInstance(Context context) throws Exception {
        // Lazy creation is the only path to the instance; the first call must supply a non-null
        // context.
        if (instance == null) {
            instance = new AppInitializeHelper(context);
        }
        return instance;
    }

    /**
     * 获取是否有声音
     */
    public static boolean isSound() {

        // Defaults to no sound when there is no user, no stored settings entity, or JSON that
        // parses to null.
        UserInfo userInfo = App.getUserInfo();
        boolean sound = false;
        if (userInfo != null) {
            SubscriptionSettingsEntity subscriptionSettingsEntity = EntityManager.getSubscriptionSettingsEntityHelper().getSubscriptionSettingsEntity(userInfo.getEmployee_code());
            if (subscriptionSettingsEntity != null) {
                String settingsString = subscriptionSettingsEntity.getSettingsString();
                SubscriptionSettingsWrapper subscriptionSettingsWrapper = JsonUtil.fromJson(settingsString, SubscriptionSettingsWrapper.class);
                if (subscriptionSettingsWrapper != null) {
                    List<SubscriptionSettingsItem> items = subscriptionSettingsWrapper.getItems();
                    // Scans every item; the answer is true if any non-null item has code "1500"
                    // with its flag set. For example, items [1500 false, 1500 true] give true.
                    for (SubscriptionSettingsItem item : items) {
                        if (item != null) {
                            if ("1500".equals(item.getCode())) {
                                if (item.getFlag()) {
                                    sound = true;
                                }
                            }
                        }
                    }
                }
            }
        }

        return sound;
    }


    /**
     * Call before initAll; afterwards it changes only what getVersionType returns.
     */
    public void setVersionType(VersionType versionType) {
        this.versionType = versionType;
    }

    /**
     * Picks the initAll branch: DEVELOPMENT does no analytics setup, while TEST and PUBLISH differ
     * in IM key and analytics channel, and PUBLISH also turns on LogUtil debug.
     */
    public enum VersionType {
        DEVELOPMENT,
        TEST,
        PUBLISH
    }
}

/*
 * Sets up app-wide services when the process starts and keeps shared state in static fields.
 * onCreate stores the application context and instance before anything else. It then initialises,
 * in order: device, login, update-dialog, image and location-privacy setup; front/back tracking;
 * environment-specific helpers with location and voice; push registration; the daemon; pinyin;
 * printing; per-process WebView storage; and the video player. MyLocationListener turns each
 * location result into the static LocationPermission code, stores successful results as JSON in
 * preferences and passes them to an optional callback. getUserInfo and getContext give other code
 * static access to the stored user and context.
 */
package com.talnelin.steward;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.amap.api.location.AMapLocationClient;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.github.promeg.pinyinhelper.Pinyin;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory;
import com.talnelin.ai.control.BaiDuAIHelper;
import com.talnelin.ai.ui.DigitalDialogInput;
import com.talnelin.ai.ui.wakeupUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.framework.update.YtoUpdate;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.pda.device.DeviceManager;
import com.talnelin.push.Push;
import com.talnelin.push.daemon.DaemonEnv;
import com.talnelin.steward.common.Constant;
import com.talnelin.steward.entity.bean.BluetoothBean;
import com.talnelin.steward.entity.bean.LocationDetail;
import com.talnelin.steward.login.UniLogin;
import com.talnelin.steward.mvp.view.activity.login.LoginActivity;
import com.talnelin.steward.mvp.view.service.BootService;
import com.talnelin.steward.util.AppFrontBackHelper;
import com.talnelin.steward.util.AppInitializeHelper;
import com.talnelin.steward.util.AppUtil;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.GpsUploadPromptNewUtil;
import com.talnelin.steward.util.LocationCallBackI;
import com.talnelin.steward.util.OnAppStatusListenerI;
import com.talnelin.steward.util.SharedPreferencesUtil;
import com.talnelin.steward.util.printset.PrintUtil;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

public class App extends MultiDexApplication {
    public static final String TAG = "MultiDexApplication";
    public boolean isStart = false;
    private boolean activityFlag = false;
    /**
     * Set to this in onCreate and returned by getInstance.
     */
    public static App mYtoApp;
    private DigitalDialogInput digitalDialogInput;
    public boolean isNewHomeAccountSwitch = false;//是否切换账号

    private OnAppStatusListenerI onAppStatusListener = null;
    private WindowManager.LayoutParams mywmParams = new WindowManager.LayoutParams();

    /**
     * Finds this process's name by matching its pid against the running app processes. Returns
     * null for a null context or when no entry matches.
     */
    private String getCurrentProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : am.getRunningAppProcesses()) {
            if (runningAppProcessInfo.pid == android.os.Process.myPid()) {
                return runningAppProcessInfo.processName;
            }
        }
        return null;
    }

    private void initPrintUtil() {
        PrintUtil.init(this);
    }

    private void configureYtoUpdate() {
        YtoUpdate ytoUpdate = YtoUpdate.getInstance();
        ytoUpdate.setDebug(false);//设置是否是调试环境 true:是 false: 非
        //设置弹出框的样式
        ytoUpdate.dialogTitleTextColor(0xFF2A2A2A)//设置弹出框标题字体颜色
                .dialogButtonAgreeTextColor(0xFF2482FC)//设置弹出框确认更新字体颜色
                .dialogButtonIgnoreTextColor(0xFF949494)//设置弹出框忽略此版本字体颜色
                .dialogButtonDescriptionTextColor(0xFF2A2A2A)//设置弹出框更新内容字体颜色
                .dialogProgressBarColor(0xFF2482FC)  //设置弹出框进度条颜色
                .dialogBackgroundRes(R.mipmap.bg_big_my222);//设置弹出框背景资源文件
    }

    public static boolean isRefreshAnnounce = false;
    public wakeupUtil wakeup;
    /**
     * Creates the location client and registers the listener without starting location requests,
     * then sets up the speech helper and the wake-up and text-to-speech objects. onCreate calls
     * this inside a try, so a failure here is caught there.
     */
    public void initLocationAndVoice(){
        mLocationClient = new LocationClient(getApplicationContext());
        mMyLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mMyLocationListener);
        mHelp = BaiDuAIHelper.getInstance(getApplicationContext());
        mHelp.init();//初始化百度语音识别服务

        //唤醒功能实现
        wakeup = new wakeupUtil();
        //语音合成
        ttsUtil = new com.talnelin.ai.tts.util.ttsUtil();
        ttsUtil.initTTs(getApplicationContext());
    }
    public static String photo_dir;
    public static File PHOTO_DIR;
    /**
     * Location status written by MyLocationListener: 1 after a successful fix; 0 after a failure
     * while GPS or network is on, or for loc type 62; and -1 otherwise, which is also its start
     * value.
     */
    public static int LocationPermission = -1;
    public static long along;
    public BaiDuAIHelper mHelp;
    public com.talnelin.ai.tts.util.ttsUtil ttsUtil;
    /**
     * Null until onCreate assigns it as its first step.
     */
    public static Context mContext;
    public LocationClient mLocationClient;
    public MyLocationListener mMyLocationListener;
    /**
     * Optional receiver of every location result. It is called with false and null on failure, or
     * with true and the new LocationDetail on success.
     */
    public LocationCallBackI callBackI;
    public BluetoothBean bluetoothBean;

    public WindowManager.LayoutParams getMywmParams() {
        return mywmParams;
    }

    public boolean isActivity() {
        return activityFlag;
    }

    public static Context getContext(){
        return mContext;
    }
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A result fails when it is null, when its latitude equals Double.MIN_VALUE (the
            // smallest positive double, not the most negative), or when it carries no address.
            if (location == null || location.getLatitude() == Double.MIN_VALUE || location.getAddrStr() == null){
                // Reached when a location exists with a usable latitude but has no address.
                if(location != null && location.getLatitude() != Double.MIN_VALUE){
                    if(location.getLocType() == 62){
                        Log.i("TTT","定位失败，飞行模式");
                        LocationPermission = 0;
                    }else{
                        LocationPermission = -1;
                    }
                    //如果有回调接口，则调用
                    if(callBackI != null) callBackI.callback(false, null);
                }else{
                    // Reached for a null location or one with the sentinel latitude. GPS is
                    // checked before the network, and either being on gives 0.
                    if(DeviceUtil.isGPSOn(com.talnelin.steward.App.this)){
                        Log.i("TTT","定位失败，GPS已开");
                        LocationPermission = 0;
                    } else if (DeviceUtil.checkNetWork(com.talnelin.steward.App.this)) {
                        Log.i("TTT","定位失败，网络已开");
                        LocationPermission = 0;
                    }else {
                        Log.i("TTT","定位失败，GPS关闭和网络断开");
                        LocationPermission = -1;
                    }
                    //如果有回调接口，则调用
                    if(callBackI != null) callBackI.callback(false, null);
                }
            }else {
                Log.i("TTT","定位成功");
                // Numbers become strings by concatenation, so latitude 31.25 is stored as "31.25".
                // The detail is saved under mLocation before the callback runs, so a callback that
                // reads that preference sees the new fix.
                LocationPermission = 1;
                LocationDetail detail = new LocationDetail();
                detail.setAddress(location.getAddrStr());
                detail.setCity(location.getCity());
                detail.setProvince(location.getProvince());
                detail.setLatitude(location.getLatitude()+"");
                detail.setLongitude(location.getLongitude()+"");
                detail.setAltitude(location.getAltitude()+"");
                SharedPreferencesUtil.setPropertyParams("mLocation",
                        JsonUtil.toJson(detail));
                //如果有回调接口，则调用
                if(callBackI != null) callBackI.callback(true, detail);
            }
        }
    }

    /**
     * Reads the user JSON stored under CurrentUserInfo, defaulting to an empty string, and returns
     * null when that string is not valid.
     */
    public static UserInfo getUserInfo() {
        String userInfoStr = (String) SharedPreferencesUtil.getParam("CurrentUserInfo", "");
        if (StringUtil.isStringValid(userInfoStr)) {
            return JsonUtil.fromJson(userInfoStr, UserInfo.class);
        } else {
            return null;
        }
    }

    /**
     * Returns the instance stored by onCreate; if none is stored yet, it builds and caches a new
     * App object.
     */
    public static App getInstance() {
        if (mYtoApp == null) {
            mYtoApp = new App();
        }
        return mYtoApp;
    }

    @Override
    public void onCreate() {
        // The static context and instance are assigned before super.onCreate and every init step,
        // so code run during those steps can already use getContext and getInstance.
        mContext = getApplicationContext();
        mYtoApp = this;
        Log.d(TAG, "onCreate");
        super.onCreate();
        appContext = this;
        AppUtil.init();
        //设备管理 初始化
        DeviceManager.getInstance().init(this);
        // UniLogin 初始化
        UniLogin.getInstance().init(this);
        //配置YtoUpdate
        configureYtoUpdate();
        //初始化fresco
        Fresco.initialize(this);

        // The AMap location SDK requires its privacy notice to be reported as shown and agreed
        // before its location client may be used.
        AMapLocationClient.updatePrivacyShow(this,true,true);
        AMapLocationClient.updatePrivacyAgree(this,true);
        //切换到前台和后台状态监听
        new AppFrontBackHelper().register(this, new OnAppStatusListenerI() {
            @Override
            public void onFront(Activity activity) {
                if (onAppStatusListener != null) {
                    onAppStatusListener.onFront(activity);
                }
                if (activity != null && !activity.getClass().getSimpleName().equals(LoginActivity.class.getSimpleName())) {
                    Log.i("TTT","App onFront gpsUploadInLogin:"+activity.getClass().getSimpleName());
                    GpsUploadPromptNewUtil.gpsUploadInLogin(getUserInfo(), activity);
                }
            }

            @Override
            public void onBack(Activity activity) {
                if (onAppStatusListener != null) {
                    onAppStatusListener.onBack(activity);
                }
            }
        });

        try {
            // Environment 0 selects the TEST version type, and any other value selects PUBLISH. An
            // exception from these helpers or from initLocationAndVoice is only printed, so
            // startup goes on with them possibly unfinished.
            if(Constant.getEnvironmentInt() == 0)
                AppInitializeHelper.getInstance(this).setVersionType(AppInitializeHelper.VersionType.TEST);
            else
                AppInitializeHelper.getInstance(this).setVersionType(AppInitializeHelper.VersionType.PUBLISH);
            AppInitializeHelper.getInstance(this).initAll();
            initLocationAndVoice();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 注册推送
        Push.getInstance(this).register(BuildConfig.DEBUG);
        // 启动守护进程
        DaemonEnv.initialize(appContext, BootService.class, 180000);
        bluetoothBean = new BluetoothBean();

        //姓名拼音
        Pinyin.init(Pinyin.newConfig());
        // The myStr preference is reset to an empty string on every process start.
        SharedPreferencesUtil.setParam("myStr", "");

        //初始化打印工具
        initPrintUtil();

        //非主进程使用独立的 WebView 数据目录
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            try {
                String processName = getCurrentProcessName(this);
                if(!StringUtils.equals(getPackageName(), processName)){
                    WebView.setDataDirectorySuffix(processName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HikVideoPlayerFactory.initLib(null,true);
    }

    /**
     * Keeps a single listener. A later call replaces it, and null stops the forwarding.
     */
    public void setOnAppStatusListener(OnAppStatusListenerI onAppStatusListener) {
        this.onAppStatusListener = onAppStatusListener;
    }

    /**
     * Assigned in onCreate and handed to DaemonEnv.
     */
    private static Context appContext;

    public void setDigitalDialogInput(DigitalDialogInput digitalDialogInput) {
        this.digitalDialogInput = digitalDialogInput;
    }

}

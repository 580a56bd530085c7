package com.talnelin.steward.ytopay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talnelin.common.util.ToastUtil;

import java.util.List;

/**
 * 功能描述： 支付管理类
 */
public class YtoPayController {
    public static final String TAG = "YtoPayController";
    /*微信相关*/
    public IWXAPI wxAPI;
    /**
     * Set lazily by getInstance. The public constructor can still make further instances, each
     * with its own wxAPI.
     */
    public static YtoPayController instance;
    public final String WX_APP_ID;
    public YtoPayController(){
        WX_APP_ID = "YOUR_WX_APP_ID";
    }

    /**
     * 获取单例对象
     */
    public static synchronized YtoPayController getInstance(){
        if(instance == null){
            instance = new YtoPayController();
        }
        return instance;
    }

    /**
     支付宝授权支付

     */
    public static void GoAlipays(Activity activity, String alipayUrl) {
        if (activity == null) {
            return;
        }
        if (!isAliPayInstalled(activity)) {
            ToastUtil.showToast(activity, "未安装支付宝");
            return;
        }
        try {
            // alipayUrl is appended verbatim after '?', so it must already be an encoded query
            // string.
            Uri alipayUri = Uri.parse("alipays://platformapi/startapp?" + alipayUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, alipayUri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(activity, "跳转到支付宝出错");
        }
    }
    /**
     * 判断 支付宝客户端是否存在
     */
    public static boolean isAliPayInstalled(Context context) {
        // Returns true when any installed activity handles the alipays scheme, whichever package
        // provides it.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }
   // ----------------------------------------------↓↓↓ 微信 ↓↓↓----------------------------------------------

    /**
     * 功能：微信小程序跳转
     * @param activity
     * @param username 小程序原始id
     * @param path 小程序页面
     */
    public void GoWXLaunchMini(final Activity activity, final String username, final String path){

        if (activity == null) {
            return;
        }
        // regToWx invokes the callback synchronously, so the request is sent before this method
        // returns.
        regToWx(activity, new WXCallBAckI() {
            @Override
            public void callBack() {
                IWXAPI iwxapi =  YtoPayController.this.getWXAPI();
                // isWXInstalled shows its own toast, so this return needs no message.
                if(!isWXInstalled(activity)){
                    return;
                }

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = username; // 填小程序原始id
                if(!TextUtils.isEmpty(path)){
                    req.path = path;   // 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                }
                req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                iwxapi.sendReq(req);
            }
        });
    }


    /*返回 APPID*/
    public String getWX_APP_ID() {
        return WX_APP_ID;
    }
    public IWXAPI getWXAPI(){

        return wxAPI;
    }
    /**
     *
     * 功能：向微信注册
     * @param callBAckI
     */
    public void regToWx(Activity activity, WXCallBAckI callBAckI){
        if(activity ==null){
            return;
        }
        // Once created, the cached API is reused and later activities are ignored, so it stays
        // bound to the first activity passed in.
        if(wxAPI != null){
            if(callBAckI != null ){
                callBAckI.callBack();
            }
            return;
        }
        // The third argument asks the SDK to check the app signature. Creation and registration
        // run only while wxAPI is null.
        wxAPI = WXAPIFactory.createWXAPI(activity, getWX_APP_ID(), true);
        wxAPI.registerApp(getWX_APP_ID());
        if(callBAckI != null ){
            callBAckI.callBack();
        }
    }
    /**
     * 判断 微信是否安装
     */
    public boolean isWXInstalled(Activity activity){
        // Needs regToWx to have run first, since getWXAPI returns null until then.
        if(!getWXAPI().isWXAppInstalled()){

            ToastUtil.showToast(activity, "未安装微信");
            return false;
        }
        return true;

    }

    /**
     * Scans every installed package for com.tencent.mm, without using the SDK or showing a toast.
     * A null package list yields false.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Continuation that regToWx runs once wxAPI exists.
     */
    public interface  WXCallBAckI{
        void callBack();
    }
    // ----------------------------------------------↑↑↑ 微信 ↑↑↑----------------------------------------------

}

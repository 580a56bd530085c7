/*
 * Device helpers: a connectivity check, conversions between dp or sp and pixels, screen size, and
 * GPS status with a shortcut to the location settings screen. The unit conversions read display
 * metrics from the AppUtil instance. The size getters fall back to system resources when that
 * instance is null.
 */
package com.talnelin.steward.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class DeviceUtil {
    /**
     * 检查网络
     *
     * @return true 有网 false 无网
     */
    public static boolean checkNetWork(Context context) {
        // 得到网络连接信息
        NetworkInfo networkInfo = null;

        // A missing connectivity service is reported as no network, and so is the absence of an
        // active network.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == manager) {
            return false;
        }
        networkInfo = manager.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isAvailable();
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     *
     * @param dpValue
     * @return
     */
    public static int dp2px(float dpValue) {
        final float density = AppUtil.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 15 dp at
        // density 1.5 is 22.5, plus 0.5 gives 23 px.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     *
     * @param pxValue
     * @return
     */
    public static int px2dp(float pxValue) {
        final float density = AppUtil.getInstance().getResources().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     *
     * @param spValue
     * @return
     */
    public static int sp2px(float spValue) {
        // scaledDensity includes the user's font size setting, so the same sp value gives more
        // pixels when fonts are enlarged.
        float scaleSp = AppUtil.getInstance().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaleSp + 0.5f);
    }

    public static int px2sp(float pxValue) {
        return (int) (pxValue / AppUtil.getInstance().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 获得设备宽度
     *
     * @return
     */
    public static int getDeviceWidth() {
        // Falling back to Resources.getSystem() keeps this usable when the AppUtil instance is
        // null; those metrics describe the default display.
        Resources resources = AppUtil.getInstance() == null ? Resources.getSystem() : AppUtil.getInstance().getResources();
        return resources.getDisplayMetrics().widthPixels;
    }

    /**
     * 获取设备高度
     * @return
     */
    public static int getDeviceHeigh(){
        Resources resources = AppUtil.getInstance() == null ? Resources.getSystem() : AppUtil.getInstance().getResources();
        return resources.getDisplayMetrics().heightPixels;
    }


    /**
     * 获取当前GPS状态
     *
     * @param context
     * @return
     */
    public static boolean isGPSOn(Context context) {
        LocationManager locationManager = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);

        // Reports whether the GPS provider is switched on in settings, not whether a location fix
        // is available.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 打开位置服务设置页
     *
     * @param context
     */
    public static void openGPS(Context context) {
        Intent GPSIntent = new Intent();
        GPSIntent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        // The settings screen is started with the given context and no NEW_TASK flag, so the
        // caller needs to pass an Activity context.
        context.startActivity(GPSIntent);
        Toast.makeText(context, "请打开位置服务", Toast.LENGTH_LONG).show();
    }


}

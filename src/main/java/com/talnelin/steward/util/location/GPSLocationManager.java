/*
 * Runs one shared GPS listening session for an activity and answers a bridge request with the
 * first position it gets. getInstances builds the singleton. start swaps in a new GPSLocation
 * wrapper, then either sends the user to location settings or calls startGPS. startGPS checks
 * permissions, registers for updates and replays the last known fix. getGPSLocation turns the
 * first fix into a lat/lng JSON reply and calls stop, so each request is one-shot. The activity is
 * held weakly, and start and stop do nothing once it has been collected.
 */
package com.talnelin.steward.util.location;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class GPSLocationManager {

    /**
     * Created on the first getInstances call; the activity passed on any later call is ignored.
     */
    private static GPSLocationManager instance;
    private static Object lock = new Object();

    private LocationManager locationManager; //位置管理者
    private static String provider = LocationManager.GPS_PROVIDER; //位置提供者
    private GPSLocation gpsLocation; //位置更新监听
    private boolean providerEnabled; //位置提供者是否可用
    /**开始GPS扫描，如果没有打开则弹出提示打开GPS对话，该参数于是否立刻开启GPS保持相同*/
    private boolean openGpsOnStart;
    /**
     * Weak so the singleton does not keep a finished activity alive; get() returns null once the
     * activity is collected.
     */
    private WeakReference<Activity> activityRef;

    private long scanSpan;  //监听位置间隔(毫秒)
    private float minDistance;//监听位置最小变化距离(m)

    /**
     * Request code handed to requestPermissions in startGPS; the activity's permission result
     * handler receives this value.
     */
    public static int LOCATION_CODE = 0x1b;

    private GPSLocationManager(Activity activity){
        init(activity);
    }
    private void init(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
        if (activityRef.get() != null) {
            // Left null if the activity is already gone; start returns before using it in that
            // case.
            locationManager = (LocationManager) activityRef.get().getSystemService(Context.LOCATION_SERVICE);
        }
        provider = LocationManager.GPS_PROVIDER;
        openGpsOnStart = false;
        scanSpan = 1000;    //监听位置间隔，1秒
        minDistance = 5;    //监听位置最小变化距离，5米

    }

    public static GPSLocationManager getInstances(Activity activity) {
        // The outer test skips the lock once the instance exists, and the inner test keeps two
        // threads from each creating one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new GPSLocationManager(activity);
                }
            }
        }
        return instance;
    }

    /**
     * Detail: 获取GPS位置
     */
    public void getGPSLocation(final CallBackFunction callBackFunction) {
        // The new listener replaces any earlier one, because start stops the previous GPSLocation
        // first.
        instance.start(new GPSLocationListener() {
            @Override
            public void UpdateGPSProviderStatus(int gpsStatus) {
                switch (gpsStatus) {
                    case GPSProviderStatus.GPS_ENABLED:
                        ToastUtil.showToast(activityRef.get(), "GPS开启");
                        break;
                    case GPSProviderStatus.GPS_AVAILABLE:
                        break;
                    case GPSProviderStatus.GPS_DISABLED:
                        // Disabling GPS mid-session sends the user to the settings screen rather
                        // than ending the request.
                        openGPS();
                        break;
                    case GPSProviderStatus.GPS_OUT_OF_SERVICE:
                        ToastUtil.showToast(activityRef.get(), "GPS不可用");
                        break;
                    case GPSProviderStatus.GPS_TEMPORARILY_UNAVAILABLE:
                        ToastUtil.showToast(activityRef.get(), "GPS暂时不可用");
                        break;
                }
            }

            @Override
            public void UpdateLocation(Location location) {
                if (location != null) {
                    Map<String, Object> param = new HashMap<>();
                    param.put("lat", location.getLatitude());
                    param.put("lng", location.getLongitude());
                    callBackFunction.onCallBack(JsonUtil.MaptoJson(param));
                    // Removing updates after the first fix makes the request one-shot. If startGPS
                    // replays a cached last-known location, the reply carries that position and
                    // updates end at once.
                    instance.stop();
                }
            }

            @Override
            public void UpdateStatus(String provider, int status, Bundle extras) {
            }
        });
    }

    /** 弹出设置GPS的对话框*/
    public void openGPS() {
        Toast.makeText(activityRef.get(), "请打开GPS设置", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 0 reaches the activity's result handler when the settings screen closes; no
        // updates are registered on this path.
        activityRef.get().startActivityForResult(intent, 0); //此为设置完成后返回到获取界面

    }

    /** 定位服务监听最小位移变化（米）*/
    public void setMinDistance(float minDistance) {
        this.minDistance = minDistance;
    }

    /** 位置监听时间间隔 （毫秒）*/
    public void setScanSpan(long minTime) {
        this.scanSpan = minTime;
    }


    /** 开始位置解析，启动位置监听*/
    public void start(GPSLocationListener listener) {
        // Reuses the flag saved by the last two-argument call, so after start(l, true) a later
        // start(l2) also opens settings when GPS is off.
        start(listener, openGpsOnStart);
    }

    /** 开始位置解析，启动位置监听*/
    public void start(GPSLocationListener listener, boolean openGPSEnable) {
        openGpsOnStart = openGPSEnable;
        if (activityRef.get() == null) {
            return;
        }
        //创建位置监听器
        if (gpsLocation != null) {
            // Stopping first keeps the old wrapper from staying registered once gpsLocation points
            // at the new one.
            stop();
        }
        gpsLocation = new GPSLocation(listener);
        //判断GPS模块是否开启，如果没有则开启
        providerEnabled = locationManager.isProviderEnabled(provider);
        // If GPS is off and opening is allowed, the user goes to settings and nothing is
        // registered; in every other case startGPS runs, even with GPS off.
        if (!providerEnabled && openGPSEnable) {
            openGPS();
        } else {
            this.startGPS();
        }
    }

    /**
     * 开启GPS定位
     */
    public void startGPS() {
        // Permission is requested when either fine or coarse is denied. Nothing is registered
        // then, so start must run again after the LOCATION_CODE result.
        if (ContextCompat.checkSelfPermission(activityRef.get(), Manifest.permission.ACCESS_FINE_LOCATION) != PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activityRef.get(), Manifest.permission.ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activityRef.get(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_CODE);
            return;
        }
        //如果上一次设置了位置提供者和监听时间及距离监听
        Location lastLocation = locationManager.getLastKnownLocation(provider);
        /**
         * provider 是位置提供者，有 GPS_PROVIDER 和 NETWORK_PROVIDER 两种，
         * minTime 和 minDistance 决定了调用 listener 的频率，
         * 位置管理 onLocationChanged 调用的频率由最小时间间隔和最小距离两者共同控制， 两者任一个参数不为 0 即可启动调用，
         * minTime 设置为 0 则表示不考虑时间因素，minDistance 设置为 0 则表示不考虑距离因素。
         */
        locationManager.requestLocationUpdates(provider, scanSpan, minDistance, gpsLocation);
        // Replayed after registering so a cached fix reaches the listener at once; a null result
        // is dropped by GPSLocation.
        gpsLocation.onLocationChanged(lastLocation);  //显示上次的地理位置
    }

    /*** 停止位置监听和更新，必须调用*/
    public void stop() {
        if (activityRef.get() != null) {
            // Removal is skipped only when neither location permission is granted; one granted
            // permission is enough to call removeUpdates.
            if (ContextCompat.checkSelfPermission(activityRef.get(), Manifest.permission.ACCESS_FINE_LOCATION) != PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activityRef.get(), Manifest.permission.ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED) {
                return;
            }
            locationManager.removeUpdates(this.gpsLocation);
        }
    }
}

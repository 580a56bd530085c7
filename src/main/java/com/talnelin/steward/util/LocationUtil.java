/*
 * Configures and starts the application's shared Baidu location client, and reads the last saved
 * location back from preferences. getInstance hands out one instance, built when the nested holder
 * class is first loaded. initLocation and initLocationOne apply the same high-accuracy bd09ll
 * options, with address lookup, to the client held by App and start it; initLocationOne also
 * registers a callback on App. stopLocation stops whichever client was last started, and
 * getLocationDetail parses the "mLocation" preference string as JSON.
 */
package com.talnelin.steward.util;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.entity.bean.LocationDetail;

public class LocationUtil {
    // 定位
    private LocationClient locationClient;

    private LocationUtil() {}

    public static LocationUtil getInstance(){
        return InstanceHolder.getInstance13();
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first touched, which happens on the first getInstance
         * call.
         */
        private static  LocationUtil INSTANCE = new LocationUtil();

        private InstanceHolder() {}

        public static LocationUtil getInstance13(){
            return INSTANCE;
        }
    }

    /**
     * Returns a fresh LocationDetail holding only address, latitude, longitude, city and province
     * from the stored JSON, or null when JsonUtil.fromJson returns null for the stored string.
     */
    public LocationDetail getLocationDetail() {
        String location = (String) SharedPreferencesUtil.getPropertyParams("mLocation", "");
        LocationDetail temp = JsonUtil.fromJson(location, LocationDetail.class);
        if (temp != null) {
            LocationDetail locationDetail = new LocationDetail();
            locationDetail.setAddress(temp.getAddress());
            locationDetail.setLatitude(temp.getLatitude());
            locationDetail.setLongitude(temp.getLongitude());
            locationDetail.setCity(temp.getCity());
            locationDetail.setProvince(temp.getProvince());
            return locationDetail;
        }
        return null;
    }

    public void initLocation() {
        // The client object belongs to App; this method only sets its options and starts it, so
        // the options replace whatever was set on that same object before.
        locationClient = App.getInstance().mLocationClient;
        LocationClientOption option = new LocationClientOption();
        //设置定位模式：高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置返回经纬度坐标类型：bd09ll 百度经纬度坐标
        option.setCoorType("bd09ll");
        //需要地址信息
        option.setIsNeedAddress(true);
        //忽略缓存异常
        option.SetIgnoreCacheException(true);

        option.disableCache(false);//不禁用缓存定位

        locationClient.setLocOption(option);
        locationClient.start();
    }

    public void initLocationOne(LocationCallBackI callBackI) {
        locationClient = App.getInstance().mLocationClient;
        // The callback is stored on App, replacing any earlier one; nothing in this class calls
        // it.
        App.getInstance().callBackI = callBackI;
        LocationClientOption option = new LocationClientOption();
        //设置定位模式：高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置返回经纬度坐标类型：bd09ll 百度经纬度坐标
        option.setCoorType("bd09ll");
        //需要地址信息
        option.setIsNeedAddress(true);
        //忽略缓存异常
        option.SetIgnoreCacheException(true);

        option.disableCache(false);//不禁用缓存定位

        locationClient.setLocOption(option);
        locationClient.start();
    }

    public void stopLocation() {
        // Guards against stop being called before either init method has run.
        if (locationClient != null) {
            locationClient.stop();
        }
    }

}

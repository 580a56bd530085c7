/*
 * Takes one location fix through LocationUtil and returns it to a JS bridge callback as JSON. A
 * fix with coordinates gives code 1000 with latitude and longitude. A failed fix or a null detail
 * gives code 1001 through locationNot. Both paths stop location updates once a result arrives.
 */
package com.talnelin.steward.util;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.steward.entity.bean.LocationDetail;
import com.talnelin.steward.entity.bean.LocationToH5Bean;
import com.talnelin.steward.entity.bean.LocationToH5Data;

public class LocationNewUtil {


    /**
     * Returns immediately; the result is delivered later through the callback.
     */
    public static void getLoactionNew(CallBackFunction callBackFunction){
        LocationUtil.getInstance().initLocationOne(new LocationCallBackI() {
                @Override
                public void callback(boolean isSuc, LocationDetail locationDetail) {
                if (isSuc && locationDetail != null) {
                    LocationToH5Bean locationToH5Bean = new LocationToH5Bean();
                    locationToH5Bean.setCode(1000);
                    locationToH5Bean.setMessage("获取定位成功");
                    locationToH5Bean.setData(new LocationToH5Data(locationDetail.getLatitude(),locationDetail.getLongitude()));
                    // If the callback is null, the result is dropped, but location is still
                    // stopped.
                    if (callBackFunction != null)
                    callBackFunction.onCallBack(JsonUtil.toJson(locationToH5Bean));
                    LocationUtil.getInstance().stopLocation();
                } else {
                    LocationUtil.getInstance().stopLocation();
                    locationNot(callBackFunction, 1001, "获取定位失败");
                }
                }
             });
    }

    /**
     * Builds the failure payload with the given code and message and null coordinates, so callers
     * can report other failures, such as a missing permission, in the same JSON shape.
     */
    public static void locationNot(CallBackFunction callBackFunction, int code, String msg) {
        LocationToH5Bean locationToH5Bean = new LocationToH5Bean();
        locationToH5Bean.setCode(code);
        locationToH5Bean.setMessage(msg);
        locationToH5Bean.setData(new LocationToH5Data(null,null));
        if (callBackFunction != null)
        callBackFunction.onCallBack(JsonUtil.toJson(locationToH5Bean));
    }

}

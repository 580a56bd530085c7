/*
 * Decides, for a logged-in or a logged-out user, whether to show a location tip screen or to start
 * a location fetch and upload. Each entry point checks GPS first and then location permission. It
 * hands off to LocationTipActivity, with tip type 1 when GPS is off and 2 when permission is
 * missing. Only a logged-in phone-login user with both in place goes to GpsUploadPromptNew
 * instead.
 */
package com.talnelin.steward.util;

import android.app.Activity;

import com.talnelin.net.util.LocalConfigUtils;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.mvp.presenter.StewardLoginPresenter;
import com.talnelin.steward.mvp.view.activity.dialog.LocationTipActivity;

public class GpsUploadPromptNewUtil {

    /**
     * 登录情况下的gps上报
     */
    public synchronized static void gpsUploadInLogin(UserInfo userInfo, Activity activity){
        if (null != userInfo){
            StewardLoginPresenter loginPresenter = new StewardLoginPresenter();
            // APP用户已登录时不做定位上报提示
            if (loginPresenter.isSteward_LOGIN()){
                return;
            }
            // 手机号登录的，进行定位请求，并上报到服务器
            if (LocalConfigUtils.isPhoneLogin(activity)) {
                if (DeviceUtil.isGPSOn(App.getContext())) {// gps开着的情况下
                    if (!LocationTipActivity.checkLocationPermission(activity)) {// 情况1：没有定位权限
                        LocationTipActivity.toLocationTipActivity(true, 2,userInfo.getAccount_type());
                    } else {// 情况2：有权限、gps开的状态
                        GpsUploadPromptNew gpsUploadPromptNew = new GpsUploadPromptNew(activity, userInfo.getAccount_type(), userInfo.getEmployee_code());
                        gpsUploadPromptNew.getBDLoaction();
                    }
                } else {// 情况3：gps没开
                    LocationTipActivity.toLocationTipActivity(true, 1,userInfo.getAccount_type());
                }
            }
        }
    }

    /**
     * 未登录情况下的gps上报
     */
    public synchronized static void gpsUploadInNotLogin(Activity activity){
        // Unlike the logged-in path, GPS on with permission granted does nothing here, and no
        // location is fetched.
        if (DeviceUtil.isGPSOn(App.getContext())) {// gps开着的情况下
            if (!LocationTipActivity.checkLocationPermission(activity)){// 情况1：没有定位权限
                LocationTipActivity.toLocationTipActivity(false, 2,false);
            }
        } else {// 情况3：gps没开
            LocationTipActivity.toLocationTipActivity(false, 1,false);
        }

    }
}

/*
 * Drives the location and face-check prompts for one Activity. getLocation checks that GPS is on
 * and location permission is granted, then takes one location fix through getBDLoaction and hands
 * it to an ILocation callback. When GPS is off, it asks a NewHomeFragment to show its GPS prompt
 * and records the time for each user, so isShowGpsUI can limit the prompt to once per calendar
 * day. Face checks start at checkFaceUni, which refreshes the token and then runs the check. The
 * nested listeners report back through the static accessors, and failed recognitions raise a retry
 * counter.
 */
package com.talnelin.steward.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.talnelin.steward.App;
import com.talnelin.steward.entity.bean.LocationDetail;
import com.talnelin.steward.login.UniLogin;
import com.talnelin.steward.login.api.FaceErrorType;
import com.talnelin.steward.login.api.RefreshTokenCallback;
import com.talnelin.steward.login.api.UniFaceCallback;
import com.talnelin.steward.login.util.DateUtilUni;
import com.talnelin.steward.login.util.StewardUtil;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutSwitchActivity;
import com.talnelin.steward.mvp.view.fragment.NewHomeFragment;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;

/**
 * 上传GPS数据的提示结合类
 */
public class GpsUploadPrompt {
    /**
     * Suffix added to a user id to form the preference key that holds the last time the GPS prompt
     * was shown; user "u1" uses key "u1_isShowGpsUI".
     */
    public static final String USERR_isShowGpsUI = "_isShowGpsUI";
    private Activity activity;
    /**
     * Cleared when getLocation finds GPS off; otherwise changed only through the public setter.
     */
    private boolean runingOpenGps = false;
    /**
     * Cleared by showLocationSettingDialog; otherwise changed only through the public setter.
     */
    private boolean runingLocationSetting = false;

    public boolean isRuningLocationSetting() {
        return runingLocationSetting;
    }

    public void setRuningLocationSetting(boolean runingLocationSetting) {
        this.runingLocationSetting = runingLocationSetting;
    }

    public boolean isRuningOpenGps() {
        return runingOpenGps;
    }

    public void setRuningOpenGps(boolean runingOpenGps) {
        this.runingOpenGps = runingOpenGps;
    }

    /**
     * Answer from the fragment's GPS prompt: true when the user chose to open the location
     * settings.
     */
    public interface IGps {
        void onCallBack(boolean isSuc);
    }

    /**
     * Receives the location result, which is null on failure, and the user's choice in the GPS and
     * app-settings prompts; callers here check the callback for null before each call.
     */
    public interface ILocation {
        void onCallBack(LocationDetail locationDetail);
        void onOpenGpsCancel();
        void onOpenGpsGo();
        void onlocationSettingDialogCancel();
        void onlocationSettingDialogGo();
    }

    /**
     * Answer from the fragment's location-permission prompt: true when the user chose to open the
     * app settings.
     */
    public interface ILocationPermis {
        void onCallBack(boolean isSuc);
    }

    public GpsUploadPrompt(Activity activity) {
        this.activity = activity;
    }


    /**
     * True only when both coarse and fine location are granted; holding only one of the two gives
     * false.
     */
    public boolean checkLocationPermission(){
        String[] permissions = {MPermission.ACCESS_COARSE_LOCATION, MPermission.ACCESS_FINE_LOCATION};
        if (!MPermission.getInstance(activity).checkAllPermissions(permissions)) {
            return false;
        }else{
            return true;
        }
    }


    /**
     * Asks LocationUtil for one fix and stops location updates in both branches once it arrives,
     * so each call yields a single result; a failed fix or a null detail reaches the callback as
     * null.
     */
    public void getBDLoaction(final ILocation callback) {
        LocationUtil.getInstance().initLocationOne(new LocationCallBackI() {
            @Override
            public void callback(boolean isSuc, LocationDetail locationDetail) {
                if (isSuc && locationDetail!=null) {
                    if(callback!=null)callback.onCallBack(locationDetail);
                    LocationUtil.getInstance().stopLocation();
                }else{
                    if(callback!=null)callback.onCallBack(null);
                    LocationUtil.getInstance().stopLocation();
                }
            }
        });
    }


    /**
     * The API level annotation matches Activity.requestPermissions, which exists from API 23.
     */
    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void  getLocation(final ILocation callback, int LocationRequestCode, NewHomeFragment fragment,String user_id){
        // Permissions are checked only when GPS is on; when it is off, the GPS prompt is shown
        // even if permission is also missing.
        if (DeviceUtil.isGPSOn(this.activity)) {
            String[] permissions = {MPermission.ACCESS_COARSE_LOCATION, MPermission.ACCESS_FINE_LOCATION};
            if (!MPermission.getInstance(this.activity).checkAllPermissions(permissions)) {
                //正式申请权限的地方
                activity.requestPermissions(permissions,LocationRequestCode);
                // When permission is missing, the system request is made and the method returns
                // without calling the callback; the result arrives in the Activity's
                // onRequestPermissionsResult under LocationRequestCode.
                return;
            }else{
                getBDLoaction(callback);
            }
        }else{
            setRuningOpenGps(false);
            if(fragment != null){
               // Confirming opens the system location-source settings and fires onOpenGpsGo;
               // cancelling fires onOpenGpsCancel; both then hide the prompt. With a null
               // fragment, no prompt appears and the callback is never called.
               fragment.showGpsUI(true, new IGps() {
                    @Override
                    public void onCallBack(boolean isSuc) {
                        if(isSuc){
                            Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            getActivity(GpsUploadPrompt.this).startActivity(locationIntent);
                            if(callback!=null)callback.onOpenGpsGo();
                            fragment.showGpsUI(false,null);
                        }else{
                            if(callback!=null)callback.onOpenGpsCancel();
                            fragment.showGpsUI(false,null);
                        }
                    }
                });
            }
            // The show time is saved even when fragment is null, so isShowGpsUI treats the prompt
            // as shown today in that case too.
            setUSERR_isShowGpsUI(user_id,System.currentTimeMillis());
        }
    }

    @SuppressLint("NewApi")
    public void showLocationSettingDialog(final ILocation callback, final NewHomeFragment fragment){
        setRuningLocationSetting(false);
        if(fragment != null){

            fragment.showLocationPermisUI(true, new ILocationPermis() {
                @Override
                public void onCallBack(boolean isSuc) {
                    if(isSuc){
                        callOpenAppSettings();
                        if(callback!=null)callback.onlocationSettingDialogGo();
                        fragment.showLocationPermisUI(false,null);
                    }else{
                        if(callback!=null)callback.onlocationSettingDialogCancel();
                        fragment.showLocationPermisUI(false,null);
                    }
                }
            });
        }
    }

    /**
     * Opens the system details page of this app, addressed by a package: URI built from the
     * Activity's package name.
     */
    private void callOpenAppSettings() {
        // 跳转到本应用的系统设置详情页
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    /**
     * Read when the dialog's confirm button is pressed, not when the dialog is built: 2 starts a
     * new face check and 0 only closes the dialog.
     */
    private int faceFailType = 0;//0,不处理，2，重新人脸
    /**
     * Counts recognition failures; reset to 0 at the limit, after a certify-id or face-login
     * error, and after a successful face check.
     */
    private int faceRetryCount = 0;
    private AlertDialogSimple faceDialog;
    /**
     * Any dialog still showing is dismissed first, so only one face dialog is visible. The dialog
     * ignores back and outside touches, so the user must press the button.
     */
    public void showFaceFailDialog(String msg, final String user_id){
        if(faceDialog!=null && faceDialog.isShowing()){
            faceDialog.dismiss();
            faceDialog = null;
        }
        faceDialog = new AlertDialogSimple(activity, "提示", msg, null, "确认", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
            @Override
            public void onPositiveClick() {
                faceDialog.dismiss();
                if(faceFailType == 0){
                }else if(faceFailType == 2){
                    checkFaceUni(user_id);
                }
            }

            @Override
            public void onNegativeClick() {
                faceDialog.dismiss();
            }
        });
        faceDialog.setCanceledOnTouchOutside(false);
        faceDialog.setCancelable(false);
        faceDialog.show();
    }

    /**
     * Starts the face flow by refreshing the token, with false as the second argument; the face
     * check itself runs only if the refresh reaches RefreshTokenListener.onSuccess.
     */
    public void checkFaceUni(String user_id){
        UniLogin.getInstance().refreshToken(new RefreshTokenListener(this,user_id),false);
    }

    /**
     * Static form of the same rule, for callers without a prompt instance: both coarse and fine
     * location must be granted.
     */
    public static boolean checkLocationPermission(Activity activity){
        String[] permissions = {MPermission.ACCESS_COARSE_LOCATION, MPermission.ACCESS_FINE_LOCATION};
        if (!MPermission.getInstance(activity).checkAllPermissions(permissions)) {
            return false;
        }else{
            return true;
        }
    }

    /**
     * Static nested class that holds the prompt and user id explicitly and reaches the prompt's
     * private state through the static accessors below.
     */
    public static class RefreshTokenListener implements RefreshTokenCallback {
        private final GpsUploadPrompt prompt;
        private final String userId;

        private RefreshTokenListener(GpsUploadPrompt prompt, String userId) {
            this.prompt = prompt;
            this.userId = userId;
        }

        /**
         * Routes face errors by kind. Certify-id and face-login errors end the flow and reset the
         * retry state, while recognition errors go to handleFaceFail, which may offer a retry.
         */
        private static class FaceVerifyListener implements UniFaceCallback {
            private final RefreshTokenListener refreshListener;
            private FaceVerifyListener(RefreshTokenListener refreshListener) {
                this.refreshListener = refreshListener;
            }
            public void faceError(int responseCode, String responseMessage, FaceErrorType faceErrorType) {
                if(faceErrorType == FaceErrorType.GET_FACE_CERTIFYID){
                    // A 401 sets the token-out flag and opens the token-out screen directly, with
                    // an empty message when none was given; any other code goes through showTipIn,
                    // which does the same with the prefixed message.
                    if(responseCode == 401){
                        SharedPreferencesUtil.setParam("istoTokenOut",true);
                        TokenOutSwitchActivity.toTokenOutOfDateActivity(App.getContext(), TextUtils.isEmpty(responseMessage)?"":"[人脸调用]"+responseMessage,true);
                    }else{
                        refreshListener.prompt.showTipIn("[人脸调用]"+responseMessage);
                    }
                    // Reset here so a later recognition failure starts counting from zero and the
                    // dialog button does not retry.
                    setFaceFailType(refreshListener.prompt, 0);
                    setFaceRetryCount(refreshListener.prompt, 0);
                }else if(faceErrorType == FaceErrorType.ALI_VERIFY){
                    String msgErr = "[人脸识别]:"+responseCode+":"+responseMessage;
                    handleFaceFail(refreshListener.prompt, msgErr, refreshListener.userId,responseCode,responseMessage);
                }else if(faceErrorType == FaceErrorType.FACE_LOGIN){
                    if(responseCode == 401){
                        SharedPreferencesUtil.setParam("istoTokenOut",true);
                        TokenOutSwitchActivity.toTokenOutOfDateActivity(App.getContext(), TextUtils.isEmpty(responseMessage)?"":"[人脸比对]"+responseMessage,true);
                    }else{
                        refreshListener.prompt.showTipIn("[人脸比对]"+responseMessage);
                    }
                    setFaceFailType(refreshListener.prompt, 0);
                    setFaceRetryCount(refreshListener.prompt, 0);
                }
            }

            public void faceSuccess() {
                Log.i("TTT", "getFaceCertifyId:faceSuccess:"+"人脸成功");
                // A success clears the failure count, so the limit applies only to failures in a
                // row.
                setFaceRetryCount(refreshListener.prompt, 0);
            }

            @Override
            public void faceNot(int i, String s) {
                Log.i("TTT", "getFaceCertifyId:faceNot:"+"人脸禁用");
            }
        }

        /**
         * A refresh failure ends the flow on the token-out screen; an empty message is replaced by
         * a fixed re-login text.
         */
        public void onError(int responseCode, String responseMessage) {
            Log.i("TTT", "refreshToken:"+responseCode+":"+responseMessage);
            if(TextUtils.isEmpty(responseMessage)){
                prompt.showTipIn("[刷新]登录失败，请重新登录！");
            }else{
                prompt.showTipIn("[刷新]"+responseMessage);
            }
        }

        /**
         * With an empty userId nothing happens and no face callback fires; otherwise the check
         * runs against the prompt's Activity with the fresh token.
         */
        public void onSuccess(String uniTokenString) {
            FaceVerifyListener faceListener = new FaceVerifyListener(this);
            if(!TextUtils.isEmpty(userId)) {
                UniLogin.getInstance().checkFace(GpsUploadPrompt.getActivity(prompt), userId, StewardUtil.getDeviceId(),faceListener , uniTokenString);
            }
        }
    }

    /**
     * These static accessors let the static nested listeners reach this prompt's private fields
     * and methods.
     */
    public static Activity getActivity(GpsUploadPrompt prompt) {
        return prompt.activity;
    }

    public static void callOpenAppSettings(GpsUploadPrompt prompt) {
        prompt.callOpenAppSettings();
    }

    public static int getFaceFailType(GpsUploadPrompt prompt) {
        return prompt.faceFailType;
    }

    public static int setFaceFailType(GpsUploadPrompt prompt, int faceFailType) {
        prompt.faceFailType = faceFailType;
        return faceFailType;
    }

    public static int setFaceRetryCount(GpsUploadPrompt prompt, int faceRetryCount) {
        prompt.faceRetryCount = faceRetryCount;
        return faceRetryCount;
    }

    public static void handleFaceFail(GpsUploadPrompt prompt, String msgErr, String user_id,int code, String message) {
        prompt.handleFaceFailure(msgErr,user_id,code,message);
    }
    /**
     * Worked case: the first and second failures raise the count to 1 and 2, set type 2 and show
     * the retry dialog. The third reaches 3, resets both fields and opens the token-out screen, so
     * at most two retries are offered.
     */
    private void handleFaceFailure(String msgErr, String user_id, int code, String message) {
        faceRetryCount++;
        if(faceRetryCount < 3){ //重试次数
            faceFailType = 2;
            showFaceFailDialog(msgErr+"\n"+ StewardUtil.getFaceErrorMsg(code,message),user_id);
        }else{
            faceFailType = 0;
            faceRetryCount = 0;
            showTipIn(msgErr+"\n"+"重试次数超过上限，请重新登录。");
        }
    }

    /**
     * False for an empty user id, and true when no time was ever stored (default 0). Otherwise the
     * stored time and now are both cut to yyyy-MM-dd dates, dropping the time of day, and the
     * prompt is due when DateUtilUni.equation gives 1 or more for them.
     */
    public static boolean isShowGpsUI(String user_id) {
        if(TextUtils.isEmpty(user_id))return false;
        long isShowGpsUI =getUSERR_isShowGpsUI(user_id);
        if(isShowGpsUI==0)return true;
        long currTime = System.currentTimeMillis();
        String date_isShowGpsUI = DateUtilUni.getStringByFormat(isShowGpsUI,"yyyy-MM-dd");
        String date_curr = DateUtilUni.getStringByFormat(currTime,"yyyy-MM-dd");
        long t = DateUtilUni.equation(DateUtilUni.dateToStamp(date_isShowGpsUI),DateUtilUni.dateToStamp(date_curr));
        if(t>=1){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Per-user key with a default of 0L; the cast expects a Long, which is the type
     * setUSERR_isShowGpsUI writes.
     */
    public static long getUSERR_isShowGpsUI(String user_id) {
        return ((Long) SharedPreferencesUtil.getPropertyParams(user_id+USERR_isShowGpsUI, 0L)).longValue();
    }

    public static void setUSERR_isShowGpsUI(String user_id, long l) {
        SharedPreferencesUtil.setPropertyParams(user_id+USERR_isShowGpsUI,l);
    }



    public static AlertDialogSimple getFaceDialog(GpsUploadPrompt prompt) {
        return prompt.faceDialog;
    }

    /**
     * Marks the token as out of date in preferences before opening the token-out screen, so the
     * flag is already set when that screen starts.
     */
    public void showTipIn(String msg) {
        SharedPreferencesUtil.setParam("istoTokenOut",true);
        TokenOutSwitchActivity.toTokenOutOfDateActivity(App.getContext(), msg,true);
    }


}

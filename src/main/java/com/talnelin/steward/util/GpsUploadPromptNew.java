/*
 * Takes one location fix, uploads it with the employee code and the stored token, and starts a
 * face check when the server asks for one. getBDLoaction gets the fix and passes it through
 * uploadGps to uploadGpsData. A success with needFace set calls checkFaceUni for the logged-in
 * user unless accountType is true. The face flow repeats the token refresh, face check and retry
 * counting of GpsUploadPrompt. Here the face dialog lives in a static field, and any failure to
 * show it falls back to the token-out screen.
 */
package com.talnelin.steward.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.entity.bean.LocationDetail;
import com.talnelin.steward.login.UniLogin;
import com.talnelin.steward.login.api.FaceErrorType;
import com.talnelin.steward.login.api.RefreshTokenCallback;
import com.talnelin.steward.login.api.UniFaceCallback;
import com.talnelin.steward.login.api.UniGpsUploadCallback;
import com.talnelin.steward.login.util.StewardUtil;
import com.talnelin.steward.mvp.view.activity.dialog.LocationTipActivity;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutSwitchActivity;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;

import java.util.HashMap;
import java.util.Map;

/**
 * 上传GPS数据的提示结合类
 */
public class GpsUploadPromptNew {
    private Activity activity;
    /**
     * Sent with every upload; the face check after an upload uses the employee code from
     * App.getUserInfo instead.
     */
    private String employeeCode;
    /**
     * When true, an upload that asks for a face check does not start one.
     */
    private boolean accountType = false;
    /**
     * Set in the constructor; getBDLoaction then finishes the host Activity before locating.
     */
    private boolean isLocationTip = false;


    public GpsUploadPromptNew(Activity activity, boolean account_type, String employee_code) {
        this.activity = activity;
        this.accountType = account_type;
        employeeCode = employee_code;
        // Compares simple class names, so any Activity class named LocationTipActivity sets the
        // flag; a null activity leaves it false.
        if(activity != null && LocationTipActivity.class.getSimpleName().equals(this.activity.getClass().getSimpleName())){
            isLocationTip = true;
        }

    }

    /**
     * Reads the stored token, or an empty string when absent, into a token header and uploads the
     * position; altitude, city and coordinates are null when the fix failed.
     */
    private void uploadGpsData(String altitude, String city, String deviceId, String latitude, String longitude){
        String token = (String) SharedPreferencesUtil.getParam("token","");
        Map<String, String> header = new HashMap<>();
        header.put("token", token);
        UniLogin.getInstance().gpsUpload(altitude, city, deviceId,latitude, longitude,employeeCode, header, new UniGpsUploadCallback() {

            @Override
            public void gpsUploadError(int code, String msg) {
                Log.i("TTT","gpsUploadError:"+code+":"+msg);
                // Only a 401 is acted on: it sets the token-out flag and opens the screen, with an
                // empty message when msg is empty; other errors are only logged.
                if(code == 401){
                    SharedPreferencesUtil.setParam("istoTokenOut",true);
                    TokenOutSwitchActivity.toTokenOutOfDateActivity(App.getContext(), TextUtils.isEmpty(msg)?"":"[位置]"+msg,true);
                }
            }

            @Override
            public void gpsUploadSuccess(boolean needFace) {
                Log.i("TTT","gpsUploadSuccess:"+ "人脸识别："+needFace+",!account_type:"+(!isAccountType(GpsUploadPromptNew.this)));
                // A face check needs needFace true, accountType false and a logged-in user;
                // without all three, nothing further happens.
                if(needFace){
                    if(!isAccountType(GpsUploadPromptNew.this)) {
                        UserInfo userInfo = App.getUserInfo();
                        if (userInfo != null) {
                            checkFaceUni(userInfo.getEmployee_code());
                        }
                    }
                }
            }
        });

    }

    /**
     * Static bridge used from the location callback to reach the private upload method.
     */
    public static void uploadGps(GpsUploadPromptNew gupn, String altitude, String city, String deviceId, String latitude, String longitude) {
        gupn.uploadGpsData(altitude, city, deviceId, latitude, longitude);
    }

    public static boolean isAccountType(GpsUploadPromptNew gupn) {
        return gupn.accountType;
    }

    /**
     * 2 makes the dialog's confirm button start a new face check; 0 only closes the dialog.
     */
    private int faceFailType = 0;//0,不处理，2，重新人脸
    private int faceRetryCount = 0;
    public static int getFaceFailType(GpsUploadPromptNew gupn) {
        return gupn.faceFailType;
    }

    public static int setFaceFailType(GpsUploadPromptNew gupn, int faceFailType) {
        gupn.faceFailType = faceFailType;
        return faceFailType;
    }

    public static int setFaceRetryCount(GpsUploadPromptNew gupn, int faceRetryCount) {
        gupn.faceRetryCount = faceRetryCount;
        return faceRetryCount;
    }

    public static void handleFaceFail(GpsUploadPromptNew gupn, String msgErr, String user_id,int code, String message) {
        gupn.handleFaceFailure(msgErr,user_id,code,message);
    }
    /**
     * Same limit as GpsUploadPrompt: the first two failures in a row show a retry dialog, and the
     * third resets both fields and opens the token-out screen.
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
     * The LocationTipActivity host is finished before the fix is requested, and the reference is
     * still used for later dialogs. A failed fix still triggers an upload that carries only the
     * device id.
     */
    public void getBDLoaction() {
        if(activity!=null)Log.i("TTT",activity.getClass().getSimpleName()+",GpsUploadPromptNew getBDLoaction() ");
        if(isLocationTip){
            if(activity!=null)activity.finish();
        }
        LocationUtil.getInstance().initLocationOne(new LocationCallBackI() {
            @Override
            public void callback(boolean isSuc, LocationDetail locationDetail) {
                if (isSuc && locationDetail!=null) {
                    uploadGps(GpsUploadPromptNew.this, locationDetail.getAltitude(), locationDetail.getCity(), StewardUtil.getDeviceId(), locationDetail.getLatitude(), locationDetail.getLongitude());
                    LocationUtil.getInstance().stopLocation();
                }else{
                    uploadGps(GpsUploadPromptNew.this, null, null, StewardUtil.getDeviceId(), null, null);
                    LocationUtil.getInstance().stopLocation();
                }
            }
        });
    }

    /**
     * Static, so all instances share one dialog slot: showing a dialog from one instance dismisses
     * one shown by another, and dismissCurrentDialog on any instance closes it.
     */
    private static AlertDialogSimple faceDialog;
    public void showFaceFailDialog(String msg, final String user_id){
        // Any exception while building or showing the dialog is printed, the retry state is reset
        // and the message goes to the token-out screen instead of the retry prompt.
        try{
            // A dialog still on screen is dismissed before the new one replaces it.
            if(faceDialog!=null && faceDialog.isShowing()){
                faceDialog.dismiss();
                faceDialog = null;
            }
            faceDialog = new AlertDialogSimple(activity, "提示", msg, null, "确认", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                @Override
                public void onPositiveClick() {
                    // Closes through dismissCurrentDialog, which also clears the static slot,
                    // before a retry may start the next check.
                    dismissCurrentDialog();
                    if(faceFailType == 0){
                    }else if(faceFailType == 2){
                        checkFaceUni(user_id);
                    }
                }

                @Override
                public void onNegativeClick() {
                    dismissCurrentDialog();
                }
            });
            faceDialog.setCanceledOnTouchOutside(false);
            faceDialog.setCancelable(false);
            faceDialog.show();
        }catch (Exception e){
            e.printStackTrace();
            faceFailType = 0;
            faceRetryCount = 0;
            showTipIn(msg);
        }
    }

    /**
     * Static bridge that lets callers close the shared face dialog without reaching private
     * members.
     */
    public static void dismissFaceDialog(GpsUploadPromptNew gupn) {
        gupn.dismissCurrentDialog();
    }

    /**
     * Dismisses and clears the slot only when the dialog is showing; a dialog that is already
     * hidden stays referenced.
     */
    private void dismissCurrentDialog() {
        if(faceDialog!=null && faceDialog.isShowing()){
            faceDialog.dismiss();
            faceDialog = null;
        }
    }

    /**
     * Refreshes the token first; the face check runs only from RefreshTokenListener.onSuccess.
     */
    public void checkFaceUni(String user_id){
        UniLogin.getInstance().refreshToken(new RefreshTokenListener(this,user_id),false);
    }


    public static class RefreshTokenListener implements RefreshTokenCallback {
        private final GpsUploadPromptNew prompt;
        private final String userId;

        public RefreshTokenListener(GpsUploadPromptNew prompt, String userId) {
            this.prompt = prompt;
            this.userId = userId;
        }

        /**
         * The error routing matches GpsUploadPrompt, but faceSuccess here only logs and leaves
         * faceRetryCount unchanged, so successes do not clear the failure count.
         */
        private static class FaceVerifyListener implements UniFaceCallback {
            private final RefreshTokenListener refreshListener;

            private FaceVerifyListener(RefreshTokenListener refreshListener) {
                this.refreshListener = refreshListener;
            }

            public void faceError(int responseCode, String responseMessage, FaceErrorType faceErrorType) {
                if(faceErrorType == FaceErrorType.GET_FACE_CERTIFYID){
                    // A 401 opens the token-out screen directly, with an empty message when none
                    // was given; other codes go through showTipIn with the prefixed message.
                    if(responseCode == 401){
                        SharedPreferencesUtil.setParam("istoTokenOut",true);
                        TokenOutSwitchActivity.toTokenOutOfDateActivity(App.getContext(), TextUtils.isEmpty(responseMessage)?"":"[人脸调用]"+responseMessage,true);
                    }else{
                        refreshListener.prompt.showTipIn("[人脸调用]"+responseMessage);
                    }
                    // Resetting both fields stops the dialog button from retrying and restarts the
                    // failure count.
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
            }

            @Override
            public void faceNot(int i, String s) {
                Log.i("TTT", "getFaceCertifyId:faceNot:"+"人脸禁用");
            }
        }

        /**
         * A refresh failure ends the flow on the token-out screen, with a fixed re-login text when
         * the message is empty.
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
         * The face check gets the application context rather than the prompt's Activity; an empty
         * userId skips it and no face callback fires.
         */
        public void onSuccess(String uniTokenString) {
            FaceVerifyListener faceListener = new FaceVerifyListener(this);
            if(!TextUtils.isEmpty(userId)) {
                UniLogin.getInstance().checkFace(App.getContext(), userId, StewardUtil.getDeviceId(),faceListener , uniTokenString);
            }
        }
    }


    /**
     * Sets the token-out flag in preferences before opening the token-out screen, so the flag is
     * already set when that screen starts.
     */
    public void showTipIn(String msg) {
        SharedPreferencesUtil.setParam("istoTokenOut",true);
        TokenOutSwitchActivity.toTokenOutOfDateActivity(App.getContext(), msg,true);
    }

}

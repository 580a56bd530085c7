/*
 * Full-screen tip that takes the user from GPS being off, through the location permission request,
 * to a location upload. It runs in one of two modes held in tipType: in mode 1 the confirm button
 * opens system location settings, and in mode 2 it opens this app's settings page. Coming back
 * from either screen, or starting in mode 2, runs recheckLocationState. That method switches to
 * mode 2, hides the tip and asks for coarse and fine location. Once both are granted, a logged-in
 * user gets gpsUploadPrompt.getBDLoaction() and a logged-out user just closes the screen; a denial
 * shows the tip again.
 */
package com.talnelin.steward.mvp.view.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.common.util.LogUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.base.SimpleActivity;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.GpsUploadPromptNew;
import com.talnelin.steward.util.MPermission;

/**
 * @Describe 提示信息：
 * 提示GPS未打开
 * 提示GPS权限未允许
 */
public class LocationTipActivity extends SimpleActivity {
    private String logTag = "LocationTipActivity";

    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;
    @BindView(R.id.ll_root)
    public LinearLayout ll_root;
    @BindView(R.id.tv_tip1)
    public TextView tv_tip1;
    @BindView(R.id.tv_tip2)
    public TextView tv_tip2;

    private boolean isLogin = false; //是否已登录
    private int tipType = 1; //1提示GPS为开打 2提示应用未取得使用GPS权限
    private boolean accountType = false;//手机定位:true;巴枪定位:false;
    private boolean allowBackPress = false;//当前是否允许BackPress

    /**
     * Built in onViewCreated and reused by both permission paths; their null checks only build a
     * new one if it is missing.
     */
    private GpsUploadPromptNew gpsUploadPrompt;

    /**
     * Coarse and fine location are checked and requested together as one pair.
     */
    private static final String[] locationPermissions = {MPermission.ACCESS_COARSE_LOCATION, MPermission.ACCESS_FINE_LOCATION};

    /**
     * Matched in onRequestPermissionsResult, while the two codes below are matched in
     * onActivityResult to tell which settings screen has returned.
     */
    public final static int LOCATION_PERMISSION_REQUEST_CODE = 83;
    public final static int ActivityResult_CODE_GPS = 1;
    public final static int ActivityResult_CODE_APP_SETTING = 2;

    @Override
    public int getLayout() {
        return R.layout.activity_location_tip;
    }

    /**
     * Gives MPermission's verdict on the whole pair, so a single missing permission makes it
     * false.
     */
    public static boolean checkLocationPermission(Activity context) {
        if (!MPermission.getInstance(context).checkAllPermissions(locationPermissions)) {
            return false;
        }
        return true;
    }

    /**
     * 跳转LocationTipActivity
     *
     * @param isLogin       是否已登录
     * @param type          1提示GPS为开打 2提示应用未取得使用GPS权限
     * @param account_type  手机定位:true;巴枪定位:false;
     */
    public static void toLocationTipActivity(boolean isLogin, int type, boolean account_type) {
        // Uses the application context so it can be called where no Activity is at hand; if that
        // context is not set yet, the call does nothing.
        Context context = App.getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(App.getContext(), LocationTipActivity.class);
        intent.putExtra("isLogin", isLogin);
        intent.putExtra("type", type);
        intent.putExtra("account_type", account_type);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick(R.id.tv_confirm)
    public void confirm() {
        // Mode 1 opens the system location source settings, and mode 2 opens this package's
        // app-details page, where location can be granted by hand. Any other tipType makes the
        // button do nothing.
        if (tipType == 1) {
            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, ActivityResult_CODE_GPS);
        } else if (tipType == 2) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            //获取包的名
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivityForResult(intent, ActivityResult_CODE_APP_SETTING);
        }
    }

    /**
     * Marked for API 23 because it leads into requestPermissions through recheckLocationState.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ActivityResult_CODE_GPS:
                // A return from location settings only moves on if GPS is now on; otherwise the
                // GPS tip stays as it is and the user can tap confirm again.
                boolean gpsOn = DeviceUtil.isGPSOn(App.getContext());
                if (gpsOn) {
                    recheckLocationState();
                }
                break;
            case ActivityResult_CODE_APP_SETTING:
                // From the app settings page the permission state is checked whatever the result
                // code, since the user may have granted it there.
                recheckLocationState();
                break;
            default:
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void recheckLocationState() {
        // Switches to permission mode before checking, so the text and the confirm button point at
        // app settings even if the check fails.
        tipType = 2;
        updateTipText();
        if (ll_root != null) {
            // The tip is hidden while the system permission dialog is up;
            // onRequestPermissionsResult shows it again on a denial.
            ll_root.setVisibility(View.GONE);
        }
        boolean checkPermissions = checkLocationPermission(this);
        if (!checkPermissions) {
            requestPermissions(locationPermissions, LOCATION_PERMISSION_REQUEST_CODE);
        } else {
            //权限成功，需要走打开gps再uploadLocation
            if (isLogin) {
                UserInfo userInfo = App.getUserInfo();
                String mEmployee_code = userInfo != null ? userInfo.getEmployee_code() : "";
                if (gpsUploadPrompt == null) {
                    gpsUploadPrompt = new GpsUploadPromptNew(this, accountType, mEmployee_code);
                }
                // Permission is already held, so the dialog is skipped and a logged-in user goes
                // straight to the location request; a logged-out user has nothing to upload, so
                // the screen closes.
                gpsUploadPrompt.getBDLoaction();
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // allowBackPress starts false, so Back is ignored and the user has to leave through the
        // tip's own flow.
        if (this.allowBackPress) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case LOCATION_PERMISSION_REQUEST_CODE:
                // An empty grantResults leaves granted false and shows the tip again.
                boolean granted = grantResults.length > 0;
                // Set when a denied permission has no rationale to show, which Android reports
                // after "don't ask again"; the dialog then won't appear, and only app settings can
                // grant the permission.
                boolean never_ask = false;
                // Example: grantResults [GRANTED, DENIED] turns granted false at index 1, so
                // ll_root is shown with the permission text, and confirm then opens app settings.
                for (int i = 0; i < grantResults.length; i++) {
                    LogUtil.d(logTag, "grantResults" + i + " = " + grantResults[i]);
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        if (!shouldShowRequestPermissionRationale(permissions[i])) {
                            never_ask = true;
                        }
                    }
                }
                // Same outcome as the already-granted branch in recheckLocationState.
                if (granted) {
                    if (isLogin) {
                        UserInfo userInfo = App.getUserInfo();
                        String mEmployee_code = userInfo != null ? userInfo.getEmployee_code() : "";
                        if (gpsUploadPrompt == null) {
                            gpsUploadPrompt = new GpsUploadPromptNew(this, accountType, mEmployee_code);
                        }
                        gpsUploadPrompt.getBDLoaction();
                    } else {
                        finish();
                    }
                } else {
                    //拒绝权限，跳转App设置页面
                    if (!granted || never_ask) {
                        // Showing the root again exposes the permission text that
                        // recheckLocationState already set.
                        if (ll_root != null) {
                            ll_root.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onViewCreated() {
        // Missing extras fall back to logged out, tip type 1 and accountType false.
        Intent intent = getIntent();
        if (intent != null) {
            isLogin = intent.getBooleanExtra("isLogin", false);
            tipType = intent.getIntExtra("type", 1);
            accountType = intent.getBooleanExtra("account_type", false); //手机定位:true;巴枪定位:false;
        }
        String mEmployee_code = "";
        if (isLogin) {
            UserInfo userInfo = App.getUserInfo();
            mEmployee_code = userInfo != null ? userInfo.getEmployee_code() : "";
        }
        // The employee code is fetched only when logged in; otherwise the prompt gets an empty
        // code.
        gpsUploadPrompt = new GpsUploadPromptNew(this, accountType, mEmployee_code);
        updateTipText();
        // A type-2 start asks for permission straight away instead of waiting for a tap.
        if (tipType == 2) {
            recheckLocationState();
        }

    }

    /**
     * Any tipType other than 1 or 2 leaves both texts as the layout set them.
     */
    private void updateTipText() {
        if (tipType == 1) {
            tv_tip1.setText(getResources().getString(R.string.location_tip_gps1));
            tv_tip2.setText(getResources().getString(R.string.location_tip_gps2));
        } else if (tipType == 2) {
            tv_tip1.setText(getResources().getString(R.string.location_tip_permission1));
            tv_tip2.setText(getResources().getString(R.string.location_tip_permission2));
        }
    }
}

/*
 * Checks, requests and explains Android runtime permissions for the current Activity, and opens
 * the app's system settings page. The Activity and API level are static fields, so every instance
 * shares them. getInstance keeps one instance and points it at the caller's Activity, dropping the
 * cached permission dialog when the Activity changes. openPermission narrows the given permissions
 * to those not yet granted and asks the system for them, while checkAllPermissions reports the
 * same result without asking. The dialog methods turn permission ids into Chinese labels through
 * getPermissionName and offer a button that opens the app's details page in Settings.
 */
package com.talnelin.steward.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.talnelin.steward.App;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限申请工具类
 **/
public class MPermission {

    /**
     * The first Activity given to getInstance creates the instance, and later calls point it at
     * their Activity. Calling the public constructor directly still overwrites the static activity
     * that every instance uses.
     */
    private static MPermission instance = null;
    /**
     * Shared by all instances and replaced by getInstance and by the constructor; every intent and
     * dialog built here uses it, so it must be set before any instance method runs.
     */
    public static Activity activity ;
    /**
     * SDK level recorded by the constructor; it stays 0 until an instance exists, and while it is
     * below 23 both check methods return true without looking at any permission.
     */
    static public int api = 0;

    private static final String SCHEME_PACKAGE = "package";
    /**
     * 调用系统InstalledAppDetails界面所需的Extra名称(用于Android 2.1及之前版本)
     */
    private static final String APP_PKG_NAME_EXTRA = "com.android.settings.ApplicationPkgName";
    /**
     * 调用系统InstalledAppDetails界面所需的Extra名称(用于Android 2.2)
     */
    private static final String PKG_EXTRA = "pkg";
    private static final String SETTINGS_PACKAGE = "com.android.settings";
    /**
     * InstalledAppDetails类名
     */
    private static final String INSTALLED_APP_DETAILS_CLASS = "com.android.settings.InstalledAppDetails";

    /**
     * Passed with the settings intent so the Activity can recognise that screen's result in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_SETTINGS = 24;

    static public String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    static public String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    static public String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    static public String CAMERA = Manifest.permission.CAMERA;
    static public String READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    // 权限定位
    static public String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    static public String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    static public String[] PERMISSION = {Manifest.permission.READ_PHONE_STATE};

    /**
     * Read from the Activity in the constructor and used to build the package: URI that tells
     * Settings which app to show.
     */
    public String packageName;


    /**
     * Kept across showOpenPermissionDialog calls; it goes back to null when either button is
     * pressed or when getInstance switches Activity, so the next call builds a new dialog.
     */
    public AlertDialog permissionDialog;

    /**
     * The current settings prompt; each showDialogTipUserGoToAppSettting call dismisses a visible
     * one and replaces it.
     */
    private AlertDialogSimple simpleDialog;

    /**
     * 跳转到app设置界面
     */
    public static void navigateToAppSettings(MPermission mPermission) {
        // Static bridge that lets the anonymous dialog listeners reach the private
        // startAppSettingsIntent.
        mPermission.startAppSettingsIntent();
    }

    public static AlertDialogSimple getSimpleDialog(MPermission mPermission) {
        return mPermission.simpleDialog;
    }

    /**
     * 启动设定页面
     */
    private void startAppSettingsIntent() {
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a URI of the form package:<packageName>, which the application-details screen
        // uses to choose the app.
        i.setData(Uri.fromParts(SCHEME_PACKAGE, packageName, null));
        activity.startActivityForResult(i, REQUEST_CODE_SETTINGS);
    }


    /**
     * 获取工具类
     *
     * @param activity BaseActivity
     * @return MPermission
     */
    public static MPermission getInstance(Activity activity) {
        // Double-checked creation; later calls switch the shared instance to their Activity.
        if (instance == null) {
            synchronized (MPermission.class) {
                if (instance == null) {
                    instance = new MPermission(activity);
                }
            }
        }
        // The comparison is by reference, so any other Activity object, even one of the same
        // class, clears the dialog built for the previous window.
        if (MPermission.activity != activity) {
            MPermission.activity = activity;
            instance.permissionDialog = null;
        }
        return instance;
    }

    /**
     * Static and independent of any instance, using the application context. Below API 23 it
     * always returns false, and only an explicit PERMISSION_DENIED counts as lacking.
     */
    public static boolean isLacksOfPermission(String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(App.getContext().getApplicationContext(), permission) == PackageManager.PERMISSION_DENIED;
    }

    public MPermission(Activity activity) {
        MPermission.activity = activity;
        api = Build.VERSION.SDK_INT;
        packageName = activity.getPackageName();
    }

    /**
     * 判断所有权限是否具备
     *
     * @return boolean true有就是有全部权限，否则返回 false
     */
    public boolean checkAllPermissions(String... permissions) {

        // Returns true only when every listed permission is granted, and never prompts the user.
        // An empty list returns true. getPermissionInfo throws for an unknown permission name,
        // which ends in the catch and returns false.
        try {
            if (api < 23) {
                // 低于23直接返回true
                return true;
            }
            List<String> mPermissionList = new ArrayList<>();
            PackageManager pm = activity.getPackageManager();
            for (int i = 0; i < permissions.length; i++) {

                // 获取权限名称
                String desc = pm.getPermissionInfo(permissions[i], 0).loadLabel(pm).toString();

                Log.e(permissions[i], "" + desc);

                // 权限判断
                if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permissions[i]);
                }
            }
            if (mPermissionList.size() != 0) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }
    /**
     * Puts a newline before each label and joins them. A "定位" label is skipped once pName already
     * contains "定位". For example, (ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION) gives "\n定位" on
     * the first pass; on the second pass both conditions are false, so the result stays "\n定位".
     */
    public String getPermissionName(String... permissions) {

        String pName = "";
        for (int i = 0; i < permissions.length; i++) {
            if (!pName.contains("定位") || !getPermissionNameById(permissions[i]).equals("定位")) {
                pName = pName + "\n" + getPermissionNameById(permissions[i]);
            }
        }
        pName = pName.replaceFirst("、", "");
        return pName;
    }
    /**
     * Maps the seven permission constants above to Chinese labels. Both location permissions share
     * "定位". Any other id, including null, since equals is called on the constant, gets "相应".
     */
    public String getPermissionNameById(String permissionId){

        String pName = "";

        if (RECORD_AUDIO.equals(permissionId)) {
            pName = "录音";
        } else if (ACCESS_COARSE_LOCATION.equals(permissionId)) {
            pName = "定位";
        } else if (ACCESS_FINE_LOCATION.equals(permissionId)) {
            pName = "定位";
        } else if (CAMERA.equals(permissionId)) {
            pName = "摄像头";
        } else if (READ_PHONE_STATE.equals(permissionId)) {
            pName = "使用电话";
        } else if (READ_EXTERNAL_STORAGE.equals(permissionId)) {
            pName = "读取储存卡";
        } else if (WRITE_EXTERNAL_STORAGE.equals(permissionId)) {
            pName = "写入储存卡";
        } else {
            pName = "相应";
        }

        return pName;
    }

    /**
     * Delegates with request code 0.
     */
    public boolean openPermission(String... permissions) {

        return openPermission(0, permissions);
    }

    /**
     * Exceptions while building or showing the prompt are printed and swallowed. The dialog is
     * built before the null check on activity and shown only when activity is set.
     */
    public void showDialogTipUserGoToAppSettting(String... permissions) {
        try {
            String permissionName = getPermissionName(permissions);

            if (simpleDialog != null && simpleDialog.isShowing()) {
                simpleDialog.dismiss();
                simpleDialog = null;
            }

            // Both listeners look up the dialog through getSimpleDialog when clicked, so they act
            // on whatever dialog is in the field at that moment. The positive button opens
            // Settings and both buttons dismiss.
            simpleDialog = new AlertDialogSimple(activity, "前往设置界面打开如下权限？\n"+permissionName, "取消", "确定", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                @Override
                public void onPositiveClick() {
                    MPermission.navigateToAppSettings(MPermission.this);
                    MPermission.getSimpleDialog(MPermission.this).dismiss();
                }

                @Override
                public void onNegativeClick() {
                    MPermission.getSimpleDialog(MPermission.this).dismiss();

                }
            });

            if (activity != null) {
                simpleDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like the method above, except that the dialog is attached to the given Activity while
     * the settings intent still starts from the static activity. There is no try block here, so
     * exceptions reach the caller.
     */
    public void showDialogTipUserGoToAppSettting2(Activity baseActivity, String... permissions) {

        String permissionName = getPermissionName(permissions);

        if (simpleDialog != null && simpleDialog.isShowing()) {
            simpleDialog.dismiss();
            simpleDialog = null;
        }

        simpleDialog = new AlertDialogSimple(baseActivity, "前往设置界面打开如下权限？\n"+permissionName, "取消", "确定", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
            @Override
            public void onPositiveClick() {
                MPermission.navigateToAppSettings(MPermission.this);
                MPermission.getSimpleDialog(MPermission.this).dismiss();
            }

            @Override
            public void onNegativeClick() {
                MPermission.getSimpleDialog(MPermission.this).dismiss();

            }
        });

        if (baseActivity != null) {
            simpleDialog.show();
        }

    }

    /**
     * api不低于9调用系统的设置内部方法，否则调用老方法<br>
     */
    public void showInstalledAppDetails() {
        // From API 9 it uses the public details action with a package: URI. Older levels target
        // the InstalledAppDetails component by name and pass the package in the "pkg" extra on API
        // 8 and in the older extra name below that. It uses startActivity, so, unlike
        // startAppSettingsIntent, no result returns to the Activity.
        Intent intent = new Intent();
        final int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel >= 9) {
            // 2.3 (ApiLevel 9)以上，使用SDK提供的接口
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts(SCHEME_PACKAGE, packageName, null);
            intent.setData(uri);
        } else {
            // 2.3以下，使用非公开的接口
            // 2.2和2.1中，InstalledAppDetails使用的APP_PKG_NAME不同。
            final String appPkgName = (apiLevel == 8 ? PKG_EXTRA : APP_PKG_NAME_EXTRA);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName(SETTINGS_PACKAGE, INSTALLED_APP_DETAILS_CLASS);
            intent.putExtra(appPkgName, packageName);
        }
        activity.startActivity(intent);
    }

    /**
     * @param isFinish    未使用
     * @param permissions 要打开的权限ID
     * @des: 弹出提示打开权限的对话框
     */
    public void showOpenPermissionDialog(final boolean isFinish, String... permissions) {

        // Only the first call, or the first after a button clears the field, builds the dialog,
        // and builder.show() displays it straight away. Later calls reuse it, refresh the message
        // and reshow it if hidden. The "去开启" label sits on the negative button and leads to
        // Settings; "取消" is the positive button.
        try {
            String permissionName = getPermissionName(permissions);

            if (permissionDialog == null) {
                permissionDialog = new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("请打开" + permissionName + "权限")
                        .setNegativeButton("去开启", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Clearing the field makes the next call build a new dialog rather
                                // than reuse this dismissed one.
                                permissionDialog.dismiss();
                                permissionDialog = null;
                                startAppSettingsIntent();
                            }
                        })
                        .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                permissionDialog.dismiss();
                                permissionDialog = null;
                            }
                        }).show();
                // Set after show() because the builder's show() is what returns the dialog object.
                permissionDialog.setCanceledOnTouchOutside(false);
            }

            if (!permissionDialog.isShowing()) {
                permissionDialog.setMessage("请打开" + permissionName + "权限");
                permissionDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 判断权限集合，未开启的权限会动态申请
     *
     * @param requestCode 要申请的权限请求码
     * @param permissions 权限
     * @return boolean true 有全部权限，或者 false 部分或者全部未开启
     */
    public boolean openPermission(int requestCode, String... permissions) {

        // Returns true when everything is already granted. Otherwise it requests only the missing
        // permissions and returns false; the user's answer arrives later in the Activity's
        // onRequestPermissionsResult with this requestCode. Any exception, such as an unknown
        // permission name, returns false without a request.
        try {
            if (api < 23) {
                // 低于23直接返回true
                return true;
            }
            List<String> mPermissionList = new ArrayList<>();
            PackageManager pm = activity.getPackageManager();
            for (int i = 0; i < permissions.length; i++) {
                // 获取权限名称
                String desc = pm.getPermissionInfo(permissions[i], 0).loadLabel(pm).toString();

                Log.e(permissions[i], "" + desc);

                // 权限判断
                if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permissions[i]);
                }
            }
            if (mPermissionList.size() == 0) {
                // 全部权限都已拥有
                return true;
            } else {
                // 动态权限申请, mPermissionList存放了没有开启的权限
                String[] permissionsTemp = new String[mPermissionList.size()];
                // The array is sized exactly, so toArray fills it and returns it rather than
                // allocating a new one.
                ActivityCompat.requestPermissions(activity, mPermissionList.toArray(permissionsTemp), requestCode);
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}

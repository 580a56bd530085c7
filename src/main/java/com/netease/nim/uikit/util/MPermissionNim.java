/*
 * Checks and requests Android runtime permissions for one activity at a time, and shows a prompt
 * that sends the user to the app's settings page. The activity sits in a static weak reference
 * shared by all instances, so every method acts on whichever activity the constructor or
 * getInstance set last. openPermission and checkAllPermissions both return at once below API 23
 * and otherwise look only at permissions not yet granted; openPermission then requests them.
 * getPermissionName turns permission strings into the labels that showOpenPermissionDialog puts in
 * its message.
 */
package com.netease.nim.uikit.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * activity上使用 做版本兼容处理
 */
public class MPermissionNim {
    public static WeakReference<Activity> mContext;
    public static String CAMERA = Manifest.permission.CAMERA;
    public static String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static String READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;

    /**
     * SDK level captured by the constructor; below 23 both permission methods return true without
     * checking.
     */
    public static int api;
    private static MPermissionNim instance;
    /**
     * Permission set requested by AppUtilUikit.getDeviceId with request code 18.
     */
    public static String[] PERMISSION = new String[]{Manifest.permission.READ_PHONE_STATE};
    public static String SYSTEM_ALERT_WINDOW = Manifest.permission.SYSTEM_ALERT_WINDOW;


    public String PackageName;

    /**
     * mContext and api are static, so building any instance replaces the activity used by every
     * instance, the singleton included. The activity is held weakly, so a finished one is not kept.
     */
    public MPermissionNim(Activity context) {
        mContext = new WeakReference<>(context);
        api = android.os.Build.VERSION.SDK_INT;
        PackageName = context.getPackageName();

    }

    /**
     * The first caller's activity creates the instance. Later calls return it and point it at
     * their activity.
     */
    public static MPermissionNim getInstance(Activity context) {
        if (instance == null) {
            synchronized (MPermissionNim.class) {
                if (instance == null)
                    instance = new MPermissionNim(context);
            }
        }
        // When the activity changes, the cached dialog is dropped because it was built for the
        // previous activity, so showOpenPermissionDialog builds a new one for the current one.
        if (mContext.get() != context) {
            mContext = new WeakReference<>(context);
            instance.mBuilder = null;
        }

        return instance;
    }


    /**
     * Returns true only when the API is below 23 or every listed permission is granted (an empty
     * list counts as granted); an unknown permission name makes getPermissionInfo throw and yields
     * false. It never requests anything.
     */
    public boolean checkAllPermissions(String... per) {
        try {
            if (api < 23) {
                return true;
            }
            List<String> permissionlist = new ArrayList<>();
            PackageManager pm = mContext.get().getPackageManager();
            for (int i = 0; i < per.length; i++) {
                PermissionInfo permInfo = pm.getPermissionInfo(per[i], 0);
                CharSequence permissionsname = permInfo.loadLabel(pm);
                Log.e(per[i], permissionsname.toString() + "");
                if (ContextCompat.checkSelfPermission(mContext.get(), per[i]) !=
                        PackageManager.PERMISSION_GRANTED) {
                    permissionlist.add(per[i]);
                }
            }
            if (permissionlist.size() == 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return false;
    }



    public String getPermissionName(String... id) {
        String s = "";
        for (int i = 0; i < id.length; i++) {

            // Each label is prefixed with a newline, e.g. CAMERA and READ_PHONE_STATE give
            // "\n摄像头\n使用电话", so the dialog message lists one label per line.
            s += "\n" + getPermissionNameById(id[i]);
        }
        s = s.replaceFirst("、", "");

        return s;
    }

    public String getPermissionNameById(String id) {
        if (CAMERA.equals(id)) {
            return "摄像头";
        }
        if (READ_PHONE_STATE.equals(id)) {
            return "使用电话";
        }
        if (READ_EXTERNAL_STORAGE.equals(id)) {
            return "读取储存卡";
        }
        if (WRITE_EXTERNAL_STORAGE.equals(id)) {
            return "写入储存卡";
        }
        if (SYSTEM_ALERT_WINDOW.equals(id)) {
            return "悬浮窗";
        }
        // Any permission not matched above gets this generic label.
        return "相应";

    }

    /**
     * Requests with request code 0.
     */
    public boolean openPermission(String... per) {
        return openPermission(0, per);
    }



    public AlertDialog mBuilder;

    private void goToAppSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI of this app opens its details page in system settings.
        Uri uri = Uri.fromParts(SCHEME, PackageName, null);
        intent.setData(uri);
        // Started for result, so the activity receives REQUEST_CODE_SETTINGS in onActivityResult
        // when the user comes back.
        mContext.get().startActivityForResult(intent, REQUEST_CODE_SETTINGS);
    }

    public static final int REQUEST_CODE_SETTINGS = 24;
    private static final String APP_PKG_NAME_21 = "com.android.settings.ApplicationPkgName";
    private static final String APP_PKG_NAME_22 = "pkg";
    private static final String APP_DETAILS_PACKAGE_NAME = "com.android.settings";
    private static final String SCHEME = "package";
    private static final String APP_DETAILS_CLASS_NAME = "com.android.settings.InstalledAppDetails";

    public void showInstalledAppDetails() {
        Intent intent = new Intent();
        final int apiLevel = android.os.Build.VERSION.SDK_INT;
        // API 9 and later use the standard details action; older levels open the settings
        // component directly and pass the package under the extra key that level expects.
        if (apiLevel >= 9) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts(SCHEME, PackageName, null);
            intent.setData(uri);
        } else {
            final String appPkgName = (apiLevel == 8 ? APP_PKG_NAME_22 : APP_PKG_NAME_21);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName(APP_DETAILS_PACKAGE_NAME, APP_DETAILS_CLASS_NAME);
            intent.putExtra(appPkgName, PackageName);
        }
        mContext.get().startActivity(intent);
    }


    /**
     * The dialog is built once and reused while mBuilder is set. Both buttons dismiss it and clear
     * mBuilder, so the next call builds a fresh one; "去开启" then opens the app's settings page.
     */
    public void showOpenPermissionDialog(final boolean isFinish, String... id) {
        try {


            String pName = getPermissionName(id);
            if (mBuilder == null) {
                mBuilder = new AlertDialog.Builder(mContext.get())
                        .setTitle("提示")
                        .setMessage("请打开" + pName + "权限")

                        .setNegativeButton("去开启",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        mBuilder.dismiss();
                                        mBuilder = null;
                                        goToAppSetting();
                                    }
                                })
                        .setPositiveButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        mBuilder.dismiss();
                                        mBuilder = null;
                                    }
                                }).show();
                // Touching outside does not close it; if it is closed another way, mBuilder stays
                // set and the check below shows it again.
                mBuilder.setCanceledOnTouchOutside(false);
            }

            // The message is set again on every reshow, so a reused dialog names the permissions
            // from the current call.
            if (!mBuilder.isShowing()) {
                mBuilder.setMessage("请打开" + pName + "权限");
                mBuilder.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Requests only the permissions that are still missing, under the given request code. Returns
     * true when nothing needs asking or the API is below 23. Returns false once a request is sent,
     * and the outcome then arrives later in the activity's permission callback. A failure, such as
     * an unknown permission name, also returns false.
     */
    public boolean openPermission(int code, String... per) {
        try {

            if (api < 23) {
                return true;
            }


            List<String> permissionlist = new ArrayList<>();
            PackageManager pm = mContext.get().getPackageManager();
            for (int i = 0; i < per.length; i++) {
                PermissionInfo permInfo = pm.getPermissionInfo(per[i], 0);
                CharSequence permissionsname = permInfo.loadLabel(pm);
                Log.e(per[i], permissionsname.toString() + "");
                if (ContextCompat.checkSelfPermission(mContext.get(), per[i]) !=
                        PackageManager.PERMISSION_GRANTED) {
                    permissionlist.add(per[i]);
                }
            }
            if (permissionlist.size() == 0) {
                return true;
            }
            String[] permissionArray = new String[permissionlist.size()];
            ActivityCompat.requestPermissions(mContext.get(), permissionlist.toArray(permissionArray), code);

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return false;
    }
}

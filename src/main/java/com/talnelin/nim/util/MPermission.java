/*
 * Checks and requests runtime permissions for the current Activity and shows dialogs that send the
 * user to this app's settings page. Below API 23 every check reports granted. openPermission
 * requests only the permissions not yet granted and returns false when it has started a request,
 * so the caller learns the outcome in the Activity's permission-result callback.
 * checkAllPermissions only checks. The settings page is opened with startActivityForResult under
 * REQUEST_CODE_SETTINGS.
 */
package com.talnelin.nim.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableString;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.common.ui.widget.AlertDialogSimple;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission helper. mContext, appContext and api are static and set in the constructor.
 * getInstance keeps the latest Activity it was given, so dialogs and requests go through that
 * Activity.
 */
public class MPermission {
    private static final String SCHEME = "package";
    private static MPermission instance;
    public static Context appContext;
    public static Activity mContext;
    public static int api;
    /**
     * Reused across calls of showOpenPermissionDialog. It is reset to null when a button is
     * pressed or when getInstance switches Activity, so a new dialog is then built for the new
     * Activity.
     */
    public AlertDialog mBuilder;
    public String PackageName;
    /**
     * Built anew by each showDialogTipUserGoToAppSettting call; the shared listener dismisses
     * whichever dialog is current.
     */
    private AlertDialogSimple toSettingsDialog;
    /**
     * AppUtil.getDeviceId requests this set with request code 18.
     */
    public static String[] PERMISSION = new String[] {Manifest.permission.READ_PHONE_STATE};
    /**
     * The Activity's onActivityResult sees this code when the user comes back from the settings
     * page.
     */
    public static final int REQUEST_CODE_SETTINGS = 24;

    /**
     * 读电话权限
     */
    public static String READ_PHONE_STATE=Manifest.permission.READ_PHONE_STATE;
    /**
     * 读外部本地存储权限
     */
    public static String READ_EXTERNAL_STORAGE=Manifest.permission.READ_EXTERNAL_STORAGE;
    /**
     * 写外部本地存储权限
     */
    public static String WRITE_EXTERNAL_STORAGE=Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * 相机权限
     */
    public static String CAMERA=Manifest.permission.CAMERA;
    /**
     * 跳转到应用设置界面
     */
    private void goToAppSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI carrying this app's name makes the settings screen open this app's details
        // page.
        Uri uri = Uri.fromParts(SCHEME, PackageName, null);
        intent.setData(uri);
        mContext.startActivityForResult(intent, REQUEST_CODE_SETTINGS);
    }

    /**
     * 检查对应权限是否授予
     * @param permission
     * @return
     */
    public static boolean isLacksOfPermission(String permission) {
        if (Build.VERSION.SDK_INT >= 23) {
            // Uses the application context, so this static check works without an Activity, but
            // only after a constructor call has set appContext.
            if (ContextCompat.checkSelfPermission(appContext, permission)
                    == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取权限集合
     *
     * @param per
     * @return
     */
    public boolean checkAllPermissions(String... per) {
        if (api < 23) {
            return true;
        }
        try {
            List<String> list = new ArrayList<>();
            PackageManager pm = mContext.getPackageManager();
            for (int i = 0; i < per.length; i++) {
                // getPermissionInfo throws for an unknown permission name; the outer catch handles
                // it and the whole check returns false.
                Log.e(per[i], "" + pm.getPermissionInfo(per[i], 0).loadLabel(pm).toString());
                int mpm =PackageManager.PERMISSION_GRANTED;
                mpm = ContextCompat.checkSelfPermission(mContext, per[i]);
                //如果没允许权限
                if (mpm != PackageManager.PERMISSION_GRANTED) {
                    list.add(per[i]);
                }
            }
            // True only when every requested permission is granted; an empty argument list also
            // gives true.
            if (list.size() == 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private AlertDialogSimple.AlertDialogSimpleOnClickListener alertDialogSimpleOnClickListener
            = new AlertDialogSimple.AlertDialogSimpleOnClickListener() {

        @Override
        public void onNegativeClick() {
            toSettingsDialog.dismiss();
        }

        @Override
        public void onPositiveClick() {
            goToAppSetting();
            toSettingsDialog.dismiss();
        }
    };
    public MPermission(Activity context) {
        mContext = context;
        appContext = context.getApplicationContext();
        api = Build.VERSION.SDK_INT;
        PackageName= context.getPackageName();
    }

    /**
     * 获取权限名称
     * @param per
     * @return
     */
    public String getPermissionName(String... per) {
        String permission = "";
        for (int i = 0; i < per.length; i++) {
            // Each name is prefixed with a newline; for example, CAMERA then READ_PHONE_STATE
            // gives a newline, 摄像头, a newline, 使用电话.
            permission += "\n" + getPermissionNameById(per[i]);
        }
        return permission.replaceFirst("、", "");
    }

    /**
     * 获取权限名称
     * @param id
     * @return
     */
    public String getPermissionNameById(String id) {
        if (MPermission.CAMERA.equals(id)) {
            return "摄像头";
        } else if (MPermission.READ_PHONE_STATE.equals(id)) {
            return "使用电话";
        } else if (MPermission.READ_EXTERNAL_STORAGE.equals(id)) {
            return "读取储存卡";
        } else if (MPermission.WRITE_EXTERNAL_STORAGE.equals(id)) {
            return "写入储存卡";
        } else {
            // Any permission not listed above gets a generic fallback word.
            return "相应";
        }
    }

    /**
     * Creates one shared instance lazily. Each later call switches to the Activity passed in.
     */
    public static MPermission getInstance(Activity context) {
        if (instance == null) {
            synchronized (MPermission.class) {
                if (instance == null) {
                    instance = new MPermission(context);
                }
            }
        }
        // A different Activity replaces mContext and drops the cached dialog, since an AlertDialog
        // is tied to the Activity it was built with.
        if (mContext != context) {
            mContext = context;
            instance.mBuilder = null;
        }
        return instance;
    }
    public boolean openPermission(String... per) {
        // Uses request code 0; call the two-argument form when results must be told apart.
        return openPermission(0, per);
    }
    /**
     * 引导用户手动到设置界面开启权限
     */
    public void showDialogTipUserGoToAppSettting(String... id) {
        toSettingsDialog = new AlertDialogSimple(mContext,
                new SpannableString("前往设置界面打开如下权限？"+ "\n" + getPermissionName(id)),"取消", "确定",alertDialogSimpleOnClickListener);
        if (mContext != null) {
            toSettingsDialog.show();
        }
    }
    /**
     * 跳转到应用详情设置界面
     */
    public void showInstalledAppDetails() {
        Intent intent = new Intent();
        final int SDK_INT = Build.VERSION.SDK_INT;
        // API 9 and above use the standard details action. The else branch targets the settings
        // activity by class name, using an extra key that differs on API 8.
        if (SDK_INT >= 9) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", PackageName, null);
            intent.setData(uri);
        } else {
            final String APP_PKG_NAME_21 = "com.android.settings.ApplicationPkgName";
            final String APP_PKG_NAME_22 = "pkg";
            final String APP_DETAILS_PACKAGE_NAME = "com.android.settings";
            final String APP_DETAILS_CLASS_NAME = "com.android.settings.InstalledAppDetails";
            String appPkgName = (SDK_INT == 8 ? APP_PKG_NAME_22 : APP_PKG_NAME_21);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName(APP_DETAILS_PACKAGE_NAME, APP_DETAILS_CLASS_NAME);
            intent.putExtra(appPkgName, PackageName);
        }
        mContext.startActivity(intent);
    }

    /**
     * 显示打开权限对话框
     * @param isFinish
     * @param per
     */
    public void showOpenPermissionDialog(final boolean isFinish, String... per) {
        try {
            String permission = getPermissionName(per);
            // A dialog already built for this Activity is reused. When it is hidden, its message
            // is refreshed and it is shown again; when it is visible, the call changes nothing.
            if (mBuilder == null) {
                mBuilder = new AlertDialog.Builder(mContext).setTitle("提示")
                        .setMessage("请打开" + permission+"权限")
                        .setNegativeButton("去开启", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                goToAppSetting();
                                mBuilder.dismiss();
                                mBuilder = null;
                            }
                        }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mBuilder.dismiss();
                                mBuilder = null;
                            }
                        }).show();
                // Touches outside the dialog do not dismiss it.
                mBuilder.setCanceledOnTouchOutside(false);
            }
            if (!mBuilder.isShowing()) {
                mBuilder.setMessage("请打开" + permission + "权限");
                mBuilder.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 循环判断权限，请求未授予的权限
     * @param requestCode
     * @param per
     * @return
     */
    public boolean openPermission(int requestCode, String... per) {
        if (api < 23) {
            return true;
        }
        try {
            List<String> list = new ArrayList<>();
            PackageManager pm = mContext.getPackageManager();
            for (int i = 0; i < per.length; i++) {
                // Here an unknown permission name only prints a trace and is still checked and
                // possibly requested, whereas in checkAllPermissions it ends the check.
                try {
                    Log.e(per[i], "" + pm.getPermissionInfo(per[i], 0).loadLabel(pm).toString());
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                int mpm = ContextCompat.checkSelfPermission(mContext, per[i]);
                if (mpm != PackageManager.PERMISSION_GRANTED) {
                    list.add(per[i]);
                }
            }
            if (list.size() == 0) {
                return true;
            }
            String[] temp = new String[list.size()];
            // Asks only for the missing permissions; the results reach the Activity's
            // onRequestPermissionsResult with this requestCode.
            ActivityCompat.requestPermissions(mContext, list.toArray(temp), requestCode);

            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

}

/*
 * Singleton helper that sends the user to a login screen and checks whether the app's process is
 * in the foreground. getInstance returns the one instance held by InstanceHolder.
 */
package com.talnelin.steward.mvp.view.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.talnelin.net.util.LocalConfigUtils;
import com.talnelin.steward.mvp.view.activity.login.AccountLoginActivity;
import com.talnelin.steward.mvp.view.activity.login.PhoneLoginActivity;

import java.util.List;
import java.util.Objects;

/**
 * 跳转页面封装
 */
public class Jump {
    private Jump() {
    }

    public final static Jump getInstance() {
        return Jump.InstanceHolder.get();
    }

    /**
     * 判断当前应用是否在前台
     * @return
     */
    public boolean isAppOnForeground(Activity activity) {
        // Returns a list of application processes that are running on the
        // device

        ActivityManager activityManager = (ActivityManager) activity.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = activity.getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // getRunningAppProcesses can return null, and that case counts as not in the foreground.
        if (appProcesses == null)
            return false;

        // Returns true only when a process name equals the package name and its importance is
        // IMPORTANCE_FOREGROUND; processes with other names are not considered.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * 跳转到登录页面
     * @param activity
     */
    public void jumpLoginActivity(Activity activity) {
        Objects.requireNonNull(activity, "activity is null");
        // The stored login mode picks the screen: phone login when isPhoneLogin returns true,
        // account login otherwise. A null activity fails earlier with a NullPointerException
        // carrying the given message.
        if (LocalConfigUtils.isPhoneLogin(activity)) {
            Intent openIntent = new Intent(activity, PhoneLoginActivity.class);
            // CLEAR_TASK together with NEW_TASK clears the existing task, so the login screen
            // becomes the only activity and back cannot return to earlier screens.
            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(openIntent);
        } else {
            Intent openIntent = new Intent(activity, AccountLoginActivity.class);
            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(openIntent);
        }
        // Passing zero for both animations turns off the transition for this switch.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Java class initialization creates INSTANCE the first time get is called, lazily and without
     * explicit locking.
     */
    public static class InstanceHolder {
        private final static Jump INSTANCE = new Jump();

        private InstanceHolder() {
        }

        public static Jump get() {
            return INSTANCE;
        }
    }
}

/*
 * Drives fingerprint login on Android and records, per user, whether it is turned on. Callers
 * start with showFingerDialogDelay or showFingerDialog. On API 23 to 27 the app shows its own
 * dialog and listens through FingerprintManager. On API 28 and later, authenticate hands off to
 * checkFingerprint, which runs the system BiometricPrompt, and below API 23 nothing happens.
 * Outcomes reach the caller through the four CallBack methods, and all state is static and shared
 * by every caller: the tracked dialogs, the FingerprintManager cancellation signal and the failure
 * counter.
 */
package com.talnelin.steward.finger;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Log;
import android.view.View;

import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.mvp.view.widget.LoadingDialog;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.SharedPreferencesUtil;

public class FingerUtil {

    /**
     * Carries a yes/no answer from showisFINGERDialog: true only when the user accepts turning on
     * fingerprint login, while false covers an unusable device, a user who already turned it on
     * and a refusal alike.
     */
    public static interface CallBackFINGER {
        void suc(boolean suc);
    }

    /**
     * Receives the outcome of one authentication run: suc on a match, cancel when the user backs
     * out, AuthenticationErrorLock for error code 7, and AuthenticationFailed for a rejected
     * finger (after three misses on API 23-27, on every miss from API 28).
     */
    public static interface CallBack {
        void suc();

        void cancel();

        void AuthenticationErrorLock();

        void AuthenticationFailed();
    }

    public final static String FINGER_NOT_SUPPORT = "手机不支持指纹识别";
    public final static String FINGER_NOT_ON = "指纹识别未开启";
    public final static String FINGER_NOT_HAVE = "手机设置中未录入指纹";
    public final static String FINGER_ON_SUC = "您已开启指纹识别登录";
    public final static String FINGER_ON_FAIL = "开启指纹识别登录失败";
    public final static String FINGER_OFF_SUC = "您已关闭指纹识别登录";
    public final static String FINGER_OFF_FAIL = "关闭指纹识别登录失败";
    public final static String FINGER_LOCK = "指纹被系统锁住，请间隔一段时间再试";
    public final static String FINGER_FAIL = "指纹识别失败，请稍后再试";
    public final static String FINGER_FAIL_ONE = "指纹识别失败，请再试一次";
    public final static String FIRST_LOGIN_FINGER_FAIL = "指纹解锁开启失败，您可在我的页面开启指纹识别解锁验证";

    public static String TAG = "AuthenticationCallback";
    /**
     * Own prompt dialog for the API 23-27 path, set by showFingerDialog and cleared by
     * dismissFingerDialog.
     */
    private static AlertDialogSimple fingerDialog;
    public static final String USERR_isFINGER = "_isFinger";
    /**
     * Only the FingerprintManager path stores its signal here; the BiometricPrompt path creates
     * its signal inline, so stopListeningMIn does not reach that one.
     */
    private static CancellationSignal cancellationSignal;
    /**
     * Count of rejected fingers in the current API 23-27 session, reset to zero by
     * showFingerDialog and when OnFailed reaches three.
     */
    public static int fingerFail = 0;
    private static AlertDialogSimple errorDialog;
    private static AlertDialogSimple loginDialog;
    private static LoadingDialog loadingDialog;

    /**
     * Handles one rejected finger on API 23-27 after the caller has incremented fingerFail; on
     * other levels it does nothing. Example: the first and second misses leave the count at 1 and
     * 2 and show a retry toast; the third brings it to 3, so the count resets, listening stops,
     * the own dialog closes and AuthenticationFailed fires.
     */
    public static void OnFailed(Activity activity, CallBack callBack) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                if (fingerFail >= 3) {
                    fingerFail = 0;
                    stopListeningMIn();
                    dismissFingerDialog();
                    if (callBack != null) {
                        callBack.AuthenticationFailed();
                    }
                    Log.i(TAG, "onAuthenticationFailed:callBack.AuthenticationFailed()");
                } else {
                    ToastUtil.showToast(activity, "指纹识别失败，请再试一次");
                }
            }
        }
    }


    public static void dismissLoginDialog() {
        dismissLoginDialogIn();
    }

    private static void dismissLoginDialogIn() {
        if (loginDialog != null && loginDialog.isShowing()) {
            loginDialog.dismiss();
            loginDialog = null;
        }
    }

    /**
     * Matches any model name containing "dvc" in any letter case, so "DVC-X1" and "abc-dvc" both
     * match; a null model is treated as an empty name.
     */
    private static boolean isDvcModel() {
        String model = Build.MODEL;
        model = (model == null ? "" : model);
        model = model.toLowerCase();
        if (model.contains("dvc")) {
            return true;
        }
        return false;
    }

    /**
     * Fingerprint login counts as usable only when hardware exists, at least one fingerprint is
     * enrolled and the lock screen is secured; each check returns false below API 23 or when its
     * system service is missing.
     */
    public static boolean canUserFinger() {
        return supportFingerprint() && hasEnrolledFingerprints() && isKeyguardSecure();
    }

    /**
     * 指纹
     *
     * @param activity
     * @param callBack
     */
    public static void authenticate(final Activity activity, final CallBack callBack, View view) {
        // API 23-27 listen here; every other level goes to checkFingerprint, which itself acts
        // only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            FingerprintManager fingerprintManager = activity.getSystemService(FingerprintManager.class);
            FingerprintManager.AuthenticationCallback callback = new FingerprintManager.AuthenticationCallback() {

                @Override
                public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                    Log.i(TAG, "onAuthenticationHelp: " + helpString);
                }

                @Override
                public void onAuthenticationError(int errMsgId, final CharSequence errString) {
                    Log.i(TAG, "onAuthenticationError: " + errMsgId + ":" + errString);
                    // Code 7 is passed on as AuthenticationErrorLock at once, but listening stops
                    // and the own dialog closes one second later, posted through the view; any
                    // other error code is only logged and the dialog stays open.
                    if (errMsgId == 7) {
                        if (callBack != null) {
                            callBack.AuthenticationErrorLock();
                        }
                        Log.i(TAG, "onAuthenticationError: callBack.AuthenticationErrorLock()");
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                stopListeningMIn();
                                dismissFingerDialog();
                            }
                        }, 1000);
                    }
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    Log.i(TAG, "onAuthenticationSucceeded: 指纹识别成功");
                    // Listening is cancelled and the own dialog closed before the caller hears of
                    // success, so suc runs with the prompt already gone.
                    stopListeningMIn();
                    dismissFingerDialog();
                    if (callBack != null) {
                        callBack.suc();
                    }
                }

                @Override
                public void onAuthenticationFailed() {
                    // The counter must rise before OnFailed, which decides on its new value.
                    FingerUtil.fingerFail++;

                    Log.i(TAG, "onAuthenticationFailed: 指纹识别失败,FingerUtil.fingerFail:" + FingerUtil.fingerFail);

                    OnFailed(activity, callBack);
                }
            };
            cancellationSignal = new CancellationSignal();
            // Passes no crypto object, flags 0 and no handler; the signal is kept in the static
            // field so stopListeningMIn, called from the cancel button or after success, can end
            // this listen.
            fingerprintManager.authenticate(null, cancellationSignal, 0, callback, null);
        } else {
            checkFingerprint(activity, callBack, view);
        }
    }

    /**
     * 指纹
     *
     * @param activity
     * @param callBack
     */
    public static void checkFingerprint(final Activity activity, final CallBack callBack, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Start time of this prompt, used to tell a near-instant cancel (code 5) from a later
            // one.
            final long startTime = System.currentTimeMillis();
            BiometricPrompt biometricPrompt = new BiometricPrompt.Builder(activity)
                    .setTitle("指纹识别")
                    .setDescription("请触摸指纹传感器用于登录")
                    .setNegativeButton("取消", activity.getMainExecutor(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialoger, int i) {
                            Log.i(TAG, "BiometricPrompt onClick: 取消验证");
                            if (callBack != null) {
                                callBack.cancel();
                            }
                            Log.i(TAG, "BiometricPrompt onClick: callBack.cancel()");
                        }
                    }).build();

            BiometricPrompt.AuthenticationCallback mAuthenticationCallback = new BiometricPrompt.AuthenticationCallback() {

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    Log.i(TAG, "onAuthenticationError: errorCode = " + errorCode + ", errString = " + errString);
                    // Codes 7 and 10 map to AuthenticationErrorLock and cancel, code 5 depends on
                    // elapsed time, and any other code is only logged.
                    if (errorCode == 7) {
                        if (callBack != null) {
                            callBack.AuthenticationErrorLock();
                        }
                        Log.i(TAG, "onAuthenticationError: callBack.AuthenticationErrorLock()");
                    } else if (errorCode == 10) {
                        if (callBack != null) {
                            callBack.cancel();
                        }
                        Log.i(TAG, "onAuthenticationError: callBack.cancel()" + errorCode);
                    } else if (errorCode == 5) {
                        long time2 = 0;
                        // a cancel right after showing the prompt is offered for retry
                        if ((time2 = (System.currentTimeMillis() - startTime)) <= 800) {
                            Log.i(TAG, "onAuthenticationError FINGERPRINT_ERROR_CANCELED:" + time2 + ",<=800毫秒:" + errString);
                            showTipInFinger(activity, "[指纹识别]身份验证已取消，请重试", callBack, view);
                        } else {
                            if (callBack != null) {
                                callBack.cancel();
                            }
                            Log.i(TAG, "onAuthenticationError: callBack.cancel():" + errorCode);
                        }
                    }
                }

                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    Log.i(TAG, "onAuthenticationSucceeded: 指纹识别成功");
                    if (callBack != null) {
                        callBack.suc();
                    }
                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();
                    Log.i(TAG, "onAuthenticationFailed: 指纹识别失败");
                    if (callBack != null) {
                        callBack.AuthenticationFailed();
                    }
                    Log.i(TAG, "onAuthenticationFailed:callBack.AuthenticationFailed()");
                }
            };
            // The signal is not kept, so this prompt ends only through its own button, a result or
            // an error.
            biometricPrompt.authenticate(new CancellationSignal(), activity.getMainExecutor(), mAuthenticationCallback);
        }
    }

    /**
     * Does nothing when no listen is active; clearing the field makes repeated calls no-ops.
     */
    public static void stopListeningMIn() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    /**
     * Like the other dismiss helpers, the field is cleared only when the dialog was showing, and a
     * null field makes the call do nothing.
     */
    public static void dismissFingerDialog() {
        if (fingerDialog != null && fingerDialog.isShowing()) {
            fingerDialog.dismiss();
            fingerDialog = null;
        }
    }

    public static void dismissFingerDialogErr() {
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
            errorDialog = null;
        }
    }

    public static void closeLoadingDialogIn() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Any showing loading dialog is closed first, which nulls the field so a new non-cancelable
     * one is built for this activity; one that exists but is hidden is reused and shown.
     */
    public static void showLoadingDialogIn(Activity activity) {
        FingerUtil.closeLoadingDialogIn();

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(activity)
                    .setMessage("加载中...")
                    .setCancelable(false)
                    .setCancelOutside(false).create();
        }

        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    public static void showFingerDialog(final Activity activity, final CallBack callBack, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Each new session starts with a zero failure count, so misses from an earlier session
            // do not count toward the three.
            FingerUtil.fingerFail = 0;
            // below Android P the app shows its own fingerprint dialog
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // Clearing the previous listen and dialog first keeps the static fields pointing
                // at this session only.
                stopListeningMIn();
                dismissFingerDialog();

                // The cancel label sits in the argument slot that carries the accept label in
                // showisFINGERDialog, so onPositiveClick is the cancel handler here; back and
                // outside touch are disabled, so that button is the only way to close it.
                fingerDialog = new AlertDialogSimple(activity, "指纹识别", "请触摸指纹传感器用于登录",
                        null, "取消", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                    @Override
                    public void onPositiveClick() {
                        Log.i(TAG, "BiometricPrompt onClick: 取消验证");
                        if (callBack != null) {
                            callBack.cancel();
                        }
                        Log.i(TAG, "BiometricPrompt onClick: callBack.cancel()");
                        stopListeningMIn();
                        dismissFingerDialog();
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
                fingerDialog.setCanceledOnTouchOutside(false);
                fingerDialog.setCancelable(false);
                fingerDialog.show();
            }
            // Starts listening once the own dialog is up; from API 28 this call becomes the system
            // prompt instead.
            FingerUtil.authenticate(activity, callBack, view);
        }
    }


    public static void showFingerDialogDelay(final Activity activity, final CallBack callBack, final View view) {
        // On API 28+ devices matched by isDvcModel, a non-cancelable loading dialog covers a
        // two-second wait before the prompt; the runnable runs on the view's queue, and the
        // loading dialog closes only after showFingerDialog returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && isDvcModel()) {
            showLoadingDialogIn(activity);
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showFingerDialog(activity, callBack, view);

                    closeLoadingDialogIn();
                }
            }, 2 * 1000);
        } else {
            showFingerDialog(activity, callBack, view);
        }
    }

    // 验证错误
    public static void showTipInFinger(final Activity activity, String tip, final CallBack callBack, final View view) {
        // Shows a non-cancelable tip; confirming dismisses it and starts a new BiometricPrompt, so
        // the retry only has an effect on API 28 and later.
        dismissFingerDialogErr();

        errorDialog = new AlertDialogSimple(activity, "提示", tip, null, "确认", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
            @Override
            public void onNegativeClick() {
                dismissFingerDialogErr();
            }

            @Override
            public void onPositiveClick() {
                dismissFingerDialogErr();
                FingerUtil.checkFingerprint(activity, callBack, view);
            }
        });
        errorDialog.setCanceledOnTouchOutside(false);
        errorDialog.setCancelable(false);
        errorDialog.show();
    }

    // 保存用户是否开启指纹登录
    public static void setUSERR_isFINGER(String userid, boolean isFinger) {
        // The preference key is the user id with "_isFinger" appended, e.g. user "42" gives
        // "42_isFinger", so each user has a separate flag.
        SharedPreferencesUtil.setPropertyParams(userid + USERR_isFINGER, isFinger);
    }

    // 获取用户是否开启指纹登录
    public static boolean getUSERR_isFINGER(String userid) {
        // An absent key reads as false through the default, and the result is cast to Boolean, so
        // the stored value must be a boolean.
        return (Boolean) SharedPreferencesUtil.getPropertyParams(userid + USERR_isFINGER, Boolean.FALSE);
    }

    /**
     * 是否有指纹权限
     *
     * @return
     */
    public static boolean supportFingerprint() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Uses the application instance rather than an activity, so these checks need no
            // screen.
            FingerprintManager fingerprintManager = App.getInstance().getSystemService(FingerprintManager.class);
            if (fingerprintManager != null) {
                return fingerprintManager.isHardwareDetected();
            }
        }
        return false;
    }

    public static boolean hasEnrolledFingerprints() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = App.getInstance().getSystemService(FingerprintManager.class);
            if (fingerprintManager != null) {
                return fingerprintManager.hasEnrolledFingerprints();
            }
        }
        return false;
    }

    public static boolean isKeyguardSecure() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyguardManager keyguardManager = App.getInstance().getSystemService(KeyguardManager.class);
            if (keyguardManager != null) {
                return keyguardManager.isKeyguardSecure();
            }
        }
        return false;
    }


    // 是否需要提示开启指纹登录，并获取用户同意
    public static void showisFINGERDialog(final Activity activity, String userid, final CallBackFINGER callBack) {
        // 设备是否支持开启指纹功能
        boolean suc = FingerUtil.canUserFinger();
        if (!suc) {
            if (callBack != null)
                callBack.suc(false);
            return;
        }

        // A user who already turned on fingerprint login is not asked again and gets false.
        suc = getUSERR_isFINGER(userid);
        if (suc) {
            if (callBack != null)
                callBack.suc(false);
            return;
        }

        dismissLoginDialogIn();
        // Offers a choice between "later" and "turn on": turn on answers true, later answers
        // false, and either closes the dialog; back and outside touch are disabled, so one of the
        // two buttons must be pressed.
        loginDialog = new AlertDialogSimple(activity, "指纹识别登录", "是否开启网点管家指纹识别登录功能",
                "稍后再说", "开启", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
            @Override
            public void onPositiveClick() {
                if (callBack != null)
                    callBack.suc(true);
                dismissLoginDialog();
            }

            @Override
            public void onNegativeClick() {
                // 不开启指纹
                if (callBack != null)
                    callBack.suc(false);
                dismissLoginDialog();
            }
        });
        loginDialog.setCanceledOnTouchOutside(false);
        loginDialog.setCancelable(false);
        loginDialog.show();
    }


}

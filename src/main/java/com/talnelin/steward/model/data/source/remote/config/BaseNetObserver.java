/*
 * Base RxJava observer for responses wrapped in BaseResponseIn. Status 0 passes the data to the
 * subclass's onHandleSuccess. Other statuses and stream errors go to onHandleError, but only while
 * the context is alive and the app is in the foreground. Constructors that take a lifecycle
 * manager can show a loading dialog at once; the first onNext or onError dismisses it. onSubscribe
 * registers the Disposable with that manager.
 */
package com.talnelin.steward.model.data.source.remote.config;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.talnelin.steward.App;
import com.talnelin.steward.model.entity.response.BaseResponseIn;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutSwitchActivity;
import com.talnelin.steward.mvp.view.widget.LoadingDialog;
import com.talnelin.steward.util.SharedPreferencesUtil;
import com.talnelin.steward.view.RxLifecycleManage;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;

public abstract class BaseNetObserver<T> implements Observer<BaseResponseIn<T>> {
    private static final String TAG = "BaseNetObserver";
    /**
     * Contexts and the manager are held weakly so a pending request does not keep a screen alive.
     */
    private WeakReference<Context> mAppContext;
    private WeakReference<Context> mCurrentContext;
    private WeakReference<RxLifecycleManage> mRxLifecycleManage;
    private Dialog mNetProgressDialog;

    private Boolean isShowNetProgressDialog = false;

    /**
     * No dialog and no lifecycle manager, so onSubscribe registers nothing.
     */
    public BaseNetObserver(Context context) {
        mCurrentContext = new WeakReference<>(context);
        mAppContext = new WeakReference<>(context.getApplicationContext());
    }

    public BaseNetObserver(Context context, Boolean isShowNetProgressDialog) {
        mCurrentContext = new WeakReference<>(context);
        mAppContext = new WeakReference<>(context.getApplicationContext());
        this.isShowNetProgressDialog = isShowNetProgressDialog;
    }

    /**
     * isShowNetProgressDialog must not be null here, because it is unboxed in the check below.
     */
    public BaseNetObserver(Context context, RxLifecycleManage rxLifecycleManage, Boolean isShowNetProgressDialog) {
        mCurrentContext = new WeakReference<>(context);
        mAppContext = new WeakReference<>(context.getApplicationContext());
        mRxLifecycleManage = new WeakReference<>(rxLifecycleManage);
        this.isShowNetProgressDialog = isShowNetProgressDialog;
        // When the flag is true the context must be an Activity, because the cast sits outside the
        // try.
        if (isShowNetProgressDialog  && mCurrentContext.get() != null && !((Activity) mCurrentContext.get()).isFinishing()) {
            try {
                if (mNetProgressDialog == null) {
                    mNetProgressDialog = new LoadingDialog.Builder(mCurrentContext.get())
                            .setMessage("加载中...")
                            .setCancelable(true).setCancelOutside(true).create();
                }
                // Failures to build or show the dialog are only printed, and the request continues
                // without it.
                if (!mNetProgressDialog.isShowing()) {
                    mNetProgressDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Like the constructor above, except isControll decides whether back or an outside touch can
     * cancel the dialog.
     */
    public BaseNetObserver(Context context, RxLifecycleManage rxLifecycleManage, Boolean isShowNetProgressDialog, boolean isControll) {
        mCurrentContext = new WeakReference<>(context);
        mAppContext = new WeakReference<>(context.getApplicationContext());
        mRxLifecycleManage = new WeakReference<>(rxLifecycleManage);
        this.isShowNetProgressDialog = isShowNetProgressDialog;
        if (isShowNetProgressDialog  && mCurrentContext.get() != null && !((Activity) mCurrentContext.get()).isFinishing()) {
            try {
                if (mNetProgressDialog == null) {
                    mNetProgressDialog = new LoadingDialog.Builder(mCurrentContext.get())
                            .setMessage("加载中...")
                            .setCancelable(isControll).setCancelOutside(isControll).create();
                }
                if (!mNetProgressDialog.isShowing()) {
                    mNetProgressDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts from true and clears it only on a match. Above API 20 it looks for a foreground
     * process whose package list holds this package; otherwise it compares the top activity of the
     * most recent task.
     */
    private boolean isAppIsInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcess : runningProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : appProcess.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            isInBackground = false;
                        }
                    }
                }
            }
        } else {
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
            ComponentName componentName = taskInfo.get(0).topActivity;
            if (componentName.getPackageName().equals(context.getPackageName())) {
                isInBackground = false;
            }
        }
        return isInBackground;
    }

    public abstract void onHandleSuccess(T t);

    @Override
    public void onComplete() {
        Log.d(TAG, "onComplete");
    }

    @Override
    public void onError(Throwable e) {
        // Dismissed and nulled so a later onNext or onError does not dismiss it again.
        if (mNetProgressDialog!=null){
            mNetProgressDialog.dismiss();
            mNetProgressDialog = null;
        }
        // User-facing handling is skipped when the context is gone or the app is in the
        // background; the error is still logged below.
        if (mCurrentContext.get() != null && !isAppIsInBackground(mCurrentContext.get())) {
            if (e instanceof SocketTimeoutException){
                onHandleError(200,"连接超时");
            }else if (e instanceof ConnectException){
                onHandleError(200,"连接失败，请检查您的网络！");
            } else if (e.getMessage() != null && e.getMessage().contains("403")) {
                // 403 不做处理
            } else if (e.getMessage() != null && e.getMessage().contains("401")) {
                Log.e(TAG, "error:401");
                SharedPreferencesUtil.setParam("istoTokenOut",true);
                TokenOutSwitchActivity.toTokenOutOfDateActivity(App.getContext());
            }else {
                onHandleError(200, e.getMessage());
            }

        }
        Log.e(TAG, "error:" + e.toString());
    }

    /**
     * A null message is ignored, and 401, 500 or a message with the HTTP 500 text is only logged.
     * For other codes this base version only checks the context and foreground state, then
     * returns.
     */
    public void onHandleError(int errorNo, String strMsg) {
        if (strMsg == null) {
            return;
        }
        // onError always passes 200, so errors coming from there never take the logging branch.
        if (errorNo == 401 || errorNo == 500||strMsg.contains("HTTP 500 Internal Server Error")) {
            Log.d(TAG, "errorNo::" + errorNo+"////"+"errorMsg:"+strMsg);
        } else {
            if (mCurrentContext.get()==null){
                return;
            }
                if (isAppIsInBackground(mCurrentContext.get())) {
                return;
            }

        }

    }

    @Override
    public void onSubscribe(Disposable d) {
        // Skipped for the constructors without a manager, or once the manager has been collected.
        if (mRxLifecycleManage != null && mRxLifecycleManage.get() != null) {
            mRxLifecycleManage.get().add(d);
        }
    }

    @Override
    public void onNext(BaseResponseIn<T> tBaseBean) {
        // The dialog closes before dispatch, so it is gone even if the handler throws.
        if (mNetProgressDialog!=null){
            mNetProgressDialog.dismiss();
            mNetProgressDialog = null;
        }
        // Example: status 0 calls onHandleSuccess with getData(). Status 500 with a live context
        // and the app in the foreground calls onHandleError(500, message), which only logs it.
        if (tBaseBean.getStatus() == 0) {
            onHandleSuccess(tBaseBean.getData());
        } else {
            if (mCurrentContext.get() == null) {
                return;
            }
            if (isAppIsInBackground(mCurrentContext.get())) {
                return;
            }
            onHandleError(tBaseBean.getStatus(), tBaseBean.getMessage());
        }
    }
}

/*
 * Base for fragments that act as a BaseView: it adds a loading dialog, a modal tip dialog and
 * handling of failed requests on top of SimpleFragment. onCreate requires the host activity to
 * implement BackHandledInterface and keeps it. onResume then registers this fragment with the host
 * as the selected one. onResume and onPause also mark page start and end in MobclickAgent using
 * getFragmentTag. showLoadingDialog, showLoading and closeLoading all work on the one
 * loadingDialog field, so the last call decides which dialog the others see.
 */
package com.talnelin.steward.mvp.view.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;
import com.talnelin.common.util.LogUtil;
import com.talnelin.steward.mvp.model.BaseView;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutSwitchActivity;
import com.talnelin.steward.mvp.view.interfaces.BackHandledInterface;
import com.talnelin.steward.mvp.view.widget.LoadingDialog;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.SharedPreferencesUtil;

/**
 * ClassName: BaseFragment
 */
public abstract class BaseFragment extends SimpleFragment implements BaseView {
    /**
     * Dialog handling here is non-trivial: showLoadingDialog and showLoading share the single
     * loadingDialog field. showLoadingDialog reuses any existing instance until closeLoading clears
     * it, while showLoading builds a fresh one unless one is already showing.
     */
    private static final String TAG = BaseFragment.class.getSimpleName();
    /**
     * Set in onCreate from the host activity and used by onResume, which always runs after
     * onCreate.
     */
    public BackHandledInterface mBackHandledInterface;
    public ProgressDialog progressDialog;
    public LoadingDialog loadingDialog;

    public BaseFragment() {

    }

    public void executeScan() {

    }

    public void executeAfterVoice() {

    }

    /**
     * 处理Fragment返回事件
     *
     * @return 是否处理了返回
     */
    public boolean onBackPressed() {
        // By default the back press is reported as not handled; subclasses return true to consume
        // it.
        return false;
    }

    /**
     * 显示提示框
     *
     * @param msg 提示框显示的信息
     */
    @Override
    public void showTip(String msg) {
    }

    /**
     * Builds a new AlertDialogSimple on each call, and touching outside it does not dismiss it.
     */
    public void showTip(Context context, String msg) {
        AlertDialogSimple alertDialogSimple = new AlertDialogSimple(context, msg);
        alertDialogSimple.setCanceledOnTouchOutside(false);
        alertDialogSimple.show();
    }

    @Override
    public void showLoadingDialog() {
        // This dialog can be cancelled by back and by touching outside, unlike the one showLoading
        // builds.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog
                    .Builder(getActivity())
                    .setMessage("加载中...")
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .create();
        }
        // Keeps an already visible dialog from being shown a second time.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoadingDialog() {
        // Only dismisses; the instance stays in loadingDialog, so the next showLoadingDialog call
        // shows the same dialog again.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * 请求失败
     *
     * @param errorMsg 错误信息
     */
    @Override
    @CallSuper
    public void loadFailure(String errorMsg) {
        // A message containing the unauthorized-request text sets the istoTokenOut preference and
        // opens the token-expired screen; any other message is ignored here. errorMsg must not be
        // null, since contains is called on it, and overrides must call super to keep this
        // redirect.
        if (errorMsg.contains("未授权的请求")) {
            SharedPreferencesUtil.setParam("istoTokenOut", true);
            TokenOutSwitchActivity.toTokenOutOfDateActivity(getActivity());
        }

    }

    /**
     * 请求异常
     *
     * @param errorTag 请求标识
     * @param errorMsg 错误提示信息
     */
    @Override
    @CallSuper
    public void loadFailure(String errorTag, String errorMsg) {
        // Same unauthorized check as the one-argument form; errorTag is not consulted.
        if (errorMsg.contains("未授权的请求")) {
            SharedPreferencesUtil.setParam("istoTokenOut", true);
            TokenOutSwitchActivity.toTokenOutOfDateActivity(getActivity());
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails fast with ClassCastException when the host activity lacks BackHandledInterface,
        // before onResume would need it.
        if (!(getActivity() instanceof BackHandledInterface)) {
            throw new ClassCastException("Hosting Activity must implement BackHandledInterface");
        } else {
            LogUtil.d(TAG, "instanceof BackHandledInterface");
            mBackHandledInterface = (BackHandledInterface) getActivity();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 关闭进度弹窗
     */
    public void closeLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Clearing the field makes the next showLoadingDialog or showLoading build a new
            // dialog; any exception from dismiss is caught and only printed.
            loadingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示加载进度弹窗
     *
     * @param msg
     */
    public void showLoading(String msg) {
        try {
            // A new dialog is built when none exists or the current one is hidden, so msg is what
            // gets shown; this dialog cannot be cancelled by back or by an outside touch.
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                loadingDialog = new LoadingDialog.Builder(getActivity())
                        .setMessage(msg)
                        .setCancelable(false)
                        .setCancelOutside(false)
                        .create();
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            } else {
                // If a dialog is already visible, it is dismissed and cleared, and the recursive
                // call then builds and shows a new one with msg. The recursion goes one level
                // deep, because the field is null on re-entry.
                closeLoading();
                loadingDialog = null;
                showLoading(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment resumes, so the host always holds the fragment that resumed
        // last as its selected one.
        mBackHandledInterface.setSelectedFragment(this);
        MobclickAgent.onPageStart(getFragmentTag());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the onPageStart call in onResume, using the same tag.
        MobclickAgent.onPageEnd(getFragmentTag());
    }
}

/*
 * Gives DialogFragment subclasses layout inflation with ButterKnife binding, a reusable loading
 * dialog and a simple tip dialog. When a load fails with the unauthorized-request text, it
 * redirects to the token-expired screen. Subclasses supply the layout id and may override
 * initView, which runs after views are bound. onDestroy releases the Unbinder created in
 * onCreateView.
 */
package com.talnelin.steward.mvp.view.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnelin.steward.mvp.model.BaseView;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutSwitchActivity;
import com.talnelin.steward.mvp.view.widget.LoadingDialog;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;

/**
 <p> DialogFragment 基类 </p>
 */
public abstract class BaseDialogFragment extends DialogFragment implements BaseView {

    private static final String TAG = BaseDialogFragment.class.getSimpleName();

    // 控件的ButterKnife解绑器
    public Unbinder mUnbinder;

    public View mView;

    public LoadingDialog loadingDialog;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Binding happens before initView, so bound fields are ready when initView runs.
        mView = inflater.inflate(getLayoutId(), null);
        mUnbinder = ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    /**
     * 加载fragmetn视图
     *
     * @return 视图id
     */
    public abstract int getLayoutId();

    /**
     * 初始化控件
     */
    public void initView() {
    }


    @Override
    public void onDestroy() {
        // 取消绑定
        mUnbinder.unbind();
        super.onDestroy();
    }


    /**
     * Subclasses must call super so that an error containing the unauthorized-request text still
     * opens the token-expired screen. The error must be non-null, since contains is called on it.
     */
    @CallSuper
    @Override
    public void loadFailure(String error) {
        if(error.contains("未授权的请求")){
            TokenOutSwitchActivity.toTokenOutOfDateActivity(getActivity());
        }
    }

    /**
     * Applies the same check as loadFailure(String) to the message; the request tag is not
     * examined.
     */
    @CallSuper
    @Override
    public void loadFailure(String requestTag, String errorMesssage) {
        if(errorMesssage.contains("未授权的请求")){
            TokenOutSwitchActivity.toTokenOutOfDateActivity(getActivity());
        }
    }

    /**
     * Creates the dialog on first use and reuses it afterwards; the isShowing check keeps repeated
     * calls from showing it twice.
     */
    @Override
    public void showLoadingDialog() {
        if (null == loadingDialog)
            loadingDialog = new LoadingDialog.Builder(getActivity())
                    .setMessage("加载中...")
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .create();
        if(!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    /**
     * Does nothing when no loading dialog was ever created or it is already hidden.
     */
    @Override
    public void closeLoadingDialog() {
        Dialog dialog = this.loadingDialog;
        if (null != dialog && dialog.isShowing())
            this.loadingDialog.dismiss();
    }

    @Override
    public void showTip(String message) {
        // Each call builds a new dialog that does not close on an outside touch.
        AlertDialogSimple alertDialogSimple = new AlertDialogSimple(getActivity(), message);
        alertDialogSimple.setCanceledOnTouchOutside(false);
        alertDialogSimple.show();
    }




}

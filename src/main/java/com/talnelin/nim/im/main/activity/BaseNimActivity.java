/*
 * Base of the IM screens. onCreate runs onBeforeViewCreated before the platform onCreate, hides
 * the action bar, sets the layout from getLayout() and then calls onViewCreated, so subclasses
 * find their views there. The remaining methods are helpers that subclasses share: one lazily
 * built loading dialog, alert dialogs for tips and errors, toasts, and soft-keyboard control.
 */
package com.talnelin.nim.im.main.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.common.ui.widget.AlertDialogSimple;
import com.talnelin.steward.mvp.view.widget.LoadingDialog;

/**
 * Base of the IM screens: sets the layout of getLayout(), then calls onViewCreated(); holds the
 * loading dialog, tips and toasts.
 */
public abstract class BaseNimActivity extends AppCompatActivity {

    /**
     * Holds the runtime subclass's simple name, so each screen logs under its own name.
     */
    protected final String TAG = getClass().getSimpleName();
    public Context mContext;
    private LoadingDialog loadingDialog;

    /**
     * @return 根布局Id
     */
    public abstract int getLayout();

    public void onBeforeViewCreated(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before setContentView, so no view exists yet when it is
        // called.
        onBeforeViewCreated(savedInstanceState);
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        mContext = this;
        // The layout is set before onViewCreated, so findViewById already works inside it.
        setContentView(getLayout());
        onViewCreated();
    }

    /**
     * 初始化操作
     */
    public void onViewCreated() {
    }

    public Context getContext() {
        return this;
    }

    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    public void showLoadingDialog() {
        // The dialog is built once and reused, and the isShowing check keeps a second call from
        // showing it twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this).setMessage("加载中...").setCancelable(true).create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void closeLoadingDialog() {
        // Does nothing if the dialog was never built or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showTip(String msg) {
        AlertDialogSimple alertDialog = new AlertDialogSimple(this, msg);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /** A request failed: shows why. */
    public void loadFailure(String msg) {
        // Null or empty messages are dropped, so no blank toast appears.
        if (msg != null && !msg.isEmpty()) {
            toast(msg);
        }
    }

    /**
     * Tells the user a request failed ("请求失败" when msg is empty); with finish, the screen closes
     * with the dialog.
     */
    public void showErrorDialogIn(String msg, boolean finish) {
        AlertDialogSimple alertDialog = new AlertDialogSimple(this, TextUtils.isEmpty(msg) ? "请求失败" : msg);
        alertDialog.setCanceledOnTouchOutside(false);
        if (finish) {
            // finish runs on any dismissal of the dialog, however it is closed.
            alertDialog.setOnDismissListener(dialog -> finish());
        }
        alertDialog.show();
    }

    public void showTipDialog(String msg) {
        showTip(msg);
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void hideSoftInput(IBinder token) {
        // A null token, as from a view not attached to a window, leaves the keyboard as it is.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void hideKeyboard(View view) {
        hideSoftInput(view.getWindowToken());
    }

    /** Focuses the view and opens the soft keyboard on it after delayMillis. */
    public void showSoftInputDelay(View view, int delayMillis) {
        view.requestFocus();
        // Focus is requested first and the keyboard request is posted on the view after
        // delayMillis, so it opens on the already focused view.
        view.postDelayed(() -> {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }, delayMillis);
    }
}

/*
 * Base activity that installs a toolbar from options as the action bar and shows or hides the soft
 * keyboard. Delayed keyboard work runs on a main-thread handler, and the handler's pending posts
 * are cleared when the activity is destroyed.
 */
package com.netease.nim.uikit.common.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;

/**
 * UIKit 界面的基类：标题栏与软键盘
 */
public abstract class UI extends AppCompatActivity {

    /**
     * Bound to the main looper; onDestroy drops everything still queued here, so a pending
     * keyboard show never runs after the activity is gone.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void setToolBar(int toolBarId, NimToolBarOptions options) {
        Toolbar toolbar = findViewById(toolBarId);
        // A missing toolbar view leaves the action bar unchanged. Options is read only after this
        // check, so it must be non-null whenever the toolbar exists.
        if (toolbar == null) {
            return;
        }
        if (options.titleString != null) {
            toolbar.setTitle(options.titleString);
        }
        setSupportActionBar(toolbar);
        if (options.isNeedNavigate) {
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }

    protected void showKeyboardDelayed(View focus) {
        handler.postDelayed(() -> {
            focus.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
    }

    protected void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.steward.mvp.model.BaseView;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

/**
 * The back-office screens' views in the tests of their presenters: each answer is kept in
 * {@link #result}, each failure in {@link #failure}; {@link #await()} waits for one of them.
 */
abstract class BackOfficeView implements BaseView {
    Object result;
    String failure;

    /** Starts the backend stand-in and signs courier 10001 (branch 210001) in. */
    static void signIn() throws IOException {
        BackendServer.start();
        SharedPreferencesUtil.setParam("token", Store.get().issue(Store.TOKEN, "10001"));
    }

    void answer(Object value) {
        result = value;
    }

    /** Waits for the answer or failure of the last call, then clears it for the next. */
    Object await() throws InterruptedException {
        for (int i = 0; i < 500 && result == null && failure == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        Object answer = result;
        result = null;
        return answer;
    }

    String takeFailure() {
        String message = failure;
        failure = null;
        return message;
    }

    @Override
    public void showTip(String msg) {
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void closeLoadingDialog() {
    }

    @Override
    public void loadFailure(String msg) {
        failure = msg;
    }

    @Override
    public void loadFailure(String errCode, String errText) {
        failure = errText;
    }

    @Override
    public Context getContext() {
        return RuntimeEnvironment.getApplication();
    }
}

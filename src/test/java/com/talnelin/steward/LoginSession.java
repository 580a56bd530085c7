package com.talnelin.steward;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talnelin.steward.data.savedata.SaveDataListener;
import com.talnelin.steward.data.savedata.SaveDataUtil;
import com.talnelin.steward.entity.http.response.GetCodeResponse;
import com.talnelin.steward.mvp.model.LoginContract;
import com.talnelin.steward.mvp.presenter.LoginPresenter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Logs a user in as the login screen does, against the backend stand-in: LoginPresenter's
 * password login, then SaveDataUtil keeps the login (user, token, menu) as the app does.
 */
public final class LoginSession {

    /**
     * Null while waiting. Holds the result string after onLogin, or an empty string after either
     * loadFailure.
     */
    private static String login;
    private static boolean saved;

    private LoginSession() {
    }

    public static void logIn(String userCode, String password) throws Exception {
        // Reset so that a result from an earlier call cannot end this wait early.
        login = null;
        saved = false;
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(new LoginContract.View() {
            @Override
            public void onLogin(String result) {
                login = result;
            }

            @Override
            public void getMenuData(String result) {
            }

            @Override
            public void onGetCheckCode(GetCodeResponse response) {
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
                login = "";
            }

            @Override
            public void loadFailure(String errCode, String errText) {
                login = "";
            }

            @Override
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }
        });
        presenter.loginWithPassword(userCode, password);
        // Up to 500 tries, 10 ms apart (about 5 s). Idling the main looper lets the presenter's
        // answer arrive. A timeout leaves login null and goes on to saving.
        for (int i = 0; i < 500 && login == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Whatever login holds is passed on, and only onSuccess ends the next wait.
        SaveDataUtil.getInstance().saveLoginData(login, new SaveDataListener() {
            @Override
            public void onSuccess() {
                saved = true;
            }

            @Override
            public void onError(String errorMsg) {
            }

            @Override
            public void onSetTextError(String errorMsg) {
            }
        });
        for (int i = 0; i < 500 && !saved; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Fails, naming the user code, if the save never succeeded within the wait.
        assertTrue("login of " + userCode + " not saved", saved);
    }
}

/*
 * Saves home menus through SaveHomeMenuPresenter: save numbers the given menu ids 1, 2 and so on
 * in order, signs in, sends the list and polls until saveHomeMenuRetrun answers, then returns its
 * message. The ids 101 and 100 are saved, and 101 is stored first in the homeMenus table. A list
 * holding an id the backend does not know gives a null message. The table is cleared at the end so
 * it starts empty again.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.steward.entity.http.request.SaveHomeMenuRequest;
import com.talnelin.steward.mvp.model.SaveHomeMenuContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The home menu that MoreActivity and ClassifyMoreActivity edit is saved on the backend;
 * only the answer with status 200 counts as saved.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveHomeMenuPresenterTest {

    /**
     * Reset before each save and set by the callback. The poll loop ends on it.
     */
    private boolean answered;
    /**
     * Not cleared between saves, so the null asserted for a refused save has to come through the
     * callback.
     */
    private String message;

    private final SaveHomeMenuContract.View view = new SaveHomeMenuContract.View() {
        @Override
        public void saveHomeMenuRetrun(String msg) {
            answered = true;
            message = msg;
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
        }

        @Override
        public void loadFailure(String errCode, String errText) {
        }

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }
    };

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    private String save(String... menuIds) throws InterruptedException {
        List<SaveHomeMenuRequest.HomeMenuBean> beans = new ArrayList<>();
        for (int i = 0; i < menuIds.length; i++) {
            SaveHomeMenuRequest.HomeMenuBean bean = new SaveHomeMenuRequest.HomeMenuBean();
            // Order follows position, starting at 1: save("101", "100") gives 101 order 1 and 100
            // order 2.
            bean.setHomeOrder(i + 1);
            bean.setMenuId(menuIds[i]);
            beans.add(bean);
        }
        // Issues a new token for employee 10001 before every save.
        SharedPreferencesUtil.setParam("token", Store.get().issue(Store.TOKEN, "10001"));
        SaveHomeMenuPresenter presenter = new SaveHomeMenuPresenter();
        presenter.attachView(view);
        answered = false;
        presenter.saveHomeMenu(beans);
        // Waits up to 500 rounds of at least 10 ms, draining the main looper each time.
        for (int i = 0; i < 500 && !answered; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return message;
    }

    @Test
    public void toolsOfTheMenuAreSavedAndOthersRefused() throws Exception {
        assertEquals("保存成功", save("101", "100"));
        // The first row stored holds the menus in the order sent, so its first entry is 101.
        assertEquals("101", Store.get().table("homeMenus").get(0).getAsJsonArray("homeMenu").get(0)
                .getAsJsonObject().get("menuId").getAsString());

        assertNull(save("100", "no-such-tool"));
        // Only reached when the assertions above pass.
        Store.get().table("homeMenus").clear();
    }
}

/*
 * Checks end to end that a track subscription made through AddSubscriptionPresenter later shows up
 * in SubscriptionMsgPresenter's message list. Each presenter gets a local view class built on
 * Base, which supplies the view calls the test ignores. The callbacks that matter write into the
 * instance fields added and notices. After each request the test polls with waitFor, which sleeps
 * and then drains the main looper so callbacks posted there can run. The subscription must finish
 * before the list is fetched, because the list is expected to hold the new notice.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.steward.entity.bean.CallnameResult;
import com.talnelin.steward.entity.bean.SubscribeRevokeBO;
import com.talnelin.steward.entity.bean.SubscribeRule;
import com.talnelin.steward.entity.bean.SubscriptionMsg;
import com.talnelin.steward.entity.bean.SubscriptionMsgWrapper;
import com.talnelin.steward.entity.bean.SubscriptionSettingsWrapper;
import com.talnelin.steward.data.greendao.entity.SubscriptionMsgEntity;
import com.talnelin.steward.mvp.model.BaseSubscriptionContract;
import com.talnelin.steward.mvp.model.SubscriptionMsgContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * A waybill subscribed for its track (AddSubscriptionActivity's presenter) brings the
 * waybill's track notices into the message centre's list (SubscriptionMsgPresenter.getMsgList).
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionMsgPresenterTest {

    /**
     * Either the success callback or the failure callback sets this field, the failure text
     * prefixed with "failed: ". A failure therefore still ends the wait and shows its message in
     * the assertion that follows.
     */
    private String added;
    private SubscriptionMsgWrapper notices;

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    /**
     * Polls the condition up to 500 times, sleeping 10 ms and then running the work queued on the
     * main looper each time. It gives up after about five seconds without failing, so the
     * assertions that follow are what catch a timeout.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Shared no-op versions of the tip, loading and failure calls. getContext returns the
     * Robolectric application, so a presenter that needs a context gets a real one.
     */
    private abstract static class Base {
        public void showTip(String msg) {
        }

        public void showLoadingDialog() {
        }

        public void closeLoadingDialog() {
        }

        public void loadFailure(String errCode, String errText) {
        }

        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }
    }

    @Test
    public void aSubscribedWaybillsTrackShowsInTheMessageCentre() throws Exception {
        // A token that Store issues for user 10001 is saved in preferences under "token" before
        // either presenter is used.
        SharedPreferencesUtil.setParam("token", Store.get().issue(Store.TOKEN, "10001"));
        AddSubscriptionPresenter add = new AddSubscriptionPresenter();
        class AddView extends Base implements BaseSubscriptionContract.View {
            @Override
            public void onAddSubscription(String res) {
                added = res;
            }

            @Override
            public void onGetSettings(SubscriptionSettingsWrapper setting) {
            }

            @Override
            public void loadFailure(String msg) {
                added = "failed: " + msg;
            }
        }
        add.attachView(new AddView());
        SubscribeRule track = new SubscribeRule();
        track.setCode("1000");
        // Subscribes one waybill to rule code 1000 with the remark 客户关注. The checks at the end
        // expect exactly these three values back on the first notice.
        add.addSubscription(Collections.singletonList(track), Collections.singletonList("YT0000000000002"), "客户关注");
        waitFor(() -> added != null);
        assertEquals("订阅成功", added);

        SubscriptionMsgPresenter list = new SubscriptionMsgPresenter();
        class ListView extends Base implements SubscriptionMsgContract.View {
            @Override
            public void onWaybillNoUnsubscribe(java.util.List<SubscribeRevokeBO> list) {
            }

            @Override
            public void onReadMsg(SubscriptionMsgEntity msgEntity, boolean isRead) {
            }

            @Override
            public void onGetMsgList(SubscriptionMsgWrapper wrapper) {
                notices = wrapper;
            }

            @Override
            public void onGetCallNameMsg(CallnameResult data) {
            }

            @Override
            public void onGetCallNameMsgCount(int count) {
            }

            @Override
            public void loadFailure(String msg) {
            }
        }
        list.attachView(new ListView());
        // Asks for the first page of ten, with 0 as the last argument. The first item of that page
        // is expected to be the notice just created.
        list.getMsgList(1, 10, 0);
        waitFor(() -> notices != null);

        assertNotNull(notices.getItems());
        SubscriptionMsg notice = notices.getItems().get(0);
        assertEquals("YT0000000000002", notice.getWaybillNo());
        assertEquals("1000", notice.getType());
        assertEquals("客户关注", notice.getRemark());
    }
}

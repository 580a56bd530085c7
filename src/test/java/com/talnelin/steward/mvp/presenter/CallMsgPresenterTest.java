package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.entity.bean.CallnameResult;
import com.talnelin.steward.mvp.model.CallMsgContract;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J15: a roll call addressed to the user is listed unanswered (CallMsgActivity), the user's reply
 * (ReplyCallView) is accepted, and the list then shows it answered with the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class CallMsgPresenterTest {

    private List<CallnameResult> calls;
    private Boolean replied;

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private final CallMsgContract.View view = new CallMsgContract.View() {
        @Override
        public void onGetCallNameMsg(List<CallnameResult> list) {
            calls = list;
        }

        @Override
        public void onReplyCallName(boolean isSuc) {
            replied = isSuc;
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

    @Test
    public void aRepliedRollCallShowsAnswered() throws Exception {
        SharedPreferencesUtil.setParam("token", Store.get().issue(Store.TOKEN, "10001"));
        UserInfo user = new UserInfo();
        user.setEmployee_code("10001");
        BaseActivity.updateLoginParams(user);
        CallMsgPresenter presenter = new CallMsgPresenter();
        presenter.attachView(view);

        presenter.getCallNameMsg(1);
        waitFor(() -> calls != null);
        assertEquals("RC1", calls.get(0).getContentId());
        assertEquals("0", calls.get(0).getIsProcess());

        presenter.replyCallName("RC1", "今日派件已完成八成");
        waitFor(() -> replied != null);
        assertTrue(replied);

        calls = null;
        presenter.getCallNameMsg(1);
        waitFor(() -> calls != null);
        assertEquals("1", calls.get(0).getIsProcess());
        assertEquals("今日派件已完成八成", calls.get(0).getReplyContent());
    }
}

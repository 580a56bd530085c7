package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.steward.entity.bean.EmpAlipayInfo;
import com.talnelin.steward.entity.http.response.BranchCreditResponse;
import com.talnelin.steward.entity.http.response.QuartersResponse;
import com.talnelin.steward.entity.http.response.QueryAccountResponse;
import com.talnelin.steward.mvp.model.NewOwnerContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J11: what the Mine tab (NewOwnerFragment) asks of NewOwnerPresenter, against the backend
 * stand-in: the station's account, the Alipay binding and its unbinding, and the post change.
 */
@RunWith(RobolectricTestRunner.class)
public class NewOwnerPresenterTest {

    private final NewOwnerPresenter presenter = new NewOwnerPresenter();
    private Object result;
    private String message;

    private final NewOwnerContract.View view = new NewOwnerContract.View() {
        @Override
        public void EmpAlipayReBack(boolean aBoolean, String msg) {
            result = aBoolean;
            message = msg;
        }

        @Override
        public void EmpAlipayInfoReBack(boolean aBoolean) {
            result = aBoolean;
        }

        @Override
        public void AlipayUntyingReBack(Boolean aBoolean, String msg) {
            result = aBoolean;
            message = msg;
        }

        @Override
        public void GetAccountReBack(QueryAccountResponse.DataBean dataBean) {
            result = dataBean;
        }

        @Override
        public void GetAccountReBackFailure(String msg) {
            message = msg;
        }

        @Override
        public void QuartersReBack(QuartersResponse quartersResponse) {
            result = quartersResponse;
        }

        @Override
        public void UpdateQuartersReBack(boolean isSuccess, String msg) {
            result = isSuccess;
            message = msg;
        }

        @Override
        public void onGetYtoSchool(String url) {
        }

        @Override
        public void onBranchCredit(BranchCreditResponse.DataBean branchCredit) {
            result = branchCredit;
        }

        @Override
        public void showLocalCacheSize(String size) {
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
            message = msg;
        }

        @Override
        public void loadFailure(String errCode, String errText) {
            message = errText;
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

    @Before
    public void setUp() {
        // What the login leaves behind: the token of user 10001.
        SharedPreferencesUtil.setParam("token", Store.get().issue(Store.TOKEN, "10001"));
        presenter.attachView(view);
    }

    private void await() throws InterruptedException {
        for (int i = 0; i < 500 && result == null && message == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private void reset() {
        result = null;
        message = null;
    }

    private static EmpAlipayInfo cachedAlipay() {
        return JsonUtil.fromJson((String) SharedPreferencesUtil.getParam("empAlipayInfo", ""), EmpAlipayInfo.class);
    }

    @Test
    public void accountAndAlipayBindingAreShownAndTheBindingUntied() throws Exception {
        presenter.getAccount();
        await();
        assertEquals("pay210001@example.com", ((QueryAccountResponse.DataBean) result).getAccountNumber());

        reset();
        presenter.getEmpAlipayInfo();
        await();
        assertEquals(true, result);
        String bound = cachedAlipay().getAlipayAccount();
        assertTrue(!bound.isEmpty());

        reset();
        presenter.alipayUntying();
        await();
        assertEquals(true, result);
        assertEquals("支付宝解绑成功！", message);
        assertEquals("", cachedAlipay().getAlipayAccount());

        // Untying again sends the now empty account, which the server refuses with its message.
        reset();
        presenter.alipayUntying();
        await();
        assertEquals(false, result);
        assertEquals("未绑定该支付宝账号", message);
    }

    @Test
    public void postChangeTakesAListedPostAndShowsTheServersReasonOtherwise() throws Exception {
        presenter.getPage();
        await();
        assertTrue(((List<?>) ((QuartersResponse) result).getData()).size() > 1);

        reset();
        presenter.updateQuarters("Q99", "不存在");
        await();
        assertEquals(false, result);
        // "请求失败，" is cut from the server's text.
        assertEquals("岗位不存在", message);

        reset();
        presenter.updateQuarters("Q02", "客服");
        await();
        assertEquals(true, result);
        reset();
        presenter.getEmpAlipayInfo();
        await();
        assertEquals("客服", cachedAlipay().getQuartersName());
    }
}

/*
 * Exercises the Mine tab's calls on NewOwnerPresenter: the account number, the Alipay info that
 * getEmpAlipayInfo caches in SharedPreferences under "empAlipayInfo", untying that binding twice,
 * and the post list and post change. The nested View passes each result to answer and keeps the
 * last message in a field. GetAccountReBackFailure sets the inherited failure field directly, and
 * takeFailure reads it back. After an untying or a post change, the cache is read again to see the
 * server's current state.
 */
package com.talnelin.steward.mvp.presenter;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.EmpAlipayInfo;
import com.talnelin.steward.entity.http.response.BranchCreditResponse;
import com.talnelin.steward.entity.http.response.QuartersResponse;
import com.talnelin.steward.entity.http.response.QueryAccountResponse;
import com.talnelin.steward.mvp.model.NewOwnerContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * What the Mine tab (NewOwnerFragment) asks of NewOwnerPresenter, against the backend
 * stand-in: the station's account, the Alipay binding and its unbinding, and the post change.
 */
@RunWith(RobolectricTestRunner.class)
public class NewOwnerPresenterTest {

    private static class View extends BackOfficeView implements NewOwnerContract.View {
        /**
         * Holds the text of the last callback that carries one. Each callback sets it before
         * answer, so it is current once await returns.
         */
        String message;

        @Override
        public void EmpAlipayReBack(boolean aBoolean, String msg) {
            message = msg;
            answer(aBoolean);
        }

        @Override
        public void EmpAlipayInfoReBack(boolean aBoolean) {
            answer(aBoolean);
        }

        @Override
        public void AlipayUntyingReBack(Boolean aBoolean, String msg) {
            message = msg;
            answer(aBoolean);
        }

        @Override
        public void GetAccountReBack(QueryAccountResponse.DataBean dataBean) {
            answer(dataBean);
        }

        /**
         * Records the failure without calling answer.
         */
        @Override
        public void GetAccountReBackFailure(String msg) {
            failure = msg;
        }

        @Override
        public void QuartersReBack(QuartersResponse quartersResponse) {
            answer(quartersResponse);
        }

        @Override
        public void UpdateQuartersReBack(boolean isSuccess, String msg) {
            message = msg;
            answer(isSuccess);
        }

        @Override
        public void onGetYtoSchool(String url) {
        }

        @Override
        public void onBranchCredit(BranchCreditResponse.DataBean branchCredit) {
            answer(branchCredit);
        }

        @Override
        public void showLocalCacheSize(String size) {
        }
    }

    private final NewOwnerPresenter presenter = new NewOwnerPresenter();
    private final View view = new View();

    @Before
    public void setUp() throws Exception {
        BackOfficeView.signIn();
        presenter.attachView(view);
    }

    private static EmpAlipayInfo cachedAlipay() {
        // Parses the cached info. "" is passed as the default when nothing has been stored.
        return JsonUtil.fromJson((String) SharedPreferencesUtil.getParam("empAlipayInfo", ""), EmpAlipayInfo.class);
    }

    @Test
    public void accountAndAlipayBindingAreShownAndTheBindingUntied() throws Exception {
        presenter.getAccount();
        assertEquals("pay210001@example.com", ((QueryAccountResponse.DataBean) view.await()).getAccountNumber());

        presenter.getEmpAlipayInfo();
        assertEquals(true, view.await());
        // A binding has to exist before the untying can be checked.
        String bound = cachedAlipay().getAlipayAccount();
        assertTrue(!bound.isEmpty());

        presenter.alipayUntying();
        assertEquals(true, view.await());
        assertEquals("支付宝解绑成功！", view.message);
        // The untying also updates the cache, so the cached account becomes empty.
        assertEquals("", cachedAlipay().getAlipayAccount());

        // Untying again sends the now empty account, which the server refuses with its message.
        presenter.alipayUntying();
        assertEquals(false, view.await());
        assertEquals("未绑定该支付宝账号", view.message);
    }

    @Test
    public void accountWithStaleTokenTakesTheTokenExpiredPath() throws Exception {
        SharedPreferencesUtil.setParam("token", "stale-token");
        presenter.attachView(view);
        presenter.getAccount();
        view.await();

        assertTrue(NetWorkUtil.isHttp401(view.takeFailure()));
    }

    @Test
    public void postChangeTakesAListedPostAndShowsTheServersReasonOtherwise() throws Exception {
        presenter.getPage();
        // The list must offer more than one post.
        assertTrue(((List<?>) ((QuartersResponse) view.await()).getData()).size() > 1);

        // Q99 is not a listed post, so the callback reports false along with the server's reason.
        presenter.updateQuarters("Q99", "不存在");
        assertEquals(false, view.await());
        // "请求失败，" is cut from the server's text.
        assertEquals("岗位不存在", view.message);

        presenter.updateQuarters("Q02", "客服");
        assertEquals(true, view.await());
        // Refreshes the cached info, because only the refreshed copy shows the new post name. The
        // answer to this call is discarded.
        presenter.getEmpAlipayInfo();
        view.await();
        assertEquals("客服", cachedAlipay().getQuartersName());
    }
}

/*
 * Drives LoginPresenter against BackendServer: a password login whose token then fetches the menu,
 * a wrong password, and a menu request made with a stale token. The nested View passes the raw
 * JSON of onLogin and getMenuData to answer, and view.await hands that to the test, which parses
 * it itself. Failures are read back through takeFailure. JUnit builds a new presenter and view for
 * each test, and setUp attaches them before any call.
 */
package com.talnelin.steward.mvp.presenter;

import com.talnelin.backend.BackendServer;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.ToolMenu;
import com.talnelin.steward.entity.bean.ToolPackage;
import com.talnelin.steward.entity.http.response.GetCodeResponse;
import com.talnelin.steward.entity.http.response.LoginResponse;
import com.talnelin.steward.mvp.model.LoginContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The account/password login of LoginActivity through LoginPresenter against the backend
 * stand-in, then the menu that builds the main screen's tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {

    /**
     * onLogin and getMenuData both forward the server's JSON text unparsed. onGetCheckCode is
     * never used here.
     */
    private static class View extends BackOfficeView implements LoginContract.View {
        @Override
        public void onLogin(String result) {
            answer(result);
        }

        @Override
        public void getMenuData(String result) {
            answer(result);
        }

        @Override
        public void onGetCheckCode(GetCodeResponse response) {
        }
    }

    private final LoginPresenter presenter = new LoginPresenter();
    private final View view = new View();

    /**
     * Starts the backend once for every test in the class.
     */
    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    @Before
    public void setUp() {
        presenter.attachView(view);
    }

    @Test
    public void passwordLoginGivesTokenThatFetchesTheMenu() throws Exception {
        presenter.loginWithPassword("10001", "Steward2024");
        // Code 0 marks a successful login. The data then carries the employee and the token.
        LoginResponse response = JsonUtil.fromJson((String) view.await(), LoginResponse.class);
        assertEquals(0, response.getCode());
        assertEquals("10001", response.getData().getEmployee().getCode());

        // LoginActivity.handleLoginResult keeps the token where getMenuData reads it.
        SharedPreferencesUtil.setParam("token", response.getData().getToken());
        // Sends the token that was just stored.
        presenter.getMenuData();

        ToolPackage toolPackage = JsonUtil.fromJson((String) view.await(), ToolPackage.class);
        // ORs the check over every menu, so the home entry may sit anywhere in the list.
        boolean home = false;
        for (ToolMenu toolMenu : toolPackage.getContent()) {
            home |= ToolMenu.MENU_HOME.equals(toolMenu.getItemPushName());
        }
        assertTrue(home);
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        // A refusal still arrives through onLogin: the code is non-zero, the server's message is
        // set and the data is null.
        presenter.loginWithPassword("10001", "not-the-password");

        LoginResponse response = JsonUtil.fromJson((String) view.await(), LoginResponse.class);
        assertNotEquals(0, response.getCode());
        assertEquals("工号或密码错误", response.getMessage());
        assertEquals(null, response.getData());
    }

    @Test
    public void menuWithStaleTokenTakesTheTokenExpiredPath() throws Exception {
        // Replaces the token with one the server does not know.
        SharedPreferencesUtil.setParam("token", "stale-token");
        presenter.getMenuData();
        view.await();

        // The failure the view kept is the one NetWorkUtil.isHttp401 recognizes, which is what
        // sends the app down its token-expired path.
        assertTrue(NetWorkUtil.isHttp401(view.takeFailure()));
    }
}

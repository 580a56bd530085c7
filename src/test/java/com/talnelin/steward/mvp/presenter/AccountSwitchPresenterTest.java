/*
 * Exercises binding, switching to and deleting a sub-account through the login, switch and delete
 * presenters, against a local backend started once for the class. Every presenter is attached to
 * the one Views object, which keeps only the latest callback in result. await polls for that
 * callback, checks its name and clears it, so each call must be awaited before the next is made.
 * setUp finds the seeded user other than the main account, clears all bindings and logs the main
 * account in, storing the token and employee entry that the presenters read from shared
 * preferences.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnelin.backend.AccountRoutes;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.nim.entity.bean.Employee;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.entity.bean.ToolPackage;
import com.talnelin.steward.entity.http.request.RefreshSubTokenRequest;
import com.talnelin.steward.entity.http.response.GetCodeResponse;
import com.talnelin.steward.entity.http.response.LoginResponse;
import com.talnelin.steward.entity.http.response.MenuDataResponse;
import com.talnelin.steward.entity.http.response.RefreshSubTokenResponse;
import com.talnelin.steward.mvp.model.AccountDeleteContract;
import com.talnelin.steward.mvp.model.AccountSwitchContract;
import com.talnelin.steward.mvp.model.LoginContract;
import com.talnelin.steward.mvp.view.activity.login.AccountSwitchActivity;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Binding a sub-account (BindingAccountActivity through LoginPresenter), switching to it
 * (AccountSwitchActivity through AccountSwitchPresenter) and deleting it (AccountDeleteActivity
 * through AccountDeletePresenter), against the backend stand-in; a switch whose menu comes back
 * empty leaves the current account's node type.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSwitchPresenterTest {

    /**
     * Employee code of the main account. Every other seeded user is a candidate sub-account.
     */
    private static final String MASTER = "10001";

    /** The last callback any presenter gave: its name and value. */
    private final AtomicReference<Object[]> result = new AtomicReference<>();
    /**
     * The seeded user JSON that the tests bind. If several users differ from MASTER, the last one
     * in seed order is kept. The empty-menu test changes its menu property and sets it back
     * afterwards.
     */
    private JsonObject sub;

    /**
     * Each callback records its own name so await can tell which one came. Both loadFailure
     * overloads use the same name and keep only the text, and OnGetBindRelation drops max.
     */
    private class Views implements LoginContract.View, AccountSwitchContract.View, AccountDeleteContract.View {
        /**
         * Overwrites any unread answer, so if two callbacks arrive before await, only the second
         * is seen.
         */
        void give(String name, Object value) {
            result.set(new Object[]{name, value});
        }

        @Override
        public void onLogin(String json) {
            give("onLogin", json);
        }

        @Override
        public void onGetCheckCode(GetCodeResponse response) {
            give("onGetCheckCode", response);
        }

        @Override
        public void getMenuData(String json) {
            give("getMenuData", json);
        }

        @Override
        public void OnLogin(MenuDataResponse response) {
            give("OnLogin", response);
        }

        @Override
        public void OnUpdateToken(RefreshSubTokenResponse.DataBean data) {
            give("OnUpdateToken", data);
        }

        @Override
        public void OnGetBindRelation(List<Employee> employees, int max) {
            give("OnGetBindRelation", employees);
        }

        @Override
        public void OnDelSubCode(GetCodeResponse response) {
            give("OnDelSubCode", response);
        }

        @Override
        public void loadFailure(String msg) {
            give("loadFailure", msg);
        }

        @Override
        public void loadFailure(String errCode, String errText) {
            give("loadFailure", errText);
        }

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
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
    }

    private final Views view = new Views();

    /**
     * Started once for the class. Bindings are reset per test in setUp instead.
     */
    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    /** Logs the main account in as LoginActivity leaves it: its token and its "employee" entry. */
    @Before
    public void setUp() throws Exception {
        // Scans the seed's users and keeps the last one whose employee code is not MASTER.
        for (JsonElement user : Store.get().seed("users").getAsJsonArray()) {
            if (!MASTER.equals(user.getAsJsonObject().getAsJsonObject("employee").get("code").getAsString())) {
                sub = user.getAsJsonObject();
            }
        }
        assertNotNull("seed.json holds a second user to bind", sub);
        // Emptied so each test starts with nothing bound, which lets the refused-binding test
        // expect an empty list.
        Store.get().table(AccountRoutes.BINDINGS).clear();
        LoginPresenter login = new LoginPresenter();
        login.attachView(view);
        login.loginWithPassword(MASTER, "Steward2024");
        // The login answer must be taken before the token is stored; otherwise a later callback
        // would overwrite it.
        LoginResponse response = JsonUtil.fromJson((String) await("onLogin"), LoginResponse.class);
        SharedPreferencesUtil.setParam("token", response.getData().getToken());
        // The stored employee is built by hand with only its two codes and account_type false. The
        // screen test later blanks it to run without it.
        Employee master = new Employee();
        master.setCode(MASTER);
        master.setEmployee_code(MASTER);
        master.setAccount_type(false);
        SharedPreferencesUtil.setParam("employee", JsonUtil.toJson(master));
    }

    /**
     * Polls up to 500 times, 10 ms apart (about five seconds), running queued main-looper tasks
     * each round so callbacks posted to the main thread are delivered. It then takes and clears
     * the answer. The assertion message is the value received, so if loadFailure arrives in place
     * of the expected callback, its text is shown.
     */
    private Object await(String callback) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        Object[] given = result.getAndSet(null);
        assertNotNull("no answer, waiting for " + callback, given);
        assertEquals(String.valueOf(given[1]), callback, given[0]);
        return given[1];
    }

    private String subCode() {
        return sub.getAsJsonObject("employee").get("code").getAsString();
    }

    /** BindingAccountActivity: a code to the sub-account's phone, then subCodeLogin with it. */
    private void bind() throws InterruptedException {
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(view);
        // Asks for a code to be sent to the sub-account's telephone, and expects status 0.
        presenter.getCheckCode(subCode(), sub.get("telephone").getAsString(), 0);
        assertEquals(0, ((GetCodeResponse) await("onGetCheckCode")).getStatus());
        String code = null;
        // Reads the sent code from the backend's sms table. The last record for the sub-account
        // wins, so the newest code is used. If none matches, code stays null and null is sent.
        for (JsonObject sms : Store.get().table("sms")) {
            if (subCode().equals(sms.get("userCode").getAsString())) {
                code = sms.get("code").getAsString();
            }
        }
        // Binding answers through onLogin. The reply must carry code 0 and the sub-account as its
        // employee.
        presenter.subCodeLogin(MASTER, subCode(), sub.get("telephone").getAsString(), code, 0);
        LoginResponse bound = JsonUtil.fromJson((String) await("onLogin"), LoginResponse.class);
        assertEquals(0, bound.getCode());
        assertEquals(subCode(), bound.getData().getEmployee().getCode());
    }

    @SuppressWarnings("unchecked")
    private List<Employee> bindRelation(AccountSwitchPresenter presenter) throws InterruptedException {
        presenter.GetBindRelation();
        return (List<Employee>) await("OnGetBindRelation");
    }

    @Test
    public void boundSubAccountIsListedAndSwitchedToWithItsOwnMenuThenListsTheSameAccounts() throws Exception {
        bind();
        AccountSwitchPresenter presenter = new AccountSwitchPresenter();
        presenter.attachView(view);
        List<Employee> accounts = bindRelation(presenter);
        assertEquals(1, accounts.size());
        Employee account = accounts.get(0);
        assertEquals(subCode(), account.getCode());

        RefreshSubTokenRequest request = new RefreshSubTokenRequest();
        request.setSubUserCode(account.getCode());
        request.setSubUserToken(account.getToken());
        presenter.updateToken(request);
        String token = ((RefreshSubTokenResponse.DataBean) await("OnUpdateToken")).getNewSubUserToken();
        assertNotEquals(account.getToken(), token);

        presenter.getMenuData(token);
        ToolPackage menu = JsonUtil.fromJson((String) await("getMenuData"), ToolPackage.class);
        assertTrue(menu.getContent().size() > 0);

        // Signed in as the sub-account (its token saved, the main account still the stored employee).
        SharedPreferencesUtil.setParam("token", token);
        AccountSwitchPresenter asSub = new AccountSwitchPresenter();
        asSub.attachView(view);
        List<Employee> fromSub = bindRelation(asSub);
        assertEquals(1, fromSub.size());
        assertEquals(subCode(), fromSub.get(0).getCode());
    }

    @Test
    public void deletedSubAccountCanNoLongerBeSwitchedTo() throws Exception {
        bind();
        AccountDeletePresenter delete = new AccountDeletePresenter();
        delete.attachView(view);
        delete.DelSubCode(subCode());
        assertEquals(0, ((GetCodeResponse) await("OnDelSubCode")).getStatus());

        AccountSwitchPresenter presenter = new AccountSwitchPresenter();
        presenter.attachView(view);
        assertEquals(0, bindRelation(presenter).size());
        RefreshSubTokenRequest request = new RefreshSubTokenRequest();
        request.setSubUserCode(subCode());
        request.setSubUserToken("");
        presenter.updateToken(request);
        assertEquals("该账号未绑定", await("loadFailure"));
    }

    @Test
    public void aSwitchToAnAccountWithoutMenuKeepsTheCurrentNodeType() throws Exception {
        JsonObject empty = new JsonObject();
        empty.add("content", new JsonArray());
        Store.get().seed("menus").getAsJsonObject().add("none", empty);
        sub.addProperty("menu", "none");
        SharedPreferencesUtil.setParam("nodeType", "2");
        try {
            AccountSwitchPresenter presenter = new AccountSwitchPresenter();
            presenter.attachView(view);
            presenter.getMenuData(Store.get().issue(Store.TOKEN, subCode()));
            assertEquals("[内部权限]服务器返回数据错误！", await("loadFailure"));
            assertEquals("2", SharedPreferencesUtil.getParam("nodeType", ""));
        } finally {
            sub.addProperty("menu", "branch");
        }
    }

    @Test
    public void bindingWithAWrongCodeIsRefused() throws Exception {
        // No code was requested for this attempt. The made-up code must be refused with a non-zero
        // code, and nothing may be bound.
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(view);
        presenter.subCodeLogin(MASTER, subCode(), sub.get("telephone").getAsString(), "000000x", 0);
        LoginResponse refused = JsonUtil.fromJson((String) await("onLogin"), LoginResponse.class);
        assertNotEquals(0, refused.getCode());

        AccountSwitchPresenter switcher = new AccountSwitchPresenter();
        switcher.attachView(view);
        assertEquals(0, bindRelation(switcher).size());
    }

    @Test
    public void withNoStoredEmployeeTheSwitchScreenListsTheBoundAccountAndSwitchesToIt() throws Exception {
        bind();
        SharedPreferencesUtil.setParam("employee", "");
        UserInfo user = new UserInfo();
        user.setEmployee_code(MASTER);
        user.setAccount_type(false);
        SharedPreferencesUtil.setParam("CurrentUserInfo", JsonUtil.toJson(user));
        AccountSwitchActivity screen = Robolectric.buildActivity(AccountSwitchActivity.class).setup().get();
        for (int i = 0; i < 500 && screen.recyclerView.getChildCount() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Adding needs the stored employee (BindingAccountActivity sends its code), so it is not offered.
        assertEquals(android.view.View.GONE, screen.llAccountAddId.getVisibility());
        // Clicking the only row switches to the bound account, and the next started activity must
        // be MsgActivity.
        screen.recyclerView.getChildAt(0).performClick();
        for (int i = 0; i < 500 && !screen.isFinishing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(MsgActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Exercises the account list screen and its recharge screen against the running backend. The first
 * test waits for the RecyclerView's first row, checks its text, filters with the search field and
 * reads the balance. It then opens AccountPayActivity from the row's click intent and pays 25.5.
 * The second test starts AccountPayActivity directly with an account JSON that has no balance
 * field. Each wait polls while draining the main looper, because loaded data and toasts appear
 * only after queued work has run.
 */
package com.talnelin.steward.mvp.view.activity.account_manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.backend.BackendServer;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * The wallet lists the branch's cloud-invoice account by its kind, name and state; a search
 * that matches nothing empties the list, and the account's row opens its recharge, which raises
 * the balance shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountManageActivityTest {

    /**
     * Makes up to 500 tries of 10 ms each, about five seconds. On timeout it returns silently, and
     * the next assertion reports the failure.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Returns the text of the TextView with this id under root, as a plain string.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theAccountIsListedByNameAndRechargedFromItsRow() throws Exception {
        BackendServer.start();
        LoginSession.logIn("10001", "Steward2024");
        AccountManageActivity accounts = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        RecyclerView rows = accounts.findViewById(R.id.rv_account);
        waitFor(() -> rows.getChildCount() > 0);
        View row = rows.getChildAt(0);
        // The kind label 分部 comes before the account's code and name, joined by a hyphen.
        assertEquals("分部: JM210001-示例加盟商", text(row, R.id.tv_account_manage_name));
        assertEquals("已开启", text(row, R.id.tv_account_manage_is_status));

        EditText search = accounts.findViewById(R.id.et_main_search);
        search.setText("zzz");
        // The search filters the shown list at once, so no wait is needed here. "zzz" matches
        // nothing, which leaves the empty-list notice visible.
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, accounts.findViewById(R.id.ll_no_msg).getVisibility());
        search.setText("");
        // Clearing the text brings the row back. The balance is read only now, as the value the
        // recharge should add to.
        waitFor(() -> rows.getChildCount() > 0);
        double balance = Double.parseDouble(text(rows.getChildAt(0), R.id.tv_account_manage_values));

        rows.getChildAt(0).performClick();
        Intent open = shadowOf(accounts).getNextStartedActivity();
        AccountPayActivity pay = Robolectric.buildActivity(AccountPayActivity.class, open).setup().get();
        ((EditText) pay.findViewById(R.id.et_pay_fee)).setText("25.5");
        pay.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> "账户充值成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("账户充值成功", ShadowToast.getTextOfLatestToast());
        // The new balance must be the old one plus 25.5, within 0.001 to absorb floating-point
        // error. For example, a balance of 100.0 before should show about 125.5 after.
        assertEquals(balance + 25.5, Double.parseDouble(text(pay.getWindow().getDecorView(), R.id.tv_balance_fee)), 0.001);
    }

    /** An account the list sends without a balance is recharged all the same; its balance shows as none. */
    @Test
    public void anAccountWithoutABalanceIsRecharged() throws Exception {
        BackendServer.start();
        LoginSession.logIn("10001", "Steward2024");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AccountPayActivity.class);
        // The account goes in as JSON under the extra mObjLstBean, with code, name and userType
        // but no balance field.
        open.putExtra("mObjLstBean", "{\"code\":\"JM210001\",\"name\":\"示例加盟商\",\"userType\":3}");
        AccountPayActivity pay = Robolectric.buildActivity(AccountPayActivity.class, open).setup().get();
        ((EditText) pay.findViewById(R.id.et_pay_fee)).setText("10");
        pay.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> "账户充值成功".equals(ShadowToast.getTextOfLatestToast()));
        // No error dialog follows the success.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // With no balance in the account, 无 is still shown after the recharge.
        assertEquals("无", text(pay.getWindow().getDecorView(), R.id.tv_balance_fee));
    }
}

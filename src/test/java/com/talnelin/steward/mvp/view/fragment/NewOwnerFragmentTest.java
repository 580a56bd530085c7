/*
 * Opens MsgActivity after logging in and switches to the Mine tab through ownerModule. It binds
 * NewFragmentOwnerBinding to the fragment found by NewOwnerFragment.TAG, and each test drives the
 * tab's rows through that binding. Before the tab opens, employee 10001's Alipay account is reset
 * in the backend Store, and setup waits until the tab shows it and the station account has loaded.
 * enter finds the input dialog a row opened, types into it and confirms it. The tests then wait on
 * the tab's texts or on the latest toast, and read SMS codes straight from the Store.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.R;
import com.talnelin.steward.databinding.NewFragmentOwnerBinding;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.activity.printer.PrintSettingActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Mine tab, driven by its rows: the Alipay binding is untied and bound again, the
 * station's Alipay account is changed with the SMS code sent to the user, and the user's phone;
 * the printer row opens the print setting that printing reads.
 */
@RunWith(RobolectricTestRunner.class)
public class NewOwnerFragmentTest {

    private NewFragmentOwnerBinding mine;

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    @Before
    public void openMineTab() throws Exception {
        LoginSession.logIn("10001", "Steward2024");
        for (JsonObject row : Store.get().table("empAlipay")) {
            if ("10001".equals(row.get("empCode").getAsString())) {
                // The account is reset for every test because the untie test clears it and binds
                // another one.
                row.addProperty("alipayAccount", "wxm@example.com");
            }
        }
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Clicking ownerModule switches MsgActivity to the Mine tab. The looper is idled so the
        // fragment transaction completes before findFragmentByTag looks for it.
        activity.ownerModule.performClick();
        ShadowLooper.idleMainLooper();
        mine = NewFragmentOwnerBinding.bind(activity.getSupportFragmentManager().findFragmentByTag(NewOwnerFragment.TAG).getView());
        await(() -> "wxm@example.com".equals(mine.ivAlipayContent.getText().toString())
                && !"未设置".equals(mine.tvAlipayAccount.getText().toString()));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times at 10 ms, then fails the test if the condition still does not
        // hold.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Waits for the input dialog that the last tap opens, types into it and confirms it. */
    private static void enter(String text) throws InterruptedException {
        // A one-element array lets the lambda hand out the dialog it found.
        AlertDialog[] input = new AlertDialog[1];
        await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Dialogs without an EditText, such as a plain confirm, are passed over. If
                // several input dialogs are showing, the last one in the shown list wins.
                if (dialog instanceof AlertDialog && dialog.isShowing() && edit(dialog.getWindow().getDecorView()) != null) {
                    input[0] = (AlertDialog) dialog;
                }
            }
            return input[0] != null;
        });
        edit(input[0].getWindow().getDecorView()).setText(text);
        // Only the positive button is clicked. Idling afterward lets its handler run and send any
        // request.
        input[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search that returns the first EditText found, or null when the tree has none.
     */
    private static EditText edit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = edit(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void untyingShowsNoAccountAndAnAuthorisedAccountBindsAgain() throws Exception {
        mine.rlAlipay.performClick();
        // The untie tap shows a confirm dialog whose tv_confirm view is clicked directly. The
        // dialog must then close.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        await(() -> "未绑定".equals(mine.ivAlipayContent.getText().toString()));
        assertFalse(confirm.isShowing());

        mine.rlAlipay.performClick();
        enter("new@example.com");
        await(() -> "new@example.com".equals(mine.ivAlipayContent.getText().toString()));
    }

    @Test
    public void theStationAccountChangesOnlyWithTheCodeSent() throws Exception {
        mine.rlAlipayAccount.performClick();
        enter("station@example.com");
        // A code that cannot be the one sent leaves the station account at its stored value.
        enter("000000x");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("pay210001@example.com", mine.tvAlipayAccount.getText().toString());

        mine.rlAlipayAccount.performClick();
        // The SMS table is emptied so that the code read below is the one sent for this request.
        Store.get().table("accountSms").clear();
        enter("station@example.com");
        await(() -> !Store.get().table("accountSms").isEmpty());
        // The code is taken from the first row the backend stored when it sent the SMS.
        enter(Store.get().table("accountSms").get(0).get("code").getAsString());
        await(() -> "station@example.com".equals(mine.tvAlipayAccount.getText().toString()));
    }

    @Test
    public void thePhoneChangesToAMobileNumberOnly() throws Exception {
        mine.rlAvatarUserInfo.performClick();
        // Seven digits are rejected with a format toast, and the shown phone stays unchanged.
        enter("1390000");
        await(() -> "手机号格式错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13800000001", mine.tvOwnerPhone.getText().toString());

        mine.rlAvatarUserInfo.performClick();
        enter("13900000009");
        await(() -> "13900000009".equals(mine.tvOwnerPhone.getText().toString()));
        // Restores the stored phone, because the backend Store and its user persist across the
        // tests in this class.
        Store.get().user("10001").addProperty("telephone", "13800000001");
    }

    @Test
    public void thePrinterRowOpensThePrintSettingThatPrintingReads() {
        // Clearing the queue drops activities started earlier, so the next started one comes from
        // this click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        mine.llPrinterSettings.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PrintSettingActivity.class.getName(), opened.getComponent().getClassName());
    }
}

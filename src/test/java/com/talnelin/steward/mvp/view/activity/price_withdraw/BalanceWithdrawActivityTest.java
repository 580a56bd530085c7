/*
 * Drives the balance withdrawal screen under Robolectric against the in-process backend and checks
 * what each submission writes into the store's withdrawals table. The helpers find a view by its
 * exact text, tap the nearest clickable view around it, and poll with short sleeps and main-looper
 * idles until asynchronous answers land. The test waits for the balance to load. It shows that
 * submit stays disabled until the form picture is uploaded, then makes one bank withdrawal and,
 * after switching to Alipay, two confirmed ones. Each withdrawal reads the newest row, so
 * submissions must run one after another.
 */
package com.talnelin.steward.mvp.view.activity.price_withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talnelin.backend.BackOfficeRoutes;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A withdrawal by bank waits for the application form; once a picture of it is uploaded
 * from the album, the withdrawal goes to the wallet's bank account with the form's address. Two
 * Alipay withdrawals, each confirmed, send the amounts typed for them.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceWithdrawActivityTest {

    /**
     * Depth-first search that checks the view itself before its children, in child order, and
     * returns the first TextView whose text equals the given string exactly; returns null when
     * nothing in the tree matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Climbs from a view to its nearest clickable ancestor, because a label is often a plain child
     * of the clickable row or button; if no ancestor is clickable, the loop ends in an exception
     * instead of a click.
     */
    private static void tap(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the work the click posted to the main looper before the caller inspects the screen.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Fills the amount and a fixed phone, submits, and answers "是" in the latest dialog when
     * confirm is set. It records the row count and toast count beforehand, so it can tell when
     * this submission's row and toast have both appeared.
     */
    private static JsonObject withdraw(BalanceWithdrawActivity activity, String amount, boolean confirm) throws Exception {
        int before = Store.get().table(BackOfficeRoutes.WITHDRAWALS).size();
        int toasts = ShadowToast.shownToastCount();
        ((EditText) activity.findViewById(R.id.et_money_values)).setText(amount);
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000001");
        tap(activity.findViewById(R.id.btn_submit));
        if (confirm) {
            tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是"));
        }
        List<JsonObject> withdrawals = Store.get().table(BackOfficeRoutes.WITHDRAWALS);
        // the store grows before the answer reaches the app, which then shows its toast
        for (int i = 0; i < 500 && (withdrawals.size() == before || ShadowToast.shownToastCount() == toasts); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // On a timeout this fails, or it sees an earlier toast's text, so a slow backend shows up
        // here.
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // The returned row is taken to be this submission's because rows are appended at the end
        // of the table.
        return withdrawals.get(withdrawals.size() - 1);
    }

    /**
     * Polls for about 5 s and returns quietly on a timeout, leaving any failure to the caller's
     * next assertion.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /** 点击上传申请表, 从图库选, and a picture picked in the album (the phone's storage mounted, where the app puts the compressed copy). */
    private static void uploadForm(BalanceWithdrawActivity activity) throws Exception {
        // The app writes its compressed copy of the picture to external storage, so the storage
        // must read as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        // Registers the write permission with the package manager and grants it, so the app's
        // storage check passes without a prompt.
        PermissionInfo storage = new PermissionInfo();
        storage.name = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        shadowOf(app.getPackageManager()).addPermissionInfo(storage);
        shadowOf(app).grantPermissions(storage.name);
        tap(withText(activity.getWindow().getDecorView(), "点击上传申请表"));
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从图库选"));
        // The album request the activity started for a result; the reply below must answer this
        // same intent.
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A real 8×8 PNG in the cache directory, so the app has an actual image file to read and
        // compress.
        File picked = new File(app.getCacheDir(), "form.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the album request with RESULT_OK and a one-path list under "album_result_paths",
        // the key the app reads the picked paths from.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("album_result_paths", new ArrayList<>(List.of(picked.getPath()))));
    }

    @Test
    public void withdrawalsGoToTheChosenAccountWithTheTypedAmounts() throws Exception {
        BackendServer.start();
        LoginSession.logIn("10001", "Steward2024");
        BalanceWithdrawActivity activity = Robolectric.buildActivity(BalanceWithdrawActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.tv_balance_account_values);
        // An empty balance text means the account data has not arrived yet.
        waitFor(() -> balance.getText().length() > 0);
        ((EditText) activity.findViewById(R.id.et_money_values)).setText("50");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000001");
        View submit = activity.findViewById(R.id.btn_submit);
        // Amount and phone are filled, so the form picture is what still holds the button back.
        assertFalse(submit.isEnabled());
        uploadForm(activity);
        waitFor(submit::isEnabled);
        assertTrue(submit.isEnabled());
        // The bank path submits without a confirmation dialog, so confirm is false.
        JsonObject bank = withdraw(activity, "50", false);
        // The backend fills in the wallet's bank account number, not anything typed on the screen.
        assertEquals("6222000000000001", bank.get("account_number").getAsString());
        assertTrue(bank.get("picture_url").getAsString().endsWith(".png"));

        View decor = activity.getWindow().getDecorView();
        // Gives the window a size and lays it out before the Alipay option is tapped by its text.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 4000);
        tap(withText(decor, "提现至支付宝"));
        ((EditText) activity.findViewById(R.id.et_balance_alipay_name)).setText("王小明");
        ((EditText) activity.findViewById(R.id.et_balance_alipay_number)).setText("wxm@example.com");
        // The typed "50" comes back as "50.0", so the amount is stored as a number; "20.5" below
        // keeps its decimal.
        assertEquals("50.0", withdraw(activity, "50", true).get("apply_amount").getAsString());
        JsonObject second = withdraw(activity, "20.5", true);
        assertEquals("20.5", second.get("apply_amount").getAsString());
        // For Alipay the account number is the one typed in the Alipay number field.
        assertEquals("wxm@example.com", second.get("account_number").getAsString());
    }
}

/*
 * Drives ChannelPayActivity against the local BackendServer after logging in as 10001, and checks
 * the effect of a recharge directly in the backend Store's waybill stock table. held looks up the
 * COMMON-service amount for one customer code and terrace code. The client is picked by tapping
 * through the client list screen that the pay screen starts, and that screen's result is handed
 * back with Screens.giveBack.
 */
package com.talnelin.steward.mvp.view.activity.synthesize_express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talnelin.backend.BackOfficeRoutes;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.R;
import com.talnelin.steward.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * E-waybills recharged to a client picked from the client list (菜鸟, 普通 by default) move
 * from the branch's stock to the client's balance.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelPayActivityTest {

    @Before
    public void logIn() throws Exception {
        BackendServer.start();
        LoginSession.logIn("10001", "Steward2024");
    }

    /**
     * Returns the amount of the first matching row. A missing row counts as zero, so a client with
     * no stock yet starts from 0.
     */
    private static long held(String code, String terrace) {
        for (JsonObject row : Store.get().table(BackOfficeRoutes.WAYBILL_STOCK)) {
            if (code.equals(row.get("customerCode").getAsString()) && terrace.equals(row.get("terraceCode").getAsString())
                    && "COMMON".equals(row.get("serviceCode").getAsString())) {
                return row.get("amount").getAsLong();
            }
        }
        return 0;
    }

    @Test
    public void waybillsRechargedToAPickedClientMoveFromTheBranchStock() throws Exception {
        long stock = held("210001", "YTO");
        long balance = held("K2100001", "CN");
        ChannelPayActivity pay = Robolectric.buildActivity(ChannelPayActivity.class).setup().get();
        // The screen shows the branch's remaining stock once it has loaded. Waiting for the Store
        // value ensures the load has finished before the client is picked.
        Screens.waitFor(() -> ((TextView) pay.findViewById(R.id.tv_rest_num)).getText().toString().equals("余:" + stock));

        Screens.tap(pay, "请选择客户");
        Activity clients = Screens.next(pay);
        Screens.tap(clients, "K2100001|示例客户");
        Screens.giveBack(pay, clients);
        ((EditText) pay.findViewById(R.id.et_channel_num)).setText("30");
        Screens.tap(pay, "提交");

        // Worked case: with balance B and stock S before, submitting 30 should leave B + 30 for
        // K2100001 under CN and S - 30 for 210001 under YTO.
        Screens.waitFor(() -> held("K2100001", "CN") == balance + 30);
        assertEquals(stock - 30, held("210001", "YTO"));
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aZeroQuantityLeavesSubmitOff() throws Exception {
        ChannelPayActivity pay = Robolectric.buildActivity(ChannelPayActivity.class).setup().get();
        Screens.tap(pay, "请选择客户");
        Activity clients = Screens.next(pay);
        Screens.tap(clients, "K2100001|示例客户");
        Screens.giveBack(pay, clients);
        ((EditText) pay.findViewById(R.id.et_channel_num)).setText("0");

        // An entered 0 is expected to be cleared from the field, and with no quantity the submit
        // button stays disabled.
        assertEquals("", ((EditText) pay.findViewById(R.id.et_channel_num)).getText().toString());
        assertFalse(pay.findViewById(R.id.btn_submit_channel).isEnabled());
    }
}

/*
 * Drives the material purchase screen against the local backend. Each test starts the server, logs
 * in as 10001, opens BuyMaterialActivity, waits for its warehouse to load, then picks five large
 * bags through the catalogue screen. The first test submits with a typed sum and checks the stored
 * purchase and the balance it read beforehand. The second retypes the row quantity and checks the
 * total. Both read the account table's first row fresh on each call.
 */
package com.talnelin.steward.mvp.view.activity.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A material picked from the catalogue, five packs of it, is bought by debit: the purchase is
 * kept under the code the branch was handed, its fee comes off the valid balance, and its detail
 * lists the material.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyMaterialActivityTest {

    private static JsonObject account() {
        // Reads the table on every call, so a value taken before submitting can be compared with
        // one taken after it.
        return Store.get().table(BackOfficeRoutes.MATERIAL_ACCOUNTS).get(0);
    }

    private static void pickFiveLargeBags(BuyMaterialActivity buy) throws Exception {
        Screens.tap(buy, "点击选择物料");
        Activity catalogue = Screens.next(buy);
        Screens.tap(catalogue, "包装袋（大）");
        Screens.tap(catalogue, "5");
        Screens.tap(catalogue, "确定");
        Screens.tap(catalogue, "完成");
        Screens.giveBack(buy, catalogue);
    }

    @Test
    public void aMaterialPickedFromTheCatalogueIsBoughtAndItsDetailShown() throws Exception {
        BackendServer.start();
        LoginSession.logIn("10001", "Steward2024");
        double valid = account().get("validBalance").getAsDouble();
        String code = account().get("subscribeCode").getAsString();
        BuyMaterialActivity buy = Robolectric.buildActivity(BuyMaterialActivity.class).setup().get();
        // Tapping before the warehouse text arrives would race the screen's first load.
        Screens.waitFor(() -> ((TextView) buy.findViewById(R.id.tv_warehouse)).getText().length() > 0);

        pickFiveLargeBags(buy);
        ((EditText) buy.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) buy.findViewById(R.id.et_sum)).setText("300");
        Screens.tap(buy, "提交");

        Activity detail = Screens.next(buy);
        Screens.waitFor(() -> Screens.find(detail.getWindow().getDecorView(), "包装袋（大）(50x60cm)") != null);
        JsonObject bought = null;
        for (JsonObject row : Store.get().table(BackOfficeRoutes.SUBSCRIBES)) {
            // Keeps the last row carrying the branch's code, so a later purchase under the same
            // code wins over an earlier one.
            bought = code.equals(row.get("subscribeCode").getAsString()) ? row : bought;
        }
        assertNotNull(bought);
        // Five packs are stored as 500 units, and in the next test eight packs give 800, so the
        // asserts expect 100 units per pack.
        assertEquals(500, bought.getAsJsonArray("selMaterialList").get(0).getAsJsonObject().get("qty").getAsInt());
        assertEquals(valid - 300, account().get("validBalance").getAsDouble(), 0.001);
    }

    @Test
    public void aQuantityTypedIntoARowCounts() throws Exception {
        BackendServer.start();
        LoginSession.logIn("10001", "Steward2024");
        BuyMaterialActivity buy = Robolectric.buildActivity(BuyMaterialActivity.class).setup().get();
        Screens.waitFor(() -> ((TextView) buy.findViewById(R.id.tv_warehouse)).getText().length() > 0);
        pickFiveLargeBags(buy);

        EditText num = buy.findViewById(R.id.et_num);
        num.setText("8");
        // Calls the focus listener as if the field had lost focus, and the total is checked only
        // after this call.
        num.getOnFocusChangeListener().onFocusChange(num, false);

        assertEquals("总数量：800", ((TextView) buy.findViewById(R.id.tv_total_num)).getText().toString());
    }
}

/*
 * Checks the price screens against the in-process backend's prices table. The first test goes
 * through the add-price screen with the Screens helpers: it picks a branch from the branch list,
 * fills phone, price and maximum sum, saves and confirms, then polls the store until a row for
 * that branch code appears. The second starts the price list through startPriceSetActivity with a
 * request of its own and checks that it lists the single price the backend holds for that object
 * code.
 */
package com.talnelin.steward.mvp.view.activity.price_withdraw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.talnelin.backend.BackOfficeRoutes;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.nim.entity.http.request.PriceSetRequest;
import com.talnelin.nim.util.CommonUtil;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.R;
import com.talnelin.steward.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * From the price list, a price for a sub-branch (分部 tab) picked from the branch list is
 * saved after the confirmation and kept for that sub-branch.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceSetActivityTest {

    /**
     * Linear scan of the prices table that returns the first row whose objectCode equals the given
     * code; rows without an objectCode are skipped, and null means no row yet.
     */
    private static JsonObject priceOf(String objectCode) {
        for (JsonObject row : Store.get().table(BackOfficeRoutes.PRICES)) {
            if (row.has("objectCode") && objectCode.equals(row.get("objectCode").getAsString())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void aPriceForAPickedSubBranchIsSaved() throws Exception {
        BackendServer.start();
        LoginSession.logIn("10001", "Steward2024");
        PriceSetActivity prices = Robolectric.buildActivity(PriceSetActivity.class).setup().get();
        Screens.tap(prices, "新增价格");
        Activity add = Screens.next(prices);
        Screens.tap(add, "分部");
        // The sub-branch form is taken as the third fragment of the add screen, so this depends on
        // the fragment order once 分部 is tapped.
        View form = ((FragmentActivity) add).getSupportFragmentManager().getFragments().get(2).getView();

        Screens.tap(Screens.find(form, "请选择网点"));
        Activity branches = Screens.next(add);
        Screens.tap(branches, "210002|示例分部");
        // Hands the branch list's result back to the add screen, which fills in the picked branch.
        Screens.giveBack(add, branches);
        ((EditText) form.findViewById(R.id.et_phone_name)).setText("13700000009");
        ((EditText) form.findViewById(R.id.et_price_name)).setText("0.8");
        ((EditText) form.findViewById(R.id.et_max_sum_name)).setText("1000");
        Screens.tap(Screens.find(form, "保存"));
        Screens.tap(add, "确定");

        // Saving is asynchronous; the assertions below rely on the row having appeared within the
        // wait.
        Screens.waitFor(() -> priceOf("210002") != null);
        assertEquals(0.8, priceOf("210002").get("unitPrice").getAsDouble(), 0);
        // "AT01" is the object type the saved row carries for a sub-branch price.
        assertEquals("AT01", priceOf("210002").get("objectType").getAsString());
    }

    @Test
    public void aListOpenedWithItsOwnRequestShowsThatRequestsPrices() throws Exception {
        BackendServer.start();
        LoginSession.logIn("10001", "Steward2024");
        // Clears the price request held by the CommonUtil singleton before the screen starts, so
        // only the one passed below is in play.
        CommonUtil.getInstance().setPriceSetRequest(null);
        PriceSetRequest request = new PriceSetRequest();
        request.setObjectCode("K2100001");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PriceSetActivity.startPriceSetActivity(caller, null, false, request);
        // Builds the list from the exact intent the static starter launched from a plain caller
        // activity, so the extras it packed are the ones read.
        PriceSetActivity prices = Robolectric.buildActivity(PriceSetActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();

        // Reads the activity's priceList field directly instead of the rendered rows.
        Screens.waitFor(() -> prices.priceList.size() == 1);
        assertEquals("7001", prices.priceList.get(0).getId());
    }
}

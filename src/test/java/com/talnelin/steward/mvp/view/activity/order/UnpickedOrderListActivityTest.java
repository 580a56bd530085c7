/*
 * Robolectric tests of the unpicked-order list and the unbound-order list, run against the
 * in-process backend. Before each test the backend starts and user 10001 logs in. Each test adds
 * orders whose codes end in a `System.nanoTime()` stamp, so rows left in the shared store by
 * earlier tests cannot be mistaken for them. `row` finds a list row by its text, taps go through
 * `Screens`, and results are read from the same `JsonObject`s the test put in the store, which it
 * expects the backend to change.
 */
package com.talnelin.steward.mvp.view.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * On the unpicked-order list, an order's own 揽收 accepts it for the caller, and ticked
 * orders are undone with the reason picked in the undo dialog; on the unbound list, a waybill
 * typed into the accepted order's row, which shows its time of acceptance, is bound to it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnpickedOrderListActivityTest {

    @Before
    public void logIn() throws Exception {
        BackendServer.start();
        LoginSession.logIn("10001", "Steward2024");
    }

    /** A new open order of the caller's branch. */
    private static JsonObject newOrder(String code) {
        // `orderId` and `orderLogisticsCode` are both set to the code, which is the text `row`
        // later searches for.
        JsonObject order = JsonParser.parseString("{\"orgCode\": \"210001\", \"businessType\": \"COMMON\", \"businessTypeName\": \"普通订单\","
                + " \"orderChannelCode\": \"YTO\", \"channelType\": \"COMMON\", \"productTypeFormat\": \"普通\", \"assignOrgCode\": \"210001\","
                + " \"assignOrgName\": \"示例网点\", \"senderName\": \"寄件人\", \"recipientName\": \"收件人\"}").getAsJsonObject();
        order.addProperty("orderId", code);
        order.addProperty("orderLogisticsCode", code);
        Store.get().table(BackOfficeRoutes.ORDERS).add(order);
        return order;
    }

    /** The row of the list that shows these words. */
    private static View row(ViewGroup list, String text) throws Exception {
        // Waits until the text appears, then climbs parents until the view's parent is the list
        // itself. That direct child is the row. The text must lie inside `list`.
        Screens.waitFor(() -> Screens.find(list, text) != null);
        View view = Screens.find(list, text);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void anOrderIsAcceptedForTheCallerAndBoundAndAnotherUndoneWithThePickedReason() throws Exception {
        String stamp = String.valueOf(System.nanoTime());
        JsonObject accepted = newOrder("A" + stamp);
        JsonObject undone = newOrder("U" + stamp);
        UnpickedOrderListActivity activity = Robolectric.buildActivity(UnpickedOrderListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_order);

        // Taps the accept control inside that order's own row, not the batch button.
        Screens.tap(row(list, "A" + stamp).findViewById(R.id.tv_pick_order));
        Screens.waitFor(() -> accepted.has("acceptUserCode"));
        assertEquals("10001", accepted.get("acceptUserCode").getAsString());
        assertEquals("接单成功！", ShadowToast.getTextOfLatestToast());

        Screens.tap(row(list, "U" + stamp).findViewById(R.id.cb_choose));
        // The first tap on 撤单 opens the reason dialog; after 网点分配错误 is picked, the second tap
        // confirms.
        Screens.tap(activity, "撤单");
        Screens.tap(activity, "网点分配错误");
        Screens.tap(activity, "撤单");
        Screens.waitFor(() -> undone.has("closedAs"));
        assertEquals("UNDO", undone.get("closedAs").getAsString());
        // The expected failure code for the reason picked above.
        assertEquals("U02", undone.get("failureCode").getAsString());

        UnbindOrderListActivity unbound = Robolectric.buildActivity(UnbindOrderListActivity.class).setup().get();
        View row = row(unbound.findViewById(R.id.lv_order), "A" + stamp);
        // Lets pending work finish before the row's acceptance time is read.
        Screens.settle();
        // The row must show exactly the `canvassTime` stored on the order when it was accepted.
        assertEquals(accepted.get("canvassTime").getAsString(), ((TextView) row.findViewById(R.id.tv_practical_collect_time)).getText().toString());
        EditText waybill = row.findViewById(R.id.tv_waybill_no);
        // Text is set between gaining and losing focus, as typing would do, before the bind
        // control is tapped.
        waybill.requestFocus();
        waybill.setText("YT7000000000909");
        waybill.clearFocus();
        Screens.tap(row.findViewById(R.id.iv_bind));
        // Confirms the binding in the prompt that the bind icon opens.
        Screens.tap(unbound, "绑定");
        Screens.waitFor(() -> accepted.has("waybillNo"));
        assertEquals("YT7000000000909", accepted.get("waybillNo").getAsString());
    }

    /** An order whose sender address comes without province and city is listed, before and after acceptance. */
    @Test
    public void anOrderWithoutSenderProvinceIsListedWithItsAddress() throws Exception {
        String stamp = String.valueOf(System.nanoTime());
        JsonObject order = newOrder("P" + stamp);
        // Added after insertion but before the list loads, so the order has an address with no
        // province or city fields.
        order.addProperty("senderAddress", "华新镇1号");
        UnpickedOrderListActivity activity = Robolectric.buildActivity(UnpickedOrderListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_order);
        Screens.waitFor(() -> list.getCount() > 0);
        // A `ListView` creates children only for rows in view, so the test scrolls to the last
        // row, where the newest order is expected.
        list.setSelection(list.getCount() - 1);
        View row = row(list, "P" + stamp);
        assertEquals("华新镇1号", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());

        Screens.tap(row.findViewById(R.id.tv_pick_order));
        Screens.waitFor(() -> order.has("acceptUserCode"));
        UnbindOrderListActivity unbound = Robolectric.buildActivity(UnbindOrderListActivity.class).setup().get();
        row = row(unbound.findViewById(R.id.lv_order), "P" + stamp);
        assertEquals("华新镇1号", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());
    }

    /**
     * Swiped down to the third order, ticked and accepted, then back up to the first, ticked
     * and undone: each row's tick box stays with its own order when the list reloads shorter.
     */
    @Test
    public void theThirdOrderTickedAndAcceptedThenTheFirstTickedAndUndone() throws Exception {
        LoginSession.logIn("10002", "Steward2025");           // a branch whose list holds just these three orders
        String stamp = String.valueOf(System.nanoTime());
        JsonObject[] orders = new JsonObject[3];
        for (int i = 0; i < 3; i++) {
            // `i + 1` is added as integers before the stamp is joined, so the codes are "1", "2"
            // and "3" followed by the stamp.
            orders[i] = newOrder(i + 1 + stamp);
            // Changed on the object already in the store, moving all three orders to the second
            // user's branch.
            orders[i].addProperty("orgCode", "210002");
        }
        UnpickedOrderListActivity activity = Robolectric.buildActivity(UnpickedOrderListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_order);
        row(list, "1" + stamp);

        // Brings the third row into view so that `row` can find it among the created children.
        list.setSelection(2);
        Screens.tap(row(list, "3" + stamp).findViewById(R.id.cb_choose));
        Screens.tap(activity.findViewById(R.id.btn_pick));
        Screens.tap(activity, "批量接单");
        // The list reloads without the accepted order, leaving 2 rows.
        Screens.waitFor(() -> list.getCount() == 2);
        assertEquals("10002", orders[2].get("acceptUserCode").getAsString());

        list.setSelection(0);
        // After the shorter reload, ticking the first row must tick the first order and not carry
        // a tick over from an old position.
        Screens.tap(row(list, "1" + stamp).findViewById(R.id.cb_choose));
        Screens.tap(activity, "撤单");
        Screens.tap(activity, "网点分配错误");
        Screens.tap(activity, "撤单");
        Screens.waitFor(() -> list.getCount() == 1);
        assertEquals("UNDO", orders[0].get("closedAs").getAsString());
        // The middle order must be neither undone nor accepted.
        assertFalse(orders[1].has("closedAs") || orders[1].has("acceptUserCode"));
    }

    /** After the list that first offered copy and call is closed, a list opened anew copies its sender's phone. */
    @Test
    public void aListOpenedAfterAnotherWasClosedCopiesTheSendersPhone() throws Exception {
        String stamp = String.valueOf(System.nanoTime());
        newOrder("C" + stamp).addProperty("senderMobile", "13800000007");
        ActivityController<UnpickedOrderListActivity> first = Robolectric.buildActivity(UnpickedOrderListActivity.class).setup();
        Screens.tap(row(first.get().findViewById(R.id.lv_order), "C" + stamp).findViewById(R.id.tv_phone));
        Screens.tap(first.get(), "复制");
        // Fully destroys the first list before a second one is opened.
        first.pause().stop().destroy();

        UnpickedOrderListActivity again = Robolectric.buildActivity(UnpickedOrderListActivity.class).setup().get();
        Screens.tap(row(again.findViewById(R.id.lv_order), "C" + stamp).findViewById(R.id.tv_phone));
        ((ClipboardManager) again.getSystemService(Context.CLIPBOARD_SERVICE)).setText("");
        Screens.tap(again, "复制");
        assertEquals("13800000007", ((ClipboardManager) again.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
    }
}

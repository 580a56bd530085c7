/*
 * Robolectric tests of the send-order form against the in-process backend. With no `@Before`, each
 * test starts the backend and logs in itself. The first test fills every field, picks regions
 * through `PlacePicker` and the goods name from its dialog, submits, polls for the success toast
 * and reads the newest row of the orders table. The second stores a default address in preferences
 * before the screen is built, then checks that a region picked afterwards survives a pause and
 * resume.
 */
package com.talnelin.steward.mvp.view.activity.order;

import static org.junit.Assert.assertEquals;

import android.app.DialogFragment;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.ExpressRoutes;
import com.talnelin.backend.Store;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.PlacePicker;
import com.talnelin.steward.R;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A send order filled in on the form, its regions from the place picker and its goods from
 * the labelled goods-name sheet, is saved under the sender's and receiver's names.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolOrderActivityTest {

    /**
     * The id must name an `EditText`, since the view is cast before its text is set.
     */
    private static void type(ToolOrderActivity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    @Test
    public void aFilledOrderIsSaved() throws Exception {
        BackendServer.start();
        LoginSession.logIn("10001", "Steward2024");
        ToolOrderActivity activity = Robolectric.buildActivity(ToolOrderActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        type(activity, R.id.et_sender_name, "王五");
        type(activity, R.id.et_sender_tel, "13900000002");
        PlacePicker.pick(activity, R.id.tv_sender_city, "上海市", "上海市", "徐汇区");
        type(activity, R.id.et_sender_address, "华新镇2号");
        type(activity, R.id.et_receiver_name, "李四");
        type(activity, R.id.et_receiver_tel, "13800000002");
        PlacePicker.pick(activity, R.id.tv_receiver_city, "浙江省", "杭州市", "西湖区");
        type(activity, R.id.et_receiver_address, "文三路2号");
        type(activity, R.id.et_item_weight, "3");
        type(activity, R.id.et_item_quantity, "1");
        activity.findViewById(R.id.tv_item_name).performClick();
        ShadowLooper.idleMainLooper();
        // Runs pending fragment transactions so the goods-name dialog is attached and can be found
        // by its tag.
        activity.getFragmentManager().executePendingTransactions();
        ((DialogFragment) activity.getFragmentManager().findFragmentByTag("OrderItemNameView")).getView()
                .findViewById(R.id.rb_file).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("文件", ((TextView) activity.findViewById(R.id.tv_item_name)).getText().toString());

        activity.findViewById(R.id.btn_submit_order).performClick();
        // Polls for about 5 seconds at most, running the main looper, until the submit reply posts
        // the success toast.
        for (int i = 0; i < 500 && !"订单提交成功!".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("订单提交成功!", ShadowToast.getTextOfLatestToast());
        List<JsonObject> orders = Store.get().table(ExpressRoutes.ORDERS);
        // The last row is taken as the order just submitted, so this relies on new orders being
        // appended to the table.
        JsonObject kept = orders.get(orders.size() - 1);
        assertEquals("李四", kept.get("receiverName").getAsString());
        assertEquals("文件", kept.get("goodsName").getAsString());
        assertEquals("浙江省", kept.get("receiverProv").getAsString());
    }

    /** A sender region picked over the branch's default address stays when the screen comes back. */
    @Test
    public void aPickedSenderRegionOutlastsAPause() throws Exception {
        BackendServer.start();
        LoginSession.logIn("10001", "Steward2024");
        // Set before the activity is built so the screen can read this default while it is
        // created.
        SharedPreferencesUtil.setParam("addressData", "{\"prov_name\":\"江苏省\",\"city_name\":\"南京市\",\"town_name\":\"玄武区\"}");
        ActivityController<ToolOrderActivity> controller = Robolectric.buildActivity(ToolOrderActivity.class).setup();
        ShadowLooper.idleMainLooper();
        PlacePicker.pick(controller.get(), R.id.tv_sender_city, "上海市", "上海市", "徐汇区");
        // A resume that reapplied the stored default would replace the picked sender region, and
        // this step checks that it does not.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("上海市 上海市 徐汇区", ((TextView) controller.get().findViewById(R.id.tv_sender_city)).getText().toString());
    }
}

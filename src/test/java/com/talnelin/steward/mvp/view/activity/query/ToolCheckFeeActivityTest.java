/*
 * Opens the fee query with a ToolItem under "toolItem" and checks the default weight "1". It picks
 * sender and receiver places through PlacePicker, types 3.5 kg, taps check and polls until the
 * sender's fee is shown, then reads both fees and the result block.
 */
package com.talnelin.steward.mvp.view.activity.query;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talnelin.backend.BackendServer;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.PlacePicker;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The fee query opens with its default weight, its region picker names the places, and a
 * route picked on it with a weight typed in gets the price the backend computes (Shanghai to
 * Zhejiang, 3.5 kg: 8 for the first kilogram and 2 for each of three more).
 */
@RunWith(RobolectricTestRunner.class)
public class ToolCheckFeeActivityTest {

    @Test
    public void aPickedRouteAndWeightGetTheirPrice() throws Exception {
        BackendServer.start();
        LoginSession.logIn("10001", "Steward2024");
        ToolItem tool = new ToolItem();
        tool.setItemName("查运费");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolCheckFeeActivity.class).putExtra("toolItem", tool);
        ToolCheckFeeActivity activity = Robolectric.buildActivity(ToolCheckFeeActivity.class, intent).setup().get();
        // Runs the screen's posted start-up work so the weight field holds its default before it
        // is read.
        ShadowLooper.idleMainLooper();
        EditText weight = activity.findViewById(R.id.et_item_weight);
        assertEquals("1", weight.getText().toString());

        PlacePicker.pick(activity, R.id.tv_sender_address, "上海市", "上海市", "徐汇区");
        PlacePicker.pick(activity, R.id.tv_receiver_address, "浙江省", "杭州市", "西湖区");
        // The picker writes province, city and district joined by single spaces.
        assertEquals("浙江省 杭州市 西湖区", ((TextView) activity.findViewById(R.id.tv_receiver_address)).getText().toString());
        weight.setText("3.5");
        activity.findViewById(R.id.btn_check).performClick();
        TextView senderPays = activity.findViewById(R.id.tv_sender_pay);
        // Up to 500 rounds of 10 ms, about 5 s; an empty sender fee means the backend's answer has
        // not been shown yet.
        for (int i = 0; i < 500 && senderPays.getText().length() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // 3.5 kg counts as the first kilogram plus three started ones: 8 + 3 × 2 = 14.
        assertEquals("14", senderPays.getText().toString());
        assertEquals("18", ((TextView) activity.findViewById(R.id.tv_receiver_pay)).getText().toString());
        // The result block is shown only once the fees have arrived.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_deliver_fee_result).getVisibility());
    }
}

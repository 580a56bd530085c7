package com.talnelin.steward.mvp.view.activity.query;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.talnelin.backend.BackendServer;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J18: the fee query opens with its default weight, its region picker names the places, and a
 * route picked on it with a weight typed in gets the price the backend computes (Shanghai to
 * Zhejiang, 3.5 kg: 8 for the first kilogram and 2 for each of three more).
 */
@RunWith(RobolectricTestRunner.class)
public class ToolCheckFeeActivityTest {

    private static void wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Taps the address, turns each wheel to the place it names and taps 确定. */
    private static void pick(ToolCheckFeeActivity activity, int address, String... places) {
        activity.findViewById(address).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> found = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), found);
        for (int i = 0; i < places.length; i++) {
            NumberPicker wheel = found.get(i);
            int old = wheel.getValue();
            wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(places[i]));
            NumberPicker.OnValueChangeListener turned = ReflectionHelpers.getField(wheel, "mOnValueChangeListener");
            if (turned != null) {
                turned.onValueChange(wheel, old, wheel.getValue());
            }
        }
        tapText(picker.getWindow().getDecorView(), "确定");
        ShadowLooper.idleMainLooper();
    }

    private static void tapText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void aPickedRouteAndWeightGetTheirPrice() throws Exception {
        BackendServer.start();
        LoginSession.logIn("10001", "Steward2024");
        ToolItem tool = new ToolItem();
        tool.setItemName("查运费");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolCheckFeeActivity.class).putExtra("toolItem", tool);
        ToolCheckFeeActivity activity = Robolectric.buildActivity(ToolCheckFeeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        EditText weight = activity.findViewById(R.id.et_item_weight);
        assertEquals("1", weight.getText().toString());

        pick(activity, R.id.tv_sender_address, "上海市", "上海市", "徐汇区");
        pick(activity, R.id.tv_receiver_address, "浙江省", "杭州市", "西湖区");
        assertEquals("浙江省 杭州市 西湖区", ((TextView) activity.findViewById(R.id.tv_receiver_address)).getText().toString());
        weight.setText("3.5");
        activity.findViewById(R.id.btn_check).performClick();
        TextView senderPays = activity.findViewById(R.id.tv_sender_pay);
        for (int i = 0; i < 500 && senderPays.getText().length() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("14", senderPays.getText().toString());
        assertEquals("18", ((TextView) activity.findViewById(R.id.tv_receiver_pay)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_deliver_fee_result).getVisibility());
    }
}

package com.talnelin.steward.mvp.view.activity.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.steward.R;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * J22: the purchase screen shows the branch's purchase settings from the backend stand-in, and the
 * account row (bound by its fixed id 2131298111) folds the account detail open and shut.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyMaterialActivityTest {

    @Test
    public void theScreenShowsTheBranchSettingsAndTheAccountRowTogglesItsDetail() throws Exception {
        BackendServer.start();
        SharedPreferencesUtil.setParam("token", Store.get().issue(Store.TOKEN, "10001"));
        BuyMaterialActivity activity = Robolectric.buildActivity(BuyMaterialActivity.class).setup().get();
        TextView warehouse = activity.findViewById(R.id.tv_warehouse);
        for (int i = 0; i < 500 && warehouse.getText().length() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("上海物料仓", warehouse.getText().toString());
        assertTrue("debit is offered and chosen", ((RadioButton) activity.findViewById(R.id.rb_debit)).isChecked());

        View detail = activity.findViewById(R.id.ll_detail);
        int shown = detail.getVisibility();
        activity.findViewById(2131298111).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(shown == View.VISIBLE ? View.GONE : View.VISIBLE, detail.getVisibility());
        activity.findViewById(2131298111).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(shown, detail.getVisibility());
    }
}

/*
 * Builds a MultiLineRecyclerView with two payment modes and lays it out at 720 by 1280 so its rows
 * exist as children, then clicks the second row. One click must do two things: pass the tapped
 * bean itself to the listener, and move the adapter's chosen position to that row.
 */
package com.talnelin.steward.mvp.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.talnelin.steward.entity.bean.MultLineBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MultiLineRecyclerViewTest {

    @Test
    public void aTappedRowBecomesTheChoiceAndReachesTheListener() {
        MultiLineRecyclerView view = new MultiLineRecyclerView(RuntimeEnvironment.getApplication());
        MultLineBean cash = mode("现金");
        MultLineBean alipay = mode("支付宝");
        view.setData(Arrays.asList(cash, alipay));
        List<MultLineBean> chosen = new ArrayList<>();
        view.setOnChoseListener(chosen::add);
        // A RecyclerView creates its row views only during measure and layout, so getChildAt(1)
        // would be null without this pass.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);

        view.getChildAt(1).performClick();

        assertEquals(1, chosen.size());
        // assertSame, not equals: the listener must get the very bean from the list.
        assertSame(alipay, chosen.get(0));
        assertEquals(1, view.mAdapter.getChosePosition());
    }

    /**
     * Only the mode name is set; no other field of the bean matters here.
     */
    private static MultLineBean mode(String name) {
        MultLineBean bean = new MultLineBean();
        bean.setModeName(name);
        return bean;
    }
}

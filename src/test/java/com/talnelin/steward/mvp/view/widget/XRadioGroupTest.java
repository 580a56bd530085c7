package com.talnelin.steward.mvp.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XRadioGroupTest {

    @Test
    public void buttonsInDifferentRowsActAsOneGroup() {
        Context context = RuntimeEnvironment.getApplication();
        RadioButton electronics = button(context, 1);
        electronics.setChecked(true);
        RadioButton food = button(context, 2);
        XRadioGroup group = new XRadioGroup(context);
        group.addView(row(context, electronics));
        group.addView(row(context, food));
        List<Integer> picked = new ArrayList<>();
        group.setOnCheckedChangeListener((g, checkedId) -> picked.add(checkedId));

        food.performClick();

        assertTrue(food.isChecked());
        assertFalse(electronics.isChecked());
        assertEquals(Collections.singletonList(2), picked);
    }

    private static RadioButton button(Context context, int id) {
        RadioButton button = new RadioButton(context);
        button.setId(id);
        return button;
    }

    private static LinearLayout row(Context context, RadioButton button) {
        LinearLayout row = new LinearLayout(context);
        row.addView(button);
        return row;
    }
}

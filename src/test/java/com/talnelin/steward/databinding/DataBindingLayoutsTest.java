package com.talnelin.steward.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.activity.sip.CallViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void theDialPadTypesIntoTheBoundNumber() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ActivityCloudCallBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_cloud_call);
        assertTrue(binding instanceof ActivityCloudCallBindingImpl);
        binding.setData(new CallViewModel(activity.getApplication()));
        binding.setLifecycleOwner(activity);

        key(binding, 0, 0).performClick();
        key(binding, 2, 2).performClick();
        key(binding, 3, 0).performClick();
        key(binding, 3, 1).performClick();
        key(binding, 3, 2).performClick();
        binding.executePendingBindings();

        assertEquals("19*", binding.tvNumbers.getText().toString());
    }

    @Test
    public void aContactRowBindsThroughTheMapperAndAnOtherLayoutIsRefused() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewSipContactItemBinding row = DataBindingUtil.inflate(inflater, R.layout.view_sip_contact_item, null, false);
        assertTrue(row instanceof ViewSipContactItemBindingImpl);
        row.phoneNO.setText("10086");
        assertEquals("10086", ((android.widget.TextView) row.getRoot().findViewById(R.id.phoneNO)).getText().toString());

        View plain = inflater.inflate(R.layout.view_sip_contact_item, null, false);
        assertSame(plain.findViewById(R.id.info), ViewSipContactItemBinding.bind(plain).info);

        View other = inflater.inflate(R.layout.view_sip_contact_item, null, false);
        other.setTag("layout/activity_cloud_call_0");
        try {
            ViewSipContactItemBinding.bind(other);
            throw new AssertionError("a view tagged for another layout was bound");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("view_sip_contact_item"));
        }
    }

    private static View key(ActivityCloudCallBinding binding, int row, int column) {
        return ((ViewGroup) binding.tlCallKeyboard.getChildAt(row)).getChildAt(column);
    }
}

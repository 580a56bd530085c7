/*
 * Inflates the cloud-call layout with DataBindingUtil in a plain ComponentActivity, binds a
 * CallViewModel, taps five dial-pad keys and reads the number the bound text view shows.
 */
package com.talnelin.steward.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        // With a lifecycle owner set, observable data in the model can update the bound views.
        binding.setLifecycleOwner(activity);

        // Keys are addressed by row and column of the keyboard table; five taps must end in the
        // three characters "19*".
        key(binding, 0, 0).performClick();
        key(binding, 2, 2).performClick();
        key(binding, 3, 0).performClick();
        key(binding, 3, 1).performClick();
        key(binding, 3, 2).performClick();
        // Runs the pending bindings at once, so the text is read after the taps have reached the
        // view.
        binding.executePendingBindings();

        assertEquals("19*", binding.tvNumbers.getText().toString());
    }

    /**
     * Each child of tlCallKeyboard must be a ViewGroup holding that row's keys, or the cast fails.
     */
    private static View key(ActivityCloudCallBinding binding, int row, int column) {
        return ((ViewGroup) binding.tlCallKeyboard.getChildAt(row)).getChildAt(column);
    }
}

/*
 * Test helper that picks a place through the app's wheel picker dialog. pick taps the address
 * view, takes the dialog that ShadowDialog saw last and collects its NumberPicker wheels in layout
 * order. It sets each wheel to the given displayed name and then taps 确定. Wheels are set one after
 * another, and each wheel's change listener runs before the next wheel is read.
 */
package com.talnelin.steward;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Picks a place as a person does: taps the address, turns each wheel to the name it shows and taps 确定. */
public final class PlacePicker {

    private PlacePicker() {
    }

    /**
     * Names match wheels by position: the first name goes to the first wheel found, and so on.
     */
    public static void pick(Activity activity, int address, String... places) {
        activity.findViewById(address).performClick();
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        for (int i = 0; i < places.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            // The wheel's new value is the position of the name among its displayed values.
            wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(places[i]));
            // setValue does not notify the change listener, so the listener is read from the
            // wheel's private field and called by hand with the old and new values.
            NumberPicker.OnValueChangeListener turned = ReflectionHelpers.getField(wheel, "mOnValueChangeListener");
            if (turned != null) {
                turned.onValueChange(wheel, old, wheel.getValue());
            }
        }
        tapText(picker.getWindow().getDecorView(), "确定");
        // Lets the confirm handling run before pick returns.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first walk that collects each NumberPicker and does not look inside one it finds.
     */
    private static void wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /**
     * Clicks every TextView in the tree whose text equals text exactly, not just the first one.
     */
    private static void tapText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}

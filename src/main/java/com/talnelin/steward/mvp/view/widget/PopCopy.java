/*
 * Shows a content-sized popup holding one call row, wired to the caller's click listener, at an
 * absolute screen position taken from an anchor view. showPopupWindow posts the work to the
 * anchor's message queue. The posted task either shows the popup at the anchor's screen
 * coordinates plus the offsets or, if it is already showing, dismisses it.
 */
package com.talnelin.steward.mvp.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.talnelin.common.util.LogUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.util.DeviceUtil;

public class PopCopy extends PopupWindow {
    private View contentView;

    public static final String TAG = PopCopy.class.getSimpleName();

    public PopCopy(Activity context, View.OnClickListener onClickListener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.pop_call, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout callLayout = (LinearLayout) contentView.findViewById(R.id.ll_call);
        callLayout.setOnClickListener(onClickListener);
    }

    private void showPopupAtScreenLocation(final View parent, final int xoff, final int yoff) {
        if (!isShowing()) {
            // Get the location of the anchor view on screen
            int[] location = new int[2];
            // Fills location with the anchor's top-left corner in screen pixels, x first and y
            // second.
            parent.getLocationOnScreen(location);

            int screenWidth = DeviceUtil.getDeviceWidth();
            int screenHeight = DeviceUtil.getDeviceHeigh();

            // The screen size is fetched only for these debug logs and plays no part in placement.
            LogUtil.d(TAG, "Screen width = " + screenWidth);
            LogUtil.d(TAG, "Screen height = " + screenHeight);

            LogUtil.d(TAG, "getLocationOnScreen width = " + location[0]);
            LogUtil.d(TAG, "getLocationOnScreen height = " + location[1]);

            // The offsets are added to the anchor's corner: an anchor at (100, 400) with xoff 20
            // and yoff -80 places the popup at (120, 320).
            this.showAtLocation(parent, Gravity.TOP, location[0] + xoff, location[1] + yoff);
        } else {
            this.dismiss();
        }
    }

    public void showPopupWindow(final View parent, final int xoff, final int yoff) {
        // Posting defers the show or dismiss until the queued message runs on the UI thread, after
        // the current event finishes.
        parent.post(() -> showPopupAtScreenLocation(parent, xoff, yoff));
    }
}

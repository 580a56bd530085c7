/*
 * Shows a content-sized popup with up to three rows (copy, send and check_tel) at a screen
 * position derived from an anchor view. Constructor flags hide the copy and send rows together
 * with their dividers, and can make the check_tel row visible. All three rows share one
 * caller-supplied click listener, so the caller tells them apart by view id. Showing is deferred
 * through the anchor's message queue and toggles, so a call while the popup is open dismisses it.
 */
package com.talnelin.steward.mvp.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.talnelin.steward.R;

public class PopCopyAndCheckTel extends PopupWindow {
    private View contentView;

    public static final String TAG = PopCopyAndCheckTel.class.getSimpleName();

    public PopCopyAndCheckTel(Activity context, boolean showCopy, boolean showSend, boolean showCheckTel, View.OnClickListener onClickListener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.pop_copy_and_check_tel, null);
        setContentView(contentView);

        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout copyLayout = (LinearLayout) contentView.findViewById(R.id.ll_copy);
        LinearLayout checkTelLayout = (LinearLayout) contentView.findViewById(R.id.ll_check_tel);
        LinearLayout sendLayout = (LinearLayout) contentView.findViewById(R.id.ll_send);
        View divider1View = contentView.findViewById(R.id.v_divider1);
        View divider2View = contentView.findViewById(R.id.v_divider2);

        // When showCheckTel is false, this row keeps whatever visibility the layout declares.
        if(showCheckTel) {
            checkTelLayout.setVisibility(View.VISIBLE);
        }
        // Each hidden row takes its divider with it, so no stray separator is left.
        if(!showCopy) {
            copyLayout.setVisibility(View.GONE);
            divider1View.setVisibility(View.GONE);
        }
        if(!showSend) {
            sendLayout.setVisibility(View.GONE);
            divider2View.setVisibility(View.GONE);
        }

        copyLayout.setOnClickListener(onClickListener);
        checkTelLayout.setOnClickListener(onClickListener);
        sendLayout.setOnClickListener(onClickListener);
    }

    private void showPopupAtScreenLocation(final View parent, final int xoff, final int yoff) {
        if (!isShowing()) {
            // Get the location of the anchor view on screen
            int[] location = new int[2];
            parent.getLocationOnScreen(location);

            // The popup is placed at the anchor's screen corner shifted by the offsets: an anchor
            // at (50, 600) with offsets (0, -120) gives (50, 480).
            this.showAtLocation(parent, Gravity.TOP, location[0] + xoff, location[1] + yoff);
        } else {
            this.dismiss();
        }
    }

    public void showPopupWindow(final View parent, final int xoff, final int yoff) {
        // Runs on a later turn of the anchor's UI-thread queue, so the position is read after the
        // current event finishes.
        parent.post(() -> showPopupAtScreenLocation(parent, xoff, yoff));
    }
}

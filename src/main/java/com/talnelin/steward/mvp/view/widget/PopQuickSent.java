/*
 * Wrap-content popup holding one quick-send row whose clicks go to the caller's listener, shown at
 * the parent's screen position. The constructor inflates and styles the window, and
 * showPopupWindow posts a toggle that shows the popup or dismisses it.
 */
package com.talnelin.steward.mvp.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.talnelin.steward.R;

public class PopQuickSent extends PopupWindow {
    private View contentView;

    public PopQuickSent(Activity context, View.OnClickListener onClickListener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_quick_sent, null);

        // 设置弹窗的View
        setContentView(contentView);
        // 设置弹窗的宽
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹窗的高

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹窗可点击
        setFocusable(true);
        setOutsideTouchable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x0000000);
        // 设置弹窗的背景
        setBackgroundDrawable(dw);
        // The row keeps the label its layout defines, and only the click listener is attached
        // here.
        LinearLayout ll_sent = contentView.findViewById(R.id.ll_quick_sent);
        ll_sent.setOnClickListener(onClickListener);

    }

    private void toggleAtLocation(final View parent,
                                  final int xoff, final int yoff) {
        // The popup shows when hidden and dismisses when visible, so repeated calls on the same
        // anchor alternate.
        if (!this.isShowing()) {
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            // y is measured from the screen top here, unlike PopProblemWaybill, which converts to
            // a bottom-based offset.
            this.showAtLocation(parent, Gravity.TOP,
                    location[0] + xoff, location[1] + yoff);
        } else {
            this.dismiss();
        }
    }

    /**
     * Deferred through post so that the parent has a laid-out position when it is read.
     */
    public void showPopupWindow(final View parent, final int xoff, final int yoff) {
        parent.post(() -> toggleAtLocation(parent, xoff, yoff));
    }
}

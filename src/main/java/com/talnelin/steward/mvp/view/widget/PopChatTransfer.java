/*
 * Builds a content-sized drop-down popup with a close row and a transfer row, both wired to one
 * caller-supplied click listener. Because the listener is shared, the caller tells the two rows
 * apart by the clicked view's id. showPopupWindow toggles the popup against an anchor view.
 */
package com.talnelin.steward.mvp.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.talnelin.steward.R;

public class PopChatTransfer extends PopupWindow {
    private View contentView;

    public PopChatTransfer(Activity context, View.OnClickListener onClickListener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.pop_chat_transfer, null);
        setContentView(contentView);

        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.AnimTools);

        LinearLayout closeLayout = (LinearLayout) contentView.findViewById(R.id.ll_chat_close);
        LinearLayout transferLayout = (LinearLayout) contentView.findViewById(R.id.ll_chat_transfer);

        // The popup stays open after either tap unless the listener dismisses it.
        closeLayout.setOnClickListener(onClickListener);
        transferLayout.setOnClickListener(onClickListener);
    }

    /**
     * A second call while showing dismisses the popup rather than moving it.
     */
    public void showPopupWindow(View parent, int xoff, int yoff) {
        if (!isShowing()) {
            showAsDropDown(parent, xoff, yoff);
        } else {
            this.dismiss();
        }
    }
}

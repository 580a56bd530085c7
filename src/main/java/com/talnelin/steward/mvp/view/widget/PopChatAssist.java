/*
 * Builds a content-sized drop-down popup holding a single copy item, whose taps go to the caller's
 * click listener. showPopupWindow toggles it, showing it below the anchor when hidden and
 * dismissing it when already showing.
 */
package com.talnelin.steward.mvp.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talnelin.steward.R;

public class PopChatAssist extends PopupWindow {
    private View contentView;

    public PopChatAssist(Activity context, View.OnClickListener onClickListener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.pop_chat_assist, null);
        setContentView(contentView);

        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.AnimTools);

        TextView copyView = (TextView) contentView.findViewById(R.id.tv_copy);
        // What the copy does is up to the caller's listener; the popup does not dismiss itself
        // after the tap.
        copyView.setOnClickListener(onClickListener);
    }

    public void showPopupWindow(View parent, int xoff, int yoff) {
        if (!isShowing()) {
            showAsDropDown(parent, xoff, yoff);
        } else {
            this.dismiss();
        }
    }
}

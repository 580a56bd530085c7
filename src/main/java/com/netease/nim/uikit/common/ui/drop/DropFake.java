package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The unread-count badge of a tab: its text in white on a red round patch.
 */
public class DropFake extends AppCompatTextView {

    public DropFake(Context context) {
        this(context, null);
    }

    public DropFake(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable patch = new GradientDrawable();
        patch.setColor(Color.RED);
        patch.setCornerRadius(Float.MAX_VALUE);
        setBackground(patch);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }
}

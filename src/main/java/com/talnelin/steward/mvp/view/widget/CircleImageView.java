package com.talnelin.steward.mvp.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round head image of the chat and message rows: the UI kit's circle-cut image.
 */
public class CircleImageView extends com.netease.nim.uikit.common.ui.imageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

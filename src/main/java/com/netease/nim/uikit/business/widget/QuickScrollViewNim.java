/*
 * Plain ScrollView with only the constructor that XML inflation calls; it adds no scrolling
 * behaviour.
 */
package com.netease.nim.uikit.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 日历的滚动区
 */
public class QuickScrollViewNim extends ScrollView {

    public QuickScrollViewNim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.talnelin.steward.mvp.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.talnelin.album.widget.FixViewPager;

/**
 * The picture pager of the show-picture screen: a ViewPager that drops the broken pinch events
 * zoomable pages give it.
 */
public class ViewPagerFixed extends FixViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

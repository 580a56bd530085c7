/*
 * Grid that measures itself to the full height of all its rows, leaving the scrolling to an
 * enclosing scroll container.
 */
package com.netease.nim.uikit.business.team.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 群成员头像网格：全部展开，不自己滚动（放在外层的滚动区里）
 */
public class TeamInfoGridView extends GridView {

    public TeamInfoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size lets GridView report its full content height. Shifting right by
        // two keeps the value inside the bits MeasureSpec reserves for the size.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}

/*
 * A RecyclerView that measures itself at the full height of all its items instead of the height
 * its parent offers, so an enclosing scrolling parent does the scrolling.
 */
package com.talnelin.steward.mvp.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollViewRecyclerView extends RecyclerView {

    public ScrollViewRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ScrollViewRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // A MeasureSpec keeps its mode in the top two bits, so the largest size that fits is
        // Integer.MAX_VALUE >> 2; AT_MOST with that size lets the height grow to fit every item.
        heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2,View.MeasureSpec.AT_MOST);//以最大高度测量，使内容全部展开
        super.onMeasure(widthSpec, heightSpec);
    }
}

/*
 * Lets a RecyclerView close stale swipe menus. On each ACTION_DOWN it calls closeMenu on every
 * attached child that is a SwipeHorizontalMenuLayout, except the touched one. Whether to intercept
 * is still left to RecyclerView.
 */
package com.talnelin.widget.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.widget.recyclerview.swipe.layout.SwipeHorizontalMenuLayout;

/**
 * A list whose rows are SwipeHorizontalMenuLayouts: touching a row closes the menu left open in
 * any other row, so only one menu shows at a time.
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // findChildViewUnder gives null for a touch between rows, and then every row's menu is
            // closed.
            View touched = findChildViewUnder(e.getX(), e.getY());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != touched && child instanceof SwipeHorizontalMenuLayout) {
                    ((SwipeHorizontalMenuLayout) child).closeMenu();
                }
            }
        }
        // Closing happens while intercepting, before the touched row sees the down event.
        return super.onInterceptTouchEvent(e);
    }
}

/*
 * A LinearLayout with a dragging flag that controls touch interception. startDrag sets the flag
 * and endDrag clears it, ignoring the position. While the flag is set, down, up and move events
 * are never intercepted, so they reach the child under the finger. Otherwise, and for every other
 * action, the LinearLayout's default interception decides.
 */
package com.talnelin.steward.mvp.view.widget.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * Description: 可以拖动Item的容器
 */
public class DragLinearLayout extends LinearLayout {
    // 是否正在拖拽
    private boolean dragging = false;

    public DragLinearLayout(Context context) {
        super(context);
    }

    public DragLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DragLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void startDrag(int position) {
        dragging = true;
    }

    /**
     * Clearing the flag hands interception back to the default behaviour on the next event.
     */
    public void endDrag(int position) {
        dragging = false;

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.e("isDrag", "" + ev.getAction());
        // Actions outside down, up and move, such as cancel, skip the flag check.
        if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (dragging) {

                return false;
            } else {

                return super.onInterceptTouchEvent(ev);
            }
        } else {
            return super.onInterceptTouchEvent(ev);
        }


    }
}

/*
 * A ScrollView that stops claiming touch events from its children while a drag is in progress.
 * startDrag sets the flag and endDrag clears it; the position argument is not used by either.
 * While the flag is set, down, up and move events are never intercepted, so the dragged child
 * keeps receiving them instead of the view scrolling.
 */
package com.talnelin.steward.mvp.view.widget.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Description: 可以拖动Item的容器
 */
public class DragForScrollView extends ScrollView {
    // 是否正在拖拽
    private boolean dragging = false;

    public DragForScrollView(Context context) {
        super(context);
    }

    public DragForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Each startDrag needs a matching endDrag, or scrolling stays blocked for down, up and move.
     */
    public void startDrag(int position) {
        dragging = true;
    }

    public void endDrag(int position) {
        dragging = false;

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.e("isDrag", "" + ev.getAction());
        // Other actions, such as cancel, always fall through to the ScrollView's own decision.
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

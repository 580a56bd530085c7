// Stands in for ScrollLayout (yinglan), which no registry serves: a bottom sheet whose content slides between
// three resting places, measured from the top of the layout: CLOSED at minOffset (sheet pulled up, covering
// most of the screen), OPENED at maxOffset, EXIT exitOffset above the bottom. Dragging moves it; on release
// it settles at the nearest place and tells the listener.
package com.yinglan.scrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.yinglan.scrolllayout.content.ContentRecyclerView;

public class ScrollLayout extends FrameLayout {
    public enum Status {
        EXIT, OPENED, CLOSED
    }

    public interface OnScrollChangedListener {
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        void onChildScroll(int top);
    }

    private int minOffset;
    private int maxOffset;
    private int exitOffset;
    private Status status = Status.OPENED;
    private OnScrollChangedListener listener;
    private final int touchSlop;
    private float lastY;
    private float downY;
    private boolean dragging;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMinOffset(int offset) {
        minOffset = offset;
    }

    public void setMaxOffset(int offset) {
        maxOffset = offset;
    }

    public void setExitOffset(int offset) {
        exitOffset = offset;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public Status getCurrentStatus() {
        return status;
    }

    public void setToOpen() {
        settle(Status.OPENED);
    }

    public void setToClosed() {
        settle(Status.CLOSED);
    }

    private int topOf(Status target) {
        switch (target) {
            case CLOSED:
                return minOffset;
            case OPENED:
                return maxOffset;
            default:
                return Math.max(maxOffset, getHeight() - exitOffset);
        }
    }

    /** Content top, measured from the top of this layout. */
    private int contentTop() {
        return -getScrollY();
    }

    private void moveTo(int top) {
        scrollTo(0, -top);
        if (listener != null) {
            listener.onChildScroll(top);
            int range = Math.max(1, maxOffset - minOffset);
            listener.onScrollProgressChanged(Math.max(-1f, Math.min(1f, (float) (maxOffset - top) / range)));
        }
    }

    private void settle(Status target) {
        status = target;
        if (getHeight() == 0 && target == Status.EXIT) {
            post(() -> settle(target));
            return;
        }
        moveTo(topOf(target));
        if (listener != null) {
            listener.onScrollFinished(target);
        }
    }

    private boolean contentAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!firstRowShown(getChildAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean firstRowShown(View view) {
        if (view instanceof ContentRecyclerView) {
            return !view.canScrollVertically(-1);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!firstRowShown(group.getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    // While pulled all the way up, the list scrolls its own rows until it is at its first row.
                    dragging = status != Status.CLOSED || (dy > 0 && contentAtTop());
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return ev.getY() >= contentTop();
            case MotionEvent.ACTION_MOVE:
                int top = (int) (contentTop() + ev.getY() - lastY);
                lastY = ev.getY();
                moveTo(Math.max(minOffset, Math.min(top, getHeight() - exitOffset)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                Status nearest = Status.CLOSED;
                for (Status candidate : Status.values()) {
                    if (Math.abs(topOf(candidate) - contentTop()) < Math.abs(topOf(nearest) - contentTop())) {
                        nearest = candidate;
                    }
                }
                settle(nearest);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}

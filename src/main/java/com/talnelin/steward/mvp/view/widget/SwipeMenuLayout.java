/*
 * Lays its children side by side in one row and reveals those after the first by scrolling the
 * whole group horizontally. onMeasure sizes the group to the first child's width and the tallest
 * child, and onLayout places the others beyond that width and records their total width as
 * menuWidth. A mostly horizontal drag past the touch slop is intercepted, then scrollX follows the
 * finger within 0 to menuWidth, and on release an animation snaps the row fully open or shut. One
 * animator is shared by the snap and both close methods, and each of them cancels a running
 * animation first.
 */
package com.talnelin.steward.mvp.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose first child is the content and whose other children form a menu to its right,
 * shown by swiping the row left and hidden by swiping it back or by quickClose/smoothClose.
 */
public class SwipeMenuLayout extends ViewGroup {
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    /**
     * Farthest the row can scroll, the summed width of the children after the first; 0 until the
     * first layout.
     */
    private int menuWidth;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        // Only the first child sets the width, so the menu lies outside the visible bounds until
        // scrolled in.
        int width = getChildCount() > 0 ? getChildAt(0).getMeasuredWidth() : 0;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // GONE children take no room, so a hidden menu item also shrinks menuWidth.
                child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
                left += child.getMeasuredWidth();
            }
        }
        // With a 1080 px content child and two 200 px buttons, left ends at 1480 and menuWidth is
        // 400.
        menuWidth = getChildCount() > 0 ? left - getChildAt(0).getMeasuredWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // A drag starts only when horizontal travel exceeds both the touch slop and the
                // vertical travel, so vertical scrolling still goes to the parent; once it starts,
                // the parent is told not to intercept.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // True takes the rest of the gesture from the children and sends it to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving left raises scrollX by the distance moved: at scrollX 100, a move from x
                // 500 to 450 gives 150, clamped to 0 to menuWidth.
                scrollTo(Math.max(0, Math.min(menuWidth, (int) (getScrollX() + lastX - ev.getX()))), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Snaps at the halfway point: with menuWidth 400, a release at 201 opens to 400,
                // and a release at 200 closes to 0.
                smoothScrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Hides the menu at once, as for a row that is about to be reused.
     */
    public void quickClose() {
        // Cancelled first, so a running snap cannot move the row again after the jump to 0.
        if (animator != null) {
            animator.cancel();
        }
        scrollTo(0, 0);
    }

    /**
     * Slides the menu out of sight.
     */
    public void smoothClose() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current scroll, so a half-open row finishes opening or closing from
        // where it is, over 200 ms.
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.setDuration(200).start();
    }
}

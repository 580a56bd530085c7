/*
 * Makes a FrameLayout into a swipe row: the second child is laid out just beyond the right edge,
 * and horizontal drags scroll the whole layout by up to the menu's width to bring it into view. A
 * gesture is claimed once it moves sideways by more than the touch slop and by more than it moves
 * vertically. onTouchEvent then follows the finger and, on release, snaps fully open or closed.
 * The open state is only a positive scrollX, so closing means scrolling back to 0.
 */
package com.talnelin.widget.recyclerview.swipe.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A row whose first child is the content and whose second child is a menu lying past its right
 * edge. Dragging the content left reveals the menu; letting go past half its width leaves it open.
 */
public class SwipeHorizontalMenuLayout extends FrameLayout {

    private final int touchSlop;
    private boolean swipeEnable = true;
    private float downX;
    private float downY;
    private float lastX;

    public SwipeHorizontalMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeHorizontalMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeHorizontalMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        // Disabling also closes any open menu, so a row cannot stay open while it ignores swipes.
        if (!swipeEnable) {
            closeMenu();
        }
    }

    private View menu() {
        // Children past the second are ignored. With fewer than two children the menu width is 0,
        // so drags cannot scroll.
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int menuWidth() {
        View menu = menu();
        return menu == null ? 0 : menu.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = menu();
        if (menu != null) {
            int width = menu.getMeasuredWidth();
            // menuLeft is the layout's own width in local coordinates, so with left 0 and right
            // 1080 the menu starts at 1080, just past the visible area.
            int menuLeft = right - left;
            // Top and bottom come from FrameLayout's layout pass; only the horizontal position
            // changes.
            menu.layout(menuLeft, menu.getTop(), menuLeft + width, menu.getBottom());
        }
    }

    public void closeMenu() {
        scrollTo(0, 0);
    }

    public boolean isMenuOpen() {
        // Any scroll at all counts as open, including one part way through a drag.
        return getScrollX() > 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // A gesture is claimed only when horizontal travel beats both the slop and the
                // vertical travel, so vertical scrolls still reach the parent list.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    // This stops the parent list from taking over the drag once the row has
                    // claimed it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            // Touch x is in view coordinates, so getWidth() - getScrollX() is where the menu
            // begins on screen: a width of 1080 with a scroll of 200 gives 880.
            case MotionEvent.ACTION_UP:
                // A tap on the open row's content closes the menu instead of clicking the row.
                if (isMenuOpen() && ev.getX() < getWidth() - getScrollX()) {
                    closeMenu();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Returning true on the down event keeps the rest of the gesture coming here when
                // no child takes it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises scrollX: going from lastX 300 to 280 adds 20.
                int x = getScrollX() + (int) (lastX - ev.getX());
                // The scroll is clamped to the range 0 to menuWidth, so the row cannot move right
                // or past the end of the menu.
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a 200 px menu, a release at 120 opens fully and a release at 100 closes,
                // because it must be strictly more than half.
                scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}

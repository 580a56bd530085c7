/*
 * Adds an overscroll stretch to a ScrollView: when a drag would go past the top or the bottom, the
 * first child is shifted by half the finger's travel instead, and on release it animates back to
 * rest. All handling sits in dispatchTouchEvent, with startY and pulled carried across one
 * gesture. With no child, events pass straight to the ScrollView.
 */
package com.talnelin.widget.reboundscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * A ScrollView whose content follows the finger past either end by half the drag and springs back
 * when let go.
 */
public class ReboundScrollView extends ScrollView {

    private static final float DAMPING = 0.5f;
    private static final long BACK_DURATION = 300;

    private float startY;
    private boolean pulled;

    public ReboundScrollView(Context context) {
        super(context);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReboundScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean atTop() {
        return getScrollY() == 0;
    }

    private boolean atBottom() {
        View content = getChildAt(0);
        // The view is at the bottom when the content height is no more than the visible height
        // plus the scroll, for example 1000 ≤ 600 + 400. It is also at the bottom when there is no
        // child.
        return content == null || content.getHeight() <= getHeight() + getScrollY();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (content == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The drag is halved: 80 px down from startY moves the content 40 px.
                float offset = (ev.getY() - startY) * DAMPING;
                // A downward pull counts only at the top and an upward pull only at the bottom.
                // The event is consumed so the ScrollView does not scroll as well.
                if ((offset > 0 && atTop()) || (offset < 0 && atBottom())) {
                    content.setTranslationY(offset);
                    pulled = true;
                    return true;
                }
                // Re-anchoring on every ordinary move makes a pull start where the list reached
                // its end, not where the finger first went down.
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulled) {
                    // The animation runs from the current offset to 0 while the real translation
                    // is cleared at once, so the view is at rest when the animation ends.
                    TranslateAnimation back = new TranslateAnimation(0, 0, content.getTranslationY(), 0);
                    back.setDuration(BACK_DURATION);
                    content.setTranslationY(0);
                    content.startAnimation(back);
                    pulled = false;
                    // After a drag longer than the touch slop, the release reaches the children as
                    // a cancel, so a pull does not click whatever lies under the finger.
                    if (Math.abs(ev.getY() - startY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        boolean handled = super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        return handled;
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}

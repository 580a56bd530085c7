/*
 * A draggable image view that follows the finger inside its parent's bounds and, when released
 * after a real drag, can bounce to the nearer left or right edge. ACTION_DOWN records the touch
 * point, the parent's size and the parent's window top. ACTION_MOVE uses these values to clamp
 * movement, and ACTION_UP reads the dragging flag and the last touch X to pick the edge. Both
 * behaviours are switched by attributes read once in the constructor.
 */
package com.talnelin.steward.mvp.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.talnelin.steward.R;

/**
 * description：控件从边界回弹
 */

public class AttachButton extends AppCompatImageView {
    private final String TAG = "AttachButton";

    private boolean snapToEdge;
    private boolean draggable;
    private boolean dragging = false;
    private float lastRawX;
    private float lastRawY;
    /**
     * Zero until an ACTION_DOWN finds a parent; with a width of zero, almost every move fails the
     * bounds check and the view stays put.
     */
    private int parentWidth = 0;
    private int parentHeight = 0;
    private int parentWindowTop = 0;

    public AttachButton(Context context) {
        this(context, null);
    }

    public AttachButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        // Indexes 0 and 1 are positions within R.styleable.AttachButton, and both flags default to
        // true when the attribute is not set.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AttachButton);
        snapToEdge = typedArray.getBoolean(0, true);
        draggable = typedArray.getBoolean(1, true);
        typedArray.recycle();
    }

    /**
     * Returning true claims every gesture from ACTION_DOWN onward, so this view keeps receiving
     * the MOVE and UP events even when onTouchEvent returns false.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (draggable) {
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            float movedX, movedY;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    dragging = false;
                    lastRawX = rawX;
                    lastRawY = rawY;
                    ViewGroup parent = (ViewGroup) getParent();
                    if (parent != null) {
                        int[] location = new int[2];
                        parent.getLocationInWindow(location);
                        parentHeight = parent.getMeasuredHeight();
                        parentWidth = parent.getMeasuredWidth();
                        parentWindowTop = location[1];
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves only while the raw point lies inside the parent's box on screen. For
                    // example, a window top of 100 and a height of 800 accept rawY from 100 to
                    // 900. Points outside are skipped without updating lastRaw, so the next point
                    // inside moves the view by the whole gap.
                    if (rawX >= 0 && rawX <= parentWidth
                            && rawY >= parentWindowTop
                            && rawY <= (parentHeight + parentWindowTop)) {
                        movedX = rawX - lastRawX;
                        movedY = rawY - lastRawY;
                        // A gesture counts as a drag once a single step moves 2 pixels or more,
                        // and it stays one until the next ACTION_DOWN. A step of (1, 1) measures
                        // about 1.41 and does not count, though the view still moves by it.
                        if (!dragging) {
                            double distance = Math.sqrt(movedX * movedX + movedY * movedY);
                            if (distance < 2f) {
                                dragging = false;
                            } else {
                                dragging = true;
                            }
                        }
                        float originalX = getX();
                        float originalY = getY();
                        float newX = originalX + movedX;
                        float newY = originalY + movedY;

                        // Clamps against the parent's size: with a parent 1080 wide and a view 150
                        // wide, maxRight is 930, so a newX of 1000 becomes 930.
                        int maxRight = parentWidth - getWidth();
                        int maxBottom = parentHeight - getHeight();
                        if (newX < 0) {
                            newX = 0;
                        } else if (newX > maxRight) {
                            newX = maxRight;
                        }
                        if (newY < 0) {
                            newY = 0;
                        } else if (newY > maxBottom) {
                            newY = maxBottom;
                        }
                        setX(newX);
                        setY(newY);

                        lastRawX = rawX;
                        lastRawY = rawY;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (snapToEdge && dragging) {
                        // parentWidth / 2 is integer division, so a width of 1081 gives 540.
                        // lastRawX is the last accepted touch point, not the view's centre.
                        float centerX = parentWidth / 2;
                        if (lastRawX <= centerX) {
                            animate().setInterpolator(new BounceInterpolator())
                                    .setDuration(200)
                                    .x(0)
                                    .start();
                        } else {
                            animate().setInterpolator(new BounceInterpolator())
                                    .setDuration(200)
                                    .x(parentWidth - getWidth())
                                    .start();
                        }
                    }
                    break;
            }
        }
        // While dragging, events are consumed here and never reach the default handling, so
        // releasing after a drag fires no click. Short taps still fall through to it.
        return dragging || super.onTouchEvent(event);
    }
}

package com.talnelin.steward.mvp.view.widget.float_lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.netease.nim.uikit.common.ui.drop.DropFake;

/**
 * The unread badge of the floating window. It follows a finger that drags it; let go farther than
 * three times its size from where it sat, it is cleared, else it springs back.
 */
public class DraggableFlagView extends DropFake {
    private float downX;
    private float downY;

    public DraggableFlagView(Context context) {
        super(context);
    }

    public DraggableFlagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(event.getRawX() - downX);
                setTranslationY(event.getRawY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                double distance = Math.hypot(getTranslationX(), getTranslationY());
                if (event.getActionMasked() == MotionEvent.ACTION_UP && distance > 3 * Math.max(getWidth(), getHeight())) {
                    setText("");
                    setVisibility(GONE);
                }
                setTranslationX(0);
                setTranslationY(0);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

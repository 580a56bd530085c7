package com.talnelin.nim.view.activity.search_chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.talnelin.steward.mvp.view.widget.DeleteContent_Edit;

/**
 * A search box whose clear icon, when it empties the box, tells the screen (FastSearchDel).
 */
public class ClearEditText extends DeleteContent_Edit {

    /** A screen that resets its search when the box is cleared. */
    public interface FastSearchDel {
        void fastSearchDelCallBack();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int before = length();
        boolean handled = super.onTouchEvent(event);
        if (before > 0 && length() == 0 && getContext() instanceof FastSearchDel) {
            ((FastSearchDel) getContext()).fastSearchDelCallBack();
        }
        return handled;
    }
}

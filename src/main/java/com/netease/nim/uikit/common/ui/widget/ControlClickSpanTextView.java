/*
 * Lets rows that hold link text keep their own click and long click. Touches on a clickable span
 * go through the normal movement handling, and all other touches are handled as if the text had no
 * movement method.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.text.Spanned;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带可点文字的 TextView：按在链接上才算点链接，其余的点击与长按交给自身
 */
public class ControlClickSpanTextView extends AppCompatTextView {

    public ControlClickSpanTextView(Context context) {
        super(context);
    }

    public ControlClickSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = getText();
        if (!(text instanceof Spanned) || getLayout() == null) {
            return super.onTouchEvent(event);
        }
        // Converts the touch into layout coordinates by taking away the padding and adding the
        // scroll, then finds the character offset under the finger.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = getLayout().getLineForVertical(y);
        int offset = getLayout().getOffsetForHorizontal(line, x);
        ClickableSpan[] links = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
        if (links.length == 0) {
            // No link under the finger: behave as plain text so the item's click and long click work.
            MovementMethod movement = getMovementMethod();
            setMovementMethod(null);
            boolean handled = super.onTouchEvent(event);
            // Puts the text and the saved movement method back, so the next touch on a link is
            // handled as before.
            setText(text);
            setMovementMethod(movement);
            return handled;
        }
        return super.onTouchEvent(event);
    }
}

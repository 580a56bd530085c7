/*
 * Background cell behind one calendar day that shades half its width to join a selected range: the
 * right half for a start day, the left half for an end day. The marker setters store flags and
 * invalidate. onDraw paints the shading, and the day's children are drawn after it, so they sit on
 * top.
 */
package com.netease.nim.uikit.business.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 日历一天的底色：起始日右半、结束日左半铺上范围的颜色，单独一天不铺
 */
public class CalendarDayRelativeLayoutNim extends RelativeLayout {

    private static final int RANGE_COLOR = Color.parseColor("#DCE9FF");

    private final Paint paint = new Paint();
    private boolean start;
    private boolean end;

    public CalendarDayRelativeLayoutNim(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default; clearing this flag makes the range shading appear.
        setWillNotDraw(false);
        paint.setColor(RANGE_COLOR);
    }

    public void isSTime(boolean start) {
        this.start = start;
        invalidate();
    }

    public void isETime(boolean end) {
        this.end = end;
        invalidate();
    }

    /** A start picked with no end yet. */
    public void isDurationSun(boolean only) {
        // The only argument does not change the result: both flags clear, because a start with no
        // end has nothing to join.
        start = false;
        end = false;
        invalidate();
    }

    public void isSameDay() {
        start = false;
        end = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Start is checked first, so a day flagged as both start and end shades only its right
        // half.
        if (start) {
            canvas.drawRect(getWidth() / 2f, 0, getWidth(), getHeight(), paint);
        } else if (end) {
            canvas.drawRect(0, 0, getWidth() / 2f, getHeight(), paint);
        }
        // Children are drawn after onDraw, so the shading stays under the day's text.
        super.onDraw(canvas);
    }
}

/*
 * Day label that draws a circle behind its text. An endpoint day (range start or end) gets a
 * filled circle in the fill colour; otherwise today gets an outlined circle in the empty colour.
 * The start and end flags combine into one endpoint state. Entering that state saves the current
 * text colours and turns the text white, and leaving it restores them. The colour setters do not
 * invalidate, so a new colour shows on the next redraw.
 */
package com.netease.nim.uikit.business.widget.calendar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 日历里的一天：今天画空心圈，选中的起止日画实心圈
 */
public class CalendarDayTextViewNim extends AppCompatTextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both colours stay cyan until the calendar sets them.
     */
    private int emptyColor = Color.CYAN;
    private int fillColor = Color.CYAN;
    private boolean today;
    private boolean endpoint;
    private boolean sTime;
    private boolean eTime;
    /**
     * Text colours saved on entering the endpoint state and restored on leaving it.
     */
    private ColorStateList normalColors;

    public CalendarDayTextViewNim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmptyColor(int emptyColor) {
        this.emptyColor = emptyColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setToday(boolean today) {
        this.today = today;
        invalidate();
    }

    /** A day inside the chosen range. */
    public void isSelected(boolean selected) {
        // Uses the view's selected state, so a state list in the text colour or background can
        // style days inside the range.
        setSelected(selected);
    }

    public void isSTime(boolean start) {
        sTime = start;
        // Endpoint stays true while either flag is set. Clearing start on a day that is also the
        // end keeps the filled circle.
        setEndpoint(sTime || eTime);
    }

    public void isETime(boolean end) {
        eTime = end;
        setEndpoint(sTime || eTime);
    }

    private void setEndpoint(boolean endpoint) {
        // Colours are saved only on the change from false to true. Saving again while the text is
        // white would overwrite the originals with white.
        if (endpoint && !this.endpoint) {
            normalColors = getTextColors();
        } else if (!endpoint && this.endpoint && normalColors != null) {
            // Restores only on the change from true to false, and only if colours were saved
            // before.
            setTextColor(normalColors);
        }
        this.endpoint = endpoint;
        if (endpoint) {
            setTextColor(Color.WHITE);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the shorter side minus 2 pixels, so the 2-pixel stroke stays inside the bounds; for
        // a 40 by 30 view the radius is 13.
        float radius = Math.min(getWidth(), getHeight()) / 2f - 2;
        // Endpoint comes before today, so today picked as start shows only the filled circle.
        if (endpoint) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        } else if (today) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setColor(emptyColor);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
        // The circle is drawn first, so the text paints over it.
        super.onDraw(canvas);
    }
}

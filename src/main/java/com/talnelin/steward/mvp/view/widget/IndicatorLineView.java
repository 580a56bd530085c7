/*
 * Draws a horizontal line along the top of the view with a downward V notch that marks the
 * selected one of count equal segments, and can follow a ViewPager. The 1-based currentIndex and
 * the measured width give indicatorOffset, the notch centre, as width / (count * 2) * (2 * index -
 * 1), where the integer division runs first. onMeasure recomputes the offset once the width is
 * known, setCurrentIndicate recomputes it and calls invalidate, and onDraw only reads it.
 */
package com.talnelin.steward.mvp.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import com.talnelin.steward.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class IndicatorLineView extends View {

    private Paint paint;

    private int count;
    private int color;
    private int strokeWidth;

    /**
     * Half the notch width and also its depth, in pixels, at ten times the stroke: a 2px stroke
     * gives a notch 40px wide and 20px deep.
     */
    private int lineLength;

    private boolean animated;

    private int currentIndex;

    private int viewWidth;
    private float indicatorOffset;

    public IndicatorLineView(Context context) {
        this(context, null);
    }

    public IndicatorLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ResourceAsColor")
    public IndicatorLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by their position in the styleable array. With none set, the view
        // has count 1, index 1, no animation, a 1px stroke and the black_hui colour.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.IndicatorLineView);
        count = array.getInteger(1, 1);
        animated = array.getBoolean(4, false);
        color = array.getColor(3, getResources().getColor(R.color.black_hui));
        currentIndex = array.getInteger(0, 1);
        strokeWidth = array.getDimensionPixelSize(2, 1);
        array.recycle();

        lineLength = strokeWidth * 10;
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);

        // viewWidth is still 0 here, so the offset stays 0 until onMeasure recomputes it.
        indicatorOffset = viewWidth / (count * 2) * (2 * currentIndex - 1);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public IndicatorLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * ViewPager pages count from 0 and the indicator counts from 1, so page 0 selects index 1. A
     * null pager is ignored, and only page selection moves the notch, not scrolling.
     */
    public void bindViewPager(ViewPager viewPager) {
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    setCurrentIndicate(i + 1);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn once the index passes count; with the defaults (count 1, index 1) the
        // notch sits in the middle.
        if (currentIndex > count) {
            return;
        }
        // Shifting down by lineLength puts the flat segments on the top edge and the notch tip
        // lineLength pixels below it. The four lines run from the left edge to the notch, down to
        // the tip, back up, and on to viewWidth.
        canvas.translate(0, lineLength);
        canvas.drawLine(0, -1f * lineLength, indicatorOffset - lineLength, -1f * lineLength, paint);
        canvas.drawLine(indicatorOffset - lineLength, -1f * lineLength, indicatorOffset, 0, paint);
        canvas.drawLine(indicatorOffset, 0, indicatorOffset + lineLength, -1f * lineLength, paint);
        canvas.drawLine(indicatorOffset + lineLength, -1 * lineLength, viewWidth, -1f * lineLength, paint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        // For width 600, count 3 and index 2: 600 / 6 = 100, times 3 gives 300, the middle of the
        // second 200px segment. A width of 601 also gives 300, because the division truncates.
        indicatorOffset = viewWidth / (count * 2) * (2 * currentIndex - 1);
    }

    /**
     * Takes a 1-based index. An unchanged index returns at once without a redraw.
     */
    public void setCurrentIndicate(final int index) {
        if (currentIndex == index) {
            return;
        }
        this.currentIndex = index;
        if (animated) {
            ScheduledExecutorService service = Executors.newScheduledThreadPool(1);
            //延时任务,可以使用schedule
            service.schedule(new Runnable() {
                @Override
                public void run() {

                }
            },16,TimeUnit.MILLISECONDS);
            service.shutdown();
        } else {
            // Uses the same formula as onMeasure, and invalidate makes onDraw run with the new
            // offset.
            indicatorOffset = viewWidth / (count * 2) * (2 * index - 1);
            invalidate();
        }
    }
}

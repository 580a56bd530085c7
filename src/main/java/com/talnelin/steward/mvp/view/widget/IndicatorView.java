package com.talnelin.steward.mvp.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.talnelin.steward.R;
import com.talnelin.steward.util.DeviceUtil;

import java.util.ArrayList;

/**
 * A horizontal row of equal dots; the selected dot uses the white circle and the others use the
 * gray one.
 */
public class IndicatorView extends LinearLayout {

    private int sizeDp = 6;
    private int marginDp = 15;

    private int size;
    private int margin;
    private Context context;

    private ArrayList<View> indicators;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        size = DeviceUtil.dp2px(sizeDp);
        margin = DeviceUtil.dp2px(marginDp);
    }

    /**
     * 初始化指示器
     */
    public void initIndicator(int size) {
        indicators = new ArrayList<>();
        // Old dots are removed first, so calling this again rebuilds the row instead of appending
        // to it.
        removeAllViews();
        for (int i = 0; i < size; i++) {
            View view = new View(context);
            LayoutParams params = new LayoutParams(this.size, this.size);
            // Only the gaps between dots get a margin, so the row has no leading space.
            if (i != 0) {
                params.leftMargin = margin;
            }
            view.setLayoutParams(params);
            if (i == 0) {
                view.setBackgroundResource(R.drawable.bg_circle_white);
            } else {
                view.setBackgroundResource(R.drawable.bg_circle_gary);
            }
            indicators.add(view);
            addView(view);
        }
    }

    /**
     * initIndicator must have run first, and both positions must be below its size. A negative
     * next position becomes 0, 0; a negative start takes the next position. The start dot is set
     * gray before the next dot is set white, so the next dot always ends white.
     */
    public void playByStartPointToNext(int startPosition, int nextPosition) {
        if (nextPosition < 0) {
            startPosition = 0;
            nextPosition = 0;
        }
        if (startPosition < 0) {
            startPosition = nextPosition;
        }
        View currentPointImageView = indicators.get(startPosition);
        View nextPointImageView = indicators.get(nextPosition);
        currentPointImageView.setBackgroundResource(R.drawable.bg_circle_gary);
        nextPointImageView.setBackgroundResource(R.drawable.bg_circle_white);
    }
}

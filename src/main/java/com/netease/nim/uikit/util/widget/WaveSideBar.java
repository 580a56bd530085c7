/*
 * Draws the 27 index entries evenly down the view and turns touches into selections. A touch's
 * height picks a slot, and the listener is told only when the touched entry changes. Lifting or
 * cancelling clears the highlight without telling the listener. Every touch event redraws the
 * view, with the selected entry painted blue and the others grey.
 */
package com.netease.nim.uikit.util.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * 列表右侧的字母索引 A–Z 与 #；按住或划过某个字母时告诉监听者
 */
public class WaveSideBar extends View {

    private static final String[] INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectIndexItemListener listener;
    private String selected;

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(ScreenUtil.sp2px(11));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each entry gets an equal slice of the height, for example 20px each when the view is
        // 540px tall.
        float itemHeight = getHeight() / (float) INDEX_ITEMS.length;
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            paint.setColor(INDEX_ITEMS[i].equals(selected) ? Color.parseColor("#2482FC") : Color.parseColor("#666666"));
            // The baseline sits three quarters of the way down the slice, so with 20px slices
            // entry 0 is drawn at y=15.
            canvas.drawText(INDEX_ITEMS[i], getWidth() / 2f, itemHeight * (i + 0.75f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With height 540, y=100 gives 100/540*27 = 5.0, which is slot 5, "F". Touches above the
        // top or below the bottom are clamped to "A" or "#" on the next line.
        int index = (int) (event.getY() / getHeight() * INDEX_ITEMS.length);
        index = Math.max(0, Math.min(index, INDEX_ITEMS.length - 1));
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            selected = null;
        } else if (!INDEX_ITEMS[index].equals(selected)) {
            selected = INDEX_ITEMS[index];
            if (listener != null) {
                listener.onSelectIndexItem(selected);
            }
        }
        invalidate();
        // Returning true claims the gesture, so move and up events keep coming to this view.
        return true;
    }
}

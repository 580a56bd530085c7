/*
 * A GridView that draws thin light-grey divider lines between its cells and measures to the full
 * height of its content. dispatchDraw first draws the children and then works out the column count
 * from the first child's width. It draws a right edge on every cell except those in the last
 * column, and a bottom edge on every cell except those in the last row. When the last row is
 * incomplete, it draws vertical lines for the empty slots. onMeasure passes an unbounded AT_MOST
 * height so every row is laid out and the grid grows rather than scrolling itself.
 */
package com.talnelin.steward.mvp.view.widget.drag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class LineGridView extends GridView {

    public LineGridView(Context context) {
        super(context);
    }

    public LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if (getChildAt(0) != null) {
            View localView = getChildAt(0);
            // Assumes equal-width cells and a first child with nonzero width; for example, a 300px
            // grid with 100px cells gives 3 columns.
            int column = getWidth() / localView.getWidth();// 每一行的列数
            int childCount = getChildCount();// 总个数
            int j = childCount % column;// 判断最后一行是否填充满了
            int l = 0;
            if (j == 0) {
                l = childCount / column;// 行数
            } else {
                l = childCount / column + 1;
            }
            // The number of cells before the last row: 7 children in 3 columns give j=1, l=3 and
            // i2=6, so only the 7th cell gets no bottom line.
            int i2 = l * column - column;// 移除最后一行

            Paint localPaint = new Paint();
            Paint localPaint2 = new Paint();

            localPaint.setStyle(Paint.Style.STROKE);
            localPaint2.setStyle(Paint.Style.STROKE);
            localPaint.setStrokeWidth(1.0F);
            localPaint2.setStrokeWidth(1.0F);
            localPaint.setColor(Color.parseColor("#e5e5e5"));
            localPaint2.setColor(Color.parseColor("#e5e5e5"));

            for (int i = 0; i < childCount; i++) {
                View cellView = getChildAt(i);
                // With 3 columns, i=2 and i=5 skip the right line, so the outer right edge stays
                // open.
                if ((i + 1) % column != 0) {//竖线不画最后一列
                    canvas.drawLine(cellView.getRight(), cellView.getTop(), cellView.getRight(),
                            cellView.getBottom(), localPaint);
                }
                if ((i + 1) <= i2) {//横线不画最后一行
                    canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(),
                            cellView.getBottom(), localPaint);
                }
            }

            if (j != 0) {//判断最后一行是否填充满了
                // With 7 children in 3 columns, x=2, giving lines at the 7th cell's right edge
                // (already drawn above) and one cell width further, after the first empty slot.
                int x = column - j;// 有几个空格

                int i3 = 0;
                for (int i = 0; i < x; i++) {
                    View childAt = getChildAt(childCount - 1);
                    i3 = childAt.getWidth();
                    canvas.drawLine(childAt.getRight() + i3 * i, childAt.getTop(),
                            childAt.getRight() + i3 * i, childAt.getBottom(), localPaint);

                }
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size MeasureSpec's 30-bit size field can hold,
        // which in practice makes the height unbounded.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}

/*
 * Draws a bar beneath a row of tab children that follows a pager's scroll. onMeasure adds
 * indicatorHeight to the children's height. It splits the width evenly by the child count taken
 * when the layout was inflated. scroll(position, offset) moves the bar to the matching share, and
 * onDraw paints it in that extra space below the children.
 */
package com.talnelin.steward.mvp.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.talnelin.steward.R;

/**
 * 
 * 描述：ViewPager 指示器
 *
 */
public class ViewPagerIndicator extends LinearLayout {

    private Paint paint;
    private int indicatorHeight;
    // 指示器的颜色
    private int indicatorColor;
    // 指示器绘制的偏移量
    private int offsetX;
    /**
     * Each child's equal share of the width; measuredHeight is the children's height, where the
     * bar's top edge sits.
     */
    private int itemWidth;
    private int measuredHeight;
    private int childCount;
    
    public ViewPagerIndicator(Context context, AttributeSet attrs){
        super(context, attrs);
        // Giving the layout a background, even a transparent one, makes it call onDraw.
        setBackgroundColor(Color.TRANSPARENT);
        
        // 得到指示器默认状态
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator, 0, 0);
        int count = ta.getIndexCount();
        for(int x = 0; x < count; x++){
            int index = ta.getIndex(x);
            // 属性下标：0 为颜色，2 为高度
            if(index == 0){
                indicatorColor = ta.getColor(index, 0xffff0000);
            }else if(index == 2){
                // The default is 5 px, because COMPLEX_UNIT_PX leaves the value unconverted.
                indicatorHeight = ta.getDimensionPixelSize(index, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 5, getResources().getDisplayMetrics()));
            }
        }
        ta.recycle();
        
        paint = new Paint();
        paint.setColor(indicatorColor);
        paint.setAntiAlias(true);
    }
    
    @Override
    public void onFinishInflate(){
        super.onFinishInflate();
        // Only children present at inflation count; children added later do not change the bar
        // width.
        childCount = getChildCount();
    }
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredHeight = getMeasuredHeight();
        int width = getMeasuredWidth();
        int height = measuredHeight + indicatorHeight;
        // Example: a width of 300 with 3 children gives 100; no children gives 0 and a bar of zero
        // width.
        itemWidth = childCount == 0 ? 0 : width/childCount;
        setMeasuredDimension(width, height);
    }
    
    @Override
    public void onDraw(Canvas canvas){
        Rect r = new Rect(offsetX,measuredHeight,itemWidth + offsetX,indicatorHeight + measuredHeight);
        canvas.drawRect(r, paint);
        super.onDraw(canvas);
    }

    // 当ViewPager进行滚动时，调整指示器所在的位置
     public void scroll(int position, float offset) {
         // Example: scroll(1, 0.5) with itemWidth 100 gives 150, so the bar spans 150 to 250.
         offsetX = (int)((position + offset) * itemWidth);       
         invalidate();
     }
}

/*
 * A ViewPager that sets its height to its tallest attached child and negotiates touches with its
 * parent. It keeps horizontal drags for itself and lets the parent intercept vertical ones.
 */
package com.talnelin.steward.mvp.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.talnelin.common.util.LogUtil;

public class HeightWrapcontentViewPager extends ViewPager {
    /**
     * Recorded only on ACTION_DOWN, so each move is compared against the total displacement since
     * the finger went down.
     */
    private float lastX;
    private float lastY;

    public HeightWrapcontentViewPager(Context context) {
        super(context);
    }

    public HeightWrapcontentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        /**
         * 
         * 获得当前触摸事件的类型
         * 
         */
        int eventaction = ev.getAction();
        switch (eventaction) {
            case MotionEvent.ACTION_DOWN://点击时,上一次的x和y值
                lastX = ev.getX();
                lastY = ev.getY();
                // 通知父控件暂时不要干预[拦截]我的触摸事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE://移动时
                // 如果是竖向移动 需要让父控件拦截[获得]事件处理权
                // 1.获得移动的两个点之间的差值
                // 横向的差>竖向的差
                // 左右  上下
                if (Math.abs(ev.getX() - lastX) > Math.abs(ev.getY() - lastY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Once the gesture ends or is cancelled, the parent is again allowed to intercept.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     *
     * 根据子view的最大高度来确定HeightSpec
     *
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LogUtil.d("ASDFGHJ", "H  = ");
        int h = 0;
        // Each child is measured with the incoming width and an UNSPECIFIED height, so it reports
        // its natural height. For example, children of 200, 350 and 120 pixels give h = 350. Only
        // pages currently attached as children count, so the height can change while paging. With
        // no children, h stays 0.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED));
            int ch = child.getMeasuredHeight();
            LogUtil.d("ASDFGHJ", "H  = " + ch);
            if (ch > h) {
                h = ch;
            }
        }
        // EXACTLY forces the tallest child's height, whatever height the parent's spec allowed.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}

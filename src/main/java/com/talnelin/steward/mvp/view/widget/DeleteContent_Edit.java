/*
 * An EditText that shows a clear icon at its right end only while it holds text, empties itself
 * when a touch is released over that icon's horizontal band, and can draw a bottom line. The icon
 * drawable and the border switch come from the EditStyle attributes by index. A TextWatcher, added
 * only when an icon is configured, refreshes the icon on each text change.
 */
package com.talnelin.steward.mvp.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.talnelin.steward.R;

@SuppressLint("AppCompatCustomView")
public class DeleteContent_Edit extends EditText {
    private boolean showBorder;
    private Drawable drawable;
    private Context context;
    private Paint paint;

    public DeleteContent_Edit(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    public DeleteContent_Edit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {// 初始化属性，同时绘制好原生EditText
        paint = new Paint();
        // Indexes 0 and 1 below refer to positions within the R.styleable.EditStyle array, not to
        // attribute ids.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditStyle);// 获取自定义构造方法中的属性
        drawable = typedArray.getDrawable(0);// 获取定义在属性文件中的ClearText的图片，我是放在第一位的，从上往下数
        showBorder = typedArray.getBoolean(1, false);// 获取定义在属性文件中的showBorder标签
        if (showBorder) {
            paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);// 描边样式
            paint.setColor(ContextCompat.getColor(context, R.color.white_hui));
            paint.setStrokeWidth(4);
        }
        typedArray.recycle();// 释放TypedArray资源

        // With no drawable configured, no watcher is added and onTouchEvent skips the clear check,
        // so the view acts as a plain EditText.
        if (drawable != null) {
            addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The watcher is added after the superclass constructor has applied any XML
                    // text. Text given in the layout therefore shows no icon until the first edit.
                    refreshClearIcon(DeleteContent_Edit.this);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

    }

    private void updateClearIcon() {// 刷新删除图标的方法，即有文本时显示图标，没有则不显示
        // The icon is removed when the text is empty and placed as the right compound drawable
        // otherwise.
        if (length() < 1)
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        else
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public static void refreshClearIcon(DeleteContent_Edit iClearEditText) {// 刷新删除图标
        iClearEditText.updateClearIcon();
    }

    @Override
    public void onDraw(Canvas canvas) {// 重绘时，如果设置了showBorder，则绘制一条底边
        super.onDraw(canvas);
        if (showBorder) {
            // The line runs from x 0 to width minus 2, at height minus 2.
            canvas.drawLine(0, getHeight() - 2, getWidth() - 2, getHeight() - 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {// 拦截触屏事件，判断是否是点击删除图标事件，如果是则清空text文本
        if (event.getAction() == MotionEvent.ACTION_UP && drawable != null) {
            float x = event.getX();
            // Only the x position is tested, across the full height. For example, with width 600,
            // right padding 20 and a 48-pixel icon, any release at x above 532 clears the text.
            boolean isInnerWidth = (x > (getWidth() - getPaddingRight() - drawable.getIntrinsicWidth()));
            if (isInnerWidth) {
                this.getText().clear();
            }
        }
        // The event is still passed on, so normal focus and cursor handling happens even when the
        // text was cleared.
        return super.onTouchEvent(event);
    }

}

/*
 * Draws repeated watermark text in staggered rows over its bounds, rotated by mRotation degrees.
 * Text, color, size in sp, rotation and background are set through public fields and read on each
 * draw.
 */
package com.netease.nim.uikit.util.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class WatermarkDrawable extends Drawable {

  public String mText;

  public int mTextColor;

  /**
   * -1 means a transparent background; any other value fills the canvas with that color.
   */
  public int canvasColor = -1;// 默认透明
  public float mRotation;

  public float mTextSize;

  public Paint mPaint = new Paint();

  @Override
  public void draw(@NonNull Canvas canvas) {
    if(TextUtils.isEmpty(mText)) return;
    // Pads short text to four characters, so "ab" becomes "ab  ", widening the horizontal spacing;
    // the padding is stored back into mText.
    if(mText.length()<4){
      for(int i=mText.length();i<4;i++){
        mText = mText+" ";
      }
    }
    int width = getBounds().right;
    int height = getBounds().bottom;
    // Rows run down to the diagonal length so the rotated pattern still covers the bounds; 300 by
    // 400 bounds give 500, a step of 100 and rows at y 100 to 500.
    int hypotenuse = (int) Math.sqrt(width * width + height * height);
    //设置画笔
    mPaint.setColor(mTextColor);
    mPaint.setTextSize(ScreenUtil.sp2px(mTextSize));
    mPaint.setAntiAlias(true);
    float space = mPaint.measureText(mText);
    if (canvasColor == -1) {
      canvas.drawColor(Color.TRANSPARENT);
    } else {
      canvas.drawColor(canvasColor);
    }

    // Save and restore keep the rotation from affecting later drawing on the same canvas.
    canvas.save();
    canvas.rotate(mRotation);
    int position = 0;

    // A zero row step (tiny bounds) would never advance the loop
    int step = hypotenuse / 5;
    for (int y = step; step > 0 && y <= hypotenuse; y += step) {
      // odd rows are shifted by one text width
      for (float x = -width + position % 2 * space; x < width; x += space * 2) {
        canvas.drawText(mText, x, y, mPaint);
      }
      position++;
    }
    canvas.restore();
  }

  /**
   * Alpha and color filter requests are ignored, while opacity is always reported as translucent.
   */
  @Override
  public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {}

  @Override
  public void setColorFilter(@Nullable ColorFilter colorFilter) {}

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}

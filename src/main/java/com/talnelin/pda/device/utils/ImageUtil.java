/*
 * Formats byte counts as short size strings, and stamps text near the bottom-right corner of a
 * mutable copy of a bitmap.
 */
package com.talnelin.pda.device.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Locale;

/**
 * 图片工具类
 */
public class ImageUtil {

    /**
     * 字节数转为合适的单位，如 1536 -> 1.50KB
     */
    public static String byte2FitSize(long byteNum) {
        // Negative counts yield an empty string.
        if (byteNum < 0) {
            return "";
        } else if (byteNum < 1024) {
            return String.format(Locale.getDefault(), "%dB", byteNum);
        } else if (byteNum < 1024 * 1024) {
            // Example: 1536 / 1024d = 1.5, printed as 1.50KB with the device locale's decimal
            // separator.
            return String.format(Locale.getDefault(), "%.2fKB", byteNum / 1024d);
        } else if (byteNum < 1024L * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", byteNum / (1024d * 1024));
        }
        // No larger unit exists, so 2 TiB prints as 2048.00GB.
        return String.format(Locale.getDefault(), "%.2fGB", byteNum / (1024d * 1024 * 1024));
    }

    /**
     * 在图片右下角绘制文字水印，返回绘制后的新图片
     *
     * @param size          文字大小(px)
     * @param paddingRight  距右边距离(px)
     * @param paddingBottom 距底边距离(px)
     */
    public static Bitmap drawTextToRightBottom(Bitmap bitmap, String text, int size, int color,
                                               int paddingRight, int paddingBottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        // A null config falls back to ARGB_8888, and the copy is made mutable because a Canvas
        // draws only on mutable bitmaps; the caller's bitmap is not drawn on.
        Bitmap.Config config = bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig();
        Bitmap result = bitmap.copy(config, true);
        Canvas canvas = new Canvas(result);
        // x keeps the measured text width plus paddingRight inside the right edge, and y is the
        // baseline. For example, a 1000x800 copy with 120 px of text and paddings 20 and 30 gives
        // x 860 and y 770.
        canvas.drawText(text, result.getWidth() - bounds.width() - paddingRight,
                result.getHeight() - paddingBottom, paint);
        return result;
    }
}

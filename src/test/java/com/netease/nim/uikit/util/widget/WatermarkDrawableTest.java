/*
 * Draws a watermark rotated by −30 degrees onto a 300 by 400 bitmap canvas, then checks that the
 * canvas matrix is back to identity. Anything drawn afterwards must not inherit the rotation.
 * Native graphics mode makes Robolectric apply real canvas transforms, so the matrix check has
 * meaning.
 */
package com.netease.nim.uikit.util.widget;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatermarkDrawableTest {

    @Test
    public void theRotatedWatermarkLeavesTheCanvasUnrotatedForWhatIsDrawnAfterIt() {
        WatermarkDrawable drawable = new WatermarkDrawable();
        drawable.mText = "张三 10001";
        drawable.mTextColor = Color.parseColor("#1A000000");
        drawable.mRotation = -30;
        drawable.mTextSize = 14;
        drawable.setBounds(0, 0, 300, 400);
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888));

        drawable.draw(canvas);

        // An identity matrix here shows that the drawable undid its rotation before returning.
        assertTrue(canvas.getMatrix().isIdentity());
    }
}

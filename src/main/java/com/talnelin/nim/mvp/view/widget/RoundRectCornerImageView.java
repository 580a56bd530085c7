/*
 * Clips an image view's content to a rectangle of its current size with 8dp corners before the
 * image is drawn.
 */
package com.talnelin.nim.mvp.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with rounded corners.
 */
public class RoundRectCornerImageView extends AppCompatImageView {

    private static final float RADIUS_DP = 8;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is converted to pixels on each draw: at density 2.0 it is 16px.
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        // The rectangle follows the current width and height, and path and rect are reused, so
        // onDraw allocates nothing.
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Clipping before super.onDraw limits only the image; View.draw paints the background
        // earlier, so the background stays square.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}

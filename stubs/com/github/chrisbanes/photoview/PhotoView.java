// Stands in for PhotoView (chrisbanes), which no registry serves: an ImageView that zooms with two fingers
// (1x to 4x), pans while zoomed and resets on a double tap.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    /**
     * PhotoView's default maximum scale is 3x.
     */
    private static final float MAX_ZOOM = 4f;

    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private ScaleType baseScaleType = ScaleType.FIT_CENTER;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_ZOOM / scale));
                scale *= factor;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    // Panning is not bounded here, so the image can leave the view; PhotoView
                    // keeps a zoomed image's edges inside it.
                    zoom.postTranslate(-distanceX, -distanceY);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // PhotoView's double tap steps up through its medium and maximum scales before
                // returning to the minimum; here it only resets.
                zoom.reset();
                scale = 1f;
                apply();
                return true;
            }
        });
    }

    /** The fit used when not zoomed. */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != ScaleType.MATRIX) {
            baseScaleType = scaleType;
        }
        super.setScaleType(scale > 1f ? ScaleType.MATRIX : baseScaleType);
    }

    private void apply() {
        if (scale <= 1f) {
            zoom.reset();
            scale = 1f;
            super.setScaleType(baseScaleType);
            return;
        }
        if (getScaleType() != ScaleType.MATRIX) {
            // Start from the matrix the fit produced, so zooming continues from what is on screen.
            Matrix fitted = new Matrix(getImageMatrix());
            fitted.postConcat(zoom);
            zoom.set(fitted);
            super.setScaleType(ScaleType.MATRIX);
        }
        setImageMatrix(zoom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}

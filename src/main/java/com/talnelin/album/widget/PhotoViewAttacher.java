/*
 * Turns touches on an ImageView into an image matrix: a scale detector and a gesture detector both
 * update the zoom matrix, and apply combines it with a base matrix that fits the drawable to the
 * view. update rebuilds that fit on every layout change or scale-type change and drops the zoom.
 * scale tracks the total zoom factor, so pinching stays between 1x and 4x and panning works only
 * above 1x.
 */
package com.talnelin.album.widget;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Makes a plain ImageView zoomable: two fingers zoom from the fitted size up to 4x, one finger pans
 * while zoomed, a double tap goes back to the fit. The fit is the scale type given here.
 */
public class PhotoViewAttacher {
    private static final float MAX_ZOOM = 4f;

    private final ImageView imageView;
    /**
     * The fit built by update, mapping drawable pixels into the view.
     */
    private final Matrix base = new Matrix();
    /**
     * User gestures in view coordinates; identity means no zoom or pan.
     */
    private final Matrix zoom = new Matrix();
    /**
     * Reused buffer for base followed by zoom, so no matrix is allocated per touch.
     */
    private final Matrix shown = new Matrix();
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    /**
     * Product of all pinch factors since the last reset, kept between 1 and MAX_ZOOM.
     */
    private float scale = 1f;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        // The view honours setImageMatrix only in MATRIX scale type, so the requested fit is kept
        // in scaleType and computed by hand.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // The factor is clamped so the total stays in range: at scale 3.5 a pinch
                        // of 1.5 becomes 4/3.5, about 1.14, ending at 4; at scale 1.2 a pinch of
                        // 0.5 becomes 1/1.2, ending at 1.
                        float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_ZOOM / scale));
                        scale *= factor;
                        // Scaling around the fingers' focus point keeps the spot under them in
                        // place.
                        zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                        apply();
                        return true;
                    }
                });
        final GestureDetector gestureDetector = new GestureDetector(imageView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                        // At 1x a drag is consumed without moving the picture, so the fitted
                        // picture cannot be pushed aside.
                        if (scale > 1f) {
                            zoom.postTranslate(-distanceX, -distanceY);
                            apply();
                        }
                        return true;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        zoom.reset();
                        scale = 1f;
                        apply();
                        return true;
                    }
                });
        imageView.setOnTouchListener((v, event) -> {
            // Every event goes to both detectors, so one gesture can both pinch and drag.
            scaleDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            // While zoomed the view keeps the gesture from a pager around it.
            v.getParent().requestDisallowInterceptTouchEvent(scale > 1f);
            // Consuming ACTION_DOWN is what keeps the later events of the gesture coming to this
            // listener.
            return true;
        });
        // Any layout change refits and so drops the current zoom.
        imageView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> update());
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        // The new type takes effect at once and also drops the zoom.
        update();
    }

    /**
     * Fits the current drawable again, after it or the view's size changed; the zoom is reset.
     */
    public void update() {
        Drawable drawable = imageView.getDrawable();
        int viewWidth = imageView.getWidth();
        int viewHeight = imageView.getHeight();
        base.reset();
        zoom.reset();
        scale = 1f;
        // Without a drawable, a laid-out view or a known drawable size, base stays identity and
        // the picture is drawn unscaled at the top left.
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                // Crop scales by the larger ratio so the picture covers the view: a 400x200
                // drawable in a 300x300 view gets 1.5, becomes 600x300 and is moved by -150
                // horizontally.
                float s = Math.max(dst.width() / src.width(), dst.height() / src.height());
                base.setScale(s, s);
                base.postTranslate((viewWidth - src.width() * s) / 2f, (viewHeight - src.height() * s) / 2f);
            } else {
                // Every other scale type fits the whole drawable centred: the same 400x200
                // drawable gets 0.75, becomes 300x150 and is moved down by 75.
                base.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
            }
        }
        apply();
    }

    private void apply() {
        shown.set(base);
        // postConcat applies zoom after base, so zoom works in view coordinates, the space the
        // detectors report focus points and distances in.
        shown.postConcat(zoom);
        imageView.setImageMatrix(shown);
    }
}

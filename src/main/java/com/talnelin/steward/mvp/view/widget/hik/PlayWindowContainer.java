/*
 * Turns touches on the video frame into three callbacks: a confirmed single tap, a double tap that
 * asks to open digital zoom, and a running pinch zoom factor. onTouchEvent feeds every event first
 * to a ScaleGestureDetector and then to a GestureDetector. Both detectors read the listener fields
 * and the allow flag that the setters write. The scale field is the only state carried between
 * events: it starts at 1, is reset whenever a scale listener is set, and is multiplied by each
 * pinch step.
 */
package com.talnelin.steward.mvp.view.widget.hik;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import com.hikvision.open.hikvideoplayer.CustomRect;

/**
 * The frame round the video picture. It reports a tap, a double tap (the request to open digital
 * zoom, when allowed) and, while a scale listener is set, the zoom factor a pinch reaches.
 */
public class PlayWindowContainer extends FrameLayout {
    private OnClickListener onClickListener;
    private OnDigitalZoomListener onDigitalZoomListener;
    private OnDigitalScaleChangeListener onScaleChangeListener;
    private boolean allowOpenDigitalZoom;
    /**
     * Product of every pinch step since the last setOnScaleChangeListener. For example, steps of
     * 1.2 and then 1.5 give 1.8. No lower or upper bound is applied.
     */
    private float scale = 1f;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public interface OnClickListener {
        void onSingleClick();
    }

    public interface OnDigitalZoomListener {
        void onDigitalZoomOpen();
    }

    public interface OnDigitalScaleChangeListener {
        void onDigitalRectChange(CustomRect oRect, CustomRect curRect);

        void onDigitalScaleChange(float scale);
    }

    public PlayWindowContainer(Context context) {
        this(context, null);
    }

    public PlayWindowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onClickListener != null) {
                    onClickListener.onSingleClick();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Without permission or a listener the double tap does nothing, yet it is still
                // consumed.
                if (allowOpenDigitalZoom && onDigitalZoomListener != null) {
                    onDigitalZoomListener.onDigitalZoomOpen();
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // With no scale listener, pinches are ignored and scale keeps its last value.
                if (onScaleChangeListener == null) {
                    return false;
                }
                // Each getScaleFactor is relative to the previous reported step, so multiplying
                // builds the total. For example, 1.0 × 1.25 × 0.8 is back to 1.0.
                scale *= detector.getScaleFactor();
                onScaleChangeListener.onDigitalScaleChange(scale);
                if (onScaleChangeListener != null) {
                    // Runs after the scale callback and passes two new CustomRect objects built
                    // with the no-argument constructor.
                    onScaleChangeListener.onDigitalRectChange(new CustomRect(), new CustomRect());
                }
                return true;
            }
        });
    }

    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    public void setOnDigitalListener(OnDigitalZoomListener listener) {
        onDigitalZoomListener = listener;
    }

    /**
     * Setting a listener starts a zoom at 1x; null ends it.
     */
    public void setOnScaleChangeListener(OnDigitalScaleChangeListener listener) {
        onScaleChangeListener = listener;
        scale = 1f;
    }

    public void setAllowOpenDigitalZoom(boolean allow) {
        allowOpenDigitalZoom = allow;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees each event before the gesture detector. Returning true claims
        // the touch stream, so later moves and the up event still reach both detectors.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}

/*
 * Draws an indeterminate progress animation in which each colour is a dot on a ring around the
 * centre of the bounds, and each dot's radius swells and shrinks as it goes round. The only
 * animation state is a start time and a running flag. start schedules run on the drawable's
 * callback every 16 ms, run invalidates so that draw recomputes every position from elapsed
 * uptime, and stop unschedules it. Visibility changes start and stop the loop.
 */
package com.talnelin.widget.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * An indeterminate progress drawable: one circle of each colour circling the centre, each circle
 * growing and shrinking in turn.
 */
public class ChromeFloatingCirclesDrawable extends Drawable implements Animatable, Runnable {

    private static final long FRAME_DELAY = 16;
    private static final long TURN_MILLIS = 1200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] colors;
    private int alpha = 255;
    private long startTime;
    private boolean running;

    private ChromeFloatingCirclesDrawable(int[] colors) {
        this.colors = colors;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        float size = Math.min(bounds.width(), bounds.height()) / 2f;
        // phase is the fraction of the current 1200 ms turn: 300 ms after start gives 0.25, and
        // 1500 ms wraps back to 0.25.
        float phase = ((SystemClock.uptimeMillis() - startTime) % TURN_MILLIS) / (float) TURN_MILLIS;
        for (int i = 0; i < colors.length; i++) {
            // Dots are spaced evenly; with four colours, dot 1 sits a quarter turn ahead of dot 0.
            double angle = 2 * Math.PI * (phase + i / (float) colors.length);
            // Doubling the angle makes pulse run from 0 to 1 twice per turn, so the radius moves
            // between 0.15 and 0.30 of half the shorter side, on a ring at 0.6 of it.
            float pulse = (float) (0.5 + 0.5 * Math.sin(angle * 2));
            paint.setColor(colors[i]);
            // setColor replaces the paint alpha with the colour's own, so the two are multiplied
            // here: a colour alpha of 0xFF with a drawable alpha of 128 gives 128.
            paint.setAlpha((colors[i] >>> 24) * alpha / 255);
            canvas.drawCircle(cx + (float) Math.cos(angle) * size * 0.6f,
                    cy + (float) Math.sin(angle) * size * 0.6f,
                    size * (0.15f + 0.15f * pulse), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Kept so that draw can reapply it after each setColor.
        this.alpha = alpha;
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // Following visibility means a hidden drawable stops posting frames.
        boolean changed = super.setVisible(visible, restart);
        if (visible) {
            start();
        } else {
            stop();
        }
        return changed;
    }

    @Override
    public void start() {
        // The guard keeps a second start from resetting the phase or starting a second frame loop.
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        invalidateSelf();
        // Rescheduling only while running is what ends the loop after stop.
        if (running) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
        }
    }

    public static class Builder {
        /**
         * These are the colours used when colors() is never called; colors() stores the given
         * array itself.
         */
        private int[] colors = new int[]{0xFFC93437, 0xFF375BF1, 0xFFF7D23E, 0xFF34A350};

        public Builder(Context context) {
        }

        public Builder colors(int[] colors) {
            this.colors = colors;
            return this;
        }

        public ChromeFloatingCirclesDrawable build() {
            return new ChromeFloatingCirclesDrawable(colors);
        }
    }
}

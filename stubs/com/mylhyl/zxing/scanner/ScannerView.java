// Stands in for ZxingScanner (mylhyl) ScannerView, which no registry serves. The camera preview is a device and
// is not rebuilt: this view shows the scan hint on a dark frame and opens no camera, so live scanning
// reports nothing; codes in pictures are still read through QRDecode.
package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ScannerView extends FrameLayout {
    private final TextView hint;
    private OnScannerCompletionListener listener;

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        hint = new TextView(context);
        hint.setGravity(Gravity.CENTER);
        hint.setTextColor(Color.WHITE);
        addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        this.listener = listener;
    }

    public void setDrawText(String text, boolean bottom) {
        hint.setText(text);
        hint.setGravity(Gravity.CENTER_HORIZONTAL | (bottom ? Gravity.BOTTOM : Gravity.TOP));
    }

    public void setDrawTextColor(int color) {
        hint.setTextColor(color);
    }

    public void setLaserFrameBoundColor(int color) {
        hint.setBackgroundColor(Color.argb(40, Color.red(color), Color.green(color), Color.blue(color)));
    }

    /** No camera, so no laser line, frame, beep or torch: these settings have nothing to act on. */
    public void isHideLaserFrame(boolean hide) {
    }

    public void setLaserLineResId(int resId) {
    }

    public void setMediaResId(int resId) {
    }

    public void toggleLight(boolean on) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void restartPreviewAfterDelay(long delayMs) {
    }
}

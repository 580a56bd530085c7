/*
 * Detection step that scores a bitmap with OpenCvUtil.getSquareDeviation and returns the score,
 * rounded, together with a text label.
 */
package com.talnelin.steward.util.opencv;

import android.graphics.Bitmap;
import android.util.Log;

import java.math.BigDecimal;

public class BlurDetect extends DetectionTemplate {

    private final static String TAG="BlurDetect";

    /**
     * 传进来的是原始的bitmap
     */
    public BlurDetect(final Bitmap bitmap) {
        srcBitmap = bitmap;
    }

    @Override
    public boolean doCheckValid() {
        // A null bitmap makes detecting skip doDetect entirely.
        return srcBitmap != null;
    }

    /**
     * 计算方差
     */
    @Override
    public DetectResult doDetect() {
        String status="检测结果: ";
        double cost=roundToTwoDecimals(OpenCvUtil.getSquareDeviation(srcBitmap));
        status += cost;
        Log.i(TAG,"计算结束: "+status);
        return new DetectResult(cost, status);
    }

    private double roundToTwoDecimals(double value) {
        BigDecimal bd = new BigDecimal(value);
        // Rounds half-up to two places; for example 2.678 becomes 2.68.
        BigDecimal bd1 = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        double v = bd1.doubleValue();
        return v;
    }
}

/*
 * Scores a bitmap's sharpness as the variance of its Laplacian and then maps that score to a blur
 * level. The static block loads OpenCV's native code when the class is first used, before either
 * method runs. getSquareDeviation produces the value that judgeBlurBySquDev grades.
 */
package com.talnelin.steward.util.opencv;

import android.content.Context;
import android.graphics.Bitmap;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDouble;
import org.opencv.imgproc.Imgproc;

/**
 * 基于拉普拉斯方差的图片清晰度计算
 */
public class OpenCvUtil {

    static {
        OpenCVLoader.initLocal();
    }

    /**
     * 灰度图拉普拉斯结果的方差，越小越模糊
     */
    public static double getSquareDeviation(Bitmap bitmap) {
        Mat src = new Mat();
        Mat gray = new Mat();
        Mat laplacian = new Mat();
        MatOfDouble mean = new MatOfDouble();
        MatOfDouble stdDev = new MatOfDouble();
        try {
            // bitmapToMat gives a four-channel RGBA Mat, which is why the conversion uses
            // RGBA2GRAY.
            Utils.bitmapToMat(bitmap, src);
            Imgproc.cvtColor(src, gray, Imgproc.COLOR_RGBA2GRAY);
            // A 64-bit float output keeps the negative Laplacian responses that an 8-bit output
            // would clip.
            Imgproc.Laplacian(gray, laplacian, CvType.CV_64F);
            Core.meanStdDev(laplacian, mean, stdDev);
            // The variance is the standard deviation squared. For example, a deviation of 25 gives
            // 625, which is level 2.
            double sd = stdDev.toArray()[0];
            return sd * sd;
        } finally {
            // The Mats hold native memory, so the finally block releases all of them even when a
            // step throws.
            src.release();
            gray.release();
            laplacian.release();
            mean.release();
            stdDev.release();
        }
    }

    /**
     * 按方差给出模糊等级：1 最清晰 … 5 最模糊，4 及以上视为模糊
     */
    public static int judgeBlurBySquDev(double squDev, Context context) {
        // The thresholds are checked from the top down. For example, 150 fails 1000, 500 and 200
        // but passes 100, so it gives level 4, which counts as blurry.
        if (squDev >= 1000) {
            return 1;
        } else if (squDev >= 500) {
            return 2;
        } else if (squDev >= 200) {
            return 3;
        } else if (squDev >= 100) {
            return 4;
        }
        return 5;
    }
}

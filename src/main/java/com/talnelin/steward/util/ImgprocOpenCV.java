/*
 * Runs OpenCV operations on bitmaps for edge extraction and blur detection. canny returns a Canny
 * edge Mat that the caller must release. isBlurredImage takes the Laplacian of a grayscale copy
 * and compares the largest resulting pixel value with a fixed threshold. isBlurredImageNew instead
 * runs BlurDetect on a new thread and turns OpenCvUtil.judgeBlurBySquDev's score into a boolean
 * sent through IResult. Both blur checks recycle the bitmap they receive once they finish, and
 * both report "not blurred" when something fails.
 */
package com.talnelin.steward.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.talnelin.steward.util.opencv.BlurDetect;
import com.talnelin.steward.util.opencv.DetectResult;
import com.talnelin.steward.util.opencv.IConstract;
import com.talnelin.steward.util.opencv.OpenCvUtil;

import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * @ 类说明：   注意：内存是可回收资源，无论使用new申明、开辟的内存空间，还是使用opencv中提供的Mat、Bitmap开辟的内存空间
 * @ 并且内存都需要手动去进行回收，否则会是一个占内存的大问题！！！！
 * @ 尤其是Bitmap占内存特别大，所以，开辟地方后记得销毁地方
  （最好每个new的对象最后都再每个return前面写上销毁动作）
 */
public class ImgprocOpenCV {

    public static final String TAG = "ImgprocOpenCV";

    /**
     * 能计算梯度的算子：Sobel算子、Scharr算子、Laplacian算子；
     * sobel算子是在水平和垂直两个方向上求导，得到图像x方向和y方向的梯度图像。
     * 如果想把两个图像融合成一个图像，使用cv2.add(sobelx, sobely)就可得到边缘和轮廓。
     * 或者cv2.bitwise_or(sobelx, sobely)也能得到边缘及轮廓。
     * 以上算子的一阶导数中，均无法识别图片中的模糊。而在二阶导数中，则有一个比较好的算子，Laplacian算子。
     */
    public static Mat canny(Bitmap src) {
        Mat mat = new Mat();
        Utils.bitmapToMat(src, mat);
        // 灰度化（结果未被后续使用）
        Mat grayMat = new Mat();
        Imgproc.cvtColor(mat, grayMat, Imgproc.COLOR_BGR2GRAY);
        // 图片边缘线
        Mat edges = mat.clone();
        // Canny runs on the colour Mat with hysteresis thresholds 75 and 200. Gradients above 200
        // are edges, gradients below 75 are dropped, and those in between are kept only when they
        // link to a strong edge.
        Imgproc.Canny(mat, edges, 75, 200);
        mat.release();
        grayMat.release();

        // Ownership of edges passes to the caller, which must release it. The input bitmap is left
        // intact.
        return edges;
    }

    /**
     * 最接近网上说的模糊检测
     *
     * @param src 检测图
     * @return false：清晰  true：模糊
     */
    public synchronized static boolean isBlurredImage(Bitmap src) {
        boolean flag;
        // Every Mat is declared before the try so that finally can release whichever ones were
        // created before a failure.
        Mat srcImg = null;
        Mat dstImg = null;
        Mat edges = null;
        Mat grayEdges = null;
        Mat gray = null;
        try {
            if (null != src) {
                int paramat = Imgproc.COLOR_BGR2GRAY;

                int paraType = CvType.CV_8UC1;

                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inDither = true;
                opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                srcImg = new Mat();
                Utils.bitmapToMat(src, srcImg);

                /**
                 * 图片灰度化
                 */
                dstImg = new Mat();
                // This grayscale copy is what the Laplacian reads. The bitmap is converted a
                // second time into edges below.
                Imgproc.cvtColor(srcImg, dstImg, paramat);
                /**
                 * 2、创建保存处理后图片的Mat对象
                 */
                edges = new Mat();
                Utils.bitmapToMat(src, edges);

                /**
                 * 3、转换为灰度图
                 */
                grayEdges = new Mat();
                // grayEdges only serves as a destination. The Laplacian below overwrites it with
                // the result from dstImg at depth 0, which is 8-bit, so negative responses
                // saturate to 0.
                edges.convertTo(grayEdges, paraType);

                /**
                 * 4、对灰度图进行拉普拉斯（Laplacian）计算
                 */
                Imgproc.Laplacian(dstImg, grayEdges, 0);//处理后效果是黑白的

                /**
                 * 5、保存处理后效果
                 */
                gray = new Mat();
                // The single 8-bit channel is expanded by matToBitmap into gray ARGB_8888 pixels.
                grayEdges.convertTo(gray, paraType);
                Bitmap outKK = null;

                // 创建bitmap前先回收内存
                System.gc();

                outKK = Bitmap.createBitmap(gray.cols(), gray.rows(), Bitmap.Config.ARGB_8888);
                Utils.matToBitmap(gray, outKK);
                int width = outKK.getWidth();
                int height = outKK.getHeight();
                int[] pixels = new int[width * height];
                // The pixels are copied out so the bitmap can be recycled before the scan.
                outKK.getPixels(pixels, 0, width,0,0,width,height);
                if (!outKK.isRecycled()) {
                    outKK.recycle();//回收
                }

                // The scan compares packed ARGB ints as signed numbers, and maxLap starts at
                // -16777216 and rises to the largest pixel. If every pixel is -16777216, the
                // maximum stays at or below soglia and the image counts as blurred. A single pixel
                // above -13008750 makes it clear.
                int soglia = -13008750;
                int maxLap = -16777216;
                for (int pixel : pixels) {
                    if (pixel > maxLap) {
                        maxLap = pixel;
                    }
                }
                // 符合模糊图条件先显示图片--> maxLap < soglia
                Log.i(TAG, "图片是否模糊的条件：maxLap < soglia || maxLap == soglia");
                srcImg.release();
                dstImg.release();
                edges.release();
                grayEdges.release();
                gray.release();
                if (maxLap < soglia || maxLap == soglia) {
                    Log.i(TAG, "图片是否模糊：" + "maxLap=" + maxLap + ",soglia=" + soglia + ",结果：模糊");
                    flag = true;
                } else {
                    Log.i(TAG, "图片是否模糊：" + "maxLap=" + maxLap + ",soglia=" + soglia + ",结果：不模糊");
                    flag = false;
                }
            } else {
                Log.i(TAG, "原始Bitmap null,结果：不模糊");
                flag = false;
            }
        } catch (NullPointerException e) {
            Log.i(TAG, "NullPointerException：" + e.getMessage() + ",结果：不模糊");
            flag = false;
        } catch (OutOfMemoryError e) {
            Log.i(TAG, "OutOfMemoryError" + e.getMessage() + ",结果：不模糊");
            flag = false;
        } catch (Exception e) {
            Log.i(TAG, "Exception" + e.getMessage() + ",结果：不模糊");
            flag = false;
        } finally {// 无论结果如何都回收原图
            // src is recycled even when the check succeeds, so the caller's bitmap cannot be used
            // afterwards.
            if (null != src) {
                src.recycle();
            }
            if (srcImg != null) {
                srcImg.release();
            }
            if (dstImg != null) {
                dstImg.release();
            }
            if (edges != null) {
                edges.release();
            }
            if (grayEdges != null) {
                grayEdges.release();
            }
            if (gray != null) {
                gray.release();
            }
        }
        return flag;
    }

    /**
     * 模糊检测（异步）
     * @param context 上下文
     * @param bitmap 检测图
     * @param callback 检测结果
     */
    public static synchronized void isBlurredImageNew(final Context context, final Bitmap bitmap, final IResult callback) {


        // The lock from synchronized covers only building the detector and starting the thread.
        // Detection and the callback run outside it, and the method returns at once.
        final BlurDetect blurDetect = new BlurDetect(bitmap);
        new Thread() {
            @Override
            public void run() {
                super.run();
                blurDetect.detecting(new IConstract.ICommon() {
                    @Override
                    public void onDetected(DetectResult result) {
                        try {
                            double resultNumber = result.resultNumber;
                            Log.i(TAG, "run: des = " + result.describe);
                            // 根据平方差判断是否模糊
                            int kkk = OpenCvUtil.judgeBlurBySquDev(resultNumber,context);
                            // A score of 4 or more from judgeBlurBySquDev means blurred, so 3
                            // reports false and 4 reports true.
                            if (kkk >= 4) {
                                Log.i(TAG, "isBlurredImageNew: kkk=" + kkk + ",模糊");
                                if (callback != null) {
                                    callback.onCallBack(true);
                                }
                            } else {
                                Log.i(TAG, "isBlurredImageNew: kkk=" + kkk + ",清晰");
                                if (callback != null) {
                                    callback.onCallBack(false);
                                }
                            }

                        } catch (Exception e) {
                            // A failure while judging still answers the caller, reporting clear
                            // (false).
                            e.printStackTrace();
                            Log.i(TAG, "isBlurredImageNew: Exception=" + e.toString() + ",清晰");
                            if (callback != null) {
                                callback.onCallBack(false);
                            }
                        } finally {
                            // Recycling happens after the callback returns, so the callback can
                            // read the bitmap synchronously, but anything that keeps it for later
                            // will see a recycled bitmap.
                            if(bitmap != null){
                                bitmap.recycle();
                            }
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * 结果回调接口
     */
    public interface IResult {
        /**
         * @param result true：模糊  false：清晰
         */
        void onCallBack(boolean result);
    }
}

/*
 * Turns camera preview frames and stored images into JPEG files on disk, and hands their paths to
 * the device manager or to a compression callback. saveOriginalImage converts an NV21 preview
 * buffer from the scanner's camera into a rotated JPEG inside a folder, naming the file by the
 * current millisecond time. There are two compression paths. compressImgToFile re-encodes a file
 * in place and synchronously, lowering JPEG quality until the result fits within MAXSize
 * kilobytes. compressImg hands the work to Luban asynchronously and reports through
 * CompressImgCallback. getDeviceImgPath relies on getFileSize and treats an image of 5 KB or less
 * as missing.
 */
package com.talnelin.steward.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.text.TextUtils;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.talnelin.common.util.FileUtil;
import com.talnelin.pda.device.DeviceManager;

import io.vin.android.scanner.ScannerView2;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PreViewImgUtil {

    /**
     * Size ceiling in kilobytes, shared by the quality loop in compressImgToFile and by the Luban
     * ignoreBy threshold in compressImg.
     */
    public static final long MAXSize = 200;//kb
    public static final String TAG = "PreViewImgUtil";

    /**
     * Returns the written path, or "" when datas is null or empty or when any step throws. The
     * path is floder joined directly to the file name, so floder must end with a separator, as
     * getPreviewImgFloder's result does. Only the last directory level is created here, while
     * createCachePath creates the whole chain.
     */
    public static String saveOriginalImage(final byte[] datas, ScannerView2 mScannerView , String floder) {
        String imgPath = "";
        if(datas==null||datas.length==0){
            return imgPath;
        }
        File file = new File(floder);
        if (!file.exists()) {
            file.mkdir();
        }

        String imgname = System.currentTimeMillis() + "_preview.jpg";
        imgPath = floder + imgname;
        try {
            Camera mCamera = mScannerView.getCamera();
            // Width and height come from the camera's parameters at save time rather than from the
            // frame, so the buffer must match the current preview size.
            YuvImage image = new YuvImage(datas, ImageFormat.NV21,
                    mCamera.getParameters().getPreviewSize().width,
                    mCamera.getParameters().getPreviewSize().height,
                    null);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The full frame is first encoded at quality 100 in memory and then decoded back into
            // a Bitmap, so that a Matrix can rotate it.
            image.compressToJpeg(
                    new Rect(0, 0,
                            mCamera.getParameters().getPreviewSize().width,
                            mCamera.getParameters().getPreviewSize().height), 100,
                    stream);
            Bitmap bmp = BitmapFactory.decodeByteArray(stream.toByteArray(), 0,
                    stream.size());
            //旋转bitmap
            int orientation = mScannerView.getDisplayOrientation();
            Matrix matrix = new Matrix();
            // Rotating by the display orientation makes the saved image match the on-screen
            // preview; with 90 degrees, a 640x480 frame is stored as 480x640.
            matrix.setRotate(orientation);
            Bitmap new_bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(),
                    bmp.getHeight(), matrix, true);


            File myCaptureFile = new File(imgPath);
            FileOutputStream fos = new FileOutputStream(myCaptureFile);

            // The stored file is re-encoded at quality 80, so it is smaller than the quality-100
            // intermediate.
            new_bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);

            fos.close();
            bmp.recycle();
            new_bmp.recycle();
        } catch (Exception e) {
            e.printStackTrace();
            imgPath = "";
        }
        return imgPath;
    }

    /**
     * Returns a new array holding the same bytes, or null, not an empty array, for null or empty
     * input.
     */
    public static byte[] arraycopyByte(byte[] datas) {
        byte[] goalBytes = null;
        try {
            if(datas==null||datas.length==0){
                return goalBytes;
            }
            int length=datas.length;
            goalBytes = new byte[length];
            System.arraycopy(datas, 0, goalBytes, 0, length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return goalBytes;
    }



    /**
     * 同步压缩图片
     *
     * @param srcPath
     * @return
     */
    public static boolean compressImgToFile(String srcPath) {
        // Overwrites srcPath with a JPEG re-encoding and returns true. Returns false if the source
        // or the result cannot be decoded, or if any step throws.
        Bitmap des_bitmap = null;
        Bitmap en_bitmap = null;

        try {
            //获取位图实例
            en_bitmap = BitmapFactory.decodeFile(srcPath);

            if (en_bitmap == null) {
                return false;
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            en_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            int options = 90;
            // Quality starts at 100 and then steps through 90, 80, 70 and so on until the
            // whole-kilobyte size is at most MAXSize. Because of integer division, 205,700 bytes
            // counts as 200 KB and already passes. A small source is still rewritten at quality
            // 100.
            while (baos.toByteArray().length / 1024 > MAXSize) {
                baos.reset();
                en_bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                options -= 10;
            }

            en_bitmap.recycle();
            // The decode only checks that the compressed bytes form a valid image; the file is
            // written from baos, not from des_bitmap.
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            des_bitmap = BitmapFactory.decodeStream(bais, null, null);

            if (des_bitmap == null) {
                return false;
            }
            //保存文件
            File file = new File(srcPath);
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bos.write(baos.toByteArray());
            bos.flush();
            bos.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (en_bitmap != null) {
                en_bitmap.recycle();
                en_bitmap = null;
            }
            if (des_bitmap != null) {
                des_bitmap.recycle();
                des_bitmap = null;
            }
        }
    }

    /**
     * Passes imgPath to the DeviceManager singleton; any exception is printed and swallowed, so
     * callers see no failure.
     */
    public static void OnDeviceImg(String imgPath) {
        try {
            DeviceManager.getInstance().setImgPath(imgPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counterpart of OnDeviceImg that calls cannelImg, and swallows exceptions the same way.
     */
    public static void cancelDeviceImg() {
        try {
            DeviceManager.getInstance().cannelImg();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Creates floder together with any missing parent directories.
     */
    public static void createCachePath(Context context, String floder) {
        File file = new File(floder);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static void deleteCachePathFile(Context context, String cachepath) {
        FileUtil.deleteDir(cachepath);
    }


    /**
     * Returns floder + barCode + ".jpg" only if the file exists and getFileSize reports more than
     * 5 KB. For example, a 6,000-byte file counts as 5 KB and yields "".
     */
    public static String getDeviceImgPath(String floder, String barCode) {
        String imgPath = floder + barCode + ".jpg";
        File file = new File(imgPath);
        if (file.exists()) {
            AbsNimLog.d(TAG, "getDeviceImgPath exists");
            long size = PreViewImgUtil.getFileSize(imgPath);
            AbsNimLog.d(TAG, "getDeviceImgPath size:" + size + "KB");
            if (size <= 5) {
                return "";
            }
            return imgPath;
        } else {
            AbsNimLog.d(TAG, "getDeviceImgPath !exists");
            return "";
        }
    }


    /**
     * True when DeviceManager reports either the PDA or the phone device type; isDeviceSupportImg
     * additionally requires isSupportImg.
     */
    public static boolean isDevice() {
        return DeviceManager.getInstance().isDevicePDA()||DeviceManager.getInstance().isDevicePHONE();
    }

    public static boolean isDeviceSupportImg() {
        return isDevice()&&DeviceManager.getInstance().isSupportImg();
    }

    /**
     * Asynchronous: Luban writes its output into floder. Files at or below MAXSize KB, and paths
     * the filter rejects (empty or ending in .gif), are returned uncompressed.
     */
    public static void compressImg(Activity activity, final String imgPath, String floder, final CompressImgCallback listener) {
        Luban.with(activity)
                .load(imgPath)
                .ignoreBy((int) MAXSize)
                .setTargetDir(floder)
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        String str = file.getPath();
                        // A returned path different from imgPath means a new compressed file
                        // (isSuc true); the same path means the original file came back untouched
                        // (isSuc false).
                        if (!imgPath.equals(str)) {
                            AbsNimLog.d(TAG, "compressImg/onSuccess, path=" + str);
                            if (listener != null) {
                                listener.onSuc(str, true);
                            }
                        } else {
                            AbsNimLog.d(TAG, "compressImg/onSuccess, path=" + str);
                            if (listener != null) {
                                listener.onSuc(str, false);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        AbsNimLog.d(TAG, "compressImg/onError...exception=" + e.getMessage());
                        if (listener != null) {
                            // Failures also go through onSuc, with a null path, so callers must
                            // check imgPath for null before using it.
                            listener.onSuc(null, false);
                        }
                    }
                }).launch();    //启动压缩
    }


    /**
     * Trailing slash lets the result be joined directly to a file name, as saveOriginalImage and
     * getDeviceImgPath do.
     */
    public static String getPreviewImgFloder(Activity activity) {
        return activity.getFilesDir().getAbsolutePath() + "/" + "previewImg" + "/";
    }

    /**
     * imgPath is null on failure; isSuc is true only when compression produced a different file.
     */
    public static interface CompressImgCallback {
        public void onSuc(String imgPath, boolean isSuc);
    }


    /**
     * 获取指定文件大小(KB)
     */
    public static long getFileSize(String fileNamePath) {
        // Takes the stream's available() byte count divided by 1024, truncated. Returns 0 for an
        // empty path, a missing file or an exception.
        long size = 0;
        try {
            if (TextUtils.isEmpty(fileNamePath)) {
                return size;
            }

            File file = new File(fileNamePath);

            if (file.exists()) {
                FileInputStream fis = null;
                fis = new FileInputStream(file);
                size = fis.available();
                size = size / 1024;
                fis.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
}

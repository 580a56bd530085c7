/*
 * Decodes, rotates, shrinks, saves and Base64-encodes bitmaps. Every JPEG encoding uses quality
 * 90, so the size from getBitmapSize matches the bytes imgToBase64 sends. compress measures size
 * by encoding again on each pass, so each loop step costs a full JPEG encode. The degrees from
 * getExifOrientation are the values adjustPhotoRotation expects.
 */
package com.talnelin.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

/**
 * 图片工具类。图片大小和 Base64 都按同一 JPEG 质量编码计算，所以上报的大小就是所传数据的大小。
 */
public class PicUtil {

    private static final int JPEG_QUALITY = 90;

    private static byte[] toJpegBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        return out.toByteArray();
    }

    /**
     * 图片转 Base64（不换行），空图片返回 ""
     */
    public static String imgToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        return Base64.encodeToString(toJpegBytes(bitmap), Base64.NO_WRAP);
    }

    /**
     * 图片按 JPEG 编码后的字节数
     */
    public static int getBitmapSize(Bitmap bitmap) {
        return bitmap == null ? 0 : toJpegBytes(bitmap).length;
    }

    /**
     * 按比例缩小图片，直到编码后不超过 maxKb
     */
    public static Bitmap compress(Bitmap bitmap, int maxKb) {
        if (bitmap == null || maxKb <= 0) {
            return bitmap;
        }
        // Each pass scales both sides to four fifths with integer division, so 1000x800 becomes
        // 800x640. The guard on sides above 1 ends the loop: a side of 2 or 3 shrinks to 1 and
        // never to 0, so an image that cannot fit is still returned.
        while (getBitmapSize(bitmap) > maxKb * 1024 && bitmap.getWidth() > 1 && bitmap.getHeight() > 1) {
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * 4 / 5, bitmap.getHeight() * 4 / 5, true);
        }
        return bitmap;
    }

    public static Bitmap getImageByPath(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * 读取照片 EXIF 里的旋转角度（0/90/180/270）
     */
    public static int getExifOrientation(String path) {
        try {
            // A missing tag defaults to normal and gives 0; flipped or transposed orientations
            // also fall to 0, and an unreadable file is caught and gives 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 按角度旋转图片，角度为 0 或图片为空时原样返回
     */
    public static Bitmap adjustPhotoRotation(Bitmap bitmap, int degree) {
        // The modulo test also skips 360 and -360. Other angles, negative ones included, go
        // through the matrix, and createBitmap returns a new bitmap sized to the rotated bounds.
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 保存为 dir + name + ".jpg"，dir 需以分隔符结尾
     */
    public static void saveBitmapToSDCard(Bitmap bitmap, String dir, String name) {
        // try-with-resources closes the stream; failures such as a missing directory are printed
        // and swallowed, and the caller gets no return value either way.
        try (FileOutputStream out = new FileOutputStream(dir + name + ".jpg")) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package com.talnelin.steward.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;

public class ImgUtils {

    /**
     * 压缩图片至1m以内
     *
     * @param imgBitmap 原图
     * @return 保存后的文件
     */
    public static File compressImage(Bitmap imgBitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        imgBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Each pass re-encodes from the original bitmap at a quality 10 lower, so the loss does
        // not compound. Because of integer division, the loop stops once the size is below 1025
        // KB: 1,049,599 bytes gives 1024 and ends it. It also stops once quality reaches 0.
        while (baos.toByteArray().length / 1024 > 1024 && options > 0) {  //压缩到1M以下
            baos.reset();//重置baos即清空baos
            options -= 10;//每次都减少10
            imgBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        //设置文件名字
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss"); //设置时间格式
        String time = sdf.format(new Date(System.currentTimeMillis()));
        String bitmapName = time + ".png";
        // The name has one-second resolution, so two calls in the same second share one file.
        File newfile = new File(Environment.getExternalStorageDirectory(), bitmapName);//将要保存图片的路径
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            // The file is opened in overwrite mode, so with a same-second name these bytes
            // replace the old ones.
            try (FileOutputStream fos = new FileOutputStream(newfile)) {
                fos.write(baos.toByteArray());
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The file is returned even when storage is not mounted and nothing was written, so it may
        // not exist.
        return newfile;
    }

    /**
     * 保存至图库
     *
     * @param context 上下文
     * @param bmp     位图
     * @return 是否保存成功
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "photo_save";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // 最后通知图库更新
            Uri uri = Uri.fromFile(file);
            // The scan broadcast is sent even when compress returned false.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}

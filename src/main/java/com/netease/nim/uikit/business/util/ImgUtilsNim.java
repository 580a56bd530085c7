/*
 * Saves images to the device's photo folder. savePic loads a URL as a bitmap through Glide, and
 * saveImage writes it as a JPEG under the folder from getPath, asks the media scanner to index it
 * through galleryAddPic, then shows the saved path in a toast on the UI thread. saveImage recycles
 * the bitmap it receives, so savePic hands it a copy rather than Glide's own bitmap.
 */
package com.netease.nim.uikit.business.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class ImgUtilsNim {
    /**
     * Sends a media-scan broadcast with a file URI so the gallery picks up the new file.
     */
    public static void galleryAddPic(Activity context, String saveImgPath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(saveImgPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }
    public static String getPath() {
        String phoneBrand = Build.BRAND; // 手机品牌
        // A brand rejected by isStringValid becomes empty, so toLowerCase below never sees null
        // and the default folder is used.
        if(!StringUtil.isStringValid(phoneBrand)){
            phoneBrand = "";
        }
        // The brand is compared case-insensitively: Xiaomi and Huawei devices get DCIM/Camera/,
        // all others DCIM/.
        if (phoneBrand.toLowerCase().equals("xiaomi")){
            return Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        }else if (phoneBrand.toLowerCase().equals("huawei")){
            return Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        }else {
            return Environment.getExternalStorageDirectory().getPath() + "/DCIM/";
        }
    }

    public static void saveImage(final Activity context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        String saveImagePath = null;
        String path = getPath();
        // The file name is the current time in milliseconds, e.g. 1234.jpg at time 1234.
        String imageFileName = System.currentTimeMillis() + ".jpg";
        boolean success;
        File coursePic = new File(path);
        // Missing folders are created; if mkdirs fails, nothing is written and the bitmap is only
        // recycled at the end.
        if (!coursePic.exists()) {
            success = coursePic.mkdirs();
        } else {
            success = true;
        }

        if (success) {
            File dest = new File(coursePic, imageFileName);
            saveImagePath = dest.getAbsolutePath();
            // try-with-resources closes the stream; on a write error the bitmap is recycled and
            // the method returns without scanning or showing a toast.
            try (OutputStream output = new FileOutputStream(dest)) {
                // 第一个参数是图片压缩的类型 第二个参数是图片压缩后的质量  范围是0-100 第三个参数输出流
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            } catch (Exception e) {
                e.printStackTrace();
                bitmap.recycle();
                return;
            }

            //把文件插入到系统图库
            galleryAddPic(context, saveImagePath);

            final String finalSaveImagePath = saveImagePath;

            // Toasts must be shown on the UI thread, so runOnUiThread posts it there whichever
            // thread saveImage runs on.
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    ToastUtil.showToastLonger(context, "图片保存成功，路径为：" + finalSaveImagePath);
                }
            });
        }

        // Reached both after a successful save and when the folder could not be created, so the
        // bitmap is recycled on every path past the null check.
        bitmap.recycle();
    }

    public static void savePic(final Activity context, final String imgUrl) {
        // The load request is started from a new thread. The result arrives in onResourceReady,
        // which hands a copy of it to saveImage.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.with(context)
                        .asBitmap()
                        .load(imgUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The copy is an immutable ARGB_8888 bitmap, which saveImage is
                                // free to recycle.
                                saveImage(context, resource.copy(Bitmap.Config.ARGB_8888, false));
                            }
                        });
            }
        }).start();

    }
}

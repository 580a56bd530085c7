/*
 * Writes image bytes to disk as JPEG files on a fixed-size thread pool. download queues a task and
 * returns at once. The task decodes the bytes to a bitmap, draws the order text and the current
 * time in red at the bottom right, and writes the result at quality 100 to "<order>.jpg" in the
 * given directory. saveImage is synchronized, so on one loader the saves run one at a time
 * whatever the pool size.
 */
package com.talnelin.pda.device.utils;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.talnelin.log.YtoLog;
import com.talnelin.pda.device.DeviceManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncImageLoader {
    private static final String logTag = "image";
    private static final String imageExtension = ".jpg";

    /**
     * 线程池对象ExecutorService
     */
    private ExecutorService executor;
    /**
     * Pool size used by the no-argument constructor.
     */
    private int defaultTaskNumber = 5; //默认线程数

    public AsyncImageLoader(int threadNumber) {
        createThreadPool(threadNumber);
    }

    public AsyncImageLoader() {
        createThreadPool(defaultTaskNumber);
    }

    /**
     * 初始化线程池并且制定线程个数
     *
     * @param threadNumber 线程个数
     */
    private void createThreadPool(int threadNumber) {
        // Executors.newFixedThreadPool throws IllegalArgumentException when threadNumber is zero
        // or negative.
        executor = Executors.newFixedThreadPool(threadNumber);
    }


    private void runSaveImage(String saveImagePath, String order, byte[] imageData) {
        saveImage(saveImagePath, order, imageData);
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private synchronized void saveImage(String saveImagePath, String order, byte[] imageData) {
        // Empty or null data is logged and no file is created.
        if(imageData == null || imageData.length == 0){
            YtoLog.e("图片数据流返回空：" + order);
            return;
        }
        File imageFile = new File(saveImagePath, order + imageExtension);

        Bitmap bmp = null;
        // decodeByteArray returns null for bytes it cannot decode. The watermark and compress
        // steps then throw, and the general catch below deletes the file.
        bmp = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        try {
            // If the watermark throws, bmp keeps the undecorated bitmap and the save still goes
            // ahead.
            bmp = ImageUtil.drawTextToRightBottom(bmp, order + File.separator + TimeDeviceUtils.getCreateTime(), 16, Color.RED, 10, 10);
        }catch (Exception e){
            YtoLog.e("图片文字水印失败：" + order);
        }
        // FileOutputStream creates the file or overwrites an existing one, and try-with-resources
        // closes it on every path.
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            // The bitmap is recycled only after compress has written it.
            bmp.recycle();
            YtoLog.eTag(logTag, "图片保存成功：" + saveImagePath + "/" + order + "*progress:" + DeviceUtil.getProcessName(DeviceManager.getInstance().getContext()) + "**fileSize:" + ImageUtil.byte2FitSize(imageData.length));
        } catch (FileNotFoundException e) {
            YtoLog.eTag(logTag, "图片保存失败：" + order + ":" + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            YtoLog.eTag(logTag, "图片保存失败：" + order + ":" + e.getMessage());
            e.printStackTrace();
        }catch (Exception e) {
            YtoLog.eTag(logTag, "图片保存失败：" + order + ":" + e.getMessage());
            e.printStackTrace();
            imageFile.delete();
        }
    }

    public void download(final String saveImagePath, final String order, final byte[] imageData) {
        executor.execute(() -> {
            runSaveImage(saveImagePath, order, imageData);
        });
    }

}

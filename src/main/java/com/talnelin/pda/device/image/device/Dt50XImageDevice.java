/*
 * Saves scanner capture images on this model. onResume registers a receiver for capture results
 * and broadcasts a request for the scanner to send images, and onPause unregisters it. An accepted
 * result is saved only while the multi-process MMKV flag saveImgSwitch is set: its barcode must be
 * a bare file name, and the code, the bytes and the stored imgPath directory then go to
 * AsyncImageLoader.
 */
package com.talnelin.pda.device.image.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.io.File;

import com.tencent.mmkv.MMKV;
import com.talnelin.log.YtoLog;
import com.talnelin.pda.device.image.ImageAdapter;
import com.talnelin.pda.device.utils.AsyncImageLoader;

public class Dt50XImageDevice extends ImageAdapter {

    public Dt50XImageDevice(Context appContext) {
        // 初始化图片对象
        init(appContext);
    }

    /**
     * pckExtras names this app as the target for images; this class only ever sends true.
     */
    private static void sendEnableImageBroadcast(boolean enable, Context context) {
        Intent intent = new Intent();
        intent.setAction("com.ubx.barcode.broadcast_image");
        intent.putExtra("enableSendImage", enable);
        intent.putExtra("pckExtras", context.getPackageName());
        context.sendBroadcast(intent);
    }

    @Override
    public void onPause() {
        unregister();
    }

    @Override
    public void onResume() {
        registerImageReceiveBroadcast(mAppContext);
        sendEnableImageBroadcast(true, mAppContext);
    }

    private BroadcastReceiver imageReceiver = new BroadcastReceiver() {
        private AsyncImageLoader imageLoader;
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            YtoLog.d(action);
            if ("scanner_capture_image_result".equals(action)) {
                long curTime = System.currentTimeMillis();
                // lastScanTime is updated before the check, so a dropped event also restarts the
                // window. With mPassTime 250 and events at 0, 200 and 400 ms, the first passes
                // because lastScanTime starts at 0, and the other two are dropped because each gap
                // is 200.
                long passTime = curTime - lastScanTime;
                lastScanTime = curTime;
                if (passTime < mPassTime) {
                    // 扫描间隔太短了
                    return;
                }
                YtoLog.e("Dt50接收到存图广播" + Thread.currentThread().getName());
                if (MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, "").getBoolean("saveImgSwitch", false)) {
                    String code = intent.getStringExtra("barcode");
                    // Rejects codes that are not a bare name, such as 'a/b' whose getName is 'b',
                    // as well as '.' and '..'; a null code passes.
                    if (!isPlainFileName(code)) {
                        return;
                    }
                    byte[] img = intent.getByteArrayExtra("bitmapBytes");
                    String dir = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, "").getString("imgPath", "");
                    // Created on the first saved image and reused by this receiver afterwards.
                    if (imageLoader == null) {
                        imageLoader = new AsyncImageLoader();
                    }
                    imageLoader.download(dir, code, img);
                }
            }
        }
    };

    private static boolean isPlainFileName(String name) {
        if (name == null) {
            return true;
        }
        return new File(name).getName().equals(name) && !".".equals(name) && !"..".equals(name);
    }

    @Override
    public void registerImageReceiveBroadcast(Context appContext) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("scanner_capture_image_result");
        appContext.registerReceiver(imageReceiver, intentFilter);
    }

    @Override
    public void destroy() {
        // do nothing
    }

    @Override
    public void unregister() {
        // unregisterReceiver throws if the receiver is not registered; the catch turns that into a
        // printed stack trace, so onPause before any registration does not crash.
        try {
            if (imageReceiver != null) {
                mAppContext.unregisterReceiver(imageReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

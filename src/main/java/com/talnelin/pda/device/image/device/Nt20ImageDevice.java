/*
 * Same capture-saving flow as the Dt50X device, but for a different broadcast action and different
 * extras (image_data, code). onResume only registers the receiver and sends no request to the
 * scanner, and onPause unregisters it. Throttling, the saveImgSwitch check, the file-name check
 * and the AsyncImageLoader hand-off work the same way.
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

public class Nt20ImageDevice extends ImageAdapter {

    public Nt20ImageDevice(Context appContext) {
        init(appContext);
    }

    @Override
    public void onPause() {
        unregister();
    }

    @Override
    public void onResume() {
        registerImageReceiveBroadcast(mAppContext);
    }

    private BroadcastReceiver imageReceiver = new BroadcastReceiver() {
        private AsyncImageLoader imageLoader;
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            YtoLog.d(action);
            if ("com.talnelin.action.LAST_SCAN_IMAGE".equals(action)) {
                long curTime = System.currentTimeMillis();
                // The gap is measured from the last event whatever its outcome, dropped or not,
                // since lastScanTime is set before the comparison with mPassTime.
                long passTime = curTime - lastScanTime;
                lastScanTime = curTime;
                if (passTime < mPassTime) {
                    // 扫描间隔太短了
                    return;
                }

                YtoLog.e("Nt20接收到存图广播");
                if(MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, "").getBoolean("saveImgSwitch", false)) {
                    // The image bytes are read before the code check, but nothing is saved if the
                    // code is rejected.
                    byte[] img = intent.getByteArrayExtra("image_data");
                    String code = intent.getStringExtra("code");
                    if (!isPlainFileName(code)) {
                        return;
                    }
                    String dir = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, "").getString("imgPath", "");
                    if (imageLoader == null) {
                        imageLoader = new AsyncImageLoader();
                    }
                    imageLoader.download(dir, code, img);
                }
            }
        }
    };

    /**
     * True for null or a bare name; false for '.', '..' or anything whose File.getName differs
     * from it, such as 'x/y'.
     */
    private static boolean isPlainFileName(String name) {
        if (name == null) {
            return true;
        }
        return new File(name).getName().equals(name) && !".".equals(name) && !"..".equals(name);
    }

    @Override
    public void registerImageReceiveBroadcast(Context appContext) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.talnelin.action.LAST_SCAN_IMAGE");
        appContext.registerReceiver(imageReceiver, intentFilter);
    }

    @Override
    public void destroy() {
        // do nothing
    }

    @Override
    public void unregister() {
        // Any exception from unregistering, such as for a receiver that was never registered, is
        // caught and only printed.
        try {
            if (imageReceiver != null) {
                mAppContext.unregisterReceiver(imageReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

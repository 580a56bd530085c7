/*
 * Holds one app-wide image-saving device and guards every call on it. init asks ImageFactory for a
 * device matching the current model. When the model has none, the field stays null, every other
 * method does nothing, and a later init call tries again.
 */
package com.talnelin.pda.device.image;

import android.content.Context;

public class DeviceImageManager {

    /**
     * Static rather than per-instance, so the device is shared even apart from the singleton
     * holder.
     */
    private static ISaveImage imageDevice;

    public static final DeviceImageManager getInstance() {
        return DeviceImageManager.InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static final DeviceImageManager instance = new DeviceImageManager();

        private InstanceHolder() {}

        public static DeviceImageManager getInstance() {
            return instance;
        }
    }

    public void init(Context appContext) {
        // 创建图片对象
        if(imageDevice == null) {
            imageDevice = ImageFactory.createScanner(appContext);
        }
    }

    public void onPause() {
        if(imageDevice != null) {
            imageDevice.onPause();
        }
    }

    public void onResume() {
        if(imageDevice != null) {
            imageDevice.onResume();
        }
    }

    /**
     * 设置开关
     */
    public void setEnable(boolean isEnable) {
        if(imageDevice != null) {
            imageDevice.setEnable(isEnable);
        }
    }

    /**
     * 设置间隔时间
     */
    public void setPassTime(long passTime) {
        if(imageDevice != null) {
            imageDevice.setPassTime(passTime);
        }
    }
}

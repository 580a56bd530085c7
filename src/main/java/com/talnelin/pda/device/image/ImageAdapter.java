/*
 * Shared base for image devices that keeps the context given to init and the throttle state read
 * by the subclasses' receivers. setEnable is routed to their register and unregister hooks.
 */
package com.talnelin.pda.device.image;

import android.content.Context;

public abstract class ImageAdapter implements ISaveImage {
    public Context mAppContext;
    /**
     * Minimum gap in milliseconds between accepted image broadcasts; subclasses compare it with
     * differences of System.currentTimeMillis.
     */
    public long mPassTime = 250;
    public long lastScanTime = 0;

    @Override
    public void init(Context appContext) {
        this.mAppContext = appContext;
    }

    /**
     * true calls the register hook with the application context. false calls unregister.
     */
    @Override
    public void setEnable(boolean isEnable) {
        if(isEnable) {
            // 注册广播接收器
            registerImageReceiveBroadcast(mAppContext);
        } else {
            unregister();
        }

    }

    @Override
    public void setPassTime(long passTime) {
        this.mPassTime = passTime;
    }

    public abstract void registerImageReceiveBroadcast(Context mAppContext);

    public void registerImageReceiveBroadcast() {

    }

    public void unregister() {

    }
}

/*
 * Image-saving contract: init with an application context, then follow the host's pause, resume
 * and destroy.
 */
package com.talnelin.pda.device.image;

import android.content.Context;

/**
 * 扫描存图设备接口
 */
public interface ISaveImage {

    void init(Context appContext);

    void setEnable(boolean isEnable);

    void setPassTime(long passTime);

    void onPause();

    void onResume();

    void destroy();
}

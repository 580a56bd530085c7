/*
 * Picks the image device for the running model as reported by DeviceAgent: DT50X and DT50S both
 * get the Dt50X implementation, NT20 gets its own, and any other model gets null, which
 * DeviceImageManager handles by skipping all calls.
 */
package com.talnelin.pda.device.image;

import android.content.Context;

import com.talnelin.pda.device.DeviceAgent;
import com.talnelin.pda.device.image.device.Dt50XImageDevice;
import com.talnelin.pda.device.image.device.Nt20ImageDevice;

public class ImageFactory {
    public static ISaveImage createScanner(Context appContext) {
        if (DeviceAgent.getInstance().isDT50X() || DeviceAgent.getInstance().isDT50S()) {
            // Dt50x扫描    或者Dt50s扫描【也是调用Dt50X的接口】
            return new Dt50XImageDevice(appContext);
        } else if (DeviceAgent.getInstance().isNT20()) {
            // Nt20扫描
            return new Nt20ImageDevice(appContext);
        } else {
            return null;
        }
    }
}

/*
 * Base for detection steps. detecting runs the validity check, and only when it passes computes a
 * result and passes it to the callback.
 */
package com.talnelin.steward.util.opencv;

import android.graphics.Bitmap;

/**
 * 检测模板基类
 */

public abstract class DetectionTemplate {
    public Bitmap srcBitmap=null;

    /**
     * @param doAfter 质量检测回调
     */
    public final void detecting(IConstract.ICommon doAfter) {
        if (doCheckValid()) {
            System.out.println("开始检测");
            doAfter.onDetected(doDetect());
        } else {
            System.out.println("未开始检测");
        }
        // hook runs after either branch, so subclasses get it even when detection was skipped.
        hook();
    }
    public abstract boolean doCheckValid();

    public abstract DetectResult doDetect();

    public void hook(){}
}

/*
 * Camera variant of the image pick.
 */
package com.netease.nim.uikit.business.session.actions;

/**
 * 拍一张照片
 */
public abstract class CameraImageAction extends PickImageAction {

    protected CameraImageAction(int iconResId, int titleId) {
        // fromCamera true turns on the picker's camera entry and selects the camera request code.
        super(iconResId, titleId, true);
    }
}

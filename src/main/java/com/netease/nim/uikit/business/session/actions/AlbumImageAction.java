/*
 * Album variant of the image pick.
 */
package com.netease.nim.uikit.business.session.actions;

/**
 * 从相册选图片
 */
public abstract class AlbumImageAction extends PickImageAction {

    protected AlbumImageAction(int iconResId, int titleId, boolean multiSelect) {
        // Passes fromCamera as false, so the picker opens without a camera entry and uses the
        // album request code.
        super(iconResId, titleId, false);
    }
}

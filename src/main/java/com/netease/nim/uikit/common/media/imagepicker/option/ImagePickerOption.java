/*
 * Serializable picker settings whose setters return this, so calls can be chained.
 */
package com.netease.nim.uikit.common.media.imagepicker.option;

import java.io.Serializable;

/**
 * 选图的设置：选什么、能否拍照、单选或多选、最多几张、是否裁剪
 */
public class ImagePickerOption implements Serializable {

    public enum PickType {
        Image, Video, All
    }

    /**
     * Defaults are images only, camera shown, multi mode on, up to nine items, and no crop.
     */
    private PickType pickType = PickType.Image;
    private boolean showCamera = true;
    private boolean multiMode = true;
    /**
     * Read only while multiMode is on. ImageGridActivity caps the picked list to this value, or to
     * one item in single mode, and a value of zero yields an empty pick.
     */
    private int selectMax = 9;
    private boolean crop;

    public ImagePickerOption setPickType(PickType pickType) {
        this.pickType = pickType;
        return this;
    }

    public ImagePickerOption setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public ImagePickerOption setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public ImagePickerOption setSelectMax(int selectMax) {
        this.selectMax = selectMax;
        return this;
    }

    public ImagePickerOption setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }
}

/*
 * One shared option instance. Its settings persist between picks, so each caller must set every
 * field it relies on.
 */
package com.netease.nim.uikit.common.media.imagepicker.option;

/**
 * 选图设置的共用实例；每次选图前由调用方设好各项
 */
public class DefaultImagePickerOption extends ImagePickerOption {

    private static final DefaultImagePickerOption INSTANCE = new DefaultImagePickerOption();

    public static DefaultImagePickerOption getInstance() {
        return INSTANCE;
    }
}

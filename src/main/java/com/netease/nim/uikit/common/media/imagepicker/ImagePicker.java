/*
 * Process-wide holder of the picker option. ImagePickerLauncher sets it before starting the picker
 * screen, which reads it back, so the option set last wins.
 */
package com.netease.nim.uikit.common.media.imagepicker;

import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;

/**
 * Holds the options of the picker screen that starts next.
 */
public class ImagePicker {

    private static final ImagePicker INSTANCE = new ImagePicker();

    private ImagePickerOption option;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setOption(ImagePickerOption option) {
        this.option = option;
    }

    public ImagePickerOption getOption() {
        return option;
    }
}

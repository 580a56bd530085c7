/*
 * Lets the user pick one image through the image picker and hands a copy of it to the subclass as
 * a File. onClick launches the picker under a request code that depends on fromCamera. The host
 * later passes onActivityResult through, and only a matching, successful result is copied into the
 * cache directory before onPicked runs.
 */
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * 选一张图片（从相册或拍照），把它的文件交给 onPicked
 */
public abstract class PickImageAction extends BaseAction {

    /**
     * Album requests use this value and camera requests use it plus one, so the codes are 0x7f01
     * and 0x7f02.
     */
    private static final int PICK_IMAGE_REQUEST = 0x7f01;

    private final boolean fromCamera;

    protected PickImageAction(int iconResId, int titleId, boolean fromCamera) {
        super(iconResId, titleId);
        this.fromCamera = fromCamera;
    }

    protected abstract void onPicked(File file);

    /** Each of the two picks has its own request, so that only the action that asked takes the result. */
    private int requestCode() {
        return fromCamera ? PICK_IMAGE_REQUEST + 1 : PICK_IMAGE_REQUEST;
    }

    @Override
    public void onClick() {
        // Single selection of still images only, with the camera entry shown only for the camera
        // variant.
        ImagePickerOption option = DefaultImagePickerOption.getInstance()
                .setPickType(ImagePickerOption.PickType.Image)
                .setShowCamera(fromCamera)
                .setMultiMode(false)
                .setSelectMax(1);
        ImagePickerLauncher.selectImage(getActivity(), requestCode(), option);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Drops results meant for another request, cancelled picks and empty data, so onPicked
        // runs only for a real pick by this action.
        if (requestCode != requestCode() || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The content is copied to pick_<millis>.jpg in the cache directory so that onPicked
        // receives a plain file path rather than a content URI. REPLACE_EXISTING overwrites a file
        // left under the same name.
        File file = new File(getActivity().getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        onPicked(file);
    }
}

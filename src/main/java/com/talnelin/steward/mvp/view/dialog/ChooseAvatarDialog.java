/*
 * Offers a bottom dialog with take-photo, choose-from-album and cancel options. The first two
 * configure the image picker for a single cropped image and start a picker activity for a result.
 * Both use the request code given to the constructor, so the chosen image comes back to that
 * activity's onActivityResult. The two static helpers can also be called directly, without showing
 * the dialog.
 */
package com.talnelin.steward.mvp.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImageGridActivity;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImageTakeActivity;
import com.talnelin.steward.R;

public class ChooseAvatarDialog {
    private Activity activity;
    private int requestCode;

    public ChooseAvatarDialog(Activity context, int requestCode) {
        this.activity = context;
        this.requestCode = requestCode;
    }

    /**
     * The option is set on the picker instance before the grid activity is started.
     */
    private static void startImageGrid(Activity activity, int requestCode, @NonNull ImagePickerOption option) {
        ImagePicker.getInstance().setOption(option);
        Intent intent = new Intent(activity, ImageGridActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Album mode: one image, cropped, with no camera tile in the grid.
     */
    public static void selectImageFromAlbum(Activity activity, int requestCode) {
        ImagePickerOption option = DefaultImagePickerOption.getInstance()
                .setCrop(true);
        // Both helpers set the same five options (type, camera tile, multi-select, max count,
        // crop), and only the camera tile differs.
        option.setPickType(ImagePickerOption.PickType.Image) // 设置选取类型(拍照、视频、图片)
                .setMultiMode(false)   // 单选
                .setSelectMax(1)  // 选中数量限制
                .setShowCamera(false);  // 不显示拍照按钮

        startImageGrid(activity, requestCode, option);
    }

    public static void takePhoto(Activity activity, int requestCode) {
        ImagePickerOption option = DefaultImagePickerOption.getInstance();
        option.setPickType(ImagePickerOption.PickType.Image)   // 选取类型
                .setShowCamera(true)  // 显示拍照按钮
                .setMultiMode(false)   // 单选
                .setSelectMax(1)  // 选中数量限制
                .setCrop(true);  // 裁剪
        // Same ordering as startImageGrid: the option is set first, then the capture activity is
        // started for a result.
        ImagePicker.getInstance().setOption(option);
        Intent intent = new Intent(activity, ImageTakeActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Static accessors used by the click handlers to reach this instance's activity and request
     * code.
     */
    public static Activity getActivity(ChooseAvatarDialog chooseAvatarDialog) {
        return chooseAvatarDialog.activity;
    }

    public static int getRequestCode(ChooseAvatarDialog chooseAvatarDialog) {
        return chooseAvatarDialog.requestCode;
    }

    public void showBottomDialog() {
        // A new dialog is built on every call; nothing is cached between calls.
        final Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(View.inflate(activity, R.layout.dialog_choose_avatar, null));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        //设置动画
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // The click handlers are attached after show, which works because setContentView has
        // already inflated the views.
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is launched before the sheet is dismissed, and the result goes to the
                // activity under the stored request code.
                takePhoto(getActivity(ChooseAvatarDialog.this), getRequestCode(ChooseAvatarDialog.this));
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_select_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImageFromAlbum(getActivity(ChooseAvatarDialog.this), getRequestCode(ChooseAvatarDialog.this));
                dialog.dismiss();
            }
        });
        // Cancel only closes the sheet, so no picker is started and no result is delivered.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
    }
}

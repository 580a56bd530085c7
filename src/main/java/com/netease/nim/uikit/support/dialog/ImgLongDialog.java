/*
 * Shows a full-width menu anchored to the bottom after a long press on an image, with forward,
 * save and cancel entries. Forward and save call back into the OnclikI given to the constructor,
 * and every entry closes the dialog afterwards. The three-argument constructor can hide the save
 * entry. Each showBottomDialog call inflates a new dialog.
 */
package com.netease.nim.uikit.support.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;

/**
 * 图片长按事件处理
 */
public class ImgLongDialog {
    private Context context;
    /**
     * May be null; the forward and save clicks then only dismiss.
     */
    private OnclikI onclikI;

    public ImgLongDialog(Context context, OnclikI onclikI) {
        this.context = context;
        this.onclikI = onclikI;


    }

    public ImgLongDialog(Context context, OnclikI onclikI, boolean isHideSaveView) {
        this.context = context;
        this.onclikI = onclikI;
        this.isHideSaveView = isHideSaveView;


    }

    /**
     * Stays false when the two-argument constructor is used, so save is shown.
     */
    private boolean isHideSaveView = false;

    public void showBottomDialog() {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        View view = View.inflate(context, R.layout.dialog_long_img, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);

        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();

        dialog.findViewById(R.id.tv_forward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onclikI != null) {
                    onclikI.Onforward();
                }
                dialog.dismiss();
            }
        });
        TextView tv_save = dialog.findViewById(R.id.tv_save);
        View view_save = dialog.findViewById(R.id.view_save);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onclikI != null) {
                    onclikI.OnSave();

                }
                dialog.dismiss();
            }
        });

        // Both the save text and view_save are set to GONE, so the save row takes no space in the
        // layout.
        if (isHideSaveView) {
            tv_save.setVisibility(View.GONE);
        }
        if (isHideSaveView) {
            view_save.setVisibility(View.GONE);
        }


        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }


    /**
     * Receives the chosen action; each method is called on the click, before the dialog is
     * dismissed.
     */
    public interface OnclikI {
        void Onforward();

        void OnSave();
    }

}

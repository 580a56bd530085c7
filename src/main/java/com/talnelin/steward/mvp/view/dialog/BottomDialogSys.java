/*
 * Builds and shows a dialog anchored to the bottom of the screen for choosing a picture source.
 * The choices are take a picture, select a picture, optionally select a file, or cancel. Each tap
 * dismisses the dialog and then calls one method of the ClickI passed in, and releasing the back
 * key calls OnKeyCodeBack. The caller gets back the dialog, already shown.
 */
package com.talnelin.steward.mvp.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.talnelin.steward.R;

public class BottomDialogSys {

    private Activity activity;

    public BottomDialogSys(Activity context) {
        this.activity = context;
    }


    /**
     * As wired in showBottomDialog, OnClick1 comes from tv_take_pic, OnClick2 from tv_sel_pic,
     * OnClick3 from tv_cancel and OnClick4 from tv_sel_file.
     */
    public interface ClickI {
        void OnClick1();

        void OnClick2();

        void OnClick3();

        void OnClick4();

        void OnKeyCodeBack();

    }


    /**
     * 底部选择图片弹框
     */
    public Dialog showBottomDialog(final ClickI clickCallback, boolean showFile) {
        //1、使用Dialog、设置style
        final Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        //2、设置布局
        View view = View.inflate(activity, R.layout.dialog_web_pic_sys, null);
        dialog.setContentView(view);
        // Outside taps are ignored, while the back key can still cancel the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // onKey receives both the down and the up event, so OnKeyCodeBack runs only on
                // the up event, once per press.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    Log.i("TTT", "dialog KEYCODE_BACK");
                    if (clickCallback != null) clickCallback.OnKeyCodeBack();
                }
                // Returning false leaves the key unconsumed, so the default back handling still
                // cancels the dialog after the callback.
                return false;
            }
        });

        // Full width, content height and bottom gravity make the dialog a panel across the bottom
        // of the screen.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        //7、初始化控件
        TextView tv_take_pic = dialog.findViewById(R.id.tv_take_pic);
        // Every callback call is null-checked, so with a null ClickI the buttons only close the
        // dialog.
        tv_take_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (clickCallback != null) clickCallback.OnClick1();
            }
        });
        TextView tv_sel_pic = dialog.findViewById(R.id.tv_sel_pic);
        tv_sel_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (clickCallback != null) clickCallback.OnClick2();

            }
        });

        // The file option and its companion view both follow showFile: true shows both, false sets
        // both to GONE so they take no space.
        View tv2 = dialog.findViewById(R.id.view_sel_file);
        TextView tv3 = dialog.findViewById(R.id.tv_sel_file);
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (clickCallback != null) clickCallback.OnClick4();

            }
        });

        tv2.setVisibility(showFile ? View.VISIBLE : View.GONE);
        tv3.setVisibility(showFile ? View.VISIBLE : View.GONE);


        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (clickCallback != null) clickCallback.OnClick3();

            }
        });

        // The dialog is already visible when returned, so callers can keep it to dismiss it
        // themselves.
        return dialog;
    }
}

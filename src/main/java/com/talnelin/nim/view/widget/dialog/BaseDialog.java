package com.talnelin.nim.view.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The dialog a MyDialogFragment.Builder builds.
 */
public class BaseDialog extends AppCompatDialog {

    /** Window animations of a dialog. */
    public interface AnimStyle {
        /** Pops in and out in the middle of the screen. */
        int IOS = android.R.style.Animation_Dialog;
    }

    public BaseDialog(Context context) {
        super(context);
    }
}

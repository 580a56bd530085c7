/*
 * Shows a small centred loading dialog from the module_progress_custom layout, with a
 * frame-animated spinner and an optional message line. The static show method creates, configures
 * and displays it in one call, and setMessage can change the text afterwards.
 */
package com.talnelin.pda.printer.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnelin.pda.printer.R;

public class CustomProgress extends Dialog {

    public CustomProgress(Context context) {
        super(context);
    }

    public CustomProgress(Context context, int theme) {
        super(context, theme);
    }

    public static CustomProgress show(Context context, CharSequence message,
                                      boolean cancelable,
                                      OnCancelListener cancelListener) {
        CustomProgress dialog = new CustomProgress(context, R.style.module_Custom_Progress);
        dialog.setTitle("");
        dialog.setContentView(R.layout.module_progress_custom);

        // A null or empty message hides the message view, so only the spinner is shown.
        if (message == null || message.length() == 0) {
            dialog.findViewById(R.id.message).setVisibility(View.GONE);
        } else {
            TextView txt = dialog.findViewById(R.id.message);
            txt.setText(message);
        }

        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);

        // getAttributes returns the window's live parameters, so the gravity set here is carried
        // in lp, and setAttributes applies centring and a 20% dim behind the dialog together.
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        dialog.getWindow().setAttributes(lp);

        dialog.show();
        return dialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on both focus gain and loss. The spinner view's background must be an
        // AnimationDrawable, or the cast fails.
        ImageView imageView = findViewById(R.id.spinnerImageView);
        AnimationDrawable spinner = (AnimationDrawable) imageView
                .getBackground();
        spinner.start();
    }

    /**
     * A null or empty message is ignored and the previous text or hidden state stays. A non-empty
     * one also makes visible a message view that show hid.
     */
    public void setMessage(CharSequence message) {
        if (message != null && message.length() > 0) {
            findViewById(R.id.message).setVisibility(View.VISIBLE);
            TextView txt = findViewById(R.id.message);
            txt.setText(message);
            txt.invalidate();
        }
    }

    private void init() {

    }

}

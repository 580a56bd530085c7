/*
 * Builds a modal loading dialog. Builder gathers a message and cancel flags. create inflates the
 * layout, gives the progress bar an animated drawable and applies those flags to a new
 * MyLoadingDialog. Each create call makes a fresh layout and dialog, so one Builder can produce
 * several independent dialogs.
 */
package com.netease.nim.uikit.business.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nim.uikit.R;

public class MyLoadingDialog extends Dialog {

    public MyLoadingDialog(Context context) {
        super(context);
    }

    public MyLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {

        private Context context;

        private String message;
        /**
         * By default the message view is shown, even if setMessage was never called.
         */
        private boolean isShowMessage = true;

        /**
         * Both default to false, so unless changed the dialog ignores back presses and outside
         * touches.
         */
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the progressDialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the progressDialog isShowMessage
         */
        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        /**
         * Set the progressDialog isCancelable
         */
        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        /**
         * Set the progressDialog isCancelOutside
         */
        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public MyLoadingDialog create() {
            // instantiate the dialog with the custom Theme
            @SuppressLint("InflateParams") View layout = LayoutInflater.from(context).inflate(
                    R.layout.my_loading_dialog, null);
            // Styled with MyDialogStyle2; the two-argument constructor passes the theme on to
            // Dialog.
            final MyLoadingDialog dialog = new MyLoadingDialog(context, R.style.MyDialogStyle2);
            ProgressBar progressBar = (ProgressBar) layout.findViewById(R.id.progressBar1);
            Drawable drawable = context.getResources().getDrawable(R.drawable.progress_anim2);
            // Replaces the progress bar's default indeterminate drawable with progress_anim2.
            progressBar.setIndeterminateDrawable(drawable);

            TextView tipTextView = (TextView) layout.findViewById(R.id.tipTextView);// 提示文字

            // set the message
            if (isShowMessage) {
                tipTextView.setText(message);
            } else {
                // GONE rather than INVISIBLE, so the hidden text takes no space and only the
                // progress bar remains.
                tipTextView.setVisibility(View.GONE);
            }

            dialog.setContentView(layout);
            // The flags are copied into the dialog here, so changing the Builder after create does
            // not affect this dialog.
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelOutside);
            return dialog;
        }
    }

}

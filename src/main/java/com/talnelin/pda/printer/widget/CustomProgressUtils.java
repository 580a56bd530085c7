/*
 * Keeps one configured CustomProgress per instance and shows or closes it with an optional
 * message. Each constructor inflates the layout, caches the message view, and centres and dims the
 * window. After that, show only updates the message before displaying, and dismiss closes the
 * dialog only while its owner activity is still alive.
 */
package com.talnelin.pda.printer.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.talnelin.pda.printer.R;

public class CustomProgressUtils {

    private CustomProgress progressDialog;
    private TextView messageView;

    public CustomProgressUtils(Context context) {

        progressDialog = new CustomProgress(context, R.style.module_Custom_Progress);
        progressDialog.setTitle("");
        progressDialog.setContentView(R.layout.module_progress_custom);

        messageView = (TextView) progressDialog.findViewById(R.id.message);
        // The context must be an Activity, or the cast fails. The owner activity set here is what
        // dismiss checks later.
        progressDialog.setOwnerActivity((Activity) context);
        progressDialog.setCancelable(false);

        progressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = progressDialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        progressDialog.getWindow().setAttributes(lp);
    }

    /**
     * @param backDismiss 返回键是否可以取消
     */
    public CustomProgressUtils(Context context, boolean backDismiss) {
        progressDialog = new CustomProgress(context, R.style.module_Custom_Progress);
        progressDialog.setTitle("");
        progressDialog.setContentView(R.layout.module_progress_custom);

        messageView = (TextView) progressDialog.findViewById(R.id.message);
        // backDismiss decides whether the back key cancels; touching outside the dialog never
        // does.
        progressDialog.setCancelable(backDismiss);
        progressDialog.setOwnerActivity((Activity) context);
        progressDialog.setCanceledOnTouchOutside(false);

        progressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = progressDialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        progressDialog.getWindow().setAttributes(lp);
    }

    /**
     * Does nothing when the owner activity is gone or finishing, or when the dialog is not
     * showing, so calling it twice or after the screen closes has no effect.
     */
    public void dismiss() {
        Activity activity = progressDialog.getOwnerActivity();
        if (activity != null && !activity.isFinishing()
                && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    public void show(String message) {
        // The dialog is reused, so each call sets visibility again. A message shows the row, and
        // null or empty hides it.
        if (message == null || message.length() == 0) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        }

        progressDialog.show();
    }
}

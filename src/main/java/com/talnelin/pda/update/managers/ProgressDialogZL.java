/*
 * A progress dialog with a title line whose cancel also finishes the host Activity. Progress and
 * max updates are dropped while it is hidden, so call show first; show and hide check isShowing,
 * so repeated calls do nothing.
 */
package com.talnelin.pda.update.managers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talnelin.steward.update.R;

public class ProgressDialogZL extends Dialog {
    private ProgressBar mProgressBar;
    private TextView mTextView;

    public ProgressDialogZL(Context context) {
        super(context, R.style.AlertDialogProgress);
        setCanceledOnTouchOutside(false);
        initWidget();
    }

    public ProgressDialogZL(Context context, int theme) {
        super(context, theme);
        setCanceledOnTouchOutside(false);
        initWidget();
    }

    /**
     * Reads 0 whenever the dialog is not showing, whatever value the bar holds.
     */
    public int getProgress() {
        return isShowing() ? this.mProgressBar.getProgress() : 0;
    }

    /**
     * Dismisses rather than hides, so the window is torn down; a second call does nothing.
     */
    public void hide() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    /**
     * setContentView must run before the findViewById lookups, or they return null.
     */
    public void initWidget() {
        setContentView(R.layout.update_dialog_progress_zl);
        this.mTextView = (TextView) findViewById(R.id.dialog_progress_zl_title);
        this.mProgressBar = (ProgressBar) findViewById(R.id.dialog_progress_zl_progressbar);
        this.mProgressBar.setProgress(0);
        // Outside touches cannot cancel, but back still can. The listener takes the base of the
        // dialog's ContextWrapper context and finishes it when that is an Activity.
        setOnCancelListener(new OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                Context host = ((ContextWrapper) getContext()).getBaseContext();
                if (host instanceof Activity) {
                    ((Activity) host).finish();
                }
            }
        });
    }

    public void setMax(int max) {
        if (isShowing()) {
            this.mProgressBar.setMax(max);
        }
    }

    public void setProgress(int value) {
        if (isShowing()) {
            this.mProgressBar.setProgress(value);
        }
    }

    /**
     * Returns this so calls can chain, e.g. setTipText(text).show(), and shows the title if the
     * layout hid it.
     */
    public ProgressDialogZL setTipText(CharSequence text) {
        this.mTextView.setText(text);
        if (this.mTextView.getVisibility() != View.VISIBLE) {
            this.mTextView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public void show() {
        if (!isShowing()) {
            super.show();
        }
    }
}

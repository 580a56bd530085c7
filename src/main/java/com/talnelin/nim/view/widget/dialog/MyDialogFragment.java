/*
 * Wraps a fluent Builder whose setters return the subclass type B, so a subclass's own setters
 * chain with these. create always builds a fresh BaseDialog from the inflated content, while show
 * builds one only if none exists and reuses it afterwards.
 */
package com.talnelin.nim.view.widget.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * Dialogs built from a layout: a Builder sets the content view, finds its views and shows the
 * BaseDialog it creates.
 */
public class MyDialogFragment {

    public static class Builder<B extends Builder> {

        private final FragmentActivity activity;
        private View contentView;
        private int animStyle;
        private boolean canceledOnTouchOutside = true;
        private BaseDialog dialog;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public B setContentView(int layoutId) {
            // Must run before findViewById or create, since both read this inflated view; with no
            // parent, the root's layout params are dropped.
            contentView = LayoutInflater.from(activity).inflate(layoutId, null, false);
            // Unchecked cast: correct only when B is the concrete Builder subclass in use.
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            return contentView.findViewById(id);
        }

        public Context getContext() {
            return activity;
        }

        public Resources getResources() {
            return activity.getResources();
        }

        public String getString(int id) {
            return activity.getString(id);
        }

        public int getColor(int id) {
            return ContextCompat.getColor(activity, id);
        }

        public BaseDialog create() {
            dialog = new BaseDialog(activity);
            // Requested before setContentView, the order that window features require.
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // 0, the default, keeps the theme's window animations.
            if (animStyle != 0 && dialog.getWindow() != null) {
                dialog.getWindow().setWindowAnimations(animStyle);
            }
            return dialog;
        }

        public BaseDialog getDialog() {
            return dialog;
        }

        public BaseDialog show() {
            // A dialog already made by create or an earlier show is shown again with its old
            // settings; later setter calls do not reach it.
            if (dialog == null) {
                create();
            }
            dialog.show();
            return dialog;
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}

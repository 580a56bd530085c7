/*
 * Shows a general confirm dialog with an optional title, content given as plain text or as a
 * spannable with clickable links, an optional cancel button and a confirm button. The strings are
 * held until onCreate builds the layout, where the title row, content and cancel button are hidden
 * when their text is missing. Button taps go to the listener; needDismiss decides whether the
 * dialog closes itself first, and with no listener either button only closes it.
 */
package com.talnelin.steward.mvp.view.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;

public class AlertDialogSimple extends AlertDialog implements View.OnClickListener {
    private String title;
    private String contentText;
    /**
     * When set, this replaces the plain content text and enables link taps.
     */
    private SpannableString contentSpannable = null;
    private String cancelText;
    private String confirmText;
    /**
     * Defaults to false, so with a listener the dialog stays open until the caller dismisses it.
     */
    private boolean needDismiss = false;
    private AlertDialogSimpleOnClickListener listener;

    private TextView titleView;
    private TextView contentView;
    private TextView cancelView;
    private TextView confirmView;
    private LinearLayout titleLayout;
    private Context context;

    /**
     * Leaves contentText null, so content is shown only if the checks in findViews accept it.
     */
    public AlertDialogSimple(Context context, String title, String cancel, String confirm, AlertDialogSimpleOnClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.title = title;
        cancelText = cancel;
        confirmText = confirm;
    }

    /**
     * Convenience form with a fixed title and confirm label, no cancel text and no listener, so
     * confirm only closes the dialog.
     */
    public AlertDialogSimple(Context context, String content) {
        this(context, "提示", content, null, "确定", null);
    }

    public AlertDialogSimple(Context context, String title, String content, String cancel, String confirm, AlertDialogSimpleOnClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.title = title;
        cancelText = cancel;
        contentText = content;
        confirmText = confirm;
    }
    
    public AlertDialogSimple(Context context, String title, String content, SpannableString contentSp, String cancel, String confirm, AlertDialogSimpleOnClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.title = title;
        cancelText = cancel;
        contentText = content;
        contentSpannable = contentSp;
        confirmText = confirm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog_simple);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        findViews();
        bindListeners();
    }

    @Override
    public void show() {
        super.show();
    }

    private void bindListeners() {
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    private void findViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        titleLayout = (LinearLayout) findViewById(R.id.ll_title);
        // Null or empty titles hide the entire title row, not just the text.
        if (TextUtils.isEmpty(title)) {
            titleLayout.setVisibility(View.GONE);
        } else {
            titleLayout.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        contentView = (TextView) findViewById(R.id.tv_content);
        if (!StringUtil.isStringValid(contentText)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setText(contentText);
        }
        // Applied after the plain text, so the spannable wins when both are given;
        // LinkMovementMethod makes its clickable spans respond to taps.
        if(contentSpannable != null){
            contentView.setText(contentSpannable);
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (!StringUtil.isStringValid(cancelText)) {
            cancelView.setVisibility(View.GONE);
        } else {
            cancelView.setText(cancelText);
        }
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        // The confirm view is always shown, unlike the cancel view.
        confirmView.setText(confirmText);
    }

    public interface AlertDialogSimpleOnClickListener {
        void onNegativeClick();
        void onPositiveClick();
    }

    public void setNeedDismiss(boolean isNeed){
        this.needDismiss = isNeed;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (listener != null) {
                    // The dialog is dismissed before the callback runs, so the listener sees it
                    // already closed.
                    if (needDismiss) {
                        dismiss();
                    }
                    listener.onNegativeClick();
                } else {
                    dismiss();
                }
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    if (needDismiss) {
                        dismiss();
                    }
                    listener.onPositiveClick();
                } else {
                    dismiss();
                }
                break;
        }
    }
}

/*
 * Shows an alert dialog with a custom layout: a title, optional content text, an optional cancel
 * button and a confirm button. The constructors only store the texts and listener. The views are
 * looked up and filled in onCreate, which the framework runs when the dialog is first shown. Both
 * buttons go to the listener when one is given; otherwise they just dismiss the dialog.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.string.StringUtil;

public class AlertDialogSimple extends AlertDialog implements View.OnClickListener {

    private Context mContext;
    private TextView tv_title;
    private TextView tv_cancel;
    private TextView tv_content;
    private TextView tv_confirm;
    private AlertDialogSimpleOnClickListener mOnClickListener;
    private SpannableString title;
    private String cancel;
    private String content;
    private String confirm;

    public AlertDialogSimple(@NonNull Context context, SpannableString title, String content, String cancel, String confirm, AlertDialogSimpleOnClickListener onClickListener) {
        super(context);
        this.mContext = context;
        this.mOnClickListener = onClickListener;
        this.title = title;
        this.cancel = cancel;
        this.content = content;
        this.confirm = confirm;
    }

    public AlertDialogSimple(@NonNull Context context, String content) {
        // Uses the fixed title "提示" and confirm text "确定", with no cancel button and no listener,
        // so confirm simply dismisses.
        this(context, new SpannableString("提示"), content, null, "确定", null);
    }

    /**
     * Leaves content null, so initView hides the content view.
     */
    public AlertDialogSimple(@NonNull Context context, SpannableString title, String cancel, String confirm, AlertDialogSimpleOnClickListener onClickListener) {
        super(context);
        this.mContext = context;
        this.mOnClickListener = onClickListener;
        this.title = title;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_content = findViewById(R.id.tv_content);
        // Content or cancel text that StringUtil.isStringValid rejects hides its view instead of
        // showing empty text.
        if (!StringUtil.isStringValid(content)) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setText(content);
        }
        if (!StringUtil.isStringValid(cancel)) {
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setText(cancel);
        }
        tv_confirm = findViewById(R.id.tv_confirm);
        // The confirm button is always visible, even when its text is null.
        tv_confirm.setText(confirm);
    }

    private void initData() {
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // When a listener is set, the dialog does not dismiss itself, so the listener must call
        // dismiss if the dialog should close.
        if (id == R.id.tv_cancel) {
            if (mOnClickListener != null) {
                mOnClickListener.onNegativeClick();
            } else {
                this.dismiss();
            }
        } else if (id == R.id.tv_confirm) {
            if (mOnClickListener != null) {
                mOnClickListener.onPositiveClick();
            } else {
                this.dismiss();
            }
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog_simple);
        // A transparent window background leaves only the layout's own drawn background visible.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // setContentView must come first so findViewById can find the views. initView must precede
        // initData, which sets click listeners on those views.
        initView();
        initData();
    }


    public interface AlertDialogSimpleOnClickListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}

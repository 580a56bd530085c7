/*
 * A general prompt dialog with an optional title, an optional message, an optional cancel button
 * and a confirm button. The constructors only store texts and the listener. onCreate inflates the
 * layout, then initViews fills each view or hides it when its text is missing, then setListeners
 * wires both buttons. When a listener is given it receives the click and the dialog stays open
 * unless the listener dismisses it; without one, either button just dismisses.
 */
package com.talnelin.steward.mvp.view.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;

/**
 * 带确认取消的对话框
 */

public class AlertDialogStyleSimple extends AlertDialog implements View.OnClickListener {
    private Context context;
    private String titleText;
    private String contentText;
    private String cancelText;
    private String confirmText;
    private TextView titleView;
    private TextView contentView;
    private TextView cancelView;
    private TextView confirmView;
    private LinearLayout titleLayout;
    private AlertDialogSimpleOnClickListener listener;

    /**
     * 弹出一个只有确定按钮的提示dialog
     *
     * @param context         上下文
     * @param content         提示内容
     */
    public AlertDialogStyleSimple(Context context, String content) {
        // Uses the title 提示 and the button text 确定, passes a null cancel text so the cancel button
        // is hidden, and passes no listener so confirm only dismisses.
        this(context, "提示", content, null, "确定", null);
    }

    public AlertDialogStyleSimple(Context context, String title, String content, String cancel,
                                  String confirm, AlertDialogSimpleOnClickListener onClickListener) {
        super(context);
        this.context = context;
        listener = onClickListener;
        titleText = title;
        cancelText = cancel;
        contentText = content;
        confirmText = confirm;
    }

    /**
     * contentText stays null here, so initViews hides the content view.
     */
    public AlertDialogStyleSimple(Context context, String title, String cancel, String confirm,
                                  AlertDialogSimpleOnClickListener onClickListener) {
        super(context);
        this.context = context;
        listener = onClickListener;
        titleText = title;
        cancelText = cancel;
        confirmText = confirm;
    }


    private void setListeners() {
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        titleLayout = (LinearLayout) findViewById(R.id.ll_title);
        // Null or empty title hides the whole title row, not just the text.
        if (TextUtils.isEmpty(titleText)) {
            titleLayout.setVisibility(View.GONE);
        } else {
            titleLayout.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
        }
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        contentView = (TextView) findViewById(R.id.tv_content);
        // The message and cancel text are checked with StringUtil.isStringValid, not
        // TextUtils.isEmpty as the title is.
        if (!StringUtil.isStringValid(contentText)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setText(contentText);
        }
        // A hidden cancel view is GONE, so it takes no space and cannot be clicked.
        if (!StringUtil.isStringValid(cancelText)) {
            cancelView.setVisibility(View.GONE);
        } else {
            cancelView.setText(cancelText);
        }
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        // Confirm is always visible; a null confirmText makes TextView show empty text.
        confirmView.setText(confirmText);
    }

    @Override
    public void onClick(View v) {
        // A listener replaces the default dismiss, so it owns closing the dialog.
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (null != listener) {
                    listener.onNegativeClick();
                } else {
                    dismiss();
                }
                break;

            case R.id.tv_confirm:
                if (null != listener) {
                    listener.onPositiveClick();
                } else {
                    dismiss();
                }
                break;
        }
    }

    public interface AlertDialogSimpleOnClickListener {
        public abstract void onPositiveClick();

        public abstract void onNegativeClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.style_simple_alert_dialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        initViews();
        setListeners();
    }

    public void show() {
        super.show();
    }
}

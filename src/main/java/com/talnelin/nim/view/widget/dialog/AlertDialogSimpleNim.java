/*
 * A two-button alert dialog whose constructors only store the texts and the listener. onCreate
 * inflates alert_dialog_simple, hides the title row, content or cancel button when its text is
 * empty, and wires both buttons to onClick. With a listener set, each button only calls it, so the
 * dialog stays open until the listener dismisses it. With no listener, either button just
 * dismisses the dialog.
 */
package com.talnelin.nim.view.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnelin.common.util.StringUtil;
import com.talnelin.nim.R;

public class AlertDialogSimpleNim extends AlertDialog implements View.OnClickListener {

    private TextView tv_cancel;
    private TextView tv_confirm;
    private TextView tv_title;
    private Context mContext;
    private AlertDialogSimpleOnClickListener mOnClickListener;
    private String title;
    private String cancel;
    private String content;
    private String confirm;
    private LinearLayout ll_title;
    private TextView tv_content;

    public AlertDialogSimpleNim(Context context, String content) {
        // Shorthand for a notice: the title is "提示" and the confirm text "确定". There is no cancel
        // text, so the cancel button is hidden, and no listener, so confirming just closes the
        // dialog.
        this(context, "提示", content, null, "确定", null);
    }


    /**
     * Leaves content null, so initView hides the content view.
     */
    public AlertDialogSimpleNim(Context context, String title, String cancel, String confirm, AlertDialogSimpleOnClickListener onClickListener) {
        super(context);
        mContext = context;
        mOnClickListener = onClickListener;
        this.title = title;
        this.cancel = cancel;
        this.confirm = confirm;
    }


    public AlertDialogSimpleNim(Context context, String title, String content, String cancel, String confirm, AlertDialogSimpleOnClickListener onClickListener) {
        super(context);
        mContext = context;
        mOnClickListener = onClickListener;
        this.title = title;
        this.cancel = cancel;
        this.content = content;
        this.confirm = confirm;
    }

    public interface AlertDialogSimpleOnClickListener {
        void onNegativeClick();

        void onPositiveClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, whose findViewById calls would otherwise
        // return null. initData comes after because it uses the buttons that initView looks up.
        // The transparent window background lets the layout's own shape show.
        setContentView(R.layout.alert_dialog_simple);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initView();
        initData();
    }

    @Override
    public void show() {
        super.show();
    }

    private void initData() {
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);

    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_title = findViewById(R.id.ll_title);
        // A null or empty title hides the whole title row, not just its text. The confirm button
        // is always shown with whatever text was given.
        if (TextUtils.isEmpty(title)) {
            ll_title.setVisibility(View.GONE);
        } else {
            ll_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }
        tv_cancel = findViewById(R.id.tv_cancel_nim);
        tv_content = findViewById(R.id.tv_content);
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
        tv_confirm = findViewById(R.id.tv_confirm_nim);
        tv_confirm.setText(confirm);
    }

    @Override
    public void onClick(View v) {
        // The buttons are told apart by view id; a click from any other view does nothing.
        if (v.getId() == R.id.tv_cancel_nim) {
            if (mOnClickListener != null) {
                mOnClickListener.onNegativeClick();
            } else {
                dismiss();
            }
        } else if (v.getId() == R.id.tv_confirm_nim) {
            if (mOnClickListener != null) {
                mOnClickListener.onPositiveClick();
            } else {
                dismiss();
            }
        }
    }
}

/*
 * Wraps an Android Dialog for editing a name, a phone number and an address, shown beside a fixed
 * title and waybill number. builder inflates the layout, wires an address counter of the form
 * "n/500", fills the texts and creates the dialog. It must run before the setters, show and the
 * getters, which all use the views or the dialog it creates. The button setters attach caller
 * listeners, and the three getters read back trimmed field text.
 */
package com.netease.nim.uikit.business.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.netease.nim.uikit.R;

public class MultiMsgChangeDialog {
    private Context context;
    private Dialog dialog;

    private CardView cv_dialog_root;
    private TextView tv_confirm, tv_cancel, tv_title, tv_waybill, tvCount;
    private EditText et_address;
    private DeleteContent_EditNim et_name, et_phone;
    /**
     * Read at construction; builder uses its width to size the card.
     */
    private Display display;

    public MultiMsgChangeDialog(Context mContext) {
        this.context = mContext;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Shows the address length against 500, e.g. "abc" gives "3/500". It only reports the count.
     */
    private void OnContentTextChanged(Editable text) {
        if (TextUtils.isEmpty(text.toString())) {
            tvCount.setText("0/500");
        } else {
            tvCount.setText(text.toString().length() + "/500");
        }
    }

    public MultiMsgChangeDialog builder(String title, final String waybillNo, String defaultAddress) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_multimsg_change, null);

        // 获取自定义Dialog布局中的控件
        cv_dialog_root = (CardView) view.findViewById(R.id.cv_dialog_root);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_waybill = (TextView) view.findViewById(R.id.tv_waybill);
        et_name = (DeleteContent_EditNim) view.findViewById(R.id.et_name);
        et_phone = (DeleteContent_EditNim) view.findViewById(R.id.et_phone);
        et_address = (EditText) view.findViewById(R.id.et_address);
        tvCount = (TextView) view.findViewById(R.id.tv_count);
        et_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                OnContentTextChanged(s);
            }
        });
        // The watcher is attached before the default address is set, so the counter already shows
        // its length, e.g. a 12-character address shows "12/500".
        if (!TextUtils.isEmpty(defaultAddress)) {
            et_address.setText(defaultAddress);
        }


        tv_title.setText(title);
        tv_waybill.setText(waybillNo);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionGeneralDialog2);
        dialog.setContentView(view);

        // 调整cv_dialog_root的大小
        cv_dialog_root.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public MultiMsgChangeDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void dismiss() {
        // Because dialog is checked, dismiss may run before builder. setCanceledOnTouchOutside,
        // setCancelable and show need builder to have run.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public MultiMsgChangeDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 设置按钮
     */
    public MultiMsgChangeDialog setPositiveButton(int color, final View.OnClickListener listener) {
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click only calls the listener, so the dialog stays open until the caller calls
                // dismiss.
                listener.onClick(v);
            }
        });
        tv_confirm.setTextColor(color);
        return this;
    }

    public MultiMsgChangeDialog setNegativeButton(final View.OnClickListener listener) {
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
        return this;

    }

    public void show() {
        dialog.show();
    }

    public String getEt_nameS() {
        // Leading and trailing whitespace is removed, e.g. "  abc " gives "abc".
        return et_name.getText().toString().trim();
    }

    public String getEt_phoneS() {
        return et_phone.getText().toString().trim();
    }

    public String getEt_addressS() {
        return et_address.getText().toString().trim();
    }
}

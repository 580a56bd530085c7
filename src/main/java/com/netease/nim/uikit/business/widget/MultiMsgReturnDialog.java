/*
 * Wraps an Android Dialog that shows a title, a waybill number and a message, with confirm and
 * cancel buttons. builder inflates the layout, fills the three texts and creates the dialog. It
 * must be called before the setters and show, which use the views and the dialog it creates. The
 * button setters attach caller listeners, and a click leaves the dialog open unless the caller
 * dismisses it.
 */
package com.netease.nim.uikit.business.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.netease.nim.uikit.R;

public class MultiMsgReturnDialog {
    private Context context;
    private Dialog dialog;

    private CardView cv_dialog_root;
    private TextView tv_confirm, tv_cancel, tv_title, tv_waybill, tv_content;
    /**
     * Read at construction; builder uses its width to size the card.
     */
    private Display display;

    public MultiMsgReturnDialog(Context mContext) {
        this.context = mContext;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public MultiMsgReturnDialog builder(String title, final String waybillNo, String contentStr) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_multimsg_return, null);

        // 获取自定义Dialog布局中的控件
        cv_dialog_root = (CardView) view.findViewById(R.id.cv_dialog_root);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_waybill = (TextView) view.findViewById(R.id.tv_waybill);
        tv_content = (TextView) view.findViewById(R.id.tv_content);

        tv_title.setText(title);
        tv_waybill.setText(waybillNo);
        tv_content.setText(contentStr);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionGeneralDialog2);
        dialog.setContentView(view);

        // 调整cv_dialog_root的大小
        cv_dialog_root.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public MultiMsgReturnDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void dismiss() {
        // Because dialog is checked, dismiss may run before builder. The other setters and show
        // need builder to have run.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public MultiMsgReturnDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 设置按钮
     */
    public MultiMsgReturnDialog setPositiveButton(int color, final View.OnClickListener listener) {
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is only forwarded to the caller's listener, with the clicked view; the
                // confirm text also takes the given color.
                listener.onClick(v);
            }
        });
        tv_confirm.setTextColor(color);
        return this;
    }

    public MultiMsgReturnDialog setNegativeButton(final View.OnClickListener listener) {
        // Only the listener runs on cancel, so closing the dialog is left to the caller.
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
}

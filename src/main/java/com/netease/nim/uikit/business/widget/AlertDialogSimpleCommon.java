/*
 * Confirm dialog whose views exist only after builder runs. Every setter relies on those views, so
 * builder must be called first. Empty text hides its view, and the title row follows the title's
 * visibility. By default both buttons only dismiss; setNegativeButton and setPositiveButton
 * replace that with a listener that runs the given action and then dismisses.
 */
package com.netease.nim.uikit.business.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;

/**
 * 提示框：标题、内容、取消与确定。点按钮先执行按钮的操作，再关闭
 */
public class AlertDialogSimpleCommon extends Dialog {

    /**
     * Title container; subclasses can add extra views into it.
     */
    protected LinearLayout titleLayout;
    protected TextView titleView;
    protected TextView contentView;
    protected TextView cancelView;
    protected TextView confirmView;

    public AlertDialogSimpleCommon(Context context) {
        super(context);
    }

    /**
     * An empty title, message or button text hides that part.
     */
    public AlertDialogSimpleCommon builder(String title, String msg, String negativeText, String positiveText) {
        setContentView(R.layout.alert_dialog_simple);
        if (getWindow() != null) {
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        titleLayout = findViewById(R.id.ll_title);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        // Goes through the overridden setTitle, so an empty title also hides the title row.
        setTitle(title);
        setText(contentView, msg);
        setText(cancelView, negativeText);
        setText(confirmView, positiveText);
        // Default handlers that only close the dialog; a later set…Button call replaces them.
        cancelView.setOnClickListener(v -> dismiss());
        confirmView.setOnClickListener(v -> dismiss());
        return this;
    }

    @Override
    public void setTitle(CharSequence title) {
        setText(titleView, title);
        // Copies GONE or VISIBLE from the title text to its whole row, so an empty title leaves no
        // blank header.
        titleLayout.setVisibility(titleView.getVisibility());
    }

    public void setNegativeButton(View.OnClickListener listener) {
        cancelView.setOnClickListener(v -> {
            // The listener must not be null. It runs before dismiss, so it can still read the
            // dialog's views, such as an input field.
            listener.onClick(v);
            dismiss();
        });
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        setText(cancelView, text);
        setNegativeButton(listener);
    }

    public void setPositiveButton(int color, View.OnClickListener listener) {
        // Only the colour changes here; the button keeps the text builder gave it.
        confirmView.setTextColor(color);
        confirmView.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        setText(confirmView, text);
        confirmView.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
    }

    public void setPositiveButton(String text, int color, View.OnClickListener listener) {
        setText(confirmView, text);
        setPositiveButton(color, listener);
    }

    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        // Null or empty text hides the view with GONE, which also frees its space in the layout.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}

// Part of the stand-in for Android-PickerView 3.x (bigkoo), which no registry serves: the bottom dialog that
// both pickers share, with a cancel / title / confirm bar above the wheels (platform NumberPickers).
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnDismissListener;

/**
 * The wheels are platform NumberPickers rather than the library's own drawn wheel view. Of the
 * library's styling, only colours, text sizes and wrapping carry over. The dialog is rebuilt on
 * every show, so nothing scrolled before a dismiss survives.
 */
public abstract class PickerDialog {
    protected final Context context;
    String titleText = "";
    String submitText = "确定";
    String cancelText = "取消";
    int titleColor = Color.BLACK;
    int submitColor = 0xFF057DFF;
    int cancelColor = 0xFF057DFF;
    int titleBgColor = 0xFFF5F5F5;
    int titleSize = 18;
    int contentSize = 18;
    int centerTextColor = Color.BLACK;
    boolean cyclic;
    boolean cancelable = true;
    private Dialog dialog;
    private OnDismissListener dismissListener;

    PickerDialog(Context context) {
        this.context = context;
    }

    /** The wheels, built each time the picker is shown. */
    abstract View createWheels();

    /** Called when confirm is tapped, before the dialog closes. */
    abstract void submit(View button);

    public void show() {
        if (isShowing()) {
            return;
        }
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(cancelText, cancelColor, 16);
        TextView title = barText(titleText, titleColor, titleSize);
        title.setGravity(Gravity.CENTER);
        TextView confirm = barText(submitText, submitColor, 16);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(createWheels());

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setOnDismissListener(d -> {
            if (dismissListener != null) {
                dismissListener.onDismiss(this);
            }
        });
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            submit(v);
            dismiss();
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    private TextView barText(String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sizeSp);
        return view;
    }

    /** A wheel showing the given texts with the given one selected. */
    NumberPicker wheel(String[] texts, int selected) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker gained setTextColor and setTextSize only in API 29. On older platforms the
        // content size and centre text colour set through the builders are ignored and the
        // platform's default styling shows, whereas the library applies them on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(centerTextColor);
            picker.setTextSize(contentSize * context.getResources().getDisplayMetrics().scaledDensity);
        }
        fill(picker, texts, selected);
        return picker;
    }

    void fill(NumberPicker picker, String[] texts, int selected) {
        String[] shown = texts.length == 0 ? new String[]{""} : texts;
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(shown.length - 1);
        picker.setDisplayedValues(shown);
        picker.setValue(Math.max(0, Math.min(selected, shown.length - 1)));
        picker.setWrapSelectorWheel(cyclic);
    }

    static LinearLayout.LayoutParams column() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }
}

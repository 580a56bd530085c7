/*
 * Builds a dialog in code that sits at the bottom of the screen: one centred text row per menu
 * item and an optional cancel row, in a white column as wide as the screen. onCreateDialog reads
 * the items and the cancel setting once, so both must be set before the dialog is created. Every
 * dismissal reaches the optional dismiss listener.
 */
package com.talnelin.nim.mvp.view.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnelin.nim.entity.bean.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 从底部弹出的菜单：每个菜单项一行，点击交给它的 MenuItemOnClickListener；末尾是“取消”。
 */
public class BottomMenuFragment extends DialogFragment {

    public interface OnDialogDismissListener {
        void onDialogDismiss();
    }

    /**
     * The list is held by reference, not copied. onCreateDialog iterates it, so it must not be
     * null.
     */
    private List<MenuItem> menuItems = new ArrayList<>();
    private boolean cancelBtnVisible = true;
    private OnDialogDismissListener onDialogDismissListener;

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    public void setCancelBtnInvisible() {
        cancelBtnVisible = false;
    }

    public void setOnDialogDismissListener(OnDialogDismissListener listener) {
        onDialogDismissListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout menu = new LinearLayout(getActivity());
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        // A row's click runs only its item's listener; nothing here dismisses the dialog for it.
        for (MenuItem item : menuItems) {
            TextView row = row(item.getText());
            if (item.getStyle() == MenuItem.MenuItemStyle.STRESS) {
                row.setTextColor(Color.RED);
            }
            row.setOnClickListener(item.getMenuItemOnClickListener());
            menu.addView(row);
        }
        if (cancelBtnVisible) {
            TextView cancel = row("取消");
            cancel.setOnClickListener(v -> dismiss());
            menu.addView(cancel);
        }
        dialog.setContentView(menu);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background drops the default dialog frame, so only the white
            // column shows, pinned to the bottom at full width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private TextView row(String text) {
        TextView row = new TextView(getActivity());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(Color.parseColor("#333333"));
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // 14dp is converted to pixels for this screen: at density 3.0 that is 42px above and below
        // the text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        row.setPadding(0, padding, 0, padding);
        return row;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // DialogFragment receives this on every dismissal, whether from the cancel row or a back
        // press, so the listener fires each time.
        super.onDismiss(dialog);
        if (onDialogDismissListener != null) {
            onDialogDismissListener.onDialogDismiss();
        }
    }
}

/*
 * Builds the bottom sheet for a link message's long press and holds the package-level helpers that
 * FileLongDialog also uses. showBottomDialog creates a themed dialog. It stacks the text entries
 * top to bottom in the container from sheet(), using entry(). Then it calls show(), which must
 * come last because it sets the content view and window layout before showing.
 */
package com.netease.nim.uikit.support.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * 链接消息的长按菜单：复制、定位到聊天位置、转发
 */
public class HttpLongDialog {

    public interface OnclikI {
        void OnCopy();

        void OnTo();

        void Onforward();
    }

    private final Context context;
    private final OnclikI onclikI;

    public HttpLongDialog(Context context, OnclikI onclikI) {
        this.context = context;
        this.onclikI = onclikI;
    }

    /**
     * Every entry closes the sheet after it acts.
     */
    public void showBottomDialog() {
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        LinearLayout sheet = sheet(context);
        sheet.addView(entry(context, "复制", () -> onclikI.OnCopy(), dialog));
        sheet.addView(entry(context, "定位到聊天位置", () -> onclikI.OnTo(), dialog));
        sheet.addView(entry(context, "转发", () -> onclikI.Onforward(), dialog));
        sheet.addView(entry(context, "取消", null, dialog));
        show(dialog, sheet);
    }

    /**
     * A white vertical container, and entries appear in the order they are added, first at the
     * top.
     */
    static LinearLayout sheet(Context context) {
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(0xFFFFFFFF);
        return sheet;
    }

    /**
     * Each entry is a full-width, centred row 50dp high. A click runs the action when it is
     * non-null and then dismisses the dialog, so passing null makes a plain close row.
     */
    static TextView entry(Context context, String text, Runnable action, Dialog dialog) {
        TextView entry = new TextView(context);
        entry.setText(text);
        entry.setGravity(Gravity.CENTER);
        entry.setTextColor(0xFF333333);
        entry.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(50)));
        entry.setOnClickListener(v -> {
            if (action != null) {
                action.run();
            }
            dialog.dismiss();
        });
        return entry;
    }

    /**
     * The content view is set before the window layout, so the full width and content-sized height
     * apply to the sheet, anchored at the bottom with the menu animation style.
     */
    static void show(Dialog dialog, LinearLayout sheet) {
        dialog.setContentView(sheet);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}

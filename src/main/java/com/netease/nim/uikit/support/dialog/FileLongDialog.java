/*
 * Builds the long-press sheet for a file message from HttpLongDialog's shared helpers. The sheet
 * has a grey file-name heading that does nothing when tapped, then view, forward and cancel
 * entries. Every entry closes the dialog, and view and forward first call the matching OnclikI
 * method.
 */
package com.netease.nim.uikit.support.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;

/**
 * 文件消息的长按菜单：文件名，下面是查看、转发
 */
public class FileLongDialog {

    public interface OnclikI {
        void OnShow();

        void Onforward();
    }

    private final Context context;
    private final OnclikI onclikI;
    private final String fileName;

    public FileLongDialog(Context context, OnclikI onclikI, String fileName) {
        this.context = context;
        this.onclikI = onclikI;
        this.fileName = fileName;
    }

    public void showBottomDialog() {
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        LinearLayout sheet = HttpLongDialog.sheet(context);
        TextView name = HttpLongDialog.entry(context, fileName, null, dialog);
        // entry() gives every row a listener that dismisses the dialog, so clearing it keeps a tap
        // on the name from closing the sheet.
        name.setOnClickListener(null);
        name.setTextColor(0xFF999999);
        sheet.addView(name);
        sheet.addView(HttpLongDialog.entry(context, "查看", () -> onclikI.OnShow(), dialog));
        sheet.addView(HttpLongDialog.entry(context, "转发", () -> onclikI.Onforward(), dialog));
        // Cancel has no action and only closes the sheet.
        sheet.addView(HttpLongDialog.entry(context, "取消", null, dialog));
        HttpLongDialog.show(dialog, sheet);
    }
}

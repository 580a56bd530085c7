/*
 * Shows a bottom sheet for the named contact that offers two call choices and a cancel option, and
 * reports the chosen call type through an OnItemClickListener. Each showBottomDialog call builds a
 * fresh dialog. The dialog sits at the bottom of the screen, uses the menu animation, fills the
 * width and wraps its content height.
 */
package com.talnelin.nim.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnelin.nim.R;

public class YuyingDialog {
    private LinearLayout ll_audio_call, ll_phone;
    private String name, account;
    private Context context;
    private OnItemClickListener listener;

    public YuyingDialog(Context context, String name, String account, OnItemClickListener listener) {
        this.context = context;
        this.name = name;
        this.account = account;
        this.listener = listener;
    }

    /**
     * Any of the three taps dismisses the dialog. When the listener is null, the two call items
     * only dismiss it.
     */
    public void showBottomDialog() {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        View bottomView = View.inflate(context, R.layout.dialog_yuying, null);
        dialog.setContentView(bottomView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView tv_name = dialog.findViewById(R.id.tv_name);
        tv_name.setText("呼叫 " + name);
        // Dismisses before notifying, the reverse of the phone item below.
        dialog.findViewById(R.id.ll_audio_call).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null)
                    listener.onItemClickYuying();
            }
        });
        dialog.findViewById(R.id.ll_phone).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClickPhone();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Callbacks for the two call items; cancel reports nothing.
     */
    public interface OnItemClickListener {
        void onItemClickYuying();
        void onItemClickPhone();
    }

}

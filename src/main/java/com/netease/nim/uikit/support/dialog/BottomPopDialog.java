/*
 * Shows a full-width sheet pinned to the bottom of the screen for one waybill string, with copy,
 * view-progress, related-person and cancel actions. The constructor only stores the context and
 * waybill, and showBottomDialog builds a new Dialog on each call, shows it, then wires each
 * button. Every action closes the dialog when done. The waybill reaches each action unchanged, as
 * clipboard text, an intent extra or a callback argument.
 */
package com.netease.nim.uikit.support.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.team.activity.ExpressWebViewActivity;

/**
 * 运单号底部弹窗
 */
public class BottomPopDialog {
    public Context context;
    public String waybill;
    public static final String TOOL_NAME = "toolItem";
    /**
     * Intent extra key under which the related-person screen receives the waybill.
     */
    public static final String WAYBILL_NO = "receivedWaybillNo";

    public BottomPopDialog(Context context, String waybill) {
        this.context = context;
        this.waybill = waybill;
    }

    public void showBottomDialog() {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        View view = View.inflate(context, R.layout.nim_dialog_custom_layout, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);

        // Full width and content height; with bottom gravity this makes the dialog a bottom sheet
        // that slides in with the menu animation.
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView tv_waybill_hint = view.findViewById(R.id.tv_waybill_hint);
        // Shown as a hint built from the waybill, e.g. waybill "123" gives "123 可能是一个单号,您可以".
        tv_waybill_hint.setHint(waybill+" 可能是一个单号,您可以");
        dialog.findViewById(R.id.tv_copy_waybill).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("waybill", waybill);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tv_check_waybill_process).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ExpressWebViewActivity.class);
                // The raw waybill goes under the "URL" key, so the web view screen gets the
                // number, not an address built here.
                intent.putExtra("URL", waybill);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });

        final int tv_check_relate_person = R.id.tv_check_relate_person;
        dialog.findViewById(tv_check_relate_person).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target class comes from the cache and may be unset; any failure building or
                // starting the intent is printed, and the dialog still closes below.
                try {
                    Intent intent = new Intent(context, YtoNimCache.getRelatePersonActivityCls());
                    intent.putExtra(WAYBILL_NO, waybill);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                dialog.dismiss();
            }
        });


        // For this channel the same button is relabelled and this listener replaces the one set
        // above, so the click goes to the create-order callback instead of opening a screen; with
        // no callback registered the click only closes the dialog.
        if (YtoNimCache.getChannel().equals("KHGJ")) {
            //创建工单
            TextView tv_relate_person = dialog.findViewById(tv_check_relate_person);
            tv_relate_person.setText("发起工单");
            tv_relate_person.setOnClickListener(v -> {
                if (YtoNimCache.getCreateOrderCallBack() != null) {
                    YtoNimCache.getCreateOrderCallBack().onCallBack(waybill);
                }
                dialog.dismiss();
            });
        }

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }


}

/*
 * Dialog that asks why an appraisal was unsatisfactory. It reuses the common dialog with a fixed
 * title and buttons, adds an optional free-text reason, and returns that reason through getDesc.
 */
package com.netease.nim.uikit.business.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 评价为不满意时填写原因
 */
public class AppraiseNotDialog extends AlertDialogSimpleCommon {

    private EditText descView;

    public AppraiseNotDialog(Context context) {
        super(context);
    }

    public AppraiseNotDialog builder() {
        builder("不满意的原因", "", "取消", "提交");
        descView = new EditText(getContext());
        descView.setHint("请填写原因（选填）");
        // The input goes into the title row, below the title. The message view stays hidden
        // because its text is empty.
        titleLayout.addView(descView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public String getDesc() {
        // Trimmed, so input of only spaces gives "". builder must have run first, or descView is
        // null.
        return descView.getText().toString().trim();
    }
}

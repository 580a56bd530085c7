/*
 * Confirmation dialog with cancel and confirm buttons. Its title and message start empty and
 * hidden, so callers set the title afterwards.
 */
package com.netease.nim.uikit.business.widget;

import android.content.Context;

/**
 * 只有标题的确认框
 */
public class CommonDialog extends AlertDialogSimpleCommon {

    public CommonDialog(Context context) {
        super(context);
    }

    public CommonDialog builder() {
        builder("", "", "取消", "确定");
        return this;
    }
}

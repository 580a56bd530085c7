/*
 * Extends the host application's clearable input field and adds only the two-argument constructor
 * that layout inflation calls.
 */
package com.netease.nim.uikit.business.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.talnelin.steward.mvp.view.widget.DeleteContent_Edit;

/**
 * 带清除按钮的输入框（与应用里的 DeleteContent_Edit 相同）
 */
public class DeleteContent_EditNim extends DeleteContent_Edit {

    public DeleteContent_EditNim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

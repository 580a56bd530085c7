/*
 * A text box with a clear button that behaves exactly as DeleteContent_Edit does; it adds only the
 * constructor used when inflating from XML.
 */
package com.netease.nim.avchatkit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.talnelin.steward.mvp.view.widget.DeleteContent_Edit;

/**
 * 带清除按钮的输入框（与应用里的 DeleteContent_Edit 相同）
 */
public class DeleteContent_Edit_nim extends DeleteContent_Edit {

    public DeleteContent_Edit_nim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

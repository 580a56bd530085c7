/*
 * Subclass that adds nothing to the androidx divider, so it behaves the same under this package
 * name.
 */
package com.netease.nim.uikit.common.ui.recyclerview.decoration;

import android.content.Context;

/**
 * 列表项之间的分隔线（与 androidx 的相同）
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}

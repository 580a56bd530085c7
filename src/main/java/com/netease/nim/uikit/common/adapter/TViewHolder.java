/*
 * Base row holder. TAdapter fills context, adapter and position, then calls getView once for each
 * new row; getView inflates getResId and lets inflate find the child views, and refresh binds each
 * item.
 */
package com.netease.nim.uikit.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * ListView 的一项：给出布局，取出控件，再填入数据
 */
public abstract class TViewHolder {

    protected Context context;
    protected View view;
    protected TAdapter adapter;
    protected int position;

    protected abstract int getResId();

    protected abstract void inflate();

    protected abstract void refresh(Object item);

    View getView(LayoutInflater inflater) {
        view = inflater.inflate(getResId(), null);
        inflate();
        return view;
    }
}

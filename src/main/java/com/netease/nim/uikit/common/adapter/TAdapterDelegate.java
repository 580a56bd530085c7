/*
 * Supplies TAdapter with the row-type count, the holder class for each row, and which rows are
 * clickable.
 */
package com.netease.nim.uikit.common.adapter;

/**
 * 列表的每一项用哪种 TViewHolder、能否点击
 */
public interface TAdapterDelegate {

    int getViewTypeCount();

    Class<? extends TViewHolder> viewHolderAtPosition(int position);

    boolean enabled(int position);
}

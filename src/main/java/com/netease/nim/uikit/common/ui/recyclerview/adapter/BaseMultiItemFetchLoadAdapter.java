/*
 * Base RecyclerView adapter over a list the caller owns. Subclasses supply the holders and the
 * binding, and the item count follows the list's size.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 列表适配器：一个 RecyclerView 上的一份数据，每种数据对应一种视图
 */
public abstract class BaseMultiItemFetchLoadAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final RecyclerView recyclerView;
    /**
     * Held by reference, so changes made through getData show once the caller notifies the
     * adapter.
     */
    protected final List<T> data;

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        this.recyclerView = recyclerView;
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}

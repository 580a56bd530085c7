/*
 * ListView adapter that lets a delegate choose a holder class for each position. It creates one
 * holder for each newly inflated row, keeps it in the row's tag, and on every bind sets the
 * holder's position and refreshes it with the item. View-type ids are handed out lazily, one for
 * each distinct holder class, in the order the classes are first seen.
 */
package com.netease.nim.uikit.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ListView 的适配器：每项的视图由 TAdapterDelegate 给出的 TViewHolder 决定
 */
public class TAdapter<T> extends BaseAdapter {

    private final Context context;
    private final List<T> items;
    private final TAdapterDelegate delegate;
    private final LayoutInflater inflater;
    private final Map<Class<?>, Integer> viewTypes = new HashMap<>();

    public TAdapter(Context context, List<T> items, TAdapterDelegate delegate) {
        this.context = context;
        this.items = items;
        this.delegate = delegate;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list reads as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, delegate.getViewTypeCount());
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> type = delegate.viewHolderAtPosition(position);
        Integer index = viewTypes.get(type);
        // A holder class seen for the first time gets the next id, so classes A, B, A yield 0, 1,
        // 0. Ids stay below getViewTypeCount only if the delegate reports at least as many classes
        // as it returns.
        if (index == null) {
            index = viewTypes.size();
            viewTypes.put(type, index);
        }
        return index;
    }

    @Override
    public boolean isEnabled(int position) {
        return delegate.enabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TViewHolder holder;
        if (convertView == null) {
            try {
                // The holder class needs an accessible no-argument constructor; any reflection
                // failure surfaces as IllegalStateException.
                holder = delegate.viewHolderAtPosition(position).newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            holder.context = context;
            holder.adapter = this;
            convertView = holder.getView(inflater);
            convertView.setTag(holder);
        } else {
            holder = (TViewHolder) convertView.getTag();
        }
        holder.position = position;
        holder.refresh(getItem(position));
        return convertView;
    }
}

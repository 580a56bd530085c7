/*
 * Base for adapters whose subclasses supply onCreateViewHolder and a ViewHolder subclass. Binding
 * is delegated to the holder's onBindView with the position, and items are read through getItem.
 */
package com.talnelin.nim.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of items whose holders inflate their own layout and bind by
 * position.
 */
public abstract class MyRecyclerViewAdapter<T> extends RecyclerView.Adapter<MyRecyclerViewAdapter<T>.ViewHolder> {

    private final Context context;
    private List<T> data = new ArrayList<>();

    public MyRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setData(List<T> data) {
        // Null becomes an empty list so getItemCount never fails. A non-null list is kept as
        // given, not copied.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // Throws for a position outside 0..size-1.
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBindView(position);
    }

    /** A row of the adapter's context, inflated from its layout. */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(int layoutId) {
            // As an inner class it inflates with the adapter's context; with a null parent, the
            // layout root's layout params are not applied.
            super(LayoutInflater.from(context).inflate(layoutId, null, false));
        }

        public View findViewById(int id) {
            return itemView.findViewById(id);
        }

        public abstract void onBindView(int position);
    }
}

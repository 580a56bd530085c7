/*
 * A base adapter for lists with one row layout. Every row is inflated from the layout id given to
 * the constructor. Each holder is then passed, with its data item and position, to the subclass's
 * convert method to fill in.
 */
package com.talnelin.album.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The list is held by reference, and the count and items are read from it directly on each
     * call.
     */
    private List<T> datas;
    private int layoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(context,parent,layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convert(holder,datas.get(position),position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * This is called from onBindViewHolder for each row being shown. Implementations set the
     * holder's views from the item.
     */
    public abstract void convert(@NonNull ViewHolder holder, T item, int position);
}

/*
 * List adapter for keyword search. query builds a TextQuery, asks the provider for the matching
 * items, replaces the whole list and redraws. getView looks up the view-holder class registered
 * for each item's type, creates a holder by reflection when the recycled view has none of that
 * class, and lets the holder fill the row. addViewHolder must register every type the provider can
 * return before the first query.
 */
package com.netease.nim.uikit.business.contact.core.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.query.IContactDataProvider;
import com.netease.nim.uikit.business.contact.core.query.TextQuery;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按关键字搜出的联系人、群和聊天记录；每种项用登记的视图显示
 */
public class ContactDataAdapter extends BaseAdapter {

    private final Context context;
    private final IContactDataProvider dataProvider;
    private final Map<Integer, Class<? extends AbsContactViewHolder<? extends AbsContactItem>>> viewHolders = new HashMap<>();
    private List<AbsContactItem> items = new ArrayList<>();
    /**
     * Starts as an empty query, so getQuery never returns null, even before the first search.
     */
    private TextQuery query = new TextQuery("");

    public ContactDataAdapter(Context context, IContactDataProvider dataProvider) {
        this.context = context;
        this.dataProvider = dataProvider;
    }

    public void addViewHolder(int itemType, Class<? extends AbsContactViewHolder<? extends AbsContactItem>> viewHolder) {
        viewHolders.put(itemType, viewHolder);
    }

    public TextQuery getQuery() {
        return query;
    }

    public void query(String text) {
        query = new TextQuery(text);
        items = dataProvider.provide(query);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AbsContactItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsContactItem item = getItem(position);
        AbsContactViewHolder holder = convertView == null ? null : (AbsContactViewHolder) convertView.getTag();
        // A recycled view is reused only when its holder is exactly the class registered for this
        // row's type. Otherwise a new holder and view are made, because rows of every type share
        // one recycling pool.
        if (holder == null || holder.getClass() != viewHolders.get(item.getItemType())) {
            try {
                holder = viewHolders.get(item.getItemType()).newInstance();
            } catch (Exception e) {
                // A type with no registered class gives a null lookup, so that failure is wrapped
                // here along with reflection errors.
                throw new IllegalStateException("no view for item type " + item.getItemType(), e);
            }
            holder.create(context);
            convertView = holder.getView();
            convertView.setTag(holder);
        }
        holder.refresh(this, position, item);
        return convertView;
    }
}

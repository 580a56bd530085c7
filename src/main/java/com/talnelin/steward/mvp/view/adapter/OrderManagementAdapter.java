/*
 * Supplies list rows for order management items, each showing a business type name and two totals
 * in three text views. A row is inflated only when no recycled view is offered. A holder stored in
 * the view's tag then caches the view lookups for later binds. The item list is held by reference,
 * so changes the owner makes to it show after the adapter is notified.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.OrderManagementItem;

import java.util.List;

public class OrderManagementAdapter extends BaseAdapter {
    private List<OrderManagementItem> items;
    private Context context;
    private LayoutInflater inflater;

    public OrderManagementAdapter(Context context, List<OrderManagementItem> datas) {
        this.context = context;
        items = datas;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id. With hasStableIds returning false, the list does not
        // depend on ids staying the same across data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        // A null convertView means a new row, so it is inflated and its holder is created and
        // tagged. Otherwise the holder comes back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_order_management, null);
            holder = new GroupViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.unpickView = (TextView) convertView.findViewById(R.id.tv_unpick);
            holder.unbindView = (TextView) convertView.findViewById(R.id.tv_unbind);
            convertView.setTag(holder);
        }else{
            holder = (GroupViewHolder) convertView.getTag();
        }
        // The item is read by position from the shared list, so the position must be within its
        // current size.
        final OrderManagementItem item = items.get(position);
        // A null item skips all three setters, so the recycled row keeps its earlier text.
        if(item != null){
            holder.nameView.setText(item.getBusinessTypeName());
            holder.unpickView.setText(item.getAcceptTotal());
            holder.unbindView.setText(item.getBindTotal());
        }
        return convertView;
    }

    public class GroupViewHolder {
        public TextView nameView;
        public TextView unpickView;
        public TextView unbindView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}

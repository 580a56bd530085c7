/*
 * Shows points of interest as list rows with a name line and an address line, reusing inflated
 * rows through a tag-held holder. getItem returns the POIItem at a position, so a click handler
 * can read the entry that row shows. The list is held by reference and read by position on each
 * bind.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.POIItem;

import java.util.List;

public class POIItemAdapter extends BaseAdapter {
    private List<POIItem> datas;
    private Context context;
    private LayoutInflater inflater;

    public POIItemAdapter(Context context, List<POIItem> datas) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PoiViewHolder holder = null;
        // Inflates and looks up the views only for a new row. A recycled row gets its holder back
        // from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_poi, null);
            holder = new PoiViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_poi_name);
            holder.addressView = (TextView) convertView.findViewById(R.id.tv_poi_address);
            convertView.setTag(holder);
        }else{
            holder = (PoiViewHolder) convertView.getTag();
        }
        // Both fields are written on every bind, so a recycled row never keeps another point's
        // name or address.
        holder.addressView.setText(datas.get(position).getAddress());
        holder.nameView.setText(datas.get(position).getName());
        return convertView;
    }

    public class PoiViewHolder {
        public TextView nameView;
        public TextView addressView;
    }
}

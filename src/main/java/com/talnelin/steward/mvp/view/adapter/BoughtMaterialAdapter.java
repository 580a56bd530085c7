/*
 * Binds a list of purchased-material records to the rows of a list widget, one row per element.
 * getCount and getItem read the list handed to the constructor directly, so the rows change only
 * after that list is edited and the adapter is notified. getView inflates the item_allot layout
 * once per recycled view, keeps its four text views in a holder stored as the view's tag, and
 * refills them on every bind.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.BoughtMaterial;

import java.util.List;

/**
 * 已购买物料
 */
public class BoughtMaterialAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<BoughtMaterial> materials;
    /**
     * Kept only to resolve the red color applied to the status text in getView.
     */
    private Context context;

    public BoughtMaterialAdapter(Context context, List<BoughtMaterial> mList) {
        this.context = context;
        this.materials = mList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return materials.size();
    }

    @Override
    public Object getItem(int position) {
        return materials.get(position);
    }

    @Override
    public boolean hasStableIds() {
        // Ids are row positions (see getItemId), so they shift whenever the list changes.
        return false;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        GroupViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_allot, null);
            holder = new GroupViewHolder();
            holder.tv_id = (TextView) view.findViewById(R.id.tv_id);
            holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_num = (TextView) view.findViewById(R.id.tv_num);
            view.setTag(holder);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }

        // A null element skips binding, so a recycled row keeps the text of the last record shown
        // in it.
        BoughtMaterial material = materials.get(i);
        if (material != null) {
            holder.tv_id.setText(material.getSubscribeCode());
            // The views are used under their layout ids as they stand: tv_time shows the status
            // name in red, tv_name the total fee and tv_num the creation time.
            holder.tv_time.setText(material.getSubscribeStatusName());
            holder.tv_time.setTextColor(context.getResources().getColor(R.color.red));
            // Concatenating with an empty string gives setText the fee's string form.
            holder.tv_name.setText(material.getAllSubscribeFee() + "");
            holder.tv_num.setText(material.getCreateTime());
        }

        return view;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public class GroupViewHolder {
        public TextView tv_id;
        public TextView tv_time;
        public TextView tv_name;
        public TextView tv_num;
    }
}

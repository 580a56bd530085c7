/*
 * Binds the material lines of one purchase to rows that reuse the item_allot layout, one row per
 * MatItem in the constructor's list. getView inflates a row once, keeps its text views in a holder
 * set as the view tag, and on every bind writes the name with its spec, the code, a per-unit price
 * and the ordered quantity. The list is read directly, so changes to it appear after the adapter
 * is notified.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.MatItem;

import java.util.List;

/**
 * 已购买物料
 */
public class BoughtMaterialDetailAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<MatItem> items;
    /**
     * Used only to resolve the price color.
     */
    private Context context;

    public BoughtMaterialDetailAdapter(Context context, List<MatItem> mList) {
        this.context = context;
        this.items = mList;
        this.inflater = LayoutInflater.from(context);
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
    public boolean hasStableIds() {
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

        // A null entry skips binding and leaves whatever a recycled row showed before.
        MatItem material = items.get(i);
        if (material != null) {
            // Name and spec are joined as name(spec); a null spec is appended as the text "null"
            // by string concatenation.
            holder.tv_id.setText(material.getMaterialName() + "(" + material.getMaterialSpec() + ")");
            holder.tv_time.setText(material.getMaterialCode());
            // The unit price is the total fee divided by the quantity, e.g. a total of 30 over a
            // quantity of 3 gives 10, shown after a currency sign; how the number is printed
            // depends on the getters' numeric types.
            holder.tv_name.setText("\uffe5" + (material.getAllFee() / material.getSubscribeSpecQty()));
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.bg_light_blue));
            // The quantity shown here is the same divisor used for the unit price above.
            holder.tv_num.setText("x" + material.getSubscribeSpecQty());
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

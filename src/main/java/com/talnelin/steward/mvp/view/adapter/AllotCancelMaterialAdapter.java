/*
 * Supplies rows for a list of SubscribeMatItemDto entries to an AdapterView using the
 * item_buy_material layout. The count and items come straight from the list given to the
 * constructor, which must be non-null, and each id is the row position. A new row is inflated and
 * its name, stock, price, quantity and plus/minus views are cached in a GroupViewHolder stored in
 * the row's tag. A recycled row takes its holder back from that tag.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.SubscribeMatItemDto;

import java.util.List;

public class AllotCancelMaterialAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;

    private List<SubscribeMatItemDto> materials;

    public AllotCancelMaterialAdapter(Context context, List<SubscribeMatItemDto> datas) {
        this.context = context;
        this.materials = datas;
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
        // Ids are plain positions, so they shift when the list changes. Reporting them as unstable
        // matches that.
        return false;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;
        if (convertView == null) {
            // Inflating with a null parent means the root's XML layout parameters are not resolved
            // against the list.
            convertView = inflater.inflate(R.layout.item_buy_material, null);
            groupViewHolder = new GroupViewHolder();

            groupViewHolder.tv_material_name = (TextView) convertView.findViewById(R.id.tv_material_name);
            groupViewHolder.tv_stock = (TextView) convertView.findViewById(R.id.tv_stock);
            groupViewHolder.tv_minus = (TextView) convertView.findViewById(R.id.tv_minus);
            groupViewHolder.tv_add = (TextView) convertView.findViewById(R.id.tv_add);
            groupViewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            groupViewHolder.et_num = (EditText) convertView.findViewById(R.id.et_num);
            convertView.setTag(groupViewHolder);

        } else {
            // A recycled row already carries its holder, so no lookups are repeated.
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        return convertView;
    }

    /**
     * Keeps one row's subview references so they are found only once per inflated row.
     */
    public class GroupViewHolder {

        public TextView tv_material_name;
        public TextView tv_stock;
        public TextView tv_minus;
        public TextView tv_add;
        public TextView tv_price;
        public EditText et_num;
    }
}

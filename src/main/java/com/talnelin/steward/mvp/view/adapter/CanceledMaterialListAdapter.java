/*
 * Binds cancel-allot records into item_allot rows, each showing the allot code, creation time,
 * material name and quantity. getView inflates a row only when no recycled view is given, caches
 * its four TextViews in a GroupViewHolder kept as the view's tag, then fills them from the record
 * at that position. These rows have no click handling.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CanceledMaterialForList;

import java.util.List;

public class CanceledMaterialListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Used by reference, not copied; getCount and getItem index into it directly.
     */
    private List<CanceledMaterialForList> items;

    public CanceledMaterialListAdapter(Context context, List<CanceledMaterialForList> datas) {
        this.context = context;
        this.items = datas;
        this.inflater = LayoutInflater.from(this.context);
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
    public long getItemId(int i) {
        // Position serves as the id; hasStableIds returns false, so ids need not follow items when
        // the data changes.
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        GroupViewHolder groupViewHolder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_allot, null);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tv_id = (TextView) view.findViewById(R.id.tv_id);
            groupViewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            groupViewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            groupViewHolder.tv_num = (TextView) view.findViewById(R.id.tv_num);
            // Storing the holder lets later binds of this recycled view skip the four findViewById
            // lookups.
            view.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) view.getTag();
        }

        CanceledMaterialForList canceledMaterialForList = items.get(i);
        if (canceledMaterialForList != null) {

            groupViewHolder.tv_id.setText(canceledMaterialForList.getCancelAllotCode());
            groupViewHolder.tv_time.setText(canceledMaterialForList.getCreateTime());
            groupViewHolder.tv_name.setText(canceledMaterialForList.getMaterialName());
            // Concatenating with "" makes the quantity text, since setText(int) would look up a
            // string resource.
            groupViewHolder.tv_num.setText(""+canceledMaterialForList.getQty());


        }
        return view;
    }

    public class GroupViewHolder {
        public TextView tv_id;//分配ID
        public TextView tv_time;//创建时间
        public TextView tv_name;//物品名称
        public TextView tv_num;//数量

    }
}

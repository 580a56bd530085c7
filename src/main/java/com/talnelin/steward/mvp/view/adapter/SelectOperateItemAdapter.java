/*
 * Shows SelectOperateItem values as a single-choice list in which the checked entry is drawn in
 * light blue. Tapping an entry unchecks every item, checks the tapped one, tells the
 * SelectListener its position, and then refreshes all rows so the colors follow the new choice.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.SelectOperateItem;

import java.util.List;

public class SelectOperateItemAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<SelectOperateItem> items;
    /**
     * Optional. When it is null, taps still change the checked item but nothing is notified.
     */
    private SelectListener selectListener;

    public interface SelectListener {
        void onSelectOperateItem(int position);
    }

    public SelectOperateItemAdapter(Context context, List<SelectOperateItem> items) {
        this.context = context;
        this.items = items;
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
    public long getItemId(int position) {

        return position;
    }

    @Override
    public boolean hasStableIds() {

        // Ids are just positions, so they do not stay stable when the data changes.
        return false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_configuration_data, null);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tv_data = (TextView) convertView.findViewById(R.id.tv_data);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        final SelectOperateItem item = items.get(position);

        if (null != item) {
            // The color is set in both branches because a recycled view would otherwise keep the
            // previous row's color.
            if (item.isChecked()) {
                groupViewHolder.tv_data.setTextColor(context.getResources().getColor(R.color.bg_light_blue));
            } else {
                groupViewHolder.tv_data.setTextColor(context.getResources().getColor(R.color.text));
            }
            groupViewHolder.tv_data.setText(item.getValue());
            // A new handler is set on every bind so it captures this row's item and position. For
            // example, tapping position 2 of 5 leaves only item 2 checked and passes 2 to the
            // listener.
            groupViewHolder.tv_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (SelectOperateItem i : items) {
                        i.setChecked(false);
                    }
                    item.setChecked(true);
                    // The listener runs before notifyDataSetChanged, so it sees the new checked
                    // state in the items while the rows still show the old colors.
                    if (selectListener != null) {
                        selectListener.onSelectOperateItem(position);
                    }
                    notifyDataSetChanged();
                }
            });
        }
        return convertView;
    }

    public SelectListener getSelectListener() {

        return selectListener;
    }

    public void setSelectListener(SelectListener selectListener) {

        this.selectListener = selectListener;
    }

    public class GroupViewHolder {
        public TextView tv_data;
    }
}

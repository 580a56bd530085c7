/*
 * Lists stored waybill history records, one row per entity, showing only the waybill number. The
 * inflater is created once in the constructor and reused for every row. Rows are recycled through
 * a tag-held holder, so the TextView is looked up only when a row is first inflated.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.data.greendao.entity.WaybillHistoryEntity;

import java.util.List;

/**
 * 类描述：(历史清点适配器)
 */
public class HistoryCheckAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<WaybillHistoryEntity> datas;

    public HistoryCheckAdapter(Context context, List<WaybillHistoryEntity> datas) {
        this.context = context;
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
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
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HistoryCheckViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_history_check, null);
            viewHolder = new HistoryCheckViewHolder();
            viewHolder.waybillNoView = (TextView) convertView.findViewById(R.id.tv_waybill_no);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HistoryCheckAdapter.HistoryCheckViewHolder) convertView.getTag();
        }

        // The empty-string prefix turns the waybill number into text whatever its declared type.
        // This keeps setText from treating it as a resource id if the getter returns an int.
        viewHolder.waybillNoView.setText("" + datas.get(position).getWaybillNo());
        return convertView;
    }

    public class HistoryCheckViewHolder {
        public TextView waybillNoView;
    }
}

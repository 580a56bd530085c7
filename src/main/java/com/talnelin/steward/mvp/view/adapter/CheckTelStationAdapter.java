/*
 * Lists CheckTelResponseInfo entries in the item_history_check layout, showing only each entry's
 * org name in the view held as waybillNo. Rows are recycled with the same holder pattern as the
 * other adapters.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnelin.nim.entity.bean.CheckTelResponseInfo;
import com.talnelin.steward.R;

import java.util.List;

public class CheckTelStationAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's list is held by reference, so later changes to it show up after the adapter is
     * notified.
     */
    private List<CheckTelResponseInfo> datas;
    private LayoutInflater inflater;

    public CheckTelStationAdapter(Context context, List<CheckTelResponseInfo> datas) {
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        StationViewHolder viewHolder;
        if (convertView==null){
            convertView = inflater.inflate(R.layout.item_history_check,null);
            viewHolder = new StationViewHolder();
            viewHolder.waybillNo = (TextView) convertView.findViewById(R.id.tv_waybill_no);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (StationViewHolder) convertView.getTag();
        }
        // Appending an empty string turns a null org name into the text "null" rather than passing
        // null to setText.
        viewHolder.waybillNo.setText(datas.get(position).getOrg_name()+"");
        return convertView;
    }

    public class StationViewHolder {
        public TextView waybillNo;
    }
}

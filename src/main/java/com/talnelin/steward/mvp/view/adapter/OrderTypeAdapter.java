/*
 * Lists order types by their value text and marks the chosen type. The row whose id equals the
 * chosen type's id gets a highlight color, and every other row gets the default color. The chosen
 * type is fixed when the adapter is built, and rows are recycled through a tag-held holder.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.OrderType;

import java.util.List;

public class OrderTypeAdapter extends BaseAdapter {
    private List<OrderType> datas;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Stays null when no type is chosen, and in that case no row is highlighted.
     */
    private OrderType selectedType = null;

    public OrderTypeAdapter(Context context, List<OrderType> datas, OrderType choosedType) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
        this.selectedType = choosedType;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        TypeViewHolder holder = null;
        if (convertView == null) {
            // Shares the row layout and text view id that the problem type list uses.
            convertView = inflater.inflate(R.layout.item_problem_type, null);
            holder = new TypeViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.tv_problem_type);
            convertView.setTag(holder);
        }else{
            holder = (TypeViewHolder) convertView.getTag();
        }
        // The text is written on every bind, so a recycled row always shows its current type.
        holder.textView.setText(datas.get(position).getValue());
        // Highlighting needs a non-null chosen type whose id passes StringUtil.isStringValid and
        // equals this row's id. The else branch resets recycled rows that were highlighted before.
        if(selectedType != null && StringUtil.isStringValid(selectedType.getId())
                && this.selectedType.getId().equals(datas.get(position).getId())){
            holder.textView.setTextColor(Color.parseColor("#2482FC"));
        }else{
            holder.textView.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }

    public class TypeViewHolder {
        public TextView textView;
    }
}

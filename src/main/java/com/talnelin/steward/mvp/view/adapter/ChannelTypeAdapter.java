/*
 * Lists order channels by name in item_problem_type rows and highlights the one whose code matches
 * the channel chosen at construction. getView inflates a row only when no recycled view is given,
 * caches its TextView in a holder tagged on the view, then sets the name and a blue or dark grey
 * text color.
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
import com.talnelin.steward.entity.bean.ChannelType;

import java.util.List;

public class ChannelTypeAdapter extends BaseAdapter {
    private List<ChannelType> items;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Set only in the constructor, so a different selection needs a new adapter; null means no row
     * is highlighted.
     */
    private ChannelType chosenType;

    public ChannelTypeAdapter(Context context, List<ChannelType> datas, ChannelType choosedType) {
        this.context = context;
        this.items = datas;
        this.inflater = LayoutInflater.from(this.context);
        this.chosenType = choosedType;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ProblemTypeViewHolder problemTypeViewHolder = null;
        if (convertView == null) { //ViewHolder模式
            convertView = inflater.inflate(R.layout.item_problem_type, null);
            problemTypeViewHolder = new ProblemTypeViewHolder();
            problemTypeViewHolder.problemTypeView = (TextView) convertView.findViewById(R.id.tv_problem_type);
            convertView.setTag(problemTypeViewHolder);
        } else {
            problemTypeViewHolder = (ProblemTypeViewHolder) convertView.getTag();

        }
        problemTypeViewHolder.problemTypeView.setText(items.get(position).getOrderChannelName());
        // 选中的渠道高亮显示
        if (chosenType != null && StringUtil.isStringValid(chosenType.getOrderChannelCode()) &&
                chosenType.getOrderChannelCode().equals(items.get(position).getOrderChannelCode())) {
            // Reached only when the chosen code passes StringUtil.isStringValid and equals this
            // item's code, so an invalid chosen code highlights nothing.
            problemTypeViewHolder.problemTypeView.setTextColor(Color.parseColor("#1BC1FF"));
        } else {
            // Resetting the color here keeps a recycled row from staying blue after it is rebound
            // to another channel.
            problemTypeViewHolder.problemTypeView.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }


    public class ProblemTypeViewHolder {
        public TextView problemTypeView; //渠道名称
    }
}

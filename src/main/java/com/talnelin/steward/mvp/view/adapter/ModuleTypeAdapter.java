/*
 * Lists message module types as text rows and marks the one that matches a chosen type. The chosen
 * type is fixed at construction. A row is highlighted when its msgType equals the chosen type's
 * msgType, and every other row uses the default colour.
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
import com.talnelin.steward.entity.http.response.NewPushMsgResponse;

import java.util.List;

public class ModuleTypeAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<NewPushMsgResponse.DataBean.ModuleBean> modules;
    private Context context;
    /**
     * May be null. When it is null, or its msgType is not a valid string per StringUtil, no row is
     * highlighted.
     */
    private NewPushMsgResponse.DataBean.ModuleBean choosedType;

    public ModuleTypeAdapter(Context context, List<NewPushMsgResponse.DataBean.ModuleBean> datas, NewPushMsgResponse.DataBean.ModuleBean type) {
        this.context = context;
        this.modules = datas;
        inflater = LayoutInflater.from(context);
        choosedType = type;
    }

    @Override
    public int getCount() {
        return this.modules.size();
    }

    @Override
    public Object getItem(int position) {
        return this.modules.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TypeViewHolder viewHolder;
        if (convertView == null) {
            // Inflated without a parent, with the title view cached in the holder tag for recycled
            // rows.
            convertView = inflater.inflate(R.layout.item_problem_type, null);
            viewHolder = new TypeViewHolder();
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_problem_type);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TypeViewHolder) convertView.getTag();
        }
        viewHolder.titleView.setText(modules.get(position).getMsgDesc());
        // Both colours are set on every bind, because a recycled row may still carry the other
        // colour.
        if (null != choosedType && StringUtil.isStringValid(choosedType.getMsgType())
                && choosedType.getMsgType().equals(modules.get(position).getMsgType())) {
            viewHolder.titleView.setTextColor(Color.parseColor("#2482FC"));
        } else {
            viewHolder.titleView.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }

    public class TypeViewHolder {
        public TextView titleView;

    }
}

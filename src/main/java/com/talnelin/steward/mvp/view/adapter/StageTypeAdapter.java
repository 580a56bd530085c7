/*
 * Shows a list of sub-types as one text row each, with each row showing that sub-type's
 * description. The row whose sub-type code matches the type passed at construction is drawn in a
 * highlight color, and every other row is drawn in a plain color. The adapter reads the caller's
 * list directly. The selection is only set in the constructor, so showing a different selection
 * needs a new adapter.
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

public class StageTypeAdapter extends BaseAdapter{

    private LayoutInflater inflater;
    private Context context;
    private List<NewPushMsgResponse.DataBean.SubBean> subTypes;
    /**
     * May be null, and then no row is highlighted.
     */
    private NewPushMsgResponse.DataBean.SubBean selectedType;

    public StageTypeAdapter(Context context,List<NewPushMsgResponse.DataBean.SubBean> sTypes,
                         NewPushMsgResponse.DataBean.SubBean defaultType){
        this.context = context;
        subTypes = sTypes;
        inflater = LayoutInflater.from(context);
        selectedType = defaultType;
    }

    @Override
    public int getCount() {
        // The size of the caller's list at the moment of the call; after the list changes, the
        // host must call notifyDataSetChanged.
        return subTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return subTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow items when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StageTypeViewHolder viewHolder;
        // The layout is inflated and the text view looked up only for a new row; a recycled row
        // reuses the holder stored in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_problem_type, null);
            viewHolder = new StageTypeViewHolder();
            viewHolder.textView = (TextView) convertView.findViewById(R.id.tv_problem_type);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (StageTypeViewHolder) convertView.getTag();
        }
        viewHolder.textView.setText(subTypes.get(position).getSubTypeDesc());
        //突出显示被选中的问题类型
        if (selectedType != null && StringUtil.isStringValid(selectedType.getSubType()) && selectedType.getSubType().equals(subTypes.get(position).getSubType())) {
            // Both branches set a color, so a recycled row never keeps the previous row's
            // highlight.
            viewHolder.textView.setTextColor(Color.parseColor("#2482FC"));
        } else {
            viewHolder.textView.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }

    public class StageTypeViewHolder {
        public TextView textView;
    }
}

/*
 * Lists problem types by name and highlights the row whose numeric id equals the chosen id given
 * at construction. Every other row uses the default color. Rows are recycled through a tag-held
 * holder, and the color is set on every bind so old highlights do not linger.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ProblemType;

import java.util.List;

public class ProblemTypeAdapter extends BaseAdapter {
    /**
     * The wildcard lets callers pass a list of any ProblemType subtype. The adapter only reads
     * from it.
     */
    private List<? extends ProblemType> datas;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts at -1, but the constructor always overwrites it. If no item has the given id, no row
     * is highlighted.
     */
    private int selectedType = -1;

    public ProblemTypeAdapter(Context context, List<? extends ProblemType> datas, int choosedType) {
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
        ProblemTypeViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_problem_type, null);
            holder = new ProblemTypeViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.tv_problem_type);
            convertView.setTag(holder);
        }else{
            holder = (ProblemTypeViewHolder) convertView.getTag();
        }
        holder.textView.setText(datas.get(position).getProblemName());
        // The chosen id is compared with this row's id. The else branch resets a recycled row that
        // was highlighted before.
        if(selectedType == datas.get(position).getId()){
            holder.textView.setTextColor(Color.parseColor("#1BC1FF"));
        }else{
            holder.textView.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }

    public class ProblemTypeViewHolder {
        public TextView textView;
    }
}

/*
 * Shows branch query results as rows of code and name, one per DataBean in the list passed in.
 * getView inflates activity_branch_item once per recycled view, caches its two text views in a
 * holder stored as the tag, then writes the current bean's code and name into them. Row positions
 * double as item ids.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.http.response.BranchQueryResponse;

import java.util.List;

/**
 * 网点列表
 */
public class BranchListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<BranchQueryResponse.DataBeanX.DataBean> branches;

    public BranchListAdapter(Context mContext, List<BranchQueryResponse.DataBeanX.DataBean> mList) {
        this.context = mContext;
        this.branches = mList;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return branches.size();
    }

    @Override
    public Object getItem(int position) {
        return branches.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        GroupViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.activity_branch_item, null);
            holder = new GroupViewHolder();
            holder.tv_org_code = (TextView) view.findViewById(R.id.tv_org_code);
            holder.tv_org_name = (TextView) view.findViewById(R.id.tv_org_name);

            view.setTag(holder);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }

        // Each element must be non-null, since its getters are called without a check.
        BranchQueryResponse.DataBeanX.DataBean dataBean = branches.get(position);
        String code = dataBean.getCode();
        String name = dataBean.getName();
        //显示dataBean
        holder.tv_org_code.setText(TextUtils.isEmpty(code) ? "" : code + " | ");
        // Null or empty names become an empty string, so a reused row never keeps the previous
        // branch's name.
        holder.tv_org_name.setText(TextUtils.isEmpty(name) ? "" : name);

        return view;
    }

    public class GroupViewHolder {
        public TextView tv_org_code;
        public TextView tv_org_name;
    }
}

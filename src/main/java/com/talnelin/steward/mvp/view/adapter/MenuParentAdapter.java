/*
 * Shows tool groups in an expandable list. Each group has a bold header and exactly one child row,
 * which holds a four-column grid of that group's tools. The grid gets a fresh MenuChildAdapter
 * every time the child row is bound, built from the current edit flag and the two listeners held
 * here. So setEdit and endEdit work by redrawing the list, which rebuilds every visible grid in
 * the new mode. Listeners set after a grid was built only reach that grid on its next rebind.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.view.widget.drag.MyGridView;

import java.util.List;

public class MenuParentAdapter extends BaseExpandableListAdapter implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    private Activity activity;
    private List<ToolItem> groups;
    private LayoutInflater inflater;
    private MenuChildAdapter childAdapter;
    private boolean isEdit;

    /**
     * Both listeners are public fields passed into each new grid adapter. Either may be null,
     * which the grid adapter checks before calling.
     */
    public MenuChildAdapter.onListener listener;
    public MenuChildAdapter.onAddDeleteListener onAddDeleteListener;


    public MenuParentAdapter(Activity context, List<ToolItem> addressProvincesList) {
        this.activity = context;
        this.groups = addressProvincesList;
        this.inflater = LayoutInflater.from(context);
    }

    public void endEdit() {
        isEdit = false;
        super.notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the group's whole child list whatever childPosition is, because one child row
        // shows every child.
        return this.groups.get(groupPosition).getChilds();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Only the row view is recycled. The grid lookup, column setup and adapter are redone on
        // each bind, so the grid always shows this group and the current mode. The childAdapter
        // and gridView fields hold whichever row was bound last.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.items_cate_grid_child, null);
        }
        gridView = convertView.findViewById(R.id.gv_toolbar);
        gridView.setNumColumns(4);
        gridView.setGravity(Gravity.CENTER);
        childAdapter = new MenuChildAdapter(this.activity, groups.get(groupPosition).getChilds(), isEdit, listener, onAddDeleteListener);
        gridView.setAdapter(childAdapter);
        // Grid item clicks and long clicks land on the empty handlers below. Cell taps are handled
        // by the listener that each cell sets on its own container.
        gridView.setOnItemClickListener(this);
        gridView.setOnItemLongClickListener(this);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // There is one child row per group, because the grid inside it holds all of the group's
        // tools.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        String groupName = this.groups.get(groupPosition).getGroupName();
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.items_cate_parent, null);
            holder = new GroupViewHolder();
            holder.container = convertView.findViewById(R.id.ll_cate);
            holder.nameView = convertView.findViewById(R.id.tv_item_cate_name);
            // The bold paint flag is set once, when the header is inflated, and stays on the
            // recycled view.
            holder.nameView.getPaint().setFakeBoldText(true);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // A null or empty group name hides the header's container.
        if (!TextUtils.isEmpty(groupName)) {
            holder.nameView.setText(groupName);
            holder.container.setVisibility(View.VISIBLE);
        } else {
            holder.container.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setAddDeleteListener(MenuChildAdapter.onAddDeleteListener addDeleteListener) {
        this.onAddDeleteListener = addDeleteListener;
    }

    public void setEdit() {
        isEdit = true;
        super.notifyDataSetChanged();
    }

    private MyGridView gridView;


    public void setListener(MenuChildAdapter.onListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable as list items; all interaction happens inside the grid
        // cells.
        return false;
    }

    public class GroupViewHolder {
        public TextView nameView;
        public LinearLayout container;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }
}

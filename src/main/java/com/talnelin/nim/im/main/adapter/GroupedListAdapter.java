/*
 * Adapter base for the grouped recycler library over a list of GroupEntity. Group and child counts
 * come from that list, and every group gets a footer from adapter_grouped_footer showing the
 * group's footer text. A tap on a footer reports the group's index to the listener; headers and
 * child rows are left to subclasses.
 */
package com.talnelin.nim.im.main.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.talnelin.nim.R;
import com.talnelin.nim.im.main.model.GroupEntity;

import java.util.ArrayList;

/**
 * A list of GroupEntity groups, each ending in its footer ("see more ...").
 */
public abstract class GroupedListAdapter extends GroupedRecyclerViewAdapter {

    /** A tap on a group's footer. */
    public interface OnFooterClickListener {
        void onFooterClick(int groupPosition);
    }

    protected ArrayList<GroupEntity> groups;
    private OnFooterClickListener footerClickListener;

    public GroupedListAdapter(Context context, ArrayList<GroupEntity> groups) {
        super(context);
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        // A null list reads as zero groups; getChildrenCount needs no such check, because
        // GroupEntity turns null children into an empty list.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getChildren().size();
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.adapter_grouped_footer;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_footer, groups.get(groupPosition).getFooter());
        holder.itemView.setOnClickListener(v -> {
            if (footerClickListener != null) {
                // Reports the groupPosition captured when the footer was bound.
                footerClickListener.onFooterClick(groupPosition);
            }
        });
    }

    public void setOnFooterClickListener(OnFooterClickListener listener) {
        footerClickListener = listener;
    }
}

/*
 * Drives a grouped, collapsible list of station users. Each header shows the group label,
 * organisation name, member count and an arrow rotated by expand state. Each user row of an
 * expanded group opens a one-to-one chat with that user. Expand state is kept on each group
 * entity: expandGroup and collapseGroup set it and notify, and getChildrenCount reads it to show
 * the children or none.
 */
package com.talnelin.nim.im.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.netease.nim.uikit.api.NimUIKit;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.http.response.Station4UserResponse;
import com.talnelin.nim.im.main.model.ExpandableGroupEntity;

import java.util.ArrayList;
import java.util.List;

public class ExpandableAdapter extends GroupedRecyclerViewAdapter {


    private static final String TAG = "ExpandableAdapter";
    /**
     * Indexed by group position; getGroupCount treats null as no groups, and the other methods
     * read it directly.
     */
    private ArrayList<ExpandableGroupEntity> mGroups;

    public ExpandableAdapter(Context context,
                             ArrayList<ExpandableGroupEntity> groups) {
        super(context);
        mGroups = groups;
    }

    /**
     * Same as the two-argument form without animation, so the whole list refreshes.
     */
    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    @Override
    public int getChildLayout(int viewType) {
        // All children share one layout because getChildViewType is not overridden here.
        return R.layout.adapter_child_contact_item;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Collapsed groups report zero children, which hides their rows; an expanded group with a
        // null list also reports zero.
        if (!isExpand( groupPosition))
            return 0;
        ArrayList<Station4UserResponse.DataBean.StationListBean> list = mGroups.get(groupPosition).getChildren();
        return (list == null ? 0 : list.size());
    }

    @Override
    public int getFooterLayout(int viewType) {
        // No footer layout; hasFooter is false for every group.
        return 0;
    }

    @Override
    public int getGroupCount() {
        return (mGroups == null ? 0 : mGroups.size());
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.adapter_expandable_header;
    }

    public boolean isExpand(int groupPosition) {
        return mGroups.get(groupPosition).isExpand();
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Reads the group's child list directly, so binding expects it to be non-null for any
        // child the list asks for.
        final Station4UserResponse.DataBean.StationListBean entity = mGroups.get(groupPosition)
                .getChildren().get(childPosition);

        final String userName = entity.getUserName();
        if (!TextUtils.isEmpty(userName)) {
            int length = userName.length();
            // Avatar text is the last two characters of the name: "李小明" gives "小明".
            holder.setText(R.id.tv_head, length >= 2 ? userName.substring(length - 2, length) : userName);
        }
        // Shown as name, " - " and role; unlike the avatar, this line is set even when the name is
        // empty.
        holder.setText(R.id.tv_nickname, entity.getUserName()+" - " + entity.getRole());
        holder.setText(R.id.tv_station_role, entity.getStationName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the user code from the entity when clicked and opens a one-to-one session
                // with it.
                Log.i(TAG, "开始跟"+entity.getUserName()+"("+entity.getUserCode()+")"+"进行聊天");
                NimUIKit.startP2PSession(mContext, entity.getUserCode());
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        ExpandableGroupEntity entity = mGroups.get(groupPosition);
        holder.setText(R.id.tv_head, entity.getHeader());
        holder.setText(R.id.tv_group_org_name, entity.getGroupOrgName());
        List list = entity.getChildren();
        // Counts every child whether or not the group is expanded, so a collapsed group with five
        // users still shows "5人".
        int size = list == null ? 0 : list.size();
        ((TextView)holder.get(R.id.tv_user_amount)).setText(size+"人");
        ImageView imageView = (ImageView) holder.get(R.id.iv_state);
        if (entity.isExpand())
            imageView.setRotation(90);
        else
            imageView.setRotation(0);
    }

    /**
     * 收起组
     *
     * @param groupPosition 组的下标
     * @param animate       是否需要动画
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying so the list sees zero children; animate reports only
        // this group's children removed.
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 展开组
     *
     * @param groupPosition 组的下标
     * @param animate       是否需要动画
     */
    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying so the full child count is seen; animate reports this
        // group's children inserted.
        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }
}

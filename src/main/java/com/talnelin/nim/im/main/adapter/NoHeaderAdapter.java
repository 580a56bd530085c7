/*
 * Shows groups with no header rows, choosing each child row's layout by group index. Even-indexed
 * groups list people, odd-indexed groups list stations. A person row toggles a check box tied to
 * the shared selected-contact list when the shared bottom state is contact choosing; otherwise it
 * moves the user to the front of recent contacts and opens a one-to-one chat. A station row moves
 * the station to the front of recent contacts and opens StationShowActivity with its code and
 * name. Every child is read as a UserStationBean.
 */
package com.talnelin.nim.im.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.widget.SmoothCheckBox;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.model.NameCodeContact;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.bean.UserStationBean;
import com.talnelin.nim.im.event.ChooseContactEvent;
import com.talnelin.nim.im.main.activity.SearchShowActivity;
import com.talnelin.nim.im.main.activity.StationShowActivity;
import com.talnelin.nim.im.main.model.GroupEntity;
import com.talnelin.nim.view.fragment.YunxinFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NoHeaderAdapter extends GroupedListAdapter {

    /**
     * Two distinct child view types, one for person rows and one for station rows.
     */
    private static final int TYPE_CHILD_1 = 5;
    private static final int TYPE_CHILD_2 = 6;
    private static final String TAG = "NoHeaderAdapter";

    private ArrayList<GroupEntity> mGroups;

    public NoHeaderAdapter(Context context, ArrayList<GroupEntity> groups) {
        super(context, groups);
        mGroups = groups;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        // Parity alone picks the type: group 2 gives TYPE_CHILD_1 and group 3 gives TYPE_CHILD_2.
        if (groupPosition%2 == 0) {
            return TYPE_CHILD_1;
        } else {
            return TYPE_CHILD_2;
        }
    }
    @Override
    public int getChildLayout(int viewType) {
        // Person rows use the contact item layout; any other type uses the department item layout.
        if (viewType == TYPE_CHILD_1) {
            return R.layout.adapter_child_contact_item;
        } else {
            return R.layout.adapter_child_department_item;
        }
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Children are cast to UserStationBean, so each group's list must hold only that type.
        UserStationBean entity = (UserStationBean) mGroups.get(groupPosition)
                .getChildren().get(childPosition);
        int viewType = getChildViewType(groupPosition, childPosition);
        if (viewType == TYPE_CHILD_1) {
            final String userName = entity.getUserName();
            if (!TextUtils.isEmpty(userName)) {
                int length = userName.length();
                // Uses the last two characters when the name is longer than two; a two-character
                // name is shown whole, as it would be either way.
                holder.setText(R.id.tv_head, length > 2 ? userName.substring(length - 2, length) : userName);
            }
            holder.setText(R.id.tv_nickname, entity.getUserName());
            // Station name and role joined with "-", such as "站点-角色".
            String stationRole = entity.getStationName()+"-"+entity.getRole();
            holder.setText(R.id.tv_station_role, stationRole);

            if (YunxinFragment.showState == YunxinFragment.BottomShowState.CHOOSE_CONTACT) {
                holder.setVisible(R.id.scb_check_box, View.VISIBLE);
                // Reads the entity when the box changes and edits the shared selectedIds with a
                // freshly built contact. The contains checks mean an add or remove event is posted
                // only on the branch that calls add or remove.
                holder.setOnCheckedChangeListener(R.id.scb_check_box, (checkBox, isChecked) -> {

                    final String userCode = entity.getUserCode();
                    final String userName1 = entity.getUserName();
                    NameCodeContact user = new NameCodeContact();
                    user.setCode(userCode);
                    user.setName(userName1);
                    if (isChecked) {
                        if (!SearchShowActivity.selectedIds.contains(user)) {
                            SearchShowActivity.selectedIds.add(user);
                            EventBus.getDefault().post(new ChooseContactEvent("add"));
                        }
                    } else {
                        if (SearchShowActivity.selectedIds.contains(user)) {
                            SearchShowActivity.selectedIds.remove(user);
                            EventBus.getDefault().post(new ChooseContactEvent("remove"));
                        }
                    }
                });

                // The check state comes from membership in the shared static list, not from a
                // per-adapter map, so it follows selections recorded elsewhere in that list.
                NameCodeContact boundUser = new NameCodeContact();
                boundUser.setCode(entity.getUserCode());
                boundUser.setName(entity.getUserName());
                SmoothCheckBox scbCheckBox = holder.get(R.id.scb_check_box);
                scbCheckBox.setChecked(SearchShowActivity.selectedIds.contains(boundUser));

                // The row click only flips the box; the selected list changes only through the
                // box's change listener.
                holder.itemView.setOnClickListener(v -> {
                    SmoothCheckBox smoothCheckBox = holder.get(R.id.scb_check_box);
                    if (smoothCheckBox.isChecked()) {
                        smoothCheckBox.setChecked(false);
                    } else {
                        smoothCheckBox.setChecked(true);
                    }
                });

            } else {
                holder.itemView.setOnClickListener(view -> {
                    Log.i(TAG, "开始跟"+entity.getUserName()+"("+entity.getUserCode()+")"+"进行聊天");
                    UserStationBean userStationBean = new UserStationBean(entity.getUserCode(), entity.getUserName(), "user");
                    // Remove-then-addFirst moves the user to the front of the recent list rather
                    // than adding a duplicate, as far as UserStationBean equality matches them.
                    SearchShowActivity.RECENT_CONTACTS.remove(userStationBean);
                    SearchShowActivity.RECENT_CONTACTS.addFirst(userStationBean);
                    NimUIKit.startP2PSession(mContext, entity.getUserCode());
                });
            }
        } else if (viewType == TYPE_CHILD_2) {
            holder.setText(R.id.tv_station_role_name, entity.getStationName());
            // Station rows are always clickable, whatever the current bottom state.
            holder.itemView.setOnClickListener(view -> {
                String stationName = entity.getStationName();
                String stationCode = entity.getStationCode();
                UserStationBean userStationBean = new UserStationBean(stationCode, stationName);
                SearchShowActivity.RECENT_CONTACTS.remove(userStationBean);
                SearchShowActivity.RECENT_CONTACTS.addFirst(userStationBean);
                Intent intent = new Intent(mContext, StationShowActivity.class);
                // The station's code and name are passed under the keys "orgCode" and "orgName".
                intent.putExtra("orgCode",stationCode);
                intent.putExtra("orgName",stationName);
                mContext.startActivity(intent);
            });
        }
    }
}

/*
 * Lets the user uncheck members of the shared selection held in SearchShowActivity.selectedIds,
 * and returns the codes left unchecked. onCreate marks every selected contact as checked in
 * checkStatus and lists a copy of the selection. Each row's checkbox records its state in
 * checkStatus and, on a real change, adds the contact to or removes it from selectedIds and posts
 * a ChooseContactEvent. Confirming returns the unchecked codes under the RESULT_DATA extra with
 * RESULT_OK; back finishes without setting a result.
 */
package com.talnelin.nim.im.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.widget.SmoothCheckBox;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.model.NameCodeContact;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.common.util.LogUtil;
import com.talnelin.nim.R;
import com.talnelin.nim.im.event.ChooseContactEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 移除群成员
 */
public class RemoveTeamMemberActivity extends BaseNimActivity implements View.OnClickListener {

    /*标题tv*/
    public TextView tvTitle;
    /*标题部分组件*/
    public LinearLayout llBack, llConfirm;
    /*移除成员列表*/
    public RecyclerView recyclerView;

    private static final String TAG = "RemoveTeamMemberAct";

    private TeamMemberAdapter adapter;

    /**
     * Maps a contact code to its checkbox state. It is seeded true for every selected contact and
     * is the source of the confirm result. Because keys are codes, contacts that share a code
     * share one entry.
     */
    private Map<String, Boolean> checkStatus = new HashMap<>();

    private List<NameCodeContact> dataList;

    private void initViews() {

        llBack = findViewById(R.id.ll_back);
        llConfirm = findViewById(R.id.ll_remove_member_confirm);
        tvTitle = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.remove_team_member_recycler_view);

        findViewById(R.id.ll_back).setOnClickListener(this);

        findViewById(R.id.ll_remove_member_confirm).setOnClickListener(this);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_remove_team_member;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initViews();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_remove_member_confirm) {
            // Collects the codes whose state is false. With A, B and C selected and only B
            // unchecked, the result is ["B"], while codes never toggled stay true and are left
            // out. The order follows HashMap iteration, not the row order.
            ArrayList<String> removeList = new ArrayList<>();
            for (Map.Entry<String, Boolean> entry : checkStatus.entrySet()) {
                if (!entry.getValue()) {
                    removeList.add(entry.getKey());
                }
            }
            Intent resultIntent = new Intent();
            resultIntent.putStringArrayListExtra("RESULT_DATA", removeList);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // recyclerView must already be bound by initViews here, or this call throws.
        recyclerView.setLayoutManager(linearLayoutManager);

        // Every contact starts checked, so confirming without any change returns an empty list.
        for (NameCodeContact contact : SearchShowActivity.selectedIds) {
            checkStatus.put(contact.getCode(), true);
        }
        // dataList is a copy of SearchShowActivity.selectedIds. Adds and removes made in the
        // checkbox listener change only the shared list, not what this adapter holds.
        dataList = new ArrayList<>(SearchShowActivity.selectedIds);
        adapter = new TeamMemberAdapter(this, dataList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * An inner class bound to this activity: its rows read and write the activity's checkStatus as
     * well as the static SearchShowActivity.selectedIds.
     */
    public class TeamMemberAdapter extends RecyclerView.Adapter<TeamMemberHolder> {

        public Context context;
        public List<NameCodeContact> dataList;

        public TeamMemberAdapter(Context context, List<NameCodeContact> dataList) {
            this.context = context;
            this.dataList = dataList;
        }


        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull TeamMemberHolder holder, int position) {
            if (dataList == null || dataList.size() <= 0) {
                LogUtil.e(TAG, "联系人数据为空");
            } else {
                NameCodeContact contact = dataList.get(position);
                if (contact != null) {
                    String code = contact.getCode();
                    String contactName = contact.getName();
                    if (!TextUtils.isEmpty(contactName)) {
                        int length = contactName.length();
                        // The header shows the last two characters of the name: "ABCD" shows "CD",
                        // and a one-character name shows itself. An empty or null name leaves
                        // whatever header text the recycled holder already had.
                        String headerText = length >= 2 ? contactName.substring(length - 2, length) : contactName;
                        holder.tvHeadShow.setText(headerText);
                    }
                    holder.tvMemberName.setText(contactName);
                    NimUserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(code);
                    if (userInfo != null) {
                        String avatarUrl = userInfo.getAvatar();
                    }
                    // Cleared first so a recycled holder does not keep the previous row's text. It
                    // is filled, as "stationName-role", only when the user info has a stationCode
                    // extension.
                    holder.tvMemberOrgRole.setText("");
                    if (userInfo != null) {
                        Map<String, Object> extensions = userInfo.getExtensionMap();
                        if (extensions != null) {
                            String stationCode = (String) extensions.get("stationCode");
                            String stationName = (String) extensions.get("stationName");
                            String role = (String) extensions.get("role");
                            if (stationCode != null) {
                                holder.tvMemberOrgRole.setText(stationName + "-" + role);
                            }
                        }
                    } else {
                        AbsNimLog.e(TAG, "userInfo is null");
                    }
                    holder.smoothCheckBox.setVisibility(View.VISIBLE);
                    // The listener is replaced before the state is restored below, so a recycled
                    // holder reports changes under this row's code, not the previous row's.
                    holder.smoothCheckBox.setOnCheckedChangeListener((checkBox, isChecked) -> {
                        checkStatus.put(code, isChecked);
                        // A new contact is built from code and name, so contains and remove find
                        // the existing entry only through NameCodeContact's equals. An event is
                        // posted only when the list actually changes.
                        NameCodeContact chooseContact = new NameCodeContact();
                        chooseContact.setCode(code);
                        chooseContact.setName(contactName);
                        if (isChecked) {
                            if (!SearchShowActivity.selectedIds.contains(chooseContact)) {
                                SearchShowActivity.selectedIds.add(chooseContact);
                                EventBus.getDefault().post(new ChooseContactEvent("add"));
                            }
                        } else {
                            if (SearchShowActivity.selectedIds.contains(chooseContact)) {
                                SearchShowActivity.selectedIds.remove(chooseContact);
                                EventBus.getDefault().post(new ChooseContactEvent("remove"));
                            }
                        }
                    });
                    // Restores the recorded state; a code missing from checkStatus shows as
                    // unchecked.
                    holder.smoothCheckBox.setChecked(checkStatus.get(code) != null ? checkStatus.get(code) : false);
                    // Tapping anywhere on the row flips the checkbox, and the flipped value is
                    // also written to checkStatus.
                    holder.itemView.setOnClickListener(v -> {
                        boolean isChecked = holder.smoothCheckBox.isChecked();
                        if (isChecked) {
                            holder.smoothCheckBox.setChecked(false);
                        } else {
                            holder.smoothCheckBox.setChecked(true);
                        }
                        checkStatus.put(code, !isChecked);
                    });
                }
            }
        }

        @NonNull
        @Override
        public TeamMemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_remove_team_member_item, parent, false);
            return new TeamMemberHolder(view);
        }

    }

    /**
     * Looks up the row views once per inflated row. The station/role text color is set here,
     * through getContext(), rather than on each bind.
     */
    public class TeamMemberHolder extends RecyclerView.ViewHolder {

        public TextView tvHeadShow, tvMemberName, tvMemberOrgRole;

        public SmoothCheckBox smoothCheckBox;

        public TeamMemberHolder(@NonNull View itemView) {
            super(itemView);
            tvHeadShow = itemView.findViewById(R.id.tv_head);
            tvMemberName = itemView.findViewById(R.id.tv_team_member_name);
            tvMemberOrgRole = itemView.findViewById(R.id.tv_member_station_role);
            tvMemberOrgRole.setTextColor(ContextCompat.getColor(getContext(), R.color.text));
            smoothCheckBox = itemView.findViewById(R.id.scb_check_box);
        }
    }
}

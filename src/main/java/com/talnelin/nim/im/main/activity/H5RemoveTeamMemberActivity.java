/*
 * Shows a checkable list of team members taken from the launching intent and returns the choice to
 * the caller as the activity result. The intent extra "pushName" picks the mode. With
 * "dingItemName" the screen is a recipient picker with a select-all row, and each NameCodeContact
 * keeps its own selected flag. Any other value makes it a member-removal list, where checks are
 * kept in checkStatus keyed by member code. onCreate filters the incoming list, seeds checkStatus
 * and builds the adapter; the row listeners, setCheckBox and onClick then read and write that
 * shared state, and confirm packs it into RESULT_DATA.
 */
package com.talnelin.nim.im.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.widget.SmoothCheckBox;
import com.githang.statusbar.StatusBarCompat;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.model.NameCodeContact;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.DividerItemDecoration;
import com.netease.nim.uikit.util.ViewParamsUtils;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.common.util.LogUtil;
import com.talnelin.nim.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class H5RemoveTeamMemberActivity extends BaseNimActivity implements View.OnClickListener {

    private static final String TAG = "H5RemoveTeamMemberAct";
    /**
     * Intent extra key for the Serializable list of NameCodeContact to show; the list read from it
     * becomes selectedTeamMembers and is edited in place.
     */
    public static final String ALREADY_SELECTED_TEAM_MEMBERS = "alreadySelectedTeamMembers";

    private TeamMemberAdapter adapter;

    /**
     * Replaced in onCreate by the list from the intent, so it is null when that extra is absent;
     * the adapter holds this same list object.
     */
    private List<NameCodeContact> selectedTeamMembers = new ArrayList<>();
    /**
     * Used in removal mode only: it maps each member code to its checked flag. Every shown member
     * is seeded false, each row's checkbox listener updates it, and confirm collects the true
     * entries.
     */
    private Map<String, Boolean> checkStatus = new HashMap<>();
    private boolean isCheck = false; // 判断事件来源是点击item还是点击checkBox
    public RecyclerView recyclerView;
    public LinearLayout llConfirm, llBack;
    public TextView tvTitle;
    public SmoothCheckBox scbAllCheckBox;
    public RelativeLayout rlAllCheck;
    /**
     * Despite the name, true means the select-all listener acts on changes. Code that sets the
     * select-all box directly sets this to false for that call, so the listener returns early
     * instead of applying the change to every row again.
     */
    public boolean suppressCheckEvents = true;
    /**
     * Mode switch read from the intent; only "dingItemName" turns on recipient selection, and any
     * other value, null included, means member removal.
     */
    private String pushName;

    /**
     * Binds the views and routes back, confirm and select-all row clicks to onClick; onCreate uses
     * these fields, so they must be assigned before it reaches them.
     */
    private void initViews() {
        llBack = findViewById(R.id.ll_back);
        llConfirm = findViewById(R.id.ll_remove_member_confirm);
        tvTitle = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.remove_team_member_recycler_view);
        scbAllCheckBox = findViewById(R.id.scb_all_check_box);
        rlAllCheck = findViewById(R.id.rl_all_check);
        llBack.setOnClickListener(this);
        llConfirm.setOnClickListener(this);
        rlAllCheck.setOnClickListener(this);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initViews();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_remove_team_member;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish(); // 返回
        } else if (id == R.id.ll_remove_member_confirm) {
            // 点击确认回传数据给h5
            if (!TextUtils.isEmpty(pushName) && pushName.equals("dingItemName")) {
                Intent intent = new Intent();
                if (selectedTeamMembers != null && selectedTeamMembers.size() > 0) {
                    intent.putExtra("RESULT_DATA", (Serializable) selectedTeamMembers);
                } else {
                    intent.putExtra("RESULT_DATA", (Serializable) null);
                }
                setResult(RESULT_OK, intent);
            } else {
                // Removal mode returns the codes whose checkStatus value is true; checkStatus is a
                // HashMap, so their order need not match the order on screen.
                List<String> selectedUids = new ArrayList<String>();
                for (Map.Entry<String, Boolean> entry : checkStatus.entrySet()) {
                    String uid = entry.getKey();
                    boolean isChecked = entry.getValue();
                    if (true == isChecked) {
                        selectedUids.add(uid);
                    }
                }
                Intent intent = new Intent();
                // The cast holds because selectedUids was created as an ArrayList, the type
                // putStringArrayListExtra takes.
                intent.putStringArrayListExtra("RESULT_DATA", (ArrayList<String>) selectedUids);
                setResult(RESULT_OK, intent);
            }
            finish();
        } else if (id == R.id.rl_all_check) {
            // Passes the box's current state, which setCheckBox reads as the state before the tap:
            // if it is checked every row is cleared, and if it is unchecked every row is selected.
            setCheckBox(scbAllCheckBox, scbAllCheckBox.isChecked());
        }
    }

    /**
     * Binds one row per NameCodeContact; its list is the activity's selectedTeamMembers, so select
     * flags set here are the ones confirm sends back.
     */
    public class TeamMemberAdapter extends RecyclerView.Adapter<TeamMemberHolder> {
        public Context context;
        public List<NameCodeContact> dataList;

        public TeamMemberAdapter(Context mContext, List<NameCodeContact> dataList) {
            context = mContext;
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public TeamMemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_remove_team_member_item2, parent, false);
            TeamMemberHolder viewHolder = new TeamMemberHolder(inflate);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull TeamMemberHolder holder, int position) {
            if (dataList != null && dataList.size() > 0) {
                // 子页面元素赋值
                NameCodeContact contact = dataList.get(position);
                if (contact != null) {
                    String code = contact.getCode();
                    String name = contact.getName();
                    holder.tvMemberName.setText(name);
                    // The avatar URL comes from the cached user info for the member code; an empty
                    // avatar falls through to a text or default avatar below.
                    final NimUserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(code);
                    String icon = "";
                    if (userInfo != null) {
                        icon = userInfo.getAvatar();
                    }
                    if (!TextUtils.isEmpty(icon)) {
                        // In the KHGJ channel a member with an avatar still gets the fixed
                        // customer icon unless the code is 32 characters long, is a robot per
                        // CommonUtil.isYTRobot, or starts with "99999". Other channels always load
                        // the member's own avatar.
                        if (YtoNimCache.getChannel().equals("KHGJ")) {
                            if ((code == null || code.length() != 32) && !CommonUtil.isYTRobot(code) && (code == null || !code.startsWith("99999"))) {
                                // 头像显示组件赋默认值
                                holder.tvHeadShow.setVisibility(View.GONE);
                                holder.ivHeadShow.setVisibility(View.VISIBLE);
                                holder.ivHeadShow.loadImage("", R.drawable.icon_customer_khgj, HeadImageView.DEFAULT_AVATAR_THUMB_SIZE);
                            } else {
                                holder.ivHeadShow.loadBuddyAvatar(code, ViewParamsUtils.getWidthDp(holder.ivHeadShow));
                                holder.ivHeadShow.setVisibility(View.VISIBLE);
                                holder.tvHeadShow.setVisibility(View.GONE);
                            }
                        } else {
                            holder.ivHeadShow.loadBuddyAvatar(code, ViewParamsUtils.getWidthDp(holder.ivHeadShow));
                            holder.ivHeadShow.setVisibility(View.VISIBLE);
                            holder.tvHeadShow.setVisibility(View.GONE);
                        }
                    } else {
                        // Without an avatar, the header shows the last two characters of the
                        // display title. A five-character title shows its fourth and fifth
                        // characters, and a one-character title is shown whole.
                        String userTitleName = UserInfoHelper.getUserTitleName(code, SessionTypeEnum.P2P);
                        if (!YtoNimCache.getChannel().equals("KHGJ")) {
                            if (!TextUtils.isEmpty(userTitleName)) {
                                if (code != null && code.length() == 32) {
                                    // 32-character codes get the customer drawable; others get the
                                    // round shape, cast to GradientDrawable so it can be tinted
                                    // with the theme colour.
                                    holder.tvHeadShow.setBackgroundResource(R.drawable.icon_customer);
                                } else {
                                    holder.tvHeadShow.setBackgroundResource(R.drawable.tv_background_round);
                                    GradientDrawable background = (GradientDrawable) holder.tvHeadShow.getBackground();
                                    background.setColor(YtoNimCache.getThemeColor());
                                }
                                int length = userTitleName.length();
                                userTitleName = length >= 2 ? userTitleName.substring(length - 2, length) : userTitleName;
                                holder.tvHeadShow.setText(userTitleName);
                                holder.tvHeadShow.setVisibility(View.VISIBLE);
                                holder.ivHeadShow.setVisibility(View.GONE);
                            }
                        } else {
                            // In KHGJ without an avatar, only 32-character codes with a title get
                            // the two-character text header; all other codes get the default
                            // customer image.
                            if (code != null && code.length() == 32) {
                                if (!TextUtils.isEmpty(userTitleName)) {
                                    holder.tvHeadShow.setBackgroundResource(R.drawable.tv_background_round);
                                    int length = userTitleName.length();
                                    userTitleName = length >= 2 ? userTitleName.substring(length - 2, length) : userTitleName;
                                    holder.tvHeadShow.setText(userTitleName);
                                    holder.tvHeadShow.setVisibility(View.VISIBLE);
                                    holder.ivHeadShow.setVisibility(View.GONE);
                                }
                            } else {
                                // 头像显示组件赋默认值
                                holder.tvHeadShow.setVisibility(View.GONE);
                                holder.ivHeadShow.setVisibility(View.VISIBLE);
                                holder.ivHeadShow.loadImage("", R.drawable.icon_customer_khgj, HeadImageView.DEFAULT_AVATAR_THUMB_SIZE);
                            }
                        }
                    }
                    // Extension fields from the user info take precedence over the contact's own
                    // fields; showUI is the fallback when the user info or its extension map is
                    // missing.
                    if (userInfo != null) {
                        Map<String, Object> ext = userInfo.getExtensionMap();
                        if (ext != null) {
                            String stationName = (String) ext.get("stationName");
                            String yzName = "";
                            if (ext.containsKey("yzName")) {
                                yzName = (String) ext.get("yzName");
                            }
                            String role = (String) ext.get("role");
                            // Accounts accepted by YtoNimCache.isYIAccount show yzName on the
                            // organisation line; all others show stationName, and "无" is shown
                            // when the chosen value is empty.
                            if (YtoNimCache.isYIAccount(code)) {
                                if (!TextUtils.isEmpty(yzName)) {
                                    holder.tvMemberOrgRole.setText(yzName);
                                } else {
                                    holder.tvMemberOrgRole.setText("无");
                                }
                            } else {
                                if (!TextUtils.isEmpty(stationName)) {
                                    holder.tvMemberOrgRole.setText(stationName);
                                } else {
                                    holder.tvMemberOrgRole.setText("无");
                                }
                            }
                            // The role is appended to the name. A member "Li" with role "admin"
                            // shows as "Li - admin", and with no role as "Li - 无".
                            if (!TextUtils.isEmpty(role)) {
                                holder.tvMemberName.setText(name + " - " + role);
                            } else {
                                holder.tvMemberName.setText(name + " - 无");
                            }
                        } else {
                            showUI(holder, contact);
                        }
                    } else {
                        showUI(holder, contact);
                    }
                    holder.smoothCheckBox.setVisibility(View.VISIBLE);
                    // Set on every bind, replacing the listener from the row this holder showed
                    // before, and captures this row's contact and code.
                    holder.smoothCheckBox.setOnCheckedChangeListener((smoothCheckBox, isChecked) -> {
                        // 点击全选，手动设置状态
                        if (!TextUtils.isEmpty(pushName) && pushName.equals("dingItemName")) {
                            contact.setSelect(isChecked);
                            boolean isAll = true;
                            for (NameCodeContact dataItem : dataList) {
                                if (!dataItem.isSelect()) {
                                    isAll = false;
                                }
                            }
                            suppressCheckEvents = false;
                            if (!isAll) {
                                scbAllCheckBox.setChecked(false);
                            } else {
                                scbAllCheckBox.setChecked(true);
                            }
                            suppressCheckEvents = true;
                        } else {
                            // Removal mode keeps the check only in checkStatus; the contact itself
                            // is left unchanged.
                            checkStatus.put(code, isChecked); // 修改数据
                            NameCodeContact teamMember = new NameCodeContact();
                            teamMember.setCode(code);
                            teamMember.setName(name);
                        }
                    });
                    // 赋值已删除状态
                    if (!TextUtils.isEmpty(pushName) && pushName.equals("dingItemName")) {
                        holder.smoothCheckBox.setChecked(contact.isSelect());
                    } else {
                        holder.smoothCheckBox.setChecked(checkStatus.get(code) != null ? checkStatus.get(code) : false);
                    }
                    // Tapping anywhere on the row toggles its checkbox, so row and box taps reach
                    // the same checked-change listener.
                    holder.itemView.setOnClickListener(v -> {
                        // 点击选中
                        boolean checked = holder.smoothCheckBox.isChecked();
                        isCheck = true;
                        if (checked) {
                            holder.smoothCheckBox.setChecked(false);
                        } else {
                            holder.smoothCheckBox.setChecked(true);
                        }
                    });
                }
                // The divider under the last row is hidden; every other row shows it.
                if (dataList.size() - 1 == position) {
                    holder.bottomLine.setVisibility(View.GONE);
                } else {
                    holder.bottomLine.setVisibility(View.VISIBLE);
                }
            } else {
                LogUtil.e(TAG, "联系人数据为空");
            }
        }

        /**
         * Fallback binding from the contact's own name, role and station; it uses the same "name -
         * role" and "无" format as the extension-based path.
         */
        private void showUI(@NonNull TeamMemberHolder holder, NameCodeContact item) {
            String name = item.getName();
            String role = item.getRole();
            String stationName = item.getStationName();
            if (!TextUtils.isEmpty(name)) {
                holder.tvMemberName.setText(name);
            }
            if (!TextUtils.isEmpty(stationName)) {
                holder.tvMemberOrgRole.setText(stationName);
            } else {
                holder.tvMemberOrgRole.setText("无");
            }
            if (!TextUtils.isEmpty(role)) {
                holder.tvMemberName.setText(name + " - " + role);
            } else {
                holder.tvMemberName.setText(name + " - 无");
            }
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

    }

    /**
     * Holds the views of one row of activity_remove_team_member_item2; the organisation line's
     * text colour is set once here rather than on every bind.
     */
    public class TeamMemberHolder extends RecyclerView.ViewHolder {

        private HeadImageView ivHeadShow;
        public TextView tvHeadShow;
        public TextView tvMemberName;
        public TextView tvMemberOrgRole;
        public SmoothCheckBox smoothCheckBox;
        public View bottomLine;

        public TeamMemberHolder(@NonNull View teamMemberView) {
            super(teamMemberView);
            tvHeadShow = teamMemberView.findViewById(R.id.tv_head);
            ivHeadShow = teamMemberView.findViewById(R.id.iv_head);
            tvMemberName = teamMemberView.findViewById(R.id.tv_team_member_name);
            tvMemberOrgRole = teamMemberView.findViewById(R.id.tv_member_station_role);
            tvMemberOrgRole.setTextColor(ContextCompat.getColor(getContext(), R.color.text));
            smoothCheckBox = teamMemberView.findViewById(R.id.scb_check_box);
            bottomLine = teamMemberView.findViewById(R.id.bottom_line);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tints the title bar and the status bar with the theme colour from YtoNimCache.
        findViewById(R.id.rl_title_bar).setBackgroundColor(YtoNimCache.getThemeColor());
        StatusBarCompat.setStatusBarColor(this, YtoNimCache.getThemeColor());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 设置分割线
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 0));
        // 设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        Intent intent = getIntent();
        if (null != intent) {
            pushName = intent.getStringExtra("pushName");
            if (!TextUtils.isEmpty(pushName) && pushName.equals("dingItemName")) {
                tvTitle.setText("选择接收人");
                rlAllCheck.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setText("删除群成员");
                rlAllCheck.setVisibility(View.GONE);
            }
            // Unchecked cast: the extra is assumed to hold NameCodeContact items, and it is null
            // when the extra is missing.
            List<NameCodeContact> selectedList = (List<NameCodeContact>) intent.getSerializableExtra(ALREADY_SELECTED_TEAM_MEMBERS);
            selectedTeamMembers = selectedList;
            if (selectedList != null && selectedTeamMembers.size() > 0) {
                // Both modes drop the signed-in account, and removal mode also drops robot
                // accounts. For [me, robot, A] in removal mode, index 0 is removed and i steps
                // back to -1, then the robot is removed at index 0, leaving [A].
                for (int i = 0; i < selectedTeamMembers.size(); i++) {
                    String code = selectedTeamMembers.get(i).getCode();
                    if (!TextUtils.isEmpty(code) && code.equals(NimUIKit.getAccount())) {
                        selectedTeamMembers.remove(i);
                        // 删除后下标回退，避免跳过下一项
                        i--;
                    } else {
                        if (TextUtils.isEmpty(pushName) || !pushName.equals("dingItemName")) {
                            if (CommonUtil.isYTRobot(code)) {
                                selectedTeamMembers.remove(i);
                                i--;
                            }
                        }
                    }

                }
            } else {
                // With nothing to show, the select-all row is hidden even in recipient mode.
                rlAllCheck.setVisibility(View.GONE);
            }
            if (selectedTeamMembers != null) {
                for (NameCodeContact member : selectedTeamMembers) {
                    // Every member starts unchecked; rows with the same code share one entry.
                    checkStatus.put(member.getCode(), false); // 默认初始值都是false
                }
            }
        } else {
            tvTitle.setText("删除群成员");
        }
        adapter = new TeamMemberAdapter(this, selectedTeamMembers);
        recyclerView.setAdapter(adapter);
        scbAllCheckBox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                // Changes made while suppressCheckEvents is false are ignored here.
                if (!suppressCheckEvents) return;
                // Passes the inverse of the new state because setCheckBox expects the state before
                // the change. A tap that checks the box arrives as false, and setCheckBox then
                // selects every row.
                setCheckBox(scbAllCheckBox, !isChecked);
            }
        });
    }


    /**
     * Acts only in recipient mode. The argument is the state before the toggle: true clears the
     * box and every contact's flag, and false sets them all. The box is set with
     * suppressCheckEvents false so its own listener does not call back in, and
     * notifyDataSetChanged rebinds every row so rows show the new flags.
     */
    private void setCheckBox(SmoothCheckBox scbAllCheckBox, boolean isChecked) {
        if (!TextUtils.isEmpty(pushName) && pushName.equals("dingItemName")) {
            if (isChecked) {
                suppressCheckEvents = false;
                scbAllCheckBox.setChecked(false);
                suppressCheckEvents = true;
                for (NameCodeContact selectedTeamMember : selectedTeamMembers) {
                    selectedTeamMember.setSelect(false);
                }
            } else {
                suppressCheckEvents = false;
                scbAllCheckBox.setChecked(true);
                suppressCheckEvents = true;
                for (NameCodeContact selectedTeamMember : selectedTeamMembers) {
                    selectedTeamMember.setSelect(true);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}

/*
 * Collects the members and name for a new group chat before creating it. Contacts arrive as a
 * serialized list in the launching intent. Three parallel collections then track them: the contact
 * objects, their codes (sent to team creation) and their display names (shown in the grid and
 * counted in the member summary). The grid shows at most three names, then an add tile and a
 * delete tile; these launch a contact picker and a removal screen for a result, which
 * onActivityResult merges back before the grid is rebuilt. The confirm button creates the team
 * from the codes, using the typed name or one built from the display names. onCreate must parse
 * the intent before building views, since findViews reads the contacts and waybill, and must find
 * views before loading members, which writes to the grid and summary text.
 */
package com.talnelin.nim.im.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.contact.core.model.NameCodeContact;
import com.netease.nim.uikit.business.team.ui.TeamInfoGridView;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.talnelin.nim.im.common.util.YtoTeamHelper;
import com.talnelin.nim.im.team.TeamCreateHelper;
import com.talnelin.nim.im.team.adapter.TeamMemberAdapter;
import com.talnelin.nim.im.team.viewholder.TeamMemberHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通群
 */
public class NormalCreateTeamInfoActivity extends UI implements View.OnClickListener, TAdapterDelegate, TeamMemberAdapter.RemoveMemberCallback, TeamMemberAdapter.AddMemberCallback,
        TeamMemberHolder.TeamMemberHolderEventListener, TeamMemberHolder.RemoveTeamMemberHolderListener {

    private static final String TAG = "NormalCreateTeamInfoAct";

    /**
     * Intent extra key under which the launcher passes the preselected contacts as a serializable
     * ArrayList of NameCodeContact.
     */
    public static final String EXTRA_DATA_NAME = "EXTRA_DATA_NAME";

    // 控件
    private TeamInfoGridView gridView;
    public TextView memberDetail;
    public EditText item_name_detail;
    private CircleImageView image_head;

    // adapter
    private TeamMemberAdapter adapter;
    /**
     * Backing list for the grid, passed to the adapter in initAdapter and then refilled in place
     * by updateDataSource rather than reassigned.
     */
    private List<TeamMemberAdapter.TeamMemberItem> dataSource; // 数据列表
    /**
     * Display names of members, in order; they drive the grid and the count, and removal and
     * avatar taps map a name back to its contact by comparing names.
     */
    private ArrayList<String> memberNameList;     // 群成员列表

    /**
     * Codes of the selected contacts; team creation and the contact picker receive this list.
     */
    private ArrayList<String> selectedCodeList = new ArrayList<>(); //选择之后的群成员
    /**
     * Contact objects for the members; parseIntentData replaces this list with the intent's, which
     * is null when the extra is absent.
     */
    private ArrayList<NameCodeContact> alreadySelectedTeamMembers = new ArrayList<>();//已经选择之后的群成员

    //邮件来源类型及邮件号
    private Integer type = 0;
    /**
     * Waybill number from the intent; when present, it is prefilled into the name box with a
     * prefix chosen by type.
     */
    private String waybill;
    private String newType;
    /**
     * Request codes for the add-member picker and the removal screen, matched in onActivityResult.
     */
    public static final int REQUEST_CODE_CONTACT_ADD = 104;
    public static final int REQUEST_CODE_CONTACT_DELETE = 103;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_team_create_activity);
        NimToolBarOptions options = new NimToolBarOptions();
        setToolBar(R.id.toolbar, options);
        setTitle("群聊设置");
        // data
        parseIntentData();
        // initAdapter must run before findViews, which attaches the adapter to the grid and
        // installs listeners that call into it.
        initAdapter();

        // view
        findViews();
        requestMembers();
        // The toolbar and status bar both take the cached theme color.
        findViewById(R.id.toolbar).setBackgroundColor(YtoNimCache.getThemeColor());
        StatusBarCompat.setStatusBarColor(this, YtoNimCache.getThemeColor());
        image_head = findViewById(R.id.image_head);
        // Default group avatar, swapped for a channel-specific one when the cached channel equals
        // the shown value.
        int url = R.drawable.nim_avatar_group;
        if (YtoNimCache.getChannel().equals("KHGJ")) {
            url = R.drawable.nim_avatar_group_khgj;
        }
        image_head.setImageResource(url);
    }

    /**
     * ***************************************** 初始化 ******************************************
     */

    private void initAdapter() {
        // Fresh lists on each call; the adapter created below is bound to this dataSource
        // instance.
        memberNameList = new ArrayList<>();
        dataSource = new ArrayList<>();
        adapter = new TeamMemberAdapter(NormalCreateTeamInfoActivity.this, dataSource, this, this, this);
        // The activity acts as delegate and as both callbacks and both listeners, so grid taps
        // arrive in the overridden methods further down.
        adapter.setEventListener(this); // 头像item点击事件处理
        adapter.setRemoveTeamMemberListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void findViews() {

        gridView = findViewById(R.id.team_members_grid_create);
        // 隐藏控件的默认点击效果
        gridView.setSelector(R.color.transparent);
        // Redraws the grid once scrolling stops.
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        // 点击列表空白，如果当前是删除模式，那么恢复正常模式
        gridView.setOnTouchListener((v, event) -> {
            // On finger release over the grid in delete mode, returns to normal mode and consumes
            // the event; otherwise returns false so the grid handles the touch as usual.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (adapter.getMode() == TeamMemberAdapter.Mode.DELETE) {
                    adapter.setMode(TeamMemberAdapter.Mode.NORMAL);
                    adapter.notifyDataSetChanged();
                    return true;
                }
            }

            return false;
        });

        // adapter
        gridView.setAdapter(adapter);
        findViewById(R.id.team_member_detail_layout).setOnClickListener(this);

        // 群成员数量
        TextView titleView = findViewById(R.id.item_title);
        memberDetail = findViewById(R.id.item_detail);
        titleView.setText(R.string.team_member);

        // Seeds the code list from the intent's contacts and shows their count; with no contacts
        // the count text stays as the layout set it, because the member load that follows changes
        // nothing for an empty list.
        if (alreadySelectedTeamMembers != null && alreadySelectedTeamMembers.size() > 0) {
            memberDetail.setText(alreadySelectedTeamMembers.size() + "人");
            for (NameCodeContact nameCodeContact : alreadySelectedTeamMembers) {
                selectedCodeList.add(nameCodeContact.getCode());
            }
        }

        item_name_detail = findViewById(R.id.item_name_detail);
        try {
            // Only a nonempty waybill prefills the name, and type 1 to 4 picks the prefix: type 2
            // with waybill W gives "[投诉]W", while any other type gives an empty string. The cursor
            // is then placed at the end of the text.
            if (!TextUtils.isEmpty(waybill)) {
                String strName = "";
                if (type == 1) strName = "[问题]" + waybill;
                else if (type == 2) strName = "[投诉]" + waybill;
                else if (type == 3) strName = "[催件]" + waybill;
                else if (type == 4) strName = "[仲裁]" + waybill;
                item_name_detail.setText(strName);
                item_name_detail.setSelection(strName.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Button ok_team = findViewById(R.id.ok_team);
        ok_team.setOnClickListener(this);
    }

    private void parseIntentData() {
        // Any failure here, such as the extra having another type, is printed and leaves the
        // fields at whatever was set so far.
        try {
            Intent intent = getIntent();
            if (intent != null) {
                alreadySelectedTeamMembers = (ArrayList<NameCodeContact>) intent.getSerializableExtra(EXTRA_DATA_NAME);
                // TYPE defaults to 1 when the extra is absent, overriding the field's initial 0.
                type = intent.getIntExtra("TYPE", 1);
                waybill = intent.getStringExtra("WAYBILL");
                newType = intent.getStringExtra("NEWTYPE");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger press outside the focused text box, hides the soft keyboard, then dispatches
        // the press as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                // 获取软盘管理对象
                InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (mInputMethodManager != null) {
                    // 强制隐藏软盘
                    mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the event point is not
        // strictly inside its window rectangle. For example, a box at left 0, top 100 and 300 by
        // 50 in size spans x 0 to 300 and y 100 to 150, so a touch at y 200 returns true, and so
        // does a touch exactly on its top edge at y 100.
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * ***************************************** 群成员加载 ******************************************
     */
    private void requestMembers() {
        // The grid is hidden here and made visible again in refreshMembers; the names are cleared
        // so that the current contact list replaces them.
        gridView.setVisibility(View.GONE);
        memberNameList.clear();    // 清除原来缓存
        refreshMembers(alreadySelectedTeamMembers);
    }

    private void refreshMembers(List<NameCodeContact> teamMemberList) {
        // Each contact's name, not its code, becomes the grid account, and replaceExisting is true
        // so the names mirror the contacts. An empty contact list leaves the grid items and count
        // unchanged.
        gridView.setVisibility(View.VISIBLE);
        List<String> accounts = new ArrayList<>();
        if (teamMemberList != null && teamMemberList.size() > 0) {
            for (int i = 0; i < teamMemberList.size(); i++) {
                accounts.add(teamMemberList.get(i).getName());
            }
        }
        addMember(accounts, null, true);
    }

    private void addMember(List<String> accounts, List<String> filterAccounts, boolean replaceExisting) {
        // Null or empty input changes nothing, neither the count nor the grid.
        if (accounts != null && !accounts.isEmpty()) {
            // When replaceExisting is true the list is cleared first, so the accounts replace it
            // and are added without the duplicate or filter checks.
            if (replaceExisting) {
                memberNameList.clear();
            }
            if (memberNameList.isEmpty()) {
                memberNameList.addAll(accounts);
            } else {
                // Merge path: skips names already present or listed in filterAccounts.
                // refreshMembers never reaches it, since it always clears the list first.
                for (String account : accounts) {
                    if (!memberNameList.contains(account) && (filterAccounts == null || !filterAccounts.contains(account))) {
                        memberNameList.add(account);
                    }
                }
            }
            if (memberNameList != null) {
                memberDetail.setText(memberNameList.size() + "人");
            }

            updateDataSource();
        }
    }

    /**
     * Removes the first grid item whose account equals memberId, then the contacts with that name
     * and their codes, then refreshes the count and grid.
     */
    private void removeMember(String memberId) {
        memberNameList.remove(memberId);
        for (int i = 0; i < dataSource.size(); i++) {
            TeamMemberAdapter.TeamMemberItem item = dataSource.get(i);
            if (memberId.equals(item.getAccount())) {
                dataSource.remove(item);
                break;
            }
        }

        if (alreadySelectedTeamMembers != null && alreadySelectedTeamMembers.size() > 0) {
            for (int i = 0; i < alreadySelectedTeamMembers.size(); i++) {
                NameCodeContact nameCodeContact = alreadySelectedTeamMembers.get(i);
                if (!TextUtils.isEmpty(memberId) && memberId.equals(nameCodeContact.getName())) {
                    selectedCodeList.remove(nameCodeContact.getCode());
                    alreadySelectedTeamMembers.remove(nameCodeContact);
                }
            }
        }

        // Below API level 11, delete mode ends right after a removal.
        if (Build.VERSION.SDK_INT < 11) {
            adapter.setMode(TeamMemberAdapter.Mode.NORMAL); // android 2.x不适用，直接跳到正常模式
        }

        if (memberNameList != null) {
            memberDetail.setText(memberNameList.size() + "人");
        }
        updateDataSource();
    }

    /**
     * Rebuilds the grid from the names: at most the first three become member tiles, followed by
     * an add tile and a delete tile that are always last. Five names give name0, name1, name2,
     * ADD, DELETE; zero names give just ADD and DELETE.
     */
    private void updateDataSource() {
        dataSource.clear();
        int maxSize = 3;
        for (int i = 0; i < memberNameList.size(); i++) {
            String account = memberNameList.get(i);
            if (i == maxSize) {
                break;
            }

            dataSource.add(new TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.NORMAL,
                    null,
                    account,
                    null));
        }
        dataSource.add(new TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.ADD, null, null, null));
        dataSource.add(new TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.DELETE, null, null, null));
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
        // Every position, the add and delete tiles included, uses this one holder type.
        return TeamMemberHolder.class;
    }

    // 禁用默认点击事件
    @Override
    public boolean enabled(int position) {
        return false;
    }

    @Override
    public void onRemoveMember(String member) {
        // The argument is matched against display names, both in the grid items and in the
        // contacts.
        removeMember(member);
    }

    @Override
    public void onAddMember() {
        // Opens the picker with the current codes passed into its option; the result returns under
        // REQUEST_CODE_CONTACT_ADD.
        H5CreateGroupActivity.startActivityForResult(this, YtoTeamHelper.getCreateContactSelectOption(selectedCodeList, 200), REQUEST_CODE_CONTACT_ADD);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ok_team) {  //确定创建
            //判断选择的群成员不为空
            if (selectedCodeList != null && !selectedCodeList.isEmpty()) {
                String strName = item_name_detail.getText().toString();
                // A blank name is built from the display names. Up to three are joined by commas;
                // with more than three, the fourth is appended with an ellipsis and the rest are
                // dropped. So A,B,C,D,E gives "A,B,C,D..." and A,B gives "A,B".
                if (TextUtils.isEmpty(strName)) {
                    for (int i = 0; i < memberNameList.size(); i++) {
                        String name = memberNameList.get(i);
                        if (memberNameList.size() > 3) {
                            if (i >= 3) {
                                strName += name + "...";
                                break;
                            } else {
                                strName += name + ",";
                            }
                        } else {
                            if (i < memberNameList.size() - 1) {
                                strName += name + ",";
                            } else {
                                strName += name;
                            }
                        }
                    }
                }
                // Team creation receives the codes, not the display names.
                TeamCreateHelper.createAdvancedNameTeam(NimUIKit.getContext(), selectedCodeList, strName, this);
            } else {
                ToastHelper.showToast(NimUIKit.getContext(), "请选择至少一个联系人！");
            }
        } else if (id == R.id.team_member_detail_layout) {

            // Opens the full member list with the current contact objects.
            Intent intent = new Intent(this, ShowTeamMemberActivity.class);
            intent.putExtra("titleName", "群成员");
            intent.putExtra("alreadySelectedTeamMembers", alreadySelectedTeamMembers);
            startActivity(intent);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Added codes are appended to the code list as returned. Each code then becomes a contact
        // named from its user info, added only if the list does not already contain an equal
        // contact.
        if (requestCode == REQUEST_CODE_CONTACT_ADD && resultCode == RESULT_OK) { //添加
            ArrayList<String> codes = data.getStringArrayListExtra("RESULT_DATA");
            if (codes != null && !codes.isEmpty() && selectedCodeList != null) {
                selectedCodeList.addAll(codes);
                for (String code : codes) {
                    NameCodeContact nameCodeContact = new NameCodeContact();
                    nameCodeContact.setCode(code);
                    // A failed name lookup leaves this contact's code as its name. The exception is
                    // caught per code, so the other codes are still processed.
                    nameCodeContact.setName(code);
                    try {
                        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(code);
                        if (userInfo != null && userInfo.getName() != null) {
                            nameCodeContact.setName(userInfo.getName());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (alreadySelectedTeamMembers != null) {
                        if (!alreadySelectedTeamMembers.contains(nameCodeContact)) {
                            alreadySelectedTeamMembers.add(nameCodeContact);
                        }
                    }
                }
                // Rebuilds the names from all contacts, so added and existing members appear in
                // contact-list order.
                requestMembers();
            }
        }

        // Removal result: each code is dropped from the code list and the contact list, then from
        // the grid by name.
        if (requestCode == REQUEST_CODE_CONTACT_DELETE && resultCode == RESULT_OK) { //删除
            ArrayList<String> codes = data.getStringArrayListExtra("RESULT_DATA");
            if (codes != null && !codes.isEmpty()) {
                for (String code :
                        codes) {
                    if (selectedCodeList != null) {
                        selectedCodeList.remove(code);
                    }
                    NameCodeContact nameCodeContact = new NameCodeContact();
                    nameCodeContact.setCode(code);
                    if (alreadySelectedTeamMembers != null) {
                        alreadySelectedTeamMembers.remove(nameCodeContact);
                    }
                    // Removes the member from the grid by display name, or by code when no user
                    // info is found, as the code is then the name it was added under.
                    try {
                        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(code);
                        // The name path through removeMember also drops any remaining contact with
                        // that name, along with its code.
                        onRemoveMember(userInfo != null && userInfo.getName() != null ? userInfo.getName() : code);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onHeadImageViewClick(String account) {
        // Forwards avatar taps only when a contact event listener is registered. The grid is keyed
        // by display name, so the name is mapped back to its contact's code, as removeMember does.
        for (NameCodeContact nameCodeContact : alreadySelectedTeamMembers) {
            // A name with no matching contact is passed on unchanged.
            if (account.equals(nameCodeContact.getName())) {
                account = nameCodeContact.getCode();
                break;
            }
        }
        if (NimUIKitImpl.getContactEventListener() != null) {
            NimUIKitImpl.getContactEventListener().onAvatarClick(this, account);
        }
    }

    @Override
    public void onRemoveTeamMemberClick() {
        // Hands the contact list to the removal screen with the caller marked as admin; its result
        // returns under REQUEST_CODE_CONTACT_DELETE.
        Intent intent = new Intent(this, H5RemoveTeamMemberActivity.class);
        intent.putExtra("alreadySelectedTeamMembers", alreadySelectedTeamMembers);
        intent.putExtra("isSelfAdmin", true);
        startActivityForResult(intent, REQUEST_CODE_CONTACT_DELETE);
    }

}

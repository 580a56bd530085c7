/*
 * Lets the user browse contacts, or pick them when the intent sets isSelectedCustomer. The tabs
 * are branches, the user's organization and, only outside pick mode, team chats. A single
 * RecyclerViewEx is shared by all tabs: switchTab swaps in the adapter and empty-hint for the tab,
 * and uses cached data or fetches it again. initData prefetches all three sources without touching
 * the visible list, except the branch list, which always goes straight to its adapter. In pick
 * mode, taps toggle accounts in selectedIds. The commit button returns them as RESULT_DATA, and a
 * result from a nested branch picker is passed back unchanged.
 */
package com.talnelin.nim.view.activity.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.talnelin.nim.R;
import com.talnelin.nim.YtoNimApiSDK;
import com.talnelin.nim.im.main.activity.BaseNimActivity;
import com.talnelin.nim.view.activity.contact.adapter.ContactListKCodeAdapter;
import com.talnelin.nim.view.activity.contact.adapter.OrganizeEmployeeContactListAdapter;
import com.talnelin.nim.view.activity.contact.adapter.TeamGroupAdapter;
import com.talnelin.nim.view.activity.contact.bean.CustomerCodeInfoList;
import com.talnelin.nim.view.activity.search_chat.bean.IMEmployee;
import com.talnelin.nim.view.widget.RecyclerViewEx;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyImContactActivity extends BaseNimActivity implements View.OnClickListener {
    /**
     * Used by nextPage to launch the branch picker; onActivityResult only forwards results that
     * carry this code.
     */
    public static final int REQUEST_CODE_NORMAL = 1;
    public TextView mTvTitle;
    public LinearLayout mLLHint;
    public AppCompatImageView mIvHintIcon;
    public AppCompatTextView mIvHintText;
    public View mLLselectMember;
    public AppCompatTextView mTvMemberNum;
    public AppCompatButton mBtnInviteCommit;
    public TabLayout mTabLayout;
    public RecyclerViewEx mRvCustomerCodeInfo;
    private ContactListKCodeAdapter contactListKCodeAdapter;
    private OrganizeEmployeeContactListAdapter organizeEmployeeContactListAdapter;
    private TeamGroupAdapter teamGroupAdapter;
    /**
     * Read from the intent in initView. It decides the number of tabs and whether the bottom
     * selection bar and select mode are used.
     */
    private boolean isSelectedCustomer = false;
    private CustomerCodeInfoList kCodeInfoList;
    /**
     * Replaced by the intent extra in initData. It becomes null when the extra is missing, which
     * is why switchTab checks for null.
     */
    private ArrayList<String> disableAccounts = new ArrayList<>();
    /**
     * Employee cache filled by getCustomerCodeEmployeeInfo. switchTab refetches only while it is
     * empty.
     */
    private List<IMEmployee> imContact = new ArrayList<>();
    private List<Team> teamList = new ArrayList<>();
    /**
     * Accounts picked so far, toggled by inviteMembers and returned under "RESULT_DATA" on commit.
     */
    public ArrayList<String> selectedIds = new ArrayList<>();

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initView();
        initData();
        StatusBarCompat.setStatusBarColor(this, YtoNimCache.getThemeColor());
        findViewById(R.id.ll_title_bar).setBackgroundColor(YtoNimCache.getThemeColor());
        ((AppCompatTextView) findViewById(R.id.tv_select_num)).setTextColor(YtoNimCache.getThemeColor());
        ((AppCompatButton) findViewById(R.id.btn_select_commit)).setBackgroundColor(YtoNimCache.getThemeColor());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_contact;
    }

    public void initView() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        mTvTitle = findViewById(R.id.tv_title);
        // 列表为空时的提示布局
        mLLHint = findViewById(R.id.ll_hint);
        mIvHintIcon = findViewById(R.id.iv_hint_icon);
        mIvHintText = findViewById(R.id.iv_hint_text);


        //底部人员选择
        mLLselectMember = findViewById(R.id.ll_bottom_select);
        mTvMemberNum = findViewById(R.id.tv_select_num);
        // Starts at zero. inviteMembers rewrites it after every toggle.
        mTvMemberNum.setText("(0)人");
        mBtnInviteCommit = findViewById(R.id.btn_select_commit);
        mBtnInviteCommit.setOnClickListener(this);


        mTabLayout = findViewById(R.id.tab_layout);
        isSelectedCustomer = getIntent().getBooleanExtra("isSelectedCustomer", false);
        // Pick mode drops the third tab, so position 2 in switchTab can only be reached in browse
        // mode.
        final List<String> titleDatas = (isSelectedCustomer) ?
                Arrays.asList("网点", "我的组织") :
                Arrays.asList("网点", "我的组织", "群聊");
        for (String item : titleDatas) {
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setText(item);
            mTabLayout.addTab(tab);
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switchTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselection also switches, because select() below targets the first tab, which
                // TabLayout already selected when it was added. That call therefore arrives here
                // rather than in onTabSelected.
                switchTab(tab.getPosition());
            }
        });

        mRvCustomerCodeInfo = findViewById(R.id.rv_customer_code);
        mRvCustomerCodeInfo.setEmptyView(mLLHint);
        contactListKCodeAdapter = new ContactListKCodeAdapter(this);
        mRvCustomerCodeInfo.setLayoutManager(new LinearLayoutManager(this));
        mRvCustomerCodeInfo.setAdapter(contactListKCodeAdapter);


        organizeEmployeeContactListAdapter = new OrganizeEmployeeContactListAdapter(this);
        // Each adapter is created once and reused. The adapter actually shown is chosen by
        // switchTab, which the select() call below triggers.
        mRvCustomerCodeInfo.setAdapter(organizeEmployeeContactListAdapter);

        teamGroupAdapter = new TeamGroupAdapter(this, teamList);
        mRvCustomerCodeInfo.setAdapter(teamGroupAdapter);
        // This runs before initData, so disableAccounts has not been read from the intent yet; tab
        // 0 does not use it.
        mTabLayout.getTabAt(0).select();
    }

    private void switchTab(int position) {
        // The bar is hidden first and made visible again only for the organization tab in pick
        // mode.
        mLLselectMember.setVisibility(View.GONE);
        if (position == 0) {
            mIvHintIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty));
            mIvHintText.setText(getResources().getString(R.string.no_data_tip));
            mRvCustomerCodeInfo.setAdapter(contactListKCodeAdapter);

        } else if (position == 1) {
            mIvHintIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_no_open));
            mIvHintText.setText(getResources().getString(R.string.no_yuangong_tip));
            mRvCustomerCodeInfo.setAdapter(organizeEmployeeContactListAdapter);
            // Passing true makes the fetched employees go straight into the adapter once they
            // arrive.
            if (imContact.size() <= 0) {
                getCustomerCodeEmployeeInfo(true);
            }
            if (isSelectedCustomer) {
                mLLselectMember.setVisibility(View.VISIBLE);
                // getStringArrayListExtra returns null when the launcher passed no disabled
                // accounts.
                if (null != disableAccounts) {
                    organizeEmployeeContactListAdapter.setDisableAccounts(disableAccounts);
                }

                organizeEmployeeContactListAdapter.setSelectMode(true);
            } else {
                organizeEmployeeContactListAdapter.setSelectMode(false);
                mLLselectMember.setVisibility(View.GONE);
            }
            // Shows the current cache, which may still be empty if the fetch started above has not
            // returned.
            organizeEmployeeContactListAdapter.setList(imContact);
        } else if (position == 2) {
            mIvHintIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_no_open));
            mIvHintText.setText(getResources().getString(R.string.no_chat));
            mRvCustomerCodeInfo.setAdapter(teamGroupAdapter);
            // The cached team list is reused. Only when it is null or empty is the query run
            // again, with true so the result reaches the adapter.
            if (null != teamList && teamList.size() > 0) {
                teamGroupAdapter.setList(teamList);
            } else {
                queryTeamListBlock(true);
            }


        }
    }

    public void initData() {
        // Prefetches with false so the results are only cached; switchTab shows them later.
        getCustomerKCodeInfo();
        getCustomerCodeEmployeeInfo(false);
        queryTeamListBlock(false);
        // Read after the fetches are started. The callbacks in this class do not read it.
        disableAccounts = getIntent().getStringArrayListExtra("disableAccounts");


    }

    private void getCustomerCodeEmployeeInfo(final boolean isVisibleList) {
        YtoNimApiSDK.registerEmployeeInfoResultCallBack(new YtoNimApiSDK.BizApiResultCallback() {
            @Override
            public void onFailure(String msg) {
                toast(msg);
            }

            @Override
            public void onSuccess(String json) {
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                Gson gson = new Gson();
                // The TypeToken keeps the List<IMEmployee> element type for Gson, which type
                // erasure would otherwise lose.
                Type type = new TypeToken<List<IMEmployee>>() {
                }.getType();
                List<IMEmployee> imEmployees = gson.fromJson(json, type);
                // A null or empty result leaves the previous cache and the adapter untouched.
                if (null != imEmployees && imEmployees.size() > 0) {
                    imContact.clear();
                    imContact.addAll(imEmployees);
                    if (isVisibleList) {
                        organizeEmployeeContactListAdapter.setList(imContact);
                        if (isSelectedCustomer) {
                            organizeEmployeeContactListAdapter.setSelectMode(true);
                        } else {
                            organizeEmployeeContactListAdapter.setSelectMode(false);
                        }
                    }
                }
            }
        });

    }

    private void queryTeamListBlock(final boolean isVisibleList) {
        // This query returns the list directly, so it runs on the calling thread. Its result
        // replaces teamList whether or not the list is shown.
        List<Team> teams = NIMClient.getService(TeamService.class).queryTeamListBlock();
        teamList = teams;

        if (isVisibleList && null != teams && teams.size() > 0) {
            teamGroupAdapter.setList(teams);
        }

    }

    private void getCustomerKCodeInfo() {
        YtoNimApiSDK.registerCustomerCodeInfoResultCallBack(new YtoNimApiSDK.BizApiResultCallback() {
            @Override
            public void onFailure(String msg) {
                toast(msg);
            }

            @Override
            public void onSuccess(String json) {
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                Gson gson = new Gson();
                kCodeInfoList = gson.fromJson(json, CustomerCodeInfoList.class);
                // The branch list goes into its adapter at once, whichever tab is visible, because
                // that adapter is dedicated to tab 0.
                if (null != kCodeInfoList && kCodeInfoList.getBindKCodes().size() > 0) {
                    contactListKCodeAdapter.setData(kCodeInfoList.getBindKCodes());
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.btn_select_commit) {
            // Committing requires at least one selected account; otherwise a toast is shown and
            // the screen stays open.
            if (selectedIds.size() > 0) {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("RESULT_DATA", selectedIds);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                toast("您还未选择好友");
            }
        }
    }

    public void inviteMembers(String account) {
        // Toggles membership. For example, tapping account "a" twice adds it and then removes it,
        // and the count shows (1) and then (0).
        if (selectedIds.contains(account)) {
            selectedIds.remove(account);
        } else {
            selectedIds.add(account);
        }
        mTvMemberNum.setText("(" + selectedIds.size() + ")人");
        if (null != organizeEmployeeContactListAdapter) {
            // The adapter receives the same list instance every time, so it sees the current
            // selection.
            organizeEmployeeContactListAdapter.setSelectedIDs(selectedIds);
        }

    }


    public void nextPage(CustomerCodeInfoList.CustomerCodeInfo info) {
        // In pick mode the branch screen is opened for a result and given the disabled accounts.
        // Otherwise the contact list opens with kCode and orgCode and returns nothing.
        if (isSelectedCustomer) {
            Intent intent = new Intent(this, SelectedCustomerServiceListActivity.class);
            intent.putExtra("kCode", info.getkCode());
            intent.putStringArrayListExtra("disableAccounts", disableAccounts);
            startActivityForResult(intent, REQUEST_CODE_NORMAL);
        } else {
            Intent intent = new Intent(this, CustomServiceContactListActivity.class);
            intent.putExtra("kCode", info.getkCode());
            intent.putExtra("orgCode", info.getOrgCode());
            startActivity(intent);
        }
    }

    /**
     * No extras are set, so the screen opens in browse mode with three tabs.
     */
    public static final void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyImContactActivity.class);
        context.startActivity(intent);
    }

    public ArrayList<String> getSelectedIds() {
        return selectedIds;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A selection made in the nested picker becomes this screen's result, and the screen
        // closes, so the original caller receives that data unchanged.
        if (requestCode == REQUEST_CODE_NORMAL && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}

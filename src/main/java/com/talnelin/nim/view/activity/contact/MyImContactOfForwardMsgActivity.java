/*
 * Lets the user pick forward targets from three tabs: K codes (tab 0), employees (tab 1) and the
 * user's teams (tab 2). All three tabs share one RecyclerView, and switchTab swaps its adapter.
 * initData asks YtoNimApiSDK for K-code and employee data through registered callbacks and queries
 * teams synchronously, caching each result in a field. Multi-select changes go into
 * SelectRecentContactActivity's static id lists, then the bottom bar is refreshed. Picking a K
 * code opens SelectedCustomerServiceListOfForwardMsgActivity with request code 12; an OK result is
 * passed straight back to this screen's caller.
 */
package com.talnelin.nim.view.activity.contact;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.talnelin.nim.R;
import com.talnelin.nim.YtoNimApiSDK;
import com.talnelin.nim.im.main.activity.BaseNimActivity;
import com.talnelin.nim.view.activity.contact.adapter.ContactListKCodeAdapter;
import com.talnelin.nim.view.activity.contact.adapter.OrganizeEmployeeContactListOfForwardMsgAdapter;
import com.talnelin.nim.view.activity.contact.adapter.TeamGroupAdapter;
import com.talnelin.nim.view.activity.contact.bean.CustomerCodeInfoList;
import com.talnelin.nim.view.activity.contact.widget.ForwardMsgBottomView;
import com.talnelin.nim.view.activity.search_chat.bean.IMEmployee;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：转发消息时选择联系人的页面
 */
public class MyImContactOfForwardMsgActivity extends BaseNimActivity implements View.OnClickListener {

    /**
     * The single list view for every tab; switchTab replaces its adapter instead of using one view
     * per tab.
     */
    public RecyclerView mCustomerCodeInfoView;
    private ForwardMsgBottomView forwardMsgBottomView;
    // 底部布局
    public View bottomSelectLayout;
    // tab
    public LinearLayout llNetStation;
    /**
     * Each tab has a label and an underline; switchTab gives the active pair a visible line and
     * themColor and sets the others to GONE and textColorNormal.
     */
    public TextView tvNetStation, tvNetStationLine, tvOrganize, tvOrganizeLine, tvTeam, tvTeamLine;
    public LinearLayout llOrganize;
    public LinearLayout llMyTeam;
    // 确定按钮
    public AppCompatButton mInviteCommit;
    public AppCompatTextView memberNum;

    // 没有数据时，提示布局相关
    public LinearLayout llHint;
    public AppCompatImageView ivHintIcon;
    public AppCompatTextView ivHintText;
    public LinearLayout llBack;

    /**
     * The three adapters are created once in initView and kept across tab switches, so data
     * already set on them survives reattaching.
     */
    private ContactListKCodeAdapter contactListKCodeAdapter;
    private OrganizeEmployeeContactListOfForwardMsgAdapter organizeEmployeeContactListAdapter;
    private TeamGroupAdapter teamGroupAdapter;

    /**
     * Read from the "message" extra; passed to the bottom bar and on to the next page in nextPage.
     */
    private IMMessage forwardMessage;

    /**
     * Employee cache; an empty list means not loaded yet, which makes switchTab(1) start a fetch.
     */
    private List<IMEmployee> imContact = new ArrayList<>();
    /**
     * Replaced wholesale by each queryTeamListBlock call; an empty list makes switchTab(2) query
     * again.
     */
    private List<Team> teamList = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_contact_of_forward_msg;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // initView must run first because the callbacks registered in initData use the adapters it
        // creates.
        initView();
        initData();
    }

    public void initView() {
        mCustomerCodeInfoView = findViewById(R.id.rv_customer_code);
        llNetStation = findViewById(R.id.ll_net_station);
        tvNetStation = findViewById(R.id.tv_net_station);
        tvNetStationLine = findViewById(R.id.tv_net_station_line);
        llOrganize = findViewById(R.id.ll_organize);
        tvOrganize = findViewById(R.id.tv_organize);
        tvOrganizeLine = findViewById(R.id.tv_organize_line);
        llMyTeam = findViewById(R.id.ll_team);
        tvTeam = findViewById(R.id.tv_team);
        tvTeamLine = findViewById(R.id.tv_team_line);
        memberNum = findViewById(R.id.tv_select_num);
        mInviteCommit = findViewById(R.id.btn_select_commit);
        llHint = findViewById(R.id.ll_hint);
        ivHintIcon = findViewById(R.id.iv_hint_icon);
        ivHintText = findViewById(R.id.iv_hint_text);
        llBack = findViewById(R.id.ll_back);
        // 底部选择布局
        bottomSelectLayout = findViewById(R.id.ll_bottom_select);

        llNetStation.setOnClickListener(this);
        llOrganize.setOnClickListener(this);
        llMyTeam.setOnClickListener(this);
        llBack.setOnClickListener(this);
        // 要转发的消息
        forwardMessage = (IMMessage) getIntent().getSerializableExtra("message");

        contactListKCodeAdapter = new ContactListKCodeAdapter(this);
        mCustomerCodeInfoView.setAdapter(contactListKCodeAdapter);
        mCustomerCodeInfoView.setLayoutManager(new LinearLayoutManager(this));
        // Built only after forwardMessage is read a few lines above, so the bottom bar receives
        // the message.
        forwardMsgBottomView = new ForwardMsgBottomView(this, bottomSelectLayout, forwardMessage);

        organizeEmployeeContactListAdapter = new OrganizeEmployeeContactListOfForwardMsgAdapter(this);
        // my team
        teamGroupAdapter = new TeamGroupAdapter(this);
        // Puts the team list into select mode, which this screen needs for picking forward
        // targets.
        teamGroupAdapter.setSelectMode(true);
    }


    public void initData() {
        // Only the K-code load may switch tabs (to tab 0); the other two pass false so they only
        // fill their caches without touching the visible list.
        getCustomerKCodeInfo();
        getCustomerCodeInfo(false);
        queryTeamListBlock(false);
    }

    // 获取K码
    private void getCustomerKCodeInfo() {
        // The result arrives whenever the SDK calls onSuccess, so codeInfoList stays null until
        // then.
        YtoNimApiSDK.registerCustomerCodeInfoResultCallBack(new YtoNimApiSDK.BizApiResultCallback() {
            @Override
            public void onSuccess(String json) {
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                Gson gson = new Gson();
                // Stored even when the K-code list is empty, so a later switchTab(0) shows the
                // no-data hint rather than the not-loaded path.
                codeInfoList = gson.fromJson(json, CustomerCodeInfoList.class);
                // Only a non-empty list fills the adapter and forces tab 0, so the first
                // successful load lands the user on the K-code tab.
                if (codeInfoList != null && codeInfoList.getBindKCodes().size() > 0) {
                    contactListKCodeAdapter.setData(codeInfoList.getBindKCodes());
                    switchTab(0);
                }
            }

            @Override
            public void onFailure(String detail) {
                toast(detail);
            }
        });
    }

    // 获取组织架构(暂时使用我的同事列表)
    // 获取内部员工列表
    // 获取网点下面的员工
    private void getCustomerCodeInfo(final boolean isVisibleList) {
        YtoNimApiSDK.registerEmployeeInfoResultCallBack(new YtoNimApiSDK.BizApiResultCallback() {
            @Override
            public void onSuccess(String json) {
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                Gson gson = new Gson();
                // The anonymous TypeToken keeps the List<IMEmployee> element type, which Gson
                // needs to build IMEmployee objects instead of maps.
                List<IMEmployee> info = gson.fromJson(json, new TypeToken<List<IMEmployee>>() {
                }.getType());
                if (info != null && info.size() > 0) {
                    // Contents are replaced in place, so the imContact field keeps pointing to the
                    // same list object.
                    imContact.clear();
                    imContact.addAll(info);
                    // True only when tab 1 was opened with an empty cache. An empty or missing
                    // response leaves the current hint and list as they were.
                    if (isVisibleList) {
                        // 显示列表
                        showLayout(false, 0, 0);
                        organizeEmployeeContactListAdapter.setList(imContact);
                    }
                }
            }

            @Override
            public void onFailure(String detail) {
                MyImContactOfForwardMsgActivity.this.toast(detail);
            }
        });
    }

    // our team
    private void queryTeamListBlock(boolean isVisibleList) {
        // Blocking query on the NIM team service; its result replaces teamList even when
        // isVisibleList is false.
        teamList = NIMClient.getService(TeamService.class).queryTeamListBlock();
        if (isVisibleList) {
            // With zero teams and isVisibleList true, the list is hidden and the icon_empty image
            // with the no_chat text is shown.
            if (teamList.size() > 0) {
                showLayout(false, 0, 0);
                teamGroupAdapter.setList(teamList);
            } else {
                showLayout(true, R.mipmap.icon_empty, R.string.no_chat);
            }
        }
    }

    /**
     * Null means the K-code callback has not succeeded yet; switchTab(0) checks for this.
     */
    private CustomerCodeInfoList codeInfoList;

    @Override
    public void onResume() {
        super.onResume();
        // On return to this screen, the lists and the bottom bar are redrawn in case the shared
        // selection lists changed while it was paused.
        if (organizeEmployeeContactListAdapter != null) {
            organizeEmployeeContactListAdapter.notifyDataSetChanged();
        }
        if (teamGroupAdapter != null) {
            teamGroupAdapter.notifyDataSetChanged();
        }
        setTvSelectNum();
    }

    /**
     * @param sessionTypeEnum 消息类型
     * @param selectType      多选选中还是取消
     * @param contactId       对方的id
     */
    public void updateMultipleChoice(SessionTypeEnum sessionTypeEnum, boolean selectType, String contactId) {
        // Team ids go to selectTeamIds and every other session type to selectP2PIds. add does not
        // check for duplicates, and remove drops only the first equal id.
        if (selectType) {
            // 选中
            if (sessionTypeEnum == SessionTypeEnum.Team) {
                SelectRecentContactActivity.selectTeamIds.add(contactId);
            } else {
                SelectRecentContactActivity.selectP2PIds.add(contactId);
            }
        } else {
            // 不选中
            if (sessionTypeEnum == SessionTypeEnum.Team) {
                SelectRecentContactActivity.selectTeamIds.remove(contactId);
            } else {
                SelectRecentContactActivity.selectP2PIds.remove(contactId);
            }
        }
        // The bottom bar is refreshed after each change so the shown selection stays in step with
        // the lists.
        setTvSelectNum();
    }

    private void setTvSelectNum() {
        if (forwardMsgBottomView != null) {
            // The null check covers calls made before initView has built the bottom bar.
            forwardMsgBottomView.bindDataToView();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The three tab containers map to switchTab 0, 1 and 2; the back container closes the
        // screen with no result set.
        int id = v.getId();
        if (id == R.id.ll_net_station) {
            switchTab(0);
        } else if (id == R.id.ll_organize) {
            // tab
            switchTab(1);
        } else if (id == R.id.ll_team) {
            // tab
            switchTab(2);
        } else if (id == R.id.ll_back) {
            finish();
        }
    }

    // no data
    private void showLayout(boolean isShowHint, @DrawableRes int hintIcon, @StringRes int hintText) {
        // The hint and the list are never visible together. The icon and text are only applied
        // when showing, so callers pass 0 for both when hiding.
        if (isShowHint) {
            llHint.setVisibility(View.VISIBLE);
            mCustomerCodeInfoView.setVisibility(View.GONE);
            ivHintIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), hintIcon));
            ivHintText.setText(getResources().getString(hintText));
        } else {
            llHint.setVisibility(View.GONE);
            mCustomerCodeInfoView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only types 0, 1 and 2 change anything; any other value leaves the tabs untouched.
     */
    private void switchTab(int type) {
        if (type == 0) {
            // 网点
            tvNetStationLine.setVisibility(View.VISIBLE);
            tvNetStation.setTextColor(getResources().getColor(R.color.themColor));
            // 列表
            tvOrganizeLine.setVisibility(View.GONE);
            tvOrganize.setTextColor(getResources().getColor(R.color.textColorNormal));
            // 组
            tvTeamLine.setVisibility(View.GONE);
            tvTeam.setTextColor(getResources().getColor(R.color.textColorNormal));

            mCustomerCodeInfoView.setAdapter(null);
            mCustomerCodeInfoView.setAdapter(contactListKCodeAdapter);

            // K码数据尚未加载成功
            if (codeInfoList == null) {
                showLayout(true, R.mipmap.icon_empty, R.string.no_data_tip);
                return;
            }
            contactListKCodeAdapter.setData(codeInfoList.getBindKCodes());
            if (codeInfoList.getBindKCodes().size() <= 0) {
                showLayout(true, R.mipmap.icon_empty, R.string.no_data_tip);
            } else {
                showLayout(false, 0, 0);
            }

        } else if (type == 1) {
            mCustomerCodeInfoView.setAdapter(null);
            mCustomerCodeInfoView.setAdapter(organizeEmployeeContactListAdapter);
            // 获取内部企业员工数据
            if (imContact.size() <= 0) {
                getCustomerCodeInfo(true);
            } else {
                showLayout(false, 0, 0);
                organizeEmployeeContactListAdapter.setList(imContact);
            }
            // visibility
            tvOrganizeLine.setVisibility(View.VISIBLE);
            tvOrganize.setTextColor(getResources().getColor(R.color.themColor));
            // visibility
            tvNetStationLine.setVisibility(View.GONE);
            tvNetStation.setTextColor(getResources().getColor(R.color.textColorNormal));

            // 组
            tvTeamLine.setVisibility(View.GONE);
            tvTeam.setTextColor(getResources().getColor(R.color.textColorNormal));

        } else if (type == 2) {
            // 组
            mCustomerCodeInfoView.setAdapter(null);
            mCustomerCodeInfoView.setAdapter(teamGroupAdapter);
            // visibility
            tvOrganizeLine.setVisibility(View.GONE);
            // 列表
            tvOrganize.setTextColor(getResources().getColor(R.color.textColorNormal));
            // visibility
            tvNetStationLine.setVisibility(View.GONE);
            tvNetStation.setTextColor(getResources().getColor(R.color.textColorNormal));

            tvTeamLine.setVisibility(View.VISIBLE);
            tvTeam.setTextColor(getResources().getColor(R.color.themColor));

            // An empty cache triggers a fresh query with isVisibleList true, which shows either
            // the teams or the no_chat hint.
            if (teamList.size() <= 0) {
                queryTeamListBlock(true);
            } else {
                showLayout(false, 0, 0);
                teamGroupAdapter.setList(teamList);
            }
        }
    }

    /**
     * Hands the chosen K code and the message to the next screen; request code 12 must match the
     * check in onActivityResult.
     */
    public void nextPage(CustomerCodeInfoList.CustomerCodeInfo codeInfo) {
        Intent intent = new Intent(MyImContactOfForwardMsgActivity.this, SelectedCustomerServiceListOfForwardMsgActivity.class);
        intent.putExtra("kCode", codeInfo.getkCode());
        intent.putExtra("message", forwardMessage);
        startActivityForResult(intent, 12);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK from the K-code screen is forwarded unchanged, and this screen closes so the
        // result reaches the screen that opened it.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}

/*
 * Shows one contact's profile page. onCreate reads the account and options from the launching
 * intent and draws the page from the locally cached NimUserInfo. It then fetches the same user
 * from the server and redraws. A presenter loads and saves a remark name for 32-character accounts
 * and reports back through showClientName, updateClientName, showRoleName and onError. On the
 * "KHGJ" channel a second info panel (ll_info2) replaces ll_info, and that panel is refetched on
 * every resume.
 */
package com.talnelin.nim.im.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.util.ViewParamsUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.common.util.nim.UseInfohelperNim;
import com.talnelin.nim.R;
import com.talnelin.nim.im.contact.activity.UserProfileActivity;
import com.talnelin.nim.im.main.bean.response.UnifiedAppResponse;
import com.talnelin.nim.im.main.contract.ContactProfileContract;
import com.talnelin.nim.im.main.presenter.ContactProfilePresenter;
import com.talnelin.nim.im.session.SessionHelper;
import com.talnelin.nim.view.widget.dialog.RemarkNameDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 用户资料页面
 */
public class ContactProfileActivity extends BaseNimActivity implements View.OnClickListener, ContactProfileContract.IView {

    /**
     * Log tag used when refreshData receives no user info.
     */
    private static final String TAG = "ContactProfileActivity";
    /**
     * Contact id from the "account" extra; every lookup, fetch and presenter call is keyed on it.
     * onCreate finishes the screen when it is empty, so the rest of the page only runs with a
     * non-empty value.
     */
    private String account;
    /**
     * Team session id from the "sessionId" extra, read only for the team nickname lookup when
     * isFromTeam is set.
     */
    private String sessionId;
    public HeadImageView headImageView;
    public TextView tvName, tvPosition, tvNetStation, tvNickName, tvTeamNickName, tvMobile, tvTitle,
            tv_duty_id, tv_org_name1, tv_org_name2;
    /**
     * Created and attached in onViewCreated, then unsubscribed in onDestroy.
     */
    public ContactProfileContract.IPresenter contactProfilePresenter;
    public LinearLayout llBack, llName, llPosition, llNetStation, llNickName, llTeamNickName , llMobile;
    public LinearLayout ll_info, ll_info2,ll_remark_name;
    public TextView tv_to_chatting;
    /**
     * Kept in a field so updateClientName can dismiss the dialog once the presenter answers.
     */
    public RemarkNameDialog remarkNameDialog;
    /**
     * Optional "OrderTeamOwnerName" extra. When set, it overrides the shown name and title, and
     * its last two characters become the text avatar if the user has no photo.
     */
    private String orderTeamOwnerName;
    public TextView tv_org_code;
    public TextView tv_org_name;
    public TextView tv_owner_id;
    public TextView tv_owner_name;
    public TextView tv_remark_name;
    public TextView tv_head;
    public RelativeLayout rl_owner_id;
    public RelativeLayout rl_duty;
    public RelativeLayout rl_node_org_code;
    public RelativeLayout rl_node_org_name;
    /**
     * From the "isFromTeam" extra; it decides whether the team nickname row is shown.
     */
    private boolean isFromTeam;

    /**
     * Binds every view field and routes four clickable views to onClick. It runs from
     * onViewCreated, and onCreate touches these fields only after super.onCreate.
     */
    private void initViews() {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        tv_head = findViewById(R.id.tv_head);
        headImageView = findViewById(R.id.iv_owner);
        ll_info = findViewById(R.id.ll_info);
        tv_owner_id = findViewById(R.id.tv_owner_id);
        tv_owner_name = findViewById(R.id.tv_owner_name);
        tv_duty_id = findViewById(R.id.tv_duty_id);
        tv_to_chatting = findViewById(R.id.tv_to_chatting);
        tv_org_code = findViewById(R.id.tv_contact_org_code);
        tv_org_name1 = findViewById(R.id.tv_org_name1);
        tv_org_name = findViewById(R.id.tv_contact_org_name);
        rl_owner_id = findViewById(R.id.rl_owner_id);
        rl_duty  = findViewById(R.id.rl_duty);
        rl_node_org_code  = findViewById(R.id.rl_node_org_code);
        rl_node_org_name  = findViewById(R.id.rl_node_org_name);
        ll_remark_name = findViewById(R.id.ll_remark_name);
        tv_remark_name = findViewById(R.id.tv_remark_name);
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.portrait_panel).setOnClickListener(this);
        findViewById(R.id.tv_to_chatting).setOnClickListener(this);
        findViewById(R.id.ll_remark_name).setOnClickListener(this);
        ll_info2 = findViewById(R.id.ll_info2);
        llName = findViewById(R.id.ll_name);
        tvName = findViewById(R.id.tv_name);
        llPosition = findViewById(R.id.ll_position);
        tvPosition = findViewById(R.id.tv_position);
        llNetStation = findViewById(R.id.ll_net_station);
        tv_org_name2 = findViewById(R.id.tv_org_name2);
        tvNetStation = findViewById(R.id.tv_net_station);
        llNickName = findViewById(R.id.ll_nick_name);
        tvNickName = findViewById(R.id.tv_nick_name);

        llTeamNickName = findViewById(R.id.ll_team_nick);
        tvTeamNickName = findViewById(R.id.tv_team_nick);

        llMobile = findViewById(R.id.ll_mobile);
        tvMobile = findViewById(R.id.tv_mobile);
    }

    /**
     * Works in two steps: it picks the avatar (photo, fixed icon or two-character text badge),
     * then copies station and role data from the extension map. A null userInfo is treated as
     * having no photo and is logged.
     */
    private void refreshData(NimUserInfo userInfo){
        String photo = userInfo != null ? userInfo.getAvatar() :"";
        if (!TextUtils.isEmpty(photo)) {
            // On the "KHGJ" channel, a user with a photo still gets the fixed icon. The exceptions
            // are 32-character accounts, robot accounts as judged by CommonUtil.isYTRobot, and
            // accounts starting with "99999"; those load their real avatar.
            if (YtoNimCache.getChannel().equals("KHGJ")
                    && (account == null || account.length() != 32)
                    && !CommonUtil.isYTRobot(account)
                    && (account == null || !account.startsWith("99999"))) {
                int resId = R.drawable.icon_customer_khgj;
                tv_head.setVisibility(View.GONE);
                headImageView.setVisibility(View.VISIBLE);
                headImageView.loadImage("", resId, HeadImageView.DEFAULT_AVATAR_THUMB_SIZE);
            } else {
                // Loads the real avatar by account, sized to the view's width in dp.
                headImageView.loadBuddyAvatar(account, ViewParamsUtils.getWidthDp(headImageView));
                headImageView.setVisibility(View.VISIBLE);
                tv_head.setVisibility(View.GONE);
            }
        } else {
            // No photo: the owner-name extra wins over the looked-up title name for the text
            // badge.
            if (orderTeamOwnerName != null) {
                tv_head.setBackgroundResource(R.drawable.icon_customer);
                int length = orderTeamOwnerName.length();
                // Keeps the last two characters. For example, "张小明" (length 3) gives substring(1,
                // 3) = "小明", and a one-character name is shown whole.
                String substring = length >= 2 ? orderTeamOwnerName.substring(length - 2, length) : orderTeamOwnerName;
                tv_head.setText(substring);
                tv_head.setVisibility(View.VISIBLE);
                headImageView.setVisibility(View.GONE);
            } else {
                String userTitleName = UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P);
                // Outside "KHGJ", an empty title name changes nothing here, so the avatar views
                // keep whatever state they already had.
                if (!YtoNimCache.getChannel().equals("KHGJ")) {
                    if (!TextUtils.isEmpty(userTitleName)) {
                        // For 32-character accounts, the owner id, duty and organisation code and
                        // name rows are also hidden.
                        if (account != null && account.length() == 32) {
                            tv_head.setBackgroundResource(R.drawable.icon_customer);
                            rl_owner_id.setVisibility(View.GONE);
                            rl_duty.setVisibility(View.GONE);
                            rl_node_org_code.setVisibility(View.GONE);
                            rl_node_org_name.setVisibility(View.GONE);
                        } else {
                            tv_head.setBackgroundResource(R.drawable.tv_background_round);
                            // The cast requires the tv_background_round resource to inflate as a
                            // GradientDrawable. That shape is then tinted with the theme colour.
                            GradientDrawable drawable = (GradientDrawable) tv_head.getBackground();
                            drawable.setColor(YtoNimCache.getThemeColor());
                        }
                        int length = userTitleName.length();
                        String substring = length >= 2 ? userTitleName.substring(length - 2, length) : userTitleName;
                        tv_head.setText(substring);
                        tv_head.setVisibility(View.VISIBLE);
                        headImageView.setVisibility(View.GONE);
                    }
                } else {
                    // On "KHGJ", only 32-character accounts with a title name get a text badge;
                    // every other account gets the fixed icon.
                    if (account != null && account.length() == 32) {
                        if (!TextUtils.isEmpty(userTitleName)) {
                            tv_head.setBackgroundResource(R.drawable.tv_background_round);
                            int length = userTitleName.length();
                            String substring = length >= 2 ? userTitleName.substring(length - 2, length) : userTitleName;
                            tv_head.setText(substring);
                            tv_head.setVisibility(View.VISIBLE);
                            headImageView.setVisibility(View.GONE);
                        }
                    } else {
                        int resId = R.drawable.icon_customer_khgj;
                        tv_head.setVisibility(View.GONE);
                        headImageView.setVisibility(View.VISIBLE);
                        headImageView.loadImage("", resId, HeadImageView.DEFAULT_AVATAR_THUMB_SIZE);
                    }
                }
            }
        }
        if (userInfo != null) {
            Map<String, Object> map = userInfo.getExtensionMap();
            if (map != null) {
                // A missing key yields "", but a key mapped to null yields null. A null
                // stationCode therefore skips the whole block, role included. The casts require
                // String values under these keys.
                String stationCode = map.containsKey("stationCode") ? (String) map.get("stationCode") : "";
                String stationName = map.containsKey("stationName") ? (String) map.get("stationName") : "";
                String role = map.containsKey("role") ? (String) map.get("role") : "";
                if (stationCode != null) {
                    tv_org_code.setText(stationCode);
                    // For accounts that YtoNimCache.isYIAccount accepts, the organisation name
                    // comes from "yzName" instead of "stationName".
                    if (YtoNimCache.isYIAccount(account)) {
                        String yzName = map.containsKey("yzName") ? (String) map.get("yzName") : "";
                        tv_org_name.setText(!TextUtils.isEmpty(yzName) ? yzName : "");
                    } else {
                        tv_org_name.setText(stationName);
                    }
                    tv_duty_id.setText(role);
                }
            }
        } else {
            AbsNimLog.e(TAG, "userInfo is null");
        }
    }

    /**
     * Launches UserProfileActivity with the id in the "account" extra. FLAG_ACTIVITY_SINGLE_TOP
     * lets an instance already at the top of the stack receive the intent instead of a new one
     * being created.
     */
    public static void start(Context context, String contactId) {
        Intent intent = new Intent();
        intent.setClass(context, UserProfileActivity.class);
        intent.putExtra("account", contactId);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Fetches the user from the server and feeds the first result to updateUserInfoView; onResume
     * calls it on the "KHGJ" channel.
     */
    private void updateUserInfo() {
        List<String> uaccounts = new ArrayList<>();
        uaccounts.add(account);
        NIMClient.getService(UserService.class).fetchUserInfo(uaccounts).setCallback(new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> param) {
                // An empty or null result leaves the page unchanged, as do the failure callbacks
                // below.
                if (param != null && param.size() > 0) {
                    updateUserInfoView(param.get(0));
                }
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * Same server fetch as updateUserInfo, but the result goes to refreshData. onCreate calls it
     * right after drawing from the cache, so the page shows cached data first and is then redrawn
     * with fresh data.
     */
    private void updateUserInfoApp() {
        List<String> uaccounts = new ArrayList<>();
        uaccounts.add(account);
        NIMClient.getService(UserService.class).fetchUserInfo(uaccounts)
                .setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> nimUserInfos) {
                        if (nimUserInfos!=null && nimUserInfos.size() > 0){
                            refreshData(nimUserInfos.get(0));
                        }
                    }

                    @Override
                    public void onFailed(int i) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                });
    }

    /**
     * Fills the ll_info2 panel used on the "KHGJ" channel. It returns at once for an empty
     * account.
     */
    private void updateUserInfoView(NimUserInfo userInfo) {
        if (TextUtils.isEmpty(account)) {
            return;
        }

        // The team nickname row appears only when the page was opened from a team; "暂无" is shown
        // when TeamHelper finds no nickname in that team.
        if(isFromTeam){
            llTeamNickName.setVisibility(View.VISIBLE);
            String teamNickName = TeamHelper.getDisplayNameinTeam(sessionId, account);
            if(!TextUtils.isEmpty(teamNickName)){
                tvTeamNickName.setText(teamNickName);
            } else {
                tvTeamNickName.setText("暂无");
            }
        } else {
            llTeamNickName.setVisibility(View.GONE);
        }

        if (userInfo != null) {
            // An account of exactly 8 characters shows the name, position and station rows. Every
            // other length shows nickname and mobile instead.
            if (account.length() != 8) {
                llName.setVisibility(View.GONE);
                llPosition.setVisibility(View.GONE);
                llNetStation.setVisibility(View.GONE);

                llMobile.setVisibility(View.VISIBLE);
                llNickName.setVisibility(View.VISIBLE);
                String name = userInfo.getName();
                // An empty name leaves the previous nickname text in place.
                if(!TextUtils.isEmpty(name)){
                    tvNickName.setText(name);
                }
                tvMobile.setText(userInfo.getMobile());
            } else {
                llName.setVisibility(View.VISIBLE);
                llPosition.setVisibility(View.VISIBLE);
                llNetStation.setVisibility(View.VISIBLE);

                llMobile.setVisibility(View.GONE);
                llNickName.setVisibility(View.GONE);

                tvName.setText(userInfo.getName());
                if (userInfo.getExtensionMap() != null) {
                    if (userInfo.getExtensionMap().containsKey("stationCode")) {
                        userInfo.getExtensionMap().get("stationCode");
                    }
                    // Missing keys become "", so only a key explicitly mapped to null skips the
                    // matching setText below.
                    Object stationName = userInfo.getExtensionMap().containsKey("stationName") ? userInfo.getExtensionMap().get("stationName") : "";
                    Object role = userInfo.getExtensionMap().containsKey("role") ? userInfo.getExtensionMap().get("role") : "";
                    // Accounts that isYIAccount accepts show "yzName" in the station row; the else
                    // branch shows stationName for the rest.
                    if (YtoNimCache.isYIAccount(account)) {
                        String yzName = userInfo.getExtensionMap().containsKey("yzName") ? (String) userInfo.getExtensionMap().get("yzName") : "";
                        tvNetStation.setText(!TextUtils.isEmpty(yzName) ? yzName : "");
                    } else if (stationName != null) {
                        tvNetStation.setText((String) stationName);
                    }
                    if (role != null) {
                        tvPosition.setText((String) role);
                    }
                }
            }
        }
    }

    /**
     * Layout resource for this screen.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_contact_profile;
    }

    /**
     * Binds the views before creating the presenter, then paints the app bar and status bar in the
     * theme colour from YtoNimCache.
     */
    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initViews();
        // The presenter takes this view both in its constructor and through attachView.
        contactProfilePresenter = new ContactProfilePresenter(this);
        contactProfilePresenter.attachView(this);
        findViewById(R.id.app_bar_layout).setBackgroundColor(YtoNimCache.getThemeColor());
        StatusBarCompat.setStatusBarColor(this, YtoNimCache.getThemeColor());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate so that an empty account can finish the screen
        // straight after super.onCreate, before the page is filled.
        account = getIntent().getStringExtra("account");
        orderTeamOwnerName = getIntent().getStringExtra("OrderTeamOwnerName");
        isFromTeam = getIntent().getBooleanExtra("isFromTeam", false);
        sessionId = getIntent().getStringExtra("sessionId");
        if (TextUtils.isEmpty(account)) {
            super.onCreate(savedInstanceState);
            ToastHelper.showToast(this, "传入的帐号为空");
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        // Accounts that isYIAccount accepts get both organisation name labels retitled.
        if (YtoNimCache.isYIAccount(account)) {
            tv_org_name1.setText("驿站名称");
            tv_org_name2.setText("驿站名称");
        }
        // Draws from the locally cached user first so the page is filled before the network
        // answers.
        NimUserInfo cache = NimUIKit.getUserInfoProvider().getUserInfo(account);
        // 更新页面UI
        refreshData(cache);
        // Then refetches from the server and redraws through refreshData.
        updateUserInfoApp();
        // The remark name row exists only for 32-character accounts. The presenter's lookup result
        // arrives in showClientName.
        if (account != null && account.length() == 32){
            ll_remark_name.setVisibility(View.VISIBLE);
            contactProfilePresenter.getClientName(account);
        }else{
            ll_remark_name.setVisibility(View.GONE);
        }
        // Concatenation turns the account into its text form for the id row.
        tv_owner_id.setText(""+account);
        String username = UserInfoHelper.getUserName(account);
        tv_owner_name.setText(username);
        tvTitle.setText(username);
        // The owner-name extra overrides the looked-up user name in both the row and the title.
        if (orderTeamOwnerName != null) {
            tv_owner_name.setText(orderTeamOwnerName);
            tvTitle.setText(orderTeamOwnerName);
        }
        // On "KHGJ", the second panel replaces the first, the title becomes a fixed label, and
        // ll_info2 is filled from the cache. onResume then refetches it from the server.
        if (YtoNimCache.getChannel().equals("KHGJ")) {
            ll_info.setVisibility(View.GONE);
            ll_info2.setVisibility(View.VISIBLE);
            tvTitle.setText("个人资料");
            NimUserInfo cacheNim = NimUIKit.getUserInfoProvider().getUserInfo(account);
            // 更新页面UI
            updateUserInfoView(cacheNim);
        }
    }

    @Override
    public void onResume() {
        // On "KHGJ", the second panel is refetched on each resume, so returning to the page shows
        // current server data.
        super.onResume();
        if (YtoNimCache.getChannel().equals("KHGJ")) {
            updateUserInfo();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ll_back) {
            finish();
        } else if (viewId == R.id.portrait_panel) {
            TextUtils.isEmpty(account);
        } else if (viewId == R.id.tv_to_chatting) {
            // Opens a one-to-one chat with the contact and closes this page.
            SessionHelper.startP2PSession(this, account);
            finish();
        } else if (viewId == R.id.ll_remark_name) {
            // Opens the remark dialog prefilled with the current remark. A confirmed name goes to
            // the presenter with the account, and the outcome comes back through updateClientName.
            // Any exception while building the dialog is printed and swallowed.
            try {
                if (contactProfilePresenter != null) {
                    remarkNameDialog = new RemarkNameDialog(this, tv_remark_name.getText().toString(), new RemarkNameDialog.AlertDialogOnClickListener() {
                        @Override
                        public void onNegativeClick() {

                        }

                        @Override
                        public void onUpdataName(String name) {
                            contactProfilePresenter.updateClientName(name, account);
                        }
                    });
                    remarkNameDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showClientName(List<UnifiedAppResponse.DataBean.ResultBean.NickListBean> mNickList, String userId) {
        try {
            for (UnifiedAppResponse.DataBean.ResultBean.NickListBean nickListBean : mNickList) {
                String userId1 = nickListBean.getUserId();
                if (userId1 != null && userId1.length() == 32){
                    if (userId != null && userId1.equals(userId)) {
                        String nickName = nickListBean.getNickName();
                        if (!TextUtils.isEmpty(nickName)) {
                            tv_remark_name.setText(nickName);
                            UseInfohelperNim.setAlias(userId1, nickName);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showRoleName(String roleName) {
        tv_duty_id.setText(roleName);
    }

    @Override
    public void updateClientName(String userId, String changeClientName, String successMessage) {
        hideKeyboard(tv_remark_name);
        if (!TextUtils.isEmpty(changeClientName)) {
            tv_remark_name.setText(changeClientName);
            UseInfohelperNim.setAlias(userId, changeClientName);
            if (!TextUtils.isEmpty(successMessage)) {
                ToastUtil.showToast(this, successMessage);
            }
        } else {
            if (!TextUtils.isEmpty(successMessage)) {
                showTip(successMessage);
            }
        }
        if (remarkNameDialog != null && remarkNameDialog.isShowing()) {
            remarkNameDialog.dismiss();
        }
    }

    @Override
    public void onError(String error) {
        if (!TextUtils.isEmpty(error)) {
            showTip(error);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (contactProfilePresenter != null) {
            contactProfilePresenter.unsubscribe();
        }
    }
}

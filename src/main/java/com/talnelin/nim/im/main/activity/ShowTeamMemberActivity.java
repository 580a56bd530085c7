/*
 * Shows a team's members as an index-grouped, searchable list, in one of three modes chosen by
 * intent extras: a plain list that opens a member's profile on tap, an admin mode with per-row
 * checkboxes, or an owner-transfer mode that asks for confirmation and hands ownership to the
 * tapped member. onCreate takes the member list from the intent, drops duplicate accounts,
 * rewrites each display name, sorts by index letter and hands the list to the inner adapter. A
 * debounced text watcher swaps the adapter between the full list and a filtered copy. The adapter
 * writes checkbox changes into a map shared with the confirm button, which returns the unchecked
 * accounts as the activity result.
 */
package com.talnelin.nim.im.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.githang.statusbar.StatusBarCompat;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.model.NameCodeContact;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.business.widget.CommonDialog;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.util.TeamUtil;
import com.netease.nim.uikit.util.ViewParamsUtils;
import com.netease.nim.uikit.util.widget.WatermarkUtil;
import com.netease.nim.uikit.util.widget.WaveSideBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.R;
import com.talnelin.nim.view.activity.search_chat.view.ClearEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 群成员列表
 */
public class ShowTeamMemberActivity extends BaseNimActivity implements View.OnClickListener {

    private static final String TAG = "ShowTeamMemberActivity";
    private TeamMemberAdapter adapter;
    /**
     * Full member list from the intent; it stays the source for every search, while the adapter
     * may point at teamMembersCache instead.
     */
    private List<NameCodeContact> selectedTeamMembers = new ArrayList<>();
    public static final String ALREADY_SELECTED_TEAM_MEMBERS = "alreadySelectedTeamMembers";
    /**
     * Checkbox state keyed by member account; onCreate sets every member to true, the adapter's
     * checkbox listener overwrites entries, and the confirm click reads the entries back.
     */
    private Map<String, Boolean> checkStatus = new HashMap<>();
    /**
     * When true, each row shows a checkbox and tapping the row toggles it.
     */
    private boolean isSelfAdmin;
    private Team team;

    public LinearLayout llBack;
    public LinearLayout llConfirm;
    public TextView tvTitle;
    private String teamId;
    public RecyclerView recyclerView;
    private WaveSideBar mSideBar;
    private ClearEditText mEtSearch;
    private TextView mTvCancelSearch;
    private Disposable mDisposable;
    /**
     * Switches item taps from opening a profile to the ownership-transfer dialog, and replaces the
     * title.
     */
    private boolean istransferTeam = false;

    /**
     * 初始化EditText的监听
     */
    private void initEditTextChangeListener() {
        // Waits until typing has paused for 500 ms before filtering, so a burst of keystrokes
        // triggers one list refresh; the result is delivered on the main thread because
        // switchUImode touches the adapter. The subscription is kept so onDestroy can dispose it.
        mDisposable = RxTextView.textChanges(mEtSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> switchUImode(charSequence.toString()));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_show_team_member;
    }

    /**
     * Binds the views and listeners; onCreate relies on this having already run, since it uses
     * recyclerView, tvTitle and mSideBar directly.
     */
    private void initViews() {
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        llConfirm = (LinearLayout) findViewById(R.id.ll_remove_member_confirm);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) findViewById(R.id.remove_team_member_recycler_view);
        mEtSearch = (ClearEditText) findViewById(R.id.edit_query);
        initEditTextChangeListener();
        mTvCancelSearch = (TextView) findViewById(R.id.tv_cancel_search);
        // The cancel text, title bar and status bar all take the same theme color from
        // YtoNimCache.
        mTvCancelSearch.setTextColor(YtoNimCache.getThemeColor());
        mTvCancelSearch.setOnClickListener(this);
        llBack.setOnClickListener(this);
        findViewById(R.id.ll_close).setOnClickListener(this);
        llConfirm.setOnClickListener(this);
        findViewById(R.id.rl_title_bar).setBackgroundColor(YtoNimCache.getThemeColor());
        StatusBarCompat.setStatusBarColor(this, YtoNimCache.getThemeColor());
        WatermarkUtil.show(findViewById(R.id.view_water_mark), Color.WHITE);

        mSideBar = (WaveSideBar) findViewById(R.id.side_bar);
        // Tapping a letter on the side bar scrolls the first row whose index equals that letter to
        // the top. Because the list is sorted by index, the first match is the start of that
        // letter's group; if no row matches, nothing moves.
        mSideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                if (adapter.getDataList() == null) {
                    return;
                }
                // Searches the adapter's current list, so during a search it only reaches rows in
                // the filtered result.
                for (int i = 0; i < adapter.getDataList().size(); i++) {
                    String name = adapter.getDataList().get(i).getIndex();
                    if (StringUtil.isStringValid(name) && name.equals(index)) {
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Reusable holder for search results; it is cleared and refilled on each query rather than
     * reallocated.
     */
    private List<NameCodeContact> teamMembersCache = new ArrayList<>();

    /**
     * 根据输入的内容筛选
     */
    private void switchUImode(String content) {
        // An empty query points the adapter back at the full list.
        if (TextUtils.isEmpty(content)) {//第一层逻辑判断，内容为空
            adapter.refeshData(selectedTeamMembers);
        } else {
            if (teamMembersCache == null) teamMembersCache = new ArrayList<>();
            //第二层，内容不为空，遍历原始数据，确定查询结果集合
            teamMembersCache.clear();
            // Match is a case-sensitive substring test on the display name that onCreate filled
            // in; for example, query "an" matches "Zhang" but not "ZHANG".
            for (int i = 0; selectedTeamMembers != null && i < selectedTeamMembers.size(); i++) {
                String showMemberName = selectedTeamMembers.get(i).getDisplayName();
                if (showMemberName.contains(content)) {
                    teamMembersCache.add(selectedTeamMembers.get(i));
                }
            }
            adapter.refeshData(teamMembersCache);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back and close buttons both hide the keyboard before finishing so it does not stay
        // open over the previous screen.
        if (id == R.id.ll_back || id == R.id.ll_close) {
            hideKeyboard(mEtSearch);
            finish();
        } else if (id == R.id.ll_remove_member_confirm) {
            // Collects the accounts whose checkbox is currently unchecked, i.e. entries whose
            // value is false; since onCreate marked everyone true, only members the user has
            // unticked end up in the list.
            ArrayList<String> selectedUids = new ArrayList<>();
            Set<Map.Entry<String, Boolean>> entrySet = checkStatus.entrySet();
            Iterator<Map.Entry<String, Boolean>> iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Boolean> entry = iterator.next();
                if (!entry.getValue()) {
                    selectedUids.add(entry.getKey());
                }
            }
            Intent intent = new Intent();
            // The caller reads the accounts from the "RESULT_DATA" extra; the order follows
            // HashMap iteration, not the list order.
            intent.putStringArrayListExtra("RESULT_DATA", selectedUids);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.tv_cancel_search) {
            hideKeyboard(mEtSearch);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs recyclerView already bound by initViews through onViewCreated; otherwise this call
        // would fail on a null view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        Intent intent = getIntent();
        String titleName = "";
        String count = "";
        if (intent != null) {
            // The list arrives as a Serializable extra; it may be null, and every later step
            // checks for that.
            selectedTeamMembers = (List<NameCodeContact>) intent.getSerializableExtra(ALREADY_SELECTED_TEAM_MEMBERS);
            isSelfAdmin = intent.getBooleanExtra("isSelfAdmin", false);
            istransferTeam = intent.getBooleanExtra("istransferTeam", false);
            teamId = intent.getStringExtra("teamId");
            titleName = intent.getStringExtra("titleName");
            count = intent.getStringExtra("count");
            // The Team object is looked up once here and reused by item clicks and row binding to
            // detect order teams.
            team = NimUIKit.getTeamProvider().getTeamById(teamId);
            // Outside transfer mode the title shows the member count when the count extra is
            // present, e.g. count "12" gives the member-list title followed by "(12)".
            if (!istransferTeam) {
                if (StringUtil.isStringValid(count)) {
                    titleName = "群成员(" + count + ")";
                } else {
                    titleName = "群成员";
                }
                tvTitle.setText(titleName);
            } else {
                tvTitle.setText("选择新群主");
            }
            //查重
            if (selectedTeamMembers != null) {
                // Removes duplicate accounts in place, keeping the first occurrence: each item is
                // compared with every earlier one, and after a removal i is stepped back so the
                // item that slid into slot i is checked too. Any exception is caught and printed,
                // which leaves the list as far as the pass got.
                try {
                    for (int i = 0; i < selectedTeamMembers.size(); i++) {
                        for (int j = 0; j < i; j++) {
                            if (selectedTeamMembers.get(i).getCode().equals(selectedTeamMembers.get(j).getCode())) {
                                selectedTeamMembers.remove(i);
                                i--;
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Every remaining member starts checked, so the confirm button returns nothing
                // unless some are unticked.
                for (NameCodeContact contact : selectedTeamMembers) {
                    checkStatus.put(contact.getCode(), true);
                }

            }
        }
        if (selectedTeamMembers != null) {
            // Overwrites each contact's display name with its name in this team, which is what
            // search matches against and what most rows show.
            for (int i = 0; i < selectedTeamMembers.size(); i++) {
                //使用群成员显示名称
                String teamName = TeamHelper.getTeamMemberDisplayName(teamId, selectedTeamMembers.get(i).getCode());
                selectedTeamMembers.get(i).setDisplayName(teamName);
            }
            try {
                //按首字母排序
                Collections.sort(selectedTeamMembers, new Comparator<NameCodeContact>() {
                    // Orders by index letter with "#" after every letter: two "#" entries compare
                    // equal, and "#" against "B" returns 1, so "#" sorts later. Names within one
                    // letter keep their incoming order, because Collections.sort is stable.
                    // Exceptions are caught, leaving the list unsorted.
                    @Override
                    public int compare(NameCodeContact o1, NameCodeContact o2) {
                        // "#"排在A~Z的后面
                        if (o1.getIndex().equals("#")) {
                            return o2.getIndex().equals("#") ? 0 : 1;
                        } else if (o2.getIndex().equals("#")) {
                            return -1;
                        } else {
                            return o1.getIndex().compareTo(o2.getIndex());
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The side bar is hidden when there is nothing to jump to.
        if (selectedTeamMembers == null || selectedTeamMembers.size() <= 0) {
            mSideBar.setVisibility(View.GONE);
        } else {
            mSideBar.setVisibility(View.VISIBLE);
        }
        // onItemClickListener is a field initializer, so it is already set when the adapter is
        // built here.
        adapter = new TeamMemberAdapter(ShowTeamMemberActivity.this, selectedTeamMembers, onItemClickListener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the debounced subscription stops a pending filter callback from reaching views
        // after the activity is gone.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * item 点击监听
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        // In transfer mode a tap starts the ownership dialog; otherwise it opens the member's
        // profile. In an order team, accounts starting with "ec_" also pass an owner name: the
        // user info name if present, else one derived from the team's server extension and name.
        // Other members pass a null owner name.
        @Override
        public void onItemClick(NameCodeContact data, int position) {
            if (!istransferTeam) {
                String ownerName = null;
                try {
                    if (team != null && TeamUtil.isOrderTeam(team.getExtServer())) {
                        if (!TextUtils.isEmpty(data.getCode()) && data.getCode().startsWith("ec_")) {
                            NimUserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(data.getCode());
                            if (userInfo != null && !TextUtils.isEmpty(userInfo.getName())) {
                                ownerName = userInfo.getName();
                            }
                            if (!StringUtil.isStringValid(ownerName))
                                ownerName = TeamUtil.getOwnerName(team.getExtServer(), team.getName());
                        }
                    }
                    // Any exception while resolving names or starting the profile is caught and
                    // printed, so a failed tap leaves the list open.
                    Intent intent = new Intent(getContext(), ContactProfileActivity.class);
                    intent.putExtra("account", data.getCode());
                    intent.putExtra("OrderTeamOwnerName", ownerName);//订单群的群主信息使用群名称包含的客户信息显示
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);//表示该Activity如果存在于Activity栈中，则不会重新创建一个，而会把它移动到栈顶
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                transferTeam(data);
            }
        }
    };


    /**
     * Asks for confirmation before transferring ownership; the dialog cannot be dismissed by back
     * or outside touch, so the user must pick one of the two buttons.
     */
    private void transferTeam(final NameCodeContact data) {
        CommonDialog dialog = new CommonDialog(this).builder();
        dialog.setTitle("确定选择" + data.getDisplayName() + "为新群主，你将自动放弃群主身份。");
        dialog.setCancelable(false);
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ownership goes to the tapped member's account in teamId; the screen closes only
                // when the request succeeds.
                NIMClient.getService(TeamService.class).transferTeam(teamId, data.getCode(), false).setCallback(new RequestCallback<List<TeamMember>>() {
                    @Override
                    public void onSuccess(List<TeamMember> members) {
                        // On success the caller gets RESULT_OK with a true "transferTeam" extra,
                        // telling it that ownership has moved.
                        ToastUtil.showToastLonger(ShowTeamMemberActivity.this, "已转让");
                        Intent intent = new Intent();
                        intent.putExtra("transferTeam", true);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onFailed(int code) {
                        // Failure and exception both leave the screen open with a toast showing
                        // the error code or message, so the user can pick again.
                        ToastUtil.showToast(ShowTeamMemberActivity.this, "转让失败：" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastUtil.showToast(ShowTeamMemberActivity.this, "转让失败：" + exception.getMessage());
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Adapter whose list reference is swapped by refeshData rather than copied; it reads team,
     * isSelfAdmin and checkStatus from the activity, so rows reflect live activity state.
     */
    public class TeamMemberAdapter extends RecyclerView.Adapter<TeamMemberHolder> {

        public Context context;
        public List<NameCodeContact> dataList;
        public OnItemClickListener listener;

        public TeamMemberAdapter(Context context, List<NameCodeContact> dataList, OnItemClickListener listener) {
            this.context = context;
            this.dataList = dataList;
            this.listener = listener;
        }

        public List<NameCodeContact> getDataList() {
            return dataList;
        }

        @Override
        public int getItemCount() {
            // A null list shows as zero rows instead of failing.
            return dataList != null ? dataList.size() : 0;
        }

        /**
         * Replaces the whole list and redraws all rows; used to switch between the full list and
         * search results.
         */
        public void refeshData(List<NameCodeContact> dataList) {
            this.dataList = dataList;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull TeamMemberHolder holder, int position) {
            // Guards against binding while the list is empty or null.
            if (dataList == null || dataList.size() <= 0) {
                LogUtil.e(TAG, "联系人数据为空");
                return;
            }
            NameCodeContact item = dataList.get(position);
            if (item == null) {
                return;
            }
            String code = item.getCode();
            // User info is looked up once per bind and drives the name, avatar, role and station
            // choices below; it may be null when the provider has nothing for this account.
            NimUserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(code);

            // In an order team, "ec_" accounts show the user info name, or the name derived from
            // the team when that is empty; every other row shows the team display name set in
            // onCreate.
            if (team != null && TeamUtil.isOrderTeam(team.getExtServer())) {//订单群
                if (!TextUtils.isEmpty(code) && code.startsWith("ec_")) {
                    String userName = "";
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getName())) {
                        userName = userInfo.getName();
                    }
                    if (!StringUtil.isStringValid(userName))
                        userName = TeamUtil.getOwnerName(team.getExtServer(), team.getName());
                    holder.tvMemberName.setText(userName);
                } else {
                    holder.tvMemberName.setText(item.getDisplayName());
                }
            } else {
                holder.tvMemberName.setText(item.getDisplayName());
            }
            //群成员
            String imgUrl = "";
            if (userInfo != null) {
                imgUrl = userInfo.getAvatar();
            }

            // With an avatar URL the row uses the image view, except for the fixed-drawable case
            // below; without a URL it shows a text badge or a fixed drawable instead.
            if (!TextUtils.isEmpty(imgUrl)) {
                // On the KHGJ channel, an account that is not 32 characters long, not a robot per
                // CommonUtil and does not start with "99999" gets the fixed customer drawable even
                // though a URL exists; every other account loads its own avatar.
                if (YtoNimCache.getChannel().equals("KHGJ")
                        && (code == null || code.length() != 32) && !CommonUtil.isYTRobot(code) && (code == null || !code.startsWith("99999"))) {
                    int resId = R.drawable.icon_customer_khgj;
                    holder.imgHeadShow.setVisibility(View.VISIBLE);
                    holder.tvHeadShow.setVisibility(View.GONE);
                    holder.imgHeadShow.loadImage("", resId, HeadImageView.DEFAULT_AVATAR_THUMB_SIZE);
                } else {
                    holder.imgHeadShow.loadBuddyAvatar(code, ViewParamsUtils.getWidthDp(holder.imgHeadShow));
                    holder.imgHeadShow.setVisibility(View.VISIBLE);
                    holder.tvHeadShow.setVisibility(View.GONE);
                }
            } else {
                String name = "";

                if (team != null && TeamUtil.isOrderTeam(team.getExtServer())
                        && !TextUtils.isEmpty(code) && code.startsWith("ec_")) {//订单群
                    //客户、头像、名称、站点自定义
                    holder.tvHeadShow.setBackgroundResource(R.drawable.icon_customer);
                    // The badge text uses the same name fallback as the row title for order-team
                    // "ec_" accounts.
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getName())) {
                        name = userInfo.getName();
                    }
                    if (!StringUtil.isStringValid(name))
                        name = TeamUtil.getOwnerName(team.getExtServer(), team.getName());
                    if (!TextUtils.isEmpty(name)) {
                        // The badge shows the last two characters of the name: "Zhang" becomes
                        // "ng" and a one-character name shows whole, since start is clamped to 0.
                        // When the name is empty the visibility of both views is left as it was.
                        int len = name.length();
                        int start = len >= 2 ? len - 2 : 0;
                        name = name.substring(start, len);
                        holder.tvHeadShow.setText(name);
                        holder.tvHeadShow.setVisibility(View.VISIBLE);
                        holder.imgHeadShow.setVisibility(View.GONE);
                    }
                } else {
                    // Non-order rows take the contact alias when one is set, otherwise the user
                    // display name.
                    name = UserInfoHelper.getUserDisplayName(code);
                    //备注
                    String alias = NimUIKit.getContactProvider().getAlias(code);
                    if (!TextUtils.isEmpty(alias)) {
                        name = alias;
                    }
                    // Outside KHGJ, 32-character accounts get the customer drawable behind the
                    // badge; other accounts get a round background tinted with the theme color.
                    // The badge text is the last two characters of the name, as above.
                    if (!YtoNimCache.getChannel().equals("KHGJ")) {
                        if (code != null && code.length() == 32) {//客服、头像、名称、站点自定义
                            holder.tvHeadShow.setBackgroundResource(R.drawable.icon_customer);
                        } else {
                            holder.tvHeadShow.setBackgroundResource(R.drawable.tv_background_round);
                            GradientDrawable drawable = (GradientDrawable) holder.tvHeadShow.getBackground();
                            drawable.setColor(YtoNimCache.getThemeColor());
                        }
                        if (!TextUtils.isEmpty(name)) {
                            int len = name.length();
                            int start = len >= 2 ? len - 2 : 0;
                            name = name.substring(start, len);
                            holder.tvHeadShow.setText(name);
                            holder.tvHeadShow.setVisibility(View.VISIBLE);
                            holder.imgHeadShow.setVisibility(View.GONE);
                        }
                    } else {
                        // On KHGJ, 32-character accounts get a round text badge only when a name
                        // exists; all other accounts get the fixed customer drawable.
                        if (code != null && code.length() == 32) {//客服
                            if (!TextUtils.isEmpty(name)) {
                                holder.tvHeadShow.setBackgroundResource(R.drawable.tv_background_round);
                                int len = name.length();
                                int start = len >= 2 ? len - 2 : 0;
                                name = name.substring(start, len);
                                holder.tvHeadShow.setText(name);
                                holder.tvHeadShow.setVisibility(View.VISIBLE);
                                holder.imgHeadShow.setVisibility(View.GONE);
                            }
                        } else {
                            int resId = R.drawable.icon_customer_khgj;
                            holder.imgHeadShow.setVisibility(View.VISIBLE);
                            holder.tvHeadShow.setVisibility(View.GONE);
                            holder.imgHeadShow.loadImage("", resId, HeadImageView.DEFAULT_AVATAR_THUMB_SIZE);
                        }
                    }
                }
            }

            // Role and station come from the user info extension map under "role", "stationName"
            // and "yzName"; blank values set empty text, so a recycled row never keeps the
            // previous member's text.
            if (userInfo != null) {
                Map<String, Object> map = userInfo.getExtensionMap();
                if (map != null) {
                    String siteName = (String) map.get("stationName");
                    String yzName = "";
                    if (map.containsKey("yzName")) {
                        yzName = (String) map.get("yzName");
                    }
                    String role = (String) map.get("role");
                    if (!TextUtils.isEmpty(role)) {
                        holder.tvMemberRole.setText("-  " + role);
                    } else {
                        holder.tvMemberRole.setText("");
                    }
                    // Accounts that YtoNimCache.isYIAccount accepts show yzName in the station
                    // slot; the rest show the station name.
                    if (YtoNimCache.isYIAccount(code)) {
                        if (!TextUtils.isEmpty(yzName)) {
                            holder.tvMemberStation.setText(yzName);
                        } else {
                            holder.tvMemberStation.setText("");
                        }
                    } else {
                        if (!TextUtils.isEmpty(siteName)) {
                            holder.tvMemberStation.setText(siteName);
                        } else {
                            holder.tvMemberStation.setText("");
                        }
                    }

                } else {
                    holder.tvMemberRole.setText("");
                    holder.tvMemberStation.setText("");
                }
            } else {
                // Without user info the row falls back to the name, role and station carried on
                // the contact itself.
                showUI(holder, item);
            }


            // Captured into a local so the click lambda reports the position this row was bound
            // at.
            int index = position;
            if (isSelfAdmin) {
                holder.smoothCheckBox.setVisibility(View.VISIBLE);
                // The listener is replaced before setChecked so that any change callback fired
                // while restoring state writes to this row's account, not the one this recycled
                // holder showed before. A missing map entry shows as unchecked.
                holder.smoothCheckBox.setOnCheckedChangeListener((checkBox, isChecked) -> {
                    checkStatus.put(code, isChecked);
                });
                Boolean checked = checkStatus.get(code);
                holder.smoothCheckBox.setChecked(checked != null ? checked : false);
                // In admin mode a tap anywhere on the row toggles the checkbox, which in turn
                // updates checkStatus through the listener.
                holder.itemView.setOnClickListener(v -> {
                    if (holder.smoothCheckBox.isChecked()) {
                        holder.smoothCheckBox.setChecked(false);
                    } else {
                        holder.smoothCheckBox.setChecked(true);
                    }
                });
            } else {
                holder.smoothCheckBox.setVisibility(View.GONE);
            }
            // ll_item gets its own listener, so the profile or transfer action still runs
            // alongside the admin row toggle.
            holder.ll_item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(item, index);
                }
            });

            if (StringUtil.isStringValid(item.getIndex())) {
                holder.tv_index.setText(item.getIndex());
            } else {
                holder.tv_index.setText("");
            }
            // The index header appears only on the first row of each letter group, e.g. rows A, A,
            // B show headers on rows 0 and 2.
            if (position != 0 && dataList.get(position - 1).getIndex().equals(item.getIndex())) {
                holder.tv_index.setVisibility(View.GONE);
            } else {
                holder.tv_index.setVisibility(View.VISIBLE);
            }
            // The divider is shown only when the next row shares this row's letter, so it is
            // hidden at the end of each group and on the last row.
            if (position + 1 <= dataList.size() - 1) {
                String nextIndex = dataList.get(position + 1).getIndex();
                if (!nextIndex.equals(item.getIndex())) {
                    holder.bottomLine.setVisibility(View.GONE);
                } else {
                    holder.bottomLine.setVisibility(View.VISIBLE);
                }
            } else {
                holder.bottomLine.setVisibility(View.GONE);
            }
        }

        /**
         * Fallback used when no user info exists. An empty name leaves the name text already set
         * above, while role and station are always reset.
         */
        private void showUI(@NonNull TeamMemberHolder holder, NameCodeContact item) {
            String name = item.getName();
            String role = item.getRole();
            String stationName = item.getStationName();
            if (!TextUtils.isEmpty(name)) {
                holder.tvMemberName.setText(name);
            }
            if (!TextUtils.isEmpty(role)) {
                holder.tvMemberRole.setText("-  " + role);
            } else {
                holder.tvMemberRole.setText("");
            }
            if (StringUtil.isStringValid(stationName)) {
                holder.tvMemberStation.setText(stationName);
            } else {
                holder.tvMemberStation.setText("");
            }
        }

        private void updateUI(@NonNull TeamMemberHolder holder, int position, NimUserInfo nimUserInfo) {
            String name = nimUserInfo.getName();
            holder.tvMemberName.setText(name);
            Map<String, Object> map = nimUserInfo.getExtensionMap();
            if (map != null) {

                String siteCode = (String) map.get("stationCode");
                String siteName = (String) map.get("stationName");
                String yzName = "";
                if (map.containsKey("yzName")) {
                    yzName = (String) map.get("yzName");
                }
                String role = (String) map.get("role");
                if (!TextUtils.isEmpty(role)) {
                    holder.tvMemberRole.setText("-  " + role);
                }
                if (YtoNimCache.isYIAccount(nimUserInfo.getAccount())) {
                    if (!TextUtils.isEmpty(yzName)) {
                        holder.tvMemberStation.setText(yzName);
                    } else {
                        holder.tvMemberStation.setText("");
                    }
                } else {
                    if (StringUtil.isStringValid(siteName)) {
                        holder.tvMemberStation.setText(siteName);
                    } else {
                        holder.tvMemberStation.setText("");
                    }
                }

            }

        }

        @NonNull
        @Override
        public TeamMemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row uses the same item layout; there is one view type.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_show_team_member_item2, parent, false);
            TeamMemberHolder holder = new TeamMemberHolder(view);
            return holder;
        }
    }

    /**
     * Caches the row's views once per inflated layout so binding does not search the view tree
     * again.
     */
    public class TeamMemberHolder extends RecyclerView.ViewHolder {

        public LinearLayout ll_item;
        public TextView tv_index;
        public TextView tvHeadShow;
        public HeadImageView imgHeadShow;
        public TextView tvMemberName;
        public TextView tvMemberRole;
        public TextView tvMemberStation;
        public SmoothCheckBox smoothCheckBox;
        public View bottomLine;

        public TeamMemberHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tv_index = (TextView) itemView.findViewById(R.id.tv_index);
            tvHeadShow = itemView.findViewById(R.id.tv_head);
            imgHeadShow = (HeadImageView) itemView.findViewById(R.id.img_head);
            tvMemberName = (TextView) itemView.findViewById(R.id.tv_team_member_name);
            tvMemberRole = (TextView) itemView.findViewById(R.id.tv_member_role);
            tvMemberStation = (TextView) itemView.findViewById(R.id.tv_member_station);
            // The station text color is set once per holder from the activity's color resources.
            tvMemberStation.setTextColor(ContextCompat.getColor(ShowTeamMemberActivity.this.getContext(), R.color.text));
            smoothCheckBox = (SmoothCheckBox) itemView.findViewById(R.id.scb_check_box);
            bottomLine = itemView.findViewById(R.id.bottom_line);
        }
    }

    /**
     * item 点击事件
     */
    public interface OnItemClickListener {

        /**
         * Receives the tapped contact and the position at which its row was bound.
         */
        void onItemClick(NameCodeContact data, int position);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initViews();
    }
}

/*
 * Lists a team's announcements and lets the team owner open a screen to add one. onCreate reads
 * the team id and an optional announcement id, wires the views and adapter, then loads the team
 * and the current member from the provider cache, fetching them when they are not cached. The
 * team's announcement string is parsed by AnnouncementNewHelper into entries that replace the
 * contents of the list shared with the adapter; if the requested announcement id is among them,
 * the list scrolls to it. An OK result from the create screen clears the list and reloads the
 * team, and Back returns the raw announcement string as this screen's result.
 */
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.business.team.helper.AnnouncementNewHelper;
import com.netease.nim.uikit.business.team.model.Announcement;
import com.netease.nim.uikit.business.team.viewholder.TeamAnnounceNewHolder;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.adapter.TAdapter;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nim.uikit.common.ui.listview.ListViewUtil;
import com.netease.nim.uikit.util.widget.WatermarkUtil;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

public class TeamAnnounceNewActivity extends UI implements TAdapterDelegate {

    private static final String EXTRA_TID = "EXTRA_TID";
    private static final String EXTRA_AID = "EXTRA_AID";
    /**
     * Request code for the create screen, matched in onActivityResult.
     */
    private static final int RES_ANNOUNCE_CREATE_CODE = 0x10;
    public static final String RESULT_ANNOUNCE_DATA = "RESULT_ANNOUNCE_DATA";

    /**
     * Set only to true from the member's type; isOwner decides whether tv_add is shown.
     */
    private boolean isMember = false;
    private boolean isOwner = false;
    private String teamId;
    private String announceId;
    private TextView tv_add;
    private View view_water_mark;
    private ListView announceListView;
    private LinearLayout ll_empty;
    private LinearLayout ll_back;

    private TAdapter mAdapter;
    /**
     * The same list instance the adapter holds, so it is changed in place with clear and addAll
     * rather than reassigned.
     */
    private List<Announcement> items;
    /**
     * Raw announcement text from the Team; it is also the result returned on Back.
     */
    private String announce;
    /**
     * Main-looper handler used for the delayed scroll in jumpToIndex.
     */
    private Handler uiHandler;

    public static void start(Activity activity, String teamId) {
        start(activity, teamId, null);
    }

    /**
     * EXTRA_AID is written only when announceId is non-null; parseIntentData reads null in either
     * case.
     */
    public static void start(Activity activity, String teamId, String announceId) {
        Intent intent = new Intent();
        intent.setClass(activity, TeamAnnounceNewActivity.class);
        intent.putExtra(EXTRA_TID, teamId);
        if (announceId != null) {
            intent.putExtra(EXTRA_AID, announceId);
        }
        activity.startActivity(intent);
    }


    private void initAdapter() {
        items = new ArrayList<>();
        mAdapter = new TAdapter(this, items, this);
        announceListView.setAdapter(mAdapter);
        announceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        announceListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void parseIntentData() {
        teamId = getIntent().getStringExtra(EXTRA_TID);
        announceId = getIntent().getStringExtra(EXTRA_AID);
    }

    private void findViews() {
        announceListView = (ListView) findViewById(R.id.team_announce_listview);
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_back.setOnClickListener(view -> finish());
        tv_add = (TextView) findViewById(R.id.tv_add);
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current entries are passed to the create screen, and
                // RES_ANNOUNCE_CREATE_CODE brings its result back to onActivityResult.
                TeamCreateAnnounceNewActivity.startActivityForResult(TeamAnnounceNewActivity.this, teamId, items, RES_ANNOUNCE_CREATE_CODE);
            }
        });
        view_water_mark = findViewById(R.id.view_water_mark);
        WatermarkUtil.show(view_water_mark, -1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clearing announceId keeps the reload from scrolling back to the entry first asked for;
        // items is emptied before requestTeamData fills it again.
        if ((resultCode == Activity.RESULT_OK) &&
                (requestCode == RES_ANNOUNCE_CREATE_CODE)) {
            announceId = null;
            items.clear();
            requestTeamData();
        }
    }

    private void jumpToIndex(final List<Announcement> items) {
        // No id means no scroll. Otherwise the first entry with an equal id is found; for example,
        // a match at the third entry gives index 2, and position 2 is scrolled to 200 ms later
        // through uiHandler. With no match, nothing happens.
        if (TextUtils.isEmpty(announceId)) {
            return;
        }
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId().equals(announceId)) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            final int position = index;
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ListViewUtil.scrollToPosition(announceListView, position, 0);
                }
            }, 200);
        }
    }

    private void requestMemberData() {
        // Uses the cached member first; if it is missing, the member is fetched, and a failed
        // fetch or null result leaves both flags false and tv_add unchanged.
        TeamMember member = NimUIKit.getTeamProvider().getTeamMember(teamId, NimUIKit.getAccount());
        if (member != null) {
            updateTeamMember(member);
        } else {
            NimUIKit.getTeamProvider().fetchTeamMember(teamId, NimUIKit.getAccount(), new SimpleCallback<TeamMember>() {
                @Override
                public void onResult(boolean success, TeamMember result, int code) {
                    if (success && result != null) {
                        updateTeamMember(result);
                    }
                }
            });
        }
    }

    private void updateTeamMember(TeamMember result) {
        // Only Normal and Owner set a flag; any other type sets neither, so only the owner sees
        // the add button.
        if (result.getType() == TeamMemberType.Normal) {
            isMember = true;
        }
        if (result.getType() == TeamMemberType.Owner) {
            isOwner = true;
        }
        tv_add.setVisibility(isOwner ? View.VISIBLE : View.GONE);

    }

    private void setAnnounceItem() {
        // The empty state shows for a blank announcement, and also when parsing yields no entries
        // or the first entry's trimmed content is empty.
        if (TextUtils.isEmpty(announce)) {
            ll_empty.setVisibility(View.VISIBLE);
            announceListView.setVisibility(View.GONE);
            view_water_mark.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.GONE);
            announceListView.setVisibility(View.VISIBLE);
            view_water_mark.setVisibility(View.VISIBLE);
            // This local list shadows the field, so this.items below is the adapter's list.
            List<Announcement> items = AnnouncementNewHelper.getAnnouncements(this.teamId, announce);
            if (items == null || items.isEmpty() || TextUtils.isEmpty(items.get(0).getContent().trim())) {
                ll_empty.setVisibility(View.VISIBLE);
                announceListView.setVisibility(View.GONE);
                view_water_mark.setVisibility(View.GONE);
                return;
            }
            this.items.clear();
            this.items.addAll(items);
            mAdapter.notifyDataSetChanged();
            // Called after the adapter is notified, so the scroll target matches the new data.
            jumpToIndex(items);
        }
    }

    /**
     * Reads the team from the cache first and fetches it when missing; a failed fetch or null
     * result leaves the screen as it is.
     */
    private void requestTeamData() {
        //内存更新
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        if (team != null) {
            updateAnnounceInfo(team);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(teamId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    if (success && result != null) {
                        updateAnnounceInfo(result);
                    }
                }
            });
        }
    }

    private void updateAnnounceInfo(Team result) {
        // A null team shows the team-not-exist toast and closes the screen.
        if (result == null) {
            ToastHelper.showToast(this, getString(R.string.team_not_exist));
            finish();
            return;
        }
        announce = result.getAnnouncement();
        setAnnounceItem();
    }

    @Override
    public void onBackPressed() {
        // announce may be null when the team has not loaded yet.
        Intent intent = new Intent();
        intent.putExtra(RESULT_ANNOUNCE_DATA, announce);
        setResult(Activity.RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_team_announce_new);
        uiHandler = new Handler(getMainLooper());
        parseIntentData();
        findViews();
        initAdapter();
        // The team and member lookups are independent and may finish in either order.
        requestTeamData();
        requestMemberData();
        findViewById(R.id.rl_title_bar).setBackgroundColor(YtoNimCache.getThemeColor());
        StatusBarCompat.setStatusBarColor(this, YtoNimCache.getThemeColor());
    }

    @Override
    public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
        // Every row uses the same holder, and enabled returns false, so rows are not clickable.
        return TeamAnnounceNewHolder.class;
    }

    @Override
    public boolean enabled(int position) {
        return false;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

}

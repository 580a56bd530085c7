/*
 * Lets a user write a team announcement and save it to the team on the server. The intent carries
 * a team id and an optional list of Announcement objects. onCreate reads them, wires the views
 * and, when the list has entries, prefills the editor with the first one's content. Typing updates
 * a live "n/500" counter, and the 500-character LengthFilter keeps the count from going higher.
 * Tapping the add button checks the network, finds the Team in the local provider or fetches it,
 * and then sends the trimmed text as the team's Announcement field. Success returns RESULT_OK to
 * the caller and closes the page, while any failure re-enables the button.
 */
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.business.team.helper.AnnouncementNewHelper;
import com.netease.nim.uikit.business.team.model.Announcement;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.talnelin.common.util.ToastUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 群公告编辑页面。
 */
public class TeamCreateAnnounceNewActivity extends UI {

    /**
     * intent data
     */
    private static final String EXTRA_TID = "EXTRA_TID";
    /**
     * startActivityForResult stores the announcement list under this key and parseIntentData reads
     * it back, so both must use the same constant.
     */
    private static final String EXTRA_ITEMS = "EXTRA_items";

    // data
    private String teamId;
    private String announce;

    /**
     * Announcements passed in by the caller. This is null when the extra is absent, and only the
     * first element is used to prefill the editor.
     */
    public List<Announcement> items;

    // view
    private EditText teamAnnounceContent;
    private LinearLayout ll_back;
    private TextView tvCount;
    private TextView tv_add;


    /**
     * Shows the text length over the fixed 500 limit: typing "hello" shows "5/500", and clearing
     * the field shows "0/500".
     */
    private void OnContentTextChanged(Editable s) {
        String str = s.toString();
        if (TextUtils.isEmpty(str)) {
            //清空
            tvCount.setText("0/500");
            return;
        }
        str = str.length() + "/" + 500;
        tvCount.setText(str);
    }

    private void findViews() {
        teamAnnounceContent = (EditText) findViewById(R.id.team_announce_content);
        // Caps input at 500 characters so the counter built in OnContentTextChanged can never pass
        // its own limit.
        teamAnnounceContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        tvCount = (TextView) findViewById(R.id.tv_count);
        teamAnnounceContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText prefill in onCreate, because this
                // listener is attached first; so the counter matches prefilled text too.
                OnContentTextChanged(s);
            }
        });
        ll_back = findViewById(R.id.ll_back);
        ll_back.setOnClickListener(view -> finish());
        tv_add = findViewById(R.id.tv_add);
        tv_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Submitting goes through requestAnnounceData so the network and team checks run
                // before anything is sent.
                requestAnnounceData();
            }
        });
    }

    private void parseIntentData() {
        teamId = getIntent().getStringExtra(EXTRA_TID);
        // Unchecked cast of the serializable extra, which yields null when the caller put no list.
        items = (List<Announcement>) getIntent().getSerializableExtra(EXTRA_ITEMS);

    }

    private void requestAnnounceData() {
        // Returns before the button is disabled, so an offline tap leaves it usable for a retry.
        if (!NetworkUtil.isNetAvailable(this)) {
            ToastUtil.showToast(this, R.string.network_is_not_available);
            return;
        }
        // Stays disabled while the request runs so repeated taps cannot send several updates.
        // Every failure path re-enables it, and success closes the page.
        tv_add.setEnabled(false);
        // try to get updated announce
        Team t = NimUIKit.getTeamProvider().getTeamById(teamId);
        // A cached team is used directly. Otherwise the team is fetched asynchronously, and the
        // update goes ahead only if that fetch succeeds with a team.
        if (t != null) {
            updateTeamData(t);
            updateAnnounce();
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(teamId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    if (success && result != null) {
                        updateTeamData(result);
                        updateAnnounce();
                    } else {
                        // The fetch failed or returned nothing, so nothing is sent and the button
                        // is re-enabled for another try.
                        tv_add.setEnabled(true);
                    }
                }
            });
        }
    }

    public static void startActivityForResult(Activity activity, String teamId, List<Announcement> items, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, TeamCreateAnnounceNewActivity.class);
        intent.putExtra(EXTRA_TID, teamId);
        // The cast needs the runtime list to implement Serializable, as ArrayList does; otherwise
        // it throws ClassCastException here.
        intent.putExtra(EXTRA_ITEMS, (Serializable) items);
        activity.startActivityForResult(intent, requestCode);
    }

    private void updateAnnounce() {
        // AnnouncementNewHelper builds the payload from an empty first argument and the trimmed
        // editor text. The updateTeam call then sets the team's whole Announcement field to that
        // string.
        final String changedAnnounce = AnnouncementNewHelper.makeAnnounceJson("", teamAnnounceContent.getText().toString().trim());
        NIMClient.getService(TeamService.class).updateTeam(teamId, TeamFieldEnum.Announcement, changedAnnounce).setCallback(new RequestCallback<Void>() {
            @Override
            public void onException(Throwable throwable) {
                // Both failure callbacks dismiss the progress dialog and re-enable the button
                // before reporting the error.
                DialogMaker.dismissProgressDialog();
                tv_add.setEnabled(true);
                ToastHelper.showToast(TeamCreateAnnounceNewActivity.this, R.string.network_is_not_available);
            }

            @Override
            public void onFailed(int i) {
                DialogMaker.dismissProgressDialog();
                tv_add.setEnabled(true);
                // The failure code is inserted into the update_failed format string.
                ToastHelper.showToast(TeamCreateAnnounceNewActivity.this, String.format(getString(R.string.update_failed), i));
            }

            @Override
            public void onSuccess(Void param) {
                DialogMaker.dismissProgressDialog();
                // Set before finish so the launching activity receives RESULT_OK in
                // onActivityResult.
                setResult(RESULT_OK);
                hideKeyboard(teamAnnounceContent);
                TeamCreateAnnounceNewActivity.this.finish();
                ToastHelper.showToast(TeamCreateAnnounceNewActivity.this, R.string.update_success);
            }
        });
    }

    private void updateTeamData(Team t) {
        // A missing team shows a toast and closes the page. Otherwise the team's current
        // announcement is kept in announce.
        if (t == null) {
            ToastHelper.showToast(this, getString(R.string.team_not_exist));
            hideKeyboard(teamAnnounceContent);
            finish();
            return;
        } else {
            announce = t.getAnnouncement();
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before leaving, since onCreate may have opened it for the
        // prefilled text.
        hideKeyboard(teamAnnounceContent);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_team_create_announce_new);
        parseIntentData();
        findViews();
        findViewById(R.id.rl_title_bar).setBackgroundColor(YtoNimCache.getThemeColor());
        StatusBarCompat.setStatusBarColor(this, YtoNimCache.getThemeColor());



        // Only a non-empty list prefills: the first announcement's content goes into the editor,
        // the cursor moves to its end and the keyboard opens after a delay.
        if (items != null && items.size() > 0){
            teamAnnounceContent.setText(items.get(0).getContent());
            teamAnnounceContent.requestFocus();
            teamAnnounceContent.setSelection(teamAnnounceContent.getText().toString().length());
            showKeyboardDelayed(teamAnnounceContent);
        }

    }
}

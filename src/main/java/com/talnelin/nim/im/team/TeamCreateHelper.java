package com.talnelin.nim.im.team;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.talnelin.nim.im.session.SessionHelper;

import java.util.List;

/**
 * Creates a team of the chosen accounts and opens its chat.
 */
public class TeamCreateHelper {

    /** What the team-creation screen returns once the team exists: the chooser flow ends. */
    public static final int RESULT_TEAM_CREATED = 7001;

    private static final String DEFAULT_NAME = "群聊";

    /**
     * A team with the default name; callback (may be null) hears the outcome.
     */
    public static void createNormalTeam(Context context, List<String> accounts, boolean isNeedBack,
                                        RequestCallback<Team> callback) {
        create(context, accounts, DEFAULT_NAME, null, callback);
    }

    /**
     * A team with the given name; the creating screen closes with RESULT_TEAM_CREATED.
     */
    public static void createAdvancedNameTeam(Context context, List<String> accounts, String name, Activity activity) {
        create(context, accounts, TextUtils.isEmpty(name) ? DEFAULT_NAME : name, activity, null);
    }

    private static void create(Context context, List<String> accounts, String name, Activity activity,
                               RequestCallback<Team> callback) {
        NIMClient.getService(TeamService.class).createTeam(name, accounts).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                SessionHelper.startTeamSession(context, team.getId());
                if (activity != null) {
                    activity.setResult(RESULT_TEAM_CREATED);
                    activity.finish();
                }
                if (callback != null) {
                    callback.onSuccess(team);
                }
            }

            @Override
            public void onFailed(int code) {
                ToastHelper.showToast(context, "创建群失败：" + code);
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                ToastHelper.showToast(context, "创建群失败");
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });
    }
}

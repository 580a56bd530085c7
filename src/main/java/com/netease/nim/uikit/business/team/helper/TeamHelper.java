/*
 * Resolves names for team screens. The team name comes from the team provider. Member names go
 * through UserInfoHelper, and getTeamMemberDisplayName shows the signed-in account as 我.
 */
package com.netease.nim.uikit.business.team.helper;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * 群名与群成员的显示名
 */
public class TeamHelper {

    /**
     * The team's name, or its id while the team is unknown or unnamed.
     */
    public static String getTeamName(String teamId) {
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        return team == null || TextUtils.isEmpty(team.getName()) ? teamId : team.getName();
    }

    /**
     * "我" for the signed-in account.
     */
    public static String getTeamMemberDisplayName(String tid, String account) {
        if (account != null && account.equals(NimUIKit.getAccount())) {
            return "我";
        }
        return getDisplayNameWithoutMe(tid, account);
    }

    /**
     * The result does not depend on tid: it is the user's general display name from
     * UserInfoHelper, which is alias, then nickname, then account.
     */
    public static String getDisplayNameWithoutMe(String tid, String account) {
        return UserInfoHelper.getUserDisplayName(account);
    }

    /**
     * Same result as getDisplayNameWithoutMe, so the signed-in account gets its own name here
     * rather than 我.
     */
    public static String getDisplayNameinTeam(String tid, String account) {
        return getDisplayNameWithoutMe(tid, account);
    }
}

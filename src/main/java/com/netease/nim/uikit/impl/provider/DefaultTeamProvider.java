/*
 * Reads teams and team members through the NIM TeamService. The get methods return a result at
 * once from the blocking queries. The fetch methods hand their result to a SimpleCallback as a
 * success flag, the value and a code. The team and member-list fetches ask the service and count
 * success only when the code is 200 and a result arrived. The member fetch wraps the blocking
 * lookup and makes up its own code.
 */
package com.netease.nim.uikit.impl.provider;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * 群和群成员
 */
public class DefaultTeamProvider {

    public Team getTeamById(String teamId) {
        return NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
    }

    public void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
        NIMClient.getService(TeamService.class).searchTeam(teamId).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team result, Throwable exception) {
                // A 200 with a null team still reports failure, and the service's code is passed
                // through unchanged.
                callback.onResult(code == 200 && result != null, result, code);
            }
        });
    }

    /**
     * The member of the team, or null when the account is not in it.
     */
    public TeamMember getTeamMember(String teamId, String account) {
        // A null account returns null without querying the service.
        return account == null ? null : NIMClient.getService(TeamService.class).queryTeamMemberBlock(teamId, account);
    }

    public void fetchTeamMember(String teamId, String account, SimpleCallback<TeamMember> callback) {
        TeamMember member = getTeamMember(teamId, account);
        // The callback runs synchronously before this method returns, and 404 is set here for a
        // missing member rather than taken from a server reply.
        callback.onResult(member != null, member, member != null ? 200 : 404);
    }

    public void fetchTeamMemberList(String teamId, SimpleCallback<List<TeamMember>> callback) {
        NIMClient.getService(TeamService.class).queryMemberList(teamId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, List<TeamMember> result, Throwable exception) {
                // A 200 with a null list reports failure, as in fetchTeamById.
                callback.onResult(code == 200 && result != null, result, code);
            }
        });
    }
}

// Stand-in for the NIM SDK (NetEase IM) type of the same name, written from the app's calls;
// the in-process service behind it is com.netease.nimlib.InProcessNim.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.List;

public interface TeamService {
    /** A new team owned by the logged-in account, with the given members as well. */
    AbortableFuture<Team> createTeam(String name, List<String> members);

    AbortableFuture<List<TeamMember>> queryMemberList(String teamId);

    /** The member of the team, or null. */
    TeamMember queryTeamMemberBlock(String teamId, String account);

    /** The teams the logged-in account is in. */
    AbortableFuture<List<Team>> queryTeamList();

    List<Team> queryTeamListBlock();

    Team queryTeamBlock(String teamId);

    AbortableFuture<Team> searchTeam(String teamId);

    AbortableFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value);

    AbortableFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType);

    /** The owner hands the team to a member, and leaves it when quit is set. */
    AbortableFuture<List<TeamMember>> transferTeam(String teamId, String account, boolean quit);

    AbortableFuture<TeamMsgAckInfo> fetchTeamMessageReceiptDetail(IMMessage message);
}

// Stand-in for the NIM SDK (NetEase IM) type of the same name, written from the app's calls;
// the in-process service behind it is com.netease.nimlib.InProcessNim.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.team.TeamService;

public class NIMSDK {
    public static TeamService getTeamService() {
        return NIMClient.getService(TeamService.class);
    }
}

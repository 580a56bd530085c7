/*
 * Works out the name to show for a message sender, using a team's server extension JSON and its
 * team name. getReplyName picks the source by session type. Team messages take the special path
 * only when isOrderTeam finds groupType "gdkf" in the team's ext and the sender account starts
 * with "ec_". That path prefers the sender's user-info name and falls back to getOwnerName. Other
 * team senders get the team member display name.
 */
package com.netease.nim.uikit.util;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.talnelin.common.util.StringUtil;

import org.json.JSONObject;

public class TeamUtil {

  /**
   * Returns the non-empty ownerName from ext if present, else a piece of the dash-split teamName,
   * else teamName unchanged.
   */
  public static String getOwnerName(String ext, String teamName) {
    String ownerName = "";

    try {
      if (!StringUtil.isStringValid(ext)) {
        // An ext that fails the validity check is parsed as an empty object, so ownerName stays
        // empty instead of parsing failing.
        ext = "{}";
      }
      JSONObject extJson = new JSONObject(ext);
      if (extJson.has("ownerName")) {
        ownerName = extJson.getString("ownerName");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (TextUtils.isEmpty(ownerName) && !TextUtils.isEmpty(teamName)) {
      // For example "a-b-c" yields "b" and "a-b" yields "a"; a name with no dash gives one piece,
      // so teamName itself is returned.
      String[] names = teamName.split("-");
      if (names != null) {
        if (names.length >= 3) {
          ownerName = names[1];
        } else if (names.length >= 2) {
          ownerName = names[0];
        }
      }
    }
    if (!TextUtils.isEmpty(ownerName)) {
      return ownerName;
    }
    return teamName;
  }

  /**
   * Malformed JSON is logged and treated as false.
   */
  public static boolean isOrderTeam(String ext) {
    try {
      if (!StringUtil.isStringValid(ext)) {
        ext = "{}";
      }
      JSONObject extJson = new JSONObject(ext);
      if (extJson.has("groupType") && extJson.getString("groupType").equals("gdkf")) {
        return true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  public static String getReplyName(IMMessage info) {
    String name = "";
    // Session types other than P2P, Team and SUPER_TEAM return the empty string.
    if (info.getSessionType() == SessionTypeEnum.P2P) {
      name = UserInfoHelper.getUserName(info.getFromAccount());
    } else if (info.getSessionType() == SessionTypeEnum.Team
        || info.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
      Team team = NimUIKit.getTeamProvider().getTeamById(info.getSessionId());
      if (team != null && isOrderTeam(team.getExtServer()) && !TextUtils.isEmpty(info.getFromAccount()) && info.getFromAccount().startsWith("ec_")) {
        String customName = null;
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(info.getFromAccount());
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getName())) {
          customName = userInfo.getName();
        }
        // A missing or empty user-info name falls back to the owner name derived from the team's
        // ext and name.
        if (com.netease.nim.uikit.common.util.string.StringUtil.isStringValid(customName)) {
          name = customName;
        } else {
          name = TeamUtil.getOwnerName(team.getExtServer(), team.getName());
        }
      } else {
        name = TeamHelper.getTeamMemberDisplayName(info.getSessionId(), info.getFromAccount());
      }
    }
    return name;
  }
}

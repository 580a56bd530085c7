package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Map;

/**
 * 用户的显示名
 */
public class UserInfoHelper {

    /**
     * "我" for the signed-in account, else the display name.
     */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.P2P) {
            if (id != null && id.equals(NimUIKit.getAccount())) {
                return "我";
            }
            return getUserDisplayName(id);
        } else if (sessionType == SessionTypeEnum.Team || sessionType == SessionTypeEnum.SUPER_TEAM) {
            return TeamHelper.getTeamName(id);
        }
        return id;
    }

    /**
     * The alias, else the nickname, else the account itself.
     */
    public static String getUserDisplayName(String account) {
        String alias = NimUIKit.getContactProvider().getAlias(account);
        if (!TextUtils.isEmpty(alias)) {
            return alias;
        }
        return getUserName(account);
    }

    /**
     * The nickname, or the account when the user has none or is unknown.
     */
    public static String getUserName(String account) {
        NimUserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getName())) {
            return userInfo.getName();
        }
        return account;
    }

    /**
     * The station in the user's profile extension, or "".
     */
    public static String getUserStationName(String account) {
        NimUserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
        Map<String, Object> ext = userInfo == null ? null : userInfo.getExtensionMap();
        Object station = ext == null ? null : ext.get("stationName");
        return station == null ? "" : station.toString();
    }
}

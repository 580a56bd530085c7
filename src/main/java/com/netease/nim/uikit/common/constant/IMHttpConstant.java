/*
 * Builds the H5 page URLs the IM screens open by joining a base address to a hash-route path. The
 * static release flag, set through setEnvironment, picks the release or test base in each getter.
 * Base URLs pass through LocalConfigUtils.toLocal once, at class initialisation. Paths containing
 * %s stay templates, so the caller must fill in the waybill number or org code and name.
 */
package com.netease.nim.uikit.common.constant;

import android.text.TextUtils;

import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.talnelin.net.util.LocalConfigUtils;

public class IMHttpConstant {
    /**
     * Defaults to false, so every getter returns test-environment URLs until setEnvironment(true)
     * is called.
     */
    private static boolean isRelease = false;

    public static String IM_RELEASE_URL = LocalConfigUtils.toLocal("https://portal.example/h5-web/unite");
    public static String IM_TEST_URL = LocalConfigUtils.toLocal("http://10.130.10.60/h5-web/unite");
    /**
     * 查询快递
     */
    public static String IM_SELECT_EXPRESS_URL = "/#/searchGoods?waybillNo=%s";
    public static String IM_RELEASE_SELECT_EXPRESS_URL = LocalConfigUtils.toLocal("https://portal.example/h5-web/unite");
    public static String IM_USER_SEARCH_URL = "/#/searchUser";
    public static String IM_TEAM_CHAT_ADD_USERS_URL = "/#/searchGroup";
    public static String IM_SEARCH_GOODSBYCOD_URL = "/#/searchGoodsByCode?orgCode=%s&orgName=%s";

    public static String getImSelectExpressUrl() {
        if (isRelease) {
            // The express query uses its own release base field rather than IM_RELEASE_URL.
            return IM_RELEASE_SELECT_EXPRESS_URL + IM_SELECT_EXPRESS_URL;
        }
        return IM_TEST_URL + IM_SELECT_EXPRESS_URL;
    }

    /**
     * The Boolean parameter is unboxed on assignment, so passing null throws a
     * NullPointerException.
     */
    public static void setEnvironment(Boolean isRelease) {
        IMHttpConstant.isRelease = isRelease;
    }

    public static String getTeamChatAddUsersUrl() {
        if (isRelease) {
            return IM_RELEASE_URL + IM_TEAM_CHAT_ADD_USERS_URL;
        }
        return IM_TEST_URL + IM_TEAM_CHAT_ADD_USERS_URL;
    }

    public static String getUserSearchUrl() {
        if (isRelease) {
            return IM_RELEASE_URL + IM_USER_SEARCH_URL;
        }
        return IM_TEST_URL + IM_USER_SEARCH_URL;
    }

    /**
     * Returns complete templates that ignore the base fields: release picks the pre or production
     * host through NimNetWorkUtil.isPre(), and otherwise the UAT host is used.
     */
    public static String getImSelectExpressUrlKHGJ() {
        if (isRelease) {
            if (NimNetWorkUtil.isPre())
                return LocalConfigUtils.toLocal("https://track-pre.example:48097/app/#/outSearchGoods?waybillNo=%s");
            return LocalConfigUtils.toLocal("https://track.example/app/#/outSearchGoods?waybillNo=%s");
        }
        return LocalConfigUtils.toLocal("https://track-uat.example:49095/#/outSearchGoods?waybillNo=%s");
    }

    public static String getImSelectExpressUrlNew() {
        String express = YtoNimCache.getString("QUERY_EXPRESS_URL");
        if (TextUtils.isEmpty(express))
            return getImSelectExpressUrl();
        return express + "%s";
    }

    public static String getSearchGoodsByCodUrl() {
        if (isRelease) {
            return IM_RELEASE_URL + IM_SEARCH_GOODSBYCOD_URL;
        }
        return IM_TEST_URL + IM_SEARCH_GOODSBYCOD_URL;
    }
}

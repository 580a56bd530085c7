/*
 * Builds the member text of a team notice by joining raw account strings, with no lookup of names.
 */
package com.netease.nim.uikit.business.session.helper;

import java.util.List;

/**
 * 群通知里的成员账号
 */
public class TeamNotificationHelper {

    /**
     * The accounts joined by "、", leaving out the one given as except.
     */
    public static String buildMemberListStringAccount(List<String> members, String except) {
        StringBuilder sb = new StringBuilder();
        if (members != null) {
            for (String account : members) {
                // Null accounts are skipped. A null except excludes nothing, because equals(null)
                // is false.
                if (account == null || account.equals(except)) {
                    continue;
                }
                // The separator goes only between entries, so an empty result comes back when
                // nothing is left.
                if (sb.length() > 0) {
                    sb.append("、");
                }
                sb.append(account);
            }
        }
        return sb.toString();
    }
}

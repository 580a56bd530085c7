/*
 * Searches a caller-supplied employee list for the query text and wraps each hit as a ContactUser
 * with item type 1, keeping the list's order.
 */
package com.talnelin.nim.view.activity.search_chat.provider;

import android.text.TextUtils;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.query.TextQuery;
import com.talnelin.nim.view.activity.search_chat.bean.ContactUser;
import com.talnelin.nim.view.activity.search_chat.bean.IMEmployee;

import java.util.ArrayList;
import java.util.List;

public final class UserDataProvider {

    /**
     * 从联系人数据提供者中查找
     */
    public static List<AbsContactItem> provide(TextQuery query, List<IMEmployee> imContact){
        // A null or empty list returns a new empty list without looking at the query.
        if(imContact == null || imContact.size() <= 0){
            return new ArrayList<>();
        }

        return query(query.text, imContact);
    }

    /**
     * 在全部好友中查找
     */
    private static final List<AbsContactItem> query(String text, List<IMEmployee> imContact) {

        List<IMEmployee> dataList = new ArrayList<>();

        for (IMEmployee data : imContact) {
            // An employee matches on a case-sensitive substring of the mobile number, the user
            // name or the nickname. User name and nickname are skipped when empty, and each
            // employee is added at most once.
            if (data.getMobile().contains(text) ||
                    (!TextUtils.isEmpty(data.getUserName())
                            && data.getUserName().contains(text))  ||
                    (!TextUtils.isEmpty(data.getNickName()) && data.getNickName().contains(text))) {
                dataList.add(data);
            }
        }

        List<AbsContactItem> result = new ArrayList<>(dataList.size());
        for (IMEmployee data : dataList) {
            result.add(new ContactUser(data, 1));
        }
        return result;
    }
}

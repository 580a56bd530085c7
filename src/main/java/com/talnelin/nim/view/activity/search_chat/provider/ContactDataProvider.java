/*
 * Answers a search query for the selected tab. Tab 0 filters the local employee list set through
 * setImContact, tab 1 asks the team provider once per item type given to the constructor, and tab
 * 2 asks the message provider. setTab and setImContact must be called before provide, or provide
 * uses the wrong tab or data.
 */
package com.talnelin.nim.view.activity.search_chat.provider;

import android.text.TextUtils;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.provider.MsgDataProvider;
import com.netease.nim.uikit.business.contact.core.provider.TeamDataProvider;
import com.netease.nim.uikit.business.contact.core.query.IContactDataProvider;
import com.netease.nim.uikit.business.contact.core.query.TextQuery;
import com.talnelin.nim.view.activity.search_chat.bean.IMEmployee;

import java.util.ArrayList;
import java.util.List;

public class ContactDataProvider implements IContactDataProvider {

    private List<IMEmployee> imContact = new ArrayList<>();

    private int[] itemTypes;

    private int tab = 0;  //搜索的每个tab

    public List<IMEmployee> getImContact() {
        return imContact;
    }

    public ContactDataProvider(int... itemTypes) {
        this.itemTypes = itemTypes;
    }

    @Override
    public List<AbsContactItem> provide(TextQuery query) {
        List<AbsContactItem> result = new ArrayList<>();
        // Empty query text, an empty itemTypes array or any tab other than 0, 1 or 2 yields an
        // empty list.
        if (!TextUtils.isEmpty(query.text)) {
            for (int type : itemTypes) {
                // For tabs 0 and 2 the list is cleared on each pass, so only the last item type's
                // matches remain; for tab 1 the team matches of every item type accumulate.
                if (tab != 1) {
                    result.clear();
                }
                if (tab == 0) {
                    result.addAll(UserDataProvider.provide(query, imContact));
                } else if (tab == 1) {
                    result.addAll(TeamDataProvider.provide(query, type));
                } else if (tab == 2) {
                    result.addAll(MsgDataProvider.provide(query));
                }

            }
        }

        return result;
    }

    public void setImContact(List<IMEmployee> imContact) {
        this.imContact = imContact;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    private final List<AbsContactItem> provide(int itemType, TextQuery query) {
        if (tab == 0) {
            return UserDataProvider.provide(query, imContact);
        } else if (tab == 1) {
            return TeamDataProvider.provide(query, itemType);
        } else if (tab == 2) {
            return MsgDataProvider.provide(query);
        } else {
            return new ArrayList<>();
        }
    }

}

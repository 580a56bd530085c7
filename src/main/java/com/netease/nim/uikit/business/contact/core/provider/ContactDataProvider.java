/*
 * Builds search results by asking a helper provider for each requested type.
 */
package com.netease.nim.uikit.business.contact.core.provider;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ItemTypes;
import com.netease.nim.uikit.business.contact.core.query.IContactDataProvider;
import com.netease.nim.uikit.business.contact.core.query.TextQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * 按类型（群、聊天记录）给出含关键字的项
 */
public class ContactDataProvider implements IContactDataProvider {

    private final int[] itemTypes;

    public ContactDataProvider(int... itemTypes) {
        this.itemTypes = itemTypes;
    }

    @Override
    public List<AbsContactItem> provide(TextQuery query) {
        List<AbsContactItem> items = new ArrayList<>();
        // Results are joined in the order of itemTypes, so new ContactDataProvider(TEAM, MSG)
        // lists teams before messages. FRIEND, or any other code, adds nothing, and a type given
        // twice adds its results twice.
        for (int type : itemTypes) {
            if (type == ItemTypes.TEAM) {
                items.addAll(TeamDataProvider.provide(query, type));
            } else if (type == ItemTypes.MSG) {
                items.addAll(MsgDataProvider.provide(query));
            }
        }
        return items;
    }
}

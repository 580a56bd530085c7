/*
 * Wraps one IContact together with the row type it is shown as.
 */
package com.netease.nim.uikit.business.contact.core.item;

import com.netease.nim.uikit.business.contact.core.model.IContact;

/**
 * 列表里的一个联系人或群
 */
public class ContactItem extends AbsContactItem {

    private final IContact contact;
    private final int dataItemType;

    public ContactItem(IContact contact, int type) {
        this.contact = contact;
        this.dataItemType = type;
    }

    public IContact getContact() {
        return contact;
    }

    @Override
    public int getItemType() {
        return dataItemType;
    }

    @Override
    public String belongsGroup() {
        // Only IContact.Team goes under "群"; any other contact type, Friend included, is grouped
        // as "联系人".
        return contact.getContactType() == IContact.Team ? "群" : "联系人";
    }
}

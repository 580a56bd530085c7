/*
 * Wraps one IMEmployee as a contact-list item whose view type is fixed at construction, so the
 * search adapter can pick a holder by type and group every entry under "FRIEND".
 */
package com.talnelin.nim.view.activity.search_chat.bean;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.query.TextComparator;

public class ContactUser extends AbsContactItem implements Comparable<ContactUser> {

    /**数据*/
    private final IMEmployee employee;

    /**数据类型*/
    private final int dataItemType;

    public ContactUser(IMEmployee employee, int dataItemType) {
        this.employee = employee;
        this.dataItemType = dataItemType;
    }

    public IMEmployee getEmployee() {
        return employee;
    }

    @Override
    public int getItemType() {
        return dataItemType;
    }

    @Override
    public int compareTo(ContactUser item) {
        int type = compareType(item);
        if (type != 0) {
            return type;
        } else {
            return TextComparator.compareIgnoreCase(this.getCompare(), item.getCompare());
        }
    }

    //获取排序名称
    private String getCompare() {
        return "FRIEND";
    }

    @Override
    public String belongsGroup() {
        return "FRIEND";
    }
}

/*
 * Base of every search-result row; ContactDataAdapter picks the view for a row by its getItemType.
 */
package com.netease.nim.uikit.business.contact.core.item;

/**
 * 联系人列表里的一项：它的类型和所属分组
 */
public abstract class AbsContactItem {

    public abstract int getItemType();

    public abstract String belongsGroup();

    /** 按类型排序 */
    public int compareType(AbsContactItem item) {
        return Integer.compare(getItemType(), item.getItemType());
    }
}

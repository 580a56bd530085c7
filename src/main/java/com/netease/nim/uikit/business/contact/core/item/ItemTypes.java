/*
 * Row type codes shared by the items, the adapter's view map and ContactDataProvider.
 */
package com.netease.nim.uikit.business.contact.core.item;

/**
 * 联系人列表项的类型
 */
public interface ItemTypes {
    int FRIEND = 1;
    int TEAM = 2;
    int MSG = 4;
}

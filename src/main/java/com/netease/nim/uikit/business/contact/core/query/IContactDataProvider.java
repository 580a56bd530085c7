/*
 * Contract for sources that turn a keyword query into contact-list items.
 */
package com.netease.nim.uikit.business.contact.core.query;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;

import java.util.List;

/**
 * 按关键字给出联系人列表的数据
 */
public interface IContactDataProvider {
    List<AbsContactItem> provide(TextQuery query);
}

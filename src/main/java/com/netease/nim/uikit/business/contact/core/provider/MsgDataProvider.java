/*
 * Turns a keyword search over chat history into contact-list items, one MsgItem per record that
 * the SDK's full-text search returns. query must be non-null, since query.text is read with no
 * check.
 */
package com.netease.nim.uikit.business.contact.core.provider;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.MsgItem;
import com.netease.nim.uikit.business.contact.core.query.TextQuery;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.lucene.LuceneService;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 含关键字的聊天记录，每个会话一项
 */
public class MsgDataProvider {

    /**
     * Largest number of records asked of the search in one call, passed as its limit argument.
     */
    private static final int PAGE_SIZE = 30;

    public static List<AbsContactItem> provide(TextQuery query) {
        List<AbsContactItem> items = new ArrayList<>();
        for (MsgIndexRecord record : NIMClient.getService(LuceneService.class).searchAllSessionBlock(query.text, PAGE_SIZE)) {
            items.add(new MsgItem(record));
        }
        return items;
    }
}

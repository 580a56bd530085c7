package com.netease.nim.uikit.business.contact.core.provider;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.MsgItem;
import com.netease.nim.uikit.business.contact.core.query.TextQuery;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.lucene.LuceneService;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 含关键字的聊天记录，每个会话一项
 */
public class MsgDataProvider {

    private static final int PAGE_SIZE = 30;

    public static List<AbsContactItem> provide(TextQuery query) {
        List<AbsContactItem> items = new ArrayList<>();
        NIMClient.getService(LuceneService.class).searchAllSession(query.text, PAGE_SIZE)
                .setCallback(new RequestCallbackWrapper<List<MsgIndexRecord>>() {
                    @Override
                    public void onResult(int code, List<MsgIndexRecord> result, Throwable exception) {
                        if (result != null) {
                            for (MsgIndexRecord record : result) {
                                items.add(new MsgItem(record));
                            }
                        }
                    }
                });
        return items;
    }
}

// Stand-in for the NIM SDK (NetEase IM) type of the same name, written from the app's calls;
// the in-process service behind it is com.netease.nimlib.InProcessNim.
package com.netease.nimlib.sdk.lucene;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;

import java.util.List;

/** Full-text search over the stored messages' text, case-insensitive. */
public interface LuceneService {
    /** One record per session with hits, newest first, at most pageSize. */
    AbortableFuture<List<MsgIndexRecord>> searchAllSession(String query, int pageSize);

    /** The same records, returned at once. */
    List<MsgIndexRecord> searchAllSessionBlock(String query, int pageSize);

    /** Every hit of one session, newest first. */
    List<MsgIndexRecord> searchSessionBlock(String query, SessionTypeEnum sessionType, String sessionId);

    /** Hits of one session older than anchor (all when null), newest first, at most limit. */
    List<MsgIndexRecord> searchSessionNextPageBlock(String query, SessionTypeEnum sessionType, String sessionId,
                                                    MsgIndexRecord anchor, int limit);
}

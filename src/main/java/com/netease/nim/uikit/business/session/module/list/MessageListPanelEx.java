/*
 * Loads a session's local history through the IM SDK message service into one list and shows it
 * through a MsgAdapter on a vertical RecyclerView. reload queries up to 100 older messages,
 * starting from an anchor or from the newest, and reverses them so the oldest is first. It then
 * appends the anchor and, with double load, fetches newer messages before notifying and scrolling.
 * addMessages appends live messages at the bottom. The same items list is handed to every adapter,
 * so each reload clears and refills it in place.
 */
package com.netease.nim.uikit.business.session.module.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nim.uikit.business.session.module.Container;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 会话的消息列表：从本地取出会话的消息，旧的在上，新的在下
 */
public class MessageListPanelEx {

    /**
     * Page size of each query. A reload shows at most this many older messages plus the anchor,
     * and with double load up to this many newer ones as well.
     */
    private static final int LOAD_MESSAGE_COUNT = 100;

    private final RecyclerView messageListView;
    /**
     * Created once and passed by reference to each new MsgAdapter, so clearing or refilling it
     * here changes what the adapter shows.
     */
    private final List<IMMessage> items = new ArrayList<>();
    private MsgAdapter adapter;
    private boolean doubleLoad;

    public MessageListPanelEx(Container container, RecyclerView messageListView) {
        this.messageListView = messageListView;
        messageListView.setLayoutManager(new LinearLayoutManager(messageListView.getContext()));
        reload(container, null);
    }

    /**
     * With double load on, a reload at an anchor also keeps the messages after it.
     */
    public void setDoubleLoad(boolean doubleLoad) {
        // The flag is read only when a reload's first query returns, so it must be set before
        // reload is called to take effect.
        this.doubleLoad = doubleLoad;
    }

    public List<IMMessage> getItems() {
        return items;
    }

    /**
     * Loads the session again; an anchor scrolls the list to that message.
     */
    public void reload(Container container, IMMessage anchor) {
        // Each reload builds a fresh adapter over the same items list. A long-click listener set
        // on the old adapter through getAdapter is not carried over to the new one.
        adapter = new MsgAdapter(messageListView, items, container);
        messageListView.setAdapter(adapter);
        IMMessage from = anchor != null ? anchor
                : MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0);
        NIMClient.getService(MsgService.class).queryMessageListByTypes(Arrays.asList(MsgTypeEnum.values()), from, 0,
                QueryDirectionEnum.QUERY_OLD, LOAD_MESSAGE_COUNT, true).setCallback(
                new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // The callback replaces the whole list, and reversing the query result
                        // puts the oldest message at the top.
                        items.clear();
                        if (result != null) {
                            items.addAll(result);
                            Collections.reverse(items);
                        }
                        // The anchor itself is appended after the older messages. For example, a
                        // query returning [m3, m2, m1] is reversed to [m1, m2, m3], and then the
                        // anchor a gives [m1, m2, m3, a].
                        if (anchor != null) {
                            items.add(anchor);
                        }
                        // With double load, notifying and scrolling wait until loadNewer returns,
                        // so the list is drawn once with both halves.
                        if (anchor != null && doubleLoad) {
                            loadNewer(anchor);
                            return;
                        }
                        adapter.notifyDataSetChanged();
                        scrollTo(anchor);
                    }
                });
    }

    /**
     * Adds messages sent or received while the session is open, at the bottom.
     */
    public void addMessages(List<IMMessage> messages) {
        // Messages are appended with no check for ones already present, so a message passed twice
        // shows twice. The list then scrolls to the bottom.
        items.addAll(messages);
        adapter.notifyDataSetChanged();
        scrollTo(null);
    }

    public MsgAdapter getAdapter() {
        return adapter;
    }

    /**
     * Appends up to 100 messages after the anchor, in the order the query returns them. It then
     * notifies and scrolls back to the anchor so the anchor stays in view.
     */
    private void loadNewer(IMMessage anchor) {
        NIMClient.getService(MsgService.class).queryMessageListByTypes(Arrays.asList(MsgTypeEnum.values()), anchor, 0,
                QueryDirectionEnum.QUERY_NEW, LOAD_MESSAGE_COUNT, true).setCallback(
                new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // A null result still refreshes the list, which then shows the older half
                        // and the anchor.
                        if (result != null) {
                            items.addAll(result);
                        }
                        adapter.notifyDataSetChanged();
                        scrollTo(anchor);
                    }
                });
    }

    private void scrollTo(IMMessage anchor) {
        // The position defaults to the last row; on an empty list this is -1 and no scroll
        // happens. With an anchor, the first row that isTheSame matches wins: an anchor at index 3
        // of 10 rows scrolls to 3, and if no row matches, the last row is used.
        int position = items.size() - 1;
        if (anchor != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isTheSame(anchor)) {
                    position = i;
                    break;
                }
            }
        }
        if (position >= 0) {
            messageListView.scrollToPosition(position);
        }
    }
}

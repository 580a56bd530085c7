/*
 * Searches chat messages for a key through a ContactDataProvider and lists the hits, with an
 * empty-state view when none match. search switches the provider to the messages tab, then refills
 * the list the adapter holds, and showItems redraws once the view exists. Each row is bound by the
 * base adapter first, then its name, text and time are overwritten from the item's message record.
 */
package com.talnelin.nim.im.session.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.MsgItem;
import com.netease.nim.uikit.business.contact.core.query.TextQuery;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;
import com.talnelin.nim.R;
import com.talnelin.nim.im.session.adapter.MsgContactAdapter;
import com.talnelin.nim.view.activity.search_chat.provider.ContactDataProvider;
import com.talnelin.widget.recyclerview.common.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat-records tab of the chat search: the messages that hold the key, by session, each row
 * with the session's name, the newest hit and its time.
 */
public class MsgPresentFragment extends Fragment {

    private static final int TAB_MESSAGES = 2;

    private final List<AbsContactItem> items = new ArrayList<>();
    /**
     * The provider is built with 0 and switched to TAB_MESSAGES in search before any query runs.
     */
    private final ContactDataProvider provider = new ContactDataProvider(0);
    private MsgContactAdapter adapter;
    private View emptyView;

    public static MsgPresentFragment newInstance() {
        return new MsgPresentFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nim_fragment_contact_present, container, false);
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // This anonymous subclass lets the base adapter bind the row first, then overwrites its
        // name, description and time.
        adapter = new MsgContactAdapter(getContext(), items) {
            @Override
            public void convert(ViewHolder holder, AbsContactItem item, int position) {
                super.convert(holder, item, position);
                // Every item is cast to MsgItem, so the provider must return only MsgItem for the
                // messages tab; any other item type throws ClassCastException here.
                MsgIndexRecord record = ((MsgItem) item).getRecord();
                // The name is looked up from the record's session id and type, so the row names
                // the conversation rather than the message's sender.
                holder.setText(R.id.contacts_item_name, UserInfoHelper.getUserTitleName(record.getSessionId(), record.getSessionType()));
                holder.setText(R.id.contacts_item_desc, record.getMessage().getContent());
                holder.setText(R.id.contacts_item_time, TimeUtil.getTimeShowString(record.getMessage().getTime(), true));
            }
        };
        list.setAdapter(adapter);
        emptyView = view.findViewById(R.id.tv_empty);
        showItems();
        return view;
    }

    public void search(String key) {
        // The tab is set on every search, right before provide reads it.
        provider.setTab(TAB_MESSAGES);
        items.clear();
        // The key is wrapped in a TextQuery, and the provider's results replace the old list
        // contents entirely.
        items.addAll(provider.provide(new TextQuery(key)));
        showItems();
    }

    /**
     * Does nothing before onCreateView; items filled earlier are shown when onCreateView calls
     * this.
     */
    private void showItems() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}

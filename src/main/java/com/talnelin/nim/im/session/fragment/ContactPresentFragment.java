/*
 * Lists the recent chats of one session type that match a search key, with an empty-state view
 * when nothing matches. newInstance supplies the type, search refills the list that the adapter
 * shares, and showItems redraws once the view exists.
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

import com.netease.nim.uikit.common.vo.MessageEntity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.talnelin.nim.R;
import com.talnelin.nim.im.session.adapter.ContactAdapter;
import com.talnelin.nim.im.session.viewmode.ContactsTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of the recent-chat search: the chats of one session type (P2P: page 1, Team: page 2)
 * that match the key.
 */
public class ContactPresentFragment extends Fragment {

    /**
     * The adapter is given this same list object, so it is cleared and refilled in place and never
     * replaced.
     */
    protected final List<MessageEntity> items = new ArrayList<>();
    protected ContactAdapter adapter;
    private View emptyView;
    private SessionTypeEnum sessionType;

    public static ContactPresentFragment newInstance(SessionTypeEnum sessionType) {
        ContactPresentFragment fragment = new ContactPresentFragment();
        Bundle args = new Bundle();
        args.putSerializable("sessionType", sessionType);
        fragment.setArguments(args);
        // The field is set as well so search works straight away; the argument is what survives
        // when the system recreates the fragment through its no-arg constructor.
        fragment.sessionType = sessionType;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            sessionType = (SessionTypeEnum) getArguments().getSerializable("sessionType");
        }
        View view = inflater.inflate(R.layout.nim_fragment_contact_present, container, false);
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ContactAdapter(getContext(), items, page());
        list.setAdapter(adapter);
        emptyView = view.findViewById(R.id.tv_empty);
        // Shows any results a search stored before the view existed.
        showItems();
        return view;
    }

    protected int page() {
        // Team maps to 2, and every other type, null included, maps to 1; the "all" tab subclass
        // returns 0 instead.
        return sessionType == SessionTypeEnum.Team ? 2 : 1;
    }

    public void search(String key) {
        items.clear();
        items.addAll(ContactsTextUtil.getInstance().getCorrelation(key, sessionType));
        showItems();
    }

    /**
     * Before onCreateView the adapter is null, so results are only kept in items and shown when
     * the view is built.
     */
    protected void showItems() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}

/*
 * Shows team member accounts by their display names within a team, with an empty-state view when
 * the list is empty. refreshView copies in the accounts and the team id, and the adapter reads
 * both each time it binds a row. Rows therefore always use the team id from the latest refresh.
 */
package com.talnelin.nim.im.session.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.talnelin.nim.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of a team message's read list: the members who have (or have not) read it.
 */
public class MsgRecipientListFragment extends Fragment {

    /**
     * This is the fragment's own copy of the accounts from refreshView, and the adapter reads it
     * directly.
     */
    private final List<String> accounts = new ArrayList<>();
    private String teamId;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private View emptyView;

    public static MsgRecipientListFragment newInstance(String title) {
        MsgRecipientListFragment fragment = new MsgRecipientListFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nim_fragment_contact_present, container, false);
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // inflated row.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.nim_recent_contact_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView name = holder.itemView.findViewById(R.id.tv_nickname);
                // Only the nickname view is filled. teamId is read at bind time, so it must be set
                // before the rows are notified.
                name.setText(TeamHelper.getTeamMemberDisplayName(teamId, accounts.get(position)));
            }

            @Override
            public int getItemCount() {
                return accounts.size();
            }
        };
        list.setAdapter(adapter);
        emptyView = view.findViewById(R.id.tv_empty);
        showItems();
        return view;
    }

    public void refreshView(List<String> accounts, String teamId) {
        // teamId is stored before notifying, so rebound rows look their names up in the new team.
        this.teamId = teamId;
        this.accounts.clear();
        // A null list leaves accounts empty, so the empty-state view is shown.
        if (accounts != null) {
            this.accounts.addAll(accounts);
        }
        showItems();
    }

    private void showItems() {
        // Before onCreateView only the data is stored; onCreateView calls this again to show it.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(accounts.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}

package com.talnelin.nim.view.fragment;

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

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.event.MainUpdateEvent;
import com.talnelin.nim.im.session.SessionHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The recent chats, newest first, each with its last message; a tap opens the chat. While it is
 * in front (isRun) the tab badge does not count new messages.
 */
public class RecentContactsFragment extends Fragment {

    private final List<RecentContact> items = new ArrayList<>();
    private final RecentAdapter adapter = new RecentAdapter();
    private TextView emptyView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nim_fragment_recent_contacts, container, false);
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        emptyView = view.findViewById(R.id.tv_empty);
        EventBus.getDefault().register(this);
        refresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public boolean isRun() {
        return isResumed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainUpdate(MainUpdateEvent event) {
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                items.clear();
                if (recents != null) {
                    items.addAll(recents);
                }
                adapter.notifyDataSetChanged();
                if (emptyView != null) {
                    emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    private class RecentAdapter extends RecyclerView.Adapter<RecentHolder> {
        @NonNull
        @Override
        public RecentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_recent_contact_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecentHolder holder, int position) {
            RecentContact recent = items.get(position);
            holder.name.setText(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
            List<IMMessage> last = NIMClient.getService(MsgService.class)
                    .queryMessageListByUuidBlock(Collections.singletonList(recent.getRecentMessageId()));
            holder.content.setText(last == null || last.isEmpty() || last.get(0).getContent() == null ? "" : last.get(0).getContent());
            holder.itemView.setOnClickListener(v -> {
                if (recent.getSessionType() == SessionTypeEnum.Team) {
                    SessionHelper.startTeamSession(v.getContext(), recent.getContactId());
                } else {
                    SessionHelper.startP2PSession(v.getContext(), recent.getContactId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class RecentHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView content;

        RecentHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_nickname);
            content = itemView.findViewById(R.id.tv_message);
        }
    }
}

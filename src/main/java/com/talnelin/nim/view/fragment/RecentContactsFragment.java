/*
 * Shows the SDK's recent contacts in a RecyclerView and reloads them when the view is created,
 * when the fragment resumes, or when a MainUpdateEvent arrives on the main thread. Each reload
 * asks MsgService for the list asynchronously, replaces items in its callback and toggles the
 * empty text. Rows read items directly and fetch each last message by its id while binding. A tap
 * opens a team or one-to-one session, chosen by session type. The EventBus subscription lasts from
 * onCreateView to onDestroyView.
 */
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
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.event.MainUpdateEvent;
import com.talnelin.nim.entity.event.YunXinMainEvent;
import com.talnelin.nim.im.session.SessionHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The recent chats, newest first, each with its last message and unread count; a tap opens the
 * chat. While it is in front (isRun) the tab badge does not count new messages.
 */
public class RecentContactsFragment extends Fragment {

    /**
     * Shared by refresh and the adapter; it changes only inside the query callback, and a full
     * notify follows each change.
     */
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
        // Registered here and unregistered in onDestroyView, so registrations pair one-to-one with
        // views; registering twice would make EventBus throw.
        EventBus.getDefault().register(this);
        refresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /** In front: resumed, and its tab not hidden behind another. */
    public boolean isRun() {
        // getView is null before onCreateView and after onDestroyView; isShown is false when any
        // ancestor is hidden.
        return isResumed() && getView() != null && getView().isShown();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainUpdate(MainUpdateEvent event) {
        refresh();
    }

    /** Back in front, for instance from a chat that has been read: the IM tab's badge counts what is still unread. */
    @Override
    public void onResume() {
        super.onResume();
        refresh();
        // Posts the SDK's total unread count as read now, not after refresh's callback has run.
        EventBus.getDefault().post(new YunXinMainEvent(NIMClient.getService(MsgService.class).getTotalUnreadCount()));
    }

    private void refresh() {
        // Asynchronous: the list the callback receives replaces items whole, and a null result
        // leaves the list empty whatever the code.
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
            // Positions index items directly, so items and the adapter count must change together.
            RecentContact recent = items.get(position);
            holder.name.setText(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
            // A blocking lookup on each bind, by the contact's recent message id; an empty or null
            // result leaves the text blank.
            List<IMMessage> last = NIMClient.getService(MsgService.class)
                    .queryMessageListByUuidBlock(Collections.singletonList(recent.getRecentMessageId()));
            holder.content.setText(last == null || last.isEmpty() ? "" : digest(last.get(0)));
            // The badge hides at zero but its text is still set, so a reused holder never shows a
            // stale count.
            holder.unread.setVisibility(recent.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            holder.unread.setText(String.valueOf(recent.getUnreadCount()));
            holder.itemView.setOnClickListener(v -> {
                // Team sessions open as group chats; every other session type goes to the
                // one-to-one screen.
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

    /** The last message as the row shows it: its text, or a word for a picture. */
    private static String digest(IMMessage message) {
        // Only images get a placeholder; any other type shows its content text, or blank when that
        // is null.
        if (message.getMsgType() == MsgTypeEnum.image) {
            return "[图片]";
        }
        return message.getContent() == null ? "" : message.getContent();
    }

    private static class RecentHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView content;
        final TextView unread;

        RecentHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_nickname);
            content = itemView.findViewById(R.id.tv_message);
            unread = itemView.findViewById(R.id.tv_unread);
        }
    }
}

/*
 * Hosts a RecentContactsFragment as a child and wires the tab's buttons to other screens. The
 * group button sets the shared static showState, then opens the search screen for a result. The
 * settings button shows a list dialog, and the picked index selects the activity to start.
 * getmRecentContactsFragment returns the child made in onViewCreated, and null before then.
 */
package com.talnelin.nim.view.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talnelin.nim.R;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.im.common.util.YtoTeamHelper;
import com.talnelin.nim.im.main.activity.SearchShowActivity;
import com.talnelin.nim.view.activity.AutoReplyActivity;
import com.talnelin.nim.view.activity.NimNotifySetActivity;
import com.talnelin.nim.view.activity.PushLogActivity;
import com.talnelin.nim.view.activity.contact.MyImContactActivity;
import com.talnelin.nim.view.activity.search_chat.GlobalSearchChatRecordActivity;

/**
 * The IM tab: the recent chats of the signed-in user, under the entries to search, contacts, a new
 * group (up to 200 members) and the IM settings.
 */
public class YunxinFragment extends Fragment {

    /** What a contact search opened from the IM module is for. */
    public enum BottomShowState {
        NORMAL_SEARCH,
        CHOOSE_CONTACT
    }

    /**
     * Static and public, so every instance shares one value, which keeps whatever was last
     * assigned.
     */
    public static BottomShowState showState = BottomShowState.NORMAL_SEARCH;

    private RecentContactsFragment mRecentContactsFragment;

    public static YunxinFragment newInstance(UserInfo userInfo) {
        YunxinFragment fragment = new YunxinFragment();
        Bundle args = new Bundle();
        // Stored under the key userInfo in the arguments, so it survives fragment re-creation
        // along with them.
        args.putSerializable("userInfo", userInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nim_fragment_yunxin, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecentContactsFragment = new RecentContactsFragment();
        // Each onViewCreated puts a new instance in the container in place of any old child.
        // Allowing state loss lets the commit run after state is saved, at the risk of losing it
        // on restore.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.recent_contacts_container, mRecentContactsFragment)
                .commitAllowingStateLoss();
        view.findViewById(R.id.tv_im_search).setOnClickListener(v -> GlobalSearchChatRecordActivity.start(getActivity()));
        view.findViewById(R.id.tv_im_contacts).setOnClickListener(v -> MyImContactActivity.start(getActivity()));
        // The search opens as the member picker (its selection bar shown); request code 1 makes it
        // go on to the new team's info screen.
        view.findViewById(R.id.tv_im_create_group).setOnClickListener(v -> {
            // Set before the launch, so the new value is in place when the search screen starts.
            showState = BottomShowState.CHOOSE_CONTACT;
            SearchShowActivity.startActivityForResult(getActivity(), YtoTeamHelper.getCreateContactSelectOption(null, 200), 1);
        });
        // Indexes must line up with the dialog labels: which 0, 1 and 2 start the auto-reply,
        // notification and push-log screens.
        Class<?>[] settings = {AutoReplyActivity.class, NimNotifySetActivity.class, PushLogActivity.class};
        view.findViewById(R.id.tv_im_settings).setOnClickListener(v -> new AlertDialog.Builder(getActivity())
                .setItems(new String[]{"自动回复", "消息提醒", "系统推送记录"},
                        (dialog, which) -> startActivity(new Intent(getActivity(), settings[which])))
                .show());
    }

    public RecentContactsFragment getmRecentContactsFragment() {
        return mRecentContactsFragment;
    }
}

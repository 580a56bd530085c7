package com.talnelin.nim.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talnelin.nim.R;
import com.talnelin.nim.entity.bean.UserInfo;

/**
 * The IM tab: the recent chats of the signed-in user.
 */
public class YunxinFragment extends Fragment {

    /** What a contact search opened from the IM module is for. */
    public enum BottomShowState {
        NORMAL_SEARCH,
        CHOOSE_CONTACT
    }

    public static BottomShowState showState = BottomShowState.NORMAL_SEARCH;

    private RecentContactsFragment mRecentContactsFragment;

    public static YunxinFragment newInstance(UserInfo userInfo) {
        YunxinFragment fragment = new YunxinFragment();
        Bundle args = new Bundle();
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
        getChildFragmentManager().beginTransaction()
                .replace(R.id.recent_contacts_container, mRecentContactsFragment)
                .commitAllowingStateLoss();
    }

    public RecentContactsFragment getmRecentContactsFragment() {
        return mRecentContactsFragment;
    }
}

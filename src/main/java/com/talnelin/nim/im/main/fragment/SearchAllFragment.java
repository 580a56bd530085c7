package com.talnelin.nim.im.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.nim.R;
import com.talnelin.nim.entity.bean.UserStationBean;
import com.talnelin.nim.im.main.adapter.NoHeaderAdapter;
import com.talnelin.nim.im.main.model.GroupEntity;

import java.util.ArrayList;

/**
 * The "all" tab of the contact search: the first hits of each kind, each group with a footer that
 * switches to that kind's tab.
 */
public class SearchAllFragment extends CustomFragment<UserStationBean> {

    /** Switches the search to the tab of the given index. */
    public interface OnMoreListener {
        void onMore(int itemIndex);
    }

    private OnMoreListener listener;
    private RecyclerView recyclerView;
    private View emptyBg;
    private ArrayList<GroupEntity> groups;

    public SearchAllFragment() {
        super("全部");
    }

    public SearchAllFragment(String title) {
        super(title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_all_layout;
    }

    public void setListener(OnMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView() {
        recyclerView = mView.findViewById(R.id.search_all_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        emptyBg = mView.findViewById(R.id.emptyBg);
        if (groups != null) {
            setGroups(groups);
        }
    }

    /** Group n holds the hits of tab n + 1 (people, then stations). */
    @Override
    public void setGroups(ArrayList<GroupEntity> groups) {
        this.groups = groups;
        if (recyclerView == null) {
            return;
        }
        emptyBg.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
        NoHeaderAdapter adapter = new NoHeaderAdapter(mActivity, groups);
        adapter.setOnFooterClickListener(groupPosition -> {
            if (listener != null) {
                listener.onMore(groupPosition + 1);
            }
        });
        recyclerView.setAdapter(adapter);
    }
}

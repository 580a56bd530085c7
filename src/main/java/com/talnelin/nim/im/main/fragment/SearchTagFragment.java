/*
 * Shows the shared SearchShowActivity.RECENT_CONTACTS list as tags, from which the user can reopen
 * a chat or a station or clear the list. initView builds the tags once from the list's current
 * contents, so later additions appear only after the view is built again. Tapping a station tag
 * opens StationShowActivity, any other tag opens a one-to-one chat, and the clear icon empties the
 * shared list, the tags and the section.
 */
package com.talnelin.nim.im.main.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.netease.nim.uikit.api.NimUIKit;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.bean.UserStationBean;
import com.talnelin.nim.im.common.tagview.OnTagClickListener;
import com.talnelin.nim.im.common.tagview.OnTagDeleteListener;
import com.talnelin.nim.im.common.tagview.Tag;
import com.talnelin.nim.im.common.tagview.TagView;
import com.talnelin.nim.im.main.activity.SearchShowActivity;
import com.talnelin.nim.im.main.activity.StationShowActivity;

import java.util.List;

public class SearchTagFragment extends CustomFragment implements View.OnClickListener {

    private List<UserStationBean> items;

    public TagView tagView;

    public RelativeLayout rl_recent_contact;

    public ImageView tvClear;

    public SearchTagFragment(String title) {
        super(title);
    }

    public void initEventAndData() {
        super.initEventAndData();

        // Station tags carry the code in orgCode and the name in tagname; any other tag is treated
        // as a person, and its account becomes the chat target.
        tagView.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(int position, Tag tag) {
                if(tag != null && tag.isOrg ){
                    Intent intent = new Intent(mContext,StationShowActivity.class);
                    intent.putExtra("orgCode",tag.orgCode);
                    intent.putExtra("orgName",tag.tagname);
                    mContext.startActivity(intent);
                }else {
                    // 点击进入单聊
                    NimUIKit.startP2PSession(getActivity(), tag.account);
                }

            }


        });
        tagView.setOnTagDeleteListener(new OnTagDeleteListener() {
            @Override
            public void onTagDeleted(int position, Tag tag) {
                // Only shows a toast; neither the tags' source list nor RECENT_CONTACTS is changed
                // here.
                Toast.makeText(getActivity(), "delete tag id = "+tag.id +" position =" + position, Toast.LENGTH_SHORT).show();
            }
        });


    }

    public void initView(){
        super.initView();
        rl_recent_contact = mView.findViewById(R.id.rl_recent_contact);
        tvClear = mView.findViewById(R.id.iv_clear_recent_contacts);
        tagView = mView.findViewById(R.id.tagview);
        View tv_clear = mView.findViewById(R.id.iv_clear_recent_contacts);
        tv_clear.setOnClickListener(this);
        if (SearchShowActivity.RECENT_CONTACTS.size() > 0) {
            rl_recent_contact.setVisibility(View.VISIBLE);
            for (int i = 0, size = SearchShowActivity.RECENT_CONTACTS.size(); i < size; i++) {
                UserStationBean bean = SearchShowActivity.RECENT_CONTACTS.get(i);
                // A non-empty user code wins, so an entry becomes a person tag if it has one and a
                // station tag (third argument true) only otherwise; entries with neither code get
                // no tag.
                if (!TextUtils.isEmpty(bean.getUserCode())) {
                    Tag tag = new Tag(bean.getUserName(), bean.getUserCode());
                    tagView.addTag(tag);
                } else if (!TextUtils.isEmpty(bean.getStationCode())) {
                    Tag tag = new Tag(bean.getStationName(), bean.getStationCode(), true);
                    tagView.addTag(tag);
                }
            }

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_tag_layout;
    }

    /**
     * Handles the clear icon, the only view this class registers itself on. Clearing the static
     * list also empties what the contact and station tabs add to.
     */
    @Override
    public void onClick(View v) {
        SearchShowActivity.RECENT_CONTACTS.clear();
        tagView.removeAllTags();
        rl_recent_contact.setVisibility(View.GONE);
    }
}

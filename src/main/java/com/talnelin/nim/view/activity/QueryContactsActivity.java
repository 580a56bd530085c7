/*
 * Runs a search screen whose text box feeds four result fragments, shown as tabs over a ViewPager.
 * onViewCreated finds the views first, then builds the fragments and tabs, then attaches the text
 * listener; each step needs the one before it. Every text change stores the key in the static
 * keyWord and sends it to all four fragments through refreshFragment. While the activity is
 * registered on EventBus, contact-click events open a team or one-to-one chat session. The header
 * area opens a web page instead.
 */
package com.talnelin.nim.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.bean.NimToolItem;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.vo.MessageEntity;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.event.ContactItemClickEvent;
import com.talnelin.nim.im.main.activity.BaseNimActivity;
import com.talnelin.nim.im.session.adapter.AdapterTopPager;
import com.talnelin.nim.im.session.fragment.BaseContactPresentFragment;
import com.talnelin.nim.im.session.fragment.ContactPresentFragment;
import com.talnelin.nim.im.session.fragment.MsgPresentFragment;
import com.talnelin.nim.im.session.viewmode.ContactsTextUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QueryContactsActivity extends BaseNimActivity implements View.OnClickListener {
    /**
     * These fragments are created in initData, and refreshFragment calls search on each one, so
     * refreshFragment must not run before initData.
     */
    private BaseContactPresentFragment baseContactPresentFragment;
    private ContactPresentFragment singlePresentFragment;
    private ContactPresentFragment teamPresentFragment;
    private MsgPresentFragment msgPresentFragment;
    public ImageView tvCancelSearch;
    public RelativeLayout rlChatSearch;
    public TabLayout tabChatSearch;
    public ViewPager vpChatSearch;
    /**
     * The order here has to match titleDatas, because the adapter pairs fragments with titles by
     * position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    public EditText etMainSearch;
    public ImageView ivClearSearch;
    /**
     * Static, so it is shared by every instance and keeps its last value after this activity
     * closes. The text watcher updates it and sets it to "" when the box is empty.
     */
    public static String keyWord = "";

    @Override
    public int getLayout() {
        return R.layout.activity_query_contacts;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // initview must come first, because initData adds tabs to tabChatSearch and initListener
        // attaches to etMainSearch.
        initview();
        initData();
        initListener();
    }

    private void initData() {

        List<String> titleDatas = Arrays.asList("全部", "联系人", "群组", "聊天记录");

        baseContactPresentFragment = new BaseContactPresentFragment();
        singlePresentFragment = ContactPresentFragment.newInstance(SessionTypeEnum.P2P);
        teamPresentFragment = ContactPresentFragment.newInstance(SessionTypeEnum.Team);
        msgPresentFragment = MsgPresentFragment.newInstance();

        // Once recent contacts have been queried, every fragment is searched with an empty key so
        // it shows unfiltered results. The fragments are created just above, so the callback can
        // reach them.
        ContactsTextUtil.getInstance().queryRecentContacts(callBack -> {
            refreshFragment("");
        });

        for (String item : titleDatas) {
            tabChatSearch.addTab(tabChatSearch.newTab().setText(item));
        }
        fragments.add(baseContactPresentFragment);
        fragments.add(singlePresentFragment);
        fragments.add(teamPresentFragment);
        fragments.add(msgPresentFragment);
        AdapterTopPager adapterPager = new AdapterTopPager(getSupportFragmentManager(), fragments, titleDatas);
        vpChatSearch.setAdapter(adapterPager);
        // With four pages, a limit of 4 keeps every page alive, so the search calls in
        // refreshFragment reach fragments that are not on screen.
        vpChatSearch.setOffscreenPageLimit(4);
        tabChatSearch.setupWithViewPager(vpChatSearch);


    }

    private void initListener() {

        etMainSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // When StringUtil.isEmpty reports the text as empty, the key becomes "". This is
                // the same key the initial load uses.
                String key = etMainSearch.getText().toString();
                if (StringUtil.isEmpty(key)) {
                    key = "";
                }
                keyWord = key;
                // Runs on every keystroke. For example, typing "ab" searches all four fragments
                // with "a" and then again with "ab".
                refreshFragment(key);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is only visible while there is text to clear.
                if (StringUtil.isEmpty(etMainSearch.getText().toString())) {
                    ivClearSearch.setVisibility(View.INVISIBLE);
                } else {
                    ivClearSearch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initview() {
        tvCancelSearch = findViewById(R.id.tv_cancel_search);
        rlChatSearch = findViewById(R.id.rl_chat_search);
        tabChatSearch = findViewById(R.id.tab_chat_search);
        vpChatSearch = findViewById(R.id.vp_chat_search);
        etMainSearch = findViewById(R.id.et_main_search);
        ivClearSearch = findViewById(R.id.iv_clear_search);

        tvCancelSearch.setOnClickListener(this);
        rlChatSearch.setOnClickListener(this);
        ivClearSearch.setOnClickListener(this);
    }

    /**
     * Sends the same key to all four fragments, one after another, on the calling thread.
     */
    private void refreshFragment(String key) {
        baseContactPresentFragment.search(key);
        singlePresentFragment.search(key);
        teamPresentFragment.search(key);
        msgPresentFragment.search(key);
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (id == R.id.rl_chat_search) {
            NimToolItem nimToolItem = new NimToolItem();
            // The page URL is the host from NimNetWorkUtil followed by "searchUser". The flag "N"
            // is passed as the navigation-bar setting.
            nimToolItem.setItemHtmlPushUrl(NimNetWorkUtil.getNIM_H5_IP() + "searchUser");
            nimToolItem.setShowNavigationBar("N");
            NimToolBridgeWebViewActivity.startToolBridgeWebViewActivity(QueryContactsActivity.this, nimToolItem, null, null);
        } else if (id == R.id.tv_cancel_search) {
            finish();
        } else if (id == R.id.iv_clear_search) {
            // Clearing the text fires the watcher above, which searches with "" and hides the
            // clear icon.
            etMainSearch.setText(null);
        }
    }

    /**
     * 联系人方面得到的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ContactItemClickEvent event) {
        // A null entity is ignored. So is any session type other than Team or P2P, and in those
        // cases no chat opens.
        MessageEntity messageEntity = event.getMessageEntity();
        if (null != messageEntity) {
            if (messageEntity.getSessionType() == SessionTypeEnum.Team) {
                NimUIKit.startTeamSession(QueryContactsActivity.this, messageEntity.getUserId());
            } else if (messageEntity.getSessionType() == SessionTypeEnum.P2P) {
                NimUIKit.startP2PSession(QueryContactsActivity.this, messageEntity.getUserId());
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume 可能在 onStop 之前再次调用，避免重复注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // This pairs with the registration in onResume, so click events are only handled between
        // resume and stop.
        EventBus.getDefault().unregister(this);
    }
}

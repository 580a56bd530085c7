/*
 * Searches recent contacts across three tabs (all, one-to-one, groups) and lets the user pick
 * contacts in single-select or multi-select mode. Every edit of the search field stores the text
 * in the static keyWord and pushes it to all three fragments' search. In multi-select mode,
 * ContactMsgEvent toggles entries in the shared selected list from ContactsTextUtil, and
 * refreshButtom redraws the summary and submit button. In single-select mode,
 * ContactItemClickEvent replaces that list with the clicked entry and sends it at once. Events
 * arrive only between onResume, which registers with EventBus, and onStop, which unregisters.
 */
package com.talnelin.nim.im.session.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.vo.MessageEntity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.event.ContactItemClickEvent;
import com.talnelin.nim.entity.event.ContactMsgEvent;
import com.talnelin.nim.im.main.activity.BaseNimActivity;
import com.talnelin.nim.im.session.adapter.AdapterTopPager;
import com.talnelin.nim.im.session.fragment.BaseContactPresentFragment;
import com.talnelin.nim.im.session.fragment.ContactPresentFragment;
import com.talnelin.nim.im.session.viewmode.ContactsTextUtil;
import com.talnelin.nim.mvp.view.widget.CustomContactsDialog;
import com.talnelin.nim.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class ContactSearchActivity extends BaseNimActivity {
    public EditText searchText;// 搜索输入框
    public TextView cancelText;// 取消按钮
    public RelativeLayout rlSubmit;
    public ImageView clearInput;// 删除搜索内容的X按钮
    public Button btnContactsSubmit;
    public TextView tvContactsButton;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Filled in onCreate in the same order as titleList, so page index 0, 1 and 2 match the three
     * tab titles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private BaseContactPresentFragment baseContactPresentFragment;
    private ContactPresentFragment singlePresentFragment;
    private ContactPresentFragment teamPresentFragment;
    /**
     * Static, so it keeps the mode of the most recently created instance; both event handlers read
     * it to decide which event to act on.
     */
    public static boolean multiSelect;
    /**
     * Holds the current search text, set to "" when the field is empty; public and static so other
     * code can read it.
     */
    public static String keyWord  = "";
    /**
     * Built on first click of the summary text and reused until the dialog is cancelled, which
     * nulls it so the next click builds it again from the current selection.
     */
    public CustomContactsDialog mCustomContactsDialog;
    @Override
    public int getLayout() {
        return R.layout.contact_search_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to single-select when the intent has no MULTI_SELECT extra.
        multiSelect = getIntent().getBooleanExtra("MULTI_SELECT", false);
        if(multiSelect){
            rlSubmit.setVisibility(View.VISIBLE);
            // Fills the summary from whatever is already in the shared selected list, so a
            // selection carried in from earlier shows at once.
            refreshButtom(ContactsTextUtil.getInstance().getSelectedContacts());
        }else {
            rlSubmit.setVisibility(View.GONE);
        }
        List<String> titleList = Arrays.asList("全部", "联系人", "群组");
        baseContactPresentFragment = new BaseContactPresentFragment();
        singlePresentFragment = ContactPresentFragment.newInstance(SessionTypeEnum.P2P);
        teamPresentFragment = ContactPresentFragment.newInstance(SessionTypeEnum.Team);
        // When the recent-contact query calls back, all three tabs get an empty-keyword search.
        ContactsTextUtil.getInstance().queryRecentContacts((o) -> {
                refreshFragment("");
        });
        for (String tab : titleList) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }
        fragments.add(baseContactPresentFragment);
        fragments.add(singlePresentFragment);
        fragments.add(teamPresentFragment);
        AdapterTopPager adapterTopPager = new AdapterTopPager(getSupportFragmentManager(), fragments, titleList);
        viewPager.setAdapter(adapterTopPager);
        // With three pages, a limit of 3 keeps every fragment alive, so refreshFragment can call
        // search on tabs that are not on screen.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field itself rather than the callback argument, and turns an empty
                // result into "" before storing it and searching.
                String key = ContactSearchActivity.this.searchText.getText().toString();
                if (StringUtil.isEmpty(key)){
                    key = "";
                }
                keyWord = key;
                refreshFragment(key);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // INVISIBLE rather than GONE keeps the clear button's space in the layout, so the
                // field does not shift as text appears.
                if (StringUtil.isEmpty(ContactSearchActivity.this.searchText.getText().toString())) {
                    clearInput.setVisibility(View.INVISIBLE);
                } else {
                    clearInput.setVisibility(View.VISIBLE);
                }
            }
        });
        clearInput.setOnClickListener(v -> {
            // Clearing the text fires the watcher above, which resets keyWord and refreshes every
            // tab with "".
            ContactSearchActivity.this.searchText.setText(null);
        });
        cancelText.setOnClickListener(v -> {
            finish();
        });

        tvContactsButton.setOnClickListener(v -> {
            // The dialog takes the selection as it is at creation; later changes reach it only
            // after a cancel forces a rebuild.
            if(mCustomContactsDialog == null){
                mCustomContactsDialog = new CustomContactsDialog(this, ContactsTextUtil.getInstance().getSelectedContacts());
                mCustomContactsDialog.setCallBack(()->{
                    // Sends the shared selected list as it stands when the dialog's callback
                    // fires.
                    ContactsTextUtil.getInstance().confirmSend(this, ContactsTextUtil.getInstance().getSelectedContacts());
                });
            }
            // Set again on every click, so a reused dialog still clears the cached field when it
            // is cancelled.
            mCustomContactsDialog.setOnCancelListener(dialog -> {
                mCustomContactsDialog = null;
            });
            mCustomContactsDialog.show();
        });

        btnContactsSubmit.setOnClickListener(v -> {
            ContactsTextUtil.getInstance().confirmSend(this, ContactsTextUtil.getInstance().getSelectedContacts());
        });
    }

    /**
     * Calls search on all three fragments in turn; it uses the fragment fields, which onCreate
     * sets before the query callback or any text change can call this.
     */
    private void refreshFragment(String key){
        baseContactPresentFragment.search(key);
        singlePresentFragment.search(key);
        teamPresentFragment.search(key);
    }
    @SuppressLint("SetTextI18n")
    private void refreshButtom(List<MessageEntity> selectedData) {
        // Counts one-to-one and group entries separately and zips the two counts into a single
        // label. For example, 2 one-to-one and 1 group gives "已选择:2人,1群组" and "确定(3/10)". Entries
        // of any other session type are left out of the label but still counted by size(). Both
        // buttons are enabled only when the list is not empty. The zip result is discarded.
        Observable.zip(Observable.from(selectedData).filter(messageEntity -> messageEntity.getSessionType() == SessionTypeEnum.P2P).count(),
                Observable.from(selectedData).filter(messageEntity -> messageEntity.getSessionType() == SessionTypeEnum.Team).count(),
                (p2pCount, teamCount) -> {
                    if (teamCount == 0 && p2pCount == 0) {
                        tvContactsButton.setText("已选择:");
                    } else {
                        if (teamCount == 0) {
                            tvContactsButton.setText("已选择:" + p2pCount + "人");
                        } else {
                            if (p2pCount == 0) {
                                tvContactsButton.setText("已选择:" + teamCount + "群组");
                            } else {
                                tvContactsButton.setText("已选择:" + p2pCount + "人" + "," + teamCount + "群组");
                            }
                        }
                    }
                    if(selectedData.size() > 0){
                        tvContactsButton.setEnabled(true);
                        btnContactsSubmit.setEnabled(true);
                    }else {
                        tvContactsButton.setEnabled(false);
                        btnContactsSubmit.setEnabled(false);
                    }
                    // The denominator is fixed text; nothing here limits the list to that size.
                    btnContactsSubmit.setText("确定("+selectedData.size() + "/" + "10)");
                    return 0;
                }).subscribe();
    }

    /**
     * Binds every view the activity uses; onCreate reads rlSubmit, tabLayout and the others, so
     * this must have run by the time super.onCreate returns.
     */
    private void initViews() {
        tabLayout = findViewById(R.id.sliding_tab);
        viewPager = findViewById(R.id.viewpager);
        searchText = findViewById(R.id.et_main_search);
        searchText.setHint("搜索最近聊天");
        cancelText = findViewById(R.id.tv_show_cancel);
        rlSubmit = findViewById(R.id.rl_submit);
        clearInput = findViewById(R.id.iv_show_clear_input);
        tvContactsButton = findViewById(R.id.tv_contacts_button);
        btnContactsSubmit = findViewById(R.id.btn_contacts_submit);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the exit animation replaces the default transition.
        overridePendingTransition(0, R.anim.anim_finish);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ContactMsgEvent event) {
        // Selection toggles only apply in multi-select mode; single-select uses
        // ContactItemClickEvent instead.
        if(!multiSelect) return;
        List<MessageEntity> selectedData = ContactsTextUtil.getInstance().getSelectedContacts();
        // Collects every selected entry with the same user id as the event's entry. A select adds
        // the entry only when none matches, so a user id is never added twice. A deselect removes
        // the first match.
        Observable.from(selectedData).filter(messageEntity -> messageEntity.getUserId().equals(event.messageEntity.getUserId())).toList().subscribe(entities -> {
            if(event.isSelect){
                if(CollectionUtils.isEmpty(entities)){
                    // Marks the entry as checked before it joins the shared list.
                    event.messageEntity.setShowBox(true);
                    selectedData.add(event.messageEntity);
                    refreshButtom(selectedData);
                }
            }else {
                selectedData.remove(entities.get(0));
                refreshButtom(selectedData);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run again without onStop in between
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Always unregisters here; the isRegistered check in onResume is what keeps the two calls
        // paired.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initViews();
        // Runs after initViews, tinting the status bar with the cached theme color.
        StatusBarCompat.setStatusBarColor(this, YtoNimCache.getThemeColor());
    }

    /**
     * index follows the fragments order: 0 all, 1 one-to-one, 2 groups.
     */
    public void setPage(int index){
        viewPager.setCurrentItem(index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ContactItemClickEvent event) {
        // Only single-select mode sends on click, and a click event with no entity is dropped.
        if(multiSelect) return;
        if(event.getMessageEntity() == null) return;
        // Single-select only. A single-item source lets the accumulator run exactly once; the
        // collection it fills is the shared selected list itself, so that list is cleared and left
        // holding just the clicked entry before it is sent.
        Observable.just(event.getMessageEntity()).collect(() -> ContactsTextUtil.getInstance().getSelectedContacts(), (messageEntities, messageEntity) -> {
            MessageEntity clicked = event.getMessageEntity();
            messageEntities.clear();
            messageEntities.add(clicked);
        }).subscribe((messageEntities) -> {
            // Receives the shared list, which now holds only the clicked entry.
            ContactsTextUtil.getInstance().confirmSend(this, messageEntities);
        });
    }
}

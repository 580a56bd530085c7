/*
 * Searches contacts and departments as the user types or presses search, shows the results on
 * three tabbed pages, and collects picked contacts for a group chat. Each qualifying input sends
 * one token-authenticated request, and a counter makes sure only the latest reply fills the pages:
 * page 0 gets up to three preview items per group, and pages 1 and 2 get the full lists. Picked
 * contacts live in the static selectedIds list, which the static launcher seeds, other screens
 * change through ChooseContactEvent, and cancel, back and destroy empty. On confirm, the static
 * requestCode chooses between returning account codes to the caller and opening team creation,
 * whose result (6001) closes this screen.
 */
package com.talnelin.nim.im.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.contact.core.item.ContactItemFilter;
import com.netease.nim.uikit.business.contact.core.model.NameCodeContact;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StatusBarUtils;
import com.talnelin.common.util.StringUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.bean.UserStationBean;
import com.talnelin.nim.entity.http.response.UserStationResultResponse;
import com.talnelin.nim.im.event.ChooseContactEvent;
import com.talnelin.nim.im.main.fragment.CustomFragment;
import com.talnelin.nim.im.main.fragment.SearchAllFragment;
import com.talnelin.nim.im.main.fragment.SearchContactsFragment;
import com.talnelin.nim.im.main.fragment.SearchDepartmentFragment;
import com.talnelin.nim.im.main.model.GroupEntity;
import com.talnelin.nim.im.team.TeamCreateHelper;
import com.talnelin.nim.util.NimSPUtil;
import com.talnelin.nim.view.fragment.YunxinFragment;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchShowActivity extends BaseNimActivity implements View.OnClickListener {

    private static final String TAG = "SearchShowActivity";

    public ImageView ivClear;
    public EditText etMainSearch;
    public TextView tv_cancel;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Set by the static launcher and read in onSelected, where 102 means return the codes to the
     * caller instead of creating a team.
     */
    public static int requestCode;
    public static LinkedList<UserStationBean> RECENT_CONTACTS = new LinkedList<>();
    /**
     * Matches a whole input of 4 to 8 digits, such as "1234" or "12345678", but not "123".
     */
    private static Pattern ACC_PATTERN = Pattern.compile("^\\d{4,8}$");
    // Number of the latest search; replies to earlier searches are ignored.
    private int searchSeq;
    /**
     * Index 0 is the all-results page, 1 the contacts page and 2 the departments page; doSearch
     * and the pager both rely on this order.
     */
    public CustomFragment[] fragments;
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String RESULT_DATA = "RESULT_DATA";
    // 记录选中的成员
    public static volatile ArrayList<NameCodeContact> selectedIds = new ArrayList<>();
    public RelativeLayout rl_search_show_bottom;
    public TextView tv_choose_amount_show;
    public ImageView iv_show_remove_team_member;
    public Button bt_choose_confirm;

    public enum ContactSelectType {
        BUDDY,
        TEAM_MEMBER,
        TEAM,
    }

    /**
     * 开启一个查找联系人界面
     *
     * @param context 上下文
     * @param option  配置项 SearchShowActivity.Option option = new SearchShowActivity.Option();
     */
    public static void startActivityForResult(Context context, Option option, int requestCode) {
        // The context is cast to Activity, so callers must pass an Activity or the cast throws.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_DATA, option);
        if (option.alreadySelectedAccounts != null) {
            // Each preselected account is appended to the shared list as a contact with only a
            // code and no name; entries already in the list stay.
            for (String str : option.alreadySelectedAccounts) {
                NameCodeContact nameCodeContact = new NameCodeContact();
                nameCodeContact.setCode(str);
                selectedIds.add(nameCodeContact);
            }
        }
        SearchShowActivity.requestCode = requestCode;
        intent.setClass(context, SearchShowActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search_layout;
    }

    private void init() {
        // Must run before the pager adapter is built in onCreate, since the adapter keeps this
        // array.
        fragments = new CustomFragment[3];
        SearchAllFragment searchAllFragment = new SearchAllFragment("全部");
        // Lets a "see more" group on the all-results page jump to the tab at the given index.
        searchAllFragment.setListener(itemIndex -> viewPager.setCurrentItem(itemIndex));
        fragments[0] = searchAllFragment;
        fragments[1] = new SearchContactsFragment("联系人");
        Bundle bundle = new Bundle();
        // The contacts page starts with an empty recent-contacts list under the "RECENT_CONTACT"
        // key.
        bundle.putSerializable("RECENT_CONTACT", new LinkedList<UserStationBean>());
        fragments[1].setArguments(bundle);
        fragments[2] = new SearchDepartmentFragment("网点");
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initViews();
    }

    private void initViews() {
        tabLayout = findViewById(R.id.tab_container_layout);
        ivClear = findViewById(R.id.iv_show_clear_input);
        etMainSearch = findViewById(R.id.et_main_search);
        // Both listeners route into public methods so the search rules stay in one place each.
        etMainSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return EditTextAction(v, actionId, event);
            }
        });
        etMainSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                SearchShowActivity.this.afterTextChanged(s);
            }
        });
        tv_cancel = findViewById(R.id.tv_show_cancel);
        viewPager = findViewById(R.id.view_pager_show);
        rl_search_show_bottom = findViewById(R.id.rl_search_show_bottom);
        tv_choose_amount_show = findViewById(R.id.tv_choose_contact_amount_show);
        iv_show_remove_team_member = findViewById(R.id.iv_show_remove_team_member);
        bt_choose_confirm = findViewById(R.id.bt_choose_contacts_confirm);
        findViewById(R.id.tv_show_cancel).setOnClickListener(this);
        findViewById(R.id.iv_show_clear_input).setOnClickListener(this);
        findViewById(R.id.iv_show_remove_team_member).setOnClickListener(this);
        findViewById(R.id.bt_choose_contacts_confirm).setOnClickListener(this);
    }

    /**
     * Searches only for an all-digit input of 4 to 8 characters or a non-digit input of 2 to 8
     * characters. For example, "2025" and "张三" search, while "12", "ab1" and "" only hide the
     * clear icon.
     */
    public void afterTextChanged(Editable s) {
        String input = s.toString().trim();
        // 正则匹配
        if ((StringUtil.isStringValid(input) && ACC_PATTERN.matcher(input).matches())
                || Pattern.matches("\\D{2,8}", input)) {
            ivClear.setVisibility(View.VISIBLE);
            // The clear icon is shown only while a search is being made for the current text.
            doSearch(input.trim());
        } else {
            ivClear.setVisibility(View.GONE);
        }
    }

    /**
     * Returning false lets the editor go on with its default handling of the action.
     */
    public boolean EditTextAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideSoftInput(etMainSearch.getWindowToken());
            String inputStr = v.getText().toString().trim();
            // The length check already rules out empty input; a single character never searches
            // from the keyboard.
            if (!TextUtils.isEmpty(inputStr) && inputStr.length() >= 2) {
                // Setting the text fires the text watcher, which may start a search for the same
                // text first; the search counter makes only the last reply count.
                etMainSearch.setText(inputStr);
                doSearch(inputStr.trim());
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 6001 is the request code onSelected uses when it opens team creation.
        if (requestCode == 6001) {
            // 创建群聊回来的结果
            if (resultCode == TeamCreateHelper.RESULT_TEAM_CREATED) {
                if (selectedIds != null) {
                    selectedIds.clear();
                }
                finish();
            }
        }
    }

    /**
     * Runs on the main thread, so it can update views directly, and reads the size of the shared
     * list after another screen has changed it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ChooseContactEvent messageEvent) {
        int i = selectedIds.size();
        // The counter shows the picked count over 200, e.g. "确定(3/200)".
        bt_choose_confirm.setText("确定(" + i + "/200)");
        if (i == 0) {
            tv_choose_amount_show.setText("已选择:");
            bt_choose_confirm.setBackgroundColor(getResources().getColor(R.color.colorAccentLight));
        } else {
            // The remove button opens a screen where picked members can be taken out, so it is
            // shown once at least one contact is picked.
            iv_show_remove_team_member.setVisibility(View.VISIBLE);
            tv_choose_amount_show.setText("已选择:" + i + "人");
            bt_choose_confirm.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        }
    }

    private void doSearch(String keyWord) {
        JSONObject map = new JSONObject();
        try {
            map.put("keyWord", keyWord);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Numbers each request. If "12345" and then "123456" are typed, requests 1 and 2 go out;
        // if reply 1 arrives after searchSeq is 2, it is dropped.
        final int seq = ++searchSeq;
        NimNetWorkUtil.getRetrofitManager(this, NimNetWorkUtil.getHOST_IP()).
                postWithToken(NimNetWorkUtil.GET_NETEASE_YUNXIN_CONTACTS(), NimSPUtil.getParam("token", "").toString(),
                        map.toString(), new BaseSubscriber<ResponseBody>() {
                            @Override
                            public void onError(com.talnelin.net.exception.Throwable e) {
                                // Errors are not checked against the counter and do not clear any
                                // page.
                                Log.e(TAG, e.getMessage());
                                closeLoadingDialog();
                            }

                            @Override
                            public void onNext(ResponseBody currentResult) {
                                if (seq != searchSeq) {
                                    return;
                                }
                                try {
                                    String response = new String(currentResult.bytes());
                                    Log.i(TAG, "响应报文：" + response);
                                    UserStationResultResponse userStationResultResponse = JsonUtil.fromJson(response, UserStationResultResponse.class);
                                    List<UserStationBean> emptyList = new ArrayList<>(0);
                                    // Pages are only updated when the status is 0; any other
                                    // status leaves the previous results showing.
                                    if (userStationResultResponse.getStatus() == 0) {
                                        UserStationResultResponse.DataBean data = userStationResultResponse.getData();
                                        ArrayList<GroupEntity> items = new ArrayList<>(2);
                                        if (null != data) {
                                            List<UserStationBean> userList = data.getUserList();
                                            List<UserStationBean> stationList = data.getStationList();
                                            // For example, 5 users and no stations give page 0 one
                                            // "联系人" group holding the first three users, page 1
                                            // all five, and page 2 an empty list.
                                            if (null != userList && userList.size() > 0) {
                                                int sizeU = userList.size();
                                                items.add(new GroupEntity("联系人", "查看更多相关联系人",
                                                        sizeU > 3 ? getHead3Items(userList) : userList));
                                                fragments[1].setDataList(userList);
                                            } else {
                                                fragments[1].setDataList(emptyList);
                                            }
                                            if (null != stationList && stationList.size() > 0) {
                                                int sizeS = stationList.size();
                                                items.add(new GroupEntity("部门", "查看更多相关部门",
                                                        sizeS > 3 ? getHead3Items(stationList) : stationList));
                                                fragments[2].setDataList(stationList);
                                            } else {
                                                fragments[2].setDataList(emptyList);
                                            }
                                            fragments[0].setGroups(items);
                                        } else {
                                            fragments[1].setDataList(emptyList);
                                            fragments[2].setDataList(emptyList);
                                            fragments[0].setGroups(items);
                                        }
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
    }

    /**
     * Copies the first three entries in order; the list must hold at least three, or get throws
     * IndexOutOfBoundsException.
     */
    private List<UserStationBean> getHead3Items(List<UserStationBean> userList) {
        List<UserStationBean> head3Items = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            head3Items.add(userList.get(i));
        }
        return head3Items;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_show_cancel) {
            selectedIds.clear();
            finish();
        } else if (id == R.id.iv_show_clear_input) {
            // An empty text fails both patterns in afterTextChanged, so the watcher also hides the
            // clear icon and starts no search.
            etMainSearch.setText("");
            hideSoftInput(etMainSearch.getWindowToken());
        } else if (id == R.id.iv_show_remove_team_member) {
            startActivity(new Intent(SearchShowActivity.this, RemoveTeamMemberActivity.class));
        } else if (id == R.id.bt_choose_contacts_confirm) {
            // Works from the shared selection list.
            onSelected(selectedIds);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the static selection so the picks are not carried into the next time the screen
        // opens.
        selectedIds.clear();
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later calls to getIntent return it instead of the launch
        // intent.
        setIntent(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the fragments before the adapter below takes the array.
        init();
        EventBus.getDefault().register(this);
        // Uses tabLayout and viewPager, so the views must already be bound through onViewCreated
        // by the time super.onCreate returns.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
            @Override
            public void onPageScrollStateChanged(int state) {
                //do nothing
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Turns a page swipe into whatever tab TabLayout reports as selected.
                viewPager.setCurrentItem(tabLayout.getSelectedTabPosition(), true);
            }
        });
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page retained whichever one is showing, so
        // doSearch can fill pages that are off screen.
        viewPager.setOffscreenPageLimit(2);
        StatusBarUtils.setWindowStatusBarWelColor(this, R.color.transparent);
        // The bottom bar with the selected count and confirm button only appears when the IM tab
        // opened this screen to choose contacts.
        if (YunxinFragment.showState == YunxinFragment.BottomShowState.CHOOSE_CONTACT) {
            rl_search_show_bottom.setVisibility(View.VISIBLE);
        } else {
            rl_search_show_bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clears the static selection again in case the screen closes without going through cancel
        // or back.
        selectedIds.clear();
        // and the choosing mode that the IM tab's 发起群聊 opened it in
        YunxinFragment.showState = YunxinFragment.BottomShowState.NORMAL_SEARCH;
    }

    /**
     * Builds the member list with the current user first, but only when both the account and its
     * display name are known, and then adds every entry of the shared selection list.
     */
    public void onSelected(ArrayList<NameCodeContact> selects) {
        ArrayList<NameCodeContact> mContactsList = new ArrayList<>(); // 所有添加的人集合，包含自己
        String yunxinId = YtoNimCache.getAccount();
        String name = UserInfoHelper.getUserName(yunxinId);
        NameCodeContact contact = new NameCodeContact();
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(yunxinId)) {
            contact.setName(name);
            contact.setCode(yunxinId);
            mContactsList.add(contact);
        }
        mContactsList.addAll(selectedIds);

        // The 102 path returns only codes under RESULT_DATA. For example, own account "a" plus
        // picked "b" and "c" gives ["a","b","c"].
        if (requestCode == 102) {
            Intent intent = new Intent();
            List<String> contactList = new ArrayList<>();
            for (NameCodeContact nameCodeContact : mContactsList) {
                contactList.add(nameCodeContact.getCode());
            }
            intent.putStringArrayListExtra(RESULT_DATA, (ArrayList<String>) contactList);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            // The other path passes the full contacts, names included, to team creation and waits
            // for request 6001 in onActivityResult.
            Intent intent = new Intent(SearchShowActivity.this, NormalCreateTeamInfoActivity.class);
            intent.putExtra("EXTRA_DATA_NAME", mContactsList);
            startActivityForResult(intent, 6001);
        }
    }

    /**
     * Travels as a Serializable extra under EXTRA_DATA; the launcher copies
     * alreadySelectedAccounts into the shared selection before the screen starts.
     */
    public static class Option implements Serializable {
        public SearchShowActivity.ContactSelectType type = SearchShowActivity.ContactSelectType.BUDDY;
        public String teamId = null;
        public String title = "联系人选择器";
        public boolean multi = true;
        public int minSelectNum = 1;
        public String minSelectedTip = null;
        public int maxSelectNum = 2000;
        public String maxSelectedTip = null;
        public boolean showContactSelectArea = true;
        public ArrayList<String> alreadySelectedAccounts = null;
        public ContactItemFilter itemFilter = null;
        public ContactItemFilter itemDisableFilter = null;
        public boolean searchVisible = true;
        public boolean allowSelectEmpty = false;
        public boolean maxSelectNumVisible = false;
    }

    /**
     * Serves the activity's fragment array in order and uses each fragment's own title as its tab
     * text.
     */
    public class PagerAdapter extends FragmentPagerAdapter {
        /**
         * Refers to the same array as the activity's field of the same name, so both see the same
         * fragment objects.
         */
        public CustomFragment[] fragments;

        public PagerAdapter(FragmentManager fm, CustomFragment[] fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return fragments[position].getTitle();
        }

    }

}

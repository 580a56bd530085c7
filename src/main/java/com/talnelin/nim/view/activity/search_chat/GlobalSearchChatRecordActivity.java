/*
 * Runs one keyword search across contacts, branches, stations, teams and chat records, and keeps a
 * short list of recently opened results. Typing in the search field is debounced. Each trimmed,
 * non-empty keyword starts several independent searches: server requests for people and stations,
 * the team lookups of the IM SDK, and the local full-text message index. Each search writes its
 * results into the shared adapter under its own category, in whatever order the replies arrive.
 * The channel from YtoNimCache decides which tabs, shortcuts and searches exist. Tapping a result
 * opens a session, web page or station screen and pushes the item onto a history list, which is
 * loaded when the views are built and saved in onDestroy.
 */
package com.talnelin.nim.view.activity.search_chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.netease.nim.uikit.JwtTokenSdk;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.bean.NimToolItem;
import com.netease.nim.uikit.bean.QRCodeBean;
import com.netease.nim.uikit.business.contact.core.provider.ContactDataProvider;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.netease.nim.uikit.http.response.H5JwtTokenResponse;
import com.netease.nim.uikit.util.widget.WatermarkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.lucene.LuceneService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.R;
import com.talnelin.nim.YtoNimApiSDK;
import com.talnelin.nim.YtoNimSDK;
import com.talnelin.nim.entity.bean.GlobalSearchChatRecordItem;
import com.talnelin.nim.entity.bean.MsgIndexRecord2;
import com.talnelin.nim.entity.http.response.BaseResponse;
import com.talnelin.nim.entity.http.response.ContactAndBranchResp;
import com.talnelin.nim.entity.http.response.YiStationDataResponse;
import com.talnelin.nim.im.main.activity.BaseNimActivity;
import com.talnelin.nim.im.session.SessionHelper;
import com.talnelin.nim.util.NimSPUtil;
import com.talnelin.nim.view.activity.NimToolBridgeWebViewActivity;
import com.talnelin.nim.view.activity.search_chat.bean.IMEmployee;
import com.talnelin.nim.view.activity.search_chat.util.SearchCustomMsgUtil;
import com.talnelin.nim.view.activity.search_chat.view.ClearEditText;
import com.talnelin.nim.view.widget.FullyGridLayoutManager;
import com.talnelin.nim.view.widget.RecyclerViewEx;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Serves as the item-click listener for both the result adapter and the history adapter, as the
 * clear-button callback of ClearEditText, and as the click listener for the title bar and the
 * category shortcuts.
 */
public class GlobalSearchChatRecordActivity extends BaseNimActivity implements AdapterView.OnItemClickListener, ClearEditText.FastSearchDel, View.OnClickListener {
    /**
     * Holds the debounced text-change subscription, so onDestroy can dispose it.
     */
    private Disposable mDisposable;

    public TextView mTvTitle;
    public ClearEditText mEtSearch;
    public TextView mTvCancelSearch;
    public RelativeLayout mRlAllTypeAndRecentSearch;
    public RecyclerViewEx mRvSearchResult;
    public TabLayout mTabLayout;
    private static final String TAG = "GlobalRecord";


    public GlobalSearchHistoryAdapter mSearchHistoryAdapter;

    /**
     * Every SearchCustomMsgUtil created by searchChatRecord is appended here, and nothing in this
     * class removes entries. Utilities for an older keyword are told to stop, and onDestroy flags
     * all of them as finished.
     */
    private List<SearchCustomMsgUtil> searchUtilList = new ArrayList<>();

    /**
     * onItemClick compares its id argument with these values: MORE selects a tab, NORMAL opens the
     * item and records it in history, and HISTORY opens the item without recording it again.
     */
    public static final int ITEM_CLICK_NORMAL = 1;
    public static final int ITEM_CLICK_MORE = 2;
    public static final int ITEM_CLICK_HISTORY = 3;

    /**
     * Newest-first history of opened results, capped at five entries by onItemClick. The same list
     * object is given to the history adapter, and onDestroy writes it to preferences.
     */
    public List<GlobalSearchChatRecordItem> mSearchSearchHistoryList = new ArrayList<>();
    public GlobalSearchChatRecordAdapter mAdapter;
    public LinearLayout mLLemptyView;
    public AppCompatImageView mIvEmptyImg;
    public AppCompatTextView mTvEmptyText;
    /**
     * Watermark layer that switchUImode shows only while results are on screen.
     */
    private View view_water_mark;
    /**
     * Collects the Retrofit subscriptions of the server searches, so clear() in onDestroy
     * unsubscribes requests that are still pending.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Override
    public int getLayout() {
        return R.layout.activity_global_search_chat_record_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Opens the screen with no extras, since nothing in this class reads the intent.
     */
    public static final void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, GlobalSearchChatRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * The executor is shut down first, so no new chat-record task can be queued; a later execute
     * call is rejected and caught inside searchChatRecord. Tasks that are already queued still
     * run, and they check isDestroyed before touching the adapter.
     */
    @Override
    public void onDestroy() {
        if (executorService != null) {
            executorService.shutdown();
        }
        if (searchUtilList != null) {
            for (int i = 0; i < searchUtilList.size(); i++) {
                if (searchUtilList.get(i) != null) {
                    searchUtilList.get(i).setFinishActivty(true);
                }
            }
        }
        // The subscriptions are cleared after the superclass teardown, so network callbacks that
        // are still pending stop reaching the adapter.
        super.onDestroy();
        if (mCompositeSubscription != null) {
            mCompositeSubscription.clear();
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

        // History is saved last, from the in-memory list that onItemClick changed during this
        // visit.
        writeSearchHistory(mSearchSearchHistoryList);
    }

    /**
     * Serializes with the given date format and allows NaN and Infinity values, under the key that
     * readSearchHistory reads. Any exception is only printed, so destroy carries on without
     * saving.
     */
    private void writeSearchHistory(List<GlobalSearchChatRecordItem> mSearchSearchHistoryList) {
        try {
            NimSPUtil.setParam("RECENT_SEARCH_HISTORY_NEW", new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .serializeSpecialFloatingPointValues()
                    .create().toJson(mSearchSearchHistoryList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The search requests put the cached JWT into their parameters. The token is refreshed when it
     * is empty or when DateUtil.isDateBiggerMore does not report the expire time as later than the
     * current date. The refresh is asynchronous, so a search fired before its callback still uses
     * the old token.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(YtoNimCache.getJwtToken()) || !DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(), DateUtil.getDate())) {
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse h5JwtTokenResponse) {
                    // A null response leaves both the cached token and its expiry unchanged.
                    if (h5JwtTokenResponse != null) {
                        YtoNimCache.setJwtToken(h5JwtTokenResponse.getJwtToken());
                        YtoNimCache.setExpireTime(h5JwtTokenResponse.getExpireTime());
                    }
                }
            });
        }
    }

    /**
     * A single thread, so chat-record post-processing tasks run one at a time in submission order.
     * It is created in onViewCreated and shut down in onDestroy.
     */
    private ExecutorService executorService;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Created before initView, which wires the search field, so the executor exists before any
        // search can run.
        executorService = Executors.newSingleThreadExecutor();
        initView();
        StatusBarCompat.setStatusBarColor(this, YtoNimCache.getThemeColor());
        findViewById(R.id.ll_title_bar).setBackgroundColor(YtoNimCache.getThemeColor());
        // The tab colours are set after initView because mTabLayout is assigned there. Unselected
        // tabs are grey and the selected tab uses the theme colour.
        mTabLayout.setTabTextColors(Color.parseColor("#999999"), YtoNimCache.getThemeColor());
        mTabLayout.setSelectedTabIndicatorColor(YtoNimCache.getThemeColor());
    }


    /**
     * The order matters. switchUImode at the end reads mAdapter, mTabLayout, mLLemptyView and
     * view_water_mark, so both recycler setups must run first. The text listener is wired early,
     * but its one-second debounce delays the first emission, even the one for the initial empty
     * text, until these views exist.
     */
    private void initView() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText("搜索");
        mEtSearch = (ClearEditText) findViewById(R.id.edit_query);
        showSoftInputDelay(mEtSearch, 300);
        initEditTextChangeListener();
        mTvCancelSearch = (TextView) findViewById(R.id.tv_cancel_search);
        mTvCancelSearch.setTextColor(YtoNimCache.getThemeColor());
        mTvCancelSearch.setOnClickListener(this);
        mRlAllTypeAndRecentSearch = (RelativeLayout) findViewById(R.id.rl_all_type_recent_search);
        findViewById(R.id.tv_contact).setOnClickListener(this);
        // Channels KHGJ and YI hide the branch shortcut and give it no listener. The visible
        // shortcut labels must match tab titles, because onClick selects tabs by text.
        if (YtoNimCache.getChannel().equals("KHGJ") || YtoNimCache.getChannel().equals("YI")) {
            findViewById(R.id.tv_branch).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_branch).setOnClickListener(this);
        }
        // YI also hides the contacts shortcut, which matches its tab set below that has no "联系人"
        // tab.
        if (YtoNimCache.getChannel().equals("YI")) {
            findViewById(R.id.tv_contact).setVisibility(View.GONE);
        }
        // Only the JSC channel shows the station shortcut, matching the "驿站" tab it alone gets.
        if (YtoNimCache.getChannel().equals("JSC")) {
            TextView mTvYiStation = (TextView) findViewById(R.id.tv_yistation);
            mTvYiStation.setVisibility(View.VISIBLE);
            mTvYiStation.setOnClickListener(this);
        }
        findViewById(R.id.tv_group).setOnClickListener(this);
        findViewById(R.id.tv_chat_record).setOnClickListener(this);
        findViewById(R.id.tv_delete_recent_search).setOnClickListener(this);
        initSearchHistoryRecyclerView();
        initSearchChatRecordRecyclerView();
        switchUImode(UI_MODE_NO_SEARCH);
    }

    private void initSearchChatRecordRecyclerView() {
        mLLemptyView = findViewById(R.id.ll_hint);
        mIvEmptyImg = findViewById(R.id.iv_hint_icon);
        mTvEmptyText = findViewById(R.id.iv_hint_text);
        mIvEmptyImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty));
        mTvEmptyText.setText(getResources().getString(R.string.print_list_no_data_note));

        // The tab titles double as category names. switchTab passes them to the adapter, and
        // onItemClick compares them with an item's type. For example, KHGJ gets four tabs, YI
        // three, JSC six and every other channel five.
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        List<String> mTitleDatas;
        if (YtoNimCache.getChannel().equals("KHGJ")) {
            mTitleDatas = Arrays.asList("全部", "联系人", "群组", "聊天记录");

        } else if (YtoNimCache.getChannel().equals("YI")) {
            mTitleDatas = Arrays.asList("全部", "群组", "聊天记录");
        } else if (YtoNimCache.getChannel().equals("JSC")) {
            mTitleDatas = Arrays.asList("全部", "联系人", "网点", "驿站", "群组", "聊天记录");
            // Six tabs are made scrollable so they are not squeezed into the screen width.
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mTitleDatas = Arrays.asList("全部", "联系人", "网点", "群组", "聊天记录");
        }
        for (String item : mTitleDatas) {
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setText(item);
            mTabLayout.addTab(tab);
        }
        // The listener is added after the tabs, so selecting the first tab automatically on addTab
        // does not call switchTab. Reselecting a tab also calls switchTab, which re-applies search
        // mode and the filter.
        mTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switchTab(tab.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                switchTab(tab.getText().toString());
            }
        });
        mRvSearchResult = findViewById(R.id.rv_serach_result);
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GlobalSearchChatRecordAdapter();
        mRvSearchResult.setAdapter(mAdapter);
        mRvSearchResult.setEmptyView(mLLemptyView);
        mAdapter.notifyDataSetChanged();
        // The adapter reports clicks through onItemClick, passing the clicked view, whose tag is
        // the item, and a click kind in the id argument.
        mAdapter.setOnItemClickListener(this);


        view_water_mark = findViewById(R.id.view_water_mark);
        WatermarkUtil.show(view_water_mark,-1);
    }

    /**
     * The history grid has six spans. The adapter computes each entry's span from its position and
     * the span count, so entries of different widths share rows. Scrolling is turned off with
     * setScrollEnabled(false).
     */
    private void initSearchHistoryRecyclerView() {
        RecyclerViewEx rvRecentSearch = (RecyclerViewEx) findViewById(R.id.rv_recent_search);
        mSearchHistoryAdapter = new GlobalSearchHistoryAdapter();

        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 6);
        layoutManager.setScrollEnabled(false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mSearchHistoryAdapter.getSpanSize(GlobalSearchChatRecordActivity.this, position, layoutManager.getSpanCount());
            }
        });
        rvRecentSearch.setLayoutManager(layoutManager);
        // Loaded once here. Later additions go through mSearchSearchHistoryList and a fresh
        // setData call.
        mSearchSearchHistoryList = readSearchHistory();
        mSearchHistoryAdapter.setData(mSearchSearchHistoryList);
        mSearchHistoryAdapter.setOnItemClickListener(this);
        rvRecentSearch.setAdapter(mSearchHistoryAdapter);
    }


    /**
     * NO_SEARCH shows the shortcut and history panel. SEARCH shows the tabs, the result list and
     * the watermark.
     */
    private static final int UI_MODE_NO_SEARCH = 0;
    private static final int UI_MODE_SEARCH = 1;

    /**
     * Never returns null. An empty preference returns at once, and a parse failure or a stored
     * JSON null falls through to a new empty list. The parse uses a plain Gson rather than the
     * builder that writeSearchHistory uses.
     */
    private List<GlobalSearchChatRecordItem> readSearchHistory() {
        String historyJson = (String) NimSPUtil.getParam("RECENT_SEARCH_HISTORY_NEW", "");
        if (TextUtils.isEmpty(historyJson)) {
            return new ArrayList<>();
        }
        List<GlobalSearchChatRecordItem> list = null;
        try {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<GlobalSearchChatRecordItem>>() {
            }.getType();
            list = gson.fromJson(historyJson, listType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * textChanges emits the current text on subscription and again on every edit. debounce passes
     * on only a value followed by 1000 ms of quiet. For example, typing "abc" quickly runs a
     * single search for "abc" one second after the last key. observeOn puts the subscriber on the
     * main thread, where it can touch the views.
     */
    private void initEditTextChangeListener() {
        mDisposable = RxTextView.textChanges(mEtSearch)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    // Whitespace-only input trims to empty and switches to NO_SEARCH, which clears
                    // the adapter and starts no search.
                    CharSequence key = charSequence.toString().trim();
                    switchUImode(!TextUtils.isEmpty(key) ? UI_MODE_SEARCH : UI_MODE_NO_SEARCH);
                    if (!TextUtils.isEmpty(key)) {
                        // The keyword is handed to the adapter before any search starts, so every
                        // reply for this keyword finds it already set.
                        mAdapter.setKeyword(key.toString());
                        searchAllByKeyword(key.toString());
                    }
                });
    }

    /**
     * The searches by channel: KHGJ runs the employee search, teams and chat records. YI runs
     * teams and chat records, since searchContact does nothing for YI. JSC runs contacts and
     * branches, stations, teams and chat records. Every other channel runs contacts and branches,
     * teams and chat records.
     */
    private void searchAllByKeyword(String keyword) {
        if (YtoNimCache.getChannel().equals("KHGJ") || YtoNimCache.getChannel().equals("YI")) {
            searchContact(keyword);
        } else {
            searchContactAndBranch(keyword);
        }
        if (YtoNimCache.getChannel().equals("JSC")) {
            searchYiStation(keyword);
        }
        searchTeam(keyword);
        searchChatRecord(keyword);
    }

    /**
     * For KHGJ, this registers a callback with YtoNimApiSDK and filters the JSON employee array it
     * returns against the keyword captured here. && binds tighter than ||, so an employee matches
     * when a non-empty nickname or a non-empty mobile contains the keyword. For example, "138"
     * matches mobile "13800001111". String.contains is case-sensitive.
     */
    private void searchContact(String keyword) {
        if (YtoNimCache.getChannel().equals("KHGJ")) {
            YtoNimApiSDK.registerEmployeeInfoResultCallBack(
                    new YtoNimApiSDK.BizApiResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            // An empty result returns without touching the adapter, so the
                            // contacts from an earlier keyword stay on screen.
                            if (TextUtils.isEmpty(result)) {
                                return;
                            }
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<IMEmployee>>() {
                            }.getType();
                            List<IMEmployee> employeeList = gson.fromJson(result, listType);
                            if (employeeList == null || employeeList.isEmpty()) {
                                // A null or empty parsed array clears the contact category.
                                mAdapter.setContactData2(new ArrayList<>());
                            } else {
                                List<IMEmployee> imEmployeeList = new ArrayList<>();
                                for (IMEmployee item : employeeList) {
                                    if (!TextUtils.isEmpty(item.getNickName()) && item.getNickName().contains(keyword)
                                            || !TextUtils.isEmpty(item.getMobile()) && item.getMobile().contains(keyword)) {
                                        imEmployeeList.add(item);
                                    }
                                }
                                mAdapter.setContactData2(imEmployeeList);
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            // On failure the message is shown as a toast, and the contact data is
                            // left as it was.
                            toast(message);
                        }
                    });
        } else if (YtoNimCache.getChannel().equals("YI")) {
        }
    }

    /**
     * Requests up to 100 matches from page 1, with an empty type, and sends the token and channel
     * as parameters next to the JSON body. One reply fills two categories: its user list becomes
     * contacts and its station list becomes branches.
     */
    private void searchContactAndBranch(String keyword) {
        Map<String, Object> rtnMap = new HashMap<>();
        rtnMap.put("channel", YtoNimCache.getChannel());
        rtnMap.put("keyWord", keyword);
        rtnMap.put("pageNum", 1);
        rtnMap.put("pageSize", 100);
        rtnMap.put("type", "");
        String json = JsonUtil.MaptoJson(rtnMap);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("token", YtoNimCache.getJwtToken());
        paramMap.put("channel", YtoNimCache.getChannel());
        Subscription subscription = NimNetWorkUtil
                .getRetrofitManager(mContext, NimNetWorkUtil.getUserOrStationIP())
                .postWithToken(NimNetWorkUtil.getUserOrStationIP() + "native/im/getUserOrStation", paramMap, json,
                        new BaseSubscriber<ResponseBody>() {
                            @Override
                            public void onError(com.talnelin.net.exception.Throwable e) {
                                // A network error is only printed, so the contacts and branches
                                // from the previous keyword stay in the adapter.
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                try {
                                    // Decodes the body with the platform default charset, which is
                                    // UTF-8 on Android.
                                    String responseJson = new String(responseBody.bytes());
                                    Gson gson = new Gson();
                                    // 定义泛型类型
                                    Type jsonType = new TypeToken<BaseResponse<ContactAndBranchResp>>() {
                                    }.getType();
                                    // 调用方法传入泛型类型和字符串json数据
                                    BaseResponse<ContactAndBranchResp> baseResponse = gson.fromJson(responseJson, jsonType);
                                    // A missing part of the response clears the matching list, so
                                    // results for an earlier keyword do not stay on screen. An
                                    // IOException while reading the body clears both lists.
                                    if (baseResponse != null && baseResponse.getData() != null && baseResponse.getData().getUserList() != null) {
                                        mAdapter.setContactData(baseResponse.getData().getUserList());
                                    }else{
                                        mAdapter.setContactData(new ArrayList<>());
                                    }
                                    if (baseResponse != null && baseResponse.getData() != null && baseResponse.getData().getStationList() != null) {
                                        mAdapter.setStationData(baseResponse.getData().getStationList());
                                    }else{
                                        mAdapter.setStationData(new ArrayList<>());
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    mAdapter.setContactData(new ArrayList<>());
                                    mAdapter.setStationData(new ArrayList<>());
                                }
                            }
                        });
        mCompositeSubscription.add(subscription);
    }

    /**
     * JSC only. This posts to the push-URL service for up to 200 stations from page 1. The channel
     * travels in the parameters, not in the body.
     */
    private void searchYiStation(String keyword) {
        String PUSHURL = NimNetWorkUtil.getPushUrl();
        Map<String, Object> rtnMap = new HashMap<>();
        rtnMap.put("keyWord", keyword);
        rtnMap.put("pageNum", 1);
        rtnMap.put("pageSize", 200);
        String json = JsonUtil.MaptoJson(rtnMap);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("token", YtoNimCache.getJwtToken());
        paramMap.put("channel", YtoNimCache.getChannel());
        Subscription subscription = NimNetWorkUtil
                .getRetrofitManager(mContext, PUSHURL)
                .postWithToken(PUSHURL + "v1/im/pushlog/search/yzcodeApp", paramMap, json,
                        new BaseSubscriber<ResponseBody>() {
                            @Override
                            public void onError(com.talnelin.net.exception.Throwable e) {
                                e.printStackTrace();
                                Log.i(TAG, "searchYiStation onError:" + e.getMessage());
                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                // This catches every Exception, not only IOException, so a
                                // malformed reply is logged and the earlier station data stays.
                                try {
                                    String responseJson = new String(responseBody.bytes());
                                    Log.i(TAG, "searchYiStation onNext:" + responseJson);
                                    Gson gson = new Gson();
                                    // 定义泛型类型
                                    Type jsonType = new TypeToken<BaseResponse<YiStationDataResponse>>() {
                                    }.getType();
                                    // 调用方法传入泛型类型和字符串json数据
                                    BaseResponse<YiStationDataResponse> baseResponse = gson.fromJson(responseJson, jsonType);
                                    // A reply without a station list clears the station category.
                                    if (baseResponse != null && baseResponse.getData() != null && baseResponse.getData().getYzList() != null) {
                                        mAdapter.setYiStationData(baseResponse.getData().getYzList());
                                    }else{
                                        mAdapter.setYiStationData(new ArrayList<>());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.i(TAG, "searchYiStation onNext:Exception:" + e.getMessage());
                                }
                            }
                        });
        mCompositeSubscription.add(subscription);
    }

    /**
     * Keeps the teams from queryTeamList whose name contains the keyword. Outside KHGJ, it also
     * looks up a team directly by the keyword through searchTeamById and publishes only after that
     * lookup answers. A failed query, an exception or a null list leaves the team data unchanged.
     */
    private void searchTeam(String keyword) {
        // 查询群组列表
        NIMClient.getService(TeamService.class).queryTeamList().setCallback(new RequestCallback<List<Team>>() {
            @Override
            public void onSuccess(List<Team> param) {
                if (param != null) {
                    List<Team> containKeywordList = new ArrayList<>();
                    for (Team item : param) {
                        if (item.getName().contains(keyword)) {
                            containKeywordList.add(item);
                        }
                    }
                    if (!YtoNimCache.getChannel().equals("KHGJ")) {
                        // searchTeamById calls back in every outcome, both with a team and with a
                        // null team, so setTeamData runs exactly once for each completed lookup.
                        searchTeamById(keyword, new CallBackI() {
                            @Override
                            public void OnSucess(boolean isSuc, Team team) {
                                // Only a team the user has not joined is put at the front. For
                                // example, typing an unjoined team's id shows that team first, and
                                // tapping it sends a join request. A joined team found this way is
                                // not added here and shows only if its name contains the keyword.
                                if (team != null && !team.isMyTeam()) {
                                    containKeywordList.add(0, team);
                                    mAdapter.setTeamData(containKeywordList);
                                } else {
                                    mAdapter.setTeamData(containKeywordList);
                                }
                            }
                        });
                    } else {
                        mAdapter.setTeamData(containKeywordList);
                    }
                }
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable throwable) {
            }
        });
    }

    /**
     * isSuc is true only when a team came back. Every failure path passes false and a null team.
     */
    public interface CallBackI {
        void OnSucess(boolean isSuc, Team team);
    }

    /**
     * Passes the raw keyword to TeamService.searchTeam and reports each of its success, failure
     * and exception outcomes to callBackI, when callBackI is not null.
     */
    private void searchTeamById(String keyword, CallBackI callBackI) {
        NIMClient.getService(TeamService.class).searchTeam(keyword)
                .setCallback(new RequestCallback<Team>() {
                    @Override
                    public void onSuccess(Team team) {
                        if (team == null) {
                            Log.i(TAG, "查询群信息失败");
                            if (callBackI != null) {
                                callBackI.OnSucess(false, null);
                            }
                        } else {
                            Log.i(TAG, "查询群信息成功:" + team.getName());
                            if (callBackI != null) {
                                callBackI.OnSucess(true, team);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int i) {
                        Log.i(TAG, "查询群信息失败：" + i);
                        if (callBackI != null) {
                            callBackI.OnSucess(false, null);
                        }
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        Log.i(TAG, "查询群信息失败：" + throwable.getMessage());
                        if (callBackI != null) {
                            callBackI.OnSucess(false, null);
                        }
                    }
                });

    }

    private void searchChatRecord(String keyword) {
        // Keywords shorter than two characters skip the chat record search. The other categories
        // are still searched for them. Earlier chat record results are cleared and running
        // custom-message searches are told to stop.
        if (TextUtils.isEmpty(keyword) || keyword.length() < 2) {
            if (searchUtilList != null) {
                for (SearchCustomMsgUtil util : searchUtilList) {
                    util.setStop(true);
                }
            }
            setChatRecordDataIn(new ArrayList<>(), null);
            return;
        }
        int[] types = new int[]{4};
        ContactDataProvider contactDataProvider = new ContactDataProvider(types);
        // A new utility is created for each keyword search and is registered before the index
        // query starts.
        SearchCustomMsgUtil searchCustomMsgUtil = new SearchCustomMsgUtil(keyword);
        if (searchUtilList == null) {
            searchUtilList = new ArrayList<>();
        }
        // Only utilities for a different keyword are stopped. For example, after "ab" then "abc",
        // the "ab" search stops. Searching "abc" again leaves the earlier "abc" utility running
        // alongside the new one.
        for (int i = 0; i < searchUtilList.size(); i++) {
            if (!keyword.equals(searchUtilList.get(i).getKeyword())) {
                searchUtilList.get(i).setStop(true);
            }
        }
        searchUtilList.add(searchCustomMsgUtil);
        Log.i(TAG, "searchChatRecord start");
        NIMClient.getService(LuceneService.class)
                .searchAllSession(keyword, 30)//入参keyword为关键字；入参pageSize为搜索结果数
                .setCallback(new RequestCallback<List<MsgIndexRecord>>() {
                    @Override
                    public void onSuccess(List<MsgIndexRecord> param) {
                        try {
                            // The post-processing runs on the executor because
                            // searchSessionNextPageBlock is a blocking call. After onDestroy shuts
                            // the executor down, execute throws RejectedExecutionException, which
                            // is caught and logged below.
                            executorService.execute(new Runnable() {
                                @Override
                                public void run() {
                                    Log.i(TAG, "searchChatRecord onSuccess");
                                    // A reply that arrives after the screen is closing, or with a
                                    // null list, is dropped.
                                    if (isDestroyed() || isFinishing() || mAdapter == null || param == null) {
                                        return;
                                    }

                                    Log.i(TAG, "searchChatRecord onSuccess:param:" + param.size());

                                    List<MsgIndexRecord> recordList = new ArrayList<>();
                                    for (MsgIndexRecord recordItem : param) {
                                        // A record whose getCount is above 1 is replaced by that
                                        // session's own records from searchSession, at most 20 of
                                        // them. A record with a count of 1 or less is kept as it
                                        // is.
                                        if (recordItem.getCount() > 1) {
                                            List<MsgIndexRecord> records = searchSession(keyword, recordItem.getSessionType(), recordItem.getSessionId(), null);
                                            for (MsgIndexRecord record : records) {
                                                recordList.add(record);
                                            }
                                        } else {
                                            recordList.add(recordItem);
                                        }
                                    }

                                    // The index results are shown at once. The custom-message
                                    // search then replaces them with the same list plus its own
                                    // matches.
                                    setChatRecordDataIn(recordList, null);

                                    Log.i(TAG, "searchChatRecord onSuccess:recordList:" + recordList.size());


                                    // The callback must be set before queryRecentContactsMy starts
                                    // the search. A null or empty reply publishes the index
                                    // results alone again.
                                    searchCustomMsgUtil.setCallback(new SearchCustomMsgUtil.Callback() {
                                        @Override
                                        public void onSuccess(List<IMMessage> paramSuc) {
                                            if (isDestroyed() || isFinishing() || mAdapter == null) {
                                                return;
                                            }
                                            if (paramSuc != null) {
                                                Log.i(TAG, "searchChatRecord onSuccess:paramSuc:" + paramSuc.size());
                                            }
                                            if (paramSuc != null && paramSuc.size() > 0) {
                                                setChatRecordDataIn(recordList, paramSuc);
                                            } else {
                                                setChatRecordDataIn(recordList, null);
                                            }

                                        }
                                    });
                                    searchCustomMsgUtil.queryRecentContactsMy();
                                }
                            });
                        } catch (Exception e) {
                            Log.i(TAG, "searchChatRecord onSuccess：" + e.getMessage());
                        }
                    }

                    // Failure and exception leave the previous chat-record results in place.
                    @Override
                    public void onFailed(int i) {
                    }

                    @Override
                    public void onException(Throwable throwable) {
                    }
                });
    }


    /**
     * Synchronous query for one session, starting from the anchor passed in. Callers here pass
     * null and ask for a page of 20.
     */
    private List<MsgIndexRecord> searchSession(String keyword, SessionTypeEnum sessionType, String sessionId, MsgIndexRecord anchor) {
        List<MsgIndexRecord> records = NIMClient.getService(LuceneService.class).searchSessionNextPageBlock(keyword, sessionType, sessionId, anchor, 20);
        return records;
    }

    /**
     * May be called from any thread. The screen state is checked before posting, and mAdapter is
     * read again on the UI thread. A null second argument means there are no custom-message
     * matches. Exceptions from the adapter are logged and not rethrown.
     */
    private void setChatRecordDataIn(final List<MsgIndexRecord> chatRecordListIn, final List<IMMessage> paramSucIn) {
        if (!isDestroyed() && !isFinishing() && mAdapter != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        GlobalSearchChatRecordAdapter adpter = mAdapter;
                        if (adpter != null) {
                            adpter.setChatRecordData(chatRecordListIn, paramSucIn);
                        }
                    } catch (Exception e) {
                        Log.i(TAG, "setChatRecordDataIn：" + e.getMessage());
                    }
                }
            });
        }
    }


    private void switchTab(String tabName) {
        // Search mode is forced first, so choosing a category from the idle shortcut panel shows
        // the result list even before a keyword is typed.
        switchUImode(UI_MODE_SEARCH);
        mAdapter.switchTab(tabName);
    }

    /**
     * Only NO_SEARCH clears the adapter, so switching back to SEARCH shows whatever results the
     * adapter still holds. The empty-state view is hidden in both modes.
     */
    private void switchUImode(int mode) {
        if (mode == UI_MODE_NO_SEARCH) {
            mAdapter.clearData();
            mRlAllTypeAndRecentSearch.setVisibility(View.VISIBLE);
            mLLemptyView.setVisibility(View.GONE);
            mTabLayout.setVisibility(View.GONE);
            mRvSearchResult.setVisibility(View.GONE);
            view_water_mark.setVisibility(View.GONE);
        } else if (mode == UI_MODE_SEARCH) {
            mRlAllTypeAndRecentSearch.setVisibility(View.GONE);
            mLLemptyView.setVisibility(View.GONE);
            mTabLayout.setVisibility(View.VISIBLE);
            mRvSearchResult.setVisibility(View.VISIBLE);
            view_water_mark.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The clear button returns to idle mode at once, without waiting for the debounce. The
     * debounced empty text then sets the same mode again.
     */
    @Override
    public void fastSearchDelCallBack() {
        switchUImode(UI_MODE_NO_SEARCH);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Back and cancel behave the same: they hide the keyboard first, then finish.
        if (i == R.id.ll_back) {
            hideKeyboard(mEtSearch);
            finish();
        } else if (i == R.id.tv_cancel_search) {
            hideKeyboard(mEtSearch);
            finish();
        } else if (i == R.id.tv_delete_recent_search) {
            mSearchHistoryAdapter.clearData();
        } else if (i == R.id.tv_contact || i == R.id.tv_branch || i == R.id.tv_yistation || i == R.id.tv_group || i == R.id.tv_chat_record) {
            for (int index = 0; index < mTabLayout.getTabCount(); index++) {
                if (mTabLayout.getTabAt(index).getText().equals(((TextView) v).getText().toString())) {
                    mTabLayout.getTabAt(index).select();
                }
            }
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Set to true only for items opened in this screen. Only those, with a NORMAL click, go
        // into history, so a team join request is never recorded.
        boolean isHandForSelf = false;
        GlobalSearchChatRecordItem itemTag = (GlobalSearchChatRecordItem) view.getTag();
        // A "more" row selects the tab named by the item's type, and this click is not recorded.
        if (id == ITEM_CLICK_MORE) {
            for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                if (mTabLayout.getTabAt(i).getText().equals(itemTag.type)) {
                    mTabLayout.getTabAt(i).select();
                }
            }
        } else {
            if (itemTag == null) {
                return;
            }
            switch (itemTag.type) {
                case "驿站":
                    isHandForSelf = true;
                    YiStationActivity.start(this, itemTag.yiStationInfo.getYiStationCode(), itemTag.yiStationInfo.getYiStationName());
                    break;
                case "网点":
                    isHandForSelf = true;
                    // The station code and name are URI-encoded into the query string of the H5
                    // page, which opens in the bridge web view with its navigation bar shown.
                    final String PUSH_URL = NimNetWorkUtil.getNIM_H5_IP() + String.format("searchDepartmentUser?orgCode=%s&orgName=%s&hideNaviBar=1",
                            Uri.encode(itemTag.stationInfo.getStationCode()), Uri.encode(itemTag.stationInfo.getStationName()));
                    NimToolItem mItem = new NimToolItem();
                    mItem.setItemHtmlPushUrl(PUSH_URL);
                    mItem.setShowNavigationBar("Y");
                    NimToolBridgeWebViewActivity.startToolBridgeWebViewActivity(GlobalSearchChatRecordActivity.this, mItem, null, null);
                    break;
                case "联系人":
                    isHandForSelf = true;
                    // The contact field holding the peer id depends on the channel. KHGJ uses
                    // khgjContactInfo's login id, YI uses yzContactInfo's user code through
                    // NimUIKit, and every other channel uses userContactInfo's user code.
                    if (YtoNimCache.getChannel().equals("KHGJ")) {
                        SessionHelper.startP2PSession(mContext, itemTag.khgjContactInfo.getLogInId());
                    } else if (YtoNimCache.getChannel().equals("YI")) {
                        NimUIKit.startP2PSession(mContext, itemTag.yzContactInfo.getUserCode());
                    } else {
                        SessionHelper.startP2PSession(this, itemTag.userContactInfo.getUserCode());
                    }
                    break;
                case "群组":
                    // For a team the user has not joined, this sends a join request carrying a
                    // QRCodeBean JSON with the team id instead of opening a session.
                    if (!itemTag.teamInfo.isMyTeam()) {
                        isHandForSelf = false;
                        YtoNimSDK.applyJoinTeam(GlobalSearchChatRecordActivity.this, JsonUtil.toJson(new QRCodeBean("YTONIM.TeamID", itemTag.teamInfo.getId())));
                    } else {
                        isHandForSelf = true;
                        SessionHelper.startTeamSession(GlobalSearchChatRecordActivity.this, itemTag.teamInfo.getId());
                    }
                    break;
                case "聊天记录":
                    isHandForSelf = true;
                    // 跳转会话聊天页面
                    SessionTypeEnum sessionTypeIn = null;
                    // Items from the custom-message search carry msgCustomBean. Other items carry
                    // only msgIndexRecord, so the session type, id and uuid are all taken from
                    // whichever of the two is set.
                    if (itemTag.msgCustomBean == null) {
                        sessionTypeIn = itemTag.msgIndexRecord.getSessionType();
                    } else {
                        sessionTypeIn = itemTag.msgCustomBean.getSessionType();
                    }
                    String sessionIdIn = null;
                    if (itemTag.msgCustomBean == null) {
                        sessionIdIn = itemTag.msgIndexRecord.getSessionId();
                    } else {
                        sessionIdIn = itemTag.msgCustomBean.getSessionId();
                    }

                    MsgIndexRecord2 msgIndexRecord = itemTag.msgIndexRecord;
                    IMMessage imMessageIn = null;


                    if (itemTag.msgCustomBean == null) {
                        List<String> uuidList = new ArrayList<>();
                        uuidList.add(msgIndexRecord.getMessageBean().getUuid());
                        // Blocking lookup by uuid on the UI thread. The first match becomes the
                        // message the session opens on.
                        List<IMMessage> searchIndexList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuidList);
                        if (searchIndexList != null && searchIndexList.size() > 0) {
                            imMessageIn = searchIndexList.get(0);
                        }
                    } else {
                        List<String> uuidList = new ArrayList<>();
                        uuidList.add(itemTag.msgCustomBean.getUuid());
                        List<IMMessage> searchIndexList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuidList);
                        if (searchIndexList != null && searchIndexList.size() > 0) {
                            imMessageIn = searchIndexList.get(0);
                        }
                    }

                    // When no message is found, or the session type is neither Team nor P2P,
                    // nothing opens, but the item is still recorded in history.
                    if (imMessageIn != null) {
                        if (sessionTypeIn == SessionTypeEnum.Team) {
                            SessionHelper.startTeamSession(GlobalSearchChatRecordActivity.this, sessionIdIn, GlobalSearchChatRecordActivity.class, imMessageIn, true);
                        } else if (sessionTypeIn == SessionTypeEnum.P2P) {
                            SessionHelper.startP2PSession(GlobalSearchChatRecordActivity.this, sessionIdIn, imMessageIn, true);
                        }
                    }
                    break;
                // An unknown type opens nothing, yet it counts as handled and is recorded.
                default:
                    isHandForSelf = true;
                    break;
            }
        }


        // The new item goes to the front and the oldest one is dropped past five. For example, a
        // sixth click removes the entry that was at the end. Duplicates are not merged, so opening
        // the same result twice lists it twice.
        if (id == ITEM_CLICK_NORMAL && isHandForSelf) {
            mSearchSearchHistoryList.add(0, itemTag);
            if (mSearchSearchHistoryList.size() > 5) {
                mSearchSearchHistoryList.remove(mSearchSearchHistoryList.size() - 1);
            }
            mSearchHistoryAdapter.setData(mSearchSearchHistoryList);
        }
    }
}

/*
 * Implements a search screen that finds entries in a menu list or opens a waybill lookup. Typed
 * text is debounced and passed to handleSearchInput. Input that
 * SearchInhomeUtil.isContainCharacters accepts is matched against allSearchMenu by
 * filterSearchResults. Other input is sent to SearchInhomeUtil.toWayBill. Three panels (recent
 * history, results, empty hint) are toggled by switchUImode, and initView has to find them all
 * before its first mode switch. History is loaded from SharedPreferences under a per-employee key
 * when the view is created, kept in historyList, and written back as JSON in onDestroy, while QR
 * scanning feeds its result back in as a waybill search.
 */
package com.talnelin.steward.mvp.view.activity.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.netease.nim.uikit.YtoNimCache;
import com.talnelin.common.util.StringUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.view.activity.search_chat.view.ClearEditText;
import com.talnelin.nim.view.widget.FullyGridLayoutManager;
import com.talnelin.nim.view.widget.RecyclerViewEx;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.SearchInHomeBean;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.view.activity.scan.QRScanActivity;
import com.talnelin.steward.mvp.view.adapter.SearchInhomeHistoryAdapter;
import com.talnelin.steward.mvp.view.adapter.SearchInhomeRecordAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.util.ActivityUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.MPermission;
import com.talnelin.steward.util.SearchInhomeUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.subscriptions.CompositeSubscription;

public class SearchInHomeActivity extends BaseActivity implements AdapterView.OnItemClickListener, ClearEditText.FastSearchDel, View.OnClickListener {
    public final static String TAG = SearchInHomeActivity.class.getSimpleName();

    /**
     * Compared against the id passed to onItemClick; only this value adds the clicked entry to
     * history.
     */
    public static final int ITEM_CLICK_NORMAL = 1;
    public static final int ITEM_CLICK_HISTORY = 3;
    /**
     * Request code shared by openQrScanner and onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION = 24;
    private static final int REQUEST_QR_SCAN = 0x3017;
    /**
     * Display modes accepted by switchUImode; any other value leaves all panels unchanged.
     */
    private static final int MODE_RECENT = 0;
    private static final int MODE_RESULT = 1;
    private static final int MODE_EMPTY = 2;
    public ClearEditText searchEditText; // 输入框后面带有删除按钮的EditText
    public TextView cancelButton; // 取消
    private RelativeLayout recentSearchLayout; // 显示搜索历史界面

    private SearchInhomeHistoryAdapter historyAdapter;//搜索的历史数据的适配器
    private RecyclerViewEx searchResultView;// 过滤显示搜索结果
    private SearchInhomeRecordAdapter recordAdapter;//模糊搜索的数据源适配器

    private LinearLayout emptyHintLayout;//搜索结果为空布局

    private Disposable textChangeDisposable;
    /**
     * Stays null until onViewCreated assigns it after initView, so filterSearchResults checks for
     * null.
     */
    private ArrayList<SearchInHomeBean> allSearchMenu; //可以搜索的菜单数据

    /**
     * Newest entry first; this is the list persisted in onDestroy.
     */
    private List<SearchInHomeBean> historyList = new ArrayList<>();

    private CompositeSubscription subscriptions = new CompositeSubscription();


    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initView();
        StatusBarCompat.setStatusBarColor(this, YtoNimCache.getThemeColor());
        allSearchMenu = SearchInhomeUtil.getSearchMenuAll();//获得菜单底下的搜索ItemName数据

    }

    @Override
    public int getLayout() {
        return R.layout.activity_search_inhome;
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    private void initEditTextChangeListener() {
        // Pressing the keyboard's search key runs a search that is allowed to add a waybill entry
        // to history, unlike the typed-text path below.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    hideKeyboardFor(SearchInHomeActivity.this, searchEditText);
                    String key = searchEditText.getText().toString().trim();
                    runSearch(SearchInHomeActivity.this, key, true);
                    return true;
                }
                return false;
            }
        });
        // Emits the current text on subscription and then each change; debounce passes a value
        // only after 500 ms without further edits.
        textChangeDisposable = RxTextView.textChanges(searchEditText)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence key) throws Exception {
                        Log.i("searchlog","textChanges");
                        // An empty field resets the keyword highlight and result data and shows
                        // the history panel again.
                        if (TextUtils.isEmpty(key.toString())) {  //输入框为空时控制UI和数据模型
                            switchUImode(MODE_RECENT);
                            recordAdapter.setKeyword("");//设置为空字符串
                            recordAdapter.clearData();//清空数据源

                        } else {
                            //开始搜索
                            if (SearchInhomeUtil.isContainCharacters(key.toString())) {
                                handleSearchInput(key, false);
                            }
                        }
                    }
                });
    }

    /**
     * 初始化模糊搜索结果RecyclerView
     */
    private void initSearchChatRecordRecyclerView() {
        // emptyHintLayout and searchResultView are found here, and switchUImode touches both, so
        // this has to run before the first mode switch.
        emptyHintLayout = findViewById(R.id.ll_hint);
        searchResultView = findViewById(R.id.rv_serach_result);
        searchResultView.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new SearchInhomeRecordAdapter();
        searchResultView.setAdapter(recordAdapter);
        recordAdapter.notifyDataSetChanged();
        recordAdapter.setOnItemClickListener(this);
    }


    /**
     * 初始化历史搜索记录RecyclerView
     */
    private void initSearchHistoryRecyclerView() {
        RecyclerViewEx recyclerView = findViewById(R.id.rv_recent_search);
        historyAdapter = new SearchInhomeHistoryAdapter();
        // A 50-span grid with scrolling turned off; each history item's width in spans comes from
        // the adapter.
        final FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 50);
        layoutManager.setScrollEnabled(false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Goes through the static accessor to reach the adapter, which computes the span
                // count for each position out of the total.
                return getHistoryAdapter(SearchInHomeActivity.this).getSpanSize(SearchInHomeActivity.this, position, layoutManager.getSpanCount());
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // readSearchHistory returns an empty list rather than null, so the adapter and
        // addHistoryItem can rely on a list.
        historyList = readSearchHistory();//读取历史数据

        historyAdapter.setData(historyList);
        historyAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(historyAdapter);
    }

    /**
     * Static forwarders used from the anonymous listeners; each one just calls the matching
     * instance method.
     */
    public static SearchInhomeHistoryAdapter getHistoryAdapter(SearchInHomeActivity instance) {
        return instance.historyAdapter;
    }

    public static void hideKeyboardFor(SearchInHomeActivity instance, View view) {
        instance.hideKeyboard(view);
    }

    private void initView() {
        //快速搜索输入栏
        searchEditText = findViewById(R.id.edit_query);
        // The editor listeners are attached before the adapters exist, but the debounced callback
        // cannot fire within 500 ms of subscribing, and by then initView has created both
        // adapters.
        initEditTextChangeListener();

        //取消搜索
        cancelButton = findViewById(R.id.tv_cancel_search);
        cancelButton.setOnClickListener(this);

        //最近搜索布局
        recentSearchLayout = findViewById(R.id.rl_all_type_recent_search);

        //删除最近搜索
        findViewById(R.id.tv_delete_recent_search).setOnClickListener(this);

        findViewById(R.id.iv_sao).setOnClickListener(this);

        //历史搜索记录
        initSearchHistoryRecyclerView();

        //模糊搜索记录
        initSearchChatRecordRecyclerView();

        //切换到最近搜索显示界面
        switchUImode(MODE_RECENT);


    }

    /**
     * For employee code E01 the key is E01_IN_HOME_SEARCH_HISTORY; with no user info the bare
     * suffix is used, so every signed-out session shares one history.
     */
    private String getHistoryKey() {
        String key = "_IN_HOME_SEARCH_HISTORY";
        UserInfo userInfo = App.getUserInfo();
        if (userInfo != null) {
            key = userInfo.getEmployee_code() + key;
        }
        return key;
    }

    /**
     * Matches by plain substring in four passes, each over what the previous pass left: item name,
     * then child item name, then small type name, then group name. Each menu entry appears at most
     * once, and results are grouped by the first field that matched. For example, for key ab, an
     * entry whose item name is xab comes before one where only the group name contains ab, even if
     * the second comes first in allSearchMenu.
     */
    private void filterSearchResults(final String key) {
        ArrayList<SearchInHomeBean> results = new ArrayList<>();
        if (allSearchMenu != null) {
            //搜索的逻辑
            ArrayList<SearchInHomeBean> remaindList = new ArrayList<>();
            for (int i = 0; i < allSearchMenu.size(); i++) {
                if (allSearchMenu.get(i).getItemName().contains(key)) {
                    // Entries are cloned at each pass, so the adapter never holds the objects
                    // stored in allSearchMenu.
                    results.add((SearchInHomeBean) allSearchMenu.get(i).clone());
                } else {
                    remaindList.add((SearchInHomeBean) allSearchMenu.get(i).clone());
                }
            }

            ArrayList<SearchInHomeBean> remaindList2 = new ArrayList<>();
            for (int i = 0; i < remaindList.size(); i++) {
                if (remaindList.get(i).getChildItemName().contains(key)) {
                    results.add((SearchInHomeBean) remaindList.get(i).clone());
                } else {
                    remaindList2.add((SearchInHomeBean) remaindList.get(i).clone());
                }
            }


            ArrayList<SearchInHomeBean> remaindList3 = new ArrayList<>();
            for (int i = 0; i < remaindList2.size(); i++) {
                if (remaindList2.get(i).getSmallTypeName().contains(key)) {
                    results.add((SearchInHomeBean) remaindList2.get(i).clone());
                } else {
                    remaindList3.add((SearchInHomeBean) remaindList2.get(i).clone());
                }
            }

            for (int i = 0; i < remaindList3.size(); i++) {
                if (remaindList3.get(i).getGroupName().contains(key)) {
                    results.add((SearchInHomeBean) remaindList3.get(i).clone());
                }
            }

        }

        // The panel switch happens before the data is set, so an empty result shows the hint and
        // still clears old rows from the adapter.
        switchUImode(results.size() == 0 ? MODE_EMPTY : MODE_RESULT);

        recordAdapter.setData(results);
    }

    /**
     * addToHistory only matters in the waybill branch; menu matches are added to history later,
     * when one is clicked.
     */
    private void handleSearchInput(CharSequence key, boolean addToHistory) {

        String keyWord = key.toString();
        if (SearchInhomeUtil.isContainCharacters(keyWord)) {
            Log.i("searchlog", "isContainCharacters:" + keyWord);
            // The keyword goes to the adapter before filtering, so the rows it gets next are shown
            // with this keyword.
            if (!TextUtils.isEmpty(keyWord)) {
                recordAdapter.setKeyword(keyWord);
                filterSearchResults(keyWord);
            }
        } else {
            Log.i("searchlog", "isWaybillno:" + keyWord);
            // 按运单号查件

            SearchInhomeUtil.toWayBill(this, keyWord);
            // The waybill page is opened right away, and the history entry is added 500 ms later
            // on the UI thread through the layout's message queue.
            recentSearchLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (addToHistory) {
                        if (!TextUtils.isEmpty(keyWord)) {
                            SearchInHomeBean item = new SearchInHomeBean();
                            item.setWayillSearch(true);
                            item.setWaybill(keyWord);
                            addWaybillHistory(SearchInHomeActivity.this, item);

                        }
                    }

                }
            }, 500);
        }
    }

    public static void runSearch(SearchInHomeActivity instance, CharSequence key, boolean addToHistory) {
        instance.handleSearchInput(key, addToHistory);
    }

    public static void addWaybillHistory(SearchInHomeActivity instance, SearchInHomeBean item) {
        instance.addHistoryItem(item);
    }

    /**
     * Inserts at the front without checking for duplicates; when this pushes the size above 20,
     * only the last entry is dropped.
     */
    private void addHistoryItem(SearchInHomeBean item) {
        historyList.add(0, item);
        if (historyList.size() > 20) {
            historyList.remove(historyList.size() - 1);
        }
        historyAdapter.setData(historyList);
    }


    /**
     * 扫码查件
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void openQrScanner() {
        //检测权限
        String[] requestPermission = {MPermission.CAMERA, MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE};
        // If any of the three permissions is missing, all three are requested, and the scanner is
        // started from onRequestPermissionsResult instead of here.
        boolean permissionOk = MPermission.getInstance(this).checkAllPermissions(requestPermission);
        if (!permissionOk) {
            requestPermissions(requestPermission, REQUEST_PERMISSION);
            return;
        }
        QRScanActivity.startQRScanActivityForResult(SearchInHomeActivity.this, getLocalClassName(), REQUEST_QR_SCAN);
    }

    /**
     * 读取搜索记录，如果没有就返回空集合
     */
    private List<SearchInHomeBean> readSearchHistory() {
        // The stored value is the JSON array written by writeSearchHistory under the same
        // per-employee key.
        String searchHistory = (String) SharedPreferencesUtil.getPropertyParams(getHistoryKey(), "");
        if (TextUtils.isEmpty(searchHistory)) {
            return new ArrayList<>();
        }

        List<SearchInHomeBean> dataList = null;

        try {
            Gson gson = new Gson();
            dataList = gson.fromJson(searchHistory, new TypeToken<List<SearchInHomeBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Covers a JSON parse error and JSON that parses to null; both give an empty history.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }


    public static final void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SearchInHomeActivity.class);
        context.startActivity(intent);
    }


    /**
     * 按模式切换显示界面
     */
    private void switchUImode(int type) {
        if (type == MODE_RECENT) {
            // Going back to the history panel also empties the result list, so stale matches don't
            // show up on the next switch to results.
            recordAdapter.clearData();
            recentSearchLayout.setVisibility(View.VISIBLE);
            emptyHintLayout.setVisibility(View.GONE);
            searchResultView.setVisibility(View.GONE);
        } else if (type == MODE_RESULT) {
            recentSearchLayout.setVisibility(View.GONE);
            emptyHintLayout.setVisibility(View.GONE);
            searchResultView.setVisibility(View.VISIBLE);
        } else if (type == MODE_EMPTY) {
            recentSearchLayout.setVisibility(View.GONE);
            emptyHintLayout.setVisibility(View.VISIBLE);
            searchResultView.setVisibility(View.GONE);
        }
    }


    /**
     * 保存搜索记录
     */
    private void writeSearchHistory(List<SearchInHomeBean> list) {
        // A failed save is only logged; history changes from this session are then lost.
        try {
            Gson gson = new Gson();
            String json = gson.toJson(list);
            SharedPreferencesUtil.setPropertyParams(getHistoryKey(), json);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    //-------- clear EditText 中的X点击监听回调 ---//
    @Override
    public void fastSearchDelCallBack() {
        // Tapping the clear button in the edit field shows the history panel at once instead of
        // waiting for the debounced empty-text event.
        switchUImode(MODE_RECENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads only the waybillNo extra and does not check resultCode, so any returned intent
        // carrying that extra triggers a search.
        if (requestCode == REQUEST_QR_SCAN) {
            if (data != null) {
                String waybillNo = data.getStringExtra("waybillNo");
                if (!TextUtils.isEmpty(waybillNo)) {
                    // Setting the text also starts the debounced stream, but handleSearchInput is
                    // called directly so the waybill opens right away and is added to history.
                    searchEditText.setText(waybillNo);
                    handleSearchInput(waybillNo, true);
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_cancel_search) {
            hideKeyboard(searchEditText);
            finish();
        } else if (i == R.id.tv_delete_recent_search) {
            // Only the adapter is cleared here; what is saved on destroy is historyList.
            historyAdapter.clearData();
        } else if (i == R.id.iv_sao) {//扫码查件

            openQrScanner();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending work, including the debounced text subscription, so no callback reaches
        // views after destruction.
        if (subscriptions != null) {
            subscriptions.clear();
        }
        if (textChangeDisposable != null && !textChangeDisposable.isDisposed()) {
            textChangeDisposable.dispose();
        }
        // History is saved only at this point, so entries added during the session are kept only
        // once the activity is destroyed.
        writeSearchHistory(historyList);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both adapters store the bound SearchInHomeBean as the row view's tag; rows without one
        // are ignored.
        SearchInHomeBean obj = (SearchInHomeBean) view.getTag();
        if (obj == null) {
            return;
        }
        if (obj.isWayillSearch()) {
            SearchInhomeUtil.toWayBill(this, obj.getWaybill());
        } else {
            // Menu entries are resolved to a ToolItem by push name and item name; if none is
            // found, the click does nothing and is not recorded in history.
            ToolItem toolItem = DynamicToolDataUtil.getToolItemByPushNameInhomeSearch(obj.getItemPushName(), obj.getItemName());
            if (toolItem == null) {
                return;
            }

            String itemPushName = toolItem.getItemPushName();
            boolean t = StringUtil.isStringValid(itemPushName);
            if (t) {
                // Scan-type tools open the in-page scanner and also record the tool event, instead
                // of launching a separate tool screen.
                if (itemPushName.contains("ScanItem")) {
                    openQrScanner();
                    ActivityUtil.getOnEvent(this, toolItem);

                } else {
                    // For this push name the tool title is overwritten with 查件 before launch.
                    if (itemPushName.equals("SearchWaybillNoH5")) {
                        toolItem.setItemName("查件");
                    }
                    ActivityUtil.toSpecificToolActivity(this, toolItem, null);

                }
            }
        }


        //普通条目点击时加入历史
        if (id == ITEM_CLICK_NORMAL) {
            addHistoryItem(obj);
        }

    }


    @CallSuper
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // showSetting becomes true when a permission is denied and the system will not show a
        // rationale, which happens after the user picks don't ask again. For example, with camera
        // denied that way, the settings dialog is shown instead of the scanner.
        boolean showSetting = false;
        boolean grantedAll = true;
        if (requestCode == REQUEST_PERMISSION) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        showSetting = true;
                    }
                    grantedAll = false;
                }
            }
            // The scanner starts only when every requested permission was granted; a partial grant
            // falls through to the settings check.
            if (grantedAll) {
                QRScanActivity.startQRScanActivityForResult(SearchInHomeActivity.this, getLocalClassName(), REQUEST_QR_SCAN);
                return;
            }
        }
        if (showSetting) {
            MPermission.getInstance(this).showDialogTipUserGoToAppSettting(permissions);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}

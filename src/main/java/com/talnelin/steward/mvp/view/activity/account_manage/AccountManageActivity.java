/*
 * Shows the employee's account list, fetched through the presenter, in a pull-to-refresh
 * RecyclerView and filters it in place from the search box. allList holds the latest full result
 * and displayList holds the rows on screen. Changes to the search text, including those made in
 * code by history picks, the IME search key, a voice result and a reloaded list, run
 * afterTextChanged, which rebuilds displayList from allList. Edits made on the pay page come back
 * as an EventBus event that patches one row and refetches quietly, guarded by updatingItem. Search
 * history is loaded and deleted through the presenter and saved through the entity manager, keyed
 * by the employee code.
 */
package com.talnelin.steward.mvp.view.activity.account_manage;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.github.promeg.pinyinhelper.Pinyin;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.data.greendao.entity.AccountManageHistoryEntity;
import com.talnelin.steward.data.greendao.manager.EntityManager;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.event.AccountManageEvent;
import com.talnelin.steward.entity.http.response.AccountManageResponse;
import com.talnelin.steward.mvp.model.AccountManageContract;
import com.talnelin.steward.mvp.presenter.AccountManagePresenter;
import com.talnelin.steward.mvp.view.adapter.AccountHistoryCheckAdapter;
import com.talnelin.steward.mvp.view.adapter.AccountRecyclerAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.util.AppUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.HelpCenterUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户管理主页
 */
public class AccountManageActivity extends BaseActivity implements AccountManageContract.View {
    public static final String TAG = AccountManageActivity.class.getSimpleName();

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_close)
    public LinearLayout llClose;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_scan)
    public ImageView ivScan;
    @BindView(R.id.ll_scan)
    public LinearLayout llScan;
    @BindView(R.id.iv_settings)
    public ImageView ivSettings;
    @BindView(R.id.ll_settings)
    public LinearLayout llSettings;
    @BindView(R.id.tv_ok)
    public TextView tvOk;
    @BindView(R.id.ll_ok)
    public LinearLayout llOk;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.rv_account)
    public RecyclerView rvAccount;
    @BindView(R.id.iv_no_msg)
    public ImageView ivNoMsg;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.ll_no_msg)
    public LinearLayout llNoMsg;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;
    @BindView(R.id.et_main_search)
    public EditText etMainSearch;
    @BindView(R.id.iv_delete_history)
    public ImageView ivDeleteHistory;
    @BindView(R.id.lv_history)
    public ListView lvHistory;
    @BindView(R.id.ll_history_search)
    public LinearLayout ll_history_search;
    @BindView(R.id.tv_history_title)
    public TextView tvHistoryTitle;
    @BindView(R.id.iv_help)
    public ImageView iv_help;

    public AccountManagePresenter presenter;
    private AccountRecyclerAdapter recyclerAdapter;

    /**
     * Rows on screen. The adapter was built on this same instance, so the code only clears and
     * refills it, then notifies the adapter.
     */
    public List<AccountManageResponse.DataBean.ObjLstBean> displayList = new ArrayList<>();

    /**
     * Full list from the last fetch. Every filter reads from it, and no filter writes to it.
     */
    public List<AccountManageResponse.DataBean.ObjLstBean> allList = new ArrayList<>();

    private List<AccountManageHistoryEntity> historyList = new ArrayList<>();
    private AccountHistoryCheckAdapter historyAdapter;

    /**
     * Stays null when App.getUserInfo() returned null. It is the key for saving, loading and
     * deleting search history.
     */
    private String employeeCode;
    private String[] welcomeTips;
    /**
     * Last non-empty text submitted with the IME search key; saveSearchHistory stores it.
     */
    private String searchText = "";
    // true while a single item was updated and the full list is only refreshed in the background
    private boolean updatingItem=false;
    // true when filteredList was already built from a voice result and must be reused on the next text change
    public boolean keepFilteredList=false;
    /**
     * Matches from the last filter pass: either the substring filter in afterTextChanged or the
     * pinyin match of a voice result.
     */
    public List<AccountManageResponse.DataBean.ObjLstBean> filteredList;

    @Override
    public int getLayout() {
        return R.layout.activity_account_manage;
    }


    private void initData() {
        UserInfo userInfo = App.getUserInfo();
        if(userInfo!=null) employeeCode = userInfo.getEmployee_code();

    }

    /**
     * Creates the presenter, registers for EventBus events, and wires the list, history, refresh
     * and help views. It must run before requestAccountList, which calls the presenter.
     */
    private void initView() {
        tvTitle.setText("账户管理");

        presenter = new AccountManagePresenter();
        presenter.attachView(this);

        EventBus.getDefault().register(this);

        // The panel can only be tapped while it is visible, so a tap hides it and brings the
        // account list back.
        ll_history_search.setOnClickListener((view)->{
            ll_history_search.setVisibility(view.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
            rvAccount.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
        });

        recyclerAdapter = new AccountRecyclerAdapter(this, R.layout.item_account_manage_layout, displayList);
        rvAccount.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rvAccount.setLayoutManager(new LinearLayoutManager(mContext));
        rvAccount.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClickListener((view,bean,position)-> openAccountPayPage(view,bean,position));

        historyAdapter = new AccountHistoryCheckAdapter(getContext(), historyList);
        lvHistory.setAdapter(historyAdapter);
        lvHistory.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id)->{
            onHistoryItemClick(parent,view,position,id);
        });

        smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout->{
            onRefresh(refreshLayout);
        });
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));

        DynamicToolDataUtil.addLayers();

        iv_help.setVisibility(View.VISIBLE);
        iv_help.setOnClickListener((v)->{
            onHelpClick(v);
        });
    }

    /**
     * Putting the saved text into the box runs afterTextChanged, which filters the list by that
     * text.
     */
    private void onHistoryItemClick(AdapterView<?> parent, View view, int position, long id) {
        updatingItem = false;
        etMainSearch.setText(historyList.get(position).getCode_name());
    }

    /**
     * The header is closed right away, not when the response arrives. The loading dialog covers
     * the wait until onGetAccountApp closes it, which it does only because updatingItem was just
     * cleared.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        updatingItem = false;
        requestAccountList();
        refreshLayout.finishRefresh();
        refreshLayout.resetNoMoreData();
    }

    /**
     * The menu id comes from the ToolItem passed to startAccountManageActivity. When that extra is
     * absent, an empty id is sent.
     */
    private void onHelpClick(View v) {
        ToolItem toolItem = (ToolItem) getIntent().getSerializableExtra("toolItem");
        HelpCenterEntity helpCenterEntity= new HelpCenterEntity();
        helpCenterEntity.setUrl("");
        helpCenterEntity.setIdentifier("");
        helpCenterEntity.setMenuId(toolItem!=null ? toolItem.getItemId() : "");
        HelpCenterUtil.helpCenterPage(this,helpCenterEntity);
    }


    /**
     * onGetAccountApp closes the dialog only when updatingItem is false, so callers clear that
     * flag first. getAccountManageEvent calls the presenter directly to avoid showing the dialog.
     */
    private void requestAccountList() {
        showLoadingDialog();
        presenter.onGetAccountApp();
    }

    /**
     * Records searchText under the employee code with the current time.
     */
    private void saveSearchHistory() {
        AccountManageHistoryEntity historyEntity = new AccountManageHistoryEntity();
        historyEntity.setEmp_code(employeeCode);
        historyEntity.setTimeStamp(System.currentTimeMillis());
        historyEntity.setCode_name(searchText);
        EntityManager.getAccountManageHistoryEntityHelper().deleteOldAndSave(historyEntity);
    }

    /**
     * true hides the list and shows the no-data view. false shows the list and also hides the
     * history panel.
     */
    private void showEmptyView(boolean isShow) {
        if (isShow) {
            rvAccount.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.GONE);
            llNoMsg.setVisibility(View.VISIBLE);
        } else {
            rvAccount.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            ll_history_search.setVisibility(View.GONE);
            llNoMsg.setVisibility(View.GONE);
        }

    }

    public static void startAccountManageActivity(Context activity, ToolItem toolItem) {
        Intent intent = new Intent(activity, AccountManageActivity.class);
        intent.putExtra("toolItem", toolItem);
        activity.startActivity(intent);
    }

    /**
     * The row is passed as a JSON string together with its index in displayList.
     */
    private void openAccountPayPage(View view,AccountManageResponse.DataBean.ObjLstBean bean,int position) {
        Intent intent = new Intent(this, AccountPayActivity.class);
        intent.putExtra("mObjLstBean", JsonUtil.toJson(bean));
        intent.putExtra("mPosition",position);
        startActivity(intent);
    }

    /**
     * Only the search action is handled. Non-empty text is saved to history and set back into the
     * box, which runs afterTextChanged even when the text is unchanged. Returning false leaves the
     * editor's default handling in place.
     */
    @OnEditorAction(R.id.et_main_search)
    public boolean EditTextAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideSoftInput(etMainSearch.getWindowToken());
            String str = textView.getText().toString();
            if (!TextUtils.isEmpty(str)) {
                updatingItem=false;
                searchText = str;
                saveSearchHistory();
                etMainSearch.setText(str);
            }
        }
        return false;
    }

    /**
     * Clearing the text hides the clear icon through afterTextChanged. Deleting history goes
     * through the presenter, which answers in deleteHistoryBillData.
     */
    @OnClick({R.id.iv_clear, R.id.iv_delete_history, R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear: {
                etMainSearch.setText("");
                displayList.clear();
                displayList.addAll(allList);
                recyclerAdapter.notifyDataSetChanged();
                hideSoftInput(etMainSearch.getWindowToken());
                break;
            }
            case R.id.iv_delete_history:
                presenter.deleteHistoryBillData(employeeCode);
                break;
            case R.id.ll_back: {
                finish();
                break;
            }
            default:
                break;
        }
    }

    /**
     * On success the history panel is emptied and the current text is set again, so
     * afterTextChanged re-filters. The later showEmptyView(false) shows the list even when that
     * filter found nothing.
     */
    @Override
    public void deleteHistoryBillData(boolean success) {
        if (success) {
            historyList.clear();
            historyAdapter.notifyDataSetChanged();

            String editTextValue = etMainSearch.getText().toString();
            if (TextUtils.isEmpty(editTextValue)) {
                etMainSearch.setText("");
            } else {
                etMainSearch.setText(editTextValue);
            }
            showEmptyView(false);
        } else {
            ToastUtil.showToast(getContext(),"删除记录失败！");
        }
    }

    /**
     * Answer to the focus-time history request. With saved entries, the history panel replaces the
     * list and the title shows the count, e.g. 历史查询(3) for three entries. With none, the list
     * stays visible.
     */
    @Override
    public void getHistoryBillData(List<AccountManageHistoryEntity> beanList) {
        llNoMsg.setVisibility(View.GONE);
        if (beanList == null || beanList.size() == 0) {
            rvAccount.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            ll_history_search.setVisibility(View.GONE);
        } else {
            rvAccount.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.GONE);
            ll_history_search.setVisibility(View.VISIBLE);
            tvHistoryTitle.setText("历史查询(" + beanList.size() + ")");
            historyList.clear();
            historyList.addAll(beanList);
            historyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * initView runs first because requestAccountList uses the presenter it creates. initData then
     * sets the employee code used by later history calls.
     */
    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initView();
        initData();
        requestAccountList();
    }

    /**
     * Handles request code 3 when isReconSkip is true. The first string in the results extra is
     * matched against account names by pinyin.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isReconSkip && requestCode == 3) {
            updatingItem=false;
            if (resultCode == RESULT_OK) {
                // The list is emptied and the no-data view shown first, so an empty or unmatched
                // result leaves nothing listed apart from the spoken tip.
                displayList.clear();
                recyclerAdapter.notifyDataSetChanged();
                showEmptyView(true);
                ArrayList<String> list = data.getStringArrayListExtra("results");
                if (list != null && list.size() > 0) {
                    String s = "" + list.get(0);
                    if (!TextUtils.isEmpty(s)) {

                        // A name matches when either pinyin string contains the other. For
                        // example, a result of 张三 (zhangsan) matches the name 张三丰 (zhangsanfeng),
                        // and 张三丰 also matches 张三. The isEmpty check stops a name with empty
                        // pinyin from matching every result.
                        filteredList = new ArrayList<>();
                        String s2 = pingYin(s);
                        for (AccountManageResponse.DataBean.ObjLstBean bean : allList) {
                            String s1 = pingYin(bean.getName());
                            if (s2 != null && (s1.contains(s2)
                                    || (!s1.isEmpty() && s2.contains(s1)))) {
                                filteredList.add(bean);
                            }
                        }

                        // keepFilteredList makes the afterTextChanged run triggered by setText
                        // show these matches instead of running its own substring filter.
                        if(filteredList.size() > 0) {
                            keepFilteredList=true;
                            etMainSearch.setText(s);
                        }else{
                            showWelcomeTip();
                        }

                    }
                } else {
                    showWelcomeTip();
                }
            }
        }

    }

    /**
     * Math.random() is below 1, so the index stays in range for a non-empty array. With 4 tips,
     * 0.8 * 4 = 3.2 truncates to index 3.
     */
    public void showWelcomeTip() {
        welcomeTips = getResources().getStringArray(R.array.welcome_tips);
        String welcomeTip = welcomeTips[(int) (Math.random() * welcomeTips.length)];
        com.talnelin.steward.util.ToastUtil.showSpeakToast(AppUtil.getInstance(), welcomeTip);
    }

    /**
     * Replaces the edited row at the event's position, which must be a valid index in displayList.
     * It then refetches with updatingItem set, so the response only replaces allList and the
     * current filtered rows stay on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAccountManageEvent(AccountManageEvent event) {
        if (event != null) {
            int position = event.getPosition();
            if (event.getmObjLstBean() != null) {
                displayList.set(position, event.getmObjLstBean());
                recyclerAdapter.notifyItemChanged(position);
                updatingItem = true;
                presenter.onGetAccountApp();
            }
        }
    }

    /**
     * Each time the box gains focus, saved history is requested. The answer arrives in
     * getHistoryBillData.
     */
    @OnFocusChange(R.id.et_main_search)
    public void onFocusChanged(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.et_main_search:
                if (hasFocus) {
                    presenter.getHistoryBillData(employeeCode);
                }
                break;
        }
    }

    /**
     * Runs for every text change, including setText calls. It clears updatingItem, so the next
     * response rebuilds the view. Non-empty text keeps rows whose code or name contains it,
     * case-sensitively: "12" keeps code A123 but not A213. Empty text restores the full list.
     */
    @OnTextChanged(value = R.id.et_main_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        String str = s.toString();
        displayList.clear();
        updatingItem = false;
        if (StringUtil.isStringValid(str)) {
            ivClear.setVisibility(View.VISIBLE);
            if(!keepFilteredList) {
                filteredList=new ArrayList<>();
                for (AccountManageResponse.DataBean.ObjLstBean bean : allList) {
                    if (bean.getCode().contains(str) || bean.getName().contains(str)) {
                        filteredList.add(bean);
                    }
                }
            }else{
                // The flag is single-use; clearing it here makes later edits filter normally.
                keepFilteredList=false;
            }
            displayList.addAll(filteredList);
        } else {
            displayList.addAll(allList);
            ivClear.setVisibility(View.GONE);
        }
        recyclerAdapter.notifyDataSetChanged();
        // An empty result swaps the list for the no-data view.
        if (displayList != null && displayList.size() > 0) {
            showEmptyView(false);
        } else {
            showEmptyView(true);
        }
    }

    /**
     * When updatingItem is false, the response replaces both lists. If the box has text, setting
     * it again runs afterTextChanged, which re-filters and notifies the adapter; otherwise the
     * adapter is notified here. When true, only allList is replaced, so the row patched in
     * getAccountManageEvent stays shown.
     */
    @Override
    public void onGetAccountApp(List<AccountManageResponse.DataBean.ObjLstBean> beanList) {
        if(!updatingItem) {
            closeLoadingDialog();
            displayList.clear();
            allList.clear();
            if (beanList != null && beanList.size() > 0) {
                showEmptyView(false);
                displayList.addAll(beanList);
                allList.addAll(beanList);
                String str = etMainSearch.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    etMainSearch.setText(str);
                } else {
                    recyclerAdapter.notifyDataSetChanged();
                }
            } else {
                showEmptyView(true);
                recyclerAdapter.notifyDataSetChanged();
            }
        }else{
            allList.clear();
            allList.addAll(beanList);
        }
    }

    /**
     * Undoes the EventBus registration and the addLayers call made in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        presenter.unsubscribe();
        DynamicToolDataUtil.removeLayers();
    }

    /**
     * Strips full-width commas and full stops, hyphens and spaces, converts the rest to pinyin
     * with no separator, and lowercases it. So "张 三" and "张三" both give zhangsan.
     */
    public String pingYin(String text) {
        String pingStr = Pinyin.toPinyin(text.replace("，", "").replace("。", "").replace("-", "").replace(" ", ""), "").toLowerCase();
        return pingStr;
    }
}

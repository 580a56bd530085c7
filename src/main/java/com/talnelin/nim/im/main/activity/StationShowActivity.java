/*
 * Shows the people and phone entries for one organisation code passed in the Intent, as a
 * two-group expandable list backed by the shared groups list. Group 0 receives at most one phone
 * entry from checkTel. Group 1 is filled page by page by getForUser, which pull-to-refresh and
 * load-more drive through getForUserUpdate and the mPageNo, isRefresh and loadNextPage fields.
 * Those flags are read when a response arrives, so they must be set before each request goes out.
 * In contact-choosing mode, a bottom bar mirrors the size of SearchShowActivity.selectedIds and is
 * refreshed whenever a ChooseContactEvent is posted.
 */
package com.talnelin.nim.im.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.contact.core.model.NameCodeContact;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.bean.Contactable;
import com.talnelin.nim.entity.http.request.CheckTelRequest;
import com.talnelin.nim.entity.http.request.Station4UserRequest;
import com.talnelin.nim.entity.http.response.CheckTelResponse;
import com.talnelin.nim.entity.http.response.CheckTelSuperResponse;
import com.talnelin.nim.entity.http.response.Station4UserResponse;
import com.talnelin.nim.im.event.ChooseContactEvent;
import com.talnelin.nim.im.main.adapter.ContactableAdapter;
import com.talnelin.nim.im.main.model.ContactableGroupEntity;
import com.talnelin.nim.util.NimSPUtil;
import com.talnelin.nim.view.fragment.YunxinFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StationShowActivity extends BaseNimActivity implements View.OnClickListener{
    private static final String TAG = "StationShowActivity";
    /**
     * Filled from Intent extras: orgCode is sent as the page request value, orgName titles the
     * screen and is the checkTel address name, and wayBill is handed to the adapter.
     */
    public String orgCode, orgName, wayBill;
    /**
     * Page currently requested; starts at 1, is raised by load-more and is stepped back by one
     * when a later page fails.
     */
    public int mPageNo = 1;
    /**
     * Rows asked for per page; a page that returns fewer rows than this is taken as the last one.
     */
    public int mLimit = 20;
    public SmartRefreshLayout swipeRefreshLayout;
    private boolean isRefresh = true; //是否下拉刷新事件，true则清除已加载数据
    private boolean loadNextPage = true;//是否有多余数据，true没有则不允许上拉加载事件
    public RecyclerView recyclerView;
    public EditText etMainSearch;
    public TextView tv_choose_amount_show, tvStationPath, tvTitle;

    public Button bt_choose_confirm;
    public RelativeLayout rl_station_show_bottom;
    public LinearLayout llBack, llClose;
    public ImageView ivClear;
    private ContactableAdapter myAdapter;
    /**
     * Collects rows across pages and is cleared only when a successful response arrives while
     * isRefresh is true.
     */
    private final List<Station4UserResponse.DataBean.StationListBean> loadedStations = new ArrayList<>();
    /**
     * Index 0 holds the phone group and index 1 the contact group; after onCreate adds both, they
     * are only replaced with set, so the two indices stay fixed.
     */
    public ArrayList<ContactableGroupEntity> groups = new ArrayList<>(2);

    @Override
    public int getLayout() {
        return R.layout.activity_station_show;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initViews();
    }

    /**
     * Binds the views used elsewhere; only the back row and the confirm button get click handling,
     * which goes to onClick.
     */
    private void initViews() {
        llBack = findViewById(R.id.ll_back);
        llClose = findViewById(R.id.ll_close);
        tvTitle = findViewById(R.id.tv_title);
        ivClear = findViewById(R.id.iv_show_clear_input);
        etMainSearch = findViewById(R.id.et_main_search);
        tvStationPath = findViewById(R.id.tv_station_path);
        recyclerView = findViewById(R.id.station_show_recycler_view);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        rl_station_show_bottom = findViewById(R.id.rl_station_show_bottom);
        tv_choose_amount_show = findViewById(R.id.tv_choose_contact_amount_show);
        bt_choose_confirm = findViewById(R.id.bt_choose_contacts_confirm);

        llBack.setOnClickListener(this);
        bt_choose_confirm.setOnClickListener(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // recyclerView, tvTitle and rl_station_show_bottom must already be bound by initViews at
        // this point, or these calls throw.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        myAdapter = new ContactableAdapter(this, groups);
        recyclerView.setAdapter(myAdapter);
        // The two empty placeholder groups reserve indices 0 and 1, which checkTel and getForUser
        // later replace.
        groups.add(0, new ContactableGroupEntity("电话列表", false, new ArrayList<>(0)));
        groups.add(1, new ContactableGroupEntity("联系人列表", true, new ArrayList<>(0)));

        Intent intent = getIntent();
        if (intent != null) {
            orgCode = intent.getStringExtra("orgCode");
            orgName = intent.getStringExtra("orgName");
            wayBill = intent.getStringExtra("wayBill");
            myAdapter.setParams(wayBill, groups);
            // A fresh load starts at page 1 with refresh on, so the first response clears
            // loadedStations before filling group 1.
            mPageNo = 1;
            isRefresh = true;
            loadNextPage = true;
            getForUserUpdate(mPageNo, isRefresh, loadNextPage);
        }
        if (!TextUtils.isEmpty(orgName)) {
            tvTitle.setText(orgName);
        }
        // Registration must come before the post below, because that event is what sets this
        // screen's initial counter text through Event.
        EventBus.getDefault().register(this);
        if (YunxinFragment.showState == YunxinFragment.BottomShowState.CHOOSE_CONTACT) {
            EventBus.getDefault().post(new ChooseContactEvent("update"));
            rl_station_show_bottom.setVisibility(View.VISIBLE);
        } else {
            rl_station_show_bottom.setVisibility(View.GONE);
        }

        // The phone lookup runs alongside the page load; each writes only its own group index, so
        // their completion order does not matter.
        checkTel(orgName);
        initRefreshLayout();
    }


    /**
     * The selected list is not read; confirming just closes the screen.
     */
    public void onSelected(ArrayList<NameCodeContact> selects) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ChooseContactEvent messageEvent) {
        // The count comes from the shared static selection in SearchShowActivity, not from the
        // event payload. Example: 3 selected gives the button text 确定(3/200) and the full accent
        // colour, while 0 selected shows the lighter colour.
        int size = SearchShowActivity.selectedIds.size();

        bt_choose_confirm.setText("确定(" + size + "/200)");


        if (size == 0) {
            tv_choose_amount_show.setText("已选择:");
            bt_choose_confirm.setBackgroundColor(getResources().getColor(R.color.colorAccentLight));
        } else {
            tv_choose_amount_show.setText("已选择:" + size + "人");
            bt_choose_confirm.setBackgroundColor(getResources().getColor(R.color.colorAccent));

        }
    }


    /**
     * Fetches one page for orgCode, sending token and channel headers, and merges it into group 1.
     */
    private void getForUser(int newPageNo) {
        // The dialog opened here is closed either in onError or in the finally block of onNext, so
        // it also closes when the body cannot be read.
        showLoadingDialog();
        Station4UserRequest request = new Station4UserRequest();
        request.setValue(orgCode);
        request.setPageNum(newPageNo + "");
        request.setPageSize(mLimit + "");
        // The list is kept across calls, so it holds every row loaded since the last refresh.
        List<Station4UserResponse.DataBean.StationListBean> stationList = loadedStations;
        Map<String, String> header = new HashMap<>();
        header.put("token", YtoNimCache.getJwtToken());
        header.put("channel", YtoNimCache.getChannel());
        NimNetWorkUtil.getRetrofitManager(mContext, NimNetWorkUtil.getHOST_IP())
                .postWithToken(NimNetWorkUtil.GET_NETEASE_STATION_FOR_USER(), header, new Gson().toJson(request, Station4UserRequest.class), new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        Log.e(TAG, e.getMessage());
                        // A failed page after the first steps mPageNo back only if it still equals
                        // the failed page, so the next load-more retries it. Example: page 3
                        // fails, mPageNo becomes 2, and load-more raises it to 3 again.
                        if (newPageNo > 1 && mPageNo == newPageNo) {
                            mPageNo = newPageNo - 1;
                        }
                        swipeRefreshLayout.closeHeaderOrFooter();
                        StationShowActivity.this.closeLoadingDialog();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = new String(responseBody.bytes());
                            Log.i(TAG, "响应报文：" + json);
                            Station4UserResponse response = JsonUtil.fromJson(json, Station4UserResponse.class);
                            // A non-zero status leaves rows, flags and adapter untouched; only the
                            // dialog is closed.
                            if (response != null && response.getStatus() == 0) {
                                // Only a refresh response discards earlier pages; load-more
                                // responses append to them.
                                if (isRefresh) {
                                    stationList.clear();
                                }
                                Station4UserResponse.DataBean dataBean = response.getData();

                                if (dataBean != null) {
                                    List<Station4UserResponse.DataBean.StationListBean> data = dataBean.getStationList();

                                    stationList.addAll(data);

                                    // The fresh list gives group 1 its own snapshot, so later
                                    // appends to loadedStations do not change it until the next
                                    // rebuild.
                                    ArrayList<Contactable> arrayList = new ArrayList<>();
                                    arrayList.addAll(stationList);
                                    // Group 1 is replaced with all rows loaded since the last
                                    // refresh.
                                    groups.set(1, new ContactableGroupEntity("联系人列表", true, arrayList));
                                    if (stationList != null && stationList.size() > 0) {
                                        // Example with mLimit 20: a page of 20 rows keeps
                                        // loadNextPage true, while a page of 13 marks the end, so
                                        // the next load-more shows the no-more-data toast instead
                                        // of sending a request.
                                        if (data.size() < mLimit) {

                                            isRefresh = false;
                                            loadNextPage = false;
                                            swipeRefreshLayout.closeHeaderOrFooter();
                                        } else {
                                            loadNextPage = true;

                                            swipeRefreshLayout.closeHeaderOrFooter();
                                        }
                                    }
                                }

                                // Handlers and the adapter are reattached on every successful
                                // page. Header clicks toggle a group between expanded and
                                // collapsed, and child clicks do nothing.
                                myAdapter.setParams(wayBill, groups);
                                myAdapter.setOnHeaderClickListener((adapter, holder, groupPosition) -> {
                                    ContactableAdapter adapter1 = (ContactableAdapter) adapter;
                                    if (adapter1.isExpand(groupPosition)) {
                                        adapter1.collapseGroup(groupPosition);
                                    } else {
                                        adapter1.expandGroup(groupPosition);
                                    }
                                });
                                myAdapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {
                                });

                                recyclerView.setAdapter(myAdapter);
                                myAdapter.notifyDataSetChanged();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            StationShowActivity.this.closeLoadingDialog();
                        }
                    }
                });
    }

    /**
     * 搜索重置数据进行查询
     */
    private void getForUserUpdate(int newPageNo, boolean isRef1, boolean isLoadNext) {
        // The flags are stored before the request because the response callback reads these
        // fields, not the arguments.
        isRefresh = isRef1;
        loadNextPage = isLoadNext;
        getForUser(newPageNo);
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreFinished();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with clearing on. finishRefresh does not wait for the
                // response, so the header animation ends at once, and resetNoMoreData lets the
                // footer load again.
                mPageNo = 1;
                isRefresh = true;
                loadNextPage = true;
                getForUserUpdate(mPageNo, isRefresh, loadNextPage);
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }
        });
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        swipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Called on pull-up. When more pages are expected, it requests the next page in append mode;
     * otherwise it shows a toast, closes the footer and sends no request.
     */
    public void loadMoreFinished() {
        if (loadNextPage) {
            ++mPageNo;
            isRefresh = false;
            loadNextPage = true;
            getForUserUpdate(mPageNo, isRefresh, loadNextPage);
        } else {
            isRefresh = false;
            Toast.makeText(getContext(), "没有更多数据", Toast.LENGTH_SHORT).show();
            swipeRefreshLayout.closeHeaderOrFooter();
        }
    }

    @Override
    public void onClick(View v) {
        // Back finishes the screen directly; confirm goes through onSelected with the shared
        // selection.
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.bt_choose_contacts_confirm) {
            onSelected(SearchShowActivity.selectedIds);
        }
    }

    /**
     * Looks up phone entries for addrName, which is the org name, and puts only the first entry
     * into group 0; an empty reply leaves the placeholder group in place. Errors and non-zero
     * statuses are only logged, and no loading dialog is shown. The token is read from NimSPUtil
     * and passed as a single string, unlike the header map used by getForUser.
     */
    public void checkTel(String addrName) {
        CheckTelRequest request = new CheckTelRequest();
        request.setAddrName(addrName);
        String json = JsonUtil.toJson(request);
        NimNetWorkUtil.getRetrofitManager(this, NimNetWorkUtil.getHOST_IP())
                .postWithToken(NimNetWorkUtil.SEARCH_TEL(), (String) NimSPUtil.getParam("token", ""), json,
                        new BaseSubscriber<ResponseBody>() {


                            @Override
                            public void onError(com.talnelin.net.exception.Throwable e) {
                                LogUtil.e(TAG, e.getMessage());
                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                try {
                                    String json = new String(responseBody.bytes());
                                    CheckTelSuperResponse response = JsonUtil.fromJson(json, CheckTelSuperResponse.class);
                                    if (response != null && response.getStatus() == 0) {
                                        CheckTelResponse data = response.getData();

                                        if (data != null) {
                                            List list = data.getData();
                                            if (list != null && list.size() > 0) {
                                                ArrayList arrayList = new ArrayList<>();
                                                arrayList.add(list.get(0));

                                                groups.set(0, new ContactableGroupEntity("电话列表", false, arrayList));
                                                myAdapter.setParams(wayBill, groups);
                                                myAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    } else {
                                        // A fixed message is logged when no response object was
                                        // produced.
                                        LogUtil.e(TAG, response != null ? response.getMessage() : "数据格式有误！");
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
    }
}

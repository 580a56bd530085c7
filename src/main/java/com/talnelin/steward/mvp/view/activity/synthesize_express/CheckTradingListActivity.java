/*
 * Shows a paged list of trading records for a set of query parameters passed in the launching
 * intent, loading pages through CheckTradingListPresenter and showing them with
 * ItemCheckTradingRvAdapter inside a SmartRefreshLayout. onViewCreated wires the list and sends
 * the first request; pull-to-refresh restarts at page 1, and load-more asks for the next page. The
 * presenter answers through tradingListResult or loadFailure, and both read isLoadMore to decide
 * whether to replace or append rows and which refresh state to finish. Tapping a row opens the
 * detail screen, and the help icon opens a help page chosen from the query's operation type.
 */
package com.talnelin.steward.mvp.view.activity.synthesize_express;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CheckTadingListBean;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.mvp.model.CheckTradingListContract;
import com.talnelin.steward.mvp.presenter.CheckTradingListPresenter;
import com.talnelin.steward.mvp.view.adapter.ItemCheckTradingRvAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.util.HelpCenterUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class CheckTradingListActivity extends BaseActivity implements CheckTradingListContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.iv_help)
    public ImageView iv_help;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rv_check_trading)
    public RecyclerView mRvCheckTrading;
    @BindView(R.id.trading_refresh)
    public SmartRefreshLayout mTradingRefresh;
    /**
     * True while the latest request is a load-more, false for the first load and for refreshes; it
     * is set before each request and read when the result or failure arrives.
     */
    public boolean isLoadMore = false;
    /**
     * Page index starting at 1 and sent with each request; load-more increments it before sending,
     * and a failed load-more rolls it back.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private ItemCheckTradingRvAdapter tradingAdapter;
    private CheckTradingListPresenter presenter;
    /**
     * The caller's search filters as read from the "map" extra; every request copies them and adds
     * the paging keys.
     */
    private HashMap<String, Object> queryParams;

    @Override
    public int getLayout() {
        return R.layout.activity_check_trading_list;
    }

    @Override
    public void onViewCreated() {
        // The presenter is created and attached here so it exists before requestTradingList below
        // sends the first request through it.
        presenter = new CheckTradingListPresenter();
        presenter.attachView(this);
        super.onViewCreated();
        mTvTitle.setText("流水查询");
        tradingAdapter = new ItemCheckTradingRvAdapter();
        tradingAdapter.bindToRecyclerView(mRvCheckTrading);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvCheckTrading.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        mRvCheckTrading.addItemDecoration(divider);
        tradingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped row through the static accessor and passes that bean to the
                // detail screen.
                CheckTadingListBean item = getTradingAdapter(CheckTradingListActivity.this).getItem(position);
                CheckTradingListDetailActivity.startCheckTradingListDetailActivity(mContext,item);
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            // The extra must deserialize to a HashMap because it is cast here, while
            // startCheckTradingListActivity stores whatever Serializable it is given under this
            // key.
            queryParams = (HashMap) intent.getSerializableExtra("map");
            requestTradingList();
        }
        //添加刷新加载
        mTradingRefresh.setRefreshHeader(new ClassicsHeader(this));
        mTradingRefresh.setRefreshFooter(new ClassicsFooter(this));
        //内容不满一页时也允许加载更多
        mTradingRefresh.setEnableLoadMoreWhenContentNotFull(true);
        mTradingRefresh.setOnRefreshLoadMoreListener(this);
        iv_help.setVisibility(View.VISIBLE);
    }

    public static ItemCheckTradingRvAdapter getTradingAdapter(CheckTradingListActivity activity) {
        return activity.tradingAdapter;
    }

    @Override
    public void tradingListResult(List<CheckTadingListBean> result) {
        if (isLoadMore) {
            // A non-empty page finishes the footer as successful after a 500 ms delay, with more
            // data still allowed, and is appended; a null or empty page marks the footer as having
            // no more data.
            if (result != null && !result.isEmpty() && result.size() > 0) {
                mTradingRefresh.finishLoadMore(500, true, false);
                tradingAdapter.addData(result);
            } else {
                mTradingRefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            mTradingRefresh.finishRefresh();
            // On the first load or a refresh, an empty result clears the list and shows the
            // placeholder instead of keeping old rows.
            if (result == null || result.isEmpty() || result.size() <0) {
                showEmptyView("暂无流水",tradingAdapter,mRvCheckTrading);
            } else {
                tradingAdapter.setNewData(result);
            }
        }
    }

    /**
     *  网络请求出错
     */
    @Override
    public void loadFailure(String errorMsg) {
        super.loadFailure(errorMsg);
        if(isLoadMore){
            // Undoes the increment from onLoadMore so the next load-more asks for the same page
            // again. For example, a failed request for page 3 leaves pageNum at 2, and the retry
            // sends 3.
            pageNum--;
            mTradingRefresh.finishLoadMore(500,false,false);
        }else{
            mTradingRefresh.finishRefresh(500,false,false);
            // A failed refresh also empties the list, so rows from before the refresh are not left
            // on screen.
            showEmptyView("暂无流水",tradingAdapter,mRvCheckTrading);
        }
    }

    private void requestTradingList() {
        HashMap<String, Object> map = new HashMap<>(5);
        // Copying into a fresh map keeps queryParams unchanged between requests. pageNum and
        // pageSize are put after putAll, so they override any keys of the same name from the
        // caller; a second-page request carries pageNum 2 and pageSize 20.
        map.putAll(queryParams);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getTradingList(map);
    }
    @OnClick({R.id.iv_help,R.id.ll_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_help:
                HelpCenterEntity entity = new HelpCenterEntity();
                // The help page depends on the query's aperateType; an empty value, or one not
                // matched below, leaves the entity without an identifier.
                String aperateType = (String) queryParams.get("aperateType");
                if(!TextUtils.isEmpty(aperateType)){
                    switch (aperateType){
                        case "ALLOT":
                            entity.setIdentifier(HelpCenterUtil.RECHARGE_LIST);
                            break;
                        case "INSTORE":
                            entity.setIdentifier(HelpCenterUtil.STORAGE_LIST);
                            break;
                        case "CANCLE":
                            entity.setIdentifier(HelpCenterUtil.RETREAT_LIST);
                            break;
                    }
                }
                HelpCenterUtil.helpCenterPage(CheckTradingListActivity.this,entity);
                break;
        }
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    @Override
    public void onDestroy() {
        // presenter is only created in onViewCreated, so it is null-checked before unsubscribing.
        if (presenter != null) {
            presenter.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.isLoadMore = false;
        this.pageNum = 1;
        requestTradingList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        this.isLoadMore = true;
        this.pageNum++;
        requestTradingList();
    }

    private void showEmptyView(String msg, BaseQuickAdapter adapter, RecyclerView recyclerView) {
        // Clears the rows first so the adapter shows the empty view in their place.
        adapter.setNewData(null);
        // Inflated against the RecyclerView to get layout params but not attached, because the
        // adapter places the empty view itself.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_no_msg, recyclerView, false);
        TextView tv_content = emptyView.findViewById(R.id.tv_content);
        tv_content.setText(msg);
        adapter.setEmptyView(emptyView);
    }

    public static void startCheckTradingListActivity(Activity activity,Serializable queryParam){
        Intent intent = new Intent(activity,CheckTradingListActivity.class);
        intent.putExtra("map",queryParam);
        activity.startActivity(intent);
    }
}

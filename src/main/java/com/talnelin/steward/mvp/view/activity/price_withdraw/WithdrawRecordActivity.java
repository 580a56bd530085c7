/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh, asking
 * BalanceWithdrawPresenter for each page and receiving rows in onHistory or an error in
 * loadFailure. refreshFinished restarts at page 1 and loadMoreFinished moves to the next page;
 * both go through loadRecords. The shared refreshing flag later tells onHistory whether to replace
 * or append rows, and tells loadFailure whether to roll back pageIndex. hasMore is recomputed from
 * the size of each returned page and gates further load-more requests. Tapping a row opens its
 * detail screen, and a cancel result from there reloads from page 1.
 */
package com.talnelin.steward.mvp.view.activity.price_withdraw;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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
import com.talnelin.steward.entity.http.response.BalanceWithdrawResponse;
import com.talnelin.steward.entity.http.response.WithdrawRecordResponse;
import com.talnelin.steward.mvp.model.BalanceWithdrawContract;
import com.talnelin.steward.mvp.presenter.BalanceWithdrawPresenter;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.activity.synthesize_express.WithdrawRecordDetailActivity;
import com.talnelin.steward.mvp.view.adapter.RecordRecyclerAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 提现记录Activity
 */
public class WithdrawRecordActivity extends BaseActivity implements BalanceWithdrawContract.View {

    /**
     * Passed to the detail screen and matched in onActivityResult, so only results from that
     * screen can trigger a reload.
     */
    private static final int requestCodeDetail = 10001; // 提现记录详情 请求码

    /**
     * Created and attached in initView and unsubscribed in onDestroy; it answers through the
     * BalanceWithdrawContract.View callbacks below.
     */
    public BalanceWithdrawPresenter presenter;

    @BindView(R.id.iv_jump)
    public ImageView ivJump;
    @BindView(R.id.iv_no_msg)
    public ImageView ivNoMsg;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_jump)
    public LinearLayout llJump;
    @BindView(R.id.ll_close)
    public LinearLayout llClose;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.ll_no_msg)
    public LinearLayout llNoMsg;
    @BindView(R.id.rv_record_list)
    public RecyclerView rvRecordList;
    @BindView(R.id.srl_record_list)
    public SmartRefreshLayout srlRecordList;
    /**
     * Page numbers are 1-based; a failed load-more moves this back so the same page is asked for
     * again.
     */
    private int pageIndex = 1; // 当前页
    private int pageSize = 20; // 每页显示的条数
    /**
     * True for a first-page load, false for a load-more; read by onHistory and loadFailure once
     * the response arrives.
     */
    private boolean refreshing = true; // 是否为刷新操作
    private boolean hasMore = true; // 是否还有更多

    /**
     * The same list instance is handed to recordAdapter, so onHistory edits it in place and then
     * calls notifyDataSetChanged.
     */
    public List<WithdrawRecordResponse.DataBean.RmBean> records = new ArrayList<>();
    public RecordRecyclerAdapter recordAdapter;


    @Override
    public int getLayout() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initView();
    }

    /**
     * 点击事件监听器
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter is built over records, so the position indexes that list.
        WithdrawRecordResponse.DataBean.RmBean item = recordAdapter.getItem(position);
        WithdrawRecordDetailActivity.startWithdrawRecordDetailActivity(this,item, requestCodeDetail);
    }

    /**
     * 加载提现记录
     *
     * @param index
     * @param refresh
     * @param hasMore
     */
    private void loadRecords(int index, boolean refresh, boolean hasMore) {
        // Closed again by whichever of onHistory or loadFailure runs.
        showLoadingDialog();
        this.refreshing = refresh;
        this.hasMore = hasMore;

        // Asynchronous; pageIndex has already been advanced by the caller before this request is
        // sent.
        presenter.onHistory(index,pageSize);
    }


    /**
     * @param show 是否显示无数据
     */
    private void showEmptyView(boolean show) {
        if (show) {
            rvRecordList.setVisibility(View.GONE);
            llNoMsg.setVisibility(View.VISIBLE);
        } else {
            rvRecordList.setVisibility(View.VISIBLE);
            llNoMsg.setVisibility(View.GONE);
        }
    }

    private void initView() {
        tvTitle.setText("提现记录");
        llJump.setVisibility(View.GONE); // 这里不展示跳转按钮

        presenter = new BalanceWithdrawPresenter();
        presenter.attachView(this);

        // 没有更多数据时 Footer 跟随内容
        srlRecordList.setEnableFooterFollowWhenNoMoreData(true);
        // Pull-down restarts from page 1; pull-up asks for the next page, or only closes the
        // footer once hasMore is false.
        srlRecordList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreFinished();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshFinished();
                // The header is closed straight away here, while the loading dialog stays up until
                // the response; resetNoMoreData clears the footer's no-more-data state.
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }
        });
        srlRecordList.setRefreshHeader(new ClassicsHeader(getContext()));
        srlRecordList.setRefreshFooter(new ClassicsFooter(getContext()));

        recordAdapter = new RecordRecyclerAdapter(this, R.layout.item_withdraw_record_layout, records);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divide_gray_one));
        rvRecordList.addItemDecoration(divider);
        rvRecordList.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecordList.setAdapter(recordAdapter);

        // 初始化数据
        refreshFinished();

        // Opens the detail screen via onItemClick.
        recordAdapter.setOnItemClickListener((adapter, view, i) -> WithdrawRecordActivity.this.onItemClick(adapter, view, i));
    }

    public static void startWithdrawRecordActivity(Context context) {
        Intent intent = new Intent(context, WithdrawRecordActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.ll_back, R.id.ll_close})
    public void OnClick(View view) {
        // ll_back closes this screen; ll_close opens the message screen and leaves this one on the
        // back stack.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_close:
                MsgActivity.toMsgActivity(this);
                break;
        }
    }

    @Override
    public void loadFailure(String msg) {
        closeLoadingDialog();
        // Only a load-more is rolled back: e.g. pageIndex 3 fails, goes back to 2, and the next
        // pull-up requests page 3 again. A failed refresh keeps page 1.
        if (!refreshing) {
            pageIndex--;
        }
        srlRecordList.closeHeaderOrFooter();
        super.loadFailure(msg);
        showTip(msg);
    }

    public void loadMoreFinished() {
        // hasMore was set by the previous onHistory; when it is false no request is made and the
        // footer is just closed.
        if (hasMore) {
            int index = ++pageIndex;
            refreshing = false;
            hasMore = true;
            loadRecords(index, false, true);
        } else {
            refreshing = false;
            srlRecordList.closeHeaderOrFooter();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 更新提现记录列表
        if (requestCode == requestCodeDetail) {
            // Other result codes from the detail screen leave the list as it is.
            if (resultCode == WithdrawRecordDetailActivity.ACTIVITY_RESULT_CANCEL) {
                refreshFinished();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter's pending work after the activity is torn down.
        presenter.unsubscribe();
    }

    @Override
    public void onGetWithdraw(BalanceWithdrawResponse.DataBean mDataBean) {

    }

    @Override
    public void onGetWithdrawFailure(String msg, BalanceWithdrawResponse.DataBean mDataBean) {

    }

    @Override
    public void onSubmitWithdraw(String msg) {

    }

    @Override
    public void onWithdrawCancel(int type, String msg) {

    }

    @Override
    public void onHistory(List<WithdrawRecordResponse.DataBean.RmBean> msg) {

        closeLoadingDialog();

        // A refresh replaces the whole list; a load-more keeps existing rows and appends.
        if (refreshing) {
            records.clear();
        }

        if (msg != null && msg.size() > 0) {
            showEmptyView(false);
            records.addAll(msg);
        }

        // The empty view depends on the total list, so an empty later page still shows the rows
        // already loaded.
        if (records.size() > 0) {
            // A short or null page ends paging: with pageSize 20, a page of 20 keeps hasMore true,
            // and a following page of 7 sets it false.
            if (msg == null || msg.size() < pageSize) {
                hasMore = false;
            } else {
                hasMore = true;
            }

            showEmptyView(false);
        } else {
            showEmptyView(true);
        }

        srlRecordList.closeHeaderOrFooter(); // 关闭刷新
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUploadImg(String fileUrl) {

    }

    @Override
    public void onGetAlipayInfo(BalanceWithdrawResponse.DataBean dataBean) {

    }

    public void refreshFinished() {
        // Resets paging before loading, so a later load-more continues from page 2.
        pageIndex = 1;
        refreshing = true;
        hasMore = true;
        loadRecords(1, true, true);
    }
}

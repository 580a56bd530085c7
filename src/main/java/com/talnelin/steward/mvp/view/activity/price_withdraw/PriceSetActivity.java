/*
 * PriceSetActivity shows a paged list of price-setting records and lets the user pull to refresh,
 * load more, search, add and open a record's details. Its PriceSetRequest query is shared through
 * CommonUtil so that the search, add and details screens and this screen's result handling all
 * read the same object. loadData sends the query to PriceSetListPresenter, and the presenter
 * answers through getPriceSetList or loadFailure. pageNum, isRefresh and hasMore decide whether a
 * reply replaces the list or is appended to it. initData must run before initView because the
 * adapter and the presenter have to exist before the refresh listener can trigger a load.
 */
package com.talnelin.steward.mvp.view.activity.price_withdraw;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.nim.entity.http.request.PriceSetRequest;
import com.talnelin.nim.util.CommonUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.http.response.PriceSetResponse;
import com.talnelin.steward.mvp.model.PriceSetListContract;
import com.talnelin.steward.mvp.presenter.PriceSetListPresenter;
import com.talnelin.steward.mvp.view.adapter.PriceRecyclerAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.HelpCenterUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @description 价格设置
 */
public class PriceSetActivity extends BaseActivity implements PriceSetListContract.View {

    /**
     * Extra key under which startPriceSetActivity stores the ToolItem; the help button reads the
     * same "toolItem" key back.
     */
    public static final String TOOL_NAME = "toolItem";

    //搜索
    private final static int REQUEST_CODE_SEARCH = 0x7d1;
    /**
     * Request code for the add screen; onActivityResult reloads after that screen returns with any
     * result code.
     */
    private final static int REQUEST_CODE_ADD = 0x7d2;
    /**
     * Request code for the details screen; a reload happens only when that screen returns
     * RESULT_CODE_UPDATED.
     */
    private final static int REQUEST_CODE_DETAILS=0x7d3;

    /**
     * Same literal as PriceSetDetailsActivity.RESULT_CODE_UPDATED_DETAILS, which that screen sets
     * after a successful update, so the two values must stay equal.
     */
    private final static int RESULT_CODE_UPDATED = 0xbba;// 修改完成
    /**
     * Result from the search screen that triggers a reload with the query the search screen left
     * in CommonUtil.
     */
    private final static int  RESULT_CODE_SELECTED=0x1389;//查询后返回的值


    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.iv_jump)
    public ImageView ivJump;
    @BindView(R.id.ll_jump)
    public LinearLayout llJump;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.iv_no_msg)
    public ImageView ivNoMsg;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.ll_no_msg)
    public LinearLayout llNoMsg;
    @BindView(R.id.rv_price_list)
    public RecyclerView rvPriceList;
    @BindView(R.id.srl_price_list)
    public SmartRefreshLayout srlPriceList;
    @BindView(R.id.iv_help)
    public ImageView iv_help;

    private ToolItem toolItem;

    /**
     * 列表数据适配器
     */
    public PriceRecyclerAdapter adapter;
    /**
     * 页面参数定义
     */
    public PriceSetListPresenter presenter;
    /**
     * Backing list given to the adapter; getPriceSetList clears it or appends to it and then
     * notifies the adapter.
     */
    public List<PriceSetResponse.DataBean.RmBean.ListBean> priceList = new ArrayList<>();
    /**
     * Current query, also stored in CommonUtil by loadData, so other screens and onActivityResult
     * work on this same object.
     */
    public PriceSetRequest priceSetRequest;

    public int pageNum = 1;//分页，页码
    public int pageSize = 20;//分页，页面展示数量

    @BindView(R.id.ll_search)
    public LinearLayout llSearch;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_price_search)
    public TextView tvPriceSearch;


    private String startTime;//开始日期
    private String endTime;//结束日期


    /**
     * True when the next reply should replace the list (first page or refresh) and false for
     * load-more, where the reply is appended.
     */
    private boolean isRefresh = true;
    /**
     * Set from the size of the last page: a full page means another page may exist.
     */
    private boolean hasMore = true;

    /**
     * Creates the presenter, attaches this view, wires the adapter and divider to the
     * RecyclerView, then starts the first load.
     */
    private void initData() {
        presenter = new PriceSetListPresenter();
        presenter.attachView(this);


        adapter = new PriceRecyclerAdapter(this, R.layout.item_price_set_layout, priceList);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.divide_gray_ten);
        decoration.setDrawable(divider);
        rvPriceList.addItemDecoration(decoration);

        rvPriceList.setLayoutManager(new LinearLayoutManager(mContext));
        rvPriceList.setAdapter(adapter);
        // Taps are routed to onItemClick, which opens the details screen for that row.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        // The adapter is already attached at this point, so the first reply can be shown as soon
        // as it arrives.
        loadData();

    }

    /**
     * Sets the title, installs the refresh/load-more handlers with classic header and footer,
     * pushes a layer that onDestroy removes, and wires the help button.
     */
    private void initView() {
        tvTitle.setText("价格设置");
        srlPriceList.setEnableFooterFollowWhenNoMoreData(true);
        srlPriceList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // For example, with pageNum 2 and hasMore true, the counter becomes 3 and page 3
                // is appended; when hasMore is false, only the footer is closed.
                if (hasMore) {
                    pageNum++;
                    isRefresh = false;
                    hasMore = true;
                    loadData();
                } else {
                    isRefresh = false;
                    srlPriceList.closeHeaderOrFooter();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull-down restarts from page 1 in replace mode.
                resetSearch();
            }
        });

        srlPriceList.setRefreshHeader(new ClassicsHeader(getContext()));
        srlPriceList.setRefreshFooter(new ClassicsFooter(getContext()));
        // Paired with DynamicToolDataUtil.removeLayers in onDestroy.
        DynamicToolDataUtil.addLayers();//添加层级
        iv_help.setVisibility(View.VISIBLE);
        // The help entry is built with an empty url and identifier, and its menu id comes from the
        // launching ToolItem, or is empty when the intent carries none.
        iv_help.setOnClickListener(v -> {
            ToolItem toolItem = (ToolItem) getIntent().getSerializableExtra("toolItem");
            HelpCenterEntity helpCenterEntity = new HelpCenterEntity();
            helpCenterEntity.setUrl("");
            helpCenterEntity.setIdentifier("");
            helpCenterEntity.setMenuId(toolItem != null ? toolItem.getItemId() : "");
            HelpCenterUtil.helpCenterPage(PriceSetActivity.this, helpCenterEntity);
        });

    }


    private void loadData() {
        // Both branches set the current pageNum on the request, so load-more reaches the next
        // page. The isInit branch builds a request only when none exists yet. The other branch
        // reuses the request shared through CommonUtil, else the one passed in the intent, and
        // skips the fetch while its back flag is set, which the details screen's back button does.
        Bundle bundle = getIntent().getExtras();
        // Without intent extras, no request is built and nothing is fetched.
        if (bundle != null) {
            boolean isInit = bundle.getBoolean("isInit");
            if (isInit) {
                if (priceSetRequest == null) {
                    initDateRange();
                    priceSetRequest = new PriceSetRequest();
                    priceSetRequest.setStartTime(startTime);
                    priceSetRequest.setEndTime(endTime);
                }
                priceSetRequest.setPageNum(pageNum);
                priceSetRequest.setPageSize(pageSize);
                showLoadingDialog();
                presenter.getPriceSetList(priceSetRequest);
            } else {
                priceSetRequest = CommonUtil.getInstance().getPriceSetRequest();
                if (priceSetRequest == null) {
                    priceSetRequest = JsonUtil.fromJson(bundle.getString("mPriceSetRequest"), PriceSetRequest.class);
                }
                if (!Boolean.TRUE.equals(priceSetRequest.getBack())) {
                    priceSetRequest.setPageNum(pageNum);
                    showLoadingDialog();
                    presenter.getPriceSetList(priceSetRequest);
                } else {
                    srlPriceList.closeHeaderOrFooter();
                }
            }
            // Publishes the request so the details and search screens and later onActivityResult
            // calls see the same object.
            CommonUtil.getInstance().setPriceSetRequest(priceSetRequest);
        }
    }


    /**
     * 初始化时间段，默认为一个月
     */
    private void initDateRange() {
        // start is today's date with the time forced to 00:00:00; DateUtil.getDateBefore gets it
        // together with -30 to make startTime, and endTime is today at 23:59:59.
        try {
            String start = DateUtil.date2str(new Date(), "yyyy-MM-dd 00:00:00");
            String end = DateUtil.date2str(new Date(), "yyyy-MM-dd 23:59:59");
            startTime = DateUtil.getDateBefore(start, -30);
            endTime = end;

        } catch (ParseException e) {
            // On a parse failure, startTime and endTime keep their previous values, which are null
            // on the first call.
            e.printStackTrace();
        }
    }


    /**
     * item点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row is serialized to JSON under "mListBean"; any failure, such as a position
        // that is out of range, is caught and printed, and then no screen opens.
        try {
            PriceSetResponse.DataBean.RmBean.ListBean mListBean = priceList.get(position);
            String json = JsonUtil.toJson(mListBean);
            Intent intent = new Intent(this, PriceSetDetailsActivity.class);
            intent.putExtra("mListBean", json);
            startActivityForResult(intent, REQUEST_CODE_DETAILS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置查询条件
     */
    private void resetSearch() {
        // Restores first-page state before loading, so the reply replaces the list instead of
        // being appended.
        this.isRefresh = true;
        this.hasMore = true;
        this.pageNum = 1;
        loadData();
    }


    /**
     * 空数据页面是否展示
     *
     * @param visible
     */
    private void updateEmptyState(boolean visible) {
        // true hides the refresh layout and the list and shows the no-data placeholder; false
        // reverses this.
        if (visible) {
            srlPriceList.setVisibility(View.GONE);
            rvPriceList.setVisibility(View.GONE);
            llNoMsg.setVisibility(View.VISIBLE);
        } else {
            srlPriceList.setVisibility(View.VISIBLE);
            rvPriceList.setVisibility(View.VISIBLE);
            llNoMsg.setVisibility(View.GONE);
        }
    }

    /**
     * 启动方法
     *
     * @param context
     * @param toolItem
     */
    public static void startPriceSetActivity(Context context, ToolItem toolItem, Boolean isInit, PriceSetRequest mPriceSetRequest) {
        // isInit true makes loadData build a new one-month query; false makes it reuse the shared
        // request or the JSON passed here, which is added only when mPriceSetRequest is non-null.
        Intent intent = new Intent(context, PriceSetActivity.class);
        intent.putExtra("isInit", isInit);
        intent.putExtra("toolItem", toolItem);
        if (mPriceSetRequest != null) {
            String params = JsonUtil.toJson(mPriceSetRequest);
            intent.putExtra("mPriceSetRequest", params);
        }
        context.startActivity(intent);
    }

    /**
     * 控件点击事件
     *
     * @param view
     */
    @OnClick({R.id.ll_back,
            R.id.tv_price_search,
            R.id.ll_search,
            R.id.ll_jump})

    public void OnClick(View view) {
        // ll_search and tv_price_search share one case, so both open the same search screen.
        switch (view.getId()) {
            case R.id.ll_back:
                // Clears the stored query before leaving the list.
                SharedPreferencesUtil.setParam("mPriceSetRequest", "");
                finish();
                break;
            case R.id.ll_jump:
                Intent addIntent = new Intent(this, AddUpdateClientSalesmanActivity.class);
                addIntent.putExtra("isAddUpdate", "ADD");
                startActivityForResult(addIntent, REQUEST_CODE_ADD);
                break;
            case R.id.ll_search:
            case R.id.tv_price_search:
                if (priceSetRequest != null) {
                    // Saves the current query as JSON so the search screen can start from it.
                    SharedPreferencesUtil.setParam("mPriceSetRequest", JsonUtil.toJson(priceSetRequest));
                }
                Intent intent = new Intent(this, SalesmanClientSearchActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SEARCH);
                break;
        }
    }

    @Override
    public void getPriceSetList(List<PriceSetResponse.DataBean.RmBean.ListBean> mList) {
        // Presenter callback; for example, with pageSize 20, a reply of 20 rows keeps hasMore true
        // and a reply of 7 sets it false.
        closeLoadingDialog();
        // In replace mode, old rows are dropped before the new page is added.
        if (isRefresh) {
            priceList.clear();
        }

        if (mList != null && mList.size() > 0) {
            updateEmptyState(false);
            priceList.addAll(mList);
        }

        if (priceList.size() > 0) {
            // hasMore is recomputed only while there are rows; a null reply gives false.
            hasMore = mList != null && !(mList.size() < pageSize);
            updateEmptyState(false);
        } else {
            updateEmptyState(true);
        }
        srlPriceList.closeHeaderOrFooter();
        adapter.notifyDataSetChanged();
    }


    @Override
    public void loadFailure(String error) {
        // For example, a failed load of page 3 during load-more sets pageNum back to 2, so the
        // next pull asks for page 3 again.
        super.loadFailure(error);
        closeLoadingDialog();
        srlPriceList.closeHeaderOrFooter();
        if (!isRefresh && pageNum > 1) {
            pageNum--;
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A matching result reloads page 1 in replace mode from the shared query, unless that
        // query's back flag is set.
        if (requestCode == REQUEST_CODE_SEARCH && resultCode == RESULT_CODE_SELECTED || requestCode == REQUEST_CODE_ADD || requestCode == REQUEST_CODE_DETAILS && resultCode == RESULT_CODE_UPDATED||requestCode==REQUEST_CODE_SEARCH&&resultCode==30001) {
            // Any exception while reloading is caught and printed, and the current list stays on
            // screen.
            try {
                priceSetRequest = CommonUtil.getInstance().getPriceSetRequest();
                if (!priceSetRequest.getBack()) {
                    showLoadingDialog();
                    isRefresh = true;
                    hasMore = true;
                    pageNum = 1;
                    priceSetRequest.setPageNum(pageNum);
                    priceSetRequest.setPageSize(pageSize);
                    presenter.getPriceSetList(priceSetRequest);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 销毁对象
     */
    @Override
    public void onDestroy() {
        // Stops the presenter's pending work and removes the layer pushed in initView.
        super.onDestroy();
        presenter.unsubscribe();
        DynamicToolDataUtil.removeLayers();//移除层级
    }

    /**
     * 初始化模块
     */
    @Override
    public void onViewCreated() {
        // initData comes first so the adapter and presenter exist before initView installs
        // listeners that use them.
        super.onViewCreated();
        initData();
        initView();
    }


    @Override
    public int getLayout() {
        return R.layout.activity_price_set;
    }
}

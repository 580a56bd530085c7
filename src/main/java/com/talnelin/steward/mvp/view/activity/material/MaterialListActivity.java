/*
 * Pages through one of three material lists: allot, bought (subscribed) or canceled. The "tag"
 * intent extra picks the list, and the code and date extras filter it. At start the tag picks the
 * adapter, title, button text and first presenter call. refreshFinished reloads page 1, and
 * loadMoreFinished asks for the next page through the same three-way switch. Each result callback
 * replaces its list on refresh or appends to it on load-more. It then compares the list size with
 * totalCount to set hasMore and tells the PullRefreshLayout when nothing is left. refreshing,
 * pageNumber and hasMore are shared by these methods, and loadFailure steps the page back after a
 * failed load-more.
 */
package com.talnelin.steward.mvp.view.activity.material;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.AllotMaterial;
import com.talnelin.steward.entity.bean.BoughtMaterial;
import com.talnelin.steward.entity.bean.CanceledMaterialForList;
import com.talnelin.steward.mvp.model.MaterialListContract;
import com.talnelin.steward.mvp.presenter.MaterialListPresenter;
import com.talnelin.steward.mvp.view.adapter.AllotMaterialAdapter;
import com.talnelin.steward.mvp.view.adapter.BoughtMaterialAdapter;
import com.talnelin.steward.mvp.view.adapter.CanceledMaterialListAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.widget.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 申购单/发放单/撤销单列表界面
 */
public class MaterialListActivity extends BaseActivity implements PullRefreshLayout.OnRefreshListener, MaterialListContract.View, AdapterView.OnItemClickListener {
    public static String TAG = MaterialListActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    public TextView tv_title;//标题

    @BindView(R.id.lv_material)
    public ListView lv_material;// 申购单/发放单/撤销单列表

    private AllotMaterialAdapter allotMaterialAdapter;// 发放单列表适配器
    private BoughtMaterialAdapter boughtMaterialAdapter;// 申购单列表适配器
    private CanceledMaterialListAdapter canceledMaterialListAdapter;// 撤销单列表适配器
    @BindView(R.id.prl)
    public PullRefreshLayout prl;//下拉刷新布局

    @BindView(R.id.ll_no_msg)
    public LinearLayout ll_no_msg;
    @BindView(R.id.btn_allot)
    public Button btn_allot;

    @BindView(R.id.tv_content)
    public TextView tv_content;
    /**
     * One-based. It starts at 1, refreshFinished resets it to 1, and loadMoreFinished increments
     * it before each next-page request.
     */
    private int pageNumber = 1;//当前页码
    private int totalCount;// 总条目数

    private List<AllotMaterial> allotMaterials = new ArrayList<>();// 发放单物料信息
    private List<BoughtMaterial> boughtMaterials = new ArrayList<>();// 申购单物料信息
    private List<CanceledMaterialForList> canceledMaterialList = new ArrayList<>();// 撤销单物料信息

    /**
     * True means the next result replaces the current rows; false means it is appended. It starts
     * true so the first load replaces, loadMoreFinished sets it false and refreshFinished sets it
     * true again.
     */
    private boolean refreshing = true; // 是否是刷新操作
    /**
     * Recomputed by every successful result. While it is false, loadMoreFinished sends no request
     * and leaves pageNumber unchanged.
     */
    private boolean hasMore = true; // 是否有更多数据加载

    /**
     * Only the three case strings used in the switches do anything. Any other value leaves the
     * list empty and the button inactive.
     */
    private String tag;// 功能标识
    private String code;
    private String startDate;
    private String endDate;
    private MaterialListPresenter presenter;

    @Override
    public int getLayout() {
        return R.layout.activity_material_list;
    }


    @Override
    public void onViewCreated() {
        super.onViewCreated();
        presenter = new MaterialListPresenter();
        presenter.attachView(this);

        prl.setRefreshListener(this);
        tv_content.setText("暂无物料信息");
        Intent intent = getIntent();
        if (intent != null) {
            tag = intent.getStringExtra("tag");
            code = intent.getStringExtra("code");
            startDate = intent.getStringExtra("startDate");
            endDate = intent.getStringExtra("endDate");
        }
        lv_material.setOnItemClickListener(this);
        allotMaterialAdapter = new AllotMaterialAdapter(this, allotMaterials);
        boughtMaterialAdapter = new BoughtMaterialAdapter(this, boughtMaterials);
        canceledMaterialListAdapter = new CanceledMaterialListAdapter(this, canceledMaterialList);
        // Switching on a null String throws NullPointerException, so the tag is checked before
        // every switch in this class.
        if (StringUtil.isStringValid(tag)) {
            switch (tag) {
                case "MaterialQueryAllotViewController":
                    lv_material.setAdapter(allotMaterialAdapter);
                    tv_title.setText("发放单列表");
                    btn_allot.setText("发放物料");
                    presenter.getAllotMaterialList(code, startDate, endDate, pageNumber);
                    showLoadingDialog();
                    break;
                case "MaterialQueryMaterialViewController":
                    lv_material.setAdapter(boughtMaterialAdapter);
                    tv_title.setText("申购单列表");
                    btn_allot.setText("申购物料");
                    presenter.getSubscribedMaterialList(code, startDate, endDate, pageNumber);
                    showLoadingDialog();
                    break;
                // The button is hidden for cancellation orders because allotClick has no screen to
                // open for this tag.
                case "MaterialQueryCanceledAllotViewController":
                    btn_allot.setVisibility(View.GONE);
                    lv_material.setAdapter(canceledMaterialListAdapter);
                    tv_title.setText("撤销单列表");
                    presenter.getCanceledMaterialList(code, startDate, endDate, pageNumber);
                    showLoadingDialog();
                    break;
            }
        }
        lv_material.setOnItemClickListener(this);
    }


    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    /**
     * @param context
     * @param tag      功能标识 发放单/申购单/撤销单
     * @param code     查询条件 编码
     * @param startDate 查询条件 开始日期
     * @param endDate  查询条件 结束日期
     * @方法功能：启动本界面，传递功能标识及查询条件
     */
    public static void startMaterialListActivity(Context context, String tag, String code, String startDate, String endDate) {
        Intent intent = new Intent(context, MaterialListActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("code", code);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        context.startActivity(intent);
    }

    @OnClick(R.id.btn_allot)
    public void allotClick() {
        // Only the allot and bought tags open a screen for creating a new order; any other tag
        // does nothing.
        if (StringUtil.isStringValid(tag)) {
            switch (tag) {
                case "MaterialQueryAllotViewController":
                    AllotActivity.startAllotActivity(this);
                    break;
                case "MaterialQueryMaterialViewController":
                    BuyMaterialActivity.startBuyMaterialActivity(this);
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * @方法功能：返回键监听
     */
    @OnClick(R.id.ll_back)
    public void back() {
        finish();//当前页面关闭
    }

    @Override
    public void loadFailure(String error) {
        super.loadFailure(error);
        closeLoadingDialog();
        prl.scroll2NormalState();
        // loadMoreFinished has already advanced the page before its request, so a failed load-more
        // takes that step back. If page 3 fails, the page returns to 2 and the next load-more asks
        // for 3 again. A failed refresh keeps page 1.
        if (!refreshing && pageNumber > 1) {
            pageNumber--;
        }
        showTip(error);
    }

    @Override
    public void loadMoreFinished() {
        // 标记为加载更多操作，有更多数据时加载下一页
        refreshing = false;
        // The same three-way switch as in onViewCreated, so the next page always comes from the
        // list that the tag chose at start.
        if (hasMore) {
            pageNumber++;
            if (StringUtil.isStringValid(tag)) {
                switch (tag) {
                    case "MaterialQueryAllotViewController":
                        presenter.getAllotMaterialList(code, startDate, endDate, pageNumber);
                        showLoadingDialog();
                        break;
                    case "MaterialQueryMaterialViewController":
                        presenter.getSubscribedMaterialList(code, startDate, endDate, pageNumber);
                        showLoadingDialog();
                        break;
                    case "MaterialQueryCanceledAllotViewController":
                        presenter.getCanceledMaterialList(code, startDate, endDate, pageNumber);
                        showLoadingDialog();
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    @Override
    public void onGetAllotMaterialList(List<AllotMaterial> result, int totalCount) {
        closeLoadingDialog();
        prl.scroll2NormalState();
        // Worked example, assuming pages of 10 rows and totalCount 25: after page 1 there are 10
        // rows, 10 < 25, so hasMore is true. After page 3 there are 25 rows, so hasMore is false
        // and the layout stops offering more.
        if (refreshing) {
            allotMaterials.clear();
        }
        allotMaterials.addAll(result);
        if (allotMaterials.size() > 0) {
            ll_no_msg.setVisibility(View.GONE);
            prl.setVisibility(View.VISIBLE);
            if (allotMaterials.size() < totalCount) {
                hasMore = true;
            } else {
                hasMore = false;
                prl.setNoMore2Load();
            }
        } else {
            // An empty list shows the no-data view and hides the refresh layout.
            ll_no_msg.setVisibility(View.VISIBLE);
            prl.setVisibility(View.GONE);
        }
        allotMaterialAdapter.notifyDataSetChanged();
    }

    /**
     * Same replace-or-append and hasMore logic as onGetAllotMaterialList, applied to the
     * cancellation list and its adapter.
     */
    @Override
    public void onGetCanceledMaterialList(List<CanceledMaterialForList> result, int totalCount) {
        closeLoadingDialog();
        prl.scroll2NormalState();
        if (refreshing) {
            canceledMaterialList.clear();
        }
        canceledMaterialList.addAll(result);
        if (canceledMaterialList.size() > 0) {
            ll_no_msg.setVisibility(View.GONE);
            prl.setVisibility(View.VISIBLE);
            if (canceledMaterialList.size() < totalCount) {
                hasMore = true;
            } else {
                hasMore = false;
                prl.setNoMore2Load();
            }
        } else {
            ll_no_msg.setVisibility(View.VISIBLE);
            prl.setVisibility(View.GONE);
        }
        canceledMaterialListAdapter.notifyDataSetChanged();
    }

    /**
     * Same replace-or-append and hasMore logic as onGetAllotMaterialList, applied to the bought
     * list and its adapter.
     */
    @Override
    public void onGetSubscribedMaterialList(List<BoughtMaterial> result, int totalCount) {
        closeLoadingDialog();
        prl.scroll2NormalState();
        if (refreshing) {
            boughtMaterials.clear();
        }
        boughtMaterials.addAll(result);
        if (boughtMaterials.size() > 0) {
            ll_no_msg.setVisibility(View.GONE);
            prl.setVisibility(View.VISIBLE);
            if (boughtMaterials.size() < totalCount) {
                hasMore = true;
            } else {
                hasMore = false;
                prl.setNoMore2Load();
            }
        } else {
            ll_no_msg.setVisibility(View.VISIBLE);
            prl.setVisibility(View.GONE);
        }
        boughtMaterialAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新完成事件
     */
    @Override
    public void refreshFinished() {
        // Setting refreshing makes the next callback clear the old rows. hasMore is not reset
        // here; the callback recomputes it from the fresh page.
        refreshing = true;
        pageNumber = 1;
        if (StringUtil.isStringValid(tag)) {
            switch (tag) {
                case "MaterialQueryAllotViewController":
                    presenter.getAllotMaterialList(code, startDate, endDate, pageNumber);
                    showLoadingDialog();
                    break;
                case "MaterialQueryMaterialViewController":
                    presenter.getSubscribedMaterialList(code, startDate, endDate, pageNumber);
                    showLoadingDialog();
                    break;
                case "MaterialQueryCanceledAllotViewController":
                    presenter.getCanceledMaterialList(code, startDate, endDate, pageNumber);
                    showLoadingDialog();
                    break;
            }
        }
    }


    @Override
    public void loadFailure(String requestTag, String message) {
        // Passes the tagged failure straight to the base class and leaves the page and the loading
        // dialog unchanged.
        super.loadFailure(requestTag, message);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the list that backs the adapter bound for this tag, which is the only
        // list shown. Allot rows pass their id and false, bought rows pass their subscribe code
        // and null, and canceled rows pass their id, which becomes the detail screen's
        // cancelAllotId extra.
        if (StringUtil.isStringValid(tag)) {
            switch (tag) {
                case "MaterialQueryAllotViewController":
                    AllotMaterialDetailActivity.startAllotMaterialDetailActivity(this, allotMaterials.get(position).getId(), false);
                    break;
                case "MaterialQueryMaterialViewController":
                    BuyMaterialDetailActivity.startBuyMaterialActivity(this, boughtMaterials.get(position).getSubscribeCode(), null);
                    break;
                case "MaterialQueryCanceledAllotViewController":
                    CanceledMaterialDetailActivity.startCanceledMaterialDetailActivity(this, canceledMaterialList.get(position).getId());
                    break;
            }
        }
    }
}

/*
 * Shows the order management screen and fills its list from a presenter. onViewCreated sets the
 * title and station name, attaches the presenter and requests the order data, then binds an
 * adapter to a backing list that onGetOrderManagmentData refills. The help icon opens a help page
 * keyed by the menu id of the ToolItem that startOrderManagementActivity put in the intent. Two
 * buttons open OrderSearchActivity with different tags, back finishes, and onDestroy unsubscribes
 * the presenter.
 */
package com.talnelin.steward.mvp.view.activity.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.entity.bean.OrderManagementItem;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.model.OrderManagementContract;
import com.talnelin.steward.mvp.presenter.OrderManagementPresenter;
import com.talnelin.steward.mvp.view.adapter.OrderManagementAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.util.HelpCenterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：订单管理
 **/
public class OrderManagementActivity extends BaseActivity implements OrderManagementContract.View {
    public static final String TAG = OrderManagementActivity.class.getSimpleName();

    @BindView(R.id.iv_help)
    public ImageView iv_help;//帮助
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;//返回按钮
    @BindView(R.id.lv_order)
    public ListView lv_order;//订单列表
    @BindView(R.id.tv_title)
    public TextView tv_title;//标题
    @BindView(R.id.tv_station)
    public TextView tv_station;//网点名称

    private OrderManagementPresenter presenter;
    private OrderManagementAdapter adapter;
    /**
     * Refilled in place by onGetOrderManagmentData rather than reassigned; this same instance is
     * the one handed to the adapter in onViewCreated.
     */
    private List<OrderManagementItem> orderItems = new ArrayList<>();//订单所有信息


    @Override
    public int getLayout() {
        return R.layout.activity_order_management;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        tv_title.setText("订单管理");

        UserInfo userInfo = App.getUserInfo();
        // With no user info the station label keeps whatever text the layout gives it.
        if (userInfo != null)
            tv_station.setText(userInfo.getEmployee_node_name());

        presenter = new OrderManagementPresenter();
        presenter.attachView(this);
        presenter.getOrderManagmentData();
        adapter = new OrderManagementAdapter(this, orderItems);
        lv_order.setAdapter(adapter);
        // The extra is absent when the activity was started without it, giving null here;
        // openHelpCenter then falls back to an empty menu id.
        ToolItem toolItem = (ToolItem) getIntent().getSerializableExtra("toolItem");
        iv_help.setVisibility(View.VISIBLE);
        // The lambda captures the ToolItem read once above, so every help click uses that same
        // item.
        iv_help.setOnClickListener(view -> openHelpCenter(toolItem, view));
    }

    private void openHelpCenter(final ToolItem item, View view) {
        HelpCenterEntity entity = new HelpCenterEntity();
        entity.setUrl("");
        entity.setIdentifier("");
        // A null item gives an empty menu id instead of throwing.
        entity.setMenuId(item != null ? item.getItemId() : "");
        HelpCenterUtil.helpCenterPage(this, entity);
    }

    @OnClick(R.id.ll_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.btn_unpick)
    public void unpickClick() {
        // Both buttons open the same search screen, and only this tag string tells it which button
        // was pressed.
        OrderSearchActivity.startOrderSearchActivity(this, "TAG_ORDER");
    }

    @OnClick(R.id.btn_unbind)
    public void unbindPick() {
        OrderSearchActivity.startOrderSearchActivity(this, "TAG_BIND");
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base class teardown runs.
        presenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void loadFailure(String msg) {
        super.loadFailure(msg);
        showTip(msg);
    }

    @Override
    public void onGetOrderManagmentData(List<OrderManagementItem> list) {
        // Clearing and adding keeps the list instance the adapter was built with; a null list
        // would throw NullPointerException at addAll after the clear, leaving the list empty.
        orderItems.clear();
        orderItems.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the item under "toolItem", the same key onViewCreated reads; a null item is allowed
     * and handled in openHelpCenter.
     */
    public static void startOrderManagementActivity(Context context, ToolItem item) {
        Intent intent = new Intent(context, OrderManagementActivity.class);
        intent.putExtra("toolItem", item);
        context.startActivity(intent);
    }
}

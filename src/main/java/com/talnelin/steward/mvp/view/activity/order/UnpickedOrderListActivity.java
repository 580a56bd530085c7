/*
 * Shows a paged list of unpicked orders and lets the user select orders to pick (accept), undo or
 * cancel through UnpickedOrderListPresenter. onViewCreated fills a list request from the launching
 * intent and asks for page 1. Each page returns through onGetOrderList, which merges it into the
 * orders list that the adapter also holds. The per-order checked flag drives the bottom bar, the
 * select-all box and every batch request built here. Each successful action resets and reloads
 * page 1. After each page arrives, its waybill numbers are sent for an organisation lookup, whose
 * results an AsyncTask writes onto the orders before a Handler redraws the list.
 */
package com.talnelin.steward.mvp.view.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CancelOrderExcuse;
import com.talnelin.steward.entity.bean.LoginOrgCodeModel;
import com.talnelin.steward.entity.bean.OrderCancelItem;
import com.talnelin.steward.entity.bean.OrderInfo;
import com.talnelin.steward.entity.bean.OrderPickMan;
import com.talnelin.steward.entity.bean.OrderUndoItem;
import com.talnelin.steward.entity.bean.UnpickedOrder;
import com.talnelin.steward.entity.http.request.PickOrderRequest;
import com.talnelin.steward.entity.http.request.UnpickedOrderListRequest;
import com.talnelin.steward.mvp.model.UnpickedOrderListContract;
import com.talnelin.steward.mvp.presenter.UnpickedOrderListPresenter;
import com.talnelin.steward.mvp.view.adapter.UnpickedOrderAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.dialog.PickOrderDialog;
import com.talnelin.steward.mvp.view.dialog.UndoOrderDialog;
import com.talnelin.steward.mvp.view.widget.PullRefreshLayout;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UnpickedOrderListActivity extends BaseActivity implements PickOrderDialog.HandlePickOrderListener,
        UndoOrderDialog.HandleCancelOrderListener, PullRefreshLayout.OnRefreshListener, UnpickedOrderAdapter.HandleListner, UnpickedOrderListContract.View {
    public static final String TAG = UnpickedOrderListActivity.class.getSimpleName();

    /**
     * The same list instance is handed to the adapter, so it must be mutated in place and followed
     * by notifyDataSetChanged rather than replaced.
     */
    private List<UnpickedOrder> orders = new ArrayList<>();
    /**
     * Scratch list rebuilt from the checked orders by checkSameStation, checkSameChannel and
     * onMoreClick before each use, so its contents only reflect the latest of those calls.
     */
    private ArrayList<UnpickedOrder> checkedOrders = new ArrayList<>();

    /**
     * Number of the last page merged into orders; a refresh resets it to 1 and it only advances
     * when a load-more page actually arrives.
     */
    private int pageNo = 1;
    /**
     * Tells onGetOrderList whether the incoming page replaces the list (true) or is appended and
     * advances pageNo (false).
     */
    private boolean isRefreshing = true;
    /**
     * Cleared once orders.size() reaches the server's total, which stops loadMoreFinished from
     * requesting further pages.
     */
    private boolean hasMore = true;

    private UnpickedOrderListRequest orderListRequest = new UnpickedOrderListRequest();

    private UnpickedOrderListPresenter presenter;
    private UnpickedOrderAdapter adapter;
    private PickOrderRequest pickRequest;

    private String businessType;
    /**
     * Assign-org code shared by all checked orders, set by checkSameStation and passed on to
     * PickOrderDialog and SelectOperateItemActivity.
     */
    private String stationCode;
    private String assignOrgCode;
    /**
     * Channel type used for the cancel dialog, set by checkSameChannel either from the intent's
     * business type or from the first checked order.
     */
    private String channelType;
    /**
     * Kept as a field so the anonymous button listener can dismiss the same dialog it belongs to.
     */
    private AlertDialogSimple dialog;


    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ll_no_msg)
    public LinearLayout ll_no_msg;
    @BindView(R.id.ll_bottom_view)
    public LinearLayout ll_bottom_view;
    @BindView(R.id.ll_num)
    public LinearLayout ll_num;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.btn_cancel)
    public Button btn_cancel;
    @BindView(R.id.btn_backout)
    public Button btn_backout;
    @BindView(R.id.cb_all)
    public CheckBox cb_all;
    @BindView(R.id.btn_pick)
    public Button btn_pick;
    @BindView(R.id.lv_order)
    public ListView lv_order;
    @BindView(R.id.prl)
    public PullRefreshLayout prl;

    /**
     * Starts the list screen; every extra key written here has to match the key read back in
     * onViewCreated or that filter is silently dropped.
     */
    public static void startUnpickedOrderListActivity(Context context, String assignOrgCode, String assignOrgName,
            String businessType, boolean isQuerySubOrg, String orderChannelCode, String senderName) {
        Intent intent = new Intent(context, UnpickedOrderListActivity.class);
        intent.putExtra("assignOrgCode", assignOrgCode);
        intent.putExtra("assignOrgName", assignOrgName);
        intent.putExtra("businessType", businessType);
        intent.putExtra("isQuerySubOrg", isQuerySubOrg);
        intent.putExtra("orderChannelCode", orderChannelCode);
        intent.putExtra("senderName", senderName);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_unpicked_order_list;
    }

    /**
     * The adapter is bound to the still-empty orders list and the presenter is attached before the
     * first request, so the page-1 response has a view and a list to land in.
     */
    @Override
    public void onViewCreated() {
        super.onViewCreated();
        pickRequest = new PickOrderRequest();

        tv_title.setText("未接单列表");

        presenter = new UnpickedOrderListPresenter();
        presenter.attachView(this);
        prl.setRefreshListener(this);
        adapter = new UnpickedOrderAdapter(this, orders);
        lv_order.setAdapter(adapter);
        adapter.setHandleListner(this);

        Intent intent = getIntent();
        if (intent != null) {
            businessType = intent.getStringExtra("businessType");
            orderListRequest.setBusinessType(businessType);
            assignOrgCode = intent.getStringExtra("assignOrgCode");
            // An invalid code leaves the org list in the request unset instead of sending a list
            // holding an invalid entry.
            if (StringUtil.isStringValid(assignOrgCode)) {
                List<String> assignCodes = new ArrayList<>(1);
                assignCodes.add(assignOrgCode);
                orderListRequest.setAssignOrgCodeList(assignCodes);
            }
            orderListRequest.setAssignOrgName(intent.getStringExtra("assignOrgName"));
            orderListRequest.setQuerySubOrg(intent.getBooleanExtra("isQuerySubOrg", false));
            // This extra defaults to 0 when the intent does not carry it.
            orderListRequest.setIsContainWaybillNoTag(intent.getIntExtra("isContainWaybillNo",0));
            orderListRequest.setOrderChannelCode(intent.getStringExtra("orderChannelCode"));
            orderListRequest.setSenderName(intent.getStringExtra("senderName"));
        }

        presenter.getOrderList(orderListRequest, pageNo);
        showLoadingDialog();

        // The select-all listener is attached last, so nothing done during setup can trigger it.
        cb_all.setOnCheckedChangeListener(selectAllListener);
    }

    @OnClick(R.id.ll_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.btn_pick)
    public void pickClick() {
        //所选订单属于同一网点时弹框选择接单人，否则确认后批量接单
        if (checkSameStation()) {
            PickOrderDialog dialog = new PickOrderDialog(this);
            dialog.setStationCode(stationCode);
            dialog.setHandlePickOrderListener(this);
            dialog.show();
        } else {
            dialog = new AlertDialogSimple(this, "提示", "是否批量接单（不指定业务员）?", "取消", "批量接单", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                @Override
                public void onNegativeClick() {
                    dialog.dismiss();
                }

                @Override
                public void onPositiveClick() {
                    // When every checked order was skipped as unbound, nothing is sent; the user
                    // is warned, the flag is reset and the list reloads instead.
                    dialog.dismiss();
                    buildPickRequest(null);
                    if (pickRequest.getOrderInfoList().size() == 0 && hasUnboundOrder) {
                        ToastUtil.showToastCenterDebounce(UnpickedOrderListActivity.this, "圆准达订单请先绑定业务员再接单！");
                        hasUnboundOrder = false;
                        // Unchecking select-all while its listener is attached clears every
                        // order's checked flag, if the box was checked before.
                        cb_all.setChecked(false);
                        refreshFinished();
                        return;
                    }
                    presenter.pickOrder(pickRequest); //接单
                    showLoadingDialog();
                }
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * Fills the shared pickRequest from the checked orders. With a salesman, every checked order
     * is included and each adds the salesman's org code to orgCodes, so three checked orders give
     * three copies of that code. Without a salesman, orders whose product type format equals the
     * literal checked below are left out and hasUnboundOrder is set instead. For example, checked
     * orders A (other type) and B (that type) give orderInfos [A] and orgCodes [A's assign org].
     */
    private void buildPickRequest(OrderPickMan orderPickMan) {
        List<String> orgCodes = new ArrayList<>();
        List<OrderInfo> orderInfos = new ArrayList<>();
        for (UnpickedOrder item : orders) {
            if (item.isChecked()) {
                if (orderPickMan != null) {
                    orgCodes.add(orderPickMan.getOrgCode());
                } else if(!item.getProductTypeFormat().equals("圆准达")) {//非圆准达且是批量接单
                    orgCodes.add(item.getAssignOrgCode());
                } else {
                    hasUnboundOrder = true;
                }
                // Each OrderInfo takes its accept org from the order's own assign org, even when a
                // salesman from another org is chosen.
                if (orderPickMan != null) {
                    OrderInfo oi = new OrderInfo();
                    oi.setAcceptOrgCode(item.getAssignOrgCode());
                    oi.setAcceptOrgName(item.getAssignOrgName());
                    oi.setOrderChannelCode(item.getOrderChannelCode());
                    oi.setOrderId(item.getOrderId());
                    oi.setOrderLogisticsCode(item.getOrderLogisticsCode());
                    oi.setBusinessType(item.getChannelType());
                    orderInfos.add(oi);
                } else {
                    if(!item.getProductTypeFormat().equals("圆准达")) {//非圆准达且是批量接单
                        OrderInfo oi = new OrderInfo();
                        oi.setAcceptOrgCode(item.getAssignOrgCode());
                        oi.setAcceptOrgName(item.getAssignOrgName());
                        oi.setOrderChannelCode(item.getOrderChannelCode());
                        oi.setOrderId(item.getOrderId());
                        oi.setOrderLogisticsCode(item.getOrderLogisticsCode());
                        oi.setBusinessType(item.getChannelType());
                        orderInfos.add(oi);
                    } else {
                        hasUnboundOrder = true;
                    }
                }
            }
        }
        // The user fields are set in both branches, so values from an earlier salesman pick never
        // leak into a later batch pick that reuses pickRequest.
        if (orderPickMan != null) {
            //指定业务员
            pickRequest.setAcceptUserCode(orderPickMan.getUserCode());
            pickRequest.setAcceptUserName(orderPickMan.getUserName());
            onEvent(this, "NoReceiptBinding");
        } else {
            //不指定业务员
            pickRequest.setAcceptUserCode(null);
            pickRequest.setAcceptUserName(null);
            onEvent(this, "NoReceiptReceipt");
        }
        pickRequest.setAllotOrgCodes(orgCodes);
        pickRequest.setOrderInfoList(orderInfos);
    }

    /**
     * Opens the undo dialog with no selection check; the checked orders are gathered only when the
     * dialog calls back onUnOrder.
     */
    @OnClick(R.id.btn_backout)
    public void backoutClick() {
        UndoOrderDialog dialog = new UndoOrderDialog(this);
        dialog.setOperateTag("undoInfo");
        dialog.setHandleCancelOrderListener(this);
        dialog.show();
    }

    @OnClick(R.id.btn_cancel)
    public void cancelClick() {
        // Cancelling requires one channel type across the selection, because the dialog is
        // configured with a single business type for its reasons.
        if (checkSameChannel()) {
            UndoOrderDialog dialog = new UndoOrderDialog(this);
            dialog.setHandleCancelOrderListener(this);
            dialog.setOperateTag("cancelInfo");
            dialog.setBusinessType(channelType);
            dialog.show();
        } else {
            showTip("请选择同一种订单类型");
        }
    }

    /**
     * Called both by PullRefreshLayout on pull-down and directly after each successful action; it
     * always restarts from page 1 so the list reflects server state.
     */
    @Override
    public void refreshFinished() {
        isRefreshing = true;
        pageNo = 1;
        presenter.getOrderList(orderListRequest, pageNo);
    }

    @Override
    public void loadMoreFinished() {
        isRefreshing = false;
        // The next page is requested only when the last response reported more orders; pageNo
        // moves forward once that page arrives.
        if (hasMore)
            presenter.getOrderList(orderListRequest, pageNo + 1);
    }

    /**
     * Only the model flag changes here; the adapter is assumed to already show the new checkbox
     * state, so no notifyDataSetChanged is issued.
     */
    @Override
    public void onCheckChanged(boolean isChecked, int position) {
        orders.get(position).setChecked(isChecked);
        refreshBottomView();
    }

    /**
     * Passes the checked orders and the last stationCode to the salesman-binding screen, whose
     * result is handled in onActivityResult.
     */
    @Override
    public void onMoreClick() {
        checkedOrders.clear();
        for (UnpickedOrder order : orders) {
            if (order.isChecked()) {
                checkedOrders.add(order);
            }
        }
        SelectOperateItemActivity.startSelectOperateItemActivityForBindResult(this, SelectOperateItemActivity.FOR_SALESMAN_REQUEST_CODE, checkedOrders, stationCode);
    }

    /**
     * Picks one row directly, ignoring the checked flags and the product-type filter, with no
     * salesman assigned.
     */
    @Override
    public void onPickedSingleOrder(int position) {
        UnpickedOrder item = orders.get(position);
        // Guards against a null element in orders; an out-of-range position would still throw from
        // get.
        if (item != null) {
            List<String> orgCodes = new ArrayList<>(1);
            orgCodes.add(item.getAssignOrgCode());
            List<OrderInfo> orderInfos = new ArrayList<>(1);
            OrderInfo oi = new OrderInfo();
            oi.setAcceptOrgCode(item.getAssignOrgCode());
            oi.setAcceptOrgName(item.getAssignOrgName());
            oi.setOrderChannelCode(item.getOrderChannelCode());
            oi.setOrderId(item.getOrderId());
            oi.setOrderLogisticsCode(item.getOrderLogisticsCode());
            oi.setBusinessType(item.getChannelType());
            orderInfos.add(oi);
            pickRequest.setAllotOrgCodes(orgCodes);
            pickRequest.setOrderInfoList(orderInfos);
            pickRequest.setAcceptUserCode(null);
            pickRequest.setAcceptUserName(null);
            presenter.pickOrder(pickRequest); //接单
            onEvent(this, "NoReceiptOnekeyReceipt");
            showLoadingDialog();
        }
    }

    /**
     * Returns true at once when the screen was opened for a specific business type, since every
     * listed order then shares it. Otherwise it compares each checked order's channel type with
     * the first one's; for types X, X, Y it returns false at the third. An empty selection returns
     * true and leaves channelType unchanged.
     */
    private boolean checkSameChannel() {
        checkedOrders.clear();
        if (StringUtil.isStringValid(businessType)) {
            this.channelType = businessType;
            return true;
        }
        for (UnpickedOrder order : orders) {
            if (order.isChecked()) {
                checkedOrders.add(order);
            }
        }
        if (checkedOrders.size() > 0) {
            UnpickedOrder first = checkedOrders.get(0);
            channelType = first.getChannelType();
            for (int j = 0; j < checkedOrders.size(); j++) {
                if (j > 0) {
                    UnpickedOrder order = checkedOrders.get(j);
                    if (!first.getChannelType().equals(order.getChannelType())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Same pattern as checkSameChannel but on assign-org codes: true when every checked order
     * shares the first one's code, which is stored in stationCode. An empty selection returns true
     * without touching stationCode.
     */
    private boolean checkSameStation() {
        checkedOrders.clear();
        for (UnpickedOrder order : orders) {
            if (order.isChecked()) {
                checkedOrders.add(order);
            }
        }
        if (checkedOrders.size() > 0) {
            stationCode = checkedOrders.get(0).getAssignOrgCode();
            for (int j = 0; j < checkedOrders.size(); j++) {
                if (j > 0) {
                    UnpickedOrder order = checkedOrders.get(j);
                    if (!stationCode.equals(order.getAssignOrgCode())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Recounts the checked orders from scratch on each call rather than tracking a counter, so it
     * stays correct after refreshes, paging and select-all.
     */
    private void refreshBottomView() {
        int checkedCount = 0;
        for (UnpickedOrder item : orders) {//订单
            if (item.isChecked()) {//选中的订单
                checkedCount++;
            }
        }
        // The three action buttons are enabled together only while at least one order is checked.
        if (checkedCount > 0) {//已选中订单
            ll_num.setVisibility(View.VISIBLE);
            tv_num.setText(checkedCount + "");

            btn_pick.setEnabled(true);
            btn_cancel.setEnabled(true);
            btn_backout.setEnabled(true);
        } else {//未选中订单
            ll_num.setVisibility(View.INVISIBLE);
            btn_cancel.setEnabled(false);
            btn_backout.setEnabled(false);
            btn_pick.setEnabled(false);
        }

        // Select-all is shown checked only when the list is non-empty and every order is checked;
        // for 3 of 3 it is checked, for 2 of 3 or 0 of 0 it is not.
        if (checkedCount > 0 && checkedCount == orders.size()) {//选中所有订单
            // The listener is detached around setChecked so that syncing the box does not fire
            // selectAllListener and overwrite every order's flag.
            cb_all.setOnCheckedChangeListener(null);
            cb_all.setChecked(true);
            cb_all.setOnCheckedChangeListener(selectAllListener);
        } else {//未选中所有订单
            cb_all.setOnCheckedChangeListener(null);
            cb_all.setChecked(false);
            cb_all.setOnCheckedChangeListener(selectAllListener);
        }
    }

    /**
     * User-driven select-all: copies the box state onto every loaded order, redraws the list, then
     * resyncs the bottom bar.
     */
    private CompoundButton.OnCheckedChangeListener selectAllListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            for (UnpickedOrder order : orders) {
                order.setChecked(isChecked);
            }
            adapter.notifyDataSetChanged();
            refreshBottomView();
        }
    };

    /**
     * Set by buildPickRequest when a batch pick skips a checked order of the excluded product
     * type; read and reset by the pick confirmation paths and by onPickOrder.
     */
    public boolean hasUnboundOrder = false;

    @Override
    public void onPickClick(OrderPickMan orderPickMan) {
        buildPickRequest(orderPickMan);
        if(pickRequest.getOrderInfoList().size() == 0 && hasUnboundOrder) {
            ToastUtil.showToastCenterDebounce(this, "圆准达订单请先绑定业务员再接单！");
            hasUnboundOrder = false;
            cb_all.setChecked(false);
            refreshFinished();
            return;
        }

        showLoadingDialog();
        presenter.pickOrder(pickRequest); //接单
    }

    /**
     * Builds one undo item per checked order, copying the sender's address and the assign org; the
     * reason code is left unset when the dialog returns no reason.
     */
    @Override
    public void onUnOrder(CancelOrderExcuse cancelOrderExcuse) {
        List<OrderUndoItem> items = new ArrayList<>();
        for (UnpickedOrder item : orders) {
            if (item.isChecked()) {
                OrderUndoItem oi = new OrderUndoItem();
                if (cancelOrderExcuse != null) {
                    oi.setUndoReasonCode(cancelOrderExcuse.getCode());
                }
                oi.setAddressDetail(item.getSenderAddress());
                oi.setCityCode(item.getSenderCityCode());
                oi.setCityName(item.getSenderCityName());
                oi.setDistrictCode(item.getSenderCountyCode());
                oi.setDistrictName(item.getSenderCountyName());
                oi.setProvName(item.getSenderProvName());
                oi.setProvCode(item.getSenderProvCode());

                oi.setOrderId(item.getOrderId());
                oi.setOrderLogisticsCode(item.getOrderLogisticsCode());
                oi.setOrgCode(item.getAssignOrgCode());
                oi.setOrgName(item.getAssignOrgName());

                items.add(oi);
            }
        }
        presenter.undoOrder(items);//批量撤单
        showLoadingDialog();
        onEvent(this, "NoReceiptCancelOrder");
    }

    /**
     * Builds one cancel item per checked order; the failure code stays unset when no reason object
     * is returned.
     */
    @Override
    public void onCancelOrder(CancelOrderExcuse cancelOrderExcuse) {
        List<OrderCancelItem> items = new ArrayList<>();
        for (UnpickedOrder item : orders) {
            if (item.isChecked()) {
                OrderCancelItem oi = new OrderCancelItem();
                if (cancelOrderExcuse != null) {
                    oi.setFailureCode(cancelOrderExcuse.getCode());
                }
                oi.setOrderId(item.getOrderId());
                oi.setOrderLogisticsCode(item.getOrderLogisticsCode());
                oi.setOrgCode(item.getAssignOrgCode());
                oi.setOrgName(item.getAssignOrgName());

                items.add(oi);
            }
        }
        presenter.cancelOrder(items);//批量取消
        showLoadingDialog();
        onEvent(this, "NoReceiptCancel");
    }

    /**
     * The success count shown is the size of the order list in the last pick request sent, which
     * excludes the skipped orders.
     */
    @Override
    public void onPickOrder(String message) {
        closeLoadingDialog();
        if(hasUnboundOrder) {//包含圆准达未绑定业务员的订单
            List orderInfos = pickRequest.getOrderInfoList();
            if(orderInfos != null) {
                ToastUtil.showToastCenterDebounce(this, orderInfos.size()+"条订单接单成功，圆准达订单请先绑定业务员再接单！");
            }
            hasUnboundOrder = false;
        } else {
            ToastUtil.showToastCenterDebounce(UnpickedOrderListActivity.this, "接单成功！");
        }
        // Clearing select-all (which also unchecks every order if it was checked) before reloading
        // page 1 keeps stale selections from carrying over.
        cb_all.setChecked(false);
        refreshFinished();
    }

    @Override
    public void onUndoOrder(String message) {
        closeLoadingDialog();
        ToastUtil.showToastCenterDebounce(UnpickedOrderListActivity.this, "撤单成功！");
        cb_all.setChecked(false);
        refreshFinished();
    }

    @Override
    public void onCancelOrder(String message) {
        closeLoadingDialog();
        ToastUtil.showToastCenterDebounce(UnpickedOrderListActivity.this, "取消成功！");
        cb_all.setChecked(false);
        refreshFinished();
    }

    /**
     * 加载出错
     *
     * @param errorMsg
     */
    @Override
    public void loadFailure(String errorMsg) {
        super.loadFailure(errorMsg);
        closeLoadingDialog();
        // Stops the pull indicator; pageNo is untouched, so a retried load-more asks for the same
        // next page.
        prl.scroll2NormalState();
        showTip(errorMsg);
    }

    /**
     * Handles both refresh and load-more responses, depending on isRefreshing. For example, with a
     * total of 25 and 20 orders already loaded, an appended page of 5 makes the size 25, clears
     * hasMore and tells the layout there is nothing more to load.
     */
    @Override
    public void onGetOrderList(List<UnpickedOrder> newList, int totalSize) {
        closeLoadingDialog();
        prl.scroll2NormalState();
        if (isRefreshing) {
            orders.clear();
        } else {
            pageNo++;
        }
        for (UnpickedOrder unpickedOrder : newList) {
            // Copies each waybill number into a separate field that requestLoginOrgCodes and
            // LoginOrgCodeTask use for matching.
            unpickedOrder.setImmutableWaybillNo(unpickedOrder.getWaybillNo());
        }
        orders.addAll(newList);
        // An empty result hides the list and the bottom bar and shows the empty-state view
        // instead.
        if (orders.size() > 0) {
            ll_no_msg.setVisibility(View.GONE);
            prl.setVisibility(View.VISIBLE);
            ll_bottom_view.setVisibility(View.VISIBLE);

            if (orders.size() < totalSize) {
                hasMore = true;
            } else {
                hasMore = false;
                prl.setNoMore2Load();
            }
        } else {
            ll_no_msg.setVisibility(View.VISIBLE);
            prl.setVisibility(View.GONE);
            ll_bottom_view.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        if (newList.size() > 0) {
            cb_all.setOnCheckedChangeListener(null);
            cb_all.setChecked(false);
            cb_all.setOnCheckedChangeListener(selectAllListener);
        }
        refreshBottomView();
        // Only the newly received page is looked up, not the whole accumulated list.
        requestLoginOrgCodes(newList);
    }

    /**
     * Collects the valid waybill numbers of the given orders and skips the presenter call entirely
     * when none remain.
     */
    private void requestLoginOrgCodes(List<UnpickedOrder> orderList) {
        List<String> waybillNos = new ArrayList<>();
        for (UnpickedOrder unpickedOrder : orderList) {
            if(StringUtil.isStringValid(unpickedOrder.getImmutableWaybillNo())) {
                waybillNos.add(unpickedOrder.getImmutableWaybillNo());
            }
        }
        if(waybillNos.size() > 0) {
            presenter.loginOrgCode(waybillNos);
        }
    }

    /**
     * Receives the message sent after LoginOrgCodeTask finishes and redraws the list on the
     * handler's thread; only what == 1 is acted on, and only while the weakly held activity still
     * exists.
     */
    public class PickHandler extends Handler {
        private WeakReference<UnpickedOrderListActivity> activityRef;

        public PickHandler(UnpickedOrderListActivity unpickedOrderListActivity) {
            this.activityRef = new WeakReference<>(unpickedOrderListActivity);
        }
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            UnpickedOrderListActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case 1:
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }
    /**
     * Created with the activity's constructor, so it is bound to the looper of the thread that
     * builds the activity.
     */
    private PickHandler handler = new PickHandler(this);

    @Override
    public void onDestroy() {
        // The presenter is unsubscribed before the base teardown, so pending responses stop
        // reaching this view.
        presenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onLoginOrgCode(List<LoginOrgCodeModel> loginOrgCodeModels) {
        // A null or empty lookup result starts no background work.
        if(loginOrgCodeModels != null && loginOrgCodeModels.size() > 0) {
            LoginOrgCodeTask loginOrgCodeTask = new LoginOrgCodeTask(loginOrgCodeModels);
            loginOrgCodeTask.execute();
        }
    }
    /**
     * Applies lookup results to the orders in the background. The constructor copies the list, so
     * later changes to orders do not disturb iteration, but the elements are the same objects, so
     * the org code and name set here appear in the displayed list. Matching compares each model's
     * waybill number with each order's stored copy, a models × orders nested loop. onPostExecute
     * then posts message 1 to PickHandler to refresh the adapter.
     */
    public class LoginOrgCodeTask extends AsyncTask {
        private List<LoginOrgCodeModel> models;
        private List<UnpickedOrder> orderSnapshot;
        public LoginOrgCodeTask(List<LoginOrgCodeModel> loginOrgCodeModels) {
            this.models = loginOrgCodeModels;
            this.orderSnapshot = new ArrayList<>(orders);
        }

        @Override
        public Object doInBackground(Object[] objects) {
            for (LoginOrgCodeModel model : models) {
                for (UnpickedOrder unpickedOrder : orderSnapshot) {
                    if(StringUtil.isStringEqual(model.getWaybillNo(), unpickedOrder.getImmutableWaybillNo())) {
                        unpickedOrder.setOrgCode(model.getOrgCode());
                        unpickedOrder.setOrgName(model.getOrgName());
                    }
                }
            }
            return null;
        }
        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * 根据返回码刷新数据列表
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The binding screen reports success by returning its own request code as the result code;
        // only then is page 1 reloaded.
        if (requestCode == SelectOperateItemActivity.FOR_SALESMAN_REQUEST_CODE && resultCode == SelectOperateItemActivity.FOR_SALESMAN_REQUEST_CODE) {
            refreshFinished();
        }
    }


}

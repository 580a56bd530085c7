/*
 * Shows a paged list of orders that have no waybill number yet and lets the user fill in numbers
 * by typing or scanning. It then sends single binds, batch binds or an accept-failure report
 * through UnbindOrderListPresenter. onViewCreated builds the list request from the launch extras
 * and asks for page 1. The presenter answers through the Contract.View callbacks, and each
 * finished action ends in refreshFinished, which reloads page 1. A single bind runs as a chain:
 * onBindClick checks the number, onCheckWaybill asks whether it is already used, onIsWaybillRepeat
 * confirms in a dialog, and onBindWaybill reloads, with selectedOrder and pendingWaybillNo
 * carrying the row and number between steps. Orders with the fixed product-type label or a channel
 * code containing GGAWO are kept out of batch binding, and GGAWO orders are kept out of the
 * failure report.
 */
package com.talnelin.steward.mvp.view.activity.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.AcceptOrder;
import com.talnelin.steward.entity.bean.BindWaybillOrder;
import com.talnelin.steward.entity.bean.CancelOrderExcuse;
import com.talnelin.steward.entity.bean.LoginOrgCodeModel;
import com.talnelin.steward.entity.bean.UnbindOrder;
import com.talnelin.steward.entity.event.QRScanEvent;
import com.talnelin.steward.entity.http.request.UnbindOrderListRequest;
import com.talnelin.steward.mvp.model.UnbindOrderListContract;
import com.talnelin.steward.mvp.presenter.UnbindOrderListPresenter;
import com.talnelin.steward.mvp.view.activity.scan.QRScanActivity;
import com.talnelin.steward.mvp.view.adapter.UnbindOrderReAdapter;
import com.talnelin.steward.mvp.view.base.EventBusEnum;
import com.talnelin.steward.mvp.view.base.MessageEvent;
import com.talnelin.steward.mvp.view.base.ScanBaseActivity;
import com.talnelin.steward.mvp.view.dialog.UndoOrderDialog;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.MPermission;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//未绑定订单
public class UnbindOrderListActivity extends ScanBaseActivity implements UnbindOrderListContract.View, UnbindOrderReAdapter.HandleListener, UndoOrderDialog.HandleAcceptFailOrderListener {

    public static final String TAG = UnbindOrderListActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.prl)
    public SmartRefreshLayout prl;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.lv_order)
    public RecyclerView lv_order;
    @BindView(R.id.ll_num)
    public LinearLayout ll_num;
    //批量绑定
    @BindView(R.id.btn_bind)
    public Button btn_bind;
    @BindView(R.id.btn_pick_failure)
    public Button btn_pick;
    @BindView(R.id.cb_all)
    public CheckBox cb_all;
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.ll_no_msg)
    public LinearLayout ll_no_msg;

    @BindView(R.id.ll_bottom_view)
    public LinearLayout ll_bottom_view;
    /**
     * Request code passed to requestPermissions in toScanActivity and matched again in
     * onRequestPermissionsResult.
     */
    private static final int CAMERA_PERMISSION_REQUEST = 24;

    private UnbindOrderListPresenter presenter;
    /**
     * Rows on screen; this same list is handed to the adapter, so rows are edited in place here
     * and the adapter is then notified.
     */
    private List<UnbindOrder> orders = new ArrayList<>();
    /**
     * Scratch list rebuilt by isSameChannelType on each call; it holds the rows that are checked
     * at that moment.
     */
    private List<UnbindOrder> checkedOrders = new ArrayList<>();
    private UnbindOrderReAdapter adapter;
    private UnbindOrderListRequest request;
    /**
     * Last page already merged into orders; starts at 1 and is reset to 1 by refreshFinished.
     */
    private int pageNo = 1;
    /**
     * True means the next onGetOrderList replaces the list (first load or refresh); false means it
     * appends a page and advances pageNo.
     */
    private boolean clearOnLoad = true;
    /**
     * Set in onGetOrderList by comparing the loaded row count with the server total; read by
     * onLoadMore to decide whether to ask for another page.
     */
    private boolean hasMore = true;
    private AlertDialogSimple repeatWaybillDialog;
    /**
     * selectedOrder and pendingWaybillNo hold the row and number from onBindClick until the bind
     * dialog in onIsWaybillRepeat sends the request.
     */
    private UnbindOrder selectedOrder;
    private String pendingWaybillNo;
    private AlertDialogSimple batchBindDialog;
    /**
     * Row that a scanned or typed waybill number is written to; set by onScanClick,
     * onWaybillNoEntered and the barcode event handler.
     */
    private int selectedPosition;
    /**
     * Order channel type of the first checked row, found by isSameChannelType and passed to
     * UndoOrderDialog.
     */
    private String channelType;
    private String businessType;
    /**
     * Batch bind payload built in the dialog's positive click; its size is the count shown in the
     * onBindWaybillBatch toast.
     */
    public List<BindWaybillOrder> bindWaybillOrders;
    /**
     * Failure-report payload built in onAcceptFail(CancelOrderExcuse); its size is reported by
     * onAcceptFail(String) when rows were skipped.
     */
    public List<AcceptOrder> acceptOrders;

    /**
     * Select-all box listener: sets every row to the box state and clears the typed waybill of
     * rows with the fixed label or a GGAWO channel. It is detached whenever cb_all is set in code
     * so that those writes do not rerun this loop.
     */
    private CompoundButton.OnCheckedChangeListener selectAllListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            for (UnbindOrder unbindOrder : orders) {
                unbindOrder.setChecked(isChecked);
                if ("圆准达".equals(unbindOrder.getProductTypeFormat())) {
                    unbindOrder.setWaybillNo("");
                } else if (unbindOrder.getOrderChannelCode().contains("GGAWO")) {
                    unbindOrder.setWaybillNo("");
                }
            }
            // Redraws the rows, then refreshBottomView recounts the selection for the buttons and
            // the counter.
            adapter.notifyDataSetChanged();
            refreshBottomView();
        }
    };

    /**
     * Built on the thread that creates the activity, so messages it gets are handled there;
     * OrgCodeTask uses it to redraw the list after a background pass.
     */
    private UiHandler handler = new UiHandler(this);
    /**
     * Static accessors taking the activity as an argument, so that nested and anonymous classes
     * can read or set its private state.
     */
    public static void setClearOnLoad(UnbindOrderListActivity unbindOrderListActivity, boolean b) {
        unbindOrderListActivity.clearOnLoad = b;
    }

    public static boolean hasMore(UnbindOrderListActivity unbindOrderListActivity) {
        return unbindOrderListActivity.hasMore;
    }

    public static AlertDialogSimple getRepeatWaybillDialog(UnbindOrderListActivity unbindOrderListActivity) {
        return unbindOrderListActivity.repeatWaybillDialog;
    }

    public static UnbindOrderListActivity.UiHandler getHandler(UnbindOrderListActivity unbindOrderListActivity) {
        return unbindOrderListActivity.handler;
    }

    public static int getPageNo(UnbindOrderListActivity unbindOrderListActivity) {
        return unbindOrderListActivity.pageNo;
    }

    public static int nextPageNo(UnbindOrderListActivity unbindOrderListActivity) {
        return unbindOrderListActivity.pageNo++;
    }

    public static UnbindOrderListRequest getRequest(UnbindOrderListActivity unbindOrderListActivity) {
        return unbindOrderListActivity.request;
    }

    public static UnbindOrderListPresenter getPresenter(UnbindOrderListActivity unbindOrderListActivity) {
        return unbindOrderListActivity.presenter;
    }

    public static List getOrders(UnbindOrderListActivity unbindOrderListActivity) {
        return unbindOrderListActivity.orders;
    }

    public static UnbindOrderReAdapter getAdapter(UnbindOrderListActivity unbindOrderListActivity) {
        return unbindOrderListActivity.adapter;
    }

    public static AlertDialogSimple getBatchBindDialog(UnbindOrderListActivity unbindOrderListActivity) {
        return unbindOrderListActivity.batchBindDialog;
    }

    public static UnbindOrder getSelectedOrder(UnbindOrderListActivity unbindOrderListActivity) {
        return unbindOrderListActivity.selectedOrder;
    }

    public static String getPendingWaybillNo(UnbindOrderListActivity unbindOrderListActivity) {
        return unbindOrderListActivity.pendingWaybillNo;
    }

    /**
     * Launch helper; the extra keys must match those read in onViewCreated. isBindTag is not put
     * here, so onViewCreated reads its default of 0.
     */
    public static void startUnbindOrderListActivity(Context activity, String assignOrgCode, String businessType,
            boolean isQuerySubOrg, String orderChannelCode, String senderName, String orderCreateTimeBegin,
            String orderCreateTimeEnd) {
        Intent intent = new Intent(activity, UnbindOrderListActivity.class);
        intent.putExtra("assignOrgCode", assignOrgCode);
        intent.putExtra("businessType", businessType);
        intent.putExtra("isQuerySubOrg", isQuerySubOrg);
        intent.putExtra("orderChannelCode", orderChannelCode);
        intent.putExtra("senderName", senderName);
        intent.putExtra("orderCreateTimeBegin", orderCreateTimeBegin);
        intent.putExtra("orderCreateTimeEnd", orderCreateTimeEnd);
        activity.startActivity(intent);
    }

    /**
     * Gathers the non-empty server-side waybill numbers of the given rows and asks the presenter
     * for their login org codes. Nothing is sent when no row has one, so onLoginOrgCode is not
     * reached.
     */
    private void queryLoginOrgCodes(List<UnbindOrder> OrdersList) {
        List<String> list = new ArrayList<>();
        for (UnbindOrder unbindOrder : OrdersList) {
            if (StringUtil.isStringValid(unbindOrder.getImmutableWaybillNo())) {
                list.add(unbindOrder.getImmutableWaybillNo());
            }
        }

        if (list.size() > 0){
            presenter.loginOrgCode(list);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_unbind_order_list;
    }

    @OnClick(R.id.ll_back)
    public void backClick() {
        finish();
    }

    /**
     * True as soon as one checked row has a non-empty waybill number; this decides whether
     * refreshBottomView enables the bind button.
     */
    private boolean hasValidCheckedWaybill(){
        boolean has = false;
        for (UnbindOrder unbindOrder : orders) {
            if (unbindOrder.isChecked() && StringUtil.isStringValid(unbindOrder.getWaybillNo())){
                has = true;
                break;
            }
        }
        return has;
    }
    @OnClick(R.id.btn_bind)
    public void bindBatchClick() {
        // The button stays disabled while the confirm dialog is open and is enabled again by the
        // dismiss listener, so a second tap cannot open a second dialog.
        btn_bind.setEnabled(false);
        // Counts checked rows with a waybill number, leaving out any row with the fixed label or a
        // GGAWO channel. Example: three checked rows with numbers, one of them GGAWO, gives a
        // count of 2.
        int count = 0;
        for (UnbindOrder unbindOrder : orders) {
            if (unbindOrder.isChecked()){
                if(unbindOrder.getProductTypeFormat().equals("圆准达")
                    && unbindOrder.getOrderChannelCode().contains("GGAWO")){
                    continue;
                }

                if(unbindOrder.getProductTypeFormat().equals("圆准达")
                        && !unbindOrder.getOrderChannelCode().contains("GGAWO")){
                    continue;
                }

                if(!unbindOrder.getProductTypeFormat().equals("圆准达")
                        && unbindOrder.getOrderChannelCode().contains("GGAWO")){
                    continue;
                }

                if (StringUtil.isStringValid(unbindOrder.getWaybillNo())){
                    count ++;
                }
            }
        }

        batchBindDialog = new AlertDialogSimple(getContext(), "批量绑定", "已选中带单号" + count + "条数据，是否批量绑定?", "取消", "批量绑定", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
            @Override
            public void onNegativeClick() {
                batchBindDialog.dismiss();
            }

            @Override
            public void onPositiveClick() {
                // Flags are reset before each batch, so onBindWaybillBatch reports only the rows
                // skipped in this batch.
                skipBoth = false;
                skipYuanzhunda = false;
                skipGgawo = false;

                if (bindWaybillOrders != null && bindWaybillOrders.size() > 0){
                    bindWaybillOrders.clear();
                }
                bindWaybillOrders = new ArrayList<>();
                // The same three skip cases as in the count; each only raises its flag, and rows
                // with no waybill number are left out without a flag.
                for (UnbindOrder unbindOrder : orders) {
                    if (unbindOrder.isChecked()){
                        if(unbindOrder.getProductTypeFormat().equals("圆准达")
                                && unbindOrder.getOrderChannelCode().contains("GGAWO")){
                            skipBoth = true;
                        }else if(unbindOrder.getProductTypeFormat().equals("圆准达")
                                && !unbindOrder.getOrderChannelCode().contains("GGAWO")){
                            skipYuanzhunda = true;
                        }else if(!unbindOrder.getProductTypeFormat().equals("圆准达")
                                && unbindOrder.getOrderChannelCode().contains("GGAWO")){
                            skipGgawo = true;
                        }else{
                            if (StringUtil.isStringValid(unbindOrder.getWaybillNo())) {
                                BindWaybillOrder bindWaybillOrder = new BindWaybillOrder();
                                bindWaybillOrder.setOrderLogisticsCode(unbindOrder.getOrderLogisticsCode());
                                bindWaybillOrder.setOrderId(unbindOrder.getOrderId());
                                bindWaybillOrder.setDataOrgCode(unbindOrder.getAcceptOrgCode());
                                bindWaybillOrder.setWaybillNo(unbindOrder.getWaybillNo());
                                bindWaybillOrders.add(bindWaybillOrder);
                            }
                        }
                    }
                }
                // The request goes out even if the list is empty; the result comes back through
                // onBindWaybillBatch or loadFailure.
                presenter.bindWaybillBatch(bindWaybillOrders);
                showLoadingDialog();
                batchBindDialog.dismiss();
            }
        });
        // Every way of closing the dialog (cancel, confirm, back) goes through here, so the bind
        // button is always enabled again.
        batchBindDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                enableBindButton(dialog);
            }
        });
        batchBindDialog.show();
    }

    private void enableBindButton(DialogInterface dialog) {
        btn_bind.setEnabled(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWayBillEvent(QRScanEvent qrScanEvent) {
        applyWaybillNo(qrScanEvent.getText());
    }

    /**
     * Writes s into the waybill number of the row at selectedPosition and redraws; an empty or
     * invalid value only shows a toast and leaves the row unchanged.
     */
    private void applyWaybillNo(String s) {
        if (StringUtil.isStringValid(s)) {
            UnbindOrder unbindOrder = orders.get(selectedPosition);
            unbindOrder.setWaybillNo(s);
            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.showToast(getContext(), "运单号为空");
        }
    }

    @Override
    public void loadFailure(String msg) {
        super.loadFailure(msg);
        closeLoadingDialog();
        prl.closeHeaderOrFooter();
        showTip(msg);
    }

    @Override
    public void onAcceptFail(String msg) {
        closeLoadingDialog();
        if (skipped){
            if (acceptOrders != null && acceptOrders.size() > 0) {
                ToastUtil.showToastCenterDebounce(UnbindOrderListActivity.this, acceptOrders.size() + "条订单操作成功，裹裹A网订单无需操作!");
            }
            skipped = false;
        }else{
            ToastUtil.showToastCenterDebounce(this, "已揽收失败！");
        }


        cb_all.setChecked(false);
        refreshFinished();
    }

    @Override
    public void onBindClick(int position, String waybillNo) {
        // Stores the row and number for the rest of the bind chain; onCheckWaybill goes on to the
        // repeat check.
        UnbindOrder order = orders.get(position);
        selectedOrder = order;
        pendingWaybillNo = waybillNo;
        if (order != null) {
            presenter.checkWaybill(order.getAcceptOrgCode(), waybillNo, selectedOrder.getOrderLogisticsCode());
            showLoadingDialog();
        }
        onEvent(this, "Binding");
    }

    @Override
    public void onBindWaybill(String msg) {
        closeLoadingDialog();
        ToastUtil.showToastCenterDebounce(this, "绑定成功！");
        cb_all.setChecked(false);
        refreshFinished();
    }

    public void refreshFinished(){
        // Reloads page 1 in replace mode, which also drops checked states and typed numbers that
        // were not saved.
        clearOnLoad = true;
        pageNo = 1;
        presenter.getUnbindOrderList(request, 1);
    }

    /**
     * Set in the batch dialog's positive click and read in onBindWaybillBatch. When several kinds
     * were skipped, the message for both kinds wins, then the label-only message, then the GGAWO
     * one.
     */
    public Boolean skipBoth = false;
    public Boolean skipYuanzhunda = false;
    public Boolean skipGgawo = false;

    /**
     * Raised by onAcceptFail(CancelOrderExcuse) when a checked GGAWO row was left out; read and
     * cleared by onAcceptFail(String).
     */
    public boolean skipped = false;

    @Override
    public void onBindWaybillBatch(String msg) {
        closeLoadingDialog();

        if (skipBoth){
            ToastUtil.showToastCenterDebounce(this, bindWaybillOrders.size() + "条订单操作成功，圆准达和裹裹A网订单无需操作！");
        }else
        if (skipYuanzhunda){
            ToastUtil.showToastCenterDebounce(this, bindWaybillOrders.size() + "条订单操作成功，圆准达订单无需操作！");
        }else
        if (skipGgawo){
            ToastUtil.showToastCenterDebounce(this, bindWaybillOrders.size() + "条订单操作成功，裹裹A网订单无需操作！");
        }else{
            ToastUtil.showToastCenterDebounce(this, "批量绑定成功！");
        }

        cb_all.setChecked(false);
        refreshFinished();
    }

    @Override
    public void onCheckChanged(boolean isChecked, int position) {
        UnbindOrder unbindOrder = orders.get(position);
        unbindOrder.setChecked(isChecked);
        if ("圆准达".equals(unbindOrder.getProductTypeFormat())) {
            unbindOrder.setWaybillNo("");
        } else if (unbindOrder.getOrderChannelCode().contains("GGAWO")){
            unbindOrder.setWaybillNo("");
        }
        refreshBottomView();
    }

    @Override
    public void onCheckChangedCope(int position, String s) {
        UnbindOrder unbindOrder = orders.get(position);
        unbindOrder.setWaybillNo(s);
        refreshBottomView();
    }

    /**
     * Holds the activity through a WeakReference so that queued messages do not keep a finished
     * activity alive; message 1 redraws the list.
     */
    public class UiHandler extends Handler {
        private WeakReference<UnbindOrderListActivity> mWeakReference;

        public UiHandler(UnbindOrderListActivity lct) {
            mWeakReference = new WeakReference<UnbindOrderListActivity>(lct);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UnbindOrderListActivity activity = mWeakReference.get();
            // A null reference means the activity was collected, and the message is ignored.
            if (activity != null) {
                if (msg.what == 1) {
                        getAdapter(UnbindOrderListActivity.this).notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onCheckWaybill(String msg) {
        closeLoadingDialog();
        presenter.isWaybillRepeat(selectedOrder.getAcceptOrgCode(), pendingWaybillNo, selectedOrder.getOrderLogisticsCode());
        showLoadingDialog();
    }

    @Override
    public void onDestroy() {
        // Undoes the presenter link and the EventBus registration made in onViewCreated.
        presenter.unsubscribe();

        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    public void onGetOrderList(List<UnbindOrder> orders, int total) {
        closeLoadingDialog();
        if (clearOnLoad) {
            this.orders.clear();
        } else {
            pageNo++;
        }
        // Keeps the server's waybill number apart from later edits; queryLoginOrgCodes and
        // OrgCodeTask match on this copy.
        for (UnbindOrder unbindOrder : orders) {
            unbindOrder.setImmutableWaybillNo(unbindOrder.getWaybillNo());
        }
        this.orders.addAll(orders);
        if (this.orders.size() > 0) {
            ll_no_msg.setVisibility(View.GONE);
            prl.setVisibility(View.VISIBLE);
            ll_bottom_view.setVisibility(View.VISIBLE);
            // Example: total 45 with 40 rows loaded gives true, and with 45 loaded gives false, so
            // onLoadMore just closes the footer.
            hasMore = (this.orders.size() < total);
        } else {
            ll_no_msg.setVisibility(View.VISIBLE);
            prl.setVisibility(View.GONE);
            ll_bottom_view.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        // Clears select-all without its listener when the new page has rows, because appended rows
        // arrive unchecked.
        if (orders.size() > 0) {
            cb_all.setOnCheckedChangeListener(null);
            cb_all.setChecked(false);
            cb_all.setOnCheckedChangeListener(selectAllListener);
        }
        refreshBottomView();
        // Only the newly received page is sent for org-code lookup, not the whole list.
        queryLoginOrgCodes(orders);

        prl.closeHeaderOrFooter();
    }

    @Override
    public void onIsWaybillRepeat(String msg) {
        closeLoadingDialog();
        String title = "绑定运单号？";
        String okText = "绑定";
        if ("true".equals(msg)) {
            title = "此运单号重复绑定，是否继续绑定？";
            okText = "继续绑定";
        }
        repeatWaybillDialog = new AlertDialogSimple(this, "提示", title, "取消", okText, new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
            @Override
            public void onNegativeClick() {
                repeatWaybillDialog.dismiss();
            }

            @Override
            public void onPositiveClick() {
                if (selectedOrder != null) {
                    presenter.bindWaybill(selectedOrder.getOrderId(), selectedOrder.getOrderLogisticsCode(), pendingWaybillNo, selectedOrder.getAcceptOrgCode());
                    showLoadingDialog();

                    repeatWaybillDialog.dismiss();
                }
            }
        });
        // Only the buttons close this dialog, so the bind does not continue silently when the user
        // taps outside it.
        repeatWaybillDialog.setCanceledOnTouchOutside(false);
        repeatWaybillDialog.show();
    }

    @Override
    public void onLoginOrgCode(List<LoginOrgCodeModel> loginOrgCodeModels) {
        if (null != loginOrgCodeModels && loginOrgCodeModels.size() > 0) {
            new OrgCodeTask(loginOrgCodeModels).execute();
        }
    }

    /**
     * Walks every model against every row (models times rows comparisons) and copies org code and
     * name onto rows whose original waybill number matches. The snapshot is a new list but holds
     * the same order objects, so the rows on screen are changed.
     */
    public class OrgCodeTask extends AsyncTask {
        private List<LoginOrgCodeModel> models;
        private List<UnbindOrder> snapshot;

        public OrgCodeTask(List<LoginOrgCodeModel> loginOrgCodeModels) {
            this.models = loginOrgCodeModels;
            this.snapshot = new ArrayList<>(UnbindOrderListActivity.this.orders);
        }

        @Override
        public Object doInBackground(Object[] objects) {
            for (LoginOrgCodeModel logOrgModel : models) {
                for (UnbindOrder order : snapshot) {
                    if (StringUtil.isStringEqual(logOrgModel.getWaybillNo(), order.getImmutableWaybillNo())) {
                        order.setOrgCode(logOrgModel.getOrgCode());
                        order.setOrgName(logOrgModel.getOrgName());
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Posts message 1 so that UiHandler notifies the adapter.
            getHandler(UnbindOrderListActivity.this).sendEmptyMessage(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onMessage(MessageEvent event) {
        if (event.getEventID().equals(EventBusEnum.BARCODE_SCAN)) {
            String data = (String) event.getObject();
            if (!TextUtils.isEmpty(data)) {
                if (StringUtil.isWaybillno(data)) {
                    List<UnbindOrder> orders = getOrders(UnbindOrderListActivity.this);
                    if (orders != null && orders.size() > 0) {
                    selectedPosition = 0;
                    applyWaybillNo(data);
                    }
                } else {
                    ToastUtil.showToast(getContext(), "运单号不合法！");
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // goToSettings is set when a permission was denied and Android will not show a rationale
        // for it again, so the user is sent to the app settings instead.
        boolean goToSettings = false;
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            boolean allGranted = true;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        goToSettings = true;
                    }
                }
            }
            // The scanner opens only when every requested permission was granted.
            if (allGranted) {
                startActivity(new Intent(getContext(), QRScanActivity.class));
                return;
            }
        }

        if (goToSettings) {
            MPermission.getInstance(this).showDialogTipUserGoToAppSettting(permissions);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onScanClick(int position) {
        selectedPosition = position;
        toScanActivity();
        onEvent(this, "NoBindingCodeScan");
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Replaces the handler made at field setup, so OrgCodeTask's message goes to this
        // instance.
        handler = new UiHandler(this);
        super.onViewCreated();

        // Registers for the QRScanEvent and MessageEvent subscribers above; onDestroy undoes this.
        EventBus.getDefault().register(this);
        tv_title.setText("未绑定列表");

        presenter = new UnbindOrderListPresenter();
        presenter.attachView(this);

        // With no more data, the footer follows the last row instead of staying pinned at the
        // bottom.
        prl.setEnableFooterFollowWhenNoMoreData(true);
        prl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                UnbindOrderListActivity.setClearOnLoad(UnbindOrderListActivity.this, false);
                if (hasMore(UnbindOrderListActivity.this)) {
                    // pageNo moves forward only once the next page arrives, so a failed load-more
                    // asks for the same page again.
                    getPresenter(UnbindOrderListActivity.this).getUnbindOrderList(getRequest(UnbindOrderListActivity.this), getPageNo(UnbindOrderListActivity.this) + 1);
                } else {
                    prl.closeHeaderOrFooter();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads page 1 and clears the layout's no-more-data state so that
                // load-more works again.
                refreshFinished();
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }
        });
        prl.setRefreshHeader(new ClassicsHeader(getContext()));
        prl.setRefreshFooter(new ClassicsFooter(getContext()));

        lv_order.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new UnbindOrderReAdapter(this, R.layout.item_unbind_order_view, orders);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divide_gray_ten));
        lv_order.addItemDecoration(dividerItemDecoration);
        lv_order.setAdapter(adapter);
        adapter.setHandleListner(this);

        // Built once from the launch extras and reused for every page and refresh.
        request = new UnbindOrderListRequest();
        Intent intent = getIntent();
        if (intent != null) {
            // The org code list is set only when an org code was passed; otherwise the request
            // keeps its default for that field.
            List<String> list = new ArrayList<>(1);
            String assignOrgCode = intent.getStringExtra("assignOrgCode");
            if (StringUtil.isStringValid(assignOrgCode)) {
                list.add(assignOrgCode);
                request.setAssignOrgCodeList(list);
            }
            businessType = intent.getStringExtra("businessType");

            boolean isQuerySubOrg = intent.getBooleanExtra("isQuerySubOrg", false);
            request.setQuerySubOrg(isQuerySubOrg);
            request.setBusinessType(businessType);
            int isBindTag = intent.getIntExtra("isBindTag", 0);
            request.setIsBindTag(isBindTag);
            String orderChannelCode = intent.getStringExtra("orderChannelCode");
            request.setOrderChannelCode(orderChannelCode);
            String senderName = intent.getStringExtra("senderName");
            request.setSenderName(senderName);
            String orderCreateTimeBegin = intent.getStringExtra("orderCreateTimeBegin");
            request.setOrderCreateTimeBegin(orderCreateTimeBegin);
            String orderCreateTimeEnd = intent.getStringExtra("orderCreateTimeEnd");
            request.setOrderCreateTimeEnd(orderCreateTimeEnd);
        }

        presenter.getUnbindOrderList(request, pageNo);
        showLoadingDialog();
        // The select-all listener is attached last, after the list and request are set up.
        cb_all.setOnCheckedChangeListener(selectAllListener);
    }

    @Override
    public void onWaybillNoEntered(int position, String s) {
        selectedPosition = position;
        UnbindOrder unbindOrder = orders.get(position);
        unbindOrder.setWaybillNo(s);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_pick_failure)
    public void pickFailureClick() {
        if(isSameChannelType()){
            UndoOrderDialog dialog = new UndoOrderDialog(this);
            dialog.setHandleAcceptFailOrderListener(this);
            dialog.setOperateTag("collectFaiInfo");
            dialog.setBusinessType(channelType);
            dialog.show();
        }else{
            showTip("请选择同一种订单类型");
        }

    }

    /**
     * Compares each checked row's channel type with the first one. With nothing checked it returns
     * true and leaves channelType unchanged.
     */
    private boolean isSameChannelType(){
        checkedOrders.clear();

        for (UnbindOrder unbindOrder : orders) {
            if (unbindOrder.isChecked()){
                checkedOrders.add(unbindOrder);
            }
        }

        if (checkedOrders.size() > 0){
            UnbindOrder unbindOrder =checkedOrders.get(0);
            channelType = unbindOrder.getOrderChannelType();
            for (int i = 0; i < checkedOrders.size(); i++) {
                if (i > 0){
                    UnbindOrder unbindOrder2 = checkedOrders.get(i);
                    if(!unbindOrder.getOrderChannelType().equals(unbindOrder2.getOrderChannelType())){
                        return false;
                    }
                }
            }
        }


        return true;
    }

    /**
     * Keeps the footer in line with the checks. Example: 2 of 5 rows checked shows "2", enables
     * the failure button, enables bind only if a checked row has a number, and unchecks
     * select-all. With 5 of 5 checked, select-all is ticked.
     */
    public void refreshBottomView(){
        int count = 0;
        for (UnbindOrder unbindOrder : orders) {
            if (unbindOrder.isChecked()){
                count ++;
            }
        }
        if (count > 0){
            ll_num.setVisibility(View.VISIBLE);
            tv_num.setText(count + "");
            if (hasValidCheckedWaybill()){
                btn_bind.setEnabled(true);
            }else {
                btn_bind.setEnabled(false);
            }
            btn_pick.setEnabled(true);
        }else{
            ll_num.setVisibility(View.INVISIBLE);

            btn_pick.setEnabled(false);
            btn_bind.setEnabled(false);
        }
        // cb_all is always set with its listener detached, because setChecked would otherwise fire
        // selectAllListener and rewrite every row.
        if (count > 0 && count == orders.size()){
            cb_all.setOnCheckedChangeListener(null);
            cb_all.setChecked(true);
            cb_all.setOnCheckedChangeListener(selectAllListener);
        }else{
            cb_all.setOnCheckedChangeListener(null);
            cb_all.setChecked(false);
            cb_all.setOnCheckedChangeListener(selectAllListener);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void toScanActivity(){
        // The scanner opens at once when these are held; otherwise the result comes back in
        // onRequestPermissionsResult.
        String[] permission = {
                MPermission.CAMERA,
                MPermission.READ_EXTERNAL_STORAGE,
                MPermission.WRITE_EXTERNAL_STORAGE};
        MPermission mPermission = MPermission.getInstance(UnbindOrderListActivity.this);
        if (!mPermission.checkAllPermissions(permission)) {
            requestPermissions(permission, CAMERA_PERMISSION_REQUEST);
        } else {//全都已经授权了，开始扫描
            startActivity(new Intent(getContext(), QRScanActivity.class));
        }
    }

    @Override
    public void onAcceptFail(CancelOrderExcuse code) {
        acceptOrders = new ArrayList<>();
        skipped =false;
        for (UnbindOrder unbindOrder : orders) {
            if (unbindOrder.isChecked()){
                if (!unbindOrder.getOrderChannelCode().contains("GGAWO")){
                    AcceptOrder acceptOrder = new AcceptOrder();
                    // A null reason leaves the failure code unset on each entry.
                    if (code != null) {
                        acceptOrder.setFailureCode(code.getCode());
                    }
                    acceptOrder.setOrderLogisticsCode(unbindOrder.getOrderLogisticsCode());
                    acceptOrder.setOrderId(unbindOrder.getOrderId());
                    acceptOrder.setOrgCode(unbindOrder.getAcceptOrgCode());
                    acceptOrder.setOrgName(unbindOrder.getAcceptOrgName());
                    acceptOrders.add(acceptOrder);
                }else{
                    skipped = true;
                }
            }
        }

        if (acceptOrders.size() == 0 && skipped){
            ToastUtil.showToastCenterDebounce(this, "裹裹A网订单无需操作!");
            skipped = false;
            cb_all.setChecked(false);
            refreshFinished();
        }else{
            presenter.acceptFail(acceptOrders);
            onEvent(this, "NoBindingCollectFailure");
            showLoadingDialog();
        }
    }
}

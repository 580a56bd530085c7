/*
 * Lets the user take an order either alone or bound to a salesman picked from a two-column grid of
 * frequent pick men loaded by PickManPresenter. onCreate attaches the presenter and requests that
 * list for stationCode before building the views, so setStationCode must be called before the
 * first show. onGetHighFrequencePickManList refills pickMen and preselects its first entry, and
 * later adapter selections overwrite selectedPickMan. Button taps are forwarded to
 * HandlePickOrderListener and do nothing while no listener is set; the presenter's subscriptions
 * are released in onStop.
 */
package com.talnelin.steward.mvp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.OrderPickMan;
import com.talnelin.steward.mvp.model.PickManContract;
import com.talnelin.steward.mvp.presenter.PickManPresenter;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutSwitchActivity;
import com.talnelin.steward.mvp.view.adapter.PickOrderSalesmanAdapter;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class PickOrderDialog extends Dialog implements View.OnClickListener, PickManContract.View {

    private RecyclerView recyclerView;
    /**
     * Backs the adapter and is only refilled in place, never reassigned, so the adapter always
     * sees the current contents.
     */
    private List<OrderPickMan> pickMen;
    private TextView moreButton;
    private HandlePickOrderListener handlePickOrderListener;
    private PickManPresenter presenter;
    private PickOrderSalesmanAdapter salesmanAdapter;
    private String stationCode;
    /**
     * Reassigned on each showTip; its button callbacks dismiss whichever dialog this field holds
     * at tap time.
     */
    public AlertDialogSimple tipDialog = null;
    /**
     * Null until a non-empty list arrives or the user selects an entry.
     */
    private OrderPickMan selectedPickMan;

    public PickOrderDialog(Context context) {
        super(context);
        pickMen = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PickManPresenter();
        presenter.attachView(this);
        // stationCode is read at this point, so setting it after the dialog is created does not
        // affect this request.
        presenter.getHighFrequencePickManList(1, stationCode);
        setContentView(R.layout.dialog_pick_order);
        // Unlike ChooseMaterialDialog, a touch outside closes this dialog.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        initViews();
    }

    private void initViews() {
        findViewById(R.id.tv_pick_order).setOnClickListener(this);
        findViewById(R.id.tv_pick_bind).setOnClickListener(this);
        moreButton = findViewById(R.id.tv_more);
        moreButton.setOnClickListener(this);
        recyclerView = findViewById(R.id.rv_order_pick_man);
        salesmanAdapter = new PickOrderSalesmanAdapter(getContext(), R.layout.item_order_pick_man, pickMen);
        salesmanAdapter.setSelectSalesListener(new PickOrderSalesmanAdapter.SelectSalesListener() {
            @Override
            public void onSelectSales(int position, boolean isChecked) {
                // isChecked is not consulted: any selection callback makes the item at position
                // the selected salesman.
                OrderPickMan selectedPickMan = pickMen.get(position);
                PickOrderDialog.this.selectedPickMan = selectedPickMan;
            }
        });
        // Two columns, each item padded by ItemSpacingDecoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new ItemSpacingDecoration());
        recyclerView.setAdapter(salesmanAdapter);
    }

    @Override
    public void onClick(View v) {
        // Without a listener all three buttons are ignored, including their dismissal.
        if (handlePickOrderListener == null) return;
        switch (v.getId()) {
            case R.id.tv_pick_bind:
                // The dialog closes first; with no salesman selected a tip dialog opens instead,
                // whose positive button routes to onMoreClick.
                dismiss();
                if (selectedPickMan == null) {
                    showTip("绑定接单需要先选择业务员！");
                } else {
                    handlePickOrderListener.onPickClick(selectedPickMan);
                }
                break;
            case R.id.tv_pick_order:
                // null is passed in place of a salesman.
                handlePickOrderListener.onPickClick(null);
                dismiss();
                break;
            case R.id.tv_more:
                handlePickOrderListener.onMoreClick();
                dismiss();
                break;
        }
    }

    private void clearCheckedStates() {
        for (OrderPickMan pickMan : pickMen) {
            pickMan.setChecked(false);
        }
    }

    public HandlePickOrderListener getHandlePickOrderListener() {
        return handlePickOrderListener;
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void closeLoadingDialog() {

    }

    @Override
    public void loadFailure(String requestTag, String error) {

    }

    @Override
    public void loadFailure(String errorCode) {
        // Only an error text containing the unauthorized-request phrase does anything: it opens
        // the token-expired screen. Other codes are ignored.
        if (errorCode.contains("未授权的请求")) {
            TokenOutSwitchActivity.toTokenOutOfDateActivity(getContext());
        }
    }

    @Override
    public void onGetHighFrequencePickManList(List<OrderPickMan> pickManList) {
        // The list is replaced in place; the first entry becomes checked and selected so binding
        // works without a tap. An empty result leaves selectedPickMan unchanged.
        pickMen.clear();
        pickMen.addAll(pickManList);
        if (pickMen.size() > 0) {
            pickMen.get(0).setChecked(true);
            selectedPickMan = pickMen.get(0);
        }
        // The adapter holds the same list, so a notify is all it needs to redraw.
        salesmanAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Subscriptions are released every time the dialog stops, such as on dismiss.
        presenter.unsubscribe();
    }

    public void setHandlePickOrderListener(HandlePickOrderListener handlePickOrderListener) {
        this.handlePickOrderListener = handlePickOrderListener;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    @Override
    public void showTip(String message) {
        // Cancel only closes the tip; the positive button forwards to the listener's onMoreClick.
        String title = "批量接单";
        tipDialog = new AlertDialogSimple(getContext(), title, message, "取消",
                "绑定接单", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
            @Override
            public void onNegativeClick() {
                tipDialog.dismiss();
            }

            @Override
            public void onPositiveClick() {
                // The listener is read at tap time, so whatever listener is set then is the one
                // called.
                listenerOf(PickOrderDialog.this).onMoreClick();
                tipDialog.dismiss();
            }
        });
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
    }

    /**
     * Returns the instance's current listener, which may be null.
     */
    public static HandlePickOrderListener listenerOf(PickOrderDialog instance) {
        return instance.handlePickOrderListener;
    }

    public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Overwrites any offsets from super: dp2px(20) left and right, dp2px(7) top and
            // bottom, for every item.
            outRect.set(DeviceUtil.dp2px(20), DeviceUtil.dp2px(7), DeviceUtil.dp2px(20), DeviceUtil.dp2px(7));
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }
    }

    /**
     * onPickClick gets the chosen salesman or null; onMoreClick is the alternative path.
     */
    public interface HandlePickOrderListener {
        void onPickClick(OrderPickMan pickMan);

        void onMoreClick();

    }

    /**
     * Returns the live backing list, untyped; changes show only after the adapter is notified.
     */
    public static List getPickMen(PickOrderDialog instance) {
        return instance.pickMen;
    }

    /**
     * Sets the selection without touching checked flags or the adapter, and returns the argument
     * unchanged.
     */
    public static OrderPickMan selectPickMan(PickOrderDialog instance, OrderPickMan pickMan) {
        instance.selectedPickMan = pickMan;
        return pickMan;
    }


}

/*
 * A dialog that lets the user pick one reason for undoing, cancelling or failing to collect an
 * order, then reports it to a listener the caller supplies. operateTag and businessType must be
 * set before the dialog is shown: onCreate uses them to ask UndoOrCancelOrderPresenter for the
 * reason list, and initViews uses the tag to label the controls. The presenter answers through
 * onGetExcuses, which refills the list given to CancelOrderAdapter. Both the adapter's row
 * callback and onGetExcuses write selectedExcuse. onClick passes that choice to the listener
 * matching the tag and then dismisses. onStop unsubscribes the presenter.
 */
package com.talnelin.steward.mvp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CancelOrderExcuse;
import com.talnelin.steward.mvp.model.UndoOrCancelOrderContract;
import com.talnelin.steward.mvp.presenter.UndoOrCancelOrderPresenter;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutSwitchActivity;
import com.talnelin.steward.mvp.view.adapter.CancelOrderAdapter;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class UndoOrderDialog extends Dialog implements UndoOrCancelOrderContract.View, View.OnClickListener {



    /**
     * Each of the three tag constants doubles as the request type passed to the presenter.
     */
    public static final String UNDO = "undoInfo";

    public static final String CANCEL = "cancelInfo";

    public static final String ACCEPT_FAIL = "collectFaiInfo";


    private RecyclerView recyclerView;
    private CancelOrderAdapter adapter;
    private UndoOrCancelOrderPresenter presenter;
    private List<CancelOrderExcuse> excuses =new ArrayList<>();
    private String operateTag;
    private String businessType;
    /**
     * This stays null until the first reason arrives or a row is picked, and onClick refuses to
     * proceed while it is null.
     */
    private CancelOrderExcuse selectedExcuse;//选中的原因
    private HandleCancelOrderListener handleCancelOrderListener;
    private HandleAcceptFailOrderListener handleAcceptFailOrderListener;

    public UndoOrderDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new UndoOrCancelOrderPresenter();
        presenter.attachView(this);
        // operateTag must not be null here, because endsWith would throw. The tag is tested
        // against UNDO, CANCEL and ACCEPT_FAIL in that order, and the first hit wins. A tag that
        // matches none issues no request and leaves the list empty. The request starts before the
        // content view and adapter are created.
        if (UNDO.endsWith(operateTag))
            presenter.getExcuses(UNDO,businessType);
        else if (CANCEL.endsWith(operateTag))
            presenter.getExcuses(CANCEL,businessType);
        else if (ACCEPT_FAIL.endsWith(operateTag))
            presenter.getExcuses(ACCEPT_FAIL,businessType);

        setContentView(R.layout.dialog_cancel_order);
        setCanceledOnTouchOutside(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initViews();
    }


    private void initViews() {
        recyclerView = findViewById(R.id.rv_item);
        TextView tv_operate = findViewById(R.id.tv_operate);
        TextView tv_operate_tag = findViewById(R.id.tv_operate_tag);
        tv_operate.setOnClickListener(this);
        // The same tag order as in onCreate chooses the button text and heading. With no match,
        // the layout's own texts remain.
        if (UNDO.endsWith(operateTag)) {
            tv_operate.setText("撤单");
            tv_operate_tag.setText("批量撤单");
        } else if (CANCEL.endsWith(operateTag)) {
            tv_operate.setText("取消订单");
            tv_operate_tag.setText("批量取消");
        } else if (ACCEPT_FAIL.endsWith(operateTag)) {
            tv_operate.setText("确定");
            tv_operate_tag.setText("揽收失败原因");
        }
        // The adapter is built with the same excuses list object that onGetExcuses later clears
        // and refills in place.
        adapter = new CancelOrderAdapter(getContext(), R.layout.item_order_pick_man, excuses);
        adapter.setSelectSalesListener(new CancelOrderAdapter.SelectSalesListener() {
            @Override
            public void onSelectSales(int position, boolean checked) {
                // The checked flag is not read, so any row callback makes that position's reason
                // the current selection.
                CancelOrderExcuse excuse = excuses.get(position);
                selectedExcuse = excuse;
            }
        });
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        recyclerView.addItemDecoration(new SpaceItemDecoration());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 单选，只选中当前位置
     * @param position
     */
    private void uncheckExcept(int position){
        for (int i=0;i<excuses.size();i++){
            CancelOrderExcuse excuse=excuses.get(i);
            // This clears only the other rows. The item at position keeps whatever checked state
            // it already had.
            if (i!=position)
                excuse.setChecked(false);
        }
    }


    @Override
    public void onClick(View v) {
        // The selection check runs before the view id check. With nothing selected, a tip is shown
        // and no listener fires.
        if (selectedExcuse==null) {
            showTip("请选择原因!");
            return;
        }
        if (v.getId()==R.id.tv_operate) {
            if (UNDO.endsWith(operateTag)) {
                if (handleCancelOrderListener!=null)
                handleCancelOrderListener.onUnOrder(selectedExcuse);
            } else if (CANCEL.endsWith(operateTag)) {
                if (handleCancelOrderListener!=null)
                handleCancelOrderListener.onCancelOrder(selectedExcuse);
            } else if (ACCEPT_FAIL.endsWith(operateTag)) {
                if (handleAcceptFailOrderListener!=null)
                handleAcceptFailOrderListener.onAcceptFail(selectedExcuse);
            }
            // This runs for tv_operate whether or not a listener is set or the tag matched, so a
            // confirmed selection always closes the dialog.
            dismiss();
        }
    }



    @Override
    public void onGetExcuses(List<CancelOrderExcuse> excuses) {
        // Clearing and refilling in place keeps the list object the adapter was built with, rather
        // than replacing it.
        this.excuses.clear();
        this.excuses.addAll(excuses);
        // The first reason is pre-checked and pre-selected. For example, three reasons leave
        // reason 0 checked and selectedExcuse pointing at it. An empty result leaves
        // selectedExcuse as it was, so the button keeps prompting if nothing was ever chosen.
        if (this.excuses.size()>0) {
            this.excuses.get(0).setChecked(true);
            selectedExcuse = this.excuses.get(0);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTip(String msg) {
        AlertDialogSimple dialogSimple=new AlertDialogSimple(getContext(),msg);
        dialogSimple.setCanceledOnTouchOutside(false);
        dialogSimple.show();
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void closeLoadingDialog() {

    }

    @Override
    public void loadFailure(String msg) {
        // Only a message containing the unauthorized-request text is acted on, by sending the user
        // to the token-expired screen. Every other failure message is ignored here.
        if (msg.contains("未授权的请求"))
            TokenOutSwitchActivity.toTokenOutOfDateActivity(getContext());
    }

    @Override
    public void loadFailure(String tag, String msg) {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Unsubscribing on every stop ties the presenter's subscriptions to this dialog's visible
        // lifetime.
        presenter.unsubscribe();
    }

    public String getOperateTag() {
        return operateTag;
    }

    public void setOperateTag(String operateTag) {
        this.operateTag = operateTag;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public HandleCancelOrderListener getHandleCancelOrderListener() {
        return handleCancelOrderListener;
    }

    public void setHandleCancelOrderListener(HandleCancelOrderListener handleCancelOrderListener) {
        this.handleCancelOrderListener = handleCancelOrderListener;
    }

    public void setHandleAcceptFailOrderListener(UndoOrderDialog.HandleAcceptFailOrderListener handleAcceptFailOrderListener) {
        this.handleAcceptFailOrderListener = handleAcceptFailOrderListener;
    }

    public interface HandleCancelOrderListener{
        void onUnOrder(CancelOrderExcuse excuse);
        void onCancelOrder(CancelOrderExcuse excuse);
    }

    public interface HandleAcceptFailOrderListener{
        void onAcceptFail(CancelOrderExcuse excuse);
    }


    public class SpaceItemDecoration extends RecyclerView.ItemDecoration{

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every item, including the last, gets a 15 dp bottom gap converted to pixels. The set
            // call replaces whatever the superclass call left in outRect.
            outRect.set(0, 0, 0, DeviceUtil.dp2px(15));//15dp 间距

        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }
    }

}

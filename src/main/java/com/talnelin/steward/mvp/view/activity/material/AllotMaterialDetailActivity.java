/*
 * Shows one material allotment order and lets the user revoke or transfer it. On creation it reads
 * the order id and a hide-buttons flag from the intent, binds two adapters to lists it owns, and
 * asks AllotMaterialDetailPresenter for the detail. onGetAllotMaterialDetail refills the allotted
 * and canceled lists and the header views. It also sets the revoke and transfer buttons from the
 * total quantity, the status code and the first item's material code. Revoking goes through
 * CancelMaterialDialog or a confirm dialog backed by CancelMaterialPresenter; either success
 * reloads the order, disables revoke and opens CanceledMaterialDetailActivity, while a transfer
 * success only reloads.
 */
package com.talnelin.steward.mvp.view.activity.material;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.AllotMaterialAllotDto;
import com.talnelin.steward.entity.bean.CancelMaterialAllotDto;
import com.talnelin.steward.entity.bean.MaterialAllotBaseDto;
import com.talnelin.steward.entity.bean.MaterielDto;
import com.talnelin.steward.entity.http.request.CancelMaterialRequest;
import com.talnelin.steward.mvp.model.AllotMaterialDetailContract;
import com.talnelin.steward.mvp.model.CancelMaterialContract;
import com.talnelin.steward.mvp.presenter.AllotMaterialDetailPresenter;
import com.talnelin.steward.mvp.presenter.CancelMaterialPresenter;
import com.talnelin.steward.mvp.view.adapter.AllotMaterialDetailAdapter;
import com.talnelin.steward.mvp.view.adapter.CancelMaterialDetailAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.dialog.CancelMaterialDialog;
import com.talnelin.steward.mvp.view.widget.AllotConfigurationView;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料发放详情
 */
public class AllotMaterialDetailActivity extends BaseActivity implements AllotMaterialDetailContract.View, CancelMaterialContract.View {

    public static final String TAG = AllotMaterialDetailActivity.class.getSimpleName();
    /**
     * Codes compared with the first allotted item in onGetAllotMaterialDetail: the first two allow
     * the transfer button, and the third forces revoke off whenever transfer is hidden.
     */
    private static final String jdMaterialCode = "JD100301";
    private static final String cnMaterialCode = "CN100301";
    private static final String tcMaterialCode = "TC100301";

    @BindView(R.id.ll_back)
    public LinearLayout ll_back;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tv_code)
    public TextView tv_code;

    @BindView(R.id.tv_type)
    public TextView tv_type;

    @BindView(R.id.tv_client_name)
    public TextView tv_client_name;

    @BindView(R.id.tv_status)
    public TextView tv_status;

    @BindView(R.id.tv_allot_guy)
    public TextView tv_allot_guy;

    @BindView(R.id.tv_establish_time)
    public TextView tv_establish_time;

    @BindView(R.id.tv_allot_time)
    public TextView tv_allot_time;

    @BindView(R.id.lv_allot_material)
    public ListView lv_allot_material;

    @BindView(R.id.lv_canceled_material)
    public ListView lv_canceled_material;

    @BindView(R.id.btn_backout)
    public Button btn_backout;

    @BindView(R.id.btn_transfer)
    public Button btn_transfer;

    @BindView(R.id.tv_title_cancel)
    public TextView tv_title_cancel;

    @BindView(R.id.tv_memo)
    public TextView tv_memo;

    /**
     * Taken from the intent in onViewCreated and used for every detail reload; the revoke request
     * instead reads the id from allotBaseDto.
     */
    private String materialAllotId;
    private AllotMaterialDetailAdapter allotAdapter;
    private CancelMaterialDetailAdapter cancelAdapter;
    /**
     * Both lists are shared with their adapters, so they are cleared and refilled in place rather
     * than replaced, keeping the adapters pointed at the same objects.
     */
    private List<AllotMaterialAllotDto> allotList = new ArrayList<>();
    private List<CancelMaterialAllotDto> cancelList = new ArrayList<>();
    private AllotMaterialDetailPresenter presenter;
    private CancelMaterialPresenter cancelPresenter;
    /**
     * One request object reused for every confirm-dialog revoke; its fields are overwritten on
     * each click before the dialog is shown.
     */
    private CancelMaterialRequest cancelRequest = new CancelMaterialRequest();
    /**
     * Built on the first non-controlled revoke and reused afterwards; its positive button reads
     * cancelRequest when pressed, so it always sends the values from the latest click.
     */
    private AlertDialogSimple alertDialog;
    /**
     * When true, both buttons are hidden after creation and again after each detail load, because
     * the load logic can make btn_transfer visible.
     */
    private boolean hideAllBtns;

    @OnClick(R.id.ll_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.btn_backout)
    public void backoutClick() {
        onEvent(AllotMaterialDetailActivity.this, "MaterielRevokeHandle");
        // Joins all item ids with a pipe and sums their quantities; items with ids a and b and
        // quantities 3 and 5 give a|b and 8. An empty list leaves an empty id string and a total
        // of 0.
        StringBuilder selectedItems = new StringBuilder();
        String materialAllotId = null;
        int allQtys = 0;
        AllotMaterialAllotDto allotMaterialAllotDto = null;
        // Only the first item's isControl chooses the path: the value 2 leads to
        // CancelMaterialDialog, anything else to the confirm dialog.
        boolean itemControl = false;
        if (allotBaseDto != null) {
            materialAllotId = allotBaseDto.getMaterialAllotId();
        }
        if (allotList.size() > 0) {
            allotMaterialAllotDto = allotList.get(0);
            itemControl = "2".equals(allotList.get(0).getIsControl());
            for (int i = 0; i < allotList.size(); i++) {
                allQtys += allotList.get(i).getQty();
                if (i != allotList.size() - 1) {
                    selectedItems.append(allotList.get(i).getId() + "|");
                } else {
                    selectedItems.append(allotList.get(i).getId());
                }
            }
        }
        // More than one item with a first item of material code 10010016 is not revoked in the
        // app; a tip directs the user to the PC side instead.
        if (allotList.size() > 1 && "10010016".equals(allotList.get(0).getMaterialCode())) {
            showTip("网点管家APP暂不支持二维码面单多号段撤销,请到PC端操作！");
        } else if (itemControl) {
            CancelMaterialDialog cancelMaterialDialog = new CancelMaterialDialog();
            // The dialog reports the new cancellation id, which follows the same path as
            // onCancelMaterial without the toast.
            cancelMaterialDialog.setCancelMaterialSuccessListener(id -> showCanceledDetail(id));
            // The dialog is sized to the full screen width and half the screen height.
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            Bundle args = new Bundle();
            args.putInt("width", dm.widthPixels);
            args.putInt("height", dm.heightPixels / 2);
            args.putParcelable("allotMaterialAllotDto", allotMaterialAllotDto);
            args.putString("selectedItems", selectedItems.toString());
            args.putString("materialAllotId", materialAllotId);
            args.putInt("allQtys", allQtys);
            cancelMaterialDialog.setArguments(args);
            cancelMaterialDialog.show(getFragmentManager(), "CancelMaterialDialog");
        } else {
            cancelRequest.setMaterialAllotId(materialAllotId);
            cancelRequest.setSelectedItems(selectedItems.toString());
            // The total is sent as a string, so a total of 8 becomes "8".
            cancelRequest.setCancelQty(allQtys + "");
            if (alertDialog == null) {
                alertDialog = new AlertDialogSimple(getContext(), "撤销物料", "是否撤销物料？", "取消", "确定", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                    @Override
                    public void onNegativeClick() {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onPositiveClick() {
                        // The loading dialog shown here is closed by onCancelMaterial on success
                        // or by loadFailure on error.
                        cancelPresenter.cancelMaterial(cancelRequest);
                        showLoadingDialog();
                        alertDialog.dismiss();
                    }
                });
            }
            alertDialog.show();
        }

    }

    /**
     * Reloads the order so lists and buttons reflect the cancellation, keeps revoke disabled until
     * that reload re-evaluates it, then opens the canceled-order detail for the given id.
     */
    private void showCanceledDetail(String id){
        presenter.getAllotMaterialDetail(materialAllotId);
        btn_backout.setEnabled(false);
        CanceledMaterialDetailActivity.startCanceledMaterialDetailActivity(AllotMaterialDetailActivity.this, id);
    }
    /**
     * Shared error callback for both presenters; it closes the loading dialog shown before each
     * request and displays the message.
     */
    @Override
    public void loadFailure(String e) {
        super.loadFailure(e);
        closeLoadingDialog();
        showTip(e);
    }

    /**
     * Null items are skipped and an empty list gives 0; a positive result therefore means
     * allotList has at least one element.
     */
    public int getTotalQty(){
        int count = 0;
        for (AllotMaterialAllotDto item:allotList){
            if (item!=null){
                count +=item.getQty();
            }
        }
        return count;
    }

    /**
     * Header of the last loaded order, replaced on each detail load; null before the first one
     * arrives.
     */
    private MaterialAllotBaseDto allotBaseDto;

    /**
     * Presenter callback with a fresh detail: replaces both lists, stores the header, recomputes
     * both buttons, then fills the header views.
     */
    @Override
    public void onGetAllotMaterialDetail(List<AllotMaterialAllotDto> allotMaterialAllotDtos, MaterialAllotBaseDto allotBaseDto, List<CancelMaterialAllotDto> cancelMaterialAllotDtos) {
        closeLoadingDialog();
        allotList.clear();
        cancelList.clear();
        allotList.addAll(allotMaterialAllotDtos);
        allotAdapter.notifyDataSetChanged();
        // The canceled-section title is shown only when cancellations exist and is not hidden
        // again by later loads.
        if (cancelMaterialAllotDtos != null && cancelMaterialAllotDtos.size() > 0) {
            tv_title_cancel.setVisibility(View.VISIBLE);
            cancelList.addAll(cancelMaterialAllotDtos);
            cancelAdapter.notifyDataSetChanged();
        }
        this.allotBaseDto = allotBaseDto;
        // Revoke needs a positive total and status AS02, or status AS04 with the first item's
        // isControl not equal to 1. For example AS04 with isControl 2 and total 5 enables it,
        // while isControl 1 disables it. The positive total guarantees that get(0) has an element.
        if (getTotalQty() > 0 && ("AS02".equals(allotBaseDto.getAllotStatusCode())
                || ("AS04".equals(allotBaseDto.getAllotStatusCode())&& !"1".equals(allotList.get(0).getIsControl())))) {
            btn_backout.setEnabled(true);
        } else {
            btn_backout.setEnabled(false);
        }

        if (allotMaterialAllotDtos != null && allotMaterialAllotDtos.size() > 0) {
            AllotMaterialAllotDto allotMaterialAllotDto = allotMaterialAllotDtos.get(0);
            if (allotMaterialAllotDto != null) {
                // Transfer needs a positive total, a first item coded JD100301 or CN100301, and
                // status AS02 or AS04. Otherwise it is hidden, and the codes TC100301, 100200015
                // and 100200016 also switch revoke off, overriding the earlier decision.
                if (getTotalQty() >0 &&(jdMaterialCode.equals(allotMaterialAllotDto.getMaterialCode())
                        || cnMaterialCode.equals(allotMaterialAllotDto.getMaterialCode()))
                        && ("AS02".equals(allotBaseDto.getAllotStatusCode())
                        || "AS04".equals(allotBaseDto.getAllotStatusCode()))) {
                    btn_transfer.setVisibility(View.VISIBLE);
                } else {
                    btn_transfer.setVisibility(View.GONE);

                    if (tcMaterialCode.equals(allotMaterialAllotDto.getMaterialCode())
                            ||"100200015".equals(allotMaterialAllotDto.getMaterialCode())
                            ||"100200016".equals(allotMaterialAllotDto.getMaterialCode()) ) {
                        btn_backout.setEnabled(false);
                    }
                }

            }
        }

        tv_code.setText(allotBaseDto.getMaterialAllotCode());
        tv_type.setText(allotBaseDto.getAllotTypeName());
        tv_client_name.setText(allotBaseDto.getAllotToName());
        tv_status.setText(allotBaseDto.getAllotStatusName());
        tv_allot_guy.setText(allotBaseDto.getCreateUserName());
        tv_establish_time.setText(allotBaseDto.getCreateTime());
        tv_allot_time.setText(allotBaseDto.getAllotTime());
        // A null or empty memo shows a placeholder instead of a blank field.
        tv_memo.setText(TextUtils.isEmpty(allotBaseDto.getMemo())? "无" : allotBaseDto.getMemo());

        // Re-applies the hide flag, since the transfer check above may have made btn_transfer
        // visible.
        if(hideAllBtns){
            btn_backout.setVisibility(View.GONE);
            btn_transfer.setVisibility(View.GONE);
        }
    }


    @Override
    public void onViewCreated() {
        // Both presenters are attached before any request is sent; the detail request comes last,
        // after the adapters are bound to the lists it refills.
        presenter = new AllotMaterialDetailPresenter();
        presenter.attachView(this);
        cancelPresenter = new CancelMaterialPresenter();
        cancelPresenter.attachView(this);
        super.onViewCreated();
        tv_title.setText("发放单详情");
        // Missing extras leave the id null and hideAllBtns false.
        if (getIntent() != null) {
            materialAllotId = getIntent().getStringExtra("materialAllotId");
            hideAllBtns = getIntent().getBooleanExtra("hideAllBtns", false);
        }
        allotAdapter = new AllotMaterialDetailAdapter(AllotMaterialDetailActivity.this, allotList);
        cancelAdapter = new CancelMaterialDetailAdapter(AllotMaterialDetailActivity.this, cancelList);
        lv_allot_material.setAdapter(allotAdapter);
        lv_canceled_material.setAdapter(cancelAdapter);
        presenter.getAllotMaterialDetail(materialAllotId);
        showLoadingDialog();
        if(hideAllBtns){
            btn_backout.setVisibility(View.GONE);
            btn_transfer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_allot_detail;
    }

    /**
     * Success of the confirm-dialog revoke: the same follow-up as showCanceledDetail, plus a
     * success toast.
     */
    @Override
    public void onCancelMaterial(String cancelAllotId) {
        closeLoadingDialog();
        ToastUtil.showToast(AllotMaterialDetailActivity.this, "撤销成功！");
        presenter.getAllotMaterialDetail(materialAllotId);
        btn_backout.setEnabled(false);

      CanceledMaterialDetailActivity.startCanceledMaterialDetailActivity(AllotMaterialDetailActivity.this, cancelAllotId);
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    /**
     * The extra keys must match the ones read in onViewCreated.
     */
    public static void startAllotMaterialDetailActivity(Context context, String materialAllotId,boolean hideAllBtns) {
        Intent intent = new Intent(context, AllotMaterialDetailActivity.class);
        intent.putExtra("materialAllotId", materialAllotId);
        intent.putExtra("hideAllBtns", hideAllBtns);
        context.startActivity(intent);
    }

    /**
     * Releases both presenters' subscriptions when the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
        cancelPresenter.unsubscribe();
    }

    @OnClick(R.id.btn_transfer)
    public void transferClick() {
        onEvent(AllotMaterialDetailActivity.this, "MaterielTransferHandle");

        // Only the first allotted item is transferred, and its quantity becomes the stock
        // quantity.
        MaterielDto materielDto = new MaterielDto();
        AllotMaterialAllotDto allotMaterialAllotDto = allotList.get(0);
        materielDto.setMaterialCode(allotMaterialAllotDto.getMaterialCode());
        materielDto.setMaterialName(allotMaterialAllotDto.getMaterialName());
        materielDto.setId(allotMaterialAllotDto.getId());
        // isControl is parsed only when it is numeric and shorter than 8 characters; otherwise it
        // stays unset on the dto.
        if (StringUtil.isNumeric(allotMaterialAllotDto.getIsControl())
                // 容错：过长的值不解析
                && allotMaterialAllotDto.getIsControl().length() < 8) {

            materielDto.setIsControl(Short.valueOf(allotMaterialAllotDto.getIsControl()));
        }
        materielDto.setStockQty(allotMaterialAllotDto.getQty());

        AllotConfigurationView allotConfigurationView = new AllotConfigurationView();
        // A successful transfer reloads the order, so quantities and button states update.
        allotConfigurationView.setAllotListener(new AllotConfigurationView.AllotListener() {
            @Override
            public void allotSuccess(String allotCode) {
                presenter.getAllotMaterialDetail(materialAllotId);
                showLoadingDialog();
            }
        });
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Same sizing as the revoke dialog; the order id comes from the loaded header, not from
        // the intent.
        Bundle args = new Bundle();
        args.putInt("width", dm.widthPixels);
        args.putInt("height", dm.heightPixels / 2);
        args.putSerializable("MaterielDto", materielDto);
        args.putBoolean("isTransferMaterial", true);
        args.putString("materialAllotId", allotBaseDto.getMaterialAllotId());
        allotConfigurationView.setArguments(args);
        allotConfigurationView.show(getFragmentManager(), "AllotConfigurationView");
    }

}

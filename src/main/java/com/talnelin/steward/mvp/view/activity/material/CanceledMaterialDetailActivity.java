/*
 * Shows one cancellation order's header and its material lines. The launcher puts the order id in
 * the "cancelAllotId" intent extra. onViewCreated reads that id, binds an adapter to the shared
 * canceledMaterials list, asks the presenter for the detail and shows a loading dialog. Results
 * arrive through onGetCanceledMaterialDetail, which refills the list in place and fills the header
 * fields. Failures arrive through loadFailure, which closes the dialog and shows the error. The
 * presenter is attached before super.onViewCreated and unsubscribed in onDestroy.
 */
package com.talnelin.steward.mvp.view.activity.material;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CancelAllotBaseInfoDto;
import com.talnelin.steward.entity.bean.CanceledMaterial;
import com.talnelin.steward.mvp.model.CanceledMaterialDetailContract;
import com.talnelin.steward.mvp.presenter.CanceledMaterialDetailPresenter;
import com.talnelin.steward.mvp.view.adapter.CanceledMaterialDetailAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 撤销单明细界面
 */
public class CanceledMaterialDetailActivity extends BaseActivity implements CanceledMaterialDetailContract.View {
    public static final String TAG = CanceledMaterialDetailActivity.class.getSimpleName();
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;//返回键
    @BindView(R.id.tv_title)
    public TextView tv_title;//标题

    @BindView(R.id.lv_material)
    public ListView lv_material;
    /**
     * The adapter holds this same list object, so it is refilled in place rather than replaced; a
     * new list would not reach the adapter.
     */
    private List<CanceledMaterial> canceledMaterials = new ArrayList<>();// 撤销单物料信息

    private CanceledMaterialDetailAdapter adapter;
    /**
     * Stays null when the screen starts without an intent or without the extra, and is then passed
     * to the presenter as null.
     */
    private String cancelAllotId;// 撤销单ID
    @BindView(R.id.tv_code)
    public TextView tv_code;// 撤销单编码
    @BindView(R.id.tv_establish_time)
    public TextView tv_establish_time;// 建立时间
    @BindView(R.id.tv_cancel_time)
    public TextView tv_cancel_time;// 撤销时间
    @BindView(R.id.tv_memo)
    public TextView tv_memo;// 备注
    private CanceledMaterialDetailPresenter presenter;

    @Override
    public int getLayout() {
        return R.layout.activity_cancel_material_detail;
    }

    @Override
    public void onViewCreated() {
        presenter = new CanceledMaterialDetailPresenter();
        presenter.attachView(this);

        super.onViewCreated();
        tv_title.setText("撤销单详情");
        if (getIntent() != null) {
            cancelAllotId = getIntent().getStringExtra("cancelAllotId");
        }
        adapter = new CanceledMaterialDetailAdapter(this, canceledMaterials);
        lv_material.setAdapter(adapter);
        // The request starts before the dialog is shown; both onGetCanceledMaterialDetail and
        // loadFailure close the dialog again.
        presenter.getCanceledMaterialDetail(cancelAllotId);
        showLoadingDialog();
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    /**
     * The extra key must match the one read in onViewCreated, or the detail request goes out with
     * a null id.
     */
    public static void startCanceledMaterialDetailActivity(Context activity, String cancelAllotId) {
        Intent intent = new Intent(activity, CanceledMaterialDetailActivity.class);
        intent.putExtra("cancelAllotId", cancelAllotId);
        activity.startActivity(intent);
    }

    /**
     * @方法功能：返回键监听
     */
    @OnClick(R.id.ll_back)
    public void backClick() {
        finish();//当前页面关闭
    }

    @Override
    public void loadFailure(String error) {
        super.loadFailure(error);
        closeLoadingDialog();
        showTip(error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    @Override
    public void onGetCanceledMaterialDetail(List<CanceledMaterial> result, CancelAllotBaseInfoDto baseInfoDto) {
        closeLoadingDialog();
        // Clearing first makes a repeated result replace the rows instead of adding to them. A
        // null result would make addAll throw NullPointerException, and a null baseInfoDto fails
        // on the next lines.
        canceledMaterials.clear();
        canceledMaterials.addAll(result);
        adapter.notifyDataSetChanged();
        tv_code.setText(baseInfoDto.getCancelAllotCode());
        tv_establish_time.setText(baseInfoDto.getCreateTime());
        tv_cancel_time.setText(baseInfoDto.getCancelAllotTime());
        // A null or empty memo shows the placeholder text instead of a blank field.
        tv_memo.setText(TextUtils.isEmpty(baseInfoDto.getMemo()) ? "无" : baseInfoDto.getMemo());
    }
}

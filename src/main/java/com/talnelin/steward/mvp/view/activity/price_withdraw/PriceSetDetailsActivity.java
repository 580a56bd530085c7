/*
 * PriceSetDetailsActivity shows one price-setting record, which it receives as JSON under
 * "mListBean", and fills read-only labels from its fields. The object type sets the client label
 * and which rows are shown. The update button passes the same JSON to
 * UpdateClientSalesmanActivity. When that screen reports success, this screen returns a result
 * code that PriceSetActivity treats as updated, and the list reloads. The back button instead sets
 * the back flag on the request shared in CommonUtil, which PriceSetActivity checks before
 * fetching.
 */
package com.talnelin.steward.mvp.view.activity.price_withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.nim.util.CommonUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.http.response.PriceSetResponse;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.base.BaseActivity;

/**
 * @description 价格设置 --详情
 */
public class PriceSetDetailsActivity extends BaseActivity {

    /**
     * Used both as the request code for the update screen and as this screen's own result; its
     * value equals PriceSetActivity.RESULT_CODE_UPDATED.
     */
    private final static int  RESULT_CODE_UPDATED_DETAILS=0xbba;
    /**
     * Result the update screen must return for this screen to pass the update on and close.
     */
    private final static int  RESULT_CODE_UPDATE_DONE=0xfa1;//更新成功


    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.iv_update)
    public ImageView ivUpdate;
    @BindView(R.id.iv_jump)
    public ImageView ivJump;
    @BindView(R.id.ll_update)
    public LinearLayout llUpdate;
    @BindView(R.id.ll_jump)
    public LinearLayout llJump;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_select_org)
    public TextView tvSelectOrg;
    @BindView(R.id.ll_subscribe)
    public LinearLayout llSubscribe;
    @BindView(R.id.iv_subscribe)
    public ImageView ivSubscribe;
    @BindView(R.id.tv_select_channel)
    public TextView tvSelectChannel;
    @BindView(R.id.ll_select_channel)
    public LinearLayout llSelectChannel;
    @BindView(R.id.ll_select_service)
    public LinearLayout llSelectService;
    @BindView(R.id.ll_select_client)
    public LinearLayout llSelectClient;
    @BindView(R.id.tv_select_client)
    public TextView tvSelectClient;
    @BindView(R.id.et_phone_name)
    public TextView etPhoneName;
    @BindView(R.id.et_price_name)
    public TextView etPriceName;
    @BindView(R.id.et_sum_name)
    public TextView etSumName;
    @BindView(R.id.et_date_name)
    public TextView etDateName;
    @BindView(R.id.et_ren_name)
    public TextView etRenName;
    @BindView(R.id.et_status_name)
    public TextView etStatusName;
    @BindView(R.id.et_remark_name)
    public TextView etRemarkName;
    @BindView(R.id.tv_select_service)
    public TextView tvSelectService;
    @BindView(R.id.tv_client_name)
    public TextView tvClientName;
    @BindView(R.id.tv_dayLimit)
    public TextView tvDayLimit;//日限值
    @BindView(R.id.tv_min_sum_name)
    public TextView tvMinSumName;//最低金额
    @BindView(R.id.tv_max_sum_name)
    public TextView tvMaxSumName;//封顶金额
    @BindView(R.id.tv_multiple_sum_name)
    public TextView tvMultipleSumName;//倍率
    @BindView(R.id.tv_phone)
    public TextView tvPhone;

    @BindView(R.id.ll_close)
    public LinearLayout llClose;
    /**
     * Record parsed from the intent; it stays null if initData returns early, and the update
     * button serializes it.
     */
    public PriceSetResponse.DataBean.RmBean.ListBean priceSetItem;




    /**
     * 页面初始化
     */
    private void initView() {
        // The jump button is hidden and the update button is shown.
        tvTitle.setText("价格设置详情");
        llJump.setVisibility(View.GONE);
        llUpdate.setVisibility(View.VISIBLE);
    }


    /**
     * 页面数据初始化
     */
    private void initData() {
        Intent intent = getIntent();
        // A missing intent, extras bundle or "mListBean" string leaves every label at its layout
        // text.
        if (intent == null) return;
        Bundle bundle = intent.getExtras();
        if (null == bundle) return;

        String closeListBean = bundle.getString("mListBean");
        if (closeListBean == null) return;
        priceSetItem = JsonUtil.fromJson(closeListBean, PriceSetResponse.DataBean.RmBean.ListBean.class);

        // "Y" shows 启用 and "N" shows 禁用; any other or empty status leaves the label unchanged.
        String status = priceSetItem.getStatus();
        if (!TextUtils.isEmpty(status)) {//账户状态
            if ("Y".equals(status)) {
                etStatusName.setText("启用");
            } else if ("N".equals(status)) {
                etStatusName.setText("禁用");
            }
        }

        // All three rows are first made visible so that only AT01 hides the channel and service
        // rows.
        llSelectChannel.setVisibility(View.VISIBLE);
        llSelectService.setVisibility(View.VISIBLE);
        llSelectClient.setVisibility(View.VISIBLE);
        // AT03 and AT01 label the object as 客户名称 and AT02 as 业务员; any other type keeps the layout
        // label and all rows.
        if ("AT03".equals(priceSetItem.getObjectType())) {
            tvClientName.setText("客户名称");

        } else if ("AT02".equals(priceSetItem.getObjectType())) {
            tvClientName.setText("业务员");
        } else if ("AT01".equals(priceSetItem.getObjectType())) {
            tvClientName.setText("客户名称");
            llSelectChannel.setVisibility(View.GONE);
            llSelectService.setVisibility(View.GONE);
        }

        setNameCodeText(priceSetItem.getOrgName(), priceSetItem.getOrgCode(), tvSelectOrg);
        setTextIfNotEmpty(priceSetItem.getTerraceName(), tvSelectChannel);
        setTextIfNotEmpty(priceSetItem.getServiceName(), tvSelectService);
        setNameCodeText(priceSetItem.getObjectName(), priceSetItem.getObjectCode(), tvSelectClient);
        setTextIfNotEmpty(priceSetItem.getMobile(), etPhoneName);
        setTextIfNotEmpty(priceSetItem.getUnitPrice() + "", etPriceName);
        setTextIfNotEmpty(priceSetItem.getUpdateTime(), etDateName);//修改日期
        setNameCodeText(priceSetItem.getOperationName(), priceSetItem.getOperationCode(), etRenName);
        setTextIfNotEmpty(priceSetItem.getMemo(), etRemarkName);

        setTextIfNotEmpty(priceSetItem.getLimitAmount(), tvMaxSumName);
        setTextIfNotEmpty(priceSetItem.getMinAmount(), tvMinSumName);
        setTextIfNotEmpty(priceSetItem.getDayLimitAmount(), tvDayLimit);
        setTextIfNotEmpty(priceSetItem.getMultipleNumber(), tvMultipleSumName);
        // Posted so the line count is read after the text has been laid out.
        etRemarkName.post(() -> adjustRemarkGravity());

    }

    /**
     * A remark that wraps to more than one line is left-aligned and a single-line remark is
     * right-aligned.
     */
    private void adjustRemarkGravity(){
        if (etRemarkName.getLineCount() > 1) {
            etRemarkName.setGravity(Gravity.LEFT);
        } else {
            etRemarkName.setGravity(Gravity.RIGHT);
        }
    }


    /**
     * Null or empty text leaves the view's current text, so layout defaults stay visible for
     * missing fields.
     */
    public void setTextIfNotEmpty(String text, TextView textView) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }


    @OnClick({ R.id.ll_update,R.id.ll_back,R.id.ll_close})
    public void OnClick(View view) {
        switch (view.getId()) {
             case R.id.ll_update:
                Intent intent = new Intent(this, UpdateClientSalesmanActivity.class);
                String closeListBeans = JsonUtil.toJson(priceSetItem);
                intent.putExtra("mListBean", closeListBeans);
                // The update screen's result is handled in onActivityResult under this same code.
                startActivityForResult(intent, RESULT_CODE_UPDATED_DETAILS);
                break;
            case R.id.ll_back:
                // Marks the shared request so PriceSetActivity's loadData skips the fetch instead
                // of reloading.
                CommonUtil.getInstance().getPriceSetRequest().setBack(Boolean.TRUE);
                finish();
                break;
            case R.id.ll_close:
                // Opens the message screen without finishing this one.
                MsgActivity.toMsgActivity(this);
                break;
        }
    }


    /**
     * 组合文字（名称 | 编码  或者 简称  或者 编码）
     *
     * @param title
     * @param credential
     * @param textView
     */
    public void setNameCodeText(String title, String credential, TextView textView) {
        // For example, ("Org", "001") gives "Org | 001", ("Org", "") gives "Org", ("", "001")
        // gives "001", and two empty values leave the text as it is.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(credential)) {
            textView.setText(title + " | " + credential);
        } else if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(credential)) {
            textView.setText(title);
        } else if (!TextUtils.isEmpty(credential) && TextUtils.isEmpty(title)) {
            textView.setText(credential);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful update closes this screen; it then reports RESULT_CODE_UPDATED_DETAILS
        // to the list.
        if(requestCode==RESULT_CODE_UPDATED_DETAILS&&resultCode==RESULT_CODE_UPDATE_DONE){
            setResult(RESULT_CODE_UPDATED_DETAILS);
            finish();
        }
    }


    /**
     * 初始化模块
     */
    @Override
    public void onViewCreated() {
        // initView runs first so the visibility set there is in place before initData may hide
        // rows for AT01.
        super.onViewCreated();
        initView();
        initData();
    }


    @Override
    public int getLayout() {
        return R.layout.activity_price_set_details;
    }
}

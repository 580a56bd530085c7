/*
 * Shows one balance record that arrives in the Intent as a serializable CheckBalanceRmBean, and
 * lets the user transfer it or release it. The starter stores the record under the "data" key.
 * onViewCreated sets the title and calls initView, which reads the record back, keeps it in rmBean
 * and fills the text views according to customerTypeName. The transfer and cancel buttons start
 * child screens for a result with the same rmBean. onActivityResult writes the returned amount
 * into both the view and rmBean, so a later launch passes the new amount.
 */
package com.talnelin.steward.mvp.view.activity.synthesize_express;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CheckBalanceBean;
import com.talnelin.steward.mvp.view.base.BaseActivity;

import java.io.Serializable;

public class CheckBalanceDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_obj_name)
    public TextView mTvObjName;
    @BindView(R.id.tv_obj_type)
    public TextView mTvObjType;
    @BindView(R.id.tv_platform)
    public TextView mTvPlatform;
    @BindView(R.id.tv_serve)
    public TextView mTvServe;
    @BindView(R.id.tv_stock_num)
    public TextView mTvStockNum;
    @BindView(R.id.btn_transfer)
    public Button mBtnTransfer;
    @BindView(R.id.btn_cancel)
    public Button mBtnCancel;

    /**
     * Filled in by initView, passed to the child screens by onClick, and given a new amount by
     * onActivityResult. It stays null when the Intent carries no extras.
     */
    private CheckBalanceBean.CheckBalanceRmBean rmBean;

    /**
     * onActivityResult accepts either request code and handles both the same way.
     */
    public static final int REQUEST_BALANCE_CANCEL_CODE = 1000;
    public static final int REQUEST_BALANCE_TRANSFORM_CODE = 1001;

    /**
     * Any Serializable is accepted here, but initView casts it to CheckBalanceRmBean, so another
     * type fails there with ClassCastException.
     */
    public static void startCheckBalanceDetailActivity(Context context, Serializable data){
        Intent intent = new Intent(context,CheckBalanceDetailActivity.class);
        intent.putExtra("data",data);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_check_balance_detail;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        mTvTitle.setText("余额查询");
        initView();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            CheckBalanceBean.CheckBalanceRmBean rmBean = (CheckBalanceBean.CheckBalanceRmBean)bundle.getSerializable("data");
            this.rmBean = rmBean;
            if ("客户".equals(rmBean.customerTypeName)){
                // A "客户" record on terraceCode YTO, PDD or JD with an empty serviceCode shows
                // "code|name" and the fixed service text "普通". Any other "客户" record shows the
                // bare name and serviceName as given. For example, terraceCode "JD" with a null
                // serviceCode takes the first branch.
                if (("YTO".equals(rmBean.terraceCode) || "PDD".equals(rmBean.terraceCode) ||
                        "JD".equals(rmBean.terraceCode)) && TextUtils.isEmpty(rmBean.serviceCode)){
                    mTvObjName.setText(rmBean.customerCode + "|" + rmBean.customerName);
                    mTvServe.setText("普通");
                }else {
                    mTvObjName.setText(rmBean.customerName);
                    mTvServe.setText(rmBean.serviceName);
                }
            }else {
                // The other three known types always show "code|name", and an empty serviceName
                // falls back to "无" for "分部" and to "普通" otherwise. A type that matches none of
                // them leaves the name and service views untouched and the transfer button
                // visible.
                if ("业务员".equals(rmBean.customerTypeName)){
                    mTvObjName.setText(rmBean.customerCode + "|" + rmBean.customerName);
                    mTvServe.setText(!TextUtils.isEmpty(rmBean.serviceName) ? rmBean.serviceName : "普通");
                }else if ("分部".equals(rmBean.customerTypeName)){
                    mTvObjName.setText(rmBean.customerCode + "|" + rmBean.customerName);
                    mTvServe.setText(!TextUtils.isEmpty(rmBean.serviceName) ? rmBean.serviceName : "无");
                    mBtnTransfer.setVisibility(View.GONE);
                }else if ("驿站".equals(rmBean.customerTypeName)){
                    mTvObjName.setText(rmBean.customerCode + "|" + rmBean.customerName);
                    mTvServe.setText(!TextUtils.isEmpty(rmBean.serviceName) ? rmBean.serviceName : "普通");
                    mBtnTransfer.setVisibility(View.GONE);
                }
            }
            mTvObjType.setText(rmBean.customerTypeName);
            mTvPlatform.setText(!TextUtils.isEmpty(rmBean.terraceName) ? rmBean.terraceName : "无");
            mTvStockNum.setText(rmBean.amount);
            // Only the exact string "0" disables both actions; a value such as "0.00" does not
            // match.
            if ("0".equals(rmBean.amount)){
                mBtnTransfer.setEnabled(false);
                mBtnCancel.setEnabled(false);
            }
        }
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    @OnClick({R.id.ll_back,R.id.btn_transfer,R.id.btn_cancel})
    public void onClick(View view){
        switch (view.getId()){
            //返回
            case R.id.ll_back:
                finish();
                break;
            //余额转给他人
            case R.id.btn_transfer:
                CheckBalanceTransferActivity.startCheckBalanceTransferActivityForResult(mContext,rmBean,REQUEST_BALANCE_TRANSFORM_CODE);
                break;
            //余额解禁
            case R.id.btn_cancel:
                CheckBalanceCancelActivity.startCheckBalanceCancelActivityForResult(mContext,rmBean,REQUEST_BALANCE_CANCEL_CODE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned Intent updates the amount from its "num"
        // extra.
        if (requestCode == REQUEST_BALANCE_CANCEL_CODE || requestCode == REQUEST_BALANCE_TRANSFORM_CODE){
            if (data != null){
                String num = data.getStringExtra("num");
                mTvStockNum.setText(num);
                rmBean.amount = num;
            }
        }
    }
}

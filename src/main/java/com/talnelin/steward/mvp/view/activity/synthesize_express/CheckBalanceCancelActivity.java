/*
 * Screen for cancelling part of a balance entry. It receives one CheckBalanceRmBean through the
 * intent extra "data", shows its object, type, platform, service and current amount, and takes a
 * cancel quantity and a remark. On submit the input is checked against the shown amount, packed
 * into a map and sent through CheckBalanceCancelPresenter. The presenter answers through
 * balanceCancelResult or loadFailure, and each of these closes the loading dialog opened before
 * the request. The record's amount is the running value: a successful cancel lowers it, and the
 * back button returns it to the caller as "num".
 */
package com.talnelin.steward.mvp.view.activity.synthesize_express;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CheckBalanceBean;
import com.talnelin.steward.entity.bean.CheckBalanceCancelBean;
import com.talnelin.steward.mvp.model.CheckBalanceCancelContract;
import com.talnelin.steward.mvp.presenter.CheckBalanceCancelPresenter;
import com.talnelin.steward.mvp.view.base.BaseActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CheckBalanceCancelActivity extends BaseActivity implements CheckBalanceCancelContract.View {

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
    @BindView(R.id.et_input_cancel_num)
    public EditText mEtInputCancelNum;
    @BindView(R.id.et_cancel_remark)
    public EditText mEtCancelRemark;
    @BindView(R.id.btn_cancel_submit)
    public Button mBtnCancelSubmit;

    /**
     * The record shown on this screen. initView reads it from the extras, and its amount is
     * overwritten after each successful cancel.
     */
    private CheckBalanceBean.CheckBalanceRmBean checkBalanceRm;
    private CheckBalanceCancelPresenter presenter;
    @Override
    public int getLayout() {
        return R.layout.activity_check_balance_cancel;
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }


    /**
     * Fills the labels from the record, with name and service formats that depend on the customer
     * type label. For example, the "分部" type with an empty serviceName shows "无", while "业务员"
     * shows "普通". A type matching none of the four labels leaves the name and service labels
     * unchanged, but type, platform and amount are still set.
     */
    private void initView() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the method returns before filling any label.
        if(bundle == null) return;
        checkBalanceRm = (CheckBalanceBean.CheckBalanceRmBean) bundle.getSerializable("data");
        if ("客户".equals(checkBalanceRm.customerTypeName)) {
            // Only for these three platform codes does an empty serviceCode switch to the
            // "code|name" form with the default service text.
            if ("YTO".equals(checkBalanceRm.terraceCode) || "PDD".equals(checkBalanceRm.terraceCode) || "JD".equals(checkBalanceRm.terraceCode)) {
                if (TextUtils.isEmpty(checkBalanceRm.serviceCode)) {
                    mTvObjName.setText(checkBalanceRm.customerCode + "|" + checkBalanceRm.customerName);
                    mTvServe.setText("普通");
                } else {
                    mTvObjName.setText(checkBalanceRm.customerName);
                    mTvServe.setText(checkBalanceRm.serviceName);
                }
            } else {
                mTvObjName.setText(checkBalanceRm.customerName);
                mTvServe.setText(checkBalanceRm.serviceName);
            }
        } else if ("业务员".equals(checkBalanceRm.customerTypeName)) {
            mTvObjName.setText(checkBalanceRm.customerCode + "|" + checkBalanceRm.customerName);
            mTvServe.setText(TextUtils.isEmpty(checkBalanceRm.serviceName) ? "普通" : checkBalanceRm.serviceName);
        } else if ("分部".equals(checkBalanceRm.customerTypeName)) {
            mTvObjName.setText(checkBalanceRm.customerCode + "|" + checkBalanceRm.customerName);
            mTvServe.setText(TextUtils.isEmpty(checkBalanceRm.serviceName) ? "无" : checkBalanceRm.serviceName);
        } else if ("驿站".equals(checkBalanceRm.customerTypeName)) {
            mTvObjName.setText(checkBalanceRm.customerCode + "|" + checkBalanceRm.customerName);
            mTvServe.setText(TextUtils.isEmpty(checkBalanceRm.serviceName) ? "普通" : checkBalanceRm.serviceName);
        }
        mTvObjType.setText(checkBalanceRm.customerTypeName);
        mTvPlatform.setText(TextUtils.isEmpty(checkBalanceRm.terraceName) ? "无" : checkBalanceRm.terraceName);
        // amount is held as a String and shown as text; the submit and success paths parse it with
        // Integer.valueOf.
        mTvStockNum.setText(checkBalanceRm.amount);
    }

    /**
     *
     * @param context 上下文
     * @param bundle 客户信息
     * @param requestCode 请求码
     */
    public static void startCheckBalanceCancelActivityForResult(Activity context, Serializable bundle, int requestCode) {
        Intent intent = new Intent(context, CheckBalanceCancelActivity.class);
        // The key "data" must match the key initView reads; the caller gets this screen's result
        // in onActivityResult under the given requestCode.
        intent.putExtra("data", bundle);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onViewCreated() {
        // The presenter is attached before any request can be sent and is released in onDestroy.
        presenter = new CheckBalanceCancelPresenter();
        presenter.attachView(this);
        super.onViewCreated();
        mTvTitle.setText("撤销");
        initView();
    }

    @OnTextChanged(R.id.et_input_cancel_num)
    public void onTextChanged(CharSequence s){
        // Submit is enabled whenever the field has any text; content that is not a number is
        // caught later by the parse in the submit branch.
        if(TextUtils.isEmpty(s)){
            mBtnCancelSubmit.setEnabled(false);
        }else{
            mBtnCancelSubmit.setEnabled(true);
        }
    }

    @OnClick({R.id.ll_back, R.id.btn_cancel_submit})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_back:
                Intent intent = new Intent();
                // Returns the current amount, including any cancels made on this screen, and
                // always uses RESULT_OK.
                intent.putExtra("num",checkBalanceRm.amount);
                setResult(Activity.RESULT_OK,intent);
                finish();
                break;
            case R.id.btn_cancel_submit:
                final String input = mEtInputCancelNum.getText().toString();
                final int inputNum;
                try {
                    // Input that is blank, not digits or beyond int range throws
                    // NumberFormatException, which becomes a toast; for "12a" nothing is sent.
                    inputNum = Integer.valueOf(input);
                } catch (NumberFormatException e) {
                    ToastUtil.showToast(mContext, "撤销数量格式不正确，请重新填写后再提交");
                    return;
                }
                final int stockNum = Integer.valueOf(checkBalanceRm.amount);
                //输入数量大于库存数量
                if(inputNum > stockNum){
                    ToastUtil.showToast(mContext, "撤销数量大于库存数量，请重新填写后再提交");
                    return;
                }
                String remark = mEtCancelRemark.getText().toString();

                // The keys are the request fields passed to the presenter; cancelQty carries the
                // raw input string, not the parsed int.
                Map<String, Object> uiResultMap = new HashMap<>(5);
                uiResultMap.put("cancelQty", input);//撤销数量
                uiResultMap.put("customerCode", checkBalanceRm.customerCode);//客户code
                uiResultMap.put("customerName", checkBalanceRm.customerName);//客户名称
                uiResultMap.put("customerType", checkBalanceRm.customerType);//客户类型
                uiResultMap.put("memo", remark);//备注
                uiResultMap.put("serviceCode", checkBalanceRm.serviceCode);//服务code
                uiResultMap.put("terraceCode", checkBalanceRm.terraceCode);//平台code
                // This dialog is closed by either balanceCancelResult or loadFailure.
                showLoadingDialog();
                presenter.postBalanceCancelResult(uiResultMap);

                break;
        }
    }

    //撤销结果
    @Override
    public void balanceCancelResult(CheckBalanceCancelBean.CheckBalanceCancelRmBean cancelRmBean) {
        closeLoadingDialog();
        ToastUtil.showToast(mContext, "操作成功");
        mEtInputCancelNum.setText("");
        mEtCancelRemark.setText("");
        mBtnCancelSubmit.setEnabled(false);
        // Subtracts the amount returned in the response, not the typed quantity: with "10" held
        // and "3" returned, both the label and the record become "7".
        int result = Integer.valueOf(checkBalanceRm.amount) - Integer.valueOf(cancelRmBean.amount);
        mTvStockNum.setText(String.valueOf(result));
        checkBalanceRm.amount = String.valueOf(result);
    }


    @Override
    public void loadFailure(String errorMsg) {
        super.loadFailure(errorMsg);
        closeLoadingDialog();
        ToastUtil.showToast(mContext, errorMsg);
    }

    @Override
    public void onDestroy() {
        // Guarded because onDestroy can run when onViewCreated never created the presenter.
        if (presenter != null) {
            presenter.unsubscribe();
        }
        super.onDestroy();
    }
}

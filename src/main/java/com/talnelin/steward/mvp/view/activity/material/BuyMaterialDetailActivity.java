/*
 * Shows one purchase request. It reads the request code and an optional message from the launch
 * intent, asks the presenter for the details, and fills a list of material rows and a set of
 * summary text views when onGetBuyMaterialDetail is called back. The cancel button appears only
 * for one status and pay-type combination. Tapping it asks for confirmation, then sends the cancel
 * request, and onCancelSubscribeSuc hides the button. A loading dialog stays up between each
 * request and its callback, and loadFailure closes it for either request.
 */
package com.talnelin.steward.mvp.view.activity.material;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.MatItem;
import com.talnelin.steward.entity.bean.SubscribeBaseInfoDto;
import com.talnelin.steward.entity.http.response.CanCelSubscribeResponse;
import com.talnelin.steward.mvp.model.BuyMaterialDetailContract;
import com.talnelin.steward.mvp.presenter.BuyMaterialDetailPresenter;
import com.talnelin.steward.mvp.view.adapter.BoughtMaterialDetailAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 *      申购单详情
 * </p>
 */
public class BuyMaterialDetailActivity extends BaseActivity implements BuyMaterialDetailContract.View  {

    /**
     * log tag
     */
    public static final String TAG = BuyMaterialDetailActivity.class.getSimpleName();
    /**
     * 返回按钮
     */
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * 申购单编号
     */
    @BindView(R.id.tv_buy_code)
    public TextView tv_buy_code;

    /**
     * 物料列表
     */
    @BindView(R.id.lv_material)
    public ListView lv_material;

    /**
     * 仓库名称
     */
    @BindView(R.id.tv_warehouse_name)
    public TextView tv_warehouse_name;
    /**
     * 费用核算中心
     */
    @BindView(R.id.tv_check_center)
    public TextView tv_check_center;

    /**
     * 物料规格数
     */
    @BindView(R.id.tv_spec_num)
    public TextView tv_spec_num;

    /**
     * 物料种数
     */
    @BindView(R.id.tv_type_num)
    public TextView tv_type_num;

    /**
     * 总数量
     */
    @BindView(R.id.tv_total_num)
    public TextView tv_total_num;

    /**
     * 申购总金额
     */
    @BindView(R.id.tv_total_fee)
    public TextView tv_total_fee;

    /**
     * 实付金额
     */
    @BindView(R.id.tv_real_pay)
    public TextView tv_real_pay;

    /**
     * 支付类型
     */
    @BindView(R.id.tv_pay_type)
    public TextView tv_pay_type;


    /**
     * 备注
     */
    @BindView(R.id.tv_remark)
    public TextView tv_remark;

    /**
     * 申购时间
     */
    @BindView(R.id.tv_time)
    public TextView tv_time;
    /**
     * 申购人电话
     */
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    /**
     * 申购单
     */
    private String subscribeCode;
    /**
     * 物料列表
     */
    private List<MatItem> materials = new ArrayList<>();
    /**
     * 物料列表适配器
     */
    private BoughtMaterialDetailAdapter adapter;
    /**
     * MVP presenter
     */
    private BuyMaterialDetailPresenter presenter;

    /**
     * 撤回按钮
     */
    @BindView(R.id.btn_cancel)
    public Button btn_cancel;
    /**
     * 申购单基本信息
     */
    private SubscribeBaseInfoDto subscribeInfo;

    /**
     * 外部启动传参
     * @param activity
     * @param subscribeCode
     * @param msg
     */
    public static void startBuyMaterialActivity(Context activity, String subscribeCode, String msg) {
        // The extras "subscribeCode" and "msg" are read back under the same keys in onViewCreated.
        // A null or empty msg shows no tip there.
        Intent intent = new Intent(activity, BuyMaterialDetailActivity.class);
        intent.putExtra("subscribeCode", subscribeCode);
        intent.putExtra("msg", msg);
        activity.startActivity(intent);
    }

    @OnClick({R.id.ll_back})
    public void backClick(){
        finish();
    }


    @Override
    public int getLayout() {
        return R.layout.activity_buy_material_detail;
    }

    @Override
    public void onViewCreated() {
        // The presenter must exist before the detail request below. The cancel dialog and
        // onDestroy use it as well.
        presenter = new BuyMaterialDetailPresenter();
        presenter.attachView(this);
        super.onViewCreated();
        tv_title.setText("申购单详情");

        // msg defaults to empty so that no tip is shown when there is no intent. getStringExtra
        // can still return null, and TextUtils.isEmpty treats that as empty too.
        String msg = "";
        if(getIntent() != null) {
            subscribeCode = getIntent().getStringExtra("subscribeCode");
            msg = getIntent().getStringExtra("msg");
        }

        // The adapter wraps this same materials list, so later results update the list in place
        // and never replace it.
        adapter = new BoughtMaterialDetailAdapter(this, materials);
        lv_material.setAdapter(adapter);
        // The loading dialog opened here is closed in onGetBuyMaterialDetail on success or in
        // loadFailure on error.
        presenter.getBuyMaterialDetail(subscribeCode);
        showLoadingDialog();
        if(!TextUtils.isEmpty(msg)) {
            showTip(msg);
        }
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    @Override
    public void onGetBuyMaterialDetail(List<MatItem> materialList, SubscribeBaseInfoDto subscribeInfo) {
        // Stored for the cancel dialog, which reads the request code and id from it.
        this.subscribeInfo = subscribeInfo;
        closeLoadingDialog();
        // The list the adapter holds is cleared, refilled and then notified. A second result
        // replaces the rows and does not append duplicates.
        materials.clear();
        materials.addAll(materialList);
        adapter.notifyDataSetChanged();
        tv_buy_code.setText(subscribeInfo.getSubscribeCode());
        tv_time.setText(subscribeInfo.getSubscribeTime());
        tv_warehouse_name.setText(subscribeInfo.getWhName());
        tv_check_center.setText(subscribeInfo.getBalanceCenterName());
        // Appending "" turns each count into text. If a value is numeric, passing it directly
        // would pick the setText overload that takes a resource id.
        tv_spec_num.setText(subscribeInfo.getAllSpecQty() + "");
        tv_type_num.setText(subscribeInfo.getMatTypeQty() + "");
        tv_total_num.setText(subscribeInfo.getAllSubscribeQty() + "");
        // A null fee shows "无", while a zero fee still prints as its number.
        tv_total_fee.setText(subscribeInfo.getAllSubscribeFee() != null ? subscribeInfo.getAllSubscribeFee() + "" : "无");
        tv_real_pay.setText(subscribeInfo.getPayFee() != null ? subscribeInfo.getPayFee() + "" : "无");
        // Only the exact code "PAYT05" gets the first label. Any other value, including null,
        // shows the transfer label.
        tv_pay_type.setText("PAYT05".equals(subscribeInfo.getPayType()) ? "原系统扣帐" : "转账");
        // Phone and remark use TextUtils.isEmpty, so both null and "" show "无".
        tv_phone.setText(TextUtils.isEmpty(subscribeInfo.getSubscribeUserTel()) ? "无" : subscribeInfo.getSubscribeUserTel());
        tv_remark.setText(!TextUtils.isEmpty(subscribeInfo.getMemo()) ? subscribeInfo.getMemo() : "无");
        /**
         * 若申购单状态为SS02且支付类型不为PAYT00，则显示撤回按钮
         */
        if("SS02".equals(subscribeInfo.getSubscribeStatus()) && !"PAYT00".equals(subscribeInfo.getPayType())) {
            if(btn_cancel != null) {
                btn_cancel.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onDestroy() {
        // Relies on onViewCreated having set presenter.
        super.onDestroy();
        // 取消订阅
        presenter.unsubscribe();
    }

    /**
     * 撤销申购
     */
    @OnClick({R.id.btn_cancel})
    public void btn_cancelClick(){
        // Nothing is sent until the positive button is tapped; this dialog is the confirmation
        // step.
        AlertDialogSimple simple = new AlertDialogSimple(mContext, "确认信息", "是否把申购单撤回，撤回后，申购单将执行“审核不通过”流程。再次发起请重新申购", "取消","确定",
        new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
            @Override
            public void onPositiveClick() {
                // With no subscribeInfo, for example before the details have loaded, the positive
                // button does nothing and no loading dialog appears.
                if(presenter != null && subscribeInfo != null) { // 撤销申购单
                    showLoadingDialog();
                    presenter.cancelSubscribe(subscribeInfo.getSubscribeCode(), subscribeInfo.getId());
                }
            }

            @Override
            public void onNegativeClick() {
            }
        });
        simple.setNeedDismiss(true);
        simple.show();
    }

    @Override
    public void loadFailure(String msg) {
        closeLoadingDialog();
        // Only messages containing the unauthorized text go to the base class's handling, and all
        // others show as a tip. In both cases the loading dialog from the detail or cancel request
        // is closed first.
        if (msg.contains("未授权的请求")) {
            super.loadFailure(msg);
        } else {
            showTip(msg);
        }
    }

    @Override
    public void onCancelSubscribeSuc(CanCelSubscribeResponse response) {
        closeLoadingDialog();
        ToastUtil.showToast(this, "撤销成功");
        // Hiding the button stops a second cancel from this screen. The fields shown are not
        // reloaded.
        if(btn_cancel != null) {
            btn_cancel.setVisibility(View.GONE);
        }
    }
}

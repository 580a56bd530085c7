/*
 * Screen for moving stock from the holder passed in the "data" extra to a client, salesman, branch
 * or station. onViewCreated attaches the presenter, shows the source record, fills the object,
 * platform and service choice groups, and wires their listeners. Tapping the target field opens
 * ChannelPayListActivity with a filter built from the current choices, and onActivityResult stores
 * the returned target. Submit builds a request map from transferType, the chosen positions, the
 * stored target and the source record, then calls the presenter. On success the local amount is
 * reduced, and the back button returns that amount.
 */
package com.talnelin.steward.mvp.view.activity.synthesize_express;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.im.main.bean.response.SearchUnifiedResponse;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ChannelPayElectronicObjBean;
import com.talnelin.steward.entity.bean.CheckBalanceBean;
import com.talnelin.steward.entity.bean.CommonClientListBean;
import com.talnelin.steward.entity.bean.EmpListBean;
import com.talnelin.steward.entity.bean.OrgListBean;
import com.talnelin.steward.entity.bean.RadioGroupBean;
import com.talnelin.steward.mvp.model.CheckBalanceTransferContract;
import com.talnelin.steward.mvp.presenter.CheckBalanceTransferPresenter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.widget.MultiLineRadioGroupRv;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 库存转移
 */
public class CheckBalanceTransferActivity extends BaseActivity implements CheckBalanceTransferContract.View {
    @BindView(R.id.rg_recharge_platform)
    public RadioGroup mRgRechargePlatform;
    @BindView(R.id.rg_recharge_serve)
    public RadioGroup mRgRechargeServe;
    @BindView(R.id.tv_recharge_serve)
    public TextView mTvRechargeServe;
    @BindView(R.id.ll_recharge_platform)
    public LinearLayout mLlRechargePlatform;
    @BindView(R.id.ll_recharge_serve)
    public LinearLayout mLlRechargeServe;
    @BindView(R.id.et_transfer_num)
    public EditText mEtTransferNum;
    @BindView(R.id.tv_check_transfer_desc)
    public TextView mTvTransferDesc;
    @BindView(R.id.tv_transfer_select_name)
    public TextView mTvTransferSelectName;
    @BindView(R.id.tv_stock_num)
    public TextView mTvStockNum;

    /**
     * 库存信息
     */
    private CheckBalanceBean.CheckBalanceRmBean checkBalanceInfo;
    /**
     * Request code used when opening the target picker; onActivityResult ignores results that
     * carry any other request code.
     */
    public static final int REQUEST_OBJ_ONE_CODE = 10000;

    @BindView(R.id.rg_recharge_obj)
    public RadioGroup mRgRechargeObj;
    @BindView(R.id.tv_obj_name)
    public TextView mTvObjName;
    @BindView(R.id.tv_obj_type)
    public TextView mTvObjType;
    @BindView(R.id.tv_platform)
    public TextView mTvPlatform;
    @BindView(R.id.tv_serve)
    public TextView mTvServe;
    @BindView(R.id.et_transfer_remark)
    public EditText mEtTransferRemark;
    @BindView(R.id.rg_transfer_num)
    public RadioGroup mRgTransferNum;
    @BindView(R.id.btn_transfer_submit)
    public Button mBtnTransferSubmit;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rb_yt)
    public RadioButton mRbYT;
    @BindView(R.id.rb_branch)
    public RadioButton mRbBranch;
    @BindView(R.id.rb_transfer_1000)
    public RadioButton mRb1000;
    @BindView(R.id.rb_transfer_5000)
    public RadioButton mRb5000;
    @BindView(R.id.rb_transfer_10000)
    public RadioButton mRb10000;
    @BindView(R.id.rb_salesman)
    public RadioButton mRbSalesman;
    @BindView(R.id.rb_cn_inter)
    public RadioButton mRbCnInter;
    @BindView(R.id.rb_cn_cod)
    public RadioButton mRbCnCod;
    @BindView(R.id.rb_client)
    public RadioButton mRbClient;
    @BindView(R.id.rb_cn)
    public RadioButton mRbCN;
    @BindView(R.id.rb_pdd)
    public RadioButton mRbPDD;
    @BindView(R.id.rb_jd)
    public RadioButton mRbJD;
    @BindView(R.id.rb_common)
    public RadioButton mRbCommon;

    /**
     * 所选对象
     */
    private CommonClientListBean selectedClient;
    private EmpListBean selectedEmp;
    private OrgListBean selectedOrg;
    private SearchUnifiedResponse.DataBean.RmBean selectedStation;
    /**
     * Set by onObjChosen and read on submit to pick which target field (selectedClient,
     * selectedEmp, selectedOrg or selectedStation) and which keys go into the request.
     */
    private String transferType = "CLIENT"; // 默认为客户
    @BindView(R.id.rb_common_yt)
    public RadioButton rbCommonYt;
    @BindView(R.id.rb_cn_inter_yt)
    public RadioButton rbCnInterYt;
    @BindView(R.id.rg_recharge_yuantong)
    public RadioGroup rgRechargeYuantong;
    @BindView(R.id.group_obj)
    public MultiLineRadioGroupRv group_obj;
    public List<RadioGroupBean> objItems;
    /**
     * objTypeNames and objTypeTags are parallel arrays: entry i of one pairs with entry i of the
     * other, so both must keep the same length and order.
     */
    public String[] objTypeNames = new String[]{"客户", "业务员", "分部"};
    public String[] objTypeTags = new String[]{"AT03", "AT02", "AT01"};

    @BindView(R.id.group_platform)
    public MultiLineRadioGroupRv group_platform;
    public List<RadioGroupBean> platformItems;
    /**
     * Eleven names paired with eleven tags; onPlatformChosen and the request builders branch on
     * these tags, with CN and YTO treated apart from the rest.
     */
    public String[] platformNames = new String[]{"菜鸟", "拼多多", "圆通", "京东", "小红书", "字节", "快手", "唯品会", "云集", "华为商城", "腾讯"};
    public String[] platformTags = new String[]{"CN", "PDD", "YTO", "JD", "XIAOHONGSHU", "BYTEDANCE", "KUAISHOU", "VIP", "YJ", "VMALL", "TENCENT"};

    @BindView(R.id.group_serve)
    public MultiLineRadioGroupRv group_serve;
    public List<RadioGroupBean> serveItems;
    /**
     * These tags are sent as serviceCode when the platform is CN.
     */
    public String[] serveNames = new String[]{"普通", "菜鸟COD", "菜鸟国际"};
    public String[] serveTags = new String[]{"COMMON", "CNCOD", "CNINTER"};

    @BindView(R.id.group_yt)
    public MultiLineRadioGroupRv group_yt;
    public List<RadioGroupBean> ytServeItems;
    /**
     * These tags are sent as serviceCode for the YTO platform, for salesmen and for stations.
     */
    public String[] ytServeNames = new String[]{"普通", "圆通国际", "圆通COD"};
    public String[] ytServeTags = new String[]{"COMMON", "YTOINTER", "YTOCOD"};

    /**
     * Created in onViewCreated; onDestroy checks it for null before unsubscribing.
     */
    private CheckBalanceTransferPresenter presenter;

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }


    /**
     * 初始化对象bar
     */
    private void initObjGroup() {
        // Builds a fresh list on every call, because onObjChosen calls the other init methods
        // again; chosen positions are later used as indexes into whichever list was built last.
        objItems = new ArrayList<>();
        for (int i = 0; i < objTypeNames.length; i++) {
            RadioGroupBean bean = new RadioGroupBean();
            bean.setTitleName(objTypeNames[i]);
            bean.setTitleTag(objTypeTags[i]);
            bean.setTitleType("obj");
            objItems.add(bean);

        }
        group_obj.setData(objItems);
    }

    /**
     * All four lists must exist before the target field or submit is tapped, since onClick indexes
     * into them whatever the object type is.
     */
    private void initData() {
        initObjGroup();
        initPlatformGroup();
        initServeGroup();
        initYtServeGroup();
    }

    /**
     * group_yt gets no listener, so picking a YTO service does not clear the target or the
     * quantity; its position is only read when the picker is opened or the form is submitted.
     */
    private void initListener() {
        group_obj.setOnChoseListener(bean -> {
            onObjChosen(bean);
        });
        group_platform.setOnChoseListener(bean -> {
            onPlatformChosen(bean);
        });
        group_serve.setOnChoseListener(bean -> {
            onServeChosen(bean);
        });


    }

    @Override
    public int getLayout() {
        return R.layout.activity_check_balance_transfer;
    }

    private void initView() {
        // The extras must hold a CheckBalanceRmBean under "data";
        // startCheckBalanceTransferActivityForResult puts it there.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            checkBalanceInfo = (CheckBalanceBean.CheckBalanceRmBean) extras.getSerializable("data");
            if ("客户".equals(checkBalanceInfo.customerTypeName)) {
                // For a client on YTO, PDD or JD with no serviceCode, the code is shown with the
                // name, e.g. "C01|Shop", and the service reads as plain. Any other client shows
                // the name and serviceName as given.
                if (("YTO".equals(checkBalanceInfo.terraceCode)
                        || "PDD".equals(checkBalanceInfo.terraceCode)
                        || "JD".equals(checkBalanceInfo.terraceCode))
                        && TextUtils.isEmpty(checkBalanceInfo.serviceCode)) {
                    mTvObjName.setText(checkBalanceInfo.customerCode + "|" + checkBalanceInfo.customerName);
                    mTvServe.setText("普通");
                } else {
                    mTvObjName.setText(checkBalanceInfo.customerName);
                    mTvServe.setText(checkBalanceInfo.serviceName);
                }

            } else if ("业务员".equals(checkBalanceInfo.customerTypeName)) {

                mTvObjName.setText(checkBalanceInfo.customerCode + "|" + checkBalanceInfo.customerName);
                // Salesmen and stations fall back to the plain label when serviceName is empty,
                // while branches fall back to the "none" label.
                mTvServe.setText(!TextUtils.isEmpty(checkBalanceInfo.serviceName) ? checkBalanceInfo.serviceName : "普通");

            } else if ("分部".equals(checkBalanceInfo.customerTypeName)) {
                mTvObjName.setText(checkBalanceInfo.customerCode + "|" + checkBalanceInfo.customerName);
                mTvServe.setText(TextUtils.isEmpty(checkBalanceInfo.serviceName) ? "无" : checkBalanceInfo.serviceName);

            } else if ("驿站".equals(checkBalanceInfo.customerTypeName)) {
                mTvObjName.setText(checkBalanceInfo.customerCode + "|" + checkBalanceInfo.customerName);
                mTvServe.setText(!TextUtils.isEmpty(checkBalanceInfo.serviceName) ? checkBalanceInfo.serviceName : "普通");

            }

            mTvObjType.setText(checkBalanceInfo.customerTypeName);
            mTvPlatform.setText(!TextUtils.isEmpty(checkBalanceInfo.terraceName) ? checkBalanceInfo.terraceName : "无");
            // The amount is kept as a string and is parsed with Integer.valueOf on submit and
            // after a successful transfer.
            mTvStockNum.setText(checkBalanceInfo.amount);
        }
    }

    /**
     * 初始化平台
     */
    private void initPlatformGroup() {
        platformItems = new ArrayList<>();
        for (int i = 0; i < platformNames.length; i++) {
            RadioGroupBean bean = new RadioGroupBean();
            bean.setTitleName(platformNames[i]);
            bean.setTitleTag(platformTags[i]);
            bean.setTitleType("platform");
            platformItems.add(bean);

        }
        group_platform.setData(platformItems);

    }


    /**
     * 初始化增值服务类型
     */
    private void initServeGroup() {

        serveItems = new ArrayList<>();
        for (int i = 0; i < serveNames.length; i++) {
            RadioGroupBean bean = new RadioGroupBean();
            bean.setTitleName(serveNames[i]);
            bean.setTitleTag(serveTags[i]);
            bean.setTitleType("server");
            serveItems.add(bean);

        }
        group_serve.setData(serveItems);
    }

    /**
     * 初始化圆通增值服务类型
     */
    private void initYtServeGroup() {
        ytServeItems = new ArrayList<>();
        for (int i = 0; i < ytServeNames.length; i++) {
            RadioGroupBean bean = new RadioGroupBean();
            bean.setTitleName(ytServeNames[i]);
            bean.setTitleTag(ytServeTags[i]);
            bean.setTitleType("ytserve");
            ytServeItems.add(bean);

        }
        group_yt.setData(ytServeItems);
    }


    /**
     * Every branch clears the target text and the quantity and disables submit, so a target picked
     * under one object type cannot be submitted under another.
     */
    private void onObjChosen(RadioGroupBean bean) {
        String tag = bean.getTitleTag();
        if (!TextUtils.isEmpty(tag)) {
            if (tag.equals("AT03")) { //客户
                transferType = "CLIENT";
                mLlRechargePlatform.setVisibility(View.VISIBLE);
                mLlRechargeServe.setVisibility(View.VISIBLE);
                group_serve.setVisibility(View.VISIBLE);
                group_yt.setVisibility(View.GONE);
                // Rebuilds the platform and service lists when switching back to client.
                initPlatformGroup();
                initServeGroup();
                mTvTransferDesc.setText("客户名称");
                mTvTransferSelectName.setHint("请选择客户");
                mTvTransferSelectName.setText("");
                mBtnTransferSubmit.setEnabled(false);
                mRbCN.setChecked(true);
                mRbCommon.setChecked(true);

                mEtTransferNum.setText("");
            } else if (tag.equals("AT02")) { //业务员
                // The salesman and station branches hide both service groups; the YTO service
                // group is still read on submit from its current position.
                transferType = "COURIER";
                mLlRechargePlatform.setVisibility(View.GONE);
                mLlRechargeServe.setVisibility(View.GONE);
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mTvTransferDesc.setText("业务员");
                mTvTransferSelectName.setHint("请选择业务员");
                mTvTransferSelectName.setText("");
                mBtnTransferSubmit.setEnabled(false);
                rbCommonYt.setChecked(true);
                mEtTransferNum.setText("");
            } else if (tag.equals("AT01")) { //分部
                transferType = "ORG";
                mLlRechargePlatform.setVisibility(View.GONE);
                mLlRechargeServe.setVisibility(View.GONE);
                mTvTransferDesc.setText("网点名称");
                mTvTransferSelectName.setHint("请选择网点");
                mTvTransferSelectName.setText("");
                mBtnTransferSubmit.setEnabled(false);

                mEtTransferNum.setText("");
            } else if (tag.equals("AT04")) { //驿站
                transferType = "STATION";
                mLlRechargePlatform.setVisibility(View.GONE);
                mLlRechargeServe.setVisibility(View.GONE);
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mTvTransferDesc.setText("驿站名称");
                mTvTransferSelectName.setHint("请选择驿站");
                mTvTransferSelectName.setText("");
                mBtnTransferSubmit.setEnabled(false);
                rbCommonYt.setChecked(true);

                mEtTransferNum.setText("");
            }
        }

    }

    /**
     * Any platform change clears the target and the quantity, because the picker's filter carries
     * the platform as terraceCode, so the target must be picked again.
     */
    private void onPlatformChosen(RadioGroupBean bean) {
        String tag = bean.getTitleTag();
        if (!TextUtils.isEmpty(tag)) {
            if (tag.equals("CN")) {     //菜鸟
                mTvRechargeServe.setText("充值服务");

                group_serve.setVisibility(View.VISIBLE);
                group_yt.setVisibility(View.GONE);
                mBtnTransferSubmit.setEnabled(false);
                mTvTransferSelectName.setText("");


                mEtTransferNum.setText("");
                initServeGroup();
            } else if (tag.equals("PDD") || tag.equals("JD") || tag.equals("XIAOHONGSHU") || tag.equals("BYTEDANCE") || tag.equals("KUAISHOU") || tag.equals("VIP") || tag.equals("YJ") || tag.equals("VMALL") || tag.equals("TENCENT")) {     //拼多多、京东 无cod国际服务
                mTvRechargeServe.setText("充值服务    普通");
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mBtnTransferSubmit.setEnabled(false);
                mTvTransferSelectName.setText("");


                mEtTransferNum.setText("");
            } else if (tag.equals("YTO")) {//圆通
                // Shows the YTO service group in place of the CN one and rebuilds its list.
                mTvRechargeServe.setText("充值服务");
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.VISIBLE);
                mBtnTransferSubmit.setEnabled(false);
                mTvTransferSelectName.setText("");


                mEtTransferNum.setText("");
                initYtServeGroup();
            }
        }
    }

    /**
     * 打开库存转移页面
     */
    public static void startCheckBalanceTransferActivityForResult(Activity activity, Serializable data, int requestCode) {
        // The data must be Serializable; initView reads it back under the same "data" key.
        Intent intent = new Intent(activity, CheckBalanceTransferActivity.class);
        intent.putExtra("data", data);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * All three service tags reset the form the same way: the target and the quantity are cleared
     * and submit is disabled.
     */
    private void onServeChosen(RadioGroupBean bean) {
        String tag = bean.getTitleTag();
        if (!TextUtils.isEmpty(tag)) {
            if (tag.equals("COMMON")) {     //普通

                mTvTransferSelectName.setText("");


                mEtTransferNum.setText("");
                mBtnTransferSubmit.setEnabled(false);

            } else if (tag.equals("CNCOD")) {     //菜鸟COD

                mTvTransferSelectName.setText("");


                mEtTransferNum.setText("");
                mBtnTransferSubmit.setEnabled(false);

            } else if (tag.equals("CNINTER")) {     //菜鸟国际

                mTvTransferSelectName.setText("");


                mEtTransferNum.setText("");
                mBtnTransferSubmit.setEnabled(false);
            }
        }
    }

    @Override
    public void electronicTransferResult() {
        closeLoadingDialog();
        // The quantity field must still hold the submitted value here; it is read before it is
        // cleared below. Example: amount "8000" and quantity "1000" give 7000.
        String transferNum = mEtTransferNum.getText().toString();
        int num = Integer.valueOf(checkBalanceInfo.amount) - Integer.valueOf(transferNum);
        ToastUtil.showToast(mContext, "操作成功");
        mEtTransferNum.setText("");
        mEtTransferRemark.setText("");
        mTvTransferSelectName.setText("");
        mBtnTransferSubmit.setEnabled(false);

        mRgTransferNum.clearCheck();
        mTvStockNum.setText(String.valueOf(num));
        // Storing the new amount makes the next over-stock check and the value returned by the
        // back button use 7000, not 8000.
        checkBalanceInfo.amount = String.valueOf(num);
    }

    @Override
    public void loadFailure(String error) {
        super.loadFailure(error);
        // Closes the dialog opened on submit, so a failed request does not leave it showing.
        closeLoadingDialog();
        ToastUtil.showToast(mContext, error);
    }

    @Override
    public void electronicObjInfo(ChannelPayElectronicObjBean.ObjInfo rm) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The quantity is read first, so submit is enabled only if a quantity was already typed;
        // otherwise onTextChanged enables it once one is entered.
        if (requestCode == REQUEST_OBJ_ONE_CODE) {
            String num = mEtTransferNum.getText().toString();
            // The result code tells which bean type is under "ItemData" and which selected field
            // it goes into.
            if (resultCode == ChannelPayListActivity.RESULT_FOR_CLIENT_CODE) {//客户数据回显
                selectedClient = (CommonClientListBean) data.getSerializableExtra("ItemData");
                // When a client has neither kCode nor kName, "code|name" is shown; otherwise only
                // the name. The same test picks the settle code on submit.
                if (TextUtils.isEmpty(selectedClient.kCode) && TextUtils.isEmpty(selectedClient.kName)) {
                    mTvTransferSelectName.setText(selectedClient.code + "|" + selectedClient.name);
                } else {
                    mTvTransferSelectName.setText(selectedClient.name);
                }

                if (!TextUtils.isEmpty(num)) {
                    mBtnTransferSubmit.setEnabled(true);
                }
            } else if (resultCode == ChannelPayListActivity.RESULT_FOR_COURIER_CODE) {      // 业务员数据回显
                selectedEmp = (EmpListBean) data.getSerializableExtra("ItemData");
                mTvTransferSelectName.setText(selectedEmp.userCode + "|" + selectedEmp.userName);
                if (!TextUtils.isEmpty(num)) {
                    mBtnTransferSubmit.setEnabled(true);
                }
            } else if (resultCode == ChannelPayListActivity.RESULT_FOR_ORG_CODE) {   //分部数据回显
                selectedOrg = (OrgListBean) data.getSerializableExtra("ItemData");
                mTvTransferSelectName.setText(selectedOrg.orgCode + "|" + selectedOrg.orgName);
                if (!TextUtils.isEmpty(num)) {
                    mBtnTransferSubmit.setEnabled(true);
                }
            }  else if (resultCode == ChannelPayListActivity.RESULT_FOR_STATION_CODE) {   //驿站数据回显
                selectedStation= (SearchUnifiedResponse.DataBean.RmBean) data.getSerializableExtra("ItemData");
                mTvTransferSelectName.setText(selectedStation.getCode() + "|" + selectedStation.getName());
                if (!TextUtils.isEmpty(num)) {
                    mBtnTransferSubmit.setEnabled(true);
                }
            }
        }
    }

    /**
     * Choosing a quick amount writes it into the quantity field, which runs onTextChanged.
     * Unchecking does nothing, so the text stays.
     */
    @OnCheckedChanged({R.id.rb_transfer_1000, R.id.rb_transfer_5000, R.id.rb_transfer_10000})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.rb_transfer_1000:

                if (isChecked) {
                    mEtTransferNum.setText("1000");
                }
                break;
            case R.id.rb_transfer_5000:
                if (isChecked) {
                    mEtTransferNum.setText("5000");
                }
                break;
            case R.id.rb_transfer_10000:
                if (isChecked) {
                    mEtTransferNum.setText("10000");
                }
                break;
            default:
                break;
        }

    }

    @OnClick({R.id.ll_back, R.id.tv_transfer_select_name, R.id.btn_transfer_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                //返回查询页，改变余额
                Intent intent = new Intent();
                intent.putExtra("num", checkBalanceInfo.amount);
                setResult(Activity.RESULT_OK, intent); // 设置返回码
                finish();
                break;
            case R.id.tv_transfer_select_name:
                // 选择转移对象
                Map<String, Object> stringObjectMap = new HashMap<>(5);
                // Reads the chosen position of every group, whatever the object type, so each
                // position must be a valid index into its list.
                RadioGroupBean objBean = objItems.get(group_obj.mChosePosition);
                RadioGroupBean pltBean = platformItems.get(group_platform.mChosePosition);
                RadioGroupBean surBean = serveItems.get(group_serve.mChosePosition);
                RadioGroupBean ytBean = ytServeItems.get(group_yt.mChosePosition);

                String objTag = objBean.getTitleTag();
                if ("AT03".equals(objTag)) {
                    // 获取渠道
                    String pltTag = pltBean.getTitleTag();
                    // 获取具体的服务 普通 菜鸟国际 菜鸟COD
                    String surTag = surBean.getTitleTag();
                    // 封装渠道信息
                    stringObjectMap.put("allotType", objTag);
                    stringObjectMap.put("terraceCode", pltTag);
                    // Example: client on PDD sends terraceCode "PDD" with serviceCode "COMMON";
                    // client on CN with CN COD chosen sends "CN" and "CNCOD".
                    if ("CN".equals(pltTag)) {// 菜鸟 + 服务
                        stringObjectMap.put("serviceCode",surTag);
                    } else if ("YTO".equals(pltTag)) {// 圆通 + 服务
                        stringObjectMap.put("serviceCode", ytBean.getTitleTag());
                    } else {
                        // 除菜鸟,圆通, 其他电商平台  都是 + 普通的服务
                        // 电商默认普通服务
                        stringObjectMap.put("serviceCode", "COMMON");
                    }
                } else if ("AT04".equals(objTag) || "AT02".equals(objTag)) {
                    stringObjectMap.put("allotType", objTag);
                    // Salesmen and stations always use the YTO platform and take their service
                    // from the YTO service group.
                    stringObjectMap.put("terraceCode", "YTO"); // 驿站和业务员默认为圆通
                    stringObjectMap.put("serviceCode", ytBean.getTitleTag());
                } else if ("AT01".equals(objTag)) {
                    // Branches are filtered only by allotType, with no platform or service.
                    stringObjectMap.put("allotType", objTag);
                }

                // transferType is passed separately from the filter map.
                ChannelPayListActivity.startChannelPayListActivityForResult(mContext, REQUEST_OBJ_ONE_CODE, transferType, stringObjectMap);
                break;
            case R.id.btn_transfer_submit:
                // 确定
                String num = mEtTransferNum.getText().toString();
                String remark = mEtTransferRemark.getText().toString();
                // The button is enabled only when the quantity text is not empty, and leading
                // zeros are cleared, so the text is a number starting with 1 to 9.
                int number = Integer.valueOf(num);
                // Equal values pass. Example: with stock 5000, 5000 is sent and 10000 is rejected
                // with a toast.
                if (number > Integer.valueOf(checkBalanceInfo.amount)) {
                    ToastUtil.showToast(mContext, "转移数量大于库存数量，请重新填写后再提交");
                    return;
                }

                Map<String, Object> stringObjectMap1 = new HashMap<>(10);
                if (transferType.equals("CLIENT")) {
                    stringObjectMap1.put("transferQty", num);
                    stringObjectMap1.put("memo", remark);
                    stringObjectMap1.put("allotType", "AT03");

                    //获取服务平台
                    RadioGroupBean bean = platformItems.get(group_platform.mChosePosition);
                    RadioGroupBean serBean = serveItems.get(group_serve.mChosePosition);
                    String platform = bean.getTitleTag();
                    String serve = serBean.getTitleTag();
                    // For client platforms other than CN and YTO, no serviceCode key is put in the
                    // request.
                    if ("CN".equals(platform)) {
                        stringObjectMap1.put("serviceCode", serve);
                    } else if ("YTO".equals(platform)) {
                        RadioGroupBean ytbean = ytServeItems.get(group_yt.mChosePosition);
                        stringObjectMap1.put("serviceCode", ytbean.getTitleTag());
                    }
                    stringObjectMap1.put("terraceCode", platform);
                    // 客户
                    stringObjectMap1.put("allotToCode", selectedClient.code);
                    stringObjectMap1.put("allotToName", selectedClient.name);

                    String settleCode;
                    String settleName;
                    // The settle party is the client itself unless the client carries kCode or
                    // kName. Example: kCode "K9" and kName "Head" settle to K9/Head.
                    if (TextUtils.isEmpty(selectedClient.kCode) && TextUtils.isEmpty(selectedClient.kName)) {
                        settleCode = selectedClient.code;
                        settleName = selectedClient.name;
                    } else {
                        settleCode = selectedClient.kCode;
                        settleName = selectedClient.kName;
                    }
                    stringObjectMap1.put("settleCode", settleCode);
                    stringObjectMap1.put("settleName", settleName);


                } else if (transferType.equals("COURIER")) {
                    stringObjectMap1.put("transferQty", num);
                    stringObjectMap1.put("memo", remark);
                    stringObjectMap1.put("allotType", "AT02");
                    // 业务员
                    stringObjectMap1.put("allotToCode", selectedEmp.userCode);
                    stringObjectMap1.put("allotToName", selectedEmp.userName);
                    // Salesmen always transfer on YTO with the chosen YTO service.
                    RadioGroupBean serBean = ytServeItems.get(group_yt.mChosePosition);
                    stringObjectMap1.put("serviceCode", serBean.getTitleTag());
                    stringObjectMap1.put("terraceCode", "YTO");

                } else if (transferType.equals("ORG")) {
                    // Branch transfers carry no serviceCode or terraceCode.
                    stringObjectMap1.put("transferQty", num);
                    stringObjectMap1.put("memo", remark);
                    stringObjectMap1.put("allotType", "AT01");
                    // 分部
                    stringObjectMap1.put("allotToCode", selectedOrg.orgCode);
                    stringObjectMap1.put("allotToName", selectedOrg.orgName);

                } else if (transferType.equals("STATION")) {
                    stringObjectMap1.put("transferQty", num);
                    stringObjectMap1.put("memo", remark);
                    stringObjectMap1.put("allotType", "AT04");
                    // 驿站
                    stringObjectMap1.put("allotToCode", selectedStation.getCode());
                    stringObjectMap1.put("allotToName", selectedStation.getName());
                    RadioGroupBean serBean = ytServeItems.get(group_yt.mChosePosition);
                    stringObjectMap1.put("serviceCode", serBean.getTitleTag());
                    stringObjectMap1.put("terraceCode", "YTO");

                }
                // 库存自身信息
                stringObjectMap1.put("fromCustomerCode", checkBalanceInfo.customerCode);
                stringObjectMap1.put("fromCustomerName", checkBalanceInfo.customerName);
                stringObjectMap1.put("fromCustomerType", checkBalanceInfo.customerType);
                stringObjectMap1.put("fromServiceCode", checkBalanceInfo.serviceCode);
                stringObjectMap1.put("fromTerraceCode", checkBalanceInfo.terraceCode);

                // The dialog is closed by electronicTransferResult on success or loadFailure on
                // error.
                showLoadingDialog();
                presenter.electronicTransfer(stringObjectMap1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unsubscribes the presenter before the activity is torn down.
        if (presenter != null) {
            presenter.unsubscribe();
        }
        super.onDestroy();
    }

    @OnTextChanged({R.id.et_transfer_num})
    public void onTextChanged(CharSequence s) {
        // A leading zero clears the field. Setting the empty text runs this method again, which
        // takes the else branch and disables submit. Example: typing "05" leaves the field empty.
        if (s.toString().startsWith("0")) {
            mEtTransferNum.setText("");
        } else {
            // Keeps the cursor at the end after the text is changed by code.
            mEtTransferNum.setSelection(s.length());

            // 手动输入的数量与快捷选项不一致时取消快捷选项
            if ((mRb1000.isChecked() || mRb5000.isChecked() || mRb10000.isChecked())
                    && (!s.toString().equals("1000") && !s.toString().equals("5000") && !s.toString().equals("10000"))) {
                mRgTransferNum.clearCheck();
            }

            String staff = mTvTransferSelectName.getText().toString();
            // Submit needs both a quantity and a shown target name.
            if (TextUtils.isEmpty(s) || TextUtils.isEmpty(staff)) {
                mBtnTransferSubmit.setEnabled(false);
            } else {
                mBtnTransferSubmit.setEnabled(true);
            }
        }
    }

    @Override
    public void onViewCreated() {

        // The presenter is attached first; then the title, the source record, the lists and the
        // listeners are set up in that order, with listeners added after their groups have data.
        presenter = new CheckBalanceTransferPresenter();
        presenter.attachView(this);
        super.onViewCreated();
        mTvTitle.setText("转移");
        initView();
        initData();
        initListener();
    }
}

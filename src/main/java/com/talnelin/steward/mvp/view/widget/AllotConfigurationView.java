/*
 * A dialog fragment that dispenses one material to a station, client or courier, or transfers it,
 * and builds two request objects in parallel while the user edits it. onCreateView reads the
 * material and mode from the arguments and presets the destination to the user's own node. The
 * text watchers, the quantity presets and the picker results in onActivityResult then fill in both
 * requests, and QR scans arrive over EventBus into whichever serial field last had focus. The
 * submit button sends one request through the presenter, chosen by isTransferMaterial. The
 * contract callbacks then re-enable the button, notify AllotListener and dismiss; the arguments
 * must be set before the fragment is shown.
 */
package com.talnelin.steward.mvp.view.widget;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.data.cache.AllotConfigurationCache;
import com.talnelin.steward.entity.bean.MaterielDto;
import com.talnelin.steward.entity.event.QRScanEvent;
import com.talnelin.steward.entity.http.request.MaterialAllotRequest;
import com.talnelin.steward.entity.http.request.TransferMaterialRequest;
import com.talnelin.steward.mvp.model.MaterialAllotContract;
import com.talnelin.steward.mvp.presenter.MaterialAllotPresenter;
import com.talnelin.steward.mvp.view.activity.material.AllotConfigurationCheckActivity;
import com.talnelin.steward.mvp.view.activity.scan.QRScanActivity;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.MPermission;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发放窗口对话框
 */

public class AllotConfigurationView extends DialogFragment implements RadioGroup.OnCheckedChangeListener, MaterialAllotContract.View {


    private final String TAG = "HandleRecordView";
    @BindView(R.id.rg_num)
    public RadioGroup rg_num;
    @BindView(R.id.et_start_code)
    public EditText et_start_code;//起始号
    @BindView(R.id.et_end_code)
    public EditText et_end_code;//终止号
    @BindView(R.id.ll_code)
    public LinearLayout ll_code;//起始终止号
    @BindView(R.id.tv_station)
    public TextView tv_station;//网点
    @BindView(R.id.ll_business_man)
    public LinearLayout ll_business_man;//业务员
    @BindView(R.id.tv_business_man)
    public TextView tv_business_man;//业务员
    @BindView(R.id.ll_client_name)
    public LinearLayout ll_client_name;//客户名称
    @BindView(R.id.et_memo)
    public EditText et_memo;//备注
    @BindView(R.id.tv_sheet_type)
    public TextView tv_sheet_type;//单据类型
    @BindView(R.id.et_num)
    public EditText et_num;//数量
    @BindView(R.id.tv_client_name)
    public TextView tv_client_name;//客户名称
    @BindView(R.id.tv_rest_num)
    public TextView tv_rest_num;//余量
    @BindView(R.id.btn_allot)
    public Button btn_allot;
    @BindView(R.id.ll_station)
    public LinearLayout ll_station;
    @BindView(R.id.iv_scan)
    public ImageView iv_scan;
    public Unbinder mUnbinder;
    private int dialogWidth;
    private int dialogHeight;
    @BindView(R.id.rb_10)
    public RadioButton rb_10;
    @BindView(R.id.rb_100)
    public RadioButton rb_100;
    @BindView(R.id.rb_1000)
    public RadioButton rb_1000;
    @BindView(R.id.rb_5)
    public RadioButton rb_5;
    @BindView(R.id.rb_50)
    public RadioButton rb_50;
    @BindView(R.id.rb_500)
    public RadioButton rb_500;
    /**
     * Request sent by materialGrant when the dialog is not in transfer mode; its fields are
     * written by the watchers, the presets and the picker results.
     */
    private MaterialAllotRequest materialAllotRequest = new MaterialAllotRequest();
    private MaterielDto materielDto;
    private MaterialAllotPresenter materialAllotPresenter;
    private String materialAllotId;
    /**
     * Optional; every success path checks it for null before calling it.
     */
    private AllotListener allotListener;
    private LoadingDialog loadingDialog;
    /**
     * Request codes passed to the picker activity, so onActivityResult knows which selection came
     * back.
     */
    private static final int STATION_REQUEST_CODE = 1;
    private static final int CLIENT_REQUEST_CODE = 2;
    private static final int BUSINESS_MAN_REQUEST_CODE = 3;
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to the camera and storage
     * request made in toScanActivity.
     */
    private static final int PERMISSION_REQUEST_CODE = 24;
    private int scanTarget = 2;//扫描对象(2：起始号 3：终结号)
    /**
     * Request sent by transferMaterial in transfer mode. It is kept up to date alongside
     * materialAllotRequest, so switching modes needs no copying.
     */
    private TransferMaterialRequest transferMaterialRequest = new TransferMaterialRequest();
    private static final String ALLOT_TYPE_STATION = "AT01";//网点
    private static final String ALLOT_TYPE_CLIENT = "AT03";//客户名称
    private static final String SPECIAL_MATERIAL_CODE = "TC100301";
    private boolean isTransferMaterial;//是否是转移物料，分发物料
    /**
     * Called after a successful submit: the grant path passes the message string from onMaterial,
     * and the transfer path passes null.
     */
    public interface AllotListener {
        /**
         * 分发成功
         */
        void allotSuccess(String id);
    }

    public void setAllotListener(AllotListener allotListener) {
        this.allotListener = allotListener;
    }

    /**
     * Runs after each edit of the start serial. It recomputes the end serial only when a quantity
     * is present and the start is longer than three characters, so partial typing does not produce
     * an end serial.
     */
    @OnTextChanged(value = R.id.et_start_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void OnTextChangedStartCode(Editable s) {
        String startCode = s.toString();
        materialAllotRequest.setStartNo(startCode);
        if (StringUtil.isStringValid(et_num.getText().toString()) && StringUtil.isStringValid(startCode))
                if (startCode.length() > 3) {
                    et_end_code.setText(computeEndCode(startCode, Integer.valueOf(et_num.getText().toString())));
                }
        // Clearing the start serial also clears the end serial; that edit in turn fires
        // OnTextChangedEndCode and empties endNo in the request.
        if (!StringUtil.isStringValid(startCode)) et_end_code.setText("");
    }

    @OnTextChanged(value = R.id.et_end_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void OnTextChangedEndCode(Editable s) {
        materialAllotRequest.setEndNo(s.toString());
    }

    /**
     * Only the request that matches the current mode gets the memo, so the memo is not duplicated
     * into the unused request.
     */
    @OnTextChanged(value = R.id.et_memo, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void OnTextChanged(Editable s) {
        if (isTransferMaterial) {
            transferMaterialRequest.setMemo(s.toString());
        } else {
            materialAllotRequest.setMemo(s.toString());
        }
    }

    /**
     * Checks the typed quantity against the stock from the material. When it is within stock, the
     * end serial and both request quantities are updated.
     */
    @OnTextChanged(value = R.id.et_num, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void OnTextChangedNum(Editable s) {
        String num = s.toString();
        String startCode = et_start_code.getText().toString();
        if (StringUtil.isStringValid(num))
            if (Integer.valueOf(num) <= materielDto.getStockQty()) {

                if (StringUtil.isStringValid(startCode) && StringUtil.isStringValid(startCode) && startCode.length() > 3) {
                    et_end_code.setText(computeEndCode(startCode, Integer.valueOf(num)));
                }

                materialAllotRequest.setQty(s.toString());
                transferMaterialRequest.setTransferQty(Integer.valueOf(num));

            } else {
                // Clearing the field fires this watcher again with an empty string, which the
                // validity check skips, so there is no loop.
                et_num.setText("");
                ToastUtil.showToast(getActivity(), "超过了剩余数量");
            }

    }

    /**
     * Returns the plain sum of the two values; computeEndCode uses it to offset the start number
     * by quantity minus one.
     */
    public Long add(Long d1, Long d2) {
        int d1cb = 0;
        int d2cb = 0;
        try {
            d1cb = d1.toString().split(".")[1].length();
        } catch (Exception e) {
        }
        try {
            d2cb = d2.toString().split(".")[1].length();
        } catch (Exception e) {
        }
        int m = (int) Math.pow(10, Math.max(d1cb, d2cb));
        return (d1 + d2);
    }


    /**
     * 根据起始号和数量计算终止号
     */
    public String computeEndCode(String startCode, int num) {
        // The digits must form one unbroken run inside startCode so that indexOf can find them.
        // For "A1B2" the digits are "12", which is not found, so the result is "".
        String numStr = extractDigits(startCode);
        if (numStr.equals("") || startCode.indexOf(numStr) < 0) return "";
        String endCode = "";

        // Materials matched here go through the branch that drops the last digit of the serial
        // before adding and then appends a new last digit.
        if ("100400".equals(materielDto.getMaterialSubTypeCode()) || "电子".equals(materielDto.getMaterialSubTypeName())) {
            // 去掉最后一位后计算，再补上末位
            Long endNum = add(Long.valueOf(numStr.substring(0, numStr.length() - 1)), num - 1L);
            String endStr = endNum.toString();
            // Together these tests append "9" whenever the sum has 4 to 11 digits. For example,
            // numStr "1234567890" and quantity 5 give 123456789 + 4 = 123456793, then
            // "1234567939".
            if (endStr.length() == 9 || endStr.length() == 11) {

                endStr = endStr + "9";

            } else if (endStr.length() <= 10 && endStr.length() >= 4) {

                endStr = endStr + "9";

            }
            int startPosition = startCode.indexOf(numStr);
            int numLength = numStr.length();
            String prefixZero = "";
            // Pads on the left back to the width of numStr so that leading zeros in the start
            // serial survive the numeric addition.
            for (int i = 0; i < numStr.length() - endStr.length(); i++) {
                prefixZero = prefixZero + "0";
            }
            // Splices the new number into the same position, keeping any letters before and after
            // the digit run unchanged.
            endCode = startCode.substring(0, startPosition) + prefixZero + endStr + startCode.substring(startPosition + numLength);
        } else {
            // Example: start "AB0012345" and quantity 10 give 12345 + 9 = 12354, which is padded
            // with "00" to "AB0012354".
            Long endNum = add(Long.valueOf(numStr), num - 1L);
            String endStr = endNum.toString();

            int startPosition = startCode.indexOf(numStr);
            int numLength = numStr.length();
            String prefixZero = "";
            for (int i = 0; i < numStr.length() - endStr.length(); i++) {
                prefixZero = prefixZero + "0";
            }
            endCode = startCode.substring(0, startPosition) + prefixZero + endStr + startCode.substring(startPosition + numLength);

        }

        return endCode;
    }

    /**
     * 提取单号中的数字
     */
    public String extractDigits(String sNo) {
        // Collects every digit character in order and drops the others, so "AB0012345" yields
        // "0012345". Empty or invalid input yields "".
        if (!StringUtil.isStringValid(sNo)) return "";
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < sNo.length(); i++) {
            System.out.println(sNo.charAt(i));
            if (Character.isDigit(sNo.charAt(i))) {
                stringBuilder.append(sNo.charAt(i));
            }

        }
        return stringBuilder.toString().trim();
    }

    /**
     * Builds the loading dialog once and reuses it on later calls; the isShowing check keeps it
     * from being shown twice.
     */
    @Override
    public void showLoadingDialog() {
        if (null == loadingDialog)
            loadingDialog = new LoadingDialog.Builder(getActivity())
                    .setMessage("加载中...")
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .create();
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoadingDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showTip(String msg) {
        AlertDialogSimple alertDialogSimple = new AlertDialogSimple(getActivity(), msg);
        alertDialogSimple.setCanceledOnTouchOutside(false);
        alertDialogSimple.show();
    }

    /**
     * Success path for a grant. It re-enables the button disabled by allotClick, passes msg to the
     * listener as the id and closes the dialog.
     */
    @Override
    public void onMaterial(boolean isSuc, String msg) {
        ToastUtil.showToast(getActivity(), "发放成功");
        btn_allot.setEnabled(true);
        if (allotListener != null) allotListener.allotSuccess(msg);
        this.dismiss();
    }

    /**
     * Success path for a transfer. It also closes the loading dialog before dismissing.
     */
    @Override
    public void onTransferMaterial() {
        closeLoadingDialog();
        ToastUtil.showToast(getActivity(), "转移成功！");
        btn_allot.setEnabled(true);
        if (allotListener != null) allotListener.allotSuccess(null);
        this.dismiss();
    }

    /**
     * On failure the dialog stays open with the button re-enabled so the user can correct the form
     * and submit again.
     */
    @Override
    public void loadFailure(String msg) {
        closeLoadingDialog();
        btn_allot.setEnabled(true);
        showTip(msg);
    }

    @Override
    public void loadFailure(String requestTag, String msg) {

    }

    /**
     * Gives the presenter the host activity as its context.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * 校验数据
     */
    private boolean isInputValid() {
        // Both checks always run, so two toasts can appear. The result is false if either the
        // quantity or the station text is empty.
        boolean isValid = true;
        if (!StringUtil.isStringValid(et_num.getText().toString())) {
            ToastUtil.showToast(getActivity(), "请输入数量");
            isValid = false;
        }
        if (!StringUtil.isStringValid(tv_station.getText().toString())) {
            ToastUtil.showToast(getActivity(), "请选择网点");
            isValid = false;
        }
        return isValid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister call in onDestroy; without it
        // getQRScanEvent would never receive scan results.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // The layout is inflated without a parent, so the window size comes only from setLayout in
        // onStart.
        View view = inflater.inflate(R.layout.view_allot_configration, null, false);
        mUnbinder = ButterKnife.bind(this, view);

        rg_num.setOnCheckedChangeListener(this);
        // The arguments must contain "MaterielDto", because it is dereferenced right below and in
        // most handlers. The other two values fall back to false and null.
        materielDto = (MaterielDto) getArguments().getSerializable("MaterielDto");
        isTransferMaterial = getArguments().getBoolean("isTransferMaterial");
        materialAllotId = getArguments().getString("materialAllotId");
        // Runs after isTransferMaterial is read, because the button label depends on that flag.
        refreshMaterialInfo();
        // The user's own node is the default source and destination until a station is picked.
        String name = App.getUserInfo().getEmployee_node_name();
        String code = App.getUserInfo().getEmployee_node_code();
        materialAllotPresenter = new MaterialAllotPresenter();
        materialAllotPresenter.attachView(this);
        transferMaterialRequest.setMaterialCode(materielDto.getMaterialCode());
        transferMaterialRequest.setMaterialAllotId(materialAllotId);
        transferMaterialRequest.setSelectedItem(materielDto.getId());
        materialAllotRequest.setAllotType(materielDto.getMaterialTypeName());
        materialAllotRequest.setFromOrgCode(code);
        materialAllotRequest.setFromOrgName(name);
        materialAllotRequest.setMatCode(materielDto.getMaterialCode());
        materialAllotRequest.setMatName(materielDto.getMaterialName());
        materialAllotRequest.setAllotToOrgCode(code);
        // Serial-number rows are hidden for control values 0 and 2, leaving quantity as the only
        // amount input.
        if (materielDto.getIsControl() == 0 || materielDto.getIsControl() == 2) {
            ll_code.setVisibility(View.GONE);
        }
        tv_station.setText(name == null ? "" : name);

        // Picks which of the client and courier rows are visible from the mode and the material's
        // subtype or code. onActivityResult repeats the same rules when the station changes.
        if (isTransferMaterial && name != null) {
            ll_client_name.setVisibility(View.VISIBLE);
            ll_business_man.setVisibility(View.GONE);
        } else {
            //[100500,100600, 100700]
            if (materielDto != null && ("100500".equals(materielDto.getMaterialSubTypeCode())
                    || "100600".equals(materielDto.getMaterialSubTypeCode())
                    || "100700".equals(materielDto.getMaterialSubTypeCode())
                    || SPECIAL_MATERIAL_CODE.equals(materielDto.getMaterialCode())
            )) {
                ll_client_name.setVisibility(View.VISIBLE);
                ll_business_man.setVisibility(View.GONE);
            } else {
                // Listed material codes hide both rows in grant mode, and transfer mode without a
                // user node name also hides both.
                if(!isTransferMaterial){
                    if(materielDto != null && ("100200015".equals(materielDto.getMaterialCode()) || "DZ100312".equals(materielDto.getMaterialCode()))){
                        ll_business_man.setVisibility(View.GONE);
                        ll_client_name.setVisibility(View.GONE);
                    }else {
                        ll_business_man.setVisibility(View.VISIBLE);
                        ll_client_name.setVisibility(View.VISIBLE);
                    }
                }else {
                    ll_business_man.setVisibility(View.GONE);
                    ll_client_name.setVisibility(View.GONE);
                }
            }
        }

        // Re-applies the default destination fields after the visibility setup, and defaults the
        // transfer type to station.
        materialAllotRequest.setAllotToOrgName(name);
        materialAllotRequest.setAllotToOrgCode(code);
        materialAllotRequest.setAllotToOrgType(materielDto.getMaterialTypeName());

        transferMaterialRequest.setAllotToName(name);
        transferMaterialRequest.setAllotToCode(code);
        transferMaterialRequest.setAllotType(ALLOT_TYPE_STATION);

        return view;


    }

    @Override
    public void onStart() {
        super.onStart();
        // Size and position come from the arguments on every start and anchor the dialog to the
        // bottom-right of the window.
        dialogWidth = getArguments().getInt("width");
        dialogHeight = getArguments().getInt("height");
        getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(lp);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the ButterKnife bindings created in onCreateView.
        mUnbinder.unbind();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the checked preset to its quantity. An unmatched id, such as the -1 from a cleared
        // group, leaves num at 0.
        int num = 0;
        switch (checkedId) {
            case R.id.rb_5:
                num = 5;
                break;
            case R.id.rb_10:
                num = 10;
                break;
            case R.id.rb_50:
                num = 50;
                break;
            case R.id.rb_100:
                num = 100;
                break;
            case R.id.rb_500:
                num = 500;
                break;
            case R.id.rb_1000:
                num = 1000;
                break;
        }
        // Presets over stock clear both request quantities to null, so a stale amount cannot be
        // submitted.
        if (num > materielDto.getStockQty()) {
            ToastUtil.showToast(getActivity(), "超过了剩余数量");
            et_num.setText("");
            materialAllotRequest.setQty(null);
            transferMaterialRequest.setTransferQty(null);
        } else {
            // Setting the text also fires OnTextChangedNum, which recomputes the end serial from
            // the start serial.
            et_num.setText(num + "");
            materialAllotRequest.setQty(num + "");
            transferMaterialRequest.setTransferQty(num);
        }
    }

    @OnClick(R.id.btn_allot)
    public void allotClick() {
        if (isInputValid()) {
            // Disabled until a result callback re-enables it, which prevents double submission
            // while a request is in flight.
            btn_allot.setEnabled(false);
            if (isTransferMaterial) {
                materialAllotPresenter.transferMaterial(transferMaterialRequest);
            } else {
                materialAllotPresenter.materialGrant(materialAllotRequest);
            }
        }
    }

    @OnClick( R.id.ll_station)
    public void stationClick() {
        // Passes the current destination code and material code so the picker can scope its list;
        // "ORG" selects the station list.
        AllotConfigurationCheckActivity.startAllotConfigurationCheckActivityForResult(
                this, STATION_REQUEST_CODE, materialAllotRequest.getAllotToOrgCode(), materielDto.getMaterialCode(), "ORG");
    }

    @OnClick(R.id.ll_client_name)
    public void clientNameClick() {

        // Clients and couriers are chosen within a station, so a station must be shown first.
        if (!StringUtil.isStringValid(tv_station.getText().toString())) {
            ToastUtil.showToast(getActivity(), "请先选择网点");
            return;
        }
        AllotConfigurationCheckActivity.startAllotConfigurationCheckActivityForResult(
                this, CLIENT_REQUEST_CODE, materialAllotRequest.getAllotToOrgCode(), materielDto.getMaterialCode(), "CLIENT");


    }

    @OnClick(R.id.ll_business_man)
    public void businessManClick() {
        if (!StringUtil.isStringValid(tv_station.getText().toString())) {
            ToastUtil.showToast(getActivity(), "请先选择网点");
            return;
        }
        AllotConfigurationCheckActivity.startAllotConfigurationCheckActivityForResult(
                this, BUSINESS_MAN_REQUEST_CODE, materialAllotRequest.getAllotToOrgCode(), materielDto.getMaterialCode(), "COURIER");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, for example when the picker is cancelled without data, leaves all
        // selections untouched.
        if (data == null) return;
        switch (requestCode) {
            case STATION_REQUEST_CODE:

                // Because && binds tighter than ||, the first test needs transfer mode and the
                // picked station being the user's own node. Any of the subtype or code matches
                // shows the client row on its own.
                if (isTransferMaterial && App.getUserInfo().getEmployee_node_code().equals(data.getStringExtra("allotToOrgCode")) ||
                        "100500".equals(materielDto.getMaterialSubTypeCode())
                                || "100600".equals(materielDto.getMaterialSubTypeCode())
                                || "100700".equals(materielDto.getMaterialSubTypeCode())
                                || SPECIAL_MATERIAL_CODE.equals(materielDto.getMaterialCode())
                ) {
                    ll_client_name.setVisibility(View.VISIBLE);
                    ll_business_man.setVisibility(View.GONE);
                } else {
                    if(!isTransferMaterial) {
                        if(materielDto != null && ("100200015".equals(materielDto.getMaterialCode()) || "DZ100312".equals(materielDto.getMaterialCode()))){
                            ll_business_man.setVisibility(View.GONE);
                            ll_client_name.setVisibility(View.GONE);
                        } else{
                            ll_business_man.setVisibility(View.VISIBLE);
                            ll_client_name.setVisibility(View.VISIBLE);

                        }
                    } else {
                        ll_business_man.setVisibility(View.GONE);
                        ll_client_name.setVisibility(View.GONE);
                    }
                }
                String allotToOrgName = data.getStringExtra("allotToOrgName");
                // A different or empty station invalidates any client or courier chosen for the
                // old one, so those selections are cleared before the new station is stored.
                if(!StringUtil.isStringValid(allotToOrgName) || !allotToOrgName.equals(tv_station.getText().toString())) {
                    tv_business_man.setText("");
                    tv_client_name.setText("");
                    materialAllotRequest.setAllotToEmployeeCode(null);
                    materialAllotRequest.setAllotToEmployeeName(null);
                    materialAllotRequest.setAllotToName(null);
                    materialAllotRequest.setAllotToCode(null);
                    transferMaterialRequest.setAllotToName(null);
                    transferMaterialRequest.setAllotToCode(null);
                    materialAllotRequest.setAllotToEmployeeCode(null);
                    materialAllotRequest.setAllotToEmployeeName(null);
                }
                // Both requests take the new station, and the transfer type goes back to station
                // even if a client had been chosen earlier.
                materialAllotRequest.setAllotToOrgName(allotToOrgName);
                materialAllotRequest.setAllotToOrgCode(data.getStringExtra("allotToOrgCode"));
                materialAllotRequest.setAllotToOrgType(data.getStringExtra("allotToOrgType"));

                transferMaterialRequest.setAllotToName(allotToOrgName);
                transferMaterialRequest.setAllotToCode(data.getStringExtra("allotToOrgCode"));
                transferMaterialRequest.setAllotType(ALLOT_TYPE_STATION);

                tv_station.setText(data.getStringExtra("allotToOrgName"));
                break;
            case CLIENT_REQUEST_CODE:
                materialAllotRequest.setAllotToName(data.getStringExtra("allotToName"));
                materialAllotRequest.setAllotToCode(data.getStringExtra("allotToCode"));
                tv_client_name.setText(data.getStringExtra("allotToName"));
                transferMaterialRequest.setAllotToName(data.getStringExtra("allotToName"));
                transferMaterialRequest.setAllotToCode(data.getStringExtra("allotToCode"));
                // Choosing a client switches the transfer to client type; a later station pick
                // switches it back.
                transferMaterialRequest.setAllotType(ALLOT_TYPE_CLIENT);
                break;
            case BUSINESS_MAN_REQUEST_CODE:
                // Courier selection only affects the grant request; the transfer request has no
                // courier fields.
                materialAllotRequest.setAllotToEmployeeCode(data.getStringExtra("allotToEmployeeCode"));
                materialAllotRequest.setAllotToEmployeeName(data.getStringExtra("allotToEmployeeName"));


                tv_business_man.setText(data.getStringExtra("allotToEmployeeName"));
                break;
            default:
                break;
        }
    }

    /**
     * 扫描的二维码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getQRScanEvent(QRScanEvent event){
        // Delivered on the main thread. The text goes to the serial field that last gained focus,
        // and setting it fires the matching watcher.
        switch (scanTarget){
            case 2:

               et_start_code.setText(event.getText());
                break;
            case 3:
                et_end_code.setText(event.getText());
                break;

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @CallSuper
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Scanning starts only when every requested permission is granted.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean isAllGranted = true;
            boolean isNeedShowMisson = false;
            // 判断是否所有的权限都已经授予了
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {

                    isAllGranted = false;
                    //判断是否需要 向用户解释，为什么要申请该权限
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        isNeedShowMisson = true;
                    }
                }
            }

            if (isAllGranted) {
                getActivity().startActivity(new Intent(getContext(), QRScanActivity.class));
                return;

            }
            if (isNeedShowMisson) {

                MPermission.getInstance(getActivity()).showDialogTipUserGoToAppSettting(permissions);
            }
        }
    }

    @OnFocusChange(R.id.et_start_code)
    public void onFocusChangedStartCode(boolean hasFocus) {

        // Focus decides where the next scan result lands: 2 for the start serial, 3 for the end
        // serial.
        if (hasFocus && scanTarget != 2) scanTarget = 2;
    }

    @OnFocusChange(R.id.et_end_code)
    public void onFocusChangedEndCode(boolean hasFocus) {
        if (hasFocus) scanTarget = 3;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter work, clears the shared allot cache and stops scan events once
        // the dialog is gone.
        materialAllotPresenter.unsubscribe();
        AllotConfigurationCache.clear();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 调用二维码扫描界面
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick(R.id.iv_scan)
    public void scanClick() {
        toScanActivity();

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void toScanActivity() {

        String[] permissions = {
                MPermission.CAMERA,
                MPermission.READ_EXTERNAL_STORAGE,
                MPermission.WRITE_EXTERNAL_STORAGE
        };
        MPermission mPermission = MPermission.getInstance(getActivity());
        // If anything is missing, requestPermissions is called with PERMISSION_REQUEST_CODE, and
        // onRequestPermissionsResult continues the flow.
        boolean isAllGranted = mPermission.checkAllPermissions(permissions);
        // 如果所有的权限都授予了, 直接打开扫描界面
        if (isAllGranted) {
            QRScanActivity.startQRScanActivity(getActivity(), getActivity().getLocalClassName());
            return;
        }

        // 弹出对话框请求授予权限
        requestPermissions(permissions, PERMISSION_REQUEST_CODE);

    }

    /**
     * 重新设置物料信息
     */
    public void refreshMaterialInfo() {
        // Shows the material name and remaining stock, and relabels the submit button in transfer
        // mode.
        tv_sheet_type.setText(materielDto.getMaterialName());
        tv_rest_num.setText("余：" + materielDto.getStockQty());
        if (isTransferMaterial) {
            btn_allot.setText("转移物料");
        }

    }


}

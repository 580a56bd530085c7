/*
 * Runs the address-change-and-print screen: the user types or scans a waybill number, the
 * presenter returns problem-bill records, and the chosen record fills the receiver fields and
 * starts a three-code lookup that fills the code and destination outlet fields. Once the waybill
 * and all seven form fields are filled, the print button is enabled. Printing checks Bluetooth,
 * then the printer connection, then fetches a waybill digest, merges it with the form into
 * uploadRequest, uploads it, and prints after a successful upload. EventBus print events or a
 * 10-second timeout dialog then settle the result. waybillNo, uploadRequest, orgCodeResponse,
 * waybillDigest and the addressChecked, printing and printSuccess flags are shared across these
 * callbacks.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.OptionsPickerView;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.WaybillDigestInfo;
import com.talnelin.pda.printer.event.Event;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.PlaceBean;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.http.request.UploadExpUpdateRequest;
import com.talnelin.steward.entity.http.response.ProblemBillResponse;
import com.talnelin.steward.entity.http.response.ReturnOrgCodeThreeResponse;
import com.talnelin.steward.entity.http.response.SegmentationResponse;
import com.talnelin.steward.mvp.model.UpdateAddressContract;
import com.talnelin.steward.mvp.presenter.UpdateAddressPresenter;
import com.talnelin.steward.mvp.view.base.SubscribeBaseFragment;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.CityDataUtil;
import com.talnelin.steward.util.ViewUtil;
import com.talnelin.steward.util.printset.PrintUtil;

import io.vin.android.bluetoothprinterprotocol.ConnectCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;

/**
 * 地址修改打印
 */
public class UpdateAddressPrintFragment extends SubscribeBaseFragment implements UpdateAddressContract.View ,SubscribeBaseFragment.ScanEventCallback{

    public static final String TAG = UpdateAddressPrintFragment.class.getSimpleName();
    /**
     * Request code handed to the printer settings screen by startPrinterSetting when the
     * post-upload connection check fails.
     */
    public static int REQCODE = 1101;

    @BindView(R.id.et_update_address_waybill)
    public EditText etUpdateAddressWaybill;
    @BindView(R.id.et_update_address_content)
    public EditText etUpdateAddressContent;
    @BindView(R.id.btn_search)
    public Button btnSearch;
    @BindView(R.id.et_update_address_weight)
    public EditText etUpdateAddressWeight;
    @BindView(R.id.et_update_receiver_name)
    public EditText etUpdateReceiverName;
    @BindView(R.id.et_update_receiver_phone)
    public EditText etUpdateReceiverPhone;
    @BindView(R.id.et_update_receiver_province)
    public TextView etUpdateReceiverProvince;
    @BindView(R.id.et_update_receiver_address)
    public EditText etUpdateReceiverAddress;
    @BindView(R.id.et_update_cello)
    public TextView etUpdateCello;
    @BindView(R.id.et_update_org_name)
    public TextView etUpdateOrgName;
    @BindView(R.id.iv_scan)
    public ImageView ivScan;
    @BindView(R.id.rl_search)
    public LinearLayout rlSearch;
    @BindView(R.id.ll_update)
    public LinearLayout llUpdate;
    @BindView(R.id.ll_update_cello)
    public LinearLayout llUpdateCello;
    @BindView(R.id.ll_update_org_name)
    public LinearLayout llUpdateOrgName;
    @BindView(R.id.btn_save_preview)
    public Button btnSavePreview;
    @BindView(R.id.btn_save_print2)
    public Button btnSavePrint2;
    @BindView(R.id.btn_save_print)
    public Button btnSavePrint;
    /**
     * Created and attached in initView, so no query may run before initView; the auto-query at the
     * end of initView relies on this order.
     */
    public UpdateAddressPresenter presenter;
    /**
     * Reused across prints and replaced with a fresh instance only after a successful print,
     * because fillUploadRequest copies only non-empty values and a reused request would keep the
     * previous waybill's values.
     */
    public UploadExpUpdateRequest uploadRequest;
    /**
     * Last three-code response; fillUploadRequest reads its org code, so it must arrive before
     * printing.
     */
    public ReturnOrgCodeThreeResponse orgCodeResponse;
    /**
     * Set by onWaybillDigest just before fillUploadRequest, which reads it without a null check.
     */
    public WaybillDigestInfo waybillDigest;

    /**
     * Picker data reloaded on every showCityPicker; onCityPicked indexes these same lists with the
     * picker's positions, so they must stay in step.
     */
    private List<PlaceBean> options1Items = new ArrayList<>();
    private List<List<PlaceBean>> options2Items = new ArrayList<>();
    private List<List<List<PlaceBean>>> options3Items = new ArrayList<>();
    /**
     * Kept in step with the waybill field by its TextWatcher, always upper-cased there;
     * queryWaybill and the print path may strip a four-character prefix, so it can differ from the
     * text shown.
     */
    private String waybillNo = "";

    /**
     * Armed only by the scan icon and consumed by the first onScanText call, so scan results
     * arriving without a tap are ignored.
     */
    private Boolean waitingScan = false;
    /**
     * True when the address came from a problem bill or scan, false after the user edits it;
     * onThreeCodeList shows the "address inaccurate" tip for a null response only while it is
     * false.
     */
    private Boolean addressChecked = false;
    /**
     * Set when a print starts; onMessageEvent handles only the first event after that and clears
     * it.
     */
    private boolean printing = false;

    private BluetoothAdapter bluetoothAdapter;

    public AlertDialogSimple bluetoothPermissionDialog;

    public AlertDialogSimple printerSettingDialog;
    public AlertDialogSimple printResultDialog;
    private Subscription printConnectSubscription;

    /**
     * Set by updateKeyboardState when the keyboard is up while the waybill field has focus;
     * onWaybillFocusChange re-queries only while it is set, so losing focus without an edit does
     * not fire a new query.
     */
    public boolean waybillEditPending = false;
    /**
     * initView reads these arguments and auto-queries the waybill only when the ToolItem's index
     * tab is 1.
     */
    public static UpdateAddressPrintFragment newInstance(String WaybillNo, ToolItem mToolItem) {
        UpdateAddressPrintFragment mFragment = new UpdateAddressPrintFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("waybillNo",WaybillNo);
        mBundle.putSerializable("toolItem",mToolItem);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_update_address_print;
    }

    /**
     * Returns the first non-empty of the four mobile fields in order, or an empty string when all
     * are empty; for example an empty mobile and a filled mobile2 gives mobile2.
     */
    private String pickMobile(ProblemBillResponse.DataBean.ListBean mListBean){
        if (!TextUtils.isEmpty(mListBean.getMobile())) {
            return mListBean.getMobile();
        } else if (!TextUtils.isEmpty(mListBean.getMobile2())) {
            return mListBean.getMobile2();
        } else if (!TextUtils.isEmpty(mListBean.getMobile3())) {
            return mListBean.getMobile3();
        } else if (!TextUtils.isEmpty(mListBean.getMobile4())) {
            return mListBean.getMobile4();
        }

        return "";
    }

    /**
     * Walks the list from its last element backwards and keeps the first record whose issue type
     * is "03" and that has some phone. That record's description is parsed for a receiver address,
     * and the three-code lookup is then started.
     */
    @Override
    public void getProblemBillData(List<ProblemBillResponse.DataBean.ListBean> mList) {
        // 最新的那条信息才是问题件信息。
        if (mList != null && mList.size() > 0) {
            // Holds at most one record, because the loop breaks right after its only add.
            List<ProblemBillResponse.DataBean.ListBean> notNullList = new ArrayList<>();
            String receiverPhone = null;
            for (int i = mList.size()-1; i>=0; i--){
                ProblemBillResponse.DataBean.ListBean mListBean = mList.get(i);
                String issueType = mListBean.getIssueType();
                if (!TextUtils.isEmpty(issueType) && issueType.equals("03") && !TextUtils.isEmpty(pickMobile(mListBean))) {
                    notNullList.add(0, mListBean);
                    receiverPhone = pickMobile(mListBean);
                    break;
                }
            }

            // When no record matches, no field changes and no lookup runs.
            if (notNullList.size() > 0) {
                String issueDesc = notNullList.get(0).getIssueDesc();
                String receiverName = "";
                String province = "";
                String city = "";
                String zone = "";
                String addressInfo = "";
                if (!TextUtils.isEmpty(issueDesc)) {
                    if (issueDesc.indexOf("【") != -1 && issueDesc.indexOf("】") != -1) {
                        try {
                            // 【】标记的为地址详情，以|分隔为：姓名|省|市|区|详细地址
                            List<String> descParts = Arrays.asList(issueDesc.replace("【", "fjz").replace("】", "").split("fjz"));
                            // The opening bracket is swapped for a placeholder token and split on
                            // it while the closing bracket is dropped, so the text after the last
                            // opening bracket is split on "|"; "x【N|P|C|Z|D】" gives "N|P|C|Z|D"
                            // and five parts.
                            String[] addrArr = (descParts != null && descParts.size() > 0 ? descParts.get(descParts.size() - 1) : "").split("\\|");
                            // Only exactly five parts are accepted. Java's split drops trailing
                            // empty strings, so "N|P|C|Z|" yields four parts and falls into the
                            // else branch.
                            if (addrArr != null && addrArr.length == 5) {
                                //规范的地址
                                receiverName = addrArr[0];
                                ViewUtil.setText(etUpdateReceiverName, receiverName);

                                province = addrArr[1];
                                city = addrArr[2];
                                zone = addrArr[3];

                                ViewUtil.setText(etUpdateReceiverProvince, province, city, zone);
                                addressInfo = addrArr[4];
                                ViewUtil.setText(etUpdateReceiverAddress, addressInfo);
                                etUpdateAddressContent.setText(issueDesc);
                            } else {
                                // 没有地址详情，直接显示问题件
                                if (!TextUtils.isEmpty(issueDesc)) {
                                    etUpdateAddressContent.setText(issueDesc);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // 没有地址详情，直接显示问题件
                        if (!TextUtils.isEmpty(issueDesc)) {
                            etUpdateAddressContent.setText(issueDesc);
                        }
                    }
                }
                // The phone comes from the matching record even when its description could not be
                // parsed.
                ViewUtil.setText(etUpdateReceiverPhone, receiverPhone);
                // The lookup below may run with empty area and address when parsing failed; with
                // addressChecked true, a null response then shows no tip.
                addressChecked = true;
                presenter.getThreeCodeList(province, city, zone, addressInfo);
            }
        }
    }

    /**
     * Attaches the presenter, wires focus, keyboard and waybill listeners, picks a background for
     * the read-only rows, and auto-queries a waybill passed in through the arguments.
     */
    @Override
    @SuppressLint("NewApi")
    public void initView() {
        super.initView();
        setScanEventCallback(this);
        presenter = new UpdateAddressPresenter();
        presenter.attachView(this);

        uploadRequest = new UploadExpUpdateRequest();

        // Null on devices without Bluetooth; onClick checks for this before calling isEnabled.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Re-runs on every layout pass so keyboard show and hide can be inferred from height
        // changes.
        llUpdate.getViewTreeObserver().addOnGlobalLayoutListener(this::updateKeyboardState);

        etUpdateReceiverAddress.setOnFocusChangeListener((view, hasFocus) -> onReceiverAddressFocusChange(view, hasFocus));

        etUpdateAddressWaybill.setOnFocusChangeListener((view, hasFocus) -> onWaybillFocusChange(view, hasFocus));

        etUpdateAddressWaybill.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                waybillNo = s.toString();
                // The watcher detaches before its own setText below, otherwise the upper-casing
                // write would call afterTextChanged again and loop; it is reattached at the end.
                etUpdateAddressWaybill.removeTextChangedListener(this);
                if (TextUtils.isEmpty(waybillNo)) {
                    // Erasing the waybill also clears every dependent field.
                    clearFields();
                    hideKeyboard(etUpdateAddressWaybill);
                }else {
                    // For example "abc123" becomes "ABC123" and the cursor moves to the end.
                    waybillNo = waybillNo.toUpperCase();
                    etUpdateAddressWaybill.setText(waybillNo);
                    etUpdateAddressWaybill.setSelection(waybillNo.length());
                }
                // The waybill field is not in the @OnTextChanged list below, so this watcher
                // refreshes the button state itself.
                updatePrintButtonState();
                etUpdateAddressWaybill.addTextChangedListener(this);
            }
        });

        // The float overload of Color.argb exists only from API 26, so older devices get a solid
        // grey instead of the 3 % black overlay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            llUpdateCello.setBackgroundColor(Color.argb(0.03f,0f,0f,0f));
            llUpdateOrgName.setBackgroundColor(Color.argb(0.03f,0f,0f,0f));
        } else {
            llUpdateCello.setBackgroundColor(Color.parseColor("#DDDDDD"));
            llUpdateOrgName.setBackgroundColor(Color.parseColor("#DDDDDD"));
        }


        // 如果有传入运单号，直接查询问题件
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            ToolItem serializable = (ToolItem)mBundle.getSerializable("toolItem");
            if(serializable!=null && serializable.getIndexTab()==1) {
                String waybillNo = (String) mBundle.get("waybillNo");
                if (!TextUtils.isEmpty(waybillNo)) {
                    // Assigns the field, not the local of the same name; the setText then runs the
                    // watcher, which upper-cases and stores it again.
                    this.waybillNo = waybillNo;
                    etUpdateAddressWaybill.setText(waybillNo);
                    etUpdateAddressWaybill.setSelection(this.waybillNo.length());
                    queryWaybill();
                }
            }
        }
    }

    /**
     * Hides the loading indicator, and shows the message unless NetWorkUtil classes it as a 401.
     */
    @Override
    public void loadFailure(String msg) {
        super.loadFailure(msg);
        closeLoading();
        if(!NetWorkUtil.isHttp401(msg)) showTip(getActivity(), msg);
    }

    /**
     * 更新打印按钮状态
     */
    private void updatePrintButtonState() {
        String weight = etUpdateAddressWeight.getText().toString();
        String receiverName = etUpdateReceiverName.getText().toString();
        String receiverPhone = etUpdateReceiverPhone.getText().toString();
        String receiverProvince = etUpdateReceiverProvince.getText().toString();
        String receiverAddress = etUpdateReceiverAddress.getText().toString();
        String cello = etUpdateCello.getText().toString();
        String orgName = etUpdateOrgName.getText().toString();
        if (!TextUtils.isEmpty(waybillNo) && StringUtil.isWaybillno(waybillNo) && !TextUtils.isEmpty(weight)
                && !TextUtils.isEmpty(receiverName)
                && !TextUtils.isEmpty(receiverPhone)
                && !TextUtils.isEmpty(receiverProvince)
                && !TextUtils.isEmpty(receiverAddress)
                && !TextUtils.isEmpty(cello)
                && !TextUtils.isEmpty(orgName)
        ) {
            btnSavePrint.setEnabled(true);
        } else {
            btnSavePrint.setEnabled(false);
        }
    }

    @OnClick({R.id.iv_scan,
            R.id.btn_save_print,
            R.id.et_update_receiver_province,
            R.id.et_update_cello,
            R.id.et_update_org_name,
            R.id.btn_search,
            R.id.btn_save_print2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                // Marks that the next scan result belongs to this screen.
                waitingScan = true;
                toScanActivity();
                break;
            case R.id.et_update_receiver_province:
                hideKeyboard(view);
                showCityPicker();
                break;
            case R.id.btn_save_print:
            case R.id.btn_save_print2:
                // 设备若不支持蓝牙，adapter为null，此时不需要开启蓝牙
                if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()){
                    showBluetoothPermissionDialog();
                } else {
                    checkPrinterConnection(new ConnectCallback() {
                        @Override
                        public void onConnectFail(String message) {
                            // The dialog is built once and reused on later failures.
                            if(printerSettingDialog==null){
                                printerSettingDialog = new AlertDialogSimple(getContext(),
                                        "打印机连接设置",
                                        "请在网点管家APP的\"我的-打印机设置\"中，连接打印机",
                                        "取消",
                                        "去设置", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                                    @Override
                                    public void onNegativeClick() {
                                        printerSettingDialog.dismiss();
                                    }

                                    @Override
                                    public void onPositiveClick() {
                                        //打开打印机设置
                                        PrintUtil.startPrintSetting(getActivity());
                                        printerSettingDialog.dismiss();
                                    }
                                });
                            }

                            printerSettingDialog.show();
                        }
                        @Override
                        public void onConnectSuccess() {
                            // 判断是否输入了合法的运单号
                            if (!TextUtils.isEmpty(waybillNo) && StringUtil.isWaybillno(waybillNo)) {
                                printing = true;
                                // Strips the four-character prefix, so "R02T" followed by digits
                                // keeps only the digits.
                                if (waybillNo.startsWith("R02T") || waybillNo.startsWith("R02Z")) {
                                    waybillNo = waybillNo.substring(4);
                                }
                                // Continues in onWaybillDigest, then onUploadForWordUpdate, then
                                // checkConnectAndPrint.
                                presenter.getWaybillDigest(waybillNo);
                            }
                        }
                    });
                }
                break;
            case R.id.btn_search:
                // Sends the free text for splitting into parts; the result arrives in
                // onGetSegmentation.
                String msg = etUpdateAddressContent.getText().toString();
                if (!TextUtils.isEmpty(msg)) {
                    presenter.getSegmentation(msg);
                }
                break;
        }
    }

    private void startPrinterSetting() {
        PrintUtil.startPrintSetting(mActivity,REQCODE);
    }

    /**
     * Runs a second connection check after the upload. An error or a false result opens the
     * printer settings with REQCODE. A true result prints, resets printSuccess and arms the 10,000
     * ms timeout.
     */
    private void checkConnectAndPrint(UploadExpUpdateRequest request) {
        PrintUtil
                .isConnectAsync()
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        startPrinterSetting();
                    }
                    @Override
                    public void onNext(Boolean connect) {
                        if(connect) {
                            PrintUtil.printUpdateAddress(request);
                            printSuccess = false;
                            handler.postDelayed(printTimeoutTask,10000);
                        } else{
                            startPrinterSetting();
                        }
                    }
                });
    }
    public Handler handler = new Handler();
    /**
     * After the delay, asks the user whether printing worked unless event 33 has already set
     * printSuccess; the answer goes to handlePrintResult.
     */
    public Runnable printTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if(!printSuccess){
                if(printResultDialog == null){
                    printResultDialog = new AlertDialogSimple(getContext(),
                            "打印提示",
                            "是否已成功打印？",
                            "打印失败",
                            "打印成功",
                            new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                                @Override
                                public void onNegativeClick() {
                                    handlePrintResult(false);
                                    printResultDialog.dismiss();
                                }
                                @Override
                                public void onPositiveClick() {
                                    handlePrintResult(true);
                                    printResultDialog.dismiss();
                                }
                            });
                }
                printResultDialog.show();
            }
        }
    };

    /**
     * Set to true only by print event 33, and reset to false each time a print is sent.
     */
    public Boolean printSuccess = false;
    /**
     * On success it toasts, empties the waybill (its watcher clears the fields too), clears the
     * fields and swaps in a fresh request. On failure it keeps everything so the user can retry.
     */
    private void handlePrintResult(Boolean success) {
        if(success) {
            ToastUtil.showToast(getActivity(), "更址成功");
            etUpdateAddressWaybill.setText("");
            clearFields();
            uploadRequest= null;
            uploadRequest = new UploadExpUpdateRequest();
        }else {
            ToastUtil.showToast(getActivity(), "打印失败，请检查打印机设置，重新上传打印！");
        }
    }

    /**
     * Cancels any pending check first, so only the latest callback can fire.
     */
    private void checkPrinterConnection(final ConnectCallback callback) {
        if (printConnectSubscription != null && !printConnectSubscription.isUnsubscribed()) {
            printConnectSubscription.unsubscribe();
        }

        printConnectSubscription = PrintUtil.checkConnect().subscribe((Boolean isConnected) -> {
            if (isConnected) {
                callback.onConnectSuccess();
            } else {
                callback.onConnectFail("");
            }
        });
    }

    /**
     * Removes the pending timeout so its dialog cannot appear after destruction, and drops the
     * connection subscription.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(printTimeoutTask);
        if (printConnectSubscription != null && !printConnectSubscription.isUnsubscribed()) {
            printConnectSubscription.unsubscribe();
            printConnectSubscription = null;
        }
    }

    /**
     * addressChecked is set before the query so an empty lookup triggered by getProblemBillData
     * shows no tip; the prefix is stripped only from the stored number, not from the field.
     */
    private void queryWaybill() {
        hideKeyboard(etUpdateAddressWaybill);
        // getProblemBillData返回后会调用getThreeCodeList查询三段码
        if (presenter != null) {
            addressChecked = true;
            if (waybillNo.startsWith("R02T") || waybillNo.startsWith("R02Z")) {
                waybillNo = waybillNo.substring(4);
            }
            presenter.getProblemBillData(waybillNo);
        }
    }

    /**
     * Builds a fresh three-level picker each time from CityDataUtil data; the selection goes to
     * onCityPicked.
     */
    private void showCityPicker() {
        // 获取地址选择器数据
        options1Items = CityDataUtil.getOptions1Items();
        options2Items = CityDataUtil.getOptions2Items();
        options3Items = CityDataUtil.getOptions3Items();
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), (options1, option2, options3, v) -> onCityPicked(options1, option2, options3, v))
                .setTitleText("选择地区")
                .setContentTextSize(24)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * The area text must hold at least three space-separated parts, as written by onCityPicked and
     * onGetSegmentation, because parts 0 to 2 are read. An empty detail address clears the code
     * and outlet instead of querying.
     */
    private void queryThreeCode() {
        String address = etUpdateReceiverProvince.getText().toString();
        String tempAddress = "";
        if (!TextUtils.isEmpty(address)) {
            String[] addressArr = address.split(" ");
            tempAddress = etUpdateReceiverAddress.getText().toString();
            if (!TextUtils.isEmpty(tempAddress)) {
                presenter.getThreeCodeList(addressArr[0], addressArr[1], addressArr[2], tempAddress);
            } else {
                ViewUtil.setText(etUpdateOrgName, "");
                ViewUtil.setText(etUpdateCello, "");
            }
        } else {
            // tempAddress is still empty here, so this empties the address field as well.
            ViewUtil.setText(etUpdateReceiverAddress, tempAddress);
            ViewUtil.setText(etUpdateOrgName, "");
            ViewUtil.setText(etUpdateCello, "");
        }
    }

    /**
     * The search key queries a valid waybill and consumes the event; otherwise it hides the
     * keyboard and returns false so default handling continues.
     */
    @OnEditorAction(R.id.et_update_address_waybill)
    public boolean EditTextAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (StringUtil.isStringValid(waybillNo) && StringUtil.isWaybillno(waybillNo)) {
                queryWaybill();
                return true;
            }
            hideSoftInput(etUpdateAddressWaybill.getWindowToken());
        }
        return false;
    }

    @OnEditorAction(R.id.et_update_receiver_address)
    public boolean EditTextActionAddress(TextView textView, int actionId, KeyEvent keyEvent) {
        // Done on the address field forces a fresh three-code lookup with the tip enabled.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard(etUpdateReceiverAddress);
            addressChecked = false;
            queryThreeCode();
            return true;
        }
        return false;
    }

    /**
     * Treats a root-minus-body height gap above 330 px as the keyboard being shown; for example
     * 1920 minus 1400 gives 520, so shown.
     */
    private void updateKeyboardState() {
        int rootViewHeight = llUpdate.getRootView().getHeight();
        int bodyHeight = llUpdate.getHeight();
        int heightDiff = rootViewHeight - bodyHeight;

        if (heightDiff > 330) {// 说明键盘是弹出状态

            if (etUpdateAddressWaybill.isFocused()) {
                waybillEditPending = true;
            }

        } else {// 键盘收起状态
            // Clearing focus here fires onReceiverAddressFocusChange, which starts the three-code
            // lookup once the keyboard closes.
            if (!etUpdateAddressWaybill.isFocused() && etUpdateReceiverAddress.isFocused()) {
                etUpdateReceiverAddress.clearFocus();
            }
        }
    }

    /**
     * Losing focus with a non-empty address starts a lookup with the tip enabled.
     */
    private void onReceiverAddressFocusChange(View v, boolean hasFocus) {
        if (v.getId() == R.id.et_update_receiver_address) {
            if (!hasFocus) {
                if (!TextUtils.isEmpty(etUpdateReceiverAddress.getText().toString())) {
                    addressChecked = false;
                    queryThreeCode();
                }
            }
        }
    }

    /**
     * Acts only after a pending edit. A valid number clears the fields and re-queries, an invalid
     * non-empty one clears and warns, and an empty one is left to the TextWatcher, which has
     * already cleared.
     */
    private void onWaybillFocusChange(View v, boolean hasFocus) {
        if (v.getId() == R.id.et_update_address_waybill) {
            if (!hasFocus) {
                String tempAddress = etUpdateAddressWaybill.getText().toString();
                if (StringUtil.isStringValid(tempAddress) && StringUtil.isWaybillno(tempAddress)) {
                    if (waybillEditPending) {
                        clearFields();
                        waybillEditPending = false;
                        queryWaybill();
                    }
                } else if (!TextUtils.isEmpty(tempAddress)) {
                    if (waybillEditPending) {
                        clearFields();
                        waybillEditPending = false;
                        showTip(getActivity(), "运单号不合法！");
                    }
                }
            }
        }
    }

    /**
     * The three positions index the lists loaded in showCityPicker. The area is written as
     * "province city district" with single spaces, which queryThreeCode and fillUploadRequest
     * later split.
     */
    private void onCityPicked(int options1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        String tx = options3Items.get(options1).get(option2).get(options3).getPickerViewText();
        Log.d(TAG, tx + "id = " + options3Items.get(options1).get(option2).get(options3).getCode());

        String selectedArea = options1Items.get(options1).getValue() + " " + options2Items.get(options1).get(option2).getValue() + " " + options3Items.get(options1).get(option2).get(options3).getValue();
        etUpdateReceiverProvince.setText(selectedArea);
        // Emptying the address also fires afterTextChangedAddress, so a stale code and outlet
        // cannot survive a new area.
        etUpdateReceiverAddress.setText("");
        // 清除之前的收件网点和三段码
        etUpdateCello.setText("");
        etUpdateOrgName.setText("");
    }

    @Override
    public void onScanText(String msg, String loadTag) {
        if (waitingScan) {
            waitingScan = false;
            addressChecked = true;
            if (StringUtil.isStringValid(msg)) {
                if (StringUtil.isWaybillno(msg)) {
                    clearFields();
                    waybillNo = msg;
                    waybillNo = waybillNo.toUpperCase();
                    if (waybillNo.startsWith("R02T") || waybillNo.startsWith("R02Z")) {
                        waybillNo = waybillNo.substring(4);
                    }
                    etUpdateAddressWaybill.setText(waybillNo);
                    etUpdateAddressWaybill.setSelection(waybillNo.length());
                    queryWaybill();
                } else {
                    clearFields();
                    showTip(getActivity(), "运单号不合法！");
                }
            } else {
                showTip(getActivity(), "运单号为空！");
            }
        }
    }

    /**
     * Builds the prompt once; its positive button opens the system Bluetooth settings.
     */
    private void showBluetoothPermissionDialog() {
        if(bluetoothPermissionDialog==null)
            bluetoothPermissionDialog = new AlertDialogSimple(getContext(), "蓝牙权限设置","请在Android的\\\"蓝牙\\\"页面中，打开蓝牙权限并允许新连接", "取消", "去设置", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                @Override
                public void onNegativeClick() {
                    bluetoothPermissionDialog.dismiss();
                }

                @Override
                public void onPositiveClick() {
                    //跳转至蓝牙界面，提醒手动开启蓝牙
                    Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                    startActivity(intent);
                    bluetoothPermissionDialog.dismiss();
                }
            });

        bluetoothPermissionDialog.show();
    }

    /**
     * Every event closes the loading indicator, but print results count only while printing is
     * set. Codes 27, 28 and 32 cancel the timeout and report failure. Code 33 sets printSuccess so
     * the pending timeout shows no dialog. Any other code just clears printing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<String> event) {
        closeLoading();
        if(printing) {
            printing = false;
            switch (event.getCode()){
                case 27:
                case 28:
                case 32:
                    handler.removeCallbacks(printTimeoutTask);
                    handlePrintResult(false);
                    break;
                case 33:
                    printSuccess = true;
                    handlePrintResult(true);
                    break;
            }
        }
    }
    /**
     * Any address edit drops the code and outlet, which belong to the old address.
     */
    @OnTextChanged(value = R.id.et_update_receiver_address, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedAddress(Editable editable){
        etUpdateCello.setText("");
        etUpdateOrgName.setText("");
    }
    /**
     * The search button is enabled only while the free-text field has content.
     */
    @OnTextChanged(value = R.id.et_update_address_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedContent(Editable editable){
        if(!TextUtils.isEmpty(editable.toString())){
            btnSearch.setEnabled(true);
        }else{
            btnSearch.setEnabled(false);
        }
    }
    /**
     * Any change to these seven fields re-evaluates the print button.
     */
    @OnTextChanged(value = {R.id.et_update_address_weight,
                                R.id.et_update_receiver_name,
                                R.id.et_update_receiver_phone,
                                R.id.et_update_receiver_address,
                                R.id.et_update_receiver_province,
                                R.id.et_update_cello,
                                R.id.et_update_org_name}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangeds(Editable editable){
        updatePrintButtonState();
    }

    /**
     * Leaves the waybill field itself unchanged.
     */
    private void clearFields(){
        etUpdateAddressContent.setText("");
        etUpdateAddressWeight.setText("");
        etUpdateReceiverName.setText("");
        etUpdateReceiverPhone.setText("");
        etUpdateReceiverProvince.setText("");
        etUpdateReceiverAddress.setText("");
        etUpdateCello.setText("");
        etUpdateOrgName.setText("");
    }
    /**
     * A null digest only warns. Otherwise it fills the request, tags it with the connected
     * Bluetooth device name, and uploads; the reply arrives in onUploadForWordUpdate.
     */
    @Override
    public void onWaybillDigest(WaybillDigestInfo mDataBean) {
        if(mDataBean!=null){
            this.waybillDigest = mDataBean;
            fillUploadRequest();
            showLoading("正在上传中...");
            String btName = App.getInstance().bluetoothBean.getBt_name();
            uploadRequest.setDeviceType(btName);
            presenter.uploadForWordUpdate(uploadRequest);
        }else{
            showTip(getActivity(),"获取运单信息失败，请重新编辑运单号！");
        }
    }

    /**
     * Copies form and digest values into uploadRequest, skipping empty ones, so earlier values
     * stay in place until the request is replaced.
     */
    private void fillUploadRequest(){
        uploadRequest.setWaybillNo(waybillNo);

        String weight = etUpdateAddressWeight.getText().toString();
        if (!TextUtils.isEmpty(weight)) {
            uploadRequest.setInputWeight(weight);
        }

        String receiverName = etUpdateReceiverName.getText().toString();
        if (!TextUtils.isEmpty(receiverName)) {
            uploadRequest.setReceiverName(receiverName);
        }

        String receiverPhone = etUpdateReceiverPhone.getText().toString();
        if (!TextUtils.isEmpty(receiverPhone)) {
            uploadRequest.setReceiverTel(receiverPhone);
        }

        String receiverProvince = etUpdateReceiverProvince.getText().toString();
        String receiverAddress = etUpdateReceiverAddress.getText().toString();
        if (!TextUtils.isEmpty(receiverProvince) && !TextUtils.isEmpty(receiverAddress)) {
            String[] addressArr = receiverProvince.split(" ");
            // Joins the three area parts and the detail without separators; "P C Z" with "D" gives
            // "PCZD".
            uploadRequest.setReceiverDetailAddress(addressArr[0] + addressArr[1] + addressArr[2] + receiverAddress);
        }

        String cello = etUpdateCello.getText().toString();
        if (!TextUtils.isEmpty(cello)) {
            uploadRequest.setThreeCode(cello);
        }

        String orgName = etUpdateOrgName.getText().toString();
        if (!TextUtils.isEmpty(orgName)) {
            uploadRequest.setDestOrgName(orgName);
        }

        if (orgCodeResponse != null && !TextUtils.isEmpty(orgCodeResponse.getOrgCode())) {
            uploadRequest.setDestOrgCode(orgCodeResponse.getOrgCode());
        }

        String senderAddress = waybillDigest.getSenderDetailAddress();
        String senderName = waybillDigest.getSenderName();
        if (!TextUtils.isEmpty(senderAddress)) {
            uploadRequest.setSenderDetailAddress(senderAddress);
        }
        if (!TextUtils.isEmpty(senderName)) {
            uploadRequest.setSender(senderName);
        }

        // Fixed values: an empty terminal, a package count of "1" and the current time.
        uploadRequest.setCreateTerminal("");

        if (!TextUtils.isEmpty(waybillDigest.getExpType())) {
            uploadRequest.setExpType(waybillDigest.getExpType());
        }

        uploadRequest.setPkgQtyv("1");
        uploadRequest.setCreateTime(new Date());

        if (!TextUtils.isEmpty(waybillDigest.getSourceOrgCode())) {
            uploadRequest.setSourceOrgCode(waybillDigest.getSourceOrgCode());
        }

        // Fees are copied only when present and above zero.
        if(waybillDigest.getDfFee()!=null && waybillDigest.getDfFee()>0)
            uploadRequest.setDfFee(waybillDigest.getDfFee());

        if(waybillDigest.getDsAmt()!=null && waybillDigest.getDsAmt()>0)
            uploadRequest.setDsAmt(waybillDigest.getDsAmt());
    }

    @Override
    public void onUploadForWordUpdate(String code, String msg) {
        // Only code "200" moves on to printing; any other code shows the server message.
        if(code.equals("200")){
            showLoading("上传成功，正在打印...");
            checkConnectAndPrint(uploadRequest);
        }else{
            showTip(getActivity(),msg);
        }
    }

    /**
     * A missing match code clears both fields with a tip, and a missing outlet keeps the code but
     * clears the outlet with a tip. A null response warns only when the address was user-edited.
     */
    @Override
    public void onThreeCodeList(ReturnOrgCodeThreeResponse mDataBean) {
        if (mDataBean != null) {
            orgCodeResponse = mDataBean;
            String cello = mDataBean.getMatchCode();
            String orgName = mDataBean.getOrgName();
            if (TextUtils.isEmpty(cello)) {
                showTip(getActivity(),"三段码信息获取失败，请重新编辑详细地址");
                etUpdateCello.setText("");
                etUpdateOrgName.setText("");
            } else {
                if (TextUtils.isEmpty(orgName)) {
                    etUpdateCello.setText(cello);
                    etUpdateOrgName.setText("");
                    showTip(getActivity(),"目的网点信息获取失败，请重新编辑详细地址");
                } else {
                    etUpdateCello.setText(cello);
                    etUpdateOrgName.setText(orgName);
                }
            }
        } else {
            if(!addressChecked){
                addressChecked = false;
                showTip(getActivity(),"地址不准确，请核实修改");
            }
        }
    }
    @Override
    public void onGetSegmentation(SegmentationResponse mSegmentationResponse) {
        String name = mSegmentationResponse.getName();
        String mobile = mSegmentationResponse.getPhone();
        String prov = mSegmentationResponse.getProvince();
        String city = mSegmentationResponse.getCity();
        String county = mSegmentationResponse.getCounty();
        String addressInfo = mSegmentationResponse.getDetail();

        if (!TextUtils.isEmpty(name)) {
            etUpdateReceiverName.setText(name);
        }

        if (!TextUtils.isEmpty(mobile)) {
            etUpdateReceiverPhone.setText(mobile);
        }


        if (!TextUtils.isEmpty(prov) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(county)) {
            etUpdateReceiverProvince.setText(prov + " " + city + " " + county);
            if (!TextUtils.isEmpty(addressInfo)) {
                etUpdateReceiverAddress.setText(addressInfo);
                addressChecked = false;
                queryThreeCode();
            }
        }
    }
}

/*
 * Drives a screen where a waybill number is typed, scanned or passed in, looked up through the
 * presenter to fill the destination org and three-code, then uploaded and printed as a return
 * address label on a Bluetooth printer. Every entry path ends in submitWaybill, whose reply
 * arrives in onDestOrgCode and rebuilds uploadRequest, while checkSavePrinButtonState enables
 * saving only when the shown fields are complete. Saving checks Bluetooth and the printer link,
 * sets awaitingPrintResult, uploads, and prints on a 200 reply. The print outcome comes either as
 * an EventBus event or, after ten seconds, from printTimeoutTask asking the user.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.pda.printer.event.Event;
import com.talnelin.steward.R;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.http.request.UploadExpReturnRequest;
import com.talnelin.steward.entity.http.response.ReturnOrgCodeResponse;
import com.talnelin.steward.mvp.model.ReturnAddressContract;
import com.talnelin.steward.mvp.presenter.ReturnAddressPresenter;
import com.talnelin.steward.mvp.view.base.SubscribeBaseFragment;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.ViewUtil;
import com.talnelin.steward.util.printset.PrintUtil;

import io.vin.android.bluetoothprinterprotocol.ConnectCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;

/**
 * 退货地址标签打印页面
 */

public class ReturnAddressPrintFragment extends SubscribeBaseFragment implements ReturnAddressContract.View, SubscribeBaseFragment.ScanEventCallback {

    @BindView(R.id.iv_scan)
    public ImageView ivScan;
    @BindView(R.id.et_return_address_waybill_name)
    public EditText etReturnAddressWaybillName;
    @BindView(R.id.rl_search)
    public LinearLayout rlSearch;
    @BindView(R.id.et_return_address_weight_name)
    public EditText etReturnAddressWeightName;
    @BindView(R.id.et_return_address_cello_name)
    public TextView etReturnAddressCelloName;
    @BindView(R.id.ll_return_address_cello)
    public LinearLayout llReturnAddressCello;
    @BindView(R.id.et_return_address_org_name)
    public TextView etReturnAddressOrgName;
    @BindView(R.id.btn_save_print)
    public Button btnSavePrint;
    @BindView(R.id.ll_return)
    public LinearLayout llReturn;
    @BindView(R.id.ll_return_address_org)
    public LinearLayout llReturnAddressOrg;

    /**
     * Current waybill number, kept uppercase by the text watcher in initView and read by every
     * submit path and by the save button check.
     */
    private String waybillNo = "";
    /**
     * Set only by the scan button, so onScanText ignores scan results that this screen did not ask
     * for.
     */
    private Boolean scanPending = false;
    private int lastPrintCode = -1;
    /**
     * True from a successful printer link check until the first EventBus event or a failed upload;
     * onMessageEvent acts on events only while it is set.
     */
    private boolean awaitingPrintResult = false;
    /**
     * Holds the latest printer link check so a repeated save click can cancel the earlier one and
     * onDestroy can release it.
     */
    private Subscription connectSubscription;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Set by checkKeyboard while the waybill field is focused with the keyboard up;
     * validateWaybill acts on focus loss only when it is set, then clears it.
     */
    public boolean keyboardVisible = false;
    /**
     * Cleared when a label is sent and set by a code 33 event; printTimeoutTask asks the user only
     * while it is still false.
     */
    public Boolean printSucceeded = false;
    public Handler handler = new Handler();
    public Runnable printTimeoutTask;

    public ReturnAddressPresenter presenter;

    public static int REQCODE = 1101;

    public static int RESCODE = 1102;

    public AlertDialogSimple bluetoothPermissionDialog;

    /**
     * Request for the current waybill; replaced on each lookup in onDestOrgCode and after a
     * successful print, and updated in place by the weight field.
     */
    public UploadExpReturnRequest uploadRequest;

    public AlertDialogSimple printSettingDialog;

    public AlertDialogSimple printResultDialog;

    public ToolItem toolItem;

    {
        // Runs ten seconds after a label is sent. If no success event has arrived by then it asks
        // whether the label printed; the dialog is built once and reused, and each answer goes to
        // showPrintResult just as an event would.
        printTimeoutTask = new Runnable() {
            @Override
            public void run() {
                if (!printSucceeded) {
                    if (printResultDialog == null) {
                        printResultDialog = new AlertDialogSimple(
                                getContext(),
                                "打印提示",
                                "是否已成功打印？",
                                "打印失败",
                                "打印成功",
                                new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                                    @Override
                                    public void onNegativeClick() {
                                        showPrintResult(false);
                                        printResultDialog.dismiss();
                                    }

                                    @Override
                                    public void onPositiveClick() {
                                        showPrintResult(true);
                                        printResultDialog.dismiss();
                                    }
                                });
                    }
                    printResultDialog.show();
                }
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_return_address_print;
    }

    /**
     * Arguments are read in initView, which auto-loads the waybill only when the tool item's tab
     * index is 0.
     */
    public static ReturnAddressPrintFragment newInstance(String waybillNo, ToolItem toolItem) {
        ReturnAddressPrintFragment fragment = new ReturnAddressPrintFragment();
        Bundle bundle = new Bundle();
        bundle.putString("waybillNo", waybillNo);
        bundle.putSerializable("toolItem",toolItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        setScanEventCallback(this);
        presenter = new ReturnAddressPresenter();
        presenter.attachView(this);
        uploadRequest = new UploadExpReturnRequest();
        // May be null on a device without Bluetooth; the save click then skips the Bluetooth
        // dialog and goes straight to the printer check.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Color.argb with float channels exists only from API 26, so older versions fall back to a
        // fixed gray for the two read-only rows.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            llReturnAddressCello.setBackgroundColor(Color.argb(0.03f, 0.0f, 0.0f, 0.0f));
            llReturnAddressOrg.setBackgroundColor(Color.argb(0.03f, 0.0f, 0.0f, 0.0f));
        } else {
            llReturnAddressCello.setBackgroundColor(Color.parseColor("#DDDDDD"));
            llReturnAddressOrg.setBackgroundColor(Color.parseColor("#DDDDDD"));
        }
        // Default weight; resetForm and showPrintResult restore the same value.
        etReturnAddressWeightName.setText("0.01");
        //运单输入监听
        etReturnAddressWaybillName.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                waybillNo = s.toString();
                // The listener is removed while the text is rewritten, since setText would call
                // afterTextChanged again and loop without end.
                etReturnAddressWaybillName.removeTextChangedListener(this);
                // Example: typing ab12 sets waybillNo and the field to AB12 and puts the cursor at
                // index 4. Clearing the field resets the looked-up fields instead.
                waybillNo = waybillNo.toUpperCase();
                if (TextUtils.isEmpty(waybillNo)) {
                    resetForm();
                    hideKeyboard(etReturnAddressWaybillName);
                } else {
                    etReturnAddressWaybillName.setText(waybillNo);
                    etReturnAddressWaybillName.setSelection(waybillNo.length());
                }
                etReturnAddressWaybillName.addTextChangedListener(this);
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        //检测输入法是否弹出
        llReturn.getViewTreeObserver().addOnGlobalLayoutListener(() -> checkKeyboard());

        //运单号输入框失焦事件
        etReturnAddressWaybillName.setOnFocusChangeListener((v, hasFocus) -> validateWaybill(v, hasFocus));

        // The local waybillNo below shadows the field; the field is filled, already uppercase, by
        // the text watcher when setText runs, before the lookup starts.
        Bundle bundle = getArguments();
        if (null != bundle) {
            toolItem = (ToolItem) bundle.getSerializable("toolItem");
            if (null != toolItem && toolItem.getIndexTab() == 0) {
                String waybillNo = (String) bundle.get("waybillNo");
                if (!TextUtils.isEmpty(waybillNo)) {
                    // Only an uppercase prefix is stripped, since this check runs before the
                    // watcher uppercases the text. Example: R02T1234 becomes 1234.
                    if (waybillNo.startsWith("R02T") || waybillNo.startsWith("R02Z")) {
                        waybillNo = waybillNo.substring(4);
                    }
                    etReturnAddressWaybillName.setText(waybillNo);
                    hideKeyboard(etReturnAddressWaybillName);
                    submitWaybill(waybillNo);
                }
            }
        }
    }

    @Override
    public void loadFailure(String errorMessage) {
        // Closes the loading shown for a lookup or upload; an error that NetWorkUtil judges a 401
        // gets no tip.
        super.loadFailure(errorMessage);
        closeLoading();
        if (!NetWorkUtil.isHttp401(errorMessage)) {
            showTip(getActivity(), errorMessage);
        }
    }

    /**
     * Any change in these four fields rechecks whether saving is allowed, so clearing the org or
     * three-code in resetForm disables the button.
     */
    @OnTextChanged(value = {R.id.et_return_address_waybill_name,
            R.id.et_return_address_weight_name, R.id.et_return_address_cello_name,
            R.id.et_return_address_org_name},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangeds(Editable s) {
        checkSavePrinButtonState();
    }

    @OnTextChanged(value = {R.id.et_return_address_weight_name},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterWeightTextChanged(Editable s) {
        // Keeps the weight of the current request in step with the field; onDestOrgCode also
        // copies the field once when it builds a new request.
        String weight = s.toString();
        if (!TextUtils.isEmpty(weight)) {
            uploadRequest.setInputWeight(weight);
        } else {
            uploadRequest.setInputWeight("");
        }
    }

    /**
     * Handles only the keyboard search action. A valid number is uppercased, stripped of an R02T
     * or R02Z prefix, written back and looked up, and true consumes the action; otherwise the
     * keyboard is hidden and false lets the action fall through.
     */
    @OnEditorAction({R.id.et_return_address_waybill_name})
    public boolean EditTextAction(TextView v, int actionId, KeyEvent k) {
        //输入法搜索键
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (StringUtil.isStringValid(waybillNo) && StringUtil.isWaybillno(waybillNo)) {
                waybillNo = waybillNo.toUpperCase();
                if (waybillNo.startsWith("R02T") || waybillNo.startsWith("R02Z")) {
                    waybillNo = waybillNo.substring(4);
                }
                etReturnAddressWaybillName.setText(waybillNo);
                etReturnAddressWaybillName.setSelection(waybillNo.length());
                submitWaybill();
                return true;
            } else {
                hideSoftInput(etReturnAddressWaybillName.getWindowToken());
            }
        }
        return false;
    }

    @OnClick({R.id.iv_scan, R.id.btn_save_print, R.id.et_return_address_cello_name, R.id.et_return_address_org_name})
    public void onClick(View v) {
        switch (v.getId()) {
            //扫一扫
            case R.id.iv_scan:
                // The flag makes the next onScanText call act on the result.
                scanPending = true;
                toScanActivity();
                break;
            //保存打印
            case R.id.btn_save_print:
                // Disabled Bluetooth shows the settings dialog and stops; nothing is uploaded
                // until the printer check passes.
                if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
                    showBluetoothPermissionDialog();
                } else {
                    checkPrinterConnect(new ConnectCallback() {
                        @Override
                        public void onConnectFail(String error) {
                            // The printer dialog is built on the first failure and reused; its
                            // positive button opens the app's printer settings.
                            if (printSettingDialog == null) {
                                printSettingDialog = new AlertDialogSimple(
                                        getContext(),
                                        "打印机连接设置",
                                        "请在网点管家APP的\"我的-打印机设置\"中，连接打印机",
                                        "取消",
                                        "去设置",
                                        new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                                            @Override
                                            public void onNegativeClick() {
                                                printSettingDialog.dismiss();
                                            }

                                            @Override
                                            public void onPositiveClick() {
                                                PrintUtil.startPrintSetting(getActivity());
                                                printSettingDialog.dismiss();
                                            }
                                        });
                            }
                            printSettingDialog.show();
                        }

                        @Override
                        public void onConnectSuccess() {
                            // Set before uploading so the printer events that follow are handled
                            // by onMessageEvent.
                            awaitingPrintResult = true;
                            showLoading("正在上传中...");
                            // The same tool item name picks the special branch here as in
                            // submitWaybill, so a waybill looked up through one presenter path is
                            // uploaded through the matching one.
                            if(toolItem!=null && !TextUtils.isEmpty(toolItem.getItemPushName()) && toolItem.getItemPushName().equals("NewBackWaybillViewController")){
                                presenter.specialUploadExpReturn(uploadRequest);
                            }else{
                                presenter.uploadExpReturn(uploadRequest);
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onDestOrgCode(ReturnOrgCodeResponse.DataBean dataBean) {
        try{
            if (null != dataBean) {
                // A fresh request per lookup keeps values from the previous waybill out of it; the
                // weight is taken from the field because it may have been edited before this
                // reply.
                uploadRequest = new UploadExpReturnRequest();
                uploadRequest.setInputWeight(etReturnAddressWeightName.getText().toString());
                String orgName = dataBean.getDestOrgName();
                String three_code = dataBean.getThreeCode();
                etReturnAddressOrgName.setText(ViewUtil.getText(orgName));
                etReturnAddressCelloName.setText(ViewUtil.getText(three_code));
                // Uses the field at reply time, so a number edited after the lookup started is the
                // one stored.
                if (!TextUtils.isEmpty(waybillNo)) {
                    uploadRequest.setWaybillNo(waybillNo);
                }
                uploadRequest.setDestOrgCode(ViewUtil.getText(dataBean.getDestOrgCode()));
                uploadRequest.setDestOrgName(ViewUtil.getText(orgName));
                uploadRequest.setThreeCode(ViewUtil.getText(three_code));
                uploadRequest.setEmpName(ViewUtil.getText(dataBean.getEmpName()));
                uploadRequest.setCustomerName(ViewUtil.getText(dataBean.getCustomerName()));
                uploadRequest.setReceiverDetailAddress(ViewUtil.getText(dataBean.getReceiverDetailAddress()));
                uploadRequest.setSenderDetailAddress(ViewUtil.getText(dataBean.getSenderDetailAddress()));
                // Only the types "ds" and "df" are copied. Any other type, or a null amount,
                // leaves the field unset in the request rebuilt above.
                if(dataBean.getAmountType()!=null){
                    if(dataBean.getAmountType().equals("ds")){
                        uploadRequest.setAmountType("ds");
                        if(dataBean.getAmount()!=null){
                            uploadRequest.setAmount(dataBean.getAmount());
                        }
                    }else if(dataBean.getAmountType().equals("df")){
                        uploadRequest.setAmountType("df");
                        if(dataBean.getAmount()!=null){
                            uploadRequest.setAmount(dataBean.getAmount());
                        }
                    }
                }
                uploadRequest.setReceiverTel(ViewUtil.getText(dataBean.getReceiverTel()));
                uploadRequest.setReceiverName(ViewUtil.getText(dataBean.getReceiverName()));
                uploadRequest.setSenderName(ViewUtil.getText(dataBean.getSenderName()));
            } else {
                // Null data leaves the old fields and request in place and only shows a tip.
                showTip(getActivity(), "获取运单信息失败，请重新编辑运单号！");
            }
        }catch (Exception e){
            // Any exception is printed and dropped, leaving the new request with only the fields
            // set before it was thrown.
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the pending timeout so its dialog is not shown for a destroyed fragment, then
        // releases the printer check.
        handler.removeCallbacks(printTimeoutTask);
        if (connectSubscription != null && !connectSubscription.isUnsubscribed()) {
            connectSubscription.unsubscribe();
            connectSubscription = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<String> event) {
        // Loading is closed for every event, even one that arrives while no print is awaited.
        closeLoading();
        // The first event clears the flag whatever its code, so codes other than 27, 28, 32 and 33
        // are then dropped without a result. Codes 27, 28 and 32 cancel the timeout and report
        // failure; code 33 marks success and leaves the timeout posted, where it finds
        // printSucceeded true and shows nothing.
        if (awaitingPrintResult) {
            awaitingPrintResult = false;
            int code = event.getCode();
            switch (code) {
                case 27:
                case 28:
                case 32:
                    handler.removeCallbacks(printTimeoutTask);
                    showPrintResult(false);
                    break;
                case 33:
                    printSucceeded = true;
                    showPrintResult(printSucceeded);
            }
        }
    }

    @Override
    public void onScanText(String scanText, String acceptTag) {
        // Results arrive for any scan, so only one started by the scan button is used. Each branch
        // resets the looked-up fields first; a valid number loses an uppercase R02T or R02Z prefix
        // and is written to the field, whose watcher uppercases waybillNo before the lookup.
        if (scanPending) {
            scanPending = false;
            if (StringUtil.isStringValid(scanText)) {
                if (StringUtil.isWaybillno(scanText)) {
                    resetForm();
                    waybillNo = scanText;
                    if (waybillNo.startsWith("R02T") || waybillNo.startsWith("R02Z")) {
                        waybillNo = waybillNo.substring(4);
                    }
                    etReturnAddressWaybillName.setText(waybillNo);
                    hideKeyboard(etReturnAddressWaybillName);
                    submitWaybill(waybillNo);
                } else {
                    resetForm();
                    showTip(getActivity(), "运单号不合法！");
                }
            } else {
                resetForm();
                showTip(getActivity(), "运单号为空！");
            }
        }
    }

    @Override
    public void onUploadExpReturn(String code, String message) {
        // Printing follows only a 200 reply for a request that carries a threeCode. Any other
        // reply closes loading, clears awaitingPrintResult so later printer events are ignored,
        // and shows the message.
        if (code.equals("200")) {
            if (TextUtils.isEmpty(uploadRequest.getThreeCode())) {
                return;
            }
            showLoading("上传成功，正在打印...");
            printAddressLabel(uploadRequest);
        } else {
            closeLoading();
            awaitingPrintResult = false;
            showTip(getActivity(), message);
        }
    }

    /**
     * Acts only when the waybill field loses focus while keyboardVisible is set, so focus changes
     * not caused by typing are ignored. A valid number resets the fields and is looked up, a
     * non-empty invalid one resets them and shows a tip, and an empty field does nothing here.
     */
    private void validateWaybill(View v, boolean hasFocus) {
        if (v.getId() == R.id.et_return_address_waybill_name) {
            if (!hasFocus) {
                String voiceWaybillno = etReturnAddressWaybillName.getText().toString();
                if (StringUtil.isStringValid(voiceWaybillno) && StringUtil.isWaybillno(voiceWaybillno) && keyboardVisible) {
                    resetForm();
                    keyboardVisible = false;
                    submitWaybill();
                } else {
                    if (!TextUtils.isEmpty(voiceWaybillno) && keyboardVisible) {
                        keyboardVisible = false;
                        resetForm();
                        showTip(getActivity(), "运单号不合法！");
                    }
                }
            }
        }
    }

    /**
     * Tool items named NewBackWaybillViewController use the special lookup and all others the
     * normal one; the reply comes back through onDestOrgCode.
     */
    private void submitWaybill(String waybillNo) {
        if(null != presenter){
            if(toolItem!=null && !TextUtils.isEmpty(toolItem.getItemPushName()) && toolItem.getItemPushName().equals("NewBackWaybillViewController")){
                presenter.specialOrgCode(waybillNo);
            }else{
                presenter.destOrgCode(waybillNo);
            }
        }
    }

    /**
     * Looks up the number currently held in waybillNo after hiding the keyboard.
     */
    private void submitWaybill() {
        hideKeyboard(etReturnAddressWaybillName);
        submitWaybill(waybillNo);
    }

    private void checkPrinterConnect(ConnectCallback callback) {
        // An earlier check still running is cancelled so only the latest save click receives a
        // callback.
        if (connectSubscription != null) {
            if (!connectSubscription.isUnsubscribed()) {
                connectSubscription.unsubscribe();
            }
        }
        // Only onNext is handled: true calls onConnectSuccess, false calls onConnectFail with an
        // empty message.
        connectSubscription = PrintUtil.checkConnect()
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        callback.onConnectSuccess();
                    } else {
                        callback.onConnectFail("");
                    }
                });
    }

    private void checkKeyboard() {
        View rootView = llReturn.getRootView();
        // The root view height minus the form height stands for the keyboard. Example: a root of
        // 1920 and a form of 1200 give 720, above 330, so with the waybill field focused
        // keyboardVisible is set. The flag is never cleared here.
        int softKeyboardHeight = rootView.getHeight() - llReturn.getHeight();
        if (softKeyboardHeight > 330 && etReturnAddressWaybillName.isFocused()) {
            keyboardVisible = true;
        }
    }

    private void showBluetoothPermissionDialog() {
        // Built on first use and reused; the positive button opens the system Bluetooth settings.
        if (bluetoothPermissionDialog == null) {
            bluetoothPermissionDialog = new AlertDialogSimple(
                    getContext(),
                    "蓝牙权限设置",
                    "请在Android的\\\"蓝牙\\\"页面中，打开蓝牙权限并允许新连接",
                    "取消",
                    "去设置",
                    new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                        @Override
                        public void onNegativeClick() {
                            bluetoothPermissionDialog.dismiss();
                        }

                        @Override
                        public void onPositiveClick() {
                            Intent intent = new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
                            startActivity(intent);
                            bluetoothPermissionDialog.dismiss();
                        }
                    });
        }
        bluetoothPermissionDialog.show();
    }

    private void checkSavePrinButtonState() {
        String weight = etReturnAddressWeightName.getText().toString();
        String cell = etReturnAddressCelloName.getText().toString();
        String orgName = etReturnAddressOrgName.getText().toString();
        // Saving needs a waybill accepted by StringUtil.isWaybillno plus a non-empty weight, cell
        // and org name; the last two are filled only by onDestOrgCode.
        if (!TextUtils.isEmpty(waybillNo)
                && StringUtil.isWaybillno(waybillNo)
                && !TextUtils.isEmpty(weight)
                && !TextUtils.isEmpty(cell)
                && !TextUtils.isEmpty(orgName)
                ) {
            btnSavePrint.setEnabled(true);
        } else {
            btnSavePrint.setEnabled(false);
        }
    }

    /**
     * Clears only the looked-up values and restores the default weight; the waybill field is kept
     * so the user can fix or resubmit it.
     */
    private void resetForm() {
        etReturnAddressWeightName.setText("0.01");
        etReturnAddressCelloName.setText("");
        etReturnAddressOrgName.setText("");
    }

    private void showPrintResult(Boolean success) {
        // Success starts a fresh request and clears the form; emptying the waybill field also
        // fires its watcher, which runs resetForm and hides the keyboard. Failure only shows a
        // toast and keeps the form, so the same waybill can be uploaded and printed again.
        if (success) {
            ToastUtil.showToast(getActivity(), "退回成功");
            uploadRequest = null;
            uploadRequest = new UploadExpReturnRequest();
            etReturnAddressWaybillName.setText("");
            etReturnAddressWeightName.setText("0.01");
            etReturnAddressCelloName.setText("");
            etReturnAddressOrgName.setText("");
        } else {
            ToastUtil.showToast(getActivity(), "打印失败，请检查打印机设置，重新上传打印！");
        }
    }

    private void startPrintSetting() {
        // Opens printer settings with REQCODE as the request code when the link is down at print
        // time.
        PrintUtil.startPrintSetting(mActivity, REQCODE);
    }

    private void printAddressLabel(UploadExpReturnRequest request) {
        // Confirms the link again right before printing; an error or a false result opens printer
        // settings instead.
        PrintUtil.isConnectAsync().subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                startPrintSetting();
            }

            @Override
            public void onNext(Boolean b) {
                if (b) {
                    PrintUtil.printReturnAddress(request);
                    // Cleared because an earlier success leaves it true, which would make the
                    // timeout skip its prompt; the timeout then fires after 10000 ms unless a
                    // success event has set it.
                    printSucceeded = false;
                    handler.postDelayed(printTimeoutTask, 10000L);
                } else {
                    startPrintSetting();
                }
            }
        });
        lastPrintCode = -1;
    }

}

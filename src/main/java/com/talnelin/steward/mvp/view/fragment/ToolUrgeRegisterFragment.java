/*
 * Drives an express-urge registration form: the user enters or scans a waybill, fills in customer,
 * category, station and goods details, and submits them through the presenter. One shared
 * TextWatcher is attached to ten of the text views; any change re-reads every field into member
 * strings and enables the submit button only when isFormComplete passes. A waybill arriving by
 * scan, event bus or the keyboard Done key triggers a presenter lookup, and its callback fills the
 * station and address views, which fires the watcher again. Category pickers, station pickers and
 * the submit result also come back through presenter or activity-result callbacks that update the
 * same cached fields, and submit builds the request only from those cached values.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.http.response.NewBaseResponse;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.UrgeInfo;
import com.talnelin.steward.entity.event.ClickSubscribeEvent;
import com.talnelin.steward.entity.http.request.BigUrgeResponse;
import com.talnelin.steward.entity.http.request.UrgeRegisterSubmitRequest;
import com.talnelin.steward.entity.http.response.BranchQueryResponse;
import com.talnelin.steward.entity.http.response.ExpressUrgeResponse;
import com.talnelin.steward.mvp.model.ToolUrgeRegisterContract;
import com.talnelin.steward.mvp.presenter.ToolUrgeRegisterPresenter;
import com.talnelin.steward.mvp.view.activity.complaint.ToolUrgeRegisterActivity;
import com.talnelin.steward.mvp.view.activity.synthesize_express.BranchQueryActivity;
import com.talnelin.steward.mvp.view.base.EventBusEnum;
import com.talnelin.steward.mvp.view.base.MessageEvent;
import com.talnelin.steward.mvp.view.base.SubscribeBaseFragment;
import com.talnelin.steward.mvp.view.interfaces.SelectWaybillNoListener;
import com.talnelin.steward.mvp.view.widget.ItemTypeView;
import com.talnelin.steward.mvp.view.widget.ProblemTypeView;
import com.talnelin.steward.mvp.view.widget.XRadioGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 催件登记
 */
public class ToolUrgeRegisterFragment
        extends SubscribeBaseFragment
        implements ToolUrgeRegisterContract.View, CompoundButton.OnCheckedChangeListener, SubscribeBaseFragment.ScanEventCallback {
    /**
     * Returned by getFragmentTag to identify this fragment.
     */
    public static final String TAG = ToolUrgeRegisterFragment.class.getSimpleName();

    /**
     * Its enabled state doubles as the completeness flag: submit() refuses to run while it is
     * disabled.
     */
    @BindView(R.id.btn_submit_urge)
    public Button btn_submit_urge;
    @BindView(R.id.et_client_tel)
    public EditText et_client_tel;
    @BindView(R.id.et_client_name)
    public EditText et_client_name;
    @BindView(R.id.et_track_number)
    public EditText et_track_number;
    @BindView(R.id.et_complaint_content)
    public EditText et_complaint_content;
    @BindView(R.id.tv_big_urge)
    public TextView tvBigUrge;
    @BindView(R.id.tv_small_urge)
    public TextView tvSmallUrge;
    @BindView(R.id.tv_start_org)
    public TextView tvStartOrg;
    @BindView(R.id.tv_duty_org)
    public TextView tvDutyOrg;
    @BindView(R.id.et_internals_value)
    public EditText etInternalsValue;
    @BindView(R.id.et_internals_goods)
    public TextView etInternalsGoods;
    @BindView(R.id.et_sender_address)
    public EditText etSenderAddress;
    @BindView(R.id.et_receiver_address)
    public EditText etReceiverAddress;
    @BindView(R.id.rb_male)
    public RadioButton rb_male;
    @BindView(R.id.rb_female)
    public RadioButton rb_female;
    @BindView(R.id.rb_type_sender)
    public RadioButton rb_type_sender;//寄件人
    @BindView(R.id.rb_type_receiver)
    public RadioButton rb_type_receiver;//收件人
    @BindView(R.id.root_ll)
    public LinearLayout root_ll;
    @BindView(R.id.et_other_tel)
    public EditText etOtherTel;
    @BindView(R.id.rg_type)
    public RadioGroup rgType;

    private UrgeInfo urgeInfo;

    private UrgeRegisterSubmitRequest submitRequest;//提交请求实体

    private String waybillNo;//运单号

    private String customerTel;//手机号码
    private String customerName;//客户姓名
    /**
     * Only the radio button being checked changes this value, so it keeps its last value until the
     * other button is checked. resetForm checks rb_type_receiver to restore "0".
     */
    private String complaintUserType = "0";//投诉人类型//客户类型    0-收件客户                       1-寄件客户
    private String complaintContent = "客户要求催件";//投诉内容
    private String customerSex = "1";//默认男//是否男性客户                        1-是    2-否
    /**
     * -1 means nothing is chosen. isFormComplete needs both ids set, and choosing a different big
     * category sets smallProblemId back to -1.
     */
    private int bigProblemId = -1;//大类Id
    private int smallProblemId = -1;//小类Id

    private String sendStationName;//始发网点名称
    private String objectiveStationName;//目的地网点名称
    private String goodsValue;//物品价值
    private String goodsName;//物品名称

    private String expressReceiveAddress;
    private String sendAddress;//寄件人地址
    private String receiveAddress;//收件人地址
    /**
     * Snapshot taken by onKeyboardToggled while the keyboard is open. EditTextAction compares it
     * with the current waybill to skip a lookup when nothing changed.
     */
    private String savedTrackNumber = null;//键盘弹起时记录的运单号

    private SelectWaybillNoListener waybillNoListener;

    private ToolUrgeRegisterPresenter presenter6;
    private boolean submitFlag = false;

    /**
     * Set from the branch picker result or the express lookup, and only overwritten by a non-empty
     * code, so an older code can stay behind a newly shown name. clearStationFields and resetForm
     * empty both codes.
     */
    private String dutyOrgCode = "";//目的网点编码
    private String startOrgCode = "";//始发网点编码

    /**
     * The default 4 matches the "文件" option in chooseItemType, and resetForm sets it back to 4.
     */
    private int goodsType = 4;//物品类型
    /**
     * Shared by every watched view, so typing in any field refreshes all cached values, not just
     * the edited one.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Only warns; the text is neither cut nor rejected.
            if(editable.toString().length()>150) {
                ToastUtil.showToast(getContext(), "输入信息过长，150字以内");
            }
            // The waybill is upper-cased and written back on every change to any watched field.
            // The listener is removed around setText because setText would otherwise call
            // afterTextChanged again and recurse without end.
            waybillNo = et_track_number.getText().toString();
            waybillNo = waybillNo.toUpperCase();
            et_track_number.removeTextChangedListener(this);//设置该控件不能监听
            et_track_number.setText(waybillNo);
            et_track_number.setSelection(waybillNo.length());
            et_track_number.addTextChangedListener(this);//设置该控件可以监听文字变化
            customerName = et_client_name.getText().toString();
            customerTel = et_client_tel.getText().toString();
            sendStationName = tvStartOrg.getText().toString();
            objectiveStationName = tvDutyOrg.getText().toString();
            goodsValue = etInternalsValue.getText().toString();
            goodsName = etInternalsGoods.getText().toString();
            sendAddress = etSenderAddress.getText().toString();
            receiveAddress = etReceiverAddress.getText().toString();
            // An empty content box falls back to the default text, so the request still carries
            // content.
            if(StringUtil.isStringValid(et_complaint_content.getText().toString())){
                complaintContent = et_complaint_content.getText().toString();
            }else{
                complaintContent = "客户要求催件";
            }

            // The button state is recomputed from the cached fields that were just read.
            if (isFormComplete()) {
                btn_submit_urge.setEnabled(true);
            } else {
                btn_submit_urge.setEnabled(false);
            }
            // The host is told about the waybill on every watched change, even when another field
            // was edited.
            if (waybillNoListener != null) {
                waybillNoListener.onSelectWaybillNo(waybillNo);
            }
            // The current waybill goes to the inherited subscribeSettingsView as a one-item list.
            List<String> list = new ArrayList<>();
            list.add(waybillNo);
            subscribeSettingsView.setWaybillNos(list);
        }
    };

    /**
     * Stores the waybill under "receivedWaybillNo", the key initView reads back.
     */
    public static ToolUrgeRegisterFragment newInstance(String waybillNo) {
        ToolUrgeRegisterFragment mViewFragment =
                new ToolUrgeRegisterFragment();
        Bundle args = new Bundle();
        args.putString("receivedWaybillNo", waybillNo);
        mViewFragment.setArguments(args);
        return mViewFragment;
    }


    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tool_urge_register;
    }

    /**
     * Presenter and request objects are created before any listener can fire. The watcher is
     * attached before the prefilled waybill is set, so that setText already caches and upper-cases
     * it.
     */
    @Override
    public void initView() {
        //设置回调
        setScanEventCallback(this);
        presenter6 = new ToolUrgeRegisterPresenter();
        presenter6.attachView(this);
        urgeInfo = new UrgeInfo();
        submitRequest = new UrgeRegisterSubmitRequest();

        et_track_number.addTextChangedListener(textWatcher);
        et_client_name.addTextChangedListener(textWatcher);
        et_client_tel.addTextChangedListener(textWatcher);
        et_complaint_content.addTextChangedListener(textWatcher);
        tvStartOrg.addTextChangedListener(textWatcher);
        tvDutyOrg.addTextChangedListener(textWatcher);
        etInternalsValue.addTextChangedListener(textWatcher);
        etInternalsGoods.addTextChangedListener(textWatcher);
        etSenderAddress.addTextChangedListener(textWatcher);
        etReceiverAddress.addTextChangedListener(textWatcher);
        rb_male.setOnCheckedChangeListener(this);
        rb_female.setOnCheckedChangeListener(this);
        rb_type_sender.setOnCheckedChangeListener(this);
        rb_type_receiver.setOnCheckedChangeListener(this);
        et_complaint_content.addTextChangedListener(textWatcher);

        //全屏时 监听弹出的软键盘变化
        root_ll.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> ToolUrgeRegisterFragment.this.onKeyboardToggled());

        // A prefilled waybill only fills the box through the watcher and moves focus to the name
        // field. No express lookup runs until a scan or the Done key.
        Bundle bundle = getArguments();
        if (bundle != null) {
            waybillNo = (String) bundle.get("receivedWaybillNo");
            if (StringUtil.isStringValid(waybillNo)) {
                et_track_number.setText(waybillNo);
                et_client_name.requestFocus();
            }
        }

    }

    /**
     * Handles BranchQueryActivity results: 1001 fills the start station and 1002 the destination.
     * The extra is cast to the branch DataBean, and a missing extra leaves the form unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Serializable object = data.getSerializableExtra("mDataBean");
            if (object == null) return;
            BranchQueryResponse.DataBeanX.DataBean dataBean = (BranchQueryResponse.DataBeanX.DataBean) object;

            String codes = dataBean.getName();
            String code = dataBean.getCode();

            switch (requestCode) {
                case 1001://stationCode
                    // setText fires the watcher, which refreshes sendStationName; the code is kept
                    // only when non-empty.
                    tvStartOrg.setText(TextUtils.isEmpty(codes) ? "" : codes);
                    if (!TextUtils.isEmpty(code)) {
                        startOrgCode = code;
                    }
                    break;
                case 1002://DutyOrgBranch
                    tvDutyOrg.setText(TextUtils.isEmpty(codes) ? "" : codes);
                    if (!TextUtils.isEmpty(code)) {
                        dutyOrgCode = code;
                    }
                    break;
            }
        }
    }

    /**
     * The waybill listener is set only when the host is ToolUrgeRegisterActivity; otherwise it
     * stays null and every notify call is skipped.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof ToolUrgeRegisterActivity) {
            waybillNoListener = (ToolUrgeRegisterActivity) getActivity();
        }
    }

    /**
     * Unchecked callbacks are ignored, so each value changes only when its own button becomes
     * checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.rb_male:
                if (isChecked) {
                    customerSex = "1";
                }
                break;
            case R.id.rb_female:
                if (isChecked) {
                    customerSex = "2";
                }
                break;
            case R.id.rb_type_sender:
                if (isChecked) {
                    complaintUserType = "1";
                }
                break;
            case R.id.rb_type_receiver:
                if (isChecked) {
                    complaintUserType = "0";
                }
                break;
        }
    }

    /**
     * The subscription dialog opens only once a valid waybill has been cached.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickSubscribe(ClickSubscribeEvent event) {
        if (StringUtil.isStringValid(waybillNo)) {
            showSubscribeSettingsDialog();
        } else {
            ToastUtil.showToast(getActivity(), "您输入的单号不正确或尚未输入单号，请确认单号正确后重试~");
        }
    }

    /**
     * presenter6 is created in initView, so this relies on initView having run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter6.unsubscribe();
    }

    /**
     * 处理接收到的Event
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onMessage(MessageEvent event) {
        // Handles only BARCODE_SCAN events. The format is checked here to hide the keyboard first,
        // and handleWaybillInput checks it again.
        if (event.getEventID().equals(EventBusEnum.BARCODE_SCAN)) {
            String s = (String) event.getObject();
            if (TextUtils.isEmpty(s)) {
                return;
            }
            if (StringUtil.isWaybillno(s)) {
                hideKeyboard(et_track_number);
                handleWaybillInput(s);
            } else {
                ToastUtil.showToast(getContext(), "运单号不合法！");
            }
        }
    }

    /**
     * Scan callback registered in initView. Validation happens inside handleWaybillInput.
     */
    @Override
    public void onScanText(String scanText, String activeType) {
        handleWaybillInput(scanText);
    }

    @OnClick(R.id.et_scan)
    public void scan() {
        toScanActivity();
    }

    /**
     * On Done, a lookup runs if there is no keyboard snapshot, or if the waybill differs from it.
     * For example, snapshot "AB12" with waybill still "AB12" does nothing, while "AB13" queries.
     * Returning false leaves the editor's default handling in place.
     */
    @OnEditorAction(R.id.et_track_number)
    public boolean EditTextAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE: //完成键
                if (!TextUtils.isEmpty(savedTrackNumber)) {
                    if (!TextUtils.isEmpty(waybillNo) && !savedTrackNumber.equals(waybillNo)) {
                        presenter6.submitExpressUrge(waybillNo);
                    }
                } else {
                    if (!TextUtils.isEmpty(waybillNo)) {
                        presenter6.submitExpressUrge(waybillNo);
                    }
                }
                break;
            default:
        }
        return false;
    }

    @OnClick({R.id.tv_start_org, R.id.tv_duty_org, R.id.btn_submit_urge, R.id.tv_small_urge
            , R.id.et_internals_goods, R.id.tv_big_urge})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_big_urge://大类查询
                presenter6.submitBigUrge();
                break;
            case R.id.tv_small_urge://小类查询
                // Small categories depend on the chosen big category's id, so a big category must
                // be picked first.
                if (bigProblemId != -1) {
                    presenter6.submitSmallUrge(bigProblemId);
                } else {
                    ToastUtil.showToast(getContext(), "请先选择大类");
                }
                break;
            case R.id.btn_submit_urge://提交
                submit();
                break;
            case R.id.tv_start_org:
                // Request codes 1001 and 1002 tell onActivityResult which station view to fill.
                Intent intent1 = new Intent(getActivity(), BranchQueryActivity.class);
                startActivityForResult(intent1, 1001);
                break;
            case R.id.tv_duty_org:
                Intent intent2 = new Intent(getActivity(), BranchQueryActivity.class);
                startActivityForResult(intent2, 1002);
                break;
            case R.id.et_internals_goods:
                chooseItemType();
                break;
        }
    }

    /**
     * Maps the chosen radio id to goodsType: electronics 1, clothing 2, food 3, file 4, other 5.
     * It shows the current type as preselected. Setting the text fires the watcher, which updates
     * goodsName.
     */
    public void chooseItemType() {
        hideKeyboard(etInternalsGoods);
        ItemTypeView itemTypeView = new ItemTypeView();
        itemTypeView.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_cloth:
                        etInternalsGoods.setText("服饰鞋帽");
                        goodsType = 2;
                        itemTypeView.dismiss();
                        break;
                    case R.id.rb_electronics://1-电子产品
                        etInternalsGoods.setText("电子产品");
                        goodsType = 1;
                        itemTypeView.dismiss();
                        break;
                    case R.id.rb_others://5-其他
                        etInternalsGoods.setText("其他");
                        goodsType = 5;
                        itemTypeView.dismiss();
                        break;
                    case R.id.rb_food:// 3-食品
                        etInternalsGoods.setText("食品");
                        goodsType = 3;
                        itemTypeView.dismiss();
                        break;
                    case R.id.rb_file://4-文件
                        etInternalsGoods.setText("文件");
                        goodsType = 4;
                        itemTypeView.dismiss();
                        break;

                }
            }
        });

        itemTypeView.setChoosedType(goodsType);
        itemTypeView.show(getActivity().getFragmentManager(), "ItemTypeView");
    }

    /**
     * On a failed waybill lookup, the stations, codes and addresses are cleared so data from an
     * earlier waybill is not submitted with the new one.
     */
    @Override
    public void expressUrgeloadFailure(String msg) {
        super.loadFailure(msg);
        closeLoadingDialog();
        clearStationFields();
    }

    @Override
    public void loadFailure(String msg) {
        super.loadFailure(msg);
        closeLoadingDialog();
    }

    @Override
    public void submitBigUrge(List<BigUrgeResponse.DataBean.ItemsBean> mList) {
        showBigProblemTypeDialog(mList);
    }

    /**
     * A null result changes nothing. Each setText below fires the watcher, which re-reads the
     * names and addresses into the cached fields used by submit and isFormComplete.
     */
    @Override
    public void submitExpressUrge(ExpressUrgeResponse.DataBean mList) {
        if (mList != null) {
            String stationName = mList.getSendStationName();//始发网点名称
            String stationCode = mList.getSendStationCode();//始发网点代码
            String objiveStationName = mList.getObjectiveStationName();//目的网点名称
            String objiveStationCode = mList.getObjectiveStationCode();//目的网点代码
            String sendAddress = mList.getSendAddress();//发件人地址
            String expressReceiverAddress = mList.getReceiveAddress();//收件人地址

            // The watcher reassigns sendAddress from the sender view right after the setText
            // below, so the view's text is what gets submitted.
            this.sendAddress = sendAddress;
            this.expressReceiveAddress = expressReceiverAddress;
            tvStartOrg.setText(TextUtils.isEmpty(stationName) ? "" : stationName);
            tvDutyOrg.setText(TextUtils.isEmpty(objiveStationName) ? "" : objiveStationName);
            etSenderAddress.setText(TextUtils.isEmpty(sendAddress) ? "" : sendAddress);
            etReceiverAddress.setText(TextUtils.isEmpty(expressReceiverAddress) ? "" : expressReceiverAddress);

            // Codes are replaced only when the lookup returns one, so an empty code keeps the
            // previous value.
            if (!TextUtils.isEmpty(objiveStationCode)) {
                dutyOrgCode = objiveStationCode;
            }
            if (!TextUtils.isEmpty(stationCode)) {
                startOrgCode = stationCode;
            }

        }
    }

    @Override
    public void submitSmallUrge(List<BigUrgeResponse.DataBean.ItemsBean> mList) {
        showSmallProblemTypeDialog(mList);
    }

    /**
     * Status 0 counts as success and resets the form. Any other status shows the server message,
     * and a null response shows a generic failure.
     */
    @Override
    public void submitUrgeRegister(NewBaseResponse urgeResponse) { //上传信息返回结果
        closeLoadingDialog();
        if (urgeResponse != null) {
            if (urgeResponse.getStatus() == 0) {
                onEvent(getActivity(),"催件成功");
                ToastUtil.showToast(getContext(), "提交成功!");
                resetForm();
            } else {
                ToastUtil.showToast(getContext(), urgeResponse.getMessage());
            }
        } else {
            ToastUtil.showToast(getContext(), "提交失败!");
        }
    }

    //--------------------------------方法---------------------------------------//
    //处理输入（扫描/手输）
    private void handleWaybillInput(String num) {
        // Empty or badly formatted numbers stop here with a toast. After that, setText runs the
        // watcher synchronously, which upper-cases waybillNo before the lookup below uses it.
        if (!StringUtil.isStringValid(num)) {
            ToastUtil.showToast(getContext(), "运单号为空！");
            return;
        }

        if (!StringUtil.isWaybillno(num)) {
            ToastUtil.showToast(getContext(), "运单号不合法！");
            return;
        }

        waybillNo = num;
        et_track_number.setText(num);
        if (waybillNoListener != null) {
            waybillNoListener.onSelectWaybillNo(waybillNo);
        }
        if (!TextUtils.isEmpty(waybillNo)) {
            presenter6.submitExpressUrge(waybillNo);//查询快件信息
        }
    }

    //提交
    public void submit() {
        // The disabled button means isFormComplete failed on the last check. validateInputs then
        // checks the phone and waybill formats.
        if (!btn_submit_urge.isEnabled()) {
            ToastUtil.showToast(getContext(), "有必填信息还未填写！");
            return;
        }
        if (!validateInputs()) {
            return;
        }

        submitRequest.setWaybillNo(waybillNo); // 运单号
        submitRequest.setCustomerTel(customerTel); // 手机号
        submitRequest.setCustomerName(customerName); // 姓名
        // Falls back to the default content again in case the cached value is empty.
        complaintContent = StringUtil.isStringValid(complaintContent) ? complaintContent : "客户要求催件";
        submitRequest.setComplaintContent(complaintContent);  // 投诉内容
        submitRequest.setCustomerSex(customerSex); // 性别
        submitRequest.setComplaintUserType(complaintUserType); // 投诉人类型 客户类型 0-"收件客户"  1-"寄件客户"
        String customerOtherPhone = etOtherTel.getText().toString();
        // The backup phone is read straight from its view because the watcher does not cover it.
        submitRequest.setCustomerOtherPhone(TextUtils.isEmpty(customerOtherPhone) ? "" : customerOtherPhone); //备用电话
        submitRequest.setBigProblemId(bigProblemId); // 大类
        submitRequest.setSmallProblemId(smallProblemId); // 小类
        submitRequest.setSendStationName(sendStationName); // 始发地

        submitRequest.setSendStationCode(startOrgCode); // 始发地
        submitRequest.setObjectiveStationName(objectiveStationName); // 目的地
        submitRequest.setObjectiveStationCode(dutyOrgCode); // 目的地
        submitRequest.setGoodsType(goodsType); // 物品类型
        // The goods value text is converted by StringUtil.str2Int before sending.
        submitRequest.setGoodsValue(StringUtil.str2Int(goodsValue)); // 物品价值
        submitRequest.setSendAddress(!TextUtils.isEmpty(sendAddress) ? sendAddress : ""); // 寄件人地址
        submitRequest.setReceiveAddress(receiveAddress); // 收件人地址
        presenter6.submitUrgeRegister(submitRequest); // 提交
        // The loading dialog is closed by submitUrgeRegister, loadFailure or
        // expressUrgeloadFailure.
        onEvent(getActivity(),"催件提交");
        showLoadingDialog();
    }

    //展示大类弹窗
    private void showBigProblemTypeDialog(final List<BigUrgeResponse.DataBean.ItemsBean> mList) {
        // A null or empty list shows no dialog. The small-category dialog has no such check.
        if (mList != null && mList.size() != 0) {
            ProblemTypeView problemTypeView = new ProblemTypeView();
            // Preselects the current id, so the dialog reflects any earlier choice.
            problemTypeView.setChoosedType(bigProblemId);
            problemTypeView.setDatas(mList);
            problemTypeView.setTitle("大类");
            problemTypeView.setOnItemClickListener((parent, view, position, id) -> onBigProblemSelected(mList, problemTypeView, parent, view, position, id));
            problemTypeView.show(getActivity().getFragmentManager(), "BigProblemTypeView");
        }
    }

    //展示小类弹窗
    private void showSmallProblemTypeDialog(final List<BigUrgeResponse.DataBean.ItemsBean> mList) {
        ProblemTypeView problemTypeView = new ProblemTypeView();
        problemTypeView.setChoosedType(smallProblemId);
        problemTypeView.setDatas(mList);
        problemTypeView.setTitle("小类");
        problemTypeView.setOnItemClickListener((parent, view, position, id) -> onSmallProblemSelected(mList, problemTypeView, parent, view, position, id));
        problemTypeView.show(getActivity().getFragmentManager(), "SmallProblemTypeView");
    }

    // 表单验证
    private boolean validateInputs() {
        // Both checks always run, so two toasts can show for one submit.
        boolean result = true;
        if (!StringUtil.isMobileNo(customerTel)) {
            ToastUtil.showToast(getContext(), "请输入正确电话号码！");
            result = false;
        }
        if (!StringUtil.isWaybillno(waybillNo)) {
            ToastUtil.showToast(getContext(), "请输入正确运单号！");
            result = false;
        }
        return result;
    }

    //是否完整的表单

    private boolean isFormComplete() {
        // Reads the cached fields, not the views, so the result reflects the last watcher pass or
        // category pick. The backup phone and sender address are not required.
        return StringUtil.isStringValid(waybillNo)
                && StringUtil.isStringValid(customerName)
                && StringUtil.isStringValid(complaintContent)
                && StringUtil.isStringValid(customerTel)
                && StringUtil.isStringValid(sendStationName)
                && StringUtil.isStringValid(objectiveStationName)
                && StringUtil.isStringValid(goodsValue)
                && StringUtil.isStringValid(goodsName)
                && StringUtil.isStringValid(receiveAddress)
                && bigProblemId != -1 && smallProblemId != -1;
    }

    //清空站点信息   开始站点  目的站点
    private void clearStationFields() {
        // Each setText fires the watcher, so the cached names and addresses are cleared as well.
        // The codes are reset directly.
        tvStartOrg.setText("");
        tvDutyOrg.setText("");
        dutyOrgCode = "";
        startOrgCode = "";
        etSenderAddress.setText("");
        etReceiverAddress.setText("");
    }


    //重置界面 重置表单
    private void resetForm() {
        // Every watched setText reruns the watcher, and resetting both category ids to -1 leaves
        // the submit button disabled. Checking rb_male and rb_type_receiver restores customerSex
        // "1" and complaintUserType "0" through onCheckedChanged.
        et_track_number.setText("");
        et_client_name.setText("");
        et_client_tel.setText("");
        et_complaint_content.setText("");
        etOtherTel.setText("");
        tvBigUrge.setText("");
        tvSmallUrge.setText("");
        bigProblemId = -1;
        smallProblemId = -1;
        tvStartOrg.setText("");
        tvDutyOrg.setText("");

        dutyOrgCode = "";
        startOrgCode = "";
        etInternalsGoods.setText("");
        goodsType = 4;
        etInternalsValue.setText("");
        etSenderAddress.setText("");
        etReceiverAddress.setText("");
        rb_male.setChecked(true);
        rb_type_receiver.setChecked(true);
    }

    //键盘弹起时记录当前运单号
    private void onKeyboardToggled() {
        // Compares the window's root height with this layout's height. For example, 1920 against
        // 1100 gives 820, which is above 200, so the keyboard counts as open and the snapshot is
        // retaken on each such layout pass.
        int screenHeight = root_ll.getRootView().getHeight();
        int heightDifference = screenHeight - root_ll.getHeight();
        //差值超过200认定为键盘弹起
        if (heightDifference > 200) {
            savedTrackNumber = et_track_number.getText().toString();
        }
    }

    //选取大类事件
    private void onBigProblemSelected(final List mList, final ProblemTypeView problemTypeView, AdapterView<?> parent, View view, int position, long id) {
        // Picking the same big category again keeps the small choice. Picking a different id, for
        // example moving from 3 to 5, clears the small text and id.
        tvBigUrge.setText(((BigUrgeResponse.DataBean.ItemsBean) mList.get(position)).getProblemName());
        if (bigProblemId != ((BigUrgeResponse.DataBean.ItemsBean) mList.get(position)).getId()) {
            bigProblemId = ((BigUrgeResponse.DataBean.ItemsBean) mList.get(position)).getId();
            tvSmallUrge.setText("");
            smallProblemId = -1;
        }
        // The button is re-evaluated here because category choices do not go through the text
        // watcher.
        if (isFormComplete()) {
            btn_submit_urge.setEnabled(true);
        } else {
            btn_submit_urge.setEnabled(false);
        }
        problemTypeView.dismiss();
    }

    //选取小类事件
    private void onSmallProblemSelected(final List mList, final ProblemTypeView problemTypeView, AdapterView<?> parent, View view, int position, long id) {
        // Stores the chosen small category id and re-evaluates the submit button, since this
        // choice also bypasses the text watcher.
        tvSmallUrge.setText(((BigUrgeResponse.DataBean.ItemsBean) mList.get(position)).getProblemName());
        smallProblemId = ((BigUrgeResponse.DataBean.ItemsBean) mList.get(position)).getId();
        if (isFormComplete()) {
            btn_submit_urge.setEnabled(true);
        } else {
            btn_submit_urge.setEnabled(false);
        }
        problemTypeView.dismiss();
    }
}

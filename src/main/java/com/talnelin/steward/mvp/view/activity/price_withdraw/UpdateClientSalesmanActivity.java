/*
 * Edits one existing price-setting record that arrives as JSON in the launching intent. The screen
 * pre-fills a form, checks the numeric fields as the user types or leaves them, and sends an
 * update request through UpdateSetPresenter. onViewCreated runs initView (presenter and focus
 * listeners), then initStatusTypes (status options and default), then initData (parse the extras
 * and fill the fields). initData writes into statusType, so it must come after initStatusTypes.
 * ButterKnife text callbacks send each field through its checks and then through
 * updateSubmitButton. The update button asks for confirmation, submitUpdate builds the request,
 * and UpdatePriceSet gets the presenter's outcome and closes the screen on success.
 */
package com.talnelin.steward.mvp.view.activity.price_withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.util.CommonUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.OrderType;
import com.talnelin.steward.entity.http.request.UpdateClientSalesmanRequest;
import com.talnelin.steward.entity.http.response.PriceSetResponse;
import com.talnelin.steward.mvp.model.PriceSetUpdateContract;
import com.talnelin.steward.mvp.presenter.UpdateSetPresenter;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.dialog.OrderTypeDialog;
import com.talnelin.steward.mvp.view.widget.PointInputFilter;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.PhoneUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view side of PriceSetUpdateContract: the presenter attached in initView calls back
 * into UpdatePriceSet with the result of the update.
 */
public class UpdateClientSalesmanActivity extends BaseActivity implements PriceSetUpdateContract.View {

    /**
     * Passed to setResult as the result code, not as a request code, when the presenter reports
     * success.
     */
    private static final int UPDATE_REQUEST_CODE = 4001;

    /**
     * Parsed from the "mListBean" extra. It stays null when the intent has no such extra, and
     * submitUpdate reads its id and unchanged fields.
     */
    public PriceSetResponse.DataBean.RmBean.ListBean priceSetItem;//编辑传值过来的数据
    public UpdateSetPresenter presenter;
    /**
     * The chosen status. It starts as N/禁用, initData can overwrite it from the record, and
     * onStatusSelected replaces it. Its id is sent as the request status.
     */
    private OrderType statusType;
    private List<OrderType> statusTypes;
    /**
     * statusNames and statusIds are parallel: entry i of each makes one option. initStatusTypes
     * loops over statusNames.length and indexes statusIds with it, so both must keep the same
     * length.
     */
    private String[] statusNames = {"启用", "禁用"};
    private String[] statusIds = {"Y", "N"};
    /**
     * Created on the first status click and reused after that. onStatusSelected dismisses it,
     * which is safe because its listener is only set once it exists.
     */
    private OrderTypeDialog orderTypeDialog;
    public AlertDialogSimple helpDialog;
    public AlertDialogSimple multipleHelpDialog;
    /**
     * 2 by default; initData sets it to 1 for objectType AT03 or AT02. updateSubmitButton uses it
     * to decide whether the sum field or the max-sum field is required.
     */
    private int clientMode = 2;
    /**
     * mobile, unitPrice and limitAmount are written by validateInput and read by submitUpdate, so
     * validateInput has to run first in each submit.
     */
    public String mobile;
    public String unitPrice;
    public String limitAmount;
    public AlertDialogSimple confirmDialog;

    @BindView(R.id.tv_title)
    public TextView tvTitle;// 标题
    @BindView(R.id.ll_close)
    public LinearLayout llClose;//关闭
    @BindView(R.id.ll_jump)
    public LinearLayout llJump;//跳转


    @BindView(R.id.ll_select_channel)
    public LinearLayout llSelectChannel;// 选择渠道
    @BindView(R.id.tv_select_channel)
    public TextView tvSelectChannel;// 渠道名称
    @BindView(R.id.ll_select_service)
    public LinearLayout llSelectService;// 选择业务属性
    @BindView(R.id.tv_select_service)
    public TextView tvSelectService;// 业务属性名称
    @BindView(R.id.tv_select_org)
    public TextView tvSelectOrg;// 网点名称
    @BindView(R.id.ll_select_client)
    public LinearLayout llSelectClient;// 选择客户
    @BindView(R.id.tv_select_client)
    public TextView tvSelectClient;// 客户名称
    @BindView(R.id.et_phone_name)
    public EditText etPhoneName;//手机号
    @BindView(R.id.iv_phone_clear)
    public ImageView ivPhoneClear;//手机号清除
    @BindView(R.id.et_price_name)
    public EditText etPriceName;//价格
    @BindView(R.id.iv_price_clear)
    public ImageView ivPriceClear;//价格清除
    @BindView(R.id.et_sum_name)
    public EditText etSumName;//数量
    @BindView(R.id.iv_sum_clear)
    public ImageView ivSumClear;//数量清除
    @BindView(R.id.et_remark_name)
    public EditText etRemarkName; //编辑备注
    @BindView(R.id.iv_help)
    public ImageView ivHelp;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.iv_jump)
    public ImageView ivJump;
    @BindView(R.id.tv_client_name)
    public TextView tvClientName;
    @BindView(R.id.ll_status)
    public LinearLayout llStatus; //状态
    @BindView(R.id.tv_select_status)
    public TextView tvSelectStatus;//状态
    @BindView(R.id.iv_max_sum_clear)
    public ImageView ivMaxSumClear;
    @BindView(R.id.iv_dayLimit_clear)
    public ImageView ivdayLimit_clear;
    @BindView(R.id.iv_min_sum_clear)
    public ImageView ivMinSumClear;
    @BindView(R.id.iv_multiple_sum_clear)
    public ImageView ivMultipleSumClear;
    @BindView(R.id.iv_multiple_help)
    public ImageView iv_multiple_help;
    @BindView(R.id.et_max_sum_name)
    public EditText etMaxSumName;
    @BindView(R.id.et_min_sum_name)
    public EditText etMinSumName;
    @BindView(R.id.et_dayLimit)
    public EditText etDayLimit;
    @BindView(R.id.et_multiple_sum_name)
    public EditText etMultipleSumName;
    @BindView(R.id.btn_update)
    public Button btnUpdate; //修改按钮
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;

    @BindView(R.id.root_rl)
    public RelativeLayout rootRl;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;


    @Override
    public int getLayout() {
        return R.layout.activity_update_client_salesman;
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    /**
     * The order matters: initData fills statusType, which initStatusTypes creates, and it uses
     * views that BaseActivity binds before this callback.
     */
    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initView();
        initStatusTypes();
        initData();
    }

    /**
     * Builds the default status (N) and the selectable list from the parallel arrays; with the
     * current arrays the list is [Y/启用, N/禁用].
     */
    private void initStatusTypes() {
        statusType = new OrderType();
        statusType.setId("N");
        statusType.setValue("禁用");
        statusTypes = new ArrayList<>();
        for (int i = 0; i < statusNames.length; i++) {
            OrderType type = new OrderType();
            type.setId(statusIds[i]);
            type.setValue(statusNames[i]);
            statusTypes.add(type);
        }
    }

    /**
     * Pre-fills the form from the JSON record. With no intent, no extras or no "mListBean", every
     * field stays blank, but the price input filter is still installed.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String listJSONString = bundle.getString("mListBean");
                if (listJSONString != null) {
                    priceSetItem = JsonUtil.fromJson(listJSONString, PriceSetResponse.DataBean.RmBean.ListBean.class);
                    String data = priceSetItem.getStatus();
                    // Only "Y" and "N" change the label and statusType; any other non-empty value
                    // keeps the default N without updating the label text.
                    if (!TextUtils.isEmpty(data)) {
                        if ("Y".equals(data)) {
                            tvSelectStatus.setText("启用");
                            statusType.setId("Y");
                            statusType.setValue("启用");
                        } else if ("N".equals(data)) {
                            tvSelectStatus.setText("禁用");
                            statusType.setId("N");
                            statusType.setValue("禁用");
                        }
                    }
                    // All three rows are made visible first so that the fallback branch below can
                    // hide the channel and service rows. Both AT03 and AT02 records keep them
                    // shown and set clientMode to 1.
                    llSelectChannel.setVisibility(View.VISIBLE);
                    llSelectService.setVisibility(View.VISIBLE);
                    llSelectClient.setVisibility(View.VISIBLE);
                    if ("AT03".equals(priceSetItem.getObjectType())) {//客户类型
                        tvClientName.setText("客户名称");
                        clientMode = 1;
                    } else if ("AT02".equals(priceSetItem.getObjectType())) {//业务员类型
                        tvClientName.setText("业务员");
                        clientMode = 1;
                    } else {
                        tvClientName.setText("客户名称");
                        clientMode = 2;
                        llSelectChannel.setVisibility(View.GONE);
                        llSelectService.setVisibility(View.GONE);
                    }
                    showNameAndCode(priceSetItem.getOrgName(), priceSetItem.getOrgCode(), tvSelectOrg);
                    setTextIfPresent(priceSetItem.getTerraceName(), tvSelectChannel);
                    setTextIfPresent(priceSetItem.getServiceName(), tvSelectService);
                    showNameAndCode(priceSetItem.getObjectName(), priceSetItem.getObjectCode(), tvSelectClient);
                    setEditTextIfPresent(priceSetItem.getMobile(), etPhoneName);
                    // Concatenation with an empty string turns the unit price into text whatever
                    // its type before the empty check.
                    setEditTextIfPresent(priceSetItem.getUnitPrice() + "", etPriceName);
                    // The record's limitAmount fills both the sum field and the max-sum field.
                    setEditTextIfPresent(priceSetItem.getLimitAmount(), etSumName);
                    setEditTextIfPresent(priceSetItem.getMemo(), etRemarkName);
                    setEditTextIfPresent(priceSetItem.getLimitAmount(), etMaxSumName);
                    setEditTextIfPresent(priceSetItem.getMinAmount(), etMinSumName);
                    setEditTextIfPresent(priceSetItem.getDayLimitAmount(),etDayLimit);
                    setEditTextIfPresent(priceSetItem.getMultipleNumber(), etMultipleSumName);
                }
            }
        }
        // Installed after the prefill, so the loaded price text is not run through this filter;
        // only later typing and setText calls are.
        etPriceName.setFilters(new InputFilter[]{new PointInputFilter()});
    }

    /**
     * Leaves the view's current text untouched when the value is null or empty.
     */
    public void setTextIfPresent(String text, TextView setText) {
        if (!TextUtils.isEmpty(text)) {
            setText.setText(text);
        }
    }

    /**
     * Like setTextIfPresent, but also moves the cursor to the end of the new text, e.g. "120" puts
     * the cursor at index 3.
     */
    public void setEditTextIfPresent(String text, EditText setText) {
        if (!TextUtils.isEmpty(text)) {
            setText.setText(text);
            setText.setSelection(text.length());
        }
    }

    /**
     * Joins the two parts when both are present, e.g. name "Org" and code "001" give "Org | 001".
     * With only one part it shows that part alone, and with neither it leaves the existing text.
     */
    public void showNameAndCode(String name, String code, TextView textView) {
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(code)) {
            textView.setText(name + " | " + code);
        } else if (!TextUtils.isEmpty(name) && TextUtils.isEmpty(code)) {
            textView.setText(name);
        } else if (!TextUtils.isEmpty(code) && TextUtils.isEmpty(name)) {
            textView.setText(code);
        }
    }

    /**
     * Sets up the title and presenter, then hooks keyboard-hide detection and focus-loss checks on
     * the phone, price and day-limit fields.
     */
    private void initView() {
        llJump.setVisibility(View.GONE);
        tvTitle.setText("修改");
        presenter = new UpdateSetPresenter();
        // attachView connects this activity as the presenter's view; onDestroy undoes the
        // subscription with unsubscribe.
        presenter.attachView(this);

        //系统键盘收起的时候清除编辑框焦点
        rootRl.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            clearFocusOnKeyboardHide();
        });
        // Focus-loss checks complement the per-keystroke text callbacks: range and format rules
        // that would block typing part-way are checked only when the field is left.
        etPhoneName.setOnFocusChangeListener((v, hasFocus) -> onPhoneFocusChanged(v, hasFocus));
        etPriceName.setOnFocusChangeListener((v, hasFocus) -> onPriceFocusChanged(v, hasFocus));
        etDayLimit.setOnFocusChangeListener((v, hasFocus) -> onDayLimitFocusChanged(v, hasFocus));
    }


    /**
     * 输入数据有效性验证
     *
     * @return true 有效， false 无效
     */
    private boolean validateInput() {
        mobile = etPhoneName.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast(this, "请输入手机号");
            return false;
        }
        unitPrice = etPriceName.getText().toString();
        if (TextUtils.isEmpty(unitPrice)) {
            ToastUtil.showToast(this, "请输入价格");
            return false;
        }
        limitAmount = etMaxSumName.getText().toString();
        if (TextUtils.isEmpty(limitAmount)) {
            ToastUtil.showToast(this, "请输入最大购买量");
            return false;
        }
        return true;
    }

    /**
     * Changes the label only when the picked id differs from the current one, so picking the
     * current status is a no-op apart from closing the dialog.
     */
    private void onStatusSelected(AdapterView<?> parent, View view, int position, long id) {
        OrderType type = statusTypes.get(position);
        if (statusType != null && !statusType.getId().equals(type.getId())) {
            statusType = type;
            tvSelectStatus.setText(type.getValue());
        }
        orderTypeDialog.dismiss();
    }

    //系统键盘收起的时候清除编辑框焦点
    private void clearFocusOnKeyboardHide() {
        // The difference is the space the keyboard takes from the root layout. For example, a root
        // view of 1920 with rootRl at 1200 gives 720, meaning the keyboard is open; 1900 gives 20,
        // so focus is cleared.
        int heightDiff = rootRl.getRootView().getHeight() - rootRl.getHeight();
        //大于200，系统键盘呼出，小于200，系统键盘收起
        if (heightDiff <= 200) {
            etPhoneName.clearFocus();
            etPriceName.clearFocus();
            etSumName.clearFocus();
            etRemarkName.clearFocus();
        }
    }

    /**
     * Runs only on focus loss. An empty field is skipped; a non-empty number that PhoneUtils
     * rejects is cleared and a tip is shown.
     */
    private void onPhoneFocusChanged(View v, boolean hasFocus) {
        if (v.getId() == R.id.et_phone_name) {
            if (!hasFocus) {
                String phone = etPhoneName.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    if (!PhoneUtils.isMobileNO(phone)) {
                        showTip("请输入正确手机号");
                        etPhoneName.setText("");
                    }
                }
            }
        }
    }

    /**
     * On focus loss, checks the price against the inclusive range 0.6 to 10. For example, "12" is
     * cleared, the button is disabled and the keyboard hidden, while "5." is trimmed to "5".
     */
    private void onPriceFocusChanged(View v, boolean hasFocus) {
        if (v.getId() == R.id.et_price_name) {
            if (!hasFocus) {
                String priceNum = etPriceName.getText().toString();
                if (!TextUtils.isEmpty(priceNum)) {
                    // new BigDecimal needs plain decimal text, which the price filter and
                    // validateNumberInput keep the field close to.
                    BigDecimal priceDecimal = new BigDecimal(priceNum);
                    BigDecimal min = new BigDecimal("0.6");
                    BigDecimal max = new BigDecimal("10");
                    // BigDecimal.compareTo returns exactly -1, 0 or 1, so these equality tests
                    // mean "below min" and "above max".
                    if (priceDecimal.compareTo(min) == -1 || priceDecimal.compareTo(max) == 1) {
                        showTip("价格最低0.6元,最高10元!");
                        etPriceName.setText("");
                        btnUpdate.setEnabled(false);
                        hideSoftInput(etPriceName.getWindowToken());
                        ivPriceClear.setVisibility(View.GONE);
                    } else {
                        if (priceNum.endsWith(".")) {
                            priceNum = priceNum.substring(0, priceNum.length() - 1);
                            etPriceName.setText(priceNum);
                        }
                    }
                }
            }
        }
    }

    /**
     * Snapshots taken by the before-text-changed callbacks, so fixPriceInput and limitSumInput can
     * put the previous text back.
     */
    public String lastSumText = "";
    public String lastNumText = "";

    /**
     * On focus loss, checks the day limit. Its lower bound is the max-sum field when that is
     * filled, otherwise 1, and its upper bound is 999999. For example, max sum 100 and day limit
     * 50 shows the tip; the text itself is kept.
     */
    private void onDayLimitFocusChanged(View v, boolean hasFocus) {
        if (v.getId() == R.id.et_dayLimit) {
            if (!hasFocus) {
                String dayLimit = etDayLimit.getText().toString().trim();
                // An empty day limit is optional and skips the range check.
                if(!StringUtil.isStringValid(dayLimit)){//不填的不需要校验
                    return;
                }
                BigDecimal dayLimitAmount = new BigDecimal(dayLimit);
                BigDecimal minAmount = new BigDecimal("1");
                BigDecimal maxAmount = new BigDecimal("999999");
                String minAmount1 = etMaxSumName.getText().toString();
                if (!TextUtils.isEmpty(minAmount1)) {
                    minAmount = new BigDecimal(minAmount1);
                }
                if (dayLimitAmount.compareTo(minAmount) == -1 || dayLimitAmount.compareTo(maxAmount) == 1) {
                    showTip("每日充值上限,不能小于单次最大购买量和大于999999");
                }
            }
        }
    }

    /**
     * Records the price text before each edit into lastNumText for fixPriceInput.
     */
    @OnTextChanged(value = R.id.et_price_name, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    public void OnBeforeTextChangedNum(CharSequence s1, int start, int before, int count) {
        lastNumText = s1.toString();
    }


    /**
     * Records the sum text before each edit into lastSumText for limitSumInput.
     */
    @OnTextChanged(value = R.id.et_sum_name, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    public void OnBeforeTextChangedSum(CharSequence s, int start, int count, int after) {
        lastSumText = s.toString();
    }

    /**
     * Puts back the price as it was before the keystroke that took it over 10. For example,
     * lastNumText "10." and new text "10.5" give "10" with the cursor at 2. Each setText here
     * re-enters OnTextChangedNum; in that example "10" is not above 10, so it stops. It returns
     * true on every path.
     */
    private boolean fixPriceInput(String priceNum, EditText editText) {
        boolean isFix = true;

        // validateNumberInput strips a trailing dot before calling, so this branch covers whole
        // numbers such as "15".
        if (!priceNum.contains(".")) {
            if (!TextUtils.isEmpty(lastNumText)) {
                editText.setText(lastNumText);
                editText.setSelection(lastNumText.length() - 1);
            } else {
                editText.setText("");
                editText.requestFocus();
            }
        } else {
            String fixedText;
            if (TextUtils.isEmpty(lastNumText) && !TextUtils.isEmpty(priceNum)) {
                fixedText = lastNumText;
            } else if (lastNumText.endsWith(".")) {
                fixedText = lastNumText.substring(0, lastNumText.length() - 1);
            } else {
                fixedText = lastNumText;
            }

            editText.setText(fixedText);
            editText.setSelection(fixedText.length());
        }

        return isFix;
    }

    /**
     * 更新提交按钮的状态
     */
    private void updateSubmitButton() {
        String phone = etPhoneName.getText().toString();
        String price = etPriceName.getText().toString();
        String sum = etSumName.getText().toString();
        String maxSum = etMaxSumName.getText().toString();
        if (clientMode == 2) {
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(price) || TextUtils.isEmpty(maxSum)) {
                btnUpdate.setEnabled(false);
            } else {
                btnUpdate.setEnabled(true);
            }
        } else {
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(price) || TextUtils.isEmpty(sum)) {
                btnUpdate.setEnabled(false);
            } else {
                btnUpdate.setEnabled(true);
            }
        }
    }

    /**
     * 数字输入检查
     *
     * @param s      要检查数据
     * @param editor 检查的数据编辑框
     */
    private void validateNumberInput(CharSequence s, EditText editor) {
        String str = s.toString().trim();
        if (str.equals(".")) {
            s = "0" + s;
            editor.setText(s);
            editor.setSelection(Math.min(2, editor.getText().length()));
        }
        // When the "." case above has already rewritten the field, s is now "0." and its second
        // character is a dot, so it passes this check.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            String temp = s.toString().substring(1, 2);
            if (!temp.equals(".")) {
                editor.setText(s.subSequence(0, 1));
                editor.setSelection(1);
                return;
            }
        }
        String text = str;
        if (text.endsWith(".")) {
            text = text.substring(0, text.length() - 1);
        }
        if (!TextUtils.isEmpty(text)) {
            BigDecimal infoDecimal;
            BigDecimal min;
            BigDecimal max;
            // The day-limit field has no case, so here it only gets the dot and leading-zero
            // handling; its range is checked on focus loss.
            switch (editor.getId()) {
                case R.id.et_price_name:
                    // Only the upper bound of 10 is enforced while typing; the 0.6 minimum is left
                    // to onPriceFocusChanged, since values such as "0.5" are steps toward a valid
                    // price.
                    double p = Double.parseDouble(text);
                    if (p > 10) {
                        if (fixPriceInput(text, editor)) {
                            showTip("价格最低0.6元,最高10元!");
                        }
                    }
                    break;
                // Range 1 to 50000. "0" is cleared, and anything above 50000 loses its last
                // character (e.g. "50001" becomes "5000"). A value such as "0.5" keeps its text,
                // and every out-of-range case shows the tip.
                case R.id.et_max_sum_name:
                    infoDecimal = new BigDecimal(text);
                    min = new BigDecimal("1");
                    max = new BigDecimal("50000");
                    if (infoDecimal.compareTo(min) == -1
                            || infoDecimal.compareTo(max) == 1) {
                        if (!TextUtils.isEmpty(text) && text.equals("0")) {
                            editor.setText("");
                        } else if (infoDecimal.compareTo(max) == 1) {
                            String tempStr = text.substring(0, text.length() - 1);
                            editor.setText(tempStr);
                            editor.setSelection(tempStr.length());
                        }

                        showTip("最大购买量,只能输入大于0小于50000");
                    }
                    break;
                // The upper bound becomes the max-sum value when that field is filled. For
                // example, max "100" and typed "150": 150 is above 1, so the last character is
                // dropped, giving "15".
                case R.id.et_min_sum_name:
                    infoDecimal = new BigDecimal(text);
                    min = new BigDecimal("1");
                    max = new BigDecimal("50000");
                    String minAmount1 = etMaxSumName.getText().toString();
                    if (!TextUtils.isEmpty(minAmount1)) {
                        max = new BigDecimal(minAmount1);
                    }
                    if (infoDecimal.compareTo(min) == -1
                            || infoDecimal.compareTo(max) == 1) {
                        if (!TextUtils.isEmpty(text) && text.equals("0")) {
                            editor.setText("");
                        } else if (infoDecimal.compareTo(min) == 1) {
                            String tempStr = text.substring(0, text.length() - 1);
                            editor.setText(tempStr);
                            editor.setSelection(tempStr.length());
                        }

                        showTip("最小购买量,不能小于1和大于最大购买量");
                    }
                    break;
                // Only a lower bound of 1 applies, and the text is kept; there is no upper limit.
                case R.id.et_multiple_sum_name:
                    infoDecimal = new BigDecimal(text);
                    min = new BigDecimal("1");
                    if (infoDecimal.compareTo(min) == -1) {
                        showTip("倍数购买基数,不能小于1");
                    }
                    break;
            }
        }
    }

    /**
     * Called only when the sum is already known to be above 50000. It restores the pre-edit text
     * from lastSumText, or clears the field when there was none, then shows a tip.
     */
    private void limitSumInput(CharSequence s, EditText editor) {

        String sumText = s.toString().trim();

        // Double.parseDouble throws on non-numeric text; the caller has already parsed the same
        // text as a BigDecimal.
        double p = Double.parseDouble(sumText);

        if (p > 50000) {
            if (!TextUtils.isEmpty(lastSumText)) {
                editor.setText(lastSumText);
                editor.setSelection(lastSumText.length() - 1);
            } else {
                editor.setText("");
                editor.requestFocus();
            }
            showTip("数量不能超过50000!");
        }

    }

    /**
     * Shows the clear icon only while the phone field has text, then refreshes the button.
     */
    @OnTextChanged(value = R.id.et_phone_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void OnTextChangedPhone(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            ivPhoneClear.setVisibility(View.INVISIBLE);
        } else {
            ivPhoneClear.setVisibility(View.VISIBLE);
        }
        updateSubmitButton();
    }

    /**
     * valueNum is captured before validateNumberInput, which may rewrite the field, so the icon
     * follows the text as this callback received it.
     */
    @OnTextChanged(value = R.id.et_price_name, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void OnTextChangedNum(CharSequence s, int start, int before, int count) {
        String valueNum = s.toString();
        validateNumberInput(s, etPriceName);
        if (!TextUtils.isEmpty(valueNum)) {
            ivPriceClear.setVisibility(View.VISIBLE);
        } else {
            ivPriceClear.setVisibility(View.INVISIBLE);
        }
        updateSubmitButton();
    }

    /**
     * The sum field uses its own checks instead of validateNumberInput. Zero or negative values
     * are cleared and the button disabled (e.g. "0"); values above 50000 go to limitSumInput;
     * anything else shows the clear icon.
     */
    @OnTextChanged(value = R.id.et_sum_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void OnTextChangedSum(Editable s) {

        String sumText = s.toString();

        if (!TextUtils.isEmpty(sumText)) {
            BigDecimal decimal = new BigDecimal(sumText);
            BigDecimal zeroBd = new BigDecimal("0");
            BigDecimal sumMax = new BigDecimal("50000");

            // The two comparisons together mean "less than or equal to zero".
            if (decimal.compareTo(zeroBd) < 0 || decimal.compareTo(zeroBd) == 0) {
                showTip("数量需大于0!");
                etSumName.setText("");
                btnUpdate.setEnabled(false);
                hideSoftInput(etSumName.getWindowToken());
                ivSumClear.setVisibility(View.INVISIBLE);
            } else {
                //判断最大值
                if (decimal.compareTo(sumMax) > 0) {
                    limitSumInput(s, etSumName);
                    hideSoftInput(etSumName.getWindowToken());
                } else {
                    ivSumClear.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ivSumClear.setVisibility(View.INVISIBLE);
        }
        updateSubmitButton();
    }


    /**
     * Like the price handler, but the empty state hides the clear icon with GONE rather than
     * INVISIBLE.
     */
    @OnTextChanged(value = R.id.et_max_sum_name, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void OnTextChangedMaxNum(CharSequence s, int start, int before, int count) {
        String valueNum = s.toString();
        validateNumberInput(s, etMaxSumName);
        if (!TextUtils.isEmpty(valueNum)) {
            ivMaxSumClear.setVisibility(View.VISIBLE);
        } else {
            ivMaxSumClear.setVisibility(View.GONE);
        }
        updateSubmitButton();
    }

    /**
     * The min-sum range depends on the current max-sum text, but it is only re-checked when the
     * min-sum field itself changes.
     */
    @OnTextChanged(value = R.id.et_min_sum_name, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void OnTextChangedMinNum(CharSequence s, int start, int before, int count) {
        String valueNum = s.toString();
        validateNumberInput(valueNum, etMinSumName);
        if (!TextUtils.isEmpty(valueNum)) {
            ivMinSumClear.setVisibility(View.VISIBLE);
        } else {
            ivMinSumClear.setVisibility(View.INVISIBLE);
        }
        updateSubmitButton();
    }

    /**
     * Here the day limit only gets the dot and leading-zero normalisation; its range check runs in
     * onDayLimitFocusChanged.
     */
    @OnTextChanged(value = R.id.et_dayLimit, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void OnTextChangedDayLimit(CharSequence s, int start, int before, int count) {
        String valueNum = s.toString();
        validateNumberInput(valueNum, etDayLimit);
        if (!TextUtils.isEmpty(valueNum)) {
            ivdayLimit_clear.setVisibility(View.VISIBLE);
        } else {
            ivdayLimit_clear.setVisibility(View.INVISIBLE);
        }
        updateSubmitButton();
    }

    @OnTextChanged(value = R.id.et_multiple_sum_name, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void OnTextChangedMultipleNum(CharSequence s, int start, int before, int count) {
        String valueNum = s.toString();
        validateNumberInput(valueNum, etMultipleSumName);
        if (!TextUtils.isEmpty(valueNum)) {
            ivMultipleSumClear.setVisibility(View.VISIBLE);
        } else {
            ivMultipleSumClear.setVisibility(View.GONE);
        }
        updateSubmitButton();
    }

    /**
     * 提交修改
     */
    public void submitUpdate() {
        //input check
        if (!validateInput()) {
            return;
        }

        UpdateClientSalesmanRequest request = new UpdateClientSalesmanRequest();
        request.setId(priceSetItem.getId());
        String updateTime = DateUtil.date2str(new Date(), "yyyy-MM-dd HH:mm:ss");
        request.setUpdateTime(updateTime);
        request.setOrgCode(priceSetItem.getOrgCode());
        request.setOrgName(priceSetItem.getOrgName());
        request.setTerraceCode(priceSetItem.getTerraceCode());
        request.setTerraceName(priceSetItem.getTerraceName());
        request.setServiceCode(priceSetItem.getServiceCode());
        request.setServiceName(priceSetItem.getServiceName());
        request.setObjectCode(priceSetItem.getObjectCode());
        request.setObjectName(priceSetItem.getObjectName());
        request.setObjectType(priceSetItem.getObjectType());
        request.setMobile(mobile);
        try {
            // If the price text does not parse, the stack trace is printed and setUnitPrice is
            // skipped; the request is still sent.
            request.setUnitPrice(Double.parseDouble(unitPrice));
        } catch (Exception e) {
            e.printStackTrace();
        }
        request.setLimitAmount(limitAmount);
        // statusType is never null here, because initStatusTypes creates it before any click can
        // arrive.
        request.setStatus(statusType.getId());
        //备注为空就取list备注
        String beizhu = etRemarkName.getText().toString();
        if (!TextUtils.isEmpty(beizhu)) {
            request.setMemo(beizhu);
        } else if (!TextUtils.isEmpty(priceSetItem.getMemo())) {
            request.setMemo(priceSetItem.getMemo());
        }
        request.setLimitAmount(limitAmount);

        String minAmount = etMinSumName.getText().toString();
        String dayLimitAmount = etDayLimit.getText().toString();
        String multipleNumber = etMultipleSumName.getText().toString();
        if (!TextUtils.isEmpty(minAmount)) {
            request.setMinAmount(minAmount);
        } else if (!TextUtils.isEmpty(priceSetItem.getMinAmount())) {
            request.setMinAmount(priceSetItem.getMinAmount());
        }
        if (!TextUtils.isEmpty(dayLimitAmount)) {
            request.setDayLimitAmount(dayLimitAmount);
        } else if (!TextUtils.isEmpty(priceSetItem.getDayLimitAmount())) {
            request.setDayLimitAmount(priceSetItem.getDayLimitAmount());
        }
        if (!TextUtils.isEmpty(multipleNumber)) {
            request.setMultipleNumber(multipleNumber);
        } else if (!TextUtils.isEmpty(priceSetItem.getMultipleNumber())) {
            request.setMultipleNumber(priceSetItem.getMultipleNumber());
        }


        // Operator code and name come from the logged-in user; missing values become "". With no
        // user at all, both setters are skipped.
        UserInfo userInfo = App.getUserInfo();
        if (userInfo != null) {
            request.setOperationCode(TextUtils.isEmpty(userInfo.getEmployee_code()) ? "" : userInfo.getEmployee_code());
            request.setOperationName(TextUtils.isEmpty(userInfo.getEmployee_name()) ? "" : userInfo.getEmployee_name());
        }
        // The outcome comes back asynchronously through UpdatePriceSet.
        presenter.UpdatePriceSet(request);
    }

    @OnClick({R.id.btn_update, R.id.tv_select_status, R.id.ll_back, R.id.ll_close, R.id.iv_phone_clear,
            R.id.iv_price_clear, R.id.iv_sum_clear, R.id.iv_max_sum_clear, R.id.iv_min_sum_clear, R.id.iv_multiple_sum_clear,
            R.id.iv_help, R.id.iv_multiple_help, R.id.iv_dayLimit_clear, R.id.tv_select_channel, R.id.tv_select_client,
            R.id.tv_select_org, R.id.tv_select_service})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_help://手机号填写说明
                if (helpDialog == null) {
                    helpDialog = new AlertDialogSimple(getContext(),
                            "说明",
                            "客户/业务员购买面单，需要进入支付宝的“示例快运+”小程序，并注册登录。此处填写的手机号，是客户/业务员注册登录“示例快运+”小程序的手机号。请准确填写，否则客户/业务员无法看到可申购的物料。",
                            null,
                            "知道了", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                        @Override
                        public void onNegativeClick() {
                            helpDialog.dismiss();
                        }

                        @Override
                        public void onPositiveClick() {
                            helpDialog.dismiss();
                        }
                    });
                }
                helpDialog.show();
                break;
            case R.id.iv_multiple_help://倍数购买帮助
                if (multipleHelpDialog == null) {
                    multipleHelpDialog = new AlertDialogSimple(getContext(),
                            "说明",
                            "如设置500，则只能500的倍数购买，不允许其他数量购买，便于网点配比热敏纸。不设置，则可以随意数量购买",
                            null,
                            "知道了", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                        @Override
                        public void onNegativeClick() {
                            multipleHelpDialog.dismiss();
                        }

                        @Override
                        public void onPositiveClick() {
                            multipleHelpDialog.dismiss();
                        }
                    });
                }
                multipleHelpDialog.show();
                break;
            // The confirm dialog calls submitUpdate before dismissing. If validation fails, the
            // toast shows and the dialog still closes with nothing sent.
            case R.id.btn_update:
                if (confirmDialog == null) {
                    confirmDialog = new AlertDialogSimple(getContext(),
                            "提示",
                            "请注意核对信息，您确定核对无误要提交么？",
                            "取消",
                            "确定", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                        @Override
                        public void onNegativeClick() {
                            confirmDialog.dismiss();
                        }

                        @Override
                        public void onPositiveClick() {
                            submitUpdate();
                            confirmDialog.dismiss();
                        }
                    });
                }
                confirmDialog.show();
                break;
            case R.id.tv_select_status://状态类型
                // Each open re-applies the current selection, the list, the title and the listener
                // to the reused dialog.
                if (orderTypeDialog == null) {
                    orderTypeDialog = new OrderTypeDialog();
                }
                orderTypeDialog.setChoosedType(statusType);
                orderTypeDialog.setDatas(statusTypes);
                orderTypeDialog.setTitle("状态类型");
                orderTypeDialog.setOnItemClickListener((parent, itemView, position, id) -> onStatusSelected(parent, itemView, position, id));
                orderTypeDialog.show(getFragmentManager(), "statusDialog");
                break;
            case R.id.ll_close:
                MsgActivity.toMsgActivity(this);
                break;
            case R.id.ll_back:
                // The back path sets the shared price-set request's back flag to TRUE; a
                // successful update sets it to FALSE before finishing.
                CommonUtil.getInstance().getPriceSetRequest().setBack(Boolean.TRUE);
                finish();
                break;
            // The clear buttons empty their field and put focus back into it. setText("") also
            // fires that field's text callback, which refreshes the button.
            case R.id.iv_phone_clear://清除号码
                etPhoneName.setText("");
                ivPhoneClear.setVisibility(View.INVISIBLE);
                etPhoneName.requestFocus();
                break;
            case R.id.iv_price_clear://清除单价
                etPriceName.setText("");
                etPriceName.requestFocus();
                ivPriceClear.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_sum_clear://清除数量
                etSumName.setText("");
                ivSumClear.setVisibility(View.INVISIBLE);
                etSumName.requestFocus();
                break;
            case R.id.iv_max_sum_clear://清除最大购买量
                etMaxSumName.setText("");
                ivMaxSumClear.setVisibility(View.GONE);
                etMaxSumName.requestFocus();
                break;
            case R.id.iv_min_sum_clear://清除最小购买量
                etMinSumName.setText("");
                ivMinSumClear.setVisibility(View.INVISIBLE);
                etMinSumName.requestFocus();
                break;
            case R.id.iv_dayLimit_clear://清除每日充值上限
                etDayLimit.setText("");
                ivdayLimit_clear.setVisibility(View.INVISIBLE);
                etDayLimit.requestFocus();
                break;
            case R.id.iv_multiple_sum_clear://清除倍数购买
                etMultipleSumName.setText("");
                ivMultipleSumClear.setVisibility(View.GONE);
                etMultipleSumName.requestFocus();
                break;
        }
    }

    @Override
    public void UpdatePriceSet(String msg, int result) {
        if (result == 0) {
            showTip(msg);
        } else if (result == 1) {
            ToastUtil.showToast(this, msg);
            CommonUtil.getInstance().getPriceSetRequest().setBack(Boolean.FALSE);
            setResult(UPDATE_REQUEST_CODE);
            finish();
        }
    }


    /**
     * Ends the presenter subscription made by attachView in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    /**
     * On the keyboard's Done action, hides the keyboard and clears the phone field if PhoneUtils
     * rejects it. Returning false lets the platform's default editor action also run.
     */
    @OnEditorAction(R.id.et_phone_name)
    public boolean OnEditorActionPhone(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                hideSoftInput(etPhoneName.getWindowToken());
                String phone = v.getText().toString();
                if (!PhoneUtils.isMobileNO(phone)) {
                    showTip("请输入正确手机号");
                    etPhoneName.setText("");
                }
                break;
        }
        return false;
    }
}

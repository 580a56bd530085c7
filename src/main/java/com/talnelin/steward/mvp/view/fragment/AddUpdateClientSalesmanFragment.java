/*
 * Implements an Android form screen that creates a price-and-quantity setting for one of three
 * target kinds, chosen by the int argument: mode 0 targets a client, mode 1 a salesman with the
 * channel and service fixed, and mode 2 an org, with the channel, service and client rows hidden.
 * onViewCreated reads the mode, locks or hides rows, and then builds the channel list, whose
 * entries each carry their own service list. Org, client and salesman picks run through
 * ChannelPayListActivity and return in onActivityResult, while channel and service come from
 * OrderTypeDialog. Text and focus listeners check numeric bounds as the user types and re-evaluate
 * whether Save is enabled. Save asks for confirmation, then submit validates, builds an
 * AddClientSalesmanRequest and hands it to AddSetPresenter, whose answer arrives in AddPriceSet.
 */
package com.talnelin.steward.mvp.view.fragment;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.util.CommonUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CommonClientListBean;
import com.talnelin.steward.entity.bean.EmpListBean;
import com.talnelin.steward.entity.bean.OrderType;
import com.talnelin.steward.entity.bean.OrgListBean;
import com.talnelin.steward.entity.http.request.AddClientSalesmanRequest;
import com.talnelin.steward.mvp.model.PriceSetAddContract;
import com.talnelin.steward.mvp.presenter.AddSetPresenter;
import com.talnelin.steward.mvp.view.activity.synthesize_express.ChannelPayListActivity;
import com.talnelin.steward.mvp.view.base.BaseFragment;
import com.talnelin.steward.mvp.view.dialog.OrderTypeDialog;
import com.talnelin.steward.mvp.view.widget.PointInputFilter;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.PhoneUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddUpdateClientSalesmanFragment extends BaseFragment implements PriceSetAddContract.View {


    @BindView(R.id.iv_help)
    public ImageView ivHelp;
    @BindView(R.id.et_max_sum_name)
    public EditText etMaxSumName;
    @BindView(R.id.iv_org)
    public ImageView ivOrg;
    @BindView(R.id.ll_channel)
    public LinearLayout llChannel;
    @BindView(R.id.ll_org)
    public LinearLayout llOrg;
    @BindView(R.id.ll_service)
    public LinearLayout llService;
    @BindView(R.id.root_fl)
    public FrameLayout rootFl;
    @BindView(R.id.tv_client)
    public TextView tvClient;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_select_channel)
    public TextView tvSelectChannel;
    @BindView(R.id.tv_select_client)
    public TextView tvSelectClient;
    @BindView(R.id.tv_select_org)
    public TextView tvSelectOrg;
    @BindView(R.id.tv_select_service)
    public TextView tvSelectService;
    @BindView(R.id.ll_client)
    public LinearLayout llClient;
    @BindView(R.id.et_price_name)
    public EditText etPriceName;
    @BindView(R.id.iv_price_clear)
    public ImageView ivPriceClear;
    @BindView(R.id.iv_client)
    public ImageView ivClient;
    @BindView(R.id.iv_channel)
    public ImageView ivChannel;
    @BindView(R.id.iv_service)
    public ImageView ivService;
    @BindView(R.id.iv_max_sum_clear)
    public ImageView ivMaxSumClear;
    @BindView(R.id.et_min_sum_name)
    public EditText etMinSumName;
    @BindView(R.id.iv_min_sum_clear)
    public ImageView ivMinSumClear;
    @BindView(R.id.et_remark_name)
    public EditText etRemarkName;
    @BindView(R.id.et_sum_name)
    public EditText etSumName;
    @BindView(R.id.iv_sum_clear)
    public ImageView ivSumClear;
    @BindView(R.id.et_phone_name)
    public EditText etPhoneName;
    @BindView(R.id.iv_phone_clear)
    public ImageView ivPhoneClear;
    @BindView(R.id.btn_save)
    public Button btnSave;
    @BindView(R.id.et_multiple_sum_name)
    public EditText etMultipleSumName;
    @BindView(R.id.iv_multiple_sum_clear)
    public ImageView ivMultipleSumClear;

    @BindView(R.id.iv_multiple_help)
    public ImageView iv_multiple_help;

    /**
     * Set only by onActivityResult, in the same step that writes the org label; submit and the
     * client picker read orgCode from it.
     */
    private OrgListBean org;

    private OrderTypeDialog channelDialog;
    /**
     * Currently chosen channel, whose id becomes the terrace code in the request; initTypeData
     * gives it id "-1" outside mode 1, so the first real pick always differs from it.
     */
    private OrderType channelType;
    /**
     * Channel options for the channel dialog; each entry carries its own service sub-list, and
     * this list stays empty in mode 1, where the channel row is disabled.
     */
    private List<OrderType> channelTypes;
    private OrderTypeDialog serviceDialog;
    private OrderType serviceType;
    /**
     * Services of the current channel, refilled by onChannelItemSelected; the service dialog is
     * shown only while this list is non-empty.
     */
    private List<OrderType> serviceTypes;
    private CommonClientListBean client;
    /**
     * Filled from the picker result in mode 1, while client is used in the other modes;
     * clearClientSelection nulls whichever one the mode uses.
     */
    private EmpListBean salesman;
    private AddSetPresenter presenter;
    private AlertDialogSimple saveDialog;
    private AlertDialogSimple helpDialog;

    /**
     * Plain copies of the inputs, written by checkInput right before submit reads them, so they
     * are stale at any other time.
     */
    public String orgText;
    public String channelText;
    public String clientText;
    public String serviceText;
    public String phone;
    public String price;
    public String maxSum;
    /**
     * Text of et_sum_name as it was just before the last edit, used by checkSumLimit to roll back
     * a value above 50000.
     */
    public String previousSum = "";
  public   @BindView(R.id.et_dayLimit)
    EditText etDayLimit;
    /**
     * Text of the price field as it was just before the last edit, captured by
     * OnBeforeTextChangedNum and used by handleDecimalInput to roll back a price above 10.
     */
    public String previousNum = "";
    @BindView(R.id.iv_dayLimit_clear)
    public ImageView ivDayLimitClear;



    /**
     * Parallel arrays: the name at index i belongs to the code at index i, and initTypeData picks
     * each channel's service list by that index.
     */
    private String[] channelNames = {"菜鸟", "拼多多", "圆通", "京东", "小红书", "字节", "快手", "唯品会", "云集", "华为商城", "腾讯"};
    private String[] channelCodes = {"CN", "PDD", "YTO", "JD", "XIAOHONGSHU", "BYTEDANCE", "KUAISHOU", "VIP", "YJ", "VMALL", "TENCENT"};
    private String[] serviceNames = {"普通", "菜鸟COD", "菜鸟国际"};
    private String[] serviceCodes = {"COMMON", "CNCOD", "CNINTER"};
    private String[] commonServiceNames = {"普通"};
    private String[] commonServiceCodes = {"COMMON"};
    private String[] ytoServiceNames = {"普通", "圆通国际", "圆通COD"};
    private String[] ytoServiceCodes = {"COMMON", "YTOINTER", "YTOCOD"};
    private int mode = 0;//0客户   1业务员    2网点
    private AlertDialogSimple multipleHelpDialog;

    /**
     * The int is stored under "indexClientSalesman" and read back in initView2 as mode, so it must
     * be 0, 1 or 2 to match the branches there.
     */
    public static AddUpdateClientSalesmanFragment newInstance(int param1) {
        AddUpdateClientSalesmanFragment fragment = new AddUpdateClientSalesmanFragment();
        Bundle args = new Bundle();
        args.putInt("indexClientSalesman", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_update_client_salesman;
    }

    /**
     * Must run after initView2, because it branches on mode, which initView2 sets. In mode 1 it
     * fixes one channel and its default COMMON service and offers that channel's three services.
     * Otherwise it builds all eleven channels: index 0 gets the full serviceNames list, index 2
     * the three-entry list, and every other index a single COMMON entry, so each channel has at
     * least one service.
     */
    private void initTypeData() {

        channelType = new OrderType();
        channelTypes = new ArrayList<>();
        serviceTypes = new ArrayList<>();

        if (mode == 1) {
            serviceType = new OrderType();
            channelType.setId("YTO");
            channelType.setValue("圆通");
            serviceType.setId("COMMON");
            serviceType.setValue("普通");
            for (int i = 0; i < ytoServiceNames.length; i++) {
                OrderType serviceType = new OrderType();
                serviceType.setId(ytoServiceCodes[i]);
                serviceType.setValue(ytoServiceNames[i]);
                serviceTypes.add(serviceType);
            }
        } else {
            // Sentinel id that no real channel code has, so onChannelItemSelected treats the first
            // pick as a change.
            channelType.setId("-1");
            for (int i = 0; i < channelNames.length; i++) {
                OrderType orderType = new OrderType();
                orderType.setId(channelCodes[i]);
                orderType.setValue(channelNames[i]);
                if (i == 0) {
                    List<OrderType> subList = new ArrayList<>();
                    for (int j = 0; j < serviceNames.length; j++) {
                        OrderType ot = new OrderType();
                        ot.setId(serviceCodes[j]);
                        ot.setValue(serviceNames[j]);
                        subList.add(ot);
                    }
                    orderType.setSubList(subList);
                } else if (i == 1 || i == 3 || i == 4 || i == 5 || i == 6 || i == 7 || i == 8 || i == 9 || i == 10) {
                    List<OrderType> subList = new ArrayList<>();
                    OrderType ot = new OrderType();
                    ot.setId(commonServiceCodes[0]);
                    ot.setValue(commonServiceNames[0]);
                    subList.add(ot);
                    orderType.setSubList(subList);
                } else if (i == 2) {
                    List<OrderType> subList = new ArrayList<>();
                    for (int j = 0; j < ytoServiceNames.length; j++) {
                        OrderType ot = new OrderType();
                        ot.setId(ytoServiceCodes[j]);
                        ot.setValue(ytoServiceNames[j]);
                        subList.add(ot);
                    }
                    orderType.setSubList(subList);
                }

                channelTypes.add(orderType);
            }
        }

    }

    /**
     * Mode decides which rows exist. Mode 1 shows fixed channel and service labels and makes both
     * rows neither clickable nor enabled. Mode 2 removes the channel, service and client rows, so
     * checkInput and refreshSaveButton skip those fields there. Without arguments, mode stays 0
     * and the labels keep their layout defaults.
     */
    private void initView2() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mode = bundle.getInt("indexClientSalesman");
            if (mode == 1) {
                tvSelectChannel.setText("圆通");
                tvSelectService.setText("普通");
                tvClient.setText("业务员");
                tvSelectClient.setHint("请选择业务员名称");
                ivChannel.setVisibility(View.INVISIBLE);
                llChannel.setEnabled(false);
                llChannel.setClickable(false);
                tvSelectChannel.setEnabled(false);
                tvSelectChannel.setClickable(false);
                ivService.setVisibility(View.INVISIBLE);
                llService.setEnabled(false);
                llService.setClickable(false);
                tvSelectService.setEnabled(false);
                tvSelectService.setClickable(false);
            } else if (mode == 2) {
                llChannel.setVisibility(View.GONE);
                llService.setVisibility(View.GONE);
                llClient.setVisibility(View.GONE);
            } else {
                tvClient.setText("客户名称");
                tvSelectClient.setHint("请选择客户名称");
            }
        }
        // The presenter is attached here and released in onDestroy; submit relies on it being
        // attached before any save.
        presenter = new AddSetPresenter();
        presenter.attachView(this);

        // PointInputFilter limits what the price field accepts; the global-layout listener
        // registered next runs on every layout pass, so keyboard-close detection follows each
        // resize.
        InputFilter[] filters = {new PointInputFilter()};
        etPriceName.setFilters(filters);
        //推算软键盘状态
        rootFl.getViewTreeObserver().addOnGlobalLayoutListener(() -> onKeyboardVisibilityChanged());
    }

    /**
     * Checks fields in a fixed order and stops at the first empty one with a toast: org, then
     * (outside mode 2) channel, service and client, then phone, price and max quantity. Min
     * quantity, day limit, multiple and remark are optional and are not checked. The values it
     * reads are kept in the public String fields that submit uses afterwards.
     */
    private boolean checkInput() {
        orgText = tvSelectOrg.getText().toString();
        if (TextUtils.isEmpty(orgText)) {
            ToastUtil.showToast(getActivity(), "请选择网点");
            return false;
        }
        if (mode != 2) {
            channelText = tvSelectChannel.getText().toString();
            clientText = tvSelectClient.getText().toString();
            serviceText = tvSelectService.getText().toString();
            if (TextUtils.isEmpty(channelText)) {
                ToastUtil.showToast(getActivity(), "请选择渠道");
                return false;
            }
            if (TextUtils.isEmpty(serviceText)) {
                ToastUtil.showToast(getActivity(), "请选择服务");
                return false;
            }
            if (TextUtils.isEmpty(clientText)) {
                ToastUtil.showToast(getActivity(), "请选择客户名称");
                return false;
            }
        }
        phone = etPhoneName.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(getActivity(), "请输入手机号");
            return false;
        }
        price = etPriceName.getText().toString();
        if (TextUtils.isEmpty(price)) {
            ToastUtil.showToast(getActivity(), "请输入价格");
            return false;
        }
        maxSum = etMaxSumName.getText().toString();
        if (TextUtils.isEmpty(maxSum)) {
            ToastUtil.showToast(getActivity(), "请输入单次最大购买量");
            return false;
        }
        return true;
    }

    /**
     * Runs from the channel dialog. A pick with a new id replaces serviceTypes with that channel's
     * sub-list and preselects its first entry; list.get(0) relies on initTypeData giving every
     * channel at least one service. With one service, the service row is locked as in mode 1; with
     * more, it is unlocked. Re-picking the same channel changes nothing, but the client is still
     * cleared, because client lookups are filtered by channel and service.
     */
    private void onChannelItemSelected(AdapterView<?> parent, View view, int position, long id) {
        OrderType type = channelTypes.get(position);
        if (channelType == null || !channelType.getId().equals(type.getId())) {
            channelType = type;
            tvSelectChannel.setText(channelType.getValue());
            serviceTypes.clear();
            List<OrderType> list = channelType.getSubList();
            serviceType = list.get(0);
            tvSelectService.setText(serviceType.getValue());
            serviceTypes.addAll(list);

            // For example, a channel whose sub-list is just COMMON locks the row, while channel
            // index 0, with three services, leaves it selectable.
            if (serviceTypes.size() <= 1) {
                ivService.setVisibility(View.INVISIBLE);
                llService.setEnabled(false);
                llService.setClickable(false);
                tvSelectService.setEnabled(false);
                tvSelectService.setClickable(false);
            } else {
                ivService.setVisibility(View.VISIBLE);
                llService.setEnabled(true);
                llService.setClickable(true);
                tvSelectService.setEnabled(true);
                tvSelectService.setClickable(true);
            }
        }

        clearClientSelection();
        channelDialog.dismiss();
    }

    /**
     * Changes serviceType only when one is already set and the id differs; the client is cleared
     * either way, since the client picker is filtered by the service code.
     */
    private void onServiceItemSelected(AdapterView<?> parent, View view, int position, long id) {
        OrderType type = serviceTypes.get(position);
        if (serviceType != null && !serviceType.getId().equals(type.getId())) {
            serviceType = type;
            tvSelectService.setText(serviceType.getValue());
        }
        clearClientSelection();
        serviceDialog.dismiss();
    }

    /**
     * Treats a root-to-content height gap of 200 px or less as the keyboard being closed. Clearing
     * focus then fires OnFocusChangeAll for the phone and price fields, so their blur-time checks
     * also run when the keyboard is dismissed. The sum and remark fields have no focus listener in
     * this class.
     */
    private void onKeyboardVisibilityChanged() {
        int heightDiff = rootFl.getRootView().getHeight() - rootFl.getHeight();
        if (heightDiff <= 200) {
            etPhoneName.clearFocus();
            etPriceName.clearFocus();
            etSumName.clearFocus();
            etRemarkName.clearFocus();
        }
    }

    /**
     * Called only for prices above 10, and it always returns true. Input without a dot is replaced
     * by previousNum (for example "12" falls back to "1", with the cursor at index 0), or cleared
     * when there was no earlier text. Input with a dot is replaced by previousNum, dropping a
     * trailing dot when there is one, so "10." becomes "10". Each setText fires the price text
     * watchers again.
     */
    private boolean handleDecimalInput(String numberString, EditText editText) {
        if (!numberString.contains(".")) {
            if (!TextUtils.isEmpty(previousNum)) {
                editText.setText(previousNum);
                editText.setSelection(previousNum.length() - 1);
            } else {
                editText.setText("");
                editText.requestFocus();
            }

            return true;
        }

        String finalString = "";
        if (TextUtils.isEmpty(previousNum) && !TextUtils.isEmpty(numberString)) {
            finalString = previousNum;
        } else if (previousNum.endsWith(".")) {
            finalString = previousNum.substring(0, previousNum.length() - 1);
        } else {
            finalString = previousNum;
        }

        editText.setText(finalString);
        editText.setSelection(finalString.length());
        return true;
    }

    /**
     * Save is enabled only when client (outside mode 2), phone, price and max quantity are all
     * non-empty; the optional fields never affect it. Every watcher calls it, so it tracks the
     * current texts rather than any stored state.
     */
    private void refreshSaveButton() {
        String client = tvSelectClient.getText().toString();
        String phone = etPhoneName.getText().toString();
        String price = etPriceName.getText().toString();
        String maxNum = etMaxSumName.getText().toString();
        if (mode == 2) {
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(price) && !TextUtils.isEmpty(maxNum)) {
                btnSave.setEnabled(true);
            } else {
                btnSave.setEnabled(false);
            }
        } else {
            if (!TextUtils.isEmpty(client) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(price) && !TextUtils.isEmpty(maxNum)) {
                btnSave.setEnabled(true);
            } else {
                btnSave.setEnabled(false);
            }
        }
    }

    /**
     * Shared normaliser for the numeric fields, run on every keystroke. A lone "." becomes "0.",
     * and a leading zero followed by anything but a dot collapses to "0", so "05" becomes "0"
     * while "0.5" is kept. Otherwise a trailing dot is ignored and the value is checked against
     * bounds that depend on the field; the day limit field has no case here, so only the zero and
     * dot handling applies to it. Because setText here re-triggers the same watcher, corrections
     * run through this method again.
     */
    private void formatNumberInput(CharSequence sequence, EditText editText) {
        String userInput = sequence.toString().trim();
        if (userInput.equals(".")) {
            sequence = "0" + sequence;
            editText.setText(sequence);
            editText.setSelection(2);
        }

        // The original sequence is tested here, while userInput is trimmed; after the "." case
        // above, sequence is "0." and is left as it is, because its second character is the dot.
        if (sequence.toString().startsWith("0") && sequence.toString().trim().length() > 1) {
            String text = sequence.toString().substring(1, 2);
            if (!text.equals(".")) {
                editText.setText(
                        sequence.subSequence(0, 1));
                editText.setSelection(1);
            }
        } else {
            if (userInput.endsWith(".")) {
                userInput = userInput.substring(0, userInput.length() - 1);
            }

            if (!TextUtils.isEmpty(userInput)) {
                switch (editText.getId()) {
                    // The multiple only produces a tip below 1; the text itself is not changed.
                    case R.id.et_multiple_sum_name:
                        BigDecimal multiple = new BigDecimal(userInput);
                        BigDecimal a = new BigDecimal("1");
                        if (multiple.compareTo(a) == -1) {
                            showTip("倍数购买基数,不能小于1");
                        }
                        break;
                    // The upper bound is the current max quantity when one is entered, otherwise
                    // 50000. A lone "0" is cleared, and a value above the bound and above 1 loses
                    // its last digit: with max 100, typing "150" becomes "15". The tip is shown in
                    // every out-of-range case.
                    case R.id.et_min_sum_name:
                        BigDecimal sum = new BigDecimal(userInput);
                        BigDecimal min = new BigDecimal("1");
                        BigDecimal max = new BigDecimal("50000");
                        String maxNum = etMaxSumName.getText().toString();
                        if (!TextUtils.isEmpty(maxNum)) {
                            max = new BigDecimal(maxNum);
                        }

                        if (sum.compareTo(min) == -1 || sum.compareTo(max) == 1) {
                            if (!TextUtils.isEmpty(userInput)) {
                                if (userInput.equals("0")) {
                                    editText.setText("");
                                } else if (sum.compareTo(min) == 1) {
                                    editText.setText(userInput.substring(0, userInput.length() - 1));
                                    editText.setSelection(userInput.length() - 1);
                                }
                            }
                            showTip("最小购买量,不能小于1和大于单次最大购买量");
                        }
                        break;
                    // Fixed range 1 to 50000. "0" is cleared, and a value over 50000 loses its
                    // last digit, so "60000" becomes "6000"; the tip is shown in every
                    // out-of-range case.
                    case R.id.et_max_sum_name:
                        BigDecimal sum1 = new BigDecimal(userInput);
                        BigDecimal min1 = new BigDecimal("1");
                        BigDecimal max1 = new BigDecimal("50000");
                        if (sum1.compareTo(min1) == -1 || sum1.compareTo(max1) == 1) {
                            if (!TextUtils.isEmpty(userInput)) {
                                if (userInput.equals("0")) {
                                    editText.setText("");
                                } else if (sum1.compareTo(max1) == 1) {
                                    editText.setText(userInput.substring(0, userInput.length() - 1));
                                    editText.setSelection(userInput.length() - 1);
                                }
                            }
                            showTip("单次最大购买量,只能输入大于0小于50000");
                        }
                        break;
                    // Only the upper limit is enforced while typing; the 0.6 minimum is checked
                    // when the field loses focus in OnFocusChangeAll.
                    case R.id.et_price_name:
                        double price = Double.parseDouble(userInput);
                        if (price > 10) {
                            boolean check = handleDecimalInput(userInput, editText);
                            if (check) {
                                showTip("价格最低0.6元,不能超过10元!");
                            }
                        }
                }
            }
        }
    }

    /**
     * Rolls et_sum_name back to the text before the last edit when the value exceeds 50000, or
     * clears it when there was none, and then shows the tip; values at or below 50000 pass without
     * a change.
     */
    private void checkSumLimit(CharSequence sequence, EditText editText) {
        double total = Double.parseDouble(sequence.toString().trim());
        if (total > 50000.0D) {
            if (!TextUtils.isEmpty(previousSum)) {
                editText.setText(previousSum);
                editText.setSelection(previousSum.length() - 1);
            } else {
                editText.setText("");
                editText.requestFocus();
            }

            showTip("数量不能超过50000!");
        }
    }


    /**
     * BEFORE_TEXT_CHANGED runs before the TEXT_CHANGED watcher on the same field, so previousNum
     * always holds the text from before the edit that formatNumberInput is about to inspect.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED, value = R.id.et_price_name)
    public void OnBeforeTextChangedNum(CharSequence s, int start, int count, int after) {
        previousNum = s.toString();
    }

    @OnTextChanged(callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED, value = R.id.et_sum_name)
    public void OnBeforeTextChangedSum(CharSequence s, int start, int count, int after) {
        previousSum = s.toString();
    }

    /**
     * One handler for every clickable view in the form. Each row and its label share a case, so
     * tapping either opens the same picker. The clear icons empty their field, hide themselves and
     * refocus the field. Dialogs are created once and reused.
     */
    @OnClick({R.id.btn_save, R.id.ll_client, R.id.ll_org, R.id.ll_channel, R.id.ll_service, R.id.iv_phone_clear, R.id.iv_min_sum_clear, R.id.iv_max_sum_clear, R.id.iv_sum_clear, R.id.iv_price_clear, R.id.iv_help, R.id.tv_select_client, R.id.tv_select_org, R.id.tv_select_channel, R.id.tv_select_service, R.id.iv_multiple_help, R.id.iv_multiple_sum_clear, R.id.iv_dayLimit_clear})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Submission happens only through the confirmation dialog's positive button, which
                // calls submit and then dismisses the dialog.
                if (saveDialog == null) {
                    saveDialog = new AlertDialogSimple(getContext(), "提示", "请注意核对信息，您确定核对无误要提交么？", "取消", "确定", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                        @Override
                        public void onNegativeClick() {
                            saveDialog.dismiss();
                        }

                        @Override
                        public void onPositiveClick() {
                            submit();
                            saveDialog.dismiss();
                        }
                    });
                }

                saveDialog.show();
                break;
            case R.id.iv_dayLimit_clear:
                etDayLimit.setText("");
                ivDayLimitClear.setVisibility(View.GONE);
                etDayLimit.requestFocus();
                break;
            case R.id.iv_help:
                if (helpDialog == null) {
                    helpDialog = new AlertDialogSimple(getContext(), "说明", "客户/业务员购买面单，需要进入支付宝的“圆通速递+”小程序，并注册登录。此处填写的手机号，是客户/业务员注册登录“圆通速递+”小程序的手机号。请准确填写，否则客户/业务员无法看到可申购的物料。",
                            null, "知道了", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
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
            case R.id.iv_multiple_sum_clear:
                etMultipleSumName.setText("");
                ivMultipleSumClear.setVisibility(View.GONE);
                etMultipleSumName.requestFocus();
                break;
            case R.id.iv_multiple_help:
                if (multipleHelpDialog == null) {
                    multipleHelpDialog = new AlertDialogSimple(getContext(), "说明", "如设置500，则只能500的倍数购买，不允许其他数量购买，便于网点配比热敏纸。不设置，则可以随意数量购买",
                            null, "知道了", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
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
            case R.id.iv_price_clear:
                etPriceName.setText("");
                etPriceName.requestFocus();
                ivPriceClear.setVisibility(View.GONE);
                break;
            case R.id.iv_sum_clear:
                etSumName.setText("");
                ivSumClear.setVisibility(View.GONE);
                etSumName.requestFocus();
                break;
            case R.id.iv_max_sum_clear:
                etMaxSumName.setText("");
                ivMaxSumClear.setVisibility(View.GONE);
                etMaxSumName.requestFocus();
                break;
            case R.id.iv_min_sum_clear:
                etMinSumName.setText("");
                ivMinSumClear.setVisibility(View.GONE);
                etMinSumName.requestFocus();
                break;
            case R.id.iv_phone_clear:
                etPhoneName.setText("");
                ivPhoneClear.setVisibility(View.GONE);
                etPhoneName.requestFocus();
                break;
            case R.id.ll_client:
            case R.id.tv_select_client:
                // A client or salesman can be picked only after both org and channel labels are
                // filled. In mode 0 the channel label stays empty until a channel is chosen, while
                // in mode 1 it is preset by initView2.
                String orgText = tvSelectOrg.getText().toString();
                if (TextUtils.isEmpty(orgText)) {
                    showTip("请选择网点");
                    return;
                }
                String channelText = tvSelectChannel.getText().toString();
                if (TextUtils.isEmpty(channelText)) {
                    showTip("请选择渠道");
                    return;
                }
                if (mode == 1) {
                    // Mode 1 asks the picker for couriers with type AT02, and the others ask for
                    // clients with type AT03; the channel id, service id and org code all limit
                    // the list. channelType, serviceType and org are read without null checks, so
                    // the label checks above are what protect them.
                    startSelectActivity("AT02", channelType.getId(), serviceType.getId(), org.orgCode, "COURIER");
                } else {
                    startSelectActivity("AT03", channelType.getId(), serviceType.getId(), org.orgCode, "CLIENT");
                }
                break;
            case R.id.ll_org:
            case R.id.tv_select_org:
                // The org picker passes only the type AT01; startSelectActivity drops the null
                // arguments, so the map holds just allotType.
                startSelectActivity("AT01", null, null, null, "ORG");
                break;
            case R.id.ll_channel:
            case R.id.tv_select_channel:
                // Reuses the local declared in the client case, which shares this switch's scope.
                orgText = tvSelectOrg.getText().toString();
                if (TextUtils.isEmpty(orgText)) {
                    showTip("请选择网点");
                    return;
                }

                if (channelDialog == null) {
                    channelDialog = new OrderTypeDialog();
                }
                // The current selection, data and listener are pushed on every open, because the
                // dialog instance is reused; isAdded stops a second show while it is still
                // attached.
                channelDialog.setChoosedType(channelType);
                channelDialog.setDatas(channelTypes);
                channelDialog.setTitle("渠道类型");
                channelDialog.setOnItemClickListener((parent, view1, position, id) -> onChannelItemSelected(parent, view1, position, id));
                if (!channelDialog.isAdded()) {
                    channelDialog.show(mActivity.getFragmentManager(), "channelDialog");
                }
                break;
            case R.id.ll_service:
            case R.id.tv_select_service:
                // In mode 0, serviceTypes is empty until a channel has been chosen, so the tap
                // only asks for a channel first.
                if (serviceTypes != null && serviceTypes.size() > 0) {
                    if (serviceDialog == null) {
                        serviceDialog = new OrderTypeDialog();
                    }
                    serviceDialog.setChoosedType(serviceType);
                    serviceDialog.setDatas(serviceTypes);
                    serviceDialog.setTitle("服务类型");
                    serviceDialog.setOnItemClickListener((parent, view1, position, id) -> onServiceItemSelected(parent, view1, position, id));
                    if (!serviceDialog.isAdded()) {
                        serviceDialog.show(mActivity.getFragmentManager(), "serviceDialog");
                    }
                } else {
                    showTip("请选择渠道");
                }

                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView2 must run first: it sets mode, which initTypeData branches on.
        initView2();
        initTypeData();
    }

    /**
     * Presenter callback. Code 0 shows the message as a modal tip and keeps the form open; code 1
     * toasts it, sets back to false on the shared price-set request and closes the host activity.
     * Any other code is ignored.
     */
    @Override
    public void AddPriceSet(String back, int code) {
        if (code == 0) {
            showTip(back);
        } else if (code == 1) {
            ToastUtil.showToast(getActivity(), back);
            CommonUtil.getInstance().getPriceSetRequest().setBack(false);
            mActivity.finish();
        }

    }

    /**
     * Clearing tvSelectClient fires OnTextChangedClient, which disables Save until a new client or
     * salesman is chosen.
     */
    private void clearClientSelection() {
        if (mode == 1) {
            tvSelectClient.setText("");
            salesman = null;
        } else {
            tvSelectClient.setText("");
            client = null;
        }
    }

    /**
     * Besides the base behaviour, each call opens a new AlertDialogSimple that cannot be closed by
     * touching outside, so repeated tips stack as separate dialogs.
     */
    @Override
    public void showTip(String tip) {
        super.showTip(tip);
        AlertDialogSimple alertDialogSimple = new AlertDialogSimple(mActivity, tip);
        alertDialogSimple.setCanceledOnTouchOutside(false);
        alertDialogSimple.show();
    }

    /**
     * Handles et_sum_name after each edit. Values of 0 or less are cleared and Save is disabled.
     * Values above 50000 go through checkSumLimit. Anything in range just shows the clear icon.
     * Since clearing re-fires this watcher with empty text, the icon is hidden again on that pass.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.et_sum_name)
    public void OnTextChangedSum(Editable editable) {
        String inputContent = editable.toString();
        if (!TextUtils.isEmpty(inputContent)) {
            BigDecimal input = new BigDecimal(inputContent);
            BigDecimal minCount = new BigDecimal("0");
            BigDecimal maxCount = new BigDecimal("50000");
            if (input.compareTo(minCount) < 0 || input.compareTo(minCount) == 0) {
                showTip("数量需大于0!");
                etSumName.setText("");
                btnSave.setEnabled(false);
                hideSoftInput(etSumName.getWindowToken());
                ivSumClear.setVisibility(View.INVISIBLE);
            } else if (input.compareTo(maxCount) > 0) {
                checkSumLimit(editable, etSumName);
                hideSoftInput(etSumName.getWindowToken());
            } else {
                ivSumClear.setVisibility(View.VISIBLE);
            }
        } else {
            ivSumClear.setVisibility(View.INVISIBLE);
        }

        refreshSaveButton();
    }

    /**
     * Shows a character counter such as "12/200字" for 12 characters, and hides it when the remark
     * is empty.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.et_remark_name)
    public void OnRemarkTextChangedClient(Editable editable) {
        String string = editable.toString();
        if (TextUtils.isEmpty(string)) {
            tvCount.setVisibility(View.INVISIBLE);
        } else {
            if (tvCount.getVisibility() != View.VISIBLE) {
                tvCount.setVisibility(View.VISIBLE);
            }
            tvCount.setText(string.length() + "/200字");
        }
    }

    /**
     * The day limit gets only the zero and dot normalisation while typing; its range is checked on
     * blur in OnFocusChangeAll.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.TEXT_CHANGED, value = R.id.et_dayLimit)
    public void OnTextChangedDayLimit(CharSequence s, int start, int before, int count) {
        String inputText = s.toString();
        formatNumberInput(inputText, etDayLimit);
        if (!TextUtils.isEmpty(inputText)) {
            ivDayLimitClear.setVisibility(View.VISIBLE);
        } else {
            ivDayLimitClear.setVisibility(View.INVISIBLE);
        }

        refreshSaveButton();
    }

    @OnTextChanged(callback = OnTextChanged.Callback.TEXT_CHANGED, value = R.id.et_multiple_sum_name)
    public void OnTextChangedMultipleNum(CharSequence s, int start, int before, int count) {
        String inputText = s.toString();
        formatNumberInput(inputText, etMultipleSumName);
        if (!TextUtils.isEmpty(inputText)) {
            ivMultipleSumClear.setVisibility(View.VISIBLE);
        } else {
            ivMultipleSumClear.setVisibility(View.GONE);
        }

        refreshSaveButton();
    }

    /**
     * Passes the CharSequence itself, while the min, multiple and day-limit watchers pass a
     * String; formatNumberInput converts both with toString.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.TEXT_CHANGED, value = R.id.et_max_sum_name)
    public void OnTextChangedMaxNum(CharSequence s, int start, int before, int count) {
        String inputText = s.toString();
        formatNumberInput(s, etMaxSumName);
        if (!TextUtils.isEmpty(inputText)) {
            ivMaxSumClear.setVisibility(View.VISIBLE);
        } else {
            ivMaxSumClear.setVisibility(View.GONE);
        }

        refreshSaveButton();
    }

    @OnTextChanged(callback = OnTextChanged.Callback.TEXT_CHANGED, value = R.id.et_min_sum_name)
    public void OnTextChangedMinNum(CharSequence s, int start, int before, int count) {
        String inputText = s.toString();
        formatNumberInput(inputText, etMinSumName);
        if (!TextUtils.isEmpty(inputText)) {
            ivMinSumClear.setVisibility(View.VISIBLE);
        } else {
            ivMinSumClear.setVisibility(View.INVISIBLE);
        }

        refreshSaveButton();
    }

    @OnTextChanged(callback = OnTextChanged.Callback.TEXT_CHANGED, value = R.id.et_price_name)
    public void OnTextChangedNum(CharSequence s, int start, int before, int count) {
        String inputText = s.toString();
        formatNumberInput(s, etPriceName);
        if (!TextUtils.isEmpty(inputText)) {
            ivPriceClear.setVisibility(View.VISIBLE);
        } else {
            ivPriceClear.setVisibility(View.INVISIBLE);
        }

        refreshSaveButton();
    }

    /**
     * Only toggles the clear icon and Save; the mobile-number format is checked on the Done action
     * and on blur.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.et_phone_name)
    public void OnTextChangedPhone(Editable editable) {
        if (TextUtils.isEmpty(editable.toString())) {
            ivPhoneClear.setVisibility(View.INVISIBLE);
        } else {
            ivPhoneClear.setVisibility(View.VISIBLE);
        }

        refreshSaveButton();
    }

    /**
     * Watches the label rather than the client and salesman fields, so any label change, including
     * clearClientSelection, re-evaluates Save.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.tv_select_client)
    public void OnTextChangedClient(Editable editable) {
        refreshSaveButton();
    }

    /**
     * Returning false leaves the editor action to the default handling after the keyboard is
     * hidden and the number is checked; an invalid number is cleared.
     */
    @OnEditorAction(value = R.id.et_phone_name)
    public boolean OnEditorActionPhone(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideSoftInput(etPhoneName.getWindowToken());
            String text = v.getText().toString();
            if (!PhoneUtils.isMobileNO(text)) {
                showTip("请输入正确手机号");
                etPhoneName.setText("");
            }
        }
        return false;
    }

    /**
     * Blur-time checks, also triggered by onKeyboardVisibilityChanged clearing focus.
     */
    @OnFocusChange(value = {R.id.et_phone_name, R.id.et_dayLimit, R.id.et_price_name})
    public void OnFocusChangeAll(View view, boolean hasFocus) {
        if (!hasFocus) {
            switch (view.getId()) {
                case R.id.et_price_name:
                    // Price must lie in 0.6 to 10. An out-of-range value is cleared, Save is
                    // disabled and a tip is shown. A valid value with a trailing dot is trimmed,
                    // so "5." becomes "5".
                    String price = etPriceName.getText().toString();
                    if (!TextUtils.isEmpty(price)) {
                        BigDecimal priceValue = new BigDecimal(price);
                        BigDecimal min = new BigDecimal("0.6");
                        BigDecimal max = new BigDecimal("10");
                        if (priceValue.compareTo(min) == -1 || priceValue.compareTo(max) == 1) {
                            showTip("价格最低0.6元,最高10元!");
                            etPriceName.setText("");
                            btnSave.setEnabled(false);
                            hideSoftInput(etPriceName.getWindowToken());
                            ivPriceClear.setVisibility(View.INVISIBLE);
                        } else if (price.endsWith(".")) {
                            price = price.substring(0, price.length() - 1);
                            etPriceName.setText(price);
                        }
                    }
                    break;
                case R.id.et_phone_name:
                    String phone = etPhoneName.getText().toString();
                    if (!TextUtils.isEmpty(phone) && !PhoneUtils.isMobileNO(phone)) {
                        showTip("请输入正确手机号");
                        etPhoneName.setText("");
                    }
                    break;
                // The lower bound becomes the max quantity when one is entered, otherwise 1, and
                // the upper bound is 999999. With max 500, a day limit of 300 only shows a tip;
                // the field is not changed here.
                case R.id.et_dayLimit:
                    String dayLimit = etDayLimit.getText().toString().trim();
                    if (!StringUtil.isStringValid(dayLimit)) {
                        return;
                    }
                    BigDecimal dayValue = new BigDecimal(dayLimit);
                    BigDecimal min1 = new BigDecimal("1");
                    BigDecimal max1 = new BigDecimal("999999");
                    String maxSum = etMaxSumName.getText().toString();
                    if (!TextUtils.isEmpty(maxSum)) {
                        min1 = new BigDecimal(maxSum);
                    }

                    if (dayValue.compareTo(min1) == -1 || dayValue.compareTo(max1) == 1) {
                        showTip("每日充值上限,不能小于单次最大购买量和大于999999");
                    }
                    break;
            }


        }
    }

    /**
     * Request code 10000 matches startSelectActivity, and the result code says which kind of item
     * came back under "ItemData".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000) {
            if (resultCode == ChannelPayListActivity.RESULT_FOR_ORG_CODE) {
                org = (OrgListBean) data.getSerializableExtra("ItemData");
                String orgCode = org.orgCode;
                String orgName = org.orgName;
                tvSelectOrg.setText(orgCode + "|" + orgName);
                // A new org invalidates the earlier client or salesman, which was looked up under
                // the old org code.
                clearClientSelection();
            } else if (resultCode == ChannelPayListActivity.RESULT_FOR_CLIENT_CODE) {
                client = (CommonClientListBean) data.getSerializableExtra("ItemData");
                // When either kCode or kName is non-empty, only the name is shown; otherwise the
                // label is "code|name".
                if (!TextUtils.isEmpty(client.kCode) || !TextUtils.isEmpty(client.kName)) {
                    tvSelectClient.setText(client.name);
                } else {
                    String clientCode = client.code;
                    String clientName = client.name;
                    tvSelectClient.setText(clientCode + "|" + clientName);
                }
            } else if (resultCode == ChannelPayListActivity.RESULT_FOR_COURIER_CODE) {
                salesman = (EmpListBean) data.getSerializableExtra("ItemData");
                String salemanCode = salesman.userCode;
                String salemanName = salesman.userName;
                tvSelectClient.setText(salemanCode + "|" + salemanName);
            }
        }
    }

    /**
     * Builds a parameter map holding only the non-empty arguments, for example {allotType=AT01}
     * for the org picker. The map, the forWhat tag and the current mode go to
     * ChannelPayListActivity, whose result returns to onActivityResult under request code 10000.
     */
    private void startSelectActivity(String allotType, String terracelId, String serviceId, String orgCode, String forWhat) {
        Map<String, String> map = new HashMap(5);
        if (!TextUtils.isEmpty(allotType))
            map.put("allotType", allotType);
        if (!TextUtils.isEmpty(terracelId))
            map.put("terraceCode", terracelId);
        if (!TextUtils.isEmpty(serviceId)) {
            map.put("serviceCode", serviceId);
        }

        if (!TextUtils.isEmpty(orgCode)) {
            map.put("allotToOrgCode", orgCode);
        }

        Intent intent1 = new Intent(getActivity(), ChannelPayListActivity.class);
        intent1.putExtra("forWhat", forWhat);
        intent1.putExtra("param", (Serializable) map);
        intent1.putExtra("indexClientSalesman", mode);
        startActivityForResult(intent1, 10000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    /**
     * Only a call that passes checkInput builds a request. Create and update times are both set to
     * the current time. Mode 2 sends fixed codes with status "Y" and the org as the object. The
     * other modes send org, channel and service, plus the salesman (AT02) or client (AT03) when
     * one is set. Optional fields are added only when non-empty, operator data comes from the
     * logged-in user, and the presenter sends the request and answers through AddPriceSet.
     */
    public void submit() {
        boolean check = checkInput();
        if (check) {
            AddClientSalesmanRequest request = new AddClientSalesmanRequest();
            request.setUpdateTime(DateUtil.date2str(new Date(), "yyyy-MM-dd HH:mm:ss"));
            request.setCreateTime(DateUtil.date2str(new Date(), "yyyy-MM-dd HH:mm:ss"));
            if (mode == 2) {
                request.setObjectType("AT01");
                request.setServiceCode("COMMON");
                request.setTerraceCode("YTO");
                request.setStatus("Y");
                if (org != null) {
                    request.setObjectCode(org.orgCode);
                    request.setObjectName(org.orgName);
                }

            } else {
                // org is read without a null check; checkInput has required a non-empty org label,
                // and in this class that label is written only together with org in
                // onActivityResult.
                request.setOrgCode(org.orgCode);
                request.setOrgName(org.orgName);
                request.setTerraceCode(channelType.getId());
                request.setTerraceName(channelType.getValue());
                request.setServiceCode(serviceType.getId());
                request.setServiceName(serviceType.getValue());
                if (mode == 1) {
                    if (salesman != null) {
                        request.setObjectCode(salesman.userCode);
                        request.setObjectName(salesman.userName);
                    }
                    request.setObjectType("AT02");
                } else {
                    request.setOrgCode(org.orgCode);
                    request.setOrgName(org.orgName);
                    if (client != null) {
                        request.setObjectCode(client.code);
                        request.setObjectName(client.name);
                        // The settlement pair falls back to code and name only when kCode and
                        // kName are both null; otherwise it uses kCode and kName as they are, so a
                        // client with only kName set gets a null settle code.
                        String clientCode = client.kCode == null && client.kName == null ? client.code : client.kCode;
                        String clientName = client.kCode == null && client.kName == null ? client.name : client.kName;
                        request.setSettleCode(clientCode);
                        request.setSettleName(clientName);
                    }
                    request.setObjectType("AT03");
                }
            }
            request.setMobile(phone);
            // If the price text does not parse, the exception is only printed and the request is
            // sent without a unit price.
            try {
                request.setUnitPrice(Double.parseDouble(price));
            } catch (Exception e) {
                e.printStackTrace();
            }
            request.setLimitAmount(maxSum);
            String minAmount = etMinSumName.getText().toString();
            String dayLimitAmount = etDayLimit.getText().toString();
            String multipleNumber = etMultipleSumName.getText().toString();
            String remark = etRemarkName.getText().toString();
            if (!TextUtils.isEmpty(minAmount)) {
                request.setMinAmount(minAmount);
            }
            if (!TextUtils.isEmpty(dayLimitAmount)) {
                request.setDayLimitAmount(dayLimitAmount);
            }
            if (!TextUtils.isEmpty(multipleNumber)) {
                request.setMultipleNumber(multipleNumber);
            }
            if (!TextUtils.isEmpty(remark)) {
                request.setMemo(remark);
            }
             UserInfo userInfo = App.getUserInfo();
            if (userInfo != null) {
                // Blank employee code or name is sent as an empty string; with no logged-in user,
                // both operator fields stay unset.
                request.setOperationCode(TextUtils.isEmpty(userInfo.getEmployee_code()) ? "" : userInfo.getEmployee_code());
                request.setOperationName(TextUtils.isEmpty(userInfo.getEmployee_name()) ? "" : userInfo.getEmployee_name());
            }
            presenter.AddPriceSet(request);
        }
    }
}

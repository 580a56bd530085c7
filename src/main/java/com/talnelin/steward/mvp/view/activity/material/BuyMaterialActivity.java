/*
 * Screen for building and submitting a material purchase request. On creation it asks the
 * presenter for the organisation's purchase info; `onGetOrgInfo` stores it, copies its header
 * fields into `createRequest` and shows the offered pay types. Tapping the search box opens
 * `AllotActivity` for a result; the returned items are merged into `selectedMaterials`, which is
 * the same list the adapter displays. The adapter's `onChangeNum` and `onDelete` callbacks then
 * keep the running totals in step. `admitClick` validates, may ask for confirmation, and
 * `submitSubscribe` sends `createRequest`; `onBuyMaterial` then opens the detail page and closes
 * this one.
 */
package com.talnelin.steward.mvp.view.activity.material;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.SubscribeDto;
import com.talnelin.steward.entity.bean.SubscribeMatItemDto;
import com.talnelin.steward.entity.http.request.CreateSubscribeRequest;
import com.talnelin.steward.entity.http.response.BuyMaterialResponse;
import com.talnelin.steward.mvp.model.BuyMaterialContract;
import com.talnelin.steward.mvp.presenter.BuyMaterialPresenter;
import com.talnelin.steward.mvp.view.adapter.BuyMaterialAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.dialog.AccountInfoDialog;
import com.talnelin.steward.mvp.view.dialog.BuyMaterialTipsDialog;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.BigDecimalUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 物料申购页面
 */
public class BuyMaterialActivity extends BaseActivity implements BuyMaterialContract.View, BuyMaterialAdapter.HandleMaterialItemListener {

    public static final String TAG = BuyMaterialActivity.class.getSimpleName();

    @BindView(R.id.et_search_content)
    public EditText et_search_content;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    @BindView(R.id.iv_no_msg)
    public ImageView iv_no_msg;
    @BindView(R.id.ll_no_msg)
    public LinearLayout ll_no_msg;
    @BindView(R.id.lv_material)
    public ListView lv_material;
    @BindView(R.id.ll_detail)
    public LinearLayout ll_detail;
    @BindView(R.id.iv_extend)
    public ImageView iv_extend;
    @BindView(R.id.et_remark)
    public EditText et_remark;
    @BindView(R.id.tv_indicator)
    public TextView tv_indicator;
    @BindView(R.id.ll_buy_info)
    public LinearLayout ll_buy_info;
    @BindView(R.id.tv_buy_code)
    public TextView tv_buy_code;
    @BindView(R.id.tv_deal_center)
    public TextView tv_deal_center;
    @BindView(R.id.tv_warehouse)
    public TextView tv_warehouse;
    @BindView(R.id.rb_debit)
    public RadioButton rb_debit;
    @BindView(R.id.rb_transfer)
    public RadioButton rb_transfer;
    @BindView(R.id.rg_num)
    public RadioGroup rg_num;
    @BindView(R.id.et_sum)
    public EditText et_sum;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.btn_admit)
    public Button btn_admit;
    @BindView(R.id.tv_total_num)
    public TextView tv_total_num;
    @BindView(R.id.tv_type_num)
    public TextView tv_type_num;
    @BindView(R.id.tv_real_sum)
    public TextView tv_real_sum;
    @BindView(R.id.tv_initial_sum)
    public TextView tv_initial_sum;
    @BindView(R.id.iv_tips)
    public ImageView iv_tips;
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;

    /**
     * Org-level purchase info from the presenter; null until `onGetOrgInfo` delivers it, and read
     * by the dialogs, by the balance check and after a successful purchase.
     */
    private SubscribeDto subscribeInfo;
    private BuyMaterialPresenter presenter;
    /**
     * Shared with the adapter by reference, so every change here appears in the list after
     * `notifyDataSetChanged`.
     */
    private List<SubscribeMatItemDto> selectedMaterials = new ArrayList<>();
    private BuyMaterialAdapter adapter;
    /**
     * Sum of each item's `subscribeSpecQty`, parsed from its string form.
     */
    private int totalSpecQty;
    /**
     * Sum over items of `qty` × (float + airplane + ship + basic fee); kept up to date by add,
     * change and delete.
     */
    private double totalSubscribeFee;
    /**
     * Sum of each item's `qty`, which `onChangeNum` keeps at spec count × `unitQty`.
     */
    private int totalQty;
    private AlertDialogSimple dialog;

    /**
     * Filled over the screen's lifetime: header fields in `onGetOrgInfo`, memo by the remark
     * watcher, pay type by the radio listener, and the rest in `submitSubscribe`.
     */
    private CreateSubscribeRequest createRequest = new CreateSubscribeRequest();
    private String payType;
    /**
     * Parsed from `et_sum` by its text watcher, so writing to `et_sum` also updates this value.
     */
    private double payFee;
    /**
     * Set when the user taps the picker before org info has loaded; `onGetOrgInfo` reads it and
     * opens the picker once the data arrives.
     */
    private boolean allotPending;

    public static void startBuyMaterialActivity(Context context) {
        Intent intent = new Intent(context, BuyMaterialActivity.class);
        context.startActivity(intent);
    }

    /**
     * Toggles the detail panel and swaps the arrow icon to match its state.
     */
    @OnClick(R.id.rl_extend)
    public void accountDetailClick() {
        if (ll_detail.getVisibility() == View.VISIBLE) {
            ll_detail.setVisibility(View.GONE);
            iv_extend.setImageResource(R.drawable.clo);
        } else {
            ll_detail.setVisibility(View.VISIBLE);
            iv_extend.setImageResource(R.drawable.clo_down);
        }
    }

    @OnClick(R.id.tv_account_info)
    public void accountInfoClick() {
        new AccountInfoDialog(this, subscribeInfo).show();
    }

    /**
     * The picker needs org info first. Without it, the info is requested again and the picker
     * opens later from `onGetOrgInfo`. If that load fails the flag stays set, so a later
     * successful load still opens the picker.
     */
    @OnClick(R.id.et_search_content)
    public void chooseClick() {
        if (subscribeInfo != null) {
            AllotActivity.startAllotActivityForResult(this, 1, true);
        } else {
            allotPending = true;
            presenter.getOrgInfo();
            showLoadingDialog();
        }
    }

    @OnClick(R.id.iv_tips)
    public void tipsClick() {
        new BuyMaterialTipsDialog(this, subscribeInfo).show();
    }

    /**
     * 提交前校验：
     * 1.手机号必须为11位
     * 2.申购方式为“扣款”时，申购总金额小于或等于账户可用余额
     * 3.实付金额不能小于申购总金额
     */
    @OnClick(R.id.btn_admit)
    public void admitClick() {
        String mPhone = et_phone.getText().toString();
        if (TextUtils.isEmpty(mPhone) || mPhone.length() != 11) {
            showTip("请填写正确的11位手机号！");
        } else if (rb_debit.isChecked() && totalSubscribeFee > subscribeInfo.getValidBalance().doubleValue()) {
            showTip("申购总金额应该小于或等于账户可用余额！");
        } else if (!StringUtil.isStringValid(et_sum.getText().toString()) || payFee < totalSubscribeFee) {
            showTip("实付金额应该大于或等于申购单总金额！");
        } else {
            // Scans the selection for two specific material codes. If either is present the user
            // must confirm in a dialog, with a message that depends on which codes were found;
            // with neither, the request is submitted at once.
            boolean pt = false;
            boolean xx = false;
            if (selectedMaterials != null) {
                for (int i = 0; i < selectedMaterials.size(); i++) {
                    if ("10010001".equals(selectedMaterials.get(i).getMaterialCode())) {
                        pt = true;
                    } else if ("10010015".equals(selectedMaterials.get(i).getMaterialCode())) {
                        xx = true;
                    }
                }
            }
            if (pt && !xx) {
                showConfirmDialog("请核实是否确定申购普通纸质大面单吗？如有疑问请致电：021-55501000-1000", mPhone);
            } else if (!pt && xx) {
                showConfirmDialog("请核实是否确定申购纸质到付大面单吗？如有疑问请致电：021-55501000-1000", mPhone);
            } else if (pt && xx) {
                showConfirmDialog("请核实是否确定申购普通纸质大面单和纸质到付大面单吗？如有疑问请致电：021-55501000-1000", mPhone);
            } else {
                submitSubscribe(mPhone);
            }
        }
    }

    /**
     * Copies the current totals, pay type, phone and item list into `createRequest`. Header fields
     * and memo were already set elsewhere. The loading dialog shown here is closed by
     * `onBuyMaterial` or by `loadFailure`.
     */
    private void submitSubscribe(String mPhone) {
        showLoadingDialog();
        //完成申购列表构建、并调用申购接口 申购
        createRequest.setPayType(payType);
        createRequest.setAllSpecQty(totalSpecQty);
        createRequest.setPayFee(payFee);
        createRequest.setAllSubscribeFee(totalSubscribeFee);
        createRequest.setAllSubscribeQty(totalQty);
        createRequest.setSubscribeUserTel(mPhone);
        createRequest.setSelMaterialList(selectedMaterials);
        presenter.buyMaterial(createRequest);
    }

    @OnClick(R.id.ll_back)
    public void backClick() {
        finish();
    }

    /**
     * Drops the decimals for whole amounts and otherwise shows two places. For example, 12.0 gives
     * "12" and 12.5 gives "12.50".
     */
    public String formatFee(double num) {
        long whole = (long) num;
        if (num - whole > 0) {
            return new DecimalFormat("#.00").format(num);
        } else {
            return whole + "";
        }
    }

    @Override
    public void loadFailure(String errorMsg) {
        super.loadFailure(errorMsg);
        closeLoadingDialog();
        showTip(errorMsg);
    }

    public void showSubscribeInfo() {
        iv_tips.setVisibility(View.VISIBLE);
        tv_buy_code.setText(subscribeInfo.getSubscribeCode());
        tv_deal_center.setText(subscribeInfo.getBalanceCenterName());
        tv_warehouse.setText(subscribeInfo.getWhName());
        tv_buy_code.setText(subscribeInfo.getSubscribeCode());
        // When PAYT05 is offered it is selected and `et_sum` is locked. PAYT06 is selected only
        // while the debit radio is still hidden, so it wins only when debit is missing or comes
        // later in the list; a later PAYT05 overwrites `payType` again. Each `setChecked` also
        // fires the radio-group listener, which sets the request's pay type.
        List<SubscribeDto.OptionObjectPair> ps = subscribeInfo.getPayTypeList();
        for (SubscribeDto.OptionObjectPair p : ps) {
            if ("PAYT05".equals(p.getKey())) {
                rb_debit.setText(p.getValue());
                rb_debit.setVisibility(View.VISIBLE);
                rb_debit.setChecked(true);
                et_sum.setFocusable(false);
                payType = "PAYT05";
            }
            if ("PAYT06".equals(p.getKey())) {
                rb_transfer.setVisibility(View.VISIBLE);
                rb_transfer.setText(p.getValue());
                if (rb_debit.getVisibility() == View.GONE) {
                    rb_transfer.setChecked(true);
                    et_sum.setFocusable(true);
                    payType = "PAYT06";
                }
            }
        }
    }

    /**
     * Merges incoming items into the selection by id and then recomputes all totals from scratch.
     * A null or empty list changes nothing, not even visibility.
     */
    public void addMaterials(List<SubscribeMatItemDto> selectedDtos) {
        if (selectedDtos != null && selectedDtos.size() > 0) {
            lv_material.setVisibility(View.VISIBLE);
            ll_no_msg.setVisibility(View.GONE);
            ll_buy_info.setVisibility(View.VISIBLE);
            List<SubscribeMatItemDto> insertMatList = new ArrayList<>();
            //updateCount
            for (SubscribeMatItemDto dto : selectedDtos) {
                boolean needAdd = true;
                for (SubscribeMatItemDto selectedDto : selectedMaterials) {
                    // Selected items with a null id never match, so an incoming item with the same
                    // data is appended as a new row.
                    if (selectedDto.getId() != null && selectedDto.getId().equals(dto.getId())) {
                        needAdd = false;
                        // Merged spec quantity is capped at 1000. For example, 600 already
                        // selected plus 500 incoming gives 1100, which is over the limit, so the
                        // item is set to 1000 specs and 1000 × `unitQty` units, and a toast is
                        // shown.
                        if (StringUtil.str2Int(selectedDto.getSubscribeSpecQty()) + StringUtil.str2Int(dto.getSubscribeSpecQty())> 1000){
                            selectedDto.setQty(selectedDto.getUnitQty()*1000);
                            selectedDto.setSubscribeSpecQty("1000");
                            ToastUtil.showToastCenterDebounce(this,"数量不能大于1000");

                        }else {
                            selectedDto.setQty(selectedDto.getQty() + dto.getQty());
                            selectedDto.setSubscribeSpecQty((StringUtil.str2Int(selectedDto.getSubscribeSpecQty()) + StringUtil.str2Int(dto.getSubscribeSpecQty())) + "");
                        }
                        break;
                    }
                }

                if (needAdd) {
                    insertMatList.add(dto);
                }
            }
            // New items are appended only after the loop, so the inner search never sees them
            // while it runs.
            selectedMaterials.addAll(insertMatList);
            adapter.notifyDataSetChanged();
            // A full recompute here, unlike the incremental updates in `onChangeNum` and
            // `onDelete`. For example, qty 200 at fees 0.1 + 0 + 0 + 0.4 adds 200 × 0.5 = 100.
            totalSpecQty = 0;
            totalSubscribeFee = 0;
            totalQty = 0;

            for (SubscribeMatItemDto dto : selectedMaterials) {
                totalSpecQty += StringUtil.str2Int(dto.getSubscribeSpecQty());
                totalSubscribeFee = BigDecimalUtil.add(totalSubscribeFee,
                        BigDecimalUtil.mul(dto.getQty(),
                                BigDecimalUtil.add(BigDecimalUtil.add(BigDecimalUtil.add(dto.getFloatFee(), dto.getAirplaneFee()), dto.getShipFee()), dto.getMaterialBasicFee())));
                totalQty += dto.getQty();
            }
            tv_initial_sum.setText("原总金额：￥" + formatFee(totalSubscribeFee));
            tv_type_num.setText("种类：" + selectedMaterials.size());
            tv_real_sum.setText("实付金额：￥" + formatFee(totalSubscribeFee));
            tv_total_num.setText("总数量：" + totalQty);
            // Writing the total into `et_sum` fires its watcher, so `payFee` is reset to the new
            // total. For example, 100 becomes the text "100", which parses as the integer 100.
            et_sum.setText(formatFee(totalSubscribeFee) + "");
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result intent is read as a material selection, whatever the request and
        // result codes are. The detail panel is then expanded so the totals are visible.
        if (data != null) {
            List<SubscribeMatItemDto> selectedDtos = data.getParcelableArrayListExtra("choosedDtos");
            addMaterials(selectedDtos);
            ll_detail.setVisibility(View.VISIBLE);
            iv_extend.setImageResource(R.drawable.clo_down);
        }
    }

    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAfterTextChange(Editable s) {
        String mPhone = et_phone.getText().toString();
        // The button enables from 11 characters upward, while `admitClick` accepts exactly 11. For
        // example, 12 digits enable the button but produce the phone tip on submit.
        if (TextUtils.isEmpty(mPhone) || mPhone.length() < 11) {
            btn_admit.setEnabled(false);
        } else {
            btn_admit.setEnabled(true);
        }
    }

    @Override
    public void onBuyMaterial(BuyMaterialResponse baseResponse) {
        closeLoadingDialog();
        subscribeInfo.getSubscribeCode();
        // A success toast appears only when the response has no message. Either way the message is
        // passed on to the detail page and this screen finishes.
        if (TextUtils.isEmpty(baseResponse.getMessage())) {
            ToastUtil.showToast(this, "申购成功！");
        }
        BuyMaterialDetailActivity.startBuyMaterialActivity(this, subscribeInfo.getSubscribeCode(), baseResponse.getMessage());
        finish();
    }

    @Override
    public void onChangeNum(int posi, int num) {
        // Positions beyond the list, such as a stale callback after a delete, are ignored.
        if (posi >= selectedMaterials.size()) {
            return;
        }
        SubscribeMatItemDto dto = selectedMaterials.get(posi);
        // The difference from the old spec count must be taken before the count is overwritten on
        // the next lines, because the totals are adjusted by this difference. For example, going
        // from 2 to 5 with `unitQty` 100 and a unit fee of 0.5 adds 3 specs, 300 units and 150 to
        // the fee.
        int plusNum = num - StringUtil.str2Int(dto.getSubscribeSpecQty());

        dto.setSubscribeSpecQty(num + "");
        dto.setQty(num * dto.getUnitQty());
        adapter.notifyDataSetChanged();

        totalSpecQty += plusNum;
        totalSubscribeFee = BigDecimalUtil.add(totalSubscribeFee,
                BigDecimalUtil.mul(plusNum, BigDecimalUtil.mul(dto.getUnitQty(),
                        BigDecimalUtil.add(BigDecimalUtil.add(BigDecimalUtil.add(dto.getFloatFee(), dto.getAirplaneFee()), dto.getShipFee()), dto.getMaterialBasicFee()))));
        totalQty += plusNum * dto.getUnitQty();
        tv_initial_sum.setText("原总金额：￥" + formatFee(totalSubscribeFee));
        tv_type_num.setText("种类：" + selectedMaterials.size());
        tv_real_sum.setText("实付金额：￥" + formatFee(totalSubscribeFee));
        tv_total_num.setText("总数量：" + totalQty);
        et_sum.setText(formatFee(totalSubscribeFee) + "");

    }

    @Override
    public void onDelete(int posi) {
        // The item is read before removal so its quantities and fee can be subtracted from the
        // totals.
        SubscribeMatItemDto dto = selectedMaterials.get(posi);
        selectedMaterials.remove(posi);
        adapter.notifyDataSetChanged();
        // When the last item goes, all totals and `payFee` are zeroed directly and the summary
        // block is hidden, instead of subtracting.
        if (selectedMaterials.size() == 0) {
            ll_no_msg.setVisibility(View.VISIBLE);
            lv_material.setVisibility(View.GONE);
            ll_buy_info.setVisibility(View.GONE);
            totalSpecQty = 0;
            totalSubscribeFee = 0;
            totalQty = 0;
            payFee = 0.0;
            et_sum.setText("");
        } else {
            //update count
            totalSpecQty -= StringUtil.str2Int(dto.getSubscribeSpecQty());
            totalSubscribeFee = BigDecimalUtil.sub(totalSubscribeFee,
                    BigDecimalUtil.mul(dto.getQty(),
                            BigDecimalUtil.add(BigDecimalUtil.add(BigDecimalUtil.add(dto.getFloatFee(), dto.getAirplaneFee()), dto.getShipFee()), dto.getMaterialBasicFee())));
            totalQty -= dto.getQty();
            tv_initial_sum.setText("原总金额：￥" + formatFee(totalSubscribeFee));
            tv_type_num.setText("种类：" + selectedMaterials.size());
            tv_real_sum.setText("实付金额：￥" + formatFee(totalSubscribeFee));
            tv_total_num.setText("总数量：" + totalQty);
            et_sum.setText(formatFee(totalSubscribeFee) + "");
        }
    }

    @Override
    public void onDestroy() {
        // Detaches presenter work before the activity is torn down.
        presenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onGetOrgInfo(SubscribeDto subscribeDto) {
        closeLoadingDialog();
        subscribeInfo = subscribeDto;
        // A null result leaves the request header unset and any pending picker request still
        // waiting.
        if (subscribeInfo != null) {
            createRequest.setBalanceCenterCode(subscribeInfo.getBalanceCenterCode());
            createRequest.setBalanceCenterName(subscribeInfo.getBalanceCenterName());

            createRequest.setSubscribeCode(subscribeInfo.getSubscribeCode());
            createRequest.setWhCode(subscribeInfo.getWhCode());
            createRequest.setWhName(subscribeInfo.getWhName());
            showSubscribeInfo();
            if (allotPending) {
                allotPending = false;
                AllotActivity.startAllotActivityForResult(this, 1, true);
            }
        }
    }

    private void showConfirmDialog(String content, final String phone) {
        // Dismisses any earlier dialog so only one confirmation is shown at a time.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new AlertDialogSimple(getContext(), "提示", content,
                "取消", "确定", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
            @Override
            public void onNegativeClick() {
                dialog.dismiss();
            }

            @Override
            public void onPositiveClick() {
                // Submits with the phone captured when the dialog was built, then dismisses.
                submitSubscribe(phone);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_material_buy;
    }

    @Override
    public void onViewCreated() {
        setCancelOutside(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onViewCreated();
        presenter = new BuyMaterialPresenter();
        presenter.attachView(this);

        tv_title.setText("物料申购");
        tv_hint.setHint("请点击此处选择物料");
        tv_content.setText("你还未添加物料，请点击上方搜索框选择物料～");
        tv_content.setTextColor(getResources().getColor(R.color.text_black_grey));
        iv_no_msg.setImageResource(R.drawable.nothing);

        // Not focusable, so a tap triggers `chooseClick` instead of opening the keyboard.
        et_search_content.setFocusable(false);
        presenter.getOrgInfo();
        showLoadingDialog();
        // The adapter gets the live `selectedMaterials` list, not a copy made here.
        adapter = new BuyMaterialAdapter(this, selectedMaterials);
        lv_material.setAdapter(adapter);

        // Debit locks the paid-amount field and transfer unlocks it. Both set the pay type on the
        // request and in the field that `submitSubscribe` later copies.
        rg_num.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_debit:
                        et_sum.setFocusable(false);
                        et_sum.setFocusableInTouchMode(false);
                        et_sum.setEnabled(false);
                        et_sum.setClickable(false);
                        createRequest.setPayType("PAYT05");
                        payType = "PAYT05";
                        break;
                    case R.id.rb_transfer:
                        et_sum.setFocusable(true);
                        et_sum.setFocusableInTouchMode(true);
                        et_sum.setEnabled(true);
                        et_sum.setClickable(true);
                        createRequest.setPayType("PAYT06");
                        payType = "PAYT06";
                        break;
                    default:
                        break;
                }
            }
        });
        adapter.setHandleMaterialItemListener(this);
        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the "n/200" counter and keeps the request memo in step with every edit.
                String contents = et_remark.getText().toString();
                if (contents != null) {
                    tv_indicator.setText(contents.length() + "/200");
                    createRequest.setMemo(contents);
                }
            }
        });

        et_sum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pFee = et_sum.getText().toString();
                // Text containing a dot is parsed as a double and anything else as an int. When
                // parsing fails, for example on "." alone or an int that overflows, the previous
                // `payFee` is kept.
                if (StringUtil.isStringValid(pFee)) {
                    // 输入未完成（如只输入了"."）时保留上一次的金额
                    try {
                        if (pFee.contains(".")) {
                            payFee = Double.valueOf(pFee);
                        } else {
                            payFee = Integer.valueOf(pFee);
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        });

        et_sum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Submit is disabled while the amount is being edited. On leaving the field it is
                // re-enabled and the amount is checked.
                if (hasFocus) {
                    btn_admit.setEnabled(false);
                } else {
                    btn_admit.setEnabled(true);
                    // An amount below the total is replaced by the total, which through the
                    // watcher also restores `payFee`. For example, 80 typed against a total of 100
                    // is reset to "100". An overpayment on transfer is shown in the real-sum
                    // label.
                    if (payFee < totalSubscribeFee) {
                        et_sum.setText(formatFee(totalSubscribeFee));
                        showTip("实付金额应该大于或等于申购单总金额！");
                    } else if (rb_transfer.isChecked() && payFee > totalSubscribeFee) {
                        tv_real_sum.setText("实付金额：￥" + payFee);
                    }
                }
            }
        });
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }
}

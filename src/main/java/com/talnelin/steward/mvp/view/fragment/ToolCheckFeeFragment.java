/*
 * Runs a shipping-fee quote screen. The user picks a sender region and a receiver region from a
 * three-level picker and types a weight, and the check button is enabled only while both regions
 * and a weight are present. A query copies the chosen regions and weight into a request, sends it
 * to the presenter and shows a loading dialog. The presenter answers through checkFee or
 * loadFailure. The last request and response are kept so the result can be copied to the clipboard
 * as text. Each pick is also pushed, as one accumulated transfer object, to the host activity when
 * it listens. initView must run before any query because it creates the presenter and the request
 * object. When the fragment's arguments carry earlier selections, it restores them and queries at
 * once.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CheckFeeRequestInfo;
import com.talnelin.steward.entity.bean.CheckFeeResponseInfo;
import com.talnelin.steward.entity.bean.CheckFeeTransmitData;
import com.talnelin.steward.entity.bean.PlaceBean;
import com.talnelin.steward.mvp.model.ToolCheckFeeContract;
import com.talnelin.steward.mvp.presenter.ToolCheckFeePresenter;
import com.talnelin.steward.mvp.view.activity.query.ToolCheckFeeActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolQueryActivity;
import com.talnelin.steward.mvp.view.base.BaseFragment;
import com.talnelin.steward.mvp.view.widget.PopCopy;
import com.talnelin.steward.util.CityDataUtil;
import com.talnelin.steward.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * View half of the fee-check contract. The presenter reports back through checkFee on success and
 * loadFailure on error.
 */
public class ToolCheckFeeFragment extends BaseFragment implements ToolCheckFeeContract.View {

    /**
     * Used both as the log tag and as the value returned by getFragmentTag.
     */
    public static final String TAG = ToolCheckFeeFragment.class.getSimpleName();
    @BindView(R.id.tv_sender_address)
    public TextView tv_sender_address;
    @BindView(R.id.tv_receiver_address)
    public TextView tv_receiver_address;
    @BindView(R.id.btn_check)
    public Button btn_check;
    @BindView(R.id.ll_sender_address)
    public LinearLayout ll_sender_address;
    @BindView(R.id.ll_receiver_address)
    public LinearLayout ll_receiver_address;
    @BindView(R.id.ll_deliver_fee_result)
    public LinearLayout ll_deliver_fee_result;
    @BindView(R.id.tv_sender_pay)
    public TextView tv_sender_pay;
    @BindView(R.id.tv_receiver_pay)
    public TextView tv_receiver_pay;
    @BindView(R.id.tv_initial_fee)
    public TextView tv_initial_fee;
    @BindView(R.id.tv_initial_weight)
    public TextView tv_initial_weight;
    @BindView(R.id.tv_extra_fee)
    public TextView tv_extra_fee;
    @BindView(R.id.tv_extra_weight)
    public TextView tv_extra_weight;
    @BindView(R.id.et_item_weight)
    public EditText et_item_weight;

    private ToolCheckFeePresenter presenter;

    /**
     * Created once in initView and reused for every query. buildFeeResultText reads it, so copied
     * text always describes the last request sent.
     */
    private CheckFeeRequestInfo requestInfo;
    /**
     * Route state, filled either by the picker callback or from restored arguments. isFormValid
     * checks only the province and city names, never the codes.
     */
    private String startProvince;
    private String startCity;
    private String beginCityCode;
    private String endProvince;
    private String endCity;
    private String endCityCode;
    /**
     * Tells the single shared picker callback which side to fill. The click handlers set it before
     * opening the picker.
     */
    private int addressType;
    private static final int SENDER_TYPE = 0;
    private static final int RECEIVER_TYPE = 1;

    /**
     * Mirrors the weight field after each edit and starts at "1". A value of "0" is replaced by
     * "1" before it is sent.
     */
    private String goodsWeight = "1";
    private CheckFeeResponseInfo responseInfo;
    /**
     * Collects both sides' selections, including districts and codes, for the host listener.
     * initView replaces it with the object passed in the arguments.
     */
    private CheckFeeTransmitData transmitData = new CheckFeeTransmitData();

    /**
     * Stays null unless the host is one of the two activities checked in onAttach.
     */
    private SelectAddressListener addressListener;

    private TextWatcher weightWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only warns about length; the text is not truncated.
            String weight = s.toString();
            if (weight.length() > 150){
                ToastUtil.showToast(getContext(), "输入信息过长，150字以内");
            }
            goodsWeight = et_item_weight.getText().toString();
            try{
                // Caps the weight at 100. For example, typing "150" shows a toast and the field is
                // rewritten to "100".
                int i = StringUtil.str2Int(goodsWeight);
                if (i > 100){
                    ToastUtil.showToastCenterDebounce(getContext(), "重量不能超过100kg！");
                    goodsWeight = "100";
                    // The watcher is detached around setText so that rewriting the field does not
                    // re-enter afterTextChanged. The cursor is then moved to the end.
                    et_item_weight.removeTextChangedListener(this);
                    et_item_weight.setText(goodsWeight);
                    et_item_weight.setSelection(goodsWeight.length());
                    et_item_weight.addTextChangedListener(this);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // The button state is recomputed after every edit, so it follows the weight as well as
            // the addresses.
            if (isFormValid()){
                btn_check.setEnabled(true);
            }else {
                btn_check.setEnabled(false);
            }
        }
    };
    private CheckFeeTransmitData receivedTransmitData;
    private PopCopy popCopy;

    /**
     * Stores the data under the key that initView reads back. If the data is null, initView skips
     * the restore step.
     */
    public static ToolCheckFeeFragment newInstance(CheckFeeTransmitData transmitData){
        ToolCheckFeeFragment f = new ToolCheckFeeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("receivedCheckFeeTransmitData", transmitData);
        f.setArguments(bundle);
        return f;
    }

    /**
     * Requires a province and a city on both sides and a non-empty weight. District, city codes
     * and whether the weight is numeric are not checked.
     */
    private boolean isFormValid(){
        return StringUtil.isStringValid(startProvince) && StringUtil.isStringValid(startCity) &&
                StringUtil.isStringValid(endProvince) && StringUtil.isStringValid(endCity)
                && StringUtil.isStringValid(goodsWeight);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tool_deliver_fee_check;
    }

    /**
     * The arrow and the text both open the same picker. addressType is set first because the
     * selection callback reads it.
     */
    @OnClick({R.id.iv_sender_triangle, R.id.tv_sender_address})
    public void selectSenderAddress(){
        addressType = SENDER_TYPE;
        showAddressPicker();
        hideKeyboard(et_item_weight);
    }
    @OnClick({R.id.iv_receiver_triangle, R.id.tv_receiver_address})
    public void selectReceiverAddress(){
        addressType = RECEIVER_TYPE;
        showAddressPicker();
        hideKeyboard(et_item_weight);
    }
    /**
     * Parallel lists for the picker: cities are indexed by province, and districts by province
     * then city. They are reloaded each time the picker opens.
     */
    private List<PlaceBean> provinceItems = new ArrayList<>();
    private List<List<PlaceBean>> cityItems = new ArrayList<>();
    private List<List<List<PlaceBean>>> districtItems = new ArrayList<>();

    /**
     * Builds a new picker on every call. The callback receives three positions and uses them to
     * index these same lists.
     */
    private void showAddressPicker() {
        provinceItems = CityDataUtil.getOptions1Items();
        cityItems = CityDataUtil.getOptions2Items();
        districtItems = CityDataUtil.getOptions3Items();
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Log.d(TAG, districtItems.get(options1).get(option2).get(options3).getPickerViewText() + "id = " + districtItems.get(options1).get(option2).get(options3).getCode());
                // The label is "province city district", joined by spaces. Comparing it with the
                // current text hides the old fee panel only when the route really changes.
                // Re-picking the same region keeps the result visible.
                String tx = provinceItems.get(options1).getValue()
                        + " " + cityItems.get(options1).get(option2).getValue()
                        + " " + districtItems.get(options1).get(option2).get(options3).getValue();
                if (addressType == SENDER_TYPE) {
                    if (!tx.equals(tv_sender_address.getText().toString())){
                        ll_deliver_fee_result.setVisibility(View.GONE);
                    }
                    tv_sender_address.setText(tx);
                    startProvince = provinceItems.get(options1).getValue();
                    startCity = cityItems.get(options1).get(option2).getValue();
                    // The city code comes from the city level, not the district, so different
                    // districts of one city send the same code.
                    beginCityCode = cityItems.get(options1).get(option2).getCode();
                    transmitData.setStartProvice(startProvince);
                    transmitData.setStartCity(startCity);
                    transmitData.setStartDistrict(districtItems.get(options1).get(option2).get(options3).getValue());
                    transmitData.setBeginCityCode(beginCityCode);
                }else if (addressType == RECEIVER_TYPE){
                    if (!tx.equals(tv_receiver_address.getText().toString())){
                        ll_deliver_fee_result.setVisibility(View.GONE);
                    }
                    tv_receiver_address.setText(tx);
                    endProvince = provinceItems.get(options1).getValue();
                    endCity = cityItems.get(options1).get(option2).getValue();
                    endCityCode = cityItems.get(options1).get(option2).getCode();
                    transmitData.setEndProvince(endProvince);
                    transmitData.setEndCity(endCity);
                    transmitData.setEndDistrict(districtItems.get(options1).get(option2).get(options3).getValue());
                    transmitData.setEndCityCode(endCityCode);
                }
                // Selecting a region can complete the form, so the button state is recomputed here
                // too.
                if (isFormValid()) {
                    btn_check.setEnabled(true);
                } else {
                    btn_check.setEnabled(false);
                }
                // Fires after every pick, even when only one side has been chosen so far, so the
                // host can receive a half-filled object.
                if (addressListener != null) {
                    addressListener.onSelectAddress(transmitData);
                }
            }
        }).setTitleText("选择地区")
                .setContentTextSize(24)
                .build();
        pvOptions.setPicker(provinceItems, cityItems, districtItems);
        pvOptions.show();
    }

    /**
     * Does nothing except disable the button when the form is incomplete. requestInfo and
     * presenter must already exist, which initView guarantees.
     */
    private void requestCheckFee(){
        if (isFormValid()) {
            btn_check.setEnabled(true);
            requestInfo.setStartProvice(startProvince);
            requestInfo.setStartCity(startCity);
            requestInfo.setBeginCityCode(beginCityCode);
            requestInfo.setEndProvince(endProvince);
            requestInfo.setEndCity(endCity);
            requestInfo.setEndCityCode(endCityCode);
            // A weight of "0" is sent as "1"; the text in the field is left as it is.
            if (goodsWeight.equals("0")){
                goodsWeight = "1";
            }
            requestInfo.setGoodsWeight(goodsWeight);
            presenter.checkFee(requestInfo);
            hideKeyboard(et_item_weight);
            // The dialog shown here is closed by checkFee or loadFailure.
            showLoadingDialog();
        } else {
            btn_check.setEnabled(false);
        }
    }
    @OnClick(R.id.btn_check)
    public void submitCheck(){
        requestCheckFee();
    }

    @Override
    public void checkFee(CheckFeeResponseInfo result) {
        closeLoadingDialog();
        if (result != null) {
            responseInfo = result;
            ll_deliver_fee_result.setVisibility(View.VISIBLE);
            int mayPrice = result.getMayPayPrice();
            tv_sender_pay.setText("" + mayPrice);
            // The receiver-pays price is the sender price times 1.25, rounded, with a floor of 15.
            // For example, 10 gives 12.5, which becomes 15; 13 gives 16.25, which becomes 16; 20
            // gives 25.
            double temp = (double) mayPrice * 1.25;
            int longPrice = 0;
            if (temp < 15){
                longPrice = 15;
            }else {
                longPrice = (int)Math.round(temp);
            }
            tv_receiver_pay.setText("" + longPrice);
            tv_initial_fee.setText("" + result.getStandWeightPrice());
            tv_initial_weight.setText(result.getStandWeight() + "kg");
            tv_extra_fee.setText("" + result.getOverWeightPrice());
            tv_extra_weight.setText(result.getOverWeight() + "kg");
        }
    }

    /**
     * Returns null until both a request and a response exist. It repeats checkFee's 1.25 and
     * floor-15 rule, so the two must change together.
     */
    private String buildFeeResultText(){
        if (responseInfo != null && requestInfo != null){
            String msg = "发件地：" + requestInfo.getStartProvice() + " " + requestInfo.getStartCity() + "\n";
            msg += "目的地：" + requestInfo.getEndProvince() + " " + requestInfo.getEndCity() + "\n";
            msg += "重量（kg）：" + requestInfo.getGoodsWeight() + "\n";
            int preP = responseInfo.getMayPayPrice();
            double temp = (double) preP * 1.25;
            int longPrice = 0;
            if (temp < 15){
                longPrice = 15;
            }else {
                longPrice = (int)Math.round(temp);
            }
            msg += "现付：" + preP + "元;到付：" + longPrice + "元\n";
            msg += "首重：" + responseInfo.getStandWeight() + "kg;续重：" + responseInfo.getOverWeight() + "kg\n";
            msg += "首重费用：" + responseInfo.getStandWeightPrice() + "元;续重费用：" + responseInfo.getOverWeightPrice() + "元\n";
            return msg;
        }
        return null;
    }
    /**
     * offsetX is half the gap between the screen width and the panel width; for example, 1080 and
     * 1000 give 40. The popup is shifted left by that amount and raised by 30dp.
     */
    @OnClick(R.id.ll_deliver_fee_result)
    public void resultClick(){
        int screenWidth = DeviceUtil.getDeviceWidth();
        int pWidth = ll_deliver_fee_result.getWidth();
        int offsetX = (screenWidth - pWidth) / 2;
        int offsetY = DeviceUtil.dp2px(30.0F);
        // The popup is created once and then reused, with update() refreshing it on later clicks.
        if (popCopy == null){
            popCopy = new PopCopy(getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String msg = buildFeeResultText();
                    // Nothing is copied when no quote exists yet. The popup is dismissed either
                    // way.
                    if (msg != null){
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(null, msg);
                        clipboard.setPrimaryClip(clip);
                    }
                    popCopy.dismiss();
                }
            });
        }else {
            popCopy.update();
        }
        popCopy.showPopupWindow(ll_deliver_fee_result, -offsetX, -offsetY);

    }

    @Override
    public void loadFailure(String msg) {
        super.loadFailure(msg);
        closeLoadingDialog();
        ToastUtil.showToast(getContext(), "无查询记录！");
    }

    @Override
    public void initView() {
        // The presenter and requestInfo are created before the restore path below, which may query
        // immediately.
        presenter = new ToolCheckFeePresenter();
        presenter.attachView(this);

        requestInfo = new CheckFeeRequestInfo();
        et_item_weight.addTextChangedListener(weightWatcher);
        // Puts the cursor after the default weight.
        if (StringUtil.isStringValid(goodsWeight)){
            et_item_weight.setSelection(goodsWeight.length());
        }

        Bundle bundle = getArguments();
        if (bundle != null){
            receivedTransmitData = (CheckFeeTransmitData)bundle.getSerializable("receivedCheckFeeTransmitData");
            if (receivedTransmitData != null){
                transmitData = receivedTransmitData;
                startProvince = receivedTransmitData.getStartProvice();
                startCity = receivedTransmitData.getStartCity();
                beginCityCode = receivedTransmitData.getBeginCityCode();
                endProvince = receivedTransmitData.getEndProvince();
                endCity = receivedTransmitData.getEndCity();
                endCityCode = receivedTransmitData.getEndCityCode();
                // Each part is added only when the part above it is present. For example, a
                // province with no city gives just the province name, and a district is skipped
                // when the city is missing.
                String senderAddress = "";
                String receiverAddress = "";
                if (StringUtil.isStringValid(startProvince)){
                    senderAddress += startProvince;
                    if (StringUtil.isStringValid(startCity)){
                        senderAddress += " " + startCity;
                        if (StringUtil.isStringValid(receivedTransmitData.getStartDistrict())){
                            senderAddress += " " + receivedTransmitData.getStartDistrict();
                        }
                    }
                }
                if (StringUtil.isStringValid(endProvince)){
                    receiverAddress += endProvince;
                    if (StringUtil.isStringValid(endCity)){
                        receiverAddress += " " + endCity;
                        if (StringUtil.isStringValid(receivedTransmitData.getEndDistrict())){
                            receiverAddress += " " + receivedTransmitData.getEndDistrict();
                        }
                    }
                }
                tv_sender_address.setText(senderAddress);
                tv_receiver_address.setText(receiverAddress);
                if (goodsWeight.equals("0")){
                    goodsWeight = "1";
                }
                // Queries immediately with the restored route. If the restored data fails
                // isFormValid, this only disables the button.
                requestCheckFee();
            }
        }

    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is cast only when it is one of these two activities. Any other host gets no
        // listener, so picks are not reported.
        if (getActivity() instanceof ToolCheckFeeActivity
                || getActivity() instanceof ToolQueryActivity) {
            addressListener = (SelectAddressListener) getActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the presenter subscriptions that were set up in initView.
        presenter.unsubscribe();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * Lets the host activity receive the accumulated selections after each region pick.
     */
    public interface SelectAddressListener {
        void onSelectAddress(CheckFeeTransmitData transmitData);
    }

}

/*
 * Runs a shipping-order form and sends the filled order to ToolOrderPresenter, which reports back
 * through submitOrder or loadFailure. One shared TextWatcher copies every input into string fields
 * on each edit, caps weight and quantity, and turns the submit button on or off through canSubmit.
 * Province and city are not typed: they come from the fragment arguments, a stored default sender
 * address, or a three-level picker. Each of those sources also updates transmitData, which is then
 * passed to the host activity through SelectAddressListener. initView must run first, because it
 * creates the presenter and the order and registers the watcher and EventBus.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.AddressData;
import com.talnelin.steward.entity.bean.CheckFeeTransmitData;
import com.talnelin.steward.entity.bean.Order;
import com.talnelin.steward.entity.bean.PlaceBean;
import com.talnelin.steward.entity.event.ItemNameEvent;
import com.talnelin.steward.entity.http.response.BaseResponse;
import com.talnelin.steward.mvp.model.ToolOrderContract;
import com.talnelin.steward.mvp.presenter.ToolOrderPresenter;
import com.talnelin.steward.mvp.view.activity.order.ToolOrderActivity;
import com.talnelin.steward.mvp.view.base.BaseFragment;
import com.talnelin.steward.mvp.view.widget.OrderItemNameView;
import com.talnelin.steward.util.CityDataUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ToolOrderFragment extends BaseFragment implements ToolOrderContract.View {

    @BindView(R.id.et_sender_name)
    public EditText et_sender_name;
    @BindView(R.id.et_sender_tel)
    public EditText et_sender_tel;
    @BindView(R.id.et_sender_address)
    public EditText et_sender_address;
    @BindView(R.id.et_receiver_name)
    public EditText et_receiver_name;
    @BindView(R.id.et_receiver_tel)
    public EditText et_receiver_tel;
    @BindView(R.id.et_receiver_address)
    public EditText et_receiver_address;
    @BindView(R.id.tv_item_name)
    public TextView tv_item_name;
    @BindView(R.id.et_item_weight)
    public EditText et_item_weight;
    @BindView(R.id.et_item_quantity)
    public EditText et_item_quantity;
    @BindView(R.id.et_item_remark)
    public EditText et_item_remark;
    @BindView(R.id.tv_receiver_city)
    public TextView tv_receiver_city;
    @BindView(R.id.tv_sender_city)
    public TextView tv_sender_city;
    @BindView(R.id.btn_submit_order)
    public Button btn_submit_order;

    /**
     * A single Order is reused for every submission, and submit overwrites its fields each time.
     */
    private Order order;
    /**
     * These text fields are copied from the inputs by the watcher on every edit; canSubmit and
     * submit read these copies, not the views.
     */
    private String goodsName;
    private String goodsNumber;
    private String senderPhone;
    private String senderName;
    private String senderAddress;
    private String receiverName;
    private String receiverAddress;
    private String receiverPhone;
    private String remark;
    private String goodsWeight;

    private String senderProvince;// 寄件人省
    /**
     * Holds the city and, when there is one, the district joined by a space, such as "C D", not
     * only the city.
     */
    private String senderCity;  // 寄件人市
    private String receiverProvince; // 收件人省
    private String receiverCity;  // 收件人市

    private int addressType; // 用于区分是寄件人还是收件人所选的地址
    private final static int SENDER_TYPE = 0;
    private final static int RECEIVER_TYPE = 1;

    private ToolOrderPresenter presenter;
    public static final String TAG = ToolOrderFragment.class.getSimpleName();

    /**
     * These are parallel picker lists: cities is indexed by province, and districts by province
     * then city, so one index triple selects a single entry in each.
     */
    private List<PlaceBean> provinces = new ArrayList<>();
    private List<List<PlaceBean>> cities = new ArrayList<>();
    private List<List<List<PlaceBean>>> districts = new ArrayList<>();

    /**
     * Address data shared with the host; it is replaced by the received arguments when present,
     * then updated by the picker and the default-address loader.
     */
    private CheckFeeTransmitData transmitData = new CheckFeeTransmitData();
    /**
     * When this is non-null, the caller supplied addresses, and loadSenderAddress will not apply
     * the stored default.
     */
    private CheckFeeTransmitData receivedData;

    /**
     * Implemented by the host activity, which is handed the current transmitData after each
     * address change and on each resume.
     */
    public interface SelectAddressListener {
        void onSelectAddress(CheckFeeTransmitData data);
    }

    /**
     * The key used here must match the one initView reads back from getArguments.
     */
    public static ToolOrderFragment newInstance(CheckFeeTransmitData data) {
        ToolOrderFragment fragment = new ToolOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("receivedCheckFeeTransmitData", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set lazily in onResume, and only when the host is a ToolOrderActivity; the cast assumes that
     * activity implements the interface.
     */
    private SelectAddressListener addressListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tool_order;
    }

    /**
     * 所有的初始化操作
     */
    @Override
    public void initView() {
        // Registering here lets getItemNameEvent receive item names; onDestroy unregisters to
        // balance it.
        EventBus.getDefault().register(this);
        presenter = new ToolOrderPresenter();
        presenter.attachView(this);
        order = new Order();
        // All inputs share one watcher, so an edit in any field refreshes every copied value and
        // the button state.
        tv_item_name.addTextChangedListener(textWatcher);
        et_sender_name.addTextChangedListener(textWatcher);
        et_sender_tel.addTextChangedListener(textWatcher);
        et_sender_address.addTextChangedListener(textWatcher);
        tv_sender_city.addTextChangedListener(textWatcher);
        et_receiver_name.addTextChangedListener(textWatcher);
        et_receiver_tel.addTextChangedListener(textWatcher);
        tv_receiver_city.addTextChangedListener(textWatcher);
        et_receiver_address.addTextChangedListener(textWatcher);
        tv_item_name.addTextChangedListener(textWatcher);
        et_item_weight.addTextChangedListener(textWatcher);
        et_item_quantity.addTextChangedListener(textWatcher);
        et_item_remark.addTextChangedListener(textWatcher);

        Bundle bundle = getArguments();
        if (bundle != null) {
            receivedData = (CheckFeeTransmitData) bundle.getSerializable("receivedCheckFeeTransmitData");
            if (receivedData != null) {
                // The received object becomes transmitData itself, so later picker choices write
                // into it.
                transmitData = receivedData;
                senderProvince = receivedData.getStartProvice();
                senderCity = receivedData.getStartCity();
                receiverProvince = receivedData.getEndProvince();
                receiverCity = receivedData.getEndCity();

                String senderAddress = "";
                String receiverAddress = "";
                /**
                 * 分别对寄件人和收件人的地址进行拼接和设置到对应的字段中
                 */
                if (StringUtil.isStringValid(senderProvince)) {
                    // Example: province "P", city "C" and district "D" make the label "P C D" and
                    // senderCity "C D". A missing province leaves the label empty, and a missing
                    // city stops the district from being added.
                    senderAddress += senderProvince;
                    if (StringUtil.isStringValid(senderCity)) {
                        senderAddress += (" " + senderCity);
                        if (StringUtil.isStringValid(receivedData.getStartDistrict())) {
                            this.senderCity += (" " + receivedData.getStartDistrict());
                            senderAddress += (" " + receivedData.getStartDistrict());
                        }
                    }
                }
                if (StringUtil.isStringValid(receiverProvince)) {
                    receiverAddress += receiverProvince;
                    if (StringUtil.isStringValid(receiverCity)) {
                        receiverAddress +=  (" " +receiverCity);
                        if (StringUtil.isStringValid(receivedData.getEndDistrict())) {
                            receiverAddress += (" " + receivedData.getEndDistrict());
                            this.receiverCity += (" " + receivedData.getEndDistrict());
                        }
                    }
                }
                // The watcher fires on this setText but does not read the city labels; canSubmit
                // depends on the senderCity field set above.
                tv_sender_city.setText(senderAddress);
                tv_receiver_city.setText(receiverAddress);
            }
        }
    }

    @OnClick(R.id.tv_item_name)
    public void setItemName(View view) {
        // Opens the item-name dialog prefilled with the current name; the chosen name comes back
        // asynchronously through ItemNameEvent.
        OrderItemNameView orderItemNameView = new OrderItemNameView();
        orderItemNameView.setName(tv_item_name.getText().toString());
        orderItemNameView.show(getActivity().getFragmentManager(), "OrderItemNameView");
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * 异步获取选择物品后实时传出的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getItemNameEvent(ItemNameEvent itemNameEvent) {
        // Setting the text fires the watcher, which updates goodsName and the button state.
        tv_item_name.setText(itemNameEvent.getItemName());
        hideKeyboard(tv_item_name);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ToolOrderActivity) {
            if (addressListener == null) {
                addressListener = (SelectAddressListener) getActivity();
            }
        }
        // Runs on every resume, so the host is told the current transmitData each time the
        // fragment returns.
        loadSenderAddress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering balances the EventBus registration in initView.
        EventBus.getDefault().unregister(this);
        presenter.unsubscribe();
        tv_item_name.removeTextChangedListener(textWatcher);
        order = null;
    }

    @OnClick(R.id.btn_submit_order)
    public void submit() {
        // A disabled button means canSubmit found a required field empty, so a toast is shown and
        // nothing is sent.
        if (!btn_submit_order.isEnabled()) {
            ToastUtil.showToast(getContext(), "有必填信息还未填写！");
        } else {
            if (validatePhones()) {
                order.setGoodsName(goodsName);
                order.setGoodsNumber(StringUtil.str2Int(goodsNumber));
                order.setGoodsWeight(StringUtil.str2Int(goodsWeight));
                order.setSenderCity(senderCity);
                order.setSenderAddress(senderAddress);
                order.setSenderName(senderName);
                order.setSenderPhone(senderPhone);
                order.setSenderProv(senderProvince);
                order.setReceiverName(receiverName);
                order.setReceiverPhone(receiverPhone);
                // Receiver province, city and address are optional in canSubmit, so "无" is sent in
                // place of any empty one.
                if (StringUtil.isStringValid(receiverProvince)) {
                    order.setReceiverProv(receiverProvince);
                } else {
                    order.setReceiverProv("无");
                }
                if (StringUtil.isStringValid(receiverCity)) {
                    order.setReceiverCity(receiverCity);
                } else {
                    order.setReceiverCity("无");
                }
                if (StringUtil.isStringValid(receiverAddress)) {
                    order.setReceiverAddress(receiverAddress);
                } else {
                    order.setReceiverAddress("无");
                }
                order.setRemark(remark);
                // The loading dialog opened here is closed by either submitOrder or loadFailure.
                presenter.submitOrder(order);
                showLoadingDialog();
                onEvent(getActivity(), "下单提交");
            }
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // This only warns; text of 150 or more characters is kept. Only the field being edited
            // is checked.
            if (editable.toString().length() >= 150) {
                ToastUtil.showToast(getContext(), "输入信息过长，150字以内");
            }
            // Every field is re-read whichever one changed, so the copies always match the screen.
            goodsName = tv_item_name.getText().toString();
            goodsNumber = et_item_quantity.getText().toString();
            senderPhone = et_sender_tel.getText().toString();
            senderName = et_sender_name.getText().toString();
            senderAddress = et_sender_address.getText().toString();

            receiverName = et_receiver_name.getText().toString();
            receiverAddress = et_receiver_address.getText().toString();
            receiverPhone = et_receiver_tel.getText().toString();
            remark = et_item_remark.getText().toString();
            goodsWeight = et_item_weight.getText().toString();
            // Example: typing "150" gives 150 > 100, so the field is reset to "100" with the
            // cursor at 3. The watcher is removed around setText so the reset does not call this
            // method again.
            if (StringUtil.str2Int(goodsWeight) > 100) {
                ToastUtil.showToastCenterDebounce(getContext(), "重量不能超过100kg！");
                goodsWeight = "100";
                et_item_weight.removeTextChangedListener(this);
                et_item_weight.setText(goodsWeight);
                et_item_weight.setSelection(goodsWeight.length());
                et_item_weight.addTextChangedListener(this);
            }

            // Uses the same clamp as weight: "20000" becomes "10000", and the watcher is detached
            // during the reset.
            if (StringUtil.str2Int(goodsNumber) > 10000) {
                ToastUtil.showToastCenterDebounce(getContext(), "数量不能超过10000！");
                goodsNumber = "10000";
                et_item_quantity.removeTextChangedListener(this);
                et_item_quantity.setText(goodsNumber);
                et_item_quantity.setSelection(goodsNumber.length());
                et_item_quantity.addTextChangedListener(this);
            }

            // The button state is recomputed after the clamps so that it sees the final values.
            if (canSubmit()) {
                btn_submit_order.setEnabled(true);
            } else {
                btn_submit_order.setEnabled(false);
            }
        }
    };

    /**
     * 寄件人和收件人的电话都是必填项，必须要正确地验证
     */
    private boolean validatePhones() {
        // Both numbers must pass isMobileNo; one bad number blocks the whole submission and shows
        // a single toast.
        if (!StringUtil.isMobileNo(senderPhone) || !StringUtil.isMobileNo(receiverPhone)) {
            ToastUtil.showToast(getContext(), "请输入正确电话号码！");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Receiver city and address, quantity and remark are not required here. Sender city is checked
     * through the senderCity field, not through the label text.
     */
    private boolean canSubmit() {
        return StringUtil.isStringValid(senderName)
                && StringUtil.isStringValid(senderPhone)
                && StringUtil.isStringValid(senderCity)
                && StringUtil.isStringValid(senderAddress)
                && StringUtil.isStringValid(receiverName)
                && StringUtil.isStringValid(receiverPhone)
                && StringUtil.isStringValid(goodsWeight)
                && StringUtil.isStringValid(goodsName);
    }

    @OnClick(R.id.tv_sender_city)
    public void chooseSenderCity(View view) {
        hideKeyboard(view);
        // addressType tells the shared picker callback which side, sender or receiver, to fill.
        addressType = SENDER_TYPE;
        showCityPicker();
    }

    @OnClick(R.id.tv_receiver_city)
    public void chooseReceiverCity(View view) {
        hideKeyboard(view);
        addressType = RECEIVER_TYPE;
        showCityPicker();
    }

    // 读取寄件人默认地址
    private void loadSenderAddress() {
        // This runs on every resume. With no data passed in, a stored default address and no
        // sender city chosen yet, it fills the sender with that default.
        String addressStr = (String) SharedPreferencesUtil.getParam("addressData", "");

        if (StringUtil.isStringValid(addressStr) && receivedData == null
                && !StringUtil.isStringValid(senderCity)) {
            // The stored value is JSON for AddressData; if parsing gives null, the fields stay
            // unchanged.
            AddressData data = JsonUtil.fromJson(addressStr, AddressData.class);
            if (data != null) {
                senderProvince = data.getProv_name();
                senderCity = data.getCity_name();
                if (StringUtil.isStringValid(data.getTown_name())) {
                    // As in initView, senderCity gets the district appended, while transmitData
                    // below keeps the city and the district apart.
                    senderCity += (" " + data.getTown_name());
                }
                tv_sender_city.setText(senderProvince + " " + senderCity);

                // The city code is looked up from the province, city and district names instead of
                // being taken from stored data.
                transmitData.setBeginCityCode((CityDataUtil.getCityCodeByNodeAddress(data.getProv_name(), data.getCity_name(), data.getTown_name())));
                transmitData.setStartProvice(senderProvince);
                transmitData.setStartCity(data.getCity_name());
                transmitData.setStartDistrict(data.getTown_name());
            }
        }
        // The listener is called even when no default was applied, so the host still gets whatever
        // transmitData holds.
        if (addressListener != null) {
            addressListener.onSelectAddress(transmitData);
        }
    }

    /**
     * 加载三级数据，并且展示出来
     */
    private void showCityPicker() {
        //条件选择器

        provinces = CityDataUtil.getOptions1Items();
        // The option lists are reloaded each time the picker opens and replace the lists held in
        // the fields.
        cities = CityDataUtil.getOptions2Items();
        districts = CityDataUtil.getOptions3Items();
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                Log.d(TAG, districts.get(options1).get(option2).get(options3).getPickerViewText()
                        + "id = " + districts.get(options1).get(option2).get(options3).getCode());
                // Builds a "province city district" label from the three selected indexes into the
                // parallel lists.
                String address = provinces.get(options1).getValue() + " "
                        + cities.get(options1).get(option2).getValue() + " "
                        + districts.get(options1).get(option2).get(options3).getValue();
                if (addressType == SENDER_TYPE) {
                    tv_sender_city.setText(address);
                    // setText above fires the watcher before this field changes, so canSubmit is
                    // run again further down, after the update.
                    senderCity = cities.get(options1).get(option2).getValue()
                            + " " + districts.get(options1).get(option2).get(options3).getValue();
                    senderProvince = provinces.get(options1).getValue();
                    transmitData.setStartProvice(senderProvince);
                    transmitData.setStartCity(cities.get(options1).get(option2).getValue());
                    // The begin code comes from the city level, not the district, even though a
                    // district was picked.
                    transmitData.setBeginCityCode(cities.get(options1).get(option2).getCode());
                    transmitData.setStartDistrict(districts.get(options1).get(option2).get(options3).getValue());
                } else if (addressType == RECEIVER_TYPE) {
                    tv_receiver_city.setText(address);
                    receiverCity = cities.get(options1).get(option2).getValue()
                            + " " + districts.get(options1).get(option2).get(options3).getValue();
                    receiverProvince = provinces.get(options1).getValue();
                    transmitData.setEndProvince(receiverProvince);
                    transmitData.setEndCity(cities.get(options1).get(option2).getValue());
                    // As on the sender side, the end code is the selected city's code.
                    transmitData.setEndCityCode(cities.get(options1).get(option2).getCode());
                    transmitData.setEndDistrict(districts.get(options1).get(option2).get(options3).getValue());
                }
                // Re-checked here because the watcher ran before senderCity or receiverCity was
                // updated.
                if (canSubmit()) {
                    btn_submit_order.setEnabled(true);
                } else {
                    btn_submit_order.setEnabled(false);
                }
                if (addressListener != null) {
                    addressListener.onSelectAddress(transmitData);
                }
            }
        })
                .setTitleText("选择地区")//标题
                .setContentTextSize(24)//滚轮文字大小
                .build();
        // Passing all three lists makes the cascading province, city and district wheels.
        pvOptions.setPicker(provinces, cities, districts);//三级选择器
        pvOptions.show();
    }

    @Override
    public void loadFailure(String errorMsg) {
        super.loadFailure(errorMsg);
        // Closes the dialog opened in submit, then gives a fixed failure message.
        closeLoadingDialog();
        ToastUtil.showToast(getContext(), "订单提交失败！");
    }

    @Override
    public void submitOrder(BaseResponse response) {
        closeLoadingDialog();
        // A null response is treated as failure; a non-success response shows the server's
        // message.
        if (response != null) {
            if (response.isSuc()) {
                onEvent(getActivity(), "下单成功");
                ToastUtil.showToast(getContext(),"订单提交成功!");
                // On success the form is cleared, so the next order starts empty.
                clearForm();

                    if (getActivity() instanceof ToolOrderActivity) {
                    }

            } else {
                ToastUtil.showToast(getContext(), response.getMsg());
            }
        } else {
            ToastUtil.showToast(getContext(), "订单提交失败!");
        }

    }

    private void clearForm() {

        // Clearing the fields fires the watcher, which re-reads them and disables the button
        // because the names are now empty. The reused order object keeps its old values. Weight
        // is reset to "1", not cleared.
        senderProvince = null;
        // City fields are nulled before the inputs are cleared, so that when the watcher fires,
        // canSubmit already sees no sender city.
        senderCity = null;
        receiverProvince = null;
        receiverCity = null;
        et_sender_name.setText("");
        et_sender_tel.setText("");
        // transmitData is not reset here. On the next resume with no received data, senderCity is
        // now empty, so the stored default sender address can fill the form again.
        tv_sender_city.setText("");
        et_sender_address.setText("");
        et_receiver_name.setText("");
        et_receiver_tel.setText("");
        tv_receiver_city.setText("");
        et_receiver_address.setText("");
        tv_item_name.setText("");
        et_item_weight.setText("1");
        et_item_quantity.setText("");
        et_item_remark.setText("");
    }

}

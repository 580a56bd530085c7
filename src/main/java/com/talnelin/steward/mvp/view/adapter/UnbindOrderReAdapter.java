/*
 * Binds each UnbindOrder into a recycler row that shows sender, receiver and order details and
 * lets the user type or scan a waybill number to bind the order. convert fills the row on every
 * bind. It decides which optional sections to show and wires the checkbox, bind icon, scan icon,
 * waybill field focus and sender phone to small handlers. Those handlers pass the row position to
 * the one HandleListener set through setHandleListner; bind clicks and focus loss also pass the
 * waybill text currently in the field. Orders of the 圆准达 product, or with an order channel code
 * containing "GGAWO", get a locked waybill field with no scan or bind icon.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.UnbindOrder;
import com.talnelin.steward.util.NumberUtil;
import com.talnelin.steward.util.PhoneUtils;
import com.talnelin.widget.recyclerview.common.CommonAdapter;
import com.talnelin.widget.recyclerview.common.ViewHolder;

import java.util.List;

public class UnbindOrderReAdapter extends CommonAdapter<UnbindOrder>{


    /**
     * Receives every row event. It is null until setHandleListner is called, and each handler
     * checks it, so events fired before then are dropped.
     */
    private HandleListener listener;
    private Context mContext;//为某些方法提供上下文参数

    public UnbindOrderReAdapter(Context context, int layoutId, List<UnbindOrder> mDatas) {
        super(context, layoutId, mDatas);
        this.mContext = context;
    }

    /**
     * Returns true at the first digit found, and false for null or text with no digit, e.g. "--"
     * gives false and "ext 8" gives true. convert uses it to hide receiver numbers that contain no
     * digit at all.
     */
    private boolean hasDigit(String content) {
        boolean flag = false;
        if (content == null){
            return flag;
        }
        for (int i = 0; i < content.length();i++){

            if (Character.isDigit(content.charAt(i))){
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * 拼接省市区和详细地址，详细地址已含省市时直接使用详细地址
     */
    private String buildAddress(String provinceName,String cityName,String countyName,String address){
        // The detail address is used alone only when it is non-empty and contains both a non-null
        // province and a non-null city name. Otherwise each valid part is appended with no
        // separator, e.g. province "A", city "B", county "C", address "Road 5" gives "ABCRoad 5".
        // For the receiver, province and city are passed as null, so only the second branch
        // applies.
        StringBuilder builder = new StringBuilder();
        if (StringUtil.isStringValid(address)
                && provinceName != null && address.contains(provinceName)
                && cityName != null && address.contains(cityName)){
            builder.append(address);
        }else{
            if (StringUtil.isStringValid(provinceName))
                builder.append(provinceName);
            if (StringUtil.isStringValid(cityName))
                builder.append(cityName);
            if (StringUtil.isStringValid(countyName))
                builder.append(countyName);
            if (StringUtil.isStringValid(address))
                builder.append(address);
        }
        return builder.toString();
    }

    private void notifyCheckChanged(final int position,CompoundButton v,boolean isChecked){
        if (listener != null){
            listener.onCheckChanged(isChecked,position);
        }
    }

    /**
     * Reads the EditText at click time, so the listener gets what the user typed or scanned into
     * the field, not the waybill number stored on the order.
     */
    private void handleBindClick(ViewHolder viewHolder,final int position,View v){
        EditText waybillNoView = (EditText) viewHolder.getView(R.id.tv_waybill_no);
        String waybillNo = waybillNoView.getText().toString();
        if (listener != null){
            listener.onBindClick(position,waybillNo);
        }
    }

    private void handleScanClick(final int position, View v) {
        if (listener != null){
            listener.onScanClick(position);
        }
    }

    /**
     * On losing focus, the bind icon is shown only if the field now holds text, and that text is
     * reported through onCheckChangedCope. For example, clearing the field and tapping away hides
     * the icon and sends "". On gaining focus with text present, the cursor moves to the end so
     * new typing appends.
     */
    private void handleWaybillFocusChange(ViewHolder viewHolder,final int position, View v, boolean hasFocus) {
        EditText waybillNoView = (EditText) viewHolder.getView(R.id.tv_waybill_no);
        String waybillNo = waybillNoView.getText().toString();
        if (!hasFocus){
            if (StringUtil.isStringValid(waybillNo)){
                viewHolder.setVisible(R.id.iv_bind,true);
            }else{
                viewHolder.setVisible(R.id.iv_bind,false);
            }
            if (listener != null){
                listener.onCheckChangedCope(position,waybillNo);
            }

        }else{
            if (StringUtil.isStringValid(waybillNo)){
                ((EditText) viewHolder.getView(R.id.tv_waybill_no)).setSelection(waybillNo.length());
            }
        }
    }

    public void setHandleListner(HandleListener handleListner){
        this.listener = handleListner;
    }

    /**
     * 数据为空时转换为"无"
     * @param data 原始数据
     * @return 如果原始数据为空，返回"无" 不为空返回原始数据
     */
    private String valueOrNone(String data){
        // Null and "" both become "无"; any other string, whitespace included, is returned
        // unchanged.
        return TextUtils.isEmpty(data) ? "无" : data;
    }

    @Override
    public void convert(final ViewHolder holder, UnbindOrder unbindOrder, final int position) {
        ((CheckBox) holder.getView(R.id.cb_choose)).setOnCheckedChangeListener((v, isChecked) -> notifyCheckChanged(position,v,isChecked));
        if (unbindOrder != null){
            final String recipientMoblie = unbindOrder.getRecipientMobile();
            final String recipientPhone = unbindOrder.getRecipientPhone();
            // A receiver mobile or landline section appears only when the value is valid and
            // contains a digit, so "无" never shows in these two fields.
            if (StringUtil.isStringValid(recipientMoblie) && hasDigit(recipientMoblie)){
                holder.setVisible(R.id.ll_receiver_mobile,true);
                holder.setText(R.id.tv_receiver_mobile,valueOrNone(recipientMoblie));
            }else{
                holder.setVisible(R.id.ll_receiver_mobile,false);
            }
            if (StringUtil.isStringValid(recipientPhone) && hasDigit(recipientPhone)){
                holder.setVisible(R.id.ll_receiver_phone,true);
                holder.setText(R.id.tv_receiver_phone, valueOrNone(recipientPhone));
            }else{
                holder.setVisible(R.id.ll_receiver_phone,false);
            }
            holder.setText(R.id.tv_receiver_name, valueOrNone(unbindOrder.getRecipientName()));
            // Province and city are null here, so the text is the county followed by the detail
            // address; if both are empty it shows "无".
            holder.setText(R.id.tv_receiver_address, valueOrNone(buildAddress(null, null, unbindOrder.getRecipientCountyName(), unbindOrder.getRecipientAddress())));
            final String senderMobile = unbindOrder.getSenderMobile();
            final String waybillNo = unbindOrder.getWaybillNo();
            final String orgCode = unbindOrder.getOrgCode();
            final String orgName = unbindOrder.getOrgName();
            // The purchasing org section shows only when the order has an immutable waybill number
            // and an org code that differs from the logged-in employee's node code. Its text is
            // the code followed directly by the name, e.g. "X01" and "North" give "X01North", and
            // a null name is dropped.
            if (StringUtil.isStringValid(unbindOrder.getImmutableWaybillNo()) && unbindOrder.getOrgCode() != null && !App.getUserInfo().getEmployee_node_code().equals(orgCode)){
                holder.setVisible(R.id.ll_buy_org,true);
                holder.setText(R.id.tv_buy_org, valueOrNone(orgCode + (orgName == null ? "" : orgName)));
            }else{
                holder.setVisible(R.id.ll_buy_org,false);
            }

            ((CheckBox) holder.getView(R.id.cb_choose)).setChecked(unbindOrder.isChecked());
            holder.setText(R.id.tv_station, valueOrNone(unbindOrder.getAcceptOrgName()));
            holder.setText(R.id.tv_order_type, valueOrNone(unbindOrder.getBusinessTypeName()));
            holder.setText(R.id.tv_channel_type, valueOrNone(unbindOrder.getOrderChannelName()));
            holder.setText(R.id.tv_order_time, valueOrNone(unbindOrder.getOrderCreateTime()));
            holder.setText(R.id.tv_name, valueOrNone(unbindOrder.getSenderName()));
            holder.setText(R.id.tv_phone, valueOrNone(senderMobile));
            holder.setText(R.id.tv_appointment_time, valueOrNone(unbindOrder.getStartCanvassTime()));
            holder.setText(R.id.tv_product_name, valueOrNone(unbindOrder.getGoodsType()));
            holder.setText(R.id.tv_product_num, valueOrNone(unbindOrder.getGoodsTotalQty()));
            holder.setText(R.id.tv_remark, valueOrNone(unbindOrder.getRemark()));
            holder.setText(R.id.tv_order_no, valueOrNone(unbindOrder.getOrderLogisticsCode()));
            holder.setText(R.id.tv_address, valueOrNone(buildAddress(
                    unbindOrder.getSenderProvName(),
                    unbindOrder.getSenderCityName(),
                    unbindOrder.getSenderCountyName(),
                    unbindOrder.getSenderAddress())));
            holder.setText(R.id.tv_product_type, valueOrNone(unbindOrder.getProductTypeFormat()));
            holder.setText(R.id.tv_late_collect_time, valueOrNone(unbindOrder.getAppointCollectTime()));
            holder.setText(R.id.tv_product_aging, valueOrNone(unbindOrder.getEffectiveTypeCodeFormat()));
            holder.setText(R.id.tv_practical_collect_time, valueOrNone(unbindOrder.getCanvassTime()));
            String empName = unbindOrder.getAcceptCanvassEmpName();
            if (StringUtil.isStringValid(empName)){
                holder.setVisible(R.id.ll_emp,true);
                holder.setText(R.id.tv_sales_name, valueOrNone(empName));
                holder.setText(R.id.tv_sales_phone, valueOrNone(unbindOrder.getAcceptCanvassEmpMobile()));
            }else{
                holder.setVisible(R.id.ll_emp,false);
            }
            // Listeners are reattached on every bind so that they capture the current position and
            // holder.
            holder.setOnClickListener(R.id.iv_bind, view -> handleBindClick(holder,position,view));
            holder.setOnClickListener(R.id.iv_scan, view -> handleScanClick(position,view));
            holder.getView(R.id.tv_waybill_no).setOnFocusChangeListener((View view, boolean hasFocus) -> handleWaybillFocusChange(holder,position,view,hasFocus));
            // The else branch clears the listener, so a recycled row whose previous order had a
            // sender mobile does not open a dialog for that old number.
            if (StringUtil.isStringValid(senderMobile)){
                holder.getView(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The anonymous class reaches the adapter's context through the static
                        // accessor. The dialog offers copying or calling the sender mobile
                        // captured at bind time.
                        PhoneUtils.newInstance(getAdapterContext(UnbindOrderReAdapter.this)).showCopyCallDialog(senderMobile);
                    }
                });
            }else{
                holder.getView(R.id.tv_phone).setOnClickListener(null);
            }
            // The coupon section appears only when NumberUtil.isStringBiggerThan0 accepts the
            // amount text.
            if (NumberUtil.isStringBiggerThan0(unbindOrder.getCouponsMoney())){
                holder.setVisible(R.id.ll_couponsMoney,true);
                holder.setText(R.id.tv_couponsMoney, valueOrNone(unbindOrder.getCouponsMoney()));
            }else{
                holder.setVisible(R.id.ll_couponsMoney,false);
            }
            String productTypeFormat = unbindOrder.getProductTypeFormat();
            String orderChannelCode = unbindOrder.getOrderChannelCode();
            // When both conditions hold, the 圆准达 hint wins because it is checked first. The field
            // still shows any existing waybill number, but it is disabled and unfocusable, so the
            // focus handler never runs, and both icons are hidden.
            if ("圆准达".equals(productTypeFormat)
                    ||(!TextUtils.isEmpty(orderChannelCode) && orderChannelCode.contains("GGAWO"))){//圆准达 裹裹订单 不需要手动绑单
                if ("圆准达".equals(productTypeFormat)) {
                    ((EditText)holder.getView(R.id.tv_waybill_no)).setHint("圆准达无需手动绑单");
                }
                else if (orderChannelCode.contains("GGAWO")){
                    ((EditText)holder.getView(R.id.tv_waybill_no)).setHint("裹裹订单无需手动绑单");
                }
                ((EditText)holder.getView(R.id.tv_waybill_no)).setText(waybillNo == null ? "": waybillNo);
                holder.getView(R.id.tv_waybill_no).setEnabled(false);
                holder.getView(R.id.tv_waybill_no).setFocusable(false);
                holder.setVisible(R.id.iv_scan,false);
                holder.setVisible(R.id.iv_bind,false);
            }else {
                ((EditText)holder.getView(R.id.tv_waybill_no)).setText(waybillNo == null ? "": waybillNo);
                ((EditText)holder.getView(R.id.tv_waybill_no)).setHint("请输入运单号");
                // Every state set in the locked branch is undone here, because a recycled row may
                // come from a locked order. The bind icon appears only when a waybill number is
                // already present.
                holder.getView(R.id.tv_waybill_no).setEnabled(true);
                holder.getView(R.id.tv_waybill_no).setFocusable(true);
                holder.setVisible(R.id.iv_scan,true);
                if (StringUtil.isStringValid(waybillNo)){
                    holder.setVisible(R.id.iv_bind,true);
                }else{
                    holder.setVisible(R.id.iv_bind,false);
                }
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView reuses a
        // holder only for the position it was created for.
        return position;
    }

    /**
     * Callbacks for row events; each receives the adapter position captured when the row was
     * bound.
     */
    public interface HandleListener{

        /**
         * 未绑单-用户勾选或者取消 某一个item
         * @param isChecked
         * @param position
         */
        void onCheckChanged(boolean isChecked, int position);

        /**
         * 未绑单-绑定点击
         * @param position
         * @param waybillNo
         */
        void onBindClick(int position, String waybillNo);

        /**
         * 未绑单-输入运单号
         * @param position
         * @param waybillNo
         */
        void onWaybillNoEntered(int position, String waybillNo);

        /**
         * 未绑单-运单号输入框失去焦点
         * @param position
         * @param waybillNo
         */
        void onCheckChangedCope(int position, String waybillNo);
        void onScanClick(int position);
    }

    /**
     * Static so that the anonymous click listener in convert can reach the context passed to the
     * constructor.
     */
    public static Context getAdapterContext(UnbindOrderReAdapter adapter) {
        return adapter.mContext;
    }
}

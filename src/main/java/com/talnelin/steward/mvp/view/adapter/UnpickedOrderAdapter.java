/*
 * Fills a ListView with UnpickedOrder rows. item_order_view is inflated once per new row, and its
 * child views are cached in a ViewHolder stored as the row's tag. getView then writes every text
 * field, using "无" for empty values, and shows or hides the receiver number, purchasing org and
 * coupon sections for each order. Checkbox changes and most pick-button taps go to the
 * HandleListner. A pick on a 圆准达 order instead starts SelectOperateItemActivity with a one-item
 * list. Tapping a non-empty sender phone opens a copy-or-call dialog.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.UnpickedOrder;
import com.talnelin.steward.mvp.view.activity.order.SelectOperateItemActivity;
import com.talnelin.steward.util.NumberUtil;
import com.talnelin.steward.util.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

public class UnpickedOrderAdapter extends BaseAdapter{
    /**
     * The adapter holds the caller's list by reference. It must be non-null, and any change to it
     * shows after the list view next refreshes.
     */
    private List<UnpickedOrder> orders;
    /**
     * Receives check and pick events. It is null until setHandleListner is called, and both
     * dispatch paths check it.
     */
    private HandleListner handleListner;
    private LayoutInflater inflater;
    private boolean checkAll;
    /**
     * Must be an Activity whenever a 圆准达 order can be picked, because handlePickClick casts it to
     * start the next screen.
     */
    private Context context;

    public UnpickedOrderAdapter(Context context, List<UnpickedOrder> orders){
        this.context = context;
        this.orders = orders;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    public HandleListner getHandleListner() {
        return handleListner;
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which agrees with hasStableIds returning false.
        return position;
    }

    /**
     * Stops at the first digit; null or digit-free text gives false, e.g. "--" gives false and
     * "ext 8" gives true.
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
        // Uses the detail address alone when it already contains non-null province and city names.
        // Otherwise the valid parts are joined with no separators, e.g. province "A", city "B",
        // county "C", address "Road 5" gives "ABCRoad 5".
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

    /**
     * Forwards the position captured when the row was last bound.
     */
    private void notifyCheckChanged(final int position,CompoundButton v,boolean isChecked){
        if (handleListner != null){
            handleListner.onCheckChanged(isChecked,position);
        }
    }

    /**
     * Creates a new PhoneUtils instance on each tap, built on the adapter's context.
     */
    private void callPhone(final String phone,View v){
        PhoneUtils.newInstance(context).showCopyCallDialog(phone);
    }

    /**
     * A pick on a 圆准达 order wraps just that order in a list and opens SelectOperateItemActivity
     * with the salesman request code and the order's assigned org code. Any other order, or a null
     * item, goes to onPickedSingleOrder.
     */
    private void handlePickClick(final UnpickedOrder item,final int position,View v){
        if (item != null
                &&item.getProductTypeFormat().equals("圆准达")){
            ArrayList<UnpickedOrder>unpickedOrders = new ArrayList<>();
            unpickedOrders.add(item);
            SelectOperateItemActivity.startSelectOperateItemActivityForBindResult((Activity) context,
                    SelectOperateItemActivity.FOR_SALESMAN_REQUEST_CODE,
                    unpickedOrders,item.getAssignOrgCode());
        }else{
            if (handleListner != null){
                handleListner.onPickedSingleOrder(position);
            }
        }

    }

    /**
     * 数据为空时转换为"无"
     * @param tv 需要数据显示的控件
     * @param data 原始数据
     */
    private void setTextOrNone(TextView tv,String data){
        // Null and "" both show "无"; anything else is shown as given.
        tv.setText(TextUtils.isEmpty(data) ? "无" : data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The first use of a row view inflates the layout and looks up each child once. Later
        // calls take the cached holder from the tag, so the lookups happen once per row view
        // rather than on every bind.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.item_order_view,null);
            //把convertView的实例存放进ViewHolder中
            holder = new ViewHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_choose);
            holder.orderType = (TextView) convertView.findViewById(R.id.tv_order_type);
            holder.channelType = (TextView) convertView.findViewById(R.id.tv_channel_type);
            holder.orderTime = (TextView) convertView.findViewById(R.id.tv_order_time);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.remark = (TextView) convertView.findViewById(R.id.tv_remark);
            holder.appointmentTime = (TextView) convertView.findViewById(R.id.tv_appointment_time);
            holder.productName = (TextView) convertView.findViewById(R.id.tv_product_name);
            holder.productNum= (TextView) convertView.findViewById(R.id.tv_product_num);
            holder.orderNo= (TextView) convertView.findViewById(R.id.tv_order_no);
            holder.waybillNo= (TextView) convertView.findViewById(R.id.tv_waybill_no);
            holder.pickOrder= (TextView) convertView.findViewById(R.id.tv_pick_order);
            holder.station = (TextView) convertView.findViewById(R.id.tv_station);//站点
            holder.phone = (TextView) convertView.findViewById(R.id.tv_phone);//电话
            holder.address = (TextView) convertView.findViewById(R.id.tv_address);//地址
            holder.receiverName = (TextView) convertView.findViewById(R.id.tv_receiver_name);//收件人
            holder.receiverPhone = (TextView) convertView.findViewById(R.id.tv_receiver_phone);//收件人固话
            holder.receiverAddress = (TextView) convertView.findViewById(R.id.tv_receiver_address);//收件人地址
            holder.receiverMobileLayout = (LinearLayout) convertView.findViewById(R.id.ll_receiver_mobile);
            holder.receiverPhoneLayout = (LinearLayout) convertView.findViewById(R.id.ll_receiver_phone);//收件人固话
            holder.receiverMobile = (TextView) convertView.findViewById(R.id.tv_receiver_mobile);//收件人电话
            holder.buyOrgLayout = (LinearLayout) convertView.findViewById(R.id.ll_buy_org);
            holder.buyOrg = (TextView) convertView.findViewById(R.id.tv_buy_org);
            holder.couponsMoneyLayout = (LinearLayout) convertView.findViewById(R.id.ll_couponsMoney);
            holder.couponsMoney = (TextView) convertView.findViewById(R.id.tv_couponsMoney);
            holder.productType = (TextView) convertView.findViewById(R.id.tv_product_type);
            holder.lateCollectTime = (TextView) convertView.findViewById(R.id.tv_late_collect_time);
            holder.commitmentDeliveryTime = (TextView) convertView.findViewById(R.id.tv_commitment_delivery_time);
            holder.productAging= (TextView) convertView.findViewById(R.id.tv_product_aging);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        // The item may be null. The text block is then skipped, and the purchasing org and coupon
        // sections below hide themselves.
        UnpickedOrder item = orders.get(position);
        if (item != null){
            final String recipientMoblie = item.getRecipientMobile();
            final String recipientPhone = item.getRecipientPhone();
            // Receiver number sections appear only for valid values that contain a digit.
            if (StringUtil.isStringValid(recipientMoblie) && hasDigit(recipientMoblie)){
                holder.receiverMobileLayout.setVisibility(View.VISIBLE);
                setTextOrNone(holder.receiverMobile,recipientMoblie);
            }else{
                holder.receiverMobileLayout.setVisibility(View.GONE);
            }
            if (StringUtil.isStringValid(recipientPhone) && hasDigit(recipientPhone)){
                holder.receiverPhoneLayout.setVisibility(View.VISIBLE);
                setTextOrNone(holder.receiverPhone,recipientPhone);
            }else{
                holder.receiverPhoneLayout.setVisibility(View.GONE);
            }
            final String phone = item.getSenderMobile();
            setTextOrNone(holder.receiverName, item.getRecipientName());
            // Nulls become "" so the joined text never contains the word "null". For example,
            // county null and address "Road 5" gives "Road 5", and both null gives "", which then
            // shows "无".
            final String recipientCounty = item.getRecipientCountyName() == null ? "" : item.getRecipientCountyName();
            final String recipientAddress = item.getRecipientAddress() == null ? "" : item.getRecipientAddress();
            setTextOrNone(holder.receiverAddress, recipientCounty + recipientAddress);
            setTextOrNone(holder.station, item.getAssignOrgName());
            setTextOrNone(holder.orderType, item.getBusinessTypeName());
            setTextOrNone(holder.channelType, item.getOrderChannelName());
            setTextOrNone(holder.orderTime, item.getOrderCreateTime());
            setTextOrNone(holder.name, item.getSenderName());
            setTextOrNone(holder.phone, phone);
            setTextOrNone(holder.appointmentTime, item.getStartCanvassTime());
            setTextOrNone(holder.productName, item.getGoodsType());
            setTextOrNone(holder.productNum, item.getGoodsTotalQty());
            setTextOrNone(holder.remark, item.getRemark());
            setTextOrNone(holder.waybillNo, item.getWaybillNo());
            setTextOrNone(holder.orderNo, item.getOrderLogisticsCode());
            setTextOrNone(holder.address, buildAddress(
                    item.getSenderProvName(),
                    item.getSenderCityName(),
                    item.getSenderCountyName(),
                    item.getSenderAddress()));
            setTextOrNone(holder.productType, item.getProductTypeFormat());
            setTextOrNone(holder.lateCollectTime, item.getAppointCollectTime());
            setTextOrNone(holder.commitmentDeliveryTime, item.getAppointDeliveryTime());
            setTextOrNone(holder.productAging, item.getEffectiveTypeCodeFormat());
            // Setting the listener before setChecked means that when a recycled row's check state
            // changes, the callback reports this position instead of the previous one. setChecked
            // only fires it on an actual change of state.
            holder.checkBox.setOnCheckedChangeListener((v, isChecked) -> notifyCheckChanged(position,v,isChecked));
            holder.checkBox.setChecked(item.isChecked());
            // Clearing the listener in the else branch stops a recycled row from calling the
            // previous order's sender number.
            if(StringUtil.isStringValid(phone)){
                holder.phone.setOnClickListener(v -> callPhone(phone,v));
            }else{
                holder.phone.setOnClickListener(null);
            }
        }

        // Attached even for a null item, in which case handlePickClick takes its listener branch.
        holder.pickOrder.setOnClickListener(v -> handlePickClick(item,position,v));
        final String orgCode = item != null ? item.getOrgCode() : null;
        final String orgName = item != null ? item.getOrgName() : null;
        // The purchasing org section shows only when the order has an immutable waybill number and
        // an org code that differs from the logged-in employee's node code. Its text is the code
        // followed by the name, with a null name dropped.
        if (item != null && StringUtil.isStringValid(item.getImmutableWaybillNo()) && item.getOrgCode() != null && !App.getUserInfo().getEmployee_node_code().equals(orgCode)){
            holder.buyOrgLayout.setVisibility(View.VISIBLE);
            setTextOrNone(holder.buyOrg, orgCode + (orgName == null ? "" : orgName));
        }else{
            holder.buyOrgLayout.setVisibility(View.GONE);
        }
        // The coupon section depends on NumberUtil.isStringBiggerThan0 accepting the amount; every
        // other case, including a null item, hides it.
        if (item != null && NumberUtil.isStringBiggerThan0(item.getCouponsMoney())){
            holder.couponsMoneyLayout.setVisibility(View.VISIBLE);
            setTextOrNone(holder.couponsMoney, item.getCouponsMoney());
        }else{
            holder.couponsMoneyLayout.setVisibility(View.GONE);
        }


        return convertView;
    }

    public boolean isCheckAll() {
        return checkAll;
    }

    public void setCheckAll(boolean checkAll) {
        this.checkAll = checkAll;
    }

    public void setHandleListner(HandleListner handleListner){
        this.handleListner = handleListner;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Callbacks for row events; positions are those captured when the row was bound.
     */
    public interface HandleListner{

        /**
         * 用户勾选某一项 或 取消勾选某一项
         * @param isChecked
         * @param position
         */
        void onCheckChanged(boolean isChecked, int position);

        /**
         * 点击某一项的揽件按钮
         * @param position
         */
        void onPickedSingleOrder(int position);
    }

    /**
     * Holds direct references to one row's child views. It is filled once when the row is inflated
     * and kept as the row view's tag.
     */
    public class ViewHolder{
        public CheckBox checkBox;
        public TextView orderType;
        public TextView channelType;
        public TextView orderTime;
        public TextView name;
        public TextView phone;
        public TextView remark;
        public TextView appointmentTime;
        public TextView productName;
        public TextView productNum;
        public TextView orderNo;
        public TextView waybillNo;
        public TextView pickOrder;
        public TextView station;
        public TextView address;
        public TextView receiverName;
        public TextView receiverPhone;
        public TextView receiverMobile;
        public LinearLayout receiverMobileLayout;
        public LinearLayout receiverPhoneLayout;
        public TextView receiverAddress;
        public LinearLayout buyOrgLayout;
        public TextView buyOrg;
        public LinearLayout couponsMoneyLayout;
        public TextView couponsMoney;
        public TextView productType;
        public TextView lateCollectTime;
        public TextView commitmentDeliveryTime;
        public TextView productAging;
    }

}

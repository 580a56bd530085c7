/*
 * Renders UnbindOrder entries as cards with order, sender and receiver details. Each card lets the
 * user check it, type or scan a waybill number, and press a bind button. getView recycles cards
 * through a ViewHolder kept in the view's tag. On every bind it re-attaches all listeners, so
 * callbacks report the current position. It also shows or hides optional sections according to the
 * item's data. User actions go to the HandleListener set through setHandleListner, which may be
 * null; every forwarding method checks for null before calling it. The checkAll flag is only
 * stored and returned.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.UnbindOrder;
import com.talnelin.steward.util.NumberUtil;
import com.talnelin.steward.util.PhoneUtils;

import java.util.List;

public class UnbindOrderAdapter extends BaseAdapter {

	private List<UnbindOrder> orders;
	private LayoutInflater inflater;
	private HandleListener listener;
	private Context context;
	/**
	 * Only read and written through isCheckAll and setCheckAll; nothing in this adapter consults
	 * it.
	 */
	private boolean checkAll;

	public UnbindOrderAdapter(Context context, List<UnbindOrder> datas) {
		this.context = context;
		this.orders = datas;
		this.inflater = LayoutInflater.from(context);
	}
	
	/**
	 * Scans until the first digit. Null, empty or digit-free text gives false, and "a1" gives
	 * true. getView uses it to hide receiver phone rows whose values contain no digits.
	 */
	private boolean hasDigit(String content) {   
	    boolean flag = false;   
	    if (content == null) {
	    	return false;
	    }   
	    for (int i = 0; i < content.length(); i++) {   
	        if (Character.isDigit(content.charAt(i))) {
	        	flag = true;
	        	break;
	        }   
	    }   
	    return flag;
	}//end of method hasDigit
	
	/**
	 * 拼接寄件地址；详细地址已包含省、市时直接使用详细地址
	 */
	private String buildAddress(String senderProvName, String senderCityName, String senderCountyName, String senderAddress) {
		StringBuilder builder = new StringBuilder();
		if (StringUtil.isStringValid(senderAddress) && senderProvName != null && senderAddress.contains(senderProvName)
				&& senderCityName != null && senderAddress.contains(senderCityName)) {
			builder.append(senderAddress);
		} else {
			if (StringUtil.isStringValid(senderProvName)) {
				builder.append(senderProvName);
			}
			if (StringUtil.isStringValid(senderCityName)) {
				builder.append(senderCityName);
			}
			if (StringUtil.isStringValid(senderCountyName)) {
				builder.append(senderCountyName);
			}
			if (StringUtil.isStringValid(senderAddress)) {
				builder.append(senderAddress);
			}
		}
		return builder.toString();
	}//end of method buildAddress

	/**
	 * The checkbox argument is unused; only the new state and the row position reach the listener.
	 */
	private void onItemChecked(final int position, CompoundButton checkBox, boolean checked) {
		if (null != listener) {
			listener.onCheckChanged(checked, position);
		}
	}//end of method onItemChecked

	/**
	 * The number is read from the waybill EditText at click time, so the listener receives what
	 * the user typed rather than the item's stored waybill number.
	 */
	private void onBindClick2(final ViewHolder viewHolder, final int position, View view) {
		TextView view1 = viewHolder.waybillNo;
		String orderNo = view1.getText().toString();
		if (null != listener) {
			listener.onBindClick(position, orderNo);
		}
	}//end of method onBindClick2

	private void onScanClick2(final int position, View scanButton) {
		if (null != listener) {
			listener.onScanClick(position);
		}
	}//end of method onScanClick2

	/**
	 * waybin2 is the item's stored waybill number, captured when the row was bound. On focus loss,
	 * the bind button's visibility follows the typed text. The listener is told only when
	 * StringUtil.isStringEqual reports the text differs, so typing "123" over an empty stored
	 * value fires onWaybillNoEntered(position, "123"). On focus gain, the cursor moves to the end
	 * of existing text.
	 */
	private void onWaybillFocusChanged(ViewHolder viewHolder, final String waybin2, final int position, View waybillNoF2, boolean hasFocus) {
		TextView view = viewHolder.waybillNo;
		String waybin = view.getText().toString();
		if (!hasFocus) {
			if (StringUtil.isStringValid(waybin)) {
				viewHolder.bindButton.setVisibility(View.VISIBLE);
			} else {
				viewHolder.bindButton.setVisibility(View.GONE);
			}

			if (!StringUtil.isStringEqual(waybin2, waybin)) {
				if (null != listener) {
					listener.onWaybillNoEntered(position, waybin);
				}
			}
		} else {
			if (StringUtil.isStringValid(waybin)) {
				viewHolder.waybillNo.setSelection(waybin.length());
			}
		}
	}//end of method onWaybillFocusChanged

	/**
	 * Hands the sender number to PhoneUtils.showCopyCallDialog; the clicked view is unused.
	 */
	private void onPhoneClick(String senderPhone, View view1) {
		PhoneUtils.newInstance(context).showCopyCallDialog(senderPhone);
	}//end of method onPhoneClick
	/**
	 * 文本为空时显示“无”。
	 */
	private void setTextOrDash(TextView wuTextView,String mobileAndPhone){
		if (TextUtils.isEmpty(mobileAndPhone)) {
			wuTextView.setText("无");
		} else {
			wuTextView.setText(mobileAndPhone);
		}
	}//end of method setTextOrDash

	@Override
	public int getCount() {
		return orders.size();
	}

	/**
	 * Returns null until setHandleListner has been called.
	 */
	public HandleListener getHandleListner() {
		return listener;
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public boolean hasStableIds() {
		return false;
	}

	/**
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder viewHolder;
		if (null == view) {
			view = inflater.inflate(R.layout.item_unbind_order_view, null);
			viewHolder = new ViewHolder();
			viewHolder.chooseBox = (CheckBox) view.findViewById(R.id.cb_choose);
			viewHolder.orderType = (TextView) view.findViewById(R.id.tv_order_type);//业务类型
			viewHolder.channelType = (TextView) view.findViewById(R.id.tv_channel_type);//订单渠道
			viewHolder.orderTime = (TextView) view.findViewById(R.id.tv_order_time);//下单时间
			viewHolder.senderName = (TextView) view.findViewById(R.id.tv_name);//寄件人信息_联系人
			viewHolder.remark = (TextView) view.findViewById(R.id.tv_remark);//寄件人信息_备注
			viewHolder.appointmentTime = (TextView) view.findViewById(R.id.tv_appointment_time);//预约揽件
			viewHolder.productName = (TextView) view.findViewById(R.id.tv_product_name);//物品名称
			viewHolder.productNum = (TextView) view.findViewById(R.id.tv_product_num);//物品数量
			viewHolder.orderNo = (TextView) view.findViewById(R.id.tv_order_no);//物流单号
			viewHolder.waybillNo = (EditText) view.findViewById(R.id.tv_waybill_no);//运单号
			// The layout's own hint is saved once per inflated row so the editable branch below
			// can restore it after a recycled row showed a replacement hint.
			viewHolder.waybillHint = viewHolder.waybillNo.getHint();//运单号默认提示
			viewHolder.pickOrder = (TextView) view.findViewById(R.id.tv_pick_order);//揽件员
			viewHolder.station = (TextView) view.findViewById(R.id.tv_station);//揽件网点
			viewHolder.senderPhone = (TextView) view.findViewById(R.id.tv_phone);//寄件人电话
			viewHolder.address = (TextView) view.findViewById(R.id.tv_address);//寄件人信息_地址
			viewHolder.salesPhone = (TextView) view.findViewById(R.id.tv_sales_phone);//电销人员电话
			viewHolder.salesName = (TextView) view.findViewById(R.id.tv_sales_name);//电销员工名称
			viewHolder.employeeLayout = (LinearLayout) view.findViewById(R.id.ll_emp);//电销员工布局
			viewHolder.bindButton = (ImageView) view.findViewById(R.id.iv_bind);//绑定按钮
			viewHolder.scanButton = (ImageView) view.findViewById(R.id.iv_scan);//扫描按钮
			viewHolder.receiverName = (TextView) view.findViewById(R.id.tv_receiver_name);
			viewHolder.receiverPhone = (TextView) view.findViewById(R.id.tv_receiver_phone);
			viewHolder.receiverAddress = (TextView) view.findViewById(R.id.tv_receiver_address);
			viewHolder.buyOrgLayout = (LinearLayout) view.findViewById(R.id.ll_buy_org);
			viewHolder.buyOrg = (TextView) view.findViewById(R.id.tv_buy_org);
			viewHolder.receiverMobileLayout = (LinearLayout) view.findViewById(R.id.ll_receiver_mobile);
			viewHolder.receiverPhoneLayout = (LinearLayout) view.findViewById(R.id.ll_receiver_phone);
			viewHolder.receiverMobile = (TextView) view.findViewById(R.id.tv_receiver_mobile);
			viewHolder.couponsLayout = (LinearLayout) view.findViewById(R.id.ll_couponsMoney);
			viewHolder.couponsMoney = (TextView) view.findViewById(R.id.tv_couponsMoney);
			viewHolder.productType = (TextView)view.findViewById(R.id.tv_product_type);
			viewHolder.lateCollectTime = (TextView)view.findViewById(R.id.tv_late_collect_time);//最晚揽件时间
			viewHolder.commitmentDeliveryTime = (TextView)view.findViewById(R.id.tv_commitment_delivery_time);//承诺派件时间
			viewHolder.productAging = (TextView)view.findViewById(R.id.tv_product_aging);//产品时效
			viewHolder.practicalCollectTime = (TextView)view.findViewById(R.id.tv_practical_collect_time);//实际揽件时间
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		// 卡片上的复选框点击事件
		viewHolder.chooseBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton checkBox, boolean checked) {
				onItemChecked(position, checkBox, checked);
			}
		});
		// For a null entry, a recycled row keeps the previous order's texts, visibility and click
		// listeners.
		UnbindOrder item = orders.get(position);
		if (null != item) {
			//收件人信息
			String receiverMobile = item.getRecipientMobile();//收件人手机
			String receiverPhone = item.getRecipientPhone();//收件人电话
			// Each receiver number row is shown only when its value is valid and contains at least
			// one digit.
			if (StringUtil.isStringValid(receiverMobile)&&hasDigit(receiverMobile)) {
				viewHolder.receiverMobileLayout.setVisibility(View.VISIBLE);
				setTextOrDash(viewHolder.receiverMobile, receiverMobile);
			}else {
				viewHolder.receiverMobileLayout.setVisibility(View.GONE);
			}
			if (StringUtil.isStringValid(receiverPhone)&&hasDigit(receiverPhone)) {
				viewHolder.receiverPhoneLayout.setVisibility(View.VISIBLE);
				setTextOrDash(viewHolder.receiverPhone, receiverPhone);
			} else {
				viewHolder.receiverPhoneLayout.setVisibility(View.GONE);
			}
			setTextOrDash(viewHolder.receiverName, item.getRecipientName());
			// Province and city are passed as null, so buildAddress always takes its joining
			// branch here and yields county followed by detail address.
			setTextOrDash(viewHolder.receiverAddress, buildAddress(null, null, item.getRecipientCountyName(), item.getRecipientAddress()));
			//寄件人信息
			String senderPhone = item.getSenderMobile();//寄件人电话
			String waybin2 = item.getWaybillNo();//运单号
			String orgCode = item.getOrgCode();//购件网点代码
			String orgName = item.getOrgName();//购件网点
			String waybillNo = item.getImmutableWaybillNo();
			// The purchasing-org row shows only when an immutable waybill number exists, the org
			// code is non-null, and the code differs from the logged-in user's node code. The text
			// is the code followed by the org name, or the code alone when the name is null.
			if (StringUtil.isStringValid(waybillNo)&&item.getOrgCode()!=null&&(!App.getUserInfo().getEmployee_node_code().equals(orgCode))) {
				viewHolder.buyOrgLayout.setVisibility(View.VISIBLE);
				setTextOrDash(viewHolder.buyOrg, orgCode + (orgName == null ? "" : orgName));
			} else {
				viewHolder.buyOrgLayout.setVisibility(View.GONE);
			}
			//绑定按钮
			if (StringUtil.isStringValid(waybin2)) {
				viewHolder.bindButton.setVisibility(View.VISIBLE);
			} else { //无运单号时不显示绑定按钮
				viewHolder.bindButton.setVisibility(View.GONE);
			}
			viewHolder.chooseBox.setChecked(item.isChecked());//是否选中
			setTextOrDash(viewHolder.station, item.getAcceptOrgName());//揽件网点
			setTextOrDash(viewHolder.orderType, item.getBusinessTypeName());//业务类型
			setTextOrDash(viewHolder.channelType, item.getOrderChannelName());
			setTextOrDash(viewHolder.orderTime, item.getOrderCreateTime());
			// 寄件人信息
			setTextOrDash(viewHolder.senderName, item.getSenderName());
			setTextOrDash(viewHolder.senderPhone, senderPhone);
			setTextOrDash(viewHolder.appointmentTime, item.getStartCanvassTime());//预约揽件
			setTextOrDash(viewHolder.productName, item.getGoodsType());//物品名称
			setTextOrDash(viewHolder.productNum, item.getGoodsTotalQty());//物品数量
			setTextOrDash(viewHolder.remark, item.getRemark());//备注
			setTextOrDash(viewHolder.orderNo, item.getOrderLogisticsCode());//订单编号
			// 寄件人地址
			setTextOrDash(viewHolder.address, buildAddress(item.getSenderProvName(), item.getSenderCityName(), item.getSenderCountyName(), item.getSenderAddress()));
			setTextOrDash(viewHolder.productType,item.getProductTypeFormat());
			
			setTextOrDash(viewHolder.lateCollectTime, item.getAppointCollectTime());//最晚揽件时间
			setTextOrDash(viewHolder.commitmentDeliveryTime, item.getAppointDeliveryTime());//承诺派件时间
			setTextOrDash(viewHolder.productAging,item.getEffectiveTypeCodeFormat());//产品时效
			setTextOrDash(viewHolder.practicalCollectTime, item.getCanvassTime());//实际揽件时间
			//电销员工
			String salesName = item.getAcceptCanvassEmpName();
			if ((StringUtil.isStringValid(salesName))) {
				viewHolder.employeeLayout.setVisibility(View.VISIBLE);
				setTextOrDash(viewHolder.salesName, salesName);
				setTextOrDash(viewHolder.salesPhone, item.getAcceptCanvassEmpMobile());
			} else {
				viewHolder.employeeLayout.setVisibility(View.GONE);
			}
			// 绑单按钮点击监听
			ViewHolder viewHolder2 = viewHolder;
			// Click and focus listeners are replaced on every bind so a recycled row reports its
			// current position and stored waybill number.
			viewHolder.bindButton.setOnClickListener(v -> 
				onBindClick2(viewHolder2, position, v));
			// 扫码绑单点击监听
			viewHolder.scanButton.setOnClickListener(v -> 
				onScanClick2(position, v));
			// 运单号焦点变化监听
			viewHolder.waybillNo.setOnFocusChangeListener((v, hasFcous) -> 
				onWaybillFocusChanged(viewHolder2, waybin2, position, v, hasFcous));
			// 寄件人手机点击监听
			if (StringUtil.isStringValid(senderPhone)) {
				viewHolder.senderPhone.setOnClickListener(v -> {
					onPhoneClick(senderPhone, v);
				});
			} else {
				viewHolder.senderPhone.setOnClickListener(null);
			}
			
			// 优惠券消费金额
            if (NumberUtil.isStringBiggerThan0(item.getCouponsMoney())) {
                viewHolder.couponsLayout.setVisibility(View.VISIBLE);
                setTextOrDash(viewHolder.couponsMoney, item.getCouponsMoney());
            } else {
                viewHolder.couponsLayout.setVisibility(View.GONE);
            }

			//圆准达和裹裹订单不可手动绑单
            String productType = item.getProductTypeFormat();
            String startChannel = item.getOrderChannelCode();
            // The waybill field stays editable, with its saved hint and the scan button, unless
            // the product type equals the fixed name tested here or the channel code contains
            // "GGAWO". In those cases the field shows the stored number read-only, with a fixed
            // hint, and the scan button is hidden. The bind button still follows the stored
            // number.
            if (!"圆准达".equals(productType) && (TextUtils.isEmpty(startChannel) || !startChannel.contains("GGAWO"))) {
                viewHolder.waybillNo.setText(waybin2 == null ? "" : waybin2);
                viewHolder.waybillNo.setHint(viewHolder.waybillHint);
                viewHolder.waybillNo.setEnabled(true);
                viewHolder.waybillNo.setFocusable(true);
                viewHolder.scanButton.setVisibility(View.VISIBLE);
            } else {
                if ("圆准达".equals(productType)) {
                    viewHolder.waybillNo.setHint("圆准达无需手动绑单");
                } else if (startChannel.contains("GGAWO")) {
                    viewHolder.waybillNo.setHint("裹裹订单无需手动绑单");
                }
                viewHolder.waybillNo.setText(waybin2 == null ? "" : waybin2);
                viewHolder.waybillNo.setEnabled(false);
                viewHolder.waybillNo.setFocusable(false);
                viewHolder.scanButton.setVisibility(View.GONE);
            }

		}
		return view;
	}//end of method getView

	public boolean isCheckAll() {
		return checkAll;
	}
	
	/**
	 * Only stores the flag; rows are not rebound or re-checked.
	 */
	public void setCheckAll(boolean checkAll) {
		this.checkAll = checkAll;
	}

	/**
	 * Callbacks read this field when an event fires, so a replacement takes effect for rows
	 * already on screen.
	 */
	public void setHandleListner(HandleListener listener) {
		this.listener = listener;
	}

	/**
	 * Receives a card's actions with that card's position. onWaybillNoEntered fires only when the
	 * field loses focus with text that differs from the stored number.
	 */
	public interface HandleListener {

		/**
		 * 条目勾选发生变化
		 * 
		 * @param isChecked
		 *            复选框是否选中
		 * @param position
		 *            触发监听时的单条信息
		 */
		public void onCheckChanged(boolean isChecked, int position);

		/**
		 * 绑单按钮被点击
		 * 
		 * @param position
		 *            触发监听时的单条信息
		 * @param orderNo
		 *            绑单的单号
		 */
		public void onBindClick(int position, String orderNo);

		/**
		 * 输入运单号后输入框焦点改变
		 * 
		 * @param position
		 *            触发监听时的单条信息
		 * @param orderNo
		 *            输入框里的新单号
		 */
		public void onWaybillNoEntered(int position, String orderNo);

		/**
		 * 扫描绑单按钮被点击
		 * 
		 * @param position
		 *            触发监听时的单条信息
		 */
		public void onScanClick(int position);
	}//end of interface HandleListener

	/**
	 * One instance per inflated card, kept in the view's tag; waybillHint is the layout's original
	 * hint, not a view.
	 */
	public class ViewHolder {
		public CheckBox chooseBox;//复选框
		public TextView orderType;//业务类型
		public TextView channelType;//订单渠道
		public TextView orderTime;//下单时间
		public TextView senderName;//寄件人信息_联系人
		public TextView remark;//寄件人信息_备注
		public TextView appointmentTime;//预约揽件
		public TextView productName;//物品名称
		public TextView productNum;//物品数量
		public TextView orderNo;//物流单号
		public EditText waybillNo;//运单号
		public CharSequence waybillHint;//运单号默认提示
		public TextView pickOrder;//揽件员
		public TextView station;//揽件网点
		public TextView senderPhone;//寄件人电话
		public TextView address;//寄件人信息_地址
		public TextView salesPhone;//电销人员电话
		public TextView salesName;//电销员工名称
		public LinearLayout employeeLayout;//电销员工布局
		public ImageView bindButton;//绑定按钮
		public ImageView scanButton;//扫描按钮
		public TextView receiverName;
		public TextView receiverPhone;
		public TextView receiverMobile;
		public LinearLayout receiverMobileLayout;
        public LinearLayout receiverPhoneLayout;
		public TextView receiverAddress;
		public LinearLayout buyOrgLayout;
		public TextView buyOrg;
		
        public LinearLayout couponsLayout;//优惠券布局
        public TextView couponsMoney;//优惠券消费金额
        public TextView productType;//产品类型
        public TextView lateCollectTime;//最晚揽件时间
        public TextView commitmentDeliveryTime;//承诺派件时间
        public TextView productAging;//产品时效
        public TextView practicalCollectTime;//实际揽件时间
		
		
	}//end of inner class ViewHolder
}

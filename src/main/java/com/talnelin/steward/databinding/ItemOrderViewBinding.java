/*
 * Holds direct references to the views of the item_order_view layout so callers can fill an order
 * row without repeated lookups. Either inflate overload builds the layout and passes its root to
 * bind. Bind looks up each of the 29 required child views by ID and hands them to the private
 * constructor. Calling bind alone on an already inflated view skips inflation. Every field is
 * final and set once, and bind throws rather than returning a partial binding, so every field of a
 * returned instance is non-null.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

/**
 * Implements ViewBinding so general code can reach the row through getRoot, while the view fields
 * are public final so callers read them directly without getters.
 */
public final class ItemOrderViewBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, kept private and exposed only through getRoot with its
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbChoose;

  /**
   * The four LinearLayout fields are containers inside the row, separate from rootView, and bind
   * looks them up by ID exactly like the text views.
   */
  @NonNull
  public final LinearLayout llBuyOrg;

  @NonNull
  public final LinearLayout llCouponsMoney;

  @NonNull
  public final LinearLayout llReceiverMobile;

  @NonNull
  public final LinearLayout llReceiverPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvBuyOrg;

  @NonNull
  public final TextView tvChannelType;

  @NonNull
  public final TextView tvCommitmentDeliveryTime;

  @NonNull
  public final TextView tvCouponsMoney;

  @NonNull
  public final TextView tvLateCollectTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPickOrder;

  @NonNull
  public final TextView tvProductAging;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverMobile;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvWaybillNo;

  /**
   * Private so the only way to get an instance is through bind, which has already checked that
   * each argument was found. Arguments arrive in the order bind passes them, so reordering these
   * parameters needs the matching change at the call in bind.
   */
  private ItemOrderViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbChoose,
      @NonNull LinearLayout llBuyOrg, @NonNull LinearLayout llCouponsMoney,
      @NonNull LinearLayout llReceiverMobile, @NonNull LinearLayout llReceiverPhone,
      @NonNull TextView tvAddress, @NonNull TextView tvAppointmentTime, @NonNull TextView tvBuyOrg,
      @NonNull TextView tvChannelType, @NonNull TextView tvCommitmentDeliveryTime,
      @NonNull TextView tvCouponsMoney, @NonNull TextView tvLateCollectTime,
      @NonNull TextView tvName, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderType, @NonNull TextView tvPhone, @NonNull TextView tvPickOrder,
      @NonNull TextView tvProductAging, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNum, @NonNull TextView tvProductType,
      @NonNull TextView tvReceiverAddress, @NonNull TextView tvReceiverMobile,
      @NonNull TextView tvReceiverName, @NonNull TextView tvReceiverPhone,
      @NonNull TextView tvRemark, @NonNull TextView tvStation, @NonNull TextView tvWaybillNo) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.llBuyOrg = llBuyOrg;
    this.llCouponsMoney = llCouponsMoney;
    this.llReceiverMobile = llReceiverMobile;
    this.llReceiverPhone = llReceiverPhone;
    this.tvAddress = tvAddress;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvBuyOrg = tvBuyOrg;
    this.tvChannelType = tvChannelType;
    this.tvCommitmentDeliveryTime = tvCommitmentDeliveryTime;
    this.tvCouponsMoney = tvCouponsMoney;
    this.tvLateCollectTime = tvLateCollectTime;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvPhone = tvPhone;
    this.tvPickOrder = tvPickOrder;
    this.tvProductAging = tvProductAging;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductType = tvProductType;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverMobile = tvReceiverMobile;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvRemark = tvRemark;
    this.tvStation = tvStation;
    this.tvWaybillNo = tvWaybillNo;
  }

  /**
   * Returns the LinearLayout that bind received, narrowing ViewBinding's View return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so there is no container to build layout params for
   * the root and nothing is attached.
   */
  @NonNull
  public static ItemOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent of true requires a non-null parent, because parent is dereferenced at
   * addView.
   */
  @NonNull
  public static ItemOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent is still used
    // to build the root's layout params, and the return value is the layout's own root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_order_view, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, adds the root as the parent's last child with the layout
      // params the inflater already set.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy contains all 29 IDs. The root itself must be a LinearLayout,
   * or the cast at the constructor call throws ClassCastException after every lookup has
   * succeeded.
   */
  @NonNull
  public static ItemOrderViewBinding bind(@NonNull View rootView) {
    // Holds the most recently tried ID, so when a lookup fails it identifies the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block past the return to the throw below,
    // skipping all later lookups. For example, if cb_choose is present but ll_buy_org is not, id
    // is left at R.id.ll_buy_org and the exception names that resource.
    missingId: {
      id = R.id.cb_choose;
      // findViewById searches rootView and its descendants, and its result is assigned to the
      // declared widget type. A view that has this ID but a different class therefore fails with
      // ClassCastException here, not with the missing-view error.
      CheckBox cbChoose = rootView.findViewById(id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.ll_buy_org;
      LinearLayout llBuyOrg = rootView.findViewById(id);
      if (llBuyOrg == null) {
        break missingId;
      }

      id = R.id.ll_couponsMoney;
      LinearLayout llCouponsMoney = rootView.findViewById(id);
      if (llCouponsMoney == null) {
        break missingId;
      }

      id = R.id.ll_receiver_mobile;
      LinearLayout llReceiverMobile = rootView.findViewById(id);
      if (llReceiverMobile == null) {
        break missingId;
      }

      id = R.id.ll_receiver_phone;
      LinearLayout llReceiverPhone = rootView.findViewById(id);
      if (llReceiverPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = rootView.findViewById(id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_buy_org;
      TextView tvBuyOrg = rootView.findViewById(id);
      if (tvBuyOrg == null) {
        break missingId;
      }

      id = R.id.tv_channel_type;
      TextView tvChannelType = rootView.findViewById(id);
      if (tvChannelType == null) {
        break missingId;
      }

      id = R.id.tv_commitment_delivery_time;
      TextView tvCommitmentDeliveryTime = rootView.findViewById(id);
      if (tvCommitmentDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_couponsMoney;
      TextView tvCouponsMoney = rootView.findViewById(id);
      if (tvCouponsMoney == null) {
        break missingId;
      }

      id = R.id.tv_late_collect_time;
      TextView tvLateCollectTime = rootView.findViewById(id);
      if (tvLateCollectTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pick_order;
      TextView tvPickOrder = rootView.findViewById(id);
      if (tvPickOrder == null) {
        break missingId;
      }

      id = R.id.tv_product_aging;
      TextView tvProductAging = rootView.findViewById(id);
      if (tvProductAging == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = rootView.findViewById(id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      TextView tvProductType = rootView.findViewById(id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address;
      TextView tvReceiverAddress = rootView.findViewById(id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiver_mobile;
      TextView tvReceiverMobile = rootView.findViewById(id);
      if (tvReceiverMobile == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = rootView.findViewById(id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_phone;
      TextView tvReceiverPhone = rootView.findViewById(id);
      if (tvReceiverPhone == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = rootView.findViewById(id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_waybill_no;
      TextView tvWaybillNo = rootView.findViewById(id);
      if (tvWaybillNo == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast assumes the layout's root is a
      // LinearLayout.
      return new ItemOrderViewBinding((LinearLayout) rootView, cbChoose, llBuyOrg, llCouponsMoney,
          llReceiverMobile, llReceiverPhone, tvAddress, tvAppointmentTime, tvBuyOrg, tvChannelType,
          tvCommitmentDeliveryTime, tvCouponsMoney, tvLateCollectTime, tvName, tvOrderNo,
          tvOrderTime, tvOrderType, tvPhone, tvPickOrder, tvProductAging, tvProductName,
          tvProductNum, tvProductType, tvReceiverAddress, tvReceiverMobile, tvReceiverName,
          tvReceiverPhone, tvRemark, tvStation, tvWaybillNo);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable, and throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

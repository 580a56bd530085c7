/*
 * Wraps a layout rooted in a LinearLayout and exposes thirteen of its children as public final
 * fields: two nested LinearLayouts and eleven TextViews. The static inflate overloads build the
 * view tree from the layout resource and delegate to bind, and bind also works on a tree inflated
 * elsewhere. Either way each child is found once, by id, before the private constructor stores it.
 * No field is reassigned afterwards, so every reference stays tied to the views present at bind
 * time.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityCheckTradingListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTradingPlatform;

  @NonNull
  public final LinearLayout llTradingServe;

  @NonNull
  public final TextView tvFromObjName;

  @NonNull
  public final TextView tvFromObjNum;

  @NonNull
  public final TextView tvOpName;

  @NonNull
  public final TextView tvOpNum;

  @NonNull
  public final TextView tvOpTime;

  @NonNull
  public final TextView tvOpType;

  @NonNull
  public final TextView tvToObj;

  @NonNull
  public final TextView tvTradingPlatform;

  @NonNull
  public final TextView tvTradingRemark;

  @NonNull
  public final TextView tvTradingServe;

  @NonNull
  public final TextView tvWaybillNum;

  /**
   * Takes the views in field declaration order; because the constructor is private, bind is the
   * only entry point, so no instance can hold a null view.
   */
  private ActivityCheckTradingListDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTradingPlatform, @NonNull LinearLayout llTradingServe,
      @NonNull TextView tvFromObjName, @NonNull TextView tvFromObjNum, @NonNull TextView tvOpName,
      @NonNull TextView tvOpNum, @NonNull TextView tvOpTime, @NonNull TextView tvOpType,
      @NonNull TextView tvToObj, @NonNull TextView tvTradingPlatform,
      @NonNull TextView tvTradingRemark, @NonNull TextView tvTradingServe,
      @NonNull TextView tvWaybillNum) {
    this.rootView = rootView;
    this.llTradingPlatform = llTradingPlatform;
    this.llTradingServe = llTradingServe;
    this.tvFromObjName = tvFromObjName;
    this.tvFromObjNum = tvFromObjNum;
    this.tvOpName = tvOpName;
    this.tvOpNum = tvOpNum;
    this.tvOpTime = tvOpTime;
    this.tvOpType = tvOpType;
    this.tvToObj = tvToObj;
    this.tvTradingPlatform = tvTradingPlatform;
    this.tvTradingRemark = tvTradingRemark;
    this.tvTradingServe = tvTradingServe;
    this.tvWaybillNum = tvWaybillNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckTradingListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so the layout_ attributes on the layout's top element are
    // not applied until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckTradingListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed here only while attachToParent is false; with true, parent.addView
    // below dereferences it and throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_check_trading_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckTradingListDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // All thirteen lookups search rootView's subtree in declaration order, and findViewById also
    // matches rootView itself if it carries the id.
    missingId: {
      id = R.id.ll_trading_platform;
      LinearLayout llTradingPlatform = rootView.findViewById(id);
      if (llTradingPlatform == null) {
        break missingId;
      }

      id = R.id.ll_trading_serve;
      LinearLayout llTradingServe = rootView.findViewById(id);
      if (llTradingServe == null) {
        break missingId;
      }

      id = R.id.tv_from_obj_name;
      TextView tvFromObjName = rootView.findViewById(id);
      if (tvFromObjName == null) {
        break missingId;
      }

      id = R.id.tv_from_obj_num;
      TextView tvFromObjNum = rootView.findViewById(id);
      if (tvFromObjNum == null) {
        break missingId;
      }

      id = R.id.tv_op_name;
      TextView tvOpName = rootView.findViewById(id);
      if (tvOpName == null) {
        break missingId;
      }

      id = R.id.tv_op_num;
      TextView tvOpNum = rootView.findViewById(id);
      if (tvOpNum == null) {
        break missingId;
      }

      // R.id.tv_op_time is also looked up by ActivityCheckTradingBinding, but each lookup is
      // scoped to the rootView passed in, so only the view inside this tree is found.
      id = R.id.tv_op_time;
      TextView tvOpTime = rootView.findViewById(id);
      if (tvOpTime == null) {
        break missingId;
      }

      id = R.id.tv_op_type;
      TextView tvOpType = rootView.findViewById(id);
      if (tvOpType == null) {
        break missingId;
      }

      id = R.id.tv_to_obj;
      TextView tvToObj = rootView.findViewById(id);
      if (tvToObj == null) {
        break missingId;
      }

      id = R.id.tv_trading_platform;
      TextView tvTradingPlatform = rootView.findViewById(id);
      if (tvTradingPlatform == null) {
        break missingId;
      }

      id = R.id.tv_trading_remark;
      TextView tvTradingRemark = rootView.findViewById(id);
      if (tvTradingRemark == null) {
        break missingId;
      }

      id = R.id.tv_trading_serve;
      TextView tvTradingServe = rootView.findViewById(id);
      if (tvTradingServe == null) {
        break missingId;
      }

      id = R.id.tv_waybill_num;
      TextView tvWaybillNum = rootView.findViewById(id);
      if (tvWaybillNum == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root's type is not checked until
      // this cast, so a different root type throws ClassCastException after all children were
      // found.
      return new ActivityCheckTradingListDetailBinding((LinearLayout) rootView, llTradingPlatform,
          llTradingServe, tvFromObjName, tvFromObjNum, tvOpName, tvOpNum, tvOpTime, tvOpType,
          tvToObj, tvTradingPlatform, tvTradingRemark, tvTradingServe, tvWaybillNum);
    }
    // Example: a tree lacking tv_to_obj passes the first eight lookups and breaks at the ninth
    // with id set to R.id.tv_to_obj, so the message ends with that id's full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

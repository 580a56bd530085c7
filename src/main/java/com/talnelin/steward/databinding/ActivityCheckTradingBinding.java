/*
 * Binds an inflated layout rooted in a LinearLayout to thirteen typed child views: a CheckBox, two
 * nested LinearLayouts, three RadioButtons, a RadioGroup, a Button and five TextViews. Views flow
 * one way: inflate creates the tree, and bind finds each child by id and only then calls the
 * private constructor, which stores them in public final fields. The fields point into the same
 * tree that getRoot returns.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

/**
 * Holds no state beyond the views found at bind time; nothing here reads or writes their contents
 * or sets listeners on them.
 */
public final class ActivityCheckTradingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectFactor;

  /**
   * Typed as LinearLayout because bind assigns findViewById's generic result to this type; a view
   * with this id but of another class would fail with ClassCastException inside bind rather than
   * later.
   */
  @NonNull
  public final LinearLayout llRechargeType;

  @NonNull
  public final LinearLayout llTradingClient;

  @NonNull
  public final RadioButton rbPurchase;

  @NonNull
  public final RadioButton rbRecharge;

  @NonNull
  public final RadioButton rbRescind;

  @NonNull
  public final RadioGroup rgSearchType;

  @NonNull
  public final Button tradingQuery;

  @NonNull
  public final TextView tvOpTime;

  @NonNull
  public final TextView tvSelectEndTime;

  @NonNull
  public final TextView tvSelectStartTime;

  @NonNull
  public final TextView tvTradingClientDesc;

  @NonNull
  public final TextView tvTradingSelectName;

  private ActivityCheckTradingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectFactor, @NonNull LinearLayout llRechargeType,
      @NonNull LinearLayout llTradingClient, @NonNull RadioButton rbPurchase,
      @NonNull RadioButton rbRecharge, @NonNull RadioButton rbRescind,
      @NonNull RadioGroup rgSearchType, @NonNull Button tradingQuery, @NonNull TextView tvOpTime,
      @NonNull TextView tvSelectEndTime, @NonNull TextView tvSelectStartTime,
      @NonNull TextView tvTradingClientDesc, @NonNull TextView tvTradingSelectName) {
    this.rootView = rootView;
    this.cbSelectFactor = cbSelectFactor;
    this.llRechargeType = llRechargeType;
    this.llTradingClient = llTradingClient;
    this.rbPurchase = rbPurchase;
    this.rbRecharge = rbRecharge;
    this.rbRescind = rbRescind;
    this.rgSearchType = rgSearchType;
    this.tradingQuery = tradingQuery;
    this.tvOpTime = tvOpTime;
    this.tvSelectEndTime = tvSelectEndTime;
    this.tvSelectStartTime = tvSelectStartTime;
    this.tvTradingClientDesc = tvTradingClientDesc;
    this.tvTradingSelectName = tvTradingSelectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckTradingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached, and the caller must add
    // it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; passing parent here still
    // lets the inflater apply the root's layout_ attributes using the parent's LayoutParams type.
    View root = inflater.inflate(R.layout.activity_check_trading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckTradingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call with id
    // still set to the id that failed, so one throw below serves all thirteen lookups.
    missingId: {
      id = R.id.cb_select_factor;
      CheckBox cbSelectFactor = rootView.findViewById(id);
      if (cbSelectFactor == null) {
        break missingId;
      }

      id = R.id.ll_recharge_type;
      LinearLayout llRechargeType = rootView.findViewById(id);
      if (llRechargeType == null) {
        break missingId;
      }

      id = R.id.ll_trading_client;
      LinearLayout llTradingClient = rootView.findViewById(id);
      if (llTradingClient == null) {
        break missingId;
      }

      id = R.id.rb_purchase;
      RadioButton rbPurchase = rootView.findViewById(id);
      if (rbPurchase == null) {
        break missingId;
      }

      id = R.id.rb_recharge;
      RadioButton rbRecharge = rootView.findViewById(id);
      if (rbRecharge == null) {
        break missingId;
      }

      id = R.id.rb_rescind;
      RadioButton rbRescind = rootView.findViewById(id);
      if (rbRescind == null) {
        break missingId;
      }

      // rg_search_type is checked after the three radio buttons, so a layout missing both a radio
      // button and the group reports the radio button.
      id = R.id.rg_search_type;
      RadioGroup rgSearchType = rootView.findViewById(id);
      if (rgSearchType == null) {
        break missingId;
      }

      id = R.id.trading_query;
      Button tradingQuery = rootView.findViewById(id);
      if (tradingQuery == null) {
        break missingId;
      }

      id = R.id.tv_op_time;
      TextView tvOpTime = rootView.findViewById(id);
      if (tvOpTime == null) {
        break missingId;
      }

      id = R.id.tv_select_end_time;
      TextView tvSelectEndTime = rootView.findViewById(id);
      if (tvSelectEndTime == null) {
        break missingId;
      }

      id = R.id.tv_select_start_time;
      TextView tvSelectStartTime = rootView.findViewById(id);
      if (tvSelectStartTime == null) {
        break missingId;
      }

      id = R.id.tv_trading_client_desc;
      TextView tvTradingClientDesc = rootView.findViewById(id);
      if (tvTradingClientDesc == null) {
        break missingId;
      }

      id = R.id.tv_trading_select_name;
      TextView tvTradingSelectName = rootView.findViewById(id);
      if (tvTradingSelectName == null) {
        break missingId;
      }

      // The root cast runs only after every child was found, so a non-LinearLayout root with all
      // children present throws ClassCastException instead of the NullPointerException below.
      return new ActivityCheckTradingBinding((LinearLayout) rootView, cbSelectFactor,
          llRechargeType, llTradingClient, rbPurchase, rbRecharge, rbRescind, rgSearchType,
          tradingQuery, tvOpTime, tvSelectEndTime, tvSelectStartTime, tvTradingClientDesc,
          tvTradingSelectName);
    }
    // For a layout without tv_op_time, the first eight lookups succeed, the ninth breaks out with
    // id set to R.id.tv_op_time, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

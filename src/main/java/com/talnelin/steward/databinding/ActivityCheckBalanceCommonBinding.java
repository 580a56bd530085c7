/*
 * Gives typed access to the common balance check layout: 26 children (four MultiLineRadioGroupRv
 * widgets, three LinearLayout sections, twelve radio buttons, four radio groups and three text
 * views) plus the LinearLayout root. inflate builds the tree and passes it to bind, which looks up
 * all 26 by ID in a fixed order. bind constructs the holder only if every lookup succeeds. A
 * single missing view makes bind throw, so a layout variant that lacks any of these views cannot
 * be bound with this class.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.MultiLineRadioGroupRv;

public final class ActivityCheckBalanceCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * A widget from the app's own view package; findViewById returns a generic type, so bind needs
   * no written cast, but a view with this ID of another class fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final MultiLineRadioGroupRv groupObj;

  @NonNull
  public final MultiLineRadioGroupRv groupPlatform;

  @NonNull
  public final MultiLineRadioGroupRv groupServe;

  @NonNull
  public final MultiLineRadioGroupRv groupYt;

  /**
   * Held separately from the radio groups that share its suffix; each is looked up on its own, so
   * the layout must define this ID even if a caller uses only the radio group.
   */
  @NonNull
  public final LinearLayout llRechargeObj;

  @NonNull
  public final LinearLayout llRechargePlatform;

  @NonNull
  public final LinearLayout llRechargeServe;

  /**
   * Each radio button is found by its own ID from the root, not through a group, so a button
   * nested at any depth is reachable; which group it belongs to is set by the layout, not by this
   * class.
   */
  @NonNull
  public final RadioButton rbBranch;

  @NonNull
  public final RadioButton rbClient;

  @NonNull
  public final RadioButton rbCn;

  @NonNull
  public final RadioButton rbCnCod;

  @NonNull
  public final RadioButton rbCnInter;

  @NonNull
  public final RadioButton rbCnInterYt;

  @NonNull
  public final RadioButton rbCommon;

  @NonNull
  public final RadioButton rbCommonYt;

  @NonNull
  public final RadioButton rbJd;

  @NonNull
  public final RadioButton rbPdd;

  @NonNull
  public final RadioButton rbSalesman;

  @NonNull
  public final RadioButton rbYt;

  /**
   * Of the four RadioGroup fields, only rgRechargeYuantong has no LinearLayout or TextView field
   * with a matching suffix.
   */
  @NonNull
  public final RadioGroup rgRechargeObj;

  @NonNull
  public final RadioGroup rgRechargePlatform;

  @NonNull
  public final RadioGroup rgRechargeServe;

  @NonNull
  public final RadioGroup rgRechargeYuantong;

  /**
   * These pair by suffix with the LinearLayout and RadioGroup fields above, but only by name;
   * nothing in this class links them.
   */
  @NonNull
  public final TextView tvRechargeObj;

  @NonNull
  public final TextView tvRechargePlatform;

  @NonNull
  public final TextView tvRechargeServe;

  /**
   * Takes every view already resolved. The parameter order must match the argument order at the
   * end of bind: many parameters share a type, so a swap would still compile but bind the wrong
   * view to a field.
   */
  private ActivityCheckBalanceCommonBinding(@NonNull LinearLayout rootView,
      @NonNull MultiLineRadioGroupRv groupObj, @NonNull MultiLineRadioGroupRv groupPlatform,
      @NonNull MultiLineRadioGroupRv groupServe, @NonNull MultiLineRadioGroupRv groupYt,
      @NonNull LinearLayout llRechargeObj, @NonNull LinearLayout llRechargePlatform,
      @NonNull LinearLayout llRechargeServe, @NonNull RadioButton rbBranch,
      @NonNull RadioButton rbClient, @NonNull RadioButton rbCn, @NonNull RadioButton rbCnCod,
      @NonNull RadioButton rbCnInter, @NonNull RadioButton rbCnInterYt,
      @NonNull RadioButton rbCommon, @NonNull RadioButton rbCommonYt, @NonNull RadioButton rbJd,
      @NonNull RadioButton rbPdd, @NonNull RadioButton rbSalesman, @NonNull RadioButton rbYt,
      @NonNull RadioGroup rgRechargeObj, @NonNull RadioGroup rgRechargePlatform,
      @NonNull RadioGroup rgRechargeServe, @NonNull RadioGroup rgRechargeYuantong,
      @NonNull TextView tvRechargeObj, @NonNull TextView tvRechargePlatform,
      @NonNull TextView tvRechargeServe) {
    this.root = rootView;
    this.groupObj = groupObj;
    this.groupPlatform = groupPlatform;
    this.groupServe = groupServe;
    this.groupYt = groupYt;
    this.llRechargeObj = llRechargeObj;
    this.llRechargePlatform = llRechargePlatform;
    this.llRechargeServe = llRechargeServe;
    this.rbBranch = rbBranch;
    this.rbClient = rbClient;
    this.rbCn = rbCn;
    this.rbCnCod = rbCnCod;
    this.rbCnInter = rbCnInter;
    this.rbCnInterYt = rbCnInterYt;
    this.rbCommon = rbCommon;
    this.rbCommonYt = rbCommonYt;
    this.rbJd = rbJd;
    this.rbPdd = rbPdd;
    this.rbSalesman = rbSalesman;
    this.rbYt = rbYt;
    this.rgRechargeObj = rgRechargeObj;
    this.rgRechargePlatform = rgRechargePlatform;
    this.rgRechargeServe = rgRechargeServe;
    this.rgRechargeYuantong = rgRechargeYuantong;
    this.tvRechargeObj = tvRechargeObj;
    this.tvRechargePlatform = tvRechargePlatform;
    this.tvRechargeServe = tvRechargeServe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCheckBalanceCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and detached; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckBalanceCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added by addView after inflation, which gives the
    // same placement as attaching during inflation while letting bind receive the root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_check_balance_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckBalanceCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below; the first break ends the search, so later IDs are never checked.
    missingId: {
      // Lookups follow field order, so when several IDs are missing the error names the earliest
      // in this sequence; if both group_obj and rb_yt are absent, group_obj is reported.
      id = R.id.group_obj;
      MultiLineRadioGroupRv groupObj = rootView.findViewById(id);
      if (groupObj == null) {
        break missingId;
      }

      id = R.id.group_platform;
      MultiLineRadioGroupRv groupPlatform = rootView.findViewById(id);
      if (groupPlatform == null) {
        break missingId;
      }

      id = R.id.group_serve;
      MultiLineRadioGroupRv groupServe = rootView.findViewById(id);
      if (groupServe == null) {
        break missingId;
      }

      id = R.id.group_yt;
      MultiLineRadioGroupRv groupYt = rootView.findViewById(id);
      if (groupYt == null) {
        break missingId;
      }

      id = R.id.ll_recharge_obj;
      LinearLayout llRechargeObj = rootView.findViewById(id);
      if (llRechargeObj == null) {
        break missingId;
      }

      id = R.id.ll_recharge_platform;
      LinearLayout llRechargePlatform = rootView.findViewById(id);
      if (llRechargePlatform == null) {
        break missingId;
      }

      id = R.id.ll_recharge_serve;
      LinearLayout llRechargeServe = rootView.findViewById(id);
      if (llRechargeServe == null) {
        break missingId;
      }

      // findViewById searches depth-first from the root and returns the first match, so if the
      // layout reuses an ID, the view that comes first in the tree is bound.
      id = R.id.rb_branch;
      RadioButton rbBranch = rootView.findViewById(id);
      if (rbBranch == null) {
        break missingId;
      }

      id = R.id.rb_client;
      RadioButton rbClient = rootView.findViewById(id);
      if (rbClient == null) {
        break missingId;
      }

      id = R.id.rb_cn;
      RadioButton rbCn = rootView.findViewById(id);
      if (rbCn == null) {
        break missingId;
      }

      id = R.id.rb_cn_cod;
      RadioButton rbCnCod = rootView.findViewById(id);
      if (rbCnCod == null) {
        break missingId;
      }

      id = R.id.rb_cn_inter;
      RadioButton rbCnInter = rootView.findViewById(id);
      if (rbCnInter == null) {
        break missingId;
      }

      id = R.id.rb_cn_inter_yt;
      RadioButton rbCnInterYt = rootView.findViewById(id);
      if (rbCnInterYt == null) {
        break missingId;
      }

      id = R.id.rb_common;
      RadioButton rbCommon = rootView.findViewById(id);
      if (rbCommon == null) {
        break missingId;
      }

      id = R.id.rb_common_yt;
      RadioButton rbCommonYt = rootView.findViewById(id);
      if (rbCommonYt == null) {
        break missingId;
      }

      id = R.id.rb_jd;
      RadioButton rbJd = rootView.findViewById(id);
      if (rbJd == null) {
        break missingId;
      }

      id = R.id.rb_pdd;
      RadioButton rbPdd = rootView.findViewById(id);
      if (rbPdd == null) {
        break missingId;
      }

      id = R.id.rb_salesman;
      RadioButton rbSalesman = rootView.findViewById(id);
      if (rbSalesman == null) {
        break missingId;
      }

      id = R.id.rb_yt;
      RadioButton rbYt = rootView.findViewById(id);
      if (rbYt == null) {
        break missingId;
      }

      id = R.id.rg_recharge_obj;
      RadioGroup rgRechargeObj = rootView.findViewById(id);
      if (rgRechargeObj == null) {
        break missingId;
      }

      id = R.id.rg_recharge_platform;
      RadioGroup rgRechargePlatform = rootView.findViewById(id);
      if (rgRechargePlatform == null) {
        break missingId;
      }

      id = R.id.rg_recharge_serve;
      RadioGroup rgRechargeServe = rootView.findViewById(id);
      if (rgRechargeServe == null) {
        break missingId;
      }

      id = R.id.rg_recharge_yuantong;
      RadioGroup rgRechargeYuantong = rootView.findViewById(id);
      if (rgRechargeYuantong == null) {
        break missingId;
      }

      id = R.id.tv_recharge_obj;
      TextView tvRechargeObj = rootView.findViewById(id);
      if (tvRechargeObj == null) {
        break missingId;
      }

      id = R.id.tv_recharge_platform;
      TextView tvRechargePlatform = rootView.findViewById(id);
      if (tvRechargePlatform == null) {
        break missingId;
      }

      id = R.id.tv_recharge_serve;
      TextView tvRechargeServe = rootView.findViewById(id);
      if (tvRechargeServe == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown here even after all 26 lookups succeed.
      return new ActivityCheckBalanceCommonBinding((LinearLayout) rootView, groupObj, groupPlatform,
          groupServe, groupYt, llRechargeObj, llRechargePlatform, llRechargeServe, rbBranch,
          rbClient, rbCn, rbCnCod, rbCnInter, rbCnInterYt, rbCommon, rbCommonYt, rbJd, rbPdd,
          rbSalesman, rbYt, rgRechargeObj, rgRechargePlatform, rgRechargeServe, rgRechargeYuantong,
          tvRechargeObj, tvRechargePlatform, tvRechargeServe);
    }
    // For a missing rb_jd the exception text is the prefix followed by that ID's full resource
    // name, in the form package:id/rb_jd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

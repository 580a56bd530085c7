/*
 * Connects the views of the activity_channel_pay layout to typed fields, so callers reach them
 * without their own id lookups. The inflate overloads turn the layout resource into a view tree
 * and hand its root to bind. bind runs one findViewById per required id and stops at the first
 * that returns null; otherwise it passes every view to the private constructor. An instance exists
 * only when every listed id was found under one root, and its fields keep those view references
 * for the life of the binding.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.MultiLineRadioGroupRv;

/**
 * The constructor is private, so bind is the only way to get an instance. The fields are final, so
 * a binding keeps pointing at the views it found; if views are later replaced in the tree, a new
 * bind call is needed to see them.
 */
public final class ActivityChannelPayBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind. It is exposed only through getRoot, already
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null once constructed, because bind throws before reaching the
   * constructor if any lookup returns null.
   */
  @NonNull
  public final Button btnSubmitChannel;

  @NonNull
  public final CheckBox cbSelectBranch;

  @NonNull
  public final EditText etChannelNum;

  @NonNull
  public final EditText etClientRemark;

  @NonNull
  public final MultiLineRadioGroupRv groupBranchObj;

  @NonNull
  public final MultiLineRadioGroupRv groupBranchPlatform;

  @NonNull
  public final MultiLineRadioGroupRv groupBranchServe;

  @NonNull
  public final MultiLineRadioGroupRv groupBranchYt;

  @NonNull
  public final HorizontalScrollView hsvNum;

  @NonNull
  public final LinearLayout llBranch;

  @NonNull
  public final LinearLayout llBranchPlatform;

  @NonNull
  public final LinearLayout llBranchServe;

  @NonNull
  public final RadioButton rb1000;

  @NonNull
  public final RadioButton rb10000;

  @NonNull
  public final RadioButton rb5000;

  @NonNull
  public final RadioButton rbBranchClient;

  @NonNull
  public final RadioButton rbBranchCommonYt;

  @NonNull
  public final RadioButton rbBranchInterYt;

  @NonNull
  public final RadioButton rbBranchPlatformCn;

  @NonNull
  public final RadioButton rbBranchPlatformJd;

  @NonNull
  public final RadioButton rbBranchPlatformPdd;

  @NonNull
  public final RadioButton rbBranchPlatformYt;

  @NonNull
  public final RadioButton rbBranchSalesman;

  @NonNull
  public final RadioButton rbBranchServeCnCod;

  @NonNull
  public final RadioButton rbBranchServeCnInternational;

  @NonNull
  public final RadioButton rbBranchServeCommon;

  @NonNull
  public final RadioGroup rgBranchObj;

  @NonNull
  public final RadioGroup rgBranchPlatform;

  @NonNull
  public final RadioGroup rgBranchServe;

  @NonNull
  public final RadioGroup rgBranchYt;

  @NonNull
  public final RadioGroup rgNum;

  @NonNull
  public final TextView tvBranchNetDesc;

  @NonNull
  public final TextView tvBranchNetName;

  @NonNull
  public final TextView tvBranchServeName;

  @NonNull
  public final TextView tvClientDesc;

  @NonNull
  public final TextView tvClientRemark;

  @NonNull
  public final TextView tvRestNum;

  @NonNull
  public final TextView tvSelectName;

  @NonNull
  public final TextView tvSheetType;

  /**
   * The constructor only stores its arguments, so the argument order at the call in bind must
   * match this parameter list exactly. Several parameters share a type, such as the two EditTexts
   * or the many RadioButtons. Swapping two of them at the call would still compile and would
   * silently wire a field to the wrong view.
   */
  private ActivityChannelPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmitChannel,
      @NonNull CheckBox cbSelectBranch, @NonNull EditText etChannelNum,
      @NonNull EditText etClientRemark, @NonNull MultiLineRadioGroupRv groupBranchObj,
      @NonNull MultiLineRadioGroupRv groupBranchPlatform,
      @NonNull MultiLineRadioGroupRv groupBranchServe,
      @NonNull MultiLineRadioGroupRv groupBranchYt, @NonNull HorizontalScrollView hsvNum,
      @NonNull LinearLayout llBranch, @NonNull LinearLayout llBranchPlatform,
      @NonNull LinearLayout llBranchServe, @NonNull RadioButton rb1000,
      @NonNull RadioButton rb10000, @NonNull RadioButton rb5000, @NonNull RadioButton rbBranchClient,
      @NonNull RadioButton rbBranchCommonYt, @NonNull RadioButton rbBranchInterYt,
      @NonNull RadioButton rbBranchPlatformCn, @NonNull RadioButton rbBranchPlatformJd,
      @NonNull RadioButton rbBranchPlatformPdd, @NonNull RadioButton rbBranchPlatformYt,
      @NonNull RadioButton rbBranchSalesman, @NonNull RadioButton rbBranchServeCnCod,
      @NonNull RadioButton rbBranchServeCnInternational,
      @NonNull RadioButton rbBranchServeCommon, @NonNull RadioGroup rgBranchObj,
      @NonNull RadioGroup rgBranchPlatform, @NonNull RadioGroup rgBranchServe,
      @NonNull RadioGroup rgBranchYt, @NonNull RadioGroup rgNum, @NonNull TextView tvBranchNetDesc,
      @NonNull TextView tvBranchNetName, @NonNull TextView tvBranchServeName,
      @NonNull TextView tvClientDesc, @NonNull TextView tvClientRemark, @NonNull TextView tvRestNum,
      @NonNull TextView tvSelectName, @NonNull TextView tvSheetType) {
    this.rootView = rootView;
    this.btnSubmitChannel = btnSubmitChannel;
    this.cbSelectBranch = cbSelectBranch;
    this.etChannelNum = etChannelNum;
    this.etClientRemark = etClientRemark;
    this.groupBranchObj = groupBranchObj;
    this.groupBranchPlatform = groupBranchPlatform;
    this.groupBranchServe = groupBranchServe;
    this.groupBranchYt = groupBranchYt;
    this.hsvNum = hsvNum;
    this.llBranch = llBranch;
    this.llBranchPlatform = llBranchPlatform;
    this.llBranchServe = llBranchServe;
    this.rb1000 = rb1000;
    this.rb10000 = rb10000;
    this.rb5000 = rb5000;
    this.rbBranchClient = rbBranchClient;
    this.rbBranchCommonYt = rbBranchCommonYt;
    this.rbBranchInterYt = rbBranchInterYt;
    this.rbBranchPlatformCn = rbBranchPlatformCn;
    this.rbBranchPlatformJd = rbBranchPlatformJd;
    this.rbBranchPlatformPdd = rbBranchPlatformPdd;
    this.rbBranchPlatformYt = rbBranchPlatformYt;
    this.rbBranchSalesman = rbBranchSalesman;
    this.rbBranchServeCnCod = rbBranchServeCnCod;
    this.rbBranchServeCnInternational = rbBranchServeCnInternational;
    this.rbBranchServeCommon = rbBranchServeCommon;
    this.rgBranchObj = rgBranchObj;
    this.rgBranchPlatform = rgBranchPlatform;
    this.rgBranchServe = rgBranchServe;
    this.rgBranchYt = rgBranchYt;
    this.rgNum = rgNum;
    this.tvBranchNetDesc = tvBranchNetDesc;
    this.tvBranchNetName = tvBranchNetName;
    this.tvBranchServeName = tvBranchServeName;
    this.tvClientDesc = tvClientDesc;
    this.tvClientRemark = tvClientRemark;
    this.tvRestNum = tvRestNum;
    this.tvSelectName = tvSelectName;
    this.tvSheetType = tvSheetType;
  }

  /**
   * The covariant LinearLayout return type narrows ViewBinding's View. Callers can use
   * LinearLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot resolve the layout_* attributes on the layout's root
   * element, so the root gets default layout parameters. This overload suits cases where the
   * caller attaches the view itself.
   */
  @NonNull
  public static ActivityChannelPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply LayoutParams for the root, and attaching is
    // always deferred. If true were passed here, inflate would return the parent instead of the
    // new root, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_channel_pay, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree, such as one set as content by other code.
   * Nothing is inflated here, so the same root can be bound again to get a fresh instance.
   */
  @NonNull
  public static ActivityChannelPayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, it is the id of the first view that
    // was not found.
    int id;
    // Each null check breaks out of this labeled block, and only falling through every check
    // reaches the return. The lookups run in a fixed order and exit on the first miss, so the
    // exception names only one missing id even when several are absent.
    missingId: {
      id = R.id.btn_submit_channel;
      // findViewById searches rootView and its descendants and returns the first match. If the
      // view with this id has a different type, the cast throws ClassCastException instead of
      // taking the missing-id path.
      Button btnSubmitChannel = (Button) rootView.findViewById(id);
      if (btnSubmitChannel == null) {
        break missingId;
      }

      id = R.id.cb_select_branch;
      CheckBox cbSelectBranch = (CheckBox) rootView.findViewById(id);
      if (cbSelectBranch == null) {
        break missingId;
      }

      id = R.id.et_channel_num;
      EditText etChannelNum = (EditText) rootView.findViewById(id);
      if (etChannelNum == null) {
        break missingId;
      }

      id = R.id.et_client_remark;
      EditText etClientRemark = (EditText) rootView.findViewById(id);
      if (etClientRemark == null) {
        break missingId;
      }

      id = R.id.group_branch_obj;
      MultiLineRadioGroupRv groupBranchObj = (MultiLineRadioGroupRv) rootView.findViewById(id);
      if (groupBranchObj == null) {
        break missingId;
      }

      id = R.id.group_branch_platform;
      MultiLineRadioGroupRv groupBranchPlatform = (MultiLineRadioGroupRv) rootView.findViewById(id);
      if (groupBranchPlatform == null) {
        break missingId;
      }

      id = R.id.group_branch_serve;
      MultiLineRadioGroupRv groupBranchServe = (MultiLineRadioGroupRv) rootView.findViewById(id);
      if (groupBranchServe == null) {
        break missingId;
      }

      id = R.id.group_branch_yt;
      MultiLineRadioGroupRv groupBranchYt = (MultiLineRadioGroupRv) rootView.findViewById(id);
      if (groupBranchYt == null) {
        break missingId;
      }

      id = R.id.hsv_num;
      HorizontalScrollView hsvNum = (HorizontalScrollView) rootView.findViewById(id);
      if (hsvNum == null) {
        break missingId;
      }

      id = R.id.ll_branch;
      LinearLayout llBranch = (LinearLayout) rootView.findViewById(id);
      if (llBranch == null) {
        break missingId;
      }

      id = R.id.ll_branch_platform;
      LinearLayout llBranchPlatform = (LinearLayout) rootView.findViewById(id);
      if (llBranchPlatform == null) {
        break missingId;
      }

      id = R.id.ll_branch_serve;
      LinearLayout llBranchServe = (LinearLayout) rootView.findViewById(id);
      if (llBranchServe == null) {
        break missingId;
      }

      id = R.id.rb_1000;
      RadioButton rb1000 = (RadioButton) rootView.findViewById(id);
      if (rb1000 == null) {
        break missingId;
      }

      // The lookups are ordered by id name compared as strings, which is why rb_10000 comes before
      // rb_5000. If both were missing, rb_10000 would be the one reported.
      id = R.id.rb_10000;
      RadioButton rb10000 = (RadioButton) rootView.findViewById(id);
      if (rb10000 == null) {
        break missingId;
      }

      id = R.id.rb_5000;
      RadioButton rb5000 = (RadioButton) rootView.findViewById(id);
      if (rb5000 == null) {
        break missingId;
      }

      id = R.id.rb_branch_client;
      RadioButton rbBranchClient = (RadioButton) rootView.findViewById(id);
      if (rbBranchClient == null) {
        break missingId;
      }

      id = R.id.rb_branch_common_yt;
      RadioButton rbBranchCommonYt = (RadioButton) rootView.findViewById(id);
      if (rbBranchCommonYt == null) {
        break missingId;
      }

      id = R.id.rb_branch_inter_yt;
      RadioButton rbBranchInterYt = (RadioButton) rootView.findViewById(id);
      if (rbBranchInterYt == null) {
        break missingId;
      }

      id = R.id.rb_branch_platform_cn;
      RadioButton rbBranchPlatformCn = (RadioButton) rootView.findViewById(id);
      if (rbBranchPlatformCn == null) {
        break missingId;
      }

      id = R.id.rb_branch_platform_jd;
      RadioButton rbBranchPlatformJd = (RadioButton) rootView.findViewById(id);
      if (rbBranchPlatformJd == null) {
        break missingId;
      }

      id = R.id.rb_branch_platform_pdd;
      RadioButton rbBranchPlatformPdd = (RadioButton) rootView.findViewById(id);
      if (rbBranchPlatformPdd == null) {
        break missingId;
      }

      id = R.id.rb_branch_platform_yt;
      RadioButton rbBranchPlatformYt = (RadioButton) rootView.findViewById(id);
      if (rbBranchPlatformYt == null) {
        break missingId;
      }

      id = R.id.rb_branch_salesman;
      RadioButton rbBranchSalesman = (RadioButton) rootView.findViewById(id);
      if (rbBranchSalesman == null) {
        break missingId;
      }

      id = R.id.rb_branch_serve_cn_cod;
      RadioButton rbBranchServeCnCod = (RadioButton) rootView.findViewById(id);
      if (rbBranchServeCnCod == null) {
        break missingId;
      }

      id = R.id.rb_branch_serve_cn_international;
      RadioButton rbBranchServeCnInternational = (RadioButton) rootView.findViewById(id);
      if (rbBranchServeCnInternational == null) {
        break missingId;
      }

      id = R.id.rb_branch_serve_common;
      RadioButton rbBranchServeCommon = (RadioButton) rootView.findViewById(id);
      if (rbBranchServeCommon == null) {
        break missingId;
      }

      id = R.id.rg_branch_obj;
      RadioGroup rgBranchObj = (RadioGroup) rootView.findViewById(id);
      if (rgBranchObj == null) {
        break missingId;
      }

      id = R.id.rg_branch_platform;
      RadioGroup rgBranchPlatform = (RadioGroup) rootView.findViewById(id);
      if (rgBranchPlatform == null) {
        break missingId;
      }

      id = R.id.rg_branch_serve;
      RadioGroup rgBranchServe = (RadioGroup) rootView.findViewById(id);
      if (rgBranchServe == null) {
        break missingId;
      }

      id = R.id.rg_branch_yt;
      RadioGroup rgBranchYt = (RadioGroup) rootView.findViewById(id);
      if (rgBranchYt == null) {
        break missingId;
      }

      // The RadioGroup lookups run after every RadioButton lookup. A missing group is reported
      // only once all the buttons above have been found.
      id = R.id.rg_num;
      RadioGroup rgNum = (RadioGroup) rootView.findViewById(id);
      if (rgNum == null) {
        break missingId;
      }

      id = R.id.tv_branch_net_desc;
      TextView tvBranchNetDesc = (TextView) rootView.findViewById(id);
      if (tvBranchNetDesc == null) {
        break missingId;
      }

      id = R.id.tv_branch_net_name;
      TextView tvBranchNetName = (TextView) rootView.findViewById(id);
      if (tvBranchNetName == null) {
        break missingId;
      }

      id = R.id.tv_branch_serve_name;
      TextView tvBranchServeName = (TextView) rootView.findViewById(id);
      if (tvBranchServeName == null) {
        break missingId;
      }

      id = R.id.tv_client_desc;
      TextView tvClientDesc = (TextView) rootView.findViewById(id);
      if (tvClientDesc == null) {
        break missingId;
      }

      id = R.id.tv_client_remark;
      TextView tvClientRemark = (TextView) rootView.findViewById(id);
      if (tvClientRemark == null) {
        break missingId;
      }

      id = R.id.tv_rest_num;
      TextView tvRestNum = (TextView) rootView.findViewById(id);
      if (tvRestNum == null) {
        break missingId;
      }

      id = R.id.tv_select_name;
      TextView tvSelectName = (TextView) rootView.findViewById(id);
      if (tvSelectName == null) {
        break missingId;
      }

      id = R.id.tv_sheet_type;
      TextView tvSheetType = (TextView) rootView.findViewById(id);
      if (tvSheetType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup succeeds. A root of another
      // type therefore fails with ClassCastException only when all the ids are present.
      return new ActivityChannelPayBinding((LinearLayout) rootView, btnSubmitChannel, cbSelectBranch,
          etChannelNum, etClientRemark, groupBranchObj, groupBranchPlatform, groupBranchServe,
          groupBranchYt, hsvNum, llBranch, llBranchPlatform, llBranchServe, rb1000, rb10000, rb5000,
          rbBranchClient, rbBranchCommonYt, rbBranchInterYt, rbBranchPlatformCn, rbBranchPlatformJd,
          rbBranchPlatformPdd, rbBranchPlatformYt, rbBranchSalesman, rbBranchServeCnCod,
          rbBranchServeCnInternational, rbBranchServeCommon, rgBranchObj, rgBranchPlatform,
          rgBranchServe, rgBranchYt, rgNum, tvBranchNetDesc, tvBranchNetName, tvBranchServeName,
          tvClientDesc, tvClientRemark, tvRestNum, tvSelectName, tvSheetType);
    }
    // Reached only through a break. getResourceName turns the integer id into a package:type/entry
    // name. For example, if tv_sheet_type is the only missing view, the message ends in
    // id/tv_sheet_type. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so that is the type a caller must catch
    // to handle a layout without these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

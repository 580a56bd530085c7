/*
 * Wraps the views of the activity_salesman_client_search layout so callers reach each child
 * through a typed final field instead of repeated lookups. A caller either inflates the layout
 * through one of the inflate methods, both of which end in bind, or passes an existing root
 * straight to bind. bind looks up twenty-two child ids under that root, one after another, and
 * builds the object only when every lookup succeeds; otherwise it throws. The object holds no
 * other state, so its fields refer to the same view objects for its whole life.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivitySalesmanClientSearchBinding implements ViewBinding {
  /**
   * The layout root is kept private and handed out only through getRoot, and bind requires it to
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public child fields are final and hold non-null views, because bind never calls the
   * constructor after a lookup returns null.
   */
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etPhoneName;

  @NonNull
  public final ImageView ivExtend;

  @NonNull
  public final ImageView ivSelectService;

  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llClient;

  @NonNull
  public final LinearLayout llExtend;

  @NonNull
  public final LinearLayout llSalesman;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RelativeLayout rlExtend;

  @NonNull
  public final TextView tvExtend;

  @NonNull
  public final TextView tvOpTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSelectChannel;

  @NonNull
  public final TextView tvSelectClient;

  @NonNull
  public final TextView tvSelectEndTime;

  @NonNull
  public final TextView tvSelectOrg;

  @NonNull
  public final TextView tvSelectSalesman;

  @NonNull
  public final TextView tvSelectService;

  @NonNull
  public final TextView tvSelectStartTime;

  @NonNull
  public final TextView tvSelectStatus;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument before passing it here.
   */
  private ActivitySalesmanClientSearchBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSearch, @NonNull EditText etPhoneName, @NonNull ImageView ivExtend,
      @NonNull ImageView ivSelectService, @NonNull LinearLayout llChannel,
      @NonNull LinearLayout llClient, @NonNull LinearLayout llExtend,
      @NonNull LinearLayout llSalesman, @NonNull LinearLayout llService,
      @NonNull LinearLayout llStatus, @NonNull RelativeLayout rlExtend,
      @NonNull TextView tvExtend, @NonNull TextView tvOpTime, @NonNull TextView tvPhone,
      @NonNull TextView tvSelectChannel, @NonNull TextView tvSelectClient,
      @NonNull TextView tvSelectEndTime, @NonNull TextView tvSelectOrg,
      @NonNull TextView tvSelectSalesman, @NonNull TextView tvSelectService,
      @NonNull TextView tvSelectStartTime, @NonNull TextView tvSelectStatus) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etPhoneName = etPhoneName;
    this.ivExtend = ivExtend;
    this.ivSelectService = ivSelectService;
    this.llChannel = llChannel;
    this.llClient = llClient;
    this.llExtend = llExtend;
    this.llSalesman = llSalesman;
    this.llService = llService;
    this.llStatus = llStatus;
    this.rlExtend = rlExtend;
    this.tvExtend = tvExtend;
    this.tvOpTime = tvOpTime;
    this.tvPhone = tvPhone;
    this.tvSelectChannel = tvSelectChannel;
    this.tvSelectClient = tvSelectClient;
    this.tvSelectEndTime = tvSelectEndTime;
    this.tvSelectOrg = tvSelectOrg;
    this.tvSelectSalesman = tvSelectSalesman;
    this.tvSelectService = tvSelectService;
    this.tvSelectStartTime = tvSelectStartTime;
    this.tvSelectStatus = tvSelectStatus;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root's concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout_ attributes have no parent to resolve
   * against and are not applied; use the three-argument form when the view will sit inside a known
   * container.
   */
  @NonNull
  public static ActivitySalesmanClientSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesmanClientSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the parent only
    // supplies layout parameters here and bind receives the inflated layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_salesman_client_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesmanClientSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return at its end, while
    // id still holds the id that was not found. For example, if ll_status is absent, the first
    // nine lookups succeed, id is R.id.ll_status when the tenth returns null, and the message
    // below names that resource.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_phone_name;
      EditText etPhoneName = rootView.findViewById(id);
      if (etPhoneName == null) {
        break missingId;
      }

      id = R.id.iv_extend;
      ImageView ivExtend = rootView.findViewById(id);
      if (ivExtend == null) {
        break missingId;
      }

      id = R.id.iv_select_service;
      ImageView ivSelectService = rootView.findViewById(id);
      if (ivSelectService == null) {
        break missingId;
      }

      id = R.id.ll_channel;
      LinearLayout llChannel = rootView.findViewById(id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.ll_client;
      LinearLayout llClient = rootView.findViewById(id);
      if (llClient == null) {
        break missingId;
      }

      id = R.id.ll_extend;
      LinearLayout llExtend = rootView.findViewById(id);
      if (llExtend == null) {
        break missingId;
      }

      id = R.id.ll_salesman;
      LinearLayout llSalesman = rootView.findViewById(id);
      if (llSalesman == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.rl_extend;
      RelativeLayout rlExtend = rootView.findViewById(id);
      if (rlExtend == null) {
        break missingId;
      }

      id = R.id.tv_extend;
      TextView tvExtend = rootView.findViewById(id);
      if (tvExtend == null) {
        break missingId;
      }

      id = R.id.tv_op_time;
      TextView tvOpTime = rootView.findViewById(id);
      if (tvOpTime == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_select_channel;
      TextView tvSelectChannel = rootView.findViewById(id);
      if (tvSelectChannel == null) {
        break missingId;
      }

      id = R.id.tv_select_client;
      TextView tvSelectClient = rootView.findViewById(id);
      if (tvSelectClient == null) {
        break missingId;
      }

      id = R.id.tv_select_end_time;
      TextView tvSelectEndTime = rootView.findViewById(id);
      if (tvSelectEndTime == null) {
        break missingId;
      }

      id = R.id.tv_select_org;
      TextView tvSelectOrg = rootView.findViewById(id);
      if (tvSelectOrg == null) {
        break missingId;
      }

      id = R.id.tv_select_salesman;
      TextView tvSelectSalesman = rootView.findViewById(id);
      if (tvSelectSalesman == null) {
        break missingId;
      }

      id = R.id.tv_select_service;
      TextView tvSelectService = rootView.findViewById(id);
      if (tvSelectService == null) {
        break missingId;
      }

      id = R.id.tv_select_start_time;
      TextView tvSelectStartTime = rootView.findViewById(id);
      if (tvSelectStartTime == null) {
        break missingId;
      }

      id = R.id.tv_select_status;
      TextView tvSelectStatus = rootView.findViewById(id);
      if (tvSelectStatus == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout; any other root type throws
      // ClassCastException here even after all twenty-two children were found.
      return new ActivitySalesmanClientSearchBinding((LinearLayout) rootView, btnSearch,
          etPhoneName, ivExtend, ivSelectService, llChannel, llClient, llExtend, llSalesman,
          llService, llStatus, rlExtend, tvExtend, tvOpTime, tvPhone, tvSelectChannel,
          tvSelectClient, tvSelectEndTime, tvSelectOrg, tvSelectSalesman, tvSelectService,
          tvSelectStartTime, tvSelectStatus);
    }
    // getResourceName turns the numeric id into its full resource name, so the error names the
    // missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

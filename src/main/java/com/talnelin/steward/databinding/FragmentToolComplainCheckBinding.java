/*
 * Binds the complaint-check tool layout. It holds a LinearLayout root, a button, two image views,
 * a LinearLayout, a RelativeLayout, a text view, and two included sub-layouts exposed as their own
 * binding objects rather than plain views. The inflate overloads end in bind, which finds each
 * child by ID in a fixed order and turns each included root into a nested binding as soon as it is
 * found. A NullPointerException names the first missing ID, and the object holds only these final
 * references.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class FragmentToolComplainCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReComplainRegister;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivShow;

  /**
   * This field is not a View: it is a ViewComplainCheckResponseBinding built from the view found
   * under ll_complain_check_response, so that view's children are reached through this field's own
   * members.
   */
  @NonNull
  public final ViewComplainCheckResponseBinding llComplainCheckResponse;

  /**
   * Likewise, this is a ViewHistorySearchBinding over the view found under ll_history_search, not
   * the view itself.
   */
  @NonNull
  public final ViewHistorySearchBinding llHistorySearch;

  @NonNull
  public final LinearLayout llNoRecord;

  @NonNull
  public final RelativeLayout rlHandleRecord;

  @NonNull
  public final TextView tvNoInfo;

  private FragmentToolComplainCheckBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReComplainRegister, @NonNull ImageView ivScan, @NonNull ImageView ivShow,
      @NonNull ViewComplainCheckResponseBinding llComplainCheckResponse,
      @NonNull ViewHistorySearchBinding llHistorySearch, @NonNull LinearLayout llNoRecord,
      @NonNull RelativeLayout rlHandleRecord, @NonNull TextView tvNoInfo) {
    this.rootView = rootView;
    this.btnReComplainRegister = btnReComplainRegister;
    this.ivScan = ivScan;
    this.ivShow = ivShow;
    this.llComplainCheckResponse = llComplainCheckResponse;
    this.llHistorySearch = llHistorySearch;
    this.llNoRecord = llNoRecord;
    this.rlHandleRecord = rlHandleRecord;
    this.tvNoInfo = tvNoInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolComplainCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolComplainCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached by hand below, so
    // attachToParent = true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tool_complain_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolComplainCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_re_complain_register;
      Button btnReComplainRegister = (Button) rootView.findViewById(id);
      if (btnReComplainRegister == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = (ImageView) rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = (ImageView) rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_complain_check_response;
      // The included root is fetched as a plain View with no cast, and only null is checked here
      // before it is handed to the nested binding.
      View llComplainCheckResponse = rootView.findViewById(id);
      if (llComplainCheckResponse == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the IDs after it are checked, so anything it
      // throws surfaces ahead of a missing ll_history_search or any later view.
      ViewComplainCheckResponseBinding binding_llComplainCheckResponse = ViewComplainCheckResponseBinding.bind(llComplainCheckResponse);

      id = R.id.ll_history_search;
      View llHistorySearch = rootView.findViewById(id);
      if (llHistorySearch == null) {
        break missingId;
      }
      ViewHistorySearchBinding binding_llHistorySearch = ViewHistorySearchBinding.bind(llHistorySearch);

      // Once both nested binds have returned, the remaining lookups follow the same pattern: cast,
      // then break on null.
      id = R.id.ll_no_record;
      LinearLayout llNoRecord = (LinearLayout) rootView.findViewById(id);
      if (llNoRecord == null) {
        break missingId;
      }

      id = R.id.rl_handle_record;
      RelativeLayout rlHandleRecord = (RelativeLayout) rootView.findViewById(id);
      if (rlHandleRecord == null) {
        break missingId;
      }

      id = R.id.tv_no_info;
      TextView tvNoInfo = (TextView) rootView.findViewById(id);
      if (tvNoInfo == null) {
        break missingId;
      }

      // The nested binding objects, not the found views, are stored in the two include fields, and
      // the root cast comes last, after every lookup has passed.
      return new FragmentToolComplainCheckBinding((LinearLayout) rootView, btnReComplainRegister,
          ivScan, ivShow, binding_llComplainCheckResponse, binding_llHistorySearch, llNoRecord,
          rlHandleRecord, tvNoInfo);
    }
    // By now id names the first missing view. For example, it is R.id.tv_no_info when that view
    // alone is absent and every earlier lookup, including both nested binds, succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

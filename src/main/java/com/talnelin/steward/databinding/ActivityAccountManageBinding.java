/*
 * Binds the account-management layout, a search bar over a refreshable list: bind finds the search
 * field, two images, the search row, the RecyclerView and the SmartRefreshLayout. The view under
 * ll_history_search is handed to ViewHistorySearchBinding, so its children are reached through the
 * nested llHistorySearch binding. inflate builds R.layout.activity_account_manage and always ends
 * in bind, so both entry points apply the same lookups and checks.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.steward.R;

public final class ActivityAccountManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText etMainSearch;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView ivClear;

  /**
   * Holds a nested binding rather than a View; it was built from the view found under
   * ll_history_search.
   */
  @NonNull
  public final ViewHistorySearchBinding llHistorySearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityAccountManageBinding(@NonNull RelativeLayout root,
      @NonNull EditText etMainSearch, @NonNull ImageView iv01, @NonNull ImageView ivClear,
      @NonNull ViewHistorySearchBinding llHistorySearch, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvAccount, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.root = root;
    this.etMainSearch = etMainSearch;
    this.iv01 = iv01;
    this.ivClear = ivClear;
    this.llHistorySearch = llHistorySearch;
    this.llSearch = llSearch;
    this.rvAccount = rvAccount;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the new root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.et_main_search;
      EditText etMainSearch = (EditText) rootView.findViewById(id);
      if (etMainSearch == null) {
        break missingId;
      }

      id = R.id.iv_01;
      ImageView iv01 = (ImageView) rootView.findViewById(id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_history_search;
      // No cast here, since the view is only handed on to ViewHistorySearchBinding.bind.
      View llHistorySearch = rootView.findViewById(id);
      if (llHistorySearch == null) {
        break missingId;
      }
      // Runs before the remaining lookups, and anything it throws escapes directly instead of
      // going through the missing-view message below.
      ViewHistorySearchBinding binding_llHistorySearch = ViewHistorySearchBinding.bind(llHistorySearch);

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = (RecyclerView) rootView.findViewById(id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The cast requires the SmartRefreshLayout class from the refresh library, not just any
      // ViewGroup under this id.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityAccountManageBinding((RelativeLayout) rootView, etMainSearch, iv01, ivClear,
          binding_llHistorySearch, llSearch, rvAccount, smartRefreshLayout);
    }
    // For example, if et_main_search exists but iv_01 does not, id still holds R.id.iv_01 and the
    // message ends with id/iv_01; views checked later are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the account-delete layout: inflate builds R.layout.activity_account_delete and passes its
 * root to bind, which finds the title row, the list and the back text by id and keeps them in
 * final fields. bind also works on a view inflated elsewhere, and getRoot returns that same
 * LinearLayout.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityAccountDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llSwitchTitle;

  @NonNull
  public final RecyclerView rvAccountDeleteList;

  @NonNull
  public final TextView tvSwitchBack;

  private ActivityAccountDeleteBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llSwitchTitle, @NonNull RecyclerView rvAccountDeleteList,
      @NonNull TextView tvSwitchBack) {
    this.root = root;
    this.llSwitchTitle = llSwitchTitle;
    this.rvAccountDeleteList = rvAccountDeleteList;
    this.tvSwitchBack = tvSwitchBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, because inflating attached would
    // return the parent rather than the new root that bind needs; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeleteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_switch_title;
      LinearLayout llSwitchTitle = (LinearLayout) rootView.findViewById(id);
      if (llSwitchTitle == null) {
        break missingId;
      }

      id = R.id.rv_account_delete_list;
      RecyclerView rvAccountDeleteList = (RecyclerView) rootView.findViewById(id);
      if (rvAccountDeleteList == null) {
        break missingId;
      }

      id = R.id.tv_switch_back;
      TextView tvSwitchBack = (TextView) rootView.findViewById(id);
      if (tvSwitchBack == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityAccountDeleteBinding((LinearLayout) rootView, llSwitchTitle,
          rvAccountDeleteList, tvSwitchBack);
    }
    // Reached only through a break, with id still naming the view that came back null;
    // getResourceName gives package:id/entry, so a missing list yields a message ending
    // id/rv_account_delete_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

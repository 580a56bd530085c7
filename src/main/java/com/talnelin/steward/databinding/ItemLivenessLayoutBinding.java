/*
 * Wraps the item_liveness_layout view tree, a RelativeLayout root holding a nested RelativeLayout
 * and four TextViews, in a holder whose fields a caller can fill directly. inflate builds the tree
 * and hands it to bind. bind finds the five children in order (rl_item_01, tv_item_account,
 * tv_item_date, tv_item_oval, tv_item_type) and builds the holder only once all five are found.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ItemLivenessLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItem01;

  @NonNull
  public final TextView tvItemAccount;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemOval;

  @NonNull
  public final TextView tvItemType;

  private ItemLivenessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItem01, @NonNull TextView tvItemAccount,
      @NonNull TextView tvItemDate, @NonNull TextView tvItemOval, @NonNull TextView tvItemType) {
    this.rootView = rootView;
    this.rlItem01 = rlItem01;
    this.tvItemAccount = tvItemAccount;
    this.tvItemDate = tvItemDate;
    this.tvItemOval = tvItemOval;
    this.tvItemType = tvItemType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivenessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivenessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater compute layout params from the
    // parent without adding the view. The addView below adds it only on request, and needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.item_liveness_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivenessLayoutBinding bind(@NonNull View rootView) {
    // One variable is shared by all five lookups, so whichever assignment ran last before a break
    // names the missing view. If tv_item_date is absent, id still holds R.id.tv_item_date when
    // control reaches getResourceName, and tv_item_oval and tv_item_type are never searched.
    int id;
    missingId: {
      id = R.id.rl_item_01;
      RelativeLayout rlItem01 = rootView.findViewById(id);
      if (rlItem01 == null) {
        break missingId;
      }

      id = R.id.tv_item_account;
      TextView tvItemAccount = rootView.findViewById(id);
      if (tvItemAccount == null) {
        break missingId;
      }

      id = R.id.tv_item_date;
      TextView tvItemDate = rootView.findViewById(id);
      if (tvItemDate == null) {
        break missingId;
      }

      id = R.id.tv_item_oval;
      TextView tvItemOval = rootView.findViewById(id);
      if (tvItemOval == null) {
        break missingId;
      }

      id = R.id.tv_item_type;
      TextView tvItemType = rootView.findViewById(id);
      if (tvItemType == null) {
        break missingId;
      }

      return new ItemLivenessLayoutBinding((RelativeLayout) rootView, rlItem01, tvItemAccount,
          tvItemDate, tvItemOval, tvItemType);
    }
    // getResourceName turns the integer ID into its full package:type/name form for the exception
    // message. It throws Resources.NotFoundException instead if the view's resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

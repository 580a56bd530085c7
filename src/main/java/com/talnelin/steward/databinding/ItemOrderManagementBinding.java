/*
 * Binds the item_order_management layout, a ConstraintLayout with three TextViews, to a holder of
 * typed references. inflate builds the tree and calls bind, which looks up tv_name, tv_unbind and
 * tv_unpick in that order. The constructor is private, so every instance comes from bind, and
 * every instance therefore has all three fields non-null.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ItemOrderManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnbind;

  @NonNull
  public final TextView tvUnpick;

  private ItemOrderManagementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvUnbind, @NonNull TextView tvUnpick) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvUnbind = tvUnbind;
    this.tvUnpick = tvUnpick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false at inflate time, parent is used only for layout params. The
    // addView below attaches the view only on request, and parent must be non-null then.
    View root = inflater.inflate(R.layout.item_order_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = rootView.findViewById(id);
      if (tvUnbind == null) {
        break missingId;
      }

      id = R.id.tv_unpick;
      TextView tvUnpick = rootView.findViewById(id);
      if (tvUnpick == null) {
        break missingId;
      }

      // The cast requires the layout root to be the androidx ConstraintLayout. A root of any other
      // class throws ClassCastException after all three lookups have succeeded.
      return new ItemOrderManagementBinding((ConstraintLayout) rootView, tvName, tvUnbind,
          tvUnpick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

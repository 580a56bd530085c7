/*
 * Binds the activity_channel_pay_list layout, whose single required child is a RecyclerView under
 * a LinearLayout root. It follows the same inflate-then-bind path as the other bindings: inflate
 * builds the tree, and bind either returns a binding or throws naming the missing id.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityChannelPayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChannelPay;

  private ActivityChannelPayListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChannelPay) {
    this.rootView = rootView;
    this.rvChannelPay = rvChannelPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_channel_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelPayListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_channel_pay;
      RecyclerView rvChannelPay = (RecyclerView) rootView.findViewById(id);
      if (rvChannelPay == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, even
      // when rv_channel_pay is found.
      return new ActivityChannelPayListBinding((LinearLayout) rootView, rvChannelPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

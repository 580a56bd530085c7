/*
 * Binds the activity_main_subscription_center layout: a LinearLayout root holding a MyListView and
 * a NestedScrollView, each resolved by id. inflate builds the tree from the layout and delegates
 * to bind, which looks both up in order. bind then either returns the binding or throws a
 * NullPointerException naming the first id it could not find. The root's type is checked only by
 * the cast made once both children are found.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.MyListView;

public final class ActivityMainSubscriptionCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by the id lv_subscription_msg. The binding fixes only the class, not where in the
   * tree the view sits.
   */
  @NonNull
  public final MyListView lvSubscriptionMsg;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private ActivityMainSubscriptionCenterBinding(@NonNull LinearLayout rootView,
      @NonNull MyListView lvSubscriptionMsg, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.lvSubscriptionMsg = lvSubscriptionMsg;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSubscriptionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSubscriptionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given; attaching happens only through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_subscription_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSubscriptionCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, leaving id set to the missing view's id.
    missingId: {
      id = R.id.lv_subscription_msg;
      MyListView lvSubscriptionMsg = (MyListView) rootView.findViewById(id);
      if (lvSubscriptionMsg == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // A view with this id of another class throws ClassCastException rather than the
      // missing-view exception.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a missing child is reported
      // before a root that is not a LinearLayout.
      return new ActivityMainSubscriptionCenterBinding((LinearLayout) rootView, lvSubscriptionMsg,
          nestedScrollView);
    }
    // For example, if both children are absent, only lv_subscription_msg is named, since it is
    // looked up first and binding stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

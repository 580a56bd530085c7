/*
 * Binds the layout view_mian_page_type, rooted in a RelativeLayout, to its SwipeMenuRecyclerView
 * list and its TextView ok. The inflate overloads build the tree and pass it to bind. bind checks
 * both ids in order and throws a NullPointerException naming the first one it cannot find.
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
import com.talnelin.widget.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ViewMianPageTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeMenuRecyclerView list;

  @NonNull
  public final TextView ok;

  private ViewMianPageTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeMenuRecyclerView list, @NonNull TextView ok) {
    this.rootView = rootView;
    this.list = list;
    this.ok = ok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMianPageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true the root is added through
   * addView, so parent must then be non-null.
   */
  @NonNull
  public static ViewMianPageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mian_page_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable holds the lookup in progress. If list is found but ok is not, id is left at
   * R.id.ok and the message names it. A root that is not a RelativeLayout fails with
   * ClassCastException when the holder is constructed.
   */
  @NonNull
  public static ViewMianPageTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      SwipeMenuRecyclerView list = (SwipeMenuRecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = (TextView) rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      return new ViewMianPageTypeBinding((RelativeLayout) rootView, list, ok);
    }
    // The numeric id that failed is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

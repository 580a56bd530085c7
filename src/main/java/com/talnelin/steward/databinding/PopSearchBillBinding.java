/*
 * Holds typed references to the views of the pop_search_bill layout, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind. bind looks up each of the seven child
 * views by id, in a fixed order, and either builds the instance or throws, naming the first id it
 * did not find. The root must be a LinearLayout, and every reference is final once bind returns.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class PopSearchBillBinding implements ViewBinding {
  /**
   * The inflated root, reachable only through getRoot; it is the same object bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComplainCheck;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llComplainCheck;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchLevel;

  @NonNull
  public final TextView tvComplainCheck;

  @NonNull
  public final TextView tvSearch;

  private PopSearchBillBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComplainCheck,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llComplainCheck,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchLevel,
      @NonNull TextView tvComplainCheck, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivComplainCheck = ivComplainCheck;
    this.ivSearch = ivSearch;
    this.llComplainCheck = llComplainCheck;
    this.llSearch = llSearch;
    this.llSearchLevel = llSearchLevel;
    this.tvComplainCheck = tvComplainCheck;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSearchBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is not attached, and the layout_* attributes on
    // its root get no container to turn into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSearchBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, so the parent only
    // supplies layout params here. When attaching, inflate would otherwise return the parent
    // instead of this root, and bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.pop_search_bill, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSearchBillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. A view that has this id but a
      // different type fails at the cast with ClassCastException, not at the null check.
      id = R.id.iv_complain_check;
      ImageView ivComplainCheck = (ImageView) rootView.findViewById(id);
      if (ivComplainCheck == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_complain_check;
      LinearLayout llComplainCheck = (LinearLayout) rootView.findViewById(id);
      if (llComplainCheck == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_level;
      LinearLayout llSearchLevel = (LinearLayout) rootView.findViewById(id);
      if (llSearchLevel == null) {
        break missingId;
      }

      id = R.id.tv_complain_check;
      TextView tvComplainCheck = (TextView) rootView.findViewById(id);
      if (tvComplainCheck == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new PopSearchBillBinding((LinearLayout) rootView, ivComplainCheck, ivSearch,
          llComplainCheck, llSearch, llSearchLevel, tvComplainCheck, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_problem_type layout, whose root is itself a TextView, so the binding holds that
 * one view twice: as the root and as tvProblemType.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ItemProblemTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvProblemType;

  private ItemProblemTypeBinding(@NonNull TextView rootView, @NonNull TextView tvProblemType) {
    this.rootView = rootView;
    this.tvProblemType = tvProblemType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the TextView root. Attaching, if asked, is left
    // to addView with a non-null parent.
    View root = inflater.inflate(R.layout.item_problem_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemTypeBinding bind(@NonNull View rootView) {
    // No ID lookup is needed because the root is the layout's only bound view. This explicit check
    // makes a null argument fail with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the supplied view is not a TextView.
    TextView tvProblemType = (TextView) rootView;

    return new ItemProblemTypeBinding((TextView) rootView, tvProblemType);
  }
}

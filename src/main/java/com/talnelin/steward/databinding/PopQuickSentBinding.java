/*
 * Wraps the pop_quick_sent layout, whose root LinearLayout is exposed as llQuickSent, together
 * with a name text view. Both inflate methods end in bind, which treats the root as the container
 * and looks up only tv_name by id.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class PopQuickSentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQuickSent;

  @NonNull
  public final TextView tvName;

  private PopQuickSentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llQuickSent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llQuickSent = llQuickSent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuickSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuickSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is a separate step, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_quick_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuickSentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // llQuickSent is the root itself rather than a looked-up child, so it cannot be missing; a
      // root of another type throws ClassCastException here.
      LinearLayout llQuickSent = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new PopQuickSentBinding((LinearLayout) rootView, llQuickSent, tvName);
    }
    // tv_name is the only lookup, so this exception can only ever name tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the view_problem_waybill_subtitle layout and holds its single text view and root
 * LinearLayout. Both inflate overloads reach bind, which resolves the text view by id and throws
 * with the id's resource name when it is missing.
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

public final class ViewProblemWaybillSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubhead;

  /**
   * Only bind calls this, once tv_subhead is known to be non-null.
   */
  private ViewProblemWaybillSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubhead) {
    this.rootView = rootView;
    this.tvSubhead = tvSubhead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProblemWaybillSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProblemWaybillSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params here; the root is added to it only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_problem_waybill_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProblemWaybillSubtitleBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // With one required child, a missing view always produces a message naming tv_subhead.
      id = R.id.tv_subhead;
      TextView tvSubhead = rootView.findViewById(id);
      if (tvSubhead == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after the text view
      // was found.
      return new ViewProblemWaybillSubtitleBinding((LinearLayout) rootView, tvSubhead);
    }
    // Reached only through the break, so id is R.id.tv_subhead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the view_problem_waybill layout and holds its ListView and root LinearLayout. Callers
 * inflate a new copy or bind an existing view; bind checks the single child and either returns the
 * binding or throws with the missing id's name.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ViewProblemWaybillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvProblemWaybill;

  /**
   * Private, reached only after bind has found the list.
   */
  private ViewProblemWaybillBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvProblemWaybill) {
    this.rootView = rootView;
    this.lvProblemWaybill = lvProblemWaybill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProblemWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProblemWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params
    // while keeping root as the inflated view; attachment follows only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.view_problem_waybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProblemWaybillBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // The only required child, so any failure message names lv_problem_waybill.
      id = R.id.lv_problem_waybill;
      ListView lvProblemWaybill = rootView.findViewById(id);
      if (lvProblemWaybill == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a LinearLayout throws
      // ClassCastException only when the list exists.
      return new ViewProblemWaybillBinding((LinearLayout) rootView, lvProblemWaybill);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

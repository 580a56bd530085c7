/*
 * Holds the single ListView of a layout together with its LinearLayout root. inflate creates the
 * tree and defers to bind, the only path to the private constructor, which throws a
 * NullPointerException when the list is absent.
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

public final class ActivityAllotConfigrationCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListView lvCheck;

  private ActivityAllotConfigrationCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvCheck) {
    this.root = rootView;
    this.lvCheck = lvCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than View, a covariant override of the ViewBinding
    // method, so callers need no cast.
    return root;
  }

  @NonNull
  public static ActivityAllotConfigrationCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllotConfigrationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_allot_configration_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllotConfigrationCheckBinding bind(@NonNull View rootView) {
    int id;
    // With only one view to find, the labelled block reduces to a single check; breaking out skips
    // the return and reaches the error path with id set to lv_check.
    missingId: {
      id = R.id.lv_check;
      ListView lvCheck = rootView.findViewById(R.id.lv_check);
      if (lvCheck == null) {
        break missingId;
      }

      return new ActivityAllotConfigrationCheckBinding((LinearLayout) rootView, lvCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds a typed reference to the AppCompatTextView tvMark in the map_org_marker layout, whose root
 * is a ConstraintLayout rather than a LinearLayout. inflate builds the tree and bind resolves the
 * single child, returning the holder or throwing.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class MapOrgMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvMark;

  private MapOrgMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMark) {
    this.root = rootView;
    this.tvMark = tvMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MapOrgMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapOrgMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; the view joins parent through the
    // addView call below when requested.
    View root = inflater.inflate(R.layout.map_org_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapOrgMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_mark;
      AppCompatTextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type passes the lookup and then fails
      // this cast with ClassCastException.
      return new MapOrgMarkerBinding((ConstraintLayout) rootView, tvMark);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

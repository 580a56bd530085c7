/*
 * Binds the item_searchinhome_record layout to its root and one looked-up child, tv_name. bind
 * needs no lookup for llInhome because it is the root view itself, cast, so llInhome and getRoot()
 * return the same object.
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

public final class ItemSearchinhomeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInhome;

  @NonNull
  public final TextView tvName;

  private ItemSearchinhomeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInhome, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llInhome = llInhome;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchinhomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchinhomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; a true attachToParent with a null parent throws
    // NullPointerException below.
    View root = inflater.inflate(R.layout.item_searchinhome_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchinhomeRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // There is no findViewById and no null check here because the root is reused, so a root that
      // is not a LinearLayout throws ClassCastException instead of reaching the missing-view
      // message.
      LinearLayout llInhome = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSearchinhomeRecordBinding((LinearLayout) rootView, llInhome, tvName);
    }
    // id can only be R.id.tv_name here, the single lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

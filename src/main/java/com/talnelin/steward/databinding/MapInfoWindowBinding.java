/*
 * Holds typed references to the views of the map_info_window layout: three TextViews, keyWord,
 * matchRate and name, under a LinearLayout root. Both inflate overloads end in bind, which looks
 * the three up in that order and builds the holder only when all are found.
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

public final class MapInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView keyWord;

  @NonNull
  public final TextView matchRate;

  @NonNull
  public final TextView name;

  private MapInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView keyWord,
      @NonNull TextView matchRate, @NonNull TextView name) {
    this.root = rootView;
    this.keyWord = keyWord;
    this.matchRate = matchRate;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view on its own; when attachToParent is true the explicit
    // addView below does it, so callers get the same root either way.
    View root = inflater.inflate(R.layout.map_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps out of this block to the throw and skips construction, so each call
    // reports at most one missing ID, the earliest in the keyWord, matchRate, name order.
    missingId: {
      id = R.id.keyWord;
      TextView keyWord = rootView.findViewById(id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.matchRate;
      TextView matchRate = rootView.findViewById(id);
      if (matchRate == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new MapInfoWindowBinding((LinearLayout) rootView, keyWord, matchRate, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Binds the float_littlemonk_layout layout, whose FrameLayout root contains an ImageView, a
 * DraggableFlagView and a RelativeLayout, to final typed fields. Both inflate overloads inflate
 * the layout without attaching it, call addView only when asked, and pass the root to bind. bind
 * performs three ID lookups in a fixed order and builds the holder only if all succeed. Otherwise
 * it throws a NullPointerException naming the first absent ID.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.float_lib.view.DraggableFlagView;

public final class FloatLittlemonkLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView floatId;

  /**
   * Holds whatever view bind finds under main_dfv. Its type comes from the app's float_lib widget
   * package.
   */
  @NonNull
  public final DraggableFlagView mainDfv;

  @NonNull
  public final RelativeLayout monkRelativeRoot;

  private FloatLittlemonkLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView floatId,
      @NonNull DraggableFlagView mainDfv, @NonNull RelativeLayout monkRelativeRoot) {
    this.root = rootView;
    this.floatId = floatId;
    this.mainDfv = mainDfv;
    this.monkRelativeRoot = monkRelativeRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FloatLittlemonkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatLittlemonkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_littlemonk_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatLittlemonkLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // IDs are checked in the order float_id, main_dfv, monk_relative_root, and id is overwritten
    // before each lookup. For example, with float_id present and main_dfv missing, the message
    // names main_dfv even if monk_relative_root is missing too.
    missingId: {
      id = R.id.float_id;
      ImageView floatId = rootView.findViewById(id);
      if (floatId == null) {
        break missingId;
      }

      id = R.id.main_dfv;
      DraggableFlagView mainDfv = rootView.findViewById(id);
      if (mainDfv == null) {
        break missingId;
      }

      id = R.id.monk_relative_root;
      RelativeLayout monkRelativeRoot = rootView.findViewById(id);
      if (monkRelativeRoot == null) {
        break missingId;
      }

      // The explicit cast covers only the root. The child results were already cast on assignment
      // from findViewById's generic return, so a view of the wrong type under a matching ID throws
      // ClassCastException there.
      return new FloatLittlemonkLayoutBinding((FrameLayout) rootView, floatId, mainDfv,
          monkRelativeRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

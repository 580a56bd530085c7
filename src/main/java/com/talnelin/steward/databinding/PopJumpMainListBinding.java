/*
 * Wraps the pop_jump_main_list layout and exposes its ListView, lvJumpList. It looks up the same
 * lv_jump_list id as PopJumpListBinding, but inflates a different layout resource. Both inflate
 * methods end in bind, which throws if the list view is missing.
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

public final class PopJumpMainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvJumpList;

  private PopJumpMainListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvJumpList) {
    this.rootView = rootView;
    this.lvJumpList = lvJumpList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJumpMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJumpMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters without the view being attached, so root is the layout
    // root; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_jump_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJumpMainListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lv_jump_list;
      // A view with this id of a type other than ListView makes the cast throw ClassCastException.
      ListView lvJumpList = (ListView) rootView.findViewById(id);
      if (lvJumpList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class is rejected with
      // ClassCastException.
      return new PopJumpMainListBinding((LinearLayout) rootView, lvJumpList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

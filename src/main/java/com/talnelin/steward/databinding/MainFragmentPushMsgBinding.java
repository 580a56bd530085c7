/*
 * Holds a typed reference to the RecyclerView rvMsgList inside the main_fragment_push_msg layout,
 * whose root is a LinearLayout. inflate creates the tree and bind looks up the one child,
 * returning the holder or throwing if it is missing.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class MainFragmentPushMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView rvMsgList;

  private MainFragmentPushMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMsgList) {
    this.root = rootView;
    this.rvMsgList = rvMsgList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainFragmentPushMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentPushMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, leaving attachment to the addView
    // call below while parent still sets layout parameters.
    View root = inflater.inflate(R.layout.main_fragment_push_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentPushMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_msg_list;
      RecyclerView rvMsgList = rootView.findViewById(id);
      if (rvMsgList == null) {
        break missingId;
      }

      // The root cast happens only after rv_msg_list is found, so a missing list is reported ahead
      // of a wrong root type.
      return new MainFragmentPushMsgBinding((LinearLayout) rootView, rvMsgList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

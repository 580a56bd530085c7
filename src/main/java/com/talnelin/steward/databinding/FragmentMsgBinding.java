/*
 * Wraps the fragment_msg layout in an object that holds typed references to its root FrameLayout
 * and nine child views. The inflate methods build the view tree and pass it to bind, or a caller
 * can call bind on a tree it already has. bind looks up each view by id in a fixed order and stops
 * at the first one missing, so a returned object always has every field set.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.widget.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentMsgBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. The cast in bind fixes its type as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivInputClose;

  @NonNull
  public final ImageView ivSea;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llWarn;

  @NonNull
  public final SwipeMenuRecyclerView rvMsgList;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvWarn;

  private FragmentMsgBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivInputClose, @NonNull ImageView ivSea, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llWarn,
      @NonNull SwipeMenuRecyclerView rvMsgList, @NonNull TextView tvToast,
      @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivInputClose = ivInputClose;
    this.ivSea = ivSea;
    this.llMessage = llMessage;
    this.llSearch = llSearch;
    this.llWarn = llWarn;
    this.rvMsgList = rvMsgList;
    this.tvToast = tvToast;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from,
    // and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root for that parent
    // while leaving the adding to the step below.
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_search;
      // findViewById searches rootView itself and all its descendants. If a view has this id but
      // another type, the assignment throws ClassCastException before the null check is reached.
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_input_close;
      ImageView ivInputClose = rootView.findViewById(id);
      if (ivInputClose == null) {
        break missingId;
      }

      // Example: if et_search and iv_input_close exist but iv_sea does not, id holds R.id.iv_sea
      // when this check breaks, and the six later lookups never run.
      id = R.id.iv_sea;
      ImageView ivSea = rootView.findViewById(id);
      if (ivSea == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_warn;
      LinearLayout llWarn = rootView.findViewById(id);
      if (llWarn == null) {
        break missingId;
      }

      id = R.id.rv_msg_list;
      SwipeMenuRecyclerView rvMsgList = rootView.findViewById(id);
      if (rvMsgList == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = rootView.findViewById(id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = rootView.findViewById(id);
      if (tvWarn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentMsgBinding((FrameLayout) rootView, etSearch, ivInputClose, ivSea,
          llMessage, llSearch, llWarn, rvMsgList, tvToast, tvWarn);
    }
    // Runs only after a break, since the block otherwise returns. getResourceName turns the int id
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

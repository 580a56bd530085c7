/*
 * Wraps one inflated chat transfer row, a LinearLayout holding a state image and a name text, in
 * an object whose public fields point straight at those views. Callers either inflate the row
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * to bind directly. bind looks up each child once and throws if any is absent, so every field of a
 * returned binding is non-null.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ItemChatTransferCsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTransferState;

  @NonNull
  public final LinearLayout llTransferItem;

  @NonNull
  public final TextView tvTransferName;

  private ItemChatTransferCsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTransferState, @NonNull LinearLayout llTransferItem,
      @NonNull TextView tvTransferName) {
    this.rootView = rootView;
    this.ivTransferState = ivTransferState;
    this.llTransferItem = llTransferItem;
    this.tvTransferName = tvTransferName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTransferCsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTransferCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout parameters from it. Attaching is done
    // by hand below, so a null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_transfer_cs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTransferCsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.iv_transfer_state;
      ImageView ivTransferState = rootView.findViewById(id);
      if (ivTransferState == null) {
        break missingId;
      }

      // The item container is the root itself, cast rather than looked up. A root of any other
      // type fails here with a ClassCastException, after the state image has already been checked.
      LinearLayout llTransferItem = (LinearLayout) rootView;

      id = R.id.tv_transfer_name;
      TextView tvTransferName = rootView.findViewById(id);
      if (tvTransferName == null) {
        break missingId;
      }

      return new ItemChatTransferCsBinding((LinearLayout) rootView, ivTransferState,
          llTransferItem, tvTransferName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

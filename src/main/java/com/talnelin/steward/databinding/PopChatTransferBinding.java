/*
 * Wraps the pop_chat_transfer layout and exposes its two LinearLayout rows, llChatClose and
 * llChatTransfer. Both inflate methods go through bind, which can also take an existing root. bind
 * looks the children up in a fixed order and fails on the first one it cannot find.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class PopChatTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChatClose;

  @NonNull
  public final LinearLayout llChatTransfer;

  private PopChatTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChatClose, @NonNull LinearLayout llChatTransfer) {
    this.rootView = rootView;
    this.llChatClose = llChatClose;
    this.llChatTransfer = llChatTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChatTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; adding the root to it is a separate step, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_chat_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // ll_chat_close is looked up before ll_chat_transfer, so if both are missing the exception
    // names only ll_chat_close.
    missingId: {
      id = R.id.ll_chat_close;
      LinearLayout llChatClose = (LinearLayout) rootView.findViewById(id);
      if (llChatClose == null) {
        break missingId;
      }

      id = R.id.ll_chat_transfer;
      LinearLayout llChatTransfer = (LinearLayout) rootView.findViewById(id);
      if (llChatTransfer == null) {
        break missingId;
      }

      // Only a LinearLayout root is accepted; any other root type throws ClassCastException on
      // this cast.
      return new PopChatTransferBinding((LinearLayout) rootView, llChatClose, llChatTransfer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

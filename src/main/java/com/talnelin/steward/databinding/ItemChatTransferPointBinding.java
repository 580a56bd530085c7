/*
 * Holds the views of a chat transfer point row, a LinearLayout root with one name text, so code
 * can fill the row without its own lookups. Both inflate methods funnel into bind, which finds the
 * name view and throws, naming the missing id, if it is absent.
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

public final class ItemChatTransferPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTransferPointName;

  private ItemChatTransferPointBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTransferPointName) {
    this.rootView = rootView;
    this.tvTransferPointName = tvTransferPointName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTransferPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTransferPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root afterwards lets the parent supply layout parameters
    // even when the row is not attached. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chat_transfer_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTransferPointBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.tv_transfer_point_name;
      TextView tvTransferPointName = rootView.findViewById(id);
      if (tvTransferPointName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemChatTransferPointBinding((LinearLayout) rootView, tvTransferPointName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

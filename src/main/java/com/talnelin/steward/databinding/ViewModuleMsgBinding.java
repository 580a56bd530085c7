/*
 * Binds the layout view_module_msg, rooted in a LinearLayout, to its icon, two text views, and the
 * root itself as llMsg. The inflate overloads build the tree and call bind. bind checks the three
 * child ids in a fixed order and throws a NullPointerException naming the first one it cannot
 * find.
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

public final class ViewModuleMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  /**
   * Same object as getRoot, because bind assigns the root here instead of a looked-up child.
   */
  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgNew;

  private ViewModuleMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsg,
      @NonNull LinearLayout llMsg, @NonNull TextView tvMsg, @NonNull TextView tvMsgNew) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.llMsg = llMsg;
    this.tvMsg = tvMsg;
    this.tvMsgNew = tvMsgNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModuleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches. With attachToParent true, the root is added through addView,
   * so parent must then be non-null.
   */
  @NonNull
  public static ViewModuleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_module_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id, so a break reports exactly the missing view. Example: if
   * iv_msg and tv_msg exist but tv_msg_new does not, id ends at R.id.tv_msg_new and the message
   * names it.
   */
  @NonNull
  public static ViewModuleMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_msg;
      ImageView ivMsg = (ImageView) rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so id is not changed; a non-LinearLayout root
      // fails here with ClassCastException.
      LinearLayout llMsg = (LinearLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_new;
      TextView tvMsgNew = (TextView) rootView.findViewById(id);
      if (tvMsgNew == null) {
        break missingId;
      }

      return new ViewModuleMsgBinding((LinearLayout) rootView, ivMsg, llMsg, tvMsg, tvMsgNew);
    }
    // Resolves the failing id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

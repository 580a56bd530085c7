/*
 * Inflates the view_module_yunxin layout and holds its image view, two text views and root
 * LinearLayout. The inflate overloads pass the new root to bind, which checks three child ids in
 * turn, takes the root itself as llYunxin, and either returns a fully filled binding or throws for
 * the first missing id.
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

public final class ViewModuleYunxinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivYunxin;

  @NonNull
  public final LinearLayout llYunxin;

  @NonNull
  public final TextView tvYunxin;

  @NonNull
  public final TextView tvYunxinMsgNew;

  /**
   * Private; every field arriving here has passed a null check in bind.
   */
  private ViewModuleYunxinBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivYunxin,
      @NonNull LinearLayout llYunxin, @NonNull TextView tvYunxin,
      @NonNull TextView tvYunxinMsgNew) {
    this.rootView = rootView;
    this.ivYunxin = ivYunxin;
    this.llYunxin = llYunxin;
    this.tvYunxin = tvYunxin;
    this.tvYunxinMsgNew = tvYunxinMsgNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModuleYunxinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModuleYunxinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.view_module_yunxin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModuleYunxinBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_yunxin;
      ImageView ivYunxin = rootView.findViewById(id);
      if (ivYunxin == null) {
        break missingId;
      }

      // llYunxin reuses the root rather than a child, so it is the same object as getRoot(); the
      // cast throws ClassCastException if the root is not a LinearLayout, and only after iv_yunxin
      // was found.
      LinearLayout llYunxin = (LinearLayout) rootView;

      id = R.id.tv_yunxin;
      TextView tvYunxin = rootView.findViewById(id);
      if (tvYunxin == null) {
        break missingId;
      }

      // Checked last, so a layout missing both tv_yunxin and tv_yunxin_msg_new reports tv_yunxin.
      id = R.id.tv_yunxin_msg_new;
      TextView tvYunxinMsgNew = rootView.findViewById(id);
      if (tvYunxinMsgNew == null) {
        break missingId;
      }

      return new ViewModuleYunxinBinding((LinearLayout) rootView, ivYunxin, llYunxin, tvYunxin,
          tvYunxinMsgNew);
    }
    // Turns the numeric id into its resource name for the message; id is whatever the last step
    // assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

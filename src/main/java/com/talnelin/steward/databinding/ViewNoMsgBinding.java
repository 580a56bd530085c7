/*
 * Inflates the view_no_msg layout and holds its image view, its text view and the root
 * LinearLayout. Both inflate overloads feed bind, which looks the children up by id and returns a
 * binding only when all are present, otherwise it throws naming the first one missing.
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

public final class ViewNoMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoMsg;

  @NonNull
  public final LinearLayout llNoMsg;

  @NonNull
  public final TextView tvContent;

  /**
   * Reached only from bind, which has rejected null views beforehand.
   */
  private ViewNoMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoMsg,
      @NonNull LinearLayout llNoMsg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivNoMsg = ivNoMsg;
    this.llNoMsg = llNoMsg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout_ attributes, so whoever adds
    // the root later must give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_msg, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at the inflated view;
    // parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoMsgBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_no_msg;
      ImageView ivNoMsg = rootView.findViewById(id);
      if (ivNoMsg == null) {
        break missingId;
      }

      // The root doubles as llNoMsg, so both name one view; a root of another type throws
      // ClassCastException after iv_no_msg is found.
      LinearLayout llNoMsg = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ViewNoMsgBinding((LinearLayout) rootView, ivNoMsg, llNoMsg, tvContent);
    }
    // For example, if iv_no_msg exists but tv_content does not, id is R.id.tv_content and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

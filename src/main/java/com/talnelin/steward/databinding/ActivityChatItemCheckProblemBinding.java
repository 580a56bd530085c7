/*
 * Binds the activity_chat_item_check_problem layout to a holder with an image, two LinearLayout
 * containers and two text views. inflate inflates the resource and delegates to bind. bind
 * resolves five ids in a fixed order and stops at the first one that is absent. Unlike the
 * check-item holder, both containers here are found by id; neither is the root.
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

public final class ActivityChatItemCheckProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOptime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOptime;

  private ActivityChatItemCheckProblemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContent, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llOptime, @NonNull TextView tvContent, @NonNull TextView tvOptime) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.llContent = llContent;
    this.llOptime = llOptime;
    this.tvContent = tvContent;
    this.tvOptime = tvOptime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatItemCheckProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatItemCheckProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind casts.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_item_check_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatItemCheckProblemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left on that lookup; only a full run reaches the
    // return inside the block.
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = (ImageView) rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // ll_optime and tv_optime are separate lookups, so a layout holding the text view but
      // lacking its container still fails, on ll_optime.
      id = R.id.ll_optime;
      LinearLayout llOptime = (LinearLayout) rootView.findViewById(id);
      if (llOptime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_optime;
      TextView tvOptime = (TextView) rootView.findViewById(id);
      if (tvOptime == null) {
        break missingId;
      }

      // The root is passed only as the private root field; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityChatItemCheckProblemBinding((LinearLayout) rootView, ivContent, llContent,
          llOptime, tvContent, tvOptime);
    }
    // Example: a layout missing both ll_optime and tv_optime reaches here with id =
    // R.id.ll_optime, since the third lookup breaks before the fifth runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

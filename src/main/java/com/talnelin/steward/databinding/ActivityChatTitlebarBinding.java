/*
 * Holds typed references to the views of the chat title bar layout so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up each of the seven required children by ID and builds the holder only when all are found;
 * otherwise it throws, naming the first missing ID. The fields are fixed after construction, so a
 * holder stays tied to the tree it was bound from.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityChatTitlebarBinding implements ViewBinding {
  /**
   * Root of the bound tree; its type is RelativeLayout because bind casts the view it was given.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivToolMdt;

  @NonNull
  public final ImageView ivToolTag;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvCsFrom;

  @NonNull
  public final TextView tvCsName;

  @NonNull
  public final TextView tvMessageNum;

  private ActivityChatTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivToolMdt, @NonNull ImageView ivToolTag, @NonNull LinearLayout llBack,
      @NonNull TextView tvCsFrom, @NonNull TextView tvCsName, @NonNull TextView tvMessageNum) {
    this.root = rootView;
    this.ivBack = ivBack;
    this.ivToolMdt = ivToolMdt;
    this.ivToolTag = ivToolTag;
    this.llBack = llBack;
    this.tvCsFrom = tvCsFrom;
    this.tvCsName = tvCsName;
    this.tvMessageNum = tvMessageNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChatTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a container and nothing is attached, so
    // the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated from it, but attaching is
    // always left to addView below, so bind sees the layout's own root either way. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_chat_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatTitlebarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tool_mdt;
      ImageView ivToolMdt = rootView.findViewById(id);
      if (ivToolMdt == null) {
        break missingId;
      }

      id = R.id.iv_tool_tag;
      ImageView ivToolTag = rootView.findViewById(id);
      if (ivToolTag == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_cs_from;
      TextView tvCsFrom = rootView.findViewById(id);
      if (tvCsFrom == null) {
        break missingId;
      }

      id = R.id.tv_cs_name;
      TextView tvCsName = rootView.findViewById(id);
      if (tvCsName == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      TextView tvMessageNum = rootView.findViewById(id);
      if (tvMessageNum == null) {
        break missingId;
      }

      return new ActivityChatTitlebarBinding((RelativeLayout) rootView, ivBack, ivToolMdt,
          ivToolTag, llBack, tvCsFrom, tvCsName, tvMessageNum);
    }
    // id still holds the first ID that was not found, because each check breaks out before the
    // next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

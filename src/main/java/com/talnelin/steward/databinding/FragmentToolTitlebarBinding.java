/*
 * Binds the fragment_tool_titlebar layout, whose RelativeLayout root holds an ImageView, a
 * LinearLayout and two TextViews. bind finds the four views in declaration order, and the inflate
 * overloads delegate to it. Callers therefore get either a complete binding or a
 * NullPointerException naming the first absent id.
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

public final class FragmentToolTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout llMsgCenter;

  @NonNull
  public final TextView tvMsgNew;

  @NonNull
  public final TextView tvToolTitle;

  private FragmentToolTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMsg,
      @NonNull LinearLayout llMsgCenter, @NonNull TextView tvMsgNew,
      @NonNull TextView tvToolTitle) {
    this.rootLayout = rootView;
    this.ivMsg = ivMsg;
    this.llMsgCenter = llMsgCenter;
    this.tvMsgNew = tvMsgNew;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentToolTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind needs;
    // parent, when given, just supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tool_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolTitlebarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // If iv_msg and tv_tool_title are both absent, only iv_msg is reported, because the block
      // exits at the first null.
      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ll_msg_center;
      LinearLayout llMsgCenter = rootView.findViewById(id);
      if (llMsgCenter == null) {
        break missingId;
      }

      id = R.id.tv_msg_new;
      TextView tvMsgNew = rootView.findViewById(id);
      if (tvMsgNew == null) {
        break missingId;
      }

      id = R.id.tv_tool_title;
      TextView tvToolTitle = rootView.findViewById(id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // This cast requires the bound tree's root to be a RelativeLayout; a root of any other type
      // throws ClassCastException even when every id was found.
      return new FragmentToolTitlebarBinding((RelativeLayout) rootView, ivMsg, llMsgCenter,
          tvMsgNew, tvToolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

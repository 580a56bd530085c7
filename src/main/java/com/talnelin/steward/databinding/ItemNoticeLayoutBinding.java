/*
 * Binds the item_notice_layout view tree, a LinearLayout root that also serves as llNotice and
 * contains an ImageView, a RelativeLayout and three TextViews. inflate creates the tree and calls
 * bind. bind finds iv_fill, rl_notice, tv_date, tv_fill and tv_title in that order and builds the
 * holder once all five are present. The first absent view stops binding with a
 * NullPointerException carrying its resource name.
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

public final class ItemNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFill;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFill;

  @NonNull
  public final TextView tvTitle;

  private ItemNoticeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFill,
      @NonNull LinearLayout llNotice, @NonNull RelativeLayout rlNotice, @NonNull TextView tvDate,
      @NonNull TextView tvFill, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFill = ivFill;
    this.llNotice = llNotice;
    this.rlNotice = rlNotice;
    this.tvDate = tvDate;
    this.tvFill = tvFill;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each findViewById, so the error path reports the ID that failed. The
    // llNotice step between iv_fill and rl_notice leaves id unchanged.
    int id;
    missingId: {
      id = R.id.iv_fill;
      ImageView ivFill = rootView.findViewById(id);
      if (ivFill == null) {
        break missingId;
      }

      // The root view itself is the ll_notice layout
      LinearLayout llNotice = (LinearLayout) rootView;

      id = R.id.rl_notice;
      RelativeLayout rlNotice = rootView.findViewById(id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // tv_fill is searched only after tv_date is found, so if both are missing the message names
      // tv_date alone.
      id = R.id.tv_fill;
      TextView tvFill = rootView.findViewById(id);
      if (tvFill == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // llNotice and the first constructor argument are the same root object, so getRoot() and
      // llNotice refer to one view.
      return new ItemNoticeLayoutBinding((LinearLayout) rootView, ivFill, llNotice, rlNotice,
          tvDate, tvFill, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

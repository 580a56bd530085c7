/*
 * Binds the item_new_push_msg layout, a LinearLayout row with four TextViews and an ImageView.
 * inflate builds the tree and calls bind. bind treats the root itself as smContentView and finds
 * tv_msg_detail, tv_msg_time, tv_subhead_title, tv_title and v_unread by ID, in that order. A
 * missing child ends binding with a NullPointerException naming the absent resource. Otherwise
 * every field is set, and getRoot returns the same LinearLayout as smContentView.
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

public final class ItemNewPushMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout smContentView;

  @NonNull
  public final TextView tvMsgDetail;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvSubheadTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vUnread;

  private ItemNewPushMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout smContentView, @NonNull TextView tvMsgDetail,
      @NonNull TextView tvMsgTime, @NonNull TextView tvSubheadTitle, @NonNull TextView tvTitle,
      @NonNull ImageView vUnread) {
    this.rootView = rootView;
    this.smContentView = smContentView;
    this.tvMsgDetail = tvMsgDetail;
    this.tvMsgTime = tvMsgTime;
    this.tvSubheadTitle = tvSubheadTitle;
    this.tvTitle = tvTitle;
    this.vUnread = vUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPushMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPushMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_push_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPushMsgBinding bind(@NonNull View rootView) {
    // No ID is assigned before the root cast, but every break comes after an assignment, so id is
    // always set when the error path reads it.
    int id;
    missingId: {
      // smContentView is the root itself, so this step does no lookup. A root that is not a
      // LinearLayout fails here with ClassCastException before any ID is checked.
      LinearLayout smContentView = (LinearLayout) rootView;

      id = R.id.tv_msg_detail;
      TextView tvMsgDetail = rootView.findViewById(id);
      if (tvMsgDetail == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_subhead_title;
      TextView tvSubheadTitle = rootView.findViewById(id);
      if (tvSubheadTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // vUnread is typed as ImageView, so the v_unread view in the layout must be an ImageView or
      // a subclass. Any other view class throws ClassCastException at this assignment.
      id = R.id.v_unread;
      ImageView vUnread = rootView.findViewById(id);
      if (vUnread == null) {
        break missingId;
      }

      return new ItemNewPushMsgBinding((LinearLayout) rootView, smContentView, tvMsgDetail,
          tvMsgTime, tvSubheadTitle, tvTitle, vUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

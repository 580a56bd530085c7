/*
 * Binds one activity_msg_item row whose root is a SwipeHorizontalMenuLayout, holding references to
 * its child views and to the root itself. inflate produces the tree and passes it to bind, which
 * looks up ten ids in a fixed order and casts the root once. Only after all of that succeeds does
 * bind call the private constructor, so every field is set. sml and getRoot refer to the same
 * object, the swipe layout at the top of the row.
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
import com.talnelin.steward.mvp.view.widget.CircleImageView;
import com.talnelin.widget.recyclerview.swipe.layout.SwipeHorizontalMenuLayout;

public final class ActivityMsgItemBinding implements ViewBinding {
  /**
   * getRoot returns this; its type is SwipeHorizontalMenuLayout only because bind casts the
   * incoming root.
   */
  @NonNull
  private final SwipeHorizontalMenuLayout rootView;

  @NonNull
  public final CircleImageView ivMsgPic;

  @NonNull
  public final ImageView ivMsgState;

  @NonNull
  public final ImageView ivMsgTag;

  @NonNull
  public final RelativeLayout smContentView;

  @NonNull
  public final LinearLayout smMenuViewRight;

  /**
   * Filled by casting the root rather than by an id lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final SwipeHorizontalMenuLayout sml;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgDelete;

  @NonNull
  public final TextView tvMsgName;

  @NonNull
  public final TextView tvMsgNew;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvPlatformName;

  /**
   * Private; bind passes the root twice, once as rootView and once as sml.
   */
  private ActivityMsgItemBinding(@NonNull SwipeHorizontalMenuLayout rootView,
      @NonNull CircleImageView ivMsgPic, @NonNull ImageView ivMsgState,
      @NonNull ImageView ivMsgTag, @NonNull RelativeLayout smContentView,
      @NonNull LinearLayout smMenuViewRight, @NonNull SwipeHorizontalMenuLayout sml,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgDelete, @NonNull TextView tvMsgName,
      @NonNull TextView tvMsgNew, @NonNull TextView tvMsgTime, @NonNull TextView tvPlatformName) {
    this.rootView = rootView;
    this.ivMsgPic = ivMsgPic;
    this.ivMsgState = ivMsgState;
    this.ivMsgTag = ivMsgTag;
    this.smContentView = smContentView;
    this.smMenuViewRight = smMenuViewRight;
    this.sml = sml;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgDelete = tvMsgDelete;
    this.tvMsgName = tvMsgName;
    this.tvMsgNew = tvMsgNew;
    this.tvMsgTime = tvMsgTime;
    this.tvPlatformName = tvPlatformName;
  }

  @Override
  @NonNull
  public SwipeHorizontalMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the row root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here, and attaching is left to the flag check
    // below; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup that returns null exits to the throw with id still set; if iv_msg_tag is
    // missing, iv_msg_pic and iv_msg_state are already found and nothing after it is searched.
    missingId: {
      id = R.id.iv_msg_pic;
      CircleImageView ivMsgPic = rootView.findViewById(id);
      if (ivMsgPic == null) {
        break missingId;
      }

      id = R.id.iv_msg_state;
      ImageView ivMsgState = rootView.findViewById(id);
      if (ivMsgState == null) {
        break missingId;
      }

      id = R.id.iv_msg_tag;
      ImageView ivMsgTag = rootView.findViewById(id);
      if (ivMsgTag == null) {
        break missingId;
      }

      id = R.id.smContentView;
      RelativeLayout smContentView = rootView.findViewById(id);
      if (smContentView == null) {
        break missingId;
      }

      id = R.id.smMenuViewRight;
      LinearLayout smMenuViewRight = rootView.findViewById(id);
      if (smMenuViewRight == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root of another type passes the first five checks
      // and then throws ClassCastException before the tv_msg_content lookup is tried.
      SwipeHorizontalMenuLayout sml = (SwipeHorizontalMenuLayout) rootView;

      id = R.id.tv_msg_content;
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_delete;
      TextView tvMsgDelete = rootView.findViewById(id);
      if (tvMsgDelete == null) {
        break missingId;
      }

      id = R.id.tv_msg_name;
      TextView tvMsgName = rootView.findViewById(id);
      if (tvMsgName == null) {
        break missingId;
      }

      id = R.id.tv_msg_new;
      TextView tvMsgNew = rootView.findViewById(id);
      if (tvMsgNew == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView tvPlatformName = rootView.findViewById(id);
      if (tvPlatformName == null) {
        break missingId;
      }

      // All ten lookups and the earlier cast have passed by this point, so the same root fills
      // both rootView and sml.
      return new ActivityMsgItemBinding((SwipeHorizontalMenuLayout) rootView, ivMsgPic, ivMsgState,
          ivMsgTag, smContentView, smMenuViewRight, sml, tvMsgContent, tvMsgDelete, tvMsgName,
          tvMsgNew, tvMsgTime, tvPlatformName);
    }
    // Maps the int id from the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

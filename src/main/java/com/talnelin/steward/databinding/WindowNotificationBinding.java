/*
 * Wraps the window_notification layout in a typed holder. inflate creates the tree and passes its
 * root to bind. bind looks up two views by id and reuses the root itself as llWindowNotification.
 * If either lookup returns null, bind throws a NullPointerException naming that id; otherwise the
 * private constructor stores the three views and the root.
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
import com.talnelin.steward.mvp.view.widget.CircleImageView;

public final class WindowNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CircleImageView ivMsgPic;

  @NonNull
  public final LinearLayout llWindowNotification;

  @NonNull
  public final TextView tvMsg;

  private WindowNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivMsgPic, @NonNull LinearLayout llWindowNotification,
      @NonNull TextView tvMsg) {
    this.root = rootView;
    this.ivMsgPic = ivMsgPic;
    this.llWindowNotification = llWindowNotification;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WindowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.window_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_msg_pic;
      CircleImageView ivMsgPic = rootView.findViewById(id);
      if (ivMsgPic == null) {
        break missingId;
      }

      // This line sets no id and does no lookup: the root itself is used as llWindowNotification,
      // so this field and getRoot return the same object. A root that is not a LinearLayout throws
      // ClassCastException here, before tv_msg is checked.
      LinearLayout llWindowNotification = (LinearLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      return new WindowNotificationBinding((LinearLayout) rootView, ivMsgPic,
          llWindowNotification, tvMsg);
    }
    // Only iv_msg_pic or tv_msg can be named here, because those are the only lookups that set id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

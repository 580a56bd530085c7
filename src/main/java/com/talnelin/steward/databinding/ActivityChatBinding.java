/*
 * Binds the activity_chat layout to four typed fields: a CustomDrawerLayout, a FrameLayout and two
 * LinearLayouts, all found under a LinearLayout root. The inflate overloads build the tree and
 * pass its root to bind. bind looks up each id in turn and returns a binding only when all four
 * are present; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.nim.view.widget.CustomDrawerLayout;
import com.talnelin.steward.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child found by id, not the root. The root is a separate LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final CustomDrawerLayout activityChat;

  @NonNull
  public final FrameLayout activityChatRightFrame;

  @NonNull
  public final LinearLayout llActivityChatContent;

  @NonNull
  public final LinearLayout llActivityChatRight;

  private ActivityChatBinding(@NonNull LinearLayout rootView,
      @NonNull CustomDrawerLayout activityChat,
      @NonNull FrameLayout activityChatRightFrame,
      @NonNull LinearLayout llActivityChatContent,
      @NonNull LinearLayout llActivityChatRight) {
    this.rootView = rootView;
    this.activityChat = activityChat;
    this.activityChatRightFrame = activityChatRightFrame;
    this.llActivityChatContent = llActivityChatContent;
    this.llActivityChatRight = llActivityChatRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies LayoutParams, and attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If activity_chat is missing, the remaining three lookups never run. The message then names
      // activity_chat even if the other ids are also absent.
      id = R.id.activity_chat;
      CustomDrawerLayout activityChat = (CustomDrawerLayout) rootView.findViewById(id);
      if (activityChat == null) {
        break missingId;
      }

      id = R.id.activity_chat_right_frame;
      FrameLayout activityChatRightFrame = (FrameLayout) rootView.findViewById(id);
      if (activityChatRightFrame == null) {
        break missingId;
      }

      id = R.id.ll_activity_chat_content;
      LinearLayout llActivityChatContent = (LinearLayout) rootView.findViewById(id);
      if (llActivityChatContent == null) {
        break missingId;
      }

      id = R.id.ll_activity_chat_right;
      LinearLayout llActivityChatRight = (LinearLayout) rootView.findViewById(id);
      if (llActivityChatRight == null) {
        break missingId;
      }

      // The views are passed in the same order as the constructor's parameters. Three of them
      // share the LinearLayout type, so reordering these arguments would still compile but would
      // mis-wire the fields.
      return new ActivityChatBinding((LinearLayout) rootView, activityChat, activityChatRightFrame,
          llActivityChatContent, llActivityChatRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

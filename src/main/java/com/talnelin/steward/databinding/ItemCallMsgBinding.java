/*
 * Wraps the item_call_msg layout, a LinearLayout root with five text views. Both inflate overloads
 * end in bind, which resolves the views by id in declaration order and returns a holder only when
 * every one is present. The first absent id ends the search and is reported by name in a
 * NullPointerException.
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

public final class ItemCallMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyMsg;

  private ItemCallMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsgContent,
      @NonNull TextView tvMsgTime, @NonNull TextView tvMsgTitle,
      @NonNull TextView tvReplyContent, @NonNull TextView tvReplyMsg) {
    this.rootView = rootView;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyMsg = tvReplyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params for the root. Attachment is
    // left to the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_call_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallMsgBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view. For example, with tv_msg_content present and both
    // tv_msg_time and tv_reply_msg absent, the reported name is tv_msg_time.
    missingId: {
      id = R.id.tv_msg_content;
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_msg;
      TextView tvReplyMsg = rootView.findViewById(id);
      if (tvReplyMsg == null) {
        break missingId;
      }

      // Each field is filled from a non-null lookup result, and the constructor is private, so the
      // holder never exposes a null view.
      return new ItemCallMsgBinding((LinearLayout) rootView, tvMsgContent, tvMsgTime, tvMsgTitle,
          tvReplyContent, tvReplyMsg);
    }
    // getResourceName converts id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

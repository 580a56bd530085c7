/*
 * Gives typed access to the views of the item_chat_sent_img_text layout: a LinearLayout root, a
 * LinearLayout content container, a TextView and a MyBubbleImageView, plus state, avatar and time
 * views. Either inflate creates the tree and passes the root to bind, or a caller passes an
 * already inflated root to bind. bind fetches seven child views by ID in a fixed order and stores
 * them in final fields, or throws naming the first missing one. Both the root and the content
 * container are LinearLayouts. The root comes from a cast, while the container is found by its ID.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.CircleImageView;
import com.talnelin.steward.mvp.view.widget.MyBubbleImageView;

public final class ItemChatSentImgTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatContent;

  @NonNull
  public final MyBubbleImageView chatImg;

  @NonNull
  public final LinearLayout chatItemLayoutContent;

  @NonNull
  public final ImageView ivChatState;

  @NonNull
  public final CircleImageView ivUserImg;

  @NonNull
  public final ProgressBar pbChatState;

  @NonNull
  public final TextView tvMsgTime;

  /**
   * Private so that instances exist only once bind has found all seven views.
   */
  private ItemChatSentImgTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatContent, @NonNull MyBubbleImageView chatImg,
      @NonNull LinearLayout chatItemLayoutContent, @NonNull ImageView ivChatState,
      @NonNull CircleImageView ivUserImg, @NonNull ProgressBar pbChatState,
      @NonNull TextView tvMsgTime) {
    this.rootView = rootView;
    this.chatContent = chatContent;
    this.chatImg = chatImg;
    this.chatItemLayoutContent = chatItemLayoutContent;
    this.ivChatState = ivChatState;
    this.ivUserImg = ivUserImg;
    this.pbChatState = pbChatState;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSentImgTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSentImgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done explicitly below rather than by the inflater; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_chat_sent_img_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSentImgTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Seven sequential lookups share one failure path: each break exits here with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.chat_content;
      TextView chatContent = rootView.findViewById(id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.chat_img;
      MyBubbleImageView chatImg = rootView.findViewById(id);
      if (chatImg == null) {
        break missingId;
      }

      id = R.id.chat_item_layout_content;
      // Here chat_item_layout_content is typed as LinearLayout; if the layout declares another
      // class under that ID, the assignment throws ClassCastException.
      LinearLayout chatItemLayoutContent = rootView.findViewById(id);
      if (chatItemLayoutContent == null) {
        break missingId;
      }

      id = R.id.iv_chat_state;
      ImageView ivChatState = rootView.findViewById(id);
      if (ivChatState == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      CircleImageView ivUserImg = rootView.findViewById(id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.pb_chat_state;
      ProgressBar pbChatState = rootView.findViewById(id);
      if (pbChatState == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level element to be a LinearLayout.
      return new ItemChatSentImgTextBinding((LinearLayout) rootView, chatContent, chatImg,
          chatItemLayoutContent, ivChatState, ivUserImg, pbChatState, tvMsgTime);
    }
    // Example: with chat_content, chat_img and chat_item_layout_content found but iv_chat_state
    // missing, the message names iv_chat_state in the package:id/iv_chat_state form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

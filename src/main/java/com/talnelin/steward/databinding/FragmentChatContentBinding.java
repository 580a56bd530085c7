/*
 * Binds the fragment_chat_content layout, a RelativeLayout root containing a send button, a
 * message EditText, six ImageViews, a bottom LinearLayout and RelativeLayout, and an
 * AutoLoadRecyclerView. inflate builds the view tree and passes its root to bind. bind resolves
 * each child by id and stops at the first absent one with a NullPointerException naming it. On
 * success every reference is stored in a public final field, so callers reach the views directly
 * instead of searching the tree again.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.widget.recyclerview.autoload.AutoLoadRecyclerView;

public final class FragmentChatContentBinding implements ViewBinding {
  /**
   * Same object as rlChatContent, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etSendmsg;

  @NonNull
  public final ImageView ivChatExpression;

  @NonNull
  public final ImageView ivChatPhoto;

  @NonNull
  public final ImageView ivChatPicture;

  @NonNull
  public final ImageView ivChatSatisfaction;

  @NonNull
  public final ImageView ivChatTimeout;

  @NonNull
  public final ImageView ivQuick;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Not found by lookup: bind assigns the root view itself here, so this field and getRoot return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlChatContent;

  @NonNull
  public final AutoLoadRecyclerView rvChat;

  private FragmentChatContentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etSendmsg, @NonNull ImageView ivChatExpression,
      @NonNull ImageView ivChatPhoto, @NonNull ImageView ivChatPicture,
      @NonNull ImageView ivChatSatisfaction, @NonNull ImageView ivChatTimeout,
      @NonNull ImageView ivQuick, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlChatContent,
      @NonNull AutoLoadRecyclerView rvChat) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etSendmsg = etSendmsg;
    this.ivChatExpression = ivChatExpression;
    this.ivChatPhoto = ivChatPhoto;
    this.ivChatPicture = ivChatPicture;
    this.ivChatSatisfaction = ivChatSatisfaction;
    this.ivChatTimeout = ivChatTimeout;
    this.ivQuick = ivQuick;
    this.llBottom = llBottom;
    this.rlBottom = rlBottom;
    this.rlChatContent = rlChatContent;
    this.rvChat = rvChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot is false, so the add happens solely
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_chat_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left on the failing id. Eleven children
    // are checked in order from btn_send to rv_chat, and the first missing one is the one
    // reported.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_sendmsg;
      EditText etSendmsg = rootView.findViewById(id);
      if (etSendmsg == null) {
        break missingId;
      }

      id = R.id.iv_chat_expression;
      ImageView ivChatExpression = rootView.findViewById(id);
      if (ivChatExpression == null) {
        break missingId;
      }

      id = R.id.iv_chat_photo;
      ImageView ivChatPhoto = rootView.findViewById(id);
      if (ivChatPhoto == null) {
        break missingId;
      }

      id = R.id.iv_chat_picture;
      ImageView ivChatPicture = rootView.findViewById(id);
      if (ivChatPicture == null) {
        break missingId;
      }

      id = R.id.iv_chat_satisfaction;
      ImageView ivChatSatisfaction = rootView.findViewById(id);
      if (ivChatSatisfaction == null) {
        break missingId;
      }

      id = R.id.iv_chat_timeout;
      ImageView ivChatTimeout = rootView.findViewById(id);
      if (ivChatTimeout == null) {
        break missingId;
      }

      id = R.id.iv_quick;
      ImageView ivQuick = rootView.findViewById(id);
      if (ivQuick == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      // rlChatContent is the root itself, so no findViewById or null check is needed. A root that
      // is not a RelativeLayout fails at this cast with ClassCastException before rv_chat is
      // looked up.
      RelativeLayout rlChatContent = (RelativeLayout) rootView;

      id = R.id.rv_chat;
      AutoLoadRecyclerView rvChat = rootView.findViewById(id);
      if (rvChat == null) {
        break missingId;
      }

      return new FragmentChatContentBinding((RelativeLayout) rootView, btnSend, etSendmsg,
          ivChatExpression, ivChatPhoto, ivChatPicture, ivChatSatisfaction, ivChatTimeout, ivQuick,
          llBottom, rlBottom, rlChatContent, rvChat);
    }
    // Reached only by a break above. The message reads "Missing required view with ID:" followed
    // by the resource name, for example <package>:id/rv_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

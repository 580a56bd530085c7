/*
 * Binds the chat screen's content layout into one holder. inflate turns the activity_chat_content
 * resource into views and hands the root to bind. bind looks up each required child by id and
 * passes them, with the root, to the private constructor. Callers then reach the send button,
 * message field, icon row, chat list and refresh wrapper through public final fields, and place
 * getRoot() in the view tree. bind either returns a holder with every field set or throws, so the
 * fields are never null afterwards.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.widget.recyclerview.autoload.AutoLoadRecyclerView;

public final class ActivityChatContentBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot(); rlChatContent
   * holds the same object.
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
  public final LinearLayout llChatContentBottom;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlChatContent;

  @NonNull
  public final AutoLoadRecyclerView rvChat;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private ActivityChatContentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etSendmsg, @NonNull ImageView ivChatExpression,
      @NonNull ImageView ivChatPhoto, @NonNull ImageView ivChatPicture,
      @NonNull ImageView ivChatSatisfaction, @NonNull ImageView ivChatTimeout,
      @NonNull ImageView ivQuick, @NonNull LinearLayout llChatContentBottom,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlChatContent,
      @NonNull AutoLoadRecyclerView rvChat, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etSendmsg = etSendmsg;
    this.ivChatExpression = ivChatExpression;
    this.ivChatPhoto = ivChatPhoto;
    this.ivChatPicture = ivChatPicture;
    this.ivChatSatisfaction = ivChatSatisfaction;
    this.ivChatTimeout = ivChatTimeout;
    this.ivQuick = ivQuick;
    this.llChatContentBottom = llChatContentBottom;
    this.rlBottom = rlBottom;
    this.rlChatContent = rlChatContent;
    this.rvChat = rvChat;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached hierarchy: with no parent the root gets no layout params from a container,
   * and the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityChatContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent here only supplies layout
    // params for the root. Attaching is done by hand below, so bind always receives the layout's
    // own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_chat_content, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the labeled break leaves it on
    // that id, so the error names the first missing view in lookup order.
    int id;
    // The labeled block is the single exit for every failed lookup: the success path returns from
    // inside it, so the code after its closing brace runs only after a break.
    missingId: {
      id = R.id.btn_send;
      // findViewById searches the root and all its descendants, so each required view may sit at
      // any depth under the root.
      Button btnSend = (Button) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_sendmsg;
      EditText etSendmsg = (EditText) rootView.findViewById(id);
      if (etSendmsg == null) {
        break missingId;
      }

      id = R.id.iv_chat_expression;
      ImageView ivChatExpression = (ImageView) rootView.findViewById(id);
      if (ivChatExpression == null) {
        break missingId;
      }

      id = R.id.iv_chat_photo;
      ImageView ivChatPhoto = (ImageView) rootView.findViewById(id);
      if (ivChatPhoto == null) {
        break missingId;
      }

      id = R.id.iv_chat_picture;
      ImageView ivChatPicture = (ImageView) rootView.findViewById(id);
      if (ivChatPicture == null) {
        break missingId;
      }

      id = R.id.iv_chat_satisfaction;
      ImageView ivChatSatisfaction = (ImageView) rootView.findViewById(id);
      if (ivChatSatisfaction == null) {
        break missingId;
      }

      id = R.id.iv_chat_timeout;
      ImageView ivChatTimeout = (ImageView) rootView.findViewById(id);
      if (ivChatTimeout == null) {
        break missingId;
      }

      id = R.id.iv_quick;
      ImageView ivQuick = (ImageView) rootView.findViewById(id);
      if (ivQuick == null) {
        break missingId;
      }

      id = R.id.ll_chat_content_bottom;
      LinearLayout llChatContentBottom = (LinearLayout) rootView.findViewById(id);
      if (llChatContentBottom == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      // rlChatContent is the root itself, cast rather than looked up, so it can never be the
      // reported missing view; a root that is not a RelativeLayout throws ClassCastException here
      // instead.
      RelativeLayout rlChatContent = (RelativeLayout) rootView;

      id = R.id.rv_chat;
      AutoLoadRecyclerView rvChat = (AutoLoadRecyclerView) rootView.findViewById(id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityChatContentBinding((RelativeLayout) rootView, btnSend, etSendmsg,
          ivChatExpression, ivChatPhoto, ivChatPicture, ivChatSatisfaction, ivChatTimeout, ivQuick,
          llChatContentBottom, rlBottom, rlChatContent, rvChat, swipeRefreshLayout);
    }
    // Reached only after a break. getResourceName turns the int id back into its
    // package:type/entry name. For example, a layout with btn_send but no et_sendmsg ends here
    // with id = R.id.et_sendmsg, and the message ends in id/et_sendmsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_chat_item_answer layout, a LinearLayout root holding an image and a text
 * view, into a holder. inflate creates the views and delegates to bind, which either finds both
 * children or throws, naming the missing one.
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

public final class ActivityChatItemAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final TextView tvAnswer;

  private ActivityChatItemAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnswer, @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.ivAnswer = ivAnswer;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's root, which is what
    // bind and its LinearLayout cast need.
    View root = inflater.inflate(R.layout.activity_chat_item_answer, parent, false);
    // Attaching happens only after inflation and requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatItemAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_answer;
      // Looked up first, so when both ids are absent the error reports iv_answer.
      ImageView ivAnswer = (ImageView) rootView.findViewById(id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = (TextView) rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even when both children
      // were found.
      return new ActivityChatItemAnswerBinding((LinearLayout) rootView, ivAnswer, tvAnswer);
    }
    // The int id is turned back into its resource name, so the message reads like …:id/tv_answer
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

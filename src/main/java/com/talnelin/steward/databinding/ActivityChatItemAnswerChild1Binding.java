/*
 * Binds the activity_chat_item_answer_child1 layout to a holder with a single text view. inflate
 * creates the views, and bind finds tv_answer_child1 anywhere under the root or throws if it is
 * absent.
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

public final class ActivityChatItemAnswerChild1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnswerChild1;

  private ActivityChatItemAnswerChild1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnswerChild1) {
    this.rootView = rootView;
    this.tvAnswerChild1 = tvAnswerChild1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatItemAnswerChild1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: no parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatItemAnswerChild1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_item_answer_child1, parent, false);
    // Requires a non-null parent whenever attachToParent is true. The add happens only after
    // inflation, so the root, not the parent, reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatItemAnswerChild1Binding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a failure here always reports tv_answer_child1.
    missingId: {
      id = R.id.tv_answer_child1;
      TextView tvAnswerChild1 = (TextView) rootView.findViewById(id);
      if (tvAnswerChild1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityChatItemAnswerChild1Binding((LinearLayout) rootView, tvAnswerChild1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

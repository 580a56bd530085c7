/*
 * Wraps the view_dialog_reply_call layout, exposing an EditText and two TextViews under a
 * LinearLayout root. inflate passes the inflated root to bind, which finds the three children by
 * ID in field order and builds the binding, or throws a NullPointerException naming the first
 * missing ID.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ViewDialogReplyCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReplyContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvWordCount;

  /**
   * The two TextView parameters share a type, so bind must pass tvHint before tvWordCount;
   * swapping them would compile and bind each field to the other view.
   */
  private ViewDialogReplyCallBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReplyContent, @NonNull TextView tvHint, @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.etReplyContent = etReplyContent;
    this.tvHint = tvHint;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogReplyCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogReplyCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params and returns the
    // inflated view; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.view_dialog_reply_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogReplyCallBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_word_count is missing, the EditText and tvHint bind, id is
    // R.id.tv_word_count, and the message names it.
    missingId: {
      id = R.id.et_reply_content;
      EditText etReplyContent = (EditText) rootView.findViewById(id);
      if (etReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = (TextView) rootView.findViewById(id);
      if (tvWordCount == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout.
      return new ViewDialogReplyCallBinding((LinearLayout) rootView, etReplyContent, tvHint,
          tvWordCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

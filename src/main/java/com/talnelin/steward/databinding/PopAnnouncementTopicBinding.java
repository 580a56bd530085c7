/*
 * Wraps the view tree inflated from the pop_announcement_topic layout and exposes its confirm
 * button and topic text field as typed fields. Both inflate methods end in bind, and bind can also
 * be called on an already inflated root. bind finds each child by id and only builds an instance
 * when every child is found.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class PopAnnouncementTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etTopic;

  private PopAnnouncementTopicBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etTopic) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etTopic = etTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAnnouncementTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAnnouncementTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout parameters from
    // parent without adding the view, so root is the layout's own root. Attaching is done in the
    // next step, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_announcement_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAnnouncementTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_topic;
      EditText etTopic = (EditText) rootView.findViewById(id);
      if (etTopic == null) {
        break missingId;
      }

      return new PopAnnouncementTopicBinding((LinearLayout) rootView, btnConfirm, etTopic);
    }
    // If btn_confirm is found but et_topic is not, id still holds R.id.et_topic here, and
    // getResourceName turns it into a readable name such as package:id/et_topic for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

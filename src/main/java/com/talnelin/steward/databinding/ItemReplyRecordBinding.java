/*
 * Gives typed, non-null access to six children of the item_reply_record layout. Inflating routes
 * through bind, which searches the root for each child in field order and stops at the first null.
 * When all six are found, bind passes them with the cast root to the private constructor. Callers
 * that inflated the layout themselves can call bind directly.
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

public final class ItemReplyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReplyStation;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyPerson;

  @NonNull
  public final TextView tvReplyPlace;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final View viewDivider;

  private ItemReplyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReplyStation, @NonNull TextView tvReplyContent,
      @NonNull TextView tvReplyPerson, @NonNull TextView tvReplyPlace,
      @NonNull TextView tvReplyTime, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llReplyStation = llReplyStation;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyPerson = tvReplyPerson;
    this.tvReplyPlace = tvReplyPlace;
    this.tvReplyTime = tvReplyTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still yields the root view, with layout
    // params fitted to that parent type.
    View root = inflater.inflate(R.layout.item_reply_record, parent, false);
    // Attachment is done here, after inflation, and passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A lookup that returns null breaks out past the return, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.ll_reply_station;
      LinearLayout llReplyStation = rootView.findViewById(id);
      if (llReplyStation == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_person;
      TextView tvReplyPerson = rootView.findViewById(id);
      if (tvReplyPerson == null) {
        break missingId;
      }

      id = R.id.tv_reply_place;
      TextView tvReplyPlace = rootView.findViewById(id);
      if (tvReplyPlace == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = rootView.findViewById(id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemReplyRecordBinding((LinearLayout) rootView, llReplyStation, tvReplyContent,
          tvReplyPerson, tvReplyPlace, tvReplyTime, viewDivider);
    }
    // Example: if only view_divider is absent, the first five lookups succeed and id ends as
    // R.id.view_divider. The exception message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

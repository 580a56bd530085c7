/*
 * Binds the activity_chat_item_check_subhead layout to a holder with one text view. inflate
 * inflates the resource, and bind finds tv_subhead under the root or throws, naming it.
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

public final class ActivityChatItemCheckSubheadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubhead;

  private ActivityChatItemCheckSubheadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubhead) {
    this.rootView = rootView;
    this.tvSubhead = tvSubhead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatItemCheckSubheadBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatItemCheckSubheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives this layout's root; a requested attach happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_item_check_subhead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatItemCheckSubheadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any failure here reports tv_subhead.
      id = R.id.tv_subhead;
      TextView tvSubhead = (TextView) rootView.findViewById(id);
      if (tvSubhead == null) {
        break missingId;
      }

      return new ActivityChatItemCheckSubheadBinding((LinearLayout) rootView, tvSubhead);
    }
    // Reached only by the break above; the resource name makes the message readable instead of a
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the title, content, cancel and confirm text views of the alert_dialog_studentstate layout
 * under a LinearLayout root. inflate creates the tree and defers to bind. bind can also be used
 * alone on a tree built elsewhere, as long as that tree has the same IDs and root type. A failed
 * lookup stops the chain at once, so later IDs are not checked.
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

public final class AlertDialogStudentstateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMessageCancel;

  @NonNull
  public final TextView tvMessageConfirm;

  @NonNull
  public final TextView tvTitle;

  private AlertDialogStudentstateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvMessageCancel,
      @NonNull TextView tvMessageConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvMessageCancel = tvMessageCancel;
    this.tvMessageConfirm = tvMessageConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogStudentstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogStudentstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, because the addView call below
    // does the attaching; parent is still used for layout params.
    View root = inflater.inflate(R.layout.alert_dialog_studentstate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogStudentstateBinding bind(@NonNull View rootView) {
    int id;
    // Each break targets this labelled block. When a view is missing, control jumps past the
    // return to the throw, with id naming the missing view.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_message_cancel;
      TextView tvMessageCancel = rootView.findViewById(id);
      if (tvMessageCancel == null) {
        break missingId;
      }

      id = R.id.tv_message_confirm;
      TextView tvMessageConfirm = rootView.findViewById(id);
      if (tvMessageConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AlertDialogStudentstateBinding((LinearLayout) rootView, tvContent, tvMessageCancel,
          tvMessageConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

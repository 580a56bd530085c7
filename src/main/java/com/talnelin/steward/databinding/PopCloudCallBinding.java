/*
 * Wraps the pop_cloud_call layout and exposes its copy and paste text views. Both inflate methods
 * end in bind, and bind can also be used on a root inflated elsewhere. bind resolves tv_copy and
 * then tv_paste by id, and only builds an instance when both are present.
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

public final class PopCloudCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvPaste;

  private PopCloudCallBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvPaste) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvPaste = tvPaste;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCloudCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCloudCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToParent false lets parent supply layout parameters while root
    // stays the layout's own root; attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_cloud_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCloudCallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_copy;
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      TextView tvPaste = (TextView) rootView.findViewById(id);
      if (tvPaste == null) {
        break missingId;
      }

      return new PopCloudCallBinding((LinearLayout) rootView, tvCopy, tvPaste);
    }
    // If tv_copy exists but tv_paste does not, id holds R.id.tv_paste at this point, so the
    // message names tv_paste.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

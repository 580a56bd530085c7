/*
 * Binds the pull_header layout: a RelativeLayout root with an arrow, a progress bar, a header
 * text, a nested RelativeLayout and a time text. inflate and bind share one path. bind checks the
 * five ids in order and stores them in final fields if all are found; otherwise it throws with the
 * name of the first one missing.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class PullHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerArrow;

  @NonNull
  public final ProgressBar headerProgressbar;

  @NonNull
  public final TextView headerText;

  /**
   * A nested RelativeLayout found by id. It is a separate view from rootView, even though both
   * have this type.
   */
  @NonNull
  public final RelativeLayout rlRefresh;

  @NonNull
  public final TextView tvTime;

  private PullHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headerArrow,
      @NonNull ProgressBar headerProgressbar, @NonNull TextView headerText,
      @NonNull RelativeLayout rlRefresh, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.headerArrow = headerArrow;
    this.headerProgressbar = headerProgressbar;
    this.headerText = headerText;
    this.rlRefresh = rlRefresh;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is not attached, and the layout_* attributes on its root are not turned
    // into container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done manually below, so the header
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.pull_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed sequence, so the reported id is the earliest absent one in
      // this sequence, whatever order the views have in the layout file.
      id = R.id.header_arrow;
      ImageView headerArrow = (ImageView) rootView.findViewById(id);
      if (headerArrow == null) {
        break missingId;
      }

      id = R.id.header_progressbar;
      ProgressBar headerProgressbar = (ProgressBar) rootView.findViewById(id);
      if (headerProgressbar == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = (TextView) rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      RelativeLayout rlRefresh = (RelativeLayout) rootView.findViewById(id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new PullHeaderBinding((RelativeLayout) rootView, headerArrow, headerProgressbar,
          headerText, rlRefresh, tvTime);
    }
    // getResourceName gives the package:type/entry form, for example com.talnelin.steward:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

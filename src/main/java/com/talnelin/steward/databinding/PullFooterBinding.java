/*
 * Binds the pull_footer layout, whose root is a RelativeLayout holding an arrow image, a progress
 * bar and a text view. Callers either inflate the layout, optionally adding it to a parent, or
 * pass an existing root to bind. Both paths resolve the three children by id and throw, naming the
 * first one not found.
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

public final class PullFooterBinding implements ViewBinding {
  /**
   * getRoot returns this field with its RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView footerArrow;

  @NonNull
  public final ProgressBar footerProgressbar;

  @NonNull
  public final TextView footerText;

  private PullFooterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView footerArrow,
      @NonNull ProgressBar footerProgressbar, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.footerArrow = footerArrow;
    this.footerProgressbar = footerProgressbar;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pull_footer, parent, false);
    // A true flag requires a non-null parent. addView runs after inflation so that bind still
    // receives the footer root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.footer_arrow;
      ImageView footerArrow = (ImageView) rootView.findViewById(id);
      if (footerArrow == null) {
        break missingId;
      }

      id = R.id.footer_progressbar;
      // The cast assumes the view with this id is a ProgressBar or a subclass of it; any other
      // type throws ClassCastException rather than the missing-view error.
      ProgressBar footerProgressbar = (ProgressBar) rootView.findViewById(id);
      if (footerProgressbar == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = (TextView) rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // The constructor arguments follow the field order. Every argument here is non-null, because
      // each null case broke out above.
      return new PullFooterBinding((RelativeLayout) rootView, footerArrow, footerProgressbar,
          footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

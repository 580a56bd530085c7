/*
 * Binds the activity_hik_preview layout: a LinearLayout root and twelve bound views, among them a
 * TextureView, a PlayWindowContainer, back, play, pause and resume icons, a progress bar, a
 * RelativeLayout title bar, a title TextView and two further text views. Callers get an instance
 * from inflate or bind; bind resolves the views in a fixed order and either returns a fully
 * populated binding or throws NullPointerException with the resource name of the first id that is
 * absent. Fields are public and final, so the set of bound views is fixed for the life of the
 * binding.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.hik.PlayWindowContainer;

public final class ActivityHikPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView digitalScaleText;

  /**
   * Typed as PlayWindowContainer, so the view with id frame_layout must be that widget or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final PlayWindowContainer frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivResumePlay;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resultHintText;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvTitle;

  private ActivityHikPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView digitalScaleText, @NonNull PlayWindowContainer frameLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivPause, @NonNull ImageView ivPlay,
      @NonNull ImageView ivResumePlay, @NonNull LinearLayout llBack,
      @NonNull ProgressBar progressBar, @NonNull TextView resultHintText,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextureView textureView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.digitalScaleText = digitalScaleText;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivResumePlay = ivResumePlay;
    this.llBack = llBack;
    this.progressBar = progressBar;
    this.resultHintText = resultHintText;
    this.rlTitleBar = rlTitleBar;
    this.textureView = textureView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHikPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHikPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent without attaching to it, which yields layout params from
    // parent; attaching then happens through addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_hik_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHikPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups share one exit: each assigns id first, so a null from any of them breaks out
    // with id set to that view's resource, and later views are never searched.
    missingId: {
      id = R.id.digital_scale_text;
      TextView digitalScaleText = (TextView) rootView.findViewById(id);
      if (digitalScaleText == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      // The cast runs before the null check; a view with this id but of another type throws
      // ClassCastException here, not the missing-view exception.
      PlayWindowContainer frameLayout = (PlayWindowContainer) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = (ImageView) rootView.findViewById(id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_resumePlay;
      ImageView ivResumePlay = (ImageView) rootView.findViewById(id);
      if (ivResumePlay == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = (LinearLayout) rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.result_hint_text;
      TextView resultHintText = (TextView) rootView.findViewById(id);
      if (resultHintText == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = (RelativeLayout) rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = (TextureView) rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new ActivityHikPreviewBinding((LinearLayout) rootView, digitalScaleText, frameLayout,
          ivBack, ivPause, ivPlay, ivResumePlay, llBack, progressBar, resultHintText, rlTitleBar,
          textureView, tvTitle);
    }
    // Reached only through a break; getResourceName gives the package-qualified name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

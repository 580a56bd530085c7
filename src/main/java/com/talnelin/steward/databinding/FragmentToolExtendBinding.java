/*
 * Binds the views of the fragment_tool_extend layout to public final fields, including widget
 * types from another project package. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up each view by ID in a fixed order and hands them to the private
 * constructor. The first ID not found stops binding with a NullPointerException that names it, so
 * a returned binding has no null field. The root must be a LinearLayout, which getRoot returns.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.nim.view.widget.AlwaysMarqueeTextView;
import com.talnelin.nim.view.widget.CustomBridgeWebView;
import com.talnelin.nim.view.widget.CustomDrawerLayout;
import com.talnelin.steward.R;

public final class FragmentToolExtendBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to LinearLayout only when it builds the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReload;

  @NonNull
  public final CustomDrawerLayout dl;

  @NonNull
  public final FrameLayout flRightFrame;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final ImageView ivShowH5Image;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llMainContent;

  @NonNull
  public final LinearLayout llReload;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final AlwaysMarqueeTextView tvTitle;

  /**
   * Typed as a project widget, so the cast at its lookup in bind needs the layout to declare this
   * class, or a subclass, at wv_content.
   */
  @NonNull
  public final CustomBridgeWebView wvContent;

  /**
   * Only stores references; lookups and null checks are already done in bind.
   */
  private FragmentToolExtendBinding(@NonNull LinearLayout rootView, @NonNull Button btnReload,
      @NonNull CustomDrawerLayout dl, @NonNull FrameLayout flRightFrame,
      @NonNull ImageView ivLoading, @NonNull ImageView ivReload, @NonNull ImageView ivShowH5Image,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llClose, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llMainContent, @NonNull LinearLayout llReload,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlTitleBar,
      @NonNull AlwaysMarqueeTextView tvTitle, @NonNull CustomBridgeWebView wvContent) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.dl = dl;
    this.flRightFrame = flRightFrame;
    this.ivLoading = ivLoading;
    this.ivReload = ivReload;
    this.ivShowH5Image = ivShowH5Image;
    this.llBack = llBack;
    this.llClose = llClose;
    this.llLoading = llLoading;
    this.llMainContent = llMainContent;
    this.llReload = llReload;
    this.llRight = llRight;
    this.rlTitleBar = rlTitleBar;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolExtendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root. parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tool_extend, parent, false);
    // Attaching is done by hand. Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolExtendBinding bind(@NonNull View rootView) {
    // Each step records the ID being looked up, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still holding the failing ID. Success returns from inside
    // and never reaches the throw.
    missingId: {
      id = R.id.btn_reload;
      // The lookup result is cast to the declared type at each assignment, so a view of another
      // class under an ID throws ClassCastException rather than the missing-view error.
      Button btnReload = rootView.findViewById(id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.dl;
      CustomDrawerLayout dl = rootView.findViewById(id);
      if (dl == null) {
        break missingId;
      }

      id = R.id.fl_right_frame;
      FrameLayout flRightFrame = rootView.findViewById(id);
      if (flRightFrame == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_reload;
      ImageView ivReload = rootView.findViewById(id);
      if (ivReload == null) {
        break missingId;
      }

      id = R.id.iv_show_h5_image;
      ImageView ivShowH5Image = rootView.findViewById(id);
      if (ivShowH5Image == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_main_content;
      LinearLayout llMainContent = rootView.findViewById(id);
      if (llMainContent == null) {
        break missingId;
      }

      id = R.id.ll_reload;
      LinearLayout llReload = rootView.findViewById(id);
      if (llReload == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AlwaysMarqueeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_content;
      CustomBridgeWebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup succeeds. A root that is not a
      // LinearLayout fails with ClassCastException at this point.
      return new FragmentToolExtendBinding((LinearLayout) rootView, btnReload, dl, flRightFrame,
          ivLoading, ivReload, ivShowH5Image, llBack, llClose, llLoading, llMainContent, llReload,
          llRight, rlTitleBar, tvTitle, wvContent);
    }
    // Converts the ID to its resource name. For example, a layout lacking wv_content gives a
    // message ending in package:id/wv_content.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is named, since later lookups never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_lisence_verify layout, exposing its ConstraintLayout root, a submit Button, a
 * camera ImageView, an info LinearLayout, a TextView and an EditText. Instances come only from
 * bind, which inflate calls after creating the views; bind requires all five ids and returns the
 * binding or throws naming the first missing one.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityLisenceVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvId;

  /**
   * Typed as EditText, unlike tvId; the view with id tv_name must be an EditText or subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final EditText tvName;

  private ActivityLisenceVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView ivCamera, @NonNull LinearLayout llInfo,
      @NonNull TextView tvId, @NonNull EditText tvName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivCamera = ivCamera;
    this.llInfo = llInfo;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLisenceVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLisenceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the new view layout params from parent without
    // adding it; the addView step below does the attaching and so needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lisence_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLisenceVerifyBinding bind(@NonNull View rootView) {
    int id;
    // The order btn_submit, iv_camera, ll_info, tv_id, tv_name decides which id is reported when
    // several are absent; id is updated before each lookup for that reason.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = (ImageView) rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = (EditText) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the cast throws ClassCastException otherwise, after
      // all lookups have passed.
      return new ActivityLisenceVerifyBinding((ConstraintLayout) rootView, btnSubmit, ivCamera,
          llInfo, tvId, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_shoot_id_card layout, so callers do not have
 * to look them up again. Either inflate overload creates that view tree and passes it to bind.
 * bind looks up each required child by id, stops at the first one that is absent and throws with
 * its resource name; otherwise it builds an instance whose fields never change. The root must be a
 * FrameLayout, and it is both returned by getRoot and exposed as the layout field.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityShootIdCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final View focusIndex;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ImageView photoIdcardBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ImageView takePic;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityShootIdCardBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull View focusIndex, @NonNull FrameLayout layout, @NonNull ImageView photoIdcardBg,
      @NonNull RelativeLayout rlTop, @NonNull SurfaceView surfaceView, @NonNull ImageView takePic,
      @NonNull TextView tvCancle, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.focusIndex = focusIndex;
    this.layout = layout;
    this.photoIdcardBg = photoIdcardBg;
    this.rlTop = rlTop;
    this.surfaceView = surfaceView;
    this.takePic = takePic;
    this.tvCancle = tvCancle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShootIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShootIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards, so bind receives the
    // inflated root rather than the parent. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_shoot_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShootIdCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // findViewById searches rootView and its descendants in a fixed order, so when several ids are
    // missing only the first in this sequence is reported.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.focus_index;
      View focusIndex = rootView.findViewById(id);
      if (focusIndex == null) {
        break missingId;
      }

      // The root itself serves as layout, with no lookup. This cast runs before the remaining
      // checks, so a root that is not a FrameLayout throws ClassCastException even if later views
      // are missing.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.photo_idcard_bg;
      ImageView photoIdcardBg = rootView.findViewById(id);
      if (photoIdcardBg == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.takePic;
      ImageView takePic = rootView.findViewById(id);
      if (takePic == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityShootIdCardBinding((FrameLayout) rootView, bottom, focusIndex, layout,
          photoIdcardBg, rlTop, surfaceView, takePic, tvCancle, tvTips, tvTitle);
    }
    // Reached only through a break, when id holds the missing view's id; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

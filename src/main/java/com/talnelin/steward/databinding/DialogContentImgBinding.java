/*
 * Binds the dialog_content_img layout to its LinearLayout root, a plain ImageView, a
 * RoundRectCornerImageView and a TextView. Instances are built only through bind, called either
 * directly on an existing tree or via inflate. bind checks iv_delete, iv_show_img and tv_button2
 * in that order and throws on the first absent one. The resulting fields never change after
 * construction.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.nim.mvp.view.widget.RoundRectCornerImageView;
import com.talnelin.steward.R;

public final class DialogContentImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundRectCornerImageView ivShowImg;

  @NonNull
  public final TextView tvButton2;

  private DialogContentImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RoundRectCornerImageView ivShowImg, @NonNull TextView tvButton2) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivShowImg = ivShowImg;
    this.tvButton2 = tvButton2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_content_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_show_img;
      // findViewById is generic, so the result is cast to RoundRectCornerImageView here; a view
      // with this id but of another type throws ClassCastException rather than giving null.
      RoundRectCornerImageView ivShowImg = rootView.findViewById(id);
      if (ivShowImg == null) {
        break missingId;
      }

      id = R.id.tv_button2;
      TextView tvButton2 = rootView.findViewById(id);
      if (tvButton2 == null) {
        break missingId;
      }

      return new DialogContentImgBinding((LinearLayout) rootView, ivDelete, ivShowImg, tvButton2);
    }
    // Reached by break, so id names the lookup that failed. For example, with iv_delete present
    // but iv_show_img absent, the message carries iv_show_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

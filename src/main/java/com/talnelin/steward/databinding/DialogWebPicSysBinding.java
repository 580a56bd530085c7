/*
 * Binds the dialog_web_pic_sys layout to its LinearLayout root, four TextViews and one plain View.
 * inflate creates the tree and passes it to bind. bind finds tv_cancel, tv_sel_file, tv_sel_pic,
 * tv_take_pic and view_sel_file in that order and throws on the first absent one, so a returned
 * binding always holds all five. Callers keep the binding and use getRoot as the content to show.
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

public final class DialogWebPicSysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelFile;

  @NonNull
  public final TextView tvSelPic;

  @NonNull
  public final TextView tvTakePic;

  /**
   * Held as a plain View, so bind accepts any view class for view_sel_file, and the field offers
   * only View methods.
   */
  @NonNull
  public final View viewSelFile;

  private DialogWebPicSysBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSelFile, @NonNull TextView tvSelPic, @NonNull TextView tvTakePic,
      @NonNull View viewSelFile) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSelFile = tvSelFile;
    this.tvSelPic = tvSelPic;
    this.tvTakePic = tvTakePic;
    this.viewSelFile = viewSelFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebPicSysBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor sized by a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebPicSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_web_pic_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebPicSysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sel_file;
      TextView tvSelFile = rootView.findViewById(id);
      if (tvSelFile == null) {
        break missingId;
      }

      id = R.id.tv_sel_pic;
      TextView tvSelPic = rootView.findViewById(id);
      if (tvSelPic == null) {
        break missingId;
      }

      id = R.id.tv_take_pic;
      TextView tvTakePic = rootView.findViewById(id);
      if (tvTakePic == null) {
        break missingId;
      }

      id = R.id.view_sel_file;
      // Unlike the TextView lookups, this one cannot fail on type, since every view is a View.
      View viewSelFile = rootView.findViewById(id);
      if (viewSelFile == null) {
        break missingId;
      }

      return new DialogWebPicSysBinding((LinearLayout) rootView, tvCancel, tvSelFile, tvSelPic,
          tvTakePic, viewSelFile);
    }
    // With view_sel_file missing, the four TextViews were found but id is R.id.view_sel_file,
    // which getResourceName expands for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_announcement_file layout, a LinearLayout root with an image view and a text view.
 * inflate hands the created tree to bind, which resolves the two children by id and either returns
 * a holder or throws, naming the first missing id.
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

import com.talnelin.steward.R;

public final class ItemAnnouncementFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final LinearLayout llAnnouncementFile;

  @NonNull
  public final TextView tvItemName;

  private ItemAnnouncementFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemImg, @NonNull LinearLayout llAnnouncementFile,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    // Always the same object as rootView, because bind takes it from the root rather than from a
    // lookup.
    this.llAnnouncementFile = llAnnouncementFile;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the add is done with parent.addView after
    // inflation.
    View root = inflater.inflate(R.layout.item_announcement_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementFileBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_item_img;
      ImageView ivItemImg = rootView.findViewById(id);
      if (ivItemImg == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup or null check is done. If the root is another
      // type, the cast throws ClassCastException here, before tv_item_name is checked.
      LinearLayout llAnnouncementFile = (LinearLayout) rootView;

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemAnnouncementFileBinding((LinearLayout) rootView, ivItemImg,
          llAnnouncementFile, tvItemName);
    }
    // id is R.id.iv_item_img or R.id.tv_item_name, whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

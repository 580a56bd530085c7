/*
 * Binds the fragment_camera2 layout, a LinearLayout root holding two buttons, a close image, a
 * SwipeMenuRecyclerView and a TextureView. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds each child by id in a fixed order and builds a holder only when all
 * five are present. The holder exposes the children as public final fields and the root through
 * getRoot.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.widget.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentCamera2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFlash;

  @NonNull
  public final Button btnTakepic;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final SwipeMenuRecyclerView list;

  /**
   * Typed as TextureView, not TextView, so only TextureView methods apply to it.
   */
  @NonNull
  public final TextureView tvTextview;

  private FragmentCamera2Binding(@NonNull LinearLayout rootView, @NonNull Button btnFlash,
      @NonNull Button btnTakepic, @NonNull ImageView imgClose,
      @NonNull SwipeMenuRecyclerView list, @NonNull TextureView tvTextview) {
    this.rootView = rootView;
    this.btnFlash = btnFlash;
    this.btnTakepic = btnTakepic;
    this.imgClose = imgClose;
    this.list = list;
    this.tvTextview = tvTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCamera2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_camera2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCamera2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still holding the id that failed. Lookups run in field order, so with both btn_flash and
    // list absent the message names btn_flash.
    missingId: {
      id = R.id.btn_flash;
      Button btnFlash = rootView.findViewById(id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_takepic;
      Button btnTakepic = rootView.findViewById(id);
      if (btnTakepic == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.list;
      SwipeMenuRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_textview;
      TextureView tvTextview = rootView.findViewById(id);
      if (tvTextview == null) {
        break missingId;
      }

      return new FragmentCamera2Binding((LinearLayout) rootView, btnFlash, btnTakepic, imgClose,
          list, tvTextview);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

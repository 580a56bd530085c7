/*
 * Binds the contact_search_box layout, a RelativeLayout holding an EditText, two ImageViews and a
 * TextView. Either inflate overload passes the new tree to bind. bind finds et_main_search,
 * iv_search_icon_start, iv_show_clear_input and tv_show_cancel in that order and builds the
 * binding once all four resolve. The views are held as final fields, so listeners and text changes
 * go straight to the objects in the tree.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ContactSearchBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMainSearch;

  @NonNull
  public final ImageView ivSearchIconStart;

  @NonNull
  public final ImageView ivShowClearInput;

  @NonNull
  public final TextView tvShowCancel;

  /**
   * ivSearchIconStart and ivShowClearInput share the ImageView type, so the constructor takes them
   * by position. Swapping their order would still compile but bind each field to the other view.
   */
  private ContactSearchBoxBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMainSearch,
      @NonNull ImageView ivSearchIconStart, @NonNull ImageView ivShowClearInput,
      @NonNull TextView tvShowCancel) {
    this.rootView = rootView;
    this.etMainSearch = etMainSearch;
    this.ivSearchIconStart = ivSearchIconStart;
    this.ivShowClearInput = ivShowClearInput;
    this.tvShowCancel = tvShowCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_search_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSearchBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_main_search;
      EditText etMainSearch = rootView.findViewById(id);
      if (etMainSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_icon_start;
      ImageView ivSearchIconStart = rootView.findViewById(id);
      if (ivSearchIconStart == null) {
        break missingId;
      }

      id = R.id.iv_show_clear_input;
      ImageView ivShowClearInput = rootView.findViewById(id);
      if (ivShowClearInput == null) {
        break missingId;
      }

      id = R.id.tv_show_cancel;
      TextView tvShowCancel = rootView.findViewById(id);
      if (tvShowCancel == null) {
        break missingId;
      }

      return new ContactSearchBoxBinding((RelativeLayout) rootView, etMainSearch, ivSearchIconStart,
          ivShowClearInput, tvShowCancel);
    }
    // getResourceName maps the failed id to its full name, for example the name of
    // R.id.iv_show_clear_input when only the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

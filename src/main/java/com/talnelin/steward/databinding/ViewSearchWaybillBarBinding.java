/*
 * Inflates the view_search_waybill_bar layout and holds its edit text, two image views, progress
 * bar and hint text view beneath a RelativeLayout root. bind looks up the same five ids, in the
 * same order, as ViewSearchBarBinding, so the two layouts must share those ids for both bindings
 * to succeed. Each inflate overload feeds the new root to bind, which returns a complete binding
 * or throws for the first missing id.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ViewSearchWaybillBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSea;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so instances exist only through bind, after every child was found.
   */
  private ViewSearchWaybillBarBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchContent, @NonNull ImageView ivClear, @NonNull ImageView ivSea,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ivClear = ivClear;
    this.ivSea = ivSea;
    this.pbLoading = pbLoading;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchWaybillBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchWaybillBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below when requested, so root
    // is always the inflated view.
    View root = inflater.inflate(R.layout.view_search_waybill_bar, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchWaybillBarBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // First lookup, so its absence is reported before any other missing child.
      id = R.id.et_search_content;
      EditText etSearchContent = rootView.findViewById(id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // A view with this id of a type other than ImageView makes the assignment throw
      // ClassCastException rather than the missing-view error.
      id = R.id.iv_sea;
      ImageView ivSea = rootView.findViewById(id);
      if (ivSea == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      // Last lookup; reaching here means the other four children were all found.
      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only now, so a root of another type throws
      // ClassCastException after all lookups succeed.
      return new ViewSearchWaybillBarBinding((RelativeLayout) rootView, etSearchContent, ivClear,
          ivSea, pbLoading, tvHint);
    }
    // id is the id of the lookup that broke out, turned into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

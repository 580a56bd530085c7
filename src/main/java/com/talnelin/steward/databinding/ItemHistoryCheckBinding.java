/*
 * Binds a history check row made of a single TextView that shows a waybill number, so root and
 * field are one object. bind does no id lookup, only a null check and a cast.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ItemHistoryCheckBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvWaybillNo;

  private ItemHistoryCheckBinding(@NonNull TextView rootView, @NonNull TextView tvWaybillNo) {
    this.rootView = rootView;
    this.tvWaybillNo = tvWaybillNo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryCheckBinding bind(@NonNull View rootView) {
    // Needed because a null root would otherwise slip through both casts below and give a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The row view doubles as the waybill text. A root of any other class fails with
    // ClassCastException.
    TextView tvWaybillNo = (TextView) rootView;

    return new ItemHistoryCheckBinding((TextView) rootView, tvWaybillNo);
  }
}

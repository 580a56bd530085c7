/*
 * Wraps the view_main_page_item layout, a LinearLayout root with one text view. The root is
 * reachable both through getRoot and as llMainMyContainer, and bind makes a single ID lookup for
 * the text view, throwing with its resource name if it is absent.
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

public final class ViewMainPageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same instance as root; no ID lookup backs it.
   */
  @NonNull
  public final LinearLayout llMainMyContainer;

  @NonNull
  public final TextView text;

  private ViewMainPageItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainMyContainer, @NonNull TextView text) {
    this.root = rootView;
    this.llMainMyContainer = llMainMyContainer;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewMainPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with params from parent, then added only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_main_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainPageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before the text lookup, rather than
      // the missing-ID exception.
      LinearLayout llMainMyContainer = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ViewMainPageItemBinding((LinearLayout) rootView, llMainMyContainer, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

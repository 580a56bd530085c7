/*
 * Wraps the view_history_search layout: a LinearLayout root holding a history title, a delete icon
 * and a list view. inflate creates the view tree and hands it to bind, which fills the final
 * fields and refuses to build a binding if any required child ID is absent, throwing with that
 * ID's resource name.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ViewHistorySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivDeleteHistory;

  /**
   * Same object as root, because the root element itself serves as this container and bind takes
   * it without an ID lookup.
   */
  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final ListView lvHistory;

  @NonNull
  public final TextView tvHistoryTitle;

  private ViewHistorySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteHistory, @NonNull LinearLayout llHistory,
      @NonNull ListView lvHistory, @NonNull TextView tvHistoryTitle) {
    this.root = rootView;
    this.ivDeleteHistory = ivDeleteHistory;
    this.llHistory = llHistory;
    this.lvHistory = lvHistory;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from that
    // container; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.view_history_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistorySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = rootView.findViewById(id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      LinearLayout llHistory = (LinearLayout) rootView;

      id = R.id.lv_history;
      ListView lvHistory = rootView.findViewById(id);
      if (lvHistory == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = rootView.findViewById(id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      return new ViewHistorySearchBinding((LinearLayout) rootView, ivDeleteHistory, llHistory,
          lvHistory, tvHistoryTitle);
    }
    // getResourceName gives the ID in package:type/entry form, so a failed lv_history lookup
    // yields a message ending in id/lv_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout view_module_html, rooted in a LinearLayout, to its icon, its text view, and the
 * root itself as llExtend. The inflate overloads build the tree and delegate to bind. bind checks
 * the two child ids in order and throws a NullPointerException naming the first one that is
 * missing.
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

public final class ViewModuleHtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExtend;

  /**
   * The same object that getRoot returns, because bind assigns the root here rather than looking
   * up a child.
   */
  @NonNull
  public final LinearLayout llExtend;

  @NonNull
  public final TextView tvExtend;

  private ViewModuleHtmlBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExtend,
      @NonNull LinearLayout llExtend, @NonNull TextView tvExtend) {
    this.rootView = rootView;
    this.ivExtend = ivExtend;
    this.llExtend = llExtend;
    this.tvExtend = tvExtend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModuleHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. When attachToParent is true, addView is used, so parent
   * must be non-null.
   */
  @NonNull
  public static ViewModuleHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_module_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the current lookup. If iv_extend exists but tv_extend does not, id is left at
   * R.id.tv_extend and the exception names it.
   */
  @NonNull
  public static ViewModuleHtmlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_extend;
      ImageView ivExtend = (ImageView) rootView.findViewById(id);
      if (ivExtend == null) {
        break missingId;
      }

      // The root is reused directly, so id stays on the last lookup; a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout llExtend = (LinearLayout) rootView;

      id = R.id.tv_extend;
      TextView tvExtend = (TextView) rootView.findViewById(id);
      if (tvExtend == null) {
        break missingId;
      }

      return new ViewModuleHtmlBinding((LinearLayout) rootView, ivExtend, llExtend, tvExtend);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

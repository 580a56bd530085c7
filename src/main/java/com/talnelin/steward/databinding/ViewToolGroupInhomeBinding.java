/*
 * Wraps the view_tool_group_inhome layout in a typed holder. inflate builds the view tree and
 * passes its root to bind. bind looks up four views under that root by id and, only when all of
 * them are found, hands them with the root to the private constructor. If any view is missing,
 * bind throws a NullPointerException that names its resource id, so a holder never carries a null
 * view. The root must be a LinearLayout, since bind casts it.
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
import com.talnelin.steward.mvp.view.widget.ScrollViewGridView;

public final class ViewToolGroupInhomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ScrollViewGridView gvTool;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final View viewLineParent;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ViewToolGroupInhomeBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollViewGridView gvTool, @NonNull LinearLayout llGroupName,
      @NonNull TextView tvGroupName, @NonNull View viewLineParent) {
    this.root = rootView;
    this.gvTool = gvTool;
    this.llGroupName = llGroupName;
    this.tvGroupName = tvGroupName;
    this.viewLineParent = viewLineParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewToolGroupInhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolGroupInhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can use it to build the root's
    // layout params without adding the root; the add happens below only on request. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_tool_group_inhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolGroupInhomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gv_tool;
      ScrollViewGridView gvTool = rootView.findViewById(id);
      if (gvTool == null) {
        break missingId;
      }

      id = R.id.ll_group_name;
      LinearLayout llGroupName = rootView.findViewById(id);
      if (llGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.view_line_parent;
      View viewLineParent = rootView.findViewById(id);
      if (viewLineParent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all four
      // views were found.
      return new ViewToolGroupInhomeBinding((LinearLayout) rootView, gvTool, llGroupName,
          tvGroupName, viewLineParent);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

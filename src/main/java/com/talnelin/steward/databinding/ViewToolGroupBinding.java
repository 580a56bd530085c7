/*
 * Binds the view_tool_group layout: a LinearLayout root with a ScrollViewGridView, a name
 * container, a name label and a line view. inflate creates the layout and calls bind, which
 * resolves the four children by id in a fixed order. If one is absent, bind throws a
 * NullPointerException naming it; otherwise it returns a binding whose fields are all non-null.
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

public final class ViewToolGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as ScrollViewGridView, so the view carrying gv_tool must be that class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ScrollViewGridView gvTool;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final View viewLineParent;

  private ViewToolGroupBinding(@NonNull LinearLayout rootView, @NonNull ScrollViewGridView gvTool,
      @NonNull LinearLayout llGroupName, @NonNull TextView tvGroupName,
      @NonNull View viewLineParent) {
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
  public static ViewToolGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params while leaving
    // attachment to the single addView call below.
    View root = inflater.inflate(R.layout.view_tool_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_tool;
      ScrollViewGridView gvTool = (ScrollViewGridView) rootView.findViewById(id);
      if (gvTool == null) {
        break missingId;
      }

      id = R.id.ll_group_name;
      LinearLayout llGroupName = (LinearLayout) rootView.findViewById(id);
      if (llGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = (TextView) rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.view_line_parent;
      // Found as a plain View, so any widget type with this id is accepted.
      View viewLineParent = rootView.findViewById(id);
      if (viewLineParent == null) {
        break missingId;
      }

      return new ViewToolGroupBinding((LinearLayout) rootView, gvTool, llGroupName, tvGroupName,
          viewLineParent);
    }
    // Only reached by break, with id naming the failed lookup; for example, it holds
    // R.id.tv_group_name if the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

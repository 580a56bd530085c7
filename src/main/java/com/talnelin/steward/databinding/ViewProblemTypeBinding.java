/*
 * Inflates the view_problem_type layout and holds a content LinearLayout, a ListView, a
 * RelativeLayout and a title text view, plus the root LinearLayout. The inflate overloads hand the
 * new root to bind, which finds the four children by id in a fixed order and stops at the first
 * absent one, throwing with its resource name. Every child here is a real lookup; unlike the
 * bindings that reuse their root as a field, no field aliases the root.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ViewProblemTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPopViewContent;

  @NonNull
  public final ListView lvProblemType;

  @NonNull
  public final RelativeLayout rlProblemMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; all four children were checked for null in bind before arriving here.
   */
  private ViewProblemTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPopViewContent, @NonNull ListView lvProblemType,
      @NonNull RelativeLayout rlProblemMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llPopViewContent = llPopViewContent;
    this.lvProblemType = lvProblemType;
    this.rlProblemMsg = rlProblemMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProblemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; the root is added to it below when
    // requested.
    View root = inflater.inflate(R.layout.view_problem_type, parent, false);
    // If true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProblemTypeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    // Lookup order decides which id is reported: with both lv_problem_type and tv_title missing,
    // the error names lv_problem_type because it is checked first.
    missingId: {
      id = R.id.ll_pop_view_content;
      LinearLayout llPopViewContent = rootView.findViewById(id);
      if (llPopViewContent == null) {
        break missingId;
      }

      // findViewById casts to the declared type, so a view with this id that is not a ListView
      // throws ClassCastException.
      id = R.id.lv_problem_type;
      ListView lvProblemType = rootView.findViewById(id);
      if (lvProblemType == null) {
        break missingId;
      }

      id = R.id.rl_problem_msg;
      RelativeLayout rlProblemMsg = rootView.findViewById(id);
      if (rlProblemMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all four children are found, so a non-LinearLayout root
      // is noticed last.
      return new ViewProblemTypeBinding((LinearLayout) rootView, llPopViewContent, lvProblemType,
          rlProblemMsg, tvTitle);
    }
    // id holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

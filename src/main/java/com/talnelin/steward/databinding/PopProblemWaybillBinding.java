/*
 * Wraps the pop_problem_waybill layout and exposes a hide icon, a ListView of waybills, a
 * RelativeLayout message area, an empty-state text and a title text. Both inflate methods pass the
 * new tree to bind, which can also take an existing root. bind resolves the five children by id in
 * a fixed order and stops at the first one missing. An instance therefore exists only when all
 * five views are present.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class PopProblemWaybillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ListView lvProblemWaybill;

  @NonNull
  public final RelativeLayout rlProblemMsg;

  @NonNull
  public final TextView tvNoProblem;

  @NonNull
  public final TextView tvTitle;

  private PopProblemWaybillBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHide,
      @NonNull ListView lvProblemWaybill, @NonNull RelativeLayout rlProblemMsg,
      @NonNull TextView tvNoProblem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHide = ivHide;
    this.lvProblemWaybill = lvProblemWaybill;
    this.rlProblemMsg = rlProblemMsg;
    this.tvNoProblem = tvNoProblem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProblemWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProblemWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root parent-based layout parameters
    // without adding it, so root is the layout root; a true flag with a null parent then fails at
    // addView.
    View root = inflater.inflate(R.layout.pop_problem_waybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProblemWaybillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is iv_hide, lv_problem_waybill, rl_problem_msg, tv_no_problem, tv_title. Every
    // cast throws ClassCastException if the view with that id has another type.
    missingId: {
      id = R.id.iv_hide;
      ImageView ivHide = (ImageView) rootView.findViewById(id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.lv_problem_waybill;
      ListView lvProblemWaybill = (ListView) rootView.findViewById(id);
      if (lvProblemWaybill == null) {
        break missingId;
      }

      id = R.id.rl_problem_msg;
      RelativeLayout rlProblemMsg = (RelativeLayout) rootView.findViewById(id);
      if (rlProblemMsg == null) {
        break missingId;
      }

      id = R.id.tv_no_problem;
      TextView tvNoProblem = (TextView) rootView.findViewById(id);
      if (tvNoProblem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children were found at this point; the root must be a LinearLayout or this cast
      // throws.
      return new PopProblemWaybillBinding((LinearLayout) rootView, ivHide, lvProblemWaybill,
          rlProblemMsg, tvNoProblem, tvTitle);
    }
    // If only tv_title is missing, id holds R.id.tv_title here after the first four lookups
    // succeed, and the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

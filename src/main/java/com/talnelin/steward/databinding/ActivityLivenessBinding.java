/*
 * Binds the views of the activity_liveness layout to typed fields, so callers do not repeat id
 * lookups. An instance comes from inflate, which builds the view tree from the layout and passes
 * it to bind, or from bind on a tree the caller already holds. bind resolves each child id in
 * field order. It then either builds the immutable binding or throws an exception naming the first
 * id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.calendar.CalendarDateView;

public final class ActivityLivenessBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind stores the same object in activityMain.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself rather than a child found by id, so it can never cause the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final CalendarDateView calendarDateView;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvData;

  private ActivityLivenessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull CalendarDateView calendarDateView,
      @NonNull ImageView ivArrowLeft, @NonNull ImageView ivArrowRight,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvData) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.calendarDateView = calendarDateView;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over the parent while passing false lets the inflater derive layout params from it
    // without adding the view. Attaching, when asked, happens separately just after. The parent
    // must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_liveness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout lacking a required id fails with the same
    // exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityLivenessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the throw below, with id still holding the id that was not found.
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view exception.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.calendarDateView;
      // findViewById searches the root and its descendants. A view with this id but of another
      // class fails the cast with ClassCastException.
      CalendarDateView calendarDateView = (CalendarDateView) rootView.findViewById(id);
      if (calendarDateView == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      ImageView ivArrowLeft = (ImageView) rootView.findViewById(id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = (ImageView) rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = (TextView) rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      return new ActivityLivenessBinding((LinearLayout) rootView, activityMain, calendarDateView,
          ivArrowLeft, ivArrowRight, rvList, swipeRefreshLayout, tvData);
    }
    // getResourceName yields the full package:type/entry name. For example, if iv_arrow_left and
    // tv_data are both absent, only iv_arrow_left is reported, because lookups stop at the first
    // miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

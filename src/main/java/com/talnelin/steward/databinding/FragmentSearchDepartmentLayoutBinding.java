/*
 * Wraps one inflated search-department layout and keeps final references to its LinearLayout root
 * and to four child views found by ID. Both inflate overloads end in bind, and bind can also be
 * called on a view tree inflated elsewhere. bind looks up each required child in a fixed order and
 * builds the object only when all four are present. Otherwise it throws a NullPointerException
 * that names the first ID it could not find, and the object keeps no other state.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class FragmentSearchDepartmentLayoutBinding implements ViewBinding {
  /**
   * This is the same object as the view passed to bind, cast to LinearLayout, and getRoot hands it
   * back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout departmentListFrameLayout;

  @NonNull
  public final TextView emptyBg;

  @NonNull
  public final RecyclerView searchDepartmentRecyclerView;

  @NonNull
  public final View topLine;

  private FragmentSearchDepartmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout departmentListFrameLayout, @NonNull TextView emptyBg,
      @NonNull RecyclerView searchDepartmentRecyclerView, @NonNull View topLine) {
    this.rootView = rootView;
    this.departmentListFrameLayout = departmentListFrameLayout;
    this.emptyBg = emptyBg;
    this.searchDepartmentRecyclerView = searchDepartmentRecyclerView;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the result detached, so the root's own layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always called with attach false, even when the caller wants the view attached,
    // because inflating with true would return the parent instead of the new root. parent still
    // supplies layout params, and the root is added by hand below, so attachToParent = true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_department_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDepartmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that came back
    // null. For example, if emptyBg is absent, id equals R.id.emptyBg and
    // search_department_recycler_view and top_line are never looked up.
    missingId: {
      id = R.id.department_list_frame_layout;
      FrameLayout departmentListFrameLayout = (FrameLayout) rootView.findViewById(id);
      if (departmentListFrameLayout == null) {
        break missingId;
      }

      id = R.id.emptyBg;
      TextView emptyBg = (TextView) rootView.findViewById(id);
      if (emptyBg == null) {
        break missingId;
      }

      id = R.id.search_department_recycler_view;
      RecyclerView searchDepartmentRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (searchDepartmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found, so a root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-ID error.
      return new FragmentSearchDepartmentLayoutBinding((LinearLayout) rootView,
          departmentListFrameLayout, emptyBg, searchDepartmentRecyclerView, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_notice layout in an object holding typed references to its root LinearLayout
 * and ten child views, including a PullRefreshLayout and a RecyclerView. The inflate methods
 * create the tree and pass it to bind, which looks up each view by id in field order. The first id
 * that finds no view ends the lookups and becomes part of the exception message. As a result, any
 * binding that is returned has every field non-null.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.PullRefreshLayout;

public final class FragmentNoticeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. The cast in bind requires this view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnterCriteria;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final PullRefreshLayout mainPullrefreshLayout;

  @NonNull
  public final RecyclerView rvNoticeList;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  private FragmentNoticeBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnterCriteria,
      @NonNull Button btnSearch, @NonNull LinearLayout llEndTime, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchLayout, @NonNull LinearLayout llStartTime,
      @NonNull PullRefreshLayout mainPullrefreshLayout, @NonNull RecyclerView rvNoticeList,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnEnterCriteria = btnEnterCriteria;
    this.btnSearch = btnSearch;
    this.llEndTime = llEndTime;
    this.llSearch = llSearch;
    this.llSearchLayout = llSearchLayout;
    this.llStartTime = llStartTime;
    this.mainPullrefreshLayout = mainPullrefreshLayout;
    this.rvNoticeList = rvNoticeList;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflater builds the root without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching is done separately so that the
    // same bind call follows either way.
    View root = inflater.inflate(R.layout.fragment_notice, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_enter_criteria;
      // Lookups cover rootView and its descendants. A view found with the right id but a different
      // type throws ClassCastException on assignment.
      Button btnEnterCriteria = rootView.findViewById(id);
      if (btnEnterCriteria == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      // Example: with btn_enter_criteria, btn_search, ll_end_time and ll_search present but
      // ll_search_layout missing, the fifth check breaks with id set to R.id.ll_search_layout.
      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = rootView.findViewById(id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.main_pullrefresh_layout;
      PullRefreshLayout mainPullrefreshLayout = rootView.findViewById(id);
      if (mainPullrefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_notice_list;
      RecyclerView rvNoticeList = rootView.findViewById(id);
      if (rvNoticeList == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Only reached after all ten checks pass. A root of a type other than LinearLayout throws
      // ClassCastException here.
      return new FragmentNoticeBinding((LinearLayout) rootView, btnEnterCriteria, btnSearch,
          llEndTime, llSearch, llSearchLayout, llStartTime, mainPullrefreshLayout, rvNoticeList,
          tvEndTime, tvStartTime);
    }
    // Runs only after a break, turning the id left by the failed lookup into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

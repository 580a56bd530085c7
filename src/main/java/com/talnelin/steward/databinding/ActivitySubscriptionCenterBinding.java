/*
 * Gives typed access to the views of the activity_subscription_center layout, whose root is a
 * LinearLayout. The two inflate overloads create that tree and pass it to bind. Only bind calls
 * the private constructor, so each instance holds eleven non-null children found under the root.
 * Lookups run in a fixed order, and the first failed lookup ends the search with a
 * NullPointerException carrying the missing id's resource name.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.PullRefreshLayout;

public final class ActivitySubscriptionCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddSubscribe;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnSearchCriteria;

  /**
   * Typed as AutoCompleteTextView, which is narrower than the EditText used for etWaybill. The
   * view with id et_subscriber must be that class or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView etSubscriber;

  @NonNull
  public final EditText etWaybill;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llSearchCriteria;

  @NonNull
  public final ListView lvSubscriptionMsg;

  /**
   * Uses the app's own PullRefreshLayout class, so the layout must declare that type for this
   * field to bind.
   */
  @NonNull
  public final PullRefreshLayout mainPullrefreshLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private; its only caller is bind, after every argument has been checked for null.
   */
  private ActivitySubscriptionCenterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddSubscribe, @NonNull Button btnSearch,
      @NonNull Button btnSearchCriteria, @NonNull AutoCompleteTextView etSubscriber,
      @NonNull EditText etWaybill, @NonNull ImageView ivClear,
      @NonNull LinearLayout llSearchCriteria, @NonNull ListView lvSubscriptionMsg,
      @NonNull PullRefreshLayout mainPullrefreshLayout, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnAddSubscribe = btnAddSubscribe;
    this.btnSearch = btnSearch;
    this.btnSearchCriteria = btnSearchCriteria;
    this.etSubscriber = etSubscriber;
    this.etWaybill = etWaybill;
    this.ivClear = ivClear;
    this.llSearchCriteria = llSearchCriteria;
    this.lvSubscriptionMsg = lvSubscriptionMsg;
    this.mainPullrefreshLayout = mainPullrefreshLayout;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree, with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take layout params from parent while
    // keeping the returned view as the root itself, which bind needs because it casts that view to
    // LinearLayout. For example, inflate(inflater, container, true) inflates, adds the root to
    // container, then binds; with container null it throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_subscription_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Eleven checks, one per field. Each assigns id before its lookup, so a break leaves the right
    // id behind. If btn_search and tv_end_time are both absent, only btn_search is named, because
    // its check comes first.
    missingId: {
      id = R.id.btn_add_subscribe;
      Button btnAddSubscribe = rootView.findViewById(id);
      if (btnAddSubscribe == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_search_criteria;
      Button btnSearchCriteria = rootView.findViewById(id);
      if (btnSearchCriteria == null) {
        break missingId;
      }

      id = R.id.et_subscriber;
      AutoCompleteTextView etSubscriber = rootView.findViewById(id);
      if (etSubscriber == null) {
        break missingId;
      }

      id = R.id.et_waybill;
      EditText etWaybill = rootView.findViewById(id);
      if (etWaybill == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_search_criteria;
      LinearLayout llSearchCriteria = rootView.findViewById(id);
      if (llSearchCriteria == null) {
        break missingId;
      }

      id = R.id.lv_subscription_msg;
      ListView lvSubscriptionMsg = rootView.findViewById(id);
      if (lvSubscriptionMsg == null) {
        break missingId;
      }

      id = R.id.main_pullrefresh_layout;
      PullRefreshLayout mainPullrefreshLayout = rootView.findViewById(id);
      if (mainPullrefreshLayout == null) {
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

      // rootView is cast only after every child was found, so a wrong root type surfaces as
      // ClassCastException only once all lookups succeed.
      return new ActivitySubscriptionCenterBinding((LinearLayout) rootView, btnAddSubscribe,
          btnSearch, btnSearchCriteria, etSubscriber, etWaybill, ivClear, llSearchCriteria,
          lvSubscriptionMsg, mainPullrefreshLayout, tvEndTime, tvStartTime);
    }
    // Runs only after a break; the message gives the full resource name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

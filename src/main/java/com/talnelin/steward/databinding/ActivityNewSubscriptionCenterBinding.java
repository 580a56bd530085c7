/*
 * Gives typed access to the views of the activity_new_subscription_center layout. inflate builds
 * the tree and delegates to bind, which finds eleven required children in a fixed order. bind
 * throws if any child is absent and otherwise passes them all, with the root, to the private
 * constructor. The result holds no state beyond these final references, so it has to be rebuilt
 * whenever a new tree is inflated.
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

public final class ActivityNewSubscriptionCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnSearchCriteria;

  /**
   * An AutoCompleteTextView rather than a plain EditText. If the layout declares a different class
   * under et_subscriber, the implicit cast in bind fails with ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView etSubscriber;

  @NonNull
  public final EditText etWaybill;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivWaybillClear;

  @NonNull
  public final LinearLayout llSearchCriteria;

  @NonNull
  public final ListView lvSubscriptionMsg;

  /**
   * A custom widget type; the same cast rule applies to it when bind assigns the lookup result.
   */
  @NonNull
  public final PullRefreshLayout mainPullrefreshLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  private ActivityNewSubscriptionCenterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSearch, @NonNull Button btnSearchCriteria,
      @NonNull AutoCompleteTextView etSubscriber, @NonNull EditText etWaybill,
      @NonNull ImageView ivScan, @NonNull ImageView ivWaybillClear,
      @NonNull LinearLayout llSearchCriteria, @NonNull ListView lvSubscriptionMsg,
      @NonNull PullRefreshLayout mainPullrefreshLayout, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime) {
    this.root = rootView;
    this.btnSearch = btnSearch;
    this.btnSearchCriteria = btnSearchCriteria;
    this.etSubscriber = etSubscriber;
    this.etWaybill = etWaybill;
    this.ivScan = ivScan;
    this.ivWaybillClear = ivWaybillClear;
    this.llSearchCriteria = llSearchCriteria;
    this.lvSubscriptionMsg = lvSubscriptionMsg;
    this.mainPullrefreshLayout = mainPullrefreshLayout;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNewSubscriptionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the view is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSubscriptionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the call returns the layout
    // root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_new_subscription_center, parent, false);
    // A true flag with a null parent throws NullPointerException from addView, so callers must
    // pair true with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSubscriptionCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // The lookups run top to bottom and stop at the first null. If both tv_end_time and
    // tv_start_time were missing, only tv_end_time would be reported, because it is checked first.
    missingId: {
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

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_waybill_clear;
      ImageView ivWaybillClear = rootView.findViewById(id);
      if (ivWaybillClear == null) {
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

      // findViewById searches the whole subtree under rootView, so the view may be nested at any
      // depth, for example inside the refresh layout.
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

      // This line is reached only when all eleven lookups succeeded; the root cast needs a
      // LinearLayout root.
      return new ActivityNewSubscriptionCenterBinding((LinearLayout) rootView, btnSearch,
          btnSearchCriteria, etSubscriber, etWaybill, ivScan, ivWaybillClear, llSearchCriteria,
          lvSubscriptionMsg, mainPullrefreshLayout, tvEndTime, tvStartTime);
    }
    // id here is the last one assigned before the break, which is the id of the missing view,
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

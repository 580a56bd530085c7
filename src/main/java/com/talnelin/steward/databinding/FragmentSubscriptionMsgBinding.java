/*
 * Collects the twenty child views of the subscription message layout into final public fields on
 * one object. Callers reach the buttons, edit fields, layout rows, text views, a PullRefreshLayout
 * and a RecyclerView without repeated lookups. Both inflate overloads end in bind, which is also
 * the entry point for a view tree inflated elsewhere. bind searches the tree in a fixed order and
 * builds the object only after every lookup succeeds; otherwise it throws a NullPointerException
 * naming the ID that was missing.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.PullRefreshLayout;

public final class FragmentSubscriptionMsgBinding implements ViewBinding {
  /**
   * The field is private, and outside code reaches it through getRoot, which returns LinearLayout
   * rather than View so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddSubscribe;

  @NonNull
  public final Button btnEnterCriteria;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etWaybill;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llCriteria;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  /**
   * The field is typed as the project's own PullRefreshLayout, so bind casts the found view to
   * that class, and a layout declaring a different widget under this ID fails with
   * ClassCastException.
   */
  @NonNull
  public final PullRefreshLayout mainPullrefreshLayout;

  @NonNull
  public final RecyclerView rvMsgList;

  @NonNull
  public final TextView tvCallContent;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvModule;

  @NonNull
  public final TextView tvMsgNew;

  @NonNull
  public final TextView tvReadStatus;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so instances come only from bind after every child has been found;
   * each argument is stored unchanged in the field of the same name.
   */
  private FragmentSubscriptionMsgBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddSubscribe, @NonNull Button btnEnterCriteria, @NonNull Button btnSearch,
      @NonNull EditText etCode, @NonNull EditText etWaybill, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llCriteria, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llStartTime, @NonNull PullRefreshLayout mainPullrefreshLayout,
      @NonNull RecyclerView rvMsgList, @NonNull TextView tvCallContent, @NonNull TextView tvEndTime,
      @NonNull TextView tvModule, @NonNull TextView tvMsgNew, @NonNull TextView tvReadStatus,
      @NonNull TextView tvStage, @NonNull TextView tvStartTime, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAddSubscribe = btnAddSubscribe;
    this.btnEnterCriteria = btnEnterCriteria;
    this.btnSearch = btnSearch;
    this.etCode = etCode;
    this.etWaybill = etWaybill;
    this.llCall = llCall;
    this.llCriteria = llCriteria;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.mainPullrefreshLayout = mainPullrefreshLayout;
    this.rvMsgList = rvMsgList;
    this.tvCallContent = tvCallContent;
    this.tvEndTime = tvEndTime;
    this.tvModule = tvModule;
    this.tvMsgNew = tvMsgNew;
    this.tvReadStatus = tvReadStatus;
    this.tvStage = tvStage;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflate(inflater, null, false): nothing is attached, and with no
    // parent the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent produce layout params for the root while
    // LayoutInflater returns the new root itself; with true it would return the parent. Attachment
    // is done explicitly below, so attachToParent = true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscription_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionMsgBinding bind(@NonNull View rootView) {
    // Lookups follow the alphabetical order of the ID names, from btn_add_subscribe to tv_time.
    // When several views are missing, only the first of them in that order is reported.
    int id;
    // This is a labelled block: every failed lookup breaks out to the throw below and skips all
    // later lookups, and only a full pass reaches the return.
    missingId: {
      // id is overwritten just before each lookup, so after a break it still names the view that
      // was not found. For example, if et_waybill is absent, etCode has already been found, id
      // equals R.id.et_waybill, and the lookups from ll_call onward never run.
      id = R.id.btn_add_subscribe;
      Button btnAddSubscribe = (Button) rootView.findViewById(id);
      if (btnAddSubscribe == null) {
        break missingId;
      }

      id = R.id.btn_enter_criteria;
      Button btnEnterCriteria = (Button) rootView.findViewById(id);
      if (btnEnterCriteria == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = (Button) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_waybill;
      EditText etWaybill = (EditText) rootView.findViewById(id);
      if (etWaybill == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = (LinearLayout) rootView.findViewById(id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_criteria;
      LinearLayout llCriteria = (LinearLayout) rootView.findViewById(id);
      if (llCriteria == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = (LinearLayout) rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = (LinearLayout) rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.main_pullrefresh_layout;
      // This cast and the RecyclerView cast below assume the declared widget classes, so a null
      // check alone does not guard against a view of the wrong type.
      PullRefreshLayout mainPullrefreshLayout = (PullRefreshLayout) rootView.findViewById(id);
      if (mainPullrefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_msg_list;
      RecyclerView rvMsgList = (RecyclerView) rootView.findViewById(id);
      if (rvMsgList == null) {
        break missingId;
      }

      id = R.id.tv_call_content;
      TextView tvCallContent = (TextView) rootView.findViewById(id);
      if (tvCallContent == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_module;
      TextView tvModule = (TextView) rootView.findViewById(id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.tv_msg_new;
      TextView tvMsgNew = (TextView) rootView.findViewById(id);
      if (tvMsgNew == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      TextView tvReadStatus = (TextView) rootView.findViewById(id);
      if (tvReadStatus == null) {
        break missingId;
      }

      id = R.id.tv_stage;
      TextView tvStage = (TextView) rootView.findViewById(id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast happens only after all twenty children are found, so a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-ID error.
      return new FragmentSubscriptionMsgBinding((LinearLayout) rootView, btnAddSubscribe,
          btnEnterCriteria, btnSearch, etCode, etWaybill, llCall, llCriteria, llEndTime, llStartTime,
          mainPullrefreshLayout, rvMsgList, tvCallContent, tvEndTime, tvModule, tvMsgNew,
          tvReadStatus, tvStage, tvStartTime, tvStatus, tvTime);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_time produces a
    // message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

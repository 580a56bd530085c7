/*
 * Builds a typed view holder for the fragment_push_msg layout: a LinearLayout root plus seventeen
 * child views, namely two buttons, an edit text, four linear layouts, a PullRefreshLayout, a
 * RecyclerView and eight text views. inflate creates the hierarchy, optionally attaches it, then
 * delegates to bind, which resolves every child by id in a fixed order. A binding is produced only
 * when all seventeen lookups succeed; otherwise bind throws and names the first id it could not
 * find.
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

public final class FragmentPushMsgBinding implements ViewBinding {
  /**
   * Held privately and reachable only through getRoot, whose return type narrows ViewBinding's
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnterCriteria;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llCriteria;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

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
  public final TextView tvTime;

  /**
   * Private so instances come only from bind, which passes views it has already null-checked; many
   * parameters share a type, so the argument order in bind must match this list or views would be
   * swapped without a compile error.
   */
  private FragmentPushMsgBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEnterCriteria, @NonNull Button btnSearch, @NonNull EditText etCode,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llCriteria,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llStartTime,
      @NonNull PullRefreshLayout mainPullrefreshLayout, @NonNull RecyclerView rvMsgList,
      @NonNull TextView tvCallContent, @NonNull TextView tvEndTime, @NonNull TextView tvModule,
      @NonNull TextView tvMsgNew, @NonNull TextView tvReadStatus, @NonNull TextView tvStage,
      @NonNull TextView tvStartTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnEnterCriteria = btnEnterCriteria;
    this.btnSearch = btnSearch;
    this.etCode = etCode;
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
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes produce no LayoutParams; they are applied
    // only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams suited to that parent without
    // attaching it, so the manual addView below is the only attachment.
    View root = inflater.inflate(R.layout.fragment_push_msg, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so null is accepted unless attachToParent is true, in
      // which case this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushMsgBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block acts as an early exit: each failed lookup stores its id and breaks out to
    // the throw below, skipping the remaining lookups and the constructor. For a layout missing
    // both ll_call and tv_time, the checks stop at ll_call, the fourth one, and only that id is
    // reported.
    missingId: {
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated id binds whichever view comes first in traversal.
      Button btnEnterCriteria = rootView.findViewById(R.id.btn_enter_criteria);
      if (btnEnterCriteria == null) {
        id = R.id.btn_enter_criteria;
        break missingId;
      }
      Button btnSearch = rootView.findViewById(R.id.btn_search);
      if (btnSearch == null) {
        id = R.id.btn_search;
        break missingId;
      }
      EditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        id = R.id.et_code;
        break missingId;
      }
      LinearLayout llCall = rootView.findViewById(R.id.ll_call);
      if (llCall == null) {
        id = R.id.ll_call;
        break missingId;
      }
      LinearLayout llCriteria = rootView.findViewById(R.id.ll_criteria);
      if (llCriteria == null) {
        id = R.id.ll_criteria;
        break missingId;
      }
      LinearLayout llEndTime = rootView.findViewById(R.id.ll_end_time);
      if (llEndTime == null) {
        id = R.id.ll_end_time;
        break missingId;
      }
      LinearLayout llStartTime = rootView.findViewById(R.id.ll_start_time);
      if (llStartTime == null) {
        id = R.id.ll_start_time;
        break missingId;
      }
      // The generic lookup takes PullRefreshLayout from the variable type; a view with this id of
      // another class fails with ClassCastException here instead of the missing-id error.
      PullRefreshLayout mainPullrefreshLayout = rootView.findViewById(R.id.main_pullrefresh_layout);
      if (mainPullrefreshLayout == null) {
        id = R.id.main_pullrefresh_layout;
        break missingId;
      }
      // The RecyclerView is only located here; it has no adapter or layout manager set by this
      // class.
      RecyclerView rvMsgList = rootView.findViewById(R.id.rv_msg_list);
      if (rvMsgList == null) {
        id = R.id.rv_msg_list;
        break missingId;
      }
      TextView tvCallContent = rootView.findViewById(R.id.tv_call_content);
      if (tvCallContent == null) {
        id = R.id.tv_call_content;
        break missingId;
      }
      TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        id = R.id.tv_end_time;
        break missingId;
      }
      TextView tvModule = rootView.findViewById(R.id.tv_module);
      if (tvModule == null) {
        id = R.id.tv_module;
        break missingId;
      }
      TextView tvMsgNew = rootView.findViewById(R.id.tv_msg_new);
      if (tvMsgNew == null) {
        id = R.id.tv_msg_new;
        break missingId;
      }
      TextView tvReadStatus = rootView.findViewById(R.id.tv_read_status);
      if (tvReadStatus == null) {
        id = R.id.tv_read_status;
        break missingId;
      }
      TextView tvStage = rootView.findViewById(R.id.tv_stage);
      if (tvStage == null) {
        id = R.id.tv_stage;
        break missingId;
      }
      TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        id = R.id.tv_start_time;
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }
      // The root cast is unchecked until this point: a layout whose root is not a LinearLayout
      // passes all seventeen lookups and then throws ClassCastException.
      return new FragmentPushMsgBinding((LinearLayout) rootView, btnEnterCriteria, btnSearch,
          etCode, llCall, llCriteria, llEndTime, llStartTime, mainPullrefreshLayout, rvMsgList,
          tvCallContent, tvEndTime, tvModule, tvMsgNew, tvReadStatus, tvStage, tvStartTime, tvTime);
    }
    // getResourceName yields the qualified form package:id/entry, for example ending in
    // id/rv_msg_list, and throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

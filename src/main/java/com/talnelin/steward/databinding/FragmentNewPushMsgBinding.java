/*
 * Wraps the fragment_new_push_msg layout in an object with typed references to its root
 * LinearLayout and twenty child views: buttons, an edit field, row layouts, text views, a
 * PullRefreshLayout and a RecyclerView. A caller gets an instance from either inflate method,
 * which builds the tree and passes it to bind, or by calling bind on an existing tree. bind
 * fetches the twenty views in the order the fields are declared, and the private constructor runs
 * only after all of them are found. The binding keeps no state beyond these final references.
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

public final class FragmentNewPushMsgBinding implements ViewBinding {
  /**
   * The root is kept private and handed out through getRoot. Its type comes from the cast in bind.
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
  public final LinearLayout llModule;

  @NonNull
  public final LinearLayout llReadStatus;

  @NonNull
  public final LinearLayout llStage;

  @NonNull
  public final LinearLayout llStartTime;

  /**
   * Typed as the app's PullRefreshLayout, so the view with this id in the layout must be that
   * class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final PullRefreshLayout mainPullrefreshLayout;

  /**
   * Here rv_msg_list is bound as a plain RecyclerView, whereas FragmentMsgBinding binds the same
   * id name as a SwipeMenuRecyclerView. Each binding checks only the type its own layout needs.
   */
  @NonNull
  public final RecyclerView rvMsgList;

  @NonNull
  public final TextView tvCallContent;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvModule;

  @NonNull
  public final TextView tvMsgChatNew;

  @NonNull
  public final TextView tvReadStatus;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  private FragmentNewPushMsgBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEnterCriteria, @NonNull Button btnSearch, @NonNull EditText etCode,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llCriteria,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llModule,
      @NonNull LinearLayout llReadStatus, @NonNull LinearLayout llStage,
      @NonNull LinearLayout llStartTime, @NonNull PullRefreshLayout mainPullrefreshLayout,
      @NonNull RecyclerView rvMsgList, @NonNull TextView tvCallContent,
      @NonNull TextView tvEndTime, @NonNull TextView tvModule, @NonNull TextView tvMsgChatNew,
      @NonNull TextView tvReadStatus, @NonNull TextView tvStage, @NonNull TextView tvStartTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnEnterCriteria = btnEnterCriteria;
    this.btnSearch = btnSearch;
    this.etCode = etCode;
    this.llCall = llCall;
    this.llCriteria = llCriteria;
    this.llEndTime = llEndTime;
    this.llModule = llModule;
    this.llReadStatus = llReadStatus;
    this.llStage = llStage;
    this.llStartTime = llStartTime;
    this.mainPullrefreshLayout = mainPullrefreshLayout;
    this.rvMsgList = rvMsgList;
    this.tvCallContent = tvCallContent;
    this.tvEndTime = tvEndTime;
    this.tvModule = tvModule;
    this.tvMsgChatNew = tvMsgChatNew;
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
  public static FragmentNewPushMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes have no container to resolve against, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPushMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach so that attaching, when asked for, happens in exactly one
    // place below.
    View root = inflater.inflate(R.layout.fragment_new_push_msg, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Inflation and lookup are separate steps, so a missing view is reported by bind even when the
    // tree was inflated and attached successfully.
    return bind(root);
  }

  @NonNull
  public static FragmentNewPushMsgBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_enter_criteria;
      // The generic findViewById casts on assignment. A view with this id that is not a Button
      // throws ClassCastException here, not the missing-view exception below.
      Button btnEnterCriteria = rootView.findViewById(id);
      if (btnEnterCriteria == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = rootView.findViewById(id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_criteria;
      LinearLayout llCriteria = rootView.findViewById(id);
      if (llCriteria == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_module;
      LinearLayout llModule = rootView.findViewById(id);
      if (llModule == null) {
        break missingId;
      }

      id = R.id.ll_read_status;
      LinearLayout llReadStatus = rootView.findViewById(id);
      if (llReadStatus == null) {
        break missingId;
      }

      id = R.id.ll_stage;
      LinearLayout llStage = rootView.findViewById(id);
      if (llStage == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      // Example: if the first ten views are found and main_pullrefresh_layout is absent, this is
      // the eleventh check to break. id then names main_pullrefresh_layout, and the nine later
      // lookups are skipped.
      id = R.id.main_pullrefresh_layout;
      PullRefreshLayout mainPullrefreshLayout = rootView.findViewById(id);
      if (mainPullrefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_msg_list;
      RecyclerView rvMsgList = rootView.findViewById(id);
      if (rvMsgList == null) {
        break missingId;
      }

      id = R.id.tv_call_content;
      TextView tvCallContent = rootView.findViewById(id);
      if (tvCallContent == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_module;
      TextView tvModule = rootView.findViewById(id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.tv_msg_chat_new;
      TextView tvMsgChatNew = rootView.findViewById(id);
      if (tvMsgChatNew == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      TextView tvReadStatus = rootView.findViewById(id);
      if (tvReadStatus == null) {
        break missingId;
      }

      id = R.id.tv_stage;
      TextView tvStage = rootView.findViewById(id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Last of the twenty lookups. Only if it also finds its view does control reach the return
      // below.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout. Any other root throws
      // ClassCastException even when all twenty children were found.
      return new FragmentNewPushMsgBinding((LinearLayout) rootView, btnEnterCriteria, btnSearch,
          etCode, llCall, llCriteria, llEndTime, llModule, llReadStatus, llStage, llStartTime,
          mainPullrefreshLayout, rvMsgList, tvCallContent, tvEndTime, tvModule, tvMsgChatNew,
          tvReadStatus, tvStage, tvStartTime, tvTime);
    }
    // Reached only by a break, because a successful pass returns from inside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message joins the fixed prefix and the resource name, for example a name
    // ending in id/tv_time when only that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

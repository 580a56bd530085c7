/*
 * Binds the activity_call_msg layout, a LinearLayout root holding a ListView, lv_msg_list, and a
 * PullRefreshLayout, main_pullrefresh_layout. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and end in bind. bind looks each view up under the root.
 * If one is absent it throws a NullPointerException naming the missing id; otherwise it builds the
 * binding.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.PullRefreshLayout;

public final class ActivityCallMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvMsgList;

  @NonNull
  public final PullRefreshLayout mainPullrefreshLayout;

  private ActivityCallMsgBinding(@NonNull LinearLayout rootView, @NonNull ListView lvMsgList,
      @NonNull PullRefreshLayout mainPullrefreshLayout) {
    this.rootView = rootView;
    this.lvMsgList = lvMsgList;
    this.mainPullrefreshLayout = mainPullrefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_call_msg, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallMsgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // lv_msg_list is checked first, so when both views are absent the error names it.
      id = R.id.lv_msg_list;
      ListView lvMsgList = rootView.findViewById(id);
      if (lvMsgList == null) {
        break missingId;
      }

      // The view under this id must be the app's PullRefreshLayout class for the assignment to
      // succeed.
      id = R.id.main_pullrefresh_layout;
      PullRefreshLayout mainPullrefreshLayout = rootView.findViewById(id);
      if (mainPullrefreshLayout == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new ActivityCallMsgBinding((LinearLayout) rootView, lvMsgList, mainPullrefreshLayout);
    }
    // getResourceName gives a readable name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

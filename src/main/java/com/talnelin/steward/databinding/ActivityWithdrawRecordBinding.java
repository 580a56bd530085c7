/*
 * Gives typed access to the record list and its SmartRefreshLayout in the activity_withdraw_record
 * layout. inflate builds the layout from its resource and passes the root to bind. bind looks up
 * both views by id and fails with a NullPointerException naming the first absent one; otherwise it
 * stores them together with the root.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.steward.R;

public final class ActivityWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final SmartRefreshLayout srlRecordList;

  private ActivityWithdrawRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvRecordList, @NonNull SmartRefreshLayout srlRecordList) {
    this.rootView = rootView;
    this.rvRecordList = rvRecordList;
    this.srlRecordList = srlRecordList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards gives it the parent's
    // layout parameters while leaving attaching optional; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // rv_record_list is checked before srl_record_list, so if neither is present the error names
    // rv_record_list.
    missingId: {
      id = R.id.rv_record_list;
      RecyclerView rvRecordList = rootView.findViewById(id);
      if (rvRecordList == null) {
        break missingId;
      }

      id = R.id.srl_record_list;
      SmartRefreshLayout srlRecordList = rootView.findViewById(id);
      if (srlRecordList == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new ActivityWithdrawRecordBinding((RelativeLayout) rootView, rvRecordList,
          srlRecordList);
    }
    // Reached only by a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to nine children of the item_subscribe_msg layout. The inflate
 * methods build the view tree and pass its root to bind, which looks up the children in field
 * order and exits on the first null. When every child is found, bind hands them with the root to
 * the private constructor. bind may also be called on a tree inflated elsewhere, as long as the
 * root is a LinearLayout holding every listed id.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.SwipeMenuLayout;

public final class ItemSubscribeMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout smContentView;

  @NonNull
  public final SwipeMenuLayout sml;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMsgDetail;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUnsubscribe;

  @NonNull
  public final TextView tvWaybillNo;

  @NonNull
  public final View vUnread;

  private ItemSubscribeMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout smContentView, @NonNull SwipeMenuLayout sml,
      @NonNull TextView tvCreateTime, @NonNull TextView tvMsgDetail, @NonNull TextView tvMsgTime,
      @NonNull TextView tvRemark, @NonNull TextView tvUnsubscribe, @NonNull TextView tvWaybillNo,
      @NonNull View vUnread) {
    this.rootView = rootView;
    this.smContentView = smContentView;
    this.sml = sml;
    this.tvCreateTime = tvCreateTime;
    this.tvMsgDetail = tvMsgDetail;
    this.tvMsgTime = tvMsgTime;
    this.tvRemark = tvRemark;
    this.tvUnsubscribe = tvUnsubscribe;
    this.tvWaybillNo = tvWaybillNo;
    this.vUnread = vUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater generate layout params from that
    // parent yet return the root, not the parent.
    View root = inflater.inflate(R.layout.item_subscribe_msg, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeMsgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed check breaks out of this block and skips the return, so id still holds the id
    // that failed when the code below runs.
    missingId: {
      id = R.id.smContentView;
      LinearLayout smContentView = rootView.findViewById(id);
      if (smContentView == null) {
        break missingId;
      }

      id = R.id.sml;
      // findViewById is generic, so the assignment casts to SwipeMenuLayout; a view of another
      // class under the sml id throws ClassCastException, not the missing-view message.
      SwipeMenuLayout sml = rootView.findViewById(id);
      if (sml == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_detail;
      TextView tvMsgDetail = rootView.findViewById(id);
      if (tvMsgDetail == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_unsubscribe;
      TextView tvUnsubscribe = rootView.findViewById(id);
      if (tvUnsubscribe == null) {
        break missingId;
      }

      id = R.id.tv_waybill_no;
      TextView tvWaybillNo = rootView.findViewById(id);
      if (tvWaybillNo == null) {
        break missingId;
      }

      id = R.id.v_unread;
      View vUnread = rootView.findViewById(id);
      if (vUnread == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; most are TextView and would
      // still compile if swapped.
      return new ItemSubscribeMsgBinding((LinearLayout) rootView, smContentView, sml, tvCreateTime,
          tvMsgDetail, tvMsgTime, tvRemark, tvUnsubscribe, tvWaybillNo, vUnread);
    }
    // Example: with tv_unsubscribe missing, the first six lookups pass and id is
    // R.id.tv_unsubscribe. Its resource name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

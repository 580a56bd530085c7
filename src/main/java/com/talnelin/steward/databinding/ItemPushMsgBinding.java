/*
 * Gives typed, non-null access to the seven named children of the item_push_msg layout. Both
 * inflate methods build the view tree and pass its root to bind, which looks up each child in
 * field order and constructs the instance. bind also works on a tree inflated elsewhere.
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

public final class ItemPushMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout smContentView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMsgDetail;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvWaybillNo;

  @NonNull
  public final View vUnread;

  private ItemPushMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout smContentView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvMsgDetail, @NonNull TextView tvMsgTime,
      @NonNull TextView tvRemark, @NonNull TextView tvWaybillNo, @NonNull View vUnread) {
    this.rootView = rootView;
    this.smContentView = smContentView;
    this.tvCreateTime = tvCreateTime;
    this.tvMsgDetail = tvMsgDetail;
    this.tvMsgTime = tvMsgTime;
    this.tvRemark = tvRemark;
    this.tvWaybillNo = tvWaybillNo;
    this.vUnread = vUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive layout params from that
    // parent while still returning the inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_push_msg, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushMsgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves this block before the return, so the lines after it run just for a failed
    // lookup, with id still set to that lookup's id.
    missingId: {
      id = R.id.smContentView;
      LinearLayout smContentView = rootView.findViewById(id);
      if (smContentView == null) {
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

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ItemPushMsgBinding((LinearLayout) rootView, smContentView, tvCreateTime,
          tvMsgDetail, tvMsgTime, tvRemark, tvWaybillNo, vUnread);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view_complain_check_response layout, which has sixteen TextViews under a LinearLayout
 * root. Either inflate overload passes the inflated root to bind, which looks up each TextView by
 * ID in a fixed order and passes all of them to the private constructor. If any ID is not found
 * under the root, binding stops and a NullPointerException names that ID. A caller therefore gets
 * either a fully bound instance or none.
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

/**
 * All fields are final and set once in the constructor, so a binding never points at views from
 * another inflation.
 */
public final class ViewComplainCheckResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBigProblem;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvClientSex;

  @NonNull
  public final TextView tvClientTel;

  @NonNull
  public final TextView tvComplainCount;

  @NonNull
  public final TextView tvComplainReason;

  @NonNull
  public final TextView tvComplainTime;

  @NonNull
  public final TextView tvHandleStatus;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvItemValue;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvSendAddress;

  @NonNull
  public final TextView tvSmallProblem;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvWaybillNo;

  /**
   * The sixteen TextView parameters share one type and follow alphabetical field order. bind must
   * pass them in exactly this order, because a swapped pair would still compile and bind a field
   * to the wrong view.
   */
  private ViewComplainCheckResponseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBigProblem, @NonNull TextView tvClientName, @NonNull TextView tvClientSex,
      @NonNull TextView tvClientTel, @NonNull TextView tvComplainCount,
      @NonNull TextView tvComplainReason, @NonNull TextView tvComplainTime,
      @NonNull TextView tvHandleStatus, @NonNull TextView tvItemType, @NonNull TextView tvItemValue,
      @NonNull TextView tvPriority, @NonNull TextView tvReceiveAddress,
      @NonNull TextView tvSendAddress, @NonNull TextView tvSmallProblem, @NonNull TextView tvSource,
      @NonNull TextView tvWaybillNo) {
    this.rootView = rootView;
    this.tvBigProblem = tvBigProblem;
    this.tvClientName = tvClientName;
    this.tvClientSex = tvClientSex;
    this.tvClientTel = tvClientTel;
    this.tvComplainCount = tvComplainCount;
    this.tvComplainReason = tvComplainReason;
    this.tvComplainTime = tvComplainTime;
    this.tvHandleStatus = tvHandleStatus;
    this.tvItemType = tvItemType;
    this.tvItemValue = tvItemValue;
    this.tvPriority = tvPriority;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvSendAddress = tvSendAddress;
    this.tvSmallProblem = tvSmallProblem;
    this.tvSource = tvSource;
    this.tvWaybillNo = tvWaybillNo;
  }

  /**
   * Returns the root LinearLayout that was handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes cannot become layout params, and the view
   * stays detached.
   */
  @NonNull
  public static ViewComplainCheckResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComplainCheckResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than parent; parent
    // is still used for layout params.
    View root = inflater.inflate(R.layout.view_complain_check_response, parent, false);
    // addView appends the view after parent's existing children; a true flag needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComplainCheckResponseBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, and the error path reports it after a break.
    int id;
    // Lookups run in field order and stop at the first null. Example: if tv_priority is missing,
    // the first ten lookups succeed and the eleventh breaks out with id equal to R.id.tv_priority.
    // Later IDs such as tv_waybill_no are never checked, even if they are missing too.
    missingId: {
      id = R.id.tv_big_problem;
      // findViewById searches the whole subtree under the root. If a view with this ID is not a
      // TextView, the cast throws ClassCastException rather than the missing-view error.
      TextView tvBigProblem = (TextView) rootView.findViewById(id);
      if (tvBigProblem == null) {
        break missingId;
      }

      id = R.id.tv_client_name;
      TextView tvClientName = (TextView) rootView.findViewById(id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_client_sex;
      TextView tvClientSex = (TextView) rootView.findViewById(id);
      if (tvClientSex == null) {
        break missingId;
      }

      id = R.id.tv_client_tel;
      TextView tvClientTel = (TextView) rootView.findViewById(id);
      if (tvClientTel == null) {
        break missingId;
      }

      id = R.id.tv_complain_count;
      TextView tvComplainCount = (TextView) rootView.findViewById(id);
      if (tvComplainCount == null) {
        break missingId;
      }

      id = R.id.tv_complain_reason;
      TextView tvComplainReason = (TextView) rootView.findViewById(id);
      if (tvComplainReason == null) {
        break missingId;
      }

      id = R.id.tv_complain_time;
      TextView tvComplainTime = (TextView) rootView.findViewById(id);
      if (tvComplainTime == null) {
        break missingId;
      }

      id = R.id.tv_handle_status;
      TextView tvHandleStatus = (TextView) rootView.findViewById(id);
      if (tvHandleStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_type;
      TextView tvItemType = (TextView) rootView.findViewById(id);
      if (tvItemType == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      TextView tvItemValue = (TextView) rootView.findViewById(id);
      if (tvItemValue == null) {
        break missingId;
      }

      id = R.id.tv_priority;
      TextView tvPriority = (TextView) rootView.findViewById(id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView tvReceiveAddress = (TextView) rootView.findViewById(id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_send_address;
      TextView tvSendAddress = (TextView) rootView.findViewById(id);
      if (tvSendAddress == null) {
        break missingId;
      }

      id = R.id.tv_small_problem;
      TextView tvSmallProblem = (TextView) rootView.findViewById(id);
      if (tvSmallProblem == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = (TextView) rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_waybill_no;
      TextView tvWaybillNo = (TextView) rootView.findViewById(id);
      if (tvWaybillNo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root cast needs a LinearLayout at
      // the top of the layout.
      return new ViewComplainCheckResponseBinding((LinearLayout) rootView, tvBigProblem,
          tvClientName, tvClientSex, tvClientTel, tvComplainCount, tvComplainReason, tvComplainTime,
          tvHandleStatus, tvItemType, tvItemValue, tvPriority, tvReceiveAddress, tvSendAddress,
          tvSmallProblem, tvSource, tvWaybillNo);
    }
    // getResourceName maps the numeric ID back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

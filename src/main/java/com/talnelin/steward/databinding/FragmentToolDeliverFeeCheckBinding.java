/*
 * Binds the views of the fragment_tool_deliver_fee_check layout to public final fields; the layout
 * holds a weight input, a button, and a set of containers and text views. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up each view by ID in a fixed order
 * and passes them to the private constructor. The first ID not found ends binding with a
 * NullPointerException naming it, so a returned binding never has a null field. The root must be a
 * LinearLayout, and getRoot returns it.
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
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class FragmentToolDeliverFeeCheckBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind casts it to LinearLayout only when
   * constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final EditText etItemWeight;

  @NonNull
  public final LinearLayout llDeliverFeeResult;

  @NonNull
  public final LinearLayout llReceiverAddress;

  @NonNull
  public final LinearLayout llSenderAddress;

  @NonNull
  public final TextView tvExtraFee;

  @NonNull
  public final TextView tvExtraWeight;

  @NonNull
  public final TextView tvInitialFee;

  @NonNull
  public final TextView tvInitialWeight;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverPay;

  @NonNull
  public final TextView tvSenderAddress;

  @NonNull
  public final TextView tvSenderPay;

  /**
   * Only stores references; all lookups and null checks are done in bind first.
   */
  private FragmentToolDeliverFeeCheckBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCheck, @NonNull EditText etItemWeight,
      @NonNull LinearLayout llDeliverFeeResult, @NonNull LinearLayout llReceiverAddress,
      @NonNull LinearLayout llSenderAddress, @NonNull TextView tvExtraFee,
      @NonNull TextView tvExtraWeight, @NonNull TextView tvInitialFee,
      @NonNull TextView tvInitialWeight, @NonNull TextView tvReceiverAddress,
      @NonNull TextView tvReceiverPay, @NonNull TextView tvSenderAddress,
      @NonNull TextView tvSenderPay) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.etItemWeight = etItemWeight;
    this.llDeliverFeeResult = llDeliverFeeResult;
    this.llReceiverAddress = llReceiverAddress;
    this.llSenderAddress = llSenderAddress;
    this.tvExtraFee = tvExtraFee;
    this.tvExtraWeight = tvExtraWeight;
    this.tvInitialFee = tvInitialFee;
    this.tvInitialWeight = tvInitialWeight;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverPay = tvReceiverPay;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderPay = tvSenderPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolDeliverFeeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolDeliverFeeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root. parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tool_deliver_fee_check, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolDeliverFeeCheckBinding bind(@NonNull View rootView) {
    // Each step records the ID being looked up, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks here with id left at the failing ID. Success returns from inside,
    // skipping the throw.
    missingId: {
      id = R.id.btn_check;
      // The generic findViewById result is cast at this assignment, so a view of the wrong type
      // under this ID throws ClassCastException rather than the missing-view error.
      Button btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.et_item_weight;
      EditText etItemWeight = rootView.findViewById(id);
      if (etItemWeight == null) {
        break missingId;
      }

      id = R.id.ll_deliver_fee_result;
      LinearLayout llDeliverFeeResult = rootView.findViewById(id);
      if (llDeliverFeeResult == null) {
        break missingId;
      }

      id = R.id.ll_receiver_address;
      LinearLayout llReceiverAddress = rootView.findViewById(id);
      if (llReceiverAddress == null) {
        break missingId;
      }

      id = R.id.ll_sender_address;
      LinearLayout llSenderAddress = rootView.findViewById(id);
      if (llSenderAddress == null) {
        break missingId;
      }

      id = R.id.tv_extra_fee;
      TextView tvExtraFee = rootView.findViewById(id);
      if (tvExtraFee == null) {
        break missingId;
      }

      id = R.id.tv_extra_weight;
      TextView tvExtraWeight = rootView.findViewById(id);
      if (tvExtraWeight == null) {
        break missingId;
      }

      id = R.id.tv_initial_fee;
      TextView tvInitialFee = rootView.findViewById(id);
      if (tvInitialFee == null) {
        break missingId;
      }

      id = R.id.tv_initial_weight;
      TextView tvInitialWeight = rootView.findViewById(id);
      if (tvInitialWeight == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address;
      TextView tvReceiverAddress = rootView.findViewById(id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiver_pay;
      TextView tvReceiverPay = rootView.findViewById(id);
      if (tvReceiverPay == null) {
        break missingId;
      }

      id = R.id.tv_sender_address;
      TextView tvSenderAddress = rootView.findViewById(id);
      if (tvSenderAddress == null) {
        break missingId;
      }

      id = R.id.tv_sender_pay;
      TextView tvSenderPay = rootView.findViewById(id);
      if (tvSenderPay == null) {
        break missingId;
      }

      // The root cast runs only here, after every ID is found. A root that is not a LinearLayout
      // passes all lookups and then fails with ClassCastException.
      return new FragmentToolDeliverFeeCheckBinding((LinearLayout) rootView, btnCheck, etItemWeight,
          llDeliverFeeResult, llReceiverAddress, llSenderAddress, tvExtraFee, tvExtraWeight,
          tvInitialFee, tvInitialWeight, tvReceiverAddress, tvReceiverPay, tvSenderAddress,
          tvSenderPay);
    }
    // Converts the numeric ID to its resource name. For example, a layout lacking tv_sender_pay
    // gives a message ending in package:id/tv_sender_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is named, since later lookups never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

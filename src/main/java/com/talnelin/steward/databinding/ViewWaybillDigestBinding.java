/*
 * Wraps the view_waybill_digest layout in a typed holder of 30 views: two Buttons, fourteen
 * LinearLayouts and fourteen TextViews. inflate creates the tree and passes its root to bind. bind
 * looks up every view by id in a fixed order and stops at the first one that is missing, throwing
 * a NullPointerException that names that id. Only when all 30 lookups succeed does bind pass them,
 * with the root cast to LinearLayout, to the private constructor. Every public field is final and
 * set once there, so a built holder never holds a null view.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ViewWaybillDigestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The two Buttons are looked up before any container or text view, so a missing button is
   * reported ahead of any other missing view.
   */
  @NonNull
  public final Button btnShowName;

  @NonNull
  public final Button btnShowPhone;

  /**
   * Each of the fourteen LinearLayout fields has a TextView field with the same suffix further
   * down. Nothing in this class links a container to its text view, so any use of that pairing is
   * up to callers.
   */
  @NonNull
  public final LinearLayout llDeliveryFee;

  @NonNull
  public final LinearLayout llDestination;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final LinearLayout llMaterial;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llProxy;

  @NonNull
  public final LinearLayout llReceiver;

  @NonNull
  public final LinearLayout llReceiverAddress;

  @NonNull
  public final LinearLayout llReceiverTel;

  @NonNull
  public final LinearLayout llSender;

  @NonNull
  public final LinearLayout llSenderAddress;

  @NonNull
  public final LinearLayout llSenderTel;

  @NonNull
  public final LinearLayout llStation;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * Each TextView is found on its own, not inside the LinearLayout with the same suffix.
   * findViewById searches the whole tree under the root, so the text view need not be that
   * container's child.
   */
  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProxy;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverTel;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvSenderAddress;

  @NonNull
  public final TextView tvSenderTel;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvWeight;

  /**
   * All 30 views arrive by position, and many share a type. Swapping two LinearLayout or two
   * TextView arguments in the call in bind would still compile but store views in the wrong
   * fields, so this order must match that call.
   */
  private ViewWaybillDigestBinding(@NonNull LinearLayout rootView, @NonNull Button btnShowName,
      @NonNull Button btnShowPhone, @NonNull LinearLayout llDeliveryFee,
      @NonNull LinearLayout llDestination, @NonNull LinearLayout llInsurance,
      @NonNull LinearLayout llMaterial, @NonNull LinearLayout llPrice, @NonNull LinearLayout llProxy,
      @NonNull LinearLayout llReceiver, @NonNull LinearLayout llReceiverAddress,
      @NonNull LinearLayout llReceiverTel, @NonNull LinearLayout llSender,
      @NonNull LinearLayout llSenderAddress, @NonNull LinearLayout llSenderTel,
      @NonNull LinearLayout llStation, @NonNull LinearLayout llWeight,
      @NonNull TextView tvDeliveryFee, @NonNull TextView tvDestination,
      @NonNull TextView tvInsurance, @NonNull TextView tvMaterial, @NonNull TextView tvPrice,
      @NonNull TextView tvProxy, @NonNull TextView tvReceiver, @NonNull TextView tvReceiverAddress,
      @NonNull TextView tvReceiverTel, @NonNull TextView tvSender,
      @NonNull TextView tvSenderAddress, @NonNull TextView tvSenderTel,
      @NonNull TextView tvStation, @NonNull TextView tvWeight) {
    this.root = rootView;
    this.btnShowName = btnShowName;
    this.btnShowPhone = btnShowPhone;
    this.llDeliveryFee = llDeliveryFee;
    this.llDestination = llDestination;
    this.llInsurance = llInsurance;
    this.llMaterial = llMaterial;
    this.llPrice = llPrice;
    this.llProxy = llProxy;
    this.llReceiver = llReceiver;
    this.llReceiverAddress = llReceiverAddress;
    this.llReceiverTel = llReceiverTel;
    this.llSender = llSender;
    this.llSenderAddress = llSenderAddress;
    this.llSenderTel = llSenderTel;
    this.llStation = llStation;
    this.llWeight = llWeight;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDestination = tvDestination;
    this.tvInsurance = tvInsurance;
    this.tvMaterial = tvMaterial;
    this.tvPrice = tvPrice;
    this.tvProxy = tvProxy;
    this.tvReceiver = tvReceiver;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverTel = tvReceiverTel;
    this.tvSender = tvSender;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderTel = tvSenderTel;
    this.tvStation = tvStation;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the root that bind cast and passed in; it is not looked up by id like the other views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewWaybillDigestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaybillDigestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the root's layout params without
    // attaching it. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.view_waybill_digest, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaybillDigestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The order is fixed: the buttons first, then the containers from ll_delivery_fee to
    // ll_weight, then the text views. Each step stores its id before the lookup, so leaving the
    // block at any step leaves exactly that id behind.
    missingId: {
      id = R.id.btn_show_name;
      Button btnShowName = rootView.findViewById(id);
      if (btnShowName == null) {
        break missingId;
      }

      id = R.id.btn_show_phone;
      Button btnShowPhone = rootView.findViewById(id);
      if (btnShowPhone == null) {
        break missingId;
      }

      id = R.id.ll_delivery_fee;
      LinearLayout llDeliveryFee = rootView.findViewById(id);
      if (llDeliveryFee == null) {
        break missingId;
      }

      id = R.id.ll_destination;
      LinearLayout llDestination = rootView.findViewById(id);
      if (llDestination == null) {
        break missingId;
      }

      id = R.id.ll_insurance;
      LinearLayout llInsurance = rootView.findViewById(id);
      if (llInsurance == null) {
        break missingId;
      }

      id = R.id.ll_material;
      LinearLayout llMaterial = rootView.findViewById(id);
      if (llMaterial == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_proxy;
      LinearLayout llProxy = rootView.findViewById(id);
      if (llProxy == null) {
        break missingId;
      }

      id = R.id.ll_receiver;
      LinearLayout llReceiver = rootView.findViewById(id);
      if (llReceiver == null) {
        break missingId;
      }

      id = R.id.ll_receiver_address;
      LinearLayout llReceiverAddress = rootView.findViewById(id);
      if (llReceiverAddress == null) {
        break missingId;
      }

      id = R.id.ll_receiver_tel;
      LinearLayout llReceiverTel = rootView.findViewById(id);
      if (llReceiverTel == null) {
        break missingId;
      }

      id = R.id.ll_sender;
      LinearLayout llSender = rootView.findViewById(id);
      if (llSender == null) {
        break missingId;
      }

      id = R.id.ll_sender_address;
      LinearLayout llSenderAddress = rootView.findViewById(id);
      if (llSenderAddress == null) {
        break missingId;
      }

      id = R.id.ll_sender_tel;
      LinearLayout llSenderTel = rootView.findViewById(id);
      if (llSenderTel == null) {
        break missingId;
      }

      id = R.id.ll_station;
      LinearLayout llStation = rootView.findViewById(id);
      if (llStation == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = rootView.findViewById(id);
      if (llWeight == null) {
        break missingId;
      }

      // Text view lookups begin only after all fourteen containers are found. For example, with
      // both ll_weight and tv_price missing, the block exits at ll_weight, and the exception names
      // ll_weight, not tv_price.
      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = rootView.findViewById(id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = rootView.findViewById(id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_insurance;
      TextView tvInsurance = rootView.findViewById(id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = rootView.findViewById(id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_proxy;
      TextView tvProxy = rootView.findViewById(id);
      if (tvProxy == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = rootView.findViewById(id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address;
      TextView tvReceiverAddress = rootView.findViewById(id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiver_tel;
      TextView tvReceiverTel = rootView.findViewById(id);
      if (tvReceiverTel == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      TextView tvSender = rootView.findViewById(id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tv_sender_address;
      TextView tvSenderAddress = rootView.findViewById(id);
      if (tvSenderAddress == null) {
        break missingId;
      }

      id = R.id.tv_sender_tel;
      TextView tvSenderTel = rootView.findViewById(id);
      if (tvSenderTel == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = rootView.findViewById(id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Argument order mirrors the constructor. The cast throws ClassCastException if the root is
      // not a LinearLayout, even after all 30 lookups have passed.
      return new ViewWaybillDigestBinding((LinearLayout) rootView, btnShowName, btnShowPhone,
          llDeliveryFee, llDestination, llInsurance, llMaterial, llPrice, llProxy, llReceiver,
          llReceiverAddress, llReceiverTel, llSender, llSenderAddress, llSenderTel, llStation,
          llWeight, tvDeliveryFee, tvDestination, tvInsurance, tvMaterial, tvPrice, tvProxy,
          tvReceiver, tvReceiverAddress, tvReceiverTel, tvSender, tvSenderAddress, tvSenderTel,
          tvStation, tvWeight);
    }
    // Only a break reaches this point, so id is the first lookup that returned null.
    // getResourceName turns it into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment's fee-check layout to its fields and click handlers. The constructor looks up
 * each required view in the inflated source by ID, casts it into the matching field on the
 * fragment, and wires six clickable views to the fragment's methods; unbind reverses all of it.
 * The binding keeps its own references to the clicked views, so unbind can still detach their
 * listeners after the fragment's fields are nulled. Construction must run on the UI thread once
 * the layout exists, and unbind may be called only once.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class ToolCheckFeeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private ToolCheckFeeFragment target;

  /**
   * These view fields duplicate the fragment's fields for the clickable views. unbind nulls the
   * fragment's fields before it detaches listeners, so these are what it uses to reach them.
   */
  private View llSenderAddressView;

  private View llReceiverAddressView;

  private View tvSenderAddressView;

  private View tvReceiverAddressView;

  private View btnCheckView;

  private View llDeliverFeeResultView;

  @UiThread
  public ToolCheckFeeFragment_ViewBinding(final ToolCheckFeeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent from source and puts the quoted description in
    // the message. castView then throws if the view is not a LinearLayout, so a layout mismatch
    // fails here rather than later.
    view = Utils.findRequiredView(source, R.id.ll_sender_address, "field 'll_sender_address' and method 'selectSenderAddress'");
    target.ll_sender_address = Utils.castView(view, R.id.ll_sender_address, "field 'll_sender_address'", LinearLayout.class);
    llSenderAddressView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap calls
    // selectSenderAddress once. The anonymous class captures target, which is why unbind must
    // remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSenderAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receiver_address, "field 'll_receiver_address' and method 'selectReceiverAddress'");
    target.ll_receiver_address = Utils.castView(view, R.id.ll_receiver_address, "field 'll_receiver_address'", LinearLayout.class);
    llReceiverAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectReceiverAddress();
      }
    });
    // The sender text view calls the same handler as its enclosing row, so tapping either one
    // starts the same selection. The receiver pair below mirrors this.
    view = Utils.findRequiredView(source, R.id.tv_sender_address, "field 'tv_sender_address' and method 'selectSenderAddress'");
    target.tv_sender_address = Utils.castView(view, R.id.tv_sender_address, "field 'tv_sender_address'", TextView.class);
    tvSenderAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSenderAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receiver_address, "field 'tv_receiver_address' and method 'selectReceiverAddress'");
    target.tv_receiver_address = Utils.castView(view, R.id.tv_receiver_address, "field 'tv_receiver_address'", TextView.class);
    tvReceiverAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectReceiverAddress();
      }
    });
    // The weight input has no click handler, so a single call finds and casts it, and unbind has
    // no listener to remove.
    target.et_item_weight = Utils.findRequiredViewAsType(source, R.id.et_item_weight, "field 'et_item_weight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btn_check' and method 'submitCheck'");
    target.btn_check = Utils.castView(view, R.id.btn_check, "field 'btn_check'", Button.class);
    btnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitCheck();
      }
    });
    // The result area is clickable and routes taps to resultClick.
    view = Utils.findRequiredView(source, R.id.ll_deliver_fee_result, "field 'll_deliver_fee_result' and method 'resultClick'");
    target.ll_deliver_fee_result = Utils.castView(view, R.id.ll_deliver_fee_result, "field 'll_deliver_fee_result'", LinearLayout.class);
    llDeliverFeeResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resultClick();
      }
    });
    // These display-only fee and weight views are bound without listeners and are only nulled in
    // unbind.
    target.tv_extra_fee = Utils.findRequiredViewAsType(source, R.id.tv_extra_fee, "field 'tv_extra_fee'", TextView.class);
    target.tv_receiver_pay = Utils.findRequiredViewAsType(source, R.id.tv_receiver_pay, "field 'tv_receiver_pay'", TextView.class);
    target.tv_sender_pay = Utils.findRequiredViewAsType(source, R.id.tv_sender_pay, "field 'tv_sender_pay'", TextView.class);
    target.tv_initial_weight = Utils.findRequiredViewAsType(source, R.id.tv_initial_weight, "field 'tv_initial_weight'", TextView.class);
    target.tv_extra_weight = Utils.findRequiredViewAsType(source, R.id.tv_extra_weight, "field 'tv_extra_weight'", TextView.class);
    target.tv_initial_fee = Utils.findRequiredViewAsType(source, R.id.tv_initial_fee, "field 'tv_initial_fee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target before anything else. A second call therefore finds null and throws
    // instead of touching views that were already released.
    ToolCheckFeeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the view tree be collected even if the fragment outlives
    // its view.
    target.ll_sender_address = null;
    target.ll_receiver_address = null;
    target.tv_sender_address = null;
    target.tv_receiver_address = null;
    target.et_item_weight = null;
    target.btn_check = null;
    target.ll_deliver_fee_result = null;
    target.tv_extra_fee = null;
    target.tv_receiver_pay = null;
    target.tv_sender_pay = null;
    target.tv_initial_weight = null;
    target.tv_extra_weight = null;
    target.tv_initial_fee = null;

    // Removing each listener drops the anonymous class's captured reference to the fragment before
    // the stored view reference is released.
    llSenderAddressView.setOnClickListener(null);
    llSenderAddressView = null;
    llReceiverAddressView.setOnClickListener(null);
    llReceiverAddressView = null;
    tvSenderAddressView.setOnClickListener(null);
    tvSenderAddressView = null;
    tvReceiverAddressView.setOnClickListener(null);
    tvReceiverAddressView = null;
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
    llDeliverFeeResultView.setOnClickListener(null);
    llDeliverFeeResultView = null;
  }
}

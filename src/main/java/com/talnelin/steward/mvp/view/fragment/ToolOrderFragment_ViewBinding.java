/*
 * Connects an order form's views to the fields of a ToolOrderFragment and sends clicks on four of
 * them to that fragment's methods, then undoes both on unbind. The constructor finds each view by
 * id in the given root and stores it on the target. For the two city pickers, the item name and
 * the submit button, it also keeps the view locally and attaches a debounced click listener.
 * unbind can succeed only once after construction; it nulls the target's fields and detaches those
 * four listeners.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class ToolOrderFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as cleared.
   */
  private ToolOrderFragment target;

  /**
   * The four clickable views are kept in fields only so unbind can remove their listeners.
   */
  private View senderCityView;

  private View receiverCityView;

  private View itemNameView;

  private View submitView;

  @UiThread
  public ToolOrderFragment_ViewBinding(final ToolOrderFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the
    // expected type, so a layout without any of these views fails at bind time rather than later.
    target.et_sender_name = Utils.findRequiredViewAsType(source, R.id.et_sender_name, "field 'et_sender_name'", EditText.class);
    target.et_sender_tel = Utils.findRequiredViewAsType(source, R.id.et_sender_tel, "field 'et_sender_tel'", EditText.class);
    // The view is fetched once and reused for both the field cast and the listener, which is why a
    // plain lookup is followed by castView instead of a single typed lookup.
    view = Utils.findRequiredView(source, R.id.tv_sender_city, "field 'tv_sender_city' and method 'chooseSenderCity'");
    target.tv_sender_city = Utils.castView(view, R.id.tv_sender_city, "field 'tv_sender_city'", TextView.class);
    senderCityView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled, so a quick double tap calls chooseSenderCity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSenderCity(p0);
      }
    });
    target.et_sender_address = Utils.findRequiredViewAsType(source, R.id.et_sender_address, "field 'et_sender_address'", EditText.class);
    target.et_receiver_name = Utils.findRequiredViewAsType(source, R.id.et_receiver_name, "field 'et_receiver_name'", EditText.class);
    target.et_receiver_tel = Utils.findRequiredViewAsType(source, R.id.et_receiver_tel, "field 'et_receiver_tel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_receiver_city, "field 'tv_receiver_city' and method 'chooseReceiverCity'");
    target.tv_receiver_city = Utils.castView(view, R.id.tv_receiver_city, "field 'tv_receiver_city'", TextView.class);
    receiverCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseReceiverCity(p0);
      }
    });
    target.et_receiver_address = Utils.findRequiredViewAsType(source, R.id.et_receiver_address, "field 'et_receiver_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_item_name, "field 'tv_item_name' and method 'setItemName'");
    target.tv_item_name = Utils.castView(view, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
    itemNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setItemName(p0);
      }
    });
    target.et_item_weight = Utils.findRequiredViewAsType(source, R.id.et_item_weight, "field 'et_item_weight'", EditText.class);
    target.et_item_quantity = Utils.findRequiredViewAsType(source, R.id.et_item_quantity, "field 'et_item_quantity'", EditText.class);
    target.et_item_remark = Utils.findRequiredViewAsType(source, R.id.et_item_remark, "field 'et_item_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_order, "field 'btn_submit_order' and method 'submit'");
    target.btn_submit_order = Utils.castView(view, R.id.btn_submit_order, "field 'btn_submit_order'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other three handlers, submit takes no argument, so the clicked view is
        // dropped.
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolOrderFragment target = this.target;
    // A second unbind call stops here instead of touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_sender_name = null;
    target.et_sender_tel = null;
    target.tv_sender_city = null;
    target.et_sender_address = null;
    target.et_receiver_name = null;
    target.et_receiver_tel = null;
    target.tv_receiver_city = null;
    target.et_receiver_address = null;
    target.tv_item_name = null;
    target.et_item_weight = null;
    target.et_item_quantity = null;
    target.et_item_remark = null;
    target.btn_submit_order = null;

    // The listeners are removed because each anonymous listener holds the fragment, and leaving
    // them would keep the fragment reachable through these views.
    senderCityView.setOnClickListener(null);
    senderCityView = null;
    receiverCityView.setOnClickListener(null);
    receiverCityView = null;
    itemNameView.setOnClickListener(null);
    itemNameView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

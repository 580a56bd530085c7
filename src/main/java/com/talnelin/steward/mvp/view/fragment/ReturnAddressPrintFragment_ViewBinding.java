/*
 * Connects the return-address print fragment to its inflated layout by looking up each view by id,
 * storing it in the fragment's fields and attaching listeners that forward to the fragment. All
 * four text inputs route their edits to afterTextChangeds, and the weight field also calls
 * afterWeightTextChanged. The waybill field also forwards editor actions to EditTextAction, and
 * taps on the scan icon, the cello and org fields and the save button all go to the single onClick
 * method. The binder keeps its own references to the listened views and watcher objects so that
 * unbind can detach exactly what the constructor attached, and unbind may run only once.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class ReturnAddressPrintFragment_ViewBinding implements Unbinder {
  private ReturnAddressPrintFragment target;

  /**
   * The binder keeps its own reference to each view that gets a listener, because unbind nulls the
   * fragment's fields first and still needs these views to detach the listeners.
   */
  private View viewWaybillName;

  /**
   * The same watcher instance must be kept, since removeTextChangedListener removes a watcher only
   * when it is given the object that was added.
   */
  private TextWatcher waybillNameWatcher;

  private View viewScan;

  private View viewWeightName;

  private TextWatcher weightNameWatcher;

  private View viewCelloName;

  private TextWatcher celloNameWatcher;

  private View viewOrgName;

  private TextWatcher orgNameWatcher;

  private View viewSavePrint;

  @UiThread
  public ReturnAddressPrintFragment_ViewBinding(final ReturnAddressPrintFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string is
    // what appears in that error; castView throws likewise when the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.et_return_address_waybill_name, "field 'etReturnAddressWaybillName', method 'EditTextAction', and method 'afterTextChangeds'");
    target.etReturnAddressWaybillName = Utils.castView(view, R.id.et_return_address_waybill_name, "field 'etReturnAddressWaybillName'", EditText.class);
    viewWaybillName = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The boolean from EditTextAction goes straight back to the editor: true marks the IME
        // action as handled, and false lets the default action run.
        return target.EditTextAction(p0, p1, p2);
      }
    });
    // Only afterTextChanged forwards anything; the other two callbacks are empty, so the fragment
    // sees the text only once each edit is complete.
    waybillNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChangeds(s);
      }
    };
    ((TextView) view).addTextChangedListener(waybillNameWatcher);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    viewScan = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps into one call to doClick, so
    // onClick is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener is attached here, so no separate view reference is kept for unbind.
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_return_address_weight_name, "field 'etReturnAddressWeightName', method 'afterTextChangeds', and method 'afterWeightTextChanged'");
    target.etReturnAddressWeightName = Utils.castView(view, R.id.et_return_address_weight_name, "field 'etReturnAddressWeightName'", EditText.class);
    viewWeightName = view;
    weightNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Order matters for each weight edit: the shared afterTextChangeds runs first, then
        // afterWeightTextChanged sees the same Editable.
        target.afterTextChangeds(s);
        target.afterWeightTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(weightNameWatcher);
    view = Utils.findRequiredView(source, R.id.et_return_address_cello_name, "field 'etReturnAddressCelloName', method 'onClick', and method 'afterTextChangeds'");
    // This field is cast as a plain TextView, not an EditText, yet it still gets both a click
    // listener and a watcher. The watcher fires for any text change on the view, including setText
    // calls.
    target.etReturnAddressCelloName = Utils.castView(view, R.id.et_return_address_cello_name, "field 'etReturnAddressCelloName'", TextView.class);
    viewCelloName = view;
    // The click goes to the same onClick as the scan icon and the save button; the View argument
    // is what lets the fragment tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    celloNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChangeds(s);
      }
    };
    ((TextView) view).addTextChangedListener(celloNameWatcher);
    view = Utils.findRequiredView(source, R.id.et_return_address_org_name, "field 'etReturnAddressOrgName', method 'onClick', and method 'afterTextChangeds'");
    // The org field is bound the same way as the cello field: as a TextView that reacts to taps
    // and to every text change.
    target.etReturnAddressOrgName = Utils.castView(view, R.id.et_return_address_org_name, "field 'etReturnAddressOrgName'", TextView.class);
    viewOrgName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    orgNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChangeds(s);
      }
    };
    ((TextView) view).addTextChangedListener(orgNameWatcher);
    // The save button shares the onClick handler, and its listener is debounced like the others.
    view = Utils.findRequiredView(source, R.id.btn_save_print, "field 'btnSavePrint' and method 'onClick'");
    target.btnSavePrint = Utils.castView(view, R.id.btn_save_print, "field 'btnSavePrint'", Button.class);
    viewSavePrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three containers only get fields, with no listeners, so unbind just nulls them.
    target.llReturnAddressCello = Utils.findRequiredViewAsType(source, R.id.ll_return_address_cello, "field 'llReturnAddressCello'", LinearLayout.class);
    target.llReturnAddressOrg = Utils.findRequiredViewAsType(source, R.id.ll_return_address_org, "field 'llReturnAddressOrg'", LinearLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnAddressPrintFragment target = this.target;
    // A second unbind call fails fast here instead of dereferencing views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binder's target before the field cleanup means any later unbind call takes the
    // exception branch above.
    this.target = null;

    // Nulling the fragment's view fields releases references to the destroyed view hierarchy while
    // the fragment instance itself may live on.
    target.etReturnAddressWaybillName = null;
    target.ivScan = null;
    target.rlSearch = null;
    target.etReturnAddressWeightName = null;
    target.etReturnAddressCelloName = null;
    target.etReturnAddressOrgName = null;
    target.btnSavePrint = null;
    target.llReturnAddressCello = null;
    target.llReturnAddressOrg = null;
    target.llReturn = null;

    ((TextView) viewWaybillName).setOnEditorActionListener(null);
    ((TextView) viewWaybillName).removeTextChangedListener(waybillNameWatcher);
    // The editor listener and the watcher are both detached before the references are dropped, so
    // the view no longer calls into the fragment.
    waybillNameWatcher = null;
    viewWaybillName = null;
    // Each click listener is cleared on the binder's own reference, because target.ivScan and the
    // other fields are already null at this point.
    viewScan.setOnClickListener(null);
    viewScan = null;
    ((TextView) viewWeightName).removeTextChangedListener(weightNameWatcher);
    weightNameWatcher = null;
    viewWeightName = null;
    viewCelloName.setOnClickListener(null);
    ((TextView) viewCelloName).removeTextChangedListener(celloNameWatcher);
    celloNameWatcher = null;
    viewCelloName = null;
    viewOrgName.setOnClickListener(null);
    ((TextView) viewOrgName).removeTextChangedListener(orgNameWatcher);
    orgNameWatcher = null;
    viewOrgName = null;
    viewSavePrint.setOnClickListener(null);
    viewSavePrint = null;
  }
}

/*
 * Binds the address-update-and-print form of an UpdateAddressPrintFragment: eighteen required
 * views, plus click, editor-action and text-change listeners that forward to fragment methods.
 * Taps on the scan icon, search button, the province, cello and org-name fields and both
 * save-print buttons all go to one onClick. Most editable fields share afterTextChangeds, and the
 * waybill and receiver-address fields also forward IME actions. Every listener is recorded in a
 * binding field so unbind can detach it after clearing the fragment's fields; unbind works once
 * and throws on a repeat.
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

public class UpdateAddressPrintFragment_ViewBinding implements Unbinder {
  /**
   * Null only after unbind; unbind checks it to refuse a second call.
   */
  private UpdateAddressPrintFragment target;

  /**
   * View references with listeners are kept here because unbind nulls the fragment's fields first
   * and still needs the views to detach their listeners.
   */
  private View etUpdateAddressWaybillView;

  private View ivScanView;

  private View etUpdateAddressContentView;

  /**
   * Watchers are stored because removeTextChangedListener needs the exact instance that was added,
   * while the single-slot click and editor-action listeners can be cleared by passing null.
   */
  private TextWatcher etUpdateAddressContentWatcher;

  private View btnSearchView;

  private View etUpdateAddressWeightView;

  private TextWatcher etUpdateAddressWeightWatcher;

  private View etUpdateReceiverNameView;

  private TextWatcher etUpdateReceiverNameWatcher;

  private View etUpdateReceiverPhoneView;

  private TextWatcher etUpdateReceiverPhoneWatcher;

  private View etUpdateReceiverProvinceView;

  private TextWatcher etUpdateReceiverProvinceWatcher;

  private View etUpdateReceiverAddressView;

  private TextWatcher etUpdateReceiverAddressWatcher;

  private View etUpdateCelloView;

  private TextWatcher etUpdateCelloWatcher;

  private View etUpdateOrgNameView;

  private TextWatcher etUpdateOrgNameWatcher;

  private View btnSavePrintView;

  private View btnSavePrint2View;

  @UiThread
  public UpdateAddressPrintFragment_ViewBinding(final UpdateAddressPrintFragment target,
      View source) {
    this.target = target;

    View view;
    // Reused for each field; every new watcher is copied to its own field before the next
    // assignment, otherwise only the last one could be removed.
    TextWatcher textWatcher;
    // A missing id or wrong view type makes this lookup throw IllegalStateException, and the
    // message lists the field and every method bound to it.
    view = Utils.findRequiredView(source, R.id.et_update_address_waybill, "field 'etUpdateAddressWaybill' and method 'EditTextAction'");
    target.etUpdateAddressWaybill = Utils.castView(view, R.id.et_update_address_waybill, "field 'etUpdateAddressWaybill'", EditText.class);
    etUpdateAddressWaybillView = view;
    // Returns the fragment's EditTextAction result unchanged; true tells the TextView the action
    // was consumed, false lets the default IME handling run.
    TextView.OnEditorActionListener textWatcher_action = new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.EditTextAction(p0, p1, p2);
      }
    };
    ((TextView) view).setOnEditorActionListener(textWatcher_action);
    // The scan icon's click goes to the shared onClick, which receives the tapped view to tell its
    // many sources apart.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    // Debounced clicks: a tap arriving before the main thread re-enables clicks after an accepted
    // one is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only located and stored; no listener is attached.
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_update_address_content, "field 'etUpdateAddressContent' and method 'afterTextChangedContent'");
    target.etUpdateAddressContent = Utils.castView(view, R.id.et_update_address_content, "field 'etUpdateAddressContent'", EditText.class);
    etUpdateAddressContentView = view;
    // Only afterTextChanged forwards, so the fragment sees the finished Editable after each edit;
    // the other two callbacks are empty.
    textWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedContent(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    etUpdateAddressContentWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Weight, receiver name, phone, province, address, cello and org name all call the same
    // afterTextChangeds, which gets only the Editable and not the field it came from.
    view = Utils.findRequiredView(source, R.id.et_update_address_weight, "field 'etUpdateAddressWeight' and method 'afterTextChangeds'");
    target.etUpdateAddressWeight = Utils.castView(view, R.id.et_update_address_weight, "field 'etUpdateAddressWeight'", EditText.class);
    etUpdateAddressWeightView = view;
    textWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangeds(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    etUpdateAddressWeightWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.et_update_receiver_name, "field 'etUpdateReceiverName' and method 'afterTextChangeds'");
    target.etUpdateReceiverName = Utils.castView(view, R.id.et_update_receiver_name, "field 'etUpdateReceiverName'", EditText.class);
    etUpdateReceiverNameView = view;
    textWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangeds(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    etUpdateReceiverNameWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.et_update_receiver_phone, "field 'etUpdateReceiverPhone' and method 'afterTextChangeds'");
    target.etUpdateReceiverPhone = Utils.castView(view, R.id.et_update_receiver_phone, "field 'etUpdateReceiverPhone'", EditText.class);
    etUpdateReceiverPhoneView = view;
    textWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangeds(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    etUpdateReceiverPhoneWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    // Bound as a TextView, not an EditText, with both a click listener and a watcher: a tap goes
    // to onClick, and text set on it later still reaches afterTextChangeds.
    view = Utils.findRequiredView(source, R.id.et_update_receiver_province, "field 'etUpdateReceiverProvince', method 'onClick', and method 'afterTextChangeds'");
    target.etUpdateReceiverProvince = Utils.castView(view, R.id.et_update_receiver_province, "field 'etUpdateReceiverProvince'", TextView.class);
    etUpdateReceiverProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    textWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangeds(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    etUpdateReceiverProvinceWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    // The receiver address carries three hooks: an IME action to EditTextActionAddress and one
    // watcher that calls two fragment methods.
    view = Utils.findRequiredView(source, R.id.et_update_receiver_address, "field 'etUpdateReceiverAddress', method 'EditTextActionAddress', method 'afterTextChangeds', and method 'afterTextChangedAddress'");
    target.etUpdateReceiverAddress = Utils.castView(view, R.id.et_update_receiver_address, "field 'etUpdateReceiverAddress'", EditText.class);
    etUpdateReceiverAddressView = view;
    // Its result decides whether the editor action counts as consumed, as for the waybill field.
    TextView.OnEditorActionListener textWatcher_action2 = new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.EditTextActionAddress(p0, p1, p2);
      }
    };
    ((TextView) view).setOnEditorActionListener(textWatcher_action2);
    textWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        // The order is fixed: afterTextChangeds runs before afterTextChangedAddress for the same
        // Editable, so the second call sees whatever the first changed.
        target.afterTextChangeds(p0);
        target.afterTextChangedAddress(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    etUpdateReceiverAddressWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    // Wired like the province field: tapping goes to onClick, text changes to afterTextChangeds.
    view = Utils.findRequiredView(source, R.id.et_update_cello, "field 'etUpdateCello', method 'onClick', and method 'afterTextChangeds'");
    target.etUpdateCello = Utils.castView(view, R.id.et_update_cello, "field 'etUpdateCello'", TextView.class);
    etUpdateCelloView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    textWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangeds(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    etUpdateCelloWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    // Also a clickable TextView with a watcher, matching the province and cello fields.
    view = Utils.findRequiredView(source, R.id.et_update_org_name, "field 'etUpdateOrgName', method 'onClick', and method 'afterTextChangeds'");
    target.etUpdateOrgName = Utils.castView(view, R.id.et_update_org_name, "field 'etUpdateOrgName'", TextView.class);
    etUpdateOrgNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    textWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangeds(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    etUpdateOrgNameWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    // Bound without a click listener, unlike the two save-print buttons that follow.
    target.btnSavePreview = Utils.findRequiredViewAsType(source, R.id.btn_save_preview, "field 'btnSavePreview'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_save_print, "field 'btnSavePrint' and method 'onClick'");
    target.btnSavePrint = Utils.castView(view, R.id.btn_save_print, "field 'btnSavePrint'", Button.class);
    btnSavePrintView = view;
    // Both save-print buttons route to the shared onClick along with the scan, search and tappable
    // text fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_print2, "field 'btnSavePrint2' and method 'onClick'");
    target.btnSavePrint2 = Utils.castView(view, R.id.btn_save_print2, "field 'btnSavePrint2'", Button.class);
    btnSavePrint2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three layouts are only looked up and stored.
    target.llUpdate = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
    target.llUpdateCello = Utils.findRequiredViewAsType(source, R.id.ll_update_cello, "field 'llUpdateCello'", LinearLayout.class);
    target.llUpdateOrgName = Utils.findRequiredViewAsType(source, R.id.ll_update_org_name, "field 'llUpdateOrgName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateAddressPrintFragment target = this.target;
    // A repeated unbind throws here before touching any view, since the view fields below would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared first; the teardown below relies only on this binding's
    // own view and watcher fields.
    target.etUpdateAddressWaybill = null;
    target.ivScan = null;
    target.rlSearch = null;
    target.etUpdateAddressContent = null;
    target.btnSearch = null;
    target.etUpdateAddressWeight = null;
    target.etUpdateReceiverName = null;
    target.etUpdateReceiverPhone = null;
    target.etUpdateReceiverProvince = null;
    target.etUpdateReceiverAddress = null;
    target.etUpdateCello = null;
    target.etUpdateOrgName = null;
    target.btnSavePreview = null;
    target.btnSavePrint = null;
    target.btnSavePrint2 = null;
    target.llUpdate = null;
    target.llUpdateCello = null;
    target.llUpdateOrgName = null;

    ((TextView) etUpdateAddressWaybillView).setOnEditorActionListener(null);
    etUpdateAddressWaybillView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    ((TextView) etUpdateAddressContentView).removeTextChangedListener(etUpdateAddressContentWatcher);
    etUpdateAddressContentWatcher = null;
    etUpdateAddressContentView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    ((TextView) etUpdateAddressWeightView).removeTextChangedListener(etUpdateAddressWeightWatcher);
    etUpdateAddressWeightWatcher = null;
    etUpdateAddressWeightView = null;
    ((TextView) etUpdateReceiverNameView).removeTextChangedListener(etUpdateReceiverNameWatcher);
    etUpdateReceiverNameWatcher = null;
    etUpdateReceiverNameView = null;
    ((TextView) etUpdateReceiverPhoneView).removeTextChangedListener(etUpdateReceiverPhoneWatcher);
    etUpdateReceiverPhoneWatcher = null;
    etUpdateReceiverPhoneView = null;
    // Views holding two listener kinds need both detached; leaving either would keep the fragment
    // reachable through its captured target.
    etUpdateReceiverProvinceView.setOnClickListener(null);
    ((TextView) etUpdateReceiverProvinceView).removeTextChangedListener(etUpdateReceiverProvinceWatcher);
    etUpdateReceiverProvinceWatcher = null;
    etUpdateReceiverProvinceView = null;
    ((TextView) etUpdateReceiverAddressView).setOnEditorActionListener(null);
    ((TextView) etUpdateReceiverAddressView).removeTextChangedListener(etUpdateReceiverAddressWatcher);
    etUpdateReceiverAddressWatcher = null;
    etUpdateReceiverAddressView = null;
    etUpdateCelloView.setOnClickListener(null);
    ((TextView) etUpdateCelloView).removeTextChangedListener(etUpdateCelloWatcher);
    etUpdateCelloWatcher = null;
    etUpdateCelloView = null;
    etUpdateOrgNameView.setOnClickListener(null);
    ((TextView) etUpdateOrgNameView).removeTextChangedListener(etUpdateOrgNameWatcher);
    etUpdateOrgNameWatcher = null;
    etUpdateOrgNameView = null;
    // The last click listeners are removed and their views released, so nothing in the view tree
    // still refers to the fragment.
    btnSavePrintView.setOnClickListener(null);
    btnSavePrintView = null;
    btnSavePrint2View.setOnClickListener(null);
    btnSavePrint2View = null;
  }
}

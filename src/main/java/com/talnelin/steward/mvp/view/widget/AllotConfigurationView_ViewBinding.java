/*
 * Binds an AllotConfigurationView to the child views under a source view: each required id is
 * looked up, cast and stored in a field of the target, and text edits, focus changes and clicks
 * are forwarded to the target's handler methods. Views that get a listener are also kept here with
 * their TextWatcher, so unbind can detach exactly the listeners that were added. The constructor
 * must run first. unbind then clears the target's fields and the listeners, and may run only once,
 * since a second call finds target null and throws IllegalStateException.
 */
package com.talnelin.steward.mvp.view.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class AllotConfigurationView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private AllotConfigurationView target;

  /**
   * Each view that receives a listener is kept here with its watcher, because
   * removeTextChangedListener only detaches the same instance that was added. Plain field bindings
   * are not kept.
   */
  private View etNumView;
  private TextWatcher etNumWatcher;
  private View ivScanView;
  private View startCodeView;
  private TextWatcher startCodeWatcher;
  private View endCodeView;
  private TextWatcher endCodeWatcher;
  private View stationView;
  private View businessManView;
  private View clientNameView;
  private View allotButtonView;
  private View memoView;
  private TextWatcher memoWatcher;

  /**
   * Lookups run in order on the source view, and the lookup helpers fail when an id is absent,
   * using the quoted string that names the field and handler. A layout missing any of these ids
   * therefore stops the constructor part way through.
   */
  @UiThread
  public AllotConfigurationView_ViewBinding(final AllotConfigurationView target, View source) {
    this.target = target;

    target.tv_sheet_type = Utils.findRequiredViewAsType(source, R.id.tv_sheet_type, "field 'tv_sheet_type'", TextView.class);
    target.tv_rest_num = Utils.findRequiredViewAsType(source, R.id.tv_rest_num, "field 'tv_rest_num'", TextView.class);
    // Holds each view that also takes a handler, so the same reference is cast into the target's
    // field and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.et_num, "field 'et_num' and method 'OnTextChangedNum'");
    target.et_num = Utils.castView(view, R.id.et_num, "field 'et_num'", EditText.class);
    etNumView = view;
    // Only afterTextChanged forwards, handing the target the final Editable once each edit is
    // applied. The other two callbacks are required by the interface and do nothing.
    etNumWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.OnTextChangedNum(s);
      }
    };
    ((TextView) view).addTextChangedListener(etNumWatcher);
    // The six radio buttons, the code layout, and later the text labels and radio group are bound
    // as fields only, with no listener, so unbind just nulls them.
    target.rb_50 = Utils.findRequiredViewAsType(source, R.id.rb_50, "field 'rb_50'", RadioButton.class);
    target.rb_5 = Utils.findRequiredViewAsType(source, R.id.rb_5, "field 'rb_5'", RadioButton.class);
    target.rb_10 = Utils.findRequiredViewAsType(source, R.id.rb_10, "field 'rb_10'", RadioButton.class);
    target.rb_100 = Utils.findRequiredViewAsType(source, R.id.rb_100, "field 'rb_100'", RadioButton.class);
    target.rb_500 = Utils.findRequiredViewAsType(source, R.id.rb_500, "field 'rb_500'", RadioButton.class);
    target.rb_1000 = Utils.findRequiredViewAsType(source, R.id.rb_1000, "field 'rb_1000'", RadioButton.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'scanClick'");
    target.iv_scan = Utils.castView(view, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    ivScanView = view;
    // The debouncing listener filters out rapid repeat clicks before calling doClick, so a quick
    // double tap does not reach scanClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scanClick();
      }
    });
    // The start-code field gets two listeners. Focus changes pass only the hasFocus flag to the
    // target, and finished edits pass the Editable.
    view = Utils.findRequiredView(source, R.id.et_start_code, "field 'et_start_code', method 'onFocusChangedStartCode', and method 'OnTextChangedStartCode'");
    target.et_start_code = Utils.castView(view, R.id.et_start_code, "field 'et_start_code'", EditText.class);
    startCodeView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChangedStartCode(hasFocus);
      }
    });
    startCodeWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.OnTextChangedStartCode(s);
      }
    };
    ((TextView) view).addTextChangedListener(startCodeWatcher);
    // Same pair of listeners as the start code, routed to the end-code handlers; unbind removes
    // both.
    view = Utils.findRequiredView(source, R.id.et_end_code, "field 'et_end_code', method 'onFocusChangedEndCode', and method 'OnTextChangedEndCode'");
    target.et_end_code = Utils.castView(view, R.id.et_end_code, "field 'et_end_code'", EditText.class);
    endCodeView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChangedEndCode(hasFocus);
      }
    });
    endCodeWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.OnTextChangedEndCode(s);
      }
    };
    ((TextView) view).addTextChangedListener(endCodeWatcher);
    // The three row layouts are clickable as a whole, and each forwards to its own no-argument
    // handler through the same debouncing listener.
    view = Utils.findRequiredView(source, R.id.ll_station, "field 'll_station' and method 'stationClick'");
    target.ll_station = Utils.castView(view, R.id.ll_station, "field 'll_station'", LinearLayout.class);
    stationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_man, "field 'll_business_man' and method 'businessManClick'");
    target.ll_business_man = Utils.castView(view, R.id.ll_business_man, "field 'll_business_man'", LinearLayout.class);
    businessManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.businessManClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_client_name, "field 'll_client_name' and method 'clientNameClick'");
    target.ll_client_name = Utils.castView(view, R.id.ll_client_name, "field 'll_client_name'", LinearLayout.class);
    clientNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clientNameClick();
      }
    });
    target.tv_station = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tv_station'", TextView.class);
    target.tv_business_man = Utils.findRequiredViewAsType(source, R.id.tv_business_man, "field 'tv_business_man'", TextView.class);
    target.tv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tv_client_name'", TextView.class);
    // The Button type is kept in the target's field, while the plain View reference is what unbind
    // uses to clear the click listener.
    view = Utils.findRequiredView(source, R.id.btn_allot, "field 'btn_allot' and method 'allotClick'");
    target.btn_allot = Utils.castView(view, R.id.btn_allot, "field 'btn_allot'", Button.class);
    allotButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allotClick();
      }
    });
    target.rg_num = Utils.findRequiredViewAsType(source, R.id.rg_num, "field 'rg_num'", RadioGroup.class);
    // The memo's finished edits go to the target's plain OnTextChanged handler.
    view = Utils.findRequiredView(source, R.id.et_memo, "field 'et_memo' and method 'OnTextChanged'");
    target.et_memo = Utils.castView(view, R.id.et_memo, "field 'et_memo'", EditText.class);
    memoView = view;
    memoWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.OnTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(memoWatcher);
  }

  /**
   * Clears the target's view fields and detaches every listener the constructor added, so neither
   * side keeps the other reachable after teardown. Overriding classes must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the field can be nulled first; a second call then sees null and
    // throws instead of clearing again.
    AllotConfigurationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, so any field added to the constructor needs a matching
    // line here.
    target.tv_sheet_type = null;
    target.tv_rest_num = null;
    target.et_num = null;
    target.rb_50 = null;
    target.rb_5 = null;
    target.rb_10 = null;
    target.rb_100 = null;
    target.rb_500 = null;
    target.rb_1000 = null;
    target.ll_code = null;
    target.iv_scan = null;
    target.et_start_code = null;
    target.et_end_code = null;
    target.ll_station = null;
    target.ll_business_man = null;
    target.ll_client_name = null;
    target.tv_station = null;
    target.tv_business_man = null;
    target.tv_client_name = null;
    target.btn_allot = null;
    target.rg_num = null;
    target.et_memo = null;

    ((TextView) etNumView).removeTextChangedListener(etNumWatcher);
    // The watcher was just removed through the same instance that was added, so dropping both
    // references leaves nothing tying the edit text to the target.
    etNumWatcher = null;
    etNumView = null;
    // Passing null removes the click listener, whose anonymous class holds the target.
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    // Views with two listeners need both cleared: the focus listener here and the watcher on the
    // next line.
    startCodeView.setOnFocusChangeListener(null);
    ((TextView) startCodeView).removeTextChangedListener(startCodeWatcher);
    startCodeWatcher = null;
    startCodeView = null;
    endCodeView.setOnFocusChangeListener(null);
    ((TextView) endCodeView).removeTextChangedListener(endCodeWatcher);
    endCodeWatcher = null;
    endCodeView = null;
    stationView.setOnClickListener(null);
    stationView = null;
    businessManView.setOnClickListener(null);
    businessManView = null;
    clientNameView.setOnClickListener(null);
    clientNameView = null;
    allotButtonView.setOnClickListener(null);
    allotButtonView = null;
    ((TextView) memoView).removeTextChangedListener(memoWatcher);
    memoWatcher = null;
    memoView = null;
  }
}

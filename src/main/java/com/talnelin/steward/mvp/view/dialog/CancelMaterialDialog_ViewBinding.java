/*
 * Wires CancelMaterialDialog to its inflated layout. The constructor looks up each required view,
 * stores it in the dialog's public fields, and forwards text and click events to the dialog's
 * handler methods. The memo and quantity watchers call the handlers only from afterTextChanged.
 * The cancel button uses a debounced click that opens the confirm prompt. unbind undoes all of
 * this once, nulling the fields and detaching every listener it added.
 */
package com.talnelin.steward.mvp.view.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class CancelMaterialDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private CancelMaterialDialog target;

  /**
   * The views that received listeners are kept so unbind can remove exactly the watchers and click
   * handler it added.
   */
  private View etNumView;
  private TextWatcher numWatcher;
  private View memoView;
  private TextWatcher memoWatcher;
  private View cancelView;

  @UiThread
  public CancelMaterialDialog_ViewBinding(final CancelMaterialDialog target, View source) {
    this.target = target;

    // The required lookups fail at bind time when an id is missing from the layout or has another
    // view type, naming the field in the message.
    target.tv_material_name = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tv_material_name'", TextView.class);
    target.tv_material_spec = Utils.findRequiredViewAsType(source, R.id.tv_material_spec, "field 'tv_material_spec'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.et_num, "field 'et_num' and method 'OnTextChangedNum'");
    target.et_num = Utils.castView(view, R.id.et_num, "field 'et_num'", EditText.class);
    etNumView = view;
    // Only afterTextChanged forwards, so OnTextChangedNum sees the final text. That includes
    // programmatic setText calls from the dialog itself, which is how the quantity clamp runs
    // again.
    numWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.OnTextChangedNum(s);
      }
    };
    ((TextView) view).addTextChangedListener(numWatcher);
    target.rb_50 = Utils.findRequiredViewAsType(source, R.id.rb_50, "field 'rb_50'", RadioButton.class);
    target.rb_5 = Utils.findRequiredViewAsType(source, R.id.rb_5, "field 'rb_5'", RadioButton.class);
    target.rb_10 = Utils.findRequiredViewAsType(source, R.id.rb_10, "field 'rb_10'", RadioButton.class);
    target.rb_100 = Utils.findRequiredViewAsType(source, R.id.rb_100, "field 'rb_100'", RadioButton.class);
    target.rb_500 = Utils.findRequiredViewAsType(source, R.id.rb_500, "field 'rb_500'", RadioButton.class);
    target.rb_1000 = Utils.findRequiredViewAsType(source, R.id.rb_1000, "field 'rb_1000'", RadioButton.class);
    target.rg_num = Utils.findRequiredViewAsType(source, R.id.rg_num, "field 'rg_num'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.et_memo, "field 'et_memo' and method 'OnTextChanged'");
    target.et_memo = Utils.castView(view, R.id.et_memo, "field 'et_memo'", EditText.class);
    memoView = view;
    // Forwards each finished memo edit to OnTextChanged, keeping the request's memo current.
    memoWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.OnTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(memoWatcher);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'confirmClick'");
    cancelView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run confirmClick
    // twice back to back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelMaterialDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_material_name = null;
    target.tv_material_spec = null;
    target.et_num = null;
    target.rb_50 = null;
    target.rb_5 = null;
    target.rb_10 = null;
    target.rb_100 = null;
    target.rb_500 = null;
    target.rb_1000 = null;
    target.rg_num = null;
    target.et_memo = null;

    ((TextView) etNumView).removeTextChangedListener(numWatcher);
    numWatcher = null;
    etNumView = null;
    ((TextView) memoView).removeTextChangedListener(memoWatcher);
    memoWatcher = null;
    memoView = null;
    // Detaches the click handler so the button no longer holds a reference to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

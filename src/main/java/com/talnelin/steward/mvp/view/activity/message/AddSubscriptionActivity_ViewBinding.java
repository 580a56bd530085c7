/*
 * Binds the subscription screen's views into the activity's public fields and routes clicks and
 * description edits to its handler methods. The constructor finds each view by id under the source
 * view. unbind reverses this by nulling those fields and detaching every listener added here. The
 * views that carry listeners are kept in this object's own fields, so unbind can reach them after
 * the activity's fields are cleared.
 */
package com.talnelin.steward.mvp.view.activity.message;

import android.text.Editable;
import android.text.TextWatcher;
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

public class AddSubscriptionActivity_ViewBinding implements Unbinder {
  private AddSubscriptionActivity target;

  private View backView;

  private View scanView;

  private View descriptionView;

  private TextWatcher descriptionTextWatcher;

  private View confirmView;

  @UiThread
  public AddSubscriptionActivity_ViewBinding(AddSubscriptionActivity target) {
    // Uses the window's decor view as the root, so every id must exist in the activity's inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSubscriptionActivity_ViewBinding(final AddSubscriptionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'back'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    backView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so rapid taps do not call back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'll_scan' and method 'scanClick'");
    target.ll_scan = Utils.castView(view, R.id.ll_scan, "field 'll_scan'", LinearLayout.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanClick();
      }
    });
    target.iv_scan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    target.ll_settings = Utils.findRequiredViewAsType(source, R.id.ll_settings, "field 'll_settings'", LinearLayout.class);
    target.et_waybill = Utils.findRequiredViewAsType(source, R.id.et_waybill, "field 'et_waybill'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_description, "field 'et_description' and method 'OnTextChanged'");
    target.et_description = Utils.castView(view, R.id.et_description, "field 'et_description'", EditText.class);
    descriptionView = view;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback declared on the
    // activity's OnTextChanged method.
    descriptionTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.OnTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(descriptionTextWatcher);
    target.ll_subscription_settings = Utils.findRequiredViewAsType(source, R.id.ll_subscription_settings, "field 'll_subscription_settings'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'confirmAddSubscription'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmAddSubscription();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSubscriptionActivity target = this.target;
    // target doubles as a bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.tv_title = null;
    target.ll_scan = null;
    target.iv_scan = null;
    target.ll_settings = null;
    target.et_waybill = null;
    target.et_description = null;
    target.ll_subscription_settings = null;
    target.btn_confirm = null;

    backView.setOnClickListener(null);
    backView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    ((TextView) descriptionView).removeTextChangedListener(descriptionTextWatcher);
    descriptionTextWatcher = null;
    descriptionView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}

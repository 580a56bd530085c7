/*
 * Connects ChannelPayListActivity's view fields and handlers to the views in its layout, and
 * disconnects them again. The constructor finds each required view by id and assigns it to the
 * activity's public fields. It forwards text changes in the search box to onTextChanged, and
 * clicks on the close, clear and back views to clearClick. unbind nulls those fields and removes
 * every listener the constructor added, using the views kept in its own fields.
 */
package com.talnelin.steward.mvp.view.activity.synthesize_express;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class ChannelPayListActivity_ViewBinding implements Unbinder {
  private ChannelPayListActivity target;

  /**
   * These keep the views that received listeners, so unbind can still reach them after the
   * activity's fields are nulled.
   */
  private View searchContentView;

  private TextWatcher searchContentTextWatcher;

  private View closeView;

  private View clearView;

  private View backView;

  @UiThread
  public ChannelPayListActivity_ViewBinding(ChannelPayListActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelPayListActivity_ViewBinding(final ChannelPayListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Fails with the given description if the id is missing from the layout. The same view is then
    // cast to EditText for the field.
    view = Utils.findRequiredView(source, R.id.et_search_content, "field 'et_search_content' and method 'onTextChanged'");
    target.et_search_content = Utils.castView(view, R.id.et_search_content, "field 'et_search_content'", EditText.class);
    searchContentView = view;
    // Only onTextChanged is forwarded, and only the new text is passed on. The before and after
    // callbacks do nothing.
    searchContentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(searchContentTextWatcher);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.mRvChannelPay = Utils.findRequiredViewAsType(source, R.id.rv_channel_pay, "field 'mRvChannelPay'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'clearClick'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    closeView = view;
    // Clicks go through a debouncing wrapper, so rapid repeated taps are filtered before reaching
    // clearClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick(p0);
      }
    });
    target.llJump = Utils.findRequiredViewAsType(source, R.id.ll_jump, "field 'llJump'", LinearLayout.class);
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
    // The clear and back views have no field in the activity. They are looked up only to attach
    // the shared click handler.
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'clearClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'clearClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelPayListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_search_content = null;
    target.tv_hint = null;
    target.mRvChannelPay = null;
    target.llClose = null;
    target.llJump = null;
    target.iv_help = null;

    ((TextView) searchContentView).removeTextChangedListener(searchContentTextWatcher);
    searchContentTextWatcher = null;
    searchContentView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

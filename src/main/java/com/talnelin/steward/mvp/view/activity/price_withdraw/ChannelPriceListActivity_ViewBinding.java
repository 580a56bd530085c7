/*
 * Binds ChannelPriceListActivity's title, search box, hint and list to its fields, and routes the
 * search box's text changes and the clear and back taps to the activity. The search box watcher
 * and both click views are kept so unbind can detach them after clearing the activity's fields.
 */
package com.talnelin.steward.mvp.view.activity.price_withdraw;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class ChannelPriceListActivity_ViewBinding implements Unbinder {
  private ChannelPriceListActivity target;

  private View viewEtSearchContent;

  private TextWatcher viewEtSearchContentTextWatcher;

  private View viewIvClear;

  private View viewLlBack;

  @UiThread
  public ChannelPriceListActivity_ViewBinding(ChannelPriceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelPriceListActivity_ViewBinding(final ChannelPriceListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_search_content, "field 'et_search_content' and method 'onTextChanged'");
    target.et_search_content = Utils.castView(view, R.id.et_search_content, "field 'et_search_content'", EditText.class);
    viewEtSearchContent = view;
    // Only onTextChanged forwards, and only the text, since the activity's handler takes just the
    // CharSequence.
    viewEtSearchContentTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewEtSearchContentTextWatcher);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.mRvChannelPay = Utils.findRequiredViewAsType(source, R.id.rv_channel_pay, "field 'mRvChannelPay'", RecyclerView.class);
    // iv_clear and ll_back are bound for their click only, with no activity field, and both call
    // clearClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'clearClick'");
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'clearClick'");
    viewLlBack = view;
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
    ChannelPriceListActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_search_content = null;
    target.tv_hint = null;
    target.mRvChannelPay = null;

    ((TextView) viewEtSearchContent).removeTextChangedListener(viewEtSearchContentTextWatcher);
    // The watcher was removed with the same instance that was added; only then are both references
    // dropped.
    viewEtSearchContentTextWatcher = null;
    viewEtSearchContent = null;
    // Detaching the click listeners stops taps from reaching an activity whose view fields are now
    // null.
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}

/*
 * Connects SubscriptionCenterActivity to its layout. The constructor finds each view by id, stores
 * it in the activity's matching public field, and gives click targets debounced listeners that
 * call the activity's handler methods. Each view that gets a listener is also kept in a private
 * field so unbind can detach it. unbind nulls the activity's view fields and those listeners, and
 * it may run only once per binding.
 */
package com.talnelin.steward.mvp.view.activity.message;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.PullRefreshLayout;

public class SubscriptionCenterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the binding as already released.
   */
  private SubscriptionCenterActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener.
   */
  private View searchCriteriaView;

  private View addSubscribeView;

  private View clearView;

  private View scanView;

  private View backView;

  private View settingsView;

  private View searchView;

  private View startTimeView;

  private View endTimeView;

  /**
   * Binds against the activity's whole window, reached through its decor view.
   */
  @UiThread
  public SubscriptionCenterActivity_ViewBinding(SubscriptionCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView throws if an id is missing from source, and the given description names
   * the field and method in the message. A layout that drops one of these views therefore fails
   * here, while binding, rather than later.
   */
  @UiThread
  public SubscriptionCenterActivity_ViewBinding(final SubscriptionCenterActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast to the field's type,
    // stored for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'back'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // dispatched, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Views with no click method are found and cast in a single call.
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
    view = Utils.findRequiredView(source, R.id.ll_settings, "field 'll_settings' and method 'settingsClick'");
    target.ll_settings = Utils.castView(view, R.id.ll_settings, "field 'll_settings'", LinearLayout.class);
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_criteria, "field 'btn_search_criteria' and method 'searchCriteriaClick'");
    target.btn_search_criteria = Utils.castView(view, R.id.btn_search_criteria, "field 'btn_search_criteria'", Button.class);
    searchCriteriaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchCriteriaClick();
      }
    });
    target.ll_search_criteria = Utils.findRequiredViewAsType(source, R.id.ll_search_criteria, "field 'll_search_criteria'", LinearLayout.class);
    target.et_waybill = Utils.findRequiredViewAsType(source, R.id.et_waybill, "field 'et_waybill'", EditText.class);
    target.et_subscriber = Utils.findRequiredViewAsType(source, R.id.et_subscriber, "field 'et_subscriber'", AutoCompleteTextView.class);
    target.lv_subscription_msg = Utils.findRequiredViewAsType(source, R.id.lv_subscription_msg, "field 'lv_subscription_msg'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'startTimeClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'endTimeClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTimeClick();
      }
    });
    // The pull-refresh layout is only stored here; the activity registers itself as its listener
    // in onViewCreated.
    target.main_pullrefresh_layout = Utils.findRequiredViewAsType(source, R.id.main_pullrefresh_layout, "field 'main_pullrefresh_layout'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'timeClearClick'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeClearClick();
      }
    });
    target.ll_no_msg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'll_no_msg'", LinearLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // btn_add_subscribe and btn_search have no activity field; they are found only to attach their
    // click handlers, and addSubscribeView and searchView keep them for unbind.
    view = Utils.findRequiredView(source, R.id.btn_add_subscribe, "method 'addSubscribeClick'");
    addSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSubscribeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'searchClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionCenterActivity target = this.target;
    // A second call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.ll_back = null;
    target.tv_title = null;
    target.ll_scan = null;
    target.ll_settings = null;
    target.btn_search_criteria = null;
    target.ll_search_criteria = null;
    target.et_waybill = null;
    target.et_subscriber = null;
    target.lv_subscription_msg = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.main_pullrefresh_layout = null;
    target.iv_clear = null;
    target.ll_no_msg = null;
    target.tv_content = null;

    // Each listener captures the activity, so it is removed from its view before that view
    // reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    searchCriteriaView.setOnClickListener(null);
    searchCriteriaView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    addSubscribeView.setOnClickListener(null);
    addSubscribeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}

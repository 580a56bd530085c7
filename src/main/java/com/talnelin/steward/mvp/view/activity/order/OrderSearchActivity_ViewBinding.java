/*
 * Connects the order search screen's views to fields on OrderSearchActivity and routes taps on ten
 * of them to its click methods. Construction looks up each view by resource id under one root
 * view, stores it on the activity, and for clickable views installs a listener that calls the
 * matching activity method. It also keeps its own reference to each clickable view. unbind later
 * clears the activity fields, removes those listeners and drops the references. unbind may run
 * only once per instance, because the second call throws.
 */
package com.talnelin.steward.mvp.view.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class OrderSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null here is what marks the bindings as already
   * released.
   */
  private OrderSearchActivity target;

  /**
   * This field and the others like it hold only views that received a click listener, so unbind
   * can detach each listener after the activity's own fields are gone.
   */
  private View backView;

  private View searchView;

  private View orderTypeView;

  private View channelTypeView;

  private View startTimeView;

  private View endTimeView;

  private View stationView;

  private View extendView;

  private View customView;

  private View confirmView;

  @UiThread
  public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
    // The target is stored before any lookup, so a failed lookup leaves a partly bound activity
    // with the target still held.
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and the message includes the quoted description
    // naming both the field and the click method. castView then checks that the view is a
    // LinearLayout before it is assigned.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'backClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    backView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled. Its guard is shared across every such listener, so a quick tap on another bound
    // view is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    // Views that only need a field and no click handler are found and type-checked in a single
    // call.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'searchClick'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_type, "field 'll_order_type' and method 'orderTypeClick'");
    target.ll_order_type = Utils.castView(view, R.id.ll_order_type, "field 'll_order_type'", LinearLayout.class);
    orderTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_channel_type, "field 'll_channel_type' and method 'channelTypeClick'");
    target.ll_channel_type = Utils.castView(view, R.id.ll_channel_type, "field 'll_channel_type'", LinearLayout.class);
    channelTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.channelTypeClick();
      }
    });
    // The time row container gets a field only; taps are handled by its start and end children,
    // which are bound next.
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'll_start_time' and method 'startTimeClick'");
    target.ll_start_time = Utils.castView(view, R.id.ll_start_time, "field 'll_start_time'", LinearLayout.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'll_end_time' and method 'endTimeClick'");
    target.ll_end_time = Utils.castView(view, R.id.ll_end_time, "field 'll_end_time'", LinearLayout.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_station, "field 'll_station' and method 'stationClick'");
    target.ll_station = Utils.castView(view, R.id.ll_station, "field 'll_station'", LinearLayout.class);
    stationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stationClick();
      }
    });
    target.ll_sender = Utils.findRequiredViewAsType(source, R.id.ll_sender, "field 'll_sender'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_extend, "field 'll_extend' and method 'extendClick'");
    // Unlike the other rows, this one is cast to RelativeLayout, so the layout must declare it as
    // one, or the cast check throws.
    target.ll_extend = Utils.castView(view, R.id.ll_extend, "field 'll_extend'", RelativeLayout.class);
    extendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.extendClick();
      }
    });
    target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
    target.tv_channel_type = Utils.findRequiredViewAsType(source, R.id.tv_channel_type, "field 'tv_channel_type'", TextView.class);
    target.tv_station = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tv_station'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_extend = Utils.findRequiredViewAsType(source, R.id.tv_extend, "field 'tv_extend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tv_custom' and method 'customClick'");
    target.tv_custom = Utils.castView(view, R.id.tv_custom, "field 'tv_custom'", TextView.class);
    customView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customClick();
      }
    });
    target.iv_extend = Utils.findRequiredViewAsType(source, R.id.iv_extend, "field 'iv_extend'", ImageView.class);
    target.et_sender = Utils.findRequiredViewAsType(source, R.id.et_sender, "field 'et_sender'", EditText.class);
    target.rl_custom = Utils.findRequiredViewAsType(source, R.id.rl_custom, "field 'rl_custom'", RelativeLayout.class);
    target.sv_search = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'sv_search'", ScrollView.class);
    // Each cast names the class the activity field expects, here LinearLayout for rg_custom and
    // CheckBox for the rb_ and cb_ views. A layout using another widget type fails at this point
    // instead of when the view is first used.
    target.rg_custom = Utils.findRequiredViewAsType(source, R.id.rg_custom, "field 'rg_custom'", LinearLayout.class);
    target.rb_order_type = Utils.findRequiredViewAsType(source, R.id.rb_order_type, "field 'rb_order_type'", CheckBox.class);
    target.rb_channel_type = Utils.findRequiredViewAsType(source, R.id.rb_channel_type, "field 'rb_channel_type'", CheckBox.class);
    target.rb_station = Utils.findRequiredViewAsType(source, R.id.rb_station, "field 'rb_station'", CheckBox.class);
    target.rb_sender = Utils.findRequiredViewAsType(source, R.id.rb_sender, "field 'rb_sender'", CheckBox.class);
    target.rb_order_time = Utils.findRequiredViewAsType(source, R.id.rb_order_time, "field 'rb_order_time'", CheckBox.class);
    target.rb_show_sub_station = Utils.findRequiredViewAsType(source, R.id.rb_show_sub_station, "field 'rb_show_sub_station'", CheckBox.class);
    target.cb_choose = Utils.findRequiredViewAsType(source, R.id.cb_choose, "field 'cb_choose'", CheckBox.class);
    target.ll_sub_station = Utils.findRequiredViewAsType(source, R.id.ll_sub_station, "field 'll_sub_station'", LinearLayout.class);
    // The confirm button has no field on the activity, so this binding's confirmView is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirmClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released even while the activity
    // object itself is still referenced.
    target.ll_back = null;
    target.tv_title = null;
    target.btn_search = null;
    target.ll_order_type = null;
    target.ll_channel_type = null;
    target.ll_time = null;
    target.ll_start_time = null;
    target.ll_end_time = null;
    target.ll_station = null;
    target.ll_sender = null;
    target.ll_extend = null;
    target.tv_order_type = null;
    target.tv_channel_type = null;
    target.tv_station = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_extend = null;
    target.tv_custom = null;
    target.iv_extend = null;
    target.et_sender = null;
    target.rl_custom = null;
    target.sv_search = null;
    target.rg_custom = null;
    target.rb_order_type = null;
    target.rb_channel_type = null;
    target.rb_station = null;
    target.rb_sender = null;
    target.rb_order_time = null;
    target.rb_show_sub_station = null;
    target.cb_choose = null;
    target.ll_sub_station = null;

    // Listeners are removed from the views this binding kept, including the confirm button, which
    // has no activity field. Without this, each listener would keep the activity reachable through
    // its captured target.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    orderTypeView.setOnClickListener(null);
    orderTypeView = null;
    channelTypeView.setOnClickListener(null);
    channelTypeView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    stationView.setOnClickListener(null);
    stationView = null;
    extendView.setOnClickListener(null);
    extendView = null;
    customView.setOnClickListener(null);
    customView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}

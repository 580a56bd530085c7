/*
 * Binds the printer setup screen's views for Butter Knife. It finds each annotated view under the
 * given root, casts it and assigns it to the activity's field. It attaches debounced click
 * listeners to the back and unpair views, and both forward to the activity's onClick. unbind nulls
 * every field and removes the two listeners, and it works only once per binding object.
 */
package com.talnelin.steward.mvp.view.activity.printer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class PrintSetActivity_ViewBinding implements Unbinder {
  private PrintSetActivity target;

  /**
   * Views that got click listeners are kept so unbind can remove those listeners.
   */
  private View view2131297323;

  private View view2131298903;

  @UiThread
  public PrintSetActivity_ViewBinding(PrintSetActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintSetActivity_ViewBinding(final PrintSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131297323 = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap on back or unpair calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.swBluetoothOnOff = Utils.findRequiredViewAsType(source, R.id.sw_bluetooth_on_off, "field 'swBluetoothOnOff'", SwitchCompat.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llFacility = Utils.findRequiredViewAsType(source, R.id.ll_facility, "field 'llFacility'", LinearLayout.class);
    target.llNearby = Utils.findRequiredViewAsType(source, R.id.ll_nearby, "field 'llNearby'", LinearLayout.class);
    target.tvPairDevice = Utils.findRequiredViewAsType(source, R.id.tv_pair_device, "field 'tvPairDevice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pair_off, "field 'tvPairOff' and method 'onClick'");
    target.tvPairOff = Utils.castView(view, R.id.tv_pair_off, "field 'tvPairOff'", TextView.class);
    view2131298903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlPair = Utils.findRequiredViewAsType(source, R.id.rl_pair, "field 'rlPair'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintSetActivity target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.swBluetoothOnOff = null;
    target.rvList = null;
    target.llFacility = null;
    target.llNearby = null;
    target.tvPairDevice = null;
    target.tvPairOff = null;
    target.rlPair = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    view2131297323.setOnClickListener(null);
    view2131297323 = null;
    view2131298903.setOnClickListener(null);
    view2131298903 = null;
  }
}

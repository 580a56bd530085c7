/*
 * Binds NewMsgCenterActivity's fields to views found under a root view and sends taps on the back,
 * setting, add and roll-call views to the activity's shared OnClick handler. Each lookup is
 * required, so a missing id or wrong view type throws at construction with the field name in the
 * message. unbind() nulls the fields, detaches the four listeners and can run only once. The help
 * icon is bound here without a listener; the activity attaches its own in onCreate.
 */
package com.talnelin.steward.mvp.view.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.BanViewPager;

public class NewMsgCenterActivity_ViewBinding implements Unbinder {
  private NewMsgCenterActivity target;

  /**
   * The four clickable views are kept here, not read back from the activity, so unbind() can still
   * reach them after the activity's fields are nulled.
   */
  private View backView;

  private View settingView;

  private View addView;

  private View callView;

  @UiThread
  public NewMsgCenterActivity_ViewBinding(NewMsgCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMsgCenterActivity_ViewBinding(final NewMsgCenterActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports what depended
    // on it.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    // Debouncing drops further taps until this click has been handled, so finishing or starting a
    // screen happens once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners forward to the same OnClick, which tells the views apart by id.
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'OnClick'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'OnClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llMsgSettingAdd = Utils.findRequiredViewAsType(source, R.id.ll_msg_setting_add, "field 'llMsgSettingAdd'", LinearLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.logisticsTlTabs = Utils.findRequiredViewAsType(source, R.id.logistics_tl_tabs, "field 'logisticsTlTabs'", TabLayout.class);
    target.logisticsVpFragment = Utils.findRequiredViewAsType(source, R.id.logistics_vp_fragment, "field 'logisticsVpFragment'", BanViewPager.class);
    target.tv_call_content = Utils.findRequiredViewAsType(source, R.id.tv_call_content, "field 'tv_call_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_msg_new = Utils.findRequiredViewAsType(source, R.id.tv_msg_new, "field 'tv_msg_new'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'll_call' and method 'OnClick'");
    target.ll_call = Utils.castView(view, R.id.ll_call, "field 'll_call'", LinearLayout.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound without a click listener; NewMsgCenterActivity sets one itself.
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMsgCenterActivity target = this.target;
    // A second unbind() throws here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvSetting = null;
    target.tvAdd = null;
    target.llMsgSettingAdd = null;
    target.rlTitleBar = null;
    target.logisticsTlTabs = null;
    target.logisticsVpFragment = null;
    target.tv_call_content = null;
    target.tv_time = null;
    target.tv_msg_new = null;
    target.ll_call = null;
    target.iv_help = null;

    // Listeners are removed after the fields are cleared; this works because the views are held in
    // this binding's own fields.
    backView.setOnClickListener(null);
    backView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    addView.setOnClickListener(null);
    addView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}

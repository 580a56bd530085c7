/*
 * Binds the views of a PriceSetDetailsActivity layout into that activity's fields using
 * ButterKnife's helpers. It also wires ll_back, ll_close and ll_update to the activity's single
 * OnClick(View) method through debouncing click listeners. The constructor must run on the UI
 * thread once the layout is in place, because every lookup searches the given root view and fails
 * if an id is absent. unbind() reverses the work: it nulls each field it filled on the activity,
 * then uses the three privately kept views to detach their listeners. A binding can be unbound
 * only once; a second call throws.
 */
package com.talnelin.steward.mvp.view.activity.price_withdraw;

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

import com.talnelin.steward.R;

public class PriceSetDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets this to null, which is how a repeated unbind() is
   * detected.
   */
  private PriceSetDetailsActivity target;

  /**
   * Clickable views are also kept here, apart from the activity's fields, so unbind() can still
   * reach them to remove listeners after it has nulled those fields.
   */
  private View viewLlBack;

  private View viewLlClose;

  private View viewLlUpdate;

  @UiThread
  public PriceSetDetailsActivity_ViewBinding(PriceSetDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's current view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceSetDetailsActivity_ViewBinding(final PriceSetDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if no view has this id, and the quoted
    // description names the field and method in that error. castView then checks the type and
    // throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // All three click listeners call the same target.OnClick, so that method must tell ll_back,
    // ll_close and ll_update apart by the view passed in. The debouncing wrapper drops rapid
    // repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'OnClick'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    viewLlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The remaining views are bound by id and type only, with no listeners, so unbind() only has
    // to null them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSubscribe = Utils.findRequiredViewAsType(source, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
    target.llSubscribe = Utils.findRequiredViewAsType(source, R.id.ll_subscribe, "field 'llSubscribe'", LinearLayout.class);
    target.ivJump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'ivJump'", ImageView.class);
    target.llJump = Utils.findRequiredViewAsType(source, R.id.ll_jump, "field 'llJump'", LinearLayout.class);
    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_update, "field 'llUpdate' and method 'OnClick'");
    target.llUpdate = Utils.castView(view, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
    viewLlUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tvSelectOrg = Utils.findRequiredViewAsType(source, R.id.tv_select_org, "field 'tvSelectOrg'", TextView.class);
    target.tvSelectChannel = Utils.findRequiredViewAsType(source, R.id.tv_select_channel, "field 'tvSelectChannel'", TextView.class);
    target.tvSelectService = Utils.findRequiredViewAsType(source, R.id.tv_select_service, "field 'tvSelectService'", TextView.class);
    target.tvSelectClient = Utils.findRequiredViewAsType(source, R.id.tv_select_client, "field 'tvSelectClient'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The et_ views are requested as TextView, so the matching activity fields must be TextView or
    // a supertype. A subclass such as EditText in the layout still passes the type check.
    target.etPhoneName = Utils.findRequiredViewAsType(source, R.id.et_phone_name, "field 'etPhoneName'", TextView.class);
    target.etPriceName = Utils.findRequiredViewAsType(source, R.id.et_price_name, "field 'etPriceName'", TextView.class);
    target.etSumName = Utils.findRequiredViewAsType(source, R.id.et_sum_name, "field 'etSumName'", TextView.class);
    target.etStatusName = Utils.findRequiredViewAsType(source, R.id.et_status_name, "field 'etStatusName'", TextView.class);
    target.etDateName = Utils.findRequiredViewAsType(source, R.id.et_date_name, "field 'etDateName'", TextView.class);
    target.etRenName = Utils.findRequiredViewAsType(source, R.id.et_ren_name, "field 'etRenName'", TextView.class);
    target.etRemarkName = Utils.findRequiredViewAsType(source, R.id.et_remark_name, "field 'etRemarkName'", TextView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.llSelectChannel = Utils.findRequiredViewAsType(source, R.id.ll_select_channel, "field 'llSelectChannel'", LinearLayout.class);
    target.llSelectService = Utils.findRequiredViewAsType(source, R.id.ll_select_service, "field 'llSelectService'", LinearLayout.class);
    target.llSelectClient = Utils.findRequiredViewAsType(source, R.id.ll_select_client, "field 'llSelectClient'", LinearLayout.class);
    target.tvMaxSumName = Utils.findRequiredViewAsType(source, R.id.tv_max_sum_name, "field 'tvMaxSumName'", TextView.class);
    target.tvMinSumName = Utils.findRequiredViewAsType(source, R.id.tv_min_sum_name, "field 'tvMinSumName'", TextView.class);
    target.tvDayLimit = Utils.findRequiredViewAsType(source, R.id.tv_dayLimit, "field 'tvDayLimit'", TextView.class);
    target.tvMultipleSumName = Utils.findRequiredViewAsType(source, R.id.tv_multiple_sum_name, "field 'tvMultipleSumName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceSetDetailsActivity target = this.target;
    // Guards against a second unbind(). target was cleared on the first call, so this throws
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor filled, so the activity keeps no view references after
    // unbinding.
    target.llBack = null;
    target.llClose = null;
    target.tvTitle = null;
    target.ivSubscribe = null;
    target.llSubscribe = null;
    target.ivJump = null;
    target.llJump = null;
    target.ivUpdate = null;
    target.llUpdate = null;
    target.rlTitleBar = null;
    target.tvSelectOrg = null;
    target.tvSelectChannel = null;
    target.tvSelectService = null;
    target.tvSelectClient = null;
    target.tvPhone = null;
    target.etPhoneName = null;
    target.etPriceName = null;
    target.etSumName = null;
    target.etStatusName = null;
    target.etDateName = null;
    target.etRenName = null;
    target.etRemarkName = null;
    target.tvClientName = null;
    target.llSelectChannel = null;
    target.llSelectService = null;
    target.llSelectClient = null;
    target.tvMaxSumName = null;
    target.tvMinSumName = null;
    target.tvDayLimit = null;
    target.tvMultipleSumName = null;

    // Listeners are detached through the stored views because the activity's matching fields are
    // already null. Each stored reference is dropped right after its listener is cleared.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlClose.setOnClickListener(null);
    viewLlClose = null;
    viewLlUpdate.setOnClickListener(null);
    viewLlUpdate = null;
  }
}

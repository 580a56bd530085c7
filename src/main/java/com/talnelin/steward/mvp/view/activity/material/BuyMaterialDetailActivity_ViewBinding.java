/*
 * Binds the detail screen's layout views to the activity's public fields and connects the back and
 * cancel buttons to backClick and btn_cancelClick. The constructor does every lookup in one pass
 * and throws on the first missing id or wrong view type. unbind clears the fields and listeners,
 * and it may run once. The two clickable views are also held here so that their listeners can be
 * detached after the activity's fields have been cleared.
 */
package com.talnelin.steward.mvp.view.activity.material;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class BuyMaterialDetailActivity_ViewBinding implements Unbinder {
  private BuyMaterialDetailActivity target;

  private View viewLlBack;

  private View viewBtnCancel;

  @UiThread
  public BuyMaterialDetailActivity_ViewBinding(BuyMaterialDetailActivity target) {
    // The decor view is the search root, so ids are found anywhere in the window. The content view
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyMaterialDetailActivity_ViewBinding(final BuyMaterialDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when ll_back is missing or is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'backClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    viewLlBack = view;
    // Debounced: a second click that comes before the first one's re-enable has run on the main
    // thread is ignored, so backClick runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    // Display-only views are looked up and type-checked in one call and get no listener.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_buy_code = Utils.findRequiredViewAsType(source, R.id.tv_buy_code, "field 'tv_buy_code'", TextView.class);
    target.lv_material = Utils.findRequiredViewAsType(source, R.id.lv_material, "field 'lv_material'", ListView.class);
    target.tv_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tv_warehouse_name'", TextView.class);
    target.tv_check_center = Utils.findRequiredViewAsType(source, R.id.tv_check_center, "field 'tv_check_center'", TextView.class);
    target.tv_spec_num = Utils.findRequiredViewAsType(source, R.id.tv_spec_num, "field 'tv_spec_num'", TextView.class);
    target.tv_type_num = Utils.findRequiredViewAsType(source, R.id.tv_type_num, "field 'tv_type_num'", TextView.class);
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
    target.tv_total_fee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tv_total_fee'", TextView.class);
    target.tv_real_pay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tv_real_pay'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // Because this lookup is required, btn_cancel is non-null from binding until unbind, and the
    // activity's null checks cover the time after unbind.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'btn_cancelClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyMaterialDetailActivity target = this.target;
    // target is null after the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields releases its references to the layout's views.
    target.ll_back = null;
    target.tv_title = null;
    target.tv_buy_code = null;
    target.lv_material = null;
    target.tv_warehouse_name = null;
    target.tv_check_center = null;
    target.tv_spec_num = null;
    target.tv_type_num = null;
    target.tv_total_num = null;
    target.tv_total_fee = null;
    target.tv_real_pay = null;
    target.tv_pay_type = null;
    target.tv_remark = null;
    target.tv_time = null;
    target.tv_phone = null;
    target.btn_cancel = null;

    // Listeners are detached through the saved views, since the activity's fields no longer point
    // at them.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}

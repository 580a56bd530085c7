/*
 * Connects the views of AllotMaterialDetailActivity. The constructor finds each required view by
 * id in the source view, which is the window's decor view by default, and casts it into the
 * matching public field. It also attaches debounced click listeners on ll_back, btn_backout and
 * btn_transfer that call backClick, backoutClick and transferClick. unbind reverses all of this
 * once, and a second call throws.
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

public class AllotMaterialDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AllotMaterialDetailActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener after the target's fields
   * are cleared.
   */
  private View llBackView;

  private View btnBackoutView;

  private View btnTransferView;

  @UiThread
  public AllotMaterialDetailActivity_ViewBinding(AllotMaterialDetailActivity target) {
    // Searches the whole window's view tree, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllotMaterialDetailActivity_ViewBinding(final AllotMaterialDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'backClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap leads to a
    // single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    // Looks up and casts in one step; a view of the wrong class raises an error naming the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tv_client_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_allot_guy = Utils.findRequiredViewAsType(source, R.id.tv_allot_guy, "field 'tv_allot_guy'", TextView.class);
    target.tv_establish_time = Utils.findRequiredViewAsType(source, R.id.tv_establish_time, "field 'tv_establish_time'", TextView.class);
    target.tv_allot_time = Utils.findRequiredViewAsType(source, R.id.tv_allot_time, "field 'tv_allot_time'", TextView.class);
    target.lv_allot_material = Utils.findRequiredViewAsType(source, R.id.lv_allot_material, "field 'lv_allot_material'", ListView.class);
    target.lv_canceled_material = Utils.findRequiredViewAsType(source, R.id.lv_canceled_material, "field 'lv_canceled_material'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_backout, "field 'btn_backout' and method 'backoutClick'");
    target.btn_backout = Utils.castView(view, R.id.btn_backout, "field 'btn_backout'", Button.class);
    btnBackoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transfer, "field 'btn_transfer' and method 'transferClick'");
    target.btn_transfer = Utils.castView(view, R.id.btn_transfer, "field 'btn_transfer'", Button.class);
    btnTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transferClick();
      }
    });
    target.tv_title_cancel = Utils.findRequiredViewAsType(source, R.id.tv_title_cancel, "field 'tv_title_cancel'", TextView.class);
    target.tv_memo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tv_memo'", TextView.class);
  }

  /**
   * May run only once; the target is cleared first so that a second call fails immediately.
   */
  @Override
  @CallSuper
  public void unbind() {
    AllotMaterialDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.tv_title = null;
    target.tv_code = null;
    target.tv_type = null;
    target.tv_client_name = null;
    target.tv_status = null;
    target.tv_allot_guy = null;
    target.tv_establish_time = null;
    target.tv_allot_time = null;
    target.lv_allot_material = null;
    target.lv_canceled_material = null;
    target.btn_backout = null;
    target.btn_transfer = null;
    target.tv_title_cancel = null;
    target.tv_memo = null;

    // Listeners are removed through the kept views because the target's fields are already null
    // here.
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnBackoutView.setOnClickListener(null);
    btnBackoutView = null;
    btnTransferView.setOnClickListener(null);
    btnTransferView = null;
  }
}

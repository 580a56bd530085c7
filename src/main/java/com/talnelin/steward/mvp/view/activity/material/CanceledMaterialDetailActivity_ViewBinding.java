/*
 * Connects the detail activity's annotated fields to views in its layout and sends clicks on the
 * back view to backClick. The one-argument constructor searches the activity window's decor view.
 * The two-argument constructor looks up each id under source and fails if a required view is
 * missing or has the wrong type. unbind clears every field and the click listener. It may run only
 * once, because a second call finds the activity reference already null and throws
 * IllegalStateException.
 */
package com.talnelin.steward.mvp.view.activity.material;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class CanceledMaterialDetailActivity_ViewBinding implements Unbinder {
  private CanceledMaterialDetailActivity activity;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View llBackView;

  @UiThread
  public CanceledMaterialDetailActivity_ViewBinding(CanceledMaterialDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CanceledMaterialDetailActivity_ViewBinding(final CanceledMaterialDetailActivity activity,
      View source) {
    this.activity = activity;

    View view;
    // The back view is looked up once and serves both as the ll_back field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'backClick'");
    activity.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    // This listener type drops repeat clicks that arrive in quick succession, so a double tap
    // calls backClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.backClick();
      }
    });
    activity.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    activity.lv_material = Utils.findRequiredViewAsType(source, R.id.lv_material, "field 'lv_material'", ListView.class);
    activity.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    activity.tv_establish_time = Utils.findRequiredViewAsType(source, R.id.tv_establish_time, "field 'tv_establish_time'", TextView.class);
    activity.tv_cancel_time = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tv_cancel_time'", TextView.class);
    activity.tv_memo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tv_memo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanceledMaterialDetailActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that a second unbind fails fast at the check
    // above.
    activity = null;

    target.ll_back = null;
    target.tv_title = null;
    target.lv_material = null;
    target.tv_code = null;
    target.tv_establish_time = null;
    target.tv_cancel_time = null;
    target.tv_memo = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}

/*
 * Binds MaterialListActivity's six view fields to their layout ids and wires btn_allot to
 * allotClick and ll_back to back. The back view gets only a click listener and no field. A
 * required view that is missing or has the wrong type makes the constructor fail. unbind clears
 * the fields and removes both listeners, and a second call throws IllegalStateException.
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
import com.talnelin.steward.mvp.view.widget.PullRefreshLayout;

public class MaterialListActivity_ViewBinding implements Unbinder {
  private MaterialListActivity activity;

  /**
   * Kept so unbind can remove the allot button's click listener.
   */
  private View allotButtonView;

  /**
   * Kept so unbind can remove the back view's click listener, since the activity has no field for
   * that view.
   */
  private View backButtonView;

  @UiThread
  public MaterialListActivity_ViewBinding(MaterialListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialListActivity_ViewBinding(final MaterialListActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.lv_material = Utils.findRequiredViewAsType(source, R.id.lv_material, "field 'lv_material'", ListView.class);
    activity.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    activity.prl = Utils.findRequiredViewAsType(source, R.id.prl, "field 'prl'", PullRefreshLayout.class);
    activity.ll_no_msg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'll_no_msg'", LinearLayout.class);
    activity.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // The same view becomes the btn_allot field and the click source for allotClick.
    view = Utils.findRequiredView(source, R.id.btn_allot, "field 'btn_allot' and method 'allotClick'");
    activity.btn_allot = Utils.castView(view, R.id.btn_allot, "field 'btn_allot'", Button.class);
    allotButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.allotClick();
      }
    });
    // The back view is looked up only to attach the listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'back'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialListActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so that a repeated unbind fails at the check above instead of
    // touching the views again.
    activity = null;

    target.lv_material = null;
    target.tv_title = null;
    target.prl = null;
    target.ll_no_msg = null;
    target.tv_content = null;
    target.btn_allot = null;

    allotButtonView.setOnClickListener(null);
    allotButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}

/*
 * Connects the views of a MoreActivity layout to that activity's fields and sends clicks on five
 * of them to its OnClick method, then undoes all of it on demand. The two-argument constructor
 * looks up each listed id under a root view, casts it and stores it on the target. The
 * one-argument form uses the window's decor view as that root. The clickable views are also kept
 * here, because unbind needs them after the target's fields are cleared. unbind is meant to run
 * once, after the constructor, and leaves every bound field on the activity null.
 */
package com.talnelin.steward.mvp.view.activity.application_edit;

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
import com.talnelin.steward.mvp.view.widget.drag.CustomExpandableListView;
import com.talnelin.steward.mvp.view.widget.drag.DragGridView;
import com.talnelin.steward.mvp.view.widget.drag.DragLinearLayout;

public class MoreActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null in unbind, which is how a second unbind is detected.
   */
  private MoreActivity target;

  /**
   * Kept apart from target.llBack so its listener can still be removed after the target's fields
   * are set to null; the other four view fields below serve the same purpose.
   */
  private View llBackView;

  private View llOkView;

  private View ivBackView;

  private View ivCancelView;

  private View tvUpdateView;

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target) {
    // Binds against the whole window, so the activity's content must already be set or the lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names this field and method if ll_back is absent
    // from source. A layout missing any listed id therefore stops binding at that point instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // All five clickable views forward to the same OnClick, which receives the clicked view and
    // has to tell them apart by id. The debouncing listener drops a click that arrives while an
    // earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without click handling are looked up and cast in one step; a view of a different class
    // than the one requested makes binding fail.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tvItemCateName = Utils.findRequiredViewAsType(source, R.id.tv_item_cate_name, "field 'tvItemCateName'", TextView.class);
    target.tvDragTip = Utils.findRequiredViewAsType(source, R.id.tv_drag_tip, "field 'tvDragTip'", TextView.class);
    target.dragGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'dragGridView'", DragGridView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", CustomExpandableListView.class);
    target.svIndex = Utils.findRequiredViewAsType(source, R.id.sv_index, "field 'svIndex'", DragLinearLayout.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ok, "field 'llOk' and method 'OnClick'");
    target.llOk = Utils.castView(view, R.id.ll_ok, "field 'llOk'", LinearLayout.class);
    llOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'OnClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'OnClick'");
    // iv_cancel is bound as a TextView, so its layout element must be a TextView or a subclass of
    // it.
    target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", TextView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tv_update' and method 'OnClick'");
    target.tv_update = Utils.castView(view, R.id.tv_update, "field 'tv_update'", TextView.class);
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rl_update = Utils.findRequiredViewAsType(source, R.id.rl_update, "field 'rl_update'", RelativeLayout.class);
    target.ll_my_app_title = Utils.findRequiredViewAsType(source, R.id.ll_my_app_title, "field 'll_my_app_title'", LinearLayout.class);
    target.ll_my_app_gv = Utils.findRequiredViewAsType(source, R.id.ll_my_app_gv, "field 'll_my_app_gv'", LinearLayout.class);
    target.ll_main_iv = Utils.findRequiredViewAsType(source, R.id.ll_main_iv, "field 'll_main_iv'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before anything else means a second call finds null and throws instead
    // of clearing twice.
    MoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.rlTitleBar = null;
    target.tvItemCateName = null;
    target.tvDragTip = null;
    target.dragGridView = null;
    target.expandableListView = null;
    target.svIndex = null;
    target.tvOk = null;
    target.llOk = null;
    target.iv_back = null;
    target.iv_cancel = null;
    target.tv_update = null;
    target.rl_update = null;
    target.ll_my_app_title = null;
    target.ll_my_app_gv = null;
    target.ll_main_iv = null;

    // Each listener still holds the activity through the captured target, so removing them lets
    // the views stop referencing it.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llOkView.setOnClickListener(null);
    llOkView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
  }
}

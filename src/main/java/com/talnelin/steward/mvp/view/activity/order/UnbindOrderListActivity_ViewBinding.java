/*
 * Binds UnbindOrderListActivity's back bar, order RecyclerView, refresh layout, empty-state views,
 * bottom bar, count, select-all box and two buttons from a root view. Clicks on the back bar, the
 * button with id btn_pick_failure and the bind button go to backClick, pickFailureClick and
 * bindBatchClick. Each lookup is required and type-checked, so a missing or mistyped view throws
 * while binding. unbind can run only once: it nulls the twelve fields and removes the three
 * listeners.
 */
package com.talnelin.steward.mvp.view.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.steward.R;

public class UnbindOrderListActivity_ViewBinding implements Unbinder {
  private UnbindOrderListActivity target;

  private View llBackView;

  /**
   * Holds the view found under id btn_pick_failure, which the activity sees as btn_pick.
   */
  private View btnPickView;

  private View btnBindView;

  @UiThread
  public UnbindOrderListActivity_ViewBinding(UnbindOrderListActivity target) {
    // The decor view is the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnbindOrderListActivity_ViewBinding(final UnbindOrderListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'backClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    // Debounced, so a quick second tap before the main thread next runs its queue is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.lv_order = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lv_order'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Stored as SmartRefreshLayout; a layout using another type under this id fails the type
    // check.
    target.prl = Utils.findRequiredViewAsType(source, R.id.prl, "field 'prl'", SmartRefreshLayout.class);
    target.ll_no_msg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'll_no_msg'", LinearLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // Field name and id differ: btn_pick is bound to R.id.btn_pick_failure, so renaming either
    // side must keep this pairing.
    view = Utils.findRequiredView(source, R.id.btn_pick_failure, "field 'btn_pick' and method 'pickFailureClick'");
    target.btn_pick = Utils.castView(view, R.id.btn_pick_failure, "field 'btn_pick'", Button.class);
    btnPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickFailureClick();
      }
    });
    target.ll_bottom_view = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'll_bottom_view'", LinearLayout.class);
    target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // Only stored; no checked-change or click listener is attached to the select-all box here.
    target.cb_all = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btn_bind' and method 'bindBatchClick'");
    target.btn_bind = Utils.castView(view, R.id.btn_bind, "field 'btn_bind'", Button.class);
    btnBindView = view;
    // Routes to bindBatchClick on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindBatchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnbindOrderListActivity target = this.target;
    // Guards against a second unbind, since target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.lv_order = null;
    target.tv_title = null;
    target.prl = null;
    target.ll_no_msg = null;
    target.tv_content = null;
    target.btn_pick = null;
    target.ll_bottom_view = null;
    target.ll_num = null;
    target.tv_num = null;
    target.cb_all = null;
    target.btn_bind = null;

    // Removing the listeners drops their references to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnPickView.setOnClickListener(null);
    btnPickView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
  }
}

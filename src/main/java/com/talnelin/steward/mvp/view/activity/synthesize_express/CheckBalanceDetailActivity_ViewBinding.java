/*
 * Connects CheckBalanceDetailActivity's annotated fields and its onClick handler to the views of
 * its layout, and undoes this on unbind. The constructor looks up each required id in the source
 * view and stores it in the activity's public field. For the two buttons and the back row it
 * installs a debouncing click listener that forwards to target.onClick. Those three views are also
 * kept here, so unbind can detach their listeners after clearing the activity's fields.
 */
package com.talnelin.steward.mvp.view.activity.synthesize_express;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class CheckBalanceDetailActivity_ViewBinding implements Unbinder {
  private CheckBalanceDetailActivity target;

  /**
   * Held only so unbind can remove the click listener; viewBtnCancel and viewBack are held for the
   * same reason.
   */
  private View viewBtnTransfer;

  private View viewBtnCancel;

  private View viewBack;

  @UiThread
  public CheckBalanceDetailActivity_ViewBinding(CheckBalanceDetailActivity target) {
    // Searches the whole window through the decor view, so this form only works once the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckBalanceDetailActivity_ViewBinding(final CheckBalanceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or has another
    // type, and names the field in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvObjName = Utils.findRequiredViewAsType(source, R.id.tv_obj_name, "field 'mTvObjName'", TextView.class);
    target.mTvObjType = Utils.findRequiredViewAsType(source, R.id.tv_obj_type, "field 'mTvObjType'", TextView.class);
    target.mTvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'mTvPlatform'", TextView.class);
    target.mTvServe = Utils.findRequiredViewAsType(source, R.id.tv_serve, "field 'mTvServe'", TextView.class);
    target.mTvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'mTvStockNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_transfer, "field 'mBtnTransfer' and method 'onClick'");
    target.mBtnTransfer = Utils.castView(view, R.id.btn_transfer, "field 'mBtnTransfer'", Button.class);
    viewBtnTransfer = view;
    // The debouncing listener drops taps that come right after one it has just forwarded, so a
    // double tap does not open two child screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back row has no field on the activity; it is looked up only to route its clicks to
    // onClick.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckBalanceDetailActivity target = this.target;
    // A second unbind fails here; target is cleared first so that this check holds afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvObjName = null;
    target.mTvObjType = null;
    target.mTvPlatform = null;
    target.mTvServe = null;
    target.mTvStockNum = null;
    target.mBtnTransfer = null;
    target.mBtnCancel = null;

    // Listeners are removed through the saved views, because the activity fields were nulled just
    // above.
    viewBtnTransfer.setOnClickListener(null);
    viewBtnTransfer = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

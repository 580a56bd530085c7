/*
 * Ties a RetreatPrintActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's fields, and routes clicks on the back and close rows to the
 * activity's OnClick through debounced listeners. unbind undoes that by nulling every bound field
 * and detaching both listeners. A binding can be unbound once; a second call finds no target and
 * throws.
 */
package com.talnelin.steward.mvp.view.activity.query;

import android.view.View;
import android.widget.FrameLayout;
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

import io.vin.android.scanner.ScannerView2;

public class RetreatPrintActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null here to detect a repeated call.
   */
  private RetreatPrintActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the view after that field is
   * nulled.
   */
  private View llBackView;

  private View llCloseView;

  @UiThread
  public RetreatPrintActivity_ViewBinding(RetreatPrintActivity target) {
    // Looks in the window's decor view, so the activity's content view must already be set or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    RetreatPrintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.llClose = null;
    target.tvTitle = null;
    target.ivSubscribe = null;
    target.llSubscribe = null;
    target.ivJump = null;
    target.tvJump = null;
    target.llJump = null;
    target.ivUpdate = null;
    target.llUpdate = null;
    target.rlTitleBar = null;
    target.flToolContainer = null;
    target.iv_help = null;
    target.mScannerView = null;

    // Listeners are removed through the saved views because the activity's own fields were just
    // cleared.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
  }

  @UiThread
  public RetreatPrintActivity_ViewBinding(final RetreatPrintActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops clicks that arrive before an earlier one has been handled, so
    // a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'OnClick'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    llCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The remaining views get no listener; each lookup also checks the view's type and throws on a
    // mismatch.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSubscribe = Utils.findRequiredViewAsType(source, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
    target.llSubscribe = Utils.findRequiredViewAsType(source, R.id.ll_subscribe, "field 'llSubscribe'", LinearLayout.class);
    target.ivJump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'ivJump'", ImageView.class);
    target.tvJump = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'tvJump'", TextView.class);
    target.llJump = Utils.findRequiredViewAsType(source, R.id.ll_jump, "field 'llJump'", LinearLayout.class);
    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    target.llUpdate = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.flToolContainer = Utils.findRequiredViewAsType(source, R.id.fl_tool_container, "field 'flToolContainer'", FrameLayout.class);
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
    target.mScannerView = Utils.findRequiredViewAsType(source, R.id.sv_scanner, "field 'mScannerView'", ScannerView2.class);
  }
}

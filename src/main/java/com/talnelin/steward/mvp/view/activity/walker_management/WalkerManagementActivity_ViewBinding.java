/*
 * Wires WalkerManagementActivity to its layout. The constructor looks up each view by id under a
 * root view, assigns the cast views to the activity's fields and attaches handlers to the back,
 * lock and unbind buttons and the walker-number input. Clicks go to OnClick and completed text
 * changes go to OnTextChanged; the views that carry handlers are also kept here so unbind can
 * detach them. unbind may run only once: it clears the activity's fields, removes the watcher and
 * click listeners and releases the activity.
 */
package com.talnelin.steward.mvp.view.activity.walker_management;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class WalkerManagementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to detect a second call.
   */
  private WalkerManagementActivity target;

  private View viewBack;

  /**
   * The input view and its watcher are kept as a pair because removeTextChangedListener needs the
   * same watcher instance that was added.
   */
  private View walkerContentView;

  private TextWatcher walkerContentWatcher;

  private View viewWalkerLock;

  private View viewWalkerUnbind;

  @UiThread
  public WalkerManagementActivity_ViewBinding(WalkerManagementActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalkerManagementActivity_ViewBinding(final WalkerManagementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The close, scan, settings and title-bar views are stored without any handler; only back,
    // lock and unbind get click listeners.
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    target.ivSettings = Utils.findRequiredViewAsType(source, R.id.iv_settings, "field 'ivSettings'", ImageView.class);
    target.llSettings = Utils.findRequiredViewAsType(source, R.id.ll_settings, "field 'llSettings'", LinearLayout.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.llOk = Utils.findRequiredViewAsType(source, R.id.ll_ok, "field 'llOk'", LinearLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_walker_content, "field 'etWalkerContent' and method 'OnTextChanged'");
    target.etWalkerContent = Utils.castView(view, R.id.et_walker_content, "field 'etWalkerContent'", EditText.class);
    walkerContentView = view;
    // Only afterTextChanged forwards to the activity, passing the Editable once the change is
    // applied, so OnTextChanged reads the complete new text.
    walkerContentWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.OnTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(walkerContentWatcher);
    view = Utils.findRequiredView(source, R.id.btn_walker_lock, "field 'btnWalkerLock' and method 'OnClick'");
    target.btnWalkerLock = Utils.castView(view, R.id.btn_walker_lock, "field 'btnWalkerLock'", Button.class);
    viewWalkerLock = view;
    // Lock, unbind and back all forward to the same OnClick, which tells them apart by the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_walker_unbind, "field 'btnWalkerUnbind' and method 'OnClick'");
    target.btnWalkerUnbind = Utils.castView(view, R.id.btn_walker_unbind, "field 'btnWalkerUnbind'", Button.class);
    viewWalkerUnbind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // No listener is attached here; the activity sets the help click itself in onViewCreated.
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkerManagementActivity target = this.target;
    // A repeated call fails here instead of touching handler views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.llClose = null;
    target.tvTitle = null;
    target.ivScan = null;
    target.llScan = null;
    target.ivSettings = null;
    target.llSettings = null;
    target.tvOk = null;
    target.llOk = null;
    target.rlTitleBar = null;
    target.etWalkerContent = null;
    target.btnWalkerLock = null;
    target.btnWalkerUnbind = null;
    target.iv_help = null;

    // Detaching the listeners and the watcher drops the views' references to the anonymous
    // handlers, each of which holds the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    ((TextView) walkerContentView).removeTextChangedListener(walkerContentWatcher);
    walkerContentWatcher = null;
    walkerContentView = null;
    viewWalkerLock.setOnClickListener(null);
    viewWalkerLock = null;
    viewWalkerUnbind.setOnClickListener(null);
    viewWalkerUnbind = null;
  }
}

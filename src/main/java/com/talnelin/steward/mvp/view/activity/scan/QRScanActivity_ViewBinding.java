/*
 * Wires the QR scan screen's views to QRScanActivity and keeps enough state to undo that wiring.
 * The constructor looks up the scanner, title and jump views and stores them in the activity's
 * fields. It also attaches debounced click listeners to three views that call jumpClick,
 * lightClick and returnBack. unbind nulls those fields, detaches the listeners and clears its own
 * references, and it can run only once per binding.
 */
package com.talnelin.steward.mvp.view.activity.scan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mylhyl.zxing.scanner.ScannerView;
import com.talnelin.steward.R;

public class QRScanActivity_ViewBinding implements Unbinder {
  private QRScanActivity activity;

  private View jumpView;

  private View lightView;

  private View backView;

  @UiThread
  public QRScanActivity_ViewBinding(QRScanActivity target) {
    // The window's decor view is the root searched for every id, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRScanActivity_ViewBinding(final QRScanActivity activity, View source) {
    this.activity = activity;

    View view;
    // ButterKnife's required lookups throw if the id is absent, and the quoted text names the
    // field or method in that error message.
    activity.mScannerView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'mScannerView'", ScannerView.class);
    activity.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jump, "field 'll_jump' and method 'jumpClick'");
    activity.ll_jump = Utils.castView(view, R.id.ll_jump, "field 'll_jump'", LinearLayout.class);
    // The raw view is kept so that unbind can detach its listener later.
    jumpView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, so
    // a double tap calls jumpClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.jumpClick();
      }
    });
    // The light view has no activity field and is kept only here, for its click handler.
    view = Utils.findRequiredView(source, R.id.ll_light, "method 'lightClick'");
    lightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.lightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'returnBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.returnBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRScanActivity target = activity;
    // The activity reference doubles as the bound flag, so a second unbind call throws instead of
    // clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mScannerView = null;
    target.tv_title = null;
    target.ll_jump = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // handlers.
    jumpView.setOnClickListener(null);
    jumpView = null;
    lightView.setOnClickListener(null);
    lightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

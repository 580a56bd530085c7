/*
 * Connects AnnouncementFileDetailActivity to its layout. The constructor fills the activity's view
 * fields by id and attaches debounced click listeners: tv_loading calls downloadClick, ll_more
 * calls moreClick and ll_back calls back. unbind nulls the fields, detaches all three listeners
 * and throws if it is called twice.
 */
package com.talnelin.steward.mvp.view.activity.announcement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.nim.view.widget.CustomBridgeWebView;
import com.talnelin.steward.R;

public class AnnouncementFileDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind checks for null to detect a repeated call.
   */
  private AnnouncementFileDetailActivity target;

  /**
   * downloadView, moreView and backView are held only so that unbind can remove their listeners.
   */
  private View downloadView;

  private View moreView;

  private View backView;

  @UiThread
  public AnnouncementFileDetailActivity_ViewBinding(AnnouncementFileDetailActivity target) {
    // The decor view is the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnouncementFileDetailActivity_ViewBinding(final AnnouncementFileDetailActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_reload = Utils.findRequiredViewAsType(source, R.id.ll_reload, "field 'll_reload'", LinearLayout.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    View view;
    // A single lookup serves both the tv_loading field and its click handler; castView then checks
    // that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_loading, "field 'tv_loading' and method 'downloadClick'");
    target.tv_loading = Utils.castView(view, R.id.tv_loading, "field 'tv_loading'", TextView.class);
    downloadView = view;
    // Debouncing drops rapid repeat taps, so downloadClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadClick(p0);
      }
    });
    target.wv_content = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wv_content'", CustomBridgeWebView.class);
    // ll_more is bound only for its click; no field receives it.
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'moreClick'");
    moreView = view;
    // Passes the clicked view through to moreClick, which ignores it and shares the local file.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'back'");
    backView = view;
    // A debounced tap on ll_back calls back(), which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementFileDetailActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_reload = null;
    target.rl_content = null;
    target.tv_loading = null;
    target.wv_content = null;

    // Removing each listener releases the anonymous classes' references to the activity.
    downloadView.setOnClickListener(null);
    downloadView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Looks up the back bar, title, search box, hint text, check list, clear icon and bind-pick button
 * under a root view and stores each in the matching field of SelectOperateItemActivity. Clicks on
 * the back bar, clear icon and button go to backClick, clearClick and bindPickClick. Every lookup
 * is required: ButterKnife's Utils throws if an id is absent or the view has another type. unbind
 * reverses this once, nulling the fields and detaching the three listeners; a second call throws.
 */
package com.talnelin.steward.mvp.view.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class SelectOperateItemActivity_ViewBinding implements Unbinder {
  private SelectOperateItemActivity target;

  /**
   * The clickable views are kept here so unbind can still reach them to drop their listeners after
   * the activity's fields are nulled.
   */
  private View llBackView;

  private View ivClearView;

  private View btnBindPickView;

  @UiThread
  public SelectOperateItemActivity_ViewBinding(SelectOperateItemActivity target) {
    // Searches the whole window, so the activity's layout must already be set or every required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOperateItemActivity_ViewBinding(final SelectOperateItemActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'backClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    // Debounced: a second tap delivered before the main thread next runs its queue is dropped, so
    // a double tap calls backClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_search_content = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'et_search_content'", EditText.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.lv_check = Utils.findRequiredViewAsType(source, R.id.lv_check, "field 'lv_check'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'clearClick'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_pick, "field 'btn_bind_pick' and method 'bindPickClick'");
    target.btn_bind_pick = Utils.castView(view, R.id.btn_bind_pick, "field 'btn_bind_pick'", Button.class);
    btnBindPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPickClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOperateItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below so a repeated unbind hits the check above instead of running
    // again.
    this.target = null;

    target.ll_back = null;
    target.tv_title = null;
    target.et_search_content = null;
    target.tv_hint = null;
    target.lv_check = null;
    target.iv_clear = null;
    target.btn_bind_pick = null;

    // The anonymous listeners hold the activity, so detaching them lets it be released even if
    // these views outlive it.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    btnBindPickView.setOnClickListener(null);
    btnBindPickView = null;
  }
}

/*
 * Connects AllotActivity's view fields to the views inside a root view by id, and wires debounced
 * click listeners on the back, clear and cancel views to backClick, clearClick and cancelClick.
 * unbind reverses this by nulling the activity's fields and removing the three click listeners. A
 * binding instance can be unbound only once.
 */
package com.talnelin.steward.mvp.view.activity.material;

import android.view.View;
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

public class AllotActivity_ViewBinding implements Unbinder {
  private AllotActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View llBackView;

  private View ivClearView;

  private View tvCancelView;

  @UiThread
  public AllotActivity_ViewBinding(AllotActivity target) {
    // Uses the activity window's decor view as the root to search, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllotActivity_ViewBinding(final AllotActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'backClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so backClick runs once per deliberate
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_search_content = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'et_search_content'", EditText.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'clearClick'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'cancelClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    target.lv_allot_type = Utils.findRequiredViewAsType(source, R.id.lv_allot_type, "field 'lv_allot_type'", ListView.class);
    target.lv_allot_type_detail = Utils.findRequiredViewAsType(source, R.id.lv_allot_type_detail, "field 'lv_allot_type_detail'", ListView.class);
    target.ll_no_msg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'll_no_msg'", LinearLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllotActivity target = this.target;
    // A second unbind fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the layout and makes later use of them
    // fail.
    target.ll_back = null;
    target.tv_title = null;
    target.et_search_content = null;
    target.tv_hint = null;
    target.iv_clear = null;
    target.tv_cancel = null;
    target.lv_allot_type = null;
    target.lv_allot_type_detail = null;
    target.ll_no_msg = null;
    target.tv_content = null;

    // Detaching the listeners stops clicks from reaching the activity after unbinding.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}

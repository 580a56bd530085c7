/*
 * Binds views of the layout to the activity's public fields by their ids. It attaches click
 * listeners to the four buttons, and every one of them forwards to OnClick. The constructor must
 * run before the activity uses any bound field. unbind clears the fields and detaches the
 * listeners, and it may be called only once.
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

import com.google.android.material.tabs.TabLayout;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.BanViewPager;
import com.talnelin.steward.mvp.view.widget.drag.DragGridView;

public class ClassifyMoreActivity_ViewBinding implements Unbinder {
  private ClassifyMoreActivity target;

  private View viewIvBack;

  private View viewIvCancel;

  private View viewTvOk;

  private View viewTvEdit;

  @UiThread
  public ClassifyMoreActivity_ViewBinding(ClassifyMoreActivity target) {
    // Searches the whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyMoreActivity_ViewBinding(final ClassifyMoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is kept so unbind can detach its listener later.
    viewIvBack = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing one on to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'OnClick'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", TextView.class);
    viewIvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without a click handler are only looked up and cast to their field type.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'OnClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'OnClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.viewLineParent = Utils.findRequiredView(source, R.id.view_line_parent, "field 'viewLineParent'");
    target.tvItemCateName = Utils.findRequiredViewAsType(source, R.id.tv_item_cate_name, "field 'tvItemCateName'", TextView.class);
    target.tvDragTip = Utils.findRequiredViewAsType(source, R.id.tv_drag_tip, "field 'tvDragTip'", TextView.class);
    target.llClassifyMoreTitle = Utils.findRequiredViewAsType(source, R.id.ll_classify_more_title, "field 'llClassifyMoreTitle'", LinearLayout.class);
    target.classifyMoreGridView = Utils.findRequiredViewAsType(source, R.id.classify_more_grid_view, "field 'classifyMoreGridView'", DragGridView.class);
    target.llClassifyMoreGv = Utils.findRequiredViewAsType(source, R.id.ll_classify_more_gv, "field 'llClassifyMoreGv'", LinearLayout.class);
    target.llClassifyMore = Utils.findRequiredViewAsType(source, R.id.ll_classify_more, "field 'llClassifyMore'", LinearLayout.class);
    target.classifyMoreTlTabs = Utils.findRequiredViewAsType(source, R.id.classify_more_tl_tabs, "field 'classifyMoreTlTabs'", TabLayout.class);
    target.classifyMoreVpFragment = Utils.findRequiredViewAsType(source, R.id.classify_more_vp_fragment, "field 'classifyMoreVpFragment'", BanViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyMoreActivity target = this.target;
    // A second call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    target.ivBack = null;
    target.ivCancel = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.tvEdit = null;
    target.rlTitleBar = null;
    target.viewLineParent = null;
    target.tvItemCateName = null;
    target.tvDragTip = null;
    target.llClassifyMoreTitle = null;
    target.classifyMoreGridView = null;
    target.llClassifyMoreGv = null;
    target.llClassifyMore = null;
    target.classifyMoreTlTabs = null;
    target.classifyMoreVpFragment = null;

    // Detaching the listeners removes their references to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvCancel.setOnClickListener(null);
    viewIvCancel = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
  }
}

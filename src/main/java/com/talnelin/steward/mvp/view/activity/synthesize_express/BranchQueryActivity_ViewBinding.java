/*
 * Connects BranchQueryActivity's public view fields and handler methods to its layout. The
 * constructor finds each view by id under a source view, casts it, and assigns it to the target,
 * then wires click, editor-action and after-text-changed listeners that forward to the activity's
 * OnClick, EditTextAction and afterTextChanged. The views and the watcher that carry listeners are
 * kept in private fields so unbind can detach them later. unbind nulls every target field, and it
 * can run only once.
 */
package com.talnelin.steward.mvp.view.activity.synthesize_express;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class BranchQueryActivity_ViewBinding implements Unbinder {
  /**
   * This field is set by the constructor and cleared by unbind, and null marks the binding as
   * released.
   */
  private BranchQueryActivity target;

  private View llBackView;
  private View etSearchView;
  private TextWatcher searchTextWatcher;
  private View tvCancelView;
  private View ivClearView;

  @UiThread
  public BranchQueryActivity_ViewBinding(BranchQueryActivity target) {
    // The activity window's decor view is the search root, so the content view must already be set
    // or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BranchQueryActivity_ViewBinding(final BranchQueryActivity target, View source) {
    this.target = target;

    View view;
    // Views that carry a listener are looked up once, cast to the field type, and kept in a
    // private field for unbind. The string names the field and method in the error raised when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // All three click targets forward to the same OnClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    target.ivSettings = Utils.findRequiredViewAsType(source, R.id.iv_settings, "field 'ivSettings'", ImageView.class);
    target.llSettings = Utils.findRequiredViewAsType(source, R.id.ll_settings, "field 'llSettings'", LinearLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'OnClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivSea = Utils.findRequiredViewAsType(source, R.id.iv_sea, "field 'ivSea'", ImageView.class);
    // The search field serves three bindings: the field itself, the editor-action handler, and the
    // text watcher.
    view = Utils.findRequiredView(source, R.id.et_search_content, "field 'etSearchContent', method 'EditTextAction', and method 'afterTextChanged'");
    target.etSearchContent = Utils.castView(view, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    etSearchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The handler's boolean goes back to the framework, so a true result from EditTextAction
        // consumes the action or key.
        return target.EditTextAction(p0, p1, p2);
      }
    });
    // The watcher is held in a field because removeTextChangedListener needs the same instance.
    // Only the after-change callback forwards to the activity.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'OnClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.ivNoMsg = Utils.findRequiredViewAsType(source, R.id.iv_no_msg, "field 'ivNoMsg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llNoMsg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'llNoMsg'", LinearLayout.class);
    target.lvBranch = Utils.findRequiredViewAsType(source, R.id.lv_branch, "field 'lvBranch'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BranchQueryActivity target = this.target;
    // A second call finds target null and throws here, before reaching the view fields that the
    // first call has already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so the binding no longer links it to its views once
    // released.
    target.llBack = null;
    target.llClose = null;
    target.tvTitle = null;
    target.ivScan = null;
    target.llScan = null;
    target.ivSettings = null;
    target.llSettings = null;
    target.rlTitleBar = null;
    target.tvCancel = null;
    target.ivSea = null;
    target.etSearchContent = null;
    target.tvHint = null;
    target.ivClear = null;
    target.pbLoading = null;
    target.ivNoMsg = null;
    target.tvContent = null;
    target.llNoMsg = null;
    target.lvBranch = null;

    // Listeners are removed from the views themselves, since each anonymous listener holds a
    // reference to target.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ((TextView) etSearchView).setOnEditorActionListener(null);
    ((TextView) etSearchView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    etSearchView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}

/*
 * Copies four views of an inflated layout into AnnounceFragmentNew's fields when constructed, and
 * sets them back to null on unbind(); the target field links the two steps, so a binding can be
 * unbound only once.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

/**
 * Fills AnnounceFragmentNew's view fields from the inflated layout.
 */
public class AnnounceFragmentNew_ViewBinding implements Unbinder {
  private AnnounceFragmentNew target;

  @UiThread
  public AnnounceFragmentNew_ViewBinding(AnnounceFragmentNew target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException when the id is absent or the view
    // has another type, so the layout must hold all four ids.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llNoMsg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'llNoMsg'", LinearLayout.class);
    target.ivNoMsg = Utils.findRequiredViewAsType(source, R.id.iv_no_msg, "field 'ivNoMsg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnounceFragmentNew target = this.target;
    // A second unbind() finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.llNoMsg = null;
    target.ivNoMsg = null;
    target.tvContent = null;
  }
}

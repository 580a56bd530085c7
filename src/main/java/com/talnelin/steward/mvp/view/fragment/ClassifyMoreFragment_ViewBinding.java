/*
 * Links ClassifyMoreFragment's expandable list, RecyclerView and attach button to views in its
 * layout, failing with an exception if an id is absent or holds another view class. unbind must
 * follow construction and can succeed only once; it nulls the same three fields.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.AttachButton;
import com.talnelin.steward.mvp.view.widget.drag.CustomExpandableListView;

public class ClassifyMoreFragment_ViewBinding implements Unbinder {
  private ClassifyMoreFragment target;

  @UiThread
  public ClassifyMoreFragment_ViewBinding(ClassifyMoreFragment target, View source) {
    this.target = target;

    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", CustomExpandableListView.class);
    target.RvListView = Utils.findRequiredViewAsType(source, R.id.RvListView, "field 'RvListView'", RecyclerView.class);
    target.attachBtn = Utils.findRequiredViewAsType(source, R.id.attachBtn, "field 'attachBtn'", AttachButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyMoreFragment target = this.target;
    // The first unbind sets target to null, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
    target.RvListView = null;
    // Once this is null, the fragment's getAttachBtn falls back to looking the button up in mView.
    target.attachBtn = null;
  }
}

/*
 * Connects the transfer screen's widgets to ChatTransferFragment fields and releases them again.
 * The constructor looks up each view by id in the given layout and stores it on the fragment,
 * failing with an exception that names the field if an id is absent or holds another view class.
 * unbind drops the link to the fragment first and then nulls every field, so it must follow
 * construction and can succeed only once.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class ChatTransferFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private ChatTransferFragment target;

  @UiThread
  public ChatTransferFragment_ViewBinding(ChatTransferFragment target, View source) {
    this.target = target;

    // Each lookup is required: a layout without this id, or with a view of a different class here,
    // throws rather than leaving the field null.
    target.tv_transfer_this = Utils.findRequiredViewAsType(source, R.id.tv_transfer_this, "field 'tv_transfer_this'", TextView.class);
    target.tv_transfer_other = Utils.findRequiredViewAsType(source, R.id.tv_transfer_other, "field 'tv_transfer_other'", TextView.class);
    target.iv_transfer = Utils.findRequiredViewAsType(source, R.id.iv_transfer, "field 'iv_transfer'", ImageView.class);
    target.ll_transfer_this = Utils.findRequiredViewAsType(source, R.id.ll_transfer_this, "field 'll_transfer_this'", LinearLayout.class);
    target.ll_transfer_other = Utils.findRequiredViewAsType(source, R.id.ll_transfer_other, "field 'll_transfer_other'", LinearLayout.class);
    target.et_transfer_this = Utils.findRequiredViewAsType(source, R.id.et_transfer_this, "field 'et_transfer_this'", EditText.class);
    target.rv_transfer_this = Utils.findRequiredViewAsType(source, R.id.rv_transfer_this, "field 'rv_transfer_this'", RecyclerView.class);


    target.et_transfer_other_point = Utils.findRequiredViewAsType(source, R.id.et_transfer_other_point, "field 'et_transfer_other_point'", EditText.class);
    target.ll_transfer_other_point_1 = Utils.findRequiredViewAsType(source, R.id.ll_transfer_other_point_1, "field 'll_transfer_other_point_1'", LinearLayout.class);
    target.tv_transfer_other_point = Utils.findRequiredViewAsType(source, R.id.tv_transfer_other_point, "field 'tv_transfer_other_point'", TextView.class);
    target.et_transfer_other = Utils.findRequiredViewAsType(source, R.id.et_transfer_other, "field 'et_transfer_other'", EditText.class);
    target.rv_transfer_other = Utils.findRequiredViewAsType(source, R.id.rv_transfer_other, "field 'rv_transfer_other'", RecyclerView.class);
    target.rv_transfer_points = Utils.findRequiredViewAsType(source, R.id.rv_transfer_points, "field 'rv_transfer_points'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatTransferFragment target = this.target;
    // A second unbind call ends here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding on to views of a layout it no
    // longer shows.
    target.tv_transfer_this = null;
    target.tv_transfer_other = null;
    target.iv_transfer = null;
    target.ll_transfer_this = null;
    target.ll_transfer_other = null;
    target.et_transfer_this = null;
    target.rv_transfer_this = null;
    target.et_transfer_other_point = null;
    target.ll_transfer_other_point_1 = null;
    target.tv_transfer_other_point = null;
    target.et_transfer_other = null;
    target.rv_transfer_other = null;
    target.rv_transfer_points = null;
  }
}

/*
 * Binds the dialog_cancel_order layout to typed fields for its LinearLayout root, a RecyclerView
 * and two TextViews. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each child by id in a fixed order and either returns a binding holding all of them or throws,
 * naming the first id it could not find. Callers show getRoot and use the public fields to fill
 * the list and the labels.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class DialogCancelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvOperateTag;

  private DialogCancelOrderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvItem,
      @NonNull TextView tvOperate, @NonNull TextView tvOperateTag) {
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvOperate = tvOperate;
    this.tvOperateTag = tvOperateTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: a parent only supplies layout parameters, and attaching is
    // done by hand below. So attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_item;
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = rootView.findViewById(id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_operate_tag;
      TextView tvOperateTag = rootView.findViewById(id);
      if (tvOperateTag == null) {
        break missingId;
      }

      return new DialogCancelOrderBinding((LinearLayout) rootView, rvItem, tvOperate,
          tvOperateTag);
    }
    // If tv_operate were absent, rv_item has already passed and id still holds R.id.tv_operate, so
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

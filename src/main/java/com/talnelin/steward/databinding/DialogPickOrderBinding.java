/*
 * Binds the dialog_pick_order layout to its LinearLayout root and six children: a RadioGroup, a
 * RecyclerView and four TextViews. The inflate overloads create the tree and pass it to bind. bind
 * checks rg_man, rv_order_pick_man, tv_code, tv_more, tv_pick_bind and tv_pick_order in that order
 * and builds the binding only when all exist; otherwise it throws, naming the first missing one.
 * The fields are final, so a binding stays tied to the one tree it was bound to.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class DialogPickOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgMan;

  @NonNull
  public final RecyclerView rvOrderPickMan;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPickBind;

  @NonNull
  public final TextView tvPickOrder;

  private DialogPickOrderBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rgMan,
      @NonNull RecyclerView rvOrderPickMan, @NonNull TextView tvCode, @NonNull TextView tvMore,
      @NonNull TextView tvPickBind, @NonNull TextView tvPickOrder) {
    this.rootView = rootView;
    this.rgMan = rgMan;
    this.rvOrderPickMan = rvOrderPickMan;
    this.tvCode = tvCode;
    this.tvMore = tvMore;
    this.tvPickBind = tvPickBind;
    this.tvPickOrder = tvPickOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_pick_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rg_man;
      RadioGroup rgMan = rootView.findViewById(id);
      if (rgMan == null) {
        break missingId;
      }

      id = R.id.rv_order_pick_man;
      RecyclerView rvOrderPickMan = rootView.findViewById(id);
      if (rvOrderPickMan == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_pick_bind;
      TextView tvPickBind = rootView.findViewById(id);
      if (tvPickBind == null) {
        break missingId;
      }

      id = R.id.tv_pick_order;
      TextView tvPickOrder = rootView.findViewById(id);
      if (tvPickOrder == null) {
        break missingId;
      }

      // Only reached once all six lookups returned non-null; the cast requires the root of
      // dialog_pick_order to be a LinearLayout.
      return new DialogPickOrderBinding((LinearLayout) rootView, rgMan, rvOrderPickMan, tvCode,
          tvMore, tvPickBind, tvPickOrder);
    }
    // With tv_code absent, rg_man and rv_order_pick_man have passed and id is R.id.tv_code, so
    // tv_more onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

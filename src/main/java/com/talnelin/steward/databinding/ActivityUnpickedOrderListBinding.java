/*
 * Binds the unpicked order list layout: the backout, cancel and pick buttons, a select-all check
 * box with its label, the number row and bottom bar, and a ScrollViewListView held by a
 * PullRefreshLayout, both the app's own widget classes. inflate creates the layout without
 * attaching it, optionally adds it to the parent, and passes the root to bind. bind resolves the
 * ten children in the order of the fields and constructs the binding only after every lookup
 * succeeds, so all public fields are non-null once it returns.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.PullRefreshLayout;
import com.talnelin.steward.mvp.view.widget.ScrollViewListView;

public final class ActivityUnpickedOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBackout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPick;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llNum;

  /**
   * Typed as the app's ScrollViewListView; if the layout puts any other view class under lv_order,
   * bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final ScrollViewListView lvOrder;

  /**
   * The app's PullRefreshLayout, found under the id prl; the same type rule as for lvOrder
   * applies.
   */
  @NonNull
  public final PullRefreshLayout prl;

  @NonNull
  public final TextView tvAllTag;

  @NonNull
  public final TextView tvNum;

  private ActivityUnpickedOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBackout, @NonNull Button btnCancel, @NonNull Button btnPick,
      @NonNull CheckBox cbAll, @NonNull LinearLayout llBottomView, @NonNull LinearLayout llNum,
      @NonNull ScrollViewListView lvOrder, @NonNull PullRefreshLayout prl,
      @NonNull TextView tvAllTag, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnBackout = btnBackout;
    this.btnCancel = btnCancel;
    this.btnPick = btnPick;
    this.cbAll = cbAll;
    this.llBottomView = llBottomView;
    this.llNum = llNum;
    this.lvOrder = lvOrder;
    this.prl = prl;
    this.tvAllTag = tvAllTag;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnpickedOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for the no-parent case: nothing supplies layout params for the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnpickedOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attaching is left to addView below, which
    // throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_unpicked_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnpickedOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if btn_cancel and tv_num are both
      // absent, id stays btn_cancel when the block is left.
      id = R.id.btn_backout;
      Button btnBackout = rootView.findViewById(id);
      if (btnBackout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pick;
      Button btnPick = rootView.findViewById(id);
      if (btnPick == null) {
        break missingId;
      }

      id = R.id.cb_all;
      CheckBox cbAll = rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = rootView.findViewById(id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.lv_order;
      ScrollViewListView lvOrder = rootView.findViewById(id);
      if (lvOrder == null) {
        break missingId;
      }

      id = R.id.prl;
      PullRefreshLayout prl = rootView.findViewById(id);
      if (prl == null) {
        break missingId;
      }

      id = R.id.tv_all_tag;
      TextView tvAllTag = rootView.findViewById(id);
      if (tvAllTag == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityUnpickedOrderListBinding((RelativeLayout) rootView, btnBackout, btnCancel,
          btnPick, cbAll, llBottomView, llNum, lvOrder, prl, tvAllTag, tvNum);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message; the thrown NullPointerException ends binding without building an instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

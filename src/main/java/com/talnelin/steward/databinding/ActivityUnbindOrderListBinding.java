/*
 * Gives typed access to the unbind order list screen: the bind and pick-failure buttons, the
 * select-all check box with its label, the count row, the bottom bar, and the RecyclerView inside
 * a SmartRefreshLayout. Inflation and binding are split so a root built elsewhere can go straight
 * to bind. bind checks each of nine child ids in turn and builds the binding only when all are
 * found. Any missing id stops binding with an exception naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.steward.R;

public final class ActivityUnbindOrderListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the passed view to RelativeLayout, so a layout
   * with another root class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnPickFailure;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llNum;

  /**
   * Declared as RecyclerView; bind's typed assignment raises ClassCastException if the view under
   * lv_order is of another class.
   */
  @NonNull
  public final RecyclerView lvOrder;

  @NonNull
  public final SmartRefreshLayout prl;

  @NonNull
  public final TextView tvAllTag;

  @NonNull
  public final TextView tvNum;

  private ActivityUnbindOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBind, @NonNull Button btnPickFailure, @NonNull CheckBox cbAll,
      @NonNull LinearLayout llBottomView, @NonNull LinearLayout llNum,
      @NonNull RecyclerView lvOrder, @NonNull SmartRefreshLayout prl,
      @NonNull TextView tvAllTag, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnPickFailure = btnPickFailure;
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
  public static ActivityUnbindOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the returned root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the next step attaches at most once and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unbind_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_pick_failure;
      Button btnPickFailure = rootView.findViewById(id);
      if (btnPickFailure == null) {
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
      RecyclerView lvOrder = rootView.findViewById(id);
      if (lvOrder == null) {
        break missingId;
      }

      id = R.id.prl;
      SmartRefreshLayout prl = rootView.findViewById(id);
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

      // Built only after all nine lookups succeed, so no field of the binding is ever null.
      return new ActivityUnbindOrderListBinding((RelativeLayout) rootView, btnBind,
          btnPickFailure, cbAll, llBottomView, llNum, lvOrder, prl, tvAllTag, tvNum);
    }
    // id is whichever lookup broke out; with both cb_all and tv_num absent, cb_all is named
    // because it comes earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_order_management layout. inflate creates the
 * tree, attaches it only when asked, and passes the root to bind. bind finds seven required
 * children by id and fails fast on the first one that is absent. The private constructor stores
 * the seven children and the RelativeLayout root as final fields, so a binding always matches
 * exactly one inflated tree.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityOrderManagementBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns it without a cast; bind assumes the layout root
   * has this class.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnUnbind;

  @NonNull
  public final Button btnUnpick;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llOrderManage;

  @NonNull
  public final ListView lvOrder;

  @NonNull
  public final TextView tvExtend;

  @NonNull
  public final TextView tvStation;

  private ActivityOrderManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUnbind, @NonNull Button btnUnpick, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llOrderManage, @NonNull ListView lvOrder, @NonNull TextView tvExtend,
      @NonNull TextView tvStation) {
    this.root = rootView;
    this.btnUnbind = btnUnbind;
    this.btnUnpick = btnUnpick;
    this.llDetail = llDetail;
    this.llOrderManage = llOrderManage;
    this.lvOrder = lvOrder;
    this.tvExtend = tvExtend;
    this.tvStation = tvStation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets the parent supply layout params while
    // still returning the layout's own root.
    View root = inflater.inflate(R.layout.activity_order_management, parent, false);
    // When true, parent must not be null; addView on a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderManagementBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // The id variable is reassigned before each lookup, so a break always leaves it on the id that
    // returned null.
    missingId: {
      id = R.id.btn_unbind;
      Button btnUnbind = rootView.findViewById(id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.btn_unpick;
      Button btnUnpick = rootView.findViewById(id);
      if (btnUnpick == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_order_manage;
      LinearLayout llOrderManage = rootView.findViewById(id);
      if (llOrderManage == null) {
        break missingId;
      }

      // Any view of this id anywhere under rootView matches, not only a direct child.
      id = R.id.lv_order;
      ListView lvOrder = rootView.findViewById(id);
      if (lvOrder == null) {
        break missingId;
      }

      id = R.id.tv_extend;
      TextView tvExtend = rootView.findViewById(id);
      if (tvExtend == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = rootView.findViewById(id);
      if (tvStation == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityOrderManagementBinding((RelativeLayout) rootView, btnUnbind, btnUnpick,
          llDetail, llOrderManage, lvOrder, tvExtend, tvStation);
    }
    // getResourceName turns the int into a name such as com.talnelin.steward:id/lv_order, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

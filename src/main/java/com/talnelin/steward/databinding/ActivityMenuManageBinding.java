/*
 * Binds the activity_menu_manage layout, holding twenty views from it, three of them project
 * widget types, as non-null public fields. The inflate overloads produce the view tree and hand it
 * to bind. bind finds each id in a fixed order and builds the instance through the private
 * constructor only when all twenty have been found; otherwise it throws a NullPointerException
 * naming the first missing id. getRoot returns the LinearLayout at the top of the layout.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.drag.CustomExpandableListView;
import com.talnelin.steward.mvp.view.widget.drag.DragGridView;
import com.talnelin.steward.mvp.view.widget.drag.DragLinearLayout;

public final class ActivityMenuManageBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind's cast to LinearLayout is what guarantees this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomExpandableListView expandableListView;

  @NonNull
  public final DragGridView gridview;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as TextView, so the view with id iv_cancel must be a TextView or subclass;
   * findViewById's generic result is cast on assignment in bind.
   */
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llMainIv;

  @NonNull
  public final LinearLayout llMyAppGv;

  @NonNull
  public final LinearLayout llMyAppTitle;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final DragLinearLayout svIndex;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvDragTip;

  @NonNull
  public final TextView tvItemCateName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Typed as plain View, so any widget at v_divider meets this field's type; the same holds for
   * viewLineParent.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View viewLineParent;

  /**
   * Only bind calls this, after each of the twenty lookups has returned non-null; the constructor
   * only stores the references.
   */
  private ActivityMenuManageBinding(@NonNull LinearLayout rootView,
      @NonNull CustomExpandableListView expandableListView, @NonNull DragGridView gridview,
      @NonNull ImageView ivBack, @NonNull TextView ivCancel, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llMainIv, @NonNull LinearLayout llMyAppGv,
      @NonNull LinearLayout llMyAppTitle, @NonNull LinearLayout llOk,
      @NonNull RelativeLayout rlTitleBar, @NonNull RelativeLayout rlUpdate,
      @NonNull DragLinearLayout svIndex, @NonNull TextView tv01, @NonNull TextView tvDragTip,
      @NonNull TextView tvItemCateName, @NonNull TextView tvOk, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdate, @NonNull View vDivider, @NonNull View viewLineParent) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.gridview = gridview;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.llBack = llBack;
    this.llMainIv = llMainIv;
    this.llMyAppGv = llMyAppGv;
    this.llMyAppTitle = llMyAppTitle;
    this.llOk = llOk;
    this.rlTitleBar = rlTitleBar;
    this.rlUpdate = rlUpdate;
    this.svIndex = svIndex;
    this.tv01 = tv01;
    this.tvDragTip = tvDragTip;
    this.tvItemCateName = tvItemCateName;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.vDivider = vDivider;
    this.viewLineParent = viewLineParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, if any, only shapes layout params, so
    // bind sees the inflated root and never the parent.
    View root = inflater.inflate(R.layout.activity_menu_manage, parent, false);
    // parent must be non-null when this flag is true, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuManageBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Any null lookup jumps out of this block to the throw, skipping every later lookup; if
    // gridview is absent, expandableListView has already been found and iv_back is never searched.
    missingId: {
      id = R.id.expandableListView;
      // If the view at this id exists but is of another class, assigning it to these custom types
      // throws ClassCastException rather than the NullPointerException at the end; the same
      // applies to gridview and svIndex.
      CustomExpandableListView expandableListView = rootView.findViewById(id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.gridview;
      DragGridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      TextView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_main_iv;
      LinearLayout llMainIv = rootView.findViewById(id);
      if (llMainIv == null) {
        break missingId;
      }

      id = R.id.ll_my_app_gv;
      LinearLayout llMyAppGv = rootView.findViewById(id);
      if (llMyAppGv == null) {
        break missingId;
      }

      id = R.id.ll_my_app_title;
      LinearLayout llMyAppTitle = rootView.findViewById(id);
      if (llMyAppTitle == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      LinearLayout llOk = rootView.findViewById(id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_update;
      RelativeLayout rlUpdate = rootView.findViewById(id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.sv_index;
      DragLinearLayout svIndex = rootView.findViewById(id);
      if (svIndex == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_drag_tip;
      TextView tvDragTip = rootView.findViewById(id);
      if (tvDragTip == null) {
        break missingId;
      }

      id = R.id.tv_item_cate_name;
      TextView tvItemCateName = rootView.findViewById(id);
      if (tvItemCateName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_line_parent;
      View viewLineParent = rootView.findViewById(id);
      if (viewLineParent == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws if the layout root is not
      // a LinearLayout.
      return new ActivityMenuManageBinding((LinearLayout) rootView, expandableListView, gridview,
          ivBack, ivCancel, llBack, llMainIv, llMyAppGv, llMyAppTitle, llOk, rlTitleBar, rlUpdate,
          svIndex, tv01, tvDragTip, tvItemCateName, tvOk, tvTitle, tvUpdate, vDivider,
          viewLineParent);
    }
    // Converts the int id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the views of the activity_classify_more layout, whose root must
 * be a LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * sixteen child views by id in a fixed order and either builds the binding or throws for the first
 * id it cannot find. Because the lookups run once, every public field is final and set, so callers
 * read views from this object instead of calling findViewById again.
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

import com.google.android.material.tabs.TabLayout;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.BanViewPager;
import com.talnelin.steward.mvp.view.widget.drag.DragGridView;

public final class ActivityClassifyMoreBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to LinearLayout, so a layout
   * with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragGridView classifyMoreGridView;

  @NonNull
  public final TabLayout classifyMoreTlTabs;

  @NonNull
  public final BanViewPager classifyMoreVpFragment;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as TextView despite its prefix; bind assigns the iv_cancel lookup to a TextView, so the
   * layout must declare a TextView or subclass under that id.
   */
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llClassifyMore;

  @NonNull
  public final LinearLayout llClassifyMoreGv;

  @NonNull
  public final LinearLayout llClassifyMoreTitle;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvDragTip;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvItemCateName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View, so any view type declared under view_line_parent is accepted.
   */
  @NonNull
  public final View viewLineParent;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityClassifyMoreBinding(@NonNull LinearLayout rootView,
      @NonNull DragGridView classifyMoreGridView, @NonNull TabLayout classifyMoreTlTabs,
      @NonNull BanViewPager classifyMoreVpFragment, @NonNull ImageView ivBack,
      @NonNull TextView ivCancel, @NonNull LinearLayout llBack, @NonNull LinearLayout llClassifyMore,
      @NonNull LinearLayout llClassifyMoreGv, @NonNull LinearLayout llClassifyMoreTitle,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvDragTip, @NonNull TextView tvEdit,
      @NonNull TextView tvItemCateName, @NonNull TextView tvOk, @NonNull TextView tvTitle,
      @NonNull View viewLineParent) {
    this.rootView = rootView;
    this.classifyMoreGridView = classifyMoreGridView;
    this.classifyMoreTlTabs = classifyMoreTlTabs;
    this.classifyMoreVpFragment = classifyMoreVpFragment;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.llBack = llBack;
    this.llClassifyMore = llClassifyMore;
    this.llClassifyMoreGv = llClassifyMoreGv;
    this.llClassifyMoreTitle = llClassifyMoreTitle;
    this.rlTitleBar = rlTitleBar;
    this.tvDragTip = tvDragTip;
    this.tvEdit = tvEdit;
    this.tvItemCateName = tvItemCateName;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewLineParent = viewLineParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the returned root is detached and the caller must attach it, for example
   * as the activity's content.
   */
  @NonNull
  public static ActivityClassifyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, but attachToRoot stays
    // false because inflate would otherwise return the parent rather than this layout's root;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_classify_more, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyMoreBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Any break leaves this block before the return and falls through to the throw below.
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both tv_edit and tv_ok are
      // absent, only tv_edit is reported.
      id = R.id.classify_more_grid_view;
      DragGridView classifyMoreGridView = rootView.findViewById(id);
      if (classifyMoreGridView == null) {
        break missingId;
      }

      id = R.id.classify_more_tl_tabs;
      TabLayout classifyMoreTlTabs = rootView.findViewById(id);
      if (classifyMoreTlTabs == null) {
        break missingId;
      }

      id = R.id.classify_more_vp_fragment;
      BanViewPager classifyMoreVpFragment = rootView.findViewById(id);
      if (classifyMoreVpFragment == null) {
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

      id = R.id.ll_classify_more;
      LinearLayout llClassifyMore = rootView.findViewById(id);
      if (llClassifyMore == null) {
        break missingId;
      }

      id = R.id.ll_classify_more_gv;
      LinearLayout llClassifyMoreGv = rootView.findViewById(id);
      if (llClassifyMoreGv == null) {
        break missingId;
      }

      id = R.id.ll_classify_more_title;
      LinearLayout llClassifyMoreTitle = rootView.findViewById(id);
      if (llClassifyMoreTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_drag_tip;
      TextView tvDragTip = rootView.findViewById(id);
      if (tvDragTip == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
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

      id = R.id.view_line_parent;
      View viewLineParent = rootView.findViewById(id);
      if (viewLineParent == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new ActivityClassifyMoreBinding((LinearLayout) rootView, classifyMoreGridView,
          classifyMoreTlTabs, classifyMoreVpFragment, ivBack, ivCancel, llBack, llClassifyMore,
          llClassifyMoreGv, llClassifyMoreTitle, rlTitleBar, tvDragTip, tvEdit, tvItemCateName,
          tvOk, tvTitle, viewLineParent);
    }
    // getResourceName gives the full "package:type/entry" name, which is clearer in the message
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time rather than later at the point of use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

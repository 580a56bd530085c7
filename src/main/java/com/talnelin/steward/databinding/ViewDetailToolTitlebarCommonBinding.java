/*
 * Wraps the view_detail_tool_titlebar_common layout: a RelativeLayout root holding five
 * LinearLayouts, four ImageViews and three TextViews, which are bound by ID. Both inflate
 * overloads end in bind, which looks up the children in field order and throws a
 * NullPointerException naming the first ID it cannot find. rlTitleBar is not looked up, so it
 * cannot trigger that error. A caller gets either a binding with all thirteen fields set or an
 * exception.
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

public final class ViewDetailToolTitlebarCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gptTitle;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llJump;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final LinearLayout llUpdate;

  /**
   * Refers to the same object as rootView, so getRoot and this field are interchangeable, and a
   * change made through one shows through the other.
   */
  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field order and several share a type. bind must pass them in exactly this
   * order, because a swapped pair of LinearLayouts would compile and bind the wrong view.
   */
  private ViewDetailToolTitlebarCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView gptTitle, @NonNull ImageView ivHelp, @NonNull ImageView ivJump,
      @NonNull ImageView ivSubscribe, @NonNull ImageView ivUpdate, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llJump, @NonNull LinearLayout llSubscribe,
      @NonNull LinearLayout llUpdate, @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvJump,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gptTitle = gptTitle;
    this.ivHelp = ivHelp;
    this.ivJump = ivJump;
    this.ivSubscribe = ivSubscribe;
    this.ivUpdate = ivUpdate;
    this.llBack = llBack;
    this.llClose = llClose;
    this.llJump = llJump;
    this.llSubscribe = llSubscribe;
    this.llUpdate = llUpdate;
    this.rlTitleBar = rlTitleBar;
    this.tvJump = tvJump;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailToolTitlebarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailToolTitlebarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while attachToRoot false keeps the inflated root as the
    // return value; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.view_detail_tool_titlebar_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailToolTitlebarCommonBinding bind(@NonNull View rootView) {
    // id records the last ID tried, and the error path reports it.
    int id;
    // A null result breaks out of this block to the exception below. Example: with iv_update
    // missing, gptTitle through ivSubscribe bind, id is R.id.iv_update, and the message names it.
    missingId: {
      id = R.id.gptTitle;
      // findViewById searches the entire subtree. If a view with this ID has another type, the
      // cast throws ClassCastException instead of the missing-view error.
      TextView gptTitle = (TextView) rootView.findViewById(id);
      if (gptTitle == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = (ImageView) rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_jump;
      ImageView ivJump = (ImageView) rootView.findViewById(id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.iv_subscribe;
      ImageView ivSubscribe = (ImageView) rootView.findViewById(id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = (ImageView) rootView.findViewById(id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = (LinearLayout) rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = (LinearLayout) rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_jump;
      LinearLayout llJump = (LinearLayout) rootView.findViewById(id);
      if (llJump == null) {
        break missingId;
      }

      id = R.id.ll_subscribe;
      LinearLayout llSubscribe = (LinearLayout) rootView.findViewById(id);
      if (llSubscribe == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = (LinearLayout) rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      // The title bar is the root layout itself.
      RelativeLayout rlTitleBar = (RelativeLayout) rootView;

      // Child lookups resume here after the root step, which fails only through a
      // ClassCastException when the root is not a RelativeLayout.
      id = R.id.tv_jump;
      TextView tvJump = (TextView) rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once as the root and once as rlTitleBar.
      return new ViewDetailToolTitlebarCommonBinding((RelativeLayout) rootView, gptTitle, ivHelp,
          ivJump, ivSubscribe, ivUpdate, llBack, llClose, llJump, llSubscribe, llUpdate,
          rlTitleBar, tvJump, tvTitle);
    }
    // getResourceName gives the package:type/entry name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

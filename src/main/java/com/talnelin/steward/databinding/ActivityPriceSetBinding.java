/*
 * Binds the price set layout, whose root RelativeLayout must contain ten views with fixed ids,
 * including a RecyclerView and a SmartRefreshLayout. inflate builds the tree from
 * activity_price_set and hands it to bind. bind finds each view by id in a fixed order and throws,
 * naming the first missing one. Otherwise it passes all of them to the private constructor, and
 * getRoot returns the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.steward.R;

/**
 * Fields are final and set once, so a binding keeps pointing at the views found when bind ran.
 */
public final class ActivityPriceSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llJump;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * The layout elements for rv_price_list and srl_price_list must be these exact classes, or the
   * lookups in bind fail with ClassCastException.
   */
  @NonNull
  public final RecyclerView rvPriceList;

  @NonNull
  public final SmartRefreshLayout srlPriceList;

  @NonNull
  public final TextView tvPriceSearch;

  @NonNull
  public final TextView tvTitle;

  private ActivityPriceSetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHelp,
      @NonNull ImageView ivJump, @NonNull LinearLayout llBack, @NonNull LinearLayout llJump,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlTitleBar,
      @NonNull RecyclerView rvPriceList, @NonNull SmartRefreshLayout srlPriceList,
      @NonNull TextView tvPriceSearch, @NonNull TextView tvTitle) {
    this.rootLayout = rootView;
    this.ivHelp = ivHelp;
    this.ivJump = ivJump;
    this.llBack = llBack;
    this.llJump = llJump;
    this.llSearch = llSearch;
    this.rlTitleBar = rlTitleBar;
    this.rvPriceList = rvPriceList;
    this.srlPriceList = srlPriceList;
    this.tvPriceSearch = tvPriceSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPriceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent only supplies layout parameters, and
    // the addView below attaches only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_price_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPriceSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id holding the id just tried. For example, if iv_help,
    // iv_jump and ll_back are found but ll_jump is not, id is R.id.ll_jump at the break, the
    // message ends in id/ll_jump, and later ids are not checked.
    missingId: {
      id = R.id.iv_help;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_jump;
      ImageView ivJump = rootView.findViewById(id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_jump;
      LinearLayout llJump = rootView.findViewById(id);
      if (llJump == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_price_list;
      RecyclerView rvPriceList = rootView.findViewById(id);
      if (rvPriceList == null) {
        break missingId;
      }

      id = R.id.srl_price_list;
      SmartRefreshLayout srlPriceList = rootView.findViewById(id);
      if (srlPriceList == null) {
        break missingId;
      }

      id = R.id.tv_price_search;
      TextView tvPriceSearch = rootView.findViewById(id);
      if (tvPriceSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityPriceSetBinding((RelativeLayout) rootView, ivHelp, ivJump, llBack, llJump,
          llSearch, rlTitleBar, rvPriceList, srlPriceList, tvPriceSearch, tvTitle);
    }
    // getResourceName turns the integer id into its package:id/name form so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

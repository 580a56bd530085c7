/*
 * Binds a layout that is merged into an existing parent. inflate adds the layout's views straight
 * into the given ViewGroup and then binds the parent itself, so getRoot returns that parent rather
 * than a view declared in the layout. bind finds five text views by ID under it and fails on the
 * first one missing.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityCheckBalanceCommonInfoBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the caller passed in, not a view declared
   * by this layout.
   */
  @NonNull
  private final View root;

  @NonNull
  public final TextView tvObjName;

  @NonNull
  public final TextView tvObjType;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvServe;

  @NonNull
  public final TextView tvStockNum;

  private ActivityCheckBalanceCommonInfoBinding(@NonNull View rootView,
      @NonNull TextView tvObjName, @NonNull TextView tvObjType, @NonNull TextView tvPlatform,
      @NonNull TextView tvServe, @NonNull TextView tvStockNum) {
    this.root = rootView;
    this.tvObjName = tvObjName;
    this.tvObjType = tvObjType;
    this.tvPlatform = tvPlatform;
    this.tvServe = tvServe;
    this.tvStockNum = tvStockNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCheckBalanceCommonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflation here always attaches to the parent, so a null parent is rejected up front, before
    // any inflation, with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the layout's views become
    // children of parent and no separate addView is needed.
    inflater.inflate(R.layout.activity_check_balance_common_info, parent);
    // The lookups search the whole parent, so if parent already holds a view with one of these
    // IDs, from this or any other layout, whichever comes first in the tree is bound.
    return bind(parent);
  }

  @NonNull
  public static ActivityCheckBalanceCommonInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_obj_name;
      TextView tvObjName = rootView.findViewById(id);
      if (tvObjName == null) {
        break missingId;
      }

      id = R.id.tv_obj_type;
      TextView tvObjType = rootView.findViewById(id);
      if (tvObjType == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_serve;
      TextView tvServe = rootView.findViewById(id);
      if (tvServe == null) {
        break missingId;
      }

      id = R.id.tv_stock_num;
      TextView tvStockNum = rootView.findViewById(id);
      if (tvStockNum == null) {
        break missingId;
      }

      // No cast is needed: rootView is stored as given, whatever its type.
      return new ActivityCheckBalanceCommonInfoBinding(rootView, tvObjName, tvObjType, tvPlatform,
          tvServe, tvStockNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

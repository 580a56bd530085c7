/*
 * Binds a real-time value item on the home screen: a RelativeLayout root containing a
 * LinearLayout, a name text, a value text and a divider view. bind resolves the four children in a
 * fixed order and builds the binding only when all are present. Otherwise it throws an exception
 * carrying the resource name of the first missing id. getRoot returns the RelativeLayout the
 * children were found under.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ItemHomeRealTimeEntranceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRealTimeItem;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemValue;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup; only its absence is an
   * error.
   */
  @NonNull
  public final View vItemDivider;

  private ItemHomeRealTimeEntranceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRealTimeItem, @NonNull TextView tvItemName,
      @NonNull TextView tvItemValue, @NonNull View vItemDivider) {
    this.rootView = rootView;
    this.llRealTimeItem = llRealTimeItem;
    this.tvItemName = tvItemName;
    this.tvItemValue = tvItemValue;
    this.vItemDivider = vItemDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRealTimeEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRealTimeEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Passing true would make inflate return the
    // parent instead of the item.
    View root = inflater.inflate(R.layout.item_home_real_time_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRealTimeEntranceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.ll_real_time_item;
      LinearLayout llRealTimeItem = rootView.findViewById(id);
      if (llRealTimeItem == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      TextView tvItemValue = rootView.findViewById(id);
      if (tvItemValue == null) {
        break missingId;
      }

      id = R.id.v_item_divider;
      View vItemDivider = rootView.findViewById(id);
      if (vItemDivider == null) {
        break missingId;
      }

      // The root cast runs last, after all four children were found. A root that is not a
      // RelativeLayout throws here.
      return new ItemHomeRealTimeEntranceBinding((RelativeLayout) rootView, llRealTimeItem,
          tvItemName, tvItemValue, vItemDivider);
    }
    // For example, if tv_item_name is absent, the search stops there and v_item_divider is never
    // looked up, so the message names tv_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_buy_material layout, whose root is a SwipeMenuLayout containing an edit field, a
 * LinearLayout content view and seven text views. inflate creates the tree and passes it to bind,
 * which resolves the children by id in a fixed order. bind either returns a holder with every
 * field set or throws a NullPointerException naming the first id it could not find. The root is
 * exposed twice: as the private rootView behind getRoot and as the public sml field.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.SwipeMenuLayout;

public final class ItemBuyMaterialBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final LinearLayout smContentView;

  /**
   * Same object as rootView; bind assigns the root itself rather than looking up a child.
   */
  @NonNull
  public final SwipeMenuLayout sml;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvMaterialSpec;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStock;

  private ItemBuyMaterialBinding(@NonNull SwipeMenuLayout rootView, @NonNull EditText etNum,
      @NonNull LinearLayout smContentView, @NonNull SwipeMenuLayout sml, @NonNull TextView tvAdd,
      @NonNull TextView tvDelete, @NonNull TextView tvMaterialName,
      @NonNull TextView tvMaterialSpec, @NonNull TextView tvMinus, @NonNull TextView tvPrice,
      @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.smContentView = smContentView;
    this.sml = sml;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
    this.tvMaterialName = tvMaterialName;
    this.tvMaterialSpec = tvMaterialSpec;
    this.tvMinus = tvMinus;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-derived layout params, and the caller is left to
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested. The explicit addView below performs the
    // attach, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_buy_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyMaterialBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.smContentView;
      LinearLayout smContentView = rootView.findViewById(id);
      if (smContentView == null) {
        break missingId;
      }

      // Taken from the root without a lookup. If the root is not a SwipeMenuLayout, the cast
      // throws ClassCastException here, before the text view lookups run.
      SwipeMenuLayout sml = (SwipeMenuLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_material_spec;
      TextView tvMaterialSpec = rootView.findViewById(id);
      if (tvMaterialSpec == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = rootView.findViewById(id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      // This is the last of the seven text lookups; passing it means et_num, smContentView and
      // every text view were found.
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      return new ItemBuyMaterialBinding((SwipeMenuLayout) rootView, etNum, smContentView, sml,
          tvAdd, tvDelete, tvMaterialName, tvMaterialSpec, tvMinus, tvPrice, tvStock);
    }
    // For example, a layout lacking tv_price but having the views before it leaves id at
    // R.id.tv_price, and the lookup for tv_stock never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

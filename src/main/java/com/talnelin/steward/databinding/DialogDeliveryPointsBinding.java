/*
 * Binds the dialog_delivery_points layout, whose root is a ConstraintLayout, to fourteen child
 * views: four RelativeLayouts, eight TextViews, one ImageView and one MaxHeightRecyclerView. Both
 * inflate overloads create the tree and hand it to bind. bind walks the fourteen ids in the same
 * order as the fields and either builds the binding or throws, naming the first absent id. Callers
 * show getRoot and reach each child through its public field, which holds the same view object for
 * the binding's lifetime.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.view.MaxHeightRecyclerView;

public final class DialogDeliveryPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * countRv is a RelativeLayout, as are deliveryHomeRv, inCabinetRv and keyWordRv; deliveryRv is
   * the only list view here.
   */
  @NonNull
  public final RelativeLayout countRv;

  @NonNull
  public final TextView countSort;

  @NonNull
  public final ImageView deliveryClose;

  @NonNull
  public final TextView deliveryDesc;

  @NonNull
  public final RelativeLayout deliveryHomeRv;

  @NonNull
  public final TextView deliveryHomeSort;

  @NonNull
  public final TextView deliveryNameTv;

  @NonNull
  public final TextView deliveryNumber;

  /**
   * Typed as MaxHeightRecyclerView, so bind requires the view with id deliveryRv to be that class
   * or a subclass.
   */
  @NonNull
  public final MaxHeightRecyclerView deliveryRv;

  @NonNull
  public final RelativeLayout inCabinetRv;

  @NonNull
  public final TextView inCabinetSort;

  @NonNull
  public final RelativeLayout keyWordRv;

  @NonNull
  public final TextView keywordSort;

  @NonNull
  public final TextView tv1;

  /**
   * The constructor is private, so every instance comes from bind with all fourteen views already
   * confirmed non-null.
   */
  private DialogDeliveryPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout countRv, @NonNull TextView countSort,
      @NonNull ImageView deliveryClose, @NonNull TextView deliveryDesc,
      @NonNull RelativeLayout deliveryHomeRv, @NonNull TextView deliveryHomeSort,
      @NonNull TextView deliveryNameTv, @NonNull TextView deliveryNumber,
      @NonNull MaxHeightRecyclerView deliveryRv, @NonNull RelativeLayout inCabinetRv,
      @NonNull TextView inCabinetSort, @NonNull RelativeLayout keyWordRv,
      @NonNull TextView keywordSort, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.countRv = countRv;
    this.countSort = countSort;
    this.deliveryClose = deliveryClose;
    this.deliveryDesc = deliveryDesc;
    this.deliveryHomeRv = deliveryHomeRv;
    this.deliveryHomeSort = deliveryHomeSort;
    this.deliveryNameTv = deliveryNameTv;
    this.deliveryNumber = deliveryNumber;
    this.deliveryRv = deliveryRv;
    this.inCabinetRv = inCabinetRv;
    this.inCabinetSort = inCabinetSort;
    this.keyWordRv = keyWordRv;
    this.keywordSort = keywordSort;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout itself, which is the view to add to a window or container.
    return rootView;
  }

  @NonNull
  public static DialogDeliveryPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false; the parent only lends layout parameters,
    // and attaching happens below only on request.
    View root = inflater.inflate(R.layout.dialog_delivery_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.countRv;
      RelativeLayout countRv = rootView.findViewById(id);
      if (countRv == null) {
        break missingId;
      }

      id = R.id.countSort;
      TextView countSort = rootView.findViewById(id);
      if (countSort == null) {
        break missingId;
      }

      id = R.id.deliveryClose;
      ImageView deliveryClose = rootView.findViewById(id);
      if (deliveryClose == null) {
        break missingId;
      }

      id = R.id.deliveryDesc;
      TextView deliveryDesc = rootView.findViewById(id);
      if (deliveryDesc == null) {
        break missingId;
      }

      id = R.id.deliveryHomeRv;
      RelativeLayout deliveryHomeRv = rootView.findViewById(id);
      if (deliveryHomeRv == null) {
        break missingId;
      }

      id = R.id.deliveryHomeSort;
      TextView deliveryHomeSort = rootView.findViewById(id);
      if (deliveryHomeSort == null) {
        break missingId;
      }

      id = R.id.deliveryNameTv;
      TextView deliveryNameTv = rootView.findViewById(id);
      if (deliveryNameTv == null) {
        break missingId;
      }

      id = R.id.deliveryNumber;
      TextView deliveryNumber = rootView.findViewById(id);
      if (deliveryNumber == null) {
        break missingId;
      }

      id = R.id.deliveryRv;
      MaxHeightRecyclerView deliveryRv = rootView.findViewById(id);
      if (deliveryRv == null) {
        break missingId;
      }

      id = R.id.inCabinetRv;
      RelativeLayout inCabinetRv = rootView.findViewById(id);
      if (inCabinetRv == null) {
        break missingId;
      }

      id = R.id.inCabinetSort;
      TextView inCabinetSort = rootView.findViewById(id);
      if (inCabinetSort == null) {
        break missingId;
      }

      id = R.id.keyWordRv;
      RelativeLayout keyWordRv = rootView.findViewById(id);
      if (keyWordRv == null) {
        break missingId;
      }

      id = R.id.keywordSort;
      TextView keywordSort = rootView.findViewById(id);
      if (keywordSort == null) {
        break missingId;
      }

      // tv1 is the last lookup, so bind reports it missing only after the thirteen earlier ids
      // have all been found.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root class makes bind throw
      // ClassCastException even when every child exists.
      return new DialogDeliveryPointsBinding((ConstraintLayout) rootView, countRv, countSort,
          deliveryClose, deliveryDesc, deliveryHomeRv, deliveryHomeSort, deliveryNameTv,
          deliveryNumber, deliveryRv, inCabinetRv, inCabinetSort, keyWordRv, keywordSort, tv1);
    }
    // id holds the failing lookup's id. For example, it is R.id.deliveryNumber when the first
    // seven views exist but that one does not, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

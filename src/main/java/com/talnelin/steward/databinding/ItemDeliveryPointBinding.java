/*
 * Binds the views of a delivery point row: a ConstraintLayout root holding a name text, a
 * RelativeLayout and four count texts. Inflating goes through bind, which resolves all six
 * children by id in declaration order. It either returns a binding with every field set or throws
 * naming the first id it could not find. The fields are final and public, so callers can change
 * the views' content but never swap the views themselves.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ItemDeliveryPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView averageCount;

  @NonNull
  public final TextView deliveryHomeCount;

  @NonNull
  public final TextView deliveryName;

  @NonNull
  public final RelativeLayout deliveryNameRv;

  @NonNull
  public final TextView inCabinetCount;

  @NonNull
  public final TextView keywordCount;

  private ItemDeliveryPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averageCount, @NonNull TextView deliveryHomeCount,
      @NonNull TextView deliveryName, @NonNull RelativeLayout deliveryNameRv,
      @NonNull TextView inCabinetCount, @NonNull TextView keywordCount) {
    this.rootView = rootView;
    this.averageCount = averageCount;
    this.deliveryHomeCount = deliveryHomeCount;
    this.deliveryName = deliveryName;
    this.deliveryNameRv = deliveryNameRv;
    this.inCabinetCount = inCabinetCount;
    this.keywordCount = keywordCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false returns the row itself and gives it the
    // parent's layout parameters. The optional addView afterwards attaches it, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryPointBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.averageCount;
      TextView averageCount = rootView.findViewById(id);
      if (averageCount == null) {
        break missingId;
      }

      id = R.id.deliveryHomeCount;
      TextView deliveryHomeCount = rootView.findViewById(id);
      if (deliveryHomeCount == null) {
        break missingId;
      }

      id = R.id.deliveryName;
      TextView deliveryName = rootView.findViewById(id);
      if (deliveryName == null) {
        break missingId;
      }

      // deliveryNameRv is fetched as a RelativeLayout. If the view with this id is another type,
      // assigning findViewById's result throws ClassCastException rather than reaching the null
      // check.
      id = R.id.deliveryNameRv;
      RelativeLayout deliveryNameRv = rootView.findViewById(id);
      if (deliveryNameRv == null) {
        break missingId;
      }

      id = R.id.inCabinetCount;
      TextView inCabinetCount = rootView.findViewById(id);
      if (inCabinetCount == null) {
        break missingId;
      }

      id = R.id.keywordCount;
      TextView keywordCount = rootView.findViewById(id);
      if (keywordCount == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a root of the
      // wrong type.
      return new ItemDeliveryPointBinding((ConstraintLayout) rootView, averageCount,
          deliveryHomeCount, deliveryName, deliveryNameRv, inCabinetCount, keywordCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

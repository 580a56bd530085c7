/*
 * Binds the activity_delivery_map layout: a ConstraintLayout root holding a MapView, two check
 * boxes, four AppCompatTextViews, a RadioGroup with two radio buttons, a plain header view, a
 * TextView and an included title layout. Views come from inflate or from an existing view via
 * bind, which resolves each id in turn, fails on the first one absent, and wraps the include in
 * its own TitleLayoutBinding. The constructor stores every reference in a final public field, so
 * callers read views straight from the binding instead of calling findViewById.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.talnelin.steward.R;

public final class ActivityDeliveryMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbArea;

  @NonNull
  public final CheckBox cbRoute;

  /**
   * clsParent is the root view itself, not a child, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout clsParent;

  @NonNull
  public final AppCompatTextView deliveryCount;

  @NonNull
  public final AppCompatTextView deliveryPointCount;

  @NonNull
  public final AppCompatTextView deliveryPointCount2;

  @NonNull
  public final AppCompatTextView deliveryTv;

  @NonNull
  public final RadioGroup groupDays;

  /**
   * Typed as plain View, so bind applies no cast and any view type with this id is accepted.
   */
  @NonNull
  public final View headView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioButton rbYestday;

  /**
   * A nested binding for the included title layout rather than a view; the views inside the
   * include are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvYesterdayTrack;

  private ActivityDeliveryMapBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbArea,
      @NonNull CheckBox cbRoute, @NonNull ConstraintLayout clsParent,
      @NonNull AppCompatTextView deliveryCount, @NonNull AppCompatTextView deliveryPointCount,
      @NonNull AppCompatTextView deliveryPointCount2, @NonNull AppCompatTextView deliveryTv,
      @NonNull RadioGroup groupDays, @NonNull View headView, @NonNull MapView mapView,
      @NonNull RadioButton rbToday, @NonNull RadioButton rbYestday,
      @NonNull TitleLayoutBinding titleLayout, @NonNull TextView tvYesterdayTrack) {
    this.rootView = rootView;
    this.cbArea = cbArea;
    this.cbRoute = cbRoute;
    this.clsParent = clsParent;
    this.deliveryCount = deliveryCount;
    this.deliveryPointCount = deliveryPointCount;
    this.deliveryPointCount2 = deliveryPointCount2;
    this.deliveryTv = deliveryTv;
    this.groupDays = groupDays;
    this.headView = headView;
    this.mapView = mapView;
    this.rbToday = rbToday;
    this.rbYestday = rbYestday;
    this.titleLayout = titleLayout;
    this.tvYesterdayTrack = tvYesterdayTrack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params; the view is added by
    // hand below, and that step calls addView on parent, so it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_delivery_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before findViewById, so when a null sends control past the block, id is
    // the resource of the first view not found, in the order written here.
    missingId: {
      id = R.id.cbArea;
      CheckBox cbArea = (CheckBox) rootView.findViewById(id);
      if (cbArea == null) {
        break missingId;
      }

      id = R.id.cbRoute;
      CheckBox cbRoute = (CheckBox) rootView.findViewById(id);
      if (cbRoute == null) {
        break missingId;
      }

      // No lookup is needed for clsParent: it is rootView cast to ConstraintLayout, which throws
      // ClassCastException when the root has another type.
      ConstraintLayout clsParent = (ConstraintLayout) rootView;

      id = R.id.deliveryCount;
      AppCompatTextView deliveryCount = (AppCompatTextView) rootView.findViewById(id);
      if (deliveryCount == null) {
        break missingId;
      }

      id = R.id.deliveryPointCount;
      AppCompatTextView deliveryPointCount = (AppCompatTextView) rootView.findViewById(id);
      if (deliveryPointCount == null) {
        break missingId;
      }

      id = R.id.deliveryPointCount2;
      AppCompatTextView deliveryPointCount2 = (AppCompatTextView) rootView.findViewById(id);
      if (deliveryPointCount2 == null) {
        break missingId;
      }

      id = R.id.deliveryTv;
      AppCompatTextView deliveryTv = (AppCompatTextView) rootView.findViewById(id);
      if (deliveryTv == null) {
        break missingId;
      }

      id = R.id.groupDays;
      RadioGroup groupDays = (RadioGroup) rootView.findViewById(id);
      if (groupDays == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = (MapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rbToday;
      RadioButton rbToday = (RadioButton) rootView.findViewById(id);
      if (rbToday == null) {
        break missingId;
      }

      id = R.id.rbYestday;
      RadioButton rbYestday = (RadioButton) rootView.findViewById(id);
      if (rbYestday == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include is found as a plain View and passed to TitleLayoutBinding.bind; the resulting
      // binding, not the View, is what the constructor stores.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_yesterday_track;
      TextView tvYesterdayTrack = (TextView) rootView.findViewById(id);
      if (tvYesterdayTrack == null) {
        break missingId;
      }

      return new ActivityDeliveryMapBinding((ConstraintLayout) rootView, cbArea, cbRoute, clsParent,
          deliveryCount, deliveryPointCount, deliveryPointCount2, deliveryTv, groupDays, headView,
          mapView, rbToday, rbYestday, binding_titleLayout, tvYesterdayTrack);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout holding two ListViews and a TextView under a LinearLayout root. inflate builds
 * the view tree without letting the inflater attach it and passes its root to bind. bind finds
 * each view by id, casts the root to LinearLayout and returns a holder of final references; a
 * missing view ends in a NullPointerException naming its id.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityAllotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListView lvAllotType;

  @NonNull
  public final ListView lvAllotTypeDetail;

  @NonNull
  public final TextView tvCancel;

  private ActivityAllotBinding(@NonNull LinearLayout rootView, @NonNull ListView lvAllotType,
      @NonNull ListView lvAllotTypeDetail, @NonNull TextView tvCancel) {
    this.root = rootView;
    this.lvAllotType = lvAllotType;
    this.lvAllotTypeDetail = lvAllotTypeDetail;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAllotBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the returned root has not been added to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_allot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_allot_type;
      // findViewById searches rootView and its descendants, so a view with this id anywhere under
      // the root satisfies the check.
      ListView lvAllotType = rootView.findViewById(R.id.lv_allot_type);
      if (lvAllotType == null) {
        break missingId;
      }

      id = R.id.lv_allot_type_detail;
      ListView lvAllotTypeDetail = rootView.findViewById(R.id.lv_allot_type_detail);
      if (lvAllotTypeDetail == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a different root type would throw
      // ClassCastException here.
      return new ActivityAllotBinding((LinearLayout) rootView, lvAllotType, lvAllotTypeDetail,
          tvCancel);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

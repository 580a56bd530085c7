/*
 * Wraps the pop_handle_record layout and exposes a hide icon, a ListView of records, a
 * RelativeLayout container and an empty-state text view. Both inflate methods feed the new tree
 * into bind, which can also take an existing root. bind resolves each child by id in a fixed order
 * and throws on the first missing one, so an instance always holds all four views.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class PopHandleRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ListView lvHandleRecord;

  @NonNull
  public final RelativeLayout rlHandleRecord;

  @NonNull
  public final TextView tvNoHandleRecord;

  private PopHandleRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHide,
      @NonNull ListView lvHandleRecord, @NonNull RelativeLayout rlHandleRecord,
      @NonNull TextView tvNoHandleRecord) {
    this.rootView = rootView;
    this.ivHide = ivHide;
    this.lvHandleRecord = lvHandleRecord;
    this.rlHandleRecord = rlHandleRecord;
    this.tvNoHandleRecord = tvNoHandleRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHandleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHandleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only; attaching is done separately so that the layout root
    // is what gets bound, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_handle_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHandleRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each cast below throws ClassCastException if a view with the right id has an unexpected
    // type, for example if lv_handle_record is not a ListView.
    missingId: {
      id = R.id.iv_hide;
      ImageView ivHide = (ImageView) rootView.findViewById(id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.lv_handle_record;
      ListView lvHandleRecord = (ListView) rootView.findViewById(id);
      if (lvHandleRecord == null) {
        break missingId;
      }

      id = R.id.rl_handle_record;
      RelativeLayout rlHandleRecord = (RelativeLayout) rootView.findViewById(id);
      if (rlHandleRecord == null) {
        break missingId;
      }

      id = R.id.tv_no_handle_record;
      TextView tvNoHandleRecord = (TextView) rootView.findViewById(id);
      if (tvNoHandleRecord == null) {
        break missingId;
      }

      // All four children were found, and the root must be a LinearLayout or this cast throws.
      return new PopHandleRecordBinding((LinearLayout) rootView, ivHide, lvHandleRecord,
          rlHandleRecord, tvNoHandleRecord);
    }
    // For example, with iv_hide and lv_handle_record present but rl_handle_record absent, id is
    // R.id.rl_handle_record here, and tv_no_handle_record is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

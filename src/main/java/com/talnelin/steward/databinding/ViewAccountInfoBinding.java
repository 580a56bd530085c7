/*
 * Binds the view_account_info hierarchy, a LinearLayout root with seven TextViews, to typed
 * fields. The inflate overloads inflate the layout and hand its root to bind. bind resolves each
 * TextView by ID in field-name order and either builds the binding or throws a
 * NullPointerException naming the first missing ID. Because every child is a TextView, correct
 * wiring depends on bind passing them to the constructor in the order the constructor lists its
 * parameters.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ViewAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccountMoney;

  @NonNull
  public final TextView tvAlertMoney;

  @NonNull
  public final TextView tvAvailableMoney;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFreezedMoney;

  @NonNull
  public final TextView tvStatus;

  private ViewAccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccountMoney, @NonNull TextView tvAlertMoney,
      @NonNull TextView tvAvailableMoney, @NonNull TextView tvCode, @NonNull TextView tvConfirm,
      @NonNull TextView tvFreezedMoney, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvAccountMoney = tvAccountMoney;
    this.tvAlertMoney = tvAlertMoney;
    this.tvAvailableMoney = tvAvailableMoney;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvFreezedMoney = tvFreezedMoney;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the new root rather than parent. parent only
    // contributes layout params, and the attachment below needs it to be non-null.
    View root = inflater.inflate(R.layout.view_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. With both tv_code and tv_status absent, the
      // block exits at tv_code, because it is checked fourth and tv_status seventh.
      id = R.id.tv_account_money;
      TextView tvAccountMoney = rootView.findViewById(id);
      if (tvAccountMoney == null) {
        break missingId;
      }

      id = R.id.tv_alert_money;
      TextView tvAlertMoney = rootView.findViewById(id);
      if (tvAlertMoney == null) {
        break missingId;
      }

      id = R.id.tv_available_money;
      TextView tvAvailableMoney = rootView.findViewById(id);
      if (tvAvailableMoney == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_freezed_money;
      TextView tvFreezedMoney = rootView.findViewById(id);
      if (tvFreezedMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Arguments must stay in constructor order. Swapping two here would still compile but would
      // attach, for example, the view found at tv_status to the tvCode field, since all seven
      // share the TextView type.
      return new ViewAccountInfoBinding((LinearLayout) rootView, tvAccountMoney, tvAlertMoney,
          tvAvailableMoney, tvCode, tvConfirm, tvFreezedMoney, tvStatus);
    }
    // getResourceName can resolve id only because id was assigned before the findViewById call
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

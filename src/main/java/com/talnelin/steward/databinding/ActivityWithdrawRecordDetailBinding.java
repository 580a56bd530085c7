/*
 * Binds the twelve child views of the activity_withdraw_record_detail layout, two LinearLayouts
 * and ten TextViews, to public final fields under a LinearLayout root. The two inflate overloads
 * create the layout and defer to bind, and bind can also be used alone on a root inflated
 * elsewhere. bind resolves every id before the constructor runs, so a binding object only exists
 * when all twelve views were found. Each field then refers to a view found by searching from the
 * root that getRoot returns. Nothing is cached between calls: each bind call repeats all the
 * lookups.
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

public final class ActivityWithdrawRecordDetailBinding implements ViewBinding {
  /**
   * Root passed to bind; getRoot hands it back, and every other field was found by searching from
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTradingPlatform;

  @NonNull
  public final LinearLayout llTradingServe;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvWithdrawApplyAccount;

  @NonNull
  public final TextView tvWithdrawApplyAmount;

  @NonNull
  public final TextView tvWithdrawApplyTime;

  @NonNull
  public final TextView tvWithdrawAuditTime;

  @NonNull
  public final TextView tvWithdrawNo;

  @NonNull
  public final TextView tvWithdrawProposer;

  @NonNull
  public final TextView tvWithdrawRejectCause;

  @NonNull
  public final TextView tvWithdrawRevocation;

  @NonNull
  public final TextView tvWithdrawStatus;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityWithdrawRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTradingPlatform, @NonNull LinearLayout llTradingServe,
      @NonNull TextView tvPayType, @NonNull TextView tvWithdrawApplyAccount,
      @NonNull TextView tvWithdrawApplyAmount, @NonNull TextView tvWithdrawApplyTime,
      @NonNull TextView tvWithdrawAuditTime, @NonNull TextView tvWithdrawNo,
      @NonNull TextView tvWithdrawProposer, @NonNull TextView tvWithdrawRejectCause,
      @NonNull TextView tvWithdrawRevocation, @NonNull TextView tvWithdrawStatus) {
    this.rootView = rootView;
    this.llTradingPlatform = llTradingPlatform;
    this.llTradingServe = llTradingServe;
    this.tvPayType = tvPayType;
    this.tvWithdrawApplyAccount = tvWithdrawApplyAccount;
    this.tvWithdrawApplyAmount = tvWithdrawApplyAmount;
    this.tvWithdrawApplyTime = tvWithdrawApplyTime;
    this.tvWithdrawAuditTime = tvWithdrawAuditTime;
    this.tvWithdrawNo = tvWithdrawNo;
    this.tvWithdrawProposer = tvWithdrawProposer;
    this.tvWithdrawRejectCause = tvWithdrawRejectCause;
    this.tvWithdrawRevocation = tvWithdrawRevocation;
    this.tvWithdrawStatus = tvWithdrawStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached and without layout parameters derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in declaration order and stop at the first miss; with tv_withdraw_no and
    // tv_withdraw_status both absent, the exception names tv_withdraw_no because it is checked
    // first.
    missingId: {
      id = R.id.ll_trading_platform;
      LinearLayout llTradingPlatform = rootView.findViewById(id);
      if (llTradingPlatform == null) {
        break missingId;
      }

      id = R.id.ll_trading_serve;
      LinearLayout llTradingServe = rootView.findViewById(id);
      if (llTradingServe == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_apply_account;
      TextView tvWithdrawApplyAccount = rootView.findViewById(id);
      if (tvWithdrawApplyAccount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_apply_amount;
      TextView tvWithdrawApplyAmount = rootView.findViewById(id);
      if (tvWithdrawApplyAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_apply_time;
      TextView tvWithdrawApplyTime = rootView.findViewById(id);
      if (tvWithdrawApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_audit_time;
      TextView tvWithdrawAuditTime = rootView.findViewById(id);
      if (tvWithdrawAuditTime == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_no;
      TextView tvWithdrawNo = rootView.findViewById(id);
      if (tvWithdrawNo == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_proposer;
      TextView tvWithdrawProposer = rootView.findViewById(id);
      if (tvWithdrawProposer == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_reject_cause;
      TextView tvWithdrawRejectCause = rootView.findViewById(id);
      if (tvWithdrawRejectCause == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_revocation;
      TextView tvWithdrawRevocation = rootView.findViewById(id);
      if (tvWithdrawRevocation == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_status;
      TextView tvWithdrawStatus = rootView.findViewById(id);
      if (tvWithdrawStatus == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityWithdrawRecordDetailBinding((LinearLayout) rootView, llTradingPlatform,
          llTradingServe, tvPayType, tvWithdrawApplyAccount, tvWithdrawApplyAmount,
          tvWithdrawApplyTime, tvWithdrawAuditTime, tvWithdrawNo, tvWithdrawProposer,
          tvWithdrawRejectCause, tvWithdrawRevocation, tvWithdrawStatus);
    }
    // Every path to this line comes from a break, so id still holds the id whose lookup failed,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the cancel form of the balance check: a submit button, two editable fields and a text
 * view, held as final public fields on a LinearLayout root. Callers get an instance from inflate
 * or by calling bind on an existing tree. bind fails with NullPointerException if any of the four
 * views is missing, naming the first absent ID.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityCheckBalanceCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnCancelSubmit;

  @NonNull
  public final EditText etCancelRemark;

  @NonNull
  public final EditText etInputCancelNum;

  @NonNull
  public final TextView tvClientRemark;

  /**
   * Private, so only bind creates an instance, and only after every lookup has succeeded; none of
   * the fields is ever null.
   */
  private ActivityCheckBalanceCancelBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelSubmit, @NonNull EditText etCancelRemark,
      @NonNull EditText etInputCancelNum, @NonNull TextView tvClientRemark) {
    this.root = rootView;
    this.btnCancelSubmit = btnCancelSubmit;
    this.etCancelRemark = etCancelRemark;
    this.etInputCancelNum = etInputCancelNum;
    this.tvClientRemark = tvClientRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCheckBalanceCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the tree is built detached and the caller
    // must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckBalanceCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_balance_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckBalanceCancelBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_cancel_submit;
      Button btnCancelSubmit = rootView.findViewById(id);
      if (btnCancelSubmit == null) {
        break missingId;
      }

      id = R.id.et_cancel_remark;
      EditText etCancelRemark = rootView.findViewById(id);
      if (etCancelRemark == null) {
        break missingId;
      }

      id = R.id.et_input_cancel_num;
      EditText etInputCancelNum = rootView.findViewById(id);
      if (etInputCancelNum == null) {
        break missingId;
      }

      id = R.id.tv_client_remark;
      TextView tvClientRemark = rootView.findViewById(id);
      if (tvClientRemark == null) {
        break missingId;
      }

      return new ActivityCheckBalanceCancelBinding((LinearLayout) rootView, btnCancelSubmit,
          etCancelRemark, etInputCancelNum, tvClientRemark);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message;
    // it can itself throw Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the common layout, a LinearLayout holding two buttons (btn and setting) and two text views
 * (txtLog and txtResult). Callers inflate or bind once and then reach those views through the
 * final fields. bind checks all four IDs in order and throws on the first one the tree lacks.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class CommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button setting;

  @NonNull
  public final TextView txtLog;

  @NonNull
  public final TextView txtResult;

  private CommonBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull Button setting, @NonNull TextView txtLog, @NonNull TextView txtResult) {
    this.rootView = rootView;
    this.btn = btn;
    this.setting = setting;
    this.txtLog = txtLog;
    this.txtResult = txtResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent only for layout params. attachToParent is honoured separately by
    // addView below, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // CommonMiniBinding and CommonWithoutSettingBinding look up the same R.id.btn, R.id.txtLog
      // and R.id.txtResult constants, so renaming one of these IDs affects all three bindings.
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.setting;
      Button setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.txtLog;
      TextView txtLog = rootView.findViewById(id);
      if (txtLog == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = rootView.findViewById(id);
      if (txtResult == null) {
        break missingId;
      }

      return new CommonBinding((LinearLayout) rootView, btn, setting, txtLog, txtResult);
    }
    // id still holds the failed lookup. For example, if btn was found but setting was not, id is
    // R.id.setting and the message names setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

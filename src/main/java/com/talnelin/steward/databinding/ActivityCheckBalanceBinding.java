/*
 * Binds the balance check layout, exposing its query button and two text views as typed fields on
 * a LinearLayout root. inflate builds the tree from the layout resource and passes it to bind.
 * bind resolves the three children in order, casts the root and throws on the first child it
 * cannot find.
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

public final class ActivityCheckBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final TextView tvCheckClientDesc;

  @NonNull
  public final TextView tvCheckSelectName;

  private ActivityCheckBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnQuery, @NonNull TextView tvCheckClientDesc,
      @NonNull TextView tvCheckSelectName) {
    this.root = rootView;
    this.btnQuery = btnQuery;
    this.tvCheckClientDesc = tvCheckClientDesc;
    this.tvCheckSelectName = tvCheckSelectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCheckBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_check_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and all its descendants and returns null when none has the
      // ID, which ends the labeled block early.
      id = R.id.btn_query;
      Button btnQuery = rootView.findViewById(id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.tv_check_client_desc;
      TextView tvCheckClientDesc = rootView.findViewById(id);
      if (tvCheckClientDesc == null) {
        break missingId;
      }

      id = R.id.tv_check_select_name;
      TextView tvCheckSelectName = rootView.findViewById(id);
      if (tvCheckSelectName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; binding any other view type
      // throws ClassCastException here even when every child was found.
      return new ActivityCheckBalanceBinding((LinearLayout) rootView, btnQuery, tvCheckClientDesc,
          tvCheckSelectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

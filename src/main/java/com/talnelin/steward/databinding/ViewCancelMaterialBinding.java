/*
 * Wraps the view_cancel_material layout so callers get typed references to its button, two
 * EditTexts, six RadioButtons, a RadioGroup and three TextViews without repeating lookups. Either
 * inflate overload hands the inflated root to bind, which finds each child by ID and passes all of
 * them to the private constructor. Callers may also call bind directly on a view already inflated
 * from this layout. A caller gets either a binding with every field set or a NullPointerException
 * naming the first ID that was not found.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

/**
 * Instances come only from bind, so every public field holds a non-null view found under the root.
 */
public final class ViewCancelMaterialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EditText etMemo;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final RadioButton rb10;

  @NonNull
  public final RadioButton rb100;

  @NonNull
  public final RadioButton rb1000;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb50;

  @NonNull
  public final RadioButton rb500;

  @NonNull
  public final RadioGroup rgNum;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvMaterialSpec;

  /**
   * Several parameters share a type, such as the six RadioButtons listed in name order rb10,
   * rb100, rb1000, rb5, rb50, rb500. Swapping two of them would still compile and bind a field to
   * the wrong view, so bind must pass them in exactly this order.
   */
  private ViewCancelMaterialBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull EditText etMemo, @NonNull EditText etNum, @NonNull RadioButton rb10,
      @NonNull RadioButton rb100, @NonNull RadioButton rb1000, @NonNull RadioButton rb5,
      @NonNull RadioButton rb50, @NonNull RadioButton rb500, @NonNull RadioGroup rgNum,
      @NonNull TextView tvCode, @NonNull TextView tvMaterialName, @NonNull TextView tvMaterialSpec) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.etMemo = etMemo;
    this.etNum = etNum;
    this.rb10 = rb10;
    this.rb100 = rb100;
    this.rb1000 = rb1000;
    this.rb5 = rb5;
    this.rb50 = rb50;
    this.rb500 = rb500;
    this.rgNum = rgNum;
    this.tvCode = tvCode;
    this.tvMaterialName = tvMaterialName;
    this.tvMaterialSpec = tvMaterialSpec;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to build layout params from, and
   * the view is left unattached.
   */
  @NonNull
  public static ViewCancelMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCancelMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while still returning the inflated view rather than the parent; attaching is then
    // done by hand.
    View root = inflater.inflate(R.layout.view_cancel_material, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCancelMaterialBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labeled block on null, which skips the return and falls
    // through to the error path. Example: if et_num is absent, btn_cancel and et_memo are found,
    // id becomes R.id.et_num, and the thrown message names et_num.
    missingId: {
      id = R.id.btn_cancel;
      // findViewById searches the root and all its descendants. If a view with this ID is not a
      // Button, the cast throws ClassCastException instead of the missing-view error.
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_memo;
      EditText etMemo = (EditText) rootView.findViewById(id);
      if (etMemo == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = (EditText) rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.rb_10;
      RadioButton rb10 = (RadioButton) rootView.findViewById(id);
      if (rb10 == null) {
        break missingId;
      }

      id = R.id.rb_100;
      RadioButton rb100 = (RadioButton) rootView.findViewById(id);
      if (rb100 == null) {
        break missingId;
      }

      id = R.id.rb_1000;
      RadioButton rb1000 = (RadioButton) rootView.findViewById(id);
      if (rb1000 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = (RadioButton) rootView.findViewById(id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb_50;
      RadioButton rb50 = (RadioButton) rootView.findViewById(id);
      if (rb50 == null) {
        break missingId;
      }

      id = R.id.rb_500;
      RadioButton rb500 = (RadioButton) rootView.findViewById(id);
      if (rb500 == null) {
        break missingId;
      }

      id = R.id.rg_num;
      RadioGroup rgNum = (RadioGroup) rootView.findViewById(id);
      if (rgNum == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = (TextView) rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_material_spec;
      TextView tvMaterialSpec = (TextView) rootView.findViewById(id);
      if (tvMaterialSpec == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new ViewCancelMaterialBinding((RelativeLayout) rootView, btnCancel, etMemo, etNum,
          rb10, rb100, rb1000, rb5, rb50, rb500, rgNum, tvCode, tvMaterialName, tvMaterialSpec);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message; only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view_item_name layout, whose LinearLayout root holds a title, a name entry field, an
 * XRadioGroup with five radio buttons, a message area and a confirm button. Callers inflate it or
 * bind an existing root, then work through the public fields. bind performs eleven ID lookups in a
 * fixed order and throws on the first one that returns null, so every field of a returned binding
 * is non-null.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.XRadioGroup;

public final class ViewItemNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etItemName;

  /**
   * Looked up by ID, unlike the containers some sibling bindings take directly from the root.
   */
  @NonNull
  public final LinearLayout llPopViewContent;

  @NonNull
  public final RadioButton rbCloth;

  @NonNull
  public final RadioButton rbElectronics;

  @NonNull
  public final RadioButton rbFile;

  @NonNull
  public final RadioButton rbFood;

  @NonNull
  public final RadioButton rbOthers;

  /**
   * The radio buttons are looked up from the root rather than from this group, so the binding
   * itself does not check that they sit inside it.
   */
  @NonNull
  public final XRadioGroup rgItemName;

  @NonNull
  public final RelativeLayout rlProblemMsg;

  @NonNull
  public final TextView tvTitle;

  private ViewItemNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etItemName, @NonNull LinearLayout llPopViewContent,
      @NonNull RadioButton rbCloth, @NonNull RadioButton rbElectronics, @NonNull RadioButton rbFile,
      @NonNull RadioButton rbFood, @NonNull RadioButton rbOthers, @NonNull XRadioGroup rgItemName,
      @NonNull RelativeLayout rlProblemMsg, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btnConfirm = btnConfirm;
    this.etItemName = etItemName;
    this.llPopViewContent = llPopViewContent;
    this.rbCloth = rbCloth;
    this.rbElectronics = rbElectronics;
    this.rbFile = rbFile;
    this.rbFood = rbFood;
    this.rbOthers = rbOthers;
    this.rgItemName = rgItemName;
    this.rlProblemMsg = rlProblemMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewItemNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching is wanted, so the root always gets params
    // from parent and addView does the attaching.
    View root = inflater.inflate(R.layout.view_item_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemNameBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; each step overwrites it before calling findViewById, so after
    // a break it names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_item_name;
      EditText etItemName = rootView.findViewById(id);
      if (etItemName == null) {
        break missingId;
      }

      id = R.id.ll_pop_view_content;
      LinearLayout llPopViewContent = rootView.findViewById(id);
      if (llPopViewContent == null) {
        break missingId;
      }

      id = R.id.rb_cloth;
      RadioButton rbCloth = rootView.findViewById(id);
      if (rbCloth == null) {
        break missingId;
      }

      id = R.id.rb_electronics;
      RadioButton rbElectronics = rootView.findViewById(id);
      if (rbElectronics == null) {
        break missingId;
      }

      id = R.id.rb_file;
      RadioButton rbFile = rootView.findViewById(id);
      if (rbFile == null) {
        break missingId;
      }

      id = R.id.rb_food;
      RadioButton rbFood = rootView.findViewById(id);
      if (rbFood == null) {
        break missingId;
      }

      id = R.id.rb_others;
      RadioButton rbOthers = rootView.findViewById(id);
      if (rbOthers == null) {
        break missingId;
      }

      id = R.id.rg_item_name;
      // findViewById is generic, so a view found under this ID but of another class fails with
      // ClassCastException on assignment rather than at the null check.
      XRadioGroup rgItemName = rootView.findViewById(id);
      if (rgItemName == null) {
        break missingId;
      }

      id = R.id.rl_problem_msg;
      RelativeLayout rlProblemMsg = rootView.findViewById(id);
      if (rlProblemMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewItemNameBinding((LinearLayout) rootView, btnConfirm, etItemName,
          llPopViewContent, rbCloth, rbElectronics, rbFile, rbFood, rbOthers, rgItemName,
          rlProblemMsg, tvTitle);
    }
    // Reached only through a break; throwing with the resource name makes a mismatch between
    // layout and binding fail at bind time instead of at later field use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

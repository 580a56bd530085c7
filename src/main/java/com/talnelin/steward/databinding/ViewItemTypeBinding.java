/*
 * Wraps the view_item_type layout: a LinearLayout root with a title, a content container, a
 * message area and an XRadioGroup holding five radio buttons. It shares the radio button and
 * container IDs with view_item_name but binds no text field or confirm button. Both inflate
 * methods end in bind, which resolves nine IDs in a fixed order and throws on the first one
 * absent, naming it.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.XRadioGroup;

public final class ViewItemTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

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
   * Looked up as rg_item_type rather than the rg_item_name ID used by ViewItemNameBinding.
   */
  @NonNull
  public final XRadioGroup rgItemType;

  @NonNull
  public final RelativeLayout rlProblemMsg;

  @NonNull
  public final TextView tvTitle;

  private ViewItemTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPopViewContent, @NonNull RadioButton rbCloth,
      @NonNull RadioButton rbElectronics, @NonNull RadioButton rbFile, @NonNull RadioButton rbFood,
      @NonNull RadioButton rbOthers, @NonNull XRadioGroup rgItemType,
      @NonNull RelativeLayout rlProblemMsg, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.llPopViewContent = llPopViewContent;
    this.rbCloth = rbCloth;
    this.rbElectronics = rbElectronics;
    this.rbFile = rbFile;
    this.rbFood = rbFood;
    this.rbOthers = rbOthers;
    this.rgItemType = rgItemType;
    this.rlProblemMsg = rlProblemMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the layout params declared on the root element, so a
    // caller adding the root to a container later must supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; addView attaches the root afterwards when requested.
    View root = inflater.inflate(R.layout.view_item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTypeBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw after the block can report which child was absent.
    int id;
    missingId: {
      // Lookups run in this order, so a root missing both rb_food and tv_title reports rb_food.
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

      id = R.id.rg_item_type;
      XRadioGroup rgItemType = rootView.findViewById(id);
      if (rgItemType == null) {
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

      // The root is cast to LinearLayout here; every other argument has already passed its null
      // check.
      return new ViewItemTypeBinding((LinearLayout) rootView, llPopViewContent, rbCloth,
          rbElectronics, rbFile, rbFood, rbOthers, rgItemType, rlProblemMsg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

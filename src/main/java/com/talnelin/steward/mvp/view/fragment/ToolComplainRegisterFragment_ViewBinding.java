/*
 * Connects a complaint-entry form's layout to its fragment: the constructor finds every input
 * (text fields, gender, role and priority radio buttons, a value checkbox) by id and assigns it to
 * the fragment, and wires clicks on five views to chooseItemType, chooseBigProblem,
 * chooseSmallProblem, submit and scan. The clickable views are kept here so unbind, called once
 * after construction, can clear both the fragment's fields and the listeners.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class ToolComplainRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between the constructor and unbind; unbind treats null as already cleared.
   */
  private ToolComplainRegisterFragment target;

  private View typeView;

  private View bigProblemView;

  private View smallProblemView;

  private View submitView;

  private View scanView;

  /**
   * Runs on the main thread; any id missing from source throws at its lookup and aborts the
   * binding with the preceding fields already set on the fragment.
   */
  @UiThread
  public ToolComplainRegisterFragment_ViewBinding(final ToolComplainRegisterFragment target,
      View source) {
    this.target = target;

    View view;
    // Plain input views only get a field on the fragment; reading their values is left to the
    // fragment's own methods such as submit.
    target.et_track_number = Utils.findRequiredViewAsType(source, R.id.et_track_number, "field 'et_track_number'", EditText.class);
    target.et_client_name = Utils.findRequiredViewAsType(source, R.id.et_client_name, "field 'et_client_name'", EditText.class);
    target.rb_male = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rb_male'", RadioButton.class);
    target.rb_female = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rb_female'", RadioButton.class);
    target.et_client_tel = Utils.findRequiredViewAsType(source, R.id.et_client_tel, "field 'et_client_tel'", EditText.class);
    target.rb_type_receiver = Utils.findRequiredViewAsType(source, R.id.rb_type_receiver, "field 'rb_type_receiver'", RadioButton.class);
    target.rb_type_sender = Utils.findRequiredViewAsType(source, R.id.rb_type_sender, "field 'rb_type_sender'", RadioButton.class);
    target.rb_hurry = Utils.findRequiredViewAsType(source, R.id.rb_hurry, "field 'rb_hurry'", RadioButton.class);
    target.rb_normal = Utils.findRequiredViewAsType(source, R.id.rb_normal, "field 'rb_normal'", RadioButton.class);
    // The type text acts as a picker: tapping it calls chooseItemType, which is why it is looked
    // up untyped first and also kept in typeView.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'chooseItemType'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseItemType();
      }
    });
    target.et_item_value = Utils.findRequiredViewAsType(source, R.id.et_item_value, "field 'et_item_value'", EditText.class);
    target.cb_hold_value = Utils.findRequiredViewAsType(source, R.id.cb_hold_value, "field 'cb_hold_value'", CheckBox.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    // The two problem texts are bound in the same way, each with its own chooser method, so the
    // fragment decides how the small-problem choice depends on the big one.
    view = Utils.findRequiredView(source, R.id.tv_big_problem, "field 'tv_big_problem' and method 'chooseBigProblem'");
    target.tv_big_problem = Utils.castView(view, R.id.tv_big_problem, "field 'tv_big_problem'", TextView.class);
    bigProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBigProblem();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_small_problem, "field 'tv_small_problem' and method 'chooseSmallProblem'");
    target.tv_small_problem = Utils.castView(view, R.id.tv_small_problem, "field 'tv_small_problem'", TextView.class);
    smallProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSmallProblem();
      }
    });
    target.et_sender_address = Utils.findRequiredViewAsType(source, R.id.et_sender_address, "field 'et_sender_address'", EditText.class);
    target.et_receiver_address = Utils.findRequiredViewAsType(source, R.id.et_receiver_address, "field 'et_receiver_address'", EditText.class);
    target.et_complain_content = Utils.findRequiredViewAsType(source, R.id.et_complain_content, "field 'et_complain_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_complaint, "field 'btn_submit_complaint' and method 'submit'");
    target.btn_submit_complaint = Utils.castView(view, R.id.btn_submit_complaint, "field 'btn_submit_complaint'", Button.class);
    submitView = view;
    // Clicks pass through DebouncingOnClickListener, which drops rapid repeat taps, so a quick
    // double tap on submit reaches the fragment as a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.root_ll = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'root_ll'", LinearLayout.class);
    // The scan icon has no fragment field; scanView is its only reference, kept so unbind can
    // remove the listener that captures the fragment.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'scan'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
  }

  /**
   * Subclass overrides must call super to keep the fragment's fields and listeners cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ToolComplainRegisterFragment target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field on the fragment is null, so fragment code running after
    // unbind must not read its form views.
    target.et_track_number = null;
    target.et_client_name = null;
    target.rb_male = null;
    target.rb_female = null;
    target.et_client_tel = null;
    target.rb_type_receiver = null;
    target.rb_type_sender = null;
    target.rb_hurry = null;
    target.rb_normal = null;
    target.tv_type = null;
    target.et_item_value = null;
    target.cb_hold_value = null;
    target.et_remark = null;
    target.tv_big_problem = null;
    target.tv_small_problem = null;
    target.et_sender_address = null;
    target.et_receiver_address = null;
    target.et_complain_content = null;
    target.btn_submit_complaint = null;
    target.root_ll = null;

    // Detaching each listener drops the captured fragment reference held by the view, then the
    // stored view itself is released.
    typeView.setOnClickListener(null);
    typeView = null;
    bigProblemView.setOnClickListener(null);
    bigProblemView = null;
    smallProblemView.setOnClickListener(null);
    smallProblemView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}

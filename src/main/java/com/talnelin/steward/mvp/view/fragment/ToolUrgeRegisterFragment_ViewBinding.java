/*
 * Binds the urge-registration form's views into the fragment, using the same find, cast and listen
 * steps as the other binders. Keyboard actions on the tracking-number field go to EditTextAction.
 * Clicks on seven views go to OnClick, and the scan icon calls scan. The constructor runs once
 * when the layout exists, and unbind runs once to clear the fields and detach all listeners.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

/**
 * 工具-运单催件
 */
public class ToolUrgeRegisterFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null here means the bindings are already cleared.
   */
  private ToolUrgeRegisterFragment target;

  /**
   * The views below that received listeners, kept so unbind can detach them without going through
   * the fragment.
   */
  private View viewEtTrackNumber;

  private View viewBtnSubmitUrge;

  private View viewTvBigUrge;

  private View viewTvSmallUrge;

  private View viewTvStartOrg;

  private View viewTvDutyOrg;

  private View viewEtInternalsGoods;

  private View viewIvScan;

  @UiThread
  public ToolUrgeRegisterFragment_ViewBinding(final ToolUrgeRegisterFragment target, View source) {
    this.target = target;

    View view;
    // This field gets an editor-action listener instead of a click listener. The cast to TextView
    // is needed because setOnEditorActionListener is declared on TextView.
    view = Utils.findRequiredView(source, R.id.et_track_number, "field 'et_track_number' and method 'EditTextAction'");
    target.et_track_number = Utils.castView(view, R.id.et_track_number, "field 'et_track_number'", EditText.class);
    viewEtTrackNumber = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The boolean from EditTextAction goes straight back to the framework. true marks the
        // action as consumed; false leaves default handling in place. Unlike the click listeners,
        // this one is not debounced.
        return target.EditTextAction(p0, p1, p2);
      }
    });
    target.et_client_name = Utils.findRequiredViewAsType(source, R.id.et_client_name, "field 'et_client_name'", EditText.class);
    target.rb_male = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rb_male'", RadioButton.class);
    target.rb_female = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rb_female'", RadioButton.class);
    target.et_client_tel = Utils.findRequiredViewAsType(source, R.id.et_client_tel, "field 'et_client_tel'", EditText.class);
    target.rb_type_sender = Utils.findRequiredViewAsType(source, R.id.rb_type_sender, "field 'rb_type_sender'", RadioButton.class);
    target.rb_type_receiver = Utils.findRequiredViewAsType(source, R.id.rb_type_receiver, "field 'rb_type_receiver'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_urge, "field 'btn_submit_urge' and method 'OnClick'");
    target.btn_submit_urge = Utils.castView(view, R.id.btn_submit_urge, "field 'btn_submit_urge'", Button.class);
    viewBtnSubmitUrge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.et_complaint_content = Utils.findRequiredViewAsType(source, R.id.et_complaint_content, "field 'et_complaint_content'", EditText.class);
    target.etOtherTel = Utils.findRequiredViewAsType(source, R.id.et_other_tel, "field 'etOtherTel'", EditText.class);
    // The radio group and its sender/receiver buttons are bound separately, so the fragment can
    // read either the group or a single button.
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_big_urge, "field 'tvBigUrge' and method 'OnClick'");
    target.tvBigUrge = Utils.castView(view, R.id.tv_big_urge, "field 'tvBigUrge'", TextView.class);
    viewTvBigUrge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_small_urge, "field 'tvSmallUrge' and method 'OnClick'");
    target.tvSmallUrge = Utils.castView(view, R.id.tv_small_urge, "field 'tvSmallUrge'", TextView.class);
    viewTvSmallUrge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_org, "field 'tvStartOrg' and method 'OnClick'");
    target.tvStartOrg = Utils.castView(view, R.id.tv_start_org, "field 'tvStartOrg'", TextView.class);
    viewTvStartOrg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duty_org, "field 'tvDutyOrg' and method 'OnClick'");
    target.tvDutyOrg = Utils.castView(view, R.id.tv_duty_org, "field 'tvDutyOrg'", TextView.class);
    viewTvDutyOrg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Despite the et_ prefix, this is bound and cast as a TextView, and tapping it goes to OnClick
    // like the other tappable fields.
    view = Utils.findRequiredView(source, R.id.et_internals_goods, "field 'etInternalsGoods' and method 'OnClick'");
    target.etInternalsGoods = Utils.castView(view, R.id.et_internals_goods, "field 'etInternalsGoods'", TextView.class);
    viewEtInternalsGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etInternalsValue = Utils.findRequiredViewAsType(source, R.id.et_internals_value, "field 'etInternalsValue'", EditText.class);
    target.etSenderAddress = Utils.findRequiredViewAsType(source, R.id.et_sender_address, "field 'etSenderAddress'", EditText.class);
    target.etReceiverAddress = Utils.findRequiredViewAsType(source, R.id.et_receiver_address, "field 'etReceiverAddress'", EditText.class);
    target.root_ll = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'root_ll'", LinearLayout.class);
    // scan takes no argument, so unlike OnClick the clicked view p0 is dropped.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'scan'");
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolUrgeRegisterFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_track_number = null;
    target.et_client_name = null;
    target.rb_male = null;
    target.rb_female = null;
    target.et_client_tel = null;
    target.rb_type_sender = null;
    target.rb_type_receiver = null;
    target.btn_submit_urge = null;
    target.et_complaint_content = null;
    target.etOtherTel = null;
    target.rgType = null;
    target.tvBigUrge = null;
    target.tvSmallUrge = null;
    target.tvStartOrg = null;
    target.tvDutyOrg = null;
    target.etInternalsGoods = null;
    target.etInternalsValue = null;
    target.etSenderAddress = null;
    target.etReceiverAddress = null;
    target.root_ll = null;

    ((TextView) viewEtTrackNumber).setOnEditorActionListener(null);
    viewEtTrackNumber = null;
    // Each click listener captured target, so each is detached before its reference is dropped.
    viewBtnSubmitUrge.setOnClickListener(null);
    viewBtnSubmitUrge = null;
    viewTvBigUrge.setOnClickListener(null);
    viewTvBigUrge = null;
    viewTvSmallUrge.setOnClickListener(null);
    viewTvSmallUrge = null;
    viewTvStartOrg.setOnClickListener(null);
    viewTvStartOrg = null;
    viewTvDutyOrg.setOnClickListener(null);
    viewTvDutyOrg = null;
    viewEtInternalsGoods.setOnClickListener(null);
    viewEtInternalsGoods = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
  }
}

/*
 * Connects NewSubscriptionMsgFragment to the views of its inflated layout and detaches them again
 * in unbind. The constructor looks up each required id, casts it, and stores it in the fragment's
 * public fields. Both text boxes get a TextWatcher that forwards afterTextChanged to
 * OnTextChanged, and six clickable views get listeners that forward to OnClick. Each view that
 * receives a listener is also kept in a private field, so unbind can remove exactly those
 * listeners. unbind works once per instance.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.PullRefreshLayout;

public class NewSubscriptionMsgFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and checked there to detect a second call.
   */
  private NewSubscriptionMsgFragment target;

  /**
   * Only views that received a listener are kept; views bound just to fields need no cleanup
   * beyond nulling the field.
   */
  private View etWaybillView;
  private TextWatcher etWaybillWatcher;
  private View etSubscriberView;
  private TextWatcher etSubscriberWatcher;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View btnSearchView;
  private View btnSearchCriteriaView;
  private View ivWaybillClearView;
  private View ivScanView;

  @UiThread
  public NewSubscriptionMsgFragment_ViewBinding(final NewSubscriptionMsgFragment target,
      View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView fails when the id is absent; the description names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.et_waybill, "field 'etWaybill' and method 'OnTextChanged'");
    target.etWaybill = Utils.castView(view, R.id.et_waybill, "field 'etWaybill'", EditText.class);
    etWaybillView = view;
    // Only afterTextChanged forwards, and it passes the Editable itself, which OnTextChanged
    // compares by identity to tell the two boxes apart.
    etWaybillWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.OnTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etWaybillWatcher);
    view = Utils.findRequiredView(source, R.id.et_subscriber, "field 'etSubscriber' and method 'OnTextChanged'");
    target.etSubscriber = Utils.castView(view, R.id.et_subscriber, "field 'etSubscriber'", AutoCompleteTextView.class);
    etSubscriberView = view;
    // Same forwarding as the waybill watcher; both boxes share one handler on the fragment.
    etSubscriberWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.OnTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etSubscriberWatcher);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'OnClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled on the
    // main loop, so a double tap opens one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'OnClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'OnClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views with no handler are looked up and cast in one call and are not kept here.
    target.llSearchCriteria = Utils.findRequiredViewAsType(source, R.id.ll_search_criteria, "field 'llSearchCriteria'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_search_criteria, "field 'btnSearchCriteria' and method 'OnClick'");
    target.btnSearchCriteria = Utils.castView(view, R.id.btn_search_criteria, "field 'btnSearchCriteria'", Button.class);
    btnSearchCriteriaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These views only populate fields read by the fragment: the empty-state container, the list
    // and the pull-to-refresh layout.
    target.ivNoMsg = Utils.findRequiredViewAsType(source, R.id.iv_no_msg, "field 'ivNoMsg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llNoMsg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'llNoMsg'", LinearLayout.class);
    target.lvSubscriptionMsg = Utils.findRequiredViewAsType(source, R.id.lv_subscription_msg, "field 'lvSubscriptionMsg'", ListView.class);
    target.mainPullrefreshLayout = Utils.findRequiredViewAsType(source, R.id.main_pullrefresh_layout, "field 'mainPullrefreshLayout'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_waybill_clear, "field 'ivWaybillClear' and method 'OnClick'");
    target.ivWaybillClear = Utils.castView(view, R.id.iv_waybill_clear, "field 'ivWaybillClear'", ImageView.class);
    ivWaybillClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'OnClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSubscriptionMsgFragment target = this.target;
    // Calling unbind a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.etWaybill = null;
    target.etSubscriber = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.btnSearch = null;
    target.llSearchCriteria = null;
    target.btnSearchCriteria = null;
    target.ivNoMsg = null;
    target.tvContent = null;
    target.llNoMsg = null;
    target.lvSubscriptionMsg = null;
    target.mainPullrefreshLayout = null;
    target.ivWaybillClear = null;
    target.ivScan = null;

    ((TextView) etWaybillView).removeTextChangedListener(etWaybillWatcher);
    // The listener is removed before the field is nulled, since the stored reference is needed to
    // find it.
    etWaybillWatcher = null;
    etWaybillView = null;
    ((TextView) etSubscriberView).removeTextChangedListener(etSubscriberWatcher);
    etSubscriberWatcher = null;
    etSubscriberView = null;
    // Clearing the click listeners stops the views from keeping the fragment reachable through the
    // listeners that call it.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnSearchCriteriaView.setOnClickListener(null);
    btnSearchCriteriaView = null;
    ivWaybillClearView.setOnClickListener(null);
    ivWaybillClearView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
  }
}

/*
 * Connects a complaint-lookup screen's layout to its fragment: the constructor looks up each view
 * by id in the given root, stores it in the fragment's fields, and routes clicks on six views to
 * fragment methods (clear, callTel, deleteHistory, showRecordDetail, reComplainRegister, scan).
 * The binding keeps the target and every clickable view so that unbind can null the fragment's
 * fields and detach the listeners. Calls must follow the order construct, then unbind once; a
 * second unbind throws.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class ToolComplainCheckFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it stays non-null from construction until unbind, which uses null as its
   * "already cleared" marker.
   */
  private ToolComplainCheckFragment target;

  /**
   * Each clickable view is held here, apart from the fragment's own field, so unbind can remove
   * its listener even after the fragment field is nulled.
   */
  private View clearView;

  private View clientTelView;

  private View deleteHistoryView;

  private View handleRecordView;

  private View reComplainRegisterView;

  private View scanView;

  /**
   * Must run on the main thread; each required lookup throws if the id is absent from source, and
   * a failure stops the constructor partway, leaving earlier fields of the fragment already
   * assigned.
   */
  @UiThread
  public ToolComplainCheckFragment_ViewBinding(final ToolComplainCheckFragment target, View source) {
    this.target = target;

    View view;
    target.et_search_content = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'et_search_content'", EditText.class);
    // The description string is only used in the error message when the view is missing;
    // findRequiredView plus castView is used instead of findRequiredViewAsType because the untyped
    // view is also needed for the listener.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'clear'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    clearView = view;
    // The anonymous listener captures the constructor's target parameter, not this.target, so the
    // view keeps the fragment reachable until unbind sets the listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    target.ll_complain_check_response = Utils.findRequiredViewAsType(source, R.id.ll_complain_check_response, "field 'll_complain_check_response'", LinearLayout.class);
    target.tv_waybill_no = Utils.findRequiredViewAsType(source, R.id.tv_waybill_no, "field 'tv_waybill_no'", TextView.class);
    target.tv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tv_client_name'", TextView.class);
    // The client phone text is both displayed and tappable: tapping it calls callTel on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.tv_client_tel, "field 'tv_client_tel' and method 'callTel'");
    target.tv_client_tel = Utils.castView(view, R.id.tv_client_tel, "field 'tv_client_tel'", TextView.class);
    clientTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callTel();
      }
    });
    target.tv_client_sex = Utils.findRequiredViewAsType(source, R.id.tv_client_sex, "field 'tv_client_sex'", TextView.class);
    target.tv_priority = Utils.findRequiredViewAsType(source, R.id.tv_priority, "field 'tv_priority'", TextView.class);
    target.tv_item_type = Utils.findRequiredViewAsType(source, R.id.tv_item_type, "field 'tv_item_type'", TextView.class);
    target.tv_item_value = Utils.findRequiredViewAsType(source, R.id.tv_item_value, "field 'tv_item_value'", TextView.class);
    target.tv_big_problem = Utils.findRequiredViewAsType(source, R.id.tv_big_problem, "field 'tv_big_problem'", TextView.class);
    target.tv_small_problem = Utils.findRequiredViewAsType(source, R.id.tv_small_problem, "field 'tv_small_problem'", TextView.class);
    target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
    target.tv_send_address = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tv_send_address'", TextView.class);
    target.tv_receive_address = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tv_receive_address'", TextView.class);
    target.tv_complain_time = Utils.findRequiredViewAsType(source, R.id.tv_complain_time, "field 'tv_complain_time'", TextView.class);
    target.tv_complain_count = Utils.findRequiredViewAsType(source, R.id.tv_complain_count, "field 'tv_complain_count'", TextView.class);
    target.tv_complain_reason = Utils.findRequiredViewAsType(source, R.id.tv_complain_reason, "field 'tv_complain_reason'", TextView.class);
    target.tv_handle_status = Utils.findRequiredViewAsType(source, R.id.tv_handle_status, "field 'tv_handle_status'", TextView.class);
    // The field lv_track_history is filled from the layout id lv_history, so a renamed layout id
    // must be changed here, not matched to the field name.
    target.lv_track_history = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lv_track_history'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_history, "field 'iv_delete_history' and method 'deleteHistory'");
    target.iv_delete_history = Utils.castView(view, R.id.iv_delete_history, "field 'iv_delete_history'", ImageView.class);
    deleteHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteHistory();
      }
    });
    target.ll_history_search = Utils.findRequiredViewAsType(source, R.id.ll_history_search, "field 'll_history_search'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_handle_record, "field 'rl_handle_record' and method 'showRecordDetail'");
    target.rl_handle_record = Utils.castView(view, R.id.rl_handle_record, "field 'rl_handle_record'", RelativeLayout.class);
    handleRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRecordDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_re_complain_register, "field 'btn_re_complain_register' and method 'reComplainRegister'");
    target.btn_re_complain_register = Utils.castView(view, R.id.btn_re_complain_register, "field 'btn_re_complain_register'", Button.class);
    reComplainRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reComplainRegister();
      }
    });
    target.ll_no_record = Utils.findRequiredViewAsType(source, R.id.ll_no_record, "field 'll_no_record'", LinearLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    // The scan icon gets a click handler but no fragment field, so scanView is the only reference
    // to it and the only way unbind can detach its listener.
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
   * Subclasses that override this must call super, since only this method clears the fragment's
   * fields and listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ToolComplainCheckFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a call that fails later in this method still counts as
    // unbound and a retry throws rather than repeating work.
    this.target = null;

    // Nulling the fragment's view fields lets the views be collected after the fragment's view is
    // destroyed; code in the fragment that touches these fields after unbind will see null.
    target.et_search_content = null;
    target.iv_clear = null;
    target.ll_complain_check_response = null;
    target.tv_waybill_no = null;
    target.tv_client_name = null;
    target.tv_client_tel = null;
    target.tv_client_sex = null;
    target.tv_priority = null;
    target.tv_item_type = null;
    target.tv_item_value = null;
    target.tv_big_problem = null;
    target.tv_small_problem = null;
    target.tv_source = null;
    target.tv_send_address = null;
    target.tv_receive_address = null;
    target.tv_complain_time = null;
    target.tv_complain_count = null;
    target.tv_complain_reason = null;
    target.tv_handle_status = null;
    target.lv_track_history = null;
    target.iv_delete_history = null;
    target.ll_history_search = null;
    target.rl_handle_record = null;
    target.btn_re_complain_register = null;
    target.ll_no_record = null;
    target.tv_hint = null;

    // Removing each listener breaks the view-to-listener-to-fragment chain, and nulling the field
    // releases the view from this binding.
    clearView.setOnClickListener(null);
    clearView = null;
    clientTelView.setOnClickListener(null);
    clientTelView = null;
    deleteHistoryView.setOnClickListener(null);
    deleteHistoryView = null;
    handleRecordView.setOnClickListener(null);
    handleRecordView = null;
    reComplainRegisterView.setOnClickListener(null);
    reComplainRegisterView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}

/*
 * Finds each view that the track-query fragment uses inside its inflated layout root, stores it in
 * the fragment's fields, and sends clicks on nine of those views to the fragment's single OnClick
 * handler. The constructor does all lookups and listener wiring in one pass, so every listed id
 * must already exist in the layout when it runs. unbind later undoes both steps. Views that carry
 * a listener are also kept in this binder's private fields. That lets unbind detach the listeners
 * after the fragment's fields are cleared, including the scan icon, which has no fragment field at
 * all.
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
import com.talnelin.steward.mvp.view.widget.ScrollViewRecyclerView;

/**
 * 工具-运单查询
 */
public class ToolTrackFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ToolTrackFragment target;

  /**
   * Each viewXxx field keeps a view that was given a click listener, separately from the
   * fragment's fields, so unbind can still reach it to remove that listener.
   */
  private View viewRlProblemMsg;

  private View viewIvDeleteHistory;

  private View viewIvClear;

  private View viewBtnShowPhone;

  private View viewRlMaterialMsg;

  private View viewTvSenderTel;

  /**
   * The only reference to the scan icon, because the fragment has no field for it.
   */
  private View viewIvScan;

  private View viewTvReceiverTel;

  private View viewBtnShowName;

  /**
   * source is the root of the inflated layout. Butter Knife's findRequiredView throws
   * IllegalStateException, quoting the description string, when an id is absent. castView throws
   * when the view is not of the requested class. So a layout edit that drops or changes the type
   * of any id below fails here, not later as a null field.
   */
  @UiThread
  public ToolTrackFragment_ViewBinding(final ToolTrackFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is found once, cast into the
    // field, remembered in a viewXxx field, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_problem_msg, "field 'rl_problem_msg' and method 'OnClick'");
    target.rl_problem_msg = Utils.castView(view, R.id.rl_problem_msg, "field 'rl_problem_msg'", RelativeLayout.class);
    viewRlProblemMsg = view;
    // After a click, DebouncingOnClickListener ignores further debounced clicks until the main
    // thread runs the re-enable it posts, so a fast double tap reaches OnClick once. The anonymous
    // class captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine clickable views share OnClick and pass the tapped view in, so the handler only
        // has that view to tell them apart.
        target.OnClick(p0);
      }
    });
    // Views with no listener use findRequiredViewAsType, which does the lookup and the type check
    // in one call.
    target.ll_history_search = Utils.findRequiredViewAsType(source, R.id.ll_history_search, "field 'll_history_search'", LinearLayout.class);
    target.ll_track_data = Utils.findRequiredViewAsType(source, R.id.ll_track_data, "field 'll_track_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_history, "field 'iv_delete_history' and method 'OnClick'");
    target.iv_delete_history = Utils.castView(view, R.id.iv_delete_history, "field 'iv_delete_history'", ImageView.class);
    viewIvDeleteHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.et_search_content = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'et_search_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'OnClick'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.lv_history = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lv_history'", ListView.class);
    // The layout must declare ScrollViewRecyclerView or a subclass here; a plain RecyclerView
    // would fail the cast.
    target.lv_deliver_msg = Utils.findRequiredViewAsType(source, R.id.lv_deliver_msg, "field 'lv_deliver_msg'", ScrollViewRecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.ll_sender_tel = Utils.findRequiredViewAsType(source, R.id.ll_sender_tel, "field 'll_sender_tel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sender_tel, "field 'tv_sender_tel' and method 'OnClick'");
    target.tv_sender_tel = Utils.castView(view, R.id.tv_sender_tel, "field 'tv_sender_tel'", TextView.class);
    viewTvSenderTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_receiver_tel = Utils.findRequiredViewAsType(source, R.id.ll_receiver_tel, "field 'll_receiver_tel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_receiver_tel, "field 'tv_receiver_tel' and method 'OnClick'");
    target.tv_receiver_tel = Utils.castView(view, R.id.tv_receiver_tel, "field 'tv_receiver_tel'", TextView.class);
    viewTvReceiverTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_sender = Utils.findRequiredViewAsType(source, R.id.ll_sender, "field 'll_sender'", LinearLayout.class);
    target.tv_sender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'tv_sender'", TextView.class);
    target.ll_sender_address = Utils.findRequiredViewAsType(source, R.id.ll_sender_address, "field 'll_sender_address'", LinearLayout.class);
    target.tv_sender_address = Utils.findRequiredViewAsType(source, R.id.tv_sender_address, "field 'tv_sender_address'", TextView.class);
    target.ll_receiver = Utils.findRequiredViewAsType(source, R.id.ll_receiver, "field 'll_receiver'", LinearLayout.class);
    target.tv_receiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tv_receiver'", TextView.class);
    target.ll_receiver_address = Utils.findRequiredViewAsType(source, R.id.ll_receiver_address, "field 'll_receiver_address'", LinearLayout.class);
    target.tv_receiver_address = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tv_receiver_address'", TextView.class);
    target.ll_weight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'll_weight'", LinearLayout.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.ll_station = Utils.findRequiredViewAsType(source, R.id.ll_station, "field 'll_station'", LinearLayout.class);
    target.tv_station = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tv_station'", TextView.class);
    target.ll_destination = Utils.findRequiredViewAsType(source, R.id.ll_destination, "field 'll_destination'", LinearLayout.class);
    target.tv_destination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tv_destination'", TextView.class);
    target.ll_waybill_digest = Utils.findRequiredViewAsType(source, R.id.ll_waybill_digest, "field 'll_waybill_digest'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_show_phone, "field 'btn_show_phone' and method 'OnClick'");
    target.btn_show_phone = Utils.castView(view, R.id.btn_show_phone, "field 'btn_show_phone'", Button.class);
    viewBtnShowPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_insurance = Utils.findRequiredViewAsType(source, R.id.ll_insurance, "field 'll_insurance'", LinearLayout.class);
    target.tv_insurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tv_insurance'", TextView.class);
    target.ll_proxy = Utils.findRequiredViewAsType(source, R.id.ll_proxy, "field 'll_proxy'", LinearLayout.class);
    target.tv_proxy = Utils.findRequiredViewAsType(source, R.id.tv_proxy, "field 'tv_proxy'", TextView.class);
    target.ll_delivery_fee = Utils.findRequiredViewAsType(source, R.id.ll_delivery_fee, "field 'll_delivery_fee'", LinearLayout.class);
    target.tv_delivery_fee = Utils.findRequiredViewAsType(source, R.id.tv_delivery_fee, "field 'tv_delivery_fee'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    // From here some fields are camel case while the ids stay snake case. The description names
    // the field, so an error message says ivNoMsg, not iv_no_msg.
    target.ivNoMsg = Utils.findRequiredViewAsType(source, R.id.iv_no_msg, "field 'ivNoMsg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llNoMsg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'llNoMsg'", LinearLayout.class);
    target.ll_material = Utils.findRequiredViewAsType(source, R.id.ll_material, "field 'll_material'", LinearLayout.class);
    target.tv_material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_material_msg, "field 'rl_material_msg' and method 'OnClick'");
    target.rl_material_msg = Utils.castView(view, R.id.rl_material_msg, "field 'rl_material_msg'", RelativeLayout.class);
    viewRlMaterialMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_show_name, "field 'btn_show_name' and method 'OnClick'");
    target.btn_show_name = Utils.castView(view, R.id.btn_show_name, "field 'btn_show_name'", Button.class);
    viewBtnShowName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_problem_msg = Utils.findRequiredViewAsType(source, R.id.tv_problem_msg, "field 'tv_problem_msg'", TextView.class);
    // The description mentions only the method, because the scan icon is never stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'OnClick'");
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Must run at most once per binder. CallSuper requires any override to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    ToolTrackFragment target = this.target;
    // The first call cleared target, so a repeated call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binder no longer holds the fragment.
    this.target = null;

    // Nulling the fields lets the old view tree be collected while the fragment object lives on.
    // Code that reads these fields after unbind gets a NullPointerException.
    target.rl_problem_msg = null;
    target.ll_history_search = null;
    target.ll_track_data = null;
    target.iv_delete_history = null;
    target.et_search_content = null;
    target.iv_clear = null;
    target.lv_history = null;
    target.lv_deliver_msg = null;
    target.tv_hint = null;
    target.ll_sender_tel = null;
    target.tv_sender_tel = null;
    target.ll_receiver_tel = null;
    target.tv_receiver_tel = null;
    target.ll_sender = null;
    target.tv_sender = null;
    target.ll_sender_address = null;
    target.tv_sender_address = null;
    target.ll_receiver = null;
    target.tv_receiver = null;
    target.ll_receiver_address = null;
    target.tv_receiver_address = null;
    target.ll_weight = null;
    target.tv_weight = null;
    target.ll_station = null;
    target.tv_station = null;
    target.ll_destination = null;
    target.tv_destination = null;
    target.ll_waybill_digest = null;
    target.btn_show_phone = null;
    target.ll_insurance = null;
    target.tv_insurance = null;
    target.ll_proxy = null;
    target.tv_proxy = null;
    target.ll_delivery_fee = null;
    target.tv_delivery_fee = null;
    target.ll_price = null;
    target.tv_price = null;
    target.rl_search = null;
    target.ivNoMsg = null;
    target.tvContent = null;
    target.llNoMsg = null;
    target.ll_material = null;
    target.tv_material = null;
    target.rl_material_msg = null;
    target.btn_show_name = null;
    target.tv_problem_msg = null;

    // Listeners are removed through this binder's own references. Each listener holds the
    // fragment, so leaving one attached would keep the fragment reachable from the views and still
    // deliver clicks to it.
    viewRlProblemMsg.setOnClickListener(null);
    viewRlProblemMsg = null;
    viewIvDeleteHistory.setOnClickListener(null);
    viewIvDeleteHistory = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewTvSenderTel.setOnClickListener(null);
    viewTvSenderTel = null;
    viewTvReceiverTel.setOnClickListener(null);
    viewTvReceiverTel = null;
    viewBtnShowPhone.setOnClickListener(null);
    viewBtnShowPhone = null;
    viewRlMaterialMsg.setOnClickListener(null);
    viewRlMaterialMsg = null;
    viewBtnShowName.setOnClickListener(null);
    viewBtnShowName = null;
    // The scan icon is detached like the others, but there is no fragment field for it to null.
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
  }
}

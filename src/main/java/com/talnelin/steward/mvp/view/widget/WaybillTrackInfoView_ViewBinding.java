package com.talnelin.steward.mvp.view.widget;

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

/**
 * Binds WaybillTrackInfoView's @BindView fields and @OnClick methods in fragment_tool_view_track, as
 * ButterKnife's processor generates it.
 */
public class WaybillTrackInfoView_ViewBinding implements Unbinder {
  private WaybillTrackInfoView target;

  private View viewIvDeleteHistory;

  private View viewTvSenderTel;

  private View viewTvReceiverTel;

  private View viewIvClear;

  private View viewRlMaterialMsg;

  private View viewBtnShowPhone;

  private View viewRlProblemMsg;

  @UiThread
  public WaybillTrackInfoView_ViewBinding(final WaybillTrackInfoView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'clear'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_show_phone, "field 'btn_show_phone' and method 'showPhone'");
    target.btn_show_phone = Utils.castView(view, R.id.btn_show_phone, "field 'btn_show_phone'", Button.class);
    viewBtnShowPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPhone();
      }
    });
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.et_search_content = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'et_search_content'", EditText.class);
    target.ll_track_data = Utils.findRequiredViewAsType(source, R.id.ll_track_data, "field 'll_track_data'", LinearLayout.class);
    target.ll_sender = Utils.findRequiredViewAsType(source, R.id.ll_sender, "field 'll_sender'", LinearLayout.class);
    target.tv_sender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'tv_sender'", TextView.class);
    target.ll_sender_tel = Utils.findRequiredViewAsType(source, R.id.ll_sender_tel, "field 'll_sender_tel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sender_tel, "field 'tv_sender_tel' and method 'callSenderTel'");
    target.tv_sender_tel = Utils.castView(view, R.id.tv_sender_tel, "field 'tv_sender_tel'", TextView.class);
    viewTvSenderTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callSenderTel();
      }
    });
    target.ll_sender_address = Utils.findRequiredViewAsType(source, R.id.ll_sender_address, "field 'll_sender_address'", LinearLayout.class);
    target.tv_sender_address = Utils.findRequiredViewAsType(source, R.id.tv_sender_address, "field 'tv_sender_address'", TextView.class);
    target.ll_receiver = Utils.findRequiredViewAsType(source, R.id.ll_receiver, "field 'll_receiver'", LinearLayout.class);
    target.tv_receiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tv_receiver'", TextView.class);
    target.ll_receiver_tel = Utils.findRequiredViewAsType(source, R.id.ll_receiver_tel, "field 'll_receiver_tel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_receiver_tel, "field 'tv_receiver_tel' and method 'callReceiverTel'");
    target.tv_receiver_tel = Utils.castView(view, R.id.tv_receiver_tel, "field 'tv_receiver_tel'", TextView.class);
    viewTvReceiverTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callReceiverTel();
      }
    });
    target.ll_receiver_address = Utils.findRequiredViewAsType(source, R.id.ll_receiver_address, "field 'll_receiver_address'", LinearLayout.class);
    target.tv_receiver_address = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tv_receiver_address'", TextView.class);
    target.ll_weight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'll_weight'", LinearLayout.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.ll_station = Utils.findRequiredViewAsType(source, R.id.ll_station, "field 'll_station'", LinearLayout.class);
    target.tv_station = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tv_station'", TextView.class);
    target.ll_destination = Utils.findRequiredViewAsType(source, R.id.ll_destination, "field 'll_destination'", LinearLayout.class);
    target.tv_destination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tv_destination'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_insurance = Utils.findRequiredViewAsType(source, R.id.ll_insurance, "field 'll_insurance'", LinearLayout.class);
    target.tv_insurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tv_insurance'", TextView.class);
    target.ll_delivery_fee = Utils.findRequiredViewAsType(source, R.id.ll_delivery_fee, "field 'll_delivery_fee'", LinearLayout.class);
    target.tv_delivery_fee = Utils.findRequiredViewAsType(source, R.id.tv_delivery_fee, "field 'tv_delivery_fee'", TextView.class);
    target.ll_proxy = Utils.findRequiredViewAsType(source, R.id.ll_proxy, "field 'll_proxy'", LinearLayout.class);
    target.tv_proxy = Utils.findRequiredViewAsType(source, R.id.tv_proxy, "field 'tv_proxy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_problem_msg, "field 'rl_problem_msg' and method 'showProblem'");
    target.rl_problem_msg = Utils.castView(view, R.id.rl_problem_msg, "field 'rl_problem_msg'", RelativeLayout.class);
    viewRlProblemMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showProblem();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_material_msg, "field 'rl_material_msg' and method 'showMaterial'");
    target.rl_material_msg = Utils.castView(view, R.id.rl_material_msg, "field 'rl_material_msg'", RelativeLayout.class);
    viewRlMaterialMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMaterial();
      }
    });
    target.lv_deliver_msg = Utils.findRequiredViewAsType(source, R.id.lv_deliver_msg, "field 'lv_deliver_msg'", ListView.class);
    target.ll_waybill_digest = Utils.findRequiredViewAsType(source, R.id.ll_waybill_digest, "field 'll_waybill_digest'", LinearLayout.class);
    target.ll_history_search = Utils.findRequiredViewAsType(source, R.id.ll_history_search, "field 'll_history_search'", LinearLayout.class);
    target.lv_history = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lv_history'", ListView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_history, "field 'iv_delete_history' and method 'deleteHistory'");
    target.iv_delete_history = Utils.castView(view, R.id.iv_delete_history, "field 'iv_delete_history'", ImageView.class);
    viewIvDeleteHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteHistory();
      }
    });
    target.llNoMsg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'llNoMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillTrackInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_clear = null;
    target.btn_show_phone = null;
    target.rl_search = null;
    target.et_search_content = null;
    target.ll_track_data = null;
    target.ll_sender = null;
    target.tv_sender = null;
    target.ll_sender_tel = null;
    target.tv_sender_tel = null;
    target.ll_sender_address = null;
    target.tv_sender_address = null;
    target.ll_receiver = null;
    target.tv_receiver = null;
    target.ll_receiver_tel = null;
    target.tv_receiver_tel = null;
    target.ll_receiver_address = null;
    target.tv_receiver_address = null;
    target.ll_weight = null;
    target.tv_weight = null;
    target.ll_station = null;
    target.tv_station = null;
    target.ll_destination = null;
    target.tv_destination = null;
    target.ll_price = null;
    target.tv_price = null;
    target.ll_insurance = null;
    target.tv_insurance = null;
    target.ll_delivery_fee = null;
    target.tv_delivery_fee = null;
    target.ll_proxy = null;
    target.tv_proxy = null;
    target.rl_problem_msg = null;
    target.rl_material_msg = null;
    target.lv_deliver_msg = null;
    target.ll_waybill_digest = null;
    target.ll_history_search = null;
    target.lv_history = null;
    target.tv_hint = null;
    target.iv_delete_history = null;
    target.llNoMsg = null;

    viewIvDeleteHistory.setOnClickListener(null);
    viewIvDeleteHistory = null;
    viewTvSenderTel.setOnClickListener(null);
    viewTvSenderTel = null;
    viewTvReceiverTel.setOnClickListener(null);
    viewTvReceiverTel = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewRlMaterialMsg.setOnClickListener(null);
    viewRlMaterialMsg = null;
    viewBtnShowPhone.setOnClickListener(null);
    viewBtnShowPhone = null;
    viewRlProblemMsg.setOnClickListener(null);
    viewRlProblemMsg = null;
  }
}

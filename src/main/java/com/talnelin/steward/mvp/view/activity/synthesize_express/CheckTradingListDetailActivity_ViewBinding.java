/*
 * Binds the detail screen's title, record fields, platform and service rows and help icon into the
 * activity's public fields. It also sends taps on the back area to the activity's onClick. Every
 * lookup is required, so a layout that lacks any id, or holds a view of another type there, fails
 * at bind time. unbind clears each field and the back listener, then refuses a second call.
 */
package com.talnelin.steward.mvp.view.activity.synthesize_express;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

/**
 * 流水明细
 */
public class CheckTradingListDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what the guard in unbind checks.
   */
  private CheckTradingListDetailActivity activity;

  private View backView;

  @UiThread
  public CheckTradingListDetailActivity_ViewBinding(CheckTradingListDetailActivity target) {
    // Searches from the window's decor view, so all ids below must be in the content set from
    // getLayout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckTradingListDetailActivity_ViewBinding(final CheckTradingListDetailActivity activity,
      View source) {
    this.activity = activity;

    // Each call passes the field's name in its description string, so a failed lookup reports
    // which binding broke.
    activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'",
        TextView.class);
    activity.mTvFromObjNum = Utils.findRequiredViewAsType(source, R.id.tv_from_obj_num, "field 'mTvFromObjNum'",
            TextView.class);
    activity.mTvFromObjName = Utils.findRequiredViewAsType(source, R.id.tv_from_obj_name, "field 'mTvFromObjName'",
            TextView.class);
    activity.mTvWaybillNum = Utils.findRequiredViewAsType(source, R.id.tv_waybill_num, "field 'mTvWaybillNum'",
            TextView.class);
    activity.mTvToObj = Utils.findRequiredViewAsType(source, R.id.tv_to_obj, "field 'mTvToObj'",
            TextView.class);
    activity.mLlTradingPlatform = Utils.findRequiredViewAsType(source, R.id.ll_trading_platform, "field 'mLlTradingPlatform'",
            LinearLayout.class);
    activity.mTvTradingPlatform = Utils.findRequiredViewAsType(source, R.id.tv_trading_platform, "field 'mTvTradingPlatform'",
            TextView.class);
    activity.mLlTradingServe = Utils.findRequiredViewAsType(source, R.id.ll_trading_serve, "field 'mLlTradingServe'",
            LinearLayout.class);
    activity.mTvTradingServe = Utils.findRequiredViewAsType(source, R.id.tv_trading_serve, "field 'mTvTradingServe'",
            TextView.class);
    activity.mTvOpType = Utils.findRequiredViewAsType(source, R.id.tv_op_type, "field 'mTvOpType'",
            TextView.class);
    activity.mTvOpNum = Utils.findRequiredViewAsType(source, R.id.tv_op_num, "field 'mTvOpNum'",
            TextView.class);
    activity.mTvOpTime = Utils.findRequiredViewAsType(source, R.id.tv_op_time, "field 'mTvOpTime'",
            TextView.class);
    activity.mTvOpName = Utils.findRequiredViewAsType(source, R.id.tv_op_name, "field 'mTvOpName'",
            TextView.class);
    activity.mTvTradingRemark = Utils.findRequiredViewAsType(source, R.id.tv_trading_remark, "field 'mTvTradingRemark'",
            TextView.class);
    // The help icon is bound only as a field here, and the activity makes it visible after
    // binding.
    activity.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'",
            ImageView.class);

    // Looked up without a field and kept only so that unbind can detach its listener.
    View view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    backView = view;
    // The debouncing listener drops repeated taps that arrive close together before they reach the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    CheckTradingListDetailActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Released before the fields are nulled, so a repeat call fails fast at the check above.
    this.activity = null;

    activity.mTvTitle = null;
    activity.mTvFromObjNum=null;
    activity.mTvFromObjName=null;
    activity.mTvWaybillNum=null;
    activity.mTvToObj=null;
    activity.mLlTradingPlatform=null;
    activity.mTvTradingPlatform=null;
    activity.mLlTradingServe=null;
    activity.mTvTradingServe=null;
    activity.mTvOpType=null;
    activity.mTvOpNum=null;
    activity.mTvOpTime=null;
    activity.mTvOpName=null;
    activity.mTvTradingRemark=null;
    activity.iv_help = null;

    // Detaches the listener so the back view no longer calls into the released activity.
    backView.setOnClickListener(null);
    backView = null;

  }
}

/*
 * Shows one withdrawal record and lets the user revoke it. The caller passes the record in the
 * "data" extra and starts this screen for a result. onViewCreated attaches a
 * BalanceWithdrawPresenter and fills the views through fillRecord, which also keeps the withdrawal
 * number. Tapping the revoke view sends that number to WithdrawCancel, and onWithdrawCancel either
 * returns ACTIVITY_RESULT_CANCEL and closes the screen or shows the message.
 */
package com.talnelin.steward.mvp.view.activity.synthesize_express;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.http.response.BalanceWithdrawResponse;
import com.talnelin.steward.entity.http.response.WithdrawRecordResponse;
import com.talnelin.steward.mvp.model.BalanceWithdrawContract;
import com.talnelin.steward.mvp.presenter.BalanceWithdrawPresenter;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.base.BaseActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 提现记录详情页
 */
public class WithdrawRecordDetailActivity extends BaseActivity implements BalanceWithdrawContract.View {

  /**
   * Set as the result after a successful revocation, so the caller's onActivityResult can tell
   * that the record was revoked.
   */
  public static final int ACTIVITY_RESULT_CANCEL = 20001;

  @BindView(R.id.ll_back)
  public LinearLayout llBack;
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.ll_settings)
  public LinearLayout llSettings;
  @BindView(R.id.iv_scan)
  public ImageView ivScan;
  @BindView(R.id.iv_settings)
  public ImageView ivSettings;
  @BindView(R.id.ll_scan)
  public LinearLayout llScan;
  @BindView(R.id.ll_close)
  public LinearLayout llClose;


  @BindView(R.id.ll_trading_platform)
  public LinearLayout llTradingPlatform;
  @BindView(R.id.ll_trading_serve)
  public LinearLayout llTradingServe;
  @BindView(R.id.tv_pay_type)
  public TextView tvPayType;
  @BindView(R.id.tv_withdraw_apply_amount)
  public TextView tvWithdrawApplyAmount;
  @BindView(R.id.tv_withdraw_status)
  public TextView tvWithdrawStatus;
  @BindView(R.id.tv_withdraw_apply_time)
  public TextView tvWithdrawApplyTime;
  @BindView(R.id.tv_withdraw_no)
  public TextView tvWithdrawNo;
  @BindView(R.id.tv_withdraw_apply_account)
  public TextView tvWithdrawApplyAccount;
  @BindView(R.id.tv_withdraw_proposer)
  public TextView tvWithdrawProposer;
  @BindView(R.id.tv_withdraw_audit_time)
  public TextView tvWithdrawAuditTime;
  @BindView(R.id.tv_withdraw_reject_cause)
  public TextView tvWithdrawRejectCause;
  @BindView(R.id.rl_title_bar)
  public RelativeLayout rlTitleBar;
  @BindView(R.id.ll_ok)
  public LinearLayout llOk;
  @BindView(R.id.tv_ok)
  public TextView tvOk;

  /**
   * Created and attached in onViewCreated, and unsubscribed in onDestroy.
   */
  public BalanceWithdrawPresenter presenter;
  /**
   * Set by fillRecord. It stays null if no record was loaded, and then the revoke tap does
   * nothing.
   */
  public String withdrawNo;


  @Override
  public boolean isSoftInputWithVoiceBtn() {
    return false;
  }

  @Override
  public int getLayout() {
    return R.layout.activity_withdraw_record_detail;
  }


  /**
   * 跳转
   *
   * @param activity
   */
  public static void startWithdrawRecordDetailActivity(Activity activity, Serializable data, int requestCode) {
    Intent intent = new Intent(activity, WithdrawRecordDetailActivity.class);
    intent.putExtra("data", data);
    // Started for a result so that ACTIVITY_RESULT_CANCEL reaches the caller together with this
    // requestCode.
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  public void onViewCreated() {
    super.onViewCreated();

    tvTitle.setText("提现详情");

    presenter = new BalanceWithdrawPresenter();
    presenter.attachView(this);


    // A wrong extra type throws ClassCastException here. It is caught and printed, and the views
    // stay unfilled.
    try {
      Intent intent = getIntent();
      if (intent != null) {
        WithdrawRecordResponse.DataBean.RmBean data = (WithdrawRecordResponse.DataBean.RmBean) intent.getSerializableExtra("data");
        fillRecord(data);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  private void fillRecord(WithdrawRecordResponse.DataBean.RmBean data) {
    if (data == null) {
      return;
    }
    // Only the two codes tested here get their own labels. Any other value, null or empty
    // included, shows the bank-card label.
    String pay_type = data.getPay_type();
    if (!TextUtils.isEmpty(pay_type) && pay_type.equals("alipay")) {
      tvPayType.setText("提现至支付宝");
    } else if (!TextUtils.isEmpty(pay_type) && pay_type.equals("jg")) {
      tvPayType.setText("提现至金刚账户");
    } else {
      tvPayType.setText("提现至银行卡");
    }

    String apply_amount = data.getApply_amount();
    // Pads the amount in common shapes. ".5" becomes "0.5元", "12." becomes "12.00元" and "12"
    // becomes "12.00元", while "12.5" or "0" is shown as it is with the unit.
    if (apply_amount.startsWith(".")) {
      tvWithdrawApplyAmount.setText("0" + apply_amount + "元");
    } else if (apply_amount.endsWith(".")) {
      tvWithdrawApplyAmount.setText(apply_amount + "00元");
    } else if (apply_amount.matches("^\\+?[1-9]\\d*$")) {
      tvWithdrawApplyAmount.setText(apply_amount + ".00元");
    } else {
      tvWithdrawApplyAmount.setText(apply_amount + "元");
    }
//0\待审核，1\已审核，2\已支付，3\已驳回 4\支付失败

    String status = data.getStatus();
    // Each known status code gets its own label and colour. An unknown code clears the text and
    // colours it white.
    if ("0".equals(status)) {
      tvWithdrawStatus.setText("未审核");
      tvWithdrawStatus.setTextColor(mContext.getResources().getColor(R.color.text_orange_a));
    } else if ("1".equals(status)) {
      tvWithdrawStatus.setText("已审核");
      tvWithdrawStatus.setTextColor(mContext.getResources().getColor(R.color.blue_light));
    } else if ("2".equals(status)) {
      tvWithdrawStatus.setText("已支付");
      tvWithdrawStatus.setTextColor(mContext.getResources().getColor(R.color.text_green_a));
    } else if ("3".equals(status)) {
      tvWithdrawStatus.setText("已驳回");
      tvWithdrawStatus.setTextColor(mContext.getResources().getColor(R.color.text_red_a));
    } else if ("4".equals(status)) {
      tvWithdrawStatus.setText("支付失败");
      tvWithdrawStatus.setTextColor(mContext.getResources().getColor(R.color.text_black_c));
    } else {
      tvWithdrawStatus.setText("");
      tvWithdrawStatus.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    // For an empty field, setTextIfPresent keeps the layout's existing text instead of blanking
    // it.
    setTextIfPresent(tvWithdrawApplyTime, data.getApply_time());

    withdrawNo = data.getWithdraw_no();
    setTextIfPresent(tvWithdrawNo, withdrawNo);
    setTextIfPresent(tvWithdrawApplyAccount, data.getAccount_number());
    setTextIfPresent(tvWithdrawProposer, data.getApply_employee_name());
    setTextIfPresent(tvWithdrawAuditTime, data.getAudit_time());
    setTextIfPresent(tvWithdrawRejectCause, data.getMemobh());
  }

  /**
   * Returns without change for a null view or null or empty text, so the view keeps its current
   * text.
   */
  public void setTextIfPresent(TextView textView, String text) {
    if (textView == null || TextUtils.isEmpty(text)) {
      return;
    }
    textView.setText(text);
  }

  @Override
  public void loadFailure(String errorMsg) {
    closeLoadingDialog();
    // Authorization failures go to the base class's handling, and every other error is shown as a
    // tip.
    if (errorMsg.contains("未授权的请求")) {
      super.loadFailure(errorMsg);
    } else {
      showTip(errorMsg);
    }
  }

  @OnClick({R.id.ll_back, R.id.ll_close, R.id.tv_withdraw_revocation})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
      case R.id.ll_close: {
        MsgActivity.toMsgActivity(this);
      }
      break;
      case R.id.tv_withdraw_revocation: {
        // Without a withdrawal number, nothing is sent and no loading dialog appears.
        if (!TextUtils.isEmpty(withdrawNo)) {
          showLoadingDialog();
          presenter.WithdrawCancel(withdrawNo);
        }
      }
      break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops the presenter's pending work when the screen is destroyed.
    presenter.unsubscribe();
  }

  @Override
  public void onUploadImg(String filePath) {

  }


  @Override
  public void onSubmitWithdraw(String msg) {

  }

  @Override
  public void onGetWithdraw(BalanceWithdrawResponse.DataBean mDataBean) {

  }

  @Override
  public void onGetWithdrawFailure(String errorMsg, BalanceWithdrawResponse.DataBean mDataBean) {

  }

  @Override
  public void onGetAlipayInfo(BalanceWithdrawResponse.DataBean mDataBean) {

  }

  @Override
  public void onHistory(List<WithdrawRecordResponse.DataBean.RmBean> mDataBean) {

  }

  @Override
  public void onWithdrawCancel(int code, String msg) {
    closeLoadingDialog();
    // Code 0 means success: the message is toasted, the result is set and the screen closes. Any
    // other code keeps the screen open and shows the message as a tip.
    if (code == 0) {
      ToastUtil.showToast(this, msg);
      setResult(ACTIVITY_RESULT_CANCEL);
      finish();
    } else {
      showTip(msg);
    }
  }


}

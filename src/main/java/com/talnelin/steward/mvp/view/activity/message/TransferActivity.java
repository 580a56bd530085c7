/*
 * Asks the user to accept or reject a customer transferred by a colleague, and reports the choice
 * over the web socket. toTransferActivity passes a TransferGetResponse in the intent.
 * onViewCreated reads the three session ids and the display fields from it, fills in the title and
 * text, and attaches the click handler. Each button sends an accept or reject request with those
 * ids and then closes the screen.
 */
package com.talnelin.steward.mvp.view.activity.message;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.data.websocket.SocketSendMsg;
import com.talnelin.steward.entity.socket.response.TransferGetResponse;
import com.talnelin.steward.mvp.view.base.BaseActivity;

public class TransferActivity extends BaseActivity implements View.OnClickListener {

  /**
   * Extra key under which toTransferActivity stores the serialized response and onViewCreated
   * reads it back.
   */
  public static String TRANSFER_GET_RESPONSE = "transgofer_get_response";
  private TransferGetResponse response;
  private long srvSsnId;
  private long subId;
  private long tranSsnId;

  @BindView(R.id.tv_comfirm)
  public TextView tv_comfirm;

  @BindView(R.id.tv_cancel)
  public TextView tv_cancel;

  @BindView(R.id.tv_title)
  public TextView tv_title;

  @BindView(R.id.tv_content)
  public TextView tv_content;

  @Override
  public int getLayout() {
    return R.layout.activity_transfer;
  }

  public static void toTransferActivity(Context context,
      TransferGetResponse transferResponse) {
    Intent intent = new Intent(context, TransferActivity.class);
    // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as an
    // application or service context.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra(TRANSFER_GET_RESPONSE, transferResponse);
    context.startActivity(intent);
  }

  @Override
  public void onViewCreated() {
    response = (TransferGetResponse) getIntent().getExtras()
        .getSerializable(TRANSFER_GET_RESPONSE);

    String note;
    // If reading the note throws, the note falls back to an empty string, and the content then
    // leaves out the remark line.
    try {
      note = response.getData().note;
    } catch (Exception e) {
      e.printStackTrace();
      note = "";
    }

    srvSsnId = response.getData().srv_ssn_id;
    subId = response.getData().sub_id;
    tranSsnId = response.getData().tran_ssn_id;

    String src_emp_name = response.getData().src_emp_name;
    String src_emp_node_name = response.getData().src_emp_node_name;
    String sub_nickname = response.getData().sub_nickname;
    String platform_name = response.getData().platform_name;

    // For example, node name A and employee name B give the title "A-B将客户转移给您".
    tv_title.setText(src_emp_node_name + "-" + src_emp_name + "将客户转移给您");

    if (StringUtil.isStringValid(note)) {
      tv_content.setText(
          "您是否接收来自[" + platform_name + "]的客户：" + sub_nickname + "\n备注：" + note);
    } else {
      tv_content.setText(
          "您是否接收来自[" + platform_name + "]的客户：" + sub_nickname);
    }

    tv_cancel.setText("拒绝");
    tv_comfirm.setText("接受");

    tv_cancel.setOnClickListener(this);
    tv_comfirm.setOnClickListener(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      // portrait orientation is only requested below Android 8.0
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
  }

  @Override
  public boolean isSoftInputWithVoiceBtn() {
    return false;
  }

  @Override
  public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
    // Back key presses are reported as unhandled and never reach the superclass, so the standard
    // back handling is skipped and the two buttons remain the way to leave.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      return false;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onClick(View view) {
    // Both branches send subId, srvSsnId and tranSsnId as read in onViewCreated, then finish the
    // screen.
    switch (view.getId()) {
      case R.id.tv_cancel: //  拒绝
        SocketSendMsg.getInstance(mContext).SendTransferRejectRequest(subId,
            srvSsnId,
            tranSsnId);
        finish();
        break;
      case R.id.tv_comfirm: // 接受
        SocketSendMsg.getInstance(mContext).SendTransferAcceptRequest(subId,
            srvSsnId,
            tranSsnId);
        finish();
        break;
    }
  }
}

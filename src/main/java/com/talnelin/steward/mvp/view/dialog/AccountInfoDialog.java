/*
 * Shows a dialog with a subscriber's account figures taken from the SubscribeDto given to the
 * constructor: freeze status, valid balance, balance, frozen amount and first alarm amount.
 * Tapping the confirm view dismisses it.
 */
package com.talnelin.steward.mvp.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.SubscribeDto;

/**
 * 用户账户信息
 */
public class AccountInfoDialog extends AlertDialog implements View.OnClickListener {
    private SubscribeDto subscribeDto;
    public AccountInfoDialog(Context context, SubscribeDto subscribeDot) {
        super(context);
        this.subscribeDto = subscribeDot;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_account_info);
        // A transparent window background leaves the layout's own background as the only visible
        // frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        showAccountInfo();
    }

    private void showAccountInfo() {
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        // With a null dto the fields keep their layout text. Numeric values become text by
        // concatenating them with an empty string.
        if (subscribeDto != null) {
            ((TextView)findViewById(R.id.tv_status)).setText(subscribeDto.getFreezeStatus());
            ((TextView)findViewById(R.id.tv_available_money)).setText(subscribeDto.getValidBalance()+"");
            ((TextView)findViewById(R.id.tv_account_money)).setText(subscribeDto.getBalance()+"");
            ((TextView)findViewById(R.id.tv_freezed_money)).setText(subscribeDto.getFreezeAmount()+"");
            ((TextView)findViewById(R.id.tv_alert_money)).setText(subscribeDto.getFirstAlarmAmount()+"");
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}

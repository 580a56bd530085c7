/*
 * Shows a connection-failed message with a reconnect button, reusing the offline layout. A tap
 * sends a broadcast with the connect-again action and closes the screen; nothing else is changed
 * here. The launcher adds FLAG_ACTIVITY_NEW_TASK so any context can start it.
 */
package com.talnelin.steward.mvp.view.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.base.BaseActivity;

public class ReconnectActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;

    public static void toReconnectActivity(Context context) {
        Intent intent = new Intent(context, ReconnectActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        // Shares activity_offline with OfflineActivity; onViewCreated overwrites the title and the
        // button text.
        return R.layout.activity_offline;
    }

    @OnClick(R.id.tv_confirm)
    public void confirmReconnect() {
        Intent intent = new Intent();
        intent.setAction("com.talnelin.steward.chat.socket.connect.again");
        // Only an action is set, so the broadcast reaches whichever receiver is registered for
        // that action.
        sendBroadcast(intent);
        finish();
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked only below Android O (API 26), as in OfflineActivity.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onViewCreated() {
        tv_title.setText("连接失败，请重新连接！");
        tv_confirm.setText("重新连接");
    }

}

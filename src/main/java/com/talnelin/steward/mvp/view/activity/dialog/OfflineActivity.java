/*
 * Dialog-style screen shown when the login state has lapsed. As soon as its views exist, it pauses
 * and unregisters push, stores EmployeeStatus as disconnect and stops the chat service. The
 * confirm button then posts a disconnect EmployeeStatusEvent on the default EventBus and closes
 * the screen. The launcher sets FLAG_ACTIVITY_NEW_TASK so it can be started from any context.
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

import com.talnelin.push.Push;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.event.EmployeeStatusEvent;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.service.ChattingService;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;

public class OfflineActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;

    @Override
    public int getLayout() {
        return R.layout.activity_offline;
    }

    public static void toOfflineActivity(Context context) {
        Intent intent = new Intent(context, OfflineActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick(R.id.tv_confirm)
    public void confirmOffLine() {
        // Subscribers receive the disconnect status after the local teardown in onViewCreated has
        // already run.
        EventBus.getDefault().post(new EmployeeStatusEvent("disconnect"));
        finish();
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked only below Android O (API 26); from O onward the orientation is not
        // set here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onViewCreated() {
        // Teardown runs when the screen is shown, not on confirm, so it happens even if the user
        // never taps the button.
        Push.getInstance(mContext).pause();
        Push.getInstance(mContext).unregister();
        tv_title.setText("您的登录状态已失效，请尝试切换状态，若切换失败，请重新登录。");
        SharedPreferencesUtil.setParam("EmployeeStatus", "disconnect");
        ChattingService.stopChatingService(mContext);
    }

}

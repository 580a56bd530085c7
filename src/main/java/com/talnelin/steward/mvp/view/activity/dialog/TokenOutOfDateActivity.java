/*
 * Screen shown when the account has been signed in elsewhere. Its button sends a logout request
 * for the cached user through LogOutPresenter, whose answer comes back in Logout(String). A code
 * of 0 clears the local session step by step, reopens LoginActivity in a fresh task with the old
 * employee code and finishes every tracked activity. Any other code, or a parse failure, is shown
 * as a toast. onViewCreated must run before confirm or onDestroy, because it creates and attaches
 * the presenter.
 */
package com.talnelin.steward.mvp.view.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.YtoNimSDK;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.push.Push;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.model.LogoutContract;
import com.talnelin.steward.mvp.presenter.LogOutPresenter;
import com.talnelin.steward.mvp.view.activity.login.LoginActivity;
import com.talnelin.steward.mvp.view.base.ActivityCollector;
import com.talnelin.steward.mvp.view.base.SimpleActivity;
import com.talnelin.steward.mvp.view.service.ChattingService;
import com.talnelin.steward.mvp.view.widget.floatingview.FloatingView;
import com.talnelin.steward.util.AppUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONObject;

public class TokenOutOfDateActivity extends SimpleActivity implements LogoutContract.View {
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;

    private LogOutPresenter logOutPresenter;
    /**
     * Captured once in onViewCreated, so later changes to App's user are not seen; a null user
     * makes confirm do nothing.
     */
    private UserInfo userInfo;

    @Override
    public int getLayout() {
        return R.layout.activity_offline;
    }

    public static void toTokenOutOfDateActivity(Context context) {
        // Three cases: a null context uses the app context with NEW_TASK, a non-Activity context
        // also gets NEW_TASK, and an Activity starts the screen in its own task with no extra
        // flag.
        Intent intent = new Intent(context != null ? context : App.getContext(), TokenOutOfDateActivity.class);
        if (context == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getContext().startActivity(intent);
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    @Override
    public void onViewCreated() {
        userInfo = App.getUserInfo();
        tv_title.setText("您的账号在别处登录，如有需要请重新登录！");
        tv_confirm.setText("重新登录");

        logOutPresenter = new LogOutPresenter();
        logOutPresenter.attachView(this);
    }

    @OnClick(R.id.tv_confirm)
    public void confirm() {
        if (userInfo != null) {
            logOutPresenter.Logout(userInfo.getEmployee_code(), userInfo.getEmployee_node_code());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter's work for this screen once the screen is gone.
        logOutPresenter.unsubscribe();
    }

    @Override
    public void Logout(String Logout) {
        String mEmployee_code = userInfo != null ? userInfo.getEmployee_code() : null;
        try {
            JSONObject json = new JSONObject(Logout);
            // getInt throws if code is missing or not a number; that lands in the catch, which
            // toasts the exception message.
            int code = json.getInt("code");
            if (code == 0) {
                YtoNimSDK.logout();
                Push.getInstance(this).pause();
                Push.getInstance(this).unregister();
                ShortcutBadger.removeCount(AppUtil.getInstance());
                MobclickAgent.onProfileSignOff();
                // Read before cleanAll wipes it, since after the wipe the lookup would only give
                // the default disconnect.
                String status = (String) SharedPreferencesUtil.getParam("EmployeeStatus", "disconnect");
                SharedPreferencesUtil.cleanAll();
                // This value and istoTokenOut are written after the wipe, so they are the values
                // this step leaves in place.
                SharedPreferencesUtil.setParam("empAlipayInfo", "");


                SharedPreferencesUtil.setParam("istoTokenOut", true);
                FloatingView.get().remove();
                // The chat service is stopped only when the saved status was anything other than
                // disconnect.
                if (!status.equals("disconnect")) {
                    ChattingService.stopChatingService(mContext);
                }
                subscriberOpenEntityHelper.deleteAll();
                messageEntityHelper.deleteAll();

                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.putExtra("mEmployee_code", mEmployee_code);
                // CLEAR_TASK together with NEW_TASK drops the current task's activities, so Back
                // from login can't return into the old session; finishAllActivity then closes the
                // activities ActivityCollector tracks.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                ActivityCollector.finishAllActivity();
            } else {
                // getString throws if message is missing, which ends in the catch toast instead.
                String message = json.getString("message");
                ToastUtil.toastCenter(mContext, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.toastCenter(mContext, e.getMessage());
        }
    }

}

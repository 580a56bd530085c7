/*
 * Shows a blocking screen telling the user their session ended, with a re-login button that sends
 * a logout request through LogOutPresenter. Callers open it through the static launchers, which
 * can pass a message and a flag that disables the back key. onViewCreated reads those extras and
 * attaches the presenter, and confirm() sends the cached user's codes to the presenter. On a
 * success code, Logout(String) shuts down messaging, push, badges, preferences and local tables,
 * starts LoginActivity in a fresh task and finishes the tracked activities.
 */
package com.talnelin.steward.mvp.view.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.YtoNimSDK;
import com.talnelin.nim.entity.bean.Employee;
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

public class TokenOutSwitchActivity extends SimpleActivity implements LogoutContract.View{

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;

    private LogOutPresenter presenter;
    private UserInfo userInfo;

    /**
     * Set from the isNoReturn extra; when true, onBackPressed ignores the back key so the user
     * cannot back out of this screen.
     */
    private boolean noReturn = false;

    @Override
    public void Logout(String response) {
        try {
            // The employee JSON is read before cleanAll() wipes the preferences further down, so
            // its code can still be handed to the login screen; mEmployee may come back null,
            // which the putExtra guard handles.
            String employee = (String) SharedPreferencesUtil.getParam("employee","");
            Employee mEmployee = JsonUtil.fromJson(employee, Employee.class);

            JSONObject result = new JSONObject(response);
            // Only code 0 counts as success; any other code shows the server's message and changes
            // no local state.
            if (result.getInt("code") == 0) {
                YtoNimSDK.logout();
                Push.getInstance(this).pause();
                Push.getInstance(this).unregister();

                ShortcutBadger.removeCount(AppUtil.getInstance());
                MobclickAgent.onProfileSignOff();

                // Captured before cleanAll(), because after the wipe it would read back as the
                // "disconnect" default and the chat service would never be stopped.
                String EmployeeStatus = (String) SharedPreferencesUtil.getParam("EmployeeStatus","disconnect");
                SharedPreferencesUtil.cleanAll();
                // These two keys are written after the wipe, so they are present in the otherwise
                // emptied preferences.
                SharedPreferencesUtil.setParam("empAlipayInfo","");
                SharedPreferencesUtil.setParam("istoTokenOut",true);

                FloatingView.get().remove();
                if (!EmployeeStatus.equals("disconnect")){
                    ChattingService.stopChatingService(mContext);
                }
                subscriberOpenEntityHelper.deleteAll();
                messageEntityHelper.deleteAll();
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.putExtra("pageTag", "JiuZhou");
                if (mEmployee != null) {
                    intent.putExtra("mEmployee_code", mEmployee.getEmployee_code());
                }
                // CLEAR_TASK together with NEW_TASK drops the existing back stack so LoginActivity
                // becomes the task's root, and finishAllActivity then closes whatever
                // ActivityCollector still tracks.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                ActivityCollector.finishAllActivity();
            } else {
                ToastUtil.toastCenter(mContext, result.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.toastCenter(mContext, e.getMessage());
        }
    }

    @Override
    public void loadFailure(String errorMsg) {
        super.loadFailure(errorMsg);
        ToastUtil.toastCenter(this,errorMsg);
    }

    @Override
    public void onBackPressed() {
        if (!noReturn){
            super.onBackPressed();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_offline;
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    @Override
    public void onViewCreated() {
        userInfo = App.getUserInfo();
        tv_title.setText("您的账号在别处登录，如有需要请重新登录！");
        // A null intent or an empty msg keeps the default title; getBooleanExtra falls back to
        // false, so back navigation stays enabled unless a caller asks otherwise.
        String msg = getIntent()!=null?getIntent().getStringExtra("msg"):"";
        if (!TextUtils.isEmpty(msg)){
            tv_title.setText(msg);
        }
        noReturn = getIntent()!=null?getIntent().getBooleanExtra("isNoReturn",false):false;

        tv_confirm.setText("重新登录");
        presenter = new LogOutPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    /**
     * With a null context the application context is used, and NEW_TASK is added because starting
     * an activity from outside an Activity needs it; the same applies to any non-Activity context.
     * For example, a Service caller gets NEW_TASK, but an Activity caller does not.
     */
    public static void toTokenOutOfDateActivity(Context context) {
        Intent intent = new Intent(context != null ? context : App.getContext(), TokenOutSwitchActivity.class);
        if(context == null){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getContext().startActivity(intent);
        }else {
            if(!(context instanceof Activity)){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Uses the same launch rules as the version without a message, and adds msg as the title; a
     * null or empty msg leaves the default title.
     */
    public static void toTokenOutOfDateActivity(Context context,String msg) {
        Intent intent = new Intent(context != null ? context : App.getContext(), TokenOutSwitchActivity.class);
        intent.putExtra("msg",msg);
        if(context == null){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getContext().startActivity(intent);
        }else {
            if(!(context instanceof Activity)){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Also passes isNoReturn; true makes the back key do nothing on the opened screen.
     */
    public static void toTokenOutOfDateActivity(Context context,String msg,boolean isNoReturn) {
        Intent intent = new Intent(context != null ? context : App.getContext(), TokenOutSwitchActivity.class);
        intent.putExtra("msg",msg);
        intent.putExtra("isNoReturn",isNoReturn);
        if(context == null){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getContext().startActivity(intent);
        }else {
            if(!(context instanceof Activity)){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @OnClick({R.id.tv_confirm})
    public void confirm() {
        // If App returned no user info when the screen was created, the button does nothing and no
        // logout request is sent.
        if(userInfo!=null) {
            presenter.Logout(userInfo.getEmployee_code(), userInfo.getEmployee_node_code());
        }
    }
}

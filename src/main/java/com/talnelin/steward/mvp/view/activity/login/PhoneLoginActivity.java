package com.talnelin.steward.mvp.view.activity.login;

import android.view.WindowManager;

import com.gyf.immersionbar.ImmersionBar;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.base.BaseActivity;

/**
 * 手机号登录页
 */
public class PhoneLoginActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_phone_login;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initImmersionBar();
    }


    /**
     * Clears fullscreen so the status bar shows, then sets dark status-bar text and dark
     * navigation-bar icons.
     */
    private void initImmersionBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }
}

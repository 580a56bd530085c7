/*
 * Runs the launch screen: once the view is created it hides the system bars and asks the server
 * for splash image data, then either shows a SplashView or moves straight on. The Retrofit
 * callback writes the shared fields time and imageUrl, and showSplash reads them afterwards, so
 * the request must finish before the splash decision is made. Every handled outcome of the
 * request, success, caught error or failure, ends in showSplash. When the splash is skipped or
 * dismissed, jump picks the welcome guide or the login screen from stored preferences and the
 * activity finishes.
 */
package com.talnelin.steward.mvp.view.activity.lunch;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.data.api.NetWorkInterface;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.response.PicInfoResponse;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.base.Jump;
import com.talnelin.steward.mvp.view.widget.SplashView;
import com.talnelin.steward.util.AppUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;
import com.talnelin.steward.util.Utils;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LunchActivity extends BaseActivity {
    public static final String TAG = LunchActivity.class.getSimpleName();
    
    /**
     * Splash duration as the server sends it, as a string; it starts at "3" and showSplash uses it
     * only when StringUtil.isNumeric accepts it and it parses above zero.
     */
    private volatile String  time = "3";
    /**
     * Stays null until a response supplies an image; while null or empty, showSplash skips the
     * splash entirely.
     */
    private volatile String  imageUrl;
    
    @Override public int getLayout() {
        return R.layout.activity_lunch;
    }
    
    private void initImmersionBar() {
        ImmersionBar.with(this)
                    .fullScreen(true)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .init();
    }
    
    /**
     * Opens WelcomeActivity when is_first_start is true (it defaults to true when never stored) or
     * the stored app_version is below the current version code, e.g. stored 5 and current 6;
     * otherwise it goes to login. WelcomeActivity writes both of these preferences.
     */
    private void jump() {
        // The stored employee code is cleared on each route onward from launch.
        SharedPreferencesUtil.setParam("employeeCode", "");
        boolean isFirstStart = (boolean) SharedPreferencesUtil
                .getPropertyParams("is_first_start", true);
        int version = (int) SharedPreferencesUtil.getPropertyParams("app_version", 0);
        if (isFirstStart || AppUtil.getVersionCode() > version) {
            startActivity(new Intent(this, WelcomeActivity.class));
        } else {
            Jump.getInstance().jumpLoginActivity(this);
        }
    }
    
    private void showSplash() {
        SplashView.OnSplashViewActionListener listener = new SplashView.OnSplashViewActionListener() {
            @Override
            public void onSplashImageClick(String actionUrl) {
                if (!TextUtils.isEmpty(actionUrl) && StringUtil.isHttpUrl(actionUrl)) {
                    Uri uri = Uri.parse(actionUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    if (!Utils.isDestroy(LunchActivity.this)) {
                        onSplashViewDismiss(false);
                    }
                }
            }
            
            @Override
            public void onSplashViewDismiss(boolean initiativeDismiss) {
                // Navigation only happens while the app is in the foreground and the dismissal was
                // initiative (true); in any other case the method returns and nothing leaves this
                // screen.
                if (!Jump.getInstance().isAppOnForeground(LunchActivity.this)
                    || !initiativeDismiss) { return; }
                initImmersionBar();
                // The isFinishing check keeps a second dismissal from starting another screen once
                // finish has been requested.
                if (!isFinishing()) {
                    jump();
                    finish();
                }
            }
        };
        // For example, time "3" with a non-empty imageUrl shows the splash with 3; time "0", a
        // time StringUtil.isNumeric rejects, or an empty url jumps on immediately.
        if (!TextUtils.isEmpty(imageUrl)
            && StringUtil.isNumeric(time)
            && Integer.parseInt(time) > 0) {
            SplashView.showSplashView(this,
                                      Integer.parseInt(time),
                                      R.mipmap.launch,
                                      listener);
        } else {
            jump();
            finish();
        }
    }
    
    /**
     * The request is enqueued asynchronously, so this method returns at once and the callbacks
     * decide what follows.
     */
    private void loadSplashImage() {
        Call<PicInfoResponse> call = NetWorkUtil.create(NetWorkUtil.HOST_IP_NEW,
                                                        NetWorkInterface.class).getImage();
        if (call != null) {
            call.enqueue(new Callback<PicInfoResponse>() {
                @Override
                public void onFailure(Call<PicInfoResponse> call,
                                      Throwable t) {
                    // On failure the fields keep their earlier values, null imageUrl at start, so
                    // showSplash jumps straight on.
                    showSplash();
                }
                
                @Override
                public void onResponse(Call<PicInfoResponse> call,
                                       Response<PicInfoResponse> response) {
                    
                    // Each requireNonNull throws at the first missing level with its message. The
                    // catch below absorbs it, so time and imageUrl keep whatever values were set
                    // before the throw.
                    try {
                        PicInfoResponse picInfoResponse = response.body();
                        Objects.requireNonNull(picInfoResponse,
                                               NetWorkUtil.HOST_IP_NEW
                                                       + "/picturePath/getImage return null");
                        PicInfoResponse.DataBean dataBean = picInfoResponse.getData();
                        Objects.requireNonNull(dataBean, "data is null");
                        PicInfoResponse.DataBean.BdResponseBean bdResponseBean = dataBean.getBdResponse();
                        Objects.requireNonNull(bdResponseBean, "bdResponse is null");
                        // These writes are what showSplash reads once this callback finishes.
                        time = bdResponseBean.getTime();
                        imageUrl = bdResponseBean.getImageUrl();
                        String jumpUrl = bdResponseBean.getJumpUrl();
                        String skipBar = bdResponseBean.getSkipBar();
                        // Matches by suffix after lowercasing, so ".../a.GIF" counts as a gif.
                        boolean gif = imageUrl != null
                                && imageUrl.toLowerCase().endsWith("gif");
                        // Same test that showSplash applies, so SplashView only receives data that
                        // will actually be shown.
                        if (StringUtil.isNumeric(time) && !TextUtils.isEmpty(imageUrl)
                            && Integer.parseInt(time) > 0) {
                            SplashView.updateSplashData(LunchActivity.this,
                                                        imageUrl,
                                                        jumpUrl,
                                                        gif,
                                                        skipBar,
                                                        time);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached after both a parsed response and a caught exception.
                    showSplash();
                }
            });
        }
    }
    
    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Bars are hidden before the request starts, so the screen is full-screen while waiting.
        initImmersionBar();
        loadSplashImage();
    }
}

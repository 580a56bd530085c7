/*
 * Shows a first-run guide: one full-page image per drawable in pageImages, each with a matching
 * dot below, paged by a ViewPager through PagerAdapterWelcome. The activity listens to page
 * changes, turns the current dot green and the rest grey, and shows the start button only on the
 * last page. Tapping start stores is_first_start as false and the current version code as
 * app_version, the two values that LunchActivity checks, then opens login and finishes. On
 * creation it also hides the navigation bar.
 */
package com.talnelin.steward.mvp.view.activity.lunch;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talnelin.push.daemon.IntentWrapper;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.activity.login.LoginActivity;
import com.talnelin.steward.mvp.view.adapter.PagerAdapterWelcome;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.util.AndroidBottomSoftBar;
import com.talnelin.steward.util.AppUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.util.ArrayList;

public class WelcomeActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        View.OnClickListener {
    
    @BindView(R.id.vp_viewpage)
    public ViewPager viewPager;
    @BindView(R.id.tv_start)
    public TextView  tv_start;
    @BindView(R.id.ll_indicator)
    public LinearLayout indicatorLayout;
    /**
     * pageViews and indicators are filled in parallel with pageImages, so index i names the same
     * page in all three.
     */
    private ArrayList<View> pageViews;
    private PagerAdapter    pagerAdapter;
    //导航点图片视图
    private ImageView[] indicators;
    //page页面图片数组
    private int[]   pageImages;
    
    @Override
    public int getLayout() {
        return R.layout.activity_welcom;
    }
    
    @Override
    public void onViewCreated() {
        pageImages = new int[]{
                R.drawable.welcome_one,
                R.drawable.welcome_two,
                R.drawable.welcome_three
        };
        
        pageViews = new ArrayList<>();
        // Sized from pageImages so a page index from onPageSelected maps directly to its dot.
        indicators = new ImageView[pageImages.length];
        
        for (int i = 0; i < pageImages.length; i++) {
            //相当于是当前page页面added的Page
            ImageView page = new ImageView(mContext);
            page.setBackgroundResource(pageImages[i]);
            page.setScaleType(ImageView.ScaleType.CENTER);
            pageViews.add(page);
            indicators[i] = new ImageView(mContext);
            
            // The first dot starts green to match the page shown first; onPageSelected repaints
            // the dots after that.
            if (i == 0) {
                indicators[i].setBackgroundResource(R.drawable.bg_welcome_indicator_green);
            } else {
                indicators[i].setBackgroundResource(R.drawable.bg_welcome_indicator_grey);
            }
            LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Fixed 15-pixel gaps on the left and right of each dot.
            linearLayout.setMargins(15, 0, 15, 0);
            indicators[i].setLayoutParams(linearLayout);
            indicatorLayout.addView(indicators[i]);
            
        }
        
        pagerAdapter = new PagerAdapterWelcome(pageViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        
        tv_start.setOnClickListener(this);
        IntentWrapper.whiteListMatters(this, "为保证及时收到消息");
        
        hideBottomUIMenu();
        AndroidBottomSoftBar.assistActivity(findViewById(android.R.id.content), this);
        
    }

    /**
     * On API 12 to 18 it sets hide-navigation on the decor view; on 19 and above it sets immersive
     * plus hide-navigation through the window attributes; on 11 and below it does nothing.
     */
    public void hideBottomUIMenu() {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start:
                // With these two values stored, LunchActivity goes to login on later launches
                // until the version code rises.
                SharedPreferencesUtil.setPropertyParams("is_first_start", false);
                SharedPreferencesUtil.setPropertyParams("app_version",
                        AppUtil.getVersionCode());
                LoginActivity.toLoginActivity(this);
                finish();

                break;
        }
    }
    
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }
    
    @Override
    public void onPageSelected(int i) {
        // With three pages the start button appears only at index 2; INVISIBLE keeps its layout
        // space so the page layout does not shift.
        if (i == indicators.length - 1) {
            tv_start.setVisibility(View.VISIBLE);
        } else {
            tv_start.setVisibility(View.INVISIBLE);
        }
        // Repaints every dot so that exactly the selected one is green.
        for (int a = 0; a < indicators.length; a++) {
            if (i == a) {
                indicators[a].setBackgroundResource(R.drawable.bg_welcome_indicator_green);
            } else {
                indicators[a].setBackgroundResource(R.drawable.bg_welcome_indicator_grey);
            }
        }
    }
    
    @Override
    public void onPageScrollStateChanged(int i) {

    }
}

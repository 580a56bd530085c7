/*
 * Runs a message center screen: a ViewPager whose first page is the subscription fragment, plus a
 * roll-call summary row with an unread badge. onViewCreated builds that single page and tab,
 * attaches MsgCenterPresenter and asks it for push-message types; onGetPushMsgType then appends
 * one PushMsgFragment per type and relabels the tabs. Each onResume asks for the latest roll-call
 * item and its count, which come back through onGetCallNameMsg and onGetCallNameMsgCount. The
 * fragments list is shared by these methods and the pager's adapter, so it is created before the
 * presenter is asked for anything.
 */
package com.talnelin.steward.mvp.view.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CallnameResult;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.entity.bean.PushMsgTypeItem;
import com.talnelin.steward.mvp.model.MsgCenterContract;
import com.talnelin.steward.mvp.presenter.MsgCenterPresenter;
import com.talnelin.steward.mvp.view.adapter.FragmentAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.fragment.NewSubscriptionMsgFragment;
import com.talnelin.steward.mvp.view.fragment.PushMsgFragment;
import com.talnelin.steward.mvp.view.widget.BanViewPager;
import com.talnelin.steward.util.HelpCenterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Message center: the subscription page, then one push-message page per type. The tab strip is
 * hidden until the types arrive.
 */
public class NewMsgCenterActivity extends BaseActivity implements MsgCenterContract.View {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_setting)
    public TextView tvSetting;
    @BindView(R.id.tv_add)
    public TextView tvAdd;
    @BindView(R.id.ll_msg_setting_add)
    public LinearLayout llMsgSettingAdd;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.logistics_tl_tabs)
    public TabLayout logisticsTlTabs;
    @BindView(R.id.logistics_vp_fragment)
    public BanViewPager logisticsVpFragment;
    /**
     * Holds only the first tab's title; every later tab is labelled from the type list in
     * onGetPushMsgType.
     */
    private String[] tabTitles = {"订阅消息"};
    /**
     * Pages handed to FragmentAdapter; onGetPushMsgType appends to this same list and then
     * notifies the adapter.
     */
    private ArrayList fragments;
    /**
     * Static, so its value outlives any one instance of this activity; this class only ever sets
     * it to true.
     */
    public static boolean startAddSubscriptionFlag = false;
    @BindView(R.id.tv_call_content)
    public TextView tv_call_content;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_msg_new)
    public TextView tv_msg_new;
    @BindView(R.id.ll_call)
    public LinearLayout ll_call;
    @BindView(R.id.iv_help)
    public ImageView iv_help;
    private MsgCenterPresenter presenter;

    /**
     *跳到消息中心
     */
    public static void startMsgCenterActivity(Context context){
        Intent intent = new Intent(context, NewMsgCenterActivity.class);
        context.startActivity(intent);
    }

    /**
     * One handler for four views; the generated binding forwards each click here and the switch
     * picks the action by view id.
     */
    @OnClick({R.id.ll_back, R.id.tv_setting, R.id.tv_add,R.id.ll_call})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_setting:
                SubscriptionSettingsActivity.startSubscriptionSettingsActivity(this);
                break;
            case R.id.tv_add:
                startAddSubscriptionFlag = true;
                AddSubscriptionActivity.startAddSubscriptionActivity(this);
                break;
            case R.id.ll_call:
                onEvent(this,"总裁点名");
                CallMsgActivity.startCallMsgActivity(this);
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_new_msg_center;
    }

    @Override
    public void onViewCreated() {
        // ADJUST_PAN moves the window up when the keyboard opens instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        tvTitle.setText("订阅消息");

        fragments = new ArrayList<>();
        // With the single title this adds one tab and the subscription fragment at position 0.
        for (int i = 0; i < tabTitles.length; i++) {
            logisticsTlTabs.addTab(logisticsTlTabs.newTab().setText(tabTitles[i]));
            if (i == 0) {
                fragments.add(NewSubscriptionMsgFragment.newInstance());
            }
        }
        logisticsVpFragment.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // Keeps one page on each side of the current one alive in the pager.
        logisticsVpFragment.setOffscreenPageLimit(1);
        // setupWithViewPager rebuilds the tabs from the adapter, so the labels set above can be
        // lost; the loop below writes them again.
        logisticsTlTabs.setupWithViewPager(logisticsVpFragment);
        logisticsTlTabs.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < tabTitles.length; i++) {
            logisticsTlTabs.getTabAt(i).setText(tabTitles[i]);
        }
        // Tab 0 is already selected when this listener is added, so it does not fire for it; the
        // visibility for position 0 is set by hand below.
        logisticsTlTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows the settings/add bar and hides help; other positions do the
                // reverse. With a single tab, the settings/add bar stays visible and help stays hidden.
                if (tab.getPosition() == 0) {
                    llMsgSettingAdd.setVisibility(View.VISIBLE);
                    iv_help.setVisibility(View.INVISIBLE);
                } else {
                    llMsgSettingAdd.setVisibility(View.INVISIBLE);
                    iv_help.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The tab strip stays hidden until onGetPushMsgType finds at least one type.
        logisticsTlTabs.setVisibility(View.GONE);

        //只留订阅消息后  页面就没有了tabLayout
        llMsgSettingAdd.setVisibility(View.VISIBLE);
        iv_help.setVisibility(View.INVISIBLE);
        // onResume calls this presenter, so it relies on this assignment having run before the
        // first resume.
        presenter = new MsgCenterPresenter();
        presenter.attachView(this);
        presenter.getPushMsgType();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both roll-call requests are repeated each time the screen comes back to the front, so
        // the row and badge reflect changes made elsewhere.
        presenter.getCallNameMsg();
        presenter.getCallNameMsgCount();
    }

    @Override
    public void onGetPushMsgType(List<PushMsgTypeItem> list) {
        // One push-message page per type after the subscription page; the tabs show once there is
        // more than one page.
        for (PushMsgTypeItem item : list) {
            // With types [A, B], fragments becomes [subscription, A, B].
            fragments.add(PushMsgFragment.newInstance(item.getMsgType()));
        }
        // Because the tab layout was set up with this pager, the change also rebuilds its tabs
        // from the adapter, so the tab count matches the number of pages.
        logisticsVpFragment.getAdapter().notifyDataSetChanged();
        for (int i = 0; i < logisticsTlTabs.getTabCount(); i++) {
            // Tab 0 keeps the subscription title; tab i takes list.get(i - 1): with types [A, B],
            // tab 1 shows A's description and tab 2 shows B's.
            logisticsTlTabs.getTabAt(i).setText(i == 0 ? tabTitles[0] : list.get(i - 1).getMsgDesc());
        }
        logisticsTlTabs.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }
    @Override
    public void onGetCallNameMsg(CallnameResult result) {
        // A null result leaves all views unchanged. Any non-null result shows ll_call.
        if (result != null) {
            ll_call.setVisibility(View.VISIBLE);
            // When isProcess is "1" a fixed text ("no unanswered roll call") replaces the summary.
            if ("1".equals(result.getIsProcess())) {
                tv_call_content.setText("暂无未回复点名");
            } else {
                String type;
                // Only type "1" picks the praise word; any other value, including null, picks
                // criticism.
                if ("1".equals(result.getType())) {
                    type = "表扬,";
                } else {
                    type = "批评,";
                }
                // For title "T", launcher "L" and type "1" this gives "T L点名表扬,未回复！"; a null title
                // or name is appended as the text "null".
                StringBuilder sb = new StringBuilder().append(result.getTitle()).append(" ").append(result.getLaunchEmpName()).append("点名")
                        .append(type).append("未回复！");
                tv_call_content.setText(sb.toString());
            }
            // The time is set in both branches, including when a fixed text was shown.
            tv_time.setText(result.getLaunchTime());
        }
    }

    @Override
    public void onGetCallNameMsgCount(int count) {
        // Zero or a negative count hides the badge; 5 shows "5", 99 shows "99", and 100 or more
        // shows "99+".
        if (count > 0) {
            tv_msg_new.setVisibility(View.VISIBLE);
            if (count < 100) {
                tv_msg_new.setText(count+"");
            } else {
                tv_msg_new.setText("99+");
            }
        } else {
            tv_msg_new.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // iv_help must already be bound when super.onCreate returns, otherwise this line throws.
        iv_help.setOnClickListener(view -> openHelpCenter(view));
    }

    private void openHelpCenter(View view) {
        HelpCenterEntity helpCenterEntity = new HelpCenterEntity();
        // The NOTICE identifier selects which help page HelpCenterUtil opens.
        helpCenterEntity.setIdentifier(HelpCenterUtil.NOTICE);
        HelpCenterUtil.helpCenterPage(this,helpCenterEntity);
    }
}

/*
 * Screen that adds or updates entries on a tabbed page. The title comes from the "isAddUpdate"
 * extra, and a pager holds AddUpdateClientSalesmanFragment pages with their tabs. onViewCreated
 * runs initView after the base setup, and initView calls setupTabs, which uses isSubDepartment to
 * choose between one tab and three. Back clears the back flag on the shared price-set request
 * before finishing. Close opens MsgActivity. startAddUpdateClientSalesmanActivity is the entry
 * point that supplies the extra.
 */
package com.talnelin.steward.mvp.view.activity.price_withdraw;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.talnelin.nim.util.CommonUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.adapter.FragmentAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.fragment.AddUpdateClientSalesmanFragment;
import com.talnelin.steward.mvp.view.widget.BanViewPager;
import com.talnelin.steward.util.HelpCenterUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;
import com.talnelin.steward.util.TabLayoutUtils;

import java.util.ArrayList;

public class AddUpdateClientSalesmanActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_close)
    public LinearLayout llClose;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_subscribe)
    public ImageView ivSubscribe;
    @BindView(R.id.ll_subscribe)
    public LinearLayout llSubscribe;
    @BindView(R.id.iv_jump)
    public ImageView ivJump;
    @BindView(R.id.ll_jump)
    public LinearLayout llJump;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.price_tl_tabs)
    public TabLayout priceTlTabs;
    @BindView(R.id.price_vp_fragment)
    public BanViewPager priceVpFragment;
    @BindView(R.id.iv_help)
    public ImageView iv_help;

    /**
     * Raw list of pages, rebuilt on each setupTabs call; entry i is the page for tab i.
     */
    private ArrayList fragments;
    /**
     * Tab titles; the client title is at index 0 in both sets, so fragment index 0 is the client
     * page either way.
     */
    private String[] tabTitles = {"客户", "业务员", "分部"};
    private String[] clientTabTitles = {"客户"};

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    private void initView() {
        //获取传递过来的参数
        Intent intent = getIntent();
        if (intent != null) {
            // Any value other than "UPDATE" or "ADD", including a missing extra, leaves the title
            // as the layout set it; the constant-first equals calls avoid a NullPointerException
            // on null.
            String add = intent.getStringExtra("isAddUpdate");
            if ("UPDATE".equals(add)) {
                tvTitle.setText("修改");
            } else if ("ADD".equals(add)) {
                tvTitle.setText("新增");
            }
        }
        llJump.setVisibility(View.GONE);
        setupTabs();
        iv_help.setVisibility(View.VISIBLE);
        // The help icon opens the help-center page identified by PRICE_SET.
        iv_help.setOnClickListener(v -> {
            HelpCenterEntity helpCenterEntity = new HelpCenterEntity();
            helpCenterEntity.setUrl("");
            helpCenterEntity.setMenuId("");
            helpCenterEntity.setIdentifier(HelpCenterUtil.PRICE_SET);
            HelpCenterUtil.helpCenterPage(this, helpCenterEntity);
        });

    }

    /**
     * 根据部门属性判断tab显示内容
     */
    private void setupTabs() {
        fragments = new ArrayList();
        // Example: stored nodeType "SUB_DEPARTMENT" gives one tab and one fragment with index 0;
        // any other value gives three tabs with fragment indices 0, 1 and 2.
        String[] arrays = isSubDepartment() ? clientTabTitles : tabTitles;
        //当前为分部时，只显示客户tab
        for (int i = 0; i < arrays.length; i++) {
            priceTlTabs.addTab(priceTlTabs.newTab().setText(arrays[i]));
            fragments.add(AddUpdateClientSalesmanFragment.newInstance(i));
        }
        priceVpFragment.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the tab count keeps every page alive while the user switches tabs.
        priceVpFragment.setOffscreenPageLimit(arrays.length);
        // setupWithViewPager rebuilds the tab strip from the pager's adapter, so the loop below
        // writes the titles onto the rebuilt tabs.
        priceTlTabs.setupWithViewPager(priceVpFragment);
        priceTlTabs.setTabMode(TabLayout.MODE_FIXED);
        TabLayoutUtils.setScaledTabLayout(priceTlTabs, 30, 30, false);
        for (int i = 0; i < arrays.length; i++) {
            priceTlTabs.getTabAt(i).setText(arrays[i]);
        }
    }

    /**
     * 判断当前部门是否为SUB_DEPARTMENT
     */
    private boolean isSubDepartment() {
        // Defaults to an empty string when the key is unset; the null check and toString let any
        // stored type be compared as text.
        Object obj = SharedPreferencesUtil.getParam("nodeType", "");
        return obj != null && "SUB_DEPARTMENT".equals(obj.toString());
    }


    @Override
    public int getLayout() {
        return R.layout.activity_add_update_client_salesman;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initView();
    }

    @OnClick({R.id.ll_back, R.id.ll_close,})
    public void OnClick(View view) {
        int i = view.getId();
        if (i == R.id.ll_back) {
            // Resets the back flag on the shared request object before the screen is finished.
            CommonUtil.getInstance().getPriceSetRequest().setBack(false);
            finish();
        } else if (i == R.id.ll_close) {
            // Close opens the message screen without finishing this one.
            MsgActivity.toMsgActivity(this);
        }
    }

    /**
     * Pass "ADD" or "UPDATE" so that initView sets a title.
     */
    public static void startAddUpdateClientSalesmanActivity(Context context, String isAddUpdate) {
        Intent intent = new Intent(context, AddUpdateClientSalesmanActivity.class);
        intent.putExtra("isAddUpdate", isAddUpdate);
        context.startActivity(intent);
    }

}

/*
 * Shows the no-worry compensation web tool for one waybill. startActivity puts the waybill number
 * into the intent. Once the view exists, onViewCreated looks up the tool item. With no item it
 * shows a toast and finishes; otherwise it hosts one ToolWebViewBridgeFragment in a single-page
 * ViewPager whose one tab carries the tool item's name.
 */
package com.talnelin.steward.mvp.view.activity.noworry;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.databinding.ActivityCompensateBinding;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.fragment.ToolWebViewBridgeFragment;
import com.talnelin.steward.util.DynamicToolDataUtil;

/**
 * 无忧赔付详情：在无忧理赔工具页中打开该运单（补充资料等）
 */
public class CompensateActivity extends BaseActivity {
    private static final String WAYBILL_NO = "waybillNo";
    private static final String NO_WORRY_ID = "noWorryId";

    private ActivityCompensateBinding binding;

    /**
     * Both values travel as string extras under the two keys above. A missing or null extra reads
     * back as null through getStringExtra.
     */
    public static void startActivity(Context context, String waybillNo, String noWorryId) {
        Intent intent = new Intent(context, CompensateActivity.class);
        intent.putExtra(WAYBILL_NO, waybillNo);
        intent.putExtra(NO_WORRY_ID, noWorryId);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        // No layout resource id is given here; the content view is the view binding inflated in
        // getLayoutView.
        return -1;
    }

    @Override
    public View getLayoutView() {
        // The binding is kept in a field because onViewCreated reaches the ViewPager and the tab
        // layout through it.
        binding = ActivityCompensateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated() {
        ToolItem toolItem = DynamicToolDataUtil.getToolItemByPushName(ToolItem.NO_WORRY_COMPENSATION);
        // Without a matching tool item there is nothing to load, so the user is told and the
        // screen closes. The return keeps the adapter from being set on an activity that is
        // finishing.
        if (toolItem == null) {
            ToastUtil.showToast(this, "暂无无忧理赔服务权限");
            finish();
            return;
        }
        // The fragment is built once and handed out for every getItem call. It receives the
        // waybill number from the intent, which is null if the extra was absent.
        Fragment page = ToolWebViewBridgeFragment.newInstance(toolItem, getIntent().getStringExtra(WAYBILL_NO), null);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed; with a
        // count of 1 that is always this page.
        binding.viewPagerShow.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return page;
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return toolItem.getItemName();
            }
        });
        // Linking the tab layout to the pager makes it build its single tab from getPageTitle, so
        // the tab reads the tool item's name.
        binding.tabContainerLayout.setupWithViewPager(binding.viewPagerShow);
    }
}

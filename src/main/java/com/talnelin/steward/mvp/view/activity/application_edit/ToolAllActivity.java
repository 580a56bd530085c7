/*
 * Shows one tool category. The ToolItem passed in the launching intent sets the screen title and
 * is handed to a DynamicToolAllFragment placed in the container view. startToolAllActivity puts
 * the item into the intent, and onViewCreated reads it back, builds the fragment and calls
 * DynamicToolDataUtil.addLayers. onDestroy calls removeLayers, so the two calls stay paired over
 * the activity's life. The back, close and help controls finish the screen, open the message
 * center or open a help page carrying the item's id.
 */
package com.talnelin.steward.mvp.view.activity.application_edit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.fragment.DynamicToolAllFragment;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.HelpCenterUtil;

/**
 * 功能描述: 全部工具
 */
public class ToolAllActivity extends BaseActivity {

    /**
     * Intent extra key used by both startToolAllActivity and onViewCreated; changing it on one
     * side only makes the item arrive as null.
     */
    public static final String TOOL_NAME = "toolItem";
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_close)
    public LinearLayout llClose;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_jump)
    public LinearLayout llJump;
    @BindView(R.id.fl_tool_container)
    public FrameLayout flToolContainer;
    /**
     * 帮助
     */
    @BindView(R.id.iv_help)
    public ImageView iv_help;

    /**
     * Null until onViewCreated reads the extra, and it stays null when the intent carries none, so
     * code that uses it checks for null.
     */
    private ToolItem toolItem;

    public static void startToolAllActivity(Context activity, ToolItem toolItem) {
        Intent intent = new Intent(activity, ToolAllActivity.class);
        // Stored under TOOL_NAME and later read with getSerializableExtra, so the item has to
        // survive the intent as a Serializable.
        intent.putExtra(TOOL_NAME, toolItem);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_tool;
    }

    @OnClick({R.id.ll_back, R.id.ll_close})
    public void onClick(View view) {
        // Only these two ids are wired to this method; any other id falls through with no action.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_close: //消息中心
                MsgActivity.toMsgActivity(this);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DynamicToolDataUtil.removeLayers();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        llJump.setVisibility(View.GONE);
        Intent intent = getIntent();
        if (intent != null) {
            toolItem = (ToolItem) intent.getSerializableExtra(TOOL_NAME);
        }

        // With no item, or an item with an empty name, the title keeps whatever text the layout
        // gives it.
        if (toolItem != null && !TextUtils.isEmpty(toolItem.getItemName())) {
            tvTitle.setText(toolItem.getItemName());
        }

        // The fragment is created even when toolItem is null, and in that case it receives null.
        DynamicToolAllFragment toolAllFragment = DynamicToolAllFragment.newInstance(toolItem);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_tool_container, toolAllFragment);
        // commitAllowingStateLoss avoids an exception if the activity's state was already saved,
        // at the cost that this replacement may not be restored.
        fragmentTransaction.commitAllowingStateLoss();
        DynamicToolDataUtil.addLayers();

        iv_help.setVisibility(View.VISIBLE);
        iv_help.setOnClickListener(view -> {
            // The URL and identifier are left empty. The menu id is the only field filled from
            // data: the item's id, or an empty string when there is no item.
            HelpCenterEntity helpCenterEntity = new HelpCenterEntity();
            helpCenterEntity.setUrl("");//链接
            helpCenterEntity.setIdentifier("");//关键字
            helpCenterEntity.setMenuId(toolItem != null ? toolItem.getItemId() : "");//菜单ID
            HelpCenterUtil.helpCenterPage(ToolAllActivity.this, helpCenterEntity);
        });
    }
}

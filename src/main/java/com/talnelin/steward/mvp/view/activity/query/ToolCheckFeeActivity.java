/*
 * Hosts the fee-query fragment under a shared tool title bar, passes it the fee data received at
 * launch, and offers a jump menu to related tools. The fragment reports a picked address back
 * through onSelectAddress, and jump forwards that stored choice to whichever tool the user picks.
 * DynamicToolDataUtil.addLayers in onViewCreated is paired with removeLayers in onDestroy.
 */
package com.talnelin.steward.mvp.view.activity.query;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.common.util.LogUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CheckFeeTransmitData;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.TransmitData;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.fragment.ToolCheckFeeFragment;
import com.talnelin.steward.mvp.view.widget.PopJumpList;
import com.talnelin.steward.util.ActivityUtil;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;

import java.util.List;

/**
 * 查件费用
 *
 */
public class ToolCheckFeeActivity extends BaseActivity implements ToolCheckFeeFragment.SelectAddressListener {
    public static final String TAG = ToolCheckFeeActivity.class.getSimpleName();
    public static final String TOOL_NAME = "toolItem";
    /**
     * Intent extra keys; the starter below and onViewCreated must use the same names.
     */
    public static final String CHECK_FEE_DATA = "receivedCheckFeeTransmitData";
    private ToolItem toolItem;
    private CheckFeeTransmitData checkFeeData;
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.ll_close)
    public LinearLayout ll_close;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.fl_tool_container)
    public FrameLayout fl_tool_container;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rl_title_bar;
    @BindView(R.id.ll_jump)
    public LinearLayout ll_jump;
    @BindView(R.id.iv_jump)
    public ImageView iv_jump;

    private PopJumpList popJumpList;
    /**
     * Null until the fragment calls onSelectAddress; a jump before that forwards null fee data.
     */
    private CheckFeeTransmitData selectedCheckFeeData;
    /**
     * Related tools for the jump menu; null or empty hides the jump row.
     */
    private List<ToolItem> toolItems;

    public static void startToolCheckFeeActivity(Context mContext, ToolItem toolItem, CheckFeeTransmitData checkFeeTransmitData) {
        Intent intent = new Intent(mContext, ToolCheckFeeActivity.class);
        intent.putExtra(TOOL_NAME, toolItem);
        intent.putExtra(CHECK_FEE_DATA, checkFeeTransmitData);
        mContext.startActivity(intent);
    }

    @OnClick(R.id.ll_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_close)
    public void close() {
        // Close opens the message screen rather than just finishing this one.
        MsgActivity.toMsgActivity(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_tool;
    }

    @Override
    public void onViewCreated() {
        Intent intent = getIntent();
        if (intent != null) {
            toolItem = (ToolItem) intent.getSerializableExtra(TOOL_NAME);
            checkFeeData = (CheckFeeTransmitData) intent.getSerializableExtra(CHECK_FEE_DATA);
        }
        // Without a tool item the title keeps its layout text, but the fragment is still shown.
        if (toolItem != null) {
            tv_title.setText(toolItem.getItemName());
        }
        ToolCheckFeeFragment f = ToolCheckFeeFragment.newInstance(checkFeeData);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fl_tool_container, f);
        // commitAllowingStateLoss does not throw if the state was already saved, at the cost of
        // the change possibly being lost on restore.
        ft.commitAllowingStateLoss();

        toolItems = DynamicToolDataUtil.getRelatedToolItem(toolItem);
        DynamicToolDataUtil.addLayers();
        // Hiding the row keeps jump from running with a null or empty list.
        if (toolItems == null || toolItems.size() == 0) {
            ll_jump.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSelectAddress(CheckFeeTransmitData checkFeeTransmitData) {
        selectedCheckFeeData = checkFeeTransmitData;
    }

    @OnClick(R.id.ll_jump)
    public void jump() {
        hideSoftInput(ll_jump.getWindowToken());
        popJumpList = new PopJumpList(this, toolItems, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This local toolItem is the picked entry and hides the field of the same name.
                ToolItem toolItem = toolItems.get(position);
                TransmitData transmitData = new TransmitData();
                transmitData.setCheckFeeTransmitData(selectedCheckFeeData);
                ActivityUtil.toSpecificToolActivity(ToolCheckFeeActivity.this, toolItem, transmitData);
                popJumpList.dismiss();
            }
        });
        // The popup is not yet shown, so it is measured with unspecified specs to get its natural
        // width.
        popJumpList.getContentView().measure(0, 0);
        int width = popJumpList.getContentView().getMeasuredWidth();
        int jumpIconWidth = iv_jump.getWidth();
        // Shifts the popup left by its own width, then back by half the icon plus 15 dp; for width
        // 300 px, icon 48 px and 15 dp = 30 px, xOff = -300 + 24 + 30 = -246.
        int xOff = -width + jumpIconWidth / 2 + DeviceUtil.dp2px(15.0F);
        popJumpList.showPopupWindow(iv_jump, xOff, DeviceUtil.dp2px(3.0F));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the addLayers call made in onViewCreated.
        DynamicToolDataUtil.removeLayers();
        LogUtil.d(TAG, "asdf  onDestroy");
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

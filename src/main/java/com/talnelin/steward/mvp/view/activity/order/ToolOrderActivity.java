/*
 * Shows one order tool: the screen is titled with the tool's name and hosts a ToolOrderFragment
 * that receives the pre-order fee data. startToolOrderActivity packs the tool and fee data into
 * the intent, and onViewCreated unpacks them, places the fragment and loads the tools related to
 * this one. The fragment reports each address choice through onSelectAddress, and the jump popup
 * forwards the latest choice when opening a related tool. DynamicToolDataUtil.addLayers in
 * onViewCreated is paired with removeLayers in onDestroy.
 */
package com.talnelin.steward.mvp.view.activity.order;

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

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CheckFeeTransmitData;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.TransmitData;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.fragment.ToolOrderFragment;
import com.talnelin.steward.mvp.view.widget.PopJumpList;
import com.talnelin.steward.util.ActivityUtil;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.HelpCenterUtil;

import java.util.List;

public class ToolOrderActivity extends BaseActivity implements ToolOrderFragment.SelectAddressListener {
    //切换页面获得的工具对象
    public static final String TOOL_NAME = "toolItem";
    //预下单数据
    public static final String CHECK_FEE_DATA = "receivedCheckFeeTransmitData";
    public static final String TAG = ToolOrderActivity.class.getSimpleName();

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
    @BindView(R.id.iv_help)
    public ImageView iv_help;

    /**
     * Null when the intent lacks the extra; the title and help menu id are then skipped.
     */
    private ToolItem toolItem;
    private CheckFeeTransmitData checkFeeData;

    //跳转切换工具页面的弹出框
    private PopJumpList jumpList;
    //关联工具数据
    private List<ToolItem> relatedToolItems;
    //选择的收寄件人数据
    private CheckFeeTransmitData selectedCheckFeeData;


    /**
     * Both extras are read back with getSerializableExtra, so the two types must travel as
     * Serializable; either may be null.
     */
    public static void startToolOrderActivity(Context context, ToolItem tool,CheckFeeTransmitData checkFeeTransmitData){
        Intent intent = new Intent(context,ToolOrderActivity.class);
        intent.putExtra(TOOL_NAME, tool);
        intent.putExtra(CHECK_FEE_DATA, checkFeeTransmitData);
        context.startActivity(intent);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_tool;
    }

    @OnClick(R.id.ll_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_close)
    public void close() {
        // Opens MsgActivity rather than calling finish, unlike back.
        MsgActivity.toMsgActivity(this);
    }


    @OnClick(R.id.ll_jump)
    public void jump() {
        // Keyboard is hidden first so it does not cover the popup.
        hideSoftInput(ll_jump.getWindowToken());
        // A new popup is built on every tap; the click position indexes relatedToolItems directly,
        // so the popup must list the same items in the same order.
        jumpList = new PopJumpList(this, relatedToolItems, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ToolItem toolItem = relatedToolItems.get(position);
                TransmitData transmitData = new TransmitData();
                // Null if the fragment has not reported an address yet.
                transmitData.setCheckFeeTransmitData(selectedCheckFeeData);
                ActivityUtil.toSpecificToolActivity(ToolOrderActivity.this, toolItem,transmitData);
                jumpList.dismiss();
            }
        });
        // Measured by hand because the popup is not shown yet, so its width would otherwise still
        // be zero.
        jumpList.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = jumpList.getContentView().getMeasuredWidth();
        // Worked example: a 48px icon and a 300px popup give 24 - 300 = -276; at a density of 2,
        // dp2px(15) adds 30, so -246 is passed with a 6px y offset.
        int showX = iv_jump.getWidth() / 2 - width;
        int y = DeviceUtil.dp2px(3.0F);
        jumpList.showPopupWindow(iv_jump, showX + DeviceUtil.dp2px(15.0F), y);
    }

    @Override
    public void onViewCreated() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras leave the fields null.
            toolItem = (ToolItem) intent.getSerializableExtra(TOOL_NAME);
            checkFeeData = (CheckFeeTransmitData) intent.getSerializableExtra(CHECK_FEE_DATA);
        }
        if (toolItem != null) {
            tv_title.setText(toolItem.getItemName());
        }

        // Built even when checkFeeData is null.
        ToolOrderFragment orderFragment = ToolOrderFragment.newInstance(checkFeeData);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_tool_container, orderFragment);
        // Allows the commit after state has been saved, at the risk of the change being lost if
        // the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();

        relatedToolItems = DynamicToolDataUtil.getRelatedToolItem(toolItem);
        // Must stay balanced with removeLayers in onDestroy.
        DynamicToolDataUtil.addLayers();
        // Hiding the trigger keeps jump from running with a null or empty list.
        if (relatedToolItems == null || relatedToolItems.size() == 0){
            ll_jump.setVisibility(View.GONE);
        }

        iv_help.setVisibility(View.VISIBLE);
        iv_help.setOnClickListener(v -> {
            HelpCenterEntity entity = new HelpCenterEntity();
            // Only the menu id varies with the tool; url and identifier are fixed.
            entity.setUrl("");
            entity.setIdentifier("");
            if (toolItem != null) {
                entity.setMenuId(toolItem.getItemId());
            }
            HelpCenterUtil.helpCenterPage(ToolOrderActivity.this, entity);
        });

    }


    @Override
    public void onSelectAddress(CheckFeeTransmitData checkFeeData) {
        // Each callback overwrites the last one, so the most recent address wins.
        this.selectedCheckFeeData = checkFeeData;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, matching the addLayers call in onViewCreated.
        DynamicToolDataUtil.removeLayers();
    }
}

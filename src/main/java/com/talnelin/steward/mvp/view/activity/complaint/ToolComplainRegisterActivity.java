/*
 * Hosts the complaint-register screen. It reads a tool item and an optional
 * ComplainCheckResponseInfo from the intent, titles the bar with the item's name, and puts a
 * ToolComplainRegisterFragment built from that info into fl_tool_container. The waybill number
 * starts as the info's waybill number and is replaced by onSelectWaybillNo. The jump popup passes
 * that number to the related tool picked. A help icon opens the help centre keyed by the tool's
 * item id, and addLayers in onViewCreated is balanced by removeLayers in onDestroy.
 */
package com.talnelin.steward.mvp.view.activity.complaint;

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
import com.talnelin.steward.entity.bean.ComplainCheckResponseInfo;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.TransmitData;
import com.talnelin.steward.entity.event.ClickSubscribeEvent;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.base.ScanBaseActivity;
import com.talnelin.steward.mvp.view.fragment.ToolComplainRegisterFragment;
import com.talnelin.steward.mvp.view.interfaces.SelectWaybillNoListener;
import com.talnelin.steward.mvp.view.widget.PopJumpList;
import com.talnelin.steward.util.ActivityUtil;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.HelpCenterUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 包含不同工具的大框架：标题、返回按钮、关闭按钮
 */

public class ToolComplainRegisterActivity extends ScanBaseActivity implements SelectWaybillNoListener {

    public static final String TAG = ToolComplainRegisterActivity.class.getSimpleName();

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

    @BindView(R.id.ll_subscribe)
    public LinearLayout ll_subscribe;

    @BindView(R.id.iv_help)
    public ImageView iv_help;

    /**
     * Related tools for the jump popup; null or empty hides ll_jump.
     */
    private List<ToolItem> toolItems;
    private PopJumpList popJumpList;
    private ToolItem toolItem;
    /**
     * Null when the launcher passed no info; the fragment then receives null.
     */
    private ComplainCheckResponseInfo complainCheckResponseInfo;
    /**
     * Taken from the info at start, then overwritten by onSelectWaybillNo; stays null when there
     * is no info and no selection.
     */
    private String waybillNo;

    public static final String TOOL_NAME = "toolItem";
    /**
     * Extra keys read back in onViewCreated. TOOL_NAME has the same value as the check screen's
     * key.
     */
    public static final String TOOL_COMPLAIN_INFO = "complainCheckResponseInfo";

    /**
     * Both objects are read back with getSerializableExtra, so they travel as Serializable extras.
     */
    public static void startToolComplainRegisterActivity(Context context, ToolItem toolItem, ComplainCheckResponseInfo complainCheckResponseInfo) {
        Intent intent = new Intent(context, ToolComplainRegisterActivity.class);
        intent.putExtra(TOOL_NAME, toolItem);
        intent.putExtra(TOOL_COMPLAIN_INFO, complainCheckResponseInfo);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_tool;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();

        Intent intent = getIntent();
        // The launcher must supply a tool item, because the title and the help handler read it
        // without a null check.
        toolItem = (ToolItem) intent.getSerializableExtra(TOOL_NAME);

        // The cast runs only when the extra is present. Without it, complainCheckResponseInfo and
        // waybillNo both stay null.
        if (intent.getSerializableExtra(TOOL_COMPLAIN_INFO) != null) {
            complainCheckResponseInfo = (ComplainCheckResponseInfo) intent.getSerializableExtra(TOOL_COMPLAIN_INFO);
            if (complainCheckResponseInfo != null) {
                waybillNo = complainCheckResponseInfo.getWaybillNo();
            }
        }

        tv_title.setText(toolItem.getItemName());

        ToolComplainRegisterFragment fragment = ToolComplainRegisterFragment.newInstance(complainCheckResponseInfo);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_tool_container, fragment);
        // replace drops any fragment already in the container. commitAllowingStateLoss avoids a
        // throw after state is saved, at the cost of possibly losing the change on restore.
        fragmentTransaction.commitAllowingStateLoss();

        // 获取相关联的菜单
        toolItems = DynamicToolDataUtil.getRelatedToolItem(toolItem);
        // Balanced by removeLayers in onDestroy.
        DynamicToolDataUtil.addLayers();

        ll_subscribe.setVisibility(View.VISIBLE);
        if (toolItems == null || toolItems.size() == 0) {
            ll_jump.setVisibility(View.GONE);
        }

        // 帮助按钮
        iv_help.setVisibility(View.VISIBLE);
        // The listener reads toolItem at tap time, so it uses the value held in the field then.
        iv_help.setOnClickListener(view -> {
            HelpCenterEntity helpCenterEntity = new HelpCenterEntity();
            // Only the menu id carries a value; the url and identifier are set empty.
            helpCenterEntity.setUrl("");
            helpCenterEntity.setIdentifier("");
            helpCenterEntity.setMenuId(toolItem.getItemId());
            HelpCenterUtil.helpCenterPage(ToolComplainRegisterActivity.this, helpCenterEntity);
        });
    }

    @OnClick(R.id.ll_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_close)
    public void close() {
        MsgActivity.toMsgActivity(this);
    }


    @OnClick(R.id.ll_subscribe)
    public void clickSubscribe() {
        // This class does not subscribe to the bus itself; only other registered subscribers get
        // this event.
        EventBus.getDefault().post(new ClickSubscribeEvent());
    }

    @OnClick(R.id.ll_jump)
    public void jump() {
        hideSoftInput(ll_jump.getWindowToken());
        popJumpList = new PopJumpList(this, toolItems, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes toolItems directly, so the popup rows must keep the list's
                // order.
                ToolItem item = toolItems.get(position);
                TransmitData transmitData = new TransmitData();
                transmitData.setWaybillNo(waybillNo);
                ActivityUtil.toSpecificToolActivity(ToolComplainRegisterActivity.this, item, transmitData);
                popJumpList.dismiss();
            }
        });
        popJumpList.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = popJumpList.getContentView().getMeasuredWidth();
        int width = iv_jump.getWidth();
        // The same offset as the check screen: the popup's right edge sits 15 dp right of
        // iv_jump's centre. With a 48 px icon, a 300 px popup and dp2px(15) returning 45, x is 24
        // - 300 + 45 = -231.
        popJumpList.showPopupWindow(iv_jump, width / 2 - popupWidth + DeviceUtil.dp2px(15.0F), DeviceUtil.dp2px(3.0F));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and balances the single addLayers from onViewCreated.
        DynamicToolDataUtil.removeLayers();
    }

    @Override
    public void onSelectWaybillNo(String waybillNo) {
        // Affects only what jump() forwards; the fragment keeps the info it was built with.
        this.waybillNo = waybillNo;
    }

}

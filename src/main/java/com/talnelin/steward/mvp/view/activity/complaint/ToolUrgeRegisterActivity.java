/*
 * Hosts the urge-register fragment in a titled screen and lets the user jump from it to related
 * tools. The launcher puts a ToolItem and a waybill number in the intent. onViewCreated reads them
 * back, sets the title, loads the fragment with the original waybill and loads the related tools
 * that drive the jump popup. The hosted fragment can report a newly chosen waybill through
 * onSelectWaybillNo, and that value is what the jump passes to the next tool.
 * DynamicToolDataUtil.addLayers in onViewCreated is paired with removeLayers in onDestroy, so the
 * two calls stay balanced over the activity's life.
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

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.TransmitData;
import com.talnelin.steward.entity.event.ClickSubscribeEvent;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.base.ScanBaseActivity;
import com.talnelin.steward.mvp.view.fragment.ToolUrgeRegisterFragment;
import com.talnelin.steward.mvp.view.interfaces.SelectWaybillNoListener;
import com.talnelin.steward.mvp.view.widget.PopJumpList;
import com.talnelin.steward.util.ActivityUtil;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.HelpCenterUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 工具 督办登记
 */
public class ToolUrgeRegisterActivity extends ScanBaseActivity implements SelectWaybillNoListener{


    public static final String TOOL_NAME = "toolItem";
    public static final String WAYBILL_NO = "receivedWaybillNo";

    public static final String TAG = ToolUrgeRegisterActivity.class.getSimpleName();

    /**
     * The extras are stored under TOOL_NAME and WAYBILL_NO, the keys onViewCreated reads back. The
     * tool is read with getSerializableExtra, so ToolItem goes through the Serializable overload
     * of putExtra.
     */
    public static void startToolUrgeRegisterActivity(Context context, ToolItem toolItem, String waybillNo){
        Intent intent = new Intent(context, ToolUrgeRegisterActivity.class);
        intent.putExtra(TOOL_NAME, toolItem);
        intent.putExtra(WAYBILL_NO, waybillNo);
        context.startActivity(intent);
    }

    private SelectWaybillNoListener waybillNoListener;

    /*** 标题栏 ***/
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


    private ToolItem toolItem;

    private PopJumpList popJumpList;

    /**
     * Holds the tools related to the current one; when it is null or empty the jump entry is
     * hidden, so jump() only runs with a non-empty list.
     */
    private List<ToolItem> toolItems;


    private String waybillNo;
    /**
     * Starts out equal to waybillNo from the intent and is replaced by each onSelectWaybillNo
     * call; jump() forwards the latest value.
     */
    private String selectedWaybillNo;

    @OnClick(R.id.ll_back)
    public void back(){
        finish();
    }

    @OnClick(R.id.ll_close)
    public void close(){
        MsgActivity.toMsgActivity(this);
    }

    @OnClick(R.id.ll_jump)
    public void jump(){
        // Hides the soft keyboard first so it does not cover the popup that follows.
        hideSoftInput(ll_jump.getWindowToken());
        // Each click builds a new popup; the item listener indexes toolItems by the clicked
        // position, so the popup rows must follow the same order as that list.
        popJumpList = new PopJumpList(this, toolItems, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ToolItem toolItem = toolItems.get(position);
                TransmitData transmitData = new TransmitData();
                transmitData.setWaybillNo(selectedWaybillNo);
                ActivityUtil.toSpecificToolActivity(ToolUrgeRegisterActivity.this, toolItem,transmitData);
                popJumpList.dismiss();
            }
        });
        // The content is measured with UNSPECIFIED so its natural width is known before the popup
        // is shown.
        popJumpList.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popJumpWidth = popJumpList.getContentView().getMeasuredWidth();
        // The offset is minus the popup width plus half the icon width plus 15dp. For example, a
        // 300px popup, a 48px icon and 15dp = 45px give -300 + 24 + 45 = -231.
        int dropX = -popJumpWidth + (iv_jump.getWidth() / 2) + DeviceUtil.dp2px(15);
        int dropY = DeviceUtil.dp2px(3);
        popJumpList.showPopupWindow(iv_jump,dropX, dropY);
    }

    @OnClick(R.id.ll_subscribe)
    public void clickSubscribe(){
        // Posts to the default EventBus, so only subscribers registered at that moment react to
        // the subscribe tap.
        EventBus.getDefault().post(new ClickSubscribeEvent());
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        Intent intent = getIntent();
        // Without an intent, toolItem and both waybill fields stay null; the later steps check
        // toolItem for null before use.
        if (intent != null){
            toolItem = (ToolItem) intent.getSerializableExtra(TOOL_NAME);
            waybillNo = intent.getStringExtra(WAYBILL_NO);
            this.selectedWaybillNo = waybillNo;
        }
        if (toolItem != null){
            tv_title.setText(toolItem.getItemName());
        }
        // The fragment gets the waybill from the intent, not the selected one. replace() swaps out
        // any fragment already in the container, and commitAllowingStateLoss commits without
        // throwing even if the state is already saved.
        ToolUrgeRegisterFragment fragment = ToolUrgeRegisterFragment.newInstance(waybillNo);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_tool_container, fragment);
        transaction.commitAllowingStateLoss();



        // toolItem may still be null here and is passed through as is.
        toolItems = DynamicToolDataUtil.getRelatedToolItem(toolItem);

        // Balanced by removeLayers in onDestroy.
        DynamicToolDataUtil.addLayers();

        ll_subscribe.setVisibility(View.VISIBLE);

        if (toolItems == null || toolItems.size() == 0){
            ll_jump.setVisibility(View.GONE);
        }

        iv_help.setVisibility(View.VISIBLE);

        // The help entity carries the tool's item id as its menu id, but only when a tool was
        // passed in.
        iv_help.setOnClickListener(v -> {
            HelpCenterEntity centerEntity = new HelpCenterEntity();
            centerEntity.setUrl("");
            centerEntity.setIdentifier("");
            if (toolItem != null){
                centerEntity.setMenuId(toolItem.getItemId());
            }
            HelpCenterUtil.helpCenterPage(this,centerEntity);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        DynamicToolDataUtil.removeLayers();
    }

    @Override
    public void onSelectWaybillNo(String waybillNo) {
        this.selectedWaybillNo = waybillNo;
    }

    @Override
    public int getLayout() {
        // The layout must contain every id bound in the generated binding class, or binding fails
        // at startup.
        return R.layout.activity_tool;
    }
}

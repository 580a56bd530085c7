/*
 * Hosts the complaint-check screen. It reads a tool item and a waybill number from the launching
 * intent, titles the bar with the item's name, and puts a ToolComplainCheckFragment seeded with
 * that waybill number into fl_tool_container. It registers on the default EventBus in
 * onViewCreated and unregisters in onDestroy, so switchFragment receives SwitchFragmentEvent posts
 * only in between. switchFragment opens ToolComplainRegisterActivity when a menu item with push
 * name ComplaintViewController exists. The jump popup hands the current waybill number, which
 * onSelectWaybillNo can replace, to whichever related tool is picked.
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

import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.TransmitData;
import com.talnelin.steward.entity.event.ClickSubscribeEvent;
import com.talnelin.steward.entity.event.SwitchFragmentEvent;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.base.ScanBaseActivity;
import com.talnelin.steward.mvp.view.fragment.ToolComplainCheckFragment;
import com.talnelin.steward.mvp.view.interfaces.SelectWaybillNoListener;
import com.talnelin.steward.mvp.view.widget.PopJumpList;
import com.talnelin.steward.util.ActivityUtil;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 包含不同工具的大框架：标题、返回按钮、关闭按钮
 */

public class ToolComplainCheckActivity extends ScanBaseActivity implements SelectWaybillNoListener {

    public static final String TAG = ToolComplainCheckActivity.class.getSimpleName();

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

    /**
     * Related tools listed in the jump popup; a null or empty list hides ll_jump in onViewCreated.
     */
    private List<ToolItem> toolItems;
    /**
     * Rebuilt on every jump() call and held in a field so the item listener can dismiss it.
     */
    private PopJumpList popJumpList;
    private ToolItem toolItem;

    private String initialWaybillNo; // 初始单号
    /**
     * Starts equal to initialWaybillNo and is replaced by each onSelectWaybillNo call; jump()
     * forwards this value, while the fragment only ever gets the initial one.
     */
    private String waybillNo; // 当前单号

    /**
     * Extra keys written by startToolComplainCheckActivity and read back in onViewCreated; the
     * "toolItem" key has the same value as ToolComplainRegisterActivity.TOOL_NAME.
     */
    public static final String TOOL_NAME = "toolItem";
    public static final String WAYBILL_NO = "waybillNo";

    /**
     * The tool item is read back with getSerializableExtra, so it travels as a Serializable extra.
     * A null waybill number is passed through unchanged to the fragment.
     */
    public static void startToolComplainCheckActivity(Context context, ToolItem toolItem, String waybillNo) {
        Intent intent = new Intent(context, ToolComplainCheckActivity.class);
        intent.putExtra(TOOL_NAME, toolItem);
        intent.putExtra(WAYBILL_NO, waybillNo);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_tool;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Must be undone in onDestroy, or the bus keeps a reference to this finished activity and
        // still delivers events to it.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        // With no intent, toolItem stays null, the title is left unset and the fragment gets a
        // null waybill number.
        if (intent != null) {
            toolItem = (ToolItem) intent.getSerializableExtra(TOOL_NAME);
            initialWaybillNo = intent.getStringExtra(WAYBILL_NO);
            waybillNo = initialWaybillNo;
            LogUtil.d(TAG, " ComplainCheck      toBeSentWaybillNo = " + initialWaybillNo);
        }
        if (toolItem != null) {
            tv_title.setText(toolItem.getItemName());
        }

        ToolComplainCheckFragment fragment = ToolComplainCheckFragment.newInstance(initialWaybillNo);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_tool_container, fragment);
        // replace drops any fragment already in the container. commitAllowingStateLoss does not
        // throw if state was already saved, but the change can then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();

        // 获取相关联的菜单
        toolItems = DynamicToolDataUtil.getRelatedToolItem(toolItem);
        // One addLayers per onViewCreated, balanced by the removeLayers call in onDestroy.
        DynamicToolDataUtil.addLayers();

        ll_subscribe.setVisibility(View.VISIBLE);
        // Hiding the button keeps jump() from being reached through it with no related tools.
        if (toolItems == null || toolItems.size() == 0) {
            ll_jump.setVisibility(View.GONE);
        }
    }

    /**
     * MAIN delivery runs the toast and the activity start on the UI thread, whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchFragment(SwitchFragmentEvent event) {
        ToolItem isHaveComplaintMenu = null; // 判断是否有新理赔菜单
        // The loop keeps the last matching item. Any exception while fetching or walking the list
        // is caught and leaves the result null, which ends in the toast below.
        try {
            List<ToolItem> allToolItems = DynamicToolDataUtil.getAllToolItems();
            for (ToolItem item : allToolItems) {
                if ("ComplaintViewController".equals(item.getItemPushName())) {
                    isHaveComplaintMenu = item;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isHaveComplaintMenu != null) {
            // 进入新理赔模块
            ToolComplainRegisterActivity.startToolComplainRegisterActivity(ToolComplainCheckActivity.this, isHaveComplaintMenu, event.getComplainCheckResponseInfo());
        } else {
            ToastUtil.showToast(this, "无此工具，无法跳转！");
        }
    }

    @OnClick(R.id.ll_back)
    public void back() {
        // Closes only this screen and returns to whatever is under it in the back stack.
        finish();
    }

    @OnClick(R.id.ll_close)
    public void close() {
        MsgActivity.toMsgActivity(this);
    }

    @OnClick(R.id.ll_subscribe)
    public void clickSubscribe() {
        // This class has no handler for ClickSubscribeEvent, so only other registered subscribers
        // receive it.
        EventBus.getDefault().post(new ClickSubscribeEvent());
    }

    @OnClick(R.id.ll_jump)
    public void jump() {
        // The soft keyboard is hidden first so it does not cover the popup.
        hideSoftInput(ll_jump.getWindowToken());
        popJumpList = new PopJumpList(this, toolItems, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes toolItems directly, so the popup rows must keep the list's
                // order.
                ToolItem item = toolItems.get(position);
                TransmitData transmitData = new TransmitData();
                transmitData.setWaybillNo(waybillNo);
                ActivityUtil.toSpecificToolActivity(ToolComplainCheckActivity.this, item, transmitData);
                popJumpList.dismiss();
            }
        });
        // Measuring with UNSPECIFIED gives the popup's natural width before it is shown, which the
        // x offset needs.
        popJumpList.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = popJumpList.getContentView().getMeasuredWidth();
        int width = iv_jump.getWidth();
        // The x offset puts the popup's right edge 15 dp right of the icon's centre. Example: icon
        // 48 px, popup 300 px, dp2px(15) returning 45 gives 24 - 300 + 45 = -231, so the right
        // edge lands at 69 px, which is the centre 24 plus 45.
        popJumpList.showPopupWindow(iv_jump, width / 2 - popupWidth + DeviceUtil.dp2px(15.0F), DeviceUtil.dp2px(3.0F));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy; removeLayers runs last and balances the addLayers
        // in onViewCreated.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        DynamicToolDataUtil.removeLayers();
    }

    @Override
    public void onSelectWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

}

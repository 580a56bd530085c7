/*
 * Hosts a tracking fragment for one tool entry and passes it the waybill number from the launch
 * intent. A title-bar popup forwards the current waybill number to a related tool. That number
 * starts as the received one and is replaced whenever onSelectTransmitData reports a selection, so
 * the popup sends the latest choice. DynamicToolDataUtil.addLayers in onViewCreated is matched by
 * removeLayers in onDestroy. The subscribe button only posts a ClickSubscribeEvent on the default
 * EventBus for any subscriber to handle.
 */
package com.talnelin.steward.mvp.view.activity.query;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.common.util.LogUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.TransmitData;
import com.talnelin.steward.entity.event.ClickSubscribeEvent;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.base.ScanBaseActivity;
import com.talnelin.steward.mvp.view.fragment.ToolTrackFragment;
import com.talnelin.steward.mvp.view.interfaces.SelectTransmitDataListener;
import com.talnelin.steward.mvp.view.widget.PopJumpList;
import com.talnelin.steward.util.ActivityUtil;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ToolTrackActivity extends ScanBaseActivity implements SelectTransmitDataListener {
    

    public static final String TAG = ToolTrackActivity.class.getSimpleName();
    
    // @formatter:off

    @BindView(R.id.ll_back) public LinearLayout ll_back;
    @BindView(R.id.ll_close) public LinearLayout ll_close;
    @BindView(R.id.tv_title) public TextView tv_title;
    @BindView(R.id.fl_tool_container) public FrameLayout fl_tool_container;
    @BindView(R.id.rl_title_bar) public RelativeLayout rl_title_bar;
    @BindView(R.id.ll_jump) public LinearLayout ll_jump;
    @BindView(R.id.ll_subscribe) public LinearLayout ll_subscribe;
    @BindView(R.id.iv_jump) public ImageView iv_jump;
    
    // @formatter:on

    public static final String TOOL_NAME = "toolItem";

    /**
     * WAYBILL_NO and TOOL_NAME are the intent extra keys written by startToolTrackActivity and
     * read back in onViewCreated, so both sides must use these constants.
     */
    public static final String WAYBILL_NO = "receivedWaybillNo";
    
    private ToolItem toolItem;
    private String receivedWaybillNo;

    /**
     * Waybill number the jump popup forwards; it starts equal to receivedWaybillNo and is
     * overwritten by onSelectTransmitData.
     */
    private String toBeSentWaybillNo;
    /**
     * Related tools listed in the jump popup; when this is null or empty the jump button is
     * hidden, so jump() cannot be triggered from the layout.
     */
    private List<ToolItem> toolItems;
    private PopJumpList jumpList;
    
    /**
     * The ToolItem goes in as a Serializable extra, which matches the getSerializableExtra cast in
     * onViewCreated.
     */
    public static void startToolTrackActivity(Context context, ToolItem toolItem, String waybillNo) {
        Intent intent = new Intent(context, ToolTrackActivity.class);
        intent.putExtra(TOOL_NAME, toolItem);
        intent.putExtra(WAYBILL_NO, waybillNo);
        context.startActivity(intent);
    }
    
    // @formatter:off
    
    @OnClick(R.id.ll_back)
    public void back() {
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_tool;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        Intent intent = getIntent();
        if (intent != null) {
            try {
                // If reading or casting the extra throws, toolItem stays null, the title is left
                // as laid out and getRelatedToolItem receives null.
                toolItem = (ToolItem)intent.getSerializableExtra(TOOL_NAME);
            } catch (Exception e) {
            }
            receivedWaybillNo = intent.getStringExtra(WAYBILL_NO);
            toBeSentWaybillNo = receivedWaybillNo;
            LogUtil.d(TAG, "       toBeSentWaybillNo = " + toBeSentWaybillNo);
        }
        if (toolItem != null) {
            tv_title.setText(toolItem.getItemName());
        }
        // The fragment is built from the received number, not from toBeSentWaybillNo; replace
        // swaps out any fragment already in the container.
        ToolTrackFragment fragment = ToolTrackFragment.newInstance(receivedWaybillNo);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.fl_tool_container, fragment);
        
        // commitAllowingStateLoss lets the commit proceed even after state has been saved, at the
        // cost that the transaction may be lost on restore.
        transaction.commitAllowingStateLoss();

        toolItems = DynamicToolDataUtil.getRelatedToolItem(toolItem);

        DynamicToolDataUtil.addLayers();

        ll_subscribe.setVisibility(View.VISIBLE);

        if (toolItems == null || toolItems.size() == 0) {
            ll_jump.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addLayers call made in onViewCreated.
        DynamicToolDataUtil.removeLayers();
    }


    @OnClick(R.id.ll_close)
    public void close() {
        MsgActivity.toMsgActivity(this);
    }
    
    @Override
    public void onSelectTransmitData(TransmitData transmitData) {
        if (transmitData != null) {
            toBeSentWaybillNo = transmitData.getWaybillNo();
            // Only the org name is copied here; the waybill number is held separately and set on
            // transmitData when a popup item is clicked.
            this.transmitData.setOrgName(transmitData.getOrgName());
        }
    }

    /**
     * Initialized at construction, so it is non-null in onSelectTransmitData and in the popup
     * listener even though it is declared below them; the same instance is reused for every jump.
     */
    private TransmitData transmitData = new TransmitData();

    @OnClick(R.id.ll_jump)
    public void jump() {
        hideSoftInput(ll_jump.getWindowToken());

        // The listener maps the clicked position straight to toolItems.get(position), relying on
        // the popup showing the list it was given in the same order.
        jumpList = new PopJumpList(this, toolItems, new android.widget.AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                ToolItem jumpToItem = toolItems.get(position);
                LogUtil.d(TAG, " 查件PopJumpList      toBeSentWaybillNo = " + toBeSentWaybillNo);
                transmitData.setWaybillNo(toBeSentWaybillNo);
                ActivityUtil.toSpecificToolActivity(ToolTrackActivity.this, jumpToItem, transmitData);
                jumpList.dismiss();
            }
        });
        // Measuring with UNSPECIFIED gives the popup's natural width before it is shown, which the
        // x offset needs. Example: with a 300 px popup, a 48 px icon and dp2px(15) returning 45,
        // the offset is -300 + 24 + 45 = -231.
        jumpList.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = jumpList.getContentView().getMeasuredWidth();
        int bottomIconWidth = iv_jump.getWidth();
        jumpList.showPopupWindow(iv_jump, -popupWidth + bottomIconWidth / 2 + DeviceUtil.dp2px(15.0F),
                DeviceUtil.dp2px(3.0F));
    }

    @OnClick(R.id.ll_subscribe)
    public void clickSubscribe() {
        EventBus.getDefault().post(new ClickSubscribeEvent());
    }
    // @formatter:on
}

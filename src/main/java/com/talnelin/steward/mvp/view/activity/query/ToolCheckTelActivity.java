/*
 * Hosts the phone-query fragment under a shared tool title bar, handing it an organisation name
 * taken from the launch intent. The starter strips one pair of surrounding square brackets from
 * that name before storing it as an extra. As in the fee screen, the fragment reports a picked
 * address through onSelectAddress, and jump forwards it to a related tool. addLayers and
 * removeLayers are paired across onViewCreated and onDestroy.
 */
package com.talnelin.steward.mvp.view.activity.query;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.TransmitData;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.fragment.ToolCheckTelFragment;
import com.talnelin.steward.mvp.view.widget.PopJumpList;
import com.talnelin.steward.util.ActivityUtil;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;

import java.util.List;

/**
 * 查询电话
 *
 */
public class ToolCheckTelActivity extends BaseActivity implements ToolCheckTelFragment.SelectAddressListener {
    public static final String TAG = ToolCheckTelActivity.class.getSimpleName();
    public static final String TOOL_NAME = "toolItem";
    /**
     * Extra key for the trimmed organisation name, read back in onViewCreated.
     */
    public static final String ORG_NAME = "orgName";
    private ToolItem toolItem;
    private String orgName;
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
     * Null until the fragment calls onSelectAddress, so an earlier jump forwards null fee data.
     */
    private CheckFeeTransmitData selectedCheckFeeData;
    private List<ToolItem> toolItems;

    public static void startToolCheckTelActivity(Context mContext, ToolItem toolItem, String orgName) {
        Intent intent = new Intent(mContext, ToolCheckTelActivity.class);
        intent.putExtra(TOOL_NAME, toolItem);
        // Only a name that both starts with '[' and ends with ']' is trimmed; null, empty and
        // unbracketed names go through unchanged.
        if (!TextUtils.isEmpty(orgName) && orgName.startsWith("[") && orgName.endsWith("]")){
            try {
                // A one-character string cannot match both ends, so a match has at least two
                // characters: "[A]" becomes "A" and "[]" becomes an empty name.
                intent.putExtra(ORG_NAME, orgName.substring(1, orgName.length() -1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            intent.putExtra(ORG_NAME, orgName);
        }
        mContext.startActivity(intent);
    }

    @OnClick(R.id.ll_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_close)
    public void close() {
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
            // Null if the starter passed a null name.
            orgName = intent.getStringExtra(ORG_NAME);
        }
        if (toolItem != null) {
            tv_title.setText(toolItem.getItemName());
        }
        // The fragment receives the already trimmed name.
        ToolCheckTelFragment f = ToolCheckTelFragment.newInstance(orgName);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fl_tool_container, f);
        ft.commitAllowingStateLoss();

        toolItems = DynamicToolDataUtil.getRelatedToolItem(toolItem);
        DynamicToolDataUtil.addLayers();
        // A null or empty related list hides the jump row, so a click never calls jump with such a
        // list.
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
                // This local toolItem is the picked entry, hiding the field of the same name.
                ToolItem toolItem = toolItems.get(position);
                TransmitData transmitData = new TransmitData();
                transmitData.setCheckFeeTransmitData(selectedCheckFeeData);
                ActivityUtil.toSpecificToolActivity(ToolCheckTelActivity.this, toolItem, transmitData);
                popJumpList.dismiss();
            }
        });
        // Measured with unspecified specs before showing, since the popup has no laid-out width
        // yet.
        popJumpList.getContentView().measure(0, 0);
        int width = popJumpList.getContentView().getMeasuredWidth();
        int jumpIconWidth = iv_jump.getWidth();
        // For popup width 240 px, icon 40 px and 15 dp = 45 px: xOff = -240 + 20 + 45 = -175.
        int xOff = -width + jumpIconWidth / 2 + DeviceUtil.dp2px(15.0F);
        popJumpList.showPopupWindow(iv_jump, xOff, DeviceUtil.dp2px(3.0F));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addLayers call in onViewCreated.
        DynamicToolDataUtil.removeLayers();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

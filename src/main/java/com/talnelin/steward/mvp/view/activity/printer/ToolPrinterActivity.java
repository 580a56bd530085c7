/*
 * Hosts the printer tool page: it titles the screen from the ToolItem passed in, places a
 * ToolPrinterFragment in the tool container and wires the header buttons. onViewCreated calls
 * DynamicToolDataUtil.addLayers and onDestroy calls removeLayers, so the two bracket this screen's
 * lifetime. Related tools come from the same utility and decide whether the jump entry shows. The
 * subscribe button only posts an event on the default EventBus for its subscribers, and the help
 * icon opens the help center keyed by the tool's item id.
 */
package com.talnelin.steward.mvp.view.activity.printer;

import android.content.Context;
import android.content.Intent;
import android.view.View;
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
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.event.ClickSubscribeEvent;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.fragment.ToolPrinterFragment;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.HelpCenterUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ToolPrinterActivity extends BaseActivity {
    public static final String TAG = ToolPrinterActivity.class.getSimpleName();
    /**
     * Extra key shared by the launcher and onViewCreated for the serialized ToolItem.
     */
    public static final String TOOL_NAME = "toolItem";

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
     * Null when the activity was started without the extra; the title and the help menu id both
     * check for this.
     */
    private ToolItem toolItem;
    private List<ToolItem> relatedToolItems;

    public static void startToolPrinterActivity(Context context, ToolItem toolItem) {
        Intent intent = new Intent(context, ToolPrinterActivity.class);
        intent.putExtra(TOOL_NAME, toolItem);
        context.startActivity(intent);
    }

    @OnClick(R.id.ll_back)
    public void back() {
        finish();
    }

    /**
     * Opens the message screen before finishing, unlike back, which only finishes.
     */
    @OnClick(R.id.ll_close)
    public void close() {
        MsgActivity.toMsgActivity(ToolPrinterActivity.this);
        finish();
    }

    /**
     * Posts a fresh ClickSubscribeEvent; the event's subscribers do the handling, not this
     * activity.
     */
    @OnClick(R.id.ll_subscribe)
    public void clickSubscribe() {
        EventBus.getDefault().post(new ClickSubscribeEvent());
    }

    /**
     * Removes the layers added in onViewCreated, after the base class has done its own teardown.
     */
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
        Intent intent = getIntent();
        if (null != intent) {
            toolItem = (ToolItem) intent.getSerializableExtra(TOOL_NAME);
        }
        // With no item the title keeps its layout text.
        if (null != toolItem) {
            tv_title.setText(toolItem.getItemName());
        }
        // A new fragment is made on each onViewCreated, and replace removes any fragment already
        // in the container, so the container holds one tool fragment. The commit allows state
        // loss, so it goes through even after state has been saved, though that change is then not
        // kept in the saved state.
        ToolPrinterFragment toolFragment = ToolPrinterFragment.newInstance();
        // 2.获取 Fragment 管理器
        FragmentManager fragmentManager = getSupportFragmentManager();
        // 3. 开始一个 Fragment 事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 4. 向容器内加入Fragment
        transaction.replace(R.id.fl_tool_container, toolFragment);
        // 5. 提交事务
        transaction.commitAllowingStateLoss();
        DynamicToolDataUtil.addLayers();
        // The lookup may receive a null toolItem; a null or empty result hides the jump entry,
        // otherwise the entry keeps its layout visibility.
        relatedToolItems = DynamicToolDataUtil.getRelatedToolItem(toolItem);
        if (null == relatedToolItems || relatedToolItems.size() == 0) {
            ll_jump.setVisibility(View.GONE);
        }
        // The help icon is forced visible here; its click builds a help entry with an empty url
        // and identifier, and with the tool's item id as menu id, or an empty id when no tool was
        // passed.
        iv_help.setVisibility(View.VISIBLE);
        iv_help.setOnClickListener((v -> {
            HelpCenterEntity helpCenterEntity = new HelpCenterEntity();
            helpCenterEntity.setUrl("");
            helpCenterEntity.setIdentifier("");
            helpCenterEntity.setMenuId(null != toolItem ? toolItem.getItemId() : "");
            HelpCenterUtil.helpCenterPage(ToolPrinterActivity.this, helpCenterEntity);
        }));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_tool;
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }
}

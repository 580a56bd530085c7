/*
 * Builds the home-page tool area from a ToolMenu passed in the arguments. initView restores the
 * menu, and addToolGroupViews inflates one view_tool_group block per ToolGroup. Each block gets a
 * titled GridView whose column count comes from the menu and which lists only items whose type
 * contains "ToolBox". Blocks are appended to ll_tool. Clicking a tool opens the scanner or the
 * tool's screen based on its push name, and the message-centre row is hidden when the view is set
 * up.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolGroup;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.ToolMenu;
import com.talnelin.steward.mvp.view.adapter.ToolAdapter;
import com.talnelin.steward.mvp.view.base.SubscribeBaseFragment;
import com.talnelin.steward.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class DynamicToolFragment extends SubscribeBaseFragment {
    public static final String TAG = DynamicToolFragment.class.getSimpleName();
    private static App app;
    @BindView(R.id.ll_msg_center)
    public LinearLayout ll_msg_center;
    @BindView(R.id.ll_tool)
    public  LinearLayout ll_tool;
    @BindView(R.id.tv_msg_new)
    public TextView tv_msg_new;
    private UserInfo userInfo3;
    private ToolMenu toolMenu;
    /**
     * Parsed from the menu's column-number string and applied to every group grid.
     */
    private int columnNumber;// 每行个数

    /**
     * 创建fragment实例
     */
    public static DynamicToolFragment newInstance(ToolMenu toolMenu) {
        DynamicToolFragment fragment = new DynamicToolFragment();
        Bundle bundle = new Bundle();
        // The key "toolMenu" must match the one initView reads, and ToolMenu must be Serializable.
        bundle.putSerializable("toolMenu", toolMenu);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    private List<ToolGroup> groups = new ArrayList<>();

    @Override
    public void initView() {
        LogUtil.d(TAG, "onCreateView");
        Bundle arguments = getArguments();
        app= (App) getActivity().getApplication();
        if (arguments != null) {
            toolMenu = (ToolMenu) arguments.getSerializable("toolMenu");
            userInfo3= App.getUserInfo();
            // With no menu, ll_tool stays empty but the message-centre row is still hidden below.
            if (toolMenu!=null) {
                addToolGroupViews();
            }
        }
        // 隐藏消息中心
        ll_msg_center.setVisibility(View.GONE);
    }

    /**
     * 添加所有工具组
     */
    private void addToolGroupViews() {
        // An exception in any group, such as a null item list or item type, stops building the
        // remaining groups while keeping the blocks already added.
        try {
            columnNumber = StringUtil.str2Int(toolMenu.getColumnNumber());//每行个数
            List<ToolGroup> groups = toolMenu.getGroups();
            // 遍历工具组集合
            for (final ToolGroup group : groups) {
                // 创建一个新的布局项，用于显示当前分组的工具组
                View itemGroup = getLayoutInflater().inflate(R.layout.view_tool_group, null);
                TextView tv_group_name = itemGroup.findViewById(R.id.tv_group_name);
                GridView gv_tool = itemGroup.findViewById(R.id.gv_tool);
                List<ToolItem> groupItems = group.getGroupItems();//组目录中的组件和工具
                List<ToolItem> toolboxToolItems = new ArrayList<>();
                // 遍历项列表，填充视图
                for(ToolItem item: groupItems){
                    // Substring match on the type; a group with no matching items still appears
                    // with its title and an empty grid.
                    if(item.getItemType().contains("ToolBox")){ //过滤工具及功能
                        toolboxToolItems.add(item);
                    }
                }
                ToolAdapter toolboxAdapter = new ToolAdapter(getActivity(), toolboxToolItems, R.layout.item_tool_item, false);//工具箱
                gv_tool.setNumColumns(columnNumber);
                gv_tool.setAdapter(toolboxAdapter);
                // The captured filtered list keeps the click position aligned with what the
                // adapter displays.
                gv_tool.setOnItemClickListener((parent, view, position, id) -> onToolItemClick(toolboxToolItems, parent, view, position, id));//点击工具
                // Unlike the all-tools screen, the title row is never hidden here, so an empty
                // group name shows as a blank header.
                tv_group_name.setText(group.getGroupName());
                ll_tool.addView(itemGroup);
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "e = " + e.getMessage());
        }
    }

    /**
     * 点击工具
     */
    private void onToolItemClick(List toolboxToolItems,AdapterView<?> parent, View view, int position, long id) {
        // Items that contain nested groups are not opened as a sub-list here; they are dispatched
        // by push name like any other tool.
        ToolItem item = (ToolItem) toolboxToolItems.get(position);

        if (item != null) {
            String itemPushName = item.getItemPushName();
            if (StringUtil.isStringValid(itemPushName)) {
                if (itemPushName.contains("ScanItem")) {
                    toScanActivity();//工具为扫码枪
                    onEvent(getActivity(), itemPushName);
                    ActivityUtil.getOnEvent(getActivity(), item);
                } else {
                    // Renames the shared item object before it is passed to the tool screen.
                    if (itemPushName.equals("SearchWaybillNoH5") ) {
                        item.setItemName("查件");
                    }
                    ActivityUtil.toSpecificToolActivity(getActivity(), item, null);
                }
            }
        }
    }

    @Override
    public void loadFailure(String errorMsg) {
        super.loadFailure(errorMsg);
        // Closes any loading dialog, then shows the error message centred on screen.
        closeLoadingDialog();
        ToastUtil.toastCenter(getActivity(),errorMsg);
    }
    @Override
    public int getLayoutId() {
        // This layout must provide ll_msg_center, ll_tool and tv_msg_new for the view binding.
        return R.layout.fragment_dynamic_tool;
    }
}

/*
 * Shows every tool of one ToolItem as stacked grids, one block per tool group. newInstance stores
 * the item in the arguments, and initView reads it back and hands it to addToolGroups. That method
 * inflates a view_tool_group block for each ToolGroup, or a single block with no header when the
 * item has no groups but has its own groupItems. Each block keeps only items whose type contains
 * "ToolBox", lays them out four to a row and appends the block to ll_tool. Clicking a tool either
 * opens ToolAllActivity again for a tool that has its own groups or launches the tool by its push
 * name.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolGroup;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.view.activity.application_edit.ToolAllActivity;
import com.talnelin.steward.mvp.view.adapter.ToolAdapter;
import com.talnelin.steward.mvp.view.base.SubscribeBaseFragment;
import com.talnelin.steward.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-工具-(区分工具组情况)点击更多跳转列表界面
 */
public class DynamicToolAllFragment extends SubscribeBaseFragment {
    /**
     * Returned by getFragmentTag and used as the log tag for errors caught while building the
     * groups.
     */
    public static final String TAG = DynamicToolAllFragment.class.getSimpleName();
    @BindView(R.id.ll_tool)
    public  LinearLayout ll_tool;
    /**
     * Restored from the arguments in initView; addToolGroups reads it only after the null check
     * there.
     */
    private ToolItem toolItem;
    /**
     * 创建fragment实例
     */
    public static DynamicToolAllFragment newInstance(ToolItem toolItem) {
        DynamicToolAllFragment fragment = new DynamicToolAllFragment();
        Bundle args = new Bundle();
        // The key "toolItem" must match the one read back in initView, and ToolItem must be
        // Serializable for putSerializable to accept it.
        args.putSerializable("toolItem", toolItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void initView() {
        // Without arguments, or with a null item, no group views are added and ll_tool stays
        // empty.
        Bundle arguments = getArguments();
        if (arguments != null) {
            toolItem = (ToolItem)arguments.getSerializable("toolItem");
            if(toolItem != null){
                addToolGroups();
            }
        }
    }
    /**
     * 添加所有工具组
     */
    private void addToolGroups() {
        // Any exception, for example a group whose item list is null, stops the loop but keeps the
        // group blocks already added to ll_tool, so the screen can show a partial list.
        try {
            List<ToolGroup> groups = toolItem.getGroups();
            List<ToolItem> groupItems = toolItem.getGroupItems();
            // 有分组时按组添加，否则把全部工具作为一个无名组添加
            if (groups!=null && groups.size()>0 ) {
                for (ToolGroup group:groups) {
                    addToolGroupView(group,group.getGroupItems());
                }
            } else {
                // An item with neither groups nor groupItems adds nothing, leaving the screen
                // blank.
                if (groupItems!=null && groupItems.size()>0) {
                    addToolGroupView(null,groupItems);
                }
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "e = " + e.getMessage());
        }
    }
    /**
     * 添加单个工具组
     */
    private void addToolGroupView(ToolGroup toolGroup, List<ToolItem> allToolItems) {
        // Inflated without a parent; it is attached only at the end by ll_tool.addView.
        View itemGroup = getLayoutInflater().inflate(R.layout.view_tool_group, null);
        TextView tv_group_name = itemGroup.findViewById(R.id.tv_group_name);
        LinearLayout ll_group_name = itemGroup.findViewById(R.id.ll_group_name);
        List<ToolItem> toolboxToolItems = new ArrayList<>();
        for(ToolItem item: allToolItems){
            // Substring match, so a type such as "ToolBoxItem" passes. A group with no matching
            // items still shows its header above an empty grid.
            if(item.getItemType().contains("ToolBox")){ //过滤工具及功能
                toolboxToolItems.add(item);
            }
        }
        // The header row is hidden both for the unnamed block built from groupItems and for a
        // group whose name is empty.
        if(toolGroup != null){
            if(TextUtils.isEmpty(toolGroup.getGroupName())){//组名为空，此处不显示
                ll_group_name.setVisibility(View.GONE);
            }else{
                tv_group_name.setText(toolGroup.getGroupName());
            }
        }else{//无分组，此处不显示
            ll_group_name.setVisibility(View.GONE);
        }

        GridView gv_tool = itemGroup.findViewById(R.id.gv_tool);
        ToolAdapter toolboxAdapter = new ToolAdapter(getActivity(), toolboxToolItems, R.layout.item_tool_item, false);//工具箱
        gv_tool.setNumColumns(4);
        gv_tool.setAdapter(toolboxAdapter);
        // The lambda captures the filtered list, so the clicked position indexes the same list the
        // adapter shows.
        gv_tool.setOnItemClickListener((parent, view, position, id) -> onToolItemClick(toolboxToolItems, parent, view, position, id));
        // 将分组视图添加到主视图的LinearLayout中
        ll_tool.addView(itemGroup);
    }
    /**
     * 点击工具
     */
    private void onToolItemClick(List toolboxToolItems, AdapterView<?> parent, View view, int position, long id) {
        // A position of 2 picks the third ToolBox item, not the third item of the unfiltered
        // group.
        ToolItem item = (ToolItem) toolboxToolItems.get(position);
        if (item == null) { return;}
        List<ToolGroup> groups = item.getGroups();
        // A tool that holds groups of its own reopens this screen's activity with that tool, so
        // nesting can go any number of levels deep.
        if(groups!=null && groups.size() != 0){//工具组嵌套工具组，跳转页面
            ToolAllActivity.startToolAllActivity(getActivity(),item);
        }else{
            String itemPushName = item.getItemPushName();
            // An empty or invalid push name makes the click do nothing.
            if (StringUtil.isStringValid(itemPushName)) {
                if (itemPushName.contains("ScanItem")) {
                    toScanActivity();//工具为扫码枪
                    onEvent(getActivity(), itemPushName);
                    ActivityUtil.getOnEvent(getActivity(), item);
                } else {
                    // This renames the item object held by the adapter's list, so the new name
                    // stays on that object after the tool is launched.
                    if (itemPushName.equals("SearchWaybillNoH5")) {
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
        // Dismisses any loading dialog before showing the error message centred on screen.
        closeLoadingDialog();
        ToastUtil.toastCenter(getActivity(),errorMsg);
    }
    @Override
    public int getLayoutId() {
        // This layout must contain the ll_tool container that the view binding looks up.
        return R.layout.activity_tool_all;
    }
}

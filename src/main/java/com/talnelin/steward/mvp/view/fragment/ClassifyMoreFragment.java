/*
 * Shows the tools of one tab as sectioned lists, lets the user mark tools as chosen or not, and
 * launches a tool or the QR scanner when one is opened. newInstance packs the tab name and the
 * currently chosen tools into arguments. initData reads all tool groups from shared preferences as
 * JSON, keeps the tab's visible ToolBox items, flags the chosen ones, groups them by small-type
 * order and hands the sections to a RecyclerView adapter. Adapter callbacks feed openItem and
 * updateSelection, and the floating attach button reuses the same launch logic. Scanning first
 * requests camera and storage permissions, whose answer returns through
 * onRequestPermissionsResult.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.MultipleClassifyItem;
import com.talnelin.steward.entity.bean.ToolGroup;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.view.activity.application_edit.ToolAllActivity;
import com.talnelin.steward.mvp.view.activity.scan.QRScanActivity;
import com.talnelin.steward.mvp.view.adapter.MultipleItemClassifyAdapter;
import com.talnelin.steward.mvp.view.base.BaseFragment;
import com.talnelin.steward.mvp.view.widget.AttachButton;
import com.talnelin.steward.mvp.view.widget.drag.CustomExpandableListView;
import com.talnelin.steward.util.ActivityUtil;
import com.talnelin.steward.util.ListUtils;
import com.talnelin.steward.util.MPermission;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ClassifyMoreFragment extends BaseFragment{
    @BindView(R.id.RvListView)
    public RecyclerView RvListView;
    /**
     * Static, so every instance shares one list; initData replaces it with the list from its
     * arguments, and updateSelection reads its size as the cap.
     */
    private static List<ToolItem>  selectedItems = new ArrayList<>();
    /**
     * Ties the request made in toScanActivity to the branch in onRequestPermissionsResult that
     * handles it.
     */
    private final static int REQUEST_CODE_SCAN_PERMISSION = 24;

    public interface onResumeI{
        void onResumeInit();
    }

    @BindView(R.id.expandableListView)
    public CustomExpandableListView expandableListView;


    public MultipleItemClassifyAdapter mMultipleItemClassifyAdapter;
    public ArrayList<ToolItem> menuList = new ArrayList<>();

    /**
     * Sections shown by the adapter, each with a type and the tools of one small-type order, or
     * null data for NORMAL_TYPE; flags are changed in place so notifyDataSetChanged redraws them.
     */
    private List<MultipleClassifyItem> classifyItems = new ArrayList<>();

    /**
     * Read from the "tabStr" argument; only the group whose push name equals it contributes tools.
     */
    private String currentTab;

    private onResumeI resumeListener;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify_more;
    }

    @Override
    public void initView() {
        super.initView();
        initData();
    }

    /**
     * 打开item
     *
     * @param mToolItem
     */
    private void openItem(ToolItem mToolItem) {
        startActivity(mToolItem);
    }

    /**
     * 处理添加或删除,刷新界面
     *
     * @param mToolItem
     * @param isAdd
     */
    private void updateSelection(ToolItem mToolItem, boolean isAdd) {
        // Only the select flags inside classifyItems change; selectedItems itself is not added to
        // or removed from here.
        if (isAdd) {
            // Adding stops once the chosen list already holds 11 tools, so a twelfth add leaves
            // every flag untouched; removing has no limit.
            if (selectedItems != null && selectedItems.size() == 11) {
                return;
            }
            // Matches by push name across all sections, so a tool that appears in several sections
            // is flagged in each.
            for (int i = 0; i < classifyItems.size(); i++) {
                for (int j = 0; j < classifyItems.get(i).getData().size(); j++) {
                    if (classifyItems.get(i).getData().get(j).getItemPushName().equals(mToolItem.getItemPushName())) {
                        classifyItems.get(i).getData().get(j).setSelect(true);
                    }
                }
            }

        } else {
            for (int i = 0; i < classifyItems.size(); i++) {
                for (int j = 0; j < classifyItems.get(i).getData().size(); j++) {
                    if (classifyItems.get(i).getData().get(j).getItemPushName().equals(mToolItem.getItemPushName())) {
                        classifyItems.get(i).getData().get(j).setSelect(false);
                    }
                }
            }
        }
        mMultipleItemClassifyAdapter.notifyDataSetChanged();

    }

    private void initData() {
        menuList.clear();
        // The expandable list only loses its group arrow; the sections are shown in RvListView
        // below.
        expandableListView.setGroupIndicator(null);

        // Reads the "All" preference as a JSON list of tool groups; a null or empty result leaves
        // classifyItems empty, so the adapter shows nothing.
        List<ToolGroup> itemList = JsonUtil.fromJson((String) SharedPreferencesUtil.getParam("All", ""), new TypeToken<List<ToolGroup>>(){});
        if (itemList == null || itemList.size() == 0) {
            //都没有数据
        } else {
            for (ToolGroup mToolGroup : itemList) {
                List<ToolItem> toolItems = mToolGroup.getGroupItems();
                List<ToolItem> mainMuns = new ArrayList<>();

                String groupPushName = mToolGroup.getGroupPushName();
                if (toolItems != null) {
                    // Sorted ascending by small-type order, e.g. orders 3, 1, 2 become 1, 2, 3, so
                    // items reach the filter and groupBy in that order.
                    toolItems = ListUtils.Repetition(toolItems);
                    Collections.sort(toolItems, new Comparator<ToolItem>() {
                        @Override
                        public int compare(ToolItem o1, ToolItem o2) {
                            if (o1.getSmallTypeOrder() > o2.getSmallTypeOrder())
                                return 1;
                            else if (o1.getSmallTypeOrder() == o2.getSmallTypeOrder())
                                return 0;
                            else return -1;
                        }
                    });

                    for (ToolItem item : toolItems) {
                        // Only items whose type contains "ToolBox" are considered, and of those
                        // only visible ones in the group named by the tab.
                        if (item.getItemType() != null && item.getItemType().contains("ToolBox")) {
                            Bundle args = getArguments();
                            if (args != null) {
                                currentTab = args.getString("tabStr", "");
                                if (groupPushName != null && currentTab != null && groupPushName.equals(currentTab)) {
                                    if (!item.isHide()) {//功能项的隐藏字段进行判断
                                        mainMuns.add(item);
                                    }
                                }

                                // Each pass reloads the list given to newInstance, and any tool in
                                // mainMuns with a matching push name gets its select flag set.
                                selectedItems = (List<ToolItem>) args.getSerializable("mainItemList");
                                for (int i = 0; i<mainMuns.size(); i++){
                                    for (int j = 0; j<selectedItems.size(); j++) {
                                        if (mainMuns.get(i).getItemPushName().equals(selectedItems.get(j).getItemPushName())) {
                                            mainMuns.get(i).setSelect(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // One section per distinct small-type order, e.g. orders 1, 1, 2 give two
                    // sections holding two tools and one tool.
                    Map<Integer, List<ToolItem>> maps = ListUtils.groupBy(mainMuns, row -> row.getSmallTypeOrder());
                    for (Map.Entry<Integer, List<ToolItem>> entry : maps.entrySet()) {
                        if (entry.getValue() != null) {
                            List<ToolItem> list = entry.getValue();
                            if (list != null) {
                                // A section whose first tool has a small-type name becomes
                                // FIRST_TYPE, one without becomes SECOND_TYPE; an empty list falls
                                // through to NORMAL_TYPE with null data.
                                if (list.size() > 0 && !TextUtils.isEmpty(list.get(0).getSmallTypeName())) {
                                    classifyItems.add(new MultipleClassifyItem(MultipleClassifyItem.FIRST_TYPE, list));
                                } else if (list.size() > 0 && TextUtils.isEmpty(list.get(0).getSmallTypeName())) {
                                    classifyItems.add(new MultipleClassifyItem(MultipleClassifyItem.SECOND_TYPE, list));
                                } else {
                                    classifyItems.add(new MultipleClassifyItem(MultipleClassifyItem.NORMAL_TYPE, null));
                                }
                            }
                        }
                    }
                }
            }
        }

        LinearLayoutManager layoutLlayout = new LinearLayoutManager(getActivity());
        layoutLlayout.setOrientation(LinearLayoutManager.VERTICAL);
        RvListView.setLayoutManager(layoutLlayout);

        mMultipleItemClassifyAdapter = new MultipleItemClassifyAdapter(classifyItems);
        mMultipleItemClassifyAdapter.setListener(item -> openItem(item));
        mMultipleItemClassifyAdapter.setAddDeleteListener((item, isAdd) -> updateSelection(item, isAdd));
        RvListView.setAdapter(mMultipleItemClassifyAdapter);


    }

    public static ClassifyMoreFragment newInstance(String tabString,List<ToolItem> mainItemList) {
        ClassifyMoreFragment searchResultFragment = new ClassifyMoreFragment();
        Bundle args = new Bundle();
        // The cast needs a Serializable list such as an ArrayList, otherwise it throws
        // ClassCastException.
        args.putSerializable("mainItemList", (Serializable) mainItemList);
        args.putString("tabStr", tabString);
        searchResultFragment.setArguments(args);
        return searchResultFragment;
    }

    /**
     * deleteItem
     */
    public void deleteItem(ToolItem mToolItem) {
        // Clears the select flag on every tool with this push name, skipping sections with null or
        // empty data such as NORMAL_TYPE ones, then redraws.
        for (int i = 0; i<classifyItems.size(); i++) {
            List<ToolItem> toolItems = classifyItems.get(i).getData();
            if (toolItems != null && toolItems.size() > 0) {
                for (int j = 0; j<toolItems.size(); j++){
                    if (toolItems.get(j).getItemPushName().equals(mToolItem.getItemPushName())) {
                        toolItems.get(j).setSelect(false);
                    }
                }
            }
        }
        mMultipleItemClassifyAdapter.notifyDataSetChanged();
    }


    @BindView(R.id.attachBtn)
    public AttachButton attachBtn;

    public AttachButton getAttachBtn() {
        // Falls back to a lookup in mView when the bound field is null, for instance after unbind.
        if(attachBtn==null){
            attachBtn=(AttachButton) mView.findViewById(R.id.attachBtn);
        }
        return attachBtn;
    }


    @Override
    @CallSuper
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean goToSetting = false;
        if(requestCode == REQUEST_CODE_SCAN_PERMISSION) {
            // An empty grant array, as Android returns when the request is interrupted, counts as
            // not granted.
            boolean hasAllPermission = grantResults.length > 0;
            for (int i = 0; i < grantResults.length; ++i) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    hasAllPermission = false;
                    // A denial with no rationale to show means the system will not ask again, so
                    // the user is sent to app settings; e.g. camera granted but storage denied
                    // this way opens that dialog instead of the scanner.
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        goToSetting = true;
                    }
                }
            }
            if (hasAllPermission) {
                QRScanActivity.startQRScanActivity(getActivity(), getActivity().getLocalClassName());
                return;
            }
        }
        if(goToSetting) {
            MPermission.getInstance(getActivity()).showDialogTipUserGoToAppSettting(permissions);
        }
    }

    public void setOnResumeListener(ClassifyMoreFragment.onResumeI onResumeI) {
        this.resumeListener = onResumeI;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumeListener != null) {
            resumeListener.onResumeInit();
        }
    }

    public void setABtnDefaultxy(){
        // Posting defers placement until after layout, when getWidth and getHeight return measured
        // sizes instead of zero.
        attachBtn.post(new Runnable() {
            @Override
            public void run() {
                // Puts the button flush with the right edge and lifts it by its height plus 25 dp
                // and 96 dp; e.g. a 2000 px screen, a 150 px button and margins of 75 and 288 px
                // give y = 2000 - 150 - 75 - 288 = 1487.
                int x = ScreenUtil.screenWidth - attachBtn.getWidth();
                int y = ScreenUtil.screenHeight - attachBtn.getHeight()-ScreenUtil.dip2px(25) - ScreenUtil.dip2px(96);
                attachBtn.setX(x);
                attachBtn.setY(y);
            }
        });
    }

    public void setABtnVisibleClick(ToolItem item){
        // A null item leaves the button as it is; otherwise it is shown, wired to launch the item
        // and moved to its default spot.
        if (item==null) return;
        if(attachBtn==null){
            attachBtn=(AttachButton) mView.findViewById(R.id.attachBtn);
        }
        getAttachBtn().setVisibility(View.VISIBLE);
        attachBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(item);
            }
        });
        setABtnDefaultxy();
    }

    public void startActivity(ToolItem toolItem) {
        if (toolItem == null) return;
        // A tool with sub groups or group items opens the all-tools list and records an event;
        // otherwise the push name decides, and an invalid name does nothing.
        if (toolItem.getGroups() != null && toolItem.getGroups().size() > 0 || (toolItem.getGroupItems() != null && toolItem.getGroupItems().size() > 0)) {
            ToolAllActivity.startToolAllActivity(getActivity(), toolItem);
            ActivityUtil.getOnEvent(getActivity(), toolItem);
        } else {
           String itemName = toolItem.getItemPushName();
            if (StringUtil.isStringValid(itemName)) {
                // Any push name containing "ScanItem" goes through the permission check to the
                // scanner; only this branch and the group branch record an event here.
                if (itemName.contains("ScanItem")) {
                    toScanActivity();
                    ActivityUtil.getOnEvent(getActivity(), toolItem);
                } else {
                    // This one push name has its item name replaced with a fixed label before the
                    // tool screen opens.
                    if (itemName.equals("SearchWaybillNoH5")) {
                        toolItem.setItemName("查件");
                    }

                    ActivityUtil.toSpecificToolActivity(getActivity(), toolItem, null);
                }
            }
        }
    }

    /**
     * 检查权限并跳到扫一扫
     */
    public void toScanActivity() {
        String[] mPermissionList = new String[]{MPermission.CAMERA, MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE};
        if (!MPermission.getInstance(getActivity()).checkAllPermissions(mPermissionList)) {
            // Requested through the fragment so the answer arrives at this fragment's
            // onRequestPermissionsResult with code 24.
            this.requestPermissions(mPermissionList, REQUEST_CODE_SCAN_PERMISSION);
        } else {
            QRScanActivity.startQRScanActivity(getActivity(), getActivity().getLocalClassName());
        }
    }
}

/*
 * Runs the screen for editing the home-page tool shortcuts. onViewCreated reads the tool package
 * and the saved item lists from shared preferences, then fills two static lists: mainItems, the
 * ordered home tools shown in a draggable grid, and shortcutGroups, the expandable catalogue whose
 * children are flagged as selected when their push name is in mainItems. The static AddMenu and
 * DelAllMenu methods and the grid click handler change mainItems and those flags together, then
 * refresh both static adapters. Pressing update snapshots mainItems and enters edit mode, cancel
 * restores the snapshot, and ok sends the ordered ids through the presenter. On success the home
 * items plus editItems are written back to preferences.
 */
package com.talnelin.steward.mvp.view.activity.application_edit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolGroup;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.ToolMenu;
import com.talnelin.steward.entity.bean.ToolPackage;
import com.talnelin.steward.entity.http.request.SaveHomeMenuRequest;
import com.talnelin.steward.mvp.model.SaveHomeMenuContract;
import com.talnelin.steward.mvp.presenter.SaveHomeMenuPresenter;
import com.talnelin.steward.mvp.view.activity.scan.QRScanActivity;
import com.talnelin.steward.mvp.view.adapter.MenuParentAdapter;
import com.talnelin.steward.mvp.view.adapter.MyMainItemAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.fragment.ToolWebViewBridgeFragment;
import com.talnelin.steward.mvp.view.widget.drag.CustomExpandableListView;
import com.talnelin.steward.mvp.view.widget.drag.DragCallback;
import com.talnelin.steward.mvp.view.widget.drag.DragGridView;
import com.talnelin.steward.mvp.view.widget.drag.DragLinearLayout;
import com.talnelin.steward.util.ActivityUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.ListUtils;
import com.talnelin.steward.util.MPermission;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 应用编辑页
 */
public class MoreActivity extends BaseActivity implements SaveHomeMenuContract.View {

    public static final String TAG = MoreActivity.class.getSimpleName();


    /**
     * Request code passed by toScanActivity and matched in onRequestPermissionsResult, so only the
     * scan permission request can launch the scanner from there.
     */
    private final static int REQUEST_SCAN_PERMISSION = 24;

    @BindView(R.id.tv_drag_tip)
    public TextView tvDragTip;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_item_cate_name)
    public TextView tvItemCateName;
    @BindView(R.id.ll_my_app_title)
    public LinearLayout ll_my_app_title;
    @BindView(R.id.ll_main_iv)
    public LinearLayout ll_main_iv;
    @BindView(R.id.ll_my_app_gv)
    public LinearLayout ll_my_app_gv;
    @BindView(R.id.tv_update)
    public TextView tv_update;

    @BindView(R.id.tv_ok)
    public TextView tvOk;

    public SaveHomeMenuPresenter presenter;

    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    /**
     * Divides by the screen density and adds 0.5 before truncating, which rounds to the nearest
     * dp. Density is read once and cached in the static field, with 0 meaning not yet read.
     * Example: density 3.0 and 54 px gives 54 / 3 + 0.5 = 18.5, which becomes 18.
     */
    public static int px2dip(Context context, float pxValue) {
        if (density == 0) {
            density = context.getResources().getDisplayMetrics().density;
        }
        return (int) (pxValue / density + 0.5f);
    }

    @BindView(R.id.iv_cancel)
    public TextView iv_cancel;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.ll_ok)
    public LinearLayout llOk;

    /**
     * Static so it can be called without an instance, but it relies on the static adapters that
     * onViewCreated builds and onDestroy clears. When the home list already holds 11 items it only
     * shows a toast and changes nothing.
     */
    public static void AddMenu(ToolItem menuEntity) {
        if (mainItems != null && mainItems.size() == 11) {
            ToastUtil.showToastCenterDebounce(app, "首页最多显示11个工具");
        } else {
            mainItems.add(menuEntity);
            // Matching is by itemPushName rather than object identity, because group children come
            // from the "All" preference and home items from "mToolItemList", so equal tools are
            // different objects.
            for (int m = 0; m < shortcutGroups.size(); m++) {
                for (int j = 0; j < shortcutGroups.get(m).getChilds().size(); j++) {
                    if (shortcutGroups.get(m).getChilds().get(j).getItemPushName().equals(menuEntity.getItemPushName())) {
                        shortcutGroups.get(m).getChilds().get(j).setSelect(true);
                    }
                }
            }
            menuParentAdapter.notifyDataSetChanged();
            mainItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes every home entry with the same push name, so duplicates go too. The iterator's
     * remove allows deleting during traversal without a ConcurrentModificationException.
     */
    public static void DelAllMenu(ToolItem menuEntity) {
        Iterator<ToolItem> it = mainItems.iterator();  // 获得一个迭代器
        while (it.hasNext()) {
            ToolItem s = it.next();  // 获得下一个元素
            if (menuEntity.getItemPushName().equals(s.getItemPushName())) {
                it.remove();  // 删除元素
            }
        }
        for (int m = 0; m < shortcutGroups.size(); m++) {
            for (int j = 0; j < shortcutGroups.get(m).getChilds().size(); j++) {
                if (shortcutGroups.get(m).getChilds().get(j).getItemPushName().equals(menuEntity.getItemPushName())) {
                    shortcutGroups.get(m).getChilds().get(j).setSelect(false);
                }
            }
        }
        menuParentAdapter.notifyDataSetChanged();
        mainItemAdapter.notifyDataSetChanged();
    }

    /**
     * 删除多余项
     */
    public void DelMeun(ToolItem indexData, int deletePosition) {
        // Only clears the selected flag on matching catalogue children. removeItemAt deletes the
        // entry from mainItems after this call.
        for (int m = 0; m < shortcutGroups.size(); m++) {
            for (int j = 0; j < shortcutGroups.get(m).getChilds().size(); j++) {
                if (shortcutGroups.get(m).getChilds().get(j).getItemPushName().equals(indexData.getItemPushName())) {
                    shortcutGroups.get(m).getChilds().get(j).setSelect(false);
                }
            }
        }
        // The catalogue adapter exists only if the package contained a ShortcutViewController
        // menu, so it may be null here.
        if (menuParentAdapter != null) {
            menuParentAdapter.notifyDataSetChanged();
        }
        mainItemAdapter.notifyDataSetChanged();
    }

    /**
     * Entries whose push name is ShortcutEditViewController. They are kept out of the grid but
     * appended after the home items when saving.
     */
    private List<ToolItem> editItems = new ArrayList<>();//添加首页快捷入口
    /**
     * Copy of mainItems taken on entering edit mode; restoreMainItems puts it back on cancel.
     */
    private List<ToolItem> savedMainItems = new ArrayList<>();
    /**
     * Static, so the static add and delete methods share it. The list order is the home order sent
     * to the server.
     */
    private static List<ToolItem> mainItems = new ArrayList<>(); // 首页功能列表
    /**
     * Each entry is a ToolItem used as a group header that carries a group name and a childs list.
     * Each child's select flag mirrors whether its push name appears in mainItems.
     */
    private static ArrayList<ToolItem> shortcutGroups = new ArrayList<>();

    private static float density;
    @BindView(R.id.expandableListView)
    public CustomExpandableListView expandableListView;
    /**
     * Set in onViewCreated and nulled in onDestroy; static so AddMenu and DelAllMenu can refresh
     * them.
     */
    private static MenuParentAdapter menuParentAdapter;
    @BindView(R.id.gridview)
    public DragGridView dragGridView;
    private static MyMainItemAdapter mainItemAdapter;
    /**
     * Running pixel width of the icons placed by refreshMainIcons.
     */
    public int usedWidth = 0;
    @BindView(R.id.sv_index)
    public DragLinearLayout svIndex;
    /**
     * Assigned in initView; the static methods use it as the toast context.
     */
    private static App app;
    @BindView(R.id.rl_update)
    public RelativeLayout rl_update;
    private ToolPackage toolPackage;

    @Override
    public int getLayout() {
        return R.layout.activity_menu_manage;
    }

    /**
     * Hides the confirm button until edit mode. It attaches this activity to the presenter, so
     * save results come back through saveHomeMenuRetrun or loadFailure. It must run first in
     * onViewCreated because later steps use app and presenter.
     */
    private void initView() {
        llOk.setVisibility(View.GONE);
        app = (App) getApplication();
        presenter = new SaveHomeMenuPresenter();
        presenter.attachView(this);
        tvItemCateName.getPaint().setFakeBoldText(true);
    }

    /**
     * 刷新快捷入口图标
     */
    private void refreshMainIcons() {
        // With no home items the strip is left as it was rather than cleared.
        if (mainItems == null || mainItems.size() <= 0) {
            return;
        }
        // Width and views are reset so each call rebuilds the strip from scratch.
        usedWidth = 0;
        ll_main_iv.removeAllViews();
        for (int i = 0; i < mainItems.size(); i++) {
            String url = mainItems.get(i).getItemImageSelectedUrl();
            ImageView imageView = new ImageView(this);
            if (!TextUtils.isEmpty(url)) {
                // GIF URLs are loaded with asGif so they animate; other non-empty URLs use Glide's
                // default decoding.
                if (url.endsWith(".gif")) {
                    Glide.with(this)
                            .asGif()
                            .load(url)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView);
                } else {
                    Glide.with(this)
                            .load(url)
                            .into(imageView);
                }
            } else {
                // An empty URL falls to this branch, where the placeholder and error drawable make
                // the slot show the default plugin icon.
                Glide.with(this)
                        .asBitmap()
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存全尺寸
                        .placeholder(R.drawable.chajian)    //占位图
                        .error(R.drawable.chajian) //加载错误图
                        .dontAnimate()  //避免闪烁
                        .into(imageView);
            }
            // Each icon is 18 dp square with a 10 dp right margin, so every icon adds 28 dp to
            // usedWidth.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtil.dip2px(18), ScreenUtil.dip2px(18));
            lp.setMargins(0, 0, ScreenUtil.dip2px(10), 0);
            lp.gravity = Gravity.CENTER_VERTICAL;
            imageView.setLayoutParams(lp);
            usedWidth = usedWidth + lp.width + ScreenUtil.dip2px(10);
            // Once the accumulated width in dp exceeds the container's minimum width, the current
            // slot shows the "more" icon and the loop stops. Example: with a 120 dp minimum, icons
            // end at 28, 56, 84 and 112 dp, and the fifth reaches 140 dp, so it becomes the "more"
            // icon and later items are not drawn.
            if (px2dip(this, usedWidth) > px2dip(this, ll_main_iv.getMinimumWidth())) {
                Glide.with(this)
                        .load(R.mipmap.icon_more)
                        .into(imageView);
                ll_main_iv.addView(imageView);
                break;
            }
            ll_main_iv.addView(imageView);

        }
    }

    /**
     * The arguments set, in order, the title row, the grid area, the update row, the back icon,
     * the cancel text and the ok button. Callers use only two combinations: edit mode and view
     * mode.
     */
    private void setTitleVisibility(int titleVisibility, int downVisibility, int edVisibility, int leftVisibility, int rightVisibility, int okVisibility) {
        ll_my_app_title.setVisibility(titleVisibility);
        ll_my_app_gv.setVisibility(downVisibility);
        rl_update.setVisibility(edVisibility);
        iv_back.setVisibility(leftVisibility);
        iv_cancel.setVisibility(rightVisibility);
        llOk.setVisibility(okVisibility);

    }

    @OnClick({R.id.ll_back, R.id.ll_ok, R.id.iv_cancel, R.id.iv_back, R.id.tv_update})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Cancel leaves edit mode and restores mainItems to the list held when editing began.
            case R.id.iv_cancel:
                restoreMainItems();
                // Back to view mode: the update row and back icon are shown, and the edit controls
                // are hidden.
                setTitleVisibility(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
                menuParentAdapter.endEdit();
                mainItemAdapter.endEdit();
                break;
            case R.id.tv_update:
                // A copy is needed because mainItems is changed in place while editing; keeping
                // the same reference would make cancel restore the already edited list.
                savedMainItems = new ArrayList<>(mainItems);
                setTitleVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
                menuParentAdapter.setEdit();
                mainItemAdapter.setEdit();
                break;
            case R.id.ll_ok:
                // Disabled to block repeat submissions until a reply arrives. It is re-enabled in
                // loadFailure, in saveHomeMenuRetrun, or straight away when postMenu rejects fewer
                // than three items.
                llOk.setEnabled(false);
                postMenu();
                break;
        }
    }

    @Override
    public void loadFailure(String errMsg) {
        // Re-enabling ok after a failed save lets the user retry.
        super.loadFailure(errMsg);
        showTip(errMsg);
        llOk.setEnabled(true);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onViewCreated() {
        // Menus are handled in the order the package lists them. The ShortcutViewController branch
        // marks selections against mainItems, so those flags reflect the home list only if the
        // HomeViewController menu comes earlier.
        super.onViewCreated();
        initView();
        toolPackage = JsonUtil.fromJson((String) SharedPreferencesUtil.getPropertyParams("toolPackage", ""), ToolPackage.class);
        // The helper receives the package before addLayers runs at the end of this method.
        DynamicToolDataUtil.setToolPackage(toolPackage);
        if (toolPackage != null) {
            List<ToolMenu> list = toolPackage.getContent();
            if (list != null) {
                for (int menuIndex = 0; menuIndex < list.size(); menuIndex++) {
                    ToolMenu menu = list.get(menuIndex);
                    if (menu == null) {
                        continue;
                    }
                    String itemPushName = menu.getItemPushName();
                    if (StringUtil.isStringValid(itemPushName)) {
                        switch (itemPushName) {
                            //首页
                            case "HomeViewController":
                                // The home list comes from "mToolItemList". If that string is
                                // empty, neither branch runs and the static mainItems keeps
                                // whatever it already held.
                                String jsonStr = (String) SharedPreferencesUtil.getParam("mToolItemList", "");
                                if (!TextUtils.isEmpty(jsonStr)) {
                                    List<ToolItem> items = JsonUtil.fromJson(jsonStr, new TypeToken<List<ToolItem>>() {
                                    });
                                    if (items != null && items.size() > 0) {
                                        //二次处理隐藏工具和重写首页和快捷编辑框
                                        items = ListUtils.Repetition(items);
                                        mainItems.clear();
                                        editItems.clear();
                                        // ShortcutEditViewController entries always go to
                                        // editItems, whatever the cap. Other visible items are
                                        // added until there are 11, and the rest are dropped.
                                        // Example: 14 visible items keep the first 11.
                                        Boolean reachedLimit = false;
                                        for (ToolItem item : items) {
                                            if (item.getItemPushName().equals("ShortcutEditViewController")) {
                                                editItems.add(item);
                                            } else {
                                                if (!item.isHide() && reachedLimit.equals(false)) {
                                                    mainItems.add(item);
                                                    if (mainItems.size() == 11) {
                                                        reachedLimit = true;
                                                    }
                                                }
                                            }

                                        }
                                    } else {
                                        // When the stored list parses to nothing, the first group
                                        // of the home menu supplies the items instead.
                                        List<ToolGroup> groups = menu.getGroups();
                                        ToolGroup group = groups.get(0);
                                        if (group != null) {
                                            List<ToolItem> groupItems = group.getGroupItems();
                                            if (groupItems != null) {
                                                //二次处理隐藏工具和重写首页和快捷编辑框
                                                groupItems = ListUtils.Repetition(groupItems);
                                                mainItems.clear();
                                                editItems.clear();
                                            }
                                            Boolean reachedLimit = false;
                                            for (ToolItem item : groupItems) {
                                                if (item.getItemPushName().equals("ShortcutEditViewController")) {
                                                    editItems.add(item);
                                                } else {
                                                    if (!item.isHide() && reachedLimit.equals(false)) {
                                                        mainItems.add(item);
                                                        if (mainItems.size() == 11) {
                                                            reachedLimit = true;
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }

                                // The adapter wraps the same mainItems object, so in-place changes
                                // appear after notifyDataSetChanged. It starts outside edit mode.
                                mainItemAdapter = new MyMainItemAdapter(this, app, mainItems);
                                dragGridView.setAdapter(mainItemAdapter);
                                mainItemAdapter.endEdit();
                                // Drag start and end in the grid are forwarded to the enclosing
                                // DragLinearLayout, which handles the drag at the layout level.
                                dragGridView.setDragCallback(new DragCallback() {
                                    @Override
                                    public void startDrag(int position) {
                                        svIndex.startDrag(position);
                                    }

                                    @Override
                                    public void endDrag(int startDragItem) {
                                        svIndex.endDrag(startDragItem);
                                    }
                                });
                                // Tapping a grid cell removes that item; this listener does not
                                // check edit mode.
                                dragGridView.setOnItemClickListener((parent, view, position, id) -> {
                                    removeItemAt(parent, view, position, id);
                                });

                                // A long press starts a drag at the pressed position.
                                dragGridView.setOnItemLongClickListener((parent, view, position, id) -> startDragItem(parent, view, position, id));
                                refreshMainIcons();
                                break;
                            //我的应用
                            case "ShortcutViewController":
                                // The catalogue is rebuilt from the "All" preference each time
                                // this menu is handled.
                                shortcutGroups.clear();
                                expandableListView.setGroupIndicator(null);
                                List<ToolGroup> groups = JsonUtil.fromJson((String) SharedPreferencesUtil.getParam("All", ""), new TypeToken<List<ToolGroup>>() {
                                });
                                if (groups != null && groups.size() > 0) {
                                    for (ToolGroup toolGroup : groups) {
                                        List<ToolItem> items = toolGroup.getGroupItems();
                                        List<ToolItem> childItem = new ArrayList<>();
                                        String groupName = toolGroup.getGroupName();
                                        ToolItem item = new ToolItem();
                                        // Groups with a null item list are skipped, so they get no
                                        // header.
                                        if (items != null) {
                                            items = ListUtils.Repetition(items);
                                            for (ToolItem item1 : items) {
                                                // Only items whose type contains "ToolBox" and that
                                                // are not hidden become children.
                                                if (item1.getItemType() != null && item1.getItemType().contains("ToolBox") && !item1.isHide()) {
                                                    childItem.add(item1);
                                                }
                                            }
                                            // Children whose push name matches any home item are
                                            // flagged as selected, so the catalogue shows what is
                                            // already on the home page.
                                            for (int k = 0; k < childItem.size(); k++) {
                                                for (int m = 0; m < mainItems.size(); m++) {
                                                    if (childItem.get(k).getItemPushName().equals(mainItems.get(m).getItemPushName())) {
                                                        childItem.get(k).setSelect(true);
                                                    }
                                                }
                                            }
                                            item.setChilds(childItem);
                                            item.setGroupName(groupName);
                                            shortcutGroups.add(item);
                                        }
                                    }
                                }

                                menuParentAdapter = new MenuParentAdapter(this, shortcutGroups);
                                expandableListView.setAdapter(menuParentAdapter);
                                menuParentAdapter.endEdit();
                                // Tapping a catalogue child opens that tool through the ToolItem
                                // overload of startActivity.
                                menuParentAdapter.setListener(toolItem -> openToolItem(toolItem));
                                // Every group is expanded, and the group click listener returns
                                // true to consume the tap, so groups cannot be collapsed.
                                for (int i = 0; i < menuParentAdapter.getGroupCount(); i++) {
                                    expandableListView.expandGroup(i);
                                }
                                expandableListView.setOnGroupClickListener((expandableListView, view, i, l) -> {
                                    return true;
                                });
                                break;
                        }
                    }
                }
            }
        }
        // Paired with removeLayers in onDestroy.
        DynamicToolDataUtil.addLayers();
    }

    /**
     * 保存配置
     */
    public void postMenu() {
        // At least three home items are required. Each item's id is sent with its list index as
        // its order. Example: [A, B, C] becomes (0, A's id), (1, B's id), (2, C's id).
        if (mainItems != null && mainItems.size() >= 3) {
            List<SaveHomeMenuRequest.HomeMenuBean> list = new ArrayList<>();
            for (int k = 0; k < mainItems.size(); k++) {
                SaveHomeMenuRequest.HomeMenuBean homeMenuBean = new SaveHomeMenuRequest.HomeMenuBean();
                homeMenuBean.setHomeOrder(k);
                homeMenuBean.setMenuId(mainItems.get(k).getItemId());
                list.add(homeMenuBean);
            }
            // The reply arrives through saveHomeMenuRetrun on success or loadFailure on error.
            presenter.saveHomeMenu(list);
        } else {
            llOk.setEnabled(true);
            ToastUtil.toastCenter(app, "首页最少显示3个工具");
        }
    }

    /**
     * 编辑成功的回调
     */
    @Override
    public void saveHomeMenuRetrun(String msg) {
        // Redraws the icon strip from the saved order. If the stored string is non-empty, it is
        // replaced by mainItems followed by editItems, whether or not it parsed to a non-empty
        // list; an empty stored string is left unwritten.
        refreshMainIcons();
        String jsonStr = (String) SharedPreferencesUtil.getParam("mToolItemList", "");
        if (!TextUtils.isEmpty(jsonStr)) {
            List<ToolItem> list = JsonUtil.fromJson(jsonStr, new TypeToken<List<ToolItem>>() {
            });
            if (list != null && list.size() > 0) {
                List<ToolItem> items = new ArrayList<>();
                items.addAll(mainItems);
                items.addAll(editItems);
                SharedPreferencesUtil.setParam("mToolItemList", JsonUtil.toJson(items));
            } else {
                List<ToolItem> items = new ArrayList<>();
                items.addAll(mainItems);
                items.addAll(editItems);
                SharedPreferencesUtil.setParam("mToolItemList", JsonUtil.toJson(items));
            }
        }
        ToastUtil.toastCenter(this, "编辑成功");
        llOk.setEnabled(true);
        // Same view-mode layout that cancel sets. The adapters are null-checked because onDestroy
        // may already have cleared them.
        setTitleVisibility(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        if (menuParentAdapter != null) {
            menuParentAdapter.endEdit();
        }
        if (mainItemAdapter != null) {
            mainItemAdapter.endEdit();
        }
    }

    /**
     * 标记工具网页需要清理
     */
    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, not just the first.
        ToolWebViewBridgeFragment.NEED_CLEAR = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the layers added in onViewCreated and stops the presenter's subscriptions. Only
        // the static adapters are cleared; the static lists keep their contents.
        DynamicToolDataUtil.removeLayers();
        presenter.unsubscribe();
        menuParentAdapter = null;
        mainItemAdapter = null;
    }

    /**
     * 原生页面跳转
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void startActivity(ToolItem mToolItem) {
        // Overload of the Activity method that takes a ToolItem instead of an Intent. Items with
        // groups or group items open the full tool list, push names containing "ScanItem" go to
        // the permission-gated scanner, and everything else opens the specific tool page. Only the
        // first two paths log the event through getOnEvent.
        if (mToolItem == null) {
            return;
        }
        if ((mToolItem.getGroups() != null && mToolItem.getGroups().size() > 0) || (mToolItem.getGroupItems() != null && mToolItem.getGroupItems().size() > 0)) {
            ToolAllActivity.startToolAllActivity(this, mToolItem);
            ActivityUtil.getOnEvent(this, mToolItem);
        } else {
            String itemPushName = mToolItem.getItemPushName();
            if (StringUtil.isStringValid(itemPushName)) {

                if (itemPushName.contains("ScanItem")) {
                    toScanActivity();
                    ActivityUtil.getOnEvent(this, mToolItem);
                } else {
                    if (itemPushName.equals("SearchWaybillNoH5")) {
                        // The display name is overwritten on the passed item itself before the
                        // tool page opens.
                        mToolItem.setItemName("查件");
                    }
                    ActivityUtil.toSpecificToolActivity(this, mToolItem, null);
                }
            }
        }
    }

    /**
     * 跳转扫描页
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void toScanActivity() {
        // Camera and storage are all required. If any is missing, the request is made and the
        // launch continues in onRequestPermissionsResult; otherwise the scanner opens now with
        // this activity's local class name.
        String[] permissions = {MPermission.CAMERA, MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE};
        if (!MPermission.getInstance(this).checkAllPermissions(permissions)) {
            requestPermissions(permissions, REQUEST_SCAN_PERMISSION);
        } else {
            QRScanActivity.startQRScanActivity(this, getLocalClassName());
        }
    }


    @Override
    @CallSuper
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For the scan request the scanner opens only when every result is granted. Any denied
        // permission whose rationale can no longer be shown triggers a dialog pointing the user to
        // app settings.
        boolean hasPermissionDismiss = false;
        if (requestCode == REQUEST_SCAN_PERMISSION) {
            boolean hasAllGranted = true;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // 在勾选了不再提示的条件下，shouldShowRequestPermissionRationale将被禁用，以下返回false, 一直返回false
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        // 已禁止再次提醒
                        hasPermissionDismiss = true;
                    }
                    hasAllGranted = false;
                }
            }

            if (hasAllGranted) {
                // After a grant, the scanner is started with a plain Intent rather than the
                // startQRScanActivity helper.
                startActivity(new Intent(getContext(), QRScanActivity.class));
                return;
            }
        }
        if (hasPermissionDismiss) {
            MPermission.getInstance(this).showDialogTipUserGoToAppSettting(permissions);
        }
    }

    /**
     * 移除首页工具项
     */
    private void removeItemAt(AdapterView<?> parent, View view, int position, long id) {
        // DelMeun must run before the removal because it reads the item at this index; after
        // removal the index would point to the next item.
        DelMeun(mainItems.get(position), position);
        mainItems.remove(position);
        mainItemAdapter.notifyDataSetChanged();
    }

    /**
     * Refills the list in place instead of reassigning it, because the adapters and static methods
     * hold this same list object. Every child flag is reset and then set again where its push name
     * matches a restored item.
     */
    private void restoreMainItems() {
        mainItems.clear();
        mainItems.addAll(savedMainItems);
        for (int m = 0; m < shortcutGroups.size(); m++) {
            for (int j = 0; j < shortcutGroups.get(m).getChilds().size(); j++) {
                shortcutGroups.get(m).getChilds().get(j).setSelect(false);
                for (int k = 0; k < mainItems.size(); k++) {
                    if (shortcutGroups.get(m).getChilds().get(j).getItemPushName().equals(mainItems.get(k).getItemPushName())) {
                        shortcutGroups.get(m).getChilds().get(j).setSelect(true);
                    }
                }
            }
        }
        menuParentAdapter.notifyDataSetChanged();
        mainItemAdapter.notifyDataSetChanged();
    }

    private boolean startDragItem(AdapterView<?> parent, View view, int position, long id) {
        // Returning true consumes the long press so it is not also handled as a click.
        dragGridView.startDrag(position);
        return true;
    }

    private void openToolItem(ToolItem mToolItem) {
        // Passes the tapped catalogue item to the ToolItem overload of startActivity.
        startActivity(mToolItem);
    }
}

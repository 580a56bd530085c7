/*
 * Lets the user choose and order the tools shown on the home grid, and lists further tools in four
 * tabbed fragments. onViewCreated reads a saved tool package and builds both parts from it: the
 * drag grid comes from the saved home list or from the package defaults, and the tabs come from
 * the fragments. The static list mainToolItems is shared between the grid adapter, the fragments
 * and the static AddMenu and DelAllMenu, and it holds at most 11 items. Edit and cancel switch the
 * title bar and every adapter between modes. OK sends the list through the presenter, and
 * saveHomeMenuRetrun stores it and leaves edit mode.
 */
package com.talnelin.steward.mvp.view.activity.application_edit;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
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
import com.talnelin.steward.mvp.view.adapter.FragmentAdapter;
import com.talnelin.steward.mvp.view.adapter.MyMainItemAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.fragment.ClassifyMoreFragment;
import com.talnelin.steward.mvp.view.widget.BanViewPager;
import com.talnelin.steward.mvp.view.widget.drag.DragGridView;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ClassifyMoreActivity extends BaseActivity implements SaveHomeMenuContract.View {
    public static final String TAG = ClassifyMoreActivity.class.getSimpleName();
    /**
     * Home tools in display order. The list is static so the static AddMenu and DelAllMenu can
     * change it, and its contents outlive one activity instance.
     */
    private static List<ToolItem> mainToolItems = new ArrayList<>();
    /**
     * Application context used for toasts from the static methods; set in initView.
     */
    private static App app;
    /**
     * Adapter of the home grid, created in the HomeViewController case of onViewCreated. AddMenu
     * and DelAllMenu need it to be non-null.
     */
    private static MyMainItemAdapter myMainItemAdapter;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_cancel)
    public TextView ivCancel;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_ok)
    public TextView tvOk;
    @BindView(R.id.tv_edit)
    public TextView tvEdit;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.view_line_parent)
    public View viewLineParent;
    @BindView(R.id.tv_item_cate_name)
    public TextView tvItemCateName;
    @BindView(R.id.tv_drag_tip)
    public TextView tvDragTip;
    @BindView(R.id.ll_classify_more_title)
    public LinearLayout llClassifyMoreTitle;
    @BindView(R.id.classify_more_grid_view)
    public DragGridView classifyMoreGridView;
    @BindView(R.id.ll_classify_more_gv)
    public LinearLayout llClassifyMoreGv;
    @BindView(R.id.ll_classify_more)
    public LinearLayout llClassifyMore;
    @BindView(R.id.classify_more_tl_tabs)
    public TabLayout classifyMoreTlTabs;
    @BindView(R.id.classify_more_vp_fragment)
    public BanViewPager classifyMoreVpFragment;

    private ToolPackage toolPackage;
    private SaveHomeMenuPresenter presenter;
    /**
     * Pages in tab order, which is the same order as tabTitles and the groupName1 to groupName4
     * extras.
     */
    private ArrayList fragments;
    public ClassifyMoreFragment dataReportFragment;
    public ClassifyMoreFragment customerManageFragment;
    public ClassifyMoreFragment financeManageFragment;
    public ClassifyMoreFragment otherFragment;
    /**
     * Entries named ShortcutEditViewController, kept out of the grid and appended back after the
     * home tools when the list is saved.
     */
    private List<ToolItem> editItems = new ArrayList<>();

    /**
     * Default titles for tabs 0 to 3; a non-empty groupName extra replaces the title at the same
     * index.
     */
    private String[] tabTitles = {"数据报表", "客服管理", "财务管理", "其他"};

    // AddFlow 按钮Tip
    private boolean attachBtnHidden = false;
    /**
     * Set only inside the delayed runnable, so the AddFlow prompt is posted at most once after it
     * runs.
     */
    private boolean aBtnClicked = false;

    /**
     * Appends a tool unless the list already holds exactly 11, in which case it shows a toast and
     * adds nothing. For example, with 10 items one more is added; with 11 the call returns.
     */
    public static void AddMenu(ToolItem menuEntity) {
        if (mainToolItems != null) {
            if (mainToolItems.size() == 11) {
                ToastUtil.toastCenter(app, "首页最多显示11个工具");
                return;
            }
        }
        mainToolItems.add(menuEntity);
        myMainItemAdapter.notifyDataSetChanged();
    }

    /**
     * Removes every entry whose push name equals the argument's, so duplicates go too. Items are
     * compared by name, not by identity, and the iterator's remove avoids a concurrent
     * modification error.
     */
    public static void DelAllMenu(ToolItem menuEntity) {
        Iterator<ToolItem> iterator = mainToolItems.iterator();
        while (iterator.hasNext()) {
            ToolItem strings = iterator.next();
            if (menuEntity.getItemPushName().equals(strings.getItemPushName())) {
                iterator.remove();
            }
        }
        myMainItemAdapter.notifyDataSetChanged();
    }

    private void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read and passed to every fragment before it is removed by position;
        // reversing the order would lose the item, or hand the fragments its neighbour.
        DelMeun(mainToolItems.get(position));
        mainToolItems.remove(position);
        myMainItemAdapter.notifyDataSetChanged();
    }

    private void initView() {
        app = ((App) getApplication());
        presenter = new SaveHomeMenuPresenter();
        presenter.attachView(this);
    }

    /**
     * Returning true consumes the long press, so no item click, which would delete the item,
     * follows the drag start.
     */
    private boolean onGridItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        classifyMoreGridView.startDrag(position);
        return true;
    }

    private void setTabTitle(String app_items, int tabPosition) {
        // A null or empty title leaves the default from tabTitles in place.
        if (!TextUtils.isEmpty(app_items)) {
            classifyMoreTlTabs.getTabAt(tabPosition).setText(app_items);
        }
    }

    /**
     * true puts the fragment's adapter into edit mode and false ends it; a fragment or adapter
     * that is still null is skipped.
     */
    private void setFragmentEditMode(Boolean b, ClassifyMoreFragment fragment) {
        if (!b) {
            if (null != fragment) {
                if (null != fragment.mMultipleItemClassifyAdapter) {
                    fragment.mMultipleItemClassifyAdapter.endEdit();
                }
            }
        } else {
            if (null != fragment) {
                if (null != fragment.mMultipleItemClassifyAdapter) {
                    fragment.mMultipleItemClassifyAdapter.setEdit();
                }
            }
        }
    }

    /**
     * The arguments are View visibility values. Edit mode shows the title, the grid and the cancel
     * and OK buttons, and hides edit and back.
     */
    private void setTitleBarVisibility(int vs_title, int vs_gv, int ll_gv, int vs_rl_update, int vs_iv_back, int vs_iv_cancel, int vs_ok) {
        llClassifyMoreTitle.setVisibility(vs_title);
        llClassifyMoreGv.setVisibility(vs_gv);
        llClassifyMore.setVisibility(ll_gv);
        tvEdit.setVisibility(vs_rl_update);
        ivBack.setVisibility(vs_iv_back);
        ivCancel.setVisibility(vs_iv_cancel);
        tvOk.setVisibility(vs_ok);
    }

    /**
     * Removes the item from every tab; all four fragments must exist, and they are created only in
     * the ShortcutViewController case.
     */
    public void DelMeun(ToolItem indexData) {
        dataReportFragment.deleteItem(indexData);
        customerManageFragment.deleteItem(indexData);
        financeManageFragment.deleteItem(indexData);
        otherFragment.deleteItem(indexData);
    }

    @OnClick({R.id.iv_back, R.id.tv_ok, R.id.iv_cancel, R.id.tv_edit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                // OK is disabled until postMenu rejects the list or saveHomeMenuRetrun runs, which
                // blocks a second save request while one is pending.
                tvOk.setEnabled(false);
                postMenu();
                break;
            case R.id.iv_cancel:
                // Back to normal mode: the title, grid and OK are hidden, and edit and back are
                // shown again. The attach button comes back only if onResumeInit found an AddFlow
                // tool.
                setTitleBarVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
                setEditMode(false);
                myMainItemAdapter.endEdit();
                if (attachBtnHidden) {
                    if (financeManageFragment != null) {
                        financeManageFragment.getAttachBtn().setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.tv_edit:
                // Edit mode hides the finance tab's attach button so it cannot be used during
                // editing.
                setTitleBarVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
                setEditMode(true);
                myMainItemAdapter.setEdit();
                if (financeManageFragment != null) {
                    financeManageFragment.getAttachBtn().setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Applies the same mode to all four tab fragments.
     */
    public void setEditMode(Boolean b) {
        setFragmentEditMode(b, dataReportFragment);
        setFragmentEditMode(b, customerManageFragment);
        setFragmentEditMode(b, financeManageFragment);
        setFragmentEditMode(b, otherFragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addLayers call at the end of onViewCreated.
        DynamicToolDataUtil.removeLayers();
        presenter.unsubscribe();
        // Drops the static reference; AddMenu and DelAllMenu cannot be used again until a later
        // onViewCreated creates a new adapter.
        myMainItemAdapter = null;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initView();
        // Reads the stored package JSON; an empty or unparsable value gives a null package, and
        // then only addLayers runs.
        String propertyParams = (String) SharedPreferencesUtil.getPropertyParams("toolPackage", "");
        toolPackage = JsonUtil.fromJson(propertyParams, ToolPackage.class);
        DynamicToolDataUtil.setToolPackage(toolPackage);
        if (toolPackage != null) {
            List<ToolMenu> content = toolPackage.getContent();
            if (content != null) {
                for (int i1 = 0; i1 < content.size(); i1++) {
                    ToolMenu toolMenu = content.get(i1);
                    if (toolMenu != null) {
                        String itemPushName = toolMenu.getItemPushName();
                        if (StringUtil.isStringValid(itemPushName)) {
                            // Other push names are ignored. The grid and the tabs are built only
                            // if their menu names appear in the package.
                            switch (itemPushName) {
                                case "HomeViewController":
                                    // mToolItemList is the home list saved by saveHomeMenuRetrun.
                                    // When it is empty, neither branch runs and the grid shows
                                    // whatever the static list already holds.
                                    String hotPush = (String) SharedPreferencesUtil.getParam("mToolItemList", "");
                                    Boolean hasMaxSize = false;
                                    if (!TextUtils.isEmpty(hotPush)) {
                                        List fromJson = JsonUtil.fromJson(hotPush, new TypeToken<List<ToolItem>>() {
                                        });
                                        if (fromJson != null && fromJson.size() > 0) {
                                            mainToolItems.clear();
                                            editItems.clear();

                                            List<ToolItem> fromJsons = fromJson;
                                            for (ToolItem toolItem : fromJsons) {
                                                if (!toolItem.getItemPushName().equals("ShortcutEditViewController")) {
                                                    // Visible items are taken until 11 are in the list,
                                                    // then hasMaxSize stops further additions, while
                                                    // edit entries are still collected. For example, 13
                                                    // visible items keep the first 11.
                                                    if ((!toolItem.isHide()) && (!hasMaxSize)) {
                                                        mainToolItems.add(toolItem);
                                                        if (mainToolItems.size() == 11) {
                                                            hasMaxSize = true;
                                                        }
                                                    }
                                                } else {
                                                    editItems.add(toolItem);//编辑
                                                }
                                            }
                                        } else {
                                            // A saved list that parses to null or to no items
                                            // falls back to the visible items of the menu's first
                                            // group.
                                            ToolGroup toolGroup = toolMenu.getGroups().get(0);
                                            if (toolGroup != null) {
                                                List<ToolItem> groupItems = toolGroup.getGroupItems();
                                                // The static lists are cleared before the defaults
                                                // are appended, also when the saved value fails to
                                                // parse.
                                                mainToolItems.clear();
                                                editItems.clear();
                                                for (ToolItem toolItem : groupItems) {
                                                    if (!toolItem.getItemPushName().equals("ShortcutEditViewController")) {
                                                        if ((!toolItem.isHide()) && (!hasMaxSize)) {
                                                            mainToolItems.add(toolItem);
                                                            if (mainToolItems.size() == 11) {
                                                                hasMaxSize = true;
                                                            }
                                                        }
                                                    } else {
                                                        editItems.add(toolItem);//编辑
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    myMainItemAdapter = new MyMainItemAdapter(this, app, mainToolItems);
                                    classifyMoreGridView.setAdapter(myMainItemAdapter);
                                    // The grid starts in normal mode; the edit button switches it
                                    // over.
                                    myMainItemAdapter.endEdit();
                                    classifyMoreGridView.setOnItemClickListener((parent, view, position, id) -> onGridItemClick(parent, view, position, id));
                                    classifyMoreGridView.setOnItemLongClickListener((parent, view, position, id) -> onGridItemLongClick(parent, view, position, id));
                                    break;
                                case "ShortcutViewController":
                                    fragments = new ArrayList<>();
                                    // Every fragment receives mainToolItems together with its
                                    // category key.
                                    dataReportFragment = ClassifyMoreFragment.newInstance("DataReport", mainToolItems);
                                    fragments.add(dataReportFragment);
                                    customerManageFragment = ClassifyMoreFragment.newInstance("CustomerManage", mainToolItems);
                                    fragments.add(customerManageFragment);
                                    financeManageFragment = ClassifyMoreFragment.newInstance("FinanceManage", mainToolItems);
                                    fragments.add(financeManageFragment);
                                    otherFragment = ClassifyMoreFragment.newInstance("Other", mainToolItems);
                                    fragments.add(otherFragment);
                                    for (int i = 0; i < tabTitles.length; i++) {
                                        classifyMoreTlTabs.addTab(classifyMoreTlTabs.newTab().setText(tabTitles[i]));
                                    }
                                    classifyMoreVpFragment.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
                                    if (fragments != null && fragments.size() > 0) {
                                        // Four pages need a limit of only 3 to stay alive; 4 keeps
                                        // every fragment retained, so DelMeun and setEditMode
                                        // reach all of them.
                                        classifyMoreVpFragment.setOffscreenPageLimit(4);
                                    }
                                    // setupWithViewPager rebuilds the tabs from the pager adapter,
                                    // which replaces the tabs added above. The loop below
                                    // therefore sets the titles again.
                                    classifyMoreTlTabs.setupWithViewPager(classifyMoreVpFragment);
                                    classifyMoreTlTabs.setTabMode(TabLayout.MODE_FIXED);
                                    for (int i = 0; i < tabTitles.length; i++) {
                                        TabLayout.Tab tab = classifyMoreTlTabs.getTabAt(i);
                                        tab.setText(tabTitles[i]);
                                    }
                                    break;
                            }

                        }
                    }
                }
            }
            try {
                String item = getIntent().getStringExtra("groupName1");
                String item2 = getIntent().getStringExtra("groupName2");
                String item3 = getIntent().getStringExtra("groupName3");
                String item4 = getIntent().getStringExtra("groupName4");
                setTabTitle(item, 0);
                setTabTitle(item2, 1);
                setTabTitle(item3, 2);
                setTabTitle(item4, 3);
                // getIntExtra returns a primitive, so the boxed value is never null and the pager
                // always opens on tabFlag, or tab 0 by default.
                Integer item5 = getIntent().getIntExtra("tabFlag", 0);
                if (item5 != null) {
                    classifyMoreVpFragment.setCurrentItem(item5);
                }
                if (financeManageFragment != null) {
                    // Each resume of the finance tab checks for an AddFlow tool. The first time
                    // one exists, a call to setABtnVisibleClick is posted 200 ms later, after the
                    // page has laid out.
                    financeManageFragment.setOnResumeListener(new ClassifyMoreFragment.onResumeI() {
                        @Override
                        public void onResumeInit() {
                            ToolItem toolItem = DynamicToolDataUtil.getToolItemByPushName("AddFlow");
                            if (toolItem != null) {
                                attachBtnHidden = true;
                            }
                            if (attachBtnHidden) {
                                if (financeManageFragment != null) {
                                    if (!aBtnClicked) {
                                        classifyMoreTlTabs.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                aBtnClicked = true;
                                                financeManageFragment.setABtnVisibleClick(toolItem);
                                            }
                                        }, 200);
                                    }
                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs whether or not the package loaded, matching removeLayers in onDestroy.
        DynamicToolDataUtil.addLayers();
    }

    public void postMenu() {
        // Requires at least 3 items; below that, OK is enabled again and a toast is shown. Each
        // request entry carries the item's id and its position as the order, so items A, B, C
        // become orders 0, 1 and 2.
        if (mainToolItems != null && (mainToolItems.size() >= 3)) {//至少保留 3个
            List<SaveHomeMenuRequest.HomeMenuBean> homeMenuBeanList = new ArrayList<>();
            for (int i = 0; i < mainToolItems.size(); i++) {
                SaveHomeMenuRequest.HomeMenuBean homeMenuBean = new SaveHomeMenuRequest.HomeMenuBean();
                homeMenuBean.setHomeOrder(i);
                homeMenuBean.setMenuId(mainToolItems.get(i).getItemId());
                homeMenuBeanList.add(homeMenuBean);
            }
            presenter.saveHomeMenu(homeMenuBeanList);
        } else {
            tvOk.setEnabled(true);
            ToastUtil.toastCenter(app, "首页最少显示3个工具");
        }
    }

    @Override
    public void saveHomeMenuRetrun(String msg) {
        // The home list is written back only when a saved value already exists. Both branches
        // store the home tools followed by the edit entries, so the next onViewCreated can split
        // them again.
        String hotPush = (String) SharedPreferencesUtil.getParam("mToolItemList", "");
        if (!TextUtils.isEmpty(hotPush)) {
            List<ToolItem> fromJson = JsonUtil.fromJson(hotPush, new TypeToken<List<ToolItem>>() {
            });
            if (fromJson != null && fromJson.size() > 0) {
                List<ToolItem> mToolItemList = new ArrayList<>();
                mToolItemList.addAll(mainToolItems);
                mToolItemList.addAll(editItems);
                SharedPreferencesUtil.setParam("mToolItemList", JsonUtil.toJson(mToolItemList));
            } else {
                List<ToolItem> mToolItemList = new ArrayList<>();
                mToolItemList.addAll(mainToolItems);
                mToolItemList.addAll(editItems);
                SharedPreferencesUtil.setParam("mToolItemList", JsonUtil.toJson(mToolItemList));
            }
        }
        ToastUtil.toastCenter(this, "编辑成功");
        tvOk.setEnabled(true);
        // After a save the screen returns to normal mode exactly as cancel does.
        setTitleBarVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        setEditMode(false);
        if (myMainItemAdapter != null) {
            myMainItemAdapter.endEdit();
        }
        if (attachBtnHidden) {
            if (financeManageFragment != null) {
                financeManageFragment.getAttachBtn().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_classify_more;
    }
}

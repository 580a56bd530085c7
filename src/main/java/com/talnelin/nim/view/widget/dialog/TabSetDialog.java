/*
 * Shows a bottom dialog where the user reorders and toggles RecentTab entries in a draggable grid,
 * then hands the edited list back through SaveCallBack. The constructor inserts a separator entry
 * named S_TIP into the caller's list, so shown tabs sit before it and hidden tabs after it. The
 * tap, drag-end and save handlers all edit that same list in place. builder() must run before
 * setCancelable, setCanceledOnTouchOutside or showMy, since those use the Dialog it creates.
 */
package com.talnelin.nim.view.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.util.widget.drag.DragCallbackNim;
import com.netease.nim.uikit.util.widget.drag.DragGridViewNim;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.bean.RecentTab;
import com.talnelin.nim.view.adapter.TabSetAdapter;

import java.util.List;

public class TabSetDialog {

    /**
     * Every separator lookup compares tab names with this value.
     */
    public static final String S_TIP = "可添加的";
    private View mView;
    private ImageView iv_min;
    private TextView tv_save;

    private Activity activity;
    private Dialog dialog;
    private DragGridViewNim dragGridView;
    private TabSetAdapter tabSetAdapter;

    private RecentTab endDragItem;

    private Display display;
    /**
     * Same list object the caller passed in, so every edit here also changes the caller's list.
     */
    private List<RecentTab> tabItemsAll;
    private String TAG = TabSetDialog.class.getSimpleName();
    private SaveCallBack saveCallBack;

    public TabSetDialog(Activity activity, List<RecentTab> tabItemList,
                        SaveCallBack saveCallBack) {
        this.activity = activity;
        this.saveCallBack = saveCallBack;
        //保证“可添加的”会在首页默认展示的下一个位置
        int index = -1;
        for (int i = 0; i < tabItemList.size(); i++) {
            if (tabItemList.get(i).isShow()) {
                index = i;
            }
        }
        if (index < tabItemList.size() - 1) {
            tabItemList.add(index + 1, new RecentTab(S_TIP, false));
        } else {
            tabItemList.add(new RecentTab(S_TIP, false));
        }
        this.tabItemsAll = tabItemList;
        logMy();

        WindowManager windowManager = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void initView() {
        tv_save = (TextView) mView.findViewById(R.id.tv_save);
        tv_save.setOnClickListener(view -> {
            // If no separator is found, indexAdd stays -1, every entry is marked hidden and
            // remove(-1) throws into the catch, so the callback still runs.
            int indexAdd = -1;
            try {
                for (int i = 0; i < tabItemsAll.size(); i++) {
                    //保存时，将 S_TIP 移除，gridView 以该 item 分为两部分
                    if (tabItemsAll.get(i).getTabName().equals(S_TIP)) {
                        indexAdd = i;
                        break;
                    }
                }
                //点击切换iteam集合,设置show false true
                for (int i = 0; i < tabItemsAll.size(); i++) {
                    if (i < indexAdd) {
                        tabItemsAll.get(i).setShow(true);
                    } else if (i > indexAdd) {
                        tabItemsAll.get(i).setShow(false);
                    }
                }
                //移除S_TIP
                tabItemsAll.remove(indexAdd);
            } catch (Exception e) {
                e.printStackTrace();
            }
            logMy();

            if (saveCallBack != null) {
                saveCallBack.onCallBack(tabItemsAll);
            }
            hideKeyboard(tv_save);
            dismissMy();
        });

        iv_min = (ImageView) mView.findViewById(R.id.iv_min);
        iv_min.setOnClickListener(view -> {
            //隐藏键盘
            hideKeyboard(iv_min);
            dismissMy();
        });

        dragGridView = mView.findViewById(R.id.gridview);
        tabSetAdapter = new TabSetAdapter(activity,
                tabItemsAll, new TabSetAdapter.OnClik() {
            @Override
            public void OnDelOrAdd(int position) {
                try {
                    if (tabItemsAll.get(position).isShow()) {
                        String tabName = tabItemsAll.get(position).getTabName();
                        //可见的移到 S_TIP 之后并设为隐藏
                        for (int i = 0; i < tabItemsAll.size(); i++) {
                            if (tabItemsAll.get(i).getTabName().equals(S_TIP)) {
                                tabItemsAll.add(i + 1, new RecentTab(tabName, false));
                                break;
                            }
                        }
                        // When the shown entry sits before the separator, the copy lands after it,
                        // so position still points at the original.
                        tabItemsAll.remove(position);
                    } else {
                        //隐藏的移到 S_TIP 之前并设为可见
                        String tabName = tabItemsAll.get(position).getTabName();
                        // Removing first keeps position from being shifted by the insert, and the
                        // separator index is then found in the shortened list.
                        tabItemsAll.remove(position);
                        for (int i = 0; i < tabItemsAll.size(); i++) {
                            if (tabItemsAll.get(i).getTabName().equals(S_TIP)) {
                                tabItemsAll.add(i, new RecentTab(tabName, true));
                                break;
                            }
                        }
                    }
                    tabSetAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void Onclick(int position) {
                dragGridView.startDrag(position);
            }
        });
        dragGridView.setAdapter(tabSetAdapter);
        dragGridView.setDragCallback(new DragCallbackNim() {

            @Override
            public void endDrag(int position) {
                Log.i(TAG, "endDrag:position:" + position);
                try {
                    // Each entry with the dropped entry's name takes the shown flag of the entry
                    // before it, and position 0 is always shown. Because the separator is created
                    // hidden, an entry dropped right after it becomes hidden.
                    endDragItem = tabItemsAll.get(position);
                    //拖拽结束，item 交换位置之后，重新根据 名称 遍历 上一位置的名称的上下位置
                    for (int i = 0; i < tabItemsAll.size(); i++) {
                        if (tabItemsAll.get(i).getTabName().equals(endDragItem.getTabName())) {
                            if (i == 0) {
                                tabItemsAll.get(i).setShow(true);
                            } else {
                                tabItemsAll.get(i).setShow(tabItemsAll.get(i - 1).isShow());
                            }
                        }
                    }
                    tabSetAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void startDrag(int position) {
                Log.i(TAG, "startDrag:position:" + position);
            }
        });

        dragGridView
                .setOnItemClickListener((parent, view, position, id) -> {
                    Log.i(TAG, "OnItemClickListener:position:" + position);
                });

    }

    /**
     * Logs each entry's toString with its index.
     */
    private void logMy() {
        if (tabItemsAll != null) {
            for (int i = 0; i < tabItemsAll.size(); i++) {
                Log.i(TAG, i + ":tabItemsAll:" + tabItemsAll.get(i).toString());
            }
        }
    }

    /**
     * Views and the adapter are wired before the Dialog is created; returns this for chaining.
     */
    public TabSetDialog builder() {
        // 获取Dialog布局
        mView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_tabset_nim, null);

        initView();

        dialog = new Dialog(activity,
                R.style.ActionGeneralDialog_richtext_nim);
        dialog.setContentView(mView);
        return this;
    }


    public void dismissMy() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 隐藏键盘
     *
     * @param v 隐藏键盘的操作视图
     */
    public void hideKeyboard(View v) {
        // Hides the keyboard using the given view's window token, only when the manager reports
        // itself active.
        InputMethodManager manager = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager.isActive()) {
            manager.hideSoftInputFromWindow(v.getApplicationWindowToken(),
                    0);
        }
    }

    /**
     * Only writes a log line.
     */
    public void onDestroyMy() {
        AbsNimLog.d(TAG, "TabSetDialog onDestroyMy()");
    }

    public TabSetDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public TabSetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Window attributes change after show(): bottom gravity, full width, and a height of the real
     * screen height minus 70dp and the status bar height.
     */
    public void showMy() {
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ScreenUtil.getRealHeight(activity)
                - ScreenUtil.dip2px(70) - ScreenUtil.getStatusBarHeight(activity);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Receives the edited list on save, without the separator and with shown entries first.
     */
    public interface SaveCallBack {
        void onCallBack(List<RecentTab> tabItems);
    }
}

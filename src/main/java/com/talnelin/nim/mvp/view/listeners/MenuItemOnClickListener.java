/*
 * Abstract click handler for one entry of a bottom menu, holding the menu fragment and the item
 * the entry stands for. On each click it first closes the menu if it is showing, then passes the
 * clicked view and the stored item to the subclass's onClickMenuItem.
 */
package com.talnelin.nim.mvp.view.listeners;

import android.app.DialogFragment;
import android.view.View;

import com.talnelin.nim.entity.bean.MenuItem;
import com.talnelin.nim.mvp.view.fragment.BottomMenuFragment;

/**
 * 点击监听器
 **/
public abstract class MenuItemOnClickListener implements View.OnClickListener {
    /**
     * 菜单dialog
     */
    private BottomMenuFragment bottomMenuFragment;

    /**
     * 条目
     */
    private MenuItem menuItem;

    public MenuItemOnClickListener(BottomMenuFragment bottomMenuFragment, MenuItem menuItem) {
        this.bottomMenuFragment = bottomMenuFragment;

        this.menuItem = menuItem;
    }

    public BottomMenuFragment getBottomMenuFragment() {
        return bottomMenuFragment;
    }

    public MenuItem getMenuItem() {
        return menuItem;
    }

    /**
     * 条目单击
     *
     * @param view
     * @param menuItem
     */
    public abstract void onClickMenuItem(View view, MenuItem menuItem);

    /**
     * 设置BottomMenuFragment
     *
     * @param bottomMenuFragment
     */
    public void setBottomMenuFragment(BottomMenuFragment bottomMenuFragment) {
        this.bottomMenuFragment = bottomMenuFragment;
    }

    /**
     * 设置MenuItem
     *
     * @param menuItem
     */
    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(View v) {
        DialogFragment dialogFragment = this.bottomMenuFragment;
        // The null and isVisible check lets the listener work when no fragment was set or the menu
        // is already closed; the item callback on the next line runs in both cases.
        if (dialogFragment != null && dialogFragment.isVisible())
            bottomMenuFragment.dismiss();
        onClickMenuItem(v, menuItem);
    }
}

/*
 * Base click listener for bottom-menu items. On a click it dismisses the owning menu fragment if
 * that fragment is visible, then passes the view and the stored menu item to the subclass's
 * onClickMenuItem. The fragment and item come from the constructor and can be swapped through the
 * setters before a click.
 */
package com.netease.nim.uikit.mvp.view.listeners;

import android.view.View;

import com.netease.nim.uikit.api.model.bean.MenuItemUikit;
import com.netease.nim.uikit.mvp.view.fragment.BottomMenuFragmentUikit;

public abstract class MenuItemOnClickListenerUikit implements View.OnClickListener {
    private BottomMenuFragmentUikit bottomMenuFragment;
    private MenuItemUikit menuItem;

    public MenuItemOnClickListenerUikit(BottomMenuFragmentUikit _bottomMenuFragment, MenuItemUikit _menuItem) {
        this.bottomMenuFragment = _bottomMenuFragment;
        this.menuItem = _menuItem;
    }

    public BottomMenuFragmentUikit getBottomMenuFragment() {
        return bottomMenuFragment;
    }

    public void setBottomMenuFragment(BottomMenuFragmentUikit bottomMenuFragment) {
        this.bottomMenuFragment = bottomMenuFragment;
    }

    public MenuItemUikit getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(MenuItemUikit menuItem) {
        this.menuItem = menuItem;
    }

    /**
     * Subclasses put the item's action here; it runs after any dismiss.
     */
    public abstract void onClickMenuItem(View v, MenuItemUikit menuItem);

    @Override
    public void onClick(View v) {
        // When the fragment is null or not visible nothing is dismissed, but the item action below
        // still runs.
        if (null != bottomMenuFragment
                && bottomMenuFragment.isVisible()) {
            bottomMenuFragment.dismiss();
        }

        onClickMenuItem(v, menuItem);
    }
}

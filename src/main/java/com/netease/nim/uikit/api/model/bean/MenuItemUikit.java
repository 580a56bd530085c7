/*
 * Plain holder for one bottom-menu entry, filled through its setters; every field, the style
 * included, is null until it is set.
 */
package com.netease.nim.uikit.api.model.bean;

import com.netease.nim.uikit.mvp.view.listeners.MenuItemOnClickListenerUikit;

/**
 * 底部菜单的一项：文字、样式和点击操作
 */
public class MenuItemUikit {

    private String text;
    private MenuItemStyle style;
    private MenuItemOnClickListenerUikit menuItemOnClickListener;

    /**
     * The two looks an entry can take; a new look needs a new constant here.
     */
    public enum MenuItemStyle {
        COMMON, STRESS
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public MenuItemStyle getStyle() {
        return style;
    }

    public void setStyle(MenuItemStyle style) {
        this.style = style;
    }

    public MenuItemOnClickListenerUikit getMenuItemOnClickListener() {
        return menuItemOnClickListener;
    }

    public void setMenuItemOnClickListener(MenuItemOnClickListenerUikit listener) {
        this.menuItemOnClickListener = listener;
    }
}

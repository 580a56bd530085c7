/*
 * Describes one menu entry: a name that identifies it, the text to show, a display style and the
 * click listener to run. An item is built either empty and filled through setters, or in one call
 * with the four-argument constructor. Every field starts null, so an item made with the
 * no-argument constructor has no style and no listener until they are set.
 */
package com.talnelin.nim.entity.bean;

import com.talnelin.nim.mvp.view.listeners.MenuItemOnClickListener;

public class MenuItem {
    /*
     * 菜单项名，表示菜单项的唯一标识
     */
    private String item_name = null;
    /*
     * 文本，菜单项显示的文本内容
     */
    private String text = null;

    public String getItem_name() {
        return item_name;
    }

    public MenuItemOnClickListener getMenuItemOnClickListener() {
        return menuItemOnClickListener;
    }

    /*
     * 风格，用以显示该菜单项时使用哪种表现形式
     */
    private MenuItemStyle style = null;
    /*
     * 点击该菜单项时要执行的回调方法
     */
    private MenuItemOnClickListener menuItemOnClickListener = null;

    public MenuItem() {
    }

    public MenuItemStyle getStyle() {
        return style;
    }

    public String getText() {
        return text;
    }

    public void setItem_name(String _item_name) {
        this.item_name = _item_name;
    }

    public void setMenuItemOnClickListener(MenuItemOnClickListener _menuItemOnClickListener) {
        this.menuItemOnClickListener = _menuItemOnClickListener;
    }

    public void setStyle(MenuItemStyle _style) {
        this.style = _style;
    }

    public void setText(String _text) {
        this.text = _text;
    }

    /**
     * Only these two styles exist. A null style field means no style was chosen.
     */
    public enum MenuItemStyle {
        COMMON, STRESS
    }

    public MenuItem(String _item_name, String _text, MenuItemStyle _style, MenuItemOnClickListener _menuItemOnClickListener) {
        this.item_name = _item_name;
        this.text = _text;
        this.style = _style;
        this.menuItemOnClickListener = _menuItemOnClickListener;
    }
}

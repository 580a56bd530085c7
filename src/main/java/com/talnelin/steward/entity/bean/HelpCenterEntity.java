/*
 * Holds a help-center link with its parameter and menu id. Setters store raw values, and each
 * getter turns null or empty into "", so readers never get null.
 */
package com.talnelin.steward.entity.bean;

import android.text.TextUtils;

/**
 * 帮助中心
 */
public class HelpCenterEntity {

    /**
     * URL地址
     */
    private String url;

    /**
     * URL对应的参数
     */
    private String identifier;

    /**
     * 菜单id
     */
    private String menuId;

    /**
     * TextUtils.isEmpty is true for both null and "", so each of these getters returns "" in
     * either case.
     */
    public String getIdentifier() {
        return TextUtils.isEmpty(identifier) ? "" : identifier;
    }

    public String getMenuId() {
        return TextUtils.isEmpty(menuId) ? "" : menuId;
    }


    public String getUrl() {
        return TextUtils.isEmpty(url) ? "" : url;
    }


    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
